// Stand-in for Minecraft 1.20.1's PersistentProjectile (an arrow) (class_1665): a projectile with its own onEntityHit.
package net.minecraft;

public class class_1665 extends class_1676 {
  public class_1665(class_1937 world) {
    super(class_1299.field_6122, world);
  }

  @Override
  public void method_7454(class_3966 hit) {
    super.method_7454(hit);
  }
}
