// Stand-in for the game server's API, not served here.
package org.bukkit.potion;

public enum PotionEffectType {
    GLOWING
}
