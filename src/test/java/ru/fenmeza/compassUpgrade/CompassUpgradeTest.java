package ru.fenmeza.compassUpgrade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class CompassUpgradeTest {
    private final Server server = new Server();

    CompassUpgradeTest() throws Exception {
        server.load();
    }

    /** What Alice was sent after the lines, colour codes aside. */
    private String run(String... lines) throws Exception {
        for (String line : lines) {
            server.command(line);
        }
        return (server.player("Alice").actionBar + " " + server.player("Alice").messages).replaceAll("§.", "");
    }

    @Test
    void loadingEnablesAndStopDisables() throws Exception {
        run("join Alice world 0 64 0 0", "hold Alice HAND COMPASS", "tick 1", "stop", "tick 3");
        assertEquals(1, server.player("Alice").actionBar.size());
    }

    @Test
    void actionBarShowsBlockAndDirectionToCompassHolders() throws Exception {
        String bar = "X: 0  Y: 64  Z: -1  |  Направление: Восток (+X)";
        assertEquals("[" + bar + ", " + bar + "] []",
                run("join Alice world 0.5 64 -0.5 -90", "join Bob world 3 64 4 0", "hold Alice OFF_HAND COMPASS", "tick 2"));
        assertTrue(server.player("Bob").actionBar.isEmpty());
    }

    @Test
    void directionSectors() throws Exception {
        run("join Alice world 0 0 0 0", "hold Alice HAND COMPASS");
        for (String yaw : "44.9 45 135 225 314.9 315 -45".split(" ")) {
            run("join Alice world 0 0 0 " + yaw, "tick 1");
        }
        assertEquals("[Юг,Запад,Север,Восток,Восток,Юг,Юг] []", run().replaceAll("[^,\\[]*: | \\(..\\)", ""));
    }
}
