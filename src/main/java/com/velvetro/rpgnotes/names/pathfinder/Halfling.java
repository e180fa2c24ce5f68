/*
 * Picks a random halfling given name for a requested gender and returns it wrapped in a Name.
 * getName chooses one of two fixed string tables and hands it, with the number 50, to the
 * inherited getRandom helper. It then builds a fresh Name holding only the picked string and the
 * gender.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Subclassing RandomName is what lets getName call getRandom without a class qualifier.
 */
public class Halfling extends RandomName {

    /**
     * Candidate names for the male branch; this class never writes to the array after
     * initialisation.
     */
    private static final String[] MaleNames = new String[]{
            "Adal", "Adar", "Adren", "Ager", "Alberic", "Albert", "Allan", "Alles",
            "Alvan", "Aren", "Arion", "Arnid", "Arnus", "Baldren", "Bert", "Bertus",
            "Bilbert", "Bregis", "Clodus", "Cordul", "Daldus", "Dandren", "Davinus",
            "Davis", "Davyn", "Dern", "Devan", "Devin", "Dolmar", "Dolmard",
            "Ebert", "Edgis", "Elden", "Eldren", "Elert", "Elmart", "Elvin",
            "Emir", "Emmer", "Emmert", "Eren", "Evren", "Evron", "Farad",
            "Fertus", "Fidbert", "Floren", "Fram", "Fulbert", "Fulper", "Gavin",
            "Gert", "Gus", "Hein", "Hensel", "Hilber", "Hilbert", "Hildas",
            "Hildon", "Hron", "Hubert", "Ingard", "Isild", "Isir", "Kaster",
            "Kevon", "Klan", "Koel", "Kylan", "Kylod", "Lamir", "Lend",
            "Loger", "Malevin", "Mert", "Naus", "Nel", "Nibert", "Nord",
            "Noric", "Notan", "Odgeb", "Pip", "Ragnus", "Ram", "Rames",
            "Reinor", "Reyon", "Rinus", "Riven", "Rogord", "Rohard", "Roner",
            "Semil", "Sibert", "Teudald", "Thild", "Tidal", "Titus", "Tris",
            "Tylan", "Tylard", "Tylas", "Tyson", "Walard", "Wilbert", "Wulfus",
            "Yoscart"
    };

    /**
     * Candidate names for every gender value other than the exact string "male".
     */
    private static final String[] FemaleNames = new String[]{
            "Adelia", "Adra", "Adrana", "Aina", "Alana", "Alea", "Alfina",
            "Alika", "Allia", "Amaria", "Amonia", "Anda", "Andia", "Antilia",
            "Arba", "Arissa", "Aurella", "Aurra", "Averta", "Baina", "Barrelia",
            "Bella", "Bena", "Bria", "Caska", "Cletta", "Cria", "Dana",
            "Danda", "Delsa", "Diola", "Dolia", "Domira", "Druana", "Dulia",
            "Eddolora", "Egia", "Egita", "Elasta", "Elia", "Elina", "Elinia",
            "Elistria", "Elonia", "Elvica", "Emina", "Engra", "Enta", "Erea",
            "Esta", "Estia", "Eufinia", "Eullanga", "Faulla", "Fedela", "Fiania",
            "Filda", "Fiora", "Flana", "Flonesta", "Flora", "Gelia", "Gena",
            "Gera", "Gilia", "Gilla", "Grella", "Grita", "Helina", "Hoda",
            "Iana", "Ilda", "Ilva", "Iona", "Kria", "Leona", "Lora", "Loria",
            "Lorla", "Luieta", "Luina", "Maia", "Mara", "Marana", "Marda",
            "Marena", "Marlana", "Marlona", "Marra", "Martia", "Melina", "Mina",
            "Mira", "Orianda", "Orrina", "Petta", "Pieta", "Pria", "Raia",
            "Renia", "Rita", "Rosa", "Rosina", "Rosta", "Savia", "Sebera",
            "Selia", "Serina", "Silda", "Taria", "Tina", "Urrea", "Verta",
            "Vilda", "Zara", "Zella", "Zora", "Zurea"
    };

    /**
     * Gender must be non-null, since equals is called on it directly; the match is case-sensitive,
     * so "Male" falls to the female table.
     */
    public static Name getName(String Gender) {
        if (Gender.equals("male")) {
            // The drawn string fills the first Name argument, Gender fills the last, and the six
            // between stay null.
            return new Name(getRandom(MaleNames, 50), null, null, null, null,
                    null, null, Gender);
        } else {
            // Reached for any other Gender, which is still forwarded unchanged into the returned
            // Name.
            return new Name(getRandom(FemaleNames, 50), null, null, null, null,
                    null, null, Gender);
        }
    }

}
