/*
 * Builds a Name for a human character from one of two gendered lists. getName compares the
 * caller's gender string with "male", hands the matching list and the number 50 to the inherited
 * getRandom, and stores the result as the first Name argument with the gender string as the
 * eighth. Arguments two through seven are always null. No field changes after class loading, so
 * calls need no order or setup.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Human extends RandomName {
    /**
     * Read only when gender equals "male" exactly. Entries include a space ("Hai Minh") and a
     * hyphen ("Min-Jin"), so a generated first name is not always a single word.
     */
    private static final String[] MaleNames =
            {
                    "Abal", "Adam", "Adran", "Adrax", "Aharon", "Akif", "Alem",
                    "Amare", "Amir", "Ancus", "Anwar", "Aretas", "Arius", "Artur",
                    "Asar", "Ashet", "Ashur", "Askur", "August", "Azim", "Aziz",
                    "Baolo", "Bart", "Bein", "Belor", "Bereck", "Bronak", "Bronam",
                    "Castus", "Chaka", "Chang", "Choo", "Corvus", "Critus", "Daan",
                    "Darilian", "Dragos", "Dunar", "Farus", "Faus", "Fei", "Festo",
                    "Fuji", "Galdar", "Glison", "Gorek", "Hade", "Hadzi", "Hai Minh",
                    "Hakim", "Hall", "Halnor", "Hamis", "Han", "Hannes", "Hanzo",
                    "Henric", "Hiroshi", "Hong", "Honzo", "Hosol", "Ingvar", "Innok",
                    "Iskinder", "Ismael", "Ivan", "Janvas", "Jarot", "Jawar", "Jock",
                    "Jokug", "Jorek", "Kain", "Kale", "Keison", "Kernes", "Khan",
                    "Kidzol", "Kirk", "Kojuro", "Kram", "Kris", "Kwan", "Lamon",
                    "Lanrel", "Larnos", "Lavar", "Lazar", "Lender", "Leon", "Lesan",
                    "Lucio", "Manus", "Markus", "Min-Jin", "Misar", "Molok", "Morvius",
                    "Moses", "Nalras", "Narot", "Nico", "Nobu", "Nolok", "Pao", "Pelas",
                    "Pilros", "Rashid", "Reimir", "Rodrock", "Ronar", "Rosar", "Rufus",
                    "Salar", "Samal", "Sangaro", "Sanjar", "Sarrian", "Saul", "Sceler",
                    "Selin", "Senzo", "Shale", "Shen", "Sheng", "Sidon", "Sike", "Silus",
                    "Solbert", "Stein", "Tabor", "Tallak", "Tavian", "Teshak", "Tiberius",
                    "Tigut", "Torvas", "Vagnar", "Varis", "Vasral", "Vel", "Vernaf",
                    "Vestus", "Victor", "Viktor", "Virgil", "Vors", "Wong", "Yalran",
                    "Yene", "Yon", "Yozo", "Zafar", "Zaid", "Zoltan"
            };
    /**
     * Fallback list, used for every gender value other than exactly "male". "Pao" appears here and
     * in MaleNames, so the name alone does not reveal which branch produced it.
     */
    private static final String[] FemaleNames =
            {
                    "Aisha", "Aliandra", "Aluna", "Anda", "Aria", "Ariel", "Asako",
                    "Ashadi", "Asra", "Asura", "Atara", "Ateia", "Aurelia", "Awenasa",
                    "Calvia", "Chandra", "Dalia", "Elma", "Endelea", "Eska", "Eva",
                    "Fadia", "Floria", "Gira", "Gita", "Halia", "Heshida", "Himala",
                    "Hiriko", "Hora", "Imara", "Inola", "Iolana", "Jaya", "Julidi",
                    "Kala", "Kama", "Kamari", "Kana", "Kani", "Kara", "Kiaza", "Kima",
                    "Korva", "Mahiri", "Maki", "May", "Mina", "Minerva", "Miriam",
                    "Nadra", "Nalit", "Nami", "Naomi", "Navasi", "Nemelia", "Ninarnia",
                    "Nirna", "Nisra", "Numeria", "Olimpia", "Olivia", "Pao", "Pasara",
                    "Phara", "Pina", "Praksa", "Ramona", "Ratana", "Raziya", "Reiko",
                    "Rika", "Risala", "Safiya", "Sahba", "Saida", "Sandra", "Sasani",
                    "Sephia", "Shadi", "Shima", "Shira", "Sidonia", "Silia", "Simona",
                    "Soma", "Sunetra", "Tabitha", "Talana", "Tanara", "Tara", "Taria",
                    "Telena", "Teva", "Titania", "Trianna", "Valka", "Vanda", "Vereia",
                    "Vinanra", "Visella", "Winona", "Yanet", "Zahara", "Zakia", "Zara",
                    "Zeina"
            };

    /**
     * The gender string is passed through unchanged into the result, so the Name carries whatever
     * the caller supplied, even an unexpected value.
     */
    public static Name getName(String gender)
    {
        // String.equals is case-sensitive, so "Male" or "MALE" falls to the female list. A null
        // gender throws NullPointerException here before any Name is built, because equals is
        // called on the argument itself.
        if(gender.equals("male"))
            return new Name(getRandom(MaleNames,50),null,null,null,null,null,null,gender);
        else
            return new Name(getRandom(FemaleNames,50),null,null,null,null,null,null,gender);
    }
}
