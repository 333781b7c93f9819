// Stand-in for the game's own sounds: the ones the mod plays, each named after its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11863_ = of("f_11863_");
    public static final SoundEvent f_11878_ = of("f_11878_");
    public static final SoundEvent f_12302_ = of("f_12302_");
    public static final SoundEvent f_12308_ = of("f_12308_");
    public static final SoundEvent f_12310_ = of("f_12310_");
    public static final SoundEvent f_12358_ = of("f_12358_");
    public static final SoundEvent f_12563_ = of("f_12563_");
    public static final SoundEvent f_215775_ = of("f_215775_");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation("minecraft", name));
    }
}
