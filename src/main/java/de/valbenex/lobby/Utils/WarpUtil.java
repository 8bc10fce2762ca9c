/*
 * Builds the nine-slot warp-creation menu.
 */
package de.valbenex.lobby.Utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class WarpUtil {

    public Inventory CreateWarp() {
        // The menu has no holder. Gray glass fills every slot except slot 4, which stays empty in
        // the middle.
        Inventory Warps = Bukkit.createInventory(null,9,"§aErstelle ein Warp!");

        ItemStack Platzhallter = Item.create(Material.STAINED_GLASS_PANE,7," ");
        Warps.setItem(0, Platzhallter);
        Warps.setItem(1, Platzhallter);
        Warps.setItem(2, Platzhallter);
        Warps.setItem(3, Platzhallter);
        Warps.setItem(5, Platzhallter);
        Warps.setItem(6, Platzhallter);
        Warps.setItem(7, Platzhallter);
        Warps.setItem(8, Platzhallter);
        return Warps;
    }
}
