/*
 * Hooks the end of the game's debug-key handling so the two custom key mappings step the client's
 * render or simulation distance by one per press. Holding shift lowers the value and otherwise it
 * rises, within fixed bounds, and each new value is echoed to the player as a system chat message.
 * When a mapping matches and a player exists, the handler reports the key as handled; without a
 * player the vanilla result is kept.
 */
package com.beltanex.mixin.client;

import com.beltanex.RenderKeybindClient;

import net.minecraft.client.KeyboardHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.OptionInstance;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyboardHandler.class)
public abstract class KeyboardHandlerMixin {

    /**
     * Client instance taken from the target class, used to reach the player and the options.
     */
    @Shadow private Minecraft minecraft;

    @Inject(
            method = "handleDebugKeys",
            at = @At("RETURN"),
            cancellable = true
    )
    private void KeyboardHandler$handleDebugKeys(KeyEvent keyEvent, CallbackInfoReturnable<Boolean> cir) {
        // The two checks run independently: if both mappings are bound to the same key, one press
        // changes both distances and the second result is the one returned.
        if(RenderKeybindClient.MANAGE_RENDER_DISTANCE_KEYBIND.matches(keyEvent)) {
            cir.setReturnValue(processRenderDistanceChanges(cir));
        }

        if(RenderKeybindClient.MANAGE_SIMULATION_DISTANCE_KEYBIND.matches(keyEvent)) {
            cir.setReturnValue(processSimulationDistanceChanges(cir));
        }
    }

    private void sendSimulationDistanceMessage(int simulationDistance) {
        if(minecraft.player != null) minecraft.player.sendSystemMessage(
                Component.translatable(
                        "debug.render-keybind.simulation-distance",
                        simulationDistance
                )
        );
    }

    private void sendRenderDistanceMessage(int renderDistance) {
        if(minecraft.player != null) minecraft.player.sendSystemMessage(
                Component.translatable(
                        "debug.render-keybind.current-render",
                        renderDistance
                )
        );
    }

    private boolean processSimulationDistanceChanges(CallbackInfoReturnable<Boolean> cir) {
        // At RETURN this holds the vanilla handler's result, kept so it can be passed through
        // unchanged when there is no player.
        boolean returnValue = cir.getReturnValue();

        LocalPlayer player = minecraft.player;
        if(player == null) {
            cir.setReturnValue(returnValue);
            return returnValue;
        }

        final OptionInstance<Integer> simulationDist = minecraft.options.simulationDistance();

        // Bounds are 5 to 32: at 5 with shift, or at 32 without it, nothing changes and no message
        // is sent, yet true is still returned. Example: 12 without shift becomes 13 and reports
        // 13.
        if(player.isShiftKeyDown()) {
            if(simulationDist.get() > 5)  {
                simulationDist.set(simulationDist.get() - 1);
                sendSimulationDistanceMessage(simulationDist.get());
            }
        } else {
            if(simulationDist.get() < 32) {
                simulationDist.set(simulationDist.get() + 1);
                sendSimulationDistanceMessage(simulationDist.get());
            }
        }

        return true;
    }

    private boolean processRenderDistanceChanges(CallbackInfoReturnable<Boolean> cir) {
        boolean returnValue = cir.getReturnValue();

        LocalPlayer player = minecraft.player;
        if(player == null) {
            cir.setReturnValue(returnValue);
            return returnValue;
        }

        final OptionInstance<Integer> renderDist = minecraft.options.renderDistance();

        if(player.isShiftKeyDown()) {
            // The lower bound here is 2 rather than 5, so shift at 2 leaves render distance
            // unchanged.
            if(renderDist.get() > 2) {
                renderDist.set(renderDist.get() - 1);
                sendRenderDistanceMessage(renderDist.get());
            }
        } else {
            if(renderDist.get() < 32) {
                renderDist.set(renderDist.get() + 1);
                sendRenderDistanceMessage(renderDist.get());
            }
        }

        return true;
    }

}
