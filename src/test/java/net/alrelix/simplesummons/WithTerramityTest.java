package net.alrelix.simplesummons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.alrelix.simplesummons.registry.SimpleSummonsItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.GameHost;
import net.minecraftforge.registries.RegistryObject;
import net.minecraft.world.item.Item;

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
}
