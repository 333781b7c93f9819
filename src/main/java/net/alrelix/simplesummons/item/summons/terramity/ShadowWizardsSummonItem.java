/*
 * Provides a usable item that, on the server side, creates two terramity entities,
 * enchanter_merlin and sorceress_circe, and places them 15 blocks out on opposite sides of the
 * player along the yaw angle, both 5 blocks higher. One sound, one item use, one cooldown and one
 * statistic cover the pair. Stack limit, cooldown and the boss consumption flag come from
 * SimpleSummonsCommonConfig.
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
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ShadowWizardsSummonItem extends Item {
    public ShadowWizardsSummonItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE));
    }

    /**
     * Reads summonStack each time, so the effective limit is the config value from 1 up, not the
     * 16 in the constructor.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // On the side where world.f_46443_ is true none of the spawning runs and the stack is
        // returned as is.
        if (!world.f_46443_) {
            ResourceLocation merlinId = new ResourceLocation("terramity", "enchanter_merlin");
            ResourceLocation circeId = new ResourceLocation("terramity", "sorceress_circe");
            EntityType<?> merlinType = ForgeRegistries.ENTITY_TYPES.getValue(merlinId);
            EntityType<?> circeType = ForgeRegistries.ENTITY_TYPES.getValue(circeId);
            Entity enchanterMerlin = merlinType.m_20615_(world);
            // Both entities are created before the check below, so when one of them is null the
            // other is never added to the world.
            Entity sorceressCirce = circeType.m_20615_(world);

            // Both must be non-null; if either is null, nothing spawns and no item, cooldown or
            // statistic is spent.
            if (enchanterMerlin != null && sorceressCirce != null) {
                // Example: at 0 degrees, Merlin goes to z plus 15 and Circe to z minus 15, both at
                // y plus 5, so the two start 30 blocks apart with the player between them.
                double yaw = Math.toRadians(player.m_146908_());
                double summonDistance = 15.0;
                double summonHeight = 5.0;

                // One wizard spawns in front of the player, the other behind
                enchanterMerlin.m_6027_(
                        player.m_20185_() + summonDistance * (-Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (Math.cos(yaw))
                );

                world.m_7967_(enchanterMerlin);

                // The signs are the reverse of Merlin's, which puts Circe at the point mirrored
                // through the player.
                sorceressCirce.m_6027_(
                        player.m_20185_() + summonDistance * (Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (-Math.cos(yaw))
                );

                world.m_7967_(sorceressCirce);

                world.m_6269_(null, player, SoundEvents.f_12308_, player.m_5720_(), 1.0F, 1.0F);

                // The pair costs at most one item, and only when bossConsumable is on and
                // player.m_150110_().f_35937_ is false.
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.BOSS_SUMMON_CONSUMABLE.get()) {
                    stack.m_41774_(1);
                }

                // A single cooldown of summonCooldown ticks, at least 1, is applied after both
                // spawns.
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds one gray description line from its translation key.
        tooltip.add(Component.m_237115_("item.simplesummons.shadow_wizards_summon.desc").m_130940_(ChatFormatting.GRAY));
    }
}
