/*
 * Summons Terramity's Virtue, resolved by id from the Forge entity registry, 15 blocks out along
 * the user's rotation and 25 blocks above them. In m_7203_, only while world.f_46443_ is false,
 * the entity is created, placed, added to the world and the attack sound is played against the
 * player. After that, one item is consumed when MINIBOSS_SUMMON_CONSUMABLE allows it, and a
 * cooldown and use statistic are applied. The item has UNCOMMON rarity and adds one gray tooltip
 * line.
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

public class VirtueSummonItem extends Item {

    public VirtueSummonItem() {
        // The 16 passed here is superseded by getMaxStackSize, which reads SUMMON_STACK.
        super(new Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // The value is read from the config on every call, with no caching.
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!world.f_46443_) {
            // Get Virtue entity type and create entity
            ResourceLocation entityId = new ResourceLocation("terramity", "virtue");
            // The type is looked up by the "terramity:virtue" string id on each use.
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);

            Entity virtue = entityType.m_20615_(world);

            // When the entity is null, placement, sound, consumption, cooldown and the statistic
            // are all skipped together.
            if (virtue != null) {
                // Set position to player's look direction (15 blocks ahead, 25 blocks up)
                double summonDistance = 15.0;
                // With rotation 0 the Virtue appears at (x, y + 25, z + 15) relative to the
                // player.
                double summonHeight = 25.0;

                // Calculate position based on player's rotation
                double angle = Math.toRadians(player.m_146908_()); // Player's Y rotation
                double x = player.m_20185_() + summonDistance * -Math.sin(angle);
                double y = player.m_20186_() + summonHeight;
                // Negating sin while using cos puts a rotation of 180 degrees at z - 15, and a
                // rotation of -90 degrees at x + 15.
                double z = player.m_20189_() + summonDistance * Math.cos(angle);

                virtue.m_6027_(x, y, z);

                // Spawn the entity
                world.m_7967_(virtue);

                // Play Virtue's attack sound
                world.m_6269_(null, player, TerramityModSounds.VIRTUE_ATTACK.get(),
                        player.m_5720_(), 1.0F, 1.0F);

                // Consume 1 item if enabled (and NOT in creative mode)
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.MINIBOSS_SUMMON_CONSUMABLE.get()) {
                    // The shrink mutates the held stack directly; in creative, or with the option
                    // off, the count stays the same.
                    stack.m_41774_(1); // shrink(1) - only in survival/adventure mode
                }

                // Apply cooldown
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());
                // The use statistic is added only after a successful creation, alongside the
                // cooldown.
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        // The stack, possibly shrunk, is returned with the flag from world.m_5776_().
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // A single gray translated description; this item adds no warning line.
        tooltip.add(Component.m_237115_("item.simplesummons.virtue_summon.desc").m_130940_(ChatFormatting.GRAY));
    }
}
