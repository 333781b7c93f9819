// Stand-in for the game's text component: a translation key, its formatting, and its text from the
// assets/<namespace>/lang/en_us.json files on the class path.
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.ModList;

public class Component {
    private static Map<String, String> language;

    private final String key;

    protected final List<ChatFormatting> formatting = new ArrayList<>();

    Component(String key) {
        this.key = key;
    }

    public static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }

    /** The text of the key in the loaded mods' English lang files, or the key itself. */
    public String getString() {
        if (language == null) {
            language = loadLanguage();
        }
        return language.getOrDefault(key, key);
    }

    public List<ChatFormatting> getFormatting() {
        return Collections.unmodifiableList(formatting);
    }

    /**
     * Unlike the game, which reads the selected language, this stub reads only each loaded mod's
     * `en_us.json`, and later files overwrite earlier ones on duplicate keys.
     */
    private static Map<String, String> loadLanguage() {
        Map<String, String> entries = new HashMap<>();
        try {
            for (String namespace : ModList.get().getMods().keySet()) {
                for (URL url : Collections.list(Component.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json"))) {
                    try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        entries.putAll(new Gson().<Map<String, String>>fromJson(reader, new TypeToken<Map<String, String>>() { }.getType()));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }
}
