// Stand-in for the Fabric loader. In place of weaving, the game's stand-ins call returning() as they
// return, which runs the mixins' @Inject handlers at RETURN. main: each argument is one F3 press.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.InputStreamReader;
import java.lang.reflect.*;
import java.util.*;
import net.bytebuddy.ByteBuddy;
import net.fabricmc.api.*;
import net.minecraft.client.*;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.player.LocalPlayer;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class Launcher {
	private static final List<Object> MIXINS = new ArrayList<>();

	public static void launch() throws ReflectiveOperationException {
		JsonObject mod = read("fabric.mod.json");
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			JsonObject mixins = read(config.getAsString());
			// Only the config's client list is read, while Mixin configs may also list mixins and
			// server arrays.
			for (JsonElement name : mixins.getAsJsonArray("client")) {
				Class<?> type = Class.forName(mixins.get("package").getAsString() + "." + name.getAsString());
				MIXINS.add(make(new ByteBuddy().subclass(type).make().load(type.getClassLoader()).getLoaded()));
			}
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) make(Class.forName(main.getAsString()))).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) make(Class.forName(client.getAsString()))).onInitializeClient();
		}
	}

	public static Object returning(Object target, String method, Object result, Object... args) {
		try {
			for (Object mixin : MIXINS) {
				Class<?> type = mixin.getClass().getSuperclass();
				for (Method handler : type.getDeclaredMethods()) {
					Inject inject = handler.getAnnotation(Inject.class);
					// Only handlers at RETURN run, in list order, and each sees the return value
					// left by the previous one.
					if (inject == null || !Arrays.asList(inject.method()).contains(method)
							|| !inject.at()[0].value().equals("RETURN")) continue;
					for (Field shadow : type.getDeclaredFields()) {
						if (!shadow.isAnnotationPresent(Shadow.class)) continue;
						Field field = target.getClass().getDeclaredField(shadow.getName());
						field.setAccessible(true);
						shadow.setAccessible(true);
						// The current value is copied into the mixin before each call, whereas
						// woven Mixin shadows are the target's own fields, so writes here never
						// reach the target.
						shadow.set(mixin, field.get(target));
					}
					CallbackInfoReturnable<Object> callback = new CallbackInfoReturnable<>(method, inject.cancellable(), result);
					Object[] arguments = Arrays.copyOf(args, args.length + 1);
					arguments[args.length] = callback;
					handler.setAccessible(true);
					handler.invoke(mixin, arguments);
					result = callback.getReturnValue();
				}
			}
			return result;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		launch();
		Minecraft minecraft = new Minecraft();
		minecraft.player = new LocalPlayer();
		for (String arg : args) {
			minecraft.player.shiftKeyDown = arg.startsWith("shift+");
			boolean handled = new KeyboardHandler(minecraft).handleDebugKeys(new KeyEvent(arg.charAt(arg.length() - 1)));
			System.out.println("F3+" + arg + ": handled " + handled + ", render " + minecraft.options.renderDistance().get()
					+ ", simulation " + minecraft.options.simulationDistance().get());
		}
	}

	private static JsonObject read(String resource) {
		return new JsonParser().parse(new InputStreamReader(Launcher.class.getResourceAsStream("/" + resource))).getAsJsonObject();
	}

	private static Object make(Class<?> type) throws ReflectiveOperationException {
		return type.getDeclaredConstructor().newInstance();
	}
}
