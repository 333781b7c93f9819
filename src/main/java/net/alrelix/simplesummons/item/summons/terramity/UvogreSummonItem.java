/*
 * Spawns a Terramity Uvogre when the item is used, placing it 15 blocks out along the user's
 * rotation and 2 blocks up. The entity type is looked up by id in the Forge entity registry. All
 * of the work happens in m_7203_, and only while world.f_46443_ is false. There, once an entity is
 * created, it is positioned, added to the world and a sound is played; then one item may be
 * consumed, a cooldown is set and a use statistic is recorded. The stack limit and whether the
 * item is consumed both come from the shared common config.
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

public class UvogreSummonItem extends Item {

    public UvogreSummonItem() {
        // The stack limit comes from the config through getMaxStackSize, and rarity is UNCOMMON here.
        super(new Properties().m_41487_(16).m_41497_(Rarity.UNCOMMON));
    }

    @Override
    public int getMaxStackSize(ItemStack stack) {
        // The config value is fetched on every call instead of being cached in a field.
        return SimpleSummonsCommonConfig.SUMMON_STACK.get();
    }

    /**
     * When world.f_46443_ is true nothing is spawned, and the held stack is returned unchanged.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (!world.f_46443_) {
            // Get Uvogre entity type and create entity
            ResourceLocation entityId = new ResourceLocation("terramity", "uvogre");
            // The type is resolved from the "terramity:uvogre" id at each use rather than through
            // a compile-time constant.
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(entityId);

            // A null entity skips every later step, so a failed creation costs no item, cooldown
            // or statistic.
            Entity uvogre = entityType.m_20615_(world);

            if (uvogre != null) {
                // Set position to player's look direction (15 blocks ahead, 2 blocks up)
                double summonDistance = 15.0;
                double summonHeight = 2.0;

                // Calculate position based on player's rotation
                double angle = Math.toRadians(player.m_146908_()); // Player's Y rotation
                // Example: at rotation 0 degrees the offset is (0, +2, +15); at 90 degrees sin is
                // 1, so x moves by -15 and z by about 0. The horizontal distance is 15 for any
                // angle.
                double x = player.m_20185_() + summonDistance * -Math.sin(angle);
                double y = player.m_20186_() + summonHeight;
                double z = player.m_20189_() + summonDistance * Math.cos(angle);

                // The position is set before m_7967_, so the entity is added to the world already
                // at the target point.
                uvogre.m_6027_(x, y, z);

                // Spawn the entity
                world.m_7967_(uvogre);

                // Play Uvogre's ambient sound
                world.m_6269_(null, player, TerramityModSounds.UVOGRE_AMBIENT.get(),
                        player.m_5720_(), 1.0F, 1.0F);

                // Consume 1 item if enabled (and NOT in creative mode)
                if (!player.m_150110_().f_35937_ && SimpleSummonsCommonConfig.MINIBOSS_SUMMON_CONSUMABLE.get()) {
                    // The stack is shrunk in place, so the holder returned below carries the
                    // reduced count. With MINIBOSS_SUMMON_CONSUMABLE false, only the cooldown
                    // limits reuse.
                    stack.m_41774_(1); // shrink(1) - only in survival/adventure mode
                }

                // Apply cooldown
                player.m_36335_().m_41524_(this, SimpleSummonsCommonConfig.SUMMON_USE_COOLDOWN.get());
                // The statistic is recorded once per summon, only on the path where the entity was
                // created.
                player.m_36246_(Stats.f_12982_.m_12902_(this));
            }
        }

        // The same stack object is returned on both sides, with the flag taken from
        // world.m_5776_().
        return InteractionResultHolder.m_19092_(stack, world.m_5776_());
    }

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag flag) {
        // Both lines are translation keys, so the visible text comes from the language files: a
        // gray description followed by a red miniboss warning.
        tooltip.add(Component.m_237115_("item.simplesummons.uvogre_summon.desc").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.simplesummons.destroy_warning_miniboss").m_130940_(ChatFormatting.RED));
    }
}
