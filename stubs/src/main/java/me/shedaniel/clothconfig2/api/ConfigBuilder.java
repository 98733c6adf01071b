// Stand-in for Cloth Config's ConfigBuilder: collects tabs in the order they are made and builds the
// screen.
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import me.shedaniel.clothconfig2.gui.ClothConfigScreen;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ConfigBuilder {
  private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
  private class_437 parent;
  private class_2561 title;
  private Runnable savingRunnable = () -> { };

  public static ConfigBuilder create() {
    return new ConfigBuilder();
  }

  public ConfigBuilder setParentScreen(class_437 parent) {
    this.parent = parent;
    return this;
  }

  public ConfigBuilder setTitle(class_2561 title) {
    this.title = title;
    return this;
  }

  public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
    this.savingRunnable = savingRunnable;
    return this;
  }

  public ConfigCategory getOrCreateCategory(class_2561 categoryKey) {
    return categories.computeIfAbsent(categoryKey.getString(), key -> new ConfigCategory(categoryKey));
  }

  public ConfigEntryBuilder entryBuilder() {
    return new ConfigEntryBuilder();
  }

  /**
   * Both flags are ignored here, unlike Cloth Config, where they change how the built screen is
   * drawn or laid out.
   */
  public ConfigBuilder setTransparentBackground(boolean transparentBackground) {
    return this;
  }

  public ConfigBuilder setGlobalized(boolean globalized) {
    return this;
  }

  public class_437 build() {
    return new ClothConfigScreen(parent, title, categories.values(), savingRunnable);
  }
}
