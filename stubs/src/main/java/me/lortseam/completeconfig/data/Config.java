// Stand-in for CompleteConfig's Config: saves the entries of the subclass to config/<mod id>.json in
// the game folder (the working directory) and loads them back, keeping what the file lacks.
package me.lortseam.completeconfig.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import me.lortseam.completeconfig.api.ConfigEntries;

public class Config {
  private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
  private final Path file;

  public Config(ConfigOptions options) {
    file = Path.of("config", options.modId + ".json");
  }

  private List<Field> entries() {
    ConfigEntries annotation = getClass().getAnnotation(ConfigEntries.class);
    // Fields are picked only through a class-level includeAll here; CompleteConfig also takes
    // fields marked with its ConfigEntry annotation, which this stub ignores.
    if (annotation == null || !annotation.includeAll()) {
      return List.of();
    }
    return Arrays.stream(getClass().getFields()).filter(field -> !Modifier.isStatic(field.getModifiers())).toList();
  }

  public void load() {
    if (!Files.exists(file)) {
      return;
    }
    try {
      JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
      for (Field field : entries()) {
        if (json.has(field.getName())) {
          field.set(this, GSON.fromJson(json.get(field.getName()), field.getGenericType()));
        }
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  public void save() {
    JsonObject json = new JsonObject();
    try {
      for (Field field : entries()) {
        json.add(field.getName(), GSON.toJsonTree(field.get(this), field.getGenericType()));
      }
      Files.createDirectories(file.getParent());
      Files.writeString(file, GSON.toJson(json));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
