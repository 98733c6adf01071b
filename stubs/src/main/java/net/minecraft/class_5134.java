// Stand-in for Minecraft 1.20.1's EntityAttributes (class_5134).
package net.minecraft;

public class class_5134 {
  /** GENERIC_ATTACK_DAMAGE */
  public static final class_1320 field_23721 = new class_1320(2.0);
}
