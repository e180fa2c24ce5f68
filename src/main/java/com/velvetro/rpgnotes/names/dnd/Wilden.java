/*
 * Builds a random Wilden given name from a male or female table chosen by the gender string. The
 * name is wrapped in a Name with the picked string first, the gender last and the six fields
 * between them null. Both tables go to the inherited getRandom with the same second argument, 30.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Wilden extends RandomName {
    /**
     * Each entry is one capitalised word with no spaces, so a picked name can stand alone as the
     * Name's first field.
     */
    private static final String[] MaleNames = {
            "Banmarden", "Fiddenmar", "Durmindin", "Kenenbar", "Midnorten", "Rodmennar", "Vennerzad", "Sinlarrin",
            "Torlarrin", "Lanmorrin", "Mardarris", "Karratnas", "Turrusrak", "Lommirgar", "Dammindin",
            "Kinsorran", "Vunnarmin", "Darrasras", "Harruntor", "Radmennar", "Kantarrin", "Finsorran", "Vennerrak",
            "Kettenras", "Rodkarran", "Zarrakmar", "Tarrismas", "Torrenbar", "Murlarrin", "Bangarron", "Kannorten",
            "Harrendin", "Londommar", "Dungarron", "Farranzim", "Banlammir", "Rodtarrin", "Torfidden", "Korrinbar",
            "Dunmorrin", "Sandarras", "Harrentor", "Mormennar", "Fasgarron", "Harrunrak", "Marradgun", "Dalsorran",
            "Korkarran", "Torrenrak", "Fassorran", "Parranmur"
    };
    private static final String[] FemaleNames = {
            "Dannamai", "Kalkennash", "Nemcntah", "Shallahai", "Tellorda", "Zazenna", "Wennoris", "Kerseris", "Fertishai",
            "Dissamai", "Grininda", "Firrannas", "Grinerlis", "Zellarrel", "Zarannas", "Tinanai", "Kerserlis", "Zarelbis", "Tinarris",
            "Tazonnes", "Lesserla", "Nissanai", "Zaronnes", "Dannerlis", "Zarissa", "Tellimai", "Mirtinna", "Mirtannar",
            "Shallannar", "Grinoren", "Neminash", "Tazarris", "Lorralin", "Linninda", "Tirralin", "Lesseris", "Zareris",
            "Dissakei", "Shallorren", "Fertimei", "Fissorren", "Grinenna", "Shennarris", "Darneris", "Disserla", "Fenninda",
            "Mirtasha", "Ennoren", "Zazorda", "Wennenna", "Wennerlis"
    };


    /**
     * Because the test is gender.equals("male"), a null gender throws NullPointerException. Any
     * string other than exactly "male", such as "MALE" or "unknown", selects FemaleNames and is
     * still recorded as the Name's gender.
     */
    static public Name getName(String gender) {
        if (gender.equals("male"))
            return new Name(getRandom(MaleNames, 30), null, null, null, null, null, null, gender);
        else
            return new Name(getRandom(FemaleNames, 30), null, null, null, null, null, null, gender);
    }
}
