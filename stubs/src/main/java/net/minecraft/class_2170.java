// Stand-in for Minecraft 1.20.1's CommandManager (class_2170): Brigadier literals for server commands.
package net.minecraft;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

public class class_2170 {
  /** literal */
  public static LiteralArgumentBuilder<class_2168> method_9247(String literal) {
    return LiteralArgumentBuilder.literal(literal);
  }

  /** RegistrationEnvironment */
  public enum class_5364 {
    field_25419, field_25420, field_25421
  }
}
