// Stand-in for one of the game's statistics: a stat type for one value.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
