/*
 * Builds a Name for a kasatha character. getName picks the male or female list by comparing the
 * caller's gender with "male" and passes that list to the inherited getRandom. It then puts the
 * result first and the gender string eighth among the Name constructor arguments, leaving the rest
 * null. The two branches differ in more than the list: the male call passes 50 to getRandom and
 * the female call passes 40. The lists are private and fixed, so no call order matters.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Kasatha extends RandomName {
    private static final String[] MaleNames =
            {
                    "Altronus", "Analare", "Anat", "Anoteo", "Aysen", "Cahim", "Camiro", "Casal",
                    "Celtrom", "Ciles", "Daltron", "Dardanus", "Darur", "Diral", "Dolar", "Dorateo",
                    "Dorsin", "Dulos", "Ersen", "Esami", "Esanth", "Esar", "Esari", "Esen", "Esithan",
                    "Esok", "Esonan", "Esvar", "Eurinus", "Fahif", "Galtus", "Ges", "Gial", "Gorsen",
                    "Graesel", "Gulsen", "Hadif", "Hamis", "Han", "Hasen", "Heltrir", "Hiltras", "Hogar",
                    "Holam", "Holdo", "Honkor", "Jaes", "Jahi", "Jealtrus", "Jehir", "Jelmer", "Jiaru",
                    "Jocrim", "Kalare", "Kase", "Kolai", "Kolak", "Kolano", "Lenesen", "Linus", "Longinus",
                    "Maedar", "Mahif", "Mahir", "Malare", "Maltinus", "Mearsaf", "Meher", "Meltrar", "Memo",
                    "Merum", "Nahar", "Narsar", "Nasu", "Natsir", "Nehir", "Nikas", "Nikodem", "Nikos",
                    "Nilo", "Ninat", "Niran", "Nirsus", "Nisal", "Nitosar", "Nitwus", "Nocmor", "Node",
                    "Nultar", "Nyeldas", "Rado", "Ram", "Ramos", "Remu", "Renesel", "Rialmu", "Rialtran",
                    "Ridan", "Ritsur", "Romsen", "Rotwir", "Sacrum", "Sadi", "Sagu", "Saher", "Sahir", "Sanus",
                    "Senesel", "Sersas", "Sildum", "Solak", "Solano", "Solare", "Solari", "Solas", "Solasen",
                    "Solatan", "Suldon", "Sulinus", "Sunis", "Surir", "Tahir", "Taltri", "Tassus", "Teltris",
                    "Tessur", "Than", "Tidref", "Tinsus", "Tirteo", "Togami", "Tolar", "Tormif", "Trenus",
                    "Tultref", "Tyranus", "Ursinus", "Vadrul", "Varsu", "Vealtur", "Vege", "Vermun", "Versan",
                    "Veson", "Viamerun", "Vicrom", "Vitwar", "Volak", "Volar", "Voloteo", "Vos", "Yesel",
                    "Zahif", "Zaltro", "Zankof", "Zedral", "Zenesel", "Zes", "Zian", "Zivar", "Zultir",
                    "Zye", "Zyefat"
            };
    /**
     * Many entries, such as "Analare", "Anat" and "Kase", also appear in MaleNames, so the gender
     * can only be recovered from the Name's eighth argument, not from the chosen string.
     */
    private static final String[] FemaleNames =
            {
                    "Analare", "Anat", "Anura", "Aysen", "Cetwa", "Dala", "Daltra", "Esami", "Esari",
                    "Gevansa", "Gura", "Hela", "Hildura", "Houra", "Jiaru", "Kala", "Kamala", "Kase",
                    "Kolai", "Komala", "Laera", "Lura", "Madura", "Mahakala", "Mahira", "Malare", "Metweska",
                    "Nasu", "Nedra", "Nidura", "Nilura", "Ninat", "Ninura", "Nirsa", "Nolda", "Ram",
                    "Rana", "Remu", "Sadi", "Sagu", "Sahira", "Sanura", "Sindura", "Sola", "Solana",
                    "Solari", "Sura", "Tahira", "Tedra", "Togami", "Umana", "Varsu", "Virma"
            };

    /**
     * Returns a new Name on every call, and the gender argument is stored as given.
     */
    public static Name getName(String gender)
    {
        // Any gender other than the exact, case-sensitive "male" takes the else branch, and a null
        // gender throws NullPointerException from equals.
        if(gender.equals("male"))
            return new Name(getRandom(MaleNames,50),null,null,null,null,null,null,gender);
        else
            return new Name(getRandom(FemaleNames,40),null,null,null,null,null,null,gender);
    }
}
