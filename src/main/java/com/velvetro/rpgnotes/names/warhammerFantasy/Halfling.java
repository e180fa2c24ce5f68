/*
 * Builds a random person name from fixed lists of given names and surnames. The single entry
 * point, getName, picks a given-name list from the gender string. It draws one entry from that
 * list and one from the shared surname list through the inherited getRandom helper, then wraps
 * both together with the gender in a Name. All data lives in static constant arrays, so no
 * instance or setup call is needed and calls do not depend on one another.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extending RandomName is what lets the static getName call getRandom without qualification;
 * because the call comes from a static context, that inherited helper must itself be static.
 */
public class Halfling extends RandomName {
	
	/**
	 * Given-name pool read only by the male branch of getName. The arrays are fixed when the class
	 * loads, so adding or removing an entry here changes the male pool directly with no other
	 * bookkeeping; how likely each entry is to come out is decided by getRandom, not by anything
	 * in this class.
	 */
	private static final String[] MaleNames = {"Adelard","Aloysis","Balba","Bowman","Burgolf","Erling",
		"Hamfast","Jocob","Longa","Noba","Ted","Tella","Tobias","Wiseman","Carl","Ditherich","Gustaf",
		"Heimar","Henlin","Isengrim","Paladin","Adamanta","Adelbert","Jorgl","Meingot","Pervinca",
		"Seiffrid","Tolman","Wernike","Gelfrat","Grimmel","Liebert","Nickil","Nob","Odmar","Osric",
		"Tankred","Tristan","Albrecht","Herbord","Kirstan","Nithart","Thyrus","Zifridus","Burgolt",
		"Cedred","Cheruse","Eldred","Erdman","Isumbras","Jodokus","Marka","Wilfried","Henslo","Tomas",
		"Jeckel","Knud","Lorenz","Matzke","Odwin","Rutiger","Ulfman","Warmund","Wilricus","Andris",
		"Berteram","Edwin","Libincko","Nenker","Rolf","Wolfhart","Aponymous","Balthasar","Barthelm",
		"Foda","Fosca","Hardtmann","Henning","Lanric","Pessolt","Augustus","Berchtoldt","Bernolt",
		"Borchardt","Helembertus","Hildebrandtus","Josef","Leopold","Valdric","Veit","Winandus",
		"Fridelinus","George","Heinke","Marcus","Peschel","Timo","Trubert","Witche","Alard","Caspar",
		"Corvin","Helmut","Herterich","Jenchin","Kite","Ulein","Friebald","Friedebert","Jekil","Parzival",
		"Faustmann","Henil","Klemens","Bartomar","Carolus","Gregor","Gunderam","Hamlin","Lutherius",
		"Rilker","Wigher","Alexei","Heinel","Lutke","Orban","Ruben","Rufus","Thomas","Friederik",
		"Neidhart","Alaric","Henrich","Hertwig","Krugar","Viggo","Bechtold","Gobel","Hagen","Klosel",
		"Lothar","Prokop","Rigo","Seidel","Udos","Glogrian","Leuter","Markus","Donatus","Jacob","Nimandus",
		"Reikhardt","Thuring","Wiland","Arthur","Detlef","Ehrhardt","Gernar","Gottzsche","Gundolf",
		"Hartungus","Liebink","Mengot","Rule","Jordan","Nicolaus","Pecolt","Casimir","Ehrwig","Fritzsche",
		"Gunnar","Iwein","Lazarus","Michahel","Nathandar","Robb","Vitus","Adric","Konrat","Lukas",
		"Nikkel","Ottel","Stephan","Diefried","Reinfried","Ytel","Dietrich","Erdred","Humfried","Steffan",
		"Vridel","Adelhard","Gernot","Johannes","Pankratz","Paschke","Pawel","Calvin","Georgius","Gerold",
		"Olbrecht","Rumpolt","Gosbert","Jokodus","Mathewelin","Ramung","Wolfgang","Edmund","Fickuld",
		"Goffhilf","Seibke","Siggi","Willi","Berwic","Kuno","Ortwin","Wolferam","Zeidl","Baldewin",
		"Dankred","Nicklos","Albert","Ditl","Gottolf","Haldred","Meinhart","Mekel","Randolph","Setanta",
		"Valentin","Vincencius","Wabirske","Wulf","Ditwin","Gunthar","Hildiger","Leupold","Petschel",
		"Reuban","Wigandus","Wigel","Wolfker","Zacharias","Alexander","Giselher","Thomel","Bertholdt",
		"Egidius","Luthold","Philippus","Ranfeld","Reinald","Arnest","Dieterich","Elbel","Gotschalg",
		"Jakob","Nikusch","Waliwan","Eckel","Hildric","Lanwin","Olaf","Peregrinus","Reiner","Siegmund",
		"Wernherus","Elmeric","Engelbrecht","Kirsten","Manegold","Rudlinus","Erasmus","Kurlass",
		"Liebrecht","Gozwinus","Heidric","Luppolt","Sebastian","Wuder","Bartschval","Bogusch","Burgold",
		"Hanco","Harbrand","Jocoff","Poppe","Sighard","Tilke","Gumprecht","Hanusch","Osprant","Petschmann",
		"Rudlo","Sweideger","Theoderic","Assmus","Bernhardt","Jeronymus","Klemet","Luitpoldus","Ropot",
		"Eckehardt","Halmut","Hellenbrecht","Roprecht","Brigund","Henricus","Seel","Trubald","Tylo",
		"Anders","Lucius","Gundram","Leonardus","Prospero","Siman","Taleute","Hanmann","Hertil","Dirk",
		"Engelgerus","Jone","Lambertus","Menogoth","Fridericus","Gutwin","Jodocus","Lupus","Robert",
		"Abelhardt","Aldheim","Benedict","Ermelaus","Heidenrich","Markwardt","Ditrich","Fasolt","Felix",
		"Guntram","Gutsche","Heineman","Heinricus","Weiker","Fleugweiner","Groger","Jorge","Rudeger",
		"Dekmar","Elger","Fredemann","Janke","Markwart","Nicodemus","Rudiger","Asman","Gerhart","Jost",
		"Pietermann","Thamme","Eomund","Godefridus","Hartmundus","Gerunch","Girnot","Joachim","Mandred",
		"Ortel","Ulher","Fosten","Ludolf","Vorster","Bartusch","Heindel","Ratbot","Rutschel","Steffen",
		"Hartlib","Helwig","Joerg","Piter","Stanislaus","Waltherus","Dietl","Hadred","Wernusch",
		"Gotchalcus","Petrusch","Adelmann","Hensil","Niklos","Semund","Stephke","Emil","Hartusch",
		"Varl","Kastar","Linus","Sigfrid","Volkel","Enewalt","Glockrian","Kunemann","Pancracius",
		"Burchardt","Dominicus","Gurge","Hals","Hildebart","Horst","Jurgen","Sigric","Hainrich","Henneke",
		"Rambrecht","Salomon","Segehart","Valgeit","Wichman","Bartolf","Griswold","Laureyn","Reikert",
		"Wikert","Claude","Engelbert","Goran","Matthias","Thankmar","Ulli","Adolf","Andreas","Seibot",
		"Meiner","Aldric","Hempel","Moritz","Melched","Teutoge","Wolmar","Alexis","Asoborn","Magnus",
		"Burgmann","Ewald","Godeke","Heinutsch","Nikolaus","Xavier","Enderlin","Kristof","Ludovicus",
		"Mertt","Trutwin","Dirske","Herwin","Hugo","Sorgrim","Guido","Hadwin","Heinmann","Kaspar","Temil",
		"Wilhelm","Vilmar","Aldred","Hartlip","Karl","Conrad","Faustus","Merboth","Partschfall","Greger",
		"Hardrat","Libingus","Roland","Ulusch","Hanke","Tyle","Vridil","Willusch","Aldfreid","Herpin",
		"Oldred","Dippelt","Esmer","Athren","Petir","Reinwald","Fridebraht","Siggurd","Gumpert","Otfried",
		"Peschke","Hartmann","Roderic","Herdeinus","Kleber","Agis","Meinhardtus","Wilbert","Wittich",
		"Adred","Andirke","Nitschke","Otto","Ralf","Dietmar","Gawinus","Grimwold","Klaus","Voltz",
		"Berthuld","Eckehart","Gottlieb","Holger","Kastor","Mach","Pauwel","Wolfram","Frederich","Tristram",
		"Friederich","Rudolf","Stehmahr","Andred","Sieger","Karolus","Sander","Waldor","Blasius",
		"Leonhard","Ulman","Everwin","Lodewig","Maximillian","Melchior","Siegfried","Ulrichus","Hergard",
		"Ortlouf","Kraft","Meroge","Theodosius","Wolfel","Alberich","Benusch","Dankmar","Manfred",
		"Mechtfrid","Hartnid","Ingwald","Wicher","Gotwin","Edgar","Hildenmund","Niclas","Felkel","Hartwig",
		"Hinric","Endal","Pesold","Stafke","Viktor","Hannes","Lanfried","Gislerus","Henroth","Jokoff",
		"Richart","Baldric","Hermenchin","Volkhard","Wilher","Eberhart","Erkenbrand","Eustasius","Tschepan",
		"Andric","Neithart","Ermanrich","Ruprecht","Schimko","Ulfred","Philipps","Lutolf","Nickel",
		"Durnhelm","Reinolt","Ehrl","Gerung","Giselbertus","Quintus","Symon","Willehalm","Franz",
		"Gottfriedus","Adam","Hensel","Thaddeus","Dagmar","Oswald","Ramvoldus","Rudeloff","Thiemo",
		"Truchtlip","Valmir","Baltzer","Burkhardt","Herbil","Nicklas","Reinhardt","Weigel","Wiglas",
		"Girlach","Greimolt","Liphardus","Dompnig","Grolmes","Gotboldtus","Raphael","Ruppel","Gunther",
		"Rulant","Lamprecht","Matheus","Volkwin","Samuel","Fritschold","Wilreich","Friediger","Sepp",
		"Thorgad","Wolveram","Volans","Meffrid","Bengt","Gerhardt","Randulf","Baldred","Bartisch","Hunold",
		"Gerlacus","Gundel","Gundred","Reinhold","Richel","Bartke","Fabian","Claus","Wenzel","Nicolai",
		"Sifrit","Jeschke","Kasmir","Ortolphus","Ragen","Oldric","Giselbrecht","Sigmar","Paschalis",
		"Winricus","Rupert","Gustavus","Pauelus","Ehrmann","Jorn","Ostagoth","Gereke","Ermenrich",
		"Gerber","Reichel","Boris","Godebert","Hieronymous","Jonas","Huge","Liutpold","Levin","Tancred",
		"Bella","Petran","Lehenhard","Hellenboldus","Waldred","Lewpold","Volkin","Reiprecht","Austein",
		"Maternus","Wikman","Abelheim","Agilward","Klaude","Ludevicus","Waldemarr","Eodred","Hantsche",
		"Wolfila","Axelbrand","Hennel","Siffridus","Anthony","Bastian","Otmar","Gabriel","Merkel",
		"Aldebrandt","Halman","Hildred","Arnold","Eberhardtus","Alfricht","Ludwig","Niclawes","Altmar",
		"Hermann","Libniko","Oskar","Igor","Theodricus","Nanker","Ortlip","Winlind","Syman","Wortwin",
		"Alfried","Woldred","Dider","Patrice","Benisch","Leutke","Meinolf","Segemund","Herdan","Knut",
		"Volkmarus","Barnabas","Gebehardt","Reintsch","Paulo","Erlemannus","Wigant","Wiprecht","Jocop",
		"Hagar","Heintze","Ruland","Gerlach","Berold","Burghardt","Ferdinand","Erich","Lucas","Ortolf",
		"Eberlinus","Laurencius","Emmerich","Liebwin","Volker","Adolphus","Pawil","Henke","Verspasian",
		"Goswinus","Herdegen","Mikusch","Van","Hentschel","Gelfrid","Heinich","Konradin","Janderke",
		"Treuthwin","Winrich","Hildemar","Mertin","Ditmarus","Uto","Marius","Richolf","Herbort",
		"Valdred","Bruno","Dietmund","Hentschil","Unberoge","Diebold","Hartwicus","Walbrecht","Richter",
		"Lampertus","Martin","Otwin","Oswin","Wolfhard","Blanca","Sothelin","Ernestus","Ortlieb",
		"Gotthardus","Urban","Gotsche","Weigandt","Eugen","Jekli","Constantin","Otnand","Theophilus",
		"Bartil","Engelusch","Jesco","Brocuff","Volkrad","Admund","Marx","Seidelman","Greimold","Hartrad",
		"Arnulf","Hannos","Kitan","Hannus","Rudusch","Kurdt","Heinusch","Halpert","Ernko","Zobeslaus",
		"Heinrich","Tilmann","Thietmarus","Heironymous","Halpern","Lienhart","Diehl","Thomke","Gilbrecht",
		"Gismar","Jakusch","Leuthold","Heinfried","Sigismund","Elgast","Anshelm"};
	
	/**
	 * Given-name pool used by every call whose gender is not exactly "male", so it serves "female"
	 * and also any unrecognised or differently capitalised gender string. An entry also present in
	 * the male list, such as "Kirstan", can therefore come out for either gender.
	 */
	private static final String[] FemaleNames = {"Elinor","Gele","Goldilocks","Goldy","Gudrun",
		"Lizzie","Prisco","Rose","Rowan","Alicia","Ella","Gilly","Grite","Hedwig","Hildo","Isadora",
		"Jilly","Keterlyn","Klare","Lobelio","Mari","Marigold","Mathilda","Agnethe","Anthea","Blanco",
		"Camellio","Carmilla","Cecilia","Emerlyn","Lindo","Pansy","Poppy","Beatrix","Bell","Demut",
		"Elanor","Gutel","Agnise","Beryll","Clora","Daisy","Etheldreda","Lily","Marusch","Melicent",
		"Neleke","Constance","Droggo","Elsina","Fay","Franziska","Grizelda","Katrina","Ulla","Bertha",
		"Bertrod","Carlinda","Desdemona","Julianne","Lenne","Luise","Ursula","Adelheid","Amalyn",
		"Ermintrude","Gena","Karmilla","Leticia","Libusch","Marien","Ophelia","Regina","Sigmara","Aleid",
		"Benusch","Elfrida","Girdrud","Irmella","Mechthild","Rozhilda","Wilfrieda","Clare","Dorthilda",
		"Elena","Else","Lorinda","Martina","Pedra","Selena","Ulrica","Bertradis","Freya","Gerke","Leonore",
		"Apollonia","Aver","Edith","Elsbeth","Jarla","Martha","Osanna","Ulrike","Veronica","Abigunda",
		"Agathe","Constanza","Dagmar","Fronika","Kunegunde","Adelyn","Barbara","Elise","Marlene","Salomea",
		"Thylda","Anna","Berthilda","Eneide","Femeke","Heidi","Heidrun","Janna","Kirstin","Magreta",
		"Asphodel","Cordelia","Hildegard","Ingrid","Leni","Wertha","Hildegund","Margaritha","Pergale",
		"Susi","Dorothie","Gabby","Gretel","Kasarea","Aldreda","Elsabeth","Gerberga","Susanna","Theodora",
		"Wolfhilde","Anhilda","Christine","Esmerelda","Gerda","Magunda","Rosabel","Theda","Kirstyn",
		"Lisabeth","Ottilie","Allane","Sigismunda","Szine","Bechilda","Esmeralda","Hezke","Magdalene",
		"Natassia","Nathilda","Ostia","Renata","Solveig","Zemelda","Britt","Amalinde","Berchte","Gudryn",
		"Hunni","Irene","Lenora","Berlyn","Ilga","Kirstan","Lenore","Marguerite","Adelind","Drachilda",
		"Inga","Ostelle","Camilla","Clothilda","Carla","Cunneke","Elisinda","Gerdrut","Beatke","Ethelreda",
		"Girlin","Karelia","Magdalyn","Uschi","Verena","Eleanor","Esther","Hanna","Herwig","Kirsten",
		"Mabel","Elisabeth","Herlinde","Karoline","Kristyn","Margreta","Marianne","Josie","Osterhildis",
		"Ottilda","Rosabella","Sigmare","Sophie","Edythe","Salina","Thilde","Heile","Ilse","Maglind",
		"Mute","Rosale","Szina","Elzebeth","Katherine","Althea","Gudradis","Helene","Rosalia","Almala",
		"Carina","Elke","Gilda","Gretchen","Johanna","Edyth","Engeltrud","Alke","Maggie","Susanne","Helusch",
		"Madge","Olga","Ute","Brigitte","Elyn","Erminlind","Estelle","Grunhilda","Jutte","Rosalinde",
		"Ethelind","Hilusch","Isolde","Ottagunda","Ellinde","Irmine","Maghilda","Nellie","Nethe","Tilea",
		"Ethelka","Ingrund","Marte","Otilge","Gerlinde","Ludmilla","Selene","Katharina","Katusch","Gabi",
		"Emerlinde","Katia","Berlinda","Ermel","Gertie","Geruscha","Heske","Philomelia","Cilicia","Winifred",
		"Agnetta","Benedicta","Lusche","Margarethe","Alexa","Ermegart","Frieda","Katheryn","Kethe","Klara",
		"Anya","Broncea","Wilhelmina","Anja","Lucinda","Lucretia","Maglyn","Marline","Regine","Agnetha",
		"Astrid","Hildegart","Nora","Bianka","Ilsa","Kitty","Rosamunde","Charlotte","Tilde","Liphilt",
		"Salmei","Saltza","Erika","Konusch","Nyze","Sigmaris","Agnetz","Emme","Kristena","Edhilda",
		"Alfreda","Emagunda","Zena","Elene","Irmegard","Talima","Friedrica","Gertrude","Genovega","Irina",
		"Meg","Cilie","Esmerelde","Hille","Ottaline","Juliana","Karina","Phie","Rosanne","Emmalyn","Letty",
		"Sanne","Agnes","Abbie","Bess","Emelia","Moll","Brunhilda","Maida","Ottilyn","Silma","Anne",
		"Engel","Mathilde","Mina","Friedhilda","Heilwig","Helga","Herburg","Alfrida","Helena","Marlyn",
		"Bellane","Valeria","Adelle","Lena","Drachena","Ada","Alette","Irmusch","Carlotta","Maude","Beth",
		"Sigrud","Anika","Emmanuelle","Esmaralda","Leanora","Perdita","Alice","Annabella","Libeste",
		"Miranda","Demona","Petronella","Honoria","Isentrud","Renate","Eloise","Friedrun","Arabella",
		"Casarea","Marietta","Keterlind","Connie","Alusch","Eufemia","Lise","Katherina","Merlin","Aythe",
		"Ermina","Pergunda","Claudia","Gitta","Lavinia","Gabrielle","Galina","Jocelin","Ottillia",
		"Irmeltrud","Lorna","Therese","Birgit","Natasha","Magdalena","Solla","Manith","Ellene","Reikhilda",
		"Donnamiro","May","Brunhilde","Eva","Emilie","Greta","Katharine","Wanda","Ennelein","Szielle",
		"Ida","Dora","Gina","Maneth","Andrea","Genevieve","Lucie","Isabella"};
	
	
	/**
	 * Surname pool shared by both branches of getName, so the surname never depends on gender.
	 * Entries are returned exactly as written, so one holding a slash, such as "Gundersen/ohn" or
	 * "Neumann/Niemann", reaches the Name with the slash intact.
	 */
	private static final String[] LastNames = {"Gimmenhagen","Mahler","Cuppins","Stahlmann",
		"Verborgen","Merribuck","Vaksmann","Heinz","Sydow","Vanden","Brunch","Tarshoffer","Eicher",
		"Bach","Wernher","Herz","Hannus","Wolf","Wagner","Vonreuter","Handerich","Veit","Gottlieb",
		"Aren","Roft","Schlueter","Allenstag","Aschen","Augustus","Bernau","Brigund","Buckermann",
		"Eber","Essing","Felder","Graveur","Grissen","Gundersen/ohn","Haintzmann","Harden","Kolm",
		"Kruden","Midden","Mielau","Muffins","Schmidt","Steiger","Suder","Torpiner","Volmann","Woeller",
		"Worlitzer","Adlermann","Ahresdorf","Bremermann","Dietmaringen","Dunkel","Gaert","Helmgarter",
		"Hertwiger","Hund","Kullermann","Libingus","Lichter","Maurer","Borg","Branden","Dorner","Engle",
		"Erasmus","Gemunsen","Hassel","Ludwig","Matthias","Punzenmann","Schatz","Siegel","Teub","Tinz",
		"Topfer","Westerlander","Winkler","Beil","Dachbach","Dreiflussen","Freder","Frieden","Frotermann",
		"Heiligdorfer","Rodzinner","Sigmar","Thyrus","Ulli","Weningenner","Widmann","Wurzener","Arsch",
		"Eigen","Kuhn","Kunz","Lank","Lenkster","Lindt","Lorrensteiner","Misthausen","Mohr","Ostlander",
		"Schlosser","Schumacher","Siffridus","Tempel","Wigandus","Beecker","Boeglin","Dottern","Elzacher",
		"Gross/z","Hammermann","Hauptmann","Hergiger","Kemp","Linden","Lustig","Ossmann","Reichert",
		"Schreiber","Streicheln","Adel","Bugel","Garten","Henroth","Karolus","Krugarmann","Kuselmann",
		"Luft","Muden","Nullener","Pfrommer","Scharm","Schon","Unterbaumer","Wanner","Aukrugermann",
		"Essen","Grauen","Hargendorfer","Hovel","Hugel","Knefler","Koch","Naubhoffer","Priestlich",
		"Quintus","Richter","Stirlander","Szeck","Vogel","Agbeit","Ahlen","Delfgrubermann","Friemann",
		"Furtilder","Holst","Mehler","Rech","Schneider","Ulric","Untergarder","Widmer","Wilhelm",
		"Winandus","Zimmermann","Zuriner","Autlermann","Dietzgen","Euckener","Fallen","Gisel","Grafenrich",
		"Haariginer","Hahn","Herbarter","Nacht","Ostwald","Pauelus","Russ","Weimerer","Damstadter",
		"Essel","Guttmann","Hauserner","Kaldacher","Kant","Kelhammer","Meermann","Reik","Spaltmann",
		"Wilricus","Arthur","Bieswang","Bohrn","Fleugwiener","Frohlichmann","Gerbermann","Hart",
		"Hazelmann","Klemperer","Kraemer","Liesken","Lutherius","Meissen","Naumann","Ortolphus","Plauen",
		"Schlafebilder","Tenneckermann","Teufelfeuer","Vogt","Zurzen","Anders","Bildhof","Boselmann",
		"Burg","Delb","Grassermann","Halheimer","Ramsauer","Seiger","Sendener","Sorghoffer","Volgener",
		"Wurst","Bischoffer","Bohsen","Ernestus","Faust","Garssener","Gozwinus","Knopfler","Liphardus",
		"Reuter","Vincencius","Walden","Wester","Aufwieg","Drau","Hagen","Konig","Kurt","Otto",
		"Prahmhandler","Sandler","Strohmann","Teutogen","Aulen","Birnbaumer","Fischermann","Gersdorfer",
		"Grefter","Gunther","Hinzer","Hunxener","Jacob","Kell","Leitdorfer","Matheus","Menmann",
		"Nikolaus","Pellen","Thaddeus","Theodosius","Todbringer","Eisen","Horstmann","Kless","Marbad",
		"Meyer","Pappenheimer","Ranelf","Studebaker","Tauermann","Wirtz","Bardt","Blitzen","Dieterich",
		"Dreetzmann","Fride","Geldrechter","Hall","Hansen/ohn","Helembertus","Hoff","Kalb","Leich",
		"Mencken","Nussbacher","Owingener","Pfizermann","Wechs","Ardlich","Ehrhard","Geshburger",
		"Gladischer","Hillen","Konrad","Matter","Neuberger","Pfeifraucher","Radermann","Radische",
		"Ramvoldus","Regimius","Theophilus","Zeisholzer","Breiten","Claus","Dietfurter","Ensdorfer",
		"Gusseringen","Gustaf","Kohl","Lampertus","Raabmann","Schutzmann","Stimmingen","Wegener","Biber",
		"Dassel","Denkhmann","Herzog","Kahl","Roscher","Atzwiger","Dahmbach","Dorfbacher","Hull","Munken",
		"Welleborn","Dein","Draken","Garmann","Obel","Rechtshandler","Richthofen","Taleutener","Waltherus",
		"Alexander","Aschaffen","Baak","Dammen","Drucker","Dunn","Hausier","Meinhardtus","Wuppertal",
		"Elster","Fehr","Hinfalliger","Jodocus","Klepzig","Marsner","Muhl","Pfieler","Ristedtler",
		"Schaumer","Semmel","Talechtmann","Theodricus","Viernau","Falken","Freitaler","Herzhalder",
		"Leder","Lieb","Schubert","Stein","Tannfelder","Bessen","Birkwiese","Eustasius","Flensburger",
		"Heisen","Hell","Kiell","Lutzen","Weiss","Wurter","Bech","Bratsch","Durb","Elbinger","Lechardt",
		"Pflaume","Regakhoffer","Stark","Weiller","Zangermann","Alp","Bad","Geiss","Godgrafen",
		"Kirchham","Knoedel","Kustermann","Stock","Tillermann","Ursash","Walfen","Wendorfer","Eshemann",
		"Henricus","Hexensen/ohn","Kopfgelder","Siegenhausen","Barwedelmann","Delfholter","Frueh",
		"Jokodus","Kammendunner","Kummeler","Pancracius","Raber","Rheden","Blutrocher","Dresschlermann",
		"Franzen","Gaffwiger","Georg","Hellenboldus","Kaunitzer","Scheinfelder","Scher","Schultz",
		"Blutdorfer","Gebauer","Hirtzel","Naabecker","Ohrsten","Olden","Postmann","Blassmann","Knecht",
		"Knorrener","Ripmann","Roban","Schwab","Silber","Carro","Heidecker","Kerrmann","Luden",
		"Peregrinus","Rott","Algir","Boehmann","Donatus","Dustermann","Hohner","Immelshelder",
		"Kunstlermann","Lastkahn","Mueller","Schatten","Bahrenfahrer","Gostahoffer","Gustavus","Kupfer",
		"Schuhmann","Tauber","Thuringmann","Turmgever","Hilde","Kroppen","Leben","Nagenhoffer",
		"Otzlowe","Sigismundus","Zecher","Eilhardt","Erlemannus","Gruydener","Haigermann","Hollseher",
		"Holz","Monheimer","Schuler","Altdorf","Lukas","Schiller","Udermann","Auggener","Garndorfer",
		"Gawinus","Nuhren","Schrader","Stoemm","Wahnn","Bogen","Bruckert","Missener","Mittel","Nulner",
		"Saubermann","Schenk","Schreiner","Sehlag","Gislerus","Lehr","Unberogen","Finstermann",
		"Glasermann","Heinricus","Hoef","Rugen","Saltz","Sussermann","Beelen","Eiffer","Ober","Seimger",
		"Weber","Zumwalder","Behner","Ditmarus","Leonardus","Ludevicus","Mader","Schumann","Tiermann",
		"Ansel","Mantelmann","Maternus","Willen","Bedien","Boven","Braun","Esker","Lochen","Remermann",
		"Bey","Droevigger","Farber","Pfannenschmidt","Ralfmann","Sprinthoffer","Weidemann","Baum",
		"Fuchs","Leichlin","Pfandleiher","Traschelmann","Baehrn","Jeronymus","Opfer","Tubbmann",
		"Adolphus","Baldurich","Eldebrandt","Hupstedt","Jutzen","Merret","Werder","Eschlimann","Furtz",
		"Harsumner","Laurencius","Pritzstocker","Talabec","Dietersmann","Einsam","Gauss","Geben","Masel",
		"Zauberlicher","Zweisteiner","Bugmann","Gerdouen","Ockmann","Schilder","Alt","Barfsheimer",
		"Kuhlpeper","Laut","Meier","Norden","Schippelmann","Grunen","Kreutzhof","Kurst","Ueblingen",
		"Aussen","Fremlichtmann","Hutten","Rohr","Ruh","Schwartz","Auerswalder","Jehlfeld","Klein",
		"Krebs","Lesser","Marburger","Neumann/Niemann","Metzger","Holt","Julbach","Petersen/ohn","Selz",
		"Unruh","Carolus","Handl","Kulzmann","Ludovicus","Ripertus","Gerzener","Liesser","Surhardt",
		"Bernlocher","Lengen","Reiter","Sudener","Harker","Pfeiffer","Thietmarus","Tolzen","Berg",
		"Jochutz","Krugen","Mehl","Sarneringen","Bohner","Pilsacher","Ulfred","Wusterburger","Dorchener",
		"Rothbart","Schiff","Breuer","Huss","Wissen","Heukerner","Jaeger","Lambertus","Lubrecht","Pferig",
		"Besch","Eppledorfer","Fritzen","Machholter","Oehlinger","Pfistermann","Pfungzig","Schotten",
		"Betz","Bredermann","Kotzen","Mess","Jung","Rudelmann","Uhl","Greven","Trautenau","Esmeringen",
		"Gormann","Tabbecker","Vodfer","Fortenhaffer","Koeriner","Egling","Gold","Fluss","Heiligener",
		"Riesen","Heilemann","Zell","Kraut","Schroeder","Sollander","Erzberger","Kuestermann","Staudinger",
		"Hermsmann","Pfaffbacher","Herdeinus","Nagel","Ulrichus","Brennermann","Schuster","Hals",
		"Juwelier","Renmann","Kalten","Beck","Busch","Hoch","Krieg","Meus","Diesdorfer","Eimaringen",
		"Moescher","Schram","Hirsh","Jodokus"};
	
	
	/**
	 * Makes two separate draws, one given name and one surname, so the two halves vary on their
	 * own. Calling it twice with "male" can give, for example, the same surname with two different
	 * given names. The gender argument is passed into the Name unchanged, whichever list was used.
	 */
	public static Name getName(String gender){
		// The match is exact and case-sensitive: only "male" selects the male list, while "Male",
		// "MALE", "female" or "" all fall through to the female list. Calling equals on the
		// argument means a null gender throws a NullPointerException before any name is drawn.
		if(gender.equals("male")){
			// The two branches differ only in which given-name array they pass. The surname call,
			// the limit of 50, the " " argument and the four nulls are identical, so any change to
			// how a name is drawn or built has to be made in both lines to keep genders
			// consistent.
			return new Name(getRandom(MaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null , gender);
		}else{
			// Reached for every gender string other than exactly "male"; there is no separate
			// check for "female" and no error for unknown values.
			return new Name(getRandom(FemaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null , gender);
		}
		
	}

}
