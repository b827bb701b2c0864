// Stand-in for Minecraft's CommandManager: runs the registered commands; a vanilla one such as give is
// not rebuilt, only shown and kept in vanillaCommands.
package net.minecraft.server.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;

public class CommandManager {
    public final List<String> vanillaCommands = new ArrayList<>();
    private final CommandDispatcher<ServerCommandSource> dispatcher = new CommandDispatcher<>();

    public static LiteralArgumentBuilder<ServerCommandSource> literal(String literal) {
        return LiteralArgumentBuilder.literal(literal);
    }

    public CommandDispatcher<ServerCommandSource> getDispatcher() {
        return dispatcher;
    }

    public void executeWithPrefix(ServerCommandSource source, String command) {
        String line = command.startsWith("/") ? command.substring(1) : command;
        // Minecraft reports unknown commands as errors; here they are only recorded.
        if (!dispatcher.execute(line, source)) {
            System.out.println("[server runs] " + line);
            vanillaCommands.add(line);
        }
    }
}
