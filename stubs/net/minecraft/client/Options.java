// Stand-in for the game's options.
package net.minecraft.client;

public record Options(OptionInstance<Integer> renderDistance, OptionInstance<Integer> simulationDistance) {
}
