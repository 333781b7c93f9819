/*
 * Provides a usable item that, on the server side, creates one terramity:trial_guardian entity 15
 * blocks out along the player's yaw angle and 5 blocks higher, plays that mod's scream sound, may
 * use up one item, starts a cooldown and records a use statistic. Stack limit, cooldown and the
 * boss consumption flag come from SimpleSummonsCommonConfig, and the tooltip carries a description
 * and a red boss warning.
 */
package net.alrelix.simplesummons.item.summons.terramity;

import java.util.List;

import net.alrelix.simplesummons.config.SimpleSummonsCommonConfig;
import net.mcreator.terramity.init.TerramityModSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class TrialGuardianSummonItem extends Item {
    public TrialGuardianSummonItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
    }

    /**
     * Reading summonStack per call lets the config set the limit, from 1 to Integer.MAX_VALUE,
     * instead of the 16 in the constructor.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Only when world.f_46443_ is false does the spawn happen; otherwise the same stack goes
        // back unchanged.
        if (!world.f_46443_) {
            ResourceLocation entityId = new ResourceLocation("terramity", "trial_guardian");
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
            Entity trialGuardian = entityType.m_20615_(world);

            // Skipping on a null entity also skips the item use, cooldown and statistic, so a
            // failed spawn costs nothing.
            if (trialGuardian != null) {
                // Example: at 90 degrees, sin is 1 and cos is 0, placing the guardian at x minus
                // 15, y plus 5, z unchanged.
                double yaw = Math.toRadians(player.m_146908_());
                double summonDistance = 15.0;
                double summonHeight = 5.0;

                // Spawn in front of the player, along their facing direction
                trialGuardian.m_6027_(
                        player.m_20185_() + summonDistance * (-Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (Math.cos(yaw))
                );

                world.m_7967_(trialGuardian);
                world.m_6269_(null, player, TerramityModSounds.TRIAL_GUARDIAN_SCREAM.get(), player.m_5720_(), 1.0F, 1.0F);

                // The stack loses one item only if player.m_150110_().f_35937_ is false and
                // bossConsumable is on.
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.BOSS_SUMMON_CONSUMABLE.get()) {
                    stack.m_41774_(1);
                }

                // Applies the configured summonCooldown, counted in ticks and at least 1, to this
                // item.
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Two tooltip lines are added in order: a gray description, then a red warning from the
        // shared boss warning key.
        tooltip.add(Component.m_237115_("item.simplesummons.trial_guardian_summon.desc").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.simplesummons.destroy_warning_boss").m_130940_(ChatFormatting.RED));
    }
}
