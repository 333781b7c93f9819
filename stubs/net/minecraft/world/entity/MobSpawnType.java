// Stand-in for the game's reasons for a mob's spawn: the one the mod uses.
package net.minecraft.world.entity;

public enum MobSpawnType {
    MOB_SUMMONED
}
