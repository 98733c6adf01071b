// Stand-in for Fabric Loader: reads every fabric.mod.json on the class path, creates each mod's
// entrypoints, runs every `main` one and then every `client` one, and hands out the rest by key.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Unlike Fabric Loader, it finds only the fabric.mod.json files on the class path, with no nested
 * jars, no dependency checks and no built-in entries for Minecraft or Java.
 */
public final class Loader {
  private static List<JsonObject> mods;
  private static Map<String, List<Object>> entrypoints;

  private static JsonObject read(InputStream in) throws IOException {
    try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(reader).getAsJsonObject();
    }
  }

  /** A JSON resource on the class path, or null when there is none. */
  public static JsonObject readJson(String resource) {
    InputStream in = ClassLoader.getSystemResourceAsStream(resource);
    try {
      return in == null ? null : read(in);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public static synchronized List<JsonObject> mods() {
    if (mods == null) {
      mods = new ArrayList<>();
      try {
        for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
          mods.add(read(url.openStream()));
        }
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    return mods;
  }

  /** Once per run: creates the entrypoints, then initializes the mods. */
  public static synchronized void boot() throws ReflectiveOperationException {
    if (entrypoints != null) {
      return;
    }
    entrypoints = new HashMap<>();
    for (JsonObject mod : mods()) {
      JsonObject declared = mod.getAsJsonObject("entrypoints");
      for (String key : declared == null ? List.<String>of() : declared.keySet()) {
        for (JsonElement className : declared.getAsJsonArray(key)) {
          // Each entry must be a plain class name, built through its no-argument constructor;
          // Fabric Loader also accepts objects that name an adapter, and Class::member references.
          Object entrypoint = Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
          entrypoints.computeIfAbsent(mod.get("id").getAsString() + "/" + key, k -> new ArrayList<>()).add(entrypoint);
        }
      }
    }
    for (ModInitializer main : all("main", ModInitializer.class)) {
      main.onInitialize();
    }
    for (ClientModInitializer client : all("client", ClientModInitializer.class)) {
      client.onInitializeClient();
    }
  }

  private static <T> List<T> all(String key, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (JsonObject mod : mods()) {
      found.addAll(entrypoints(mod.get("id").getAsString(), key, type));
    }
    return found;
  }

  public static <T> List<T> entrypoints(String modId, String key, Class<T> type) {
    return entrypoints.getOrDefault(modId + "/" + key, List.of()).stream().map(type::cast).toList();
  }
}
