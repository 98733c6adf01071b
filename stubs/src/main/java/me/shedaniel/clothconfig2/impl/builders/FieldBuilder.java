// Stand-in for Cloth Config's field builders (boolean toggle, float field, string list).
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.class_2561;

public class FieldBuilder<T> {
  private final class_2561 label;
  private final T value;
  private T defaultValue;
  private Consumer<T> saveConsumer;

  public FieldBuilder(class_2561 label, T value) {
    this.label = label;
    this.value = value;
  }

  /**
   * Tooltips are dropped here; Cloth Config shows them when the entry is hovered.
   */
  public FieldBuilder<T> setTooltip(class_2561... tooltip) {
    return this;
  }

  public FieldBuilder<T> setDefaultValue(T defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public FieldBuilder<T> setSaveConsumer(Consumer<T> saveConsumer) {
    this.saveConsumer = saveConsumer;
    return this;
  }

  public AbstractConfigListEntry<T> build() {
    return new AbstractConfigListEntry<>(label, value, defaultValue, saveConsumer);
  }
}
