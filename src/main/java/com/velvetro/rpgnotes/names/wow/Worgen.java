/*
 * Produces a random name for this race by reusing Human's first-name and last-name picks, choosing
 * the first-name pool from the gender string.
 */
package com.velvetro.rpgnotes.names.wow;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Worgen extends RandomName {
    private static final String[] LastNames = new String[]{
            "Allen", "Aranas", "Armstead", "Arnes", "Atherton",
            "Bottomtooth", "Buckley", "Chesterhill", "Crowley", "Darkwalker",
            "Derrington", "Hammond", "Hayward", "Moller", "Murray",
            "Oxworth", "Spellwalker", "Sykes", "Walthorn", "Whitewall"};

    public static Name getName(String gender) {
        // Only the exact string "male" takes this branch; any other value, Const.UNISEX included,
        // gets a female first name, and a null gender throws NullPointerException from equals.
        if (gender.equals("male")) {
            return new Name(Human.getOnlyMaleName(), Human.getOnlyLastName(), " ", null, null, null, null, gender);
        } else {
            return new Name(Human.getOnlyFemaleName(), Human.getOnlyLastName(), " ", null, null, null, null, gender);
        }
    }
}
