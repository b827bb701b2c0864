// Stand-in for Minecraft's ScreenHandlerType: a chest menu's size.
package net.minecraft.screen;

public class ScreenHandlerType {
    public static final ScreenHandlerType GENERIC_9X3 = new ScreenHandlerType(27);
    public final int size;

    private ScreenHandlerType(int size) {
        this.size = size;
    }
}
