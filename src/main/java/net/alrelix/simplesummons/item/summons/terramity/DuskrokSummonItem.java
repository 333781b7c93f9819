/*
 * Provides a usable item that, on the server side, creates one terramity:duskrok entity 15 blocks
 * out along the player's yaw angle and 2 blocks above them, plays a sound, may use up one item,
 * starts a cooldown and records a use statistic. Stack limit and cooldown length come from
 * SimpleSummonsCommonConfig, and whether a use is consumed follows its rare-summon flag.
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

public class DuskrokSummonItem extends Item {
    public DuskrokSummonItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
    }

    /**
     * Reads summonStack on every call, so the limit can be anything from 1 up to Integer.MAX_VALUE
     * and follows the config instead of the 16 given to the constructor.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // When world.f_46443_ is true nothing below runs and the held stack is returned untouched.
        if (!world.f_46443_) {
            ResourceLocation entityId = new ResourceLocation("terramity", "duskrok");
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
            Entity duskrok = entityType.m_20615_(world);

            // A null entity skips the spawn, sound, consumption, cooldown and statistic all
            // together.
            if (duskrok != null) {
                // Example: an angle of 90 degrees gives sin 1 and cos 0, so the spawn point is x
                // minus 15, y plus 2, z unchanged; at 0 degrees it is x unchanged and z plus 15.
                double yaw = Math.toRadians(player.m_146908_());
                double summonDistance = 15.0;
                double summonHeight = 2.0;

                // Spawn in front of the player, along their facing direction
                duskrok.m_6027_(
                        player.m_20185_() + summonDistance * (-Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (Math.cos(yaw))
                );

                world.m_7967_(duskrok);
                world.m_6269_(null, player, TerramityModSounds.DUSKROK_HURT.get(), player.m_5720_(), 1.0F, 1.0F);

                // Creative-style players, flagged by f_35937_, never lose the item; everyone else
                // loses one only while rareConsumable is on, since this summon uses the rare flag
                // rather than the boss or miniboss one.
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.RARE_SUMMON_CONSUMABLE.get()) {
                    stack.m_41774_(1);
                }

                // The cooldown length is the summonCooldown tick count, always at least 1, passed
                // together with this item.
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds one gray line from the translation key for this summon's description.
        tooltip.add(Component.m_237115_("item.simplesummons.duskrok_summon.desc").m_130940_(ChatFormatting.GRAY));
    }

}
