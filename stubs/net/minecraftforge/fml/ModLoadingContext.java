// Stand-in for the loader's context of the mod being constructed: the configs that mods register.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    private final Map<String, ForgeConfigSpec> configs = new LinkedHashMap<>();

    private String activeModId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void setActiveModId(String activeModId) {
        this.activeModId = activeModId;
    }

    /** The spec belongs to the file <modid>-<type>.toml in the config folder. */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.put(activeModId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml", spec);
    }

    public Map<String, ForgeConfigSpec> getConfigs() {
        return configs;
    }
}
