// Stand-in for the game's mob: an entity that keeps the spawn type it was finalized with.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.level.Level;

public class Mob extends Entity {
    private MobSpawnType spawnType;

    public Mob(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void m_6518_(ServerLevel level, DifficultyInstance difficulty, MobSpawnType spawnType, Object spawnData, Object tag) {
        this.spawnType = spawnType;
    }

    public MobSpawnType getSpawnType() {
        return spawnType;
    }
}
