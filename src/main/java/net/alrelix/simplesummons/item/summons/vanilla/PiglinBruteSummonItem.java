/*
 * Spawns a vanilla Piglin Brute 15 blocks out along the user's rotation and 2 blocks up. In
 * m_7203_, only while world.f_46443_ is false, the brute is built from its EntityType constant,
 * placed, prepared through m_6518_ with the local difficulty and MOB_SUMMONED, added to the world,
 * and a sound is played against the player. RARE_SUMMON_CONSUMABLE decides whether one item is
 * used up, and a cooldown and use statistic are then set. The tooltip adds a gray description and
 * a yellow italic second line.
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
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class PiglinBruteSummonItem extends Item {
    public PiglinBruteSummonItem() {
        // The value passed here does not limit stacks; getMaxStackSize returns the config value
        // instead.
        super(new Properties().m_41487_(16));
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // SUMMON_STACK is fetched each call rather than cached.
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!world.f_46443_) {
            double summonDistance = 15.0;
            double summonHeight = 2.0;
            double angle = Math.toRadians(player.m_146908_());
            // With direct construction there is no null check, so every server-branch use reaches
            // the cooldown.
            PiglinBrute piglinBrute = new PiglinBrute(EntityType.f_20512_, world);
            // Example: rotation -90 gives sin -1, so the offset is (+15, +2, about 0).
            piglinBrute.m_6027_(player.m_20185_() + summonDistance * -Math.sin(angle), player.m_20186_() + summonHeight, player.m_20189_() + summonDistance * Math.cos(angle));
            // The cast expects a ServerLevel here and would throw ClassCastException for other
            // Level types. Calling it after m_6027_ makes m_20183_ read the summoned position, and
            // both trailing arguments are null.
            piglinBrute.m_6518_((ServerLevel) world, world.m_6436_(piglinBrute.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            world.m_7967_(piglinBrute);
            world.m_6269_(null, player, SoundEvents.f_12302_, player.m_5720_(), 1.0F, 1.0F);

            // Consume 1 item if enabled (and NOT in creative mode)
            if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.RARE_SUMMON_CONSUMABLE.get()) {
                stack.m_41774_(1); // shrink(1) - only in survival/adventure mode
            }

            // Apply cooldown
            player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());
            // The statistic is counted once per use, after the cooldown.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // The holder wraps the possibly shrunk stack with the m_5776_() flag.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.m_237115_("item.simplesummons.piglin_brute_summon.desc").m_130940_(ChatFormatting.GRAY));
        // m_130944_ applies both formats at once, giving a yellow italic second line under the
        // gray one.
        tooltip.add(Component.m_237115_("item.simplesummons.piglin_brute_summon.desc2").m_130944_(ChatFormatting.YELLOW, ChatFormatting.ITALIC));
    }
}
