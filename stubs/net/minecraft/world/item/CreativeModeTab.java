// Stand-in for the game's creative tab: an icon, a title, and a generator of its entries.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

/**
 * Tab whose builder copies its fields straight in.
 */
public class CreativeModeTab {
    private final Supplier<ItemStack> icon;

    private final Component title;

    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.icon = builder.icon;
        this.title = builder.title;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public ItemStack getIconItem() {
        // Calls the supplier every time, where the game keeps the first stack it gets.
        return icon.get();
    }

    public Component getDisplayName() {
        return title;
    }

    /** Runs the generator, as the game does when it builds the tab's entries. */
    public List<Item> buildContents() {
        List<Item> entries = new ArrayList<>();
        // Passes null parameters, where the game gives real display parameters.
        generator.accept(null, entries::add);
        return entries;
    }

    public interface Output {
        void m_246326_(Item item);
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    public static class Builder {
        private Supplier<ItemStack> icon;

        private Component title;

        private DisplayItemsGenerator generator;

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
