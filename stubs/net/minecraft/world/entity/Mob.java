// Stands in for the game's mob.
package net.minecraft.world.entity;

public class Mob extends Entity {
    public Mob(String descriptionId, double x, double y, double z) {
        super(descriptionId, x, y, z);
    }
}
