/*
 * Builds random character names from three fixed word lists: male first names, female first names
 * and one shared list of last names. The single entry point, getName, chooses a first-name list
 * from the gender string and draws one first name and one last name through the inherited
 * getRandom helper. It repeats the draw while the two match, then wraps the pair and the gender in
 * a new Name. The draws pass through the name and lastName fields inherited from RandomName; a
 * static method assigns them, so they are static and each call overwrites whatever the previous
 * call left there.
 */
package com.velvetro.rpgnotes.names.warhammer40k;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Everything declared here is static, so callers use Human_v1.getName directly without creating an
 * instance. RandomName supplies the getRandom helper and the name and lastName fields that the
 * method writes to.
 */
public class Human_v1
extends RandomName
{
	/**
	 * Male first names, used only when the gender is exactly "male". Several entries also appear
	 * in LastNames, for example "Alexander", "Augustus", "Corax", "Maximus" and "Severus", so a
	 * draw can produce the same word twice, and getName checks for that. Entries are used as
	 * written: some contain an apostrophe or a hyphen, such as "B'ahb" and "Tahm-E", and one,
	 * "von", is lowercase. Nothing normalises case or punctuation before a name is returned.
	 */
	private static final String[] MaleNames= {
		"Absolvus", "Achilleus", "Acutus", "Adamanta", "Adamantus" , "Adeon" , "Adonai", "Advern",
		"Aemilian", "Aemilianus", "Aemillia", "Aeorum", "Agemman" , "Agmar" , "Ahiezar" , "Akkad" ,
		"Alarbus", "Alexander", "Alhaus", "Allectus", "Alonso" , "Amadeus" , "Amael" ,
		"Amareo", "Amnito", "Amoctez", "Andreas", "Andreius", "Andrukas" , "Annihilus" ,
		"Antarius", "Antenor", "Anthemius", "Antilochus", "Antione" , "Antoninius" ,
		"Antoninus" ,"Antonius" , "Apemantus" , "Apollyon" , "Aquila" , "Aradiel" ,
		"Arbalan" , "Arcadius" , "Arcanus" , "Ardias" , "Ardite" , "Argastes" , "Arghun" , "Argus" ,
		"Arlie" , "Armadeus" , "Armininus" , "Arrius" , "Asa" , "Asmodai" , "Asmodius" , "Asteroth" ,
		"Augustus" , "Aurelian" , "Aureolus" , "Avidius" , "Avitus" , "Azrael" , "B'ahb" , "Balbinus" ,
		"Balthazar" , "Baltus" , "Barbarosa" , "Basiliscus" , "Bassilo" , "Bastalek" , "Bastor" , "Batu" ,
		"Beatus" , "Bekonnen" , "Belial" , "Beliasus" , "Bellator" , "Benedict" , "Beneficta" , "Benton" ,
		"Bertran" , "Bethor" , "Biff" , "Bonosus" , "Boras" , "Boreas" , "Borg" , "Boyce" , "Braccio" ,
		"Bragg" , "Brand" , "Brennan" , "Brignadius" , "Brin" , "Brith" , "Britt" , "Brodd" ,
		"Broderick" , "Bucharis" , "Buck" , "Caeditz" , "Caffran" , "Caius" , "Caleb" , "Caliban" ,
		"Calidus" , "Calistarius" , "Calistro" , "Callen" , "Cannicus" , "Caracalla" , "Carausius" ,
		"Carinus" , "Carnus" , "Carus" , "Castor" , "Castro" , "Cedrick" , "Cerobius" , "Charon" ,
		"Chlorus" , "Claudius" , "Cleon" , "Cleutin" , "Clodius" , "Cloten" , "Cluggan" , "Colm" ,
		"Commodus" , "Compel" , "Conrad" , "Constans" , "Constantine" , "Constantius" , "Corax" ,
		"Corbulo" , "Cordell" , "Corpus" , "Cortez" , "Corus" , "Crastus" , "Cratos" , "Cromwell" ,
		"Cynewulf" , "Czevak" , "Da'nailed" , "Damas" , "Dante" , "Darell" , "Dargus" , "Darius" ,
		"Deacis" , "Deangelo" , "Decius" , "Deiad" , "Del" , "Demetrius" , "Diadumenian" ,
		"Didius" , "Diocletian" , "Diris" , "Dj'Ohe" , "Dolan" , "Dolf" , "Dominus" , "Domitian" ,
		"Domitianus" , "Domitius" , "Doranz" , "Doric" , "Dorsey" , "Douglass" , "Dragos" ,
		"Drakken" , "Drusus" , "Durhan" , "Edmundo" , "Egnar" , "Elagabalus" , "Eldridge" ,
		"Elisha" , "Ellsworth" , "Epathus" , "Equitius" , "Erinyes" , "Estrus" , "Etruscus" ,
		"Eugenius" , "Exalta" , "Exanimare" , "Exorcizandis" , "Ezekiel" , "Ezequiel" , "Faziel" ,
		"Felton" , "Fennias" , "Ferred" , "Ferrus" , "Ferus" , "Fideles" , "Flaminius" , "Flavius" ,
		"Florianus" , "Forbin" , "Forgal" , "Fortius" , "Francesco" , "Franklyn" , "Fraser" , "Fulton" ,
		"Fulvius" , "Furion" , "Furioso" , "Gabriel" , "Gades" , "Gaelos" , "Gaius" , "Galan" ,
		"Galba" , "Galerius" , "Gallienus" , "Gallus" , "Ganesh" , "Garba" , "Garret" , "Garth" ,
		"Gasto" , "Gaston" , "Gayle" , "Gaylord" , "Gebri" , "Geta" , "Ghazan" , "Gideon" , "Gizhaum" ,
		"Glycerius" , "Goge" , "Goradin" , "Gordian" , "Gothicus" , "Graig" , "Granville" , "Gratian" ,
		"Gratus" , "Gravius" , "Guido" , "Hadrak" , "Hadrian" , "Hadril" , "Hai" , "Hark" , "Harland" ,
		"Harlen" , "Harran" , "Hastortes" , "Hastus" , "Hayden" , "Hebediah" , "Hebron" , "Heironymus" ,
		"Helios" , "Helstrom" , "Helveticus" , "Hephaestus" , "Herb" , "Herennius" , "Hernandez" ,
		"Hieronymous" , "Hieth" , "Hobert" , "Hong" , "Honorius" , "Hosea" , "Hostilian" , "Huron" ,
		"Hyman" , "Hyplion" , "Ibram" , "Idaeus" , "Ike" , "Ingenuus" , "Invictus" , "Iotapianus" ,
		"Isaiah" , "Ishmael" , "Isreal" , "Ixion" , "Iyago" , "Jacinto" , "Jacta" , "Jae" , "Jaeger" ,
		"Jaghatai" , "Janos" , "Jeg" , "Jeramy" , "Jere" , "Jeril" , "Jeromy" , "Jerubaal" , "Jessiah" ,
		"Jewel" , "Jewell" , "Joannes" , "Johnson" , "Jordan" , "Jorje" , "Jospeh" , "Jovian" ,
		"Jovinus" , "Juchii" , "Jude" , "Julian" , "Julius" , "Julo" , "Juron" , "Kaarel" , "Kade" ,
		"Kage" , "Kale" , "Kantor" , "Karrack" , "Keneth" , "Keyes" , "Khouron" , "Khrysdam" , "Klade" ,
		"Klavius" , "Koln" , "Korey" , "Kraegus" , "Kraig" , "Kreff" , "Krieger" , "Kristofer" , "Kruger" ,
		"Kryptman" , "Kubilei" , "Laelianus" , "Laertes" , "Lancer" , "Laora" , "Larkin" , "Lazarus" ,
		"Leandro" , "Leif" , "Leigh" , "Leitz" , "Leman" , "Len" , "Leonatos" , "Lesley" , "Letra" ,
		"Levi" , "Leviticus" , "Lexandro" , "Lexon" , "Lexus" , "Lhari" , "Libius" , "Licinianus" ,
		"Licinius" , "Ligarius" , "Lindsay" , "Lino" , "Lion" , "Lionus" , "Lithonius" , "Lochage" ,
		"Long" , "Lonny" , "Lorex" , "Lorr" , "Lothar" , "Lourd" , "Lucilius" , "Lucius" , "Luigi" ,
		"Luther" , "Luthor" , "Lynwood" , "Lysander" , "Mabuse" , "Macaroth" , "Macillan" , "Macrianus" ,
		"Macrinus" , "Madak" , "Maglin" , "Magnentius" , "Magnus" , "Magtinius" , "Majorian" , "Malcom" ,
		"Malignus" , "Malik" , "Malloc" , "Malus" , "Man" , "Manual" , "Marcellus" , "Marcian" , "Marcus" ,
		"Marech" , "Marius" , "Marneus" , "Martinez" , "Martinianus" , "Martinius" , "Martius" ,
		"Matthias" , "Maxentius" , "Maxima" , "Maximian" , "Maximinus" , "Maximus" , "Memoria" ,
		"Menelauis" , "Menelus" , "Mephisto" , "Mephiston" , "Meryn" , "Metallius" , "Meyek" , "Michal" ,
		"Michale" , "Milan" , "Mishina" , "Modesto" , "Mordax" , "Mordinian" , "Morgan" , "Morias" ,
		"Morley" , "Morran" , "Mortem" , "Mortez" , "Mose" , "Mussius" , "Mutius" , "Namaan" ,
		"Nathanael" , "Nathaniel" , "Nepotianus" , "Nero" , "Nerva" , "Nestor" , "Niall" , "Nicky" ,
		"Nogai" , "Nortas" , "Numerian" , "Numitor" , "Octavion" , "Octavius" , "Olybrius" , "Orcha" ,
		"Orpheus" , "Ortiz" , "Ostalan" , "Oswaldo" , "Otho" , "Pacatianus" , "Palamon" , "Palatine" ,
		"Palidorius" , "Palmer" , "Parax" , "Patricia" , "Paulus" , "Pertinax" , "Pescennius" ,
		"Petronius" , "Phemeus" , "Phrahnk" , "Pleione" , "Pluvius" , "Pontius" , "Porter" , "Postumus" ,
		"Princeps" , "Priscus" , "Probus" , "Procopius" , "Proculus" , "Pupienus" , "Quietus" ,
		"Quintillus" , "Quintus" , "Raevan" , "Rankar" , "Raphael" , "Raptor" , "Ravager" , "Ravensburg" ,
		"Rawne" , "Raythus" , "Redemptor" , "Regalianus" , "Rey" , "Rhett" , "Rius" , "Roboute" , "Rogal" ,
		"Rogar" , "Rolf" , "Romanus" , "Romero" , "Romulus" , "Rudolf" , "Rueben" , "Ruhr" , "Russel" ,
		"Sabinianus" , "Saloninus" , "Samarase" , "Sammael" , "Sanguinius" , "Santo" , "Sapphon" ,
		"Sarpedon" , "Sartak" , "Saturninus" , "Scalprum" , "Schaeffer" , "Sebastianus" , "Sehella" ,
		"Seleucus" , "Sempronius" , "Sephera" , "Septimius" , "Sergio" , "Sericus" , "Severus" , "Shad" ,
		"Sheol" , "Sicarius" , "Sid" , "Silbannacus" , "Sinon" , "Skaldir" , "Skalle" , "Slaydo" ,
		"Solon" , "Sparta" , "Stanton" , "Stein" , "Steinmuller" , "Stern" , "Stossen" , "Strages" ,
		"Streck" , "Sturm" , "Subedei" , "Suth" , "Sym" , "Tacitus" , "Tahm" , "Tahm-E" , "Temujin" ,
		"Tetricus" , "Thaliart" , "Thedotus" , "Theodosius" , "Thoren" , "Tiberius" , "Tigurius" ,
		"Tilvius" , "Titus" , "Tormentius" , "Torten" , "Torth" , "Tortus" , "Traggat" , "Trajan" ,
		"Tranio" , "Troilus" , "Tsam" , "Tuan" , "Tullar" , "Tycho" , "Urhua" , "Uriah" , "Uriel" ,
		"Uzziel" , "V'domier" , "Valens" , "Valentinian" , "Valerian" , "Valeris" , "Valerius" , "Validus" ,
		"Valorus" , "Vanem" , "Varas" , "Vardis" , "Varl" , "Veila" , "Velaz" , "Venatus" , "Venerari" ,
		"Veritas" , "Vermian" , "Vesalius" , "Vespasian" , "Vetora" , "Vetranio" , "Vicconius" ,
		"Victorinus" , "Vigilus" , "Vincenzo" , "Virgilio" , "Viriniul" , "Vitellius" , "Vlad" ,
		"Volusianus" , "von" , "Vonreuter" , "Voross" , "Vulkan" , "Wally" , "Walton" , "Warner" ,
		"Waylon" , "Werner" , "Wes" , "Willian" , "Wulfric" , "Xavier" , "Yeremi" , "Yesukai" , "Zack" ,
		"Zackary" , "Zaltys" , "Zamiel" , "Zeities" , "Zeno"
		};
	/** Female first names */
	private static final String[] FemaleNames =
		{
		"Albertina", "Alia", "Alica", "Alysha", "Anette", "Angelika", "Anjanette", "Anreozzi", "Anya",
		"Babette", "Beckie", "Beherns", "Belia", "Bethel", "Beyale", "Billye", "Bourdages", "Brunilda",
		"Cammie", "Caprice", "Carie", "Casie", "Cecila", "Celestina", "Celine", "Cerra", "Chin",
		"Clementina", "Conchita", "Consuela", "Coretta", "Crista", "Dahlia", "Dahood", "Dalila",
		"Dania", "Debbi", "Debroah", "Deeann", "Delta", "Denita", "Dennise", "Densieski", "Devona",
		"Dewyer", "Digna", "Dominque", "Drucilla", "Duartes", "Elenora", "Ellyn", "Elodia", "Emmie",
		"Emmy", "Endecott", "Eneida", "Erlene", "Esta", "Estell", "Eveline", "Farah", "Fernanda",
		"Fixari", "Flavia", "Flo", "Florentina", "Florinda", "France", "Frederica", "Fredia", "Freeda",
		"Gabriele", "Gambell", "Garnett", "Georgene", "Gia", "Glendora", "Glennis", "Gracia", "Grines",
		"Groszkiewicz", "Hae", "Halina", "Hana", "Henriette", "Hermine", "Hyun", "Iesha", "Ignacia",
		"Irmgard", "Jacki", "Janessa", "Janetta", "Jazmine", "Jenell", "Jenette", "Jeni", "Jesenia",
		"Jessi", "Jina", "Jodee", "Jonell", "Jonelle", "Joye", "Karey", "Karren", "Katherin", "Kati",
		"Kayleigh", "Kaylene", "Kellee", "Kenyetta", "Khairy", "Kiera", "Kimber", "Klobucar", "Klukken",
		"Kourtney", "Lady", "Laface", "Larae", "Lashunda", "Latoria", "Laverna", "Leana", "Leasah",
		"Lenna", "Leonarda", "Lera", "Letty", "Lezelle", "Lien", "Ligia", "Lilla", "Loan", "Loni",
		"Loree", "Louvenia", "Lurline", "Maarie", "Magaly", "Malika", "Malisa", "Maren", "Mariel",
		"Marleen", "Marna", "Marni", "Mastrianni", "Matkowsky", "Meghann", "Merri", "Michiko", "Micki",
		"Mila", "Min", "Myrtie", "Nelia", "Neoma", "Neta", "Nga", "Ngoc", "Nikia", "Ninke", "Noella",
		"Olympia", "Oneida", "Oppliger", "Pamelia", "Patanella", "Patience", "Patrina", "Pearle", "Pia",
		"Quiana", "Rachele", "Rachell", "Ramonita", "Rana", "Rayna", "Regena", "Risa", "Romelia",
		"Ronni", "Rosamond", "Salena", "Salome", "Samara", "Santana", "Sari", "Sarina", "Serina",
		"Sha", "Shaneka", "Shanice", "Shavon", "Sherrell", "Shu", "Signe", "Siouxsie", "Skye",
		"Spring", "Stephane", "Suellen", "Suzann", "Taahammie", "Tabeathah", "Thalia", "Thresa",
		"Thu", "Tomika", "Tonie", "Trinity", "Trudi", "Tsalie", "Tsux", "Twana", "Tyesha", "Vallie",
		"Vannessa", "Vena", "Vernetta", "Vinnie", "Violette", "Wai", "Yen", "Yun", "Zita"
		};
	/** Last names */
	private static final String[] LastNames =
		{
		"Abajian", "Abide", "Abigantus", "Abkemeier", "Acorda", "Adelizzi", "Adickes", "Afflick",
		"Ahaus", "Aiava", "Aipopo", "Ajoku", "Albarazi", "Albor", "Alexander", "Alkins", "Allanson",
		"Almgren", "Almos", "Alquesta", "Alrod", "Andradez", "Angilello", "Apker", "Arcite", "Arildsen",
		"Atmore", "Auala", "Augustus", "Aurelius", "Bachmeyer", "Baff", "Bairo", "Balsis", "Bartlette",
		"Bast", "Beatson", "Beauparlant", "Beerle", "Beherns", "Bellair", "Bellar", "Bellehumeur",
		"Bellhouse", "Bendegar", "Bergami", "Bergfalk", "Berlacher", "Bernardon", "Bernieri", "Bernitsky",
		"Bernotas", "Berrocal", "Berth", "Beutnagel", "Beyea", "Bibiloni", "Bierkortte", "Biersack",
		"Biever", "Bilchak", "Bionda", "Biscari", "Blackington", "Blanquart", "Blashak", "Blessett",
		"Blochberger", "Blonigan", "Bluel", "Bodelson", "Boeri", "Bohlman", "Bolfa", "Bollaert",
		"Bonsell", "Bookamer", "Bookmiller", "Bookter", "Boorom", "Borr", "Bosowski", "Bottolfson",
		"Bourdages", "Bousley", "Boutchyard", "Bracaloni", "Brachle", "Bradicich", "Bredahl", "Bredice",
		"Brensel", "Brensinger", "Breutzmann", "Brieger", "Briehl", "Bringas", "Bubonicus",
		"Buhoveckey", "Bullert", "Bulnes", "Bundette", "Bushie", "Buttimer", "Buttino", "Bverger",
		"Byrdsong", "Cabeza", "Caffarel", "Calamare", "Calgar", "Caligari", "Caligarus", "Caligula",
		"Capaldo", "Capinpin", "Carco", "Cariaso", "Carilli", "Carscallen", "Cassis", "Cassius",
		"Castronova", "Casuat", "Catillo", "Cattladge", "Caughran", "Chaderton", "Chandier", "Chaplean",
		"Chenauls", "Chindlund", "Chinskey", "Chuyangher", "Cialella", "Cinkosky", "Cisneroz", "Civatte",
		"Clan", "Claucherty", "Claud", "Cocking", "Colasamte", "Coldsmith", "Colombe", "Colomy", "Comeauy",
		"Comparoni", "Connette", "Contino", "Corax", "Corbec", "Cordasco", "Cosano", "Costanzi", "Cotant",
		"Crawn", "Crissinger", "Crotwell", "Cruel", "Cudan", "Cunnane", "Cusatis", "Cusher", "Custa", "d'Arquebus",
		"Dahler", "Daia", "Dalbeck", "Dannecker", "Dardashti", "Darrup", "Davide", "Deculus", "Degrandpre",
		"Deguise", "Degunya", "Dejoode", "Deley", "Deliberato", "Delveechio", "Demetris", "Deroin",
		"Derubeis", "Desilvo", "Desparrois", "Diachenko", "Digrazia", "Dikkers", "Dinola", "Disponette",
		"Dobesh", "Doepner", "Doerflinger", "Dolven", "Donnellon", "Donten", "Dorn", "Dorvillier", "Dotstry",
		"Dravland", "Duberstein", "Duffus", "Duh", "Dumag", "Dunten", "Dyreson", "Ebo", "Edleston", "Ehinger",
		"Ehnis", "Elftman", "Elhaj", "Elis", "Eliszewski", "Elsa", "Emperor", "Enote", "Enzenauer", "Epifano",
		"Ertelt", "Esannason", "Falasco", "Faltz", "Fantz", "Feazelle", "Feindt", "Feist", "Fenger", "Fenoff",
		"Fensel", "Fernandz", "Ferracioli", "Ferrall", "Ferrandino", "Feulner", "Filary", "Filkey", "Fiorenzi",
		"Fiscal", "Fisger", "Fleak", "Flever", "Florestal", "Forschner", "Foules", "Found", "Freeley", "Freelon",
		"Fringuello", "Fritzpatrick", "Frohock", "Frohwein", "Fukuroku", "Galhardo", "Galustian", "Gambell",
		"Ganska", "Garced", "Garnder", "Gasch", "Gaseoma", "Gaunt", "Gavinski", "Gelineau", "Geneseo", "Gevorkian",
		"Giancaspro", "Gicker", "Gillmer", "Girad", "Glarson", "Gobrecht", "Gone", "Gorgo", "Grabauskas", "Gretsch",
		"Grim", "Grimm", "Grinman", "Grossklaus", "Gruninger", "Grygiel", "Gubitosi", "Guilliman", "Gunthrop", "Guyet",
		"Haakinson", "Habif", "Haddaway", "Halbritter", "Hallerman", "Halwood", "Hanhan", "Hannegan", "Hansteen", "Hanusey",
		"Harlan", "Harnar", "Haslinger", "Hassig", "Haugaard", "Helix", "Hennard", "Herran", "Herrion", "Herwehe", "Hessman",
		"Hetjonk", "Heykoop", "Hickingbotham", "Hillbrant", "Himmelsbach", "Hinely", "Hitchingham", "Hjermstad", "Hogenmiller",
		"Hogon", "Hohlstein", "Hollarn", "Homsey", "Homza", "Hongisto", "Houchard", "Hoyal", "Hribal", "Hussian", "Ibdah", "Ibric",
		"Ifft", "Iltzsch", "Ingran", "Insognia", "Ironfang", "Isiminger", "Izaguine", "Jabbie", "Jacobus", "Jastremski", "Jaxx", "Jerger", "Jingst", "Jome",
		"Kanosh", "Kapperman", "Karageorge", "Kasky", "Kempon", "Kent", "Kern", "Kerst", "Khan", "Khubba", "Kilimnik", "Kimbal", "Kingson", "Klabunde", "Kleftogiannis",
		"Kletschka", "Klingberg", "Klute", "Knake", "Knazs", "Kniola", "Kofoot", "Kokenge", "Kokubun", "Kominski", "Konma", "Kosters", "Kounthapanya", "Krejcik",
		"Kremple", "Krenning", "Kriek", "Krivanec", "Krzewinski", "Kub", "Kukauskas", "Kuti", "Kvaternik", "Kyner", "Kyrinov", "Labo", "LaHain",
		"Lamartina", "Lanate", "Laroe", "Laski", "Lauby", "Leasher", "Leavigne", "Leehan", "Legall", "Leinwand", "Lemans", "Leomiti", "Leonidas", "Lese",
		"Lestourgeon", "Letscher", "Leuga", "Leuze", "Levers", "Leversee", "Lickfelt", "Lidie", "Limardi", "Linza", "Lipira", "Litmanowicz", "Liverance",
		"Liversedge", "Loiacona", "Lombardino", "Lominack", "Lopata", "Lopiccalo", "Lovero", "Lueker", "Lyme", "Maccini", "Machel", "Macvicar", "Maedke",
		"Magnini", "Majocka", "Major", "Mammano", "Manecke", "Mannchen", "Manus", "Marbray", "Marchizano", "Marguardt", "Marnett", "Marotti", "Marsters",
		"Maskaly", "Matsoukas", "Mauseth", "Mautte", "Maxim", "Maximus", "Mazion", "McAnaw", "McCallun", "McCalvin", "McChain", "McCuan", "McCullock",
		"McGaffee", "McGinnity", "McGraph", "McKouen", "McLatchy", "McLilly", "McNespey", "McNicol", "McTarnaghan", "Medland", "Mehalko", "Melchert",
		"Meley", "Menas", "Mendrala", "Mensen", "Merisier", "Merlette", "Metott", "Mickenheim", "Mielkie", "Mikulec", "Milo", "Minor", "Minucci",
		"Misluk", "Modrak", "Mojaro", "Molineaux", "Molone", "Mootz", "Mordini", "Mordino", "Morn", "Mortz", "Mostoller", "Mottershead", "Mozo",
		"Muddaththir", "Muggley", "Mulryan", "Myslin", "Nacisse", "Nagelhout", "Nasers", "Navappo", "Nazzal", "Neall", "Neja", "Nepos", "Nesin",
		"Newball", "Newbell", "Newhook", "Niau", "Nickas", "Nitzkowski", "Nockai", "Noctula", "Noirgrim", "Noriego", "Nothacker", "Nozick", "Nulaati",
		"Nusz", "Oberdick", "Ohlmacher", "Orlosky", "Osowicz", "Ostasiewicz", "Ostrum", "Othoudt", "Packineau", "Pagni", "Palmios", "Panila", "Pankiw",
		"Pantelakis", "Papantonio", "Parkhouse", "Parrington", "Party", "Paruta", "Patrias", "Payna", "Peacy", "Pellietier", "Pemelton", "Perie",
		"Persyn", "Perza", "Pius", "Pliny", "Russ", "Salvus", "Severus", "Skult", "Strab", "Thorn", "Thrax", "Tundrish",
		"Valance", "Vandilus", "Vandire", "van Heppel", "Varus", "Verus", "Victor", "Vulcanis"
		};

	/**
	 * Returns a new Name whose first name comes from MaleNames or FemaleNames and whose last name
	 * comes from LastNames, with the two never equal ignoring case. The gender test is a
	 * case-sensitive equals against "male". Only that exact string selects the male list, and
	 * every other value takes the female branch, including "Male", "MALE", "female" and the empty
	 * string. A null gender throws NullPointerException from the equals call before anything is
	 * drawn. The gender string is stored in the Name unchanged, whichever branch ran.
	 */
	public static Name getName(String gender)
		{
		// name and lastName are the shared fields inherited from RandomName
		if (gender.equals("male"))
			{
			// The first name is drawn from the male list. Every getRandom call in this method
			// passes 50 as the second argument alongside the array to pick from.
			name = getRandom(MaleNames, 50);
			// The surname comes from the same LastNames list that the female branch uses. Some of
			// its entries contain a space or an apostrophe, such as "van Heppel" and "d'Arquebus",
			// so the surname is not always a single plain word.
			lastName = getRandom(LastNames, 50);

			// Rejects a pair whose first and last name are the same word, which can happen because
			// the two lists share entries. For example, a draw of "Alexander" from MaleNames and
			// "Alexander" from LastNames would otherwise produce "Alexander Alexander". The
			// comparison ignores case, so a pair differing only in capitals is also rejected. The
			// loop exits on the first pair that differs, and how many passes that takes depends
			// only on what getRandom returns.
			while (name.equalsIgnoreCase(lastName))
				{
				// Both halves are redrawn, not only the surname, so a rejected first name is not
				// carried into the next attempt.
				name = getRandom(MaleNames, 50);
				// The surname is redrawn together with the first name, and the loop test checks
				// the new pair again before leaving.
				lastName = getRandom(LastNames, 50);
				}
			// The Name is built from the values in the shared fields right after the loop, so it
			// receives the pair that passed the check. The other arguments are a single-space
			// string, four nulls and the caller's gender string.
			return new Name(name, lastName, " ", null, null, null, null, gender);
			}

		else 
			{
			// Reached for any gender other than exactly "male". With "Male", for instance, the
			// result gets a female first name while its stored gender stays "Male".
			name = getRandom(FemaleNames, 50);
			// Uses the same LastNames list as the male branch, so surnames are drawn the same way
			// for either gender.
			lastName = getRandom(LastNames, 50);

			// The same equal-name guard as the male branch, needed here too because FemaleNames
			// shares entries with LastNames, such as "Beherns", "Bourdages" and "Gambell". A
			// "Gambell Gambell" draw is thrown away and both parts are drawn again, and case is
			// ignored in the comparison just as for male names.
			while (name.equalsIgnoreCase(lastName))
				{
				// Redraws the female first name rather than keeping the one that matched the
				// surname.
				name = getRandom(FemaleNames, 50);
				// Redraws the surname together with the first name, so the next loop test sees an
				// entirely new pair.
				lastName = getRandom(LastNames, 50);
				}
			// Built exactly as in the male branch. The gender argument is the caller's string, not
			// a value derived from the list that was used, so the stored gender can differ from
			// the list the first name came from.
			return new Name(name, lastName, " ", null, null, null, null, gender);
			}
		}
	}
