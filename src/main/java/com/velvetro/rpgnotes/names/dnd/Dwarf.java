/*
 * Builds a random dwarf name by drawing a first name from a gender-specific pool and a surname
 * from a shared pool, then wrapping both in a Name. The three arrays are fixed static data read
 * only by getName. The class itself keeps no state between calls, so each call stands alone.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Dwarf extends RandomName {

    private final static String[] MaleNames={
////first names
            "Adrik","Alberich","Baern","Barendd","Brottor","Bruenor","Dain","Darrak","Delg","Eberk","Einkil",
            "Fargrim","Flint","Gardain","Harbek","Kildrak","Morgran","Orsik","Oskar","Rangrim","Rurik","Taklinn",
            "Thoradin","Thorin","Tordek","Traubon","Travok","Ulfgar","Veit","Vondal",
            "Agaro","Arnan","Avamir","Baelnar","Balfam","Berend","Dark\u00fbl","Dolmen","Dyrnar","Erag","Ferrek",
            "Garm\u00fbl","Glint","Ghorvas","Grimwalk","Haeltar","Hagan","Halagmar","Halzar","Hlant","Korlag","Krag",
            "Krim","Lurtrum","Malagar","Melgar","Morak","Radek","Rogath","Rozag","Sharak","Swargar","Thorbalt",
            "Thorfin","Tredigar","Vab\u00fbl","Vistrum","Wolvar",
            "Dolgrin","Grunyar","Harsk","Kazmuk","Morgrym", "Rogar", "Gordlak", "Fargar", "Tortak", "Torgar", "Rodgur", "Gilgrim",
            "Gimrak", "Bulgrim", "Gorrak", "Korgan", "Gognar", "Thirdar", "Taldak", "Kilgur", "Kildal", "Balnur",
            "Zoldar", "Kilin", "Rakhad", "Belgar", "Kordrek", "Sundar",
            "Thorgrim", "Torlak", "Thorak", "Halbar", "Gilras", "Rogdar", "Thodek", "Ranrik", "Bennar", "Ragdir",
            "Guldur", "Gulgar"
    };
    /**
     * First-name pool for every other gender value, not just "female". For example, "Male",
     * "female" or an empty string all land here.
     */
    private final static String[] FemaleNames={
            "Amber", "Artin", "Bardryn", "Dagnal", "Diesa", "Eldeth", "Gunnloda", "Gurdis", "Helja",
            "Hlin", "Kathra", "Kristryd", "Ilde", "Liftrasa", "Mardred", "Riswynn", "Torgga", "Vistra",
            "Beyla", "Fenryl", "Freyda", "Lokara", "Lurka", "Marnia", "Thulfara", "Vauldra", "Veklani",
            "Agna", "Bodill", "Ingra", "Kotri", "Yangrit", "Risla", "Marda", "Talka", "Killa", "Tella",
            "Nolora", "Ulana", "Cliana", "Sada", "Marla", "Delna", "Tirma", "Werla", "Gilda", "Dorra", "Gilgret",
            "Orkara", "Norna", "Dorya", "Gimra", "Dorna", "Belta", "Gima", "Sibya", "Dirla", "Talda", "Dagla", "Orla",
            "Talra", "Tora", "Gimma", "Moril", "Telna", "Rona", "Gilra", "Nola", "Valit", "Adra", "Kali", "Nura",
            "Valra", "Dorla", "Ginra", "Unra", "Barla", "Helda", "Asella", "Gilri", "Delani", "Morla", "Baril",
            "Kalna", "Gaena", "Dankara", "Azna", "Delthra", "Tirna", "Ranla", "Dirna", "Ginma", "Nurta", "Dala", "Tethra"
    };
    /**
     * Surname pool shared by both branches of getName, so the surname never depends on gender.
     */
    private final static String[] LastNames={
            "Balderk", "Battlehammer", "Brawnanvil", "Dankil", "Fireforge", "Frostbeard", "Gorunn", "Holderhek",
            "Ironfist", "Loderr", "Rumnaheim", "Torunn", "Ungart", "Dendrikk", "Evalok", "Feldrikk",  "Halor",
            "Henchikk", "Jendor", "Ambershard", "Barrelhelm", "Copperhearth", "Deepmiddens", "Drakantal",
            "Evermead", "Grimtor", "Hackshield", "Irongull", "Ramcrown", "Rockharvest", "Silvertarn", "Skandalor",
            "Zarkanan",  "Aberdil", "Avenigart", "Bladebite", "Breitheim", "Creegan", "Crownshield", "Duril",
            "Fadenheim", "Fruthban", "Gordriver", "Hortgar", "Horn", "Jarevar", "Korvat", "Kragenart", "Kreilun",
            "Paradur", "Sabreheim", "Shuldek", "Skulldark", "Stoneshield", "Taerun", "Toledun", "Turgar", "Vastek",
            "Voldort", "Vultheim", "Zosenheim",  "Firebeard", "Orcbreaker", "Stoneminer",
            "Silverfist", "Stonebreaker", "Gemfist", "Dragonhammer", "Steelhelm", "Graysword", "Grayfist", "Ironback",
            "Grayhammer", "Stoneblade", "Redfist", "Silverheart", "Hammerfist", "Ironhelm", "Grayheart", "Bloodhammer",
            "Ironhammer", "Stronghelm", "Stonecrusher", "Wolfhame", "Ironfoot", "Axebite", "Karrag", "Redbeard",
            "Bloodstone", "Strakeln", "Stonehead", "Ironhand", "Ironshiled", "Ironheart",
            "Toldun", "Tordar", "Bazrak", "Stundar", "Nurathal", "Tordan", "Gimsten", "Norrak",
            "Stundak", "Nordar", "Torvond", "Klorda", "Hardak", "Vorgrim", "Gimlar", "Nordan", "Falbor", "Fogdar",
    };

    /**
     * The gender must be non-null, because equals is called on it and a null throws
     * NullPointerException. The comparison is case-sensitive.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")){
            // Both draws pass the same extra argument 50 to getRandom, and the gender string is
            // stored unchanged in the Name. The four nulls fill the slots where DwarfAlternative
            // passes syllable meanings and the " || " separator, so names from this class carry no
            // meaning text.
            return new Name(getRandom(MaleNames,50),getRandom(LastNames,50)," ",null,null,null,null,gender);
        }
        // Reached for any non-null gender other than "male". It differs from the male branch only
        // in the first-name pool.
        return new Name(getRandom(FemaleNames,50),getRandom(LastNames,50)," ",null,null,null,null,gender);
    }
}
