// Stand-in for Minecraft 1.20.1's MutableText (class_5250): a literal, or a translation key that
// resolves through the assets/<mod id>/lang/en_us.json files on the class path, %s filled in order.
package net.minecraft;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonObject;

import standin.Loader;

public class class_5250 implements class_2561 {
  private static Map<String, String> language;
  private final String text;
  private final Object[] args;

  class_5250(String text, Object[] args) {
    this.text = text;
    this.args = args;
  }

  @Override
  public String getString() {
    if (args == null) {
      return text;
    }
    Object[] strings = Arrays.stream(args).map(arg -> arg instanceof class_2561 t ? t.getString() : String.valueOf(arg)).toArray();
    return String.format(language().getOrDefault(text, text), strings);
  }

  private static synchronized Map<String, String> language() {
    if (language == null) {
      language = new HashMap<>();
      for (JsonObject mod : Loader.mods()) {
        JsonObject lang = Loader.readJson("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        if (lang != null) {
          lang.entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
        }
      }
    }
    return language;
  }
}
