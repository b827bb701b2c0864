// Stand-in for Minecraft's Item: its id, and an English name made from it.
package net.minecraft.item;

import net.minecraft.text.Text;

public class Item {
    public final String id;
    private final String name;

    public Item(String id) {
        this.id = id;
        StringBuilder name = new StringBuilder();
        for (String word : id.split("_")) {
            if (name.length() > 0) name.append(' ');
            name.append(word.equals("of") ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
        }
        this.name = name.toString();
    }

    public Text getName() {
        return Text.literal(name);
    }
}
