// Minecraft stand-in, not shipped.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    public Slot hoveredSlot;

    public AbstractContainerScreen(T menu, Component title) { super(title); this.menu = menu; }

    public T getMenu() { return menu; }

    /**
     * Handles only the drop key, unlike Minecraft, which also handles escape, inventory and hotbar
     * keys.
     */
    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        if (hoveredSlot == null || !hoveredSlot.hasItem() || !minecraft.options.keyDrop.matches(keyCode, scanCode)) return false;
        minecraft.gameMode.handleInventoryMouseClick(menu.containerId, hoveredSlot.index, hasControlDown() ? 1 : 0, ClickType.THROW, minecraft.player);
        return true;
    }
}
