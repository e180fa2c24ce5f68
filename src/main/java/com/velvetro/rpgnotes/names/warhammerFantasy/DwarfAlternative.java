package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Builds dwarf names from a prefix and a suffix fragment, each with a meaning, as
 * dnd.DwarfAlternative does. The family name is the father's name with "son" or "sdotr", as in
 * Dwarf.
 */
public class DwarfAlternative extends RandomName {

    /**
     * Each row is {fragment, meaning}. This table supplies the prefix of the given name and of
     * the father's name.
     */
    private static final String[][] dwarfNamesPreff = {
            {"Bar", "hammer"}, {"Bel", "bold"}, {"Bor", "stone"}, {"Dor", "gate"}, {"Drak", "grudge"},
            {"Dur", "hard"}, {"Gar", "axe"}, {"Gor", "mountain"}, {"Grim", "stern"}, {"Gund", "deep"},
            {"Hal", "hall"}, {"Kar", "hold"}, {"Kaz", "iron"}, {"Kor", "anvil"}, {"Mor", "black"},
            {"Nor", "north"}, {"Rag", "beard"}, {"Thor", "thunder"}, {"Thra", "oath"}, {"Ung", "tunnel"}
    };
    /**
     * Male suffixes; they also end the father's name.
     */
    private static final String[][] dwarfMaleNamesSuff = {
            {"ak", "fist"}, {"ek", "guard"}, {"grim", "keeper"}, {"in", "son"}, {"ik", "smith"},
            {"li", "shield"}, {"nar", "miner"}, {"og", "warrior"}, {"ri", "king"}, {"um", "elder"},
            {"ur", "lord"}, {"ok", "bearer"}, {"dan", "brewer"}, {"bur", "breaker"}, {"rik", "ruler"}
    };
    private static final String[][] dwarfFemaleNamesSuff = {
            {"a", "daughter"}, {"dis", "lady"}, {"era", "gem"}, {"hild", "battle"}, {"ia", "hearth"},
            {"ina", "maiden"}, {"la", "gold"}, {"ni", "ring"}, {"run", "rune"}, {"sa", "silver"},
            {"tha", "flame"}, {"wyn", "joy"}, {"ga", "bride"}, {"ra", "queen"}, {"di", "song"}
    };

    /**
     * Only an exact "male" uses male suffixes and "son"; every other value uses female suffixes
     * and "sdotr". comment holds that ending and comment2 its meaning.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            do {
                temp = getRandom(dwarfNamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                temp = getRandom(dwarfMaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
            comment = "son";
            comment2 = "son";
        } else {
            do {
                temp = getRandom(dwarfNamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                temp = getRandom(dwarfFemaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
            comment = "sdotr";
            comment2 = "daughter";
        }
        // The father's name is drawn from the same tables with a male suffix.
        do {
            temp = getRandom(dwarfNamesPreff);
            lastNamePreff = temp[0];
            lastNamePreffComment = temp[1];
            temp = getRandom(dwarfMaleNamesSuff);
            lastNameSuff = temp[0];
            lastNameSuffComment = temp[1];
        } while (!nameIsOk(lastNamePreff, lastNameSuff) || (lastNamePreff + lastNameSuff).equals(namePreff + nameSuff));
        return new Name(namePreff + nameSuff, lastNamePreff + lastNameSuff + comment, " ", namePreffComment + " + " + nameSuffComment,
                lastNamePreffComment + " + " + lastNameSuffComment + " + " + comment2, " || ", null, gender);
    }
}
