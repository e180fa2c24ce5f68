/*
 * Returns random Orc names, either wrapped in a Name with the gender string or as bare strings for
 * callers that only need the text. getName chooses the male or female table by an exact match on
 * male. The two getOnly methods read the same tables with the same constants, 50 for male and 30
 * for female, so all three entry points draw from matching sources.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
    Orc Names
 */

public class Orc extends RandomName {

    private static final String[] MaleNames = {
            "Dench", "Gell", "Holg", "Imsh", "Keth", "Krusk", "Ront", "Shump", "Thokk", "Adbur",
            "Agabo", "Agram", "Azguk", "Baram", "Bogram", "Brug", "Dorn", "Druuk", "Gharn", "Grumbar", "Guntur", "Hogar",
            "Korgul", "Lugur", "Luthor", "Mord", "Ogrimph", "Oghar", "Orbog", "Rendar", "Sark", "Scrag", "Shug", "Tanglar",
            "Tarak", "Thar", "Valt", "Yurk", "Davor", "Hakak", "Kizziar", "Tsadok", "Arkus", "Felzak", "Agar", "Akaros",
            "Arrakk", "Augh", "Besk", "Derkk", "Devdas", "Dgul", "Drood", "Edals", "Fang", "Garlak", "Gnart", "Gobar", "Gogar",
            "Gothog", "Gremog", "Grimslade", "Grinkel", "Gronz", "Gugal", "Guzud", "Hargul", "Hoog", "Hool", "Hordar", "Hoygh",
            "Jutor", "Jzets", "Kalip", "Krell", "Lorzak", "Murook", "Nizam", "Nogu", "Nyarl", "Ohtar", "Orngart", "Raorr",
            "Targ", "Tawar", "Tharag", "Thog", "Thoin", "Toemor", "Toop", "Trood", "Tulmak", "Udhgar", "Ungar", "Ungvar", "Urzad",
            "Vaath", "Wogg", "Wogar", "Wung", "Wykks", "Xar", "Yark", "Yazar", "Yetto", "Zarx", "Zotl", "Deneh", "Kelh"
    };

    /**
     * Murook and Nogu also appear in MaleNames, so those two can come from either table.
     */
    private static final String[] FemaleNames = {
            "Baggi", "Emen", "Engong", "Myev", "Neega", "Shautha", "Sutha", "Vola", "Yevelda", "Barika", "Binty", "Bree", "Clorinda",
            "Grai", "Gynk", "Hasina", "Kamaria", "Lagazi", "Lakeisha", "Marjani", "Murook", "Nogu", "Ootah", "Ramla", "Shani",
            "Ubada", "Unai", "Vanchu", "Winda", "Zuri", "Canan", "Droheda", "Goruza", "Mazon", "Tevaga", "Durra", "Grillgiss",
            "Ilyat", "Krugga", "Betharra", "Creske", "Duvaega", "Neske", "Orgaega", "Tupacu", "Varra", "Yeskarra", "Sulha", "Gul", "Ghorza"
    };

    /**
     * A null gender throws NullPointerException, and every non-male value, such as Female, uses
     * the female table.
     */
    public static Name getName(String gender) {
        if(gender.equals("male")) {
            return new Name(getRandom(MaleNames, 50), null, null, null,
                    null, null, null, gender);
        } else {
            return new Name(getRandom(FemaleNames, 30), null, null, null,
                    null, null, null, gender);
        }
    }

    /**
     * Skips the gender check and the Name wrapper and returns the drawn string directly, so
     * nothing else is set.
     */
    public static String getOnlyMaleName() {
        return getRandom(MaleNames, 50);
    }

    public static String getOnlyFemaleName() {
        return getRandom(FemaleNames, 30);
    }
}
