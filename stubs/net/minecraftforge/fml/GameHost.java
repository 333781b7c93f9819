// Stand-in for the game's start-up as the loader runs it, shared by the tests and the example: the
// loaded mods, their construction, the registration event and the configs, in the game's order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public final class GameHost {
    private GameHost() {
    }

    /** Loads the mods named by each META-INF/mods.toml on the class path, and Terramity when asked. */
    public static void start(boolean terramity, Path configDir) throws IOException, ReflectiveOperationException, URISyntaxException {
        ClassLoader loader = GameHost.class.getClassLoader();
        List<String> modClasses = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Config modsToml = new TomlParser().parse(url);
            for (Config mod : modsToml.<List<Config>>get("mods")) {
                ModList.get().getMods().put(mod.get("modId"), mod.get("displayName"));
            }
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class"))
                        .map(name -> name.substring(0, name.length() - 6).replace(root.getFileSystem().getSeparator(), "."))
                        .sorted().forEach(modClasses::add);
            }
        }
        if (terramity) {
            ModList.get().getMods().put("terramity", "Terramity");
        }

        List<IEventBus> buses = new ArrayList<>();
        for (String name : modClasses) {
            Class<?> type = Class.forName(name, false, loader);
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && ModList.get().isLoaded(mod.value())) {
                IEventBus bus = IEventBus.create();
                FMLJavaModLoadingContext.get().setModEventBus(bus);
                ModLoadingContext.get().setActiveModId(mod.value());
                type.getConstructor().newInstance();
                buses.add(bus);
            }
        }

        for (Registry<?> registry : List.of(ForgeRegistries.ENTITY_TYPES, ForgeRegistries.SOUND_EVENTS, Registries.f_256913_, Registries.f_279569_)) {
            buses.forEach(bus -> bus.post(registry));
        }
        loadConfigs(configDir);
    }

    /** Loads each registered config from its file in the folder, writing the file where it is missing. */
    public static void loadConfigs(Path configDir) throws IOException {
        Files.createDirectories(configDir);
        ModLoadingContext.get().getConfigs().forEach((file, spec) -> spec.load(configDir.resolve(file)));
    }
}
