// Stand-in for the game's level: whether it is the client's, and the entities and sounds it gained.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Keeps added entities and played sounds in lists.
 */
public class Level {
    public final boolean f_46443_;

    private final List<Entity> entities = new ArrayList<>();

    private final List<PlayedSound> sounds = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public void m_6269_(Player except, Entity at, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(at, sound, source));
    }

    /**
     * Every position gets a new default instance, where the game's depends on position and world
     * time.
     */
    public DifficultyInstance m_6436_(BlockPos pos) {
        return new DifficultyInstance();
    }

    public List<Entity> getEntities() {
        return entities;
    }

    public List<PlayedSound> getSounds() {
        return sounds;
    }

    public record PlayedSound(Entity at, SoundEvent sound, SoundSource source) {
    }
}
