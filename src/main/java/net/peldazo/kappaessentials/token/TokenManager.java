/*
 * Holds each player's token count by UUID and mirrors it to config/KappaEssentials/tokens.json
 * under the directory passed to init, which must be called first. Loading writes a file when none
 * exists, and a failed read throws rather than starting with no tokens. withdrawTokens checks the
 * count through getTokens and subtracts, then rewrites the whole file.
 */
package net.peldazo.kappaessentials.token;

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

public class TokenManager {
    private static final Gson GSON = new Gson();
    private static final Map<UUID, Integer> tokens = new HashMap<>();
    private static File tokensFile;

    public static void init(Path configDir) {
        tokensFile = configDir.resolve("config/KappaEssentials/tokens.json").toFile();
        loadTokens();
    }

    private static void loadTokens() {
        if (!tokensFile.exists()) {
            saveTokens();
            return;
        }
        try (FileReader reader = new FileReader(tokensFile)) {
            Type type = new TypeToken<Map<UUID, Integer>>() {
            }.getType();
            Map<UUID, Integer> loadedTokens = GSON.fromJson(reader, type);
            tokens.clear();
            if (loadedTokens != null) tokens.putAll(loadedTokens);
        } catch (Exception e) {
            throw new RuntimeException("Could not read " + tokensFile, e);
        }
    }

    private static void saveTokens() {
        try {
            tokensFile.getParentFile().mkdirs();
            try (FileWriter writer = new FileWriter(tokensFile)) {
                GSON.toJson(tokens, writer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static int getTokens(UUID playerUUID) {
        // A player absent from the map counts as 0 tokens, and reading adds no entry.
        return tokens.getOrDefault(playerUUID, 0);
    }

    public static boolean withdrawTokens(UUID playerUUID, int amount) {
        int balance = getTokens(playerUUID);
        if (balance < amount) return false;
        // The map changes before the save, so a failed write leaves memory ahead of the file.
        tokens.put(playerUUID, balance - amount);
        saveTokens();
        return true;
    }
}
