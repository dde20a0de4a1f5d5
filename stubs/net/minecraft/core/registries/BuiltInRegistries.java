// Minecraft stand-in, not shipped.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class BuiltInRegistries {
    public static final Registry ITEM = item -> item.id;

    public interface Registry { ResourceLocation getKey(Item item); }
}
