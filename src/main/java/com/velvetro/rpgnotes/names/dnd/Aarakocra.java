/*
 * Produces a random Aarakocra name by picking one entry from a fixed pool of single-word names and
 * wrapping it in a new Name object.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Aarakocra extends RandomName {

    /**
     * Static and final, so every call reads the same array; the reference cannot be reassigned,
     * though its elements could still be changed.
     */
    private static final String[] Names = new String[]{
            "Rass", "Kuc", "Khe", "Qlark", "Crurad", "Khiccaal", "Crarrk", "Qaccarr", "Kherik", "Dirrk", "Racaa", "Kad", "Sirrk", "Hass",
            "Griss", "Klack", "Kirass", "Sack", "Sir", "Dis", "Decaarr", "Sakki", "Ekkel", "Sek", "Icar", "Gral", "Urk", "Kef", "Khara", "Grurc",
            "Cil", "Carick", "Khag", "Qel", "Zallec", "Khug", "Kreer", "Cif", "Kalas", "Cred", "Khaiass", "Krarr", "Kee", "Sar", "Hal", "Yal",
            "Qlelarr", "Ura", "Erc", "Hucel", "Ukal", "Cleel", "Cluc", "Qirk", "Kark", "Gruka", "Qlac", "Krus", "Kherrk", "Hef", "Creerr",
            "Geck", "Cleg", "Sef", "Irrk", "Sirc", "Cless", "Crirk", "Cril", "Clukerr", "Klel", "Akass", "Clekel", "Helal", "Yarrk", "Khirc",
            "Gric", "Kharc", "Sif", "Grid", "Khuss", "Crerk", "Ekkeck", "Krul", "Irc", "Gif", "Qreerr", "Ser", "Kelac", "Hirc", "Yaki",
            "Keekick", "Khul", "Kra", "Cral", "Cleck", "Huk", "Qale", "Ukak", "Clic"
    };

    public static Name getName()
    {
        // The picked string is the first constructor argument and the other seven are null,
        // including the last, which the gendered generators here fill with the gender string; 50
        // is handed to getRandom unchanged.
        return new Name(getRandom(Names, 50), null, null, null, null, null,null, null);

    }

}
