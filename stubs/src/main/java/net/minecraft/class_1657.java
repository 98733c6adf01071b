// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): a named player that attacks, with a
// sword's sweep found through its world's method_18467, as the game does.
package net.minecraft;

import java.util.UUID;

public class class_1657 extends class_1309 {
  /** Ticks a sword takes to charge fully. */
  private static final float SWORD_COOLDOWN_TICKS = 12.5F;
  private final String name;
  public int lastAttackedTicks = 100;

  public class_1657(class_1937 world, UUID uuid, String name) {
    super(class_1299.field_6097, world);
    this.uuid = uuid;
    this.name = name;
    attributes.put(class_5134.field_23721, 1.0);
  }

  /**
   * attack: damages the target by the attack damage and, with a sword in the main hand, every
   * other living entity around it by 1.
   */
  public void method_7324(class_1297 target) {
    class_1282 source = new class_1282(class_8111.field_42320, this);
    float damage = (float) method_26825(class_5134.field_23721) + class_1890.method_8218(method_6047(), class_1310.field_6290);
    damage *= method_7261(0.5F);
    if (target instanceof class_1309 living) {
      living.method_5643(source, damage);
    }
    if (method_6047().method_7909() instanceof class_1829) {
      for (class_1309 entity : method_37908().method_18467(class_1309.class, target.method_5829().method_1009(1.0, 0.25, 1.0))) {
        if (entity != this && entity != target) {
          entity.method_5643(source, 1.0F);
        }
      }
    }
  }

  /** getAttackCooldownProgress */
  public float method_7261(float baseTime) {
    return Math.min(1.0F, (lastAttackedTicks + baseTime) / SWORD_COOLDOWN_TICKS);
  }

  /** sendMessage(Text, overlay) */
  public void method_7353(class_2561 message, boolean overlay) {
    chat.add(message.getString());
  }

  @Override
  public String method_5820() {
    return name;
  }
}
