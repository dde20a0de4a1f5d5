// Minecraft stand-in, not shipped.
package net.minecraft.core.component;

public final class DataComponentType<T> {}
