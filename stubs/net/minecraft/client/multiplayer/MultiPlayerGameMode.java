// Minecraft stand-in, not shipped.
package net.minecraft.client.multiplayer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    /**
     * Adds thrown items to a local list, unlike Minecraft, which applies the click and sends it to
     * the server.
     */
    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType type, LocalPlayer player) {
        ItemStack stack = player.containerMenu.slots.get(slotId).getItem();
        if (player.containerMenu.containerId == containerId && !stack.isEmpty()) player.dropped.add(stack.split(button == 1 ? stack.getCount() : 1));
    }
}
