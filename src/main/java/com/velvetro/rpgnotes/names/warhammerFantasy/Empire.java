/*
 * Draws an Empire name for a gender: a given name from the male or female list and a surname from
 * a shared list, drawn again as a pair whenever the two are the same word, ignoring case. The
 * draws pass through the static name and lastName fields inherited from RandomName, one copy
 * shared by every subclass, and are read back into Name with a space separator and the gender.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives names of the Empire's humans, old German in sound, the way Bretonnia and Tilea do for
 * their lands.
 */
public class Empire extends RandomName {

    private static final String[] MaleNames = {
            "Albrecht", "Anselm", "Bertholdt", "Dieter", "Eckhart", "Ernst", "Friedrich", "Gottfried", "Gunther",
            "Hagen", "Heinrich", "Helmut", "Johann", "Kaspar", "Klaus", "Konrad", "Lothar", "Manfred", "Matthias",
            "Otto", "Reinhold", "Rudiger", "Siegfried", "Stefan", "Ulrich", "Volker", "Werner", "Wilhelm",
            "Wolfram", "Jurgen"
    };

    private static final String[] FemaleNames = {
            "Adelheid", "Agnetha", "Annaliese", "Brunhilde", "Elsa", "Elsbeth", "Frieda", "Gerlinde", "Gertrud",
            "Greta", "Hanna", "Hedwig", "Hilde", "Ilse", "Ingeborg", "Katarina", "Klara", "Liesl", "Lotte",
            "Magda", "Margarethe", "Ottilie", "Renate", "Roswitha", "Sigrid", "Ulrike", "Ursula", "Walburga",
            "Wilhelmina", "Marlene"
    };

    /**
     * "Hagen" is also a given name; the loop in getName keeps a name from pairing with itself.
     */
    private static final String[] LastNames = {
            "Aschenbach", "Bauer", "Brandt", "Eisenhauer", "Falkenberg", "Fischer", "Grunwald", "Hagen",
            "Hartmann", "Holzer", "Jaeger", "Kessler", "Krieger", "Lindemann", "Muller", "Oberhauser", "Richter",
            "Schmidt", "Schwarz", "Stahl", "Steiner", "Vogel", "Wagner", "Weiss", "Zimmermann", "Dunkelmann",
            "Rotbart", "Kohler", "Ostermann", "Baumgart"
    };

    public static Name getName(String gender) {
        // Any value but exactly "male" selects the female list, and a null gender throws
        // NullPointerException.
        if (gender.equals("male")) {
            // Only "Hagen" is in both MaleNames and LastNames, so a drawn "Hagen Hagen" is the one
            // pair this loop throws back.
            do {
                name = getRandom(MaleNames, 15);
                lastName = getRandom(LastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // No female given name appears in LastNames, so this loop body runs exactly once.
            do {
                name = getRandom(FemaleNames, 15);
                lastName = getRandom(LastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        }
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
