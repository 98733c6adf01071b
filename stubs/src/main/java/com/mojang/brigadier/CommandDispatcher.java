// Stand-in for Brigadier's CommandDispatcher: runs a typed command by walking its literal nodes.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
  private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

  public void register(LiteralArgumentBuilder<S> command) {
    root.then(command);
  }

  public int execute(String input, S source) throws CommandSyntaxException {
    LiteralArgumentBuilder<S> node = root;
    int cursor = 0;
    // Only literal words split on single spaces are matched here; Brigadier also parses argument
    // nodes.
    for (String word : input.split(" ")) {
      node = node.getChildren().get(word);
      if (node == null) {
        throw new CommandSyntaxException("Unknown command at position " + cursor + ": " + input.substring(0, cursor) + "<--[HERE]");
      }
      cursor += word.length() + 1;
    }
    if (node.getCommand() == null) {
      throw new CommandSyntaxException("Unknown or incomplete command at position " + input.length() + ": " + input + "<--[HERE]");
    }
    return node.getCommand().run(new CommandContext<>(source));
  }
}
