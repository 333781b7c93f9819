// Stand-in for Terramity's sounds: the ones the summon items play.
package net.mcreator.terramity.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TerramityModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "terramity");
    public static final RegistryObject<SoundEvent> DUSKROK_HURT = sound("duskrok_hurt");
    public static final RegistryObject<SoundEvent> SUPER_SNIFFER_WARP = sound("super_sniffer_warp");
    public static final RegistryObject<SoundEvent> TRIAL_GUARDIAN_SCREAM = sound("trial_guardian_scream");
    public static final RegistryObject<SoundEvent> ULTRA_SNIFFER_TELEPORT = sound("ultra_sniffer_teleport");
    public static final RegistryObject<SoundEvent> UVOGRE_AMBIENT = sound("uvogre_ambient");
    public static final RegistryObject<SoundEvent> VIRTUE_ATTACK = sound("virtue_attack");

    private static RegistryObject<SoundEvent> sound(String name) {
        return REGISTRY.register(name, () -> new SoundEvent(new ResourceLocation("terramity", name)));
    }
}
