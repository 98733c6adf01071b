// Stand-in for Minecraft 1.20.1's ProjectileEntity (class_1676): hitting an entity damages it with
// the projectile damage type, its owner as attacker.
package net.minecraft;

public class class_1676 extends class_1297 {
  public class_1297 owner;
  public float damage = 1.0F;

  public class_1676(class_1299<?> type, class_1937 world) {
    super(type, world);
  }

  /** getOwner */
  public class_1297 method_24921() {
    return owner;
  }

  /** onEntityHit */
  public void method_7454(class_3966 hit) {
    if (hit.method_17782() instanceof class_1309 living) {
      living.method_5643(new class_1282(class_8111.field_42328, owner), damage);
    }
  }
}
