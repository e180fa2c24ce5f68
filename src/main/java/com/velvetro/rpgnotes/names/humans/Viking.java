/*
 * Builds random Norse-style full names from a first name drawn from one of two fixed lists and a
 * surname formed from a second draw from the male list plus a suffix. The single entry point,
 * getName, branches on the gender string. It then repeats paired draws through the inherited
 * getRandom until the two names differ ignoring case, adds the suffix and wraps both in a new
 * Name. The drawn strings are stored in name and lastName, which this static method uses without
 * declaring, so they are static fields of RandomName, and each branch writes them before reading
 * them. Nothing else carries over from one call to the next.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Has no fields of its own beyond the two name pools. getName is static, so callers use
 * Viking.getName directly without creating an instance, while getRandom and the name fields it
 * writes come from RandomName.
 */
public class Viking extends RandomName {

    /**
     * Pool for male first names and, in both branches, for the father's name that becomes the
     * surname. Entries are not unique: Adils, Sturla and Hergeir, among others, appear more than
     * once. A few carry accented letters, such as Áleifir or Pál, and the suffix is appended to
     * whatever string is drawn without any change to it.
     */
    private final static String[] MaleNames = new String[]{
            "Eymundr", "Hergeir", "Steingrimr", "Adalag", "Eystein", "Hergils", "Naddad", "Steini", "Adalsteinn", "Eysteinn",
            "Hergrim", "Naddod", "Steinmodr", "Adam", "Eythiofr", "Hergrimr", "Naddoddr", "Steinn", "Adils", "Eythjof", "Herigar",
            "Nagli", "Steinolfr", "Adils", "Eyvind", "Heriolfr", "Narfi", "Steinrodr", "Aeskell", "Eyvindr", "Herjolf", "Nattfari",
            "Steinthor", "Aevar", "Herlaugr", "Nefsteinn", "Steinthorr", "Aevarr", "Falki", "Hermund", "Nereidr", "Steinvith", "Afavldr",
            "Farulf", "Hermundr", "Neri", "Stigandi", "Agdi", "Finn", "Herraud", "Niall", "Storolfr", "Agnar", "Finnbogi", "Herrodr",
            "Nikolas", "Storvirk", "Agni", "Finngeirr", "Hersteinn", "Nikulas", "Strolf", "Finni", "Herthjolf", "Njal", "Sturla",
            "Áleifir", "Finnr", "Hertrygg", "Njall", "Sturla", "Alf", "Finnvardr", "Hervard", "Styr", "Alfarinn", "Fjalar", "Oblaudr",
            "Styrbiorn", "Alfeid", "Fjolmod", "Hiallkarr", "Styrbjorn", "Alfgeir", "Fjolnir", "Hialmolfr", "Oddbiorn", "Styrkarr",
            "Alfr", "Fjosni", "Hialti", "Oddgeirr", "Styrmir", "Fleinn", "Oddi", "Styrr", "Alrek", "Floki", "Hildigrim", "Oddleif",
            "Sulki", "Alrekr", "Flosi", "Hildir", "Oddleifr", "Sumarlidi", "Alrik", "Forni", "Hildungr", "Oddmar", "Sumarlidi",
            "Amleth", "Fostolfr", "Hiorleifr", "Oddr", "Sur", "Amundi", "Fradi", "Hiorr", "Odinn", "Surt", "Freedman", "Hiortr",
            "Ofeigr", "Surtr", "Angantyr", "Freki", "Hjalmar", "Ofieg", "Svadi", "Frey", "Hjalti", "Ogmund", "Svafar", "Anlaf",
            "Freysteinn", "Hjorleif", "Ogmundr", "Svan", "Anskar", "Freyvidr", "Hjorolf", "Ogurr", "Svanr", "Anwend", "Fricco",
            "Hjort", "Ohthere", "Svardkell", "Fridgeir", "Hjorvard", "Olaf", "Svart", "Aran", "Fridleifr", "Hlenni", "Olafr",
            "Svarthofdi", "Ardgar", "Fridmundr", "Hlodver", "Olafur", "Svartkell", "Ari", "Friggir", "Hlodvir", "Svartr",
            "Arinbjorn", "Frikko", "Hnaki", "Oleifr", "Svavar", "Armod", "Frithjof", "Hoggvandill", "Oli", "Svavarr", "Armodr",
            "Frodi", "Hogni", "Olmodr", "Sveigdir", "Arnaldr", "Frodo", "Hoketil", "Olvir", "Svein", "Arnar", "Frosti",
            "Holmgeir", "Ondott", "Sveinbiorn", "Arnfinn", "Fullsterker", "Holmkell", "Ondottr", "Sveinn", "Arngeirr",
            "Fyri", "Holmstein", "Ongull", "Sveinungr", "Arngrim", "Holmsteinn", "Onund", "Sven", "Arngrimr", "Galmr",
            "Onundr", "Sverting", "Arni", "Galti", "Holti", "Oraekia", "Svertingr", "Arnis", "Gamli", "Hord", "Orc", "Svip",
            "Arnkel", "Gardar", "Hordr", "Orgumleidi", "Arnkell", "Gardarr", "Hored", "Orliyg", "Tanni", "Arnlaugr", "Gauk",
            "Horik", "Orlygr", "Teit", "Arnliotr", "Gaukr", "Hoskuld", "Orm", "Teitr", "Arnljot", "Gaut", "Hoskuldr", "Ormar",
            "Thangbrand", "Arnmodr", "Gauti", "Hosvir", "Ormarr", "Thangbrandr", "Arnoddr", "Gautr", "Hradi", "Ormr", "Thengill",
            "Arnor", "Gautrek", "Hraerek", "Orn", "Thidrandi", "Arnridr", "Gautrekr", "Hraerekr", "Orn", "Thidrandi", "Arnstein",
            "Geir", "Hrafn", "Ornolf", "Thiodarr", "Arnthorr", "Geiri", "Hrafnkel", "Ornolfr", "Thiodolfr", "Arnvid", "Geirleifr",
            "Hrafnkell", "Oscytel", "Thiostarr", "Arnvidar", "Geirmund", "Hrafsi", "Osfrid", "Thiostolfr", "Asbiorn", "Geirmundr",
            "Hrani", "Oskrud", "Thjalfi", "Asbjorn", "Geirolf", "Hrani", "Ospak", "Thjodolf", "Asbrand", "Geirolfr", "Hrapp", "Ospakr",
            "Thjostolf", "Asbrandr", "Geirr", "Hrappr", "Osvaldr", "Thodrekr", "Asgaut", "Geirrod", "Hreggvid", "Osvif", "Thor",
            "Asgautr", "Geirrodr", "Hreidarr", "Osvifr", "Thoralfr", "Asgeir", "Geirsteinn", "Hreinn", "Othjodan", "Thorarin",
            "Asgeirr", "Geirthiolfr", "Hrethel", "Otkar", "Thorarinn", "Asgrim", "Geirthjof", "Hrifla", "Otkel", "Thorberger",
            "Ásgrímr", "Geitir", "Hring", "Otkell", "Thorbergr", "Asi", "Gellir", "Hroald", "Otrygg", "Thorbiorn",
            "Askel", "Gest", "Hroaldr", "Otryggr", "Thorbjorn", "Askell", "Gestr", "Hroar", "Ottar", "Thorbrandr", "Askold",
            "Giafvaldr", "Hroar", "Ottarr", "Thord", "Askr", "Gilli", "Thordar", "Aslakr", "Gilling", "Hroarr", "Oymund",
            "Thordr", "Asmolfr", "Gils", "Hrodgeirr", "Thorfidr", "Asmund", "Gisl", "Hrodmar", "Ozur", "Thorfinn", "Asmundr",
            "Gisli", "Hrodmarr", "Ozurr", "Thorfinnr", "Asrodr", "Gizur", "Hrodolfr", "Thorgautr", "Astrador", "Gizurr",
            "Hroi", "Pál", "Thorgeir", "Asvaldr", "Glaedir", "Hrolaf", "Pall", "Thorgeirr", "Asvard", "Glammad", "Hrolf",
            "Pálsson", "Thorgestr", "Athils", "Glum", "Hrolfr", "Patrekr", "Thorgil", "Atli", "Glumr", "Hrollaugr", "Petr",
            "Thorgils", "Audgisl", "Gnupa", "Hrolleifr", "Purse", "Thorgils", "Audolf", "Hromund", "Thorgir", "Audolfr",
            "Gnupr", "Hromundr", "Thorgnyr", "Audr", "Godfred", "Hrossbiorn", "Radormr", "Thorgrim", "Audun", "Godfrid",
            "Hrosskel", "Raegnald", "Thorgrimr", "Aun", "Godi", "Hrosskell", "Ragi", "Thorhaddr", "Austmadr", "Godmund",
            "Hrothgar", "Ragi", "Thorhall", "Avaldi", "Godord", "Hrothulf", "Ragnald", "Thorhalli", "Avaldr", "Gorm",
            "Hrotti", "Ragnar", "Thorhallr", "Avanger", "Gormr", "Hrut", "Ragnarr", "Thorir", "Awai", "Grani", "Hrutr",
            "Ragnvald", "Thorir", "Grani", "Hunbogi", "Raknar", "Thorkel", "Balder", "Greniadr", "Hunbogi", "Raud",
            "Thorkell", "Balki", "Grettir", "Hundi", "Raudr", "Thorlakr", "Banki", "Grim", "Hundi", "Raudulfr", "Thorleif",
            "Bard", "Grimkell", "Hundolfr", "Raumr", "Thorleifr", "Bardi", "Grimolfr", "Hunrodr", "Ref", "Thorleik",
            "Bardi", "Grimr", "Hunthjolf", "Thorleikr", "Bardr", "Griotgardr", "Hvati", "Refr", "Thorliotr", "Barekr",
            "Gripr", "Hygelac", "Regin", "Thormod", "Barkman", "Griss", "Hyrningr", "Reginbrand", "Thormodr", "Barri",
            "Grjotgard", "Reginfred", "Thorodd", "Baug", "Grjotgarth", "Igor", "Reistr", "Thoroddr", "Bauger", "Grubs",
            "Illugi", "Rennir", "Thorolf", "Baugsson", "Grundi", "Imsigull", "Reyrketill", "Thorolfr", "Beigudr",
            "Gudbrand", "Ingialdr", "Rig", "Thorormr", "Beinir", "Gudfastr", "Ingimund", "Rodrekr", "Thorri", "Bekan",
            "Gudlaug", "Ingimundr", "Roduulf", "Thorstein", "Berg", "Gudlaugr", "Ingjald", "Rognavald", "Thorsteinn",
            "Gudleif", "Ingolf", "Rognvald", "Thorvald", "Bergr", "Gudleifr", "Ingolfr", "Rognvaldr", "Thorvaldr", "Bergthorr",
            "Gudmund", "Ingvar", "Rollaug", "Thorvardr", "Gudmundr", "Ingvarr", "Rongudr", "Thorvidr", "Bersi", "Gudrod",
            "Isleif", "Rorik", "Thrain", "Bialfi", "Gudrodar", "Isleifr", "Runolf", "Thrainn", "Biarnhedinn", "Gudrodr",
            "Isolfr", "Runolfr", "Thrand", "Biarni", "Gudthormr", "Israudr", "Rurik", "Thrandr", "Biartmarr", "Gufi", "Ivar",
            "Thrasi", "Bild", "Ivarr", "Saebiorn", "Thravi", "Biolan", "Gunnar", "Saeming", "Throndr", "Biolfr", "Gunnarr",
            "Jarnskeggi", "Saeming", "Throstr", "Biorn", "Gunnars", "Jatmundr", "Saemingr", "Thurcytel", "Biornolfr",
            "Gunnbjorn", "Jatvardr", "Saemund", "Tind", "Bjalfi", "Gunniorn", "Jofreidr", "Saemundr", "Tindr", "Bjarki",
            "Gunnlaug", "Jokul", "Samr", "Tiorvi", "Bjarkmar", "Gunnlaugr", "Jokulf", "Saxi", "Tjorvi", "Bjarni", "Gunnolfr",
            "Jokull", "Sazur", "Tjosni", "Bjartmar", "Gunnor", "Jolf", "Sel", "Torbjorn", "Bjolan", "Gunnsteinn", "Jolgeirr",
            "Sigarr", "Bjorgolf", "Gunnulv", "Jon", "Sigerich", "Torfi", "Bjorn", "Gunnvaldr", "Jorund", "Sigfastr",
            "Torrad", "Bjornolf", "Gurd", "Jorundr", "Sigfred", "Torradr", "Blaeing", "Gusir", "Josteinn", "Sigfus", "Tosti",
            "Blaeinger", "Gust", "Josurr", "Sigfuss", "Trandil", "Bodmodr", "Guthfrith", "Siggeir", "Trjonn", "Bodvar",
            "Guthorm", "Kadall", "Siggurd", "Truvor", "Bodvarr", "Guthrum", "Kalf", "Sighvat", "Trygg", "Bogi", "Guttormr",
            "Kalfr", "Sighvatr", "Tryggvi", "Bolli", "Gyrdr", "Kali", "Sigmund", "Trygve", "Bolli", "Kalman", "Sigmundr",
            "Tyrfing", "Bolverk", "Kar", "Sigtrygg", "Tyrfingr", "Bolverkr", "Hadd", "Kari", "Sigtryggr", "Bor", "Hadding",
            "Kark", "Sigurd", "Ubbi", "Borgar", "Haeng", "Karl", "Sigurdr", "Ugga", "Borkr", "Haengr", "Karli", "Sigurdur",
            "Ulf", "Bosi", "Haeringr", "Karlsefni", "Sigvaldi", "Ulfar", "Bothvar", "Haethcyn", "Karr", "Sigvaldi",
            "Ulfcytel", "Botolfr", "Haf", "Ketil", "Sihtric", "Ulfhedin", "Bovi", "Hafgrimr", "Ketilbiorn", "Sineus",
            "Ulfhedinn", "Bragi", "Haflidi", "Ketilbjorn", "Sinfjotli", "Ulfkell", "Brand", "Hafliotr", "Ketill", "Sirnir",
            "Brandi", "Hafr", "Kiallakr", "Sjolf", "Ulfliotr", "Brandr", "Hafthorr", "Kiaran", "Skaeringr", "Ulfljot",
            "Brattr", "Hak", "Kiartan", "Skagi", "Ulfr", "Breidr", "Haki", "Kiotvi", "Skalk", "Ull", "Briningr", "Hakon",
            "Kisi", "Skallagrim", "Ulv", "Brodd", "Halbjorn", "Kjarten", "Skalpr", "Uni", "Broddr", "Haleygr", "Kjarval",
            "Skamkel", "Unni", "Brondolf", "Half", "Klaengr", "Skamkell", "Brondolfr", "Halfdan", "Klaufi", "Skapti", "Vadi",
            "Bruni", "Halfdan", "Kleppiarn", "Skarf", "Valagnar", "Brunni", "Halga", "Klyppr", "Skarf", "Valbrandr", "Brusi",
            "Hall", "Kniukr", "Skarphedinn", "Valgard", "Bryniolfr", "Halladr", "Knorr", "Skati", "Vali", "Brynjolf",
            "Hallbiorn", "Knottr", "Skefill", "Valthiolfr", "Halldor", "Knut", "Skeggi", "Vamod", "Budli", "Hallfredr",
            "Kodran", "Skialdbiorn", "Vandill", "Hallgeir", "Kol", "Skialgr", "Vandrad", "Chnob", "Hallgeirr", "Kolbein",
            "Skidi", "Varin", "Hallgils", "Kolbeinn", "Skili", "Vebiorn", "Dag", "Hallgrim", "Kolbiorn", "Skioldulfr",
            "Vebrandr", "Dagfari", "Hallgrimr", "Kolgrimr", "Skirnir", "Vefodr", "Dagr", "Halli", "Koll", "Skjalg", "Vegestr",
            "Hallkatla", "Kolli", "Skjold", "Vekell", "Hallkel", "Kollr", "Skolli", "Veleifr", "Dalkr", "Hallkell",
            "Kollsveinn", "Skolmr", "Vemund", "Dan", "Hallormr", "Kolr", "Skopti", "Vemundr", "Darri", "Hallr", "Kolskegg",
            "Skorageirr", "Verlidi", "Dir", "Hallstein", "Kolskeggr", "Skorri", "Vermund", "Drafli", "Hallsteinn",
            "Kolskeggur", "Skrauti", "Vermundr", "Droplaugar", "Hallvard", "Konall", "Skrogg", "Vermunds", "Drott",
            "Hallvardr", "Kori", "Skuli", "Vestarr", "Dufnall", "Hals", "Kormak", "Skuma", "Vesteinn", "Dufniall", "Hamall",
            "Kormakr", "Skumr", "Vestlidi", "Dufthakr", "Hamund", "Kotkel", "Smid", "Vestmadr", "Dugfuss", "Hamundr", "Kott",
            "Smidkell", "Vethormr", "Dumb", "Harald", "Krabbi", "Smidr", "Vethorn", "Dyri", "Haraldr", "Krumr", "Snaebiorn",
            "Vetrlidi", "Hardaknut", "Kugaldi", "Snaekolf", "Vidarr", "Eddval", "Hardbein", "Kveldulf", "Snaeulf", "Vidgip",
            "Egil", "Hardecnudth", "Kvistr", "Snidil", "Vifill", "Egill", "Hardegon", "Kylan", "Snorri", "Eidr", "Hardeknud",
            "Snorri", "Vigbiodr", "Eilaf", "Hardnefr", "Lamb", "Snortr", "Vigfus", "Eilif", "Harek", "Lamba", "Snow", "Vigfuss",
            "Eilifr", "Harekr", "Lambi", "Sokka", "Viglundr", "Einar", "Harri", "Leidolfr", "Sokki", "Vignir", "Einarr",
            "Hastein", "Leidorf", "Sokki", "Vigsterkr", "Eindridi", "Hasteinn", "Leif", "Sokkolfr", "Vikar", "Eirik",
            "Hasting", "Liafdag", "Solgi", "Vikingr", "Eirikr", "Hauk", "Ljot", "Solmund", "Vilbradr", "Eldgrim", "Haukr",
            "Lodin", "Solmundr", "Vilgeirr", "Eldgrimr", "Havardr", "Lodmund", "Solvarr", "Vilgerd", "Eldiarn", "Havarr",
            "Loftr", "Solvi", "Vilmund", "Elfradr", "Sorkvir", "Visin", "Ellidagrimr", "Healfdene", "Lyting", "Sorli", "Volund",
            "Emund", "Heardred", "Soti", "Endridi", "Hedinn", "Magnus", "Soti", "Weland", "Erilar", "Hegbjorn", "Malcolm", "Soxolfr",
            "Erlend", "Heggr", "Mani", "Stafngrimr", "Erlendr", "Heidrek", "Mar", "Starkad", "Ylfing", "Erling", "Heimdall",
            "Melkolf", "Starkadr", "Ymir", "Erlingr", "Heimir", "Melpatrikr", "Yngvar", "Helgi", "Melsnati", "Starri", "Yngvi",
            "Helgrim", "Modolf", "Stefnir", "Ypper", "Eyfrodr", "Hemming", "Modolfr", "Stein", "Eyiarr", "Herbjorn", "Moldan",
            "Steinar", "Eyiolfr", "Heremod", "Mord", "Steinarr", "Eyjolf", "Herfinnr", "Moror", "Steinbiorn", "Eylaugr", "Hergeir",
            "Mottull", "Steinfidr",};

    /**
     * Pool for first names in the non-male branch only, where the surname base still comes from
     * MaleNames. Some strings appear in both lists, for example Herjolf, Oddleif and Audr, so the
     * equality check in getName can reject a female draw as well as a male one.
     */
    private final static String[] FemaleNames = new String[]{
            "Dis", "Hallgerd", "Kolfrosta", "Aegileif", "Dyrfinna", "Hallgerdr", "Kolgrima", "Thidrik", "Aesa", "Hallkatla",
            "Kula", "Thiodgerdr", "Aldis", "Edda", "Hallveig", "Thiodhildr", "Alfdis", "Edna", "Hallvor", "Lofthaena", "Thora",
            "Alfeidr", "Edny", "Heid", "Thorarna", "Alfgerdr", "Eirny", "Heidr", "Mæva", "Thorbiorg", "Alfhild", "Embla",
            "Heimlaug", "Melkorka", "Thorbjorg", "Alof", "Estrid", "Hel", "Mioll", "Thordis", "Alof", "Eydis", "Helga",
            "Moeidr", "Thorelfr", "Alvig", "Eyfura", "Herdis", "Myrgiol", "Thorey", "Arghyrna", "Eyia", "Herdis", "Myrun",
            "Thorfinna", "Arinnefja", "Herjolf", "Thorgerd", "Arnbiorg", "Fastny", "Herridr", "Nauma", "Thorgerdr", "Arndis",
            "Finna", "Herthrudr", "Nidbiorg", "Thorgrima", "Arneidr", "Fiorleif", "Hervor", "Thorhalla", "Arnfridr", "Fjotra",
            "Hialmgerdr", "Oddbiorg", "Thorhild", "Arngerdr", "Fregerdr", "Hialp", "Oddfridr", "Thorhildr", "Arngunn", "Freydis",
            "Hild", "Oddlaug", "Thorkatla", "Arngunnr", "Freyja", "Hildigunn", "Oddleif", "Thorlaug", "Arnkatla", "Frideborg",
            "Hildigunnr", "Oddny", "Thorlaug", "Arnleif", "Fridgerd", "Hildirid", "Olga", "Thorleif", "Arnora", "Fridgerdr",
            "Hjorta", "Olof", "Thorlot", "Arnthrudr", "Frigg", "Hleid", "Olvod", "Thorny", "Asa", "Hlif", "Ondot", "Thorodda",
            "Asbiorg", "Geira", "Holmlaug", "Ormhildr", "Thorunn", "Asdis", "Geirbiorg", "Hrafnhild", "Osk", "Thorvé", "Asfrid",
            "Geirhildr", "Hrafnhildr", "Ota", "Thorvor", "Asgerd", "Geirlaug", "Hrefna", "Otkatla", "Thorvor", "Asgerdr",
            "Geirny", "Hrefna", "Thraslaug", "Ashildr", "Geirrid", "Hrodny", "Thurid", "Aslaug", "Geirridr", "Hrodny", "Thyri",
            "Asleif", "Gerdr", "Hungerdr", "Rafarta", "Thyrwi", "Asny", "Gerloc", "Raforta", "Tofa", "Asta", "Gerlog", "Idunn",
            "Ragnheidr", "Torvi", "Astrid", "Giaflaug", "Ignunn", "Ragnhild", "Totra", "Astridr", "Gjaflaug", "Ingibiorg",
            "Ragnhildr", "Tova", "Asvor", "Ingibjorg", "Rannveig", "Tovi", "Gormflaith", "Ingigerd", "Audr", "Grélod",
            "Ingigerdr", "Reginleif", "Ulfeidr", "Grima", "Ingileif", "Riupa", "Ulfhildr", "Bekkhild", "Grimhild",
            "Ingridr", "Ulfrun", "Bera", "Groa", "Ingunn", "Sæhildr", "Unn", "Bergdis", "Gudbiorg", "Ingvoldr", "Sæudr",
            "Bergliot", "Gudfinna", "Isgerd", "Saeunn", "Valdis", "Bergljot", "Gudlaug", "Isgerdr", "Salbiorg", "Valgerdr",
            "Bergthora", "Gudleif", "Salgerdr", "Védis", "Biargey", "Gudny", "Jarngerdr", "Signy", "Vélaug", "Biollok",
            "Gudrid", "Jodis", "Sigrid", "Vény", "Biorg", "Gudridr", "Jodis", "Sigridr", "Vigdis", "Birna", "Gudrun", "Jofrid",
            "Vilborg", "Bjork", "Gunnhild", "Jofridr", "Skjalf", "Vilgerda", "Bot", "Gunnhildr", "Jora", "Snælaug", "Vilgerdr",
            "Botey", "Gunnvor", "Joreid", "Snotra", "Bryngerdr", "Joreidr", "Solveig", "Brynhild", "Hafthora", "Jorund",
            "Solvor", "Bulsa", "Halgerd", "Jorunn", "Steinun", "Yngvild", "Halla", "Steinunn", "Yngvildr", "Hallbera", "Kadlin",
            "Steinvor", "Yrr", "Dagmaer", "Hallbiorg", "Katla", "Svana", "Yrsa", "Dagny", "Halldis", "Ketilridr", "Svanhvit",
            "Dagrun", "Halldora", "Kiolvor", "Svanlaug", "Dalla", "Hallfridr", "Kolfinna", "Sylgja"};

    /**
     * Returns a new Name whose surname is the father's name with a suffix. Only the exact,
     * case-sensitive string "male" selects the male branch. "Male", "female" or any other non-null
     * value takes the other branch. A null gender throws NullPointerException, because equals is
     * called on gender rather than on the literal. The gender argument is passed through unchanged
     * as the last constructor argument in both branches.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            // Redraws both names as a pair until they differ ignoring case, so a result such as
            // Bjorn Bjornsson cannot occur. The male list has hundreds of distinct entries, so a
            // repeat is rare, but the loop has no retry limit and runs until the condition fails.
            do {
                // The second argument, 50, is passed as-is and its effect is defined by getRandom.
                // The result lands in the shared name field, which the loop condition then reads.
                name = getRandom(MaleNames, 50);
                // The father's name is drawn from the same male pool as the first name, which is
                // why a clash with the first name is possible and the loop is needed.
                lastName = getRandom(MaleNames, 50);
            } while (name.equalsIgnoreCase(lastName));
            // A father's name ending in a lowercase s takes only "son": Sigfus gives Sigfusson.
            // Any other name takes "sson": Bjorn gives Bjornsson. This keeps the join from
            // producing a triple s. The test is case-sensitive and looks only at the final
            // character, so a name ending in any other letter always gets the longer suffix.
            if (lastName.endsWith("s"))
                return new Name(name, lastName + "son", " ", null, null, null, null, gender);
            else
                return new Name(name, lastName + "sson", " ", null, null, null, null, gender);
        } else {
            // Same retry rule as the male branch. It is needed here because strings that occur in
            // both lists can otherwise produce, for example, Audr Audrdottir.
            do {
                // The first name comes from the female pool, and the same unexplained 50 is passed
                // to getRandom.
                name = getRandom(FemaleNames, 50);
                // The surname base is drawn from MaleNames, not FemaleNames, because the surname
                // is built from the father's name in this branch too.
                lastName = getRandom(MaleNames, 50);
            } while (name.equalsIgnoreCase(lastName));

            // Every non-male result has "dottir" appended directly, with no s-handling: Bjorn
            // gives Bjorndottir and Sigfus gives Sigfusdottir. The remaining arguments, a single
            // space followed by four nulls, are identical to those in both male-branch calls, so
            // only the first name, the surname and gender vary between results.
            return new Name(name, lastName + "dottir", " ", null, null, null, null, gender);

        }
    }
}
