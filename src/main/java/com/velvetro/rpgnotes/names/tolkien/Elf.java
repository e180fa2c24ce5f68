/*
 * Produces a random elf name from one of two fixed lists, chosen by a gender string. getName picks
 * MaleNames or FemaleNames, hands that array to the inherited getRandom helper, and wraps the
 * result in a Name together with the gender it was given. The lists are static and are never
 * modified, so calls share no changing state and need no setup or ordering.
 */
package com.velvetro.rpgnotes.names.tolkien;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Elf extends RandomName {
    /**
     * Used only when getName receives exactly "male". Accented spellings such as "Fëanor" are kept
     * as written and reach the Name unchanged.
     */
    private static final String[] MaleNames = {
            "Aegnor",
            "Aerandir",
            "Amras",
            "Angrod",
            "Aredhel",
            "Arminas",
            "Beleg",
            "Caranthir",
            "Celeborn",
            "Celebrimdor",
            "Celegorm",
            "Círdan",
            "Cúthalion",
            "Daeron",
            "Denethor",
            "Edrahil",
            "Elladan",
            "Elrohir",
            "Elrond",
            "Elros",
            "Eöl",
            "Ereinion",
            "Erestor",
            "Fëanor",
            "Fingon",
            "Finrod",
            "Galdor",
            "Galion",
            "Gelmir",
            "Gil-galad",
            "Glorfindel",
            "Guilin",
            "Gwindor",
            "Haldir",
            "Legolas",
            "Lindir",
            "Mablung",
            "Maglor",
            "Maedhros",
            "Maeglin",
            "Orodreth",
            "Orophin",
            "Saeros",
            "Turgon",
            "Amdír",
            "Amrod",
            "Amroth",
            "Annael",
            "Aranwë",
            "Argon",
            "Celebrimbor",
            "Curufin",
            "Ecthelion",
            "Egalmoth",
            "Elemmakil",
            "Elmo",
            "Enel",
            "Enerdhil",
            "Finarfin",
            "Fingolfin",
            "Finwë",
            "Galadhon",
            "Galathil",
            "Gildor",
            "Imin",
            "Ingwë",
            "Ingwion",
            "Lenwë",
            "Mahtan",
            "Olwë",
            "Oropher",
            "Pengolodh",
            "Rúmil",
            "Tata",
            "Thingol",
            "Thranduil",
            "Voronwë",
            "Rililyun",
            "Otahel",
            "Oridor",
            "Altowin",
            "Almran",
            "Malithir",
            "Sylerak",
            "Adanrath",
            "Mirodar",
            "Pyritran",
            "Alaithor",
            "Akhazel",
            "Elndal",
            "Faliothil",
            "Meteharal",
            "Toloel",
            "Elendil",
            "Niadamar",
            "Golair",
            "Ascathan",
            "Griadan",
            "Adaneran",
            "Mihiral",
            "Zacar"
    };

    /**
     * This is the fallback list: getName draws from it for every gender value other than "male".
     * That includes "female", but also "Male", "MALE" and the empty string.
     */
    private static final String[] FemaleNames = {
            "Arwen",
            "Berúthiel",
            "Celebrían",
            "Celebrindal",
            "Elwing",
            "Finduilas",
            "Galadhriel",
            "Galadriel",
            "Idril",
            "Lúthien",
            "Nimloth",
            "Nimrodel",
            "Amarië",
            "Anairë",
            "Aredhel",
            "Eärwen",
            "Eldalótë",
            "Elenwë",
            "Findis",
            "Indis",
            "Irimë",
            "Míriel",
            "Mithrellas",
            "Nellas",
            "Nerdanel",
            "Tiaathria",
            "Taloora",
            "Midra",
            "Aureathria",
            "Keealeth",
            "Tehisa",
            "Ildoena",
            "Yaloni",
            "Alereth",
            "Tiraylla",
            "Lusirele",
            "Allaroel",
            "Imreia",
            "Taoren",
            "Edeoralla",
            "Neiorna",
            "Ealathae",
            "Haranae",
            "Taloroel",
            "Rylalda",
            "Tiaswana",
            "Eadalar",
            "Amaera",
            "Andhandra",
            "Anesarda",
            "Synaronel",
            "Shyani",
            "Taneaya",
            "Elangara",
            "Lenoronel",
            "Sinaala",
            "Wynhala",
            "Ciafarrel",
            "Seatrae",
            "Loathriel"
    };

    /**
     * The comparison is exact and case-sensitive, so only the string "male" selects the male list.
     * A null gender throws NullPointerException from equals before any name is drawn. The string
     * passed in is stored unchanged as the Name's last argument, so a caller passing "Male" gets a
     * female-list name tagged "Male".
     */
    public static Name getName (String gender) {
        if (gender.equals("male")) {
            return (new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender));
        } else {
            // The two branches differ only in the array handed to getRandom. The 50 argument and
            // the six nulls between the name and the gender are the same as in the male branch and
            // in Dwarf.
            return (new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender));
        }
    }
}
