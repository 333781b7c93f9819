/*
 * Spawns a vanilla Warden 15 blocks out along the user's rotation and 2 blocks up. In m_7203_,
 * while world.f_46443_ is false, the Warden is constructed from its EntityType constant,
 * positioned, given m_6518_ with the local difficulty and MOB_SUMMONED, added to the world, and a
 * sound is played against the player. Consumption follows MINIBOSS_SUMMON_CONSUMABLE, and a
 * cooldown and use statistic come after it.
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
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class WardenSummonItem extends Item {
    public WardenSummonItem() {
        // The 16 here is overridden by the config-driven getMaxStackSize.
        super(new Properties().m_41487_(16));
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // SUMMON_STACK is read each call, without a cached copy.
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (!world.f_46443_) {
            double summonDistance = 15.0;
            double summonHeight = 2.0;
            double angle = Math.toRadians(player.m_146908_());
            // The constructor never hands back null, so there is no skip path as there is in a
            // registry-based summon.
            Warden warden = new Warden(EntityType.f_217015_, world);
            // Example: rotation 0 puts the Warden at (x, y + 2, z + 15).
            warden.m_6027_(player.m_20185_() + summonDistance * -Math.sin(angle), player.m_20186_() + summonHeight, player.m_20189_() + summonDistance * Math.cos(angle));
            // The cast requires a ServerLevel in this branch; other Level types throw
            // ClassCastException. The position must be set first because m_20183_ feeds the
            // difficulty lookup.
            warden.m_6518_((ServerLevel) world, world.m_6436_(warden.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
            world.m_7967_(warden);
            world.m_6269_(null, player, SoundEvents.f_215775_, player.m_5720_(), 1.0F, 1.0F);

            // Consume 1 item if enabled (and NOT in creative mode)
            if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.MINIBOSS_SUMMON_CONSUMABLE.get()) {
                stack.m_41774_(1); // shrink(1) - only in survival/adventure mode
            }

            // Apply cooldown
            player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());
            // The statistic is recorded after the cooldown, once per use.
            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }
        // The possibly shrunk stack is returned with the m_5776_() flag.
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // One gray translated description, with no warning line.
        tooltip.add(Component.m_237115_("item.simplesummons.warden_summon.desc").m_130940_(ChatFormatting.GRAY));
    }
}
