/*
 * Covers the ways settings change: the reload command typed through game.dispatcher, the toggle
 * key read on client ticks, and the settings screen opened through ModMenu. It also covers saving
 * and loading MyConfig at config/mobprotect.json. Each test checks MobProtect.config and what
 * follows from it, such as disabledEntities, a joined client's lists on the server, chat and the
 * saved file.
 */
package space.quavodor.mobprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.ModMenu;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_437;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import space.quavodor.mobprotect.client.MyConfig;

class SettingsTest extends GameTest {
  @Test
  void reloadCommandReadsChangedFile() throws Exception {
    Files.createDirectories(CONFIG_FILE.getParent());
    Files.writeString(CONFIG_FILE, "{\"cow\": false}");
    class_2168 source = new class_2168();
    class_3222 steve = game.join("Steve", false);

    // A misspelled subcommand throws, and cow is still true afterwards.
    assertThrows(CommandSyntaxException.class, () -> game.dispatcher.execute("mobprotect relod", source));
    assertTrue(MobProtect.config.cow);
    // reload returns 1, reports to the source and reads the file, after which a hit on a cow is
    // refused.
    assertEquals(1, game.dispatcher.execute("mobprotect reload", source));
    assertEquals(List.of("Reloaded Mob Protect"), source.feedback);
    assertEquals(class_1269.field_5814, game.attack(steve, spawn(class_1299.field_6085, 0)));
  }

  @Test
  void toggleKeyFlipsProtectionOncePerPress() throws Exception {
    MobProtect.config.cow = false;
    class_3222 steve = game.join("Steve", true);
    class_310 client = class_310.method_1551();
    List<String> chat = client.field_1724.chat;

    client.setKeyPressed(GLFW.GLFW_KEY_G, true);
    // One tick with G held turns enabled off, writes it to the file, posts the chat line and
    // leaves Steve's list on the server empty.
    client.tick();
    assertFalse(MobProtect.config.enabled);
    assertTrue(Files.readString(CONFIG_FILE).contains("\"enabled\": false"));
    assertEquals(List.of("Mob Protect Disabled!"), chat);
    assertEquals(List.of(), MobProtect.playerDisabledEntities.get(steve.method_5667()));
    // More ticks while G stays held change nothing; the key must be released and pressed again to
    // toggle back.
    client.tick();
    client.tick();
    assertEquals(1, chat.size());
    client.setKeyPressed(GLFW.GLFW_KEY_G, false);
    client.tick();
    client.setKeyPressed(GLFW.GLFW_KEY_G, true);
    client.tick();
    assertTrue(MobProtect.config.enabled);
    assertEquals(List.of("Mob Protect Disabled!", "Mob Protect Enabled!"), chat);
  }

  @Test
  void settingsScreenSavesOnlyWhenSaved() throws Exception {
    class_3222 steve = game.join("Steve", true);
    class_437 parent = new class_437();
    ClothConfigScreen screen = (ClothConfigScreen) ModMenu.openConfigScreen("mobprotect", parent);
    // Tabs come in the order the screen's builder made them.
    assertEquals(List.of("General", "Passive", "Neutral", "Hostile", "Other"), screen.tabs());

    screen.<Boolean>entry("Passive", "entity.minecraft.cow").setValue(false);
    screen.<Float>entry("General", "Message Interval").setValue(2.5F);
    screen.<List<String>>entry("General", "Protected Players").setValue(List.of("Alex"));
    // Saving runs each entry's save consumer, then the saving runnable, and returns the parent.
    // The config, disabledEntities, Steve's lists on the server and the file all follow, with the
    // Message Interval entry feeding messageDelay.
    assertSame(parent, screen.saveAndClose());
    assertFalse(MobProtect.config.cow);
    assertEquals(2.5F, MobProtect.config.messageDelay);
    assertEquals(List.of(class_1299.field_6085), MobProtect.disabledEntities);
    assertEquals(List.of(class_1299.field_6085), MobProtect.playerDisabledEntities.get(steve.method_5667()));
    assertEquals(List.of("Alex"), MobProtect.playerProtectedPlayers.get(steve.method_5667()));
    String file = Files.readString(CONFIG_FILE);
    assertTrue(file.contains("\"cow\": false") && file.contains("\"messageDelay\": 2.5") && file.contains("\"Alex\""), file);

    screen = (ClothConfigScreen) ModMenu.openConfigScreen("mobprotect", parent);
    screen.<Boolean>entry("Neutral", "entity.minecraft.wolf").setValue(false);
    screen.<List<String>>entry("General", "Protected Players").setValue(List.of());
    // Closing without saving drops the edits: wolf stays true and Alex stays listed.
    screen.close();
    assertTrue(MobProtect.config.wolf);
    assertEquals(List.of("Alex"), MobProtect.config.protectedPlayers);
  }

  @Test
  void savedValuesComeBackAndMissingFileKeepsDefaults() throws Exception {
    MyConfig missing = new MyConfig();
    // Loaded while no file exists, since the reset deleted it.
    missing.load();
    MobProtect.config.cow = false;
    MobProtect.config.showMessages = false;
    MobProtect.config.messageDelay = 3.0F;
    MobProtect.config.protectedPlayers.add("Alex");
    MobProtect.config.save();
    MyConfig loaded = new MyConfig();
    loaded.load();

    MyConfig defaults = new MyConfig();
    // Every public field is compared: the file-less load against defaults and the reload against
    // the saved config, with the field name labelling any failure.
    for (Field field : MyConfig.class.getFields()) {
      assertEquals(field.get(defaults), field.get(missing), field.getName());
      assertEquals(field.get(MobProtect.config), field.get(loaded), field.getName());
    }
  }
}
