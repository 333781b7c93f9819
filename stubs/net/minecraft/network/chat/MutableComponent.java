// Stand-in for the game's text component that formatting can be added to.
package net.minecraft.network.chat;

import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
    MutableComponent(String key) {
        super(key);
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formatting.add(format);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        formatting.addAll(List.of(formats));
        return this;
    }
}
