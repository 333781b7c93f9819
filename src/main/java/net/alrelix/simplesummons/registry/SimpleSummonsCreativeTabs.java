/*
 * Registers three creative-mode tabs under the simplesummons namespace through a deferred
 * register, and each tab lists summon items from SimpleSummonsItems. Tab contents are built inside
 * lambdas, so each RegistryObject.get() runs only when the builder invokes them, not at class
 * load. Fields for Terramity items may be null, and addIfLoaded filters those out, while
 * vanilla-based items are added without a check. register must receive an event bus for the tabs
 * to be registered.
 */
package net.alrelix.simplesummons.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SimpleSummonsCreativeTabs {
    /**
     * This must stay declared above the tab fields, because static initializers run in textual
     * order and each tab field calls CREATIVE_TABS.register while it initializes.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.f_279569_, "simplesummons");

    /**
     * Calling this first initializes the class, so all three tab fields have already added their
     * entries before the register is attached to the bus.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_TABS.register(eventBus);
    }

    /**
     * The stack supplier uses WITHER_SUMMON, which is always registered, so it never reads a null
     * Terramity field. With Terramity loaded the lambda emits six items; without it only the
     * wither summon remains.
     */
    public static final RegistryObject<CreativeModeTab> BOSS_SUMMONS_TAB =
            CREATIVE_TABS.register("boss_summons_tab", () ->
                    CreativeModeTab.builder()
                            .m_257737_(() -> new ItemStack(SimpleSummonsItems.WITHER_SUMMON.get()))
                            .m_257941_(Component.m_237115_("creativetab.simplesummons.boss_summons_tab"))
                            .m_257501_((parameters, output) -> {
                                addIfLoaded(output, SimpleSummonsItems.GOB_SUMMON);
                                addIfLoaded(output, SimpleSummonsItems.SHADOW_WIZARDS_SUMMON);
                                addIfLoaded(output, SimpleSummonsItems.SUPER_SNIFFER_SUMMON);
                                addIfLoaded(output, SimpleSummonsItems.TRIAL_GUARDIAN_SUMMON);
                                addIfLoaded(output, SimpleSummonsItems.ULTRA_SNIFFER_SUMMON);
                                output.m_246326_(SimpleSummonsItems.WITHER_SUMMON.get());
                            })
                            .m_257652_());

    /**
     * Without Terramity this tab lists two items, the elder guardian and warden summons; with it,
     * five, in the order written.
     */
    public static final RegistryObject<CreativeModeTab> MINIBOSS_SUMMONS_TAB =
            CREATIVE_TABS.register("miniboss_summons_tab", () ->
                    CreativeModeTab.builder()
                            .m_257737_(() -> new ItemStack(SimpleSummonsItems.ELDER_GUARDIAN_SUMMON.get()))
                            .m_257941_(Component.m_237115_("creativetab.simplesummons.miniboss_summons_tab"))
                            .m_257501_((parameters, output) -> {
                                output.m_246326_(SimpleSummonsItems.ELDER_GUARDIAN_SUMMON.get());
                                addIfLoaded(output, SimpleSummonsItems.HELLROK_SUMMON);
                                addIfLoaded(output, SimpleSummonsItems.UVOGRE_SUMMON);
                                addIfLoaded(output, SimpleSummonsItems.VIRTUE_SUMMON);
                                output.m_246326_(SimpleSummonsItems.WARDEN_SUMMON.get());
                            })
                            .m_257652_());

    /**
     * Only DUSKROK_SUMMON is optional here, so the tab holds four items with Terramity and three
     * without.
     */
    public static final RegistryObject<CreativeModeTab> RARE_SUMMONS_TAB =
            CREATIVE_TABS.register("rare_summons_tab", () ->
                    CreativeModeTab.builder()
                            .m_257737_(() -> new ItemStack(SimpleSummonsItems.RAVAGER_SUMMON.get()))
                            .m_257941_(Component.m_237115_("creativetab.simplesummons.rare_summons_tab"))
                            .m_257501_((parameters, output) -> {
                                addIfLoaded(output, SimpleSummonsItems.DUSKROK_SUMMON);
                                output.m_246326_(SimpleSummonsItems.EVOKER_SUMMON.get());
                                output.m_246326_(SimpleSummonsItems.PIGLIN_BRUTE_SUMMON.get());
                                output.m_246326_(SimpleSummonsItems.RAVAGER_SUMMON.get());
                            })
                            .m_257652_());

    // Helper method to safely add items if they exist
    private static void addIfLoaded(CreativeModeTab.Output output, RegistryObject<Item> item) {
        // Terramity-dependent fields in SimpleSummonsItems are null when that mod is absent, and
        // skipping them avoids a NullPointerException on item.get().
        if (item != null) {
            output.m_246326_(item.get());
        }
    }
}
