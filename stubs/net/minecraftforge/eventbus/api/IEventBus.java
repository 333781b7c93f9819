// Stand-in for the loader's mod event bus: it carries the registration event, one registry at a time.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.Registry;

public interface IEventBus {
    void addListener(Consumer<Registry<?>> listener);

    void post(Registry<?> registry);

    static IEventBus create() {
        List<Consumer<Registry<?>>> listeners = new ArrayList<>();
        return new IEventBus() {
            @Override
            public void addListener(Consumer<Registry<?>> listener) {
                listeners.add(listener);
            }

            @Override
            public void post(Registry<?> registry) {
                listeners.forEach(listener -> listener.accept(registry));
            }
        };
    }
}
