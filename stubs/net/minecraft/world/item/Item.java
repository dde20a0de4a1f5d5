// Minecraft stand-in, not shipped.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public class Item {
    public final ResourceLocation id;
    final Rarity rarity;

    public Item(String id, Rarity rarity) { this.id = ResourceLocation.parse(id); this.rarity = rarity; }
}
