// Stand-in for the game's key mapping: matches a key event by its key code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.input.KeyEvent;

public class KeyMapping {
    public enum Category { DEBUG }

    private final int key;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.key = key;
    }

    public boolean matches(KeyEvent keyEvent) {
        return keyEvent.key() == key;
    }
}
