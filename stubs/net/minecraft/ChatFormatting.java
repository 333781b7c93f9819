// Stand-in for the game's text formatting codes: the ones the mod's tooltips use.
package net.minecraft;

public enum ChatFormatting {
    GRAY, RED, YELLOW, ITALIC
}
