// Stand-in for the game client: its player and options, both distances starting at 12.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	public LocalPlayer player;
	public final Options options = new Options(new OptionInstance<>(12), new OptionInstance<>(12));
}
