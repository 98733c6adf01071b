// Stand-in for Cloth Config's AbstractConfigListEntry: one entry of a config screen, with the value
// a user has set, its default and the consumer that saving hands the value to.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class AbstractConfigListEntry<T> {
  private final class_2561 label;
  private final T defaultValue;
  private final Consumer<T> saveConsumer;
  private T value;

  public AbstractConfigListEntry(class_2561 label, T value, T defaultValue, Consumer<T> saveConsumer) {
    this.label = label;
    this.value = value;
    this.defaultValue = defaultValue;
    this.saveConsumer = saveConsumer;
  }

  public class_2561 getFieldName() {
    return label;
  }

  public T getValue() {
    return value;
  }

  public void setValue(T value) {
    this.value = value;
  }

  public void resetValue() {
    value = defaultValue;
  }

  public void save() {
    if (saveConsumer != null) {
      saveConsumer.accept(value);
    }
  }
}
