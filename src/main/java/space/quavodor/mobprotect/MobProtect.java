/*
 * Decides which entities are protected from attack and tells players when a hit is blocked.
 * onInitialize loads the config into disabledEntities, registers AttackEntityListener, adds a
 * reload command and a receiver that stores each player's own entity and player lists from reply
 * packets. IsEntityProtected checks the global list first and then, for a player attacker, that
 * player's stored list. SendClientMessage turns a damage type into a translation key and limits
 * how often each player sees a message for each damage type, using playerDamageMessageLastSent.
 */
package space.quavodor.mobprotect;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8110;
import net.minecraft.class_8111;

import space.quavodor.mobprotect.client.AttackEntityListener;
import space.quavodor.mobprotect.client.MobProtectClient;
import space.quavodor.mobprotect.client.MyConfig;

public class MobProtect implements ModInitializer {

  public static final String modid = "mobprotect";
  /**
   * Id of the request packet that MobProtectClient answers; the answer comes back under the reply
   * id below.
   */
  public static final class_2960 DISABLED_ENTITIES_PACKET_ID = new class_2960(modid, "get_disabled_entities");
  public static final class_2960 DISABLED_ENTITIES_REPLY_PACKET_ID = new class_2960(modid, "reply_disabled_entities");
  public static final MyConfig config = new MyConfig();
  /**
   * Null until onInitialize runs, so IsEntityProtected and the listener depend on initialization
   * happening first; the reload command replaces the whole list.
   */
  public static List<class_1299<? extends class_1297>> disabledEntities;
  /**
   * Keyed by player UUID. Each entry is overwritten whenever that player's reply packet arrives, on
   * the network thread while the server thread reads them, hence concurrent maps.
   */
  public static final ConcurrentHashMap<UUID, List<class_1299<? extends class_1297>>> playerDisabledEntities = new ConcurrentHashMap<>();
  /**
   * Player names keyed by the UUID of the player who sent them, decoded from the same reply packet
   * as playerDisabledEntities.
   */
  public static final ConcurrentHashMap<UUID, List<String>> playerProtectedPlayers = new ConcurrentHashMap<>();

  /**
   * Time in milliseconds of the last message per player and damage type; CheckPlayer seeds missing
   * entries with 0 so the first message for any pair passes the delay check.
   */
  public static final HashMap<UUID, HashMap<class_5321<class_8110>, Long>> playerDamageMessageLastSent = new HashMap<>();

  /**
   * Maps a damage type to the suffix of the message translation key. Several types share a suffix,
   * such as three that map to mob_attack, but the keys must all differ, since Map.ofEntries throws
   * on a duplicate key when the class loads.
   */
  public static final Map<class_5321<class_8110>, String> damageTypeTranslationKeys = Map.ofEntries(
      new AbstractMap.SimpleEntry<>(class_8111.field_42321, "arrow"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42334, "bad_respawn_point"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42344, "cactus"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42341, "cramming"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42351, "dragon_breath"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42342, "drown"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42352, "dry_out"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42331, "explosion"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42345, "fall"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42357, "falling_anvil"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42356, "falling_block"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42358, "falling_stalactite"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42325, "fireball"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42324, "fireworks"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42346, "fly_into_wall"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42354, "freeze"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42348, "generic"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42339, "hot_floor"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42335, "fire"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42329, "magic"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42338, "lava"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42336, "lightning_bolt"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42349, "magic"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42360, "mob_attack"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42319, "mob_attack"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42323, "mob_attack"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42337, "fire"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42347, "out_of_world"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42320, "generic"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42332, "explosion"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42333, "sonic_boom"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42355, "stalagmite"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42343, "starve"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42359, "sting"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42353, "sweet_berry_bush"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42330, "thorns"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42322, "trident"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42350, "wither"),
      new AbstractMap.SimpleEntry<>(class_8111.field_42327, "wither_skull")
  );

  /**
   * Creates the player's inner map and the damage type's 0L entry if absent, so the nested get and
   * unboxing in SendClientMessage always find an entry.
   */
  private static void CheckPlayer(class_1657 player, class_5321<class_8110> damageType) {
    if (!playerDamageMessageLastSent.containsKey(player.method_5667())) {
      playerDamageMessageLastSent.put(player.method_5667(), new HashMap<>());
    }
    if (!playerDamageMessageLastSent.get(player.method_5667()).containsKey(damageType)) {
      playerDamageMessageLastSent.get(player.method_5667()).put(damageType, 0L);
    }
  }

  public static void SendClientMessage(class_1657 player, class_1297 damagedEntity, class_5321<class_8110> damageType, boolean tamed) {
    String translationKey = damageTypeTranslationKeys.get(damageType);
    SendClientMessage(player, damagedEntity, damageType, translationKey, tamed);
  }

  /**
   * Returns before CheckPlayer when messages are off, so no timing entries are created then.
   */
  public static void SendClientMessage(class_1657 player, class_1297 damagedEntity, class_5321<class_8110> damageType, String translationKey, boolean tamed) {
    if (!config.showMessages) {
      return;
    }
    CheckPlayer(player, damageType);
    class_2561 displayName = damagedEntity.method_5864().method_5897();

    // Empty when the entity has no custom name, otherwise the name with a leading space, such as "
    // Rex".
    String customName = "";
    if (damagedEntity.method_5797() != null) {
      customName += " " + damagedEntity.method_5797().getString();
    }

    // messageDelay counts seconds. With a delay of 3, a message sent at 10000 ms blocks one at
    // 12500 ms (2500 is not above 3000), while one at 13001 ms goes out and becomes the new
    // timestamp.
    if (System.currentTimeMillis() - playerDamageMessageLastSent.get(player.method_5667()).get(damageType) > (config.messageDelay * 1000)) {
      playerDamageMessageLastSent.get(player.method_5667()).put(damageType, System.currentTimeMillis());
      String key = "protect";
      if (tamed) {
        key = "tamed_protect";
      }
      // An untamed arrow hit, for example, gives the key protect.mobprotect.arrow, filled in with
      // the entity type name and the custom name text.
      player.method_43496(class_2561.method_43469(key + ".mobprotect." + translationKey, displayName, customName));
    }
  }

  /**
   * The global list applies to every attacker; a player attacker with a stored reply gets that
   * list's answer, and any other attacker, or a player who has sent no reply, gets false.
   */
  public static boolean IsEntityProtected(class_1297 attackingEntity, class_1297 damagedEntity) {
    if (disabledEntities.contains(damagedEntity.method_5864())) {
      return true;
    }

    if (attackingEntity instanceof class_1657 attackingPlayer) {
      if (playerDisabledEntities.containsKey(attackingPlayer.method_5667())) {
        return playerDisabledEntities.get(attackingPlayer.method_5667()).contains(damagedEntity.method_5864());
      }
    }
    return false;
  }

  @Override
  public void onInitialize() {
    config.load();
    disabledEntities = config.getDisabledMobs();

    AttackEntityCallback.EVENT.register(new AttackEntityListener());

    // Registers /mobprotect reload, which reloads the config and replaces disabledEntities but
    // leaves the per-player lists in place; returning 1 reports success.
    CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> dispatcher.register(class_2170.method_9247("mobprotect").then(class_2170.method_9247("reload").executes(commandContext -> {
      config.load();
      disabledEntities = config.getDisabledMobs();
      commandContext.getSource().method_45068(class_2561.method_30163("Reloaded Mob Protect"));
      return 1;
    }))));

    // Each reply replaces both stored lists for the sending player, so the latest packet wins.
    ServerPlayNetworking.registerGlobalReceiver(DISABLED_ENTITIES_REPLY_PACKET_ID, (server, player, handler, buf, responseSender) -> {
      // The entity section must be read before the player section, in the same order
      // convertListToPacketByteBuf writes them.
      List<class_1299<? extends class_1297>> disabledMobs = MobProtectClient.convertPacketByteBufToList(buf);
      List<String> protectedPlayers = MobProtectClient.convertPacketByteBufToPlayerList(buf);
      playerDisabledEntities.put(player.method_5667(), disabledMobs);
      playerProtectedPlayers.put(player.method_5667(), protectedPlayers);
    });
  }
}
