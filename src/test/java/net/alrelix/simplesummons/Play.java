/*
 * Shared test helpers. `use` performs a single item use and keeps the level, player, held stack
 * and result so a test can inspect what the use left. The other methods look items up by id and
 * render cooldown, stat and tab contents as short strings that tests compare with `assertEquals`.
 */
package net.alrelix.simplesummons;

import static java.util.stream.Collectors.joining;

import java.util.List;

import net.alrelix.simplesummons.config.SimpleSummonsCommonConfig;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The game's part in the tests: a player at 10 64 20, facing yaw 30, uses a full stack of 16. */
record Play(Level level, Player player, ItemStack stack, InteractionResultHolder<ItemStack> result) {
    static Item item(String id) {
        return Registries.f_256913_.getValue(new ResourceLocation("simplesummons", id));
    }

    /**
     * The `creative` argument is written to the player's `f_35937_` field before the use. Each
     * call builds a new player, so no cooldown carries over between calls.
     */
    static Play use(String id, Level level, boolean creative) {
        Player player = new Player(level);
        player.m_6027_(10, 64, 20);
        player.setYRot(30);
        player.m_150110_().f_35937_ = creative;
        // The stack always holds 16, whatever the configured maximum. The same instance goes into
        // the hand and into the record, so its count after the use shows whether the item was
        // consumed.
        ItemStack stack = new ItemStack(item(id), 16);
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return new Play(level, player, stack, item(id).m_7203_(level, player, InteractionHand.MAIN_HAND));
    }

    /** The cooldown in ticks and the item-used stat that the use left, as "cooldown/stat". */
    String cooldownAndStat() {
        return player.m_36335_().getTicks(stack.getItem()) + "/" + player.getStat(Stats.f_12982_.m_12902_(stack.getItem()));
    }

    /**
     * This is the expected `cooldownAndStat` after one server use: the value of
     * `SUMMON_USE_COOLDOWN` and exactly one use. For example, a cooldown of 20 gives `"20/1"`.
     */
    static String appliedCooldownAndStat() {
        return SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get() + "/1";
    }

    /** Each tab as "icon: entries", by item id. */
    static List<String> tabs() {
        // Tabs come in registry order. `joining()` has no separator, but each entry carries a
        // leading space, so a tab reads like `"ravager_summon: evoker_summon ravager_summon"`.
        return Registries.f_279569_.values().stream().map(tab -> id(tab.getIconItem().getItem()) + ":"
                + tab.buildContents().stream().map(item -> " " + id(item)).collect(joining())).toList();
    }

    /**
     * Only the path is returned, so `simplesummons:wither_summon` gives `wither_summon`.
     */
    static String id(Item item) {
        return Registries.f_256913_.getKey(item).path();
    }
}
