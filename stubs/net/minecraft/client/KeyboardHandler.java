// Stand-in for the game's keyboard handler: its own debug-key handling knows no key, and the loader
// stand-in runs the mixins as it returns.
package net.minecraft.client;

import net.fabricmc.loader.Launcher;
import net.minecraft.client.input.KeyEvent;

public record KeyboardHandler(Minecraft minecraft) {
	public boolean handleDebugKeys(KeyEvent keyEvent) {
		return (boolean) Launcher.returning(this, "handleDebugKeys", false, keyEvent);
	}
}
