/*
 * Chooses a random Kobold first name from one of two fixed tables, depending on a gender string.
 * getName checks the string and picks from the male or female array through the inherited
 * getRandom helper. It then builds a Name that holds the pick and the gender string and leaves its
 * other fields null. The arrays are static and final and nothing writes to them, so calls share no
 * changing state.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
    Kobold
 */

public class Kobold extends RandomName {

    /**
     * Names picked when the gender argument is exactly male. Several entries, such as Iggi, Itu,
     * Okli, Snaggi and Tibli, also appear in FemaleNames, so the same string can come from either
     * branch.
     */
    private static final String[] MaleNames = {
        "Adro", "Akro", "Aldu", "Alti", "Altu", "Dak", "Darbo", "Darn", "Dekle", "Deks", "Dig", "Digi", "Digro", "Dirbe",
        "Dix", "Dor", "Dorn", "Duggu", "Duk", "Duks", "Dus", "Eble", "Edro", "Ekri", "Elgu", "Elto", "Erbe", "Erpi", "Evno",
        "Gakle", "Gatt", "Gax", "Gek", "Gern", "Gigs", "Gik", "Giks", "Gilbi", "Gilbo", "Gugs", "Gurn", "Guss", "Gutt",
        "Hag", "Hags", "Hakbi", "Hass", "Heks", "Helto", "Hern", "Herpo", "Hirn", "Hodro", "Hogs", "Hor", "Horn", "Hoss",
        "Hox", "Huks", "Hum", "Iggi", "Itu", "Kags", "Kan", "Kass", "Kiks", "Kilti", "Kirn", "Kolde", "Kolto", "Korn", "Kott",
        "Kox", "Kugs", "Kun", "Malgo", "Mess", "Mex", "Mogs", "Mor", "Mos", "Mug", "Mugs", "Nags", "Nak", "Nalto", "Nar", "Neble",
        "Neg", "Nekle", "Neple", "Ness", "Nid", "Nigle", "Nirn", "Niss", "Nitt", "Nog", "Noks", "Nopi", "Nor", "Noti", "Nug",
        "Nugle", "Nugs", "Nuks", "Nuss", "Nutt", "Oggi", "Ohsi", "Okbo", "Okli", "Okri", "Oldi", "Otlo", "Rad", "Rag",
        "Ralo", "Ras", "Res", "Retli", "Rett", "Rible", "Rigge", "Rildo", "Ris", "Rivle", "Rogri", "Ropa", "Ross", "Rud", "Rulto",
        "Ruta", "Sag", "Sak", "Sarn", "Sarto", "Sek", "Sett", "Siks", "Sito", "Sitt", "Snable", "Snag", "Snaggi", "Snagro", "Snass",
        "Snatt", "Snav", "Sned", "Snegs", "Snekbi", "Sneks", "Snepli", "Sner", "Snerk", "Snerpi", "Snetle", "Snett", "Snex", "Snible",
        "Sniblo", "Snid", "Snig", "Sniks", "Snilpo", "Snir", "Snirn", "Snitle", "Snitt", "Snix", "Snod", "Snog", "Snogs", "Snok",
        "Snokko", "Snoks", "Snoldi", "Snor", "Snorki", "Snorn", "Snug", "Snuk", "Snukki", "Snule", "Snum", "Sogo", "Sogs", "Sugs", "Suks",
        "Takbo", "Taks", "Tan", "Tarn", "Tax", "Tem", "Tess", "Tex", "Tibli", "Tik", "Tikli", "Tillo", "Tirn", "Tiss", "Tix", "Togs", "Tok",
        "Toks", "Toldo", "Torto", "Tovi", "Tox", "Tuk", "Tuks", "Tuldo", "Tux", "Ulgo", "Vags", "Van", "Vas", "Vatli", "Vax", "Vegs", "Vek",
        "Vekro", "Vern", "Ves", "Vett", "Vex", "Vik", "Virbe", "Virn", "Vogri", "Vogs", "Voks",
        "Vorn", "Vugle", "Vuks", "Vulbo", "Vutt", "Zags", "Zaki", "Zarn", "Zas", "Zass", "Zatt", "Zave", "Zegs", "Zek", "Zern", "Zertu",
        "Zik", "Ziv", "Zobo", "Zog", "Zogi", "Zok", "Zolbu", "Zolk", "Zon", "Zox", "Zupa", "Zus", "Zuss", "Zutt"
    };

    /**
     * Used for every gender value other than male, not only female. It is a shorter list than
     * MaleNames.
     */
    private static final String[] FemaleNames = {
        "Agni", "Agra", "Alta", "Arka", "Atra", "Darti", "Dekla", "Devna", "Digra", "Dilta", "Dolga", "Dorka", "Dotra",
        "Duvla", "Egga", "Elda", "Elgu", "Erpa", "Etra", "Gerti", "Gila", "Gilba", "Gilla", "Gora", "Gutra",
        "Halla", "Harta", "Hegra", "Hela", "Hetra", "Hetru", "Hevla", "Hita", "Iggi", "Igna", "Igra", "Ihla", "Illa", "Ilpa",
        "Itu", "Ivla", "Ivna", "Katla", "Kelpa", "Kura", "Melda", "Melga", "Molta", "Nakka", "Nalga", "Nalta", "Nida", "Nova",
        "Nulu", "Oba", "Okli", "Olta", "Orba", "Orta", "Redra", "Ruta", "Sagra", "Salpa",
        "Selda", "Sivna", "Snaggi", "Snati", "Snatla", "Sneba", "Snekra", "Snelda", "Snirka", "Snorki", "Snovla",
        "Snukki", "Sulpi", "Taga", "Talda", "Telga", "Tess", "Tetri", "Teva", "Tevna", "Tibli", "Tikli",
        "Tirta", "Tiva", "Toda", "Togna", "Tolti", "Tora", "Tula", "Tura", "Udra", "Ulla", "Uta", "Uvla",
        "Vadra", "Vegra", "Verta", "Vigna", "Vola", "Zaki", "Zati", "Zegla", "Zella", "Zerta", "Zibla", "Zida", "Zogra", "Zoldi"
    };

    /**
     * Expects a non-null gender, because calling equals on null throws NullPointerException before
     * any name is picked.
     */
    public static Name getName(String gender) {
        // The match is exact and case-sensitive, so Male, MALE or an empty string all fail it and
        // fall through to the female table.
        if(gender.equals("male")) {
            return new Name(getRandom(MaleNames, 50), null, null, null,
                    null, null, null, gender);
        } else {
            // Reached for any non-male input, such as female, Female or unknown. The gender string
            // still passes through unchanged as the last argument, so a call with Female gets a
            // name from the female table tagged Female.
            return new Name(getRandom(FemaleNames, 50), null, null, null,
                    null, null, null, gender);
        }
    }
}
