/*
 * Registers two extra inventory-variant models with Forge's additional-model event. They are then
 * loaded and baked along with the other models and can be fetched later by these same locations.
 */
package com.example.examplemod.client;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "vongolafamily", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CloudTonfaModelBake {
    /**
     * Code that looks up either baked model must use the same namespace, path and "inventory"
     * variant.
     */
    private static final ModelResourceLocation ICON_MRL =
            new ModelResourceLocation(new ResourceLocation("vongolafamily", "cloud_tonfa_icon"), "inventory");
    private static final ModelResourceLocation HELD_MRL =
            new ModelResourceLocation(new ResourceLocation("vongolafamily", "cloud_tonfa_model"), "inventory");

    @SubscribeEvent
    public static void onRegisterAdditionalModels(ModelEvent.RegisterAdditional event) {
        event.register(ICON_MRL);
        event.register(HELD_MRL);
    }
}
