// Stand-in for Minecraft 1.20.1's ItemStack (class_1799): an item and its Sharpness level.
package net.minecraft;

public class class_1799 {
  private final class_1792 item;
  public int sharpness;

  public class_1799(class_1792 item) {
    this.item = item;
  }

  /** getItem */
  public class_1792 method_7909() {
    return item;
  }
}
