/*
 * Provides a usable item that, on the server side, creates one terramity:super_sniffer entity 15
 * blocks out along the player's yaw angle and 5 blocks higher, plays that mod's warp sound, may
 * use up one item, starts a cooldown and records a use statistic. The stack limit, cooldown and
 * boss consumption flag come from SimpleSummonsCommonConfig, and the tooltip adds a red warning
 * line under the description.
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
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class SuperSnifferSummonItem extends Item {
    public SuperSnifferSummonItem() {
        super(new Item.Properties().m_41487_(16));
    }

    /**
     * The limit comes from summonStack at every call, any value from 1 to Integer.MAX_VALUE, which
     * replaces the 16 given in the constructor.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When world.f_46443_ is true, the method does nothing but return the held stack.
        if (!world.f_46443_) {
            ResourceLocation entityId = new ResourceLocation("terramity", "super_sniffer");
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
            Entity superSniffer = entityType.m_20615_(world);

            // A null entity means no spawn, no sound, no item use, no cooldown and no statistic.
            if (superSniffer != null) {
                // Example: at 45 degrees, sin and cos are both about 0.707, so the offset is
                // roughly x minus 10.6 and z plus 10.6, still 15 blocks away, with y plus 5.
                double yaw = Math.toRadians(player.m_146908_());
                double summonDistance = 15.0;
                double summonHeight = 5.0;

                // Spawn in front of the player, along their facing direction
                superSniffer.m_6027_(
                        player.m_20185_() + summonDistance * (-Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (Math.cos(yaw))
                );

                world.m_7967_(superSniffer);
                world.m_6269_(null, player, TerramityModSounds.SUPER_SNIFFER_WARP.get(), player.m_5720_(), 1.0F, 1.0F);

                // One item is used only when player.m_150110_().f_35937_ is false and
                // bossConsumable is on; either condition failing keeps the stack intact.
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.BOSS_SUMMON_CONSUMABLE.get()) {
                    stack.m_41774_(1);
                }

                // The cooldown is summonCooldown ticks, never less than 1.
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Lines appear in the order added: the gray description first, then the red boss warning.
        tooltip.add(Component.m_237115_("item.simplesummons.super_sniffer_summon.desc").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.simplesummons.destroy_warning_boss").m_130940_(ChatFormatting.RED));
    }

}
