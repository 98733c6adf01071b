// Stand-in for Cloth Config's screen: a user finds an entry by its tab and label, changes or resets
// it, then saves (every save consumer, then the saving runnable) or closes (nothing runs).
package me.shedaniel.clothconfig2.gui;

import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import net.minecraft.class_2561;
import net.minecraft.class_437;

public class ClothConfigScreen extends class_437 {
  public final class_437 parent;
  public final class_2561 title;
  private final Collection<ConfigCategory> categories;
  private final Runnable savingRunnable;

  public ClothConfigScreen(class_437 parent, class_2561 title, Collection<ConfigCategory> categories, Runnable savingRunnable) {
    this.parent = parent;
    this.title = title;
    this.categories = categories;
    this.savingRunnable = savingRunnable;
  }

  /**
   * tabs and entry exist only in this stub, not in Cloth Config's screen.
   */
  public List<String> tabs() {
    return categories.stream().map(category -> category.getCategoryKey().getString()).toList();
  }

  @SuppressWarnings("unchecked")
  public <T> AbstractConfigListEntry<T> entry(String tab, String label) {
    return (AbstractConfigListEntry<T>) categories.stream().filter(category -> category.getCategoryKey().getString().equals(tab))
        .flatMap(category -> category.getEntries().stream()).filter(entry -> entry.getFieldName().getString().equals(label))
        .findFirst().orElseThrow(() -> new NoSuchElementException(tab + " / " + label));
  }

  public class_437 saveAndClose() {
    categories.forEach(category -> category.getEntries().forEach(AbstractConfigListEntry::save));
    savingRunnable.run();
    return parent;
  }

  /**
   * Closing here drops edits at once; Cloth Config asks for confirmation first when entries were
   * changed.
   */
  public class_437 close() {
    return parent;
  }
}
