/*
 * Labels mobs near the local player with a name tag built from their type, on the client only. Key
 * presses turn labels on and off for hostile (Monster) and non-hostile mobs separately, and cycle
 * each group's radius through RADIUS_OPTIONS. On each client tick, for each enabled group,
 * clearMobNames removes the previous tick's labels and updateMobName reapplies them to mobs in a
 * cube around the player whose distance is within the radius. The two sets of labelled entities
 * are shared by the tick and key handlers, so labels can be removed at once when a group is
 * switched off.
 */
package com.example.youtubepickleakinh15;

import com.mojang.logging.LogUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(PickleAkinH15.MOD_ID)
@Mod.EventBusSubscriber(modid = PickleAkinH15.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class PickleAkinH15 {
    public static final String MOD_ID = "pickleakinh15";
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Ten radii in steps of 5 blocks. The index fields below select from this list and wrap from
     * 50.0 back to 5.0.
     */
    private static final List<Double> RADIUS_OPTIONS = Arrays.asList(5.0, 10.0, 15.0, 20.0, 25.0, 30.0, 35.0, 40.0, 45.0, 50.0);

    private static boolean showEnemyMobs = false;
    private static boolean showFriendlyMobs = false;

    private static double enemyMobRadius = 15.0;
    private static double friendlyMobRadius = 15.0;

    /**
     * Index 2 matches the starting radius of 15.0. The index and the radius must stay paired,
     * because key presses advance from the index rather than from the radius.
     */
    private static int enemyRadiusIndex = 2;
    private static int friendlyRadiusIndex = 2;

    // Mobs wearing this mod's label, so that it comes off wherever they go.
    private static final Set<Entity> labelledMonsters = new HashSet<>();
    private static final Set<Entity> labelledMobs = new HashSet<>();

    public PickleAkinH15() {
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("[{}] Client mod initialized!", MOD_ID);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        // Tick events fire in both START and END phases, so returning on START keeps the work to
        // once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null || mc.f_91080_ != null) return;

        if (showEnemyMobs) {
            // Labels are cleared before the scan so that mobs that left the radius lose theirs,
            // and updateMobName refills the set.
            clearMobNames(true);
            // The query box is a cube with half-width enemyMobRadius, so its corners can hold mobs
            // that are farther away than the radius. updateMobName filters those out.
            AABB enemyArea = new AABB(
                    player.m_20185_() - enemyMobRadius, player.m_20186_() - enemyMobRadius, player.m_20189_() - enemyMobRadius,
                    player.m_20185_() + enemyMobRadius, player.m_20186_() + enemyMobRadius, player.m_20189_() + enemyMobRadius
            );

            for (Monster monster : mc.f_91073_.m_45976_(Monster.class, enemyArea)) {
                updateMobName(monster, player, true);
            }
        }

        if (showFriendlyMobs) {
            clearMobNames(false);
            AABB friendlyArea = new AABB(
                    player.m_20185_() - friendlyMobRadius, player.m_20186_() - friendlyMobRadius, player.m_20189_() - friendlyMobRadius,
                    player.m_20185_() + friendlyMobRadius, player.m_20186_() + friendlyMobRadius, player.m_20189_() + friendlyMobRadius
            );

            for (Mob mob : mc.f_91073_.m_45976_(Mob.class, friendlyArea)) {
                // Monsters also match Mob.class, so they are skipped here to keep the two groups
                // apart.
                if (!(mob instanceof Monster)) {
                    updateMobName(mob, player, false);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null || mc.f_91080_ != null) return;

        if (event.getAction() == 1) { // Key Press
            if (event.getKey() == 260) { // Insert key
                showEnemyMobs = !showEnemyMobs;
                LOGGER.info("[{}] Enemy Mob Names: {}", MOD_ID, showEnemyMobs ? "Enabled" : "Disabled");
                player.m_6352_(new TextComponent("Enemy Mob Names: " + (showEnemyMobs ? "Enabled" : "Disabled")), player.m_142081_());
                // Turning a group off removes its labels immediately, because the tick handler no
                // longer touches that group.
                if (!showEnemyMobs) clearMobNames(true);
            } else if (event.getKey() == 266) { // Page Up key (Enemy Mob radius in 5s)
                // Example: from index 9 (50.0), the next press gives (9+1)%10 = 0, so the radius
                // becomes 5.0.
                enemyRadiusIndex = (enemyRadiusIndex + 1) % RADIUS_OPTIONS.size();
                enemyMobRadius = RADIUS_OPTIONS.get(enemyRadiusIndex);
                LOGGER.info("[{}] Enemy Mob Radius set to: {} blocks", MOD_ID, enemyMobRadius);
                player.m_6352_(new TextComponent("Enemy Mob Radius: " + enemyMobRadius + " blocks"), player.m_142081_());
            } else if (event.getKey() == 261) { // Delete key
                showFriendlyMobs = !showFriendlyMobs;
                LOGGER.info("[{}] Friendly Mob Names: {}", MOD_ID, showFriendlyMobs ? "Enabled" : "Disabled");
                player.m_6352_(new TextComponent("Friendly Mob Names: " + (showFriendlyMobs ? "Enabled" : "Disabled")), player.m_142081_());
                if (!showFriendlyMobs) clearMobNames(false);
            } else if (event.getKey() == 267) { // Page Down key (Friendly Mob radius in 5s)
                friendlyRadiusIndex = (friendlyRadiusIndex + 1) % RADIUS_OPTIONS.size();
                friendlyMobRadius = RADIUS_OPTIONS.get(friendlyRadiusIndex);
                LOGGER.info("[{}] Friendly Mob Radius set to: {} blocks", MOD_ID, friendlyMobRadius);
                player.m_6352_(new TextComponent("Friendly Mob Radius: " + friendlyMobRadius + " blocks"), player.m_142081_());
            }
        }
    }

    private static void updateMobName(Entity entity, LocalPlayer player, boolean isEnemy) {
        double radius = isEnemy ? enemyMobRadius : friendlyMobRadius;
        // Worked example: with radius 15, a mob offset by 10 blocks on each axis lies inside the
        // box, but its distance is about 17.3, so it takes the else branch.
        double distance = player.m_20270_(entity);
        if (distance <= radius) {
            // Only the "entity.minecraft." text is removed, so a string like
            // "entity.minecraft.zombie" becomes "zombie" and any other string is kept whole.
            String mobName = entity.m_6095_().m_20675_().replace("entity.minecraft.", "");
            entity.m_6593_(new TextComponent(mobName));
            entity.m_20340_(true);
            (isEnemy ? labelledMonsters : labelledMobs).add(entity);
        } else {
            // Out-of-range mobs are not added to either set.
            entity.m_20340_(false);
        }
    }

    /**
     * Removes the labels of the chosen group only and empties that group's set. The other group is
     * left as it is.
     */
    private static void clearMobNames(boolean isEnemy) {
        if (isEnemy) {
            for (Entity monster : labelledMonsters) {
                monster.m_20340_(false);
                monster.m_6593_(null); // Clear custom name
            }
        } else {
            for (Entity mob : labelledMobs) {
                if (!(mob instanceof Monster)) {
                    mob.m_20340_(false);
                    mob.m_6593_(null); // Clear custom name
                }
            }
        }
        (isEnemy ? labelledMonsters : labelledMobs).clear();
    }
}
