/*
 * Makes a two-word spaceship name by drawing one word from each of two lists and handing both to
 * Name with a space between them.
 */
package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Spaceship names: one Adjectives entry and one Nouns entry joined by a space, e.g. "Silent" +
 * "Nebula", as in Ship.
 */
public class Spaceship extends RandomName {

    private static final String[] Adjectives = {
            "Astral", "Burning", "Cosmic", "Crimson", "Dark", "Distant", "Eternal", "Fallen", "Final", "Hyper",
            "Infinite", "Iron", "Lost", "Lunar", "Quantum", "Radiant", "Silent", "Solar", "Stellar", "Swift",
            "Void", "Wandering", "Neon", "Frozen", "Blazing", "Hidden", "Rogue", "Orbital"
    };

    private static final String[] Nouns = {
            "Arrow", "Comet", "Drifter", "Eclipse", "Falcon", "Horizon", "Lance", "Meridian", "Nebula", "Nomad",
            "Odyssey", "Phoenix", "Pioneer", "Pulsar", "Quasar", "Raptor", "Sentinel", "Specter", "Star",
            "Tempest", "Vanguard", "Vector", "Voyager", "Wanderer", "Zenith", "Harbinger", "Spark", "Aurora"
    };

    public static Name getName() {
        // The adjective and noun are passed as the two parts with " " as separator, and every
        // later slot, gender included, stays null because a ship has none; for example "Quantum"
        // and "Vector" are passed for "Quantum Vector".
        return new Name(getRandom(Adjectives, 14), getRandom(Nouns, 14), " ", null, null, null, null, null);
    }
}
