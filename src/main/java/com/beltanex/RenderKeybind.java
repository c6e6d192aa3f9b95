/*
 * Common-side entry point that only logs a greeting on startup, exposing the mod id and a shared
 * logger.
 */
package com.beltanex;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RenderKeybind implements ModInitializer {

	public static final String MOD_ID = "render-keybind";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
	}
}
