// Stand-in for the game's entity type: an id and a factory, and the vanilla types the mod summons.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.level.Level;

/**
 * Types hold their own id here, where the game looks a type's id up in its registry.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<WitherBoss> f_20496_ = new EntityType<>(new ResourceLocation("minecraft", "wither"), WitherBoss::new);
    public static final EntityType<ElderGuardian> f_20563_ = new EntityType<>(new ResourceLocation("minecraft", "elder_guardian"), ElderGuardian::new);
    public static final EntityType<Evoker> f_20568_ = new EntityType<>(new ResourceLocation("minecraft", "evoker"), Evoker::new);
    public static final EntityType<Ravager> f_20518_ = new EntityType<>(new ResourceLocation("minecraft", "ravager"), Ravager::new);
    public static final EntityType<Warden> f_217015_ = new EntityType<>(new ResourceLocation("minecraft", "warden"), Warden::new);
    public static final EntityType<PiglinBrute> f_20512_ = new EntityType<>(new ResourceLocation("minecraft", "piglin_brute"), PiglinBrute::new);

    private final ResourceLocation id;

    private final BiFunction<EntityType<T>, Level, T> factory;

    public EntityType(ResourceLocation id, BiFunction<EntityType<T>, Level, T> factory) {
        this.id = id;
        this.factory = factory;
    }

    public ResourceLocation getId() {
        return id;
    }

    /**
     * Always runs the factory, where the game's create gives null for a type that its level's
     * features disable.
     */
    public T m_20615_(Level level) {
        return factory.apply(this, level);
    }
}
