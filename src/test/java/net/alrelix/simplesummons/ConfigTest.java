/*
 * Writes a config file with `summonCooldown` 0, `summonStack` 4 and `bossConsumable` false into a
 * temporary folder, starts the host without Terramity, then checks that these values reach the
 * items' stack size, consumption and cooldown.
 */
package net.alrelix.simplesummons;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.GameHost;

class ConfigTest {
    @TempDir
    static Path configDir;

    @BeforeAll
    static void load() throws Exception {
        // The file must exist before `GameHost.start` runs, since `start` is what loads it.
        // Options missing from the file, such as `minibossConsumable`, are left to their defaults.
        Files.writeString(configDir.resolve("simplesummons-common.toml"), """
                ["Common Settings"]
                summonCooldown = 0
                summonStack = 4
                bossConsumable = false
                """);
        GameHost.start(false, configDir);
    }

    @Test
    void summonStackSetsEachItemsStackSize() {
        Registries.f_256913_.values().forEach(item -> assertEquals(4, new ItemStack(item).getMaxStackSize()));
    }

    @Test
    void valuesFromTheFileApplyAndAnOutOfRangeCooldownFallsBackTo20() {
        // The Wither summon is boss tier, so with `bossConsumable` false the 16 held stay 16.
        // `"20/1"` means a 20-tick cooldown and one recorded use, even though the file asks for 0.
        Play wither = Play.use("wither_summon", new ServerLevel(), false);
        assertEquals(16, wither.stack().getCount());
        assertEquals("20/1", wither.cooldownAndStat());
        // The Evoker summon is rare tier, whose option is absent from the file, so it is used up:
        // 16 becomes 15. `Play` holds 16 even though the maximum stack size here is 4.
        assertEquals(15, Play.use("evoker_summon", new ServerLevel(), false).stack().getCount());
    }
}
