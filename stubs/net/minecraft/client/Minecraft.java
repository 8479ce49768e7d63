// Stand-in: Minecraft 1.19.2
package net.minecraft.client;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.gui.Font;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

import org.lwjgl.glfw.GLFW;

/** The client, with the parts of it that the mod reaches, and the integrated server's one player. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public Object f_91080_;
    public Connection connection;
    public ServerPlayer server;
    public final Font f_91062_ = new Font();
    public final Options f_91066_ = new Options();
    private final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final ModelManager modelManager = new ModelManager();
    private final EntityModelSet entityModels = new EntityModelSet();

    public static Minecraft m_91087_() { return INSTANCE; }
    public Window m_91268_() { return window; }
    public ItemRenderer m_91291_() { return itemRenderer; }
    public ModelManager m_91304_() { return modelManager; }
    public EntityModelSet m_167973_() { return entityModels; }
    public Object m_167982_() { return null; }
    public Connection m_91403_() { return connection; }

    /** There is no skin server here: a named profile's skin is skins/name, as if it had been downloaded. */
    public Minecraft m_91109_() { return this; }
    public ResourceLocation m_240306_(GameProfile profile) { return new ResourceLocation("skins/" + profile.getName().toLowerCase(Locale.ROOT)); }

    public static class Options {
        public boolean f_92062_;
        public final KeyMapping f_92090_ = new KeyMapping("key.sneak", GLFW.GLFW_KEY_LEFT_SHIFT, "key.categories.movement");
        /**
         * Only sneak is listed here, where the game's options hold every vanilla key.
         */
        public final List<KeyMapping> keyMappings = new ArrayList<>(List.of(f_92090_));
    }

    public static class Window {
        /**
         * The size is fixed at 480 by 270, where the game's window derives its GUI-scaled size
         * from the screen and scale.
         */
        public int m_85445_() { return 480; }
        public int m_85446_() { return 270; }
    }

    public static class Connection {
        public final Map<UUID, PlayerInfo> players = new HashMap<>();

        public PlayerInfo m_104949_(UUID id) { return players.get(id); }
    }

    public static class ModelManager {
        private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

        /** Bakes the item model file behind this location, when the mod ships one. */
        public void bake(ResourceLocation location) {
            String json = Main.resource("assets/" + location.m_135827_() + "/models/item/" + location.m_135815_() + ".json");
            // Only item model files are read, and a model counts as built-in when its file
            // mentions builtin/entity.
            if (json != null) models.put(location, new BakedModel(location, json.contains("builtin/entity")));
        }

        public BakedModel m_119422_(ModelResourceLocation location) { return models.getOrDefault(location, BakedModel.MISSING); }
    }

    /** The layer definitions registered at loading; a model part can only be baked from one of them. */
    public static class EntityModelSet {
        public final Map<ModelLayerLocation, Object> roots = new HashMap<>();

        public Object m_171103_(ModelLayerLocation layer) {
            if (!roots.containsKey(layer)) throw new IllegalArgumentException("No model for layer " + layer);
            return roots.get(layer);
        }
    }
}
