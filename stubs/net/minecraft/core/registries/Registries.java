// Stand-in for the game's registry keys: here each key is the registry itself.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

public class Registries {
    public static final Registry<Item> f_256913_ = new Registry<>();
    public static final Registry<CreativeModeTab> f_279569_ = new Registry<>();
}
