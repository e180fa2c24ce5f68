/*
 * Produces a random French full name: a given name from the male or female list plus a surname,
 * with both redrawn together until the two differ regardless of case. getName picks the list with
 * a case-sensitive test for "male". It draws through RandomName's getRandom into the inherited
 * static name and lastName fields, then returns a new Name built from them with a single space as
 * the third argument. The lists are flat strings, so no meaning text is attached and the comment
 * slot stays null.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class France extends RandomName {
    /**
     * These are plain given names with no meanings. Some also appear among the surnames, for
     * example "Thomas", "Simon", "Martin" and "Lucas", which is why getName rejects matching
     * pairs.
     */
    private static final String[] MaleNames = {
            "Enzo", "Lucas", "Mathis", "Hugo", "Nathan", "Théo", "Thomas", "Mathéo", "Maxime", "Louis", "Romain", "Clément", "Alexis", "Léo", "Tom", "Mattéo", "Alexandre", "Quentin", "Baptiste",
            "Antoine", "Yanis", "Raphael", "Noah", "Paul", "Axel", "Arthur", "Éthan", "Jules", "Nicolas", "Valentin", "Maxence", "Julien", "Pierre", "Gabriel", "Evan", "Benjamin", "Mathieu",
            "Dylan", "Adrien", "Florian", "Victor", "Corentin", "Kylian", "Simon", "Mael", "Mohamed", "Rayan", "Adam", "Mathys", "Kevin", "Samuel", "Dorian", "Anthony", "Tristan", "Mateo",
            "Killian", "Noe", "Sacha", "Esteban", "Bastien", "Lukas", "Erwan", "Martin", "Titouan", "Mathias", "Noa", "Robin", "Guillaume", "Gabin", "Thibault", "Nolan", "Lenny", "Antonin",
            "Matthieu", "Remi", "Lilian", "Vincent", "William", "Lorenzo", "Loic", "Amine", "Damien", "Aurelien", "Ryan", "Yann", "Jordan", "Jeremy", "Mehdi", "Bryan", "Logan", "David",
            "Eliott", "Jean", "Charles", "Sofiane", "Marius", "Thibaut", "Jonathan", "Gaetan", "Kyllian", "Lucien"};
    /**
     * This list is used for any gender other than exactly "male". Hyphenated forms such as
     * "Lou-anne" and "Lou-ann" are single, separate entries.
     */
    private static final String[] FemaleNames = {
            "Léa", "Emma", "Manon", "Clara", "Chloé", "Camille", "Ines", "Sarah", "Océane", "Marie", "Jade", "Lola", "Anais", "Lucie", "Eva", "Laura", "Julie", "Lilou", "Lisa", "Lena", "Romane",
            "Pauline", "Lou", "Mathilde", "Celia", "Juliette", "Noemie", "Zoe", "Justine", "Jeanne", "Charlotte", "Louise", "Carla", "Morgane", "Maeva", "Maélis", "Ambre", "Elisa", "Candice",
            "Emilie", "Marine", "Ilona", "Alicia", "Alice", "Margot", "Maelle", "Melissa", "Elise", "Lina", "Clémence", "Loane", "Amandine", "Margaux", "Marion", "Lana", "Anna", "Louane",
            "Louna", "Agathe", "Leane", "Cassandra", "Elsa", "Amelie", "Nina", "Anaelle", "Sofia", "Eloise", "Yasmine", "Flavie", "Elodie", "Valentine", "Julia", "Solene", "Fanny", "Axelle",
            "Leonie", "Salome", "Victoria", "Laurine", "Coline", "Coralie", "Cloe", "Alexia", "Luna", "Andrea", "Emeline", "Sara", "Melina", "Lou-anne", "Lou-ann", "Audrey", "Melanie", "Myriam",
            "Clarisse", "Claire", "Capucine", "Adele", "Elena", "Enora", "Lise"};

    /**
     * Both genders share this list. Some entries contain a space, such as "Le Roux" or "Le Goff",
     * so a full name can have more than two words.
     */
    private static final String[] LastNames = {
            "Martin", "Bernard", "Dubois", "Thomas", "Robert", "Richard", "Petit", "Durand", "Leroy", "Moreau", "Simon", "Laurent", "Lefebvre", "Michel", "Bertrand", "Roux", "Vincent", "Fournier",
            "Morel", "Girard", "Andre", "Lefevre", "Mercier", "Dupont", "Francois", "Legrand", "Garnier", "Faure", "Blanc", "Guerin", "Muller", "Roussel", "Nicolas", "Perrin", "Morin", "Mathieu",
            "Clement", "Dumont", "Fontaine", "Chevalier", "Robin", "Masson", "Gerard", "Lemaire", "Duval", "Joly", "Gautier", "Roche", "Roy", "Noel", "Lucas", "Perez", "Dufour", "Blanchard", "Marie",
            "Barbier", "Brun", "Dumas", "Brunet", "Leroux", "Colin", "Pierre", "Renard", "Arnaud", "Caron", "Aubert", "Leclerc", "Vidal", "Renaud", "Lemoine", "Picard", "Gaillard", "Philippe", "Leclercq",
            "Fabre", "Olivier", "Louis", "Guillot", "Riviere", "Moulin", "Lecomte", "Menard", "Fleury", "Carpentier", "Julien", "Maillard", "Marchal", "Vasseur", "Le Roux", "Le Gall", "Renault", "Jacquet",
            "Collet", "Prevost", "Royer", "Huet", "Dupuy", "Pons", "Carre", "Breton", "Remy", "Perrot", "Barre", "Le Goff", "Boucher", "Herve", "Evrard", "Poulain", "Lebrun", "Etienne", "Pereira", "Pasquier",
            "Cordier", "Humbert", "Gillet", "Bouvier", "Leveque", "Ferreira", "Millet", "Chevallier", "Mallet", "Lesage", "Bertin", "Leblanc", "Alexandre", "Perrier", "Pelletier", "Bouchet", "Monnier", "Lemaitre",
            "Reynaud", "Perret", "Langlois", "Tessier", "Ollivier", "Marion", "Dupond", "Rossi", "Besson", "Legros", "Delattre", "Coste", "Verdier", "Sauvage", "Blanchet", "Bousquet", "Didier", "Marques",
            "Charrier", "Briand", "Guillou", "Maurice", "Navarro", "Leduc", "Pascal", "Delorme", "Allard", "Chauvet", "Buisson", "Lebreton", "Benard", "Blondel", "Laporte", "Delannoy", "Lefort", "Regnier",
            "Guillet", "Peltier", "Duhamel", "Dupre", "Besnard", "Lenoir", "Lacombe", "Laroche", "Morvan", "Rossignol", "Brunel", "Thierry", "Martel", "Berthelot", "Texier", "Delmas", "Colas", "Merle",
            "Pruvost", "Vallet", "Favre", "Peron", "Lombard", "Chartier", "Leblond", "Lagarde", "Leconte", "Prevot", "Lelievre", "Flament", "Parmentier", "Mouton", "Geoffroy", "Ribeiro", "Laborde", "Besse",
            "Picot", "Gilles", "Poisson", "Gallet", "Lemonnier", "Serre", "Bouvet", "Pottier", "Grenier", "Durant", "Delahaye", "Berthier", "Lelong", "Moreno", "Bocquet", "Lebon", "Marquet", "Dumoulin",
            "Bernier", "Lafon", "Sabatier", "Rocher", "Boulet", "Lecocq", "Ferre", "Monier", "Le Roy", "Forestier", "Le Guen", "Favier", "Jolivet", "Castel", "Lafont", "Lacour", "Delaporte", "Le Gal", "Mounier",
            "Lefranc", "Le Bras"
    };

    /**
     * Returns a Name with both given name and surname filled. The gender string is stored exactly
     * as passed.
     */
    public static Name getName(String gender) {
        // Only the exact string "male" selects the male list. Any other value, including "Male",
        // uses the female list, and a null gender throws NullPointerException.
        if (gender.equals("male")) {
            // Each pass redraws both values, not just the surname. For example, drawing "Thomas"
            // with "Thomas" fails the check and loops, while "Hugo" with "Moreau" passes on the
            // first pass. equalsIgnoreCase also catches pairs that differ only in case, but "Le
            // Roy" and "Leroy" still count as different because of the space.
            do {
                // With a flat String[] table, getRandom yields a single string, which is stored in
                // the shared static name field.
                name = getRandom(MaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // Female names also overlap the surnames, for example "Marion" and "Marie", so the
            // same retry applies here.
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        }
        // name and lastName are read from the shared static fields that the loop just filled. The
        // meaning slot and the three after it are null.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
