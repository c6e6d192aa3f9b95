/*
 * Registers two debug-category key mappings when the client starts and keeps them in public static
 * fields, which the keyboard mixin reads to decide whether a key press should change render or
 * simulation distance.
 */
package com.beltanex;

import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class RenderKeybindClient implements ClientModInitializer {

    /**
     * Null until onInitializeClient runs; the mixin dereferences these, so key handling must not
     * happen before client initialization.
     */
    public static KeyMapping MANAGE_RENDER_DISTANCE_KEYBIND;
    public static KeyMapping MANAGE_SIMULATION_DISTANCE_KEYBIND;

    @Override
    public void onInitializeClient() {
        // Defaults to F; the mapping returned by registration is the one the mixin matches key
        // events against.
        MANAGE_RENDER_DISTANCE_KEYBIND = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.render-keybind.render-keybind",
                        InputConstants.Type.KEYSYM,
                        GLFW.GLFW_KEY_F,
                        KeyMapping.Category.DEBUG
                )
        );

        MANAGE_SIMULATION_DISTANCE_KEYBIND = KeyMappingHelper.registerKeyMapping(
                new KeyMapping(
                        "key.render-keybind.simulation-keybind",
                        InputConstants.Type.KEYSYM,
                        GLFW.GLFW_KEY_Z,
                        KeyMapping.Category.DEBUG
                )
        );
    }
}
