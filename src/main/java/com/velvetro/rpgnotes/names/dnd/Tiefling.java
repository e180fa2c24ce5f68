/*
 * Produces a random Tiefling given name from a male or female table, selected by the gender
 * string. The name is returned as a Name holding the picked string first, the gender last and
 * nulls in between. Unlike the Shifter and Wilden generators, the two branches pass getRandom
 * different second arguments: 40 for MaleNames and 30 for FemaleNames.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Tiefling extends RandomName {
    private static final String[] MaleNames = {
            "Akmenos", "Amnon", "Barakas", "Damakos", "Ekemon", "Iados", "Kairon", "Leucis", "Melech", "Mordal",
            "Morthos", "Pelaios", "Skamos", "Therai", "Baru", "Dellisar", "Maldrek", "Molos", "Sarvin", "Shoremoth",
            "Temerith", "Voren", "Zoren", "Ankhus", "Arkadi", "Armarius", "Armillius", "Archidius",
            "Calderax", "Cavian", "Chorum", "Corynax", "Dacian", "Daelius", "Damaceus", "Demedor",
            "Demerian", "Dynachus", "Grassus", "Halius", "Heleph", "Incirion", "Kamien", "Kazimir", "Kzandro",
            "Maetheus", "Malfias", "Marchion", "Menerus", "Nensis", "Prismeus", "Pyranikus", "Razortail",
            "Sejanus", "Severian", "Syken", "Tarkus", "Vaius", "Xerek", "Zeth", "Zevon", "Gooruth",
            "Kharkuk", "Mexil", "Takkak", "Zarek", "Arakos", "Ozmos", "Merakas", "Akron", "Salthos",
            "Kazire", "Ozron"
    };
    private static final String[] FemaleNames = {
            "Akta", "Anakis", "Bryseis", "Criella", "Damaia", "Ea", "Kallista", "Lerissa", "Nemeia", "Orianna",
            "Phelaia", "Ricta", "Indranna", "Kasidra", "Kilarra", "Mellisan", "Mordren", "Nisha", "Affyria", "Domitia",
            "Hacari", "Iritra", "Levatra", "Mecretia", "Milvia", "Nericia", "Rain", "Rieta",
            "Samantia", "Tenerife", "Traya", "Velavia", "Zaidi", "Zethaya", "Keberia", "Seshra",
            "Shalim", "Nessis", "Ventera", "Kaira", "Rilith", "Ritari", "Doryola", "Inwala", "Zekaria",
            "Velrissa", "Nethlia", "Sarkaria", "Nedani", "Dahiri", "Rohiri", "Newala", "Rikaria",
            "Grihala", "Vellista", "Diza"
    };

     /**
      * Only the exact string "male" selects MaleNames. Every other value, including "Male" or an
      * empty string, falls through to FemaleNames, and a null gender throws NullPointerException.
      * Whatever string was given is stored unchanged as the Name's gender, even when it is neither
      * "male" nor "female".
      */
     static public Name getName(String gender) {
        if (gender.equals("male"))
            return new Name(getRandom(MaleNames, 40), null, null, null, null, null, null, gender);
        else
            return new Name(getRandom(FemaleNames, 30), null, null, null, null, null, null, gender);
    }
}
