/*
 * Drives the plug-in through the stub server's text commands and events, then checks what players
 * were sent. JUnit builds a new test instance for each test method, and the constructor loads the
 * plug-in into a fresh server, so players, ticks and cooldowns never carry over between tests. The
 * run helper feeds command lines and returns the main player's action-bar and chat lists with
 * colour codes stripped. The cancelled helper fires one interact event directly and reports
 * whether the plug-in cancelled it. The tests cover the per-tick action bar for compass holders,
 * the direction name chosen from yaw, the glow given to nearby players on a click, and the click
 * cooldown.
 */
package ru.fenmeza.compassUpgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.junit.jupiter.api.Test;

class CompassUpgradeTest {
    private static final String GLOW = "[GLOWING 200 ticks, amplifier 1, particles false, icon true]";
    private final Server server = new Server();

    CompassUpgradeTest() throws Exception {
        server.load();
    }

    /** What Alice was sent after the lines, colour codes aside. */
    private String run(String... lines) throws Exception {
        for (String line : lines) {
            server.command(line);
        }
        // Joins the two lists' string forms with a space, for example "[bar] []" when only the
        // action bar got text; replacing § plus one character strips colour codes.
        return (server.player("Alice").actionBar + " " + server.player("Alice").messages).replaceAll("§.", "");
    }

    private boolean cancelled(String name, EquipmentSlot hand) throws Exception {
        PlayerInteractEvent event = new PlayerInteractEvent(server.player(name), hand);
        server.callEvent(event);
        return event.isCancelled();
    }

    @Test
    void loadingEnablesAndStopDisables() throws Exception {
        // One bar after the first tick shows the timer is running; stop drops all scheduled tasks,
        // so three more ticks add nothing.
        run("join Alice world 0 64 0 0", "hold Alice HAND COMPASS", "tick 1", "stop", "tick 3");
        assertEquals(1, server.player("Alice").actionBar.size());
    }

    @Test
    void actionBarShowsBlockAndDirectionToCompassHolders() throws Exception {
        // floor turns x 0.5 into block 0 and z -0.5 into block -1, and yaw -90 reads as east; two
        // ticks give two identical bars, while the second player, holding nothing, gets none.
        String bar = "X: 0  Y: 64  Z: -1  |  Направление: Восток (+X)";
        assertEquals("[" + bar + ", " + bar + "] []",
                run("join Alice world 0.5 64 -0.5 -90", "join Bob world 3 64 4 0", "hold Alice OFF_HAND COMPASS", "tick 2"));
        assertTrue(server.player("Bob").actionBar.isEmpty());
    }

    @Test
    void directionSectors() throws Exception {
        run("join Alice world 0 0 0 0", "hold Alice HAND COMPASS");
        // Joining an existing name only teleports that player and keeps the held compass, so each
        // yaw yields exactly one bar.
        for (String yaw : "44.9 45 135 225 314.9 315 -45".split(" ")) {
            run("join Alice world 0 0 0 " + yaw, "tick 1");
        }
        // The regex strips each label up to its colon and the bracketed axis hint, leaving names
        // only: 45, 135, 225 and 315 fall into the next sector, and -45 reads like 315.
        assertEquals("[Юг,Запад,Север,Восток,Восток,Юг,Юг] []", run().replaceAll("[^,\\[]*: | \\(..\\)", ""));
    }

    @Test
    void compassClickGlowsOthersWithinTenBlocksOfTheSameWorld() throws Exception {
        run("join Alice world 0 64 0 0", "join Bob world 3 64 4 0", "join Eve world 0 64 10 0", "join Carol world 20 64 0 0",
                "join Dave nether 1 64 1 0", "hold Alice HAND COMPASS");
        assertTrue(cancelled("Alice", EquipmentSlot.HAND));
        String effects = "";
        for (String name : "Alice Bob Eve Carol Dave".split(" ")) {
            effects += server.player(name).effects;
        }
        // The others stand 5, exactly 10 and 20 blocks away, or in another world, so the radius is
        // inclusive and the clicker gets no glow; each GLOW is the string of a one-effect list.
        assertEquals("[]" + GLOW + GLOW + "[][]", effects);
        assertEquals("[] [Подсвечено игроков в радиусе 10: 2]", run());
    }

    @Test
    void cooldownOffHandAndNoCompassClicks() throws Exception {
        run("join Alice world 0 64 0 0", "join Bob world 3 64 4 0", "hold Alice HAND COMPASS", "hold Bob OFF_HAND COMPASS");
        cancelled("Alice", EquipmentSlot.HAND);
        Thread.sleep(2); // 60 s are left only in the same millisecond
        assertTrue(cancelled("Alice", EquipmentSlot.HAND));
        // Off-hand clicks and main-hand clicks without a compass are not cancelled, even when the
        // compass sits in the off hand.
        assertFalse(cancelled("Alice", EquipmentSlot.OFF_HAND) || cancelled("Bob", EquipmentSlot.HAND) || cancelled("Bob", EquipmentSlot.OFF_HAND));
        // The second click, made at least 2 ms after the first, only warns and shows the remaining
        // whole seconds, 59 here.
        assertEquals("[] [Подсвечено игроков в радиусе 10: 1, Подсветка ещё не готова! Осталось: 59 сек.]", run());
        // The other player got exactly one glow, from the first click, and no chat message.
        assertEquals(GLOW + "[]", server.player("Bob").effects + "" + server.player("Bob").messages);
    }
}
