// Minecraft stand-in, not shipped.
package net.minecraft.client;

public class Options {
    public final KeyMapping keyDrop = new KeyMapping(81); // Q
}
