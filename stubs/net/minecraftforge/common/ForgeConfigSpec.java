// Stand-in for the loader's config spec: sections and values with their defaults, loaded from a
// TOML file with night-config, which gives the default for a value that is missing, of the wrong
// type or out of its range.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

/**
 * The builder paths each value under the pushed sections, and load corrects the file against the
 * spec before values are read from it.
 */
public class ForgeConfigSpec {
    static {
        // Values are written in the order they were defined.
        Config.setInsertionOrderPreserved(true);
    }

    private final ConfigSpec spec = new ConfigSpec();

    private final Map<List<String>, String> comments = new LinkedHashMap<>();

    private CommentedConfig config;

    /** Reads the file, writing it with the defaults and their comments where it is missing or wrong. */
    public void load(Path file) {
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build();
        loaded.load();
        if (spec.correct(loaded) > 0) {
            comments.forEach(loaded::setComment);
            loaded.save();
        }
        config = loaded;
    }

    public static class Builder {
        private final ForgeConfigSpec target = new ForgeConfigSpec();

        private final List<String> section = new ArrayList<>();

        private String comment;

        /**
         * A pending comment stays for the next value here, where the game's push gives it to the
         * section.
         */
        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> path = path(name);
            // No range line joins the comment, unlike the game's builder, which adds the bounds to
            // it.
            target.spec.defineInRange(path, defaultValue, min, max);
            return new IntValue(target, path);
        }

        public BooleanValue define(String name, boolean defaultValue) {
            List<String> path = path(name);
            target.spec.define(path, defaultValue);
            return new BooleanValue(target, path);
        }

        public ForgeConfigSpec build() {
            return target;
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(section);
            path.add(name);
            if (comment != null) {
                target.comments.put(path, comment);
                comment = null;
            }
            return path;
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec owner;

        private final List<String> path;

        ConfigValue(ForgeConfigSpec owner, List<String> path) {
            this.owner = owner;
            this.path = path;
        }

        public T get() {
            if (owner.config == null) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + path);
            }
            return owner.config.get(path);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec owner, List<String> path) {
            super(owner, path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec owner, List<String> path) {
            super(owner, path);
        }
    }
}
