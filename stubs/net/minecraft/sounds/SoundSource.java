// Stand-in for the game's sound categories: the one the mod's sounds are played in.
package net.minecraft.sounds;

public enum SoundSource {
    PLAYERS
}
