// Stand-in for Minecraft's Formatting: the constants the mod uses.
package net.minecraft.util;

public enum Formatting {
    DARK_GRAY, DARK_RED, GOLD, LIGHT_PURPLE, RED, DARK_PURPLE, BOLD
}
