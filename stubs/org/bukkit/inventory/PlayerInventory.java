// Stand-in for the game server's API, not served here.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    /**
     * Holds only two hands, unlike Bukkit's full inventory.
     */
    private final ItemStack[] hands = {new ItemStack(Material.AIR), new ItemStack(Material.AIR)};

    public void setItem(EquipmentSlot slot, ItemStack item) {
        hands[slot.ordinal()] = item;
    }

    public ItemStack getItemInMainHand() {
        return hands[EquipmentSlot.HAND.ordinal()];
    }

    public ItemStack getItemInOffHand() {
        return hands[EquipmentSlot.OFF_HAND.ordinal()];
    }
}
