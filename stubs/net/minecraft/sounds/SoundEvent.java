// Stand-in: Minecraft 1.19.2
package net.minecraft.sounds;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation m_11660_) {
    /** Plays the sound to the player; a mod's sound needs its entry in the mod's sounds.json. */
    public void play(float volume, float pitch) {
        String ns = m_11660_.m_135827_(), sounds = Main.resource("assets/" + ns + "/sounds.json");
        boolean known = ns.equals("minecraft") || sounds != null && sounds.contains('"' + m_11660_.m_135815_() + '"');
        System.out.println(known ? "[sound] " + m_11660_ + " " + volume + " " + pitch : "[sound] missing: " + m_11660_);
    }
}
