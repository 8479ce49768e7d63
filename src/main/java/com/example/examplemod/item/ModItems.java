/*
 * Registers the mod's items in a deferred register that ExampleMod attaches. The rings come from a
 * helper that makes each one stack to 1. The cloud tonfa also stacks to 1 and gives
 * CloudTonfaBEWLR as its client renderer. The storm sun shot is a plain item.
 */
package com.example.examplemod.item;

import com.example.examplemod.client.render.CloudTonfaBEWLR;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "vongolafamily");

    // Rings are worn in a Curios ring slot (data/curios/tags/items/ring.json).
    public static final RegistryObject<Item> PHANTOM_RING = ring("phantom_ring");
    /**
     * Each ring goes through ring(), so all four share the same stack size of 1.
     */
    public static final RegistryObject<Item> MIST_VONGOLA_RING = ring("mist_vongola_ring");
    public static final RegistryObject<Item> LIGHTNING_VONGOLA_RING = ring("lightning_vongola_ring");
    public static final RegistryObject<Item> NINJAGO_RING = ring("ninjago_ring");

    /**
     * Its item model is builtin/entity, so the game hands its drawing to CloudTonfaBEWLR.
     */
    public static final RegistryObject<Item> CLOUD_TONFA = ITEMS.register("cloud_tonfa", () -> new Item(new Item.Properties().m_41487_(1)) {
        @Override
        public void initializeClient(Consumer<IClientItemExtensions> consumer) {
            // This hook runs on the client only. Every tonfa stack shares the one
            // CloudTonfaBEWLR.INSTANCE.
            consumer.accept(new IClientItemExtensions() {
                @Override
                public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                    return CloudTonfaBEWLR.INSTANCE;
                }
            });
        }
    });

    /** What a storm sun shot looks like in flight. */
    public static final RegistryObject<Item> STORM_SUN_SHOT = ITEMS.register("storm_sun_shot", () -> new Item(new Item.Properties()));

    /**
     * The registry name is the name passed in, and the supplier makes a new Item with stack size
     * 1.
     */
    private static RegistryObject<Item> ring(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().m_41487_(1)));
    }
}
