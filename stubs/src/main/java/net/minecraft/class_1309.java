// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): health that damage lowers, a main
// hand, status effects and attributes.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1309 extends class_1297 {
  public float health = 20.0F;
  public class_1799 mainHand = new class_1799(new class_1792());
  public boolean climbing;
  public final Set<class_1291> effects = new HashSet<>();
  public final Map<class_1320, Double> attributes = new HashMap<>();

  public class_1309(class_1299<?> type, class_1937 world) {
    super(type, world);
  }

  /** damage: lowers health by the amount and answers whether it did. */
  public boolean method_5643(class_1282 source, float amount) {
    if (amount <= 0.0F || health <= 0.0F) {
      return false;
    }
    health = Math.max(0.0F, health - amount);
    return true;
  }

  /** getGroup */
  public class_1310 method_6046() {
    return class_1310.field_6290;
  }

  /** getMainHandStack */
  public class_1799 method_6047() {
    return method_5998(class_1268.field_5808);
  }

  /** getStackInHand: only the main hand is modelled. */
  public class_1799 method_5998(class_1268 hand) {
    return mainHand;
  }

  /** isClimbing */
  public boolean method_6101() {
    return climbing;
  }

  /** hasStatusEffect */
  public boolean method_6059(class_1291 effect) {
    return effects.contains(effect);
  }

  /** getAttributeValue */
  public double method_26825(class_1320 attribute) {
    return attributes.getOrDefault(attribute, attribute.defaultValue);
  }
}
