// Stand-in for the game's player: its hands, yaw, abilities, item cooldowns and statistics.
package net.minecraft.world.entity.player;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Player with a null entity type, unlike the game's.
 */
public class Player extends Entity {
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);

    private final Abilities abilities = new Abilities();

    private final ItemCooldowns cooldowns = new ItemCooldowns();

    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    private float yaw;

    public Player(Level level) {
        super(null, level);
    }

    /**
     * A hand that was never set gives null, where the game gives the empty stack.
     */
    public ItemStack m_21120_(InteractionHand hand) {
        return hands.get(hand);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public float m_146908_() {
        return yaw;
    }

    public void setYRot(float yaw) {
        this.yaw = yaw;
    }

    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public ItemCooldowns m_36335_() {
        return cooldowns;
    }

    public void m_36246_(Stat<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(Stat<?> stat) {
        return stats.getOrDefault(stat, 0);
    }
}
