// Minecraft stand-in, not shipped.
package net.minecraft.locale;

import java.util.HashMap;
import java.util.Map;

public final class Language {
    public static final Map<String, String> TABLE = new HashMap<>();
}
