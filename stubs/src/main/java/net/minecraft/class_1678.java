// Stand-in for Minecraft 1.20.1's ShulkerBullet (class_1678): a projectile with its own onEntityHit.
package net.minecraft;

public class class_1678 extends class_1676 {
  public class_1678(class_1937 world) {
    super(class_1299.field_6100, world);
  }

  @Override
  public void method_7454(class_3966 hit) {
    super.method_7454(hit);
  }
}
