// Stand-in for the game's player abilities: whether the player builds instantly, as in creative.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
}
