/*
 * Draws a Nord name: a given name from the list for the requested gender and a byname from one
 * list shared by both genders, handed to Name with a space separator and the gender.
 */
package com.velvetro.rpgnotes.names.tes;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives Nord given names with a family or byname, the way Breton does for Bretons.
 */
public class Nord extends RandomName {

    private final static String[] MaleNames = {
            "Asbjorn", "Bjornolf", "Brandr", "Eirvald", "Falkor", "Geirmund", "Gunnvald", "Haldor", "Hrodulf",
            "Ingvar", "Jorleif", "Ketil", "Kjartan", "Leifgar", "Olfrid", "Ragnvald", "Rolfgar", "Sigvard",
            "Skjoldr", "Solvi", "Thorgrim", "Torvar", "Ulfgar", "Valdrek", "Vigmund", "Yngvar",
            "Arnbjorn", "Hakon", "Orm", "Sveinulf"
    };

    private final static String[] FemaleNames = {
            "Aslaug", "Asta", "Bera", "Borghild", "Dagny", "Eira", "Freydis", "Gudrun", "Hallveig", "Helga",
            "Hildur", "Ingrid", "Jorunn", "Katla", "Lofnheid", "Ragnhild", "Runa", "Saldis", "Sigrun",
            "Solveig", "Svala", "Thora", "Thyra", "Unnr", "Valdis", "Vigdis", "Yrsa", "Alfhild", "Gerd", "Tove"
    };

    /**
     * Both branches of getName draw from this list, so a man and a woman can get the same byname;
     * hyphenated entries such as "Mead-Heart" are passed on as they are.
     */
    private final static String[] LastNames = {
            "Axeborn", "Bearclaw", "Coldwater", "Frostmane", "Greyhelm", "Hardhand", "Horkerbane", "Icefist",
            "Ironhide", "Longbeard", "Mammothbane", "Ravenskald", "Redbeard", "Shieldheart", "Snowstrider",
            "Stonejaw", "Stormcaller", "Thunderfist", "Whitebraid", "Winterhelm", "Wolfsbane", "Oakenbrow",
            "Mead-Heart", "Trollslayer", "Half-Hand", "Steel-Tongue", "Frost-Born", "Anvilhand"
    };

    public static Name getName(String gender) {
        // Only the exact lowercase string "male" picks MaleNames; "Male", "female" or any other
        // value falls to the female branch, and a null gender throws NullPointerException here.
        if (gender.equals("male")) {
            return new Name(getRandom(MaleNames, 14), getRandom(LastNames, 14), " ", null, null, null, null, gender);
        } else {
            return new Name(getRandom(FemaleNames, 14), getRandom(LastNames, 14), " ", null, null, null, null, gender);
        }
    }
}
