// Stand-in: Minecraft 1.19.2
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final FoodData foodData = new FoodData();
    private final Abilities abilities = new Abilities();

    /**
     * Passes no entity type, where the game passes the player type.
     */
    public Player(Level level, GameProfile profile) { super(null, level); this.uuid = profile.getId(); }
    public FoodData m_36324_() { return foodData; }
    public Abilities m_150110_() { return abilities; }

    public static class FoodData {
        private int foodLevel = 20;

        public int m_38702_() { return foodLevel; }
        public void m_38705_(int level) { foodLevel = level; }
    }

    public static class Abilities {
        private float flyingSpeed = 0.05F;

        public float m_35942_() { return flyingSpeed; }
        public void m_35943_(float speed) { flyingSpeed = speed; }
    }
}
