// Stand-in for Minecraft 1.20.1's DamageSource (class_1282): a damage type and an attacker, or none.
package net.minecraft;

public class class_1282 {
  private final class_5321<class_8110> type;
  private final class_1297 attacker;

  public class_1282(class_5321<class_8110> type, class_1297 attacker) {
    this.type = type;
    this.attacker = attacker;
  }

  /** isOf */
  public boolean method_49708(class_5321<class_8110> key) {
    return type == key;
  }

  /** getAttacker */
  public class_1297 method_5529() {
    return attacker;
  }
}
