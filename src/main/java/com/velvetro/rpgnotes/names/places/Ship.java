/*
 * Returns a random two-word ship name with no sex. It reads its two lists directly and writes none
 * of RandomName's shared name fields.
 */
package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Common sailing-ship names: one Adjectives entry and one Nouns entry joined by a space, e.g.
 * "Salty" + "Mermaid", as in ShipAlternative.
 */
public class Ship extends RandomName {

    private static final String[] Adjectives = {
            "Black", "Brave", "Crimson", "Dancing", "Drunken", "Fair", "Gallant", "Golden", "Grey", "Howling",
            "Iron", "Jolly", "Laughing", "Lucky", "Merry", "Proud", "Red", "Restless", "Royal", "Salty",
            "Scarlet", "Silent", "Silver", "Swift", "Wandering", "Wild", "Winged", "Stormy"
    };

    /**
     * Nouns and Adjectives need not share a length, since each list is drawn on its own.
     */
    private static final String[] Nouns = {
            "Albatross", "Anchor", "Corsair", "Dolphin", "Fortune", "Gull", "Hawk", "Heron", "Kraken", "Lady",
            "Maiden", "Mermaid", "Osprey", "Petrel", "Queen", "Raven", "Rose", "Serpent", "Shark", "Siren",
            "Star", "Swan", "Tide", "Trident", "Wave", "Widow", "Wind", "Whale"
    };

    public static Name getName() {
        // There is no redraw loop: any of the 28 × 28 = 784 adjective-noun pairs is accepted, and
        // the last, gender argument is null.
        return new Name(getRandom(Adjectives, 14), getRandom(Nouns, 14), " ", null, null, null, null, null);
    }
}
