// Stand-in for a Minecraft dedicated server with Fabric Loader: starts the mods that fabric.mod.json names,
// lets one player join (name from the first argument) and reads that player's input: "/command" runs a
// command, "click N" clicks slot N of the open menu. It prints the chat, the vanilla commands the server is
// asked to run, and the open menu whenever it opens or changes. It ends at the end of input.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import eu.pb4.sgui.api.elements.GuiElementBuilder;
import eu.pb4.sgui.api.gui.SimpleGui;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.server.command.ServerCommandSource;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.text.Text;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer();
        loadMods(server);
        ServerPlayerEntity player = new ServerPlayerEntity(server, args.length > 0 ? args[0] : "Steve");
        System.out.println(player.getName().getString() + " joined the game, UUID " + player.getUuid());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        SimpleGui shownGui = null;
        String shown = "";
        for (String line; (line = input.readLine()) != null; ) {
            if (line.startsWith("/")) {
                server.getCommandManager().executeWithPrefix(new ServerCommandSource(player), line);
            } else if (line.startsWith("click ") && SimpleGui.openFor(player) != null) {
                SimpleGui.openFor(player).click(Integer.parseInt(line.substring(6).trim()));
            }
            SimpleGui gui = SimpleGui.openFor(player);
            String view = show(gui);
            if (gui != shownGui || !view.equals(shown)) System.out.print(view);
            shownGui = gui;
            shown = view;
        }
    }

    /** Starts each main entrypoint of fabric.mod.json, then hands the server's dispatcher to the command callbacks. */
    public static void loadMods(MinecraftServer server) throws Exception {
        // Only main entrypoints run, in file order; Fabric Loader also runs server entrypoints,
        // which this ignores.
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement entrypoint : JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        // Both extra arguments are null here, unlike Fabric API.
        CommandRegistrationCallback.EVENT.invoker().register(server.getCommandManager().getDispatcher(), null, null);
    }

    private static String show(SimpleGui gui) {
        if (gui == null) return "";
        StringBuilder view = new StringBuilder("== " + plain(gui.getTitle()) + " ==\n");
        for (int i = 0; i < gui.getSize(); i++) {
            GuiElementBuilder slot = gui.getSlot(i);
            if (slot == null || plain(slot.name).isEmpty()) continue;
            view.append("  [").append(i).append("] ").append(plain(slot.name));
            for (Text lore : slot.lore) view.append(" | ").append(plain(lore));
            view.append('\n');
        }
        return view.toString();
    }

    private static String plain(Text text) {
        return text.getString().replaceAll("§.", "");
    }
}
