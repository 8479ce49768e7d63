// Stand-in: Forge 43
package net.minecraftforge.common.capabilities;

/** Made as an anonymous subclass, which keeps the capability's type. */
public abstract class CapabilityToken<T> {
}
