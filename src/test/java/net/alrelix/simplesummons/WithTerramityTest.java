/*
 * Starts the host once with Terramity, and before each test rewrites the config so every option
 * has its default. The tests then check registration order and the item fields, where and what
 * each item summons on a server, which tiers are used up, client-side behavior, tab contents,
 * tooltip lines, and that every text has an English value. Most checks are driven by the `SUMMONS`
 * table, whose order must match the order in which the items are registered.
 */
package net.alrelix.simplesummons;

import static net.minecraft.ChatFormatting.GRAY;
import static net.minecraft.ChatFormatting.ITALIC;
import static net.minecraft.ChatFormatting.RED;
import static net.minecraft.ChatFormatting.YELLOW;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.Gson;

import net.alrelix.simplesummons.registry.SimpleSummonsItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.GameHost;
import net.minecraftforge.registries.RegistryObject;

class WithTerramityTest {
    /** An item, its tier, how high above the player it summons, its red warning, and the types it summons. */
    record Summon(String id, String tier, double height, String warning, String... types) {
    }

    /**
     * The order here is checked against the registry and against the field list in
     * `registersAllFifteenSummons`. `height` is added to the player's Y of 64, so Virtue is
     * expected at 89. A null `warning` means the tooltip has no red line. The Shadow Wizards entry
     * lists two types.
     */
    static final List<Summon> SUMMONS = List.of(
            new Summon("wither_summon", "boss", 5, "boss", "minecraft:wither"),
            new Summon("elder_guardian_summon", "miniboss", 2, null, "minecraft:elder_guardian"),
            new Summon("evoker_summon", "rare", 2, null, "minecraft:evoker"),
            new Summon("ravager_summon", "rare", 2, "mob", "minecraft:ravager"),
            new Summon("warden_summon", "miniboss", 2, null, "minecraft:warden"),
            new Summon("piglin_brute_summon", "rare", 2, null, "minecraft:piglin_brute"),
            new Summon("super_sniffer_summon", "boss", 5, "boss", "terramity:super_sniffer"),
            new Summon("ultra_sniffer_summon", "boss", 5, "boss", "terramity:ultra_sniffer"),
            new Summon("uvogre_summon", "miniboss", 2, "miniboss", "terramity:uvogre"),
            new Summon("hellrok_summon", "miniboss", 2, null, "terramity:hellrok"),
            new Summon("duskrok_summon", "rare", 2, null, "terramity:duskrok"),
            new Summon("gob_summon", "boss", 5, null, "terramity:gob"),
            new Summon("trial_guardian_summon", "boss", 5, "boss", "terramity:trial_guardian"),
            new Summon("virtue_summon", "miniboss", 25, null, "terramity:virtue"),
            new Summon("shadow_wizards_summon", "boss", 5, null, "terramity:enchanter_merlin", "terramity:sorceress_circe"));

    @TempDir
    static Path configDir;

    @BeforeAll
    static void load() throws Exception {
        GameHost.start(true, configDir);
    }

    @BeforeEach
    void defaultConfig() throws Exception {
        // An empty value list leaves only the section header, so every option falls back to its
        // default. This undoes any option set by an earlier test.
        config("");
    }

    static void config(String values) throws Exception {
        // The file is overwritten, not appended to, so each call replaces whatever the previous
        // call set before `loadConfigs` reads it again.
        Files.writeString(configDir.resolve("simplesummons-common.toml"), "[\"Common Settings\"]\n" + values + "\n");
        GameHost.loadConfigs(configDir);
    }

    static List<Component> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // Each tooltip is built from a fresh one-item stack on a new server level.
        item.m_7373_(new ItemStack(item), new ServerLevel(), lines, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void registersAllFifteenSummons() {
        // Lists are compared, so a registration order that differs from the table fails even if
        // all fifteen ids are present.
        assertEquals(SUMMONS.stream().map(Summon::id).toList(), Registries.f_256913_.values().stream().map(Play::id).toList());
        List<RegistryObject<Item>> fields = List.of(SimpleSummonsItems.WITHER_SUMMON, SimpleSummonsItems.ELDER_GUARDIAN_SUMMON,
                SimpleSummonsItems.EVOKER_SUMMON, SimpleSummonsItems.RAVAGER_SUMMON, SimpleSummonsItems.WARDEN_SUMMON,
                SimpleSummonsItems.PIGLIN_BRUTE_SUMMON, SimpleSummonsItems.SUPER_SNIFFER_SUMMON, SimpleSummonsItems.ULTRA_SNIFFER_SUMMON,
                SimpleSummonsItems.UVOGRE_SUMMON, SimpleSummonsItems.HELLROK_SUMMON, SimpleSummonsItems.DUSKROK_SUMMON, SimpleSummonsItems.GOB_SUMMON,
                SimpleSummonsItems.TRIAL_GUARDIAN_SUMMON, SimpleSummonsItems.VIRTUE_SUMMON, SimpleSummonsItems.SHADOW_WIZARDS_SUMMON);
        // The fields are matched to the table by index, so both lists must keep the same order.
        for (int i = 0; i < SUMMONS.size(); i++) {
            assertEquals(Play.item(SUMMONS.get(i).id()), fields.get(i).get());
        }
    }

    @Test
    void summonsFifteenBlocksAheadOnTheServer() {
        for (Summon summon : SUMMONS) {
            // A new `ServerLevel` for each item keeps earlier items' entities and sounds out of
            // this item's counts.
            Play play = Play.use(summon.id(), new ServerLevel(), false);
            List<Entity> spawned = play.level().getEntities();
            assertEquals(List.of(summon.types()), spawned.stream().map(entity -> entity.getType().getId().toString()).toList(), summon.id());
            for (int i = 0; i < spawned.size(); i++) {
                // At yaw 30, 15 blocks ahead is x - 7.5, z + 7.5 * sqrt(3); the second Shadow Wizard stands opposite.
                Entity entity = spawned.get(i);
                // The first entity gets `side` 1, giving x = 2.5 and z ≈ 32.99. The second Shadow
                // Wizard gets `side` −1, giving x = 17.5 and z ≈ 7.01.
                int side = i == 0 ? 1 : -1;
                assertEquals(10 - side * 7.5, entity.m_20185_(), 1e-9, summon.id());
                // Y is compared with no tolerance: 64 + 5 = 69 for boss items and 66 for most
                // others.
                assertEquals(64 + summon.height(), entity.m_20186_(), summon.id());
                assertEquals(20 + side * 7.5 * Math.sqrt(3), entity.m_20189_(), 1e-9, summon.id());
                // The spawn type is checked only for the vanilla types; Terramity entities are not
                // checked.
                if (summon.types()[0].startsWith("minecraft:")) {
                    assertEquals(MobSpawnType.MOB_SUMMONED, ((Mob) entity).getSpawnType(), summon.id());
                }
            }
            // Each use plays exactly one sound, and that sound is placed at the player.
            assertEquals(1, play.level().getSounds().size(), summon.id());
            assertSame(play.player(), play.level().getSounds().get(0).at());
            assertEquals(InteractionResult.CONSUME, play.result().result());
            // Under the defaults every tier is used up, so one of the 16 is consumed.
            assertEquals(15, play.stack().getCount(), summon.id());
            assertEquals(Play.appliedCooldownAndStat(), play.cooldownAndStat(), summon.id());
        }
    }

    @Test
    void eachTierIsUsedUpOnlyByItsOwnOptionAndNeverInCreative() throws Exception {
        for (String tier : List.of("boss", "miniboss", "rare")) {
            // Each pass turns off one tier's consumption and leaves the others at their defaults.
            // With `minibossConsumable = false`, for example, the Warden summon stays at 16 while
            // the Wither summon drops to 15.
            config(tier + "Consumable = false");
            for (Summon summon : SUMMONS) {
                Play play = Play.use(summon.id(), new ServerLevel(), false);
                assertEquals(summon.tier().equals(tier) ? 16 : 15, play.stack().getCount(), summon.id() + " with " + tier + "Consumable = false");
                // The cooldown and the use stat are applied whether or not the item was consumed.
                assertEquals(Play.appliedCooldownAndStat(), play.cooldownAndStat(), summon.id());
            }
        }
        // The options are reset so that in the loop below only creative mode keeps each stack at
        // 16.
        config("");
        for (Summon summon : SUMMONS) {
            assertEquals(16, Play.use(summon.id(), new ServerLevel(), true).stack().getCount(), summon.id() + " in creative");
        }
    }

    @Test
    void theClientOnlyAnswersSuccess() {
        for (Summon summon : SUMMONS) {
            // `Level(true)` is the client side. There the use answers `SUCCESS` but spawns, plays
            // and uses up nothing.
            Play play = Play.use(summon.id(), new Level(true), false);
            assertEquals(InteractionResult.SUCCESS, play.result().result(), summon.id());
            assertTrue(play.level().getEntities().isEmpty() && play.level().getSounds().isEmpty(), summon.id());
            assertEquals(16, play.stack().getCount(), summon.id());
            // `"0/0"` means no cooldown was set and no use was recorded.
            assertEquals("0/0", play.cooldownAndStat(), summon.id());
        }
    }

    @Test
    void tabsListEveryTierInOrder() {
        // Tab order is boss, then miniboss, then rare, with icons Wither, Elder Guardian and
        // Ravager. The entries are in alphabetical id order, not registration order, so
        // `gob_summon` comes before `wither_summon`.
        assertEquals(List.of(
                "wither_summon: gob_summon shadow_wizards_summon super_sniffer_summon trial_guardian_summon ultra_sniffer_summon wither_summon",
                "elder_guardian_summon: elder_guardian_summon hellrok_summon uvogre_summon virtue_summon warden_summon",
                "ravager_summon: duskrok_summon evoker_summon piglin_brute_summon ravager_summon"), Play.tabs());
    }

    @Test
    void tooltipsShowTheGreyDescriptionThenTheirOtherLines() {
        for (Summon summon : SUMMONS) {
            List<String> expected = new ArrayList<>(List.of(line("item.simplesummons." + summon.id() + ".desc", GRAY)));
            if (summon.warning() != null) {
                expected.add(line("tooltip.simplesummons.destroy_warning_" + summon.warning(), RED));
            }
            // Only the Piglin Brute summon has a second description, placed after any warning.
            if (summon.id().equals("piglin_brute_summon")) {
                expected.add(line("item.simplesummons.piglin_brute_summon.desc2", YELLOW, ITALIC));
            }
            assertEquals(expected, tooltip(Play.item(summon.id())).stream().map(text -> text.getString() + " " + text.getFormatting()).toList());
        }
    }

    private static String line(String key, ChatFormatting... formatting) {
        // `List.toString` renders the formatting as, for example, `[YELLOW, ITALIC]`, matching
        // `getFormatting()` in the actual lines.
        return Component.m_237115_(key).getString() + " " + List.of(formatting);
    }

    @Test
    void tooltipsAndTabTitlesResolveToEnglishText() throws Exception {
        Map<?, ?> english;
        // Only the mod's own English file is read.
        try (Reader reader = new InputStreamReader(getClass().getResourceAsStream("/assets/simplesummons/lang/en_us.json"), StandardCharsets.UTF_8)) {
            english = new Gson().fromJson(reader, Map.class);
        }
        List<Component> texts = new ArrayList<>();
        Registries.f_256913_.values().forEach(item -> texts.addAll(tooltip(item)));
        Registries.f_279569_.values().forEach(tab -> texts.add(tab.getDisplayName()));
        // The expected count of 25 is 15 descriptions, 1 second Piglin Brute line, 6 warnings (one
        // per table row with a non-null `warning`) and 3 tab titles.
        assertEquals(15 + 1 + 6 + 3, texts.size());
        for (Component text : texts) {
            // Only the values are checked. A text left as its raw key fails unless that key
            // happens to equal some English value.
            assertTrue(english.containsValue(text.getString()), text.getString());
        }
    }
}
