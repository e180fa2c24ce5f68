/*
 * Builds a random two-part Minotaur name: a gendered first name plus a surname from a shared
 * table. getName picks the first-name array by gender, then draws from it and from LastNames
 * through the inherited getRandom helper. It packs both into a Name along with a single-space
 * string and the gender. Both draws use the constant 40, where the other generators here use 50 or
 * 30.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
    Minotaur Names
 */

public class Minotaur extends RandomName {

    private static final String[] MaleNames = {
            "Asteron", "Codrus", "Foostus", "Goeban", "Minron", "Noostoron", "Podrus", "Terios", "Cinmac", "Dastrun", "Edder", "Galdar", "Kyris",
            "Tosher", "Zurgas", "Daraduk", "Grarat", "Gunkus", "Noojar", "Artaruk", "Gratagar", "Garrus", "Mandaran", "Minkarat", "Arekus",
            "Dordaran", "Zundor", "Kinkar", "Karkun", "Minrak", "Manrak", "Kirtus", "Durdak", "Hunjar", "Dorras", "Jaras", "Zamkarat", "Nookurat",
            "Teranak", "Kurkar", "Turrat", "Podgur", "Trakrakar", "Rakgur", "Zunrak", "Grajar", "Mirranak", "Zuntagar", "Garkarat", "Kurrakar", "Jadak"
    };

    private static final String[] FemaleNames = {
            "Duula", "Esteru", "Hester", "Loodra", "Oestra", "Raastred", "Seestra", "Uovana", "Weoren", "Ayasha", "Calina", "Fliara", "Helati",
            "Keeli", "Kyri", "Mogara", "Sekra", "Tariki", "Telia", "Irekea", "Henelin", "Aamris", "Kiatris", "Seotris", "Areta", "Neora", "Tiamas",
            "Tesna", "Irena", "Ireris", "Hinena", "Aresia", "Kiatra", "Hilata", "Kinan", "Weora", "Rasmin", "Uovani", "Kiavera", "Nandra", "Arevera",
            "Tiatrin", "Fentra", "Noola", "Teeren", "Rasra", "Hesra", "Kila", "Asedra", "Tinara", "Hilatra"
    };

    /**
     * Surnames shared by both genders. Each is one compound word, so any first name can pair with
     * any of them.
     */
    private static final String[] LastNames = {
            "Singlehorn", "Braveheart", "Heavyhide", "Ruggedhide", "Stormroar", "Wolfvigor", "Steelskin", "Thickskin", "Boldwarrior", "Fearlessheart",
            "Silentwalker", "Orcslayer", "Ironhorn", "Gloryhunter", "Jaggedhorns", "Vigileye", "Orcbane", "Truthspeaker", "Stormhoof", "Thunderfist",
            "Stoutheart", "Brightmind", "Nimblestep", "Sharpmind", "Stonehide", "Swiftstriker", "Brightheart", "Honorheart", "Rockhorn", "Gloryslash",
            "Boldmind", "Steadyhand", "Ironheart", "Toughpelt", "Swiftwalker", "Agilebody", "Strongroar", "Steelhide", "Thunderhoof", "Steelskull",
            "Goblinbane", "Goblinslayer", "Silentstriker", "Wolfheart", "Valiantheart", "Boulderfist", "Thickhide", "Bearfighter", "Bearfist", "Ironfist"
    };

    /**
     * A null gender throws NullPointerException at the equals call. Any string other than exactly
     * male, in any case, takes the female branch.
     */
    public static Name getName(String gender) {
        if(gender.equals("male")) {
            // Two separate getRandom calls choose the first name and surname independently. The
            // third argument is a one-space string rather than null, as it is in the single-name
            // generators.
            return new Name(getRandom(MaleNames, 40), getRandom(LastNames, 40), " ", null,
                    null, null, null, gender);
        } else {
            return new Name(getRandom(FemaleNames, 40), getRandom(LastNames, 40), " ", null,
                    null, null, null, gender);
        }
    }
}
