/*
 * Builds an ungendered Name for a vesk character from a single fixed list. getName hands the
 * private Names array and 50 to the inherited getRandom and uses the result as the first Name
 * constructor argument, with all seven others null. Every call builds a new Name, and nothing
 * changes between calls.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Vesk extends RandomName {
    /**
     * Private, so it is reached only through getName, and it is shared by all calls as a single
     * static array.
     */
    private static final String[] Names =
            {
                    "Abalat", "Adesh", "Akonod", "Alvrak", "Asnak", "Asvag", "Bove", "Brotrand",
                    "Brovon", "Brugdag", "Dalakshmi", "Dmelet", "Dmotralan", "Dmysnak", "Dralo",
                    "Dramedos", "Drave", "Dravnig", "Drazdo", "Drerek", "Dreslok", "Drodas", "Drogoz",
                    "Drunok", "Druvnis", "Drydvaz", "Durgesh", "Evdokayo", "Galod", "Garagdo", "Gatvak",
                    "Gedrind", "Gengorok", "Geras", "Gnalan", "Gnoras", "Gobak", "Goratar", "Gozok",
                    "Jaslak", "Julakesh", "Junek", "Kalok", "Katand", "Katara", "Ketodes", "Khatak",
                    "Khatat", "Khemata", "Khitralan", "Knerad", "Knodok", "Knubros", "Kodrok", "Kraga",
                    "Krenosh", "Krerag", "Krevak", "Krevik", "Krugas", "Krunoz", "Krydat", "Kryngosh",
                    "Kryslok", "Kryvnid", "Kytvan", "Lokesh", "Matangesh", "Matar", "Matred", "Matvek",
                    "Medoro", "Mobot", "Naresh", "Natak", "Natar", "Natrad", "Nazesh", "Nimratat",
                    "Nulak", "Nulaz", "Nyrad", "Obozaya", "Odis", "Odvaz", "Ogdos", "Ognod", "Ragvat",
                    "Rakesh", "Ralen", "Ratangesh", "Ratod", "Roskek", "Rosnag", "Ryrtak", "Rytrog",
                    "Sabrat", "Samog", "Sarangari", "Sharalan", "Sobok", "Sodrond", "Staband", "Stadek",
                    "Stalosh", "Stevas", "Stogvos", "Stovond", "Stuvak", "Sugos", "Sumesh", "Svagnag",
                    "Svyrak", "Tangezi", "Tegez", "Terikoraz", "Tesoro", "Tralo", "Trengo", "Trezonat",
                    "Trozok", "Truvog", "Trymis", "Tveznak", "Unvak", "Varalan", "Vatag", "Vogad", "Vrask",
                    "Vredinond", "Vrongos", "Vybrok", "Ygnan", "Ymash", "Yzash", "Zatvash", "Zorak", "Zrolot",
                    "Zronash", "Zyritrit"
            };

    /**
     * Needs no arguments or instance, and callers receive a fresh Name each time.
     */
    public static Name getName()
    {
        // Same call shape as Android, Shirren and Ysoki: there is no gender input, so the eighth
        // Name argument stays null.
        return new Name(getRandom(Names, 50),null,null,null,null,null,null,null);
    }
}
