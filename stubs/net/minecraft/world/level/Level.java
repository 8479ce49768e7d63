// Stand-in: Minecraft 1.19.2
package net.minecraft.world.level;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

/** The one flat world, on either side: its game time, whether it is day, and whether a roof hides the sky. */
public class Level {
    public long gameTime;
    public boolean day, roofed;

    public long m_46467_() { return gameTime; }
    public boolean m_46461_() { return day; }
    public boolean m_45527_(BlockPos pos) { return !roofed; }
    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { sound.play(volume, pitch); }

    public record BlockPos(int x, int y, int z) {}
}
