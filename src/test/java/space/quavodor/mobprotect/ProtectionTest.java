/*
 * Plays out attacks, fire, snowballs and a mob's attack through game and checks when the mod
 * refuses damage. It reads health, which starts at 20, and the chat the attacker or a pet's owner
 * receives. Types are protected by turning a config flag off and rebuilding
 * MobProtect.disabledEntities, and players through protectedPlayers. A client's own list guards
 * only against that player's hits.
 */
package space.quavodor.mobprotect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1657;
import net.minecraft.class_1680;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8111;

import org.junit.jupiter.api.Test;

class ProtectionTest extends GameTest {
  private static final String COW_PROTECTED = "entity.minecraft.cow is protected";

  /** Cow turned off in the config, as a reload or the settings screen leaves it. */
  private static void protectCow() {
    MobProtect.config.cow = false;
    // Server checks go by this list rather than the flag: the last test empties it while cow stays
    // off, and Alex's hit then lands.
    MobProtect.disabledEntities = MobProtect.config.getDisabledMobs();
  }

  /**
   * Joins without the mod's client and gives the player a class_1829 in the main hand, the item
   * under which the sweep tests see neighbours hit.
   */
  private static class_3222 swordsman(String name) {
    class_3222 player = game.join(name, false);
    player.z = -3.0;
    player.mainHand = new class_1799(new class_1829());
    return player;
  }

  @Test
  void directHitOnProtectedTypeOrPlayerIsRefused() {
    protectCow();
    MobProtect.config.protectedPlayers.add("Alex");
    class_3222 steve = game.join("Steve", false);
    class_3222 alex = game.join("Alex", false);
    class_1309 cow = spawn(class_1299.field_6085, 0);
    cow.customName = class_2561.method_43470("Bessie");
    class_1309 pig = spawn(class_1299.field_6093, 5);

    // A refused hit returns class_1269.field_5814, leaves health at 20 and sends one line with the
    // type key followed by the custom name.
    assertEquals(class_1269.field_5814, game.attack(steve, cow));
    assertEquals(20.0F, cow.health);
    assertEquals(List.of("entity.minecraft.cow Bessie is protected"), steve.chat);
    assertEquals(class_1269.field_5811, game.attack(steve, pig));
    assertTrue(pig.health < 20.0F);
    // Alex is refused by name from protectedPlayers while protectPlayers keeps its default, which
    // the next test turns off.
    assertEquals(class_1269.field_5814, game.attack(steve, alex));
    assertEquals(20.0F, alex.health);
  }

  @Test
  void protectPlayersOffLeavesListedPlayersUnprotected() {
    MobProtect.config.protectPlayers = false;
    MobProtect.config.protectedPlayers.addAll(List.of("Alex", "Sam"));
    class_3222 steve = swordsman("Steve");
    class_3222 alex = game.join("Alex", false);
    class_3222 sam = game.join("Sam", true);
    sam.x = 1.0;

    // With protectPlayers off the listed names give no protection: Alex takes the hit and Sam, at
    // x 1, takes the sweep, and Sam's client sends an empty player list too.
    assertEquals(class_1269.field_5811, game.attack(steve, alex));
    assertTrue(sam.health < 20.0F, "the sweep reaches a listed player");
    assertTrue(alex.health < 20.0F);
    assertEquals(List.of(), MobProtect.playerProtectedPlayers.get(sam.method_5667()));
  }

  @Test
  void fireAndLavaSpareProtectedMobButExemptTypesLand() {
    protectCow();
    class_1309 cow = spawn(class_1299.field_6085, 0);

    // Both burn sources are refused on the protected cow and leave it not burning.
    assertFalse(game.burn(cow, class_8111.field_42338));
    assertFalse(cow.method_5809());
    assertFalse(game.burn(cow, class_8111.field_42337));
    assertEquals(20.0F, cow.health);
    // These five sources get through protection: each deals 1, so health falls from 20 to 15.
    for (var exempt : List.of(class_8111.field_42321, class_8111.field_42322, class_8111.field_42325, class_8111.field_42327, class_8111.field_42328)) {
      assertTrue(cow.method_5643(new class_1282(exempt, null), 1.0F));
    }
    assertEquals(15.0F, cow.health);
  }

  @Test
  void sweepSparesProtectedNeighbourEvenForPlayerWithoutClient() {
    protectCow();
    class_3222 alex = swordsman("Alex");
    class_1309 pig = spawn(class_1299.field_6093, 0);
    class_1309 cow = spawn(class_1299.field_6085, 1);
    class_1309 sheep = spawn(class_1299.field_6115, -1);

    // The pig at x 0 is hit directly. Of its neighbours, the protected cow at x 1 keeps 20 while
    // the sheep at x -1 drops to 19, and Alex, who has no mod client, is told once with the sweep
    // suffix.
    assertEquals(class_1269.field_5811, game.attack(alex, pig));
    assertEquals(20.0F, cow.health);
    assertEquals(19.0F, sheep.health);
    assertEquals(List.of(COW_PROTECTED + " from your sweep"), alex.chat);
  }

  @Test
  void clientRefusesAttackThatWouldSweepIntoProtectedNeighbour() {
    protectCow();
    game.join("Steve", true);
    class_746 steve = class_310.method_1551().field_1724;
    steve.z = -3.0;
    steve.mainHand = new class_1799(new class_1829());
    class_1309 pig = game.spawn(new class_1309(class_1299.field_6093, game.clientWorld));
    game.spawn(new class_1309(class_1299.field_6085, game.clientWorld)).x = 1.0;

    // The client refuses the whole attack because the cow at x 1 would be swept, so even the
    // unprotected pig keeps 20 health.
    assertEquals(class_1269.field_5814, game.attack(steve, pig));
    assertEquals(20.0F, pig.health);
    assertEquals(List.of("entity.minecraft.pig is protected from your sweep"), steve.chat);
  }

  @Test
  void snowballAtProtectedMobIsStopped() {
    protectCow();
    class_3222 steve = game.join("Steve", false);
    class_1309 cow = spawn(class_1299.field_6085, 0);
    class_1309 pig = spawn(class_1299.field_6093, 5);

    // One snowball each: the cow is spared and its thrower told, while the pig takes 1 with no
    // message.
    game.hit(new class_1680(game.serverWorld), steve, cow);
    game.hit(new class_1680(game.serverWorld), steve, pig);
    assertEquals(20.0F, cow.health);
    assertEquals(19.0F, pig.health);
    assertEquals(List.of(COW_PROTECTED + " from a snowball"), steve.chat);
  }

  @Test
  void ownerOfProtectedPetIsToldUnlessOwnerAttacked() {
    MobProtect.config.wolf = false;
    MobProtect.disabledEntities = MobProtect.config.getDisabledMobs();
    class_3222 steve = game.join("Steve", false);
    class_3222 alex = game.join("Alex", false);
    class_1321 wolf = game.spawn(new class_1321(class_1299.field_6055, game.serverWorld));
    wolf.owner = steve;

    // A mob's attack on the wolf is refused, and with no player behind it only the owner hears of
    // it, in the "Your pet" form.
    assertFalse(game.mobAttack(spawn(class_1299.field_6051, 1), wolf));
    // Alex's snowball gives Alex the plain line and Steve, the owner, the pet line.
    game.hit(new class_1680(game.serverWorld), alex, wolf);
    assertEquals(List.of("entity.minecraft.wolf is protected from a snowball"), alex.chat);
    assertEquals(List.of("Your pet entity.minecraft.wolf is protected from a mob's attack", "Your pet entity.minecraft.wolf is protected from a snowball"), steve.chat);
    MobProtect.config.messageDelay = -1.0F; // no throttle, which would hide a second message
    steve.chat.clear();
    // When the owner throws, he gets only the plain line.
    game.hit(new class_1680(game.serverWorld), steve, wolf);
    assertEquals(List.of("entity.minecraft.wolf is protected from a snowball"), steve.chat);
    assertEquals(20.0F, wolf.health);
  }

  @Test
  void messagesAreThrottledAndCanBeTurnedOff() throws InterruptedException {
    protectCow();
    // A delay of 0.2, which the 300 ms sleeps below outlast.
    MobProtect.config.messageDelay = 0.2F;
    class_3222 steve = game.join("Steve", false);
    class_1309 cow = spawn(class_1299.field_6085, 0);

    game.attack(steve, cow);
    // The second hit falls inside the delay, so there is still one line.
    game.attack(steve, cow);
    assertEquals(1, steve.chat.size());
    Thread.sleep(300);
    game.attack(steve, cow);
    assertEquals(2, steve.chat.size());
    // With showMessages off nothing is sent, even once the delay has passed.
    MobProtect.config.showMessages = false;
    Thread.sleep(300);
    game.attack(steve, cow);
    assertEquals(2, steve.chat.size());
  }

  @Test
  void playersOwnListProtectsOnlyFromThatPlayersHits() {
    MobProtect.config.cow = false;
    class_3222 steve = game.join("Steve", true);
    class_3222 alex = game.join("Alex", false);
    // Emptying the server-wide list leaves only Steve's own list, sent while cow was off, guarding
    // the cow.
    MobProtect.disabledEntities = new ArrayList<>();
    class_1309 cow = spawn(class_1299.field_6085, 0);

    // Steve's hit returns field_5811 yet deals no damage; Alex, with no list of his own, hurts the
    // cow.
    assertEquals(class_1269.field_5811, game.attack(steve, cow));
    assertEquals(20.0F, cow.health);
    game.attack(alex, cow);
    assertTrue(cow.health < 20.0F);
  }
}
