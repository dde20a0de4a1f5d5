// Forge stand-in, not shipped.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.UnmodifiableConfig;

public final class ForgeConfigSpec {
    private UnmodifiableConfig file;

    public void acceptConfig(UnmodifiableConfig file) { this.file = file; }

    public static final class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        /**
         * Ignores comments, which Forge writes into the config file.
         */
        public Builder comment(String... lines) { return this; }
        public Builder push(String name) { path.add(name); return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public ForgeConfigSpec build() { return spec; }

        @SuppressWarnings("unchecked")
        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            String key = String.join(".", path) + "." + name;
            // Returns the default while no file is loaded, where Forge throws.
            return () -> spec.file != null && spec.file.get(key) instanceof List<?> list ? (List<T>) list.stream().filter(elementValidator).toList() : defaultValue;
        }
    }

    public interface ConfigValue<T> { T get(); }
}
