// Stand-in: Minecraft 1.19.2
package net.minecraft.client.main;

import com.mojang.authlib.GameProfile;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;
import top.theillusivec4.curios.api.CuriosApi;

import org.lwjgl.glfw.GLFW;

/** The host's start: the saved player from the arguments, then one action a line from standard input (see README). */
public class Main {
    private static final Minecraft MC = Minecraft.m_91087_();
    private static final IEventBus FORGE = MinecraftForge.EVENT_BUS;
    private static final RegisterGuiOverlaysEvent OVERLAYS = new RegisterGuiOverlaysEvent();
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

    /**
     * Unlike the game's Main, which parses launcher options and opens a window, this plays a
     * scripted session read from standard input.
     */
    public static void main(String[] args) throws Exception {
        run(args, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Loads the mod once, joins the world as the saved player, then plays the session. */
    public static void run(String[] args, BufferedReader session) throws Exception {
        // load fills RENDERERS, so once it holds any renderer, later runs in the same JVM skip
        // loading and only join again.
        if (RENDERERS.isEmpty()) load();
        join(args);
        for (String line; (line = session.readLine()) != null; ) {
            if (!line.isBlank() && !line.startsWith("#")) act(line.trim().split("\\s+"));
        }
    }

    public static String resource(String path) {
        try (InputStream in = Main.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Constructs the @Mod class, subscribes the mod's client and common subscribers to their bus, then fires the loading events. */
    private static void load() throws Exception {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        Path root = Path.of(Main.class.getResource("/META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        // Sorting the paths keeps construction and registration in the same order for the same
        // class files.
        for (String f : Files.walk(root).map(p -> root.relativize(p).toString()).filter(p -> p.endsWith(".class")).sorted().toList()) {
            classes.add(Class.forName(f.substring(0, f.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
        }
        String modid = "";
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) {
                modid = c.getAnnotation(Mod.class).value();
                c.getConstructor().newInstance();
            }
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && s.modid().equals(modid) && List.of(s.value()).contains(Dist.CLIENT)) {
                (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : FORGE).register(c);
            }
        }
        for (String harmful : List.of("poison", "weakness")) {
            ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(harmful), new MobEffect(MobEffectCategory.HARMFUL, 0) {});
        }
        List.of(ModelLayers.f_171162_, ModelLayers.f_171164_, ModelLayers.f_171165_).forEach(layer -> MC.m_167973_().roots.put(layer, layer));
        modBus.post(new DeferredRegister.RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterKeyMappingsEvent());
        modBus.post(OVERLAYS);
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        modBus.post(new ModelEvent.RegisterAdditional());
        ForgeRegistries.ITEMS.getKeys().forEach(id -> MC.m_91304_().bake(new ModelResourceLocation(id, "inventory")));
        EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderers);
        renderers.providers.forEach((type, provider) -> RENDERERS.put(type, provider.create(new EntityRendererProvider.Context())));
    }

    /** Loads the saved player of the arguments on the server side, makes its client copy, and logs it in. */
    private static void join(String[] args) {
        // The player is always Dev, with the offline-mode id built from its name, so tests can
        // predict that id.
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("OfflinePlayer:Dev".getBytes(StandardCharsets.UTF_8)), "Dev");
        Level level = new Level(), clientLevel = new Level();
        ServerPlayer player = new ServerPlayer(level, profile);
        LocalPlayer localPlayer = new LocalPlayer(clientLevel, profile);
        CompoundTag saved = new CompoundTag(), caps = new CompoundTag(), flame = new CompoundTag();
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--flame" -> flame.m_128359_("FlameType", args[++i]);
                case "--curio" -> {
                    ItemStack ring = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[++i])));
                    if (!CuriosApi.equip(player, ring) || !CuriosApi.equip(localPlayer, ring)) throw new IllegalArgumentException(args[i] + " is no ring");
                }
                case "--effect" -> {
                    MobEffect effect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation(args[++i]));
                    player.m_7292_(new MobEffectInstance(effect, 600));
                    localPlayer.m_7292_(new MobEffectInstance(effect, 600));
                }
                case "--food" -> player.m_36324_().m_38705_(Integer.parseInt(args[++i]));
                case "--day" -> level.day = clientLevel.day = true;
                case "--roof" -> level.roofed = clientLevel.roofed = true;
                default -> throw new IllegalArgumentException("Unknown argument " + args[i]);
            }
        }
        caps.m_128365_("vongolafamily:flame", flame);
        saved.m_128365_("ForgeCaps", caps);
        player.m_20258_(saved);
        // The client copy's food level is copied from the server's here and after every tick,
        // instead of arriving by packet.
        localPlayer.m_36324_().m_38705_(player.m_36324_().m_38702_());
        MC.server = player;
        MC.f_91073_ = clientLevel;
        MC.f_91074_ = localPlayer;
        MC.f_91080_ = null;
        MC.connection = new Minecraft.Connection();
        MC.connection.players.put(profile.getId(), new PlayerInfo(profile));
        MC.f_91066_.keyMappings.forEach(KeyMapping::release);
        System.out.println("[join] Dev " + profile.getId());
        FORGE.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    @SuppressWarnings("unchecked")
    private static void act(String[] a) {
        switch (a[0]) {
            case "down", "up" -> {
                // Sprint is the player's own state; the other keys drive the game's key mappings.
                boolean down = a[0].equals("down");
                if (a[1].equals("sprint")) MC.f_91074_.sprinting = down;
                if (a[1].equals("sneak")) MC.f_91074_.shiftKeyDown = down;
                int code = a[1].equals("sneak") ? GLFW.GLFW_KEY_LEFT_SHIFT : a[1].toUpperCase(Locale.ROOT).charAt(0);
                MC.f_91066_.keyMappings.stream().filter(k -> k.key == code).forEach(k -> k.press(down));
            }
            case "tick" -> {
                // For example, "tick 100" runs 100 ticks and a bare "tick" runs one.
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) tick();
            }
            case "screen" -> MC.f_91080_ = a[1].equals("open") ? new Object() : null;
            case "hud" -> {
                PoseStack poseStack = new PoseStack();
                FORGE.post(new RenderGuiOverlayEvent.Post(poseStack, VanillaGuiOverlay.EXPERIENCE_BAR));
                for (IGuiOverlay overlay : OVERLAYS.above.getOrDefault(VanillaGuiOverlay.EXPERIENCE_BAR.id(), List.of())) {
                    overlay.render(new ForgeGui(), poseStack, 0, MC.m_91268_().m_85445_(), MC.m_91268_().m_85446_());
                }
                // Forge's post returns true when a handler cancels the event, and then the default
                // line is not printed.
                if (!FORGE.post(new RenderPlayerEvent.Pre(MC.f_91074_))) System.out.println("[render] player Dev");
                if (!FORGE.post(new RenderHandEvent())) System.out.println("[render] hand");
            }
            case "item" -> MC.m_91291_().m_174269_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(a[1]))),
                    ItemTransforms.TransformType.valueOf(a[2].toUpperCase(Locale.ROOT)), 0xF000F0, 0, new PoseStack(), null, 0);
            case "data" -> System.out.println("[data] " + (MC.server.m_20145_() ? "invisible " : "") + MC.server.getPersistentData());
            case "summon" -> {
                // Made from its saved data on the server; its client copy gets the synched data and is rendered.
                EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(a[1]));
                CompoundTag saved = new CompoundTag();
                for (String pair : Arrays.copyOfRange(a, 2, a.length)) {
                    String[] kv = pair.split("=", 2);
                    // A value is stored as a UUID when it starts with eight hex digits and a dash,
                    // and otherwise as a string. So Owner=00000000-0000-0000-0000-000000000001
                    // becomes a UUID and OwnerName=Someone a string.
                    if (kv[1].matches("\\p{XDigit}{8}-.*")) saved.m_128362_(kv[0], UUID.fromString(kv[1]));
                    else saved.m_128359_(kv[0], kv[1]);
                }
                Entity entity = type.m_20615_(MC.server.f_19853_), copy = type.m_20615_(MC.f_91073_);
                entity.m_20258_(saved);
                entity.f_19804_.sendTo(copy.f_19804_);
                EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) RENDERERS.get(type);
                renderer.m_7392_(copy, 0, 0, new PoseStack(), null, 0xF000F0);
                System.out.println("[render] " + type + " " + renderer.m_5478_(copy));
            }
            default -> throw new IllegalArgumentException("Unknown action " + String.join(" ", a));
        }
    }

    /** One game tick: the client's, then the server's, then the server's news of food and effects. */
    private static void tick() {
        ServerPlayer player = MC.server;
        MC.f_91073_.gameTime++;
        player.f_19853_.gameTime++;
        FORGE.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        FORGE.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        FORGE.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        player.tickEffects();
        FORGE.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        MC.f_91074_.tickEffects();
        MC.f_91074_.m_36324_().m_38705_(player.m_36324_().m_38702_());
    }
}
