/*
 * Picks a random Shardmind name from one genderless table through the inherited getRandom helper.
 * The picked string becomes the first field of a Name, and the other seven fields are null. That
 * includes the last one, which the gendered generators in this package fill with the caller's
 * gender.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Shardmind extends RandomName {
    /**
     * Only getName reads this table, and nothing in the class writes to it after static
     * initialisation.
     */
    private static final String[] Names = {
            "Amata", "Arshaka", "Arwia", "Balashi", "Dipana", "Erishti", "Eshunu", "Hunzu", "Iltani", "Ishmea",
            "Kuaya", "Kuri", "Manishtu", "Naram", "Nuraya", "Tabni", "Ubashu", "Utua", "Zakiti", "Shirranu",
            "Kubashari", "Runyara", "Anishti", "Sumanaram", "Duratum", "Amari", "Dinashtu", "Diram", "Dururin",
            "Aduku", "Hunta", "Ubaka", "Arrashi", "Zakibu", "Hunshara", "Iluri", "Ruatari", "Ashihara", "Urashara",
            "Ashiram", "Huanar", "Amaraya", "Ubashti", "Hunba", "Maraha", "Mashiba", "Uratum", "Narata", "Baraha",
            "Dinaram", "Kuram", "Nashti", "Runhara", "Adunar", "Amanaram", "Anirashi", "Natum", "Aninar", "Ashiti",
            "Aniraya", "Zakishi", "Saritani", "Basharam", "Adushtu", "Irashtu", "Kubashtu", "Amashtu", "Iranar",
            "Ashitari", "Manishti", "Belesram", "Kuhara", "Lutum", "Sanaram", "Nuku", "Selunar", "Tirunar", "Ilram",
            "Urani", "Narashti", "Tabnar", "Amaram"};

    static public Name getName() {
        return new Name(getRandom(Names, 50), null, null, null, null, null, null, null);
    }
}
