/*
 * Lets the player toggle protection with a key and shares the client's protection lists with the
 * server. A tick handler flips config.enabled once per key press, calls update and posts a chat
 * message. When the server sends the request packet, or when sendDisabledEntities is called, the
 * client encodes its disabled mobs and protected players into a reply packet. The two decode
 * methods read that packet on the server and must run in the same order as the writes.
 */
package space.quavodor.mobprotect.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

import space.quavodor.mobprotect.MobProtect;

public class MobProtectClient implements ClientModInitializer {

  /**
   * Remembers whether the key was held on the previous tick, so a held key toggles only once; a
   * tick with the key up resets it.
   */
  private boolean toggleKeyDown = false;

  @Override
  public void onInitializeClient() {
    class_304 toggleKey = KeyBindingHelper.registerKeyBinding(new class_304(
        "key.mobprotect.togglemobprotect", class_3675.class_307.field_1668, GLFW.GLFW_KEY_G,
        "category.mobprotect.mobprotect"
    ));

    ClientTickEvents.END_CLIENT_TICK.register(client -> {

      if (toggleKey.method_1434() && toggleKeyDown) {
        return;
      }

      if (toggleKey.method_1434() && !toggleKeyDown) {
        toggleKeyDown = true;
        assert client.field_1724 != null;

        MobProtect.config.enabled = !MobProtect.config.enabled;
        MobProtect.config.update();
        if (MobProtect.config.enabled) {
          client.field_1724.method_7353(class_2561.method_43470("Mob Protect Enabled!"), false);
        } else {
          client.field_1724.method_7353(class_2561.method_43470("Mob Protect Disabled!"), false);
        }
      } else {
        toggleKeyDown = false;
      }
    });

    // Replies with the current config, so the server's stored lists for this player match what the
    // client has when the request arrives.
    ClientPlayNetworking.registerGlobalReceiver(MobProtect.DISABLED_ENTITIES_PACKET_ID, (client, handler, buf, responseSender) -> {
      List<class_1299<? extends class_1297>> disabledMobs = MobProtect.config.getDisabledMobs();
      class_2540 newBuf = convertListToPacketByteBuf(disabledMobs, MobProtect.config.protectedPlayers);
      responseSender.sendPacket(MobProtect.DISABLED_ENTITIES_REPLY_PACKET_ID, newBuf);
    });
  }

  /**
   * Does nothing while the client has no player.
   */
  public static void sendDisabledEntities() {
    if (class_310.method_1551().field_1724 == null) {
      return;
    }
    List<class_1299<? extends class_1297>> disabledMobs = MobProtect.config.getDisabledMobs();
    class_2540 newBuf = convertListToPacketByteBuf(disabledMobs, MobProtect.config.protectedPlayers);
    ClientPlayNetworking.send(MobProtect.DISABLED_ENTITIES_REPLY_PACKET_ID, newBuf);
  }

  /**
   * The layout is an entity count, that many entity type ids, a player count, then that many
   * names. When protection is off both counts are 0, which the decoders read as two empty lists.
   */
  public static class_2540 convertListToPacketByteBuf(List<class_1299<? extends class_1297>> entityList, List<String> protectedPlayersList) {
    class_2540 buf = PacketByteBufs.create();
    // When protection is off, send empty entity and player lists
    if (!MobProtect.config.enabled) {
      buf.method_10804(0);
      buf.method_10804(0);
      return buf;
    }
    buf.method_10804(entityList.size());
    for (class_1299<? extends class_1297> entityType : entityList) {
      buf.method_10812(class_1299.method_5890(entityType));
    }
    // With Protect Players off, no player is sent as protected
    List<String> players = MobProtect.config.protectPlayers ? protectedPlayersList : List.of();
    buf.method_10804(players.size());
    for (String playerName : players) {
      buf.method_10814(playerName);
    }
    return buf;
  }

  public static List<class_1299<? extends class_1297>> convertPacketByteBufToList(class_2540 buf) {
    List<class_1299<? extends class_1297>> entityList = new ArrayList<>();
    int size = buf.method_10816();
    for (int i = 0; i < size; i++) {
      // Ids with no matching entity type are dropped, so the list can be shorter than the count
      // read.
      Optional<class_1299<?>> entityType = class_1299.method_5898(buf.method_10810().toString());
      entityType.ifPresent(entityList::add);
    }
    return entityList;
  }

  /**
   * Must be called after convertPacketByteBufToList on the same buffer, because it reads from
   * where that method stopped.
   */
  public static List<String> convertPacketByteBufToPlayerList(class_2540 buf) {
    List<String> playerList = new ArrayList<>();
    int size = buf.method_10816();
    for (int i = 0; i < size; i++) {
      playerList.add(buf.method_19772());
    }
    return playerList;
  }
}
