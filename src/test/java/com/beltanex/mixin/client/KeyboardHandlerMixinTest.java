package com.beltanex.mixin.client;

import static org.junit.Assert.*;
import static org.lwjgl.glfw.GLFW.*;

import java.io.*;
import net.fabricmc.loader.Launcher;
import net.minecraft.client.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.player.LocalPlayer;
import org.junit.*;

public class KeyboardHandlerMixinTest {
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	private final Minecraft minecraft = new Minecraft();

	@BeforeClass
	public static void launch() throws ReflectiveOperationException {
		// Standard error goes to the same buffer, so the greeting is caught whichever stream the
		// log uses.
		System.setOut(new PrintStream(OUT, true));
		System.setErr(System.out);
		Launcher.launch();
	}

	@Test
	public void modStartLogsGreeting() {
		assertTrue(OUT.toString().contains("INFO render-keybind - Hello Fabric world!"));
	}

	@Test
	public void renderDistanceStaysWithinTwoToThirtyTwo() {
		steps(GLFW_KEY_F, minecraft.options.renderDistance(), 2, "debug.render-keybind.current-render");
	}

	@Test
	public void simulationDistanceStaysWithinFiveToThirtyTwo() {
		steps(GLFW_KEY_Z, minecraft.options.simulationDistance(), 5, "debug.render-keybind.simulation-distance");
	}

	@Test
	public void gameDecidesWithoutPlayerOrMapping() {
		// JUnit builds a new test instance per method, so this Minecraft has no player and its
		// distances are back at 12.
		assertFalse(press(GLFW_KEY_F) || press(GLFW_KEY_Z));
		minecraft.player = new LocalPlayer();
		assertFalse(press(GLFW_KEY_X));
		assertEquals(12, (int) minecraft.options.renderDistance().get());
	}

	private void steps(int key, OptionInstance<Integer> option, int low, String message) {
		minecraft.player = new LocalPlayer();
		// Only output written after this point is compared, which leaves out the launch greeting
		// and earlier tests.
		int start = OUT.size();
		option.set(31);
		// Starting one below the bound, both presses must be handled, yet the buffer must end with
		// exactly one line per direction naming the bound (32, then low), so the value stops
		// there.
		assertTrue(press(key) && press(key));
		minecraft.player.shiftKeyDown = true;
		option.set(low + 1);
		assertTrue(press(key) && press(key));
		assertEquals(message + " [32]\n" + message + " [" + low + "]\n", OUT.toString().substring(start));
	}

	private boolean press(int key) {
		return new KeyboardHandler(minecraft).handleDebugKeys(new KeyEvent(key));
	}
}
