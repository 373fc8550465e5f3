/*
 * Logs the same ASCII banner between framing lines when the plugin is enabled and disabled.
 * Enabling also hands this plugin instance to both the repeating task and the listener.
 */
package ru.fenmeza.compassUpgrade;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin entry point, which starts the per-tick action-bar task and registers the click
 * listener when enabled.
 */
public final class CompassUpgrade extends JavaPlugin {

    private String logo = "   ____\n" +
            "                / ___|___  _ __ ___  _ __   __ _ ___ ___\n" +
            "                | |   / _ \\| '_ ` _ \\| '_ \\ / _` / __/ __|\n" +
            "                | |__| (_) | | | | | | |_) | (_| \\__ \\__ \\\n" +
            "                 \\____\\___/|_| |_| |_| .__/ \\__,_|___/___/\n" +
            "                | | | |_ __   __ _ _ |_|__ _  __| | ___\n" +
            "                | | | | '_ \\ / _` | '__/ _` |/ _` |/ _ \\  \n" +
            "                | |_| | |_) | (_| | | | (_| | (_| |  __/  \n" +
            "                 \\___/| .__/ \\__, |_|  \\__,_|\\__,_|\\___|\n" +
            "                                |_|    |___/";

    @Override
    public void onEnable() {
        getLogger().info("==========================ENABLED==========================");
        getLogger().info(logo);
        getLogger().info("==========================ENABLED==========================");
        // Delay 0 and period 1 tick, so the coordinates are re-sent on every server tick, about 20
        // times a second at normal speed.
        new CompassActionBarTask(this).runTaskTimer(this, 0, 1);
        // Without this registration Bukkit never calls the listener's @EventHandler method and
        // compass clicks do nothing.
        getServer().getPluginManager().registerEvents(new CompassClickListener(this), this);
    }

    @Override
    public void onDisable() {
        // Only logging happens here; nothing is saved or released by this method.
        getLogger().info("==========================DISABLED==========================");
        getLogger().info(logo);
        getLogger().info("==========================DISABLED==========================");

    }


}
