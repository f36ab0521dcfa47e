// Forge stand-in.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public record ForgeConfigSpec(Map<String, ConfigValue<?>> values) {
    public void load(Path file) {
        // A missing file reads as empty, so all values take defaults; Forge writes a default file.
        Config toml = TomlFormat.instance().createParser().parse(file, FileNotFoundAction.READ_NOTHING);
        values.forEach((key, value) -> value.load(toml.get(key)));
    }

    public static class Builder {
        private final Map<String, ConfigValue<?>> values = new HashMap<>();

        /**
         * Comments are dropped; Forge writes them into the file.
         */
        public Builder comment(String comment) {
            return this;
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return add(key, new BooleanValue(), loaded -> loaded instanceof Boolean b ? b : defaultValue);
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return add(key, new IntValue(), loaded -> loaded instanceof Number n
                    ? (int) Math.max(min, Math.min(max, n.longValue())) : defaultValue);
        }

        private <T, V extends ConfigValue<T>> V add(String key, V value, Function<Object, T> read) {
            value.read = read;
            value.load(null);
            values.put(key, value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(Map.copyOf(values));
        }
    }

    public static class ConfigValue<T> {
        Function<Object, T> read;
        private T value;

        void load(Object loaded) {
            value = read.apply(loaded);
        }

        public T get() {
            return value;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
