// Stand-in for the game server's API, not served here.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
