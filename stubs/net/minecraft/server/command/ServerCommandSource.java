// Stand-in for Minecraft's ServerCommandSource: who runs a command, a player or the server itself.
package net.minecraft.server.command;

import net.minecraft.server.network.ServerPlayerEntity;

public class ServerCommandSource {
    private final ServerPlayerEntity player;

    public ServerCommandSource(ServerPlayerEntity player) {
        this.player = player;
    }

    public ServerPlayerEntity getPlayer() {
        return player;
    }
}
