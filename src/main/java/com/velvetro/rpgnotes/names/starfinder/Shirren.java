/*
 * Builds an ungendered Name for a shirren character. getName passes the private Names list and 50
 * to getRandom, inherited from RandomName, and wraps the result as the first of eight Name
 * constructor arguments, with the other seven null. No state is kept between calls.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extends RandomName, which is where the unqualified getRandom call resolves, since the class
 * declares no such method itself.
 */
public class Shirren extends RandomName {
    /**
     * Many entries contain an apostrophe, such as "C'tak" or "K'zal", so anything that quotes,
     * escapes or stores the generated name must handle that character.
     */
    private static final String[] Names =
            {
                    "Cedrat", "Cek", "Cesca", "Cest", "Cig", "Cilono", "Cizki", "C'tak",
                    "C'tamaru", "C'tat", "C'telkog", "C'temroc", "C'toc", "Dagsat", "Dakt",
                    "Darikt", "Decrast", "Deloc", "Dig", "Dilshect", "Dineh", "Dizko", "Dolkeg",
                    "Dolsag", "Dosak", "D'val", "D'vest", "D'vic", "D'vilkal", "D'vok", "D'vozakt",
                    "Dyct", "Dyskol", "Gak", "Garo", "Gecsel", "Gidrig", "Gil", "Gilseg", "Gosh",
                    "Gyst", "Haldun", "Halicon", "Halit", "Haluk", "Hamrast", "Haziro", "Heshko",
                    "Higoc", "Hika", "Hiscokt", "Hist", "Hoskil", "Hosot", "Hymec", "Jag", "Jaglekt",
                    "Jagsel", "Jal", "Jarsact", "Jekt", "Jerok", "Jest", "Jiglot", "Jigsal", "Jilka",
                    "Jincec", "Jiradai", "Jodloc", "Jogsat", "Kalkag", "Kankozo", "Kedet", "Kelekt",
                    "Keskodai", "Kest", "Kezokt", "Kigsosh", "Kish", "Kocri", "Kodril", "Kogt", "Korskal",
                    "Krast", "K'sankik", "K'sarec", "K'selshel", "K'semrek", "K'sircin", "K'sogt",
                    "K'syrsaru", "K'zal", "K'zalkan", "K'zast", "K'zeg", "K'zel", "K'zelcoc", "Narkol",
                    "Nast", "Navat", "Nikt", "Nishkag", "Nist", "Nizag", "Nizic", "Nogloc", "Norsik",
                    "Noskaru", "Nozkel", "N'talan", "Nydret", "Nyrok", "Rajyesh", "Schect", "Suresh",
                    "Thact", "Thast", "Thast", "Thocak", "Thodlec", "Thyst", "T'sect", "T'sen", "T'set",
                    "T'sil", "T'simroct", "T'sorag", "Vak", "Vect", "Vekt", "Verako", "Veskekt", "Viciru",
                    "Vig", "Vimal", "Vincaku", "Vishkesh", "Voct", "Vomag", "Vycran", "Vyst", "Xarskak",
                    "Xaso", "Xazcat", "Xect", "Xest", "Xinkok", "Xoglel", "Xosh", "Xylcok", "Xylit", "Zach",
                    "Zacsetu", "Zakt", "Zast", "Zen", "Zenka", "Ziscol", "Zit", "Zogloc", "Zolkac", "Zomrit",
                    "Z'tekt", "Z'tosh", "Zyg", "Zymic"
            };

    public static Name getName()
    {
        // Leaves the eighth argument null, where the Human, Kasatha and Lashunta generators put
        // the caller's gender.
        return new Name(getRandom(Names, 50),null,null,null,null,null,null,null);
    }
}
