package net.peldazo.kappaessentials.gui;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.server.command.CommandManager;
import net.minecraft.server.command.ServerCommandSource;

public class ShopCommand {
    public static void register(CommandDispatcher<ServerCommandSource> dispatcher) {
        dispatcher.register(CommandManager.literal("shop").executes(context -> {
            if (context.getSource().getPlayer() == null) return 0;
            new ShopGui(context.getSource().getPlayer()).open();
            return 1;
        }));
    }
}
