// Stand-in for Minecraft's Registries: the item registry's ids.
package net.minecraft.registry;

import net.minecraft.item.Item;

public class Registries {
    public static final Registries ITEM = new Registries();

    /**
     * Minecraft returns an Identifier here, not a String.
     */
    public String getId(Item item) {
        return "minecraft:" + item.id;
    }
}
