// Stand-in for the game server's API, not served here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEvent {
    private final Player player;
    private final EquipmentSlot hand;
    private boolean cancelled;

    public PlayerInteractEvent(Player player, EquipmentSlot hand) {
        this.player = player;
        this.hand = hand;
    }

    public Player getPlayer() {
        return player;
    }

    public EquipmentSlot getHand() {
        return hand;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * A flag here; Bukkit also denies block and item use.
     */
    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
