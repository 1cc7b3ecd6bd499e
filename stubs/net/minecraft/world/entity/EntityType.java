// Stands in for the game's entity type.
package net.minecraft.world.entity;

public record EntityType(String descriptionId) {
    public String m_20675_() {
        return descriptionId;
    }
}
