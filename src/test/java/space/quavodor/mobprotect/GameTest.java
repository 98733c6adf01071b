/*
 * Resets shared state before each test. It sets game from Game.start and deletes the saved config
 * file. It puts MobProtect.config back to a new MyConfig's values. It clears the mod's static
 * per-player maps, both worlds' entities and the client's connection and field_1724. Subclasses
 * then build scenes with game and spawn.
 */
package space.quavodor.mobprotect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeEach;

import space.quavodor.mobprotect.client.MyConfig;
import standin.Game;

/** Boots the mod once through the stand-in loader and gives each test a fresh state. */
abstract class GameTest {
  static final Path CONFIG_FILE = Path.of("config", "mobprotect.json");
  static Game game;

  @BeforeEach
  void reset() throws Exception {
    game = Game.start();
    Files.deleteIfExists(CONFIG_FILE);
    MyConfig defaults = new MyConfig();
    // Copies public instance fields onto the existing config object rather than replacing it;
    // static fields are skipped.
    for (Field field : MyConfig.class.getFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        field.set(MobProtect.config, field.get(defaults));
      }
    }
    // disabledEntities is derived from the config, so it is recomputed after the copy.
    MobProtect.disabledEntities = MobProtect.config.getDisabledMobs();
    MobProtect.playerDisabledEntities.clear();
    MobProtect.playerProtectedPlayers.clear();
    MobProtect.playerDamageMessageLastSent.clear();
    game.serverWorld.entities.clear();
    game.clientWorld.entities.clear();
    class_310.method_1551().connection = null;
    class_310.method_1551().field_1724 = null;
  }

  static class_1309 spawn(class_1299<?> type, double x) {
    class_1309 entity = game.spawn(new class_1309(type, game.serverWorld));
    entity.x = x;
    return entity;
  }
}
