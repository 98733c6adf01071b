// Stand-in for Minecraft 1.20.1's World (class_1937): a client or server world holding entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
  /** isClient */
  public final boolean field_9236;
  public final List<class_1297> entities = new ArrayList<>();

  public class_1937(boolean isClient) {
    this.field_9236 = isClient;
  }

  /** isClient() */
  public boolean method_8608() {
    return field_9236;
  }

  /** getNonSpectatingEntities: a new list of the entities of that class whose box meets the box. */
  public <T extends class_1297> List<T> method_18467(Class<T> entityClass, class_238 box) {
    List<T> found = new ArrayList<>();
    for (class_1297 entity : entities) {
      if (entityClass.isInstance(entity) && entity.method_5829().intersects(box)) {
        found.add(entityClass.cast(entity));
      }
    }
    return found;
  }
}
