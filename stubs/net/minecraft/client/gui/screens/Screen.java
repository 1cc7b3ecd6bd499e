// Stands in for the game's open screen.
package net.minecraft.client.gui.screens;

public class Screen {
}
