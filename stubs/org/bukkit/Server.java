// Stand-in for the game server, not served here: loads, ticks and feeds the plug-in from standard input.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements PluginManager {
    public final Properties description = new Properties();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, World> worlds = new LinkedHashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private JavaPlugin plugin;
    private long tick;

    private record Task(Runnable runnable, long first, long period) {
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load();
        Scanner in = new Scanner(System.in, "UTF-8");
        while (server.plugin != null && in.hasNextLine()) {
            String line = in.nextLine();
            try {
                server.command(line);
            } catch (Exception e) {
                System.out.println("Cannot run '" + line + "': " + e);
            }
        }
        server.stop();
    }

    public void load() throws Exception {
        Bukkit.server = this;
        // plugin.yml is read as Java properties, so only flat key: value lines work; Bukkit parses
        // it as YAML.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public void stop() {
        if (plugin != null) {
            plugin.onDisable();
            tasks.clear();
            plugin = null;
        }
    }

    public void command(String line) throws Exception {
        String[] word = line.trim().split("\\s+");
        switch (word[0]) {
            case "join" -> {
                Location at = new Location(worlds.computeIfAbsent(word[2], name -> new World()), Double.parseDouble(word[3]),
                        Double.parseDouble(word[4]), Double.parseDouble(word[5]), Float.parseFloat(word[6]), 0);
                players.computeIfAbsent(word[1], name -> new Player(name, at)).teleport(at);
            }
            case "hold" -> player(word[1]).getInventory().setItem(EquipmentSlot.valueOf(word[2]), new ItemStack(Material.valueOf(word[3])));
            case "click" -> callEvent(new PlayerInteractEvent(player(word[1]), EquipmentSlot.valueOf(word[2])));
            case "tick" -> {
                for (int i = Integer.parseInt(word[1]); i > 0; i--) {
                    tick++;
                    for (Task task : tasks) {
                        if (tick >= task.first && (tick - task.first) % task.period == 0) {
                            task.runnable.run();
                        }
                    }
                }
            }
            case "stop" -> stop();
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /** Runs the task at every period-th tick after delay ticks (at least one). */
    public void schedule(Runnable runnable, long delay, long period) {
        tasks.add(new Task(runnable, tick + Math.max(1, delay), Math.max(1, period)));
    }

    public Player player(String name) {
        return Objects.requireNonNull(players.get(name), "unknown player");
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Only public handler methods are found, and they run in listener order with no
                // priority; Bukkit also finds non-public ones and sorts by priority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }
}
