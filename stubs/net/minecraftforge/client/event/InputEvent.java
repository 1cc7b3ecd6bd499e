// Stands in for Forge's input events.
package net.minecraftforge.client.event;

public class InputEvent {
    /**
     * Omits the scancode and modifiers that Forge's event carries.
     */
    public record KeyInputEvent(int key, int action) {
        public int getKey() {
            return key;
        }

        public int getAction() {
            return action;
        }
    }
}
