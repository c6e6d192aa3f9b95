// Stand-in for the game's key mapping: matches a key event by its key code.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.input.KeyEvent;

public record KeyMapping(String name, InputConstants.Type type, int key, KeyMapping.Category category) {
	public enum Category { DEBUG }

	public boolean matches(KeyEvent keyEvent) {
		return keyEvent.key() == key;
	}
}
