// Stand-in for Brigadier's CommandDispatcher, which no registry here serves: commands by their first word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, Command<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.getLiteral(), command.getCommand());
    }

    /** Runs the command registered under the line's first word as the source; false when there is none. */
    public boolean execute(String input, S source) {
        Command<S> command = commands.get(input.split(" ")[0]);
        // Brigadier throws on unknown commands; this returns false.
        if (command == null) return false;
        command.run(new CommandContext<>(source));
        return true;
    }
}
