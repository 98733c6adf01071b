// Stand-in for Minecraft 1.20.1's TameableEntity (class_1321): a pet with an owner.
package net.minecraft;

public class class_1321 extends class_1309 {
  public class_1309 owner;

  public class_1321(class_1299<?> type, class_1937 world) {
    super(type, world);
  }

  /** getOwner */
  public class_1309 method_35057() {
    return owner;
  }
}
