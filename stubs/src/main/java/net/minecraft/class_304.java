// Stand-in for Minecraft 1.20.1's KeyBinding (class_304): a named key code that is pressed or not.
package net.minecraft;

public class class_304 {
  public final int code;
  public boolean pressed;

  public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
    this.code = code;
  }

  /** isPressed */
  public boolean method_1434() {
    return pressed;
  }
}
