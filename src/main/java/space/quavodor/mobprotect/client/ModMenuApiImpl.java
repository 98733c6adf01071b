/*
 * Builds the Mob Protect settings screen that Mod Menu opens, using Cloth Config to lay out one
 * General tab and four tabs of per-entity toggles. Each time a screen is requested, a new builder
 * is created, so every entry starts from the values currently held in the static MobProtect.config
 * object. Each entry carries a save consumer that writes the edited value back into the matching
 * config field. After those writes, one saving runnable calls config.update() and recomputes
 * MobProtect.disabledEntities, so the cached set never lags behind the flags the user has just
 * saved.
 */
package space.quavodor.mobprotect.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.ArrayList;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.minecraft.class_2561;

import space.quavodor.mobprotect.MobProtect;

/**
 * Implements ModMenuApi only to supply the config screen factory below. It has no fields of its
 * own. Every value it shows or edits lives on MobProtect.config, and every value it recomputes
 * lives on MobProtect.disabledEntities, so other code reading those statics sees the result of a
 * save.
 */
public class ModMenuApiImpl
implements ModMenuApi
{
    /**
     * Returns a factory rather than a screen. The work inside the lambda runs on each call, not
     * once, so a later code change that caches parts of it would show stale values the next time
     * the screen opens.
     */
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // parent is the screen to return to when this one closes. The lambda builds a complete
        // Cloth Config screen from scratch on each call, reading initial values at that moment.
        return parent -> {
            // The title and the tab labels below are built from literal strings with
            // class_2561.method_30163. Entity toggles instead pass keys of the form
            // entity.minecraft.<id> to class_2561.method_43471.
            ConfigBuilder builder = ConfigBuilder.create().setParentScreen(parent).setTitle(class_2561.method_30163("Mob Protect"));
            // Cloth Config calls this runnable when the user saves, after each entry's save
            // consumer has written its value into MobProtect.config. By then every edited flag is
            // already in place. For example, if Cow is switched off, config.cow is already false
            // when this runs.
            builder.setSavingRunnable(() -> {
                // update() runs before getDisabledMobs() is read. Any persistence or derived state
                // that update() maintains is therefore refreshed before disabledEntities is
                // rebuilt from the config.
                MobProtect.config.update();
                // Replaces the cached disabledEntities with whatever getDisabledMobs() now derives
                // from the saved flags. Without this line, toggles would change MobProtect.config
                // but not the value held in MobProtect.disabledEntities until something else
                // reassigned it.
                MobProtect.disabledEntities = MobProtect.config.getDisabledMobs();
            });
            // Tabs are created in this order: General, Passive, Neutral, Hostile, Other. The four
            // entity tabs are handed to the helper methods further down, which fill them.
            ConfigCategory general = builder.getOrCreateCategory(class_2561.method_30163("General"));
            ConfigCategory passiveEntities = builder.getOrCreateCategory(class_2561.method_30163("Passive"));
            ConfigCategory neutralEntities = builder.getOrCreateCategory(class_2561.method_30163("Neutral"));
            ConfigCategory hostileEntities = builder.getOrCreateCategory(class_2561.method_30163("Hostile"));
            ConfigCategory otherEntities = builder.getOrCreateCategory(class_2561.method_30163("Other"));
            // One entry builder is shared by all entries and passed to each helper, so every
            // toggle is built the same way.
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();
            // Starts from config.blockSweep and resets to true. On save, the consumer copies the
            // toggle's state back into the same field; if the user cancels instead, the field is
            // left as it was.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Block Sweeps"), MobProtect.config.blockSweep).setTooltip(class_2561.method_30163("Blocks attacks where the sweeping edge will hit a protected mob.")).setDefaultValue(true).setSaveConsumer(newValue -> {
                MobProtect.config.blockSweep = newValue;
            }).build());
            // Controls the showMessages flag. Like the other General toggles, its default is true
            // and its save consumer writes straight into MobProtect.config.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Show Messages"), MobProtect.config.showMessages).setTooltip(class_2561.method_30163("Show a message when a mob is protected")).setDefaultValue(true).setSaveConsumer(newValue -> {
                MobProtect.config.showMessages = newValue;
            }).build());
            // Edits messageDelay as a float with a default of 1.0. No minimum or maximum is set on
            // this field, so any float the user types is passed to the save consumer unchanged.
            general.addEntry(entryBuilder.startFloatField(class_2561.method_30163("Message Interval"), MobProtect.config.messageDelay).setTooltip(class_2561.method_30163("How long to wait before sending another protected message. Low values can lead to chat spam.")).setDefaultValue(1.0f).setSaveConsumer(newValue -> {
                MobProtect.config.messageDelay = newValue;
            }).build());
            // Toggles protectPlayers, which the tooltip ties to the Protected Players list that
            // follows. The list's contents are kept whether this toggle is on or off.
            general.addEntry(entryBuilder.startBooleanToggle(class_2561.method_30163("Protect Players"), MobProtect.config.protectPlayers).setTooltip(class_2561.method_30163("Protects the players within Protected Players from your attacks")).setDefaultValue(true).setSaveConsumer(newValue -> {
                MobProtect.config.protectPlayers = newValue;
            }).build());
            // Edits protectedPlayers as a list of strings. It resets to an empty list, and on save
            // the config field is replaced by the list the entry hands back.
            general.addEntry(entryBuilder.startStrList(class_2561.method_30163("Protected Players"), MobProtect.config.protectedPlayers).setTooltip(class_2561.method_30163("Players in this list will be protected from attacks if Protect Players is enabled.")).setDefaultValue(new ArrayList<>()).setSaveConsumer(newValue -> {
                MobProtect.config.protectedPlayers = newValue;
            }).build());
            // Each helper adds the toggles for one entity tab. The calls come after the General
            // entries and before build(), because the screen is assembled from whatever entries
            // exist when build() runs.
            this.AddPassiveEntities(passiveEntities, entryBuilder);
            this.AddNeutralEntities(neutralEntities, entryBuilder);
            this.AddHostileEntities(hostileEntities, entryBuilder);
            this.AddOtherEntities(otherEntities, entryBuilder);
            // These two settings only change how the screen is presented. They read and write no
            // config value.
            builder.setTransparentBackground(true).setGlobalized(true);
            // Builds the finished screen from the categories and entries added above. The factory
            // returns this screen to its caller.
            return builder.build();
        };
    }

    /**
     * Adds 30 passive-entity toggles, in alphabetical order of their keys. Each toggle is labelled
     * by the translation key entity.minecraft.<id>, starts from the boolean field of the same name
     * on MobProtect.config, and resets to true. On save, each toggle writes its state back to that
     * field. To add a mob here, a matching public boolean field is needed on the config, plus
     * whatever handling getDisabledMobs() applies to it.
     */
    private void AddPassiveEntities(ConfigCategory passiveEntities, ConfigEntryBuilder entryBuilder) {
        // Pattern for every toggle in the four entity helpers: the label key, the initial value
        // read and the field written on save must all name the same mob. For example, switching
        // Allay off and saving sets config.allay to false; the saving runnable then rebuilds
        // disabledEntities.
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.allay"), MobProtect.config.allay).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.allay = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.axolotl"), MobProtect.config.axolotl).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.axolotl = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.bat"), MobProtect.config.bat).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.bat = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.cat"), MobProtect.config.cat).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.cat = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.chicken"), MobProtect.config.chicken).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.chicken = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.cod"), MobProtect.config.cod).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.cod = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.cow"), MobProtect.config.cow).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.cow = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.donkey"), MobProtect.config.donkey).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.donkey = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.fox"), MobProtect.config.fox).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.fox = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.frog"), MobProtect.config.frog).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.frog = newValue;
        }).build());
        // The key, the read and the write all use the underscore form glow_squid, matching the id
        // in the key.
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.glow_squid"), MobProtect.config.glow_squid).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.glow_squid = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.horse"), MobProtect.config.horse).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.horse = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.mooshroom"), MobProtect.config.mooshroom).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.mooshroom = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.mule"), MobProtect.config.mule).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.mule = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.ocelot"), MobProtect.config.ocelot).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.ocelot = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.parrot"), MobProtect.config.parrot).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.parrot = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.pig"), MobProtect.config.pig).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.pig = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.pufferfish"), MobProtect.config.pufferfish).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.pufferfish = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.rabbit"), MobProtect.config.rabbit).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.rabbit = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.salmon"), MobProtect.config.salmon).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.salmon = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.sheep"), MobProtect.config.sheep).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.sheep = newValue;
        }).build());
        // Multi-word ids such as skeleton_horse keep the same underscored spelling in the
        // translation key and in the config field name.
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.skeleton_horse"), MobProtect.config.skeleton_horse).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.skeleton_horse = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.snow_golem"), MobProtect.config.snow_golem).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.snow_golem = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.squid"), MobProtect.config.squid).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.squid = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.strider"), MobProtect.config.strider).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.strider = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.tadpole"), MobProtect.config.tadpole).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.tadpole = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.tropical_fish"), MobProtect.config.tropical_fish).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.tropical_fish = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.turtle"), MobProtect.config.turtle).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.turtle = newValue;
        }).build());
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.villager"), MobProtect.config.villager).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.villager = newValue;
        }).build());
        // Last passive entry. Entries appear in the tab in the order they are added, so a new mob
        // placed anywhere in this method shows at that position.
        passiveEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.wandering_trader"), MobProtect.config.wandering_trader).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.wandering_trader = newValue;
        }).build());
    }

    /**
     * Adds 14 neutral-entity toggles in alphabetical key order, following the same pattern as the
     * passive tab. Each one defaults to true and writes back to the config field of the same name
     * on save.
     */
    private void AddNeutralEntities(ConfigCategory neutralEntities, ConfigEntryBuilder entryBuilder) {
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.bee"), MobProtect.config.bee).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.bee = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.cave_spider"), MobProtect.config.cave_spider).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.cave_spider = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.dolphin"), MobProtect.config.dolphin).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.dolphin = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.enderman"), MobProtect.config.enderman).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.enderman = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.goat"), MobProtect.config.goat).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.goat = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.iron_golem"), MobProtect.config.iron_golem).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.iron_golem = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.llama"), MobProtect.config.llama).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.llama = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.panda"), MobProtect.config.panda).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.panda = newValue;
        }).build());
        // piglin is listed here while piglin_brute is in the hostile tab and zombified_piglin is
        // further down this tab. Each of the three is a separate config field with its own toggle.
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.piglin"), MobProtect.config.piglin).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.piglin = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.polar_bear"), MobProtect.config.polar_bear).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.polar_bear = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.spider"), MobProtect.config.spider).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.spider = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.trader_llama"), MobProtect.config.trader_llama).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.trader_llama = newValue;
        }).build());
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.wolf"), MobProtect.config.wolf).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.wolf = newValue;
        }).build());
        // Last neutral entry. Its field, zombified_piglin, is written only when the user saves the
        // screen.
        neutralEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.zombified_piglin"), MobProtect.config.zombified_piglin).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.zombified_piglin = newValue;
        }).build());
    }

    /**
     * Adds 30 hostile-entity toggles with the same read, default and write-back pattern. The list
     * is alphabetical up to zombie_villager, after which ender_dragon and wither follow as the
     * last two entries.
     */
    private void AddHostileEntities(ConfigCategory hostileEntities, ConfigEntryBuilder entryBuilder) {
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.blaze"), MobProtect.config.blaze).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.blaze = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.creeper"), MobProtect.config.creeper).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.creeper = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.drowned"), MobProtect.config.drowned).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.drowned = newValue;
        }).build());
        // elder_guardian and guardian, which follows a few entries below, are separate fields.
        // Disabling one does not change the other.
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.elder_guardian"), MobProtect.config.elder_guardian).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.elder_guardian = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.endermite"), MobProtect.config.endermite).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.endermite = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.evoker"), MobProtect.config.evoker).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.evoker = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.ghast"), MobProtect.config.ghast).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.ghast = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.guardian"), MobProtect.config.guardian).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.guardian = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.hoglin"), MobProtect.config.hoglin).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.hoglin = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.husk"), MobProtect.config.husk).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.husk = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.magma_cube"), MobProtect.config.magma_cube).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.magma_cube = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.phantom"), MobProtect.config.phantom).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.phantom = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.piglin_brute"), MobProtect.config.piglin_brute).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.piglin_brute = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.pillager"), MobProtect.config.pillager).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.pillager = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.ravager"), MobProtect.config.ravager).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.ravager = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.shulker"), MobProtect.config.shulker).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.shulker = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.silverfish"), MobProtect.config.silverfish).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.silverfish = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.skeleton"), MobProtect.config.skeleton).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.skeleton = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.slime"), MobProtect.config.slime).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.slime = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.stray"), MobProtect.config.stray).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.stray = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.vex"), MobProtect.config.vex).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.vex = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.vindicator"), MobProtect.config.vindicator).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.vindicator = newValue;
        }).build());
        // warden follows the same pattern: its initial state comes from config.warden, and the
        // saved state goes back to config.warden.
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.warden"), MobProtect.config.warden).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.warden = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.witch"), MobProtect.config.witch).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.witch = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.wither_skeleton"), MobProtect.config.wither_skeleton).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.wither_skeleton = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.zoglin"), MobProtect.config.zoglin).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.zoglin = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.zombie"), MobProtect.config.zombie).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.zombie = newValue;
        }).build());
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.zombie_villager"), MobProtect.config.zombie_villager).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.zombie_villager = newValue;
        }).build());
        // Added after zombie_villager rather than in alphabetical place. Because the tab shows
        // entries in insertion order, ender_dragon and wither appear at the bottom of the Hostile
        // tab.
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.ender_dragon"), MobProtect.config.ender_dragon).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.ender_dragon = newValue;
        }).build());
        // Last hostile entry. Its state is written into config.wither before the saving runnable
        // rebuilds disabledEntities.
        hostileEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.wither"), MobProtect.config.wither).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.wither = newValue;
        }).build());
    }

    /**
     * Adds 14 toggles for entities that are not mobs, such as boats, minecarts, frames and
     * paintings. Each uses the same default of true and the same write-back to MobProtect.config.
     */
    private void AddOtherEntities(ConfigCategory otherEntities, ConfigEntryBuilder entryBuilder) {
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.armor_stand"), MobProtect.config.armor_stand).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.armor_stand = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.boat"), MobProtect.config.boat).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.boat = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.chest_boat"), MobProtect.config.chest_boat).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.chest_boat = newValue;
        }).build());
        // Each minecart variant gets its own toggle and its own config field, so the plain
        // minecart flag does not cover the chest, furnace, hopper, TNT or command variants.
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.minecart"), MobProtect.config.minecart).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.minecart = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.chest_minecart"), MobProtect.config.chest_minecart).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.chest_minecart = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.furnace_minecart"), MobProtect.config.furnace_minecart).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.furnace_minecart = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.hopper_minecart"), MobProtect.config.hopper_minecart).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.hopper_minecart = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.tnt_minecart"), MobProtect.config.tnt_minecart).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.tnt_minecart = newValue;
        }).build());
        // The label key here is entity.minecraft.command_block_minecart, while the field read and
        // written is config.command_minecart. When renaming either one, this pairing must be kept
        // by hand, because nothing here links the key to the field.
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.command_block_minecart"), MobProtect.config.command_minecart).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.command_minecart = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.end_crystal"), MobProtect.config.end_crystal).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.end_crystal = newValue;
        }).build());
        // The fireball toggle reads and writes config.fireball like every other entry. It lives in
        // this tab, not with the mobs.
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.fireball"), MobProtect.config.fireball).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.fireball = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.item_frame"), MobProtect.config.item_frame).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.item_frame = newValue;
        }).build());
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.glow_item_frame"), MobProtect.config.glow_item_frame).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.glow_item_frame = newValue;
        }).build());
        // Last entry of the last tab. After this method returns, the factory applies its display
        // settings and builds the screen.
        otherEntities.addEntry(entryBuilder.startBooleanToggle(class_2561.method_43471("entity.minecraft.painting"), MobProtect.config.painting).setDefaultValue(true).setSaveConsumer(newValue -> {
            MobProtect.config.painting = newValue;
        }).build());
    }
}
