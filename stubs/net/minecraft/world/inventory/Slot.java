// Minecraft stand-in, not shipped.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
    public int index;
    private final ItemStack item;

    public Slot(ItemStack item) { this.item = item; }

    public boolean hasItem() { return !item.isEmpty(); }
    public ItemStack getItem() { return item; }
}
