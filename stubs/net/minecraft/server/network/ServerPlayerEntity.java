// Stand-in for Minecraft's player: a name, an offline-mode UUID, and chat that is shown and kept in messages.
package net.minecraft.server.network;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.text.Text;

public class ServerPlayerEntity {
    public final List<String> messages = new ArrayList<>();
    private final MinecraftServer server;
    private final String name;

    public ServerPlayerEntity(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
    }

    /**
     * The UUID is always derived from the name, as offline mode does, whereas Minecraft's player
     * returns its game profile's UUID.
     */
    public UUID getUuid() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public Text getName() {
        return Text.literal(name);
    }

    public MinecraftServer getServer() {
        return server;
    }

    public void sendMessage(Text message, boolean overlay) {
        System.out.println("[chat] " + message.getString().replaceAll("§.", ""));
        messages.add(message.getString());
    }
}
