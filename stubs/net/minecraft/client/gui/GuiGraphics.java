// Minecraft stand-in, not shipped.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Records each draw call as a text line instead of rendering, unlike Minecraft's GuiGraphics,
 * which draws to the screen.
 */
public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    private void draw(String what, int x, int y, int color) { lines.add(what + " at " + x + "," + y + " #" + Integer.toHexString(color)); }

    public void fill(int x1, int y1, int x2, int y2, int color) { draw("fill to " + x2 + "," + y2, x1, y1, color); }
    public void renderOutline(int x, int y, int width, int height, int color) { draw("outline " + width + "x" + height, x, y, color); }
    public void renderItem(ItemStack stack, int x, int y) { draw("item " + stack, x, y, -1); }
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {}
    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) { drawString(font, text.getString(), x, y, color, shadow); }
    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) { draw("\"" + text + "\"", x, y, color); }
}
