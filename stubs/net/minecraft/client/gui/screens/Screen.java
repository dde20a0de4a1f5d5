// Minecraft stand-in, not shipped.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public static boolean controlDown;
    protected Minecraft minecraft = Minecraft.getInstance();

    protected Screen(Component title) {}

    /**
     * Returns a settable flag instead of reading the keyboard as Minecraft does.
     */
    public static boolean hasControlDown() { return controlDown; }
}
