// Stand-in for the game server's API, not served here.
package org.bukkit;

public class Location {
    private final World world;
    private final double x, y, z;
    private final float yaw;

    /**
     * The pitch argument is dropped here; Bukkit's Location keeps it for getPitch.
     */
    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
    }

    public World getWorld() {
        return world;
    }

    public int getBlockX() {
        return (int) Math.floor(x);
    }

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    public int getBlockZ() {
        return (int) Math.floor(z);
    }

    public float getYaw() {
        return yaw;
    }

    public double distanceSquared(Location o) {
        if (o.world != world) {
            throw new IllegalArgumentException("worlds differ");
        }
        return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z);
    }
}
