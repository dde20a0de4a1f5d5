// Minecraft stand-in, not shipped.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public class AbstractContainerMenu {
    public final int containerId;
    public final List<Slot> slots = new ArrayList<>();

    public AbstractContainerMenu(int containerId) { this.containerId = containerId; }

    public Slot addSlot(Slot slot) { slot.index = slots.size(); slots.add(slot); return slot; }
}
