// Stand-in for the game's keyboard handler: its own debug-key handling knows no key.
package net.minecraft.client;

import net.minecraft.client.input.KeyEvent;

public record KeyboardHandler(Minecraft minecraft) {
	public boolean handleDebugKeys(KeyEvent keyEvent) {
		return false;
	}
}
