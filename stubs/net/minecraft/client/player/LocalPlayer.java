// Stands in for the game's player; its chat is printed.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class LocalPlayer extends Entity {
    private final UUID uuid = UUID.randomUUID();

    public LocalPlayer() {
        super("entity.minecraft.player", 0, 0, 0);
    }

    /**
     * Prints the text instead of adding it to the game's chat display.
     */
    public void m_6352_(Component message, UUID sender) {
        System.out.println("[CHAT] " + message.getString());
    }

    public UUID m_142081_() {
        return uuid;
    }
}
