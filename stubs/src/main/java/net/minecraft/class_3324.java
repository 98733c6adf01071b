// Stand-in for Minecraft 1.20.1's PlayerManager (class_3324): the players on the server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3324 {
  public final List<class_3222> players = new ArrayList<>();

  /** onPlayerConnect */
  public void method_14570(class_2535 connection, class_3222 player) {
    connection.player = player;
    player.connection = connection;
    players.add(player);
  }
}
