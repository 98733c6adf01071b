// Stand-in for Minecraft 1.20.1's EnchantmentHelper (class_1890): Sharpness's attack bonus.
package net.minecraft;

public class class_1890 {
  /** getAttackDamage */
  public static float method_8218(class_1799 stack, class_1310 group) {
    return stack.sharpness > 0 ? 0.5F * stack.sharpness + 0.5F : 0.0F;
  }
}
