/*
 * Lets a player who uses a compass held in the main hand make other players nearby in the same
 * world glow, at most once per minute per player. The cooldowns map holds, per player UUID, the
 * time of the last successful activation; it is read before activating and written only when the
 * glow is applied. The event is cancelled both when the cooldown refuses the click and when it
 * succeeds, so the compass's normal interaction does not go ahead in either case.
 */
package ru.fenmeza.compassUpgrade;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CompassClickListener implements Listener {

    private final JavaPlugin plugin;
    private static final int GLOW_DURATION_SECONDS = 10;
    private static final int GLOW_RADIUS = 10;
    /**
     * 60 * 1000 = 60,000 ms, compared against the elapsed milliseconds from
     * System.currentTimeMillis().
     */
    private static final long COOLDOWN_MILLIS = 60 * 1000;
    /**
     * Refused clicks never write here, so spamming the compass does not push the cooldown further
     * out.
     */
    private final HashMap<UUID, Long> cooldowns = new HashMap<>();

    public CompassClickListener(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // Проверка, что это основное действие (не в левой руке)
        if (event.getHand() != EquipmentSlot.HAND) return;

        Player player = event.getPlayer();
        UUID playerId = player.getUniqueId();
        ItemStack item = player.getInventory().getItemInMainHand();

        if (item != null && item.getType() == Material.COMPASS) {
            long currentTime = System.currentTimeMillis();

            // Проверка времени КД
            if (cooldowns.containsKey(playerId)) {
                long lastUse = cooldowns.get(playerId);
                if (currentTime - lastUse < COOLDOWN_MILLIS) {
                    // Integer division truncates: with 45,500 ms elapsed, 14,500 ms remain and the
                    // player sees 14 sec.
                    long secondsLeft = (COOLDOWN_MILLIS - (currentTime - lastUse)) / 1000;
                    player.sendMessage(ChatColor.RED + "Подсветка ещё не готова! Осталось: " + secondsLeft + " сек.");
                    event.setCancelled(true);
                    return;
                }
            }

            // Если кулдаун прошёл, обновляем время
            cooldowns.put(playerId, currentTime);
            event.setCancelled(true);

            // Counts only players actually given the effect, for the summary message after the
            // loop.
            int playersGlowed = 0;

            // Подсвечиваем игроков вокруг
            for (Player nearPlayer : player.getWorld().getPlayers()) {
                // The clicker is skipped, so they never glow themselves and are not counted.
                if (nearPlayer.equals(player)) continue;

                // Используем distanceSquared для проверки расстояния
                if (nearPlayer.getLocation().distanceSquared(player.getLocation()) <= GLOW_RADIUS * GLOW_RADIUS) {
                    // Добавляем эффект подсвечивания без частиц, с иконкой
                    PotionEffect glowEffect = new PotionEffect(PotionEffectType.GLOWING, GLOW_DURATION_SECONDS * 20, 1, false, false, true);
                    // The squared-distance check against 10 * 10 = 100 avoids a square root and
                    // includes a player exactly 10 blocks away; the effect lasts 10 * 20 = 200
                    // ticks with amplifier 1, no particles and a visible icon.
                    nearPlayer.addPotionEffect(glowEffect);
                    playersGlowed++;
                }
            }

            // Отправляем сообщение об успешной подсветке
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&rПодсвечено игроков в радиусе &c" + GLOW_RADIUS + "&f: &c" + playersGlowed));
        }
    }
}
