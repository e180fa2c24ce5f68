/*
 * Draws an orc name with no gender: one name and one byname, each from its own list, passed to
 * Name with a space separator and a null gender.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Like Ogre, this class takes no gender: an orc gets a name and a boastful byname.
 */
public class Orc extends RandomName {

    private static final String[] Names = {
            "Bogrot", "Borgutz", "Drakka", "Dregmuk", "Gitmuk", "Gnashrag", "Gorzag", "Grimbad", "Grotnak",
            "Gurzak", "Krugg", "Lugbrak", "Mogrod", "Morgluk", "Nazgruk", "Ruglug", "Skabnik", "Skragg",
            "Snagrod", "Thugga", "Ugrak", "Urgluk", "Uzbag", "Wazrak", "Zogbag", "Zurgat", "Grubnatz", "Bragga"
    };

    /**
     * Some bynames hold a space, such as "Da Krusha", so a full name can have three words, for
     * example "Gorzag Da Krusha".
     */
    private static final String[] LastNames = {
            "Bigtoof", "Bonebreaka", "Da Krusha", "Da Mean", "Eadkicka", "Gitstompa", "Gutrippa", "Ironjaw",
            "Manglefist", "Redfang", "Skullsmasha", "Stabba", "Teefgrinda", "Bloodtoof", "Choppa", "Da Loud",
            "Wolfbiter", "Grimgob", "Bashface", "Rottooth", "Ladkicka", "Spleenrippa", "Boarrida", "Nosebiter",
            "Dirtbrow", "Gobsmasha", "Thickskull", "Bignose"
    };

    public static Name getName() {
        // Every slot after the separator is null, gender included.
        return new Name(getRandom(Names, 14), getRandom(LastNames, 14), " ", null, null, null, null, null);
    }
}
