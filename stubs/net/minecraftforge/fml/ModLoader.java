// Forge stand-in, not shipped.
package net.minecraftforge.fml;

import java.io.*;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.locale.Language;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public final class ModLoader {
    /**
     * Constructs only the classes given and fires only config loading, unlike Forge, which
     * discovers mods and runs every startup stage.
     */
    public static void load(Path gameDir, Class<?>... classes) throws Exception {
        String modId = new TomlParser().parse(ModLoader.class.getResource("/META-INF/mods.toml")).<List<Config>>get("mods").get(0).get("modId");
        ModLoadingContext.get().configs.clear();
        List<Method> modBus = new ArrayList<>();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) modBus.addAll(List.of(type.getMethods()));
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            String file = "config/" + modId + "-" + config.type().name().toLowerCase(Locale.ROOT) + ".toml";
            // A missing file reads as empty; Forge would create it with defaults.
            config.getSpec().acceptConfig(new TomlParser().parse(gameDir.resolve(file), FileNotFoundAction.READ_NOTHING));
            ModConfigEvent event = new ModConfigEvent.Loading(config);
            for (Method method : modBus)
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
        }
        try (Reader lang = new InputStreamReader(ModLoader.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"))) {
            Language.TABLE.putAll(new Gson().fromJson(lang, new TypeToken<Map<String, String>>() {}));
        }
    }
}
