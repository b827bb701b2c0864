// Stand-in for sgui's GuiElementBuilder, which no registry here serves: a slot's item, name, lore and click callback.
package eu.pb4.sgui.api.elements;

import eu.pb4.sgui.api.gui.SimpleGui;

import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.text.Text;

public class GuiElementBuilder {
    public Text name;
    public List<Text> lore = List.of();
    public ClickCallback callback;

    public GuiElementBuilder(Item item) {
        this.name = item.getName();
    }

    public GuiElementBuilder setName(Text name) {
        this.name = name;
        return this;
    }

    public GuiElementBuilder setLore(List<Text> lore) {
        this.lore = lore;
        return this;
    }

    public GuiElementBuilder setCallback(ClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public interface ClickCallback {
        void click(int index, Object type, Object action, SimpleGui gui);
    }
}
