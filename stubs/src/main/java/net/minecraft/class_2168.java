// Stand-in for Minecraft 1.20.1's ServerCommandSource (class_2168): who runs a command; the
// feedback sent to it is kept.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2168 {
  public final List<String> feedback = new ArrayList<>();

  /** sendMessage */
  public void method_45068(class_2561 message) {
    feedback.add(message.getString());
  }
}
