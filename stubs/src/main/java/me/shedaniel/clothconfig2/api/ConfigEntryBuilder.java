// Stand-in for Cloth Config's ConfigEntryBuilder: starts the builders of the entries the mod uses.
package me.shedaniel.clothconfig2.api;

import java.util.ArrayList;
import java.util.List;

import me.shedaniel.clothconfig2.impl.builders.FieldBuilder;
import net.minecraft.class_2561;

public class ConfigEntryBuilder {
  public FieldBuilder<Boolean> startBooleanToggle(class_2561 label, boolean value) {
    return new FieldBuilder<>(label, value);
  }

  public FieldBuilder<Float> startFloatField(class_2561 label, float value) {
    return new FieldBuilder<>(label, value);
  }

  /** The entry edits a copy, so the list handed in changes only through the save consumer. */
  public FieldBuilder<List<String>> startStrList(class_2561 label, List<String> value) {
    return new FieldBuilder<>(label, new ArrayList<>(value));
  }
}
