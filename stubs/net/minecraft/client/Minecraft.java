// Minecraft stand-in, not shipped.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final Window window = new Window();
    /**
     * Holds a player from the start, unlike Minecraft, where player is null until a world is
     * joined.
     */
    public LocalPlayer player = new LocalPlayer();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    public final Options options = new Options();
    public final Font font = new Font();
    public final Gui gui = new Gui();

    public static Minecraft getInstance() { return INSTANCE; }
    public Window getWindow() { return window; }
}
