package com.example.dropconfirm;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.Map;
import java.util.Set;

import com.example.dropconfirm.util.RarityChecker;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Jobs 1 to 5, through the stand-in game with the mixins woven in. */
class DropConfirmTest {
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * JUnit makes a new instance per test method, so this fresh player replaces the previous
     * test's hand, menu and drop log.
     */
    private final LocalPlayer player = mc.player = new LocalPlayer();
    private final AbstractContainerMenu menu = player.containerMenu;
    private final AbstractContainerScreen<?> screen = new AbstractContainerScreen<>(menu, null);

    /**
     * DropConfirmState is reached statically, so a pending drop would otherwise outlive the test
     * that started it.
     */
    DropConfirmTest() { DropConfirmState.clear(); }

    private static ItemStack stack(String id, Rarity rarity) { return new ItemStack(new Item(id, rarity), 16); }
    private static ItemStack stack(String id) { return stack(id, Rarity.COMMON); }

    @Test
    void loaderReadsExtraIdsFromClientConfig(@TempDir Path game) throws Exception {
        Files.createDirectories(game.resolve("config"));
        // A padded, mixed-case id and an entry without a namespace; the expected set shows the
        // first trimmed and lowercased and the second dropped.
        Files.writeString(game.resolve("config/dropconfirm-client.toml"), "[protection]\nextraProtectedItems = [\" Minecraft:Dirt \", \"bad\"]");
        ModLoader.load(game, DropConfirmMod.class, DropConfirmConfig.class);
        assertEquals(Set.of("minecraft:dirt"), DropConfirmConfig.getExtraItemIds());
        assertTrue(RarityChecker.isRare(stack("minecraft:dirt")));
        assertFalse(RarityChecker.isRare(stack("minecraft:stone")));
        // With no config file in that folder, the extra ids fall back to an empty set instead of
        // keeping the earlier load.
        ModLoader.load(game.resolve("none"), DropConfirmMod.class, DropConfirmConfig.class);
        assertEquals(Set.of(), DropConfirmConfig.getExtraItemIds());
    }

    @Test
    void protectsEachTriggerButNotPlainStacks() {
        // The copies are taken before any component is set, so each stack carries only the one
        // trigger set on it below.
        ItemStack enchanted = stack("minecraft:iron_sword"), book = enchanted.copy(), named = enchanted.copy();
        enchanted.set(DataComponents.ENCHANTMENTS, new ItemEnchantments(Map.of("minecraft:sharpness", 5)));
        book.set(DataComponents.STORED_ENCHANTMENTS, enchanted.get(DataComponents.ENCHANTMENTS));
        named.set(DataComponents.CUSTOM_NAME, Component.literal("Wand"));
        for (ItemStack rare : new ItemStack[] {enchanted, book, named, stack("minecraft:netherite_hoe"),
                stack("minecraft:apple", Rarity.RARE), stack("minecraft:apple", Rarity.EPIC), stack("minecraft:beacon")})
            assertTrue(RarityChecker.isRare(rare), rare::toString);
        ItemStack plain = stack("minecraft:stick");
        plain.set(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        // An empty enchantment component, a netherite id outside the minecraft namespace and the
        // empty stack must not count as rare.
        for (ItemStack common : new ItemStack[] {plain, stack("mod:netherite_dust"), ItemStack.EMPTY})
            assertFalse(RarityChecker.isRare(common), common::toString);
    }

    @Test
    void hotbarDropsProtectedItemOnSecondPress() {
        player.mainHand = stack("minecraft:nether_star");
        // The first press only arms the pending drop and drops nothing; it asks for the whole
        // stack.
        assertFalse(player.drop(true));
        assertTrue(player.drop(false));
        player.mainHand = stack("minecraft:dirt");
        assertTrue(player.drop(false));
        // All 16 stars are logged although the confirming press asked for one; dirt is not
        // protected, so its single press drops one at once.
        assertEquals("[16 minecraft:nether_star, 1 minecraft:dirt]", player.dropped.toString());
    }

    @Test
    void hotbarPendingDropLapses() throws InterruptedException {
        player.mainHand = stack("minecraft:nether_star");
        assertFalse(player.drop(false));
        // With 100 ms of slack past the timeout, the next press arms a fresh pending drop instead
        // of confirming, so nothing is dropped.
        Thread.sleep(DropConfirmState.TIMEOUT_MS + 100);
        assertFalse(player.drop(false));
        assertEquals("[]", player.dropped.toString());
    }

    @Test
    void screenThrowsProtectedItemOnSecondPress() {
        screen.hoveredSlot = menu.addSlot(new Slot(stack("minecraft:nether_star")));
        Screen.controlDown = true;
        // Returns true though nothing is thrown, so the key stays consumed; control held asks for
        // the whole stack.
        assertTrue(screen.keyPressed(81, 16, 0));
        Screen.controlDown = false;
        assertTrue(screen.keyPressed(81, 16, 0));
        screen.hoveredSlot = menu.addSlot(new Slot(stack("minecraft:dirt")));
        assertTrue(screen.keyPressed(81, 16, 0));
        assertEquals("[16 minecraft:nether_star, 1 minecraft:dirt]", player.dropped.toString());
    }

    @Test
    void screenPassesOtherKeysAndEmptySlotsOn() {
        screen.hoveredSlot = menu.addSlot(new Slot(stack("minecraft:nether_star")));
        // Key 69 is not the drop key and an empty slot has nothing to throw, so both presses fall
        // through and leave nothing pending.
        assertFalse(screen.keyPressed(69, 18, 0));
        screen.hoveredSlot = menu.addSlot(new Slot(ItemStack.EMPTY));
        assertFalse(screen.keyPressed(81, 16, 0));
        assertFalse(DropConfirmState.isPending());
    }

    @Test
    void hudDrawsCountdownOnlyWhilePending() throws Exception {
        // Loading fills the language table, so translated HUD text reads as the expected sentence.
        ModLoader.load(Path.of("target"), DropConfirmMod.class, DropConfirmConfig.class);
        player.mainHand = stack("minecraft:nether_star");
        player.drop(false);
        GuiGraphics frame = new GuiGraphics(), idle = new GuiGraphics();
        mc.gui.render(frame, DeltaTracker.ZERO);
        DropConfirmState.clear();
        mc.gui.render(idle, DeltaTracker.ZERO);
        // Item id, prompt and countdown must appear in that order; 2.9s allows for time passing
        // between the press and the frame.
        assertTrue(String.join("\n", frame.lines).matches("(?s).*\"minecraft:nether_star\".*\"Press the drop key again to drop it\".*\"(3\\.0|2\\.9)s\".*"), frame.lines::toString);
        assertEquals("[]", idle.lines.toString());
    }
}
