/*
 * Produces a random dwarf name. A fixed list of male given names feeds the inherited getRandom
 * helper, and the static getName wraps the pick in a Name whose other seven arguments stay null.
 * The class holds no mutable state, so calls need no setup or order, and it is never instantiated
 * here.
 */
package com.velvetro.rpgnotes.names.tolkien;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Dwarf extends RandomName {
    /**
     * This is the only source of dwarf names. There is no female list, so every caller gets a name
     * from this array whatever character it is naming. The accented spellings are kept as written
     * and pass through to the Name as non-ASCII characters.
     */
    private static final String[] MaleNames = {
            "Anar",
            "Balin",
            "Beli",
            "Bifur",
            "Bláin",
            "Bofur",
            "Bombur",
            "Borin",
            "Burin",
            "Dáin",
            "Dori",
            "Durin",
            "Dwalin",
            "Farin",
            "Fíli",
            "Flói",
            "Frár",
            "Frerin",
            "Frór",
            "Fundin",
            "Gimli",
            "Ginar",
            "Glóin",
            "Gróin",
            "Grór",
            "Hanar",
            "Kíli",
            "Lófar",
            "Lóni",
            "Náin",
            "Náli",
            "Nár",
            "Nói",
            "Nori",
            "Óin",
            "Ónar",
            "Óri",
            "Póri",
            "Regin",
            "Torin",
            "Tráin",
            "Trór",
            "Vidar",
            "Hurim",
            "Fack",
            "Helgralin",
            "Thrurum",
            "Gumlir",
            "Razmak",
            "Forlig",
            "Tarlug",
            "Thardumir",
            "Noli",
            "Neg",
            "Thamli",
            "Dwear",
            "Krolgit",
            "Falin",
            "Glem",
            "Tolir",
            "Therguk",
            "Thargrad",
            "Korlug",
            "Holim",
            "Thaek",
            "Dwam",
            "Tirlun",
            "Kovrir",
            "Glaer",
            "Turi",
            "Dwog",
            "Gizmear",
            "Norhuck",
            "Gloir",
            "Thaic",
            "Thangrid",
            "Fodrin",
            "Humlir",
            "Dwatir",
            "Turdac",
            "Devroc",
            "Durimmel",
            "Woick",
            "Koick",
            "Loick",
            "Dwoli",
            "Tholi",
            "Tuik",
            "Lomli",
            "Floki",
            "Dulir",
            "Dwumin",
            "Tomli",
            "Thuk",
            "Norlug",
            "Natin",
            "Gomli",
            "Dweck",
            "Thonlim",
            "Lotir"
    };

    /**
     * Takes no gender and draws from MaleNames with the same 50 argument that Elf passes. The pick
     * fills the first Name argument. The last argument, which Elf sets to the gender, is left null
     * here, so a Name from this method carries no gender.
     */
    public static Name getName() {
        return(new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, null));
    }
}
