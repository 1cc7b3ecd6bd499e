// Stands in for the game's hostile mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.Mob;

public class Monster extends Mob {
    public Monster(String descriptionId, double x, double y, double z) {
        super(descriptionId, x, y, z);
    }
}
