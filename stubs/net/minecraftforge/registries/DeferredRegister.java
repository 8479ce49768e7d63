// Stand-in: Forge 43
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/** Makes and registers its entries when the registry event fires, and binds their RegistryObjects. */
public class DeferredRegister<T> {
    private final ForgeRegistries.IForgeRegistry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ForgeRegistries.IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
    public static <T> DeferredRegister<T> create(ForgeRegistries.IForgeRegistry<T> registry, String modid) { return new DeferredRegister<>(registry, modid); }
    public void register(IEventBus bus) { bus.register(this); }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // A repeated name is kept here, where Forge throws IllegalArgumentException.
        entries.put(object, supplier);
        return object;
    }

    @SuppressWarnings("unchecked")
    @SubscribeEvent
    public void onRegister(RegisterEvent event) {
        // Registers every entry on any RegisterEvent, unlike Forge, which acts only on the event
        // for its own registry.
        entries.forEach((object, supplier) -> {
            registry.register(object.getId(), supplier.get());
            ((RegistryObject<T>) object).value = registry.getValue(object.getId());
        });
    }

    public static class RegisterEvent extends Event {
    }
}
