/*
 * Builds a random name for a medieval European human by drawing one given name from a
 * gender-specific list and one surname from a shared list. getName picks the male or female list
 * from the gender string and fills the name and lastName fields through RandomName's getRandom
 * helper. It redraws the pair until the two parts differ, ignoring case. The accepted pair and the
 * gender string are then wrapped in a new Name. All data and the entry point are static, so
 * callers use getName directly on the class.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Holds only static data and a static factory method. Extending RandomName gives unqualified
 * access to getRandom and to the name and lastName fields used below.
 */
public class MedievalEurope extends RandomName {

    /**
     * Given-name pool used when gender is exactly "male". Several entries also appear in
     * FemaleNames, for example "Ashton", "Devon", "Madison" and "Wesley", so the same given name
     * can come back for either gender. The array is private and is only read here, passed whole to
     * getRandom.
     */
    private static final String[] MaleNames =
            {"Ackerley", "Adney", "Aeduuard", "Aeduuin", "Aelfraed", "Aland", "Alderney", "Aldis", "Aldred",
                    "Aldrich", "Aldwin", "Algernon", "Alistair", "Allard", "Allister", "Alston", "Amherst", "Archer",
                    "Arledge", "Arley", "Arnette", "Arthur", "Arundel", "Ascot", "Ashton", "Atherton", "Atkins",
                    "Atwater", "Auden", "Audrey", "Audric", "Averey", "Aylmer", "Aylwin", "Badrick", "Bancroft",
                    "Barden", "Barlow", "Barney", "Barric", "Barrington", "Barse", "Bartley", "Bartram", "Bassett",
                    "Baul", "Bavol", "Baxter", "Bayard", "Beaman", "Beasley", "Beaver", "Bentley", "Berkeley",
                    "Berwick", "Beval", "Bickford", "Birkitt", "Birley", "Birney", "Birtle", "Blakely", "Blaxton",
                    "Blythe", "Bolton", "Booker", "Bosley", "Boswell", "Bowman", "Bradburn", "Braden", "Bradford",
                    "Bradshaw", "Bradyn", "Brainard", "Bramwell", "Brandon", "Brantley", "Branton", "Brawley",
                    "Braxton", "Brayden", "Brayton", "Brenner", "Brentley", "Bridgely", "Brigham", "Brinley",
                    "Brishen", "Brockton", "Bronson", "Buckminster", "Burbank", "Burdan", "Burleigh", "Burne", "Byram",
                    "Cadby", "Caldwell", "Carleton", "Carlyle", "Carnell", "Carsen", "Cartland", "Cartwright",
                    "Cederic", "Chancellor", "Chandler", "Channing", "Chanse", "Charlton", "Cheston", "Chilton",
                    "Clayborne", "Clayton", "Cleavon", "Clifford", "Clifton", "Clinton", "Colton", "Courtney",
                    "Cranley", "Cuthbert", "Dalton", "Darby", "Darren", "Darthmouth", "Darwyn", "Davidson", "Dawson",
                    "Dayton", "Delbert", "Denver", "Denzel", "Devon", "Drake", "Dudley", "Durriken", "Durwin",
                    "Dwennon", "Easton", "Edgar", "Edmundus", "Egbert", "Eldon", "Elton", "Erwan", "Filmore", "Franklin",
                    "Galore", "Galorian", "Garman", "Garrett", "Garrick", "Garridan", "Garroway", "Gerard", "Godwin",
                    "Golding", "Gordon", "Hadden", "Haelan", "Hammond", "Harding", "Hartley", "Haylan", "Hazlitt",
                    "Hearst", "Heathcliff", "Heathcote", "Holden", "Houston", "Howard", "Hunter", "Hyde", "Irving",
                    "Irwin", "Jackson", "Jagger", "Jamie", "Jamison", "Jarrett", "Jaxon", "Jayden", "Jeffrey", "Jerald",
                    "Jeremy", "Jerold", "Jerrard", "Johnson", "Judson", "Keaton", "Kelton", "Kelvin", "Kendall",
                    "Kipling", "Kirby", "Kolby", "Lander", "Landon", "Lanford", "Langston", "Layne", "Leland", "London",
                    "Lyman", "Lyndon", "Macon", "Maddox", "Madison", "Malin", "Manfield", "Manley", "Manning", "Marden",
                    "Maven", "Mavis", "Maxwell", "Meldon", "Mendel", "Mitchell", "Moreland", "Nilson", "Oakes",
                    "Oakley", "Parker", "Payton", "Pearson", "Peyton", "Pierson", "Preston", "Quentin", "Radley",
                    "Ramsey", "Randall", "Raymond", "Rhett", "Richard", "Ricker", "River", "Robert", "Robinson",
                    "Robyn", "Rodney", "Roldan", "Royston", "Rudd", "Rudyard", "Rylan", "Sawyer", "Sedgewick",
                    "Severin", "Shelton", "Sherman", "Sherrod", "Silas", "Sinjin", "Somerville", "Southwell",
                    "Spalding", "Spencer", "Sterling", "Stewart", "Strong", "Stuart", "Tanner", "Tilton", "Trowbridge",
                    "Twyford", "Udolf", "Ulmer", "Unwin", "Upton", "Upwood", "Usher", "Walden", "Wallace", "Warden",
                    "Warrick", "Wayland", "Waylon", "Wayne", "Wesley", "Weston", "Whitcombe", "Whitfield", "Willard",
                    "William", "Winston", "Winthrop", "Witter", "Wolfe", "Woodruff", "Woolsey", "Wylie", "Wymer",
                    "Yates"};

    /**
     * Given-name pool used for every gender value other than exactly "male". It shares "Evelyn"
     * with LastNames, which is the kind of overlap the retry loops in getName reject.
     */
    private static final String[] FemaleNames =
            {"Abelena", "Abellana", "Aelflaed", "Aethelburh", "Aethelfled", "Aethelswith", "Aethelu", "Afreda",
                    "Ailith", "Alditha", "Aldyth", "Alfreda", "Alvar", "Alvina", "Amice", "Amity", "Anice", "Annis",
                    "Arethusa", "Arietta", "Ashton", "Avellana", "Avery", "Balthilda", "Batilda", "Bega", "Beverly",
                    "Bliss", "Blossom", "Braeden", "Breena", "Brighton", "British", "Brucie", "Cade", "Carling",
                    "Cedrica", "Ceola", "Channel", "Chauncey", "Cinnamon", "Codie", "Corliss", "Dae", "Daisy",
                    "Daralis", "Dawn", "Delight", "Dena", "Deorwynn", "Devon", "Diana", "Doanne", "Donella", "Duette",
                    "Dulcina", "Eadwynn", "Eald", "Easter", "Ebba", "Eda", "Edeva", "Edith", "Edmunda", "Edwena",
                    "Edwina", "Egberta", "Eglantine", "Elfreda", "Elfrida", "Elga", "Elgifu", "Ella", "Ellette",
                    "Elmina", "Elvina", "Eolande", "Eostre", "Erline", "Ethelinda", "Evelyn", "Everild", "Faerydae",
                    "Farah", "Fay", "Fayette", "Faylinn", "Fayre", "Fira", "Fleta", "Forestyne", "Garnet", "Gelsey",
                    "Gidget", "Githa", "Gode", "Godelva", "Goditha", "Golda", "Golde", "Goldevia", "Goldwine",
                    "Gunilda", "Gytha", "Hadley", "Harley", "Hawkins", "Hazel", "Helewis", "Hilaria", "Hildred",
                    "Hollis", "Hopkins", "Hulda", "Idla", "Ingrede", "Ingrith", "Ivy", "Jetta", "Jolecia", "Jolenta",
                    "Kandi", "Keaton", "Kelby", "Kenley", "Kinsey", "Kip", "Laila", "Lee", "Letha", "Liliana", "Lilli",
                    "Lilly", "Linden", "Linsey", "Long", "Lorelle", "Lorica", "Lovedaya", "Luella", "Lufu", "Lulie",
                    "Madison", "Magge", "Marden", "Marigold", "Marlow", "Maurelle", "Maven", "Mercia", "Merewald",
                    "Merry", "Mildburg", "Mildgyth", "Mildred", "Misty", "Myla", "Naida", "Nerida", "Nissa", "Nixie",
                    "Norma", "Odile", "Oletha", "Orla", "Oswalda", "Payton", "Peace", "Posy", "Questa", "Radella",
                    "Raisa", "Raven", "Rhiannon", "Rosa", "Rosalba", "Rosalie", "Rosetta", "Rosina", "Rossa",
                    "Roxanne", "Royale", "Sable", "Sapphire", "Sebille", "Shaylee", "Shea", "Shelby", "Sigourney",
                    "Sinnie", "Siusan", "Storm", "Sunny", "Susane", "Susanna", "Suzette", "Tana", "Tandy", "Tania",
                    "Tatiana", "Taylor", "Theode", "Tianna", "Titania", "Unity", "Utta", "Velma", "Wasila", "Wesley",
                    "Whitney", "Willow", "Windy", "Wren", "Wynflaeth", "Zanna", "Zenith", "Zuzana"};

    /**
     * Surname pool shared by both genders, and each call draws exactly one entry from it. It
     * includes a hyphenated form, "Saint-Clair", so code using the result should not assume a
     * surname is one alphabetic word.
     */
    private static final String[] LastNames =
            {"Achard", "Addinell", "Adeney", "Aguilon", "Albelin", "Alis", "Altard", "Ansgot", "Anzeray", "Auber",
                    "Aubert", "Azor", "Bachiler", "Baignard", "Bailleul", "Bainard", "Baliol", "Ballard", "Barkentin",
                    "Basnage", "Basset", "Baudry", "Baujot", "Bauldry", "Bavent", "Beaumont", "Beauvallet", "Bele",
                    "Belet", "Bellecote", "Belmis", "Beringar", "Berners", "Bertran", "Bigot", "Blancbaston",
                    "Blosbeville", "Blouet", "Bohon", "Boisivon", "Boissel", "Boivin", "Bolam", "Bolbec", "Bondeville",
                    "Bonel", "Bonenffant", "Boneth", "Bonvalet", "Bordel", "Bosc", "Bossard", "Bostel", "Boteler",
                    "Botin", "Bouchard", "Bourdet", "Bourneville", "Bradwardine", "Braund", "Bretel", "Bretteville",
                    "Brinon", "Briouse", "Brix", "Burguet", "Buron", "Caen", "Caillot", "Cairon", "Calmette",
                    "Cambrai", "Campion", "Caradas", "Carbonnel", "Cardon", "Cardonell", "Carnet", "Carteret",
                    "Castillon", "Caunter", "Cavelier", "Cely", "Chandos", "Chartres", "Cheney", "Claville",
                    "Clerinell", "Coliar", "Colleville", "Colombelles", "Comyn", "Conteville", "Corbet", "Corbon",
                    "Cormeilles", "Corneilles", "Corviser", "Cosin", "Couer", "Courcelle", "Craon", "Croc", "Cruel",
                    "Cugey", "Cumin", "Curteys", "Dalyngridge", "Damours", "Danneville", "Danvers", "Darcy", "Darell",
                    "Daunger", "Desmares", "Deschamps", "Destain", "Digby", "Ditton", "Dreux", "Droullin", "Druel",
                    "Dubosc", "Dufay", "Dumont", "Duval", "Dyel", "Ecouland", "Elers", "Emory", "Engerrand", "Espec",
                    "Esteney", "Evelyn", "Faceby", "Faucon", "Fecamp", "Fergant", "Fitzalan", "Fitzhugh", "Fitzroy",
                    "Flambard", "Folet", "Foliot", "Fossard", "Fougeres", "Framan", "Fresle", "Fribois", "Furnival",
                    "Gael", "Gand", "Garin", "Gaveston", "Gibard", "Giffard", "Gillain", "Gilpin", "Giscard",
                    "Glanville", "Godart", "Godefroy", "Gomboult", "Gouel", "Grai", "Grancourt", "Grenteville",
                    "Greslet", "Griffin", "Grimoult", "Grouchet", "Groulart", "Guernon", "Gueron", "Guideville",
                    "Guiffart", "Gurney", "Guyot", "Hachet", "Halacre", "Hamage", "Harcourt", "Haute", "Hendry",
                    "Herbard", "Heriet", "Hodenc", "Holland", "Hotot", "Hue", "Hynde", "Ide", "Jolland", "Jubert",
                    "Laci", "Letre", "Linesi", "Loges", "Lorz", "Louet", "Loucelles", "Louvet", "Lovet", "Ludel",
                    "Lynom", "Maci", "Maignart", "Malet", "Malleville", "Mallory", "Malvallet", "Mandeville", "Mansel",
                    "Mantel", "Marchmain", "Marci", "Marescot", "Margas", "Mariage", "Marillac", "Martel", "Mathan",
                    "Maudit", "Maunsell", "Maynet", "Medley", "Mercier", "Meri", "Merteberge", "Mesnage", "Meulan",
                    "Meverel", "Middleton", "Mobec", "Montacute", "Montbrai", "Montfort", "Montgomery", "Moron",
                    "Mortagne", "Mortain", "Mortemer", "Mortmain", "Munneville", "Murdac", "Musard", "Mustel",
                    "Nelond", "Nesdin", "Omand", "Orlebar", "Ormond", "Osmond", "Osmont", "Painel", "Pancevolt",
                    "Papon", "Paris", "Parry", "Paschal", "Patris", "Pennant", "Perroy", "Petremol", "Peveril", "Picard",
                    "Picot", "Pipin", "Pinel", "Pippery", "Pistres", "Plucknet", "Poer", "Pointel", "Pont", "Port",
                    "Postel", "Prestcote", "Puchot", "Quesnel", "Rames", "Rassent", "Ravenot", "Rennes", "Renold",
                    "Reviers", "Roard", "Rogers", "Romenel", "Ros", "Rou", "Roussel", "Runeville", "Saint-Clair",
                    "Scolland", "Senlis", "Simnel", "Sollers", "Somneri", "Stukely", "Talvace", "Tessel", "Thaon",
                    "Tibon", "Tilly", "Tinel", "Tirel", "Toclive", "Torteval", "Touchet", "Tourneville", "Tranchant",
                    "Trelli", "Tulles", "Valance", "Valognes", "Ventris", "Verdun", "Vernold", "Vernon", "Villon",
                    "Vipont", "Vitalis", "Wadard", "Werables", "Willoughby", "Wissant"};

    /**
     * Returns a newly built Name for the given gender. The test is a case-sensitive equals against
     * "male", so only that exact string picks MaleNames. "Male", "female", an empty string or any
     * other value falls through to FemaleNames. A null gender throws NullPointerException at this
     * test, because equals is called on the argument itself.
     */
    public static Name getName(String gender){

        // name and lastName are the inherited static fields of RandomName
        if(gender.equals("male")){

            // A do-while runs the draw at least once before checking, so no separate first draw is
            // needed. The loop ends only once the given name and surname differ, ignoring case. A
            // retry happens only when both draws land on the same text.
            do{
                // The 50 is passed to getRandom unchanged. Its meaning is set inside RandomName,
                // so editing it here affects only this draw from MaleNames.
                name = getRandom(MaleNames, 50);
                // The surname is drawn inside the loop rather than once before it. A rejected pair
                // therefore replaces both parts, instead of keeping the surname and rerolling only
                // the given name.
                lastName = getRandom(LastNames, 50);
            }while(name.equalsIgnoreCase(lastName));
        }else {
            // Same retry scheme as the male branch, and here the overlap is real. If FemaleNames
            // yields "Evelyn" and LastNames also yields "Evelyn", equalsIgnoreCase returns true
            // and both parts are drawn again, so "Evelyn Evelyn" is never returned. Because the
            // comparison ignores case, two entries differing only in letter case would also be
            // rejected.
            do{
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            }while(name.equalsIgnoreCase(lastName));
        }

        // Reads name and lastName right after the loop has set them, so the returned Name carries
        // the accepted pair. Each call overwrites those fields, so they hold only the latest draw.
        // The third argument is a single-space string and the next four are null; the Name
        // constructor defines what those positions mean. The gender string is passed on exactly as
        // received.
        return new Name(name, lastName, " ", null, null, null, null, gender);

    }
}
