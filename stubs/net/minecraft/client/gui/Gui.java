// Minecraft stand-in, not shipped.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class Gui {
    /**
     * Empty here; Minecraft's draws the HUD.
     */
    public void render(GuiGraphics gfx, DeltaTracker deltaTracker) {}
}
