// Forge stand-in.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public record ModLoadingContext(Map<ForgeConfigSpec, ModConfig.Type> configs) {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext(new LinkedHashMap<>());

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    /**
     * Only maps spec to type; Forge builds a ModConfig.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(spec, type);
    }
}
