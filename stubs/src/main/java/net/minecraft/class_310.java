// Stand-in for Minecraft 1.20.1's MinecraftClient (class_310): the one client, its player once in
// a world, its connection, key bindings and ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
  private static final class_310 INSTANCE = new class_310();
  /** player */
  public class_746 field_1724;
  public class_2535 connection;
  public final List<class_304> keyBindings = new ArrayList<>();

  /** getInstance */
  public static class_310 method_1551() {
    return INSTANCE;
  }

  /** A key pressed or released by its GLFW code. */
  public void setKeyPressed(int code, boolean pressed) {
    for (class_304 binding : keyBindings) {
      if (binding.code == code) {
        binding.pressed = pressed;
      }
    }
  }

  public void tick() {
    ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
  }
}
