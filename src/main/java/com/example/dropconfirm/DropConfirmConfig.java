/*
 * Defines the client config with one list of extra protected item IDs and keeps a trimmed,
 * lowercased copy of it as a read-only set that RarityChecker queries. The spec is built once in
 * the static initializer and registered by DropConfirmMod. Each load or reload event for this spec
 * swaps in a fresh set, and until the first such event the set is empty.
 */
package com.example.dropconfirm;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = DropConfirmMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class DropConfirmConfig {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    /**
     * Extra item IDs that should always require drop-confirmation.
     * Format: "modid:item_name" (e.g. "minecraft:diamond").
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> EXTRA_PROTECTED_ITEMS;

    /** Cached set, refreshed on config load/reload via @SubscribeEvent. */
    private static Set<String> extraItemIds = Collections.emptySet();

    static {
        BUILDER.comment("Drop Confirm client configuration").push("protection");

        // The validator keeps only strings that contain a colon, so an entry like "diamond" with
        // no namespace is rejected while "minecraft:diamond" passes.
        EXTRA_PROTECTED_ITEMS = BUILDER
                .comment("Extra item IDs that should always require drop-confirmation.",
                         "Format: modid:item_name, for example minecraft:diamond.",
                         "These are in addition to built-in rare-item detection.")
                .defineList("extraProtectedItems",
                        Collections.emptyList(),
                        o -> o instanceof String s && s.contains(":"));

        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    public static Set<String> getExtraItemIds() {
        return extraItemIds;
    }

    @SubscribeEvent
    public static void onConfigLoad(ModConfigEvent event) {
        // The identity check ignores events for other configs on the mod bus.
        if (event.getConfig().getSpec() == SPEC) {
            rebuildCache();
        }
    }

    private static void rebuildCache() {
        List<? extends String> raw = EXTRA_PROTECTED_ITEMS.get();
        Set<String> ids = new HashSet<>(raw.size());
        // Trimming and lowercasing let an entry like " Minecraft:Diamond " match the registry key
        // string "minecraft:diamond".
        for (String s : raw) ids.add(s.trim().toLowerCase());
        extraItemIds = Collections.unmodifiableSet(ids);
    }
}
