// Stand-in for the game's item cooldowns of a player, in ticks; the stand-in's time does not pass.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, Integer> ticks = new HashMap<>();

    public void m_41524_(Item item, int ticks) {
        this.ticks.put(item, ticks);
    }

    public int getTicks(Item item) {
        return ticks.getOrDefault(item, 0);
    }

    public boolean isOnCooldown(Item item) {
        return getTicks(item) > 0;
    }
}
