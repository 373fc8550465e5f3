package ru.fenmeza.compassUpgrade;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Scheduled every tick, each run rewrites the action bar of every online player who holds a
 * compass in either hand. Players without one get nothing sent.
 */
public class CompassActionBarTask extends BukkitRunnable {

    private final JavaPlugin plugin;

    // Конструктор, передаем ссылку на основной плагин
    public CompassActionBarTask(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        // Получаем всех онлайн игроков
        for (Player player : Bukkit.getOnlinePlayers()) {
            // Проверяем, находится ли компас в руке игрока
            ItemStack itemInMainHand = player.getInventory().getItemInMainHand();
            ItemStack itemInOffHand = player.getInventory().getItemInOffHand();

            boolean isCompassInHand = (itemInMainHand != null && itemInMainHand.getType() == Material.COMPASS) ||
                    (itemInOffHand != null && itemInOffHand.getType() == Material.COMPASS);

            // Если компас в руке, показываем координаты
            if (isCompassInHand) {
                // Block coordinates are floored, so an x of -0.5 is shown as -1.
                int x = player.getLocation().getBlockX();
                int y = player.getLocation().getBlockY();
                int z = player.getLocation().getBlockZ();

                // Определяем сторону света в зависимости от угла взгляда игрока
                String direction = getCardinalDirection(player);

                // Форматируем строку для ActionBar
                String message = String.format("§cX: §r%d  §cY: §r%d  §cZ: §r%d  |  §cНаправление: §r%s", x, y, z, direction);

                // Отправляем сообщение игроку в ActionBar
                player.spigot().sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(message));
            }
        }
    }

    // Метод для определения основного направления по углу взгляда
    private String getCardinalDirection(Player player) {
        float yaw = player.getLocation().getYaw();

        // Приводим yaw в диапазон 0-360 градусов (0 - это Юг, 90 - Запад, 180 - Север, 270 - Восток)
        if (yaw < 0) {
            // For example, a yaw of -90 becomes 270, which falls in the east sector below.
            yaw += 360;
        }

        // Определяем направление по углу yaw
        if (yaw >= 315 || yaw < 45) {
            // Each sector spans 90 degrees centred on a cardinal direction. South wraps around
            // zero, covering 315 up to 45.
            return "Юг (+Z)";  // Если смотрит на юг
        } else if (yaw >= 45 && yaw < 135) {
            return "Запад (-X)";  // Если смотрит на запад
        } else if (yaw >= 135 && yaw < 225) {
            return "Север (-Z)";  // Если смотрит на север
        } else if (yaw >= 225 && yaw < 315) {
            return "Восток (+X)";  // Если смотрит на восток
        }

        return "Неизвестно";
    }
}
