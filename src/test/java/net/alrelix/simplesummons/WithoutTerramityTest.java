/*
 * Starts the host without Terramity and checks that only the six items for vanilla mobs are
 * registered, in order, that the fields for the Terramity items stay null, and that the three tabs
 * list just those six items.
 */
package net.alrelix.simplesummons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.alrelix.simplesummons.registry.SimpleSummonsItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.GameHost;

class WithoutTerramityTest {
    @TempDir
    static Path configDir;

    @BeforeAll
    static void load() throws Exception {
        GameHost.start(false, configDir);
    }

    @Test
    void registersTheSixVanillaSummonsOnly() {
        // Full ids, namespace included, are compared in registry order, so both an extra item and
        // a different order make the test fail.
        List<String> ids = Registries.f_256913_.values().stream().map(item -> Registries.f_256913_.getKey(item).toString()).toList();
        assertEquals(List.of("simplesummons:wither_summon", "simplesummons:elder_guardian_summon", "simplesummons:evoker_summon",
                "simplesummons:ravager_summon", "simplesummons:warden_summon", "simplesummons:piglin_brute_summon"), ids);
        // The field of a registered item resolves to the same object the registry holds under that
        // id.
        assertEquals(SimpleSummonsItems.WITHER_SUMMON.get(), Registries.f_256913_.getValue(new ResourceLocation("simplesummons", "wither_summon")));
        for (Object field : new Object[] {SimpleSummonsItems.SUPER_SNIFFER_SUMMON, SimpleSummonsItems.ULTRA_SNIFFER_SUMMON,
                SimpleSummonsItems.UVOGRE_SUMMON, SimpleSummonsItems.HELLROK_SUMMON, SimpleSummonsItems.DUSKROK_SUMMON, SimpleSummonsItems.GOB_SUMMON,
                SimpleSummonsItems.TRIAL_GUARDIAN_SUMMON, SimpleSummonsItems.VIRTUE_SUMMON, SimpleSummonsItems.SHADOW_WIZARDS_SUMMON}) {
            // Without Terramity these fields are null rather than unresolved registry objects, so
            // any code that reads them must check for null first.
            assertNull(field);
        }
    }

    @Test
    void tabsListOnlyTheVanillaSummons() {
        // The tab icons are the same as with Terramity, since each icon item is one of the
        // vanilla-mob summons.
        assertEquals(List.of("wither_summon: wither_summon", "elder_guardian_summon: elder_guardian_summon warden_summon",
                "ravager_summon: evoker_summon piglin_brute_summon ravager_summon"), Play.tabs());
    }
}
