/*
 * Hooks the HUD's render method so DropConfirmHud paints its notification with the same graphics
 * context the frame used.
 */
package com.example.dropconfirm.mixin;

import com.example.dropconfirm.client.DropConfirmHud;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Draws the drop-confirmation notification over each HUD frame. */
@Mixin(Gui.class)
public class MixinGui {

    /**
     * TAIL injects just before the method returns, so the notification is painted after the rest
     * of the HUD.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void dropConfirm$render(GuiGraphics gfx, DeltaTracker deltaTracker, CallbackInfo ci) {
        DropConfirmHud.render(gfx);
    }
}
