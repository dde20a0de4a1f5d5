/*
 * Decides whether an item stack should need drop confirmation. isRare tests in order: the
 * configured extra IDs, enchantments or stored enchantments, a custom name, a vanilla "netherite_"
 * id prefix, Rare or Epic rarity, and a fixed list of vanilla IDs. The first match returns true,
 * and an empty stack is never rare.
 */
package com.example.dropconfirm.util;

import com.example.dropconfirm.DropConfirmConfig;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class RarityChecker {

    private RarityChecker() {}

    public static boolean isRare(ItemStack stack) {
        if (stack.isEmpty()) return false;

        // The configured set is matched against this key's string form, such as
        // "minecraft:diamond", so config entries must use namespace:path.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        if (id != null && DropConfirmConfig.getExtraItemIds().contains(id.toString())) return true;

        // ── Hard triggers — always rare regardless of item ──────────────────

        // Any enchantment on the item (enchanted tools, armour …)
        ItemEnchantments enc = stack.get(DataComponents.ENCHANTMENTS);
        // A component that is present but empty does not count.
        if (enc != null && !enc.isEmpty()) return true;

        // Stored enchantments (enchanted books)
        ItemEnchantments stored = stack.get(DataComponents.STORED_ENCHANTMENTS);
        // Enchanted books carry their enchantments in this component rather than in ENCHANTMENTS,
        // so both are checked.
        if (stored != null && !stored.isEmpty()) return true;

        // Player-named items
        if (stack.has(DataComponents.CUSTOM_NAME)) return true;

        // Any vanilla item whose id starts with "netherite_"
        if (id != null && "minecraft".equals(id.getNamespace())
                && id.getPath().startsWith("netherite_")) return true;

        // ── Soft triggers — specific rarity levels ──────────────────────────

        // Vanilla Rare or Epic
        Rarity rarity = stack.getRarity();
        // This reads the stack's own rarity with no namespace check, so any item reporting Rare or
        // Epic counts; Common and Uncommon do not.
        if (rarity == Rarity.RARE || rarity == Rarity.EPIC) return true;

        // ── Curated rare vanilla items ───────────────────────────────────────
        if (isCurated(id)) return true;

        // Reaching this line means no rule matched, for example an unnamed, unenchanted item that
        // has no config entry and ordinary rarity.
        return false;
    }

    /**
     * Matches only the minecraft namespace, so a modded item with the same path, such as
     * othermod:nether_star, is not curated; a null id returns false.
     */
    private static boolean isCurated(ResourceLocation id) {
        if (id == null || !"minecraft".equals(id.getNamespace())) return false;
        // The switch tests the path alone, because the namespace is already fixed to minecraft.
        return switch (id.getPath()) {
            // Ultra-rare / unique
            case "nether_star", "dragon_egg", "beacon",
                 "totem_of_undying", "trident", "mace" -> true;
            // Rare crafting materials
            case "heart_of_the_sea", "nautilus_shell", "shulker_shell" -> true;
            // Mob heads
            case "wither_skeleton_skull", "zombie_head", "creeper_head",
                 "skeleton_skull", "player_head", "piglin_head" -> true;
            // Specialty items
            case "ancient_debris", "echo_shard",
                 "disc_fragment_5",
                 "music_disc_pigstep", "music_disc_otherside", "music_disc_relic" -> true;
            // Smithing templates
            case "silence_armor_trim_smithing_template",
                 "ward_armor_trim_smithing_template",
                 "tide_armor_trim_smithing_template",
                 "wayfinder_armor_trim_smithing_template",
                 "raiser_armor_trim_smithing_template",
                 "shaper_armor_trim_smithing_template",
                 "host_armor_trim_smithing_template",
                 "flow_armor_trim_smithing_template",
                 "bolt_armor_trim_smithing_template",
                 "spire_armor_trim_smithing_template",
                 "snout_armor_trim_smithing_template",
                 "rib_armor_trim_smithing_template",
                 "eye_armor_trim_smithing_template",
                 "vex_armor_trim_smithing_template",
                 "netherite_upgrade_smithing_template" -> true;
            // Any vanilla item not listed falls through to false.
            default -> false;
        };
    }
}
