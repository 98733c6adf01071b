// Stand-in for Minecraft 1.20.1's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
  /** BLINDNESS */
  public static final class_1291 field_5919 = new class_1291();
}
