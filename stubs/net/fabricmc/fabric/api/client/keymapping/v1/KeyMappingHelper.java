// Stand-in for Fabric API's key mapping registration: hands the mapping back.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;

public class KeyMappingHelper {
	public static KeyMapping registerKeyMapping(KeyMapping mapping) {
		return mapping;
	}
}
