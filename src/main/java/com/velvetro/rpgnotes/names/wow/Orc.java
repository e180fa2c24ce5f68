/*
 * Draws an orc name for a gender: a given name from the male or female list and a clan surname
 * from one list both share, handed to Name with a space separator and the gender.
 */
package com.velvetro.rpgnotes.names.wow;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives orc names with a clan-style surname, the way Tauren does for the tauren.
 */
public class Orc extends RandomName {

    private static final String[] MaleNames = {
            "Bargosh", "Brokkar", "Dargul", "Drokar", "Durzag", "Gargash", "Gorlok", "Grukash", "Harnok",
            "Korgath", "Krogar", "Lugdar", "Marag", "Mogrash", "Nazgor", "Ogrum", "Ragtar", "Rokhan",
            "Shugrak", "Skorn", "Tharok", "Thokar", "Ulgrim", "Urzog", "Varzug", "Vorgash", "Zarug", "Zogthar",
            "Grommak", "Borgath", "Druzhak"
    };

    private static final String[] FemaleNames = {
            "Agrasha", "Baruka", "Dragha", "Drala", "Durza", "Garesha", "Ghara", "Grisha", "Gulara", "Kagra",
            "Karsha", "Korra", "Magra", "Mazra", "Morgha", "Narka", "Ogara", "Razha", "Rokha", "Sharga", "Shazra",
            "Tagra", "Thura", "Ulkra", "Urgha", "Vorsha", "Yazra", "Zagra", "Zurka", "Grella"
    };

    /**
     * No surname here equals any given name, so the pair is never checked for a match as
     * warhammerFantasy.Empire does.
     */
    private static final String[] LastNames = {
            "Axebreaker", "Blackfang", "Bladefist", "Bloodfang", "Bonecrusher", "Doomhowl", "Dreadmaw",
            "Earthshaker", "Fireblade", "Grimtusk", "Ironhowl", "Ragefist", "Redmane", "Skullsplitter",
            "Stonefist", "Stormhowl", "Thunderjaw", "Wolfrider", "Bloodmaw", "Ashtusk", "Frostclaw",
            "Steelcleaver", "Deathspear", "Chainbreaker", "Dustwalker", "Spinecutter", "Tuskbreaker", "Cragmaw"
    };

    public static Name getName(String gender) {
        // Only exact "male" selects MaleNames; any other value, "Male" included, gets a female
        // name, and null throws NullPointerException.
        if (gender.equals("male")) {
            // For example "Rokhan" and "Ashtusk" are passed as the two parts with " " between
            // them.
            return new Name(getRandom(MaleNames, 14), getRandom(LastNames, 14), " ", null, null, null, null, gender);
        } else {
            return new Name(getRandom(FemaleNames, 14), getRandom(LastNames, 14), " ", null, null, null, null, gender);
        }
    }
}
