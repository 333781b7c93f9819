// Stand-in for the game's ElderGuardian mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Bare mob here, with none of the game's elder guardian behaviour.
 */
public class ElderGuardian extends Mob {
    public ElderGuardian(EntityType<?> type, Level level) {
        super(type, level);
    }
}
