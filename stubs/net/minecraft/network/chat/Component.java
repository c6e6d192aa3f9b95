// Stand-in for the game's chat text: the translation key and its arguments, untranslated.
package net.minecraft.network.chat;

import java.util.Arrays;

public record Component(String text) {
	public static Component translatable(String key, Object... args) {
		return new Component(key + " " + Arrays.toString(args));
	}
}
