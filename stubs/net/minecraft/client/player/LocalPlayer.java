// Minecraft stand-in, not shipped.
package net.minecraft.client.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    public AbstractContainerMenu containerMenu = new AbstractContainerMenu(0);
    public ItemStack mainHand = ItemStack.EMPTY;
    public final List<ItemStack> dropped = new ArrayList<>();

    public ItemStack getMainHandItem() { return mainHand; }

    /**
     * Collects drops in a list instead of sending them to the server as Minecraft does.
     */
    public boolean drop(boolean fullStack) { return !mainHand.isEmpty() && dropped.add(mainHand.split(fullStack ? mainHand.getCount() : 1)); }
}
