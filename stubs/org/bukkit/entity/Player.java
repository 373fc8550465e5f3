// Stand-in for the game server's API, not served here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;

public class Player {
    /** What the player was sent, kept for a test to read. */
    public final List<Object> messages = new ArrayList<>(), actionBar = new ArrayList<>(), effects = new ArrayList<>();
    private final String name;
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    private void receive(List<Object> list, String what, Object value) {
        list.add(value);
        System.out.println(name + " " + what + ": " + value);
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Always succeeds here without firing an event; Bukkit fires PlayerTeleportEvent and can
     * refuse.
     */
    public boolean teleport(Location location) {
        this.location = location;
        return true;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void sendMessage(String message) {
        receive(messages, "reads", message);
    }

    /**
     * Only records the effect; Bukkit applies it to the player.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        receive(effects, "gets effect", effect);
        return true;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {
        public void sendMessage(ChatMessageType position, BaseComponent component) {
            receive(position == ChatMessageType.ACTION_BAR ? actionBar : messages, position.name(), component.toPlainText());
        }
    }
}
