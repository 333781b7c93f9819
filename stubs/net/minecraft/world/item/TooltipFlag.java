// Stand-in for the flag that the game passes with a tooltip.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
