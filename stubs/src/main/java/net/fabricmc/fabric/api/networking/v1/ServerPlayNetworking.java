// Stand-in for Fabric API's ServerPlayNetworking, in process: a packet sent to a player reaches the
// client's receiver when that player is the client's own; replies come back to the server's.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
  private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

  public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
    return RECEIVERS.putIfAbsent(channel, handler) == null;
  }

  public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
    if (player.connection != null && player.connection == class_310.method_1551().connection) {
      ClientPlayNetworking.receive(channel, new class_2540(buf.toByteArray()), (replyChannel, reply) -> receive(player, replyChannel, reply));
    }
  }

  /** A packet from the client of that player arrives on the server. */
  public static void receive(class_3222 player, class_2960 channel, class_2540 buf) {
    PlayChannelHandler handler = RECEIVERS.get(channel);
    if (handler != null) {
      handler.receive(null, player, null, new class_2540(buf.toByteArray()), (replyChannel, reply) -> send(player, replyChannel, reply));
    }
  }

  public interface PlayChannelHandler {
    void receive(MinecraftServer server, class_3222 player, class_3244 handler, class_2540 buf, PacketSender responseSender);
  }
}
