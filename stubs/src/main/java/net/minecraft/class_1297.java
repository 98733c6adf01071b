// Stand-in for Minecraft 1.20.1's Entity (class_1297): a type, a world, a position and the state
// the mod reads; chat it is sent is kept in `chat`.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_1297 {
  protected UUID uuid = UUID.randomUUID();
  private final class_1299<?> type;
  private final class_1937 world;
  public final List<String> chat = new ArrayList<>();
  public class_2561 customName;
  public double x;
  public double y;
  public double z;
  public int fireTicks;
  public boolean onGround = true;
  public boolean touchingWater;
  public boolean sprinting;
  public class_1297 vehicle;
  /** fallDistance */
  public float field_6017;

  public class_1297(class_1299<?> type, class_1937 world) {
    this.type = type;
    this.world = world;
  }

  /** getUuid */
  public UUID method_5667() {
    return uuid;
  }

  /** getType */
  public class_1299<?> method_5864() {
    return type;
  }

  /** getCustomName */
  public class_2561 method_5797() {
    return customName;
  }

  /** getWorld */
  public class_1937 method_37908() {
    return world;
  }

  /** isOnFire */
  public boolean method_5809() {
    return fireTicks > 0;
  }

  /** extinguish */
  public void method_5646() {
    fireTicks = 0;
  }

  /** getBoundingBox: 0.6 wide and 1.8 high, standing on the position. */
  public class_238 method_5829() {
    return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
  }

  /** getEntityName */
  public String method_5820() {
    return customName != null ? customName.getString() : type.method_5897().getString();
  }

  /** sendMessage */
  public void method_43496(class_2561 message) {
    chat.add(message.getString());
  }

  /** isOnGround */
  public boolean method_24828() {
    return onGround;
  }

  /** isTouchingWater */
  public boolean method_5799() {
    return touchingWater;
  }

  /** hasVehicle */
  public boolean method_5765() {
    return vehicle != null;
  }

  /** isSprinting */
  public boolean method_5624() {
    return sprinting;
  }
}
