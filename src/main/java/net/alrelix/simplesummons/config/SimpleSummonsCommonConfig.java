/*
 * Declares a Forge common config spec with two integer settings and three boolean settings, all
 * created once in the static initializer. The summon item classes call get() on these values at
 * each use, so they pick up whatever the loaded config holds at that moment rather than fixed
 * numbers.
 */
package net.alrelix.simplesummons.config;

import net.minecraftforge.common.ForgeConfigSpec;

public class SimpleSummonsCommonConfig {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue SUMMON_USE_COOLDOWN;

    public static final ForgeConfigSpec.IntValue SUMMON_STACK;

    public static final ForgeConfigSpec.BooleanValue BOSS_SUMMON_CONSUMABLE;

    public static final ForgeConfigSpec.BooleanValue MINIBOSS_SUMMON_CONSUMABLE;

    public static final ForgeConfigSpec.BooleanValue RARE_SUMMON_CONSUMABLE;

    static {
        // All five settings are defined between this push and the pop below, so every key sits
        // under the Common Settings section.
        BUILDER.push("Common Settings");

        // The lower bound of 1 keeps the cooldown from ever being zero or negative.
        SUMMON_USE_COOLDOWN = BUILDER
                .comment("Cooldown of using summon items, in ticks (20 = 1 second) [Default = 20]")
                .defineInRange("summonCooldown", 20, 1, Integer.MAX_VALUE);

        SUMMON_STACK = BUILDER
                .comment("Stack size of summon items [Default = 16]")
                .defineInRange("summonStack", 16, 1, Integer.MAX_VALUE);

        BOSS_SUMMON_CONSUMABLE = BUILDER
                .comment("Whether boss summon items are consumed on use [Default = True]")
                .define("bossConsumable", true);

        MINIBOSS_SUMMON_CONSUMABLE = BUILDER
                .comment("Whether miniboss summon items are consumed on use [Default = True]")
                .define("minibossConsumable", true);

        RARE_SUMMON_CONSUMABLE = BUILDER
                .comment("Whether rare mob summon items are consumed on use [Default = True]")
                .define("rareConsumable", true);

        BUILDER.pop();
        // Building has to come after every define and the pop; a value defined after this call
        // would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
