/*
 * Parses flags and item ids from the command line, starts the game host with or without Terramity
 * and a `config` folder, then prints the loaded mods, five config values and every creative tab's
 * icon and entries. After that, for each id in order, a player holding a full stack of that item
 * uses it, and the output shows what the use left: the result, the entities and sounds it added,
 * the remaining stack, the cooldown, the use stat and the tooltip. Players are kept per item, so
 * repeating an id reuses the same player, stack and cooldown. The process exits with status 1 if
 * any id was not registered.
 */
package net.alrelix.simplesummons.example;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.alrelix.simplesummons.config.SimpleSummonsCommonConfig;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.GameHost;
import net.minecraftforge.fml.ModList;

/**
 * Loads the mod through the stand-in host, as the game does, then lists the creative tabs and lets
 * a player use each named item in turn. Usage:
 * [--terramity] [--creative] [--client] [--at X Y Z] [--yaw DEGREES] ITEM...
 */
public class Example {
    public static void main(String[] args) throws Exception {
        boolean terramity = false;
        boolean creative = false;
        boolean client = false;
        double[] at = {0, 64, 0};
        float yaw = 0;
        List<String> itemIds = new ArrayList<>();
        // Flags may appear anywhere among the item ids; each flag is handled at the point where it
        // appears.
        for (int i = 0; i < args.length; i++) {
            switch (args[i]) {
                case "--terramity" -> terramity = true;
                case "--creative" -> creative = true;
                case "--client" -> client = true;
                // `--at` advances `i` three times to read the next three arguments. Too few
                // arguments throw `ArrayIndexOutOfBoundsException`, and a non-number throws
                // `NumberFormatException`.
                case "--at" -> at = new double[] {Double.parseDouble(args[++i]), Double.parseDouble(args[++i]), Double.parseDouble(args[++i])};
                case "--yaw" -> yaw = Float.parseFloat(args[++i]);
                // Any argument that is not one of the five flags, including a mistyped flag such
                // as `--foo`, is taken as an item id.
                default -> itemIds.add(args[i]);
            }
        }

        // This path is relative to the working directory.
        Path configDir = Path.of("config");
        // This runs before anything below reads the registries or the config values.
        GameHost.start(terramity, configDir);
        System.out.println("Loaded mods:");
        ModList.get().getMods().forEach((id, name) -> System.out.println("  " + id + " (" + name + ")"));
        System.out.println("Config " + configDir.resolve("simplesummons-common.toml") + ":");
        System.out.println("  summonCooldown = " + SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());
        System.out.println("  summonStack = " + SimpleSummonsCommonConfig.SUMMON_STACK.get());
        System.out.println("  bossConsumable = " + SimpleSummonsCommonConfig.BOSS_SUMMON_CONSUMABLE.get());
        System.out.println("  minibossConsumable = " + SimpleSummonsCommonConfig.MINIBOSS_SUMMON_CONSUMABLE.get());
        System.out.println("  rareConsumable = " + SimpleSummonsCommonConfig.RARE_SUMMON_CONSUMABLE.get());

        // Tabs are printed in the order the registry returns them, each followed by its built
        // contents and the rarity of every item.
        for (CreativeModeTab tab : Registries.f_279569_.values()) {
            System.out.println("Tab " + tab.getDisplayName().getString() + " (icon: " + name(tab.getIconItem().getItem()) + ")");
            tab.buildContents().forEach(item -> System.out.println("  " + name(item) + " [" + item.getRarity() + "]"));
        }

        // With `--client`, every use happens on a `Level` built with `true`, the same constructor
        // the tests use for the client side. Otherwise a `ServerLevel` is used.
        Level level = client ? new Level(true) : new ServerLevel();
        // Players are keyed by `Item`, not by id string. Given `wither_summon wither_summon`, the
        // second use finds the first player and is refused while the cooldown from the first use
        // is still running.
        Map<Item, Player> players = new HashMap<>();
        boolean unknown = false;
        for (String id : itemIds) {
            Item item = Registries.f_256913_.getValue(new ResourceLocation("simplesummons", id));
            if (item == null) {
                System.out.println(id + ": not registered");
                unknown = true;
                continue;
            }
            Player player = players.get(item);
            if (player == null) {
                player = new Player(level);
                player.m_6027_(at[0], at[1], at[2]);
                player.setYRot(yaw);
                player.m_150110_().f_35937_ = creative;
                // The stack size comes from a fresh `ItemStack`'s `getMaxStackSize`, so it follows
                // the configured stack size; `ConfigTest` expects 4 when `summonStack` is 4.
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, new ItemStack(item).getMaxStackSize()));
                players.put(item, player);
            }
            // This is read before the use so that its count, printed afterwards, shows what the
            // use left in the hand.
            ItemStack stack = player.m_21120_(InteractionHand.MAIN_HAND);
            // The cooldown is checked before calling the item, so a refused use prints the
            // remaining ticks and changes nothing.
            if (player.m_36335_().isOnCooldown(item)) {
                System.out.println(id + ": refused, on cooldown for " + player.m_36335_().getTicks(item) + " ticks");
                continue;
            }
            // The sizes are taken before the use so that the sublists below hold only what this
            // use added. This assumes the level appends new entities and sounds to the end of its
            // lists.
            int entitiesBefore = level.getEntities().size();
            int soundsBefore = level.getSounds().size();
            System.out.println(id + ": " + item.m_7203_(level, player, InteractionHand.MAIN_HAND).result());
            for (Entity entity : level.getEntities().subList(entitiesBefore, level.getEntities().size())) {
                // Entities that are not a `Mob` get no suffix. A `Mob` whose spawn type is still
                // null is reported as not finalized.
                String spawn = !(entity instanceof Mob mob) ? "" : mob.getSpawnType() == null ? ", not finalized" : ", spawn type " + mob.getSpawnType();
                System.out.println(String.format(Locale.ROOT, "  spawned %s at %.2f %.2f %.2f%s",
                        entity.getType().getId(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), spawn));
            }
            level.getSounds().subList(soundsBefore, level.getSounds().size())
                    .forEach(sound -> System.out.println("  sound " + sound.sound().id() + " (" + sound.source() + ")"));
            // Uses per item add up across repeated ids, because the same player is reused.
            System.out.println("  stack " + stack.getCount() + ", cooldown " + player.m_36335_().getTicks(item) + " ticks, used "
                    + player.getStat(Stats.f_12982_.m_12902_(item)) + " times");
            List<Component> tooltip = new ArrayList<>();
            // `m_7373_` appends the tooltip lines into the given list. Each line is printed with
            // its formatting list.
            item.m_7373_(stack, level, tooltip, TooltipFlag.NORMAL);
            tooltip.forEach(line -> System.out.println("  tooltip \"" + line.getString() + "\" " + line.getFormatting()));
        }
        // The exit happens only after every id has been tried, so an unknown id does not stop the
        // ids after it.
        if (unknown) {
            System.exit(1);
        }
    }

    /**
     * Builds the key `item.<namespace>.<path>` from the item's registry id and returns that key's
     * text. For example, `simplesummons:wither_summon` becomes `item.simplesummons.wither_summon`.
     */
    private static String name(Item item) {
        ResourceLocation id = Registries.f_256913_.getKey(item);
        return Component.m_237115_("item." + id.namespace() + "." + id.path()).getString();
    }
}
