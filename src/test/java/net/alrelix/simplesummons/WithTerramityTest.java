package net.alrelix.simplesummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;

import net.alrelix.simplesummons.registry.SimpleSummonsItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraftforge.fml.GameHost;
import net.minecraftforge.registries.RegistryObject;

class WithTerramityTest {
    static final List<String> IDS = List.of("wither_summon", "elder_guardian_summon", "evoker_summon", "ravager_summon", "warden_summon",
            "piglin_brute_summon", "super_sniffer_summon", "ultra_sniffer_summon", "uvogre_summon", "hellrok_summon", "duskrok_summon",
            "gob_summon", "trial_guardian_summon", "virtue_summon", "shadow_wizards_summon");

    @TempDir
    static Path configDir;

    @BeforeAll
    static void load() throws Exception {
        GameHost.start(true, configDir);
    }

    static Item item(String id) {
        return Registries.f_256913_.getValue(new ResourceLocation("simplesummons", id));
    }

    @Test
    void registersAllFifteenSummons() {
        assertEquals(IDS, Registries.f_256913_.values().stream().map(item -> Registries.f_256913_.getKey(item).path()).toList());
        List<RegistryObject<Item>> fields = List.of(SimpleSummonsItems.WITHER_SUMMON, SimpleSummonsItems.ELDER_GUARDIAN_SUMMON,
                SimpleSummonsItems.EVOKER_SUMMON, SimpleSummonsItems.RAVAGER_SUMMON, SimpleSummonsItems.WARDEN_SUMMON,
                SimpleSummonsItems.PIGLIN_BRUTE_SUMMON, SimpleSummonsItems.SUPER_SNIFFER_SUMMON, SimpleSummonsItems.ULTRA_SNIFFER_SUMMON,
                SimpleSummonsItems.UVOGRE_SUMMON, SimpleSummonsItems.HELLROK_SUMMON, SimpleSummonsItems.DUSKROK_SUMMON, SimpleSummonsItems.GOB_SUMMON,
                SimpleSummonsItems.TRIAL_GUARDIAN_SUMMON, SimpleSummonsItems.VIRTUE_SUMMON, SimpleSummonsItems.SHADOW_WIZARDS_SUMMON);
        for (int i = 0; i < IDS.size(); i++) {
            assertEquals(item(IDS.get(i)), fields.get(i).get());
        }
    }

    static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), new ServerLevel(), lines, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void tooltipsAndTabTitlesResolveToEnglishText() throws Exception {
        Map<?, ?> english;
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/simplesummons/lang/en_us.json"), StandardCharsets.UTF_8)) {
            english = new Gson().fromJson(reader, Map.class);
        }
        List<Component> texts = new ArrayList<>();
        Registries.f_256913_.values().forEach(item -> texts.addAll(tooltip(item)));
        Registries.f_279569_.values().forEach(tab -> texts.add(tab.getDisplayName()));
        assertEquals(15 + 1 + 6 + 3, texts.size());
        for (Component text : texts) {
            assertTrue(english.containsValue(text.getString()), text.getString());
        }
    }
}
