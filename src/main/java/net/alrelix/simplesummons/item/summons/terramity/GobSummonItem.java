/*
 * Provides a usable item that, on the server side only, creates one terramity:gob entity 15 blocks
 * out along the player's yaw angle and 5 blocks higher, then plays a sound, may use up one item,
 * starts a cooldown and records a use statistic. The stack limit, cooldown ticks and consumption
 * rule all come from SimpleSummonsCommonConfig, with consumption tied to the boss flag.
 */
package net.alrelix.simplesummons.item.summons.terramity;

import java.util.List;

import net.alrelix.simplesummons.config.SimpleSummonsCommonConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class GobSummonItem extends Item {
    public GobSummonItem() {
        super(new Item.Properties().m_41487_(16));
    }

    /**
     * The config value is read per call, so the 16 in the constructor is overridden by
     * summonStack, which ranges from 1 to Integer.MAX_VALUE.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Spawning and all bookkeeping run only when world.f_46443_ is false; in the other case
        // the same stack is returned with nothing changed.
        if (!world.f_46443_) {
            ResourceLocation entityId = new ResourceLocation("terramity", "gob");
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
            Entity gob = entityType.m_20615_(world);

            // If the created entity is null, no spawn, sound, item use, cooldown or statistic
            // happens.
            if (gob != null) {
                // Worked case: at 180 degrees, sin is 0 and cos is minus 1, so the gob appears at
                // x unchanged, y plus 5 and z minus 15.
                double yaw = Math.toRadians(player.m_146908_());
                double summonDistance = 15.0;
                double summonHeight = 5.0;

                // Spawn in front of the player, along their facing direction
                gob.m_6027_(
                        player.m_20185_() + summonDistance * (-Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (Math.cos(yaw))
                );

                world.m_7967_(gob);
                world.m_6269_(null, player, SoundEvents.f_12310_, player.m_5720_(), 1.0F, 1.0F);

                // The item is kept when player.m_150110_().f_35937_ is true or when bossConsumable
                // is turned off; only both conditions failing costs one item.
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.BOSS_SUMMON_CONSUMABLE.get()) {
                    stack.m_41774_(1);
                }

                // Cooldown length is summonCooldown, in ticks, never below 1.
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds a single gray description line from its translation key.
        tooltip.add(Component.m_237115_("item.simplesummons.gob_summon.desc").m_130940_(ChatFormatting.GRAY));
    }
}
