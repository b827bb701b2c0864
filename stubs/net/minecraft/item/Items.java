// Stand-in for Minecraft's Items: the items the mod names.
package net.minecraft.item;

/**
 * These items are plain ids with no registry behind them, whereas Minecraft registers each Items
 * constant when the class loads.
 */
public class Items {
    public static final Item TOTEM_OF_UNDYING = new Item("totem_of_undying");
    public static final Item COOKED_BEEF = new Item("cooked_beef");
    public static final Item ENDER_PEARL = new Item("ender_pearl");
    public static final Item NETHERRACK = new Item("netherrack");
    public static final Item AMETHYST_SHARD = new Item("amethyst_shard");
    public static final Item GRAY_STAINED_GLASS_PANE = new Item("gray_stained_glass_pane");
    public static final Item END_CRYSTAL = new Item("end_crystal");
    public static final Item OBSIDIAN = new Item("obsidian");
    public static final Item RESPAWN_ANCHOR = new Item("respawn_anchor");
    public static final Item GLOWSTONE = new Item("glowstone");
    public static final Item GOLDEN_APPLE = new Item("golden_apple");
    public static final Item COOKED_CHICKEN = new Item("cooked_chicken");
    public static final Item GOLDEN_CARROT = new Item("golden_carrot");
    public static final Item COOKED_PORKCHOP = new Item("cooked_porkchop");
    public static final Item ENDER_CHEST = new Item("ender_chest");
    public static final Item SHULKER_BOX = new Item("shulker_box");
    public static final Item FIREWORK_ROCKET = new Item("firework_rocket");
    public static final Item ELYTRA = new Item("elytra");
    public static final Item QUARTZ = new Item("quartz");
    public static final Item MAGMA_CREAM = new Item("magma_cream");
    public static final Item MAGMA_BLOCK = new Item("magma_block");
    public static final Item SPAWNER = new Item("spawner");
    public static final Item NETHERITE_SWORD = new Item("netherite_sword");
    public static final Item NETHERITE_AXE = new Item("netherite_axe");
    public static final Item NETHERITE_PICKAXE = new Item("netherite_pickaxe");
}
