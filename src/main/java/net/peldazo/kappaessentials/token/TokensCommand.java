/*
 * Registers a /tokens command that shows the calling player their balance from TokenManager.
 */
package net.peldazo.kappaessentials.token;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.server.command.CommandManager;
import net.minecraft.server.command.ServerCommandSource;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.text.Text;

public class TokensCommand {
    public static void register(CommandDispatcher<ServerCommandSource> dispatcher) {
        dispatcher.register(CommandManager.literal("tokens").executes(context -> {
            ServerPlayerEntity player = context.getSource().getPlayer();
            // A source without a player, such as the console, gets result 0 and no message.
            if (player == null) return 0;
            int tokens = TokenManager.getTokens(player.getUuid());
            player.sendMessage(Text.literal("§7Your token balance: §6" + tokens), false);
            // Result 1 reports success to Brigadier.
            return 1;
        }));
    }
}
