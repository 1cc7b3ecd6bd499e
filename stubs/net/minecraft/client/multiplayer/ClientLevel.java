// Stands in for the game's client-side level.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class ClientLevel {
    public final List<Entity> entities = new ArrayList<>();

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB area) {
        // Checks only each entity's position point; the game intersects bounding boxes.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> area.contains(e.m_20185_(), e.m_20186_(), e.m_20189_())).toList();
    }
}
