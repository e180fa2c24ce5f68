/*
 * Builds Elf names from a gendered given-name list and one surname list shared by both genders.
 * Unlike the Dwarf generator there is no retry loop: each call makes exactly one draw per part.
 * The two parts come from different lists and never need comparing. getOnlyLastName offers the
 * surname draw alone to other classes in the same package.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Elf extends RandomName {

    /**
     * Male given names, all single words, laid out in blocks separated by blank lines.
     */
    private static final String[] MaleNames = {
            "Aluthol","Amhas","Amras","Arduval","Belaeg",
            "Cavindel","Curuthin",
            "Elured","Erefor","Ethrihil",
            "Gilgalion",
            "Ingmir",
            "Mellion","Mormacar",
            "Silontol",
            "Urdithane",
            "Valanduil",

            "Amendil","Laurenor","Olanis",
            "Falandar","Torendil",

            "Angran","Singal",
            "Agnor","Balthinal","Cirdale","Eldillor","Halin","Narien",
            "Camring","Dolwen","Gloringwe","Harrond","Meltinir",
            "Camling","Imhol","Thalos","Yavandir",
            "Farnoth","Gildiril","Legosul","Valin","Ravandil",
            "Elror","Larandar","Valahuir",
            "Foros","Dalos","Curufor","Gidyal","Tolves",
            "Antryen","Ilder","Annar","Thalrenor", "Tigrar",
            "Sadalus","Febrel","Galnol",
            "Erhol","Telnedin", "Dantrel", "Beligril","Yadrar", "Tartos","Folran","Thyantren","Merandin", "Aarthalor","Denolin","Mezael","Alrintror","Fannor","Azronor",
            "Dalvalnor", "Irdulac","Iordil","Arol","Belirac","Elobel","Vaathal","Ezoldin","Azel","Thelrol","Ararel",
            "Arthior","Aandar","Kelvir","Arhan","Velac","Dalrul",

            "Alril","Elos","Alrol","Tianon","Acrentin","Tulran","Caendil","Therodel","Arvarel","Irtar", "Alroc",
    };

    /**
     * Female given names. They are used only when gender is anything other than exactly "male".
     */
    private static final String[] FemaleNames = {
            "Alane",
            "Ciritha",
            "Davandrel",
            "Eldril","Elwine",
            "Filamir",
            "Idlil","Idrin","Iludir",
            "Liessa",
            "Sadrilil","Siluvaine",
            "Tirial",
            "Valaromra","Vana",
            "Ingwe",

            "Fanriel","Lessa","Nianna","Ulliana",
            "Lindara","Marienna","Rilia","Yalanna",
            "Galadwen","Eponia","Gallina","Yuviel",
            "Dariena","Nessa",
            "Bariela","Pelgrana",
            "Elenwe","Altronia","Ardana","Finduilas","Valkana",
            "Laurre","Maruviel","Vivandrel","Arethel","Halthala","Ionor",
            "Tallana","Airwen","Halion","Lorandara","Davanvia","Tadali","Ashaeka","Silvilia","Dasahira","Daenalli","Denelfe","Aetelve",
            "Avete", "Dissiema","Olvirri","Tonniella","Nivyera",
            "Silria","Fimrielle","Menria","Taluna","Silrathi","Nicerna","Nefferra",
    };

    /**
     * Surnames for both genders, each a compound of two words such as "Swift" plus "bow".
     * "Fleet-thought" and "Sure-eye" contain hyphens. Any code that splits names on '-' would cut
     * these two apart.
     */
    private static final String[] LastNames = {
            "Blackcairn","Blackwood","Blackbough",
            "Bluefeather","Bluewing",
            "Boldheart","Boldspear",
            "Bravehelm","Bravestar",
            "Brightcrown","Brightknife","Brightwand",
            "Coolstream","Coolwater",
            "Darkeagle","Darkmane","Darkmoon",
            "Eldenkin","Eldendrake",
            "Fairowl","Fairwater",
            "Fastblade","Fastspear","Fastwing",
            "Fellhand","Fellblade",
            "Fleetfoot","Fleet-thought","Fleetwing",
            "Gladheart","Gladshore","Gladwind",
            "Goldenbrook","Goldencloud","Goldenhair",
            "Goodroot","Goodwood",
            "Greendale","Greenfeather","Greenglade",
            "Hawkhelm","Hawkstar","Hawkwood",
            "Keeneye","Keengaze","Keensight",
            "Kindheart","Kindwater",
            "Lightfoot","Lightwing",
            "Longleap","Longroad",
            "Oldmane","Oldtower",
            "Palemoon","Palewand","Purelight","Puresky",
            "Seagleam","Seamist","Shadowhelm","Shadowseer","Shadowstar","Sharpblade","Sharpspear","Shiningmoon","Shininghelm",
            "Slenderblade","Slendertree","Slenderwand",
            "Soaringleaf","Soaringsun","Starbrow","Starfire","Stargaze",
            "Strongarrow","Stronghand","Strongtower",
            "Silverdawn","Silverhair","Silverleaf",
            "Sure-eye","Surehand","Swiftbow","Swifthand","Swiftwing",
            "Tallbeam","Tallhelm","Tenderheart","Tendersong","Truefriend","Trueseer",
            "Wiseheart","Wisewind","Whitelock","Whitereed","Whitetor",
            "Youngleaf","Youngstar","Youngwood"
    };

    /**
     * Same gender rule as the Dwarf generator. Only exactly "male" picks MaleNames; every other
     * non-null value, including "Male", yields a female given name. Null throws
     * NullPointerException.
     */
    public static Name getName(String gender){
        if(gender.equals("male")) {
            // The two getRandom calls are independent, so any given name can pair with any
            // surname.
            return new Name(getRandom(MaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null, gender);
        } else {
            return new Name(getRandom(FemaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null, gender);
        }
    }

    /**
     * Package-private, so only classes in com.velvetro.rpgnotes.names.warhammerFantasy can call
     * it. It draws from LastNames with the same second argument, 50, that getName uses. It needs
     * no gender or given name.
     */
    static String getOnlyLastName() {
        return getRandom(LastNames, 50);
    }
}
