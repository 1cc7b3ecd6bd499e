// Stands in for the game's plain chat text.
package net.minecraft.network.chat;

public record TextComponent(String text) implements Component {
    @Override
    public String getString() {
        return text;
    }
}
