// Stands in for the game client and its mod loader, driven by typed commands.
package net.minecraft.client;

import java.util.List;
import java.util.Scanner;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public Screen f_91080_;

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public static void main(String[] args) throws Exception {
        load(Class.forName(args[0]));
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(Minecraft::command);
    }

    public static void load(Class<?> modClass) throws ReflectiveOperationException {
        modClass.getConstructor().newInstance();
        Mod.EventBusSubscriber subscriber = modClass.getAnnotation(Mod.EventBusSubscriber.class);
        // A mod class without @Mod.EventBusSubscriber throws NullPointerException here, whereas
        // Forge would simply not register it.
        if (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE && List.of(subscriber.value()).contains(Dist.CLIENT)) {
            MinecraftForge.EVENT_BUS.register(modClass);
        }
        INSTANCE.f_91074_ = new LocalPlayer();
        INSTANCE.f_91073_ = new ClientLevel();
    }

    public static void command(String line) {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "spawn" -> {
                double x = Double.parseDouble(words[3]), y = Double.parseDouble(words[4]), z = Double.parseDouble(words[5]);
                INSTANCE.f_91073_.entities.add(words[1].equals("monster") ? new Monster(words[2], x, y, z) : new Mob(words[2], x, y, z));
            }
            case "key" -> MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent(Integer.parseInt(words[1]), words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "tick" -> {
                for (TickEvent.Phase phase : TickEvent.Phase.values()) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(phase));
                }
                for (var e : INSTANCE.f_91073_.entities) {
                    System.out.println(e.m_6095_().m_20675_() + " at " + e.m_20185_() + "," + e.m_20186_() + "," + e.m_20189_()
                            + ": name " + (e.customName == null ? "none" : e.customName.getString()) + ", shown " + e.customNameVisible);
                }
            }
            case "screen" -> INSTANCE.f_91080_ = INSTANCE.f_91080_ == null ? new Screen() : null;
        }
    }
}
