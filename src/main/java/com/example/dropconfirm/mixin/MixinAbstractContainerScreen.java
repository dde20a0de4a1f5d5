/*
 * Adds two-press confirmation to the drop key inside container screens. The first press over a
 * slot holding a rare item records a THROW click for that slot in DropConfirmState and consumes
 * the key. A second press within the timeout runs that click, and an unanswered request lapses on
 * its own.
 */
package com.example.dropconfirm.mixin;

import com.example.dropconfirm.DropConfirmState;
import com.example.dropconfirm.util.RarityChecker;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractContainerScreen.class)
public abstract class MixinAbstractContainerScreen extends Screen {

    @Shadow @Nullable protected Slot hoveredSlot;

    /** Get the menu whose container id is used for the deferred click. */
    @Shadow public abstract AbstractContainerMenu getMenu();

    protected MixinAbstractContainerScreen(Component title) { super(title); }

    /**
     * Runs before the screen's own key handling, so cancelling here stops the vanilla throw.
     */
    @Inject(method = "keyPressed", at = @At("HEAD"), cancellable = true)
    private void dropConfirm$keyPressed(int keyCode, int scanCode, int modifiers,
                                         CallbackInfoReturnable<Boolean> cir) {
        if (minecraft == null || minecraft.player == null) return;
        // Any other key falls through to normal handling.
        if (!minecraft.options.keyDrop.matches(keyCode, scanCode)) return;

        // Press the drop key again to immediately execute
        if (DropConfirmState.isPending()) {
            DropConfirmState.execute();
            // Reports the key as handled, so the screen does not also throw the hovered item.
            cir.setReturnValue(true);
            return;
        }

        // Must be hovering over a slot with a rare item
        if (hoveredSlot == null || !hoveredSlot.hasItem()) return;
        ItemStack stack = hoveredSlot.getItem();
        // Common items return without cancelling, so vanilla drops them at once.
        if (!RarityChecker.isRare(stack)) return;

        // Capture context for a THROW click on the hovered slot.
        int     slotIndex   = hoveredSlot.index;
        boolean ctrl        = Screen.hasControlDown();
        // The slot index, Ctrl state and container id are captured now because the hover and
        // modifiers may change before the confirming press.
        int     containerId = getMenu().containerId;

        DropConfirmState.setPending(stack, () -> {
            // The deferred click re-checks the player and game mode, since it can run after either
            // has gone away.
            if (minecraft.player == null || minecraft.gameMode == null) return;
            minecraft.gameMode.handleInventoryMouseClick(
                    containerId, slotIndex, ctrl ? 1 : 0,
                    ClickType.THROW, minecraft.player);
        });

        cir.setReturnValue(true);
    }
}
