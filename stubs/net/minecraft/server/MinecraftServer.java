// Stand-in for Minecraft's server: its command manager and its own command source.
package net.minecraft.server;

import net.minecraft.server.command.CommandManager;
import net.minecraft.server.command.ServerCommandSource;

public class MinecraftServer {
    private final CommandManager commandManager = new CommandManager();

    public CommandManager getCommandManager() {
        return commandManager;
    }

    public ServerCommandSource getCommandSource() {
        return new ServerCommandSource(null);
    }
}
