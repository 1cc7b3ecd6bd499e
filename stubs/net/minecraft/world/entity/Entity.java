// Stands in for the game's entity.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    private final EntityType type;
    /**
     * The position is fixed at construction, unlike game entities, which move.
     */
    private final double x, y, z;
    public Component customName;
    public boolean customNameVisible;

    public Entity(String descriptionId, double x, double y, double z) {
        this.type = new EntityType(descriptionId);
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public float m_20270_(Entity other) {
        return (float) Math.hypot(Math.hypot(x - other.x, y - other.y), z - other.z);
    }

    public EntityType m_6095_() {
        return type;
    }

    public void m_6593_(Component name) {
        customName = name;
    }

    public void m_20340_(boolean visible) {
        customNameVisible = visible;
    }
}
