/*
 * Turns the V and G keys into server messages each client tick, choosing the ability from the
 * flame type and the rings found in Curios slots. V tells a tap from a hold by counting ticks
 * since the press. Six held ticks start a flame-specific hold that is stopped on release, while a
 * shorter press sends a one-shot trigger on release; shift+V instead cycles moves once per press.
 * G acts on the press, except with the Phantom ring under Mist flame, where holding it keeps
 * invisibility on. Static fields carry press state between ticks, and a non-null f_91080_ resets
 * that state and stops every held ability.
 */
package com.example.examplemod.client;

import com.example.examplemod.ability.lightning.ninjago.NinjagoActivateTruePotentialC2SPacket;
import com.example.examplemod.ability.lightning.ninjago.NinjagoLightningStepC2SPacket;
import com.example.examplemod.ability.lightning.ninjago.NinjagoSpinStartC2SPacket;
import com.example.examplemod.ability.lightning.ninjago.NinjagoSpinStopC2SPacket;
import com.example.examplemod.ability.lightning.ninjago.NinjagoSummonGoldenWeaponC2SPacket;
import com.example.examplemod.ability.mist.phantom.network.PhantomInvisStartC2SPacket;
import com.example.examplemod.ability.mist.phantom.network.PhantomInvisStopC2SPacket;
import com.example.examplemod.ability.mist.phantom.network.PhantomPhaseStartC2SPacket;
import com.example.examplemod.ability.mist.phantom.network.PhantomPhaseStopC2SPacket;
import com.example.examplemod.capability.FlameCapability;
import com.example.examplemod.item.ModItems;
import com.example.examplemod.network.AbilityHoldStatePacket;
import com.example.examplemod.network.ActivateMistSixPathsPacket;
import com.example.examplemod.network.CycleLightningMovePacket;
import com.example.examplemod.network.CycleMistSixPathsPacket;
import com.example.examplemod.network.CycleShigureFormPacket;
import com.example.examplemod.network.CycleSunMovePacket;
import com.example.examplemod.network.StartElecttricoCornataHoldPacket;
import com.example.examplemod.network.StartRainyTenDaysHoldPacket;
import com.example.examplemod.network.StartSistemaCaiHoldPacket;
import com.example.examplemod.network.StartTranquilRainHoldPacket;
import com.example.examplemod.network.StopElecttricoCornataHoldPacket;
import com.example.examplemod.network.StopRainyTenDaysHoldPacket;
import com.example.examplemod.network.StopSistemaCaiHoldPacket;
import com.example.examplemod.network.StopTranquilRainHoldPacket;
import com.example.examplemod.network.TriggerRingAbilityPacket;
import com.example.examplemod.networking.ModMessages;
import com.example.examplemod.networking.packet.TransformBambooToShigurePacket;
import com.example.examplemod.sound.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;

@Mod.EventBusSubscriber(modid = "vongolafamily", value = Dist.CLIENT)
public class RingKeyInputHandler {

    /**
     * A press becomes a hold once tick − pressStartTick reaches this value. For example, a press
     * at tick 1000 starts its hold at tick 1006, and a release before then counts as a tap.
     */
    private static final int HOLD_THRESHOLD_TICKS = 6;

    // V state
    private static boolean wasDown = false;
    /**
     * Set once the hold threshold fires for the current press, so start packets go out once and
     * the release sends stops instead of a tap.
     */
    private static boolean holdStarted = false;
    /**
     * Tick at which V went down, on the same counter as tick in onClientTick.
     */
    private static long pressStartTick = 0;

    // G state
    private static boolean wasSecondaryDown = false;

    // Lightning/Ninjago Spin
    private static boolean ninjagoSpinSentStart = false;

    // если true — тап V при отпускании не срабатывает
    private static boolean suppressTap = false;

    // латч для shift+V, чтобы цикл триггерился один раз за нажатие
    private static boolean cycleLatch = false;

    /** Локальный КД Ninjago Step: 5с = 100 тиков */
    private static long ninjagoStepCooldownEndTick = 0;

    /** Для локального показа таймера раз в секунду */
    private static int ninjagoStepLastShownSeconds = -1;

    // === Phantom ===
    private static boolean phantomInvisHeld = false; // G при Phantom
    private static boolean phantomPhaseSentStart = false; // hold V при Phantom

    // === utils ===
    private static boolean hasPhantomRing(Minecraft mc) {
        // True when any Curios slot holds a stack whose item is the Phantom ring.
        return CuriosApi.getCuriosHelper()
                .findFirstCurio(mc.f_91074_, (ItemStack st) -> st.m_41720_() == ModItems.PHANTOM_RING.get())
                .isPresent();
    }
    private static boolean isMistFlameCapability(Minecraft mc) {
        // The one-element array lets the lambda hand the flame type out. A missing capability or a
        // null type keeps the default, so the Mist check is false.
        final String[] capFt = {""};
        mc.f_91074_.getCapability(FlameCapability.FLAME_CAPABILITY).ifPresent(cap -> {
            String t = cap.getFlameType();
            capFt[0] = (t == null) ? "" : t;
        });
        return "Mist".equalsIgnoreCase(capFt[0]);
    }
    /**
     * Phantom controls need all three: a player, the Phantom ring, and Mist as the capability's
     * flame type (read from the capability, not ClientFlameData).
     */
    private static boolean isPhantomAuthorizedClient(Minecraft mc) {
        if (mc.f_91074_ == null) return false;
        if (!hasPhantomRing(mc)) return false;
        return isMistFlameCapability(mc);
    }

    /**
     * The three flag-guarded stops go out only if their start was sent, and their flags are
     * cleared. The hold-state reset and the four flame stop packets are sent on every call,
     * whichever hold was active.
     */
    private static void sendAllStops() {
        if (ninjagoSpinSentStart) { ModMessages.sendToServer(new NinjagoSpinStopC2SPacket()); ninjagoSpinSentStart = false; }
        if (phantomInvisHeld)      { ModMessages.sendToServer(new PhantomInvisStopC2SPacket()); phantomInvisHeld = false; }
        if (phantomPhaseSentStart) { ModMessages.sendToServer(new PhantomPhaseStopC2SPacket()); phantomPhaseSentStart = false; }
        ModMessages.sendToServer(new AbilityHoldStatePacket(false, false, false));
        ModMessages.sendToServer(new StopRainyTenDaysHoldPacket());
        ModMessages.sendToServer(new StopTranquilRainHoldPacket());
        ModMessages.sendToServer(new StopSistemaCaiHoldPacket());
        ModMessages.sendToServer(new StopElecttricoCornataHoldPacket());
        holdStarted = false;
    }

    /**
     * Rain starts two holds at once; any flame type not named here starts nothing.
     */
    private static void startHoldForFlame(String ft) {
        if ("Rain".equalsIgnoreCase(ft)) {
            ModMessages.sendToServer(new StartRainyTenDaysHoldPacket());
            ModMessages.sendToServer(new StartTranquilRainHoldPacket());
        } else if ("Storm".equalsIgnoreCase(ft)) {
            ModMessages.sendToServer(new StartSistemaCaiHoldPacket());
        } else if ("Lightning".equalsIgnoreCase(ft) || "Thunder".equalsIgnoreCase(ft)) {
            ModMessages.sendToServer(new StartElecttricoCornataHoldPacket());
        }
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Handles input once per tick, in the END phase only.
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // While f_91080_ is set, every held ability is stopped and the V state is reset on each
        // tick. If V is still down once it clears, the next tick treats it as a new press.
        if (mc.f_91080_ != null) {
            sendAllStops();
            wasDown = false;
            holdStarted = false;
            suppressTap = true;
            cycleLatch = false;
            return;
        }

        String ft = ClientFlameData.getFlameType();
        if (ft == null) ft = "";
        // Non-letters are stripped before comparisons, e.g. "Rain 2" becomes "Rain"; the G branch
        // below compares the unstripped value instead.
        ft = ft.replaceAll("[^A-Za-z]", "");

        // This counter times V holds and the Lightning Step cooldown.
        final long tick = mc.f_91074_.f_19853_.m_46467_();
        // Advanced before any branch below can return, so a delay started by G keeps counting on
        // every tick that reaches here.
        ThunderSetClientDelay.clientTick();

        // ===== G =====
        boolean secondaryDown = RingKeyBindings.ACTIVATE_SECONDARY_ABILITY.m_90857_();
        boolean phantomAuthorized = isPhantomAuthorizedClient(mc);

        // With Phantom authorization, G is level-triggered. Invisibility starts on the first down
        // tick and stops on the first up tick, and phantomInvisHeld keeps either packet from
        // repeating.
        if (phantomAuthorized) {
            if (secondaryDown && !phantomInvisHeld) {
                ModMessages.sendToServer(new PhantomInvisStartC2SPacket());
                phantomInvisHeld = true;
            } else if (!secondaryDown && phantomInvisHeld) {
                ModMessages.sendToServer(new PhantomInvisStopC2SPacket());
                phantomInvisHeld = false;
            }
            wasSecondaryDown = secondaryDown;
        } else {
            // Otherwise G acts only on the tick it goes down.
            if (secondaryDown && !wasSecondaryDown) {
                String rawFt = ClientFlameData.getFlameType();
                if (rawFt == null) rawFt = "";
                if ("Rain".equalsIgnoreCase(rawFt)) {
                    ModMessages.sendToServer(new TransformBambooToShigurePacket());
                } else if ("Lightning".equalsIgnoreCase(rawFt) || "Thunder".equalsIgnoreCase(rawFt)) {
                    boolean hasLightningRing = CuriosApi.getCuriosHelper()
                            .findFirstCurio(mc.f_91074_, (ItemStack st) -> st.m_41720_() == ModItems.LIGHTNING_VONGOLA_RING.get())
                            .isPresent();
                    boolean hasNinjagoRing = CuriosApi.getCuriosHelper()
                            .findFirstCurio(mc.f_91074_, (ItemStack st) -> st.m_41720_() == ModItems.NINJAGO_RING.get())
                            .isPresent();
                    // Order matters. The Ninjago ring with m_6144_ true activates True Potential;
                    // otherwise the Lightning ring plays the sound and starts a 12-tick client
                    // delay; otherwise the Ninjago ring alone summons the golden weapon.
                    if (hasNinjagoRing && mc.f_91074_.m_6144_()) {
                        ModMessages.sendToServer(new NinjagoActivateTruePotentialC2SPacket());
                    } else if (hasLightningRing) {
                        mc.f_91074_.m_5496_(ModSounds.THUNDER_SET.get(), 1.0F, 1.0F);
                        ThunderSetClientDelay.start(12);
                    } else if (hasNinjagoRing) {
                        ModMessages.sendToServer(new NinjagoSummonGoldenWeaponC2SPacket());
                    }
                } else if ("Mist".equalsIgnoreCase(rawFt)) {
                    boolean hasMistRing = CuriosApi.getCuriosHelper()
                            .findFirstCurio(mc.f_91074_, (ItemStack st) -> st.m_41720_() == ModItems.MIST_VONGOLA_RING.get())
                            .isPresent();
                    // Without the Mist ring this returns from the whole tick, so V handling and
                    // the Step timer are skipped on that tick.
                    if (!hasMistRing) { wasSecondaryDown = secondaryDown; return; }
                    // G cycles Mist Six Paths abilities
                    ModMessages.sendToServer(new CycleMistSixPathsPacket());
                }
            }
            wasSecondaryDown = secondaryDown;
        }

        // ===== V =====
        boolean down = RingKeyBindings.ACTIVATE_RING_ABILITY.m_90857_();

        // hold-режимы берём только для V
        boolean hasNinjagoRingNow = CuriosApi.getCuriosHelper()
                .findFirstCurio(mc.f_91074_, (ItemStack st) -> st.m_41720_() == ModItems.NINJAGO_RING.get())
                .isPresent();

        // Sent every tick. At most one flag can be true, since ft matches only one flame, and the
        // Lightning flag stays false while the Ninjago ring is worn.
        boolean holdRainHB = down && "Rain".equalsIgnoreCase(ft);
        boolean holdLightningHB = down
                && ("Lightning".equalsIgnoreCase(ft) || "Thunder".equalsIgnoreCase(ft))
                && !hasNinjagoRingNow; // при Ninjago hold НЕ активирует Lightning Set
        boolean holdStormHB = down && "Storm".equalsIgnoreCase(ft);

        ModMessages.sendToServer(new AbilityHoldStatePacket(holdRainHB, holdLightningHB, holdStormHB));

        if (down && !wasDown) {
            // A Phantom press records its start but forces suppressTap, so only a hold (phasing)
            // does anything.
            if (phantomAuthorized) {
                wasDown = true;
                holdStarted = false;
                pressStartTick = tick;
                suppressTap = true;
                return;
            }
            // shift+V — цикл способностей (триггерим один раз на нажатие)
            if (mc.f_91074_.m_6144_()) {
                // cycleLatch stays set until V is up. Because wasDown is left false, each later
                // down tick re-enters this branch and returns here, skipping the rest of the tick.
                if (cycleLatch) return;
                cycleLatch = true;
                suppressTap = true;
                wasDown = false; holdStarted = false;

                // Cycling reads the flame type from the capability, not ClientFlameData. Sun can
                // cycle here even though it has no hold.
                final String[] capFt = { "" };
                mc.f_91074_.getCapability(FlameCapability.FLAME_CAPABILITY)
                        .ifPresent(cap -> { String t = cap.getFlameType(); capFt[0] = (t == null) ? "" : t; });

                if ("Rain".equalsIgnoreCase(capFt[0])) {
                    ModMessages.sendToServer(new CycleShigureFormPacket());
                } else if ("Lightning".equalsIgnoreCase(capFt[0]) || "Thunder".equalsIgnoreCase(capFt[0])) {
                    ModMessages.sendToServer(new CycleLightningMovePacket());
                } else if ("Sun".equalsIgnoreCase(capFt[0])) {
                    ModMessages.sendToServer(new CycleSunMovePacket());
                }
                return;
            }

            // A plain press arms a possible tap and starts the hold count.
            wasDown = true;
            holdStarted = false;
            pressStartTick = tick;
            suppressTap = false;
            return;
        }

        if (down && wasDown) {
            // For example, pressStartTick 1000 and tick 1004 give 4, still below the threshold.
            long heldTicks = tick - pressStartTick;

            // If m_6144_ is true on any held tick, the tap is cancelled for this press.
            if (mc.f_91074_.m_6144_()) {
                suppressTap = true;
            }

            // Fires once per press. holdStarted is set before the Phantom return, so a Phantom
            // hold is still treated as a hold on release.
            if (!holdStarted && heldTicks >= HOLD_THRESHOLD_TICKS) {
                holdStarted = true;
                if (phantomAuthorized) {
                    if (!phantomPhaseSentStart) {
                        ModMessages.sendToServer(new PhantomPhaseStartC2SPacket());
                        phantomPhaseSentStart = true;
                    }
                    return;
                }
                // With the Ninjago ring, Lightning or Thunder spins instead of starting the flame
                // hold.
                if (hasNinjagoRingNow && ("Lightning".equalsIgnoreCase(ft) || "Thunder".equalsIgnoreCase(ft))) {
                    if (!ninjagoSpinSentStart) {
                        ModMessages.sendToServer(new NinjagoSpinStartC2SPacket());
                        ninjagoSpinSentStart = true;
                    }
                } else {
                    startHoldForFlame(ft);
                }
            }
            // Because this returns while V stays down, the Step timer below is not refreshed on
            // those ticks.
            return;
        }

        // Re-arms shift+V cycling once V is up.
        if (!down) cycleLatch = false;

        if (!down && wasDown) {
            if (holdStarted) {
                // The phase stop is sent and its flag cleared here, so sendAllStops does not send
                // it a second time.
                if (phantomPhaseSentStart) { ModMessages.sendToServer(new PhantomPhaseStopC2SPacket()); phantomPhaseSentStart = false; }
                sendAllStops();
            } else {
                if (!suppressTap) {
                    // A Phantom tap does nothing.
                    if (phantomAuthorized) {
                        wasDown = false;
                        suppressTap = false;
                        return;
                    }
                    // A Step tap happens when m_20142_ is true with Lightning or Thunder. It sends
                    // Lightning Step only with the Ninjago ring; without the ring the tap is
                    // dropped.
                    if (mc.f_91074_ != null && mc.f_91074_.m_20142_() &&
                            ("Lightning".equalsIgnoreCase(ft) || "Thunder".equalsIgnoreCase(ft))) {

                        boolean hasNinjagoRing = CuriosApi.getCuriosHelper()
                                .findFirstCurio(mc.f_91074_, st -> st.m_41720_() == ModItems.NINJAGO_RING.get())
                                .isPresent();
                        if (!hasNinjagoRing) { wasDown = false; suppressTap = false; return; }

                        // звук с меньшей громкостью и более высоким питчем
                        mc.f_91074_.m_5496_(SoundEvents.f_12517_, 0.7f, 1.7f);

                        // Локальный КД
                        if (tick >= ninjagoStepCooldownEndTick) {
                            // The local cooldown restarts only after the last one has run out, so
                            // repeated steps don't extend it. The step packet still goes to the
                            // server every time.
                            ninjagoStepCooldownEndTick = tick + (5 * 20L); // 5с = 100 тиков
                        }
                        // Отправляем пакет на сервер
                        ModMessages.sendToServer(new NinjagoLightningStepC2SPacket());

                        wasDown = false;
                        suppressTap = false;
                        return;
                    }

                    // Any other Lightning or Thunder tap does nothing while the Ninjago ring is
                    // worn.
                    if ("Lightning".equalsIgnoreCase(ft) || "Thunder".equalsIgnoreCase(ft)) {
                        boolean hasNinjagoRingTap = CuriosApi.getCuriosHelper()
                                .findFirstCurio(mc.f_91074_, st -> st.m_41720_() == ModItems.NINJAGO_RING.get())
                                .isPresent();
                        if (hasNinjagoRingTap) { wasDown = false; suppressTap = false; return; }
                    }

                    // Обычный тап V вызывает текущую способность разных стихий
                    if ("Mist".equalsIgnoreCase(ft)) {
                        // A Mist tap activates the selected Six Paths ability; every other flame
                        // sends the generic ring trigger.
                        ModMessages.sendToServer(new ActivateMistSixPathsPacket());
                    } else {
                        ModMessages.sendToServer(new TriggerRingAbilityPacket());
                    }
                }
            }
            // Cleared after the tap or hold ends, so the next press starts fresh.
            wasDown = false;
            suppressTap = false;
        }

        // ===== HUD таймер «Lightning Step» =====
        if (tick < ninjagoStepCooldownEndTick) {
            // Rounds up to whole seconds: 100 ticks left shows 5, 81 also shows 5, and 80 shows 4.
            int secondsLeft = (int)Math.ceil((ninjagoStepCooldownEndTick - tick) / 20.0);
            // The message is posted only when the whole-second value changes, not every tick.
            if (secondsLeft != ninjagoStepLastShownSeconds) {
                ninjagoStepLastShownSeconds = secondsLeft;
                mc.f_91074_.m_5661_(net.minecraft.network.chat.Component.m_237113_("Lightning Step: " + secondsLeft + "s"), true);
            }
        } else {
            // Reset so the next cooldown posts its first second even if that equals the last value
            // shown.
            ninjagoStepLastShownSeconds = -1;
        }
    }
}
