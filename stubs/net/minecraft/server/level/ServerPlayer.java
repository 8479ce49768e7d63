// Stand-in: Minecraft 1.19.2
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.Locale;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final Connection f_8906_ = new Connection();
    public final GameMode f_8941_ = new GameMode();

    public ServerPlayer(Level level, GameProfile profile) { super(level, profile); }

    /** Switches the game mode and tells the player; the same mode changes nothing. */
    public boolean m_143403_(GameType type) {
        if (f_8941_.type == type) return false;
        f_8941_.type = type;
        // Prints a line instead of sending the game's mode packets and updating abilities.
        System.out.println("[game mode] " + type.name().toLowerCase(Locale.ROOT));
        return true;
    }

    public void m_6885_() {}

    public static class GameMode {
        private GameType type = GameType.SURVIVAL;

        public GameType m_9290_() { return type; }
    }

    public class Connection {
        /**
         * Ignores both rotations and sends nothing; the game also turns the player and sends a
         * packet.
         */
        public void m_9774_(double x, double y, double z, float yRot, float xRot) {
            ServerPlayer.this.x = x;
            ServerPlayer.this.y = y;
            ServerPlayer.this.z = z;
            System.out.printf(Locale.ROOT, "[teleport] %.3f %.3f %.3f%n", x, y, z);
        }
    }
}
