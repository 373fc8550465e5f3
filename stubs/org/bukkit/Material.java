// Stand-in for the game server's API, not served here.
package org.bukkit;

public enum Material {
    AIR, COMPASS
}
