// Stand-in for Minecraft 1.20.1's ServerPlayerEntity (class_3222): a player on the server, with
// the connection it joined through.
package net.minecraft;

import java.util.UUID;

public class class_3222 extends class_1657 {
  public class_2535 connection;

  public class_3222(class_1937 world, UUID uuid, String name) {
    super(world, uuid, name);
  }
}
