package com.velvetro.rpgnotes.names.humans;

import android.content.Context;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Makes names of the Roman Empire. A man gets praenomen, nomen and cognomen; a woman gets the
 * feminine form of the family nomen and a feminine cognomen. The info string explains the parts.
 */
public class Roma extends RandomName {

    private static final String[] Praenomina = {
            "Appius", "Aulus", "Decimus", "Gaius", "Gnaeus", "Kaeso", "Lucius", "Mamercus", "Manius", "Marcus",
            "Numerius", "Publius", "Quintus", "Servius", "Sextus", "Spurius", "Tiberius", "Titus", "Vibius", "Faustus"
    };

    /**
     * Family names in the masculine form. Every entry ends in "us"; a woman's name replaces that
     * ending with "a" (Julius, Julia).
     */
    private static final String[] Nomina = {
            "Aemilius", "Antonius", "Aurelius", "Caecilius", "Calpurnius", "Claudius", "Cornelius", "Domitius",
            "Fabius", "Flavius", "Fulvius", "Horatius", "Julius", "Junius", "Licinius", "Livius", "Manlius",
            "Octavius", "Pompeius", "Porcius", "Sempronius", "Sergius", "Servilius", "Sulpicius", "Terentius",
            "Tullius", "Valerius", "Vipsanius"
    };

    private static final String[] MaleCognomina = {
            "Agricola", "Balbus", "Brutus", "Calvus", "Cato", "Celsus", "Corvus", "Crassus", "Dentatus", "Drusus",
            "Felix", "Gallus", "Lentulus", "Longinus", "Macer", "Magnus", "Naso", "Nerva", "Paullus", "Piso",
            "Priscus", "Rufus", "Scaevola", "Severus", "Varro", "Verus"
    };

    private static final String[] FemaleCognomina = {
            "Agrippina", "Aurelia", "Balbina", "Calvina", "Celsa", "Drusilla", "Faustina", "Felicitas", "Lucilla",
            "Marcella", "Maxima", "Metella", "Paulla", "Paulina", "Prisca", "Procula", "Quarta", "Rufina",
            "Secunda", "Severa", "Tertia", "Valentina", "Vera", "Minor"
    };

    /**
     * Returns a Roman Name. The left part is the praenomen (for a woman, her nomen); the right part
     * holds the rest.
     *
     * @param context          Needed for the info string.
     * @param gender           A string of sex of the name; only "male" gives a male name.
     * @return                 Full name of a new Roman character.
     */
    public static Name getName(Context context, String gender) {
        if (gender.equals("male")) {
            name = getRandom(Praenomina, 10);
            lastName = getRandom(Nomina, 10) + " " + getRandom(MaleCognomina, 10);
        } else {
            do {
                name = getRandom(Nomina, 10);
                name = name.substring(0, name.length() - 2) + "a";
                lastName = getRandom(FemaleCognomina, 10);
            } while (name.equalsIgnoreCase(lastName));
        }
        return new Name(name, lastName, " ", null, null, null, context.getString(R.string.roman_names_info), gender);
    }
}
