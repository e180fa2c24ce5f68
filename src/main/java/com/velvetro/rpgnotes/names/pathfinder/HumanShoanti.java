/*
 * Builds a one-part random name. getName picks the male or female array from the gender string,
 * lets the inherited getRandom helper choose an entry, and wraps that entry in a Name with every
 * other name slot null and the gender string stored as given. The two arrays are only read in this
 * class, so calls share no changing state and need no particular order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extending RandomName lets getName call getRandom without qualification. The class declares no
 * instance members, so callers use the static HumanShoanti.getName.
 */
public class HumanShoanti extends RandomName {

    /**
     * Pool for the male branch, passed whole to getRandom along with the argument 50, so adding or
     * removing entries here changes the male choices without touching getName. Some strings, such
     * as Niyol, Kangee and Taya, also appear in FemaleNames, so a generated name alone does not
     * show which branch produced it.
     */
    private static final String[] MaleNames = {"Adahy", "Aditsadi", "Aditsan", "Adoeete", "Adoeeton", "Ahiga", "Ahuli", "Akecheii", "Akecheta", "Akecheton",
        "Apiatan", "Apiatanta", "Apiationu", "Ashkii", "Atohi", "Atsadi", "Atsan", "Atsidi", "Attaktay", "Attakte", "Attakulla", "Attakuwa", "Besha",
        "Beshilah", "Bidziil", "Bilagaana", "Bilah", "Bisahali", "Bisahatan", "Bisahate", "Canosa", "Canosan", "Ceta", "Cetan", "Cetangya", "Cetantan",
        "Cetantuh", "Chana", "Chanagee", "Chanahton", "Chankoowe", "Chanzee", "Chaska", "Chaskah", "Chatan", "Chatantuh", "Chate", "Chaytah", "Chayton",
        "Chaytonga", "Chaytonka", "Coowah", "Coowahkah", "Coowahkan", "Coowe", "Dakoda", "Dakota", "Dakotah", "Degotoga", "Dighin", "Dighinte", "Dighinton",
        "Diwali", "Dohali", "Dohana", "Dohanahto", "Dohatan", "Dohatanta", "Dohate", "Dohosa", "Dohosan", "Dustu", "Enapa", "Enapay", "Eska", "Eskah",
        "Eyani", "Eyanikiya", "Eyanish", "Eyanisin", "Eyanita", "Eyanosa", "Eyanosan", "Gaagii", "Gawonii", "Gomda", "Guiton", "Guitonga", "Guitonka",
        "Hansa", "Hanska", "Hastas", "Hasti", "Hastiin", "Hota", "Hotah", "Howah", "Howahkah", "Howahkan", "Howashtay", "Kangee", "Kangeesha", "Kangeeska",
        "Kangya", "Kanuna", "Kilchii", "Kilchin", "Kilchinte", "Klah", "Kohalani", "Kohali", "Kohana", "Kohanagee", "Kohanahto", "Kohanzee", "Kohatan",
        "Kohate", "Lallo", "Loota", "Lootah", "Mahkah", "Mahkan", "Mahkoowe", "Mahpee", "Mato", "Maton", "Matonga", "Matonka", "Matoska", "Maza", "Mika",
        "Naalnish", "Naalnisin", "Nakai", "Nakan", "Nanta", "Nantan", "Nantangya", "Nantantuh", "Nantuh", "Napa", "Napay", "Napayshni", "Nastas", "Nasti",
        "Nastiin", "Niichaad", "Niicheii", "Niicheta", "Niichetan", "Niyol", "Odakoda", "Odakota", "Odakotah", "Ogalee", "Ogaleesha", "Ogaleeska", "Ohana",
        "Ohanagee", "Ohanahton", "Ohankoowe", "Ohanzee", "Ohitekah", "Ohiye", "Ohiyesa", "Onacona", "Otaktay", "Otakte", "Otakulla", "Otakuwa", "Paytah",
        "Payton", "Paytonga", "Paytonka", "Pezi", "Sani", "Sanikiy", "Sanikiya", "Sanish", "Sanisin", "Sanita", "Satan", "Satangee", "Satangya",
        "Satanta", "Satantan", "Satantuh", "Sequah", "Sequoyah", "Seta", "Setan", "Setangee", "Setangya", "Setanta", "Setantuh", "Setimika", "Shappa",
        "Shilah", "Shiye", "Shiyesa", "Sichaad", "Sicheii", "Sichetan", "Sike", "Sinte", "Sinton", "Sintonga", "Sintonka", "Skah", "Tahalani", "Tahali",
        "Tahatan", "Tahate", "Taheta", "Tahetan", "Taheton", "Tahetonga", "Tahetonka", "Tahoma", "Takoda", "Takota", "Takotah", "Tapco", "Tashtay",
        "Tashunka", "Tato", "Taton", "Tatonga", "Tatonka", "Tatoska", "Tatoskah", "Taya", "Tayani", "Tayanisin", "Tayanosa", "Tayaya", "Tayayani",
        "Teete", "Teeton", "Teetonga", "Teetonka", "Toke", "Tokota", "Tokotah", "Tooanta", "Tooantan", "Tooantuh", "Tsela", "Tsiyi", "Tsoai", "Unaduti",
        "Usti", "Ustiin", "Wahchii", "Wahchin", "Wahchinte", "Wahkah", "Wahkan", "Wahkoowah", "Wahkoowe", "Wamblee", "Wana", "Wanagee", "Wanahto",
        "Wanahton", "Wani", "Wanikiy", "Wanikiya", "Wanish", "Wanisin", "Wanita", "Waya", "Wayani", "Wayanikiy", "Weaya", "Weayani", "Weayanish",
        "Weayaya", "Wesa", "Whakai", "Whakan", "Wohalani", "Wohali", "Wohana", "Wohanahto", "Wohanzee", "Wohatan", "Wohate", "Yahto", "Yahton", "Yahtonga",
        "Yahtonka", "Yani", "Yanikiy", "Yanikiya", "Yanish", "Yanisin", "Yanita", "Yansa", "Yanska", "Yanskah", "Yiska", "Yiskah"};

    /**
     * Pool for every gender value other than exactly "male", including misspelled or differently
     * cased values. Like MaleNames, it is handed to getRandom with the argument 50.
     */
    private static final String[] FemaleNames = {"Adoette", "Adsila", "Adsilahi", "Agasga", "Agaskawee", "Ahawee", "Ahawi", "Ahyoka", "Altsoba",
        "Amadahy", "Anaba", "Angpetu", "Anpaytoo", "Asdza", "Atsi", "Atsila", "Atsilahi", "Awenasa", "Awenasani", "Awinita", "Ayita", "Ayitashta",
        "Bonita", "Chapa", "Chapawee", "Chlumana", "Chlumani", "Chumana", "Chumanaba", "Chumani", "Chumanita", "Dezba", "Dibe", "Doba", "Doli", "Doya",
        "Ehawee", "Ehawi", "Eyota", "Gali", "Galila", "Galilahi", "Goga", "Gola", "Haloke", "Hanta", "Hantaywee", "Hantuh", "Hiawassee", "Inola",
        "Kama", "Kamama", "Kamamama", "Kangee", "Kimimela", "Macawi", "Macha", "Machahpi", "Machawee", "Machawi", "Machiwi", "Magasga", "Maka", "Makanda",
        "Makawee", "Makayda", "Mana", "Manaba", "Mapiya", "Mina", "Mosi", "Nahi", "Nahima", "Nahimani", "Nahimasa", "Nascha", "Naschahpi", "Naschawee",
        "Naschawi", "Niyol", "Noya", "Ojintka", "Ooljee", "Otekah", "Ptaysani", "Ptaywee", "Sahkyo", "Sahpi", "Sahpooly", "Salali", "Salalila", "Sasa",
        "Sasani", "Sasanita", "Sasanwee", "Shadi", "Shideezhi", "Shima", "Shimana", "Shimanaba", "Shimani", "Shimanita", "Shimasa", "Shimasani", "Sitsi",
        "Sitsila", "Sitsilahi", "Snana", "Snanaba", "Takcha", "Takchahpi", "Takchawee", "Takchawi", "Talutah", "Taya", "Tayani", "Tayanita", "Tayaya",
        "Tayayani", "Tayayaya", "Tooanta", "Tooantuh", "Tsomah", "Tsula", "Unega", "Usdi", "Wacha", "Wachahpi", "Wachawee", "Wachawi", "Wachiwi", "Waka",
        "Wakanda", "Wakawee", "Wakayda", "Washnah", "Washta", "Weaya", "Weayani", "Weayanita", "Weayaya", "Weayayani", "Weayayaya", "Weeko", "Wenona",
        "Wenonah", "Wicha", "Wichahpi", "Wichawee", "Wichawi", "Wihaka", "Wihakanda", "Wihakawee", "Wihakayda", "Winona", "Winonah", "Wita", "Witashnah",
        "Witashta", "Woya", "Yana", "Yanaba", "Yazhi", "Yona", "Yonah", "Ziracuny", "Zonta", "Zontaywee"};

    /**
     * Returns a Name whose first slot holds the drawn given name, whose slots two through seven
     * are null, and whose last slot repeats the gender argument unchanged. A null gender throws
     * NullPointerException here, because equals is invoked on the argument itself.
     */
    public static Name getName(String gender) {
        // The comparison is exact and case-sensitive. "male" takes the male pool, while "Male",
        // "MALE", "female" or an empty string all fall to the else branch and draw from
        // FemaleNames.
        if (gender.equals("male"))
            return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
        else
            return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
    }
}
