/*
 * Keeps item prices in a static in-memory map keyed by item id and mirrors it to a JSON file
 * through Gson. init must run first, because loadShop and saveShop both use the file path it sets.
 * Loading replaces the map with the file's contents, or creates the file when it is missing. Each
 * price change writes the whole map back to disk.
 */
package net.peldazo.kappaessentials.manager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class ShopManager {
    private static final Gson GSON = new Gson();
    /**
     * getShopItems hands out this same map, so callers' edits change it without saving.
     */
    private static final Map<String, Double> shopItems = new HashMap<>();
    private static File shopFile;

    public static void init(Path configDir) {
        shopFile = configDir.resolve("config/KappaEssentials/shop.json").toFile();
        loadShop();
    }

    public static void loadShop() {
        // On first start the file does not exist, so the empty map is written to create it.
        if (!shopFile.exists()) {
            saveShop();
            return;
        }
        try (FileReader reader = new FileReader(shopFile)) {
            Type type = new TypeToken<Map<String, Double>>() {
            }.getType();
            Map<String, Double> loadedShop = GSON.fromJson(reader, type);
            // Clearing first drops entries not in the file; if the file holds JSON null, the map
            // stays empty.
            shopItems.clear();
            if (loadedShop != null) shopItems.putAll(loadedShop);
        } catch (Exception e) {
            // A read failure is fatal, while save errors are only printed.
            throw new RuntimeException("Could not read " + shopFile, e);
        }
    }

    public static void saveShop() {
        try {
            shopFile.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(shopFile)) {
                GSON.toJson(shopItems, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setItemPrice(String itemId, double price) {
        shopItems.put(itemId, price);
        saveShop();
    }

    /**
     * An unpriced item gives null, not zero.
     */
    public static Double getItemPrice(String itemId) {
        return shopItems.get(itemId);
    }

    public static Map<String, Double> getShopItems() {
        return shopItems;
    }
}
