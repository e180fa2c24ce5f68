package com.velvetro.rpgnotes.names.dnd;

import android.content.Context;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Makes random dragonborn names. Dragonborn give the clan name first, so, as in Japan and Korea,
 * the clan goes to the left part and the info tells the reader the order.
 */
public class Dragonborn extends RandomName {

    private static final String[] MaleNames = {
            "Arkhos", "Balvex", "Bazrith", "Dravor", "Druvex", "Ghazrim", "Gorvath", "Kalrith", "Kesrin",
            "Korvash", "Kriv", "Mazrek", "Nadrix", "Orrath", "Pyrrax", "Rhazkar", "Sarvoth", "Shavrin",
            "Skarrex", "Tarhun", "Tazarr", "Thrazz", "Torinn", "Urvash", "Varkesh", "Vexandor", "Zorvath",
            "Zurik", "Hesskar", "Jorrath"
    };

    private static final String[] FemaleNames = {
            "Akrasa", "Bisira", "Daarva", "Esrith", "Harvexa", "Irrsha", "Jhessa", "Kaviri", "Korinn", "Marrith",
            "Mishveth", "Nalira", "Nyxara", "Orrisa", "Pyrsha", "Raiveth", "Sarrith", "Sorasha", "Surexa",
            "Thavira", "Tiravex", "Uadira", "Valixa", "Vyrexa", "Xarrith", "Yrsava", "Zorrith", "Zyvara",
            "Ghessa", "Kethra"
    };

    /**
     * Clan names, shared by both genders.
     */
    private static final String[] ClanNames = {
            "Ashkorrin", "Azurthrax", "Belkorrin", "Blazmyrr", "Draskarion", "Emberthrax", "Ghazkeshir",
            "Irthvassal", "Kerrhylon", "Khorvaxis", "Myastran", "Nemmorath", "Orvexalon", "Pyrathis",
            "Rhyvesskar", "Sarkethar", "Skarnoviir", "Tharvexis", "Turanthor", "Vashkarrion", "Vyrmathos",
            "Xorrathil", "Yarjerit", "Zorakhan"
    };

    /**
     * Returns a dragonborn Name, clan name first.
     *
     * @param gender           A string of sex of the name; only "male" gives a male name.
     * @param c                Needed for string resources.
     * @return                 Clan name and given name of a new dragonborn character.
     */
    public static Name getName(String gender, Context c) {
        // name and lastName are the fields inherited from RandomName
        if (gender.equals("male")) {
            do {
                name = getRandom(MaleNames, 12);
                lastName = getRandom(ClanNames, 12);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            do {
                name = getRandom(FemaleNames, 12);
                lastName = getRandom(ClanNames, 12);
            } while (name.equalsIgnoreCase(lastName));
        }
        return new Name(lastName, name, " ", null, null, null, c.getString(R.string.last_name_first_name), gender);
    }
}
