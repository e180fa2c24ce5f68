/*
 * Returns a random Deva name from a male or female pool, chosen by the gender argument in the same
 * way as the Aasimar generator. The only difference in the call is the second argument to
 * getRandom, which is 30 here rather than 50. The chosen string becomes the Name's first argument
 * and the gender its last.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Deva extends RandomName {
    /**
     * Read only when gender equals "male" exactly.
     */
    private static final String[] MaleNames = new String[]{
            "Adan", "Adiah", "Ansis", "Atal", "Avas", "Ayab", "Ayath", "Azule", "Bavak", "Beriah", "Berius", "Biral", "Callan", "Darsel",
            "Delyar", "Dethas", "Dinsak", "Eben", "Elyas", "Eneh", "Ersan", "Etoile", "Evak", "Falam", "Galad", "Gamal", "Gidar", "Goned",
            "Gotik", "Goultar", "Govas", "Hannar", "Harsar", "Hivas", "Hiyal", "Hysiris", "Iannes", "Iolten", "Iral", "Ivir", "Jelard",
            "Kaam", "Karsan", "Kelas", "Kerem", "Kirsal", "Landal", "Mahar", "Marach", "Mathas", "Mibas", "Muzul", "Natan", "Nehem",
            "Nitar", "Nithas", "Nuterus", "Oris", "Osstin", "Perol", "Qintz", "Raham", "Ramsas", "Rives", "Riyas", "Rohad", "Ronen",
            "Rotir", "Samel", "Selar", "Selyas", "Sered", "Sersil", "Setek", "Sirib", "Talik", "Tanath", "Tavar", "Typhos", "Ulbras",
            "Valis", "Vatir", "Vedas", "Vereb", "Vered", "Vetar", "Vetas", "Vinir", "Votar", "Wordis", "Ximack", "Yahoon", "Zachar",
            "Zanbas", "Zatam", "Zayik", "Zeyer", "Zithar", "Zorim"
    };

    /**
     * Default pool for every other gender value, including misspellings or a different
     * capitalisation of "male".
     */
    private static final String[] FemaleNames = new String[]{
            "Abea", "Abelle", "Adara", "Adel", "Adera", "Alkana", "Anae", "Aneya", "Aniram", "Annid", "Aria", "Asa", "Asha", "Ashera", "Ashima",
            "Aysa", "Azeya", "Chala", "Chana", "Dahel", "Damia", "Danel", "Dara", "Darah", "Davi", "Dena", "Deralla", "Dinane",
            "Dineya", "Duhma", "Edea", "Edralin", "Edrella", "Elia", "Elka", "Elkari", "Enami", "Eranah", "Erial", "Hamea", "Hania", "Hava",
            "Havana", "Hedia", "Hedrea", "Henea", "Hirea", "Hisae", "Idria", "Isa", "Isana", "Jael", "Jala", "Janera", "Jela", "Jera", "Jeva",
            "Kala", "Kalane", "Kali", "Kana", "Kayah", "Kayana", "Kedre", "Laysa", "Lenera", "Lihara", "Lihi", "Mahel", "Mara", "Nalia", "Navea",
            "Navia", "Navima", "Naya", "Nazea", "Nedria", "Neya", "Noma", "Pazala", "Pira", "Reli", "Renele", "Riya", "Riyia", "Sada", "Sadrena",
            "Salana", "Sazi", "Seviria", "Shara", "Sharima", "Shasi", "Shedra", "Shida", "Sidalla", "Taraya", "Teleyla", "Temaen", "Theya",
            "Thira", "Tirah", "Tirea", "Tirella"
    };


    public static Name getName(String gender)
    {
        // A null gender throws NullPointerException here, since equals is invoked on it.
        if (gender.equals("male"))
        {
            // 30 is passed where the other generators in this package pass 50; what that number
            // changes is decided inside getRandom.
            return new Name(getRandom(MaleNames, 30), null, null, null, null, null,null, gender);
        }
        else
        {
            // Six nulls sit between name and gender, matching the male branch, so the two results
            // differ only in pool and gender string.
            return new Name(getRandom(FemaleNames, 30), null, null, null, null, null,null, gender);
        }
    }

}
