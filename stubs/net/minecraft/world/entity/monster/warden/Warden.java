// Stand-in for the game's Warden mob.
package net.minecraft.world.entity.monster.warden;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Bare mob here, with none of the game's warden behaviour.
 */
public class Warden extends Mob {
    public Warden(EntityType<?> type, Level level) {
        super(type, level);
    }
}
