// Stand-in for the Terramity mod: it registers its sounds and the entity types that the summon items look up.
package net.mcreator.terramity;

import java.util.List;

import net.mcreator.terramity.init.TerramityModSounds;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("terramity")
public class TerramityMod {
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "terramity");

    public TerramityMod() {
        for (String name : List.of("duskrok", "gob", "hellrok", "enchanter_merlin", "sorceress_circe", "super_sniffer", "trial_guardian", "ultra_sniffer", "uvogre", "virtue")) {
            ENTITIES.register(name, () -> new EntityType<Mob>(new ResourceLocation("terramity", name), Mob::new));
        }
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ENTITIES.register(bus);
        TerramityModSounds.REGISTRY.register(bus);
    }
}
