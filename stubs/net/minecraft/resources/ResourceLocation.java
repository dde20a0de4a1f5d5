// Minecraft stand-in, not shipped.
package net.minecraft.resources;

public record ResourceLocation(String getNamespace, String getPath) {
    /**
     * An id without a colon throws here, where Minecraft defaults the namespace to minecraft.
     */
    public static ResourceLocation parse(String id) {
        String[] parts = id.split(":", 2);
        return new ResourceLocation(parts[0], parts[1]);
    }

    @Override public String toString() { return getNamespace + ":" + getPath; }
}
