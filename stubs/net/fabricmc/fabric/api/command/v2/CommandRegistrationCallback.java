// Stand-in for Fabric API's CommandRegistrationCallback, which no registry here serves: the host hands its
// dispatcher to every registered callback through invoker().
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.command.ServerCommandSource;

public interface CommandRegistrationCallback {
    Event EVENT = new Event();

    /**
     * Fabric passes CommandRegistryAccess and RegistrationEnvironment here, not Object.
     */
    void register(CommandDispatcher<ServerCommandSource> dispatcher, Object registryAccess, Object environment);

    class Event {
        private final List<CommandRegistrationCallback> callbacks = new ArrayList<>();

        public void register(CommandRegistrationCallback callback) {
            callbacks.add(callback);
        }

        public CommandRegistrationCallback invoker() {
            return (dispatcher, registryAccess, environment) ->
                    callbacks.forEach(callback -> callback.register(dispatcher, registryAccess, environment));
        }
    }
}
