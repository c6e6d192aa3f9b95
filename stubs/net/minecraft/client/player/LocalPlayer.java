// Stand-in for the game's player: its shift state, and chat printed as lines on standard output.
package net.minecraft.client.player;

import net.minecraft.network.chat.Component;

public class LocalPlayer {
	public boolean shiftKeyDown;

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void sendSystemMessage(Component message) {
		System.out.println(message.text());
	}
}
