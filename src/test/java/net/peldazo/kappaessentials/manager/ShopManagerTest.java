/*
 * Checks that ShopManager creates shop.json on init and writes each price change to it. It also
 * checks that the next init reloads prices from the file, and that malformed JSON throws without
 * overwriting the file.
 */
package net.peldazo.kappaessentials.manager;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ShopManagerTest {
    @Test
    void keepsPricesInShopJsonAcrossRestarts(@TempDir Path gameDir) throws Exception {
        Path shopFile = gameDir.resolve("config/KappaEssentials/shop.json");
        ShopManager.init(gameDir);
        assertTrue(Files.exists(shopFile));

        ShopManager.setItemPrice("minecraft:elytra", 300000);
        // A price of 300000 is stored as a double, so it appears as 300000.0.
        assertTrue(Files.readString(shopFile).contains("\"minecraft:elytra\":300000.0"));

        Files.writeString(shopFile, "{\"minecraft:totem_of_undying\":1250}");
        // Re-init replaces the prices with the file's contents, so the elytra price set earlier is
        // gone.
        ShopManager.init(gameDir);
        assertEquals(1250.0, ShopManager.getItemPrice("minecraft:totem_of_undying"));
        assertNull(ShopManager.getItemPrice("minecraft:elytra"));

        Files.writeString(shopFile, "{\"minecraft:elytra\": 300000.0,");
        assertThrows(RuntimeException.class, () -> ShopManager.init(gameDir));
        assertEquals("{\"minecraft:elytra\": 300000.0,", Files.readString(shopFile));
    }
}
