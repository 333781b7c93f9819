// Stand-in for the game's Ravager mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Bare mob here, with none of the game's ravager behaviour.
 */
public class Ravager extends Mob {
    public Ravager(EntityType<?> type, Level level) {
        super(type, level);
    }
}
