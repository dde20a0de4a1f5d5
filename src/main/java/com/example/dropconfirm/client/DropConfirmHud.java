/*
 * Draws the pending-drop panel: a dark box with the pending item's icon and name, a translated
 * hint, a seconds countdown and a shrinking progress bar, all read from DropConfirmState. It
 * clears an expired pending drop first and draws nothing when no drop is pending.
 */
package com.example.dropconfirm.client;

import com.example.dropconfirm.DropConfirmState;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/** Renders the drop-confirmation notification above the hotbar. */
public final class DropConfirmHud {

    // ── Layout ────────────────────────────────────────────────────────────────
    private static final int W          = 250;
    private static final int H          = 42;
    private static final int BAR_H      = 5;
    private static final int ICON_SZ    = 16;
    private static final int PAD        = 6;
    /**
     * With H at 42, the panel's bottom edge sits 20 scaled pixels above the bottom of the screen.
     */
    private static final int HOTBAR_OFFSET = 62; // pixels above bottom of screen

    private DropConfirmHud() {}

    public static void render(GuiGraphics gfx) {
        DropConfirmState.clearIfExpired();
        if (!DropConfirmState.isPending()) return;

        Minecraft mc    = Minecraft.getInstance();
        int screenW     = mc.getWindow().getGuiScaledWidth();
        int screenH     = mc.getWindow().getGuiScaledHeight();
        // Centers the panel horizontally; on a 480-wide scaled screen, x is 115.
        int x           = (screenW - W) / 2;
        int y           = screenH - HOTBAR_OFFSET;

        ItemStack item  = DropConfirmState.getPendingItem();
        float progress  = DropConfirmState.getProgress();
        float secsLeft  = DropConfirmState.getSecondsLeft();

        // ── Panel background ─────────────────────────────────────────────────
        gfx.fill(x,       y,     x + W,     y + H,     0xD4101010); // near-black
        gfx.fill(x,       y,     x + W,     y + 2,     0xFFBB2222); // accent top
        // Thin outer border
        gfx.renderOutline(x, y, W, H, 0xFF3A3A3A);                  // dark-grey border

        // ── Item icon ─────────────────────────────────────────────────────────
        int iconX = x + PAD;
        // The icon and the first text line share this top offset, so they line up.
        int iconY = y + PAD + 1;
        gfx.renderItem(item, iconX, iconY);
        gfx.renderItemDecorations(mc.font, item, iconX, iconY);

        // ── Text lines ────────────────────────────────────────────────────────
        int tx = x + PAD + ICON_SZ + PAD;
        // Text starts after the icon column, at x + 28, which is padding, icon width and padding
        // again.
        int ty = y + PAD + 1;

        // Line 1 – item name
        gfx.drawString(mc.font, item.getDisplayName(), tx, ty, 0xFFFFFF, false);

        // Line 2 – instruction
        Component hint = Component.translatable("hud.dropconfirm.instruction");
        gfx.drawString(mc.font, hint, tx, ty + 10, 0xFF999999, false);

        // ── Timer (right-aligned on line 1) ──────────────────────────────────
        String timer = String.format("%.1fs", secsLeft);
        // The colour steps from yellow above 1.5 s to orange above 0.8 s, then red below that.
        int    timerColor = secsLeft > 1.5f ? 0xFFFFDD44 : secsLeft > 0.8f ? 0xFFFF9922 : 0xFFFF4444;
        // Right-aligns the timer by subtracting its measured width and the padding from the
        // panel's right edge.
        gfx.drawString(mc.font, timer, x + W - mc.font.width(timer) - PAD, ty, timerColor, false);

        // ── Countdown bar ─────────────────────────────────────────────────────
        int barY    = y + H - BAR_H;
        // The fill width scales with the remaining progress, so at 0.5 it spans 125 of 250 pixels;
        // the int cast truncates.
        int barFill = Math.max(0, (int)(W * progress));

        // The track spans the full width. The bar turns amber below 0.55 progress (1.65 s of 3 s)
        // and red below 0.28 (about 0.84 s).
        gfx.fill(x, barY, x + W,       y + H, 0xFF242424); // track
        // Choose colour based on progress
        int barColor = progress > 0.55f ? 0xFF44AA44
                     : progress > 0.28f ? 0xFFBB8822
                     :                    0xFFBB2222;
        // Skips the fill and the shine once truncation leaves zero width.
        if (barFill > 0) {
            gfx.fill(x, barY, x + barFill, y + H, barColor);
            gfx.fill(x, barY, x + barFill, barY + 1, 0x55FFFFFF); // top shine
        }
    }
}
