/*
 * Chooses a male or female table from the gender string, draws one entry with the inherited
 * getRandom, and wraps it in a Name. The Name keeps the picked string first and the caller's
 * gender last, with the fields between them null. Both tables are passed with the same second
 * argument, 30.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Shifter extends RandomName {
    /**
     * Some entries here and in FemaleNames contain a curly apostrophe, so the source must be
     * compiled as UTF-8 for these literals to come out intact.
     */
    private static final String[] MaleNames = {
            "Aitu", "Anui", "Arava", "Areiti", "Ash", "Brook", "Claw", "Cliff", "Flint", "Frost", "Hiro", "Manua",
            "Manuarii", "Matahi", "Ra’anui", "Rahiti", "Ra’iarii", "River", "Rock", "Storm", "Tamahere", "Tane",
            "Tauarii", "Teiki", "Thorn", "Tor", "Vane", "Vetea", "Flood", "Briar", "Glare", "Cosmo", "Nimbus",
            "Almond", "Echo", "Nyx", "Gorge", "Scar", "Beast", "Fox", "Dusk", "Mercury", "Bramble", "Bluff", "Fang",
            "Tinder", "Void", "Dash", "Rubble", "Lumber", "Vermin", "Kindle", "Ridge", "Mire", "Rift", "Grime",
            "Bog", "Moss", "Acor", "Drake", "Talon", "Onyx", "Gale", "Vine", "Pyro", "Flax", "Tiger", "Grit",
            "Badger"
    };
    private static final String[] FemaleNames = {
            "Ahu’ura", "Aiata", "Anuata", "Fetia", "Heimata", "Hemia", "Hina", "Iriata", "Maeva", "Mamanu", "Manava",
            "Miri", "Moerani", "Mohea", "Nanihi", "Nu’utea", "Orama", "Oreata", "Poema", "Ra’ihau", "Ra’imere",
            "Taiana", "Tehani", "Titaua", "Tuiani", "Tumata", "Urarii", "Vaea", "Vaiana", "Vaianu", "Vaite",
            "Swill", "Bloom", "Iris", "Snow", "Luna", "Mist", "Shade", "Sunshine", "Summer", "Rosemary", "Flow",
            "Scarlet", "Aurora", "Nebula", "Gem", "Breeze", "Karma", "Rill", "Crystal", "Rain", "Wing"
    };

    /**
     * The match is exact and case-sensitive, so "Male", "female" or any other string draws from
     * FemaleNames. A null gender throws NullPointerException.
     */
    static public Name getName(String gender) {
        if (gender.equals("male")) {
            return new Name(getRandom(MaleNames, 30), null, null, null, null, null, null, gender);
        } else {
            return new Name(getRandom(FemaleNames, 30), null, null, null, null, null, null, gender);
        }
    }
}
