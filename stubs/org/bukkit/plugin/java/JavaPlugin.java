// Stand-in for the game server's API, not served here.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;

public abstract class JavaPlugin {
    /**
     * Plain logger; Bukkit's PluginLogger adds a name prefix.
     */
    private final Logger logger = Logger.getLogger(getServer().description.getProperty("name"));

    public void onEnable() {
    }

    public void onDisable() {
    }

    public final Server getServer() {
        return Bukkit.getServer();
    }

    public Logger getLogger() {
        return logger;
    }
}
