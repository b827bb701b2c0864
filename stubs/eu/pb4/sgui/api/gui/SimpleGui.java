// Stand-in for sgui's SimpleGui, which no registry here serves: a chest menu's title and slots, opened for
// one player; a host clicks its slots.
package eu.pb4.sgui.api.gui;

import eu.pb4.sgui.api.elements.GuiElementBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.screen.ScreenHandlerType;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.text.Text;

public class SimpleGui {
    private static final Map<ServerPlayerEntity, SimpleGui> OPEN = new HashMap<>();
    private final ServerPlayerEntity player;
    private final GuiElementBuilder[] slots;
    private Text title = Text.literal("");

    /**
     * manipulatePlayerSlots is ignored here. In sgui it lets the menu also use the player's
     * inventory slots.
     */
    public SimpleGui(ScreenHandlerType type, ServerPlayerEntity player, boolean manipulatePlayerSlots) {
        this.player = player;
        this.slots = new GuiElementBuilder[type.size];
    }

    public static SimpleGui openFor(ServerPlayerEntity player) {
        return OPEN.get(player);
    }

    /**
     * This only records the menu, whereas sgui's open shows it to the player.
     */
    public boolean open() {
        OPEN.put(player, this);
        return true;
    }

    public void setTitle(Text title) {
        this.title = title;
    }

    public Text getTitle() {
        return title;
    }

    public void setSlot(int index, GuiElementBuilder element) {
        slots[index] = element;
    }

    public GuiElementBuilder getSlot(int index) {
        return slots[index];
    }

    public int getSize() {
        return slots.length;
    }

    public void click(int index) {
        GuiElementBuilder element = index >= 0 && index < slots.length ? slots[index] : null;
        if (element != null && element.callback != null) element.callback.click(index, null, null, this);
    }
}
