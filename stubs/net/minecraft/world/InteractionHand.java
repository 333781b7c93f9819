// Stand-in for the game's player hands.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
