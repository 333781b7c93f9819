package net.alrelix.simplesummons;

import net.alrelix.simplesummons.config.SimpleSummonsCommonConfig;
import net.alrelix.simplesummons.registry.SimpleSummonsCreativeTabs;
import net.alrelix.simplesummons.registry.SimpleSummonsItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The class the loader constructs. The items and tabs are queued on the mod bus here and registered
 * when the loader posts its registration event; the common config is loaded after that.
 */
@Mod("simplesummons")
public class SimpleSummons {
    public SimpleSummons() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        SimpleSummonsItems.register(modEventBus);
        SimpleSummonsCreativeTabs.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, SimpleSummonsCommonConfig.SPEC);
    }
}
