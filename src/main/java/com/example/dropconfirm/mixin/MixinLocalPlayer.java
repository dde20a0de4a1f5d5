package com.example.dropconfirm.mixin;

import com.example.dropconfirm.DropConfirmState;
import com.example.dropconfirm.util.RarityChecker;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Intercepts {@link LocalPlayer#drop(boolean)} to require two-press confirmation
 * for rare / enchanted items held in the main hand
 * (e.g. using the keybind directly without opening inventory).
 */
@Mixin(LocalPlayer.class)
public class MixinLocalPlayer {

    /**
     * The descriptor targets drop(boolean) returning boolean.
     */
    @Inject(method = "drop(Z)Z", at = @At("HEAD"), cancellable = true)
    private void dropConfirm$drop(boolean dropStack, CallbackInfoReturnable<Boolean> cir) {
        // Prevent re-interception while we are executing the confirmed drop.
        if (DropConfirmState.isExecuting()) return;

        LocalPlayer self = (LocalPlayer) (Object) this;

        // Second press while a drop is pending → execute.
        if (DropConfirmState.isPending()) {
            // Confirms whichever drop is pending, even one started in an inventory screen or for
            // an item no longer held.
            DropConfirmState.execute();
            cir.setReturnValue(true);
            return;
        }

        ItemStack held = self.getMainHandItem();
        if (!RarityChecker.isRare(held)) return;   // Common item → drop immediately

        // Rare / enchanted — defer the drop.
        DropConfirmState.setPending(held, () -> self.drop(dropStack));

        cir.setReturnValue(false); // Suppress the actual drop for now
    }
}
