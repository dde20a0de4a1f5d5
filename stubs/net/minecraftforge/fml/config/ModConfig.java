// Forge stand-in, not shipped.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
    /**
     * Only CLIENT here; Forge also has COMMON and SERVER.
     */
    public enum Type { CLIENT }

    public ForgeConfigSpec getSpec() { return spec; }
}
