/*
 * Checks the lists a joining player's client sends the server when join gets true, which these
 * tests use for a player running the mod's client. The maps keyed by the player's method_5667 then
 * hold the mob types whose config flags are off and the protectedPlayers names. With enabled off,
 * both lists arrive empty even though the config still names a mob and a player.
 */
package space.quavodor.mobprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;

class JoinHandshakeTest extends GameTest {
  @Test
  void joiningPlayerRepliesWithItsClientsLists() {
    MobProtect.config.cow = false;
    MobProtect.config.zombie = false;
    MobProtect.config.protectedPlayers.addAll(List.of("Alex", "Sam"));
    class_3222 player = game.join("Steve", true);
    assertEquals(List.of(class_1299.field_6085, class_1299.field_6051), MobProtect.playerDisabledEntities.get(player.method_5667()));
    assertEquals(List.of("Alex", "Sam"), MobProtect.playerProtectedPlayers.get(player.method_5667()));
  }

  @Test
  void toggledOffClientRepliesWithEmptyLists() {
    MobProtect.config.cow = false;
    MobProtect.config.protectedPlayers.add("Alex");
    MobProtect.config.enabled = false;
    class_3222 player = game.join("Steve", true);
    assertEquals(List.of(), MobProtect.playerDisabledEntities.get(player.method_5667()));
    assertEquals(List.of(), MobProtect.playerProtectedPlayers.get(player.method_5667()));
  }
}
