// Minecraft client start stand-in, not shipped: the example.
package net.minecraft.client.main;

import java.nio.file.Path;

import com.example.dropconfirm.DropConfirmConfig;
import com.example.dropconfirm.DropConfirmMod;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.launcher.Launcher;

/**
 * Takes item ids as arguments and prints what each drop-key press drops and draws, unlike
 * Minecraft's Main, which reads launch options and opens the game.
 */
public class Main {
    private static final Minecraft MC = Minecraft.getInstance();

    public static void main(String[] args) throws Exception {
        ClassLoader game = Launcher.boot("dropconfirm.mixins.json");
        if (Main.class.getClassLoader() != game) {
            game.loadClass(Main.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        ModLoader.load(Path.of(""), DropConfirmMod.class, DropConfirmConfig.class);
        for (String id : args) {
            ItemStack stack = new ItemStack(new Item(id, Rarity.COMMON), 16);
            MC.player.mainHand = stack.copy();
            press(id + " in the hand", () -> MC.player.drop(Screen.hasControlDown()));
            AbstractContainerScreen<?> screen = new AbstractContainerScreen<>(MC.player.containerMenu, null);
            screen.hoveredSlot = MC.player.containerMenu.addSlot(new Slot(stack));
            press(id + " in a screen", () -> screen.keyPressed(81, 16, 0));
        }
    }

    private static void press(String what, Runnable dropKey) {
        for (int press = 1; press <= 2; press++) {
            MC.player.dropped.clear();
            dropKey.run();
            System.out.println(what + ", drop key " + press + ": dropped " + MC.player.dropped);
            GuiGraphics frame = new GuiGraphics();
            MC.gui.render(frame, DeltaTracker.ZERO);
            frame.lines.forEach(line -> System.out.println("  HUD " + line));
        }
    }
}
