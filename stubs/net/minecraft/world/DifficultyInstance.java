// Stand-in for the game's local difficulty; nothing in the stand-in reads it.
package net.minecraft.world;

public class DifficultyInstance {
}
