// Stand-in for Brigadier's LiteralArgumentBuilder: a literal word, the words that may follow it and
// the command it runs.
package com.mojang.brigadier.builder;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
  private final String literal;
  private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();
  private Command<S> command;

  protected LiteralArgumentBuilder(String literal) {
    this.literal = literal;
  }

  public static <S> LiteralArgumentBuilder<S> literal(String name) {
    return new LiteralArgumentBuilder<>(name);
  }

  public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> argument) {
    // A repeated word replaces the earlier child here; Brigadier merges the two nodes instead.
    children.put(argument.literal, argument);
    return this;
  }

  public LiteralArgumentBuilder<S> executes(Command<S> command) {
    this.command = command;
    return this;
  }

  public Map<String, LiteralArgumentBuilder<S>> getChildren() {
    return children;
  }

  public Command<S> getCommand() {
    return command;
  }
}
