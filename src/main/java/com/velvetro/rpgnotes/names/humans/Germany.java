/*
 * Produces a random German-style full name by pairing a given name from the male or female list
 * with a surname, and retries both until they differ ignoring case. Control follows the same path
 * as in France: a case-sensitive check for "male", then draws through RandomName's getRandom into
 * the inherited static name and lastName fields. Finally it builds a Name with a single space as
 * the third argument and no meaning text.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Germany extends RandomName {
    /**
     * Several entries here are also surnames, such as "Wolf", "Stein", "Vogel", "Schneider",
     * "Dietrich", "Heinrich" and "Ludwig", so drawing any of them can trigger the retry in
     * getName.
     */
    private static final String[] MaleNames = {"Adler", "Adolf", "Albert", "Amory", "Anson", "Arvin", "Aubrey", "Ballard", "Barrett", "Berl", "Bern", "Bernard", "Bernie", "Bertram", "Bogart", "Bryon",
            "Buck", "Calros", "Carl", "Chadrick", "Claus", "Clovis", "Dedric", "Dieter", "Dietrich", "Egon", "Ellery", "Emmett", "Erden", "Ernst", "Ewald", "Faber", "Faxon", "Finn", "Floriberto",
            "Folke", "Fordon", "Frantz", "Freddrick", "Fremont", "Fridmund", "Fulberto", "Gabor", "Gerhard", "Gert", "Goddard", "Griswold", "Hackett", "Hagan", "Hamlet", "Hanno", "Harvey", "Heinrich",
            "Heinz", "Helmut", "Henley", "Henning", "Herbert", "Herman", "Hernan", "Hoffman", "Horst", "Ivo", "Jaegar", "Jarman", "Jarvis", "Johann", "Karl", "Kaufman", "Keifer", "Kenner", "Konnen", "Konrad",
            "Krischan", "Kurt", "Lance", "Landric", "Leben", "Lenny", "Leonard", "Linfred", "Louie", "Louis", "Ludwig", "Lukas", "Mallory", "Matheu", "Mathis", "Meinhard", "Milko", "Oberto", "Olric", "Osmaro",
            "Othman", "Otto", "Raimund", "Rainer", "Raul", "Redmond", "Reiner", "Richart", "Ritter", "Rodman", "Rodrick", "Roland", "Rolf", "Rory", "Rudolf", "Rupert", "Schneider", "Selig", "Siegmund",
            "Sigwald", "Stefan", "Stein", "Tabner", "Terrell", "Ullric", "Ultman", "Uwe", "Valfredo", "Varrick", "Verner", "Verrill", "Vilhelm", "Vogel", "Waldemar", "Waller", "Walmond", "Warner",
            "Warren", "Wendel", "Wilfred", "Wilhelm", "Wilmer", "Wolf", "Wolfgang", "Xildas", "Yohan", "Zola"};
    /**
     * Some names, such as "Aubrey", "Mallory" and "Erden", also appear in the male list, so either
     * gender can produce them.
     */
    private static final String[] FemaleNames = {"Ada", "Adelaida", "Adelvina", "Alberta", "Alda", "Alette", "Alfilda", "Aloisa", "Amelia", "Amorie", "Annah", "Anselma", "Arla", "Aubrey", "Avery",
            "Batilde", "Bega", "Benilda", "Berit", "Bernadeth", "Bertalina", "Bertha", "Bertilda", "Bertolda", "Blenda", "Bruna", "Brunhilda", "Carla", "Charly", "Christa", "Clementia", "Clodene",
            "Clotilda", "Crimilda", "Delayna", "Deonilde", "Derica", "Duna", "Dustin", "Edelina", "Edvina", "Elda", "Elsa", "Elvira", "Ema", "Emari", "Emma", "Emmie", "Emory",
            "Erden", "Etelinda", "Etelvina", "Euda", "Everett", "Fernanda", "Filma", "Freda", "Frederika", "Frida", "Frine", "Frodina", "Fulla", "Gertie", "Geraldine", "Gertruda", "Gontilda",
            "Gretchen", "Gretta", "Gricelda", "Grisel", "Hedda", "Helga", "Helma", "Herlinda", "Hilda", "Hilma", "Huberta", "Ida", "Idelia", "Ilda", "Ilsa", "Isaldina", "Iselda", "Jessamine",
            "Johana", "Lamberta", "Landra", "Lebena", "Leola", "Leona", "Leondra", "Liese", "Liesel", "Lois", "Loreal", "Lottie", "Luanna", "Mallory", "Margret", "Marlena", "Matilda", "Mileta",
            "Mirella", "Monika", "Netta", "Odette", "Orlanda", "Pastora", "Radella", "Raena", "Rahel", "Raina", "Ramona", "Reanna", "Roderica", "Rolanda", "Rolene", "Romelia", "Rosenda", "Rosilda",
            "Rudee", "Rutilia", "Selda", "Selma", "Stina", "Teolinda", "Tillie", "Trudy", "Ulla", "Ulva", "Uta", "Valda", "Vanda", "Vedis", "Velma", "Wandie", "Wilda", "Wilma", "Win"};

    /**
     * Both genders share this list. Entries keep umlauts such as "Müller", and equalsIgnoreCase
     * compares them character by character, so "müller" and "Müller" count as equal.
     */
    private static final String[] LastNames = {"Müller", "Schmidt", "Schneider", "Fischer", "Weber", "Schäfer", "Meyer", "Wagner", "Becker", "Bauer", "Hoffmann", "Schulz", "Koch", "Richter", "Klein",
            "Wolf", "Schröder", "Neumann", "Braun", "Werner", "Schwarz", "Zimmermann", "Schmitt", "Hartmann", "Schmid", "Schmitz", "Krüger", "Lange", "Meier", "Walter", "Köhler", "Beck", "König",
            "Krause", "Schulze", "Huber", "Frank", "Lehmann", "Kaiser", "Fuchs", "Herrmann", "Lang", "Thomas", "Peters", "Stein", "Jung", "Möller", "Berger", "Friedrich", "Scholz", "Keller", "Grob",
            "Hahn", "Roth", "Günther", "Vogel", "Schubert", "Winkler", "Schuster", "Jäger", "Lorenz", "Ludwig", "Baumann", "Heinrich", "Simon", "Graf", "Kraus", "Krämer", "Böhm", "Schulte", "Albrecht",
            "Franke", "Winter", "Schumacher", "Vogt", "Haas", "Sommer", "Schreiber", "Engel", "Ziegler", "Dietrich", "Brandt", "Seidel", "Kuhn", "Busch", "Horn", "Arnold", "Kühn", "Bergmann", "Pohl",
            "Pfeiffer", "Wolff", "Voigt", "Sauer"};

    /**
     * Returns a Name with given name and surname filled. The gender string passes through
     * unchanged, and a null gender throws NullPointerException at the comparison below.
     */
    public static Name getName(String gender) {
        // Only the exact, case-sensitive string "male" selects the male list; every other value
        // falls through to the female list.
        if (gender.equals("male")) {
            // Both values are redrawn together. For example, "Wolf" with "Wolf" loops again, while
            // "Karl" with "Becker" is accepted on the first pass.
            do {
                name = getRandom(MaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // The female branch uses the same retry. The do-while body runs at least once even
            // when the drawn name matches no surname.
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        }
        // The returned Name is built from the shared static fields the loop filled, with the
        // meaning slot and the three after it left null.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
