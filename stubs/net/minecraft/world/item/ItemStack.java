// Stand-in for the game's item stack: an item and a count.
package net.minecraft.world.item;

/**
 * Has no empty state, unlike the game's stack, which counts as empty at zero or below.
 */
public class ItemStack {
    private final Item item;

    private int count;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public int getMaxStackSize() {
        return item.getMaxStackSize(this);
    }

    public void m_41774_(int amount) {
        count -= amount;
    }
}
