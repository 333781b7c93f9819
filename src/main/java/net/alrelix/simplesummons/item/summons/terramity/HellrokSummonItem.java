/*
 * Provides a usable item that, on the server side, creates one terramity:hellrok entity 15 blocks
 * out along the player's yaw angle and 2 blocks above them, plays a sound, may use up one item,
 * starts a cooldown and records a use statistic. Stack size and cooldown come from
 * SimpleSummonsCommonConfig, and consumption follows its miniboss flag.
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

public class HellrokSummonItem extends Item {
    public HellrokSummonItem() {
        super(new Item.Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
    }

    /**
     * Because the limit is read from summonStack on every call, changing the config changes it
     * without touching the 16 passed in the constructor.
     */
    @Override
    public int getMaxStackSize(ItemStack stack) {
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // With world.f_46443_ true, the method skips straight to returning the held stack.
        if (!world.f_46443_) {
            ResourceLocation entityId = new ResourceLocation("terramity", "hellrok");
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);
            Entity hellrok = entityType.m_20615_(world);

            // Everything that follows, including the item use and cooldown, depends on this entity
            // not being null.
            if (hellrok != null) {
                // Example: at 270 degrees, sin is minus 1 and cos is about 0, so the hellrok lands
                // at x plus 15, y plus 2, z almost unchanged.
                double yaw = Math.toRadians(player.m_146908_());
                double summonDistance = 15.0;
                double summonHeight = 2.0;

                // Spawn in front of the player, along their facing direction
                hellrok.m_6027_(
                        player.m_20185_() + summonDistance * (-Math.sin(yaw)),
                        player.m_20186_() + summonHeight,
                        player.m_20189_() + summonDistance * (Math.cos(yaw))
                );

                world.m_7967_(hellrok);
                world.m_6269_(null, player, TerramityModSounds.DUSKROK_HURT.get(), player.m_5720_(), 1.0F, 1.0F);

                // Unlike the boss summons, this one checks minibossConsumable; one item is taken
                // only when that flag is on and player.m_150110_().f_35937_ is false.
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.MINIBOSS_SUMMON_CONSUMABLE.get()) {
                    stack.m_41774_(1);
                }

                // Starts the configured summonCooldown, given in ticks and at least 1, for this
                // item.
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());

                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Adds one gray line from the translation key that describes this summon.
        tooltip.add(Component.m_237115_("item.simplesummons.hellrok_summon.desc").m_130940_(ChatFormatting.GRAY));
    }
}
