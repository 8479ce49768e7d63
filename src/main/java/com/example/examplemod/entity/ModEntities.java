/*
 * Registers the mod's four entity types in a deferred register attached by ExampleMod, each with
 * its size and id. On the mod bus it also supplies attributes for the player clone, the only Mob
 * type among them.
 */
package com.example.examplemod.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * EntityAttributeCreationEvent fires on the mod bus, so this class subscribes there and not on the
 * game event bus.
 */
@Mod.EventBusSubscriber(modid = "vongolafamily", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "vongolafamily");

    /**
     * The bolt and the thrown sword have 0.5 by 0.5 boxes, and the storm sun shot a smaller 0.25
     * by 0.25 box.
     */
    public static final RegistryObject<EntityType<LightningStormBoltEntity>> LIGHTNING_STORM_BOLT = ENTITY_TYPES.register("lightning_storm_bolt",
            () -> EntityType.Builder.<LightningStormBoltEntity>m_20704_(LightningStormBoltEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("lightning_storm_bolt"));
    /**
     * The clone's 0.6 by 1.8 box matches a player's standing size.
     */
    public static final RegistryObject<EntityType<PlayerCloneEntity>> PLAYER_CLONE = ENTITY_TYPES.register("player_clone",
            () -> EntityType.Builder.<PlayerCloneEntity>m_20704_(PlayerCloneEntity::new, MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player_clone"));
    public static final RegistryObject<EntityType<ThrownShigureSwordEntity>> THROWN_SHIGURE_SWORD = ENTITY_TYPES.register("thrown_shigure_sword",
            () -> EntityType.Builder.<ThrownShigureSwordEntity>m_20704_(ThrownShigureSwordEntity::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20712_("thrown_shigure_sword"));
    public static final RegistryObject<EntityType<StormSunShotEntity>> STORM_SUN_SHOT = ENTITY_TYPES.register("storm_sun_shot",
            () -> EntityType.Builder.<StormSunShotEntity>m_20704_(StormSunShotEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("storm_sun_shot"));

    /** A living entity type cannot spawn without its attributes. */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Only PLAYER_CLONE extends Mob. The other three extend Entity directly and need no
        // attribute set, so only the clone gets the default Mob attributes here.
        event.put(PLAYER_CLONE.get(), Mob.m_21552_().m_22265_());
    }
}
