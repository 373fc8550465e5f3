// Stand-in for the game server's API, not served here.
package org.bukkit.potion;

public class PotionEffect {
    private final String text;

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, boolean icon) {
        text = type + " " + duration + " ticks, amplifier " + amplifier + ", particles " + particles + ", icon " + icon;
    }

    @Override
    public String toString() {
        return text;
    }
}
