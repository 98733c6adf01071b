// Stand-in for Mod Menu's side: opens a mod's config screen from its `modmenu` entrypoints.
package com.terraformersmc.modmenu;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_437;
import standin.Loader;

public final class ModMenu {
  public static class_437 openConfigScreen(String modId, class_437 parent) {
    for (ModMenuApi api : Loader.entrypoints(modId, "modmenu", ModMenuApi.class)) {
      class_437 screen = api.getModConfigScreenFactory().create(parent);
      if (screen != null) {
        return screen;
      }
    }
    return null;
  }
}
