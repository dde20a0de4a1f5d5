// Minecraft stand-in, not shipped.
package com.mojang.blaze3d.platform;

public final class Window {
    /**
     * Fixed here; Minecraft's follows the window.
     */
    public int getGuiScaledWidth() { return 427; }
    public int getGuiScaledHeight() { return 240; }
}
