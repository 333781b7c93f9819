// Stand-in for the game's Evoker mob.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Evoker extends Mob {
    public Evoker(EntityType<?> type, Level level) {
        super(type, level);
    }
}
