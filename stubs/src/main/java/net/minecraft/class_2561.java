// Stand-in for Minecraft 1.20.1's Text (class_2561): chat text, read back with getString.
package net.minecraft;

public interface class_2561 {
  String getString();

  /** translatable(key, args) */
  static class_5250 method_43469(String key, Object... args) {
    return new class_5250(key, args);
  }

  /** translatable(key) */
  static class_5250 method_43471(String key) {
    return new class_5250(key, new Object[0]);
  }

  /** literal */
  static class_5250 method_43470(String string) {
    return new class_5250(string, null);
  }

  /** of */
  static class_2561 method_30163(String string) {
    return method_43470(string);
  }
}
