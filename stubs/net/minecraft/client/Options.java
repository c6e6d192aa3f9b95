// Stand-in for the game's options: both distances start at 12.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> renderDistance = new OptionInstance<>(12);
    private final OptionInstance<Integer> simulationDistance = new OptionInstance<>(12);

    public OptionInstance<Integer> renderDistance() {
        return renderDistance;
    }

    public OptionInstance<Integer> simulationDistance() {
        return simulationDistance;
    }
}
