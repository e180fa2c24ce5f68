/*
 * Produces a random Goliath first name wrapped in a Name by drawing from a fixed male pool or
 * female pool according to the gender string. Only the first-name slot is filled; the next six
 * constructor arguments are null and the gender is stored as given.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Goliath extends RandomName {

    /**
     * Male pool, read only by getName; "Mosi" appears here and in FemaleNames, so that name can
     * come back for either gender.
     */
    private static final String[] MaleNames = {
            "Abubakar",
            "Adom",
            "Ammon",
            "Atemu",
            "Aukan",
            "Aurolk",
            "Bakari",
            "Chuma",
            "Ebo",
            "Eglath",
            "Fadil",
            "Gauthak",
            "Gyasi",
            "Hamandi",
            "Hapu",
            "Ilikan",
            "Kamuzu",
            "Kavaki",
            "Keothi",
            "Lo-kag",
            "Madu",
            "Maveith",
            "Mosi",
            "Nassor",
            "Oba",
            "Onuris",
            "Rashidi",
            "Sabola",
            "Sobok",
            "Sulla",
            "Tarik",
            "Tau",
            "Thotham",
            "Tor",
            "Vimak",
            "Zuberi",
            "Kavakan",
            "Namul",
            "Auvek",
            "Agnak",
            "Gaulok",
            "Mokein",
            "Eggan",
            "Tholok",
            "Mothok",
            "Volath",
            "Vilok",
            "Keogan",
            "Geagal",
            "Keomul",
            "Khulok",
            "Mothak",
            "Kavagal",
            "Vonak",
            "Mogal"
    };

    /**
     * Female pool, used for every gender value other than exactly "male", including unexpected
     * spellings.
     */
    private static final String[] FemaleNames = {
            "Abayomi",
            "Acenath",
            "Akila",
            "Anzety",
            "Bahiti",
            "Chione",
            "Dendera",
            "Edjo",
            "Eshe",
            "Fruma",
            "Hasina",
            "Heqet",
            "Jamila",
            "Kamilah",
            "Kesi",
            "Kuori",
            "Layla",
            "Leba",
            "Manneo",
            "Mosi",
            "Nalla",
            "Neema",
            "Niut",
            "Olufemi",
            "Orila",
            "Pethani",
            "Rabia",
            "Ramla",
            "Sanura",
            "Shani",
            "Tabia",
            "Tauret",
            "Thema",
            "Thalai",
            "Umi",
            "Uthal",
            "Vaunea",
            "Zahra",
            "Nila",
            "Orini",
            "Anela",
            "Veria",
            "Naria",
            "Lethia",
            "Orivia",
            "Kiria",
            "Maurea",
            "Kithea"
    };

    /**
     * Chooses the pool with a case-sensitive equals on "male" and hands it to RandomName.getRandom
     * together with 30; a null gender throws NullPointerException before any pick is made.
     */
    public static Name getName(String gender){
        if(gender.equals("male")){
            // The gender argument is copied unchanged into the last constructor slot, whichever
            // pool supplied the name.
            return new Name(getRandom(MaleNames, 30), null, null, null, null, null, null, gender);
        }
        return new Name(getRandom(FemaleNames, 30), null, null, null, null, null, null, gender);
    }
}
