/*
 * Spawns a vanilla Wither 15 blocks out along the user's rotation and 5 blocks above them. m_7203_
 * acts only when world.f_46443_ is false: it builds the WitherBoss, places it, calls m_6518_ with
 * the difficulty at that block and MOB_SUMMONED, adds it to the world and plays a sound against
 * the player. BOSS_SUMMON_CONSUMABLE controls consumption, and a cooldown and use statistic
 * follow. The item has UNCOMMON rarity, and its tooltip adds a red boss warning.
 */
package net.alrelix.simplesummons.item.summons.vanilla;

import java.util.List;

import net.alrelix.simplesummons.config.SimpleSummonsCommonConfig;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WitherSummonItem extends Item {
    public WitherSummonItem() {
        // The stack size given here is replaced by getMaxStackSize; only the rarity set here takes
        // effect directly.
        super(new Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // The config is consulted on every call.
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!world.f_46443_) {
            double summonDistance = 15.0;
            // The height is 5 rather than 2, so at rotation 0 the Wither appears at (x, y + 5, z +
            // 15).
            double summonHeight = 5.0;
            double angle = Math.toRadians(player.m_146908_());
            WitherBoss wither = new WitherBoss(EntityType.f_20496_, world);
            // Example: rotation 90 gives an offset of (-15, +5, about 0).
            wither.m_6027_(player.m_20185_() + summonDistance * -Math.sin(angle), player.m_20186_() + summonHeight, player.m_20189_() + summonDistance * Math.cos(angle));
            // The cast assumes the world is a ServerLevel here, or it throws ClassCastException.
            // It runs after m_6027_ so that m_20183_ reads the final block for the difficulty.
            wither.m_6518_((ServerLevel) world, world.m_6436_(wither.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            world.m_7967_(wither);
            world.m_6269_(null, player, SoundEvents.f_12563_, player.m_5720_(), 1.0F, 1.0F);

            // Consume 1 item if enabled (and NOT in creative mode)
            if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.BOSS_SUMMON_CONSUMABLE.get()) {
                stack.m_41774_(1); // shrink(1) - only in survival/adventure mode
            }

            // Apply cooldown
            player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());
            // The cooldown and statistic are set even when the stack was not shrunk.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // The stack is returned with the flag from world.m_5776_().
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.simplesummons.wither_summon.desc").m_130940_(ChatFormatting.GRAY));
        // A red boss warning follows the gray description.
        tooltip.add(Component.m_237115_("tooltip.simplesummons.destroy_warning_boss").m_130940_(ChatFormatting.RED));
    }
}
