/*
 * Turns a 27-slot server-side chest screen into a shop for the player passed to the constructor.
 * The first screen shows five category buttons. Clicking one changes the title of this same GUI
 * and refills all of its slots with that category's offers. Coin offers pass through addShopItem,
 * then purchaseItem, then givePlayerItem: BalanceManager withdraws the price, and only on success
 * is a give command run as the server. Token offers in openTokenShop follow the same
 * withdraw-then-give order against TokenManager, but each one builds its own give command string
 * carrying item component data.
 */
package net.peldazo.kappaessentials.gui;

import eu.pb4.sgui.api.elements.GuiElementBuilder;
import eu.pb4.sgui.api.gui.SimpleGui;

import java.util.List;
import java.util.UUID;

import net.peldazo.kappaessentials.economy.BalanceManager;
import net.peldazo.kappaessentials.token.TokenManager;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.registry.Registries;
import net.minecraft.screen.ScreenHandlerType;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerPlayerEntity;
import net.minecraft.text.Text;
import net.minecraft.util.Formatting;

public class ShopGui extends SimpleGui {

    /**
     * Only lays out the category buttons in slots 11 to 15 of the middle row. No call here shows
     * the screen, so the caller still has to open it, for example with SimpleGui's open().
     */
    public ShopGui(ServerPlayerEntity player) {
        // GENERIC_9X3 gives 27 slots, indices 0 to 26, which is why each category loop below fills
        // exactly 27. The false argument keeps the player's own inventory slots out of this GUI.
        super(ScreenHandlerType.GENERIC_9X3, player, false);
        // The title is a plain literal, and formatted() applies the dark gray colour on top of it.
        this.setTitle(Text.literal("> ѕʜᴏᴘ").formatted(Formatting.DARK_GRAY));

        // PVP Shop Entry
        this.setSlot(11, new GuiElementBuilder(Items.TOTEM_OF_UNDYING)
                .setName(Text.literal("ᴘᴠᴘ ѕʜᴏᴘ").formatted(Formatting.DARK_RED, Formatting.BOLD))
                .setCallback((index, type, action, gui) -> {
                    player.sendMessage(Text.literal("Opening PvP Shop..."), false);
                    // openPvpShop and the other category methods reuse this GUI object rather than
                    // opening a new one. Their fill loops overwrite slots 11 to 15, so these
                    // category buttons, including the one just clicked, are replaced by the
                    // category's content.
                    openPvpShop(player);
                }));

        // Food Shop Entry
        this.setSlot(12, new GuiElementBuilder(Items.COOKED_BEEF)
                .setName(Text.literal("ꜰᴏᴏᴅ ѕʜᴏᴘ").formatted(Formatting.GOLD, Formatting.BOLD))
                .setCallback((index, type, action, gui) -> {
                    player.sendMessage(Text.literal("Opening Food Shop..."), false);
                    // The chat line is sent before the layout changes, so the player sees it even
                    // while the GUI is being rebuilt.
                    openFoodShop(player);
                }));

        // end Shop Entry
        this.setSlot(13, new GuiElementBuilder(Items.ENDER_PEARL)
                .setName(Text.literal("ᴇɴᴅ ѕʜᴏᴘ").formatted(Formatting.LIGHT_PURPLE, Formatting.BOLD))
                .setCallback((index, type, action, gui) -> {
                    player.sendMessage(Text.literal("Opening End Shop..."), false);
                    // Same pattern as the other buttons: a message first, then this GUI is rebuilt
                    // as the End category.
                    openEndShop(player);
                }));

        // Nether Shop Entry
        this.setSlot(14, new GuiElementBuilder(Items.NETHERRACK)
                .setName(Text.literal("ɴᴇᴛʜᴇʀ ѕʜᴏᴘ").formatted(Formatting.RED, Formatting.BOLD))
                .setCallback((index, type, action, gui) -> {
                    player.sendMessage(Text.literal("Opening Nether Shop..."), false);
                    // Same pattern: a message, then the GUI is rebuilt in place as the Nether
                    // category.
                    openNetherShop(player);
                }));

        // Token Shop Entry
        this.setSlot(15, new GuiElementBuilder(Items.AMETHYST_SHARD)
                .setName(Text.literal("ᴛᴏᴋᴇɴ ѕʜᴏᴘ").formatted(Formatting.DARK_PURPLE, Formatting.BOLD))
                .setCallback((index, type, action, gui) -> {
                    player.sendMessage(Text.literal("Opening Token Shop..."), false);
                    // The token category is built differently from the four coin categories: it
                    // does not use addShopItem and it charges tokens, not coins.
                    openTokenShop(player);
                }));
    }

    /**
     * The filler loop must run before the offers. Otherwise the panes would overwrite them. Here
     * the seven offers land in slots 10 to 16 and the other 20 slots stay as filler.
     */
    private void openPvpShop(ServerPlayerEntity player) {
        this.setTitle(Text.literal("§7> ᴘᴠᴘ ѕʜᴏᴘ"));

        // Fill the GUI with GRAY_STAINED_GLASS_PANE
        for (int i = 0; i < 27; i++) {
            // A pane built without a callback ignores clicks. Writing it into a slot also drops
            // the callback of whatever element was there before, including the category buttons.
            this.setSlot(i, new GuiElementBuilder(Items.GRAY_STAINED_GLASS_PANE)
                    .setName(Text.literal("")));
        }

        // Add PvP items with prices and quantities
        addShopItem(player, 10, Items.TOTEM_OF_UNDYING, 1250, 1);
        // Arguments are slot, item, price in coins and amount. For this offer the lore reads Cost
        // 900 Coins and Amount 16, and one click withdraws 900 once for the whole bundle of 16
        // crystals.
        addShopItem(player, 11, Items.END_CRYSTAL, 900, 16);
        addShopItem(player, 12, Items.OBSIDIAN, 550, 64);
        addShopItem(player, 13, Items.RESPAWN_ANCHOR, 1100, 4);
        addShopItem(player, 14, Items.GLOWSTONE, 900, 32);
        addShopItem(player, 15, Items.GOLDEN_APPLE, 900, 8);
        addShopItem(player, 16, Items.ENDER_PEARL, 200, 16);
    }

    /**
     * Five offers in slots 11 to 15, so slots 10 and 16 stay as filler in this category.
     */
    private void openFoodShop(ServerPlayerEntity player) {
        this.setTitle(Text.literal("§7> ꜰᴏᴏᴅ ѕʜᴏᴘ"));

        // Fill the GUI with GRAY_STAINED_GLASS_PANE
        for (int i = 0; i < 27; i++) {
            this.setSlot(i, new GuiElementBuilder(Items.GRAY_STAINED_GLASS_PANE)
                    .setName(Text.literal("")));
        }

        // Add food items with prices and quantities
        addShopItem(player, 11, Items.COOKED_BEEF, 100, 32);
        // The golden apple at 900 for 8 also appears in the PvP shop. The two are separate calls,
        // so changing the price in one category leaves the other unchanged.
        addShopItem(player, 12, Items.COOKED_CHICKEN, 900, 16);
        addShopItem(player, 13, Items.GOLDEN_APPLE, 900, 8);
        addShopItem(player, 14, Items.GOLDEN_CARROT, 50, 4);
        addShopItem(player, 15, Items.COOKED_PORKCHOP, 100, 32);
    }

    /**
     * Same layout as the food shop: 27 filler panes, then five offers in slots 11 to 15.
     */
    private void openEndShop(ServerPlayerEntity player) {
        this.setTitle(Text.literal("§7> ᴇɴᴅ ѕʜᴏᴘ"));

        // Fill the GUI with GRAY_STAINED_GLASS_PANE
        for (int i = 0; i < 27; i++) {
            this.setSlot(i, new GuiElementBuilder(Items.GRAY_STAINED_GLASS_PANE)
                    .setName(Text.literal("")));
        }

        // Add end items with prices and quantities
        addShopItem(player, 11, Items.ENDER_PEARL, 200, 16);
        addShopItem(player, 12, Items.ENDER_CHEST, 900, 16);
        addShopItem(player, 13, Items.SHULKER_BOX, 750, 1);
        addShopItem(player, 14, Items.FIREWORK_ROCKET, 1000, 32);
        // 300000 is well within int range. The price stays an int all the way to
        // BalanceManager.withdrawBalance.
        addShopItem(player, 15, Items.ELYTRA, 300000, 1);
    }

    /**
     * Same layout as the End and Food categories: filler first, then offers in slots 11 to 15.
     */
    private void openNetherShop(ServerPlayerEntity player) {
        this.setTitle(Text.literal("§7> ɴᴇᴛʜᴇʀ ѕʜᴏᴘ"));

        // Fill the GUI with GRAY_STAINED_GLASS_PANE
        for (int i = 0; i < 27; i++) {
            this.setSlot(i, new GuiElementBuilder(Items.GRAY_STAINED_GLASS_PANE)
                    .setName(Text.literal("")));
        }

        // Add nether items with prices and quantities
        addShopItem(player, 11, Items.NETHERRACK, 200, 32);
        addShopItem(player, 12, Items.GLOWSTONE, 900, 32);
        addShopItem(player, 13, Items.QUARTZ, 750, 32);
        // The amount here is 1, so the lore shows Amount 1 and a click gives a single magma cream
        // for 1000 coins.
        addShopItem(player, 14, Items.MAGMA_CREAM, 1000, 1);
        addShopItem(player, 15, Items.MAGMA_BLOCK, 550, 32);
    }

    /**
     * Every offer here carries its own callback that hard-codes its token price. That price is
     * written separately from the Token Cost lore line, so any price change has to be made in both
     * places.
     */
    private void openTokenShop(ServerPlayerEntity player) {
        this.setTitle(Text.literal("§7> Xᴛᴏᴋᴇɴ ѕʜᴏᴘ"));

        // Fill the GUI with GRAY_STAINED_GLASS_PANE
        for (int i = 0; i < 27; i++) {
            // Besides the middle-row spawners in slots 11 to 15, this category also places tools
            // in slots 3, 4 and 5 of the top row. The fill covers those slots as well.
            this.setSlot(i, new GuiElementBuilder(Items.GRAY_STAINED_GLASS_PANE)
                    .setName(Text.literal("")));
        }

        // Add Creeper Spawner
        this.setSlot(11, new GuiElementBuilder(Items.SPAWNER)
                .setName(Text.literal("§aCreeper Spawner"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§6 Token Cost: 200"),
                        Text.literal("§6Amount: §e1")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // This literal repeats the 200 shown in the lore above. withdrawTokens is
                    // keyed by UUID, while the give command below targets the player by name.
                    int price = 200;

                    // Tokens are withdrawn first, and the command is built and run only when
                    // withdrawTokens returns true. The command's outcome is not checked, so tokens
                    // withdrawn stay withdrawn whatever the give does.
                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        // The bracketed part is item component syntax. block_entity_data sets the
                        // spawner's SpawnData entity id, which decides the mob the placed spawner
                        // produces, and the trailing 1 is the count.
                        String command = "/give " + player.getName().getString() +
                                " spawner[block_entity_data={id:\"mob_spawner\",SpawnData:{entity:" +
                                "{id:\"minecraft:creeper\"}}}] 1";
                        // Running from the server's command source means the give does not depend
                        // on the buyer's own permissions. executeWithPrefix also accepts the
                        // leading slash in the command string.
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased a Creeper Spawner!"), false);
                    } else {
                        // The false branch only sends this message. No give is run and no token
                        // state is touched here.
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));

        // Add Zombie Spawner
        this.setSlot(12, new GuiElementBuilder(Items.SPAWNER)
                .setName(Text.literal("§aZombie Spawner"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§6 Token Cost: 150"),
                        Text.literal("§6Amount: §e1")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // The same flow as the creeper slot with a price of 150. Only the entity id in
                    // the give command changes.
                    int price = 150;

                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        String command = "/give " + player.getName().getString() +
                                " spawner[block_entity_data={id:\"mob_spawner\",SpawnData:{entity:" +
                                "{id:\"minecraft:zombie\"}}}] 1";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased a Zombie Spawner!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));

        // Add Skeleton Spawner
        this.setSlot(13, new GuiElementBuilder(Items.SPAWNER)
                .setName(Text.literal("§aSkeleton Spawner"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§6 Token Cost: 400"),
                        Text.literal("§6Amount: §e1")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // The same flow at 400 tokens, with the skeleton entity id in SpawnData.
                    int price = 400;

                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        String command = "/give " + player.getName().getString() +
                                " spawner[block_entity_data={id:\"mob_spawner\",SpawnData:{entity:" +
                                "{id:\"minecraft:skeleton\"}}}] 1";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased a Skeleton Spawner!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));

        // Add Cow Spawner
        this.setSlot(14, new GuiElementBuilder(Items.SPAWNER)
                .setName(Text.literal("§aCow Spawner"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§6 Token Cost: 50"),
                        Text.literal("§6Amount: §e1")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // The cheapest offer in this category: 50 tokens, with the cow entity id in
                    // SpawnData.
                    int price = 50;

                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        String command = "/give " + player.getName().getString() +
                                " spawner[block_entity_data={id:\"mob_spawner\",SpawnData:{entity:" +
                                "{id:\"minecraft:cow\"}}}] 1";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased a Cow Spawner!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));

        // Add Iron Golem Spawner
        this.setSlot(15, new GuiElementBuilder(Items.SPAWNER)
                .setName(Text.literal("§aIron Golem Spawner"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§6 Token Cost: 1250"),
                        Text.literal("§6Amount: §e1")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // The same flow at 1250 tokens, with the iron golem entity id.
                    int price = 1250;

                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        String command = "/give " + player.getName().getString() +
                                " spawner[block_entity_data={id:\"mob_spawner\",SpawnData:{entity:" +
                                "{id:\"minecraft:iron_golem\"}}}] 1";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased an Iron Golem Spawner!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));
        //The Zenith
        this.setSlot(4, new GuiElementBuilder(Items.NETHERITE_SWORD)
                .setName(Text.literal("§5§lᴛʜᴇ ᴢᴇɴɪᴛʜ").formatted(Formatting.DARK_PURPLE))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§7Sharpness X"),
                        Text.literal("§7Smite V"),
                        Text.literal("§7Bane of Arthopods V"),
                        Text.literal("§7Sweeping Edge 5"),
                        Text.literal("§7Knockback II"),
                        Text.literal("§7Looting V"),
                        Text.literal("§7Silk Touch"),
                        Text.literal("§7Unbreaking V"),
                        Text.literal("§7Mending"),
                        Text.literal("§6 Token Cost: 500")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // A separate literal from the Token Cost 500 lore line above, so the two have
                    // to be kept equal by hand.
                    int price = 500;
                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        // custom_name holds a JSON text component wrapped in single quotes, so its
                        // inner double quotes, escaped for Java, reach the command intact. italic
                        // false stops the default italic styling on renamed items. Enchantment
                        // levels are passed as written in the levels map, so sharpness:10 goes
                        // straight into the command.
                        String command = "/give " + player.getName().getString() +
                                " netherite_sword[custom_name='[\"\",{\"text\":\"ᴛʜᴇ ᴢᴇɴɪᴛʜ\",\"italic\":false,\"color\":\"dark_purple\",\"bold\":true}]'," +
                                "rarity=epic,enchantments={levels:" +
                                "{bane_of_arthropods:5,knockback:2,looting:5,mending:1,sharpness:10,unbreaking:5,silk_touch:1,smite:5,sweeping_edge:5}}]";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased The Zenith!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                })
        );
        // Legendary Axe
        this.setSlot(5, new GuiElementBuilder(Items.NETHERITE_AXE)
                .setName(Text.literal("§6§lʟᴇɢᴇɴᴅᴀʀʏ ᴀ\u0445ᴇ"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§7Sharpness X"),
                        Text.literal("§7Smite V"),
                        Text.literal("§7Bane of Arthopods V"),
                        Text.literal("§7Knockback II"),
                        Text.literal("§7Efficiency VII"),
                        Text.literal("§7Silk Touch II"),
                        Text.literal("§7Mending"),
                        Text.literal("§6 Token Cost: 400")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    int price = 400;
                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        // Efficiency 7 and the other levels come from this levels map, not from
                        // the lore. The lore is display text only and has no effect on what is
                        // given.
                        String command = "/give " + player.getName().getString() +
                                " netherite_axe[custom_name='[\"\",{\"text\":\"ʟᴇɢᴇɴᴅᴀʀʏ ᴀ\u0445ᴇ\",\"italic\":false,\"color\":\"gold\",\"bold\":true}]'," +
                                "rarity=epic,enchantments={levels:" +
                                "{bane_of_arthropods:5,efficiency:7,knockback:2,mending:1,sharpness:10,silk_touch:1,unbreaking:5,smite:5}}]";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased the Legendary Axe!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));
        // Legendary Pickaxe
        this.setSlot(3, new GuiElementBuilder(Items.NETHERITE_PICKAXE)
                .setName(Text.literal("§6§lʟᴇɢᴇɴᴅᴀʀʏ ᴘɪᴄᴋᴀ\u0445ᴇ"))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§7Efficiency VIII"),
                        Text.literal("§7Fortune V"),
                        Text.literal("§7Unbreaking VI"),
                        Text.literal("§7Mending"),
                        Text.literal("§6 Token Cost: 300")
                ))
                .setCallback((index, type, action, gui) -> {
                    UUID playerUUID = player.getUuid();
                    // The pickaxe costs 300 tokens, charged through the same withdraw-then-give
                    // order as the other token offers.
                    int price = 300;
                    if (TokenManager.withdrawTokens(playerUUID, price)) {
                        // This item has only four enchantments: efficiency 8, fortune 5,
                        // unbreaking 6 and mending 1, all set directly through the enchantments
                        // component.
                        String command = "/give " + player.getName().getString() +
                                " netherite_pickaxe[custom_name='[\"\",{\"text\":\"ʟᴇɢᴇɴᴅᴀʀʏ ᴘɪᴄᴋᴀ\u0445ᴇ\",\"italic\":false,\"color\":\"gold\",\"bold\":true}]'," +
                                "rarity=epic,enchantments={levels:" +
                                "{efficiency:8,fortune:5,mending:1,unbreaking:6}}]";
                        player.getServer().getCommandManager().executeWithPrefix(
                                player.getServer().getCommandSource(),
                                command
                        );
                        player.sendMessage(Text.literal("§aYou purchased the Legendary Pickaxe!"), false);
                    } else {
                        player.sendMessage(Text.literal("§cYou do not have enough Tokens to purchase this item."), false);
                    }
                }));
    }

    /**
     * Overwrites the given slot with one coin offer. The callback captures player, item, price and
     * amount, so every click repeats exactly the same purchase. The name is the item's default
     * name, shown white through the §f code.
     */
    private void addShopItem(ServerPlayerEntity player, int slot, Item item, int price, int amount) {
        this.setSlot(slot, new GuiElementBuilder(item)
                .setName(Text.literal("§f" + item.getName().getString()))
                .setLore(List.of(
                        Text.literal("§7Click to purchase"),
                        Text.literal("§6💰 Cost: §e" + price + " Coins"),
                        Text.literal("§6Amount: §e" + amount)
                ))
                .setCallback((index, type, action, gui) -> purchaseItem(player, item, price, amount)));
    }

    /**
     * Each click is one independent purchase with no confirmation step. withdrawBalance is called
     * once for the full price; true leads to the give and a success message, and false leads only
     * to the error message with nothing given.
     */
    private void purchaseItem(ServerPlayerEntity player, Item item, int price, int amount) {
        UUID playerUUID = player.getUuid();

        if (BalanceManager.withdrawBalance(playerUUID, price)) {
            // player.getServer() provides the server whose command manager runs the give. The item
            // is delivered only after the coins are withdrawn.
            givePlayerItem(player.getServer(), player, item, amount);
            // For the cooked beef offer this reports 32x, the item's name and 100 Coins, taken
            // from the same amount and price values used in the withdrawal and the give.
            player.sendMessage(Text.literal("§7You purchased §f" + amount + "x " + item.getName().getString() + " §7for §e" + price + " Coins§7."), false);
        } else {
            player.sendMessage(Text.literal("§cYou do not have enough Money to purchase this item."), false);
        }
    }

    private void givePlayerItem(MinecraftServer server, ServerPlayerEntity player, Item item, int amount) {
        // Registries.ITEM.getId returns the namespaced identifier, for example
        // minecraft:cooked_beef for Items.COOKED_BEEF, which is the form the give command expects.
        String itemId = Registries.ITEM.getId(item).toString();
        // For the beef offer this builds give, the player's name, minecraft:cooked_beef and 32.
        // There is no leading slash, unlike the token commands.
        String giveCommand = "give " + player.getName().getString() + " " + itemId + " " + amount;
        // Like the token purchases, the command runs as the server's command source rather than as
        // the player.
        server.getCommandManager().executeWithPrefix(server.getCommandSource(), giveCommand);
    }
}
