/*
 * Builds a halfling name from fragment tables in which each row pairs a fragment with its meaning.
 * A given name joins a shared prefix to a suffix from the male or female table, and a family name
 * joins a prefix and suffix from two further tables; each pair is drawn again until nameIsOk
 * accepts it. The fragments pass through static fields inherited from RandomName, and Name
 * receives the two names, a space, the two meaning strings joined with " + " and a " || "
 * separator.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Builds halfling names from fragments with meanings, as the other Alternative generators do:
 * a given name from a prefix and a gendered suffix, and a homely family name from two parts.
 */
public class HalflingAlternative extends RandomName {

    /**
     * Each row is {fragment, meaning}.
     */
    private static final String[][] halflingNamesPreff = {
            {"Ad", "noble"}, {"Bal", "bold"}, {"Bel", "fair"}, {"Bod", "messenger"}, {"Dro", "dear"},
            {"Ferd", "journey"}, {"Hal", "hall"}, {"Ham", "home"}, {"Lob", "praise"}, {"Mer", "merry"},
            {"Od", "wealth"}, {"Pip", "little"}, {"Rud", "fame"}, {"Tob", "good"}, {"Wil", "will"}
    };
    private static final String[][] halflingMaleNamesSuff = {
            {"bert", "bright"}, {"bo", "lad"}, {"do", "friend"}, {"wald", "forest"}, {"gar", "spear"},
            {"ric", "ruler"}, {"ulf", "wolf"}, {"wise", "wise"}, {"o", "fellow"}, {"mund", "protector"}
    };
    private static final String[][] halflingFemaleNamesSuff = {
            {"a", "lass"}, {"belle", "pretty"}, {"da", "battle"}, {"ina", "little one"}, {"ise", "gift"},
            {"ly", "lily"}, {"mira", "peace"}, {"sy", "blossom"}, {"wina", "friend"}, {"rose", "rose"}
    };
    private static final String[][] halflingLastNamesPreff = {
            {"Ash", "ash tree"}, {"Bram", "bramble"}, {"Bur", "burrow"}, {"Cot", "cottage"}, {"Dew", "dew"},
            {"Green", "green"}, {"Hay", "hay"}, {"Hol", "hollow"}, {"Honey", "honey"}, {"Long", "long"},
            {"Mug", "mug"}, {"Pud", "pudding"}, {"Thistle", "thistle"}, {"Under", "under"}, {"Apple", "apple"}
    };
    private static final String[][] halflingLastNamesSuff = {
            {"bank", "bank"}, {"belly", "belly"}, {"bottle", "bottle"}, {"bottom", "valley"}, {"by", "farm"},
            {"foot", "foot"}, {"ford", "river crossing"}, {"hill", "hill"}, {"kettle", "kettle"},
            {"wick", "village"}, {"wort", "herb"}, {"barrow", "mound"}
    };

    /**
     * Only an exact "male" uses male suffixes; every other value uses female ones.
     */
    public static Name getName(String gender) {
        // A null gender throws NullPointerException here, before anything is drawn.
        if (gender.equals("male")) {
            do {
                // temp is one shared row slot, so both cells are copied out before the next
                // getRandom call replaces it; reading it later would give the prefix the suffix's
                // fragment and meaning.
                temp = getRandom(halflingNamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                temp = getRandom(halflingMaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
        } else {
            do {
                temp = getRandom(halflingNamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                temp = getRandom(halflingFemaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
        }
        // The family name is drawn the same way whatever the gender, after the given name, from
        // its own prefix and suffix tables.
        do {
            temp = getRandom(halflingLastNamesPreff);
            lastNamePreff = temp[0];
            lastNamePreffComment = temp[1];
            temp = getRandom(halflingLastNamesSuff);
            lastNameSuff = temp[0];
            lastNameSuffComment = temp[1];
        } while (!nameIsOk(lastNamePreff, lastNameSuff));
        // For example "Pip" + "bo" and "Honey" + "kettle" pass "Pipbo" and "Honeykettle" with
        // meanings "little + lad" and "honey + kettle"; the seventh argument is null.
        return new Name(namePreff + nameSuff, lastNamePreff + lastNameSuff, " ", namePreffComment + " + " + nameSuffComment,
                lastNamePreffComment + " + " + lastNameSuffComment, " || ", null, gender);
    }
}
