/*
 * Registers /shop, which opens a new ShopGui for the player who ran it. From a source with no
 * player it returns 0.
 */
package net.peldazo.kappaessentials.gui;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.server.command.CommandManager;
import net.minecraft.server.command.ServerCommandSource;
import net.minecraft.server.network.ServerPlayerEntity;

public class ShopCommand {
    public static void register(CommandDispatcher<ServerCommandSource> dispatcher) {
        dispatcher.register(CommandManager.literal("shop").executes(context -> {
            ServerPlayerEntity player = context.getSource().getPlayer();
            if (player == null) return 0;
            new ShopGui(player).open();
            return 1;
        }));
    }
}
