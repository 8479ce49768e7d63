/*
 * Registers the mod's mob effects in a deferred register that ExampleMod attaches to the mod bus.
 * Hyper Will Mode is a beneficial effect.
 */
package com.example.examplemod.effect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "vongolafamily");

    /**
     * An anonymous subclass builds the effect, with 0xFF8C00 as its colour. HyperWillHudOverlay
     * draws its text in the same orange.
     */
    public static final RegistryObject<MobEffect> HYPER_WILL_MODE =
            MOB_EFFECTS.register("hyper_will_mode", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0xFF8C00) {});
}
