/*
 * Declares the summon items of the simplesummons mod on a deferred item register, which register
 * attaches to an event bus. Six vanilla-based summons are always registered. Nine Terramity
 * summons are registered only when ModList reports that mod as loaded, and their fields are null
 * otherwise. Callers must null-check those fields before calling get(), as the creative-tab code
 * does.
 */
package net.alrelix.simplesummons.registry;

import net.alrelix.simplesummons.item.summons.terramity.DuskrokSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.GobSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.HellrokSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.ShadowWizardsSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.SuperSnifferSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.TrialGuardianSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.UltraSnifferSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.UvogreSummonItem;
import net.alrelix.simplesummons.item.summons.terramity.VirtueSummonItem;
import net.alrelix.simplesummons.item.summons.vanilla.ElderGuardianSummonItem;
import net.alrelix.simplesummons.item.summons.vanilla.EvokerSummonItem;
import net.alrelix.simplesummons.item.summons.vanilla.PiglinBruteSummonItem;
import net.alrelix.simplesummons.item.summons.vanilla.RavagerSummonItem;
import net.alrelix.simplesummons.item.summons.vanilla.WardenSummonItem;
import net.alrelix.simplesummons.item.summons.vanilla.WitherSummonItem;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class SimpleSummonsItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.f_256913_, "simplesummons");

    /**
     * Invoking this triggers class initialization first, so every conditional entry has already
     * been decided and added to ITEMS.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * Each register call only records a name and a constructor reference, and the item is built
     * later through that supplier, so no item constructor runs during class initialization.
     */
    public static final RegistryObject<Item> WITHER_SUMMON = ITEMS.register("wither_summon", WitherSummonItem::new);
    public static final RegistryObject<Item> ELDER_GUARDIAN_SUMMON = ITEMS.register("elder_guardian_summon", ElderGuardianSummonItem::new);
    public static final RegistryObject<Item> EVOKER_SUMMON = ITEMS.register("evoker_summon", EvokerSummonItem::new);
    public static final RegistryObject<Item> RAVAGER_SUMMON = ITEMS.register("ravager_summon", RavagerSummonItem::new);
    public static final RegistryObject<Item> WARDEN_SUMMON = ITEMS.register("warden_summon", WardenSummonItem::new);
    public static final RegistryObject<Item> PIGLIN_BRUTE_SUMMON = ITEMS.register("piglin_brute_summon", PiglinBruteSummonItem::new);

    /**
     * This must precede the fields that read it. A static final assigned from a method call is not
     * a compile-time constant, so a field placed above it would see the default false and skip
     * Terramity items even with the mod present.
     */
    private static final boolean terramityLoaded = ModList.get().isLoaded("terramity");
    /**
     * When Terramity is absent the field is null and no entry under this name is added to ITEMS,
     * so any SUPER_SNIFFER_SUMMON.get() without a null check would throw a NullPointerException.
     */
    public static final RegistryObject<Item> SUPER_SNIFFER_SUMMON = terramityLoaded ?
            ITEMS.register("super_sniffer_summon", SuperSnifferSummonItem::new) : null;
    public static final RegistryObject<Item> ULTRA_SNIFFER_SUMMON = terramityLoaded ?
            ITEMS.register("ultra_sniffer_summon", UltraSnifferSummonItem::new) : null;
    public static final RegistryObject<Item> UVOGRE_SUMMON = terramityLoaded ?
            ITEMS.register("uvogre_summon", UvogreSummonItem::new) : null;
    public static final RegistryObject<Item> HELLROK_SUMMON = terramityLoaded ?
            ITEMS.register("hellrok_summon", HellrokSummonItem::new) : null;
    public static final RegistryObject<Item> DUSKROK_SUMMON = terramityLoaded ?
            ITEMS.register("duskrok_summon", DuskrokSummonItem::new) : null;
    public static final RegistryObject<Item> GOB_SUMMON = terramityLoaded ?
            ITEMS.register("gob_summon", GobSummonItem::new) : null;
    public static final RegistryObject<Item> TRIAL_GUARDIAN_SUMMON = terramityLoaded ?
            ITEMS.register("trial_guardian_summon", TrialGuardianSummonItem::new) : null;
    public static final RegistryObject<Item> VIRTUE_SUMMON = terramityLoaded ?
            ITEMS.register("virtue_summon", VirtueSummonItem::new) : null;
    /**
     * This is the last conditional entry. A new Terramity summon should follow the same ternary
     * pattern, and if it is shown in a tab it must go through addIfLoaded.
     */
    public static final RegistryObject<Item> SHADOW_WIZARDS_SUMMON = terramityLoaded ?
            ITEMS.register("shadow_wizards_summon", ShadowWizardsSummonItem::new) : null;
}
