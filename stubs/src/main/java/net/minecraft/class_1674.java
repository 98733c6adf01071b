// Stand-in for Minecraft 1.20.1's Fireball (class_1674): a projectile with its own onEntityHit.
package net.minecraft;

public class class_1674 extends class_1676 {
  public class_1674(class_1937 world) {
    super(class_1299.field_6066, world);
  }

  @Override
  public void method_7454(class_3966 hit) {
    super.method_7454(hit);
  }
}
