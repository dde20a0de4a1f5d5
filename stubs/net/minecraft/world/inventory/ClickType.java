// Minecraft stand-in, not shipped.
package net.minecraft.world.inventory;

public enum ClickType { THROW }
