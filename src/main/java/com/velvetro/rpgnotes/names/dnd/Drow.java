/*
 * Builds a random Drow name made of a gendered first name and a family name. getName picks the
 * first-name pool by comparing gender with "male", then draws one entry from that pool and one
 * from the shared surname pool. Both names, a single space and the gender are then passed to Name.
 * Unlike the other generators here, the result fills the second and third Name arguments as well
 * as the first and last.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Drow extends RandomName {
    /**
     * Male given names; entries such as "Iymril", "Minolin" and "Quenthel" also appear in the
     * female pool, so either branch can return them.
     */
    private static final String[] MaleNames = new String[]{
            "Adinimys", "Baridl", "Belgos", "Drisdhaun", "Elkantar", "Haelirin", "Houndaer", "Kelnozz", "Malaggar", "Nalklyr", "Orkallael",
            "Pelloth", "Phaeqel", "Quarfein", "Ryltar", "Ulvein", "Vorgyrn", "Xulgos", "Zebith", "Drovic", "Firyin", "Kaelmourn", "Mirrendier",
            "Pharnox", "Zov", "Alton", "Balok", "Baragh", "Belaern", "Bemril", "Brorn", "Bruherd", "Callimar", "Chakos", "Chaszmyr", "Coranzen",
            "Dantrag", "Dro", "Duagloth", "Durdyn", "Elamshin", "Elendar", "Filraen", "Ghaundan", "Ghaundar", "Guldor", "Gwylyss", "Hadrogh",
            "Ildan", "Ilmryn", "Ilphrin", "Imbros", "Irennan", "Istolil", "Istorvir", "Iymril", "Jaezred", "Jeggred", "Jevan", "Haldrym", "K'yorl",
            "Kalannar", "Kethan", "Kluthruel", "Kophyn", "Krondorl", "Kyorlin", "Minolin", "Molvayas", "Morennel", "Nadal", "Nalfein", "Narlros",
            "Nilonim", "Nimruil", "Nyloth", "Nym", "Ornaryn", "Pharaun", "Pharius", "Quave", "Quendar", "Quenthel", "Ranaghar", "Relonor",
            "Rinnill", "Ristel", "Ruathym", "Ryld", "Sabal", "Selakiir", "Seldszar", "Sengo", "Solaufein", "Sorn", "Syrdar", "Sordrin", "Tarlyn",
            "Tathlyn", "Trelgath", "Tsabrak", "Valas", "Veldrin", "Velkyn", "Vielyn", "Vlondril", "Welverin", "Xarann", "Alak", "Calimar", "Divolg",
            "Gelroos", "Rinnil", "Sabrar"
    };

    /**
     * Used for every gender other than exactly "male", so "Male" or "female" both land here.
     */
    private static final String[] FemaleNames = new String[]{
            "Akneth", "Alauniira", "Briesril", "Chali", "Diviir", "Faeremma", "Fillith", "Ilivarra", "Myrymma", "Pellanistra", "Shivra", "Waeren",
            "Xune", "Yasril", "Zarra", "Ilvaria", "Johysis", "Loscivia", "Ulumbralya", "Ahlysaaria", "Akordia", "Alaunirra", "Alystin", "Amalica",
            "Angaste", "Anluryn", "Aunrae", "Balaena", "Baltana", "Bautha", "Belarbreena", "Beszrima", "Briza", "Brorna", "Cazna", "Chadra", "Chadzina",
            "Chalithra", "Chandara", "Chenzira", "Chessintra", "Dilynrae", "Drada", "Eclavdra", "Elerra", "Elvraema", "Ereldra", "Faeryl", "Felyndiira",
            "Hilanna", "Greyanna", "Haelra", "Halisstra", "Ilharess", "Ilmra", "Imrae", "Jaelryn", "Jezzara", "Hangara", "Khaless", "Kiaran", "Laele",
            "Larynda", "Lledrith", "Lythrana", "Malice", "Maya", "Narcelia", "Nathrae", "Nedylene", "Nendra", "Nizana", "Nulliira", "Olorae", "Phyrra",
            "Quarra", "Rauva", "Sassandra", "Shimyra", "Shyntlara", "Sinafay", "Solenzara", "Sapriina", "Talabrina", "Talice", "Tallrene", "Thalra",
            "Thirza", "Thraele", "Viconia", "Vierna", "Vornalla", "Yasrena", "Zeerith", "Zesstra", "Zilvra", "Erelda", "Eldriia", "Halavin", "Irae",
            "Iymril", "Minolin", "Quenthel", "Susprina", "Yasraena"
    };

    /**
     * Shared by both branches. Some names are listed in two spellings, one with a straight
     * apostrophe and one with a typographic one, as in "T'orgh" and "T’orgh"; Java treats these as
     * different strings, so each spelling is its own entry.
     */
    private static final String[] LastNames = new String[]{
            "A'Daragon", "Abaeir", "Abbylan", "Argith", "Baenre", "Beltaulur", "Blaerabban", "Blundyth", "Chaulssin", "Coborel", "Coloara",
            "Cormrael", "Daevion'lyr", "Dalael", "Dhalmass", "Dhunnyl", "Diliriy", "Dinoryn", "Dryaalis", "Duskryn", "Dyrr", "Elpragh", "Filifar", "Gallaer",
            "Glannath", "Glaurach", "Helviiryn", "Hune", "Hunzrin", "Hyluan", "Illistyn", "Illykur", "Jhalavar", "Jusztiirn", "Khalazza", "Kront'tane", "Lhalabar",
            "Lueltar", "Mizzrym", "Mlezziir", "Naerth", "Nirinath", "Olonrae", "Omriwin", "Philiom", "Quavein", "Rostarr", "Seerear", "Ssambra", "T'orgh", "T'sarran",
            "Tanor'thal", "Telenna", "Tlin'orzza", "Tlintarn", "Tuin", "Uloavae", "Vrammyr", "Vrinn", "Waegloss", "Xiltyn", "Yauntyrr", "Yauthlo", "Zauviir",
            "Zolond", "Dhuunyl", "Gellaer", "Ghaun", "Luen", "Pharm", "Tlin’orzza", "T’orgh", "T’sarran", "Veladorn", "Wyndyl", "Xarann", "Yvarragh"
    };


    public static Name getName(String gender)
    {
        // Case-sensitive comparison on the argument: "male" is the only value that selects the
        // male pool, and a null gender throws NullPointerException before any draw.
        if (gender.equals("male"))
        {
            // Two separate getRandom calls, each passed 50, draw the first and last names
            // independently; the single space is the third argument and the remaining four
            // arguments before gender stay null.
            return new Name(getRandom(MaleNames, 50), getRandom(LastNames, 50), " ", null, null, null,null, gender);
        }
        else
        {
            // Identical to the male branch apart from the first-name pool, so any surname can pair
            // with given names from either pool.
            return new Name(getRandom(FemaleNames, 50), getRandom(LastNames, 50), " ", null, null, null,null,gender);
        }
    }
}
