/*
 * Builds random human names for the D&D generators from three static tables: male given names,
 * female given names and surnames. getName picks the given-name table from the gender string and
 * pairs it with a separate draw from the surname table. The three getOnly methods each return one
 * draw from a single table. Every draw goes through the inherited getRandom with the constant 50,
 * and no state is kept between calls.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Only static members are used here. Extending RandomName gives direct access to getRandom, and
 * nothing needs an instance.
 */
public class Human extends RandomName {


    /**
     * Male given-name pool, used by getName when gender is exactly "male" and by getOnlyMaleName.
     * Baldric, Ballard, Dalton and Bolton also appear in LastNames, so the given-name and surname
     * pools are not disjoint.
     */
    private static final String[] MaleNames = new String[] { "Dorn", "Evendur", "Gorstag", "Grim", "Helm", "Malark",
            "Morn", "Randal", "Stedd", "Fodel", "Mival", "Orel", "Ander", "Blath", "Bran", "Lander", "Luth", "Malcer",
            "Taman", "Ramas", "Jandar", "Salazar", "Barid", "Belor", "Darvan", "Dolok", "Eilif", "Gellius", "Menas",
            "Nonek", "Ragnar", "Alain", "Alek", "Benn", "Brandis", "Donn", "Drew", "Erik", "Gregg", "Jonn", "Kris",
            "Marc", "Pieter", "Regdar", "Samm", "Thomas", "Kron", "Gabriel", "William", "Brogan", "Bram", "Ronald",
            "Renfield", "Edwin", "Arthur", "Saul", "David", "Morth", "Brick", "Wade", "Adler", "Admon", "Aiden",
            "Alard", "Alwyn", "Anlow", "Bertram", "Cale", "Conrad", "Dalkon", "Daylen", "Dedric", "Derek", "Dexter",
            "Dian", "Dyrk", "Fenton", "Garvin", "Griswold", "Hagar", "Helmut", "Jeras", "Krynt", "Markus", "Milos",
            "Namen", "Nilus", "Quinn", "Raeburn", "Raynard", "Rudolph", "Semil", "Talfen", "Tamond", "Taran", "Tavon",
            "Tegan", "Thom", "Vincent", "Wendell", "Wil", "Baldric", "Bartholomew", "Belmont", "Drake", "Etgar", "Kain",
            "Lambert", "Lars", "Lloyd", "Morgan", "Olyver", "Randall", "Robert", "Rolfe", "Aber", "Adlar", "Alper",
            "Anrod", "Ballard", "Bret", "Dorian", "Elizar", "Elyas", "Erroll", "Evaine", "Jarvis", "Mathias", "Zander",
            "Ascot", "Baxter", "Bolton", "Bowman", "Cederic", "Colton", "Dalton", "Edgar", "Franklin", "Garrett",
            "Gordon", "Hunter", "Jarrett", "Leland", "Maxwell", "Preston", "Raymond", "Richard", "Roldan", "Silas",
            "Tilton", "Wayne", "Wolfe" };

    /**
     * Female given-name pool. getName falls back to it for every gender value other than exactly
     * "male", so unrecognised or differently cased values also draw from here.
     */
    private static final String[] FemaleNames = new String[] { "Atala", "Esvele", "Jhessail", "Kerri", "Miri", "Rowan",
            "Shandri", "Tessele", "Alethra", "Kara", "Katernin", "Mara", "Natali", "Olma", "Tana", "Zora", "Kethra",
            "Nulara", "Thola", "Immith", "Yuldra", "Dona", "Faila", "Jalana", "Luisa", "Marta", "Quara", "Selise",
            "Vonda", "Belka", "Gerda", "Hiriko", "Izora", "Mirelinda", "Nanya", "Runa", "Udara", "Ana", "Cassi",
            "Eliza", "Gwenn", "Jenn", "Kat", "Keira", "Luusi", "Mari", "Mika", "Shawna", "Kala", "Ramona", "Ursula",
            "Myriam", "Alva", "Elwanda", "Emelia", "Azura", "Brey", "Brynna", "Druella", "Enye", "Mirabel", "Remora",
            "Rolanda", "Rosalyn", "Tanika", "Adela", "Adelaide", "Alianore", "Amelia", "Anna", "Annabel", "Avelin",
            "Beatrix", "Brunhild", "Carmen", "Casandra", "Celeste", "Chloe", "Diamanda", "Dyana", "Eleanor",
            "Elyzabeth", "Emilie", "Estrid", "Eva", "Felice", "Gillian", "Giselle", "Glenda", "Helena", "Isabella",
            "Jaane", "Jenet", "Jillian", "Joyse", "Judithe", "Juliana", "Katelyn", "Kath", "Katherine", "Katrine",
            "Letita", "Lettice", "Linette", "Lora", "Margry", "Martine", "Mathild", "Minerva", "Mirabelle", "Mydrede",
            "Nesta", "Rianna", "Rose", "Sarra", "Scarlet", "Sybell", "Andrella", "Anneth", "Arla", "Ariana", "Astra",
            "Brianna", "Calista", "Calley", "Dara", "Darla", "Elayne", "Kira", "Nira", "Tessa", "Avery", "Cade",
            "Codie", "Daisy", "Diana", "Ella", "Githa", "Golda", "Ingrith", "Liliana", "Oletha", "Radella", "Raven",
            "Rosa", "Roxanne", "Titania", "Zanna" };

    /**
     * Surname pool, shared by both branches of getName and by getOnlyLastName. Not every entry is
     * one word: "Van hyden" contains a space, so code must not assume a surname is a single token.
     */
    private static final String[] LastNames = new String[] { "Dumein", "Pashar", "Rein", "Amblecrown", "Buckman",
            "Dundragon", "Evenwood", "Greycastle", "Tallstag", "Bersk", "Chernin", "Starag", "Brightwood", "Helder",
            "Hornraven", "Lackman", "Stormwind", "Windriver", "Agosto", "Astorio", "Falone", "Marivaldi", "Gresser",
            "Valentine", "Keppler", "Gudrun", "Greenbolt", "Chabot", "Anderton", "Palmer", "Embers", "Cockcroft",
            "Bridger", "Harrison", "Weaver", "Helton", "Peckgray", "Belltower", "Milton", "Mercer", "Whistler",
            "Barrister", "Dalton", "Kincade", "Bramford", "Cromdor", "Poorstag", "Hawk", "Singleton", "Blackbrick",
            "Dawnfowl", "Oxborn", "Greenguard", "Oberhelm", "Temple", "Stodge", "Angelmen", "Addams", "Oakbar",
            "Aldmin", "Stoutfish", "Bigham", "Grayrock", "Brower", "Ritter", "Baldric", "Ballard", "Blackstrand",
            "Brightwater", "Coldshore", "Coyle", "Cuttlescar", "Danamark", "Donoghan", "Drumwind", "Dunhall", "Falck",
            "Fallenbridge", "Faringray", "Fletcher", "Goldrudder", "Grantham", "Graylock", "Gullscream", "Hardy",
            "Hartman", "Hayward", "Hindergrass", "Kreel", "Kroft", "Leerstrom", "Lynchfield", "Moonridge", "Netheridge",
            "Oakenheart", "Ratley", "Revenmar", "Roxley", "Rowland", "Sell", "Silvergraft", "Stavenger", "Strong",
            "Swiller", "Towerfall", "Van hyden", "Webb", "Welfer", "Wilxes", "Wintermere", "Zatchet", "Silver",
            "Blackburn", "Ingram", "Radcliff", "Redwald", "Belloc", "Bodwyn", "Bryman", "Cathloy", "Cobb", "Colvin",
            "Corbin", "Tully", "Wigan", "Wilton", "Woller", "Belet", "Bigot", "Bostel", "Castillon", "Holland",
            "Middleton", "Prestcote", "Mercier", "Mallory", "Altard", "Achard", "Stone", "Lawson", "Larson", "Caldwell",
            "Sutton", "Beck", "Haynes", "Blackwell", "Frost", "Bolton", "Lancaster", "Whitfield" };


    /**
     * gender must not be null, because gender.equals is called on it directly and a null value
     * throws NullPointerException. The comparison is exact and case-sensitive: "male" selects
     * MaleNames, while "Male", "female" or "" all take the else branch and use FemaleNames. The
     * gender string is passed through unchanged as the last Name argument, so "Male" is stored as
     * given even though it produced a female first name.
     */
    public static Name getName(String gender) {
        // Both branches pass a one-space string as the third argument and null for the four
        // arguments that follow it. Keep the two return statements in step when the Name
        // constructor changes.
        if (gender.equals("male"))
            return new Name(getRandom(MaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null, gender);
        else return new Name(getRandom(FemaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null, gender);
    }

    /**
     * Returns a bare string rather than a Name, drawn from the same male pool getName uses, with
     * the same constant 50.
     */
    public static String getOnlyMaleName() {
        return getRandom(MaleNames, 50);
    }

    /**
     * Works like getOnlyMaleName but draws from FemaleNames, and no gender check applies.
     */
    public static String getOnlyFemaleName() {
        return getRandom(FemaleNames, 50);
    }

    /**
     * Draws a surname on its own from LastNames. The result may contain a space, as "Van hyden"
     * does.
     */
    public static String getOnlyLastName() {
        return getRandom(LastNames, 50);
    }


}
