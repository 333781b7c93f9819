// Stand-in for the game's PiglinBrute mob.
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Bare mob here, with none of the game's piglin brute behaviour.
 */
public class PiglinBrute extends Mob {
    public PiglinBrute(EntityType<?> type, Level level) {
        super(type, level);
    }
}
