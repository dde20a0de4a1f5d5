// Minecraft stand-in, not shipped.
package net.minecraft.client;

public record KeyMapping(int keyCode) {
    /**
     * Ignores scanCode, unlike Minecraft, which uses it for unknown key codes.
     */
    public boolean matches(int keyCode, int scanCode) { return this.keyCode == keyCode; }
}
