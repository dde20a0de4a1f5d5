/*
 * Mod entry point: its constructor registers the drop-confirmation spec as a client-side config,
 * which also runs DropConfirmConfig's static setup.
 */
package com.example.dropconfirm;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod(DropConfirmMod.MOD_ID)
public class DropConfirmMod {

    public static final String MOD_ID = "dropconfirm";

    public DropConfirmMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, DropConfirmConfig.SPEC);
    }
}
