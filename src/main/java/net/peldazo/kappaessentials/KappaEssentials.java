/*
 * Starts the mod by pointing the shop, token and balance stores at the game directory and loading
 * their JSON files. It then registers the /tokens and /shop commands whenever the server hands
 * over its command dispatcher.
 */
package net.peldazo.kappaessentials;

import java.nio.file.Path;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.peldazo.kappaessentials.economy.BalanceManager;
import net.peldazo.kappaessentials.gui.ShopCommand;
import net.peldazo.kappaessentials.manager.ShopManager;
import net.peldazo.kappaessentials.token.TokenManager;
import net.peldazo.kappaessentials.token.TokensCommand;

public class KappaEssentials implements ModInitializer {
    @Override
    public void onInitialize() {
        Path gameDir = FabricLoader.getInstance().getGameDir();
        ShopManager.init(gameDir);
        TokenManager.init(gameDir);
        BalanceManager.init(gameDir);
        // The lambda runs when the server fires the event, later than the three init calls above.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            TokensCommand.register(dispatcher);
            ShopCommand.register(dispatcher);
        });
    }
}
