// Stand-in for Brigadier's Command, which no registry here serves.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

public interface Command<S> {
    /**
     * Unlike Brigadier, run here declares no CommandSyntaxException.
     */
    int run(CommandContext<S> context);
}
