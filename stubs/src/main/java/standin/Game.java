// Stand-in for the game's integrated server with its one client, as in singleplayer: it boots the
// mods, loads commands, lets players join and plays the game's part in attacks, projectiles, mob
// attacks and fire. The tests and the example go through it.
package standin;

import java.util.UUID;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2535;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3966;
import net.minecraft.class_5321;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

public final class Game {
  private static Game game;
  public final class_1937 serverWorld = new class_1937(false);
  public final class_1937 clientWorld = new class_1937(true);
  public final class_3324 playerManager = new class_3324();
  public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

  /** Once per run: boots the mods and starts the server, which loads its commands. */
  public static synchronized Game start() throws ReflectiveOperationException {
    if (game == null) {
      Loader.boot();
      game = new Game();
      CommandRegistrationCallback.EVENT.invoker().register(game.dispatcher, new class_7157(), class_2170.class_5364.field_25421);
    }
    return game;
  }

  /** A player joins the server; with a client, it becomes the client's own player as well. */
  public class_3222 join(String name, boolean withClient) {
    class_2535 connection = new class_2535();
    class_3222 player = spawn(new class_3222(serverWorld, UUID.randomUUID(), name));
    if (withClient) {
      class_310 client = class_310.method_1551();
      client.connection = connection;
      client.field_1724 = spawn(new class_746(clientWorld, player.method_5667(), name));
    }
    playerManager.method_14570(connection, player);
    return player;
  }

  public <T extends class_1297> T spawn(T entity) {
    entity.method_37908().entities.add(entity);
    return entity;
  }

  /** A player attacks: AttackEntityCallback first, then the attack itself unless it answered FAIL. */
  public class_1269 attack(class_1657 player, class_1297 target) {
    class_1269 result = AttackEntityCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808, target, null);
    if (result != class_1269.field_5814) {
      player.method_7324(target);
    }
    return result;
  }

  /** A projectile that owner threw or shot hits the target. */
  public void hit(class_1676 projectile, class_1297 owner, class_1297 target) {
    projectile.owner = owner;
    projectile.method_7454(new class_3966(target));
  }

  /** A mob's melee attack. */
  public boolean mobAttack(class_1297 attacker, class_1309 target) {
    return target.method_5643(new class_1282(class_8111.field_42360, attacker), 3.0F);
  }

  /** Fire or lava, from no one: the target starts burning and takes damage of that type. */
  public boolean burn(class_1309 target, class_5321<class_8110> type) {
    target.fireTicks = 160;
    return target.method_5643(new class_1282(type, null), type == class_8111.field_42338 ? 4.0F : 1.0F);
  }
}
