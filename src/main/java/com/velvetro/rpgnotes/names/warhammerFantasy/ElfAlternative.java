package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Builds an elf's given name from a prefix and a suffix fragment, each with a meaning, as
 * dnd.ElfAlternative does. The family name comes from Elf, whose surnames carry no meaning.
 */
public class ElfAlternative extends RandomName {

    /**
     * Each row is {fragment, meaning}.
     */
    private static final String[][] elfNamesPreff = {
            {"Aer", "sky"}, {"Ald", "old"}, {"Ama", "grace"}, {"Ath", "star"}, {"Bel", "bright"},
            {"Cal", "song"}, {"Cel", "silver"}, {"Eil", "blue"}, {"Eld", "elder"}, {"Fae", "spirit"},
            {"Fin", "wise"}, {"Gal", "light"}, {"Ith", "moon"}, {"Lae", "leaf"}, {"Lir", "sea"},
            {"Mal", "gold"}, {"Mor", "shadow"}, {"Nae", "rain"}, {"Ral", "swift"}, {"Sae", "frost"},
            {"Sil", "dawn"}, {"Tal", "tall"}, {"Tyr", "spear"}, {"Var", "river"}, {"Yr", "dusk"}
    };
    private static final String[][] elfMaleNamesSuff = {
            {"ador", "lord"}, {"andir", "walker"}, {"aril", "blade"}, {"eth", "hawk"}, {"ion", "son"},
            {"ithar", "guardian"}, {"orin", "hunter"}, {"anar", "fire"}, {"uir", "crown"}, {"ric", "ruler"},
            {"las", "leaf"}, {"mir", "jewel"}, {"nor", "land"}, {"thas", "storm"}, {"vorn", "oath"}
    };
    private static final String[][] elfFemaleNamesSuff = {
            {"ael", "flower"}, {"aine", "daughter"}, {"alle", "harp"}, {"ara", "lady"}, {"eth", "hawk"},
            {"essa", "dream"}, {"ia", "star"}, {"iel", "maiden"}, {"ira", "dove"}, {"lyn", "lake"},
            {"nis", "mist"}, {"riel", "wreath"}, {"sha", "breeze"}, {"thea", "song"}, {"wyn", "joy"}
    };

    /**
     * Only an exact "male" uses male suffixes; every other value uses female ones.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            do {
                temp = getRandom(elfNamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                temp = getRandom(elfMaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
        } else {
            do {
                temp = getRandom(elfNamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                temp = getRandom(elfFemaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
        }
        // The surname has no meaning, so only the left meaning is set.
        return new Name(namePreff + nameSuff, Elf.getOnlyLastName(), " ", namePreffComment + " + " + nameSuffComment, null, null, null, gender);
    }
}
