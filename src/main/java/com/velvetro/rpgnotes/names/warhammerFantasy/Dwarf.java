/*
 * Generates Dwarf names in patronymic form. A given name is paired with a second pick from the
 * same gender's list, with "son" or "sdotr" appended to that second pick. Both branches redraw
 * until the two picks differ ignoring case, so a pairing like Grim and Grimson is never returned.
 * The picks pass through the inherited static fields name and lastName before being handed to
 * Name.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Dwarf extends RandomName {

    /**
     * Serves as both the given-name and father's-name source in the male branch. It is laid out in
     * two roughly alphabetical blocks. "Katalin" also appears in FemaleNames.
     */
    private static final String[] MaleNames = {
            "Alaric", "Algrimm", "Alric",
            "Baragor", "Bardin", "Belegar", "Belegol", "Belgol", "Borgin", "Borm", "Bradni", "Brogar", "Brokk", "Brond", "Bronn", "Burlok",
            "Cranneg",
            "Darbli", "Dargo", "Dern", "Dimrond", "Dimzad", "Dorin", "Drong", "Drumin", "Durak", "Duregar", "Durgin", "Dwinbar",
            "Elmador", "Enlag",
            "Fenni", "Fimbur", "Finn", "Furgil",
            "Garil", "Goddi", "Gomrund", "Gorazin", "Gorim", "Gorn", "Gotrek", "Gottri", "Grim", "Grimli", "Grindol", "Grom", "Grond", "Groth", "Grum", "Grumdin", "Grundi", "Grung", "Grunni", "Guttri",
            "Haakon", "Hadra", "Harek", "Hargin", "Hargrim", "Harok", "Heganbor", "Hergar", "Hugnir", "Hurgar",
            "Kadri", "Kadrin", "Kallon", "Kargun", "Katalin", "Kazadar", "Kazgar", "Kazran", "Kazrik", "Ketil", "Kettri", "Kragg", "Krudd", "Kurgan",
            "Largs", "Logan", "Logazor", "Lunn",
            "Mendri", "Mordin", "Morek", "Morgrim", "Mundri",
            "Norgrim",
            "Okri", "Oldor",
            "Ragni", "Rogni", "Rorek", "Rungni",
            "Skag", "Skaldor", "Skalf", "Skalli", "Skorri", "Sindri", "Snorri", "Stromni", "Storri", "Sundrim", "Sven",
            "Thingrim", "Thori", "Thrund", "Thungni", "Thurgrom", "Thyk",
            "Ulfar", "Ulther",
            "Vikram", "Vragni",
            "Yadri", "Yanni", "Yorri",
            "Zamnil",

            "Aldin", "Alfginnar", "Algrim", "Alrik", "Arik", "Argam", "Arngrim", "Azram",
            "Baldrick", "Balik", "Balin", "Balzud", "Barik", "Barin", "Belgar", "Belegond", "Belgond", "Borgo", "Borin", "Borri", "Brand", "Brokki", "Budrik",
            "Dadrin", "Daled", "Dammin", "Dared", "Darek", "Dimgol", "Dorri", "Drakki", "Drokki", "Dumin", "Durgim", "Durim", "Durin", "Durrag",
            "Falgrim", "Faragrim", "Fargrim", "Flakki", "Fodrin",
            "Gadrin", "Garik", "Garin", "Garag", "Gharth", "Gorek", "Gorin", "Gorem", "Gorm", "Gorrin", "Grimbul", "Grimdal", "Grimnir", "Grimwold", "Grodrik", "Grogan", "Grogril", "Grumdi", "Grun", "Guddi", "Gudrun", "Gumli", "Gundrik", "Gurni",
            "Hadrin", "Haki", "Harkaz", "Herger", "Hrungnor", "Holgar", "Horgar", "Hugen", "Hurgin",
            "Janek",
            "Kazador", "Kimril", "Korgan", "Krung", "Kurgaz",
            "Lokri", "Lothor",
            "Magnund", "Morag", "Mordred", "Morngrim",
            "Orek", "Orgri", "Othos",
            "Ragnar", "Ranulf", "Rarek", "Rukh", "Skaggi", "Skudd", "Smakki", "Snaddri", "Snarri", "Strom", "Thialfi", "Thorbal", "Thorek", "Thorin", "Thorlek", "Thorgrim", "Throbbi", "Throbin", "Thrung", "Trygg", "Ulrik"
            };

    /**
     * Drawn twice per female name: once for the given name and once for the root of the "sdotr"
     * surname.
     */
    private static final String[] FemaleNames = {
            "Alrika", "Askima",
            "Astrid", "Berta", "Boria", "Bredna", "Brondra", "Derna", "Dorbi", "Duree", "Fenna", "Freda", "Friga", "Gerta", "Gottra", "Grondi", "Grunna", "Harga", "Helga", "Helgar", "Hunni", "Kalea", "Karelia", "Karga", "Karstin", "Katrin", "Kettra", "Lakin", "Lenka", "Magda", "Menni", "Modra", "Morga", "Olka", "Sifna", "Sigrid", "Sigrun", "Skorina", "Solveig", "Sunni", "Tarni", "Tharma", "Thindra", "Thoda", "Throlin", "Trunni", "Ulla", "Vala", "Valma", "Vanyra", "Zylra",
            "Asabelle", "Birgit", "Brodrika", "Dertain", "Dunhilda", "Fregar", "Gurtrud", "Gwenelyn", "Hilda", "Katalin",
            "Dethra", "Braena", "Clodda", "Dana", "Dyra", "Eladda", "Gwyra", "Lura", "Myna", "Rilla", "Sylla", "Waina",
            "Cecla", "Cessa", "Fulla", "Gwill", "Juna", "Lunis", "Naera", "Runis",
            "Eleara", "Maera",
    };

    /**
     * Only the exact lowercase string "male" selects the male branch. "Male", "female" or any
     * other text falls through to the female branch. A null gender throws NullPointerException
     * from equals.
     */
    public static Name getName(String gender){
        if(gender.equals("male")) {
            do {
                name = getRandom(MaleNames, 50);
                lastName = getRandom(MaleNames, 50);
            } while(name.equalsIgnoreCase(lastName));
            // The suffix goes on the second pick only. For example, picks "Gotrek" and "Grim" give
            // the parts "Gotrek" and "Grimson".
            return new Name(name, lastName +"son", " ", null,null, null, null, gender);
        } else {
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(FemaleNames, 50);
            } while(name.equalsIgnoreCase(lastName));
            // For example, picks "Helga" and "Sigrun" give "Helga" and "Sigrunsdotr". The gender
            // string is passed through unchanged, so a value like "Female" is stored exactly as
            // given.
            return new Name(name, lastName +"sdotr", " ", null,null, null, null, gender);
        }
    }
}
