// Stand-in for Fabric API's ClientPlayNetworking, in process: packets the client sends reach the
// server's receiver with the client's server player.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2535;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
  private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

  public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
    return RECEIVERS.putIfAbsent(channel, handler) == null;
  }

  public static void send(class_2960 channel, class_2540 buf) {
    class_2535 connection = class_310.method_1551().connection;
    if (connection != null && connection.player != null) {
      ServerPlayNetworking.receive(connection.player, channel, buf);
    }
  }

  /** A packet from the server arrives on the client. */
  public static void receive(class_2960 channel, class_2540 buf, PacketSender responseSender) {
    PlayChannelHandler handler = RECEIVERS.get(channel);
    if (handler != null) {
      handler.receive(class_310.method_1551(), null, buf, responseSender);
    }
  }

  public interface PlayChannelHandler {
    void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
  }
}
