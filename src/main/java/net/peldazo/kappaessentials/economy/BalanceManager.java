/*
 * Keeps each player's coin balance by UUID in memory and mirrors it to
 * config/KappaEssentials/balances.json under the directory given to init. init must run before
 * withdrawals because it sets the file and loads it. When no file exists, init writes the current
 * map instead. A failed read throws. Each successful withdrawal rewrites the whole file.
 */
package net.peldazo.kappaessentials.economy;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class BalanceManager {
    private static final Gson GSON = new Gson();
    private static final Map<UUID, Double> balances = new HashMap<>();
    private static File balancesFile;

    public static void init(Path configDir) {
        balancesFile = configDir.resolve("config/KappaEssentials/balances.json").toFile();
        loadBalances();
    }

    private static void loadBalances() {
        if (!balancesFile.exists()) {
            saveBalances();
            return;
        }
        try (FileReader reader = new FileReader(balancesFile)) {
            Type type = new TypeToken<Map<UUID, Double>>() {
            }.getType();
            Map<UUID, Double> loadedBalances = GSON.fromJson(reader, type);
            balances.clear();
            // An empty file makes Gson return null, and the map then stays empty.
            if (loadedBalances != null) balances.putAll(loadedBalances);
        } catch (Exception e) {
            throw new RuntimeException("Could not read " + balancesFile, e);
        }
    }

    private static void saveBalances() {
        try {
            balancesFile.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(balancesFile)) {
                GSON.toJson(balances, writer);
            }
        } catch (Exception e) {
            // A failed save is only printed, so the balance in memory stays changed.
            e.printStackTrace();
        }
    }

    public static boolean withdrawBalance(UUID playerUUID, double amount) {
        double balance = balances.getOrDefault(playerUUID, 0.0);
        // An equal balance is enough: withdrawing 1250 from 1250 leaves 0.
        if (balance < amount) return false;
        balances.put(playerUUID, balance - amount);
        saveBalances();
        return true;
    }
}
