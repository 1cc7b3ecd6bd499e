/*
 * Drives the mod through the client's typed commands and checks what it prints: a chat line for
 * each toggle or radius change, and one line per entity after every tick. Before each test, load
 * points stdout and stderr at one buffer, loads the mod and spawns a zombie. assertPrints then
 * clears the buffer, runs its commands and matches a pattern against what they printed. Key 260
 * toggles enemy names and 261 friendly names; 266 steps the enemy radius and 267 the friendly one.
 */
package com.example.youtubepickleakinh15;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

import org.junit.Before;
import org.junit.Test;

// Each test leaves the mod's settings as it found them.
public class PickleAkinH15Test {
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @Before
    public void load() throws Exception {
        System.setOut(new PrintStream(output));
        // System.out is already the buffer's stream at this point, so anything written to either
        // stream, log output included, lands in the same buffer.
        System.setErr(System.out);
        Minecraft.load(PickleAkinH15.class);
        // The zombie at (3,0,4) is exactly 5 blocks from the player at the origin, and its printed
        // line ends in "4.0", which is where the patterns find it.
        Minecraft.command("spawn monster entity.minecraft.zombie 3 0 4");
    }

    private void assertPrints(String pattern, String... commands) {
        output.reset();
        List.of(commands).forEach(Minecraft::command);
        // (?s) lets "." cross newlines, so the match may start and end anywhere in the output;
        // "CHAT." matches the "[CHAT]" prefix.
        assertTrue(output.toString().matches("(?s).*" + pattern + ".*"));
    }

    @Test
    public void loadsUnderTheModIdItsJarDeclares() throws Exception {
        // No reset has run yet, so the buffer still holds what load printed.
        assertTrue(output.toString().contains("[pickleakinh15] Client mod initialized!")
                && new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains(PickleAkinH15.MOD_ID));
    }

    @Test
    public void insertTogglesEnemyNamesOnPressOnly() {
        // The release (action 0) prints nothing, so only the two presses toggle the setting; the
        // cow at (1,0,1) is not a monster and stays unnamed.
        assertPrints("CHAT. Enemy Mob Names: Enabled\n.*name zombie, shown true\n.*cow.*none.*Disabled\n.*4.0: name none, shown false\n",
                "spawn mob entity.minecraft.cow 1 0 1", "key 260 0", "key 260", "tick", "key 260", "tick");
    }

    /**
     * The skeleton is about 19.8 blocks away. One press takes 15 to 20, which shows it. Seven more
     * run 25 to 50 and then wrap to 5, so no "[" may fall between that chat line and the
     * skeleton's line.
     */
    @Test
    public void pageUpStepsEnemyRadiusAndWraps() {
        // Back at 15 blocks the skeleton stands in the box's corner, beyond the radius.
        assertPrints("CHAT. Enemy Mob Radius: 20.0 blocks\n.*name skeleton, shown true\n.*Radius: 5.0 blocks\n[^\\[]*0.0: name none, shown false\n.*0.0: name none, shown false\n",
                "spawn monster entity.minecraft.skeleton 14 14 0", "key 260", "key 266", "tick", "key 266", "key 266", "key 266",
                "key 266", "key 266", "key 266", "key 266", "tick", "key 266", "key 266", "tick", "key 260");
    }

    @Test
    public void deleteTogglesFriendlyNamesLeavingMonstersAlone() {
        assertPrints("CHAT. Friendly Mob Names: Enabled\n.*4.0: name none.*name entity.othermod.fox, shown true\n.*Disabled\n.*fox.*name none, shown false\n",
                "spawn mob entity.othermod.fox 0 2 0", "key 261", "tick", "key 261", "tick");
    }

    @Test
    public void pageDownStepsFriendlyRadius() {
        // The cow, 18 blocks out, is shown at 20. The nine presses that follow (25 to 50, then 5,
        // 10, 15) bring the radius back before names are switched off.
        assertPrints("CHAT. Friendly Mob Radius: 20.0 blocks\n.*name cow, shown true\n", "spawn mob entity.minecraft.cow 18 0 0", "key 261", "key 267", "tick");
        Collections.nCopies(9, "key 267").forEach(Minecraft::command);
        assertPrints("cow.*name none, shown false\n", "key 261", "tick");
    }

    @Test
    public void tickLabelsInItsEndPhaseOnlyWithNoScreenOpen() {
        Minecraft.command("key 260");
        // If a START-phase tick labeled the zombie, the first tick below would print its name
        // instead of "none".
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // While the screen is open, the Insert press must be ignored and the tick must label
        // nothing. The zombie is named only after the screen closes, and the last Insert turns
        // names off again.
        assertPrints("none, shown false\n.*name zombie, shown true\n.*Disabled\n", "screen", "key 260", "tick", "screen", "tick", "key 260");
    }
}
