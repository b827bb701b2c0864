/*
 * Drives the mod end to end as the server would run it. Each test resets the three JSON files,
 * seeds one when needed and starts the mod with Main.loadMods. It then types commands and clicks
 * menu slots as Alex. Results are read from Alex's chat, the vanilla commands the server was asked
 * to run, the open menu and the files on disk.
 */
package net.peldazo.kappaessentials;

import com.google.gson.JsonParser;
import eu.pb4.sgui.api.gui.SimpleGui;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.command.ServerCommandSource;
import net.minecraft.server.network.ServerPlayerEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Each job as the server runs it: the mod started from fabric.mod.json, commands typed, menu slots clicked. */
class KappaEssentialsTest {
    /**
     * This is the folder the managers resolve under the game directory, so the tests seed and read
     * the mod's own files.
     */
    private final Path data = FabricLoader.getInstance().getGameDir().resolve("config/KappaEssentials");
    private final MinecraftServer server = new MinecraftServer();
    private final ServerPlayerEntity player = new ServerPlayerEntity(server, "Alex");
    /**
     * This holds the lines the server ran as vanilla commands, such as give. Each test gets a new
     * server, so the list starts empty.
     */
    private final List<String> given = server.getCommandManager().vanillaCommands;

    @BeforeEach
    void clearData() throws IOException {
        Files.createDirectories(data);
        for (String file : List.of("shop.json", "tokens.json", "balances.json")) {
            Files.deleteIfExists(data.resolve(file));
        }
    }

    private void write(String file, int amount) throws IOException {
        // Writes a one-entry map from Alex's UUID to the amount, the shape the managers read.
        Files.writeString(data.resolve(file), "{\"" + player.getUuid() + "\":" + amount + "}");
    }

    private double read(String file) throws IOException {
        // Returns a double, so assertEquals(50, ...) widens 50 and matches both 50 in tokens.json
        // and 50.0 in balances.json.
        return JsonParser.parseString(Files.readString(data.resolve(file))).getAsJsonObject()
                .get(player.getUuid().toString()).getAsDouble();
    }

    private void run(String command) {
        server.getCommandManager().executeWithPrefix(new ServerCommandSource(player), command);
    }

    private void click(int slot) {
        // Clicks whatever menu is open for Alex now, so after a click opens another menu, the next
        // click lands there.
        SimpleGui.openFor(player).click(slot);
    }

    private String lastMessage() {
        return player.messages.get(player.messages.size() - 1);
    }

    private List<String> slotNames(int from, int to) {
        List<String> names = new ArrayList<>();
        for (int i = from; i <= to; i++) names.add(SimpleGui.openFor(player).getSlot(i).name.getString());
        return names;
    }

    @Test
    void startLoadsTheDataFilesAndRegistersTheCommands() throws Exception {
        Main.loadMods(server);
        for (String file : List.of("shop.json", "tokens.json", "balances.json")) {
            assertTrue(Files.exists(data.resolve(file)), file);
        }
        run("/tokens");
        run("/shop");
        // An empty list means both lines matched mod commands. An unmatched line would have been
        // run as vanilla.
        assertEquals(List.of(), given);
    }

    @Test
    void tokensTellsTheBalance() throws Exception {
        write("tokens.json", 120);
        Main.loadMods(server);
        run("/tokens");
        // The 120 comes from the seeded tokens.json, which shows init loaded it before the command
        // ran.
        assertEquals(List.of("§7Your token balance: §6120"), player.messages);
    }

    @Test
    void shopOpensTheMenuAndAnEntryOpensItsShop() throws Exception {
        Main.loadMods(server);
        run("/shop");
        assertEquals(List.of("ᴘᴠᴘ ѕʜᴏᴘ", "ꜰᴏᴏᴅ ѕʜᴏᴘ", "ᴇɴᴅ ѕʜᴏᴘ", "ɴᴇᴛʜᴇʀ ѕʜᴏᴘ", "ᴛᴏᴋᴇɴ ѕʜᴏᴘ"), slotNames(11, 15));
        click(13);
        assertEquals("§7> ᴇɴᴅ ѕʜᴏᴘ", SimpleGui.openFor(player).getTitle().getString());
        assertEquals(List.of("§fEnder Pearl", "§fEnder Chest", "§fShulker Box", "§fFirework Rocket", "§fElytra"),
                slotNames(11, 15));
    }

    @Test
    void coinShopTakesCoinsAndGivesTheItemOrRefuses() throws Exception {
        write("balances.json", 1300);
        Main.loadMods(server);
        run("/shop");
        // Slot 11 opens the PvP shop, where slot 10 sells the totem for 1250 coins: 1300 - 1250
        // leaves 50.
        click(11);
        click(10);
        assertEquals(List.of("give Alex minecraft:totem_of_undying 1"), given);
        assertEquals("§7You purchased §f1x Totem of Undying §7for §e1250 Coins§7.", lastMessage());
        assertEquals(50, read("balances.json"));

        // A second buy needs 1250 but only 50 remains, so it is refused and no second give runs.
        click(10);
        assertEquals("§cYou do not have enough Money to purchase this item.", lastMessage());
        assertEquals(1, given.size());
    }

    @Test
    void tokenShopTakesTokensAndGivesTheSpawnerOrRefuses() throws Exception {
        write("tokens.json", 450);
        Main.loadMods(server);
        run("/shop");
        // Slot 15 opens the token shop. Its slot 13 spawner costs 400 tokens, since 450 - 400 =
        // 50.
        click(15);
        click(13);
        assertEquals(List.of("give Alex spawner[block_entity_data={id:\"mob_spawner\",SpawnData:{entity:"
                + "{id:\"minecraft:skeleton\"}}}] 1"), given);
        assertEquals(50, read("tokens.json"));

        // Slot 11 costs more than the 50 left, and the refusal must leave the file unchanged.
        click(11);
        assertEquals("§cYou do not have enough Tokens to purchase this item.", lastMessage());
        assertEquals(1, given.size());
        assertEquals(50, read("tokens.json"));
    }
}
