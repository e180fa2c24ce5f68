/*
 * Builds a random English first name and surname for the sex given. getName draws from the
 * matching first-name list and from LastNames into the name and lastName fields inherited from
 * RandomName, which are static and so shared by every generator that writes them. It then passes
 * both, a " " string and the gender to a new Name.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives random English first and last names, the way Germany does for German ones.
 */
public class England extends RandomName {

    private static final String[] MaleNames = {
            "Alfred", "Archibald", "Arthur", "Bertram", "Cedric", "Charles", "Clive", "Edmund", "Edward", "Frederick",
            "Geoffrey", "George", "Gerald", "Harold", "Henry", "Hugh", "Jasper", "Leonard", "Nigel", "Oliver",
            "Oswald", "Percival", "Reginald", "Rupert", "Samuel", "Simon", "Thomas", "Walter", "William", "Winston"
    };

    private static final String[] FemaleNames = {
            "Abigail", "Agatha", "Alice", "Beatrice", "Charlotte", "Cecily", "Clara", "Edith", "Eleanor", "Eliza",
            "Emily", "Florence", "Gwendolyn", "Harriet", "Imogen", "Isabel", "Jane", "Lucy", "Mabel", "Margaret",
            "Matilda", "Mildred", "Philippa", "Rosalind", "Rose", "Sophia", "Victoria", "Violet", "Winifred", "Wilhelmina"
    };

    /**
     * Used for both sexes, so adding a surname here affects male and female results alike.
     */
    private static final String[] LastNames = {
            "Ashby", "Barnes", "Blackwood", "Brewster", "Chapman", "Cooper", "Davenport", "Fairfax", "Fletcher",
            "Hartley", "Hawthorne", "Kensington", "Lancaster", "Marlowe", "Pemberton", "Radcliffe", "Sheffield",
            "Smith", "Stanton", "Thatcher", "Thornbury", "Turner", "Walsh", "Wentworth", "Whitaker", "Winslow",
            "Woodhouse", "Wright", "Yardley", "Cavendish"
    };

    /**
     * Only "male" picks MaleNames; any other value picks FemaleNames.
     */
    public static Name getName(String gender) {
        // The test is exact and case-sensitive: "Male" or "MALE" give a female name, and a null
        // gender throws NullPointerException.
        if (gender.equals("male")) {
            // Draws both parts again while they are equal ignoring case, so a first name is never
            // returned with an identical surname.
            do {
                name = getRandom(MaleNames, 15);
                lastName = getRandom(LastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            do {
                name = getRandom(FemaleNames, 15);
                lastName = getRandom(LastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        }
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
