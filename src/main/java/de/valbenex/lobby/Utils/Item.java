/*
 * Static helpers that build single display items for menus.
 */
package de.valbenex.lobby.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Item {

    /**
     * The enchant is added at level 1 with the level limit bypassed, and then hidden with
     * HIDE_ENCHANTS. The item gets the enchanted look without listing the enchant. The lore is
     * always exactly one line.
     */
    public static ItemStack create(Material mat, int SubID, String name, String lore, Enchantment en) {
        // SubID is cast to short, so a value outside the short range wraps around.
        ItemStack i = new ItemStack(mat, 1, (short) SubID);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(name);
        List<String> lores = new ArrayList<>();
        lores.add(lore);
        im.addEnchant(en, 1, true);
        im.addItemFlags(ItemFlag.HIDE_ENCHANTS);
        im.setLore(lores);
        i.setItemMeta(im);
        return i;

    }
    public static ItemStack create(Material mat, int SubID, String name) {
        ItemStack i = new ItemStack(mat, 1, (short) SubID);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(name);
        i.setItemMeta(im);
        return i;

    }
    @Deprecated
    public static ItemStack createWarp(int ID,int SubID,String name) {
        ItemStack i = new ItemStack(ID,1,(short)SubID);
        ItemMeta im = i.getItemMeta();
        im.setDisplayName(name);
        i.setItemMeta(im);
        return i;
    }
}
