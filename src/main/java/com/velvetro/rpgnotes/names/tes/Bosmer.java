/*
 * Builds a random given name, wrapped in a Name object, for a requested sex. Two fixed string
 * pools are held as class constants. One is used when the request is exactly "male", and the other
 * is used for every other value. The static getName picks the pool and passes it, with the number
 * 50, to the getRandom helper inherited from RandomName. The chosen string becomes the first
 * constructor argument of a new Name, the next six arguments are null, and the caller's sex string
 * is stored last. The class keeps no mutable fields of its own, so each call stands alone and
 * needs no setup before it.
 */
package com.velvetro.rpgnotes.names.tes;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Subclassing RandomName is what lets getName call getRandom without a class prefix. Everything
 * declared here is static, so callers use Bosmer.getName directly and never need to construct an
 * instance. The two pools are private, so the only way to reach them from outside is through
 * getName's choice of pool.
 */
public class Bosmer extends RandomName {
	
	/**
	 * Pool used only when getName receives exactly "male". The first 144 entries are a grid of
	 * twelve prefixes (An, Ara, Ar, Co, Elis, Karo, Lego, Li, Pali, Ria, Sil, Ta), each joined
	 * with the same twelve endings (cher, dell, driel, gan, gorn, las, man, nis, nor, rim, tan,
	 * van). For example, "Lego" plus "las" gives "Legolas", and "Ara" plus "gorn" gives "Aragorn".
	 * Hand-listed names follow the grid. The list is not sorted, and getName neither trims nor
	 * checks what it gets back, so every element should be a complete name string.
	 */
	private final static String[] MaleNames = {"Ancher","Andell","Andriel","Angan","Angorn","Anlas","Anman","Annis","Annor","Anrim",
	"Antan","Anvan","Aracher","Aradell","Aradriel","Aragan","Aragorn","Aralas","Araman","Aranis","Aranor","Ararim","Aratan",
	"Aravan","Archer","Ardell","Ardriel","Argan","Argorn","Arlas","Arman","Arnis","Arnor","Arrim","Artan","Arvan","Cocher",
	"Codell","Codriel","Cogan","Cogorn","Colas","Coman","Conis","Conor","Corim","Cotan","Covan","Elischer","Elisdell","Elisdriel",
	"Elisgan","Elisgorn","Elislas","Elisman","Elisnis","Elisnor","Elisrim","Elistan","Elisvan","Karocher","Karodell","Karodriel",
	"Karogan","Karogorn","Karolas","Karoman","Karonis","Karonor","Karorim","Karotan","Karovan","Legocher","Legodell","Legodriel",
	"Legogan","Legogorn","Legolas","Legoman","Legonis","Legonor","Legorim","Legotan","Legovan","Licher","Lidell","Lidriel","Ligan",
	"Ligorn","Lilas","Liman","Linis","Linor","Lirim","Litan","Livan","Palicher","Palidell","Palidriel","Paligan","Paligorn","Palilas",
	"Paliman","Palinis","Palinor","Palirim","Palitan","Palivan","Riacher","Riadell","Riadriel","Riagan","Riagorn","Rialas","Riaman",
	"Rianis","Rianor","Riarim","Riatan","Riavan","Silcher","Sildell","Sildriel","Silgan","Silgorn","Sillas","Silman","Silnis","Silnor",
	"Silrim","Siltan","Silvan","Tacher","Tadell","Tadriel","Tagan","Tagorn","Talas","Taman","Tanis","Tanor","Tarim","Tatan","Tavan",
	"Aengoth","Agarond","Allimir","Alveleg","Amring","Anglalos","Anruin","Arannir","Arathor","Baradras","Berengeval","Bolrin",
	"Bragor","Brallion","Brithroth","Brolmir","Celegorn","Cingor","Clendil","Cun","Dangor","Denegor","Dirding","Dondir","Elberoth",
	"Elegal","Eloroth","Endring","Engaer","Eradan","Erradan","Erval","Faldan","Fargoth","Faulgor","Fillin","Findulain","Foronir",
	"Gaeldol","Gaenor","Galmir","Galthragoth","Gazalem","Gerrilgor","Glaum","Glonagoth","Godros","Gorchalas","Hingor","Meldor",
	"Menelras","Minedhel","Minglos","Monthadan","Morth","Nalion","Nedhelas","Nedhelorn","Pegasai","Peragon","Rithrannir","Tarhiel",
	"Thoromlallor","Thoronor","Tuundir","Ulwaen","Ungeleb","Aengvir","Amragor","Anglor","Anguilon","Athragar","Athrelor","Baenlin",
	"Baeralorn","Brellin","Brithaur","Brodras","Bolwing","Caenlin","Caenlorn","Cingaer","Daenlin","Dervenin","Engorm","Enilroth",
	"Eridor","Erthor","Fimmion","Fithragaer","Foroch","Gelephor","Glarthir","Gloorolros","Gundalas","Gwinas","Hagaer","Hundolin",
	"Maenlorn","Maglir","Nedhelfin","Niraegaer","Nordinor","Rindir","Thadon","Thaurron","Thoronir","Thrangirfin","Thurindil",
	"Ungolim","Urunil","Uungor","Uuras","Anoriath","Edorfin","Elrindir","Endrast","Enthir","Faendal","Gadnor","Gelebros","Girduin",
	"Gwilin","Malborn","Niruin","Orchendor","Ronthil","Syndus","Thaer","Ungrien","Valindor","Hurolas","Mandolion","Adamir",
	"Aeradan","Aerchelas","Aering","Aglion","Agolas","Agwodir","Alander","Aldarnen","Aldor","Alphrennor","Alphrost","Altholmir",
	"Amlion","Amreval","Andrilion","Angilor","Anglas","Anglorn","Anthelion","Arengo","Arengur","Arenion","Arganar","Arthor","Athraedal",
	"Azareth","Balithil","Barothlas","Behelir","Bendralas","Benduin","Berdonion","Berthor","Bodring","Bolelos","Bolion","Borchon",
	"Borelril","Borwiian","Bredragon","Bredros","Breduin","Brelor","Brengor","Brenor","Brimlor","Brinthir","Burrfoot","Caenlilmith",
	"Caerllin","Calabenn","Calthindor","Cantadir","Cathras","Celelruin","Celonron","Cendalor","Cenirond","Cingunor","Ciradir","Cirithor",
	"Cirnean","Cirodros","Cirthile","Cirtor","Cunendor","Daenilroth","Dalodir","Dalrelvir","Dardir","Dathangil","Dennoroth","Denrin",
	"Deregor","Deros","Dindom","Diranor","Dirchanor","Dolilas","Domillas","Donallir","Doradrin","Doralon","Doranar","Dordanion",
	"Dorinlas","Dorodir","Drauginor","Draugorin","Draulduin","Drilalfin","Drimrin","Drinlin","Drinroth","Edalor","Edhelas","Edheldor",
	"Edhelfin","Edhelorn","Edhelruin","Edhelvir","Edthas","Egannor","Egarfin","Egelnor","Egelrin","Egenor","Egenthor","Eghanar",
	"Egidnor","Egidrin","Egilas","Eginir","Eginthoril","Eglabenn","Egolor","Egranor","Elaldor","Elebor","Elethir","Elethlin","Elilor",
	"Elolir","Elonthor","Elseer","Elthras","Enaring","Enathorn","Enathras","Endrothir","Engaenir","Engiroth","Englor","Engor",
	"Enoring","Entelator","Enthilin","Enthonor","Enthoras","Eraegaer","Eralgor","Eralorn","Eranas","Eringor","Eronthor","Erthaenir",
	"Erthalmoth","Erthas","Erthonor","Erunor","Ervalir","Esladir","Ethlinor","Ethruin","Faeldal","Faengongorn","Faenir","Faenlidor",
	"Faerelos","Faerin","Falahawn","Falthalorn","Famronion","Fangaril","Fangilmir","Faralos","Farandor","Fardel","Faulbor","Faulor",
	"Faurchon","Faurinar","Fealote","Feladir","Ferlion","Filalmoth","Filbolrel","Fildir","Filingaer","Filmian","Finedrin","Fingor",
	"Finlas","Finonas","Fintholor","Finvir","Firaelion","Firagaer","Fireluin","Firolbor","Firolmoth","Fironthor","Firras","Firthaedal",
	"Firuin","Fithrolon","Foldor","Folilas","Fonalor","Fongidor","Fongoth","Fordan","Forinor","Forongon","Forthor","Fradion","Gadinas",
	"Gaerthidrin","Gaerthir","Galalron","Galandir","Galbor","Galdilin","Galithor","Galolion","Galriel","Galthonor","Gandalor","Gandonion",
	"Gelin","Gelthior","Glalor","Glathor","Glaugluin","Glauloroth","Glaurilas","Glaurolin","Glirion","Gloldor","Glolmir","Glolor",
	"Glongor","Glonnir","Gloron","Gluin","Godadras","Golor","Gonlas","Goralgor","Gorinir","Gothrongor","Grohanar","Gwael","Gwaerinbor",
	"Gwannas","Gwannor","Gwanolrin","Gwarolgor","Gwilandor","Gwilgoth","Gwilir","Gwilon","Gwindebros","Gwindir","Gwingeval","Gwinir",
	"Gwinor","Gwiras","Hadendor","Hadnilion","Hadran","Hadras","Hagaelion","Halalin","Halelmathras","Halindor","Halion","Halordil",
	"Halridor","Halronion","Haraenion","Haras","Harin","Haron","Hartmin","Hednor","Hegaer","Helmir","Heluin","Henandan","Hengolir",
	"Henilien","Henodras","Heralbor","Hingaron","Hunindir","Hurdalas","Hurthinnor","Idreloth","Ilring","Ilthring","Indaenir","Indaryn",
	"Indelor","Indiir","Indinor","Indinroth","Indolor","Indralir","Indrelor","Indring","Inluin","Irielis","Ithanarth","Kerninn",
	"Ladrelas","Laelrion","Lagrethor","Lanelor","Lataryon","Ledronor","Legodir","Lemring","Lemrongorn","Lenahawn","Lengaer",
	"Lenonion","Lenor","Lenoril","Lenranas","Lerangor","Lereluin","Lestadir","Lindowel","Lonor","Lorchon","Lorfolas","Lowindor",
	"Madruin","Maendir","Maenrin","Maenthanaras","Maeroth","Magaelion","Malgorin","Malgoth","Malinor","Malionar","Malthagros",
	"Malthor","Malvir","Manalmir","Mandor","Manenlir","Mangaer","Mangeth","Mangonas","Manilbor","Manroth","Manthir","Marantar",
	"Marilrin","Maruin","Mathal","Mathragor","Melas","Meleras","Melinfel","Mendros","Menorfin","Menthorn","Merethrin","Methring",
	"Milgangor","Milion","Milmilin","Milwalin","Minangor","Mingalion","Mingonor","Mingor","Minthelir","Mirchanas","Mirilir","Miruin",
	"Modorin","Modradil","Mollorn","Monennor","Mongon","Mongor","Mongoth","Monvaras","Morthelos","Naglanor","Nagledrin","Nalbor",
	"Nalguin","Nanthenas","Nedaegaer","Nednor","Nedras","Nedrin","Nedtharond","Nedthion","Negaelion","Nelgorn","Nellor","Nendaer",
	"Nendilir","Nerellanvir","Nergor","Neronnir","Nethrin","Niden","Nidras","Nilaendril","Nilenir","Nindir","Ninglenel","Ninglos",
	"Ningor","Nirolos","Nironor","Nirthindor","Nirthongoth","Nondor","Nongiruin","Norvir","Nothilgor","Nothirvir","Nothrelras",
	"Nothrolion","Obentor","Odreth","Odrethin","Ogarendir","Olahanar","Olarion","Ongalion","Onglor","Onglorn","Oranron","Orchelor",
	"Orchelos","Orchenas","Orcholin","Ording","Orthalon","Orthanron","Orthelos","Orthenir","Orthonor","Orthoron","Ostarion","Parenonas",
	"Pegolas","Peras","Perinor","Raen","Raendor","Ragalvir","Ralalorn","Ralondel","Randor","Ranedor","Raniluin","Rathilmith","Regring",
	"Rethrin","Rilding","Rilion","Rininion","Rinlir","Rodaegaer","Rodring","Rolalmoth","Rolding","Rolindor","Rolion","Rollin","Rolon",
	"Rondor","Rondrin","Ronolin","Rothondothrin","Rothraenion","Salahanar","Salalin","Saldaer","Saldir","Salgaer","Sandaenion","Sanonor",
	"Sarmionor","Sarodor","Sarolion","Saromir","Sirdor","Tholdaegal","Tedryni","Tholdegil","Thollebros","Thololin","Tholor","Thongonor",
	"Thonoras","Thorianion","Thorinor","Thragaer","Thragnor","Thranor","Tralor","Trilion","Tuunnir","Ulphroth","Ulthorn","Ulwemir",
	"Ulwithor","Uranyon","Uwedrin","Vanendil","Thorongil","Alendis","Basth","Haymon","Mankar","Orben","Vanirion"};
	
	/**
	 * Pool used for every sex value other than exactly "male", including "female", "Male" and any
	 * other spelling. The first 110 entries are a grid of eleven prefixes (Cas, Cyl, Des, Lare,
	 * Lego, Lilis, Min, Phy, Rilli, Si, U), each joined with ten endings (dra, fina, gina, landra,
	 * lerva, na, nia, sa, sandra, thia). For example, "Cas" plus "sandra" gives "Cassandra", and
	 * "U" plus "na" gives "Una". Hand-listed names follow. Entries are not all single words,
	 * because "Little Leaf" contains a space, so code that shows or splits the result should not
	 * assume one token. Some strings, such as "Faenir", "Firuin" and "Niruin", also appear in the
	 * male pool, so a returned name alone does not show which pool it came from.
	 */
	private final static String[] FemaleNames = {"Casdra","Casfina","Casgina","Caslandra","Caslerva","Casna","Casnia","Cassa"
	,"Cassandra","Casthia","Cyldra","Cylfina","Cylgina","Cyllandra","Cyllerva","Cylna","Cylnia","Cylsa","Cylsandra","Cylthia","Desdra",
	"Desfina","Desgina","Deslandra","Deslerva","Desna","Desnia","Dessa","Dessandra","Desthia","Laredra","Larefina","Laregina","Larelandra",
	"Larelerva","Larena","Larenia","Laresa","Laresandra","Larethia","Legodra","Legofina","Legogina","Legolandra","Legolerva","Legona",
	"Legonia","Legosa","Legosandra","Legothia","Lilisdra","Lilisfina","Lilisgina","Lilislandra","Lilislerva","Lilisna","Lilisnia","Lilissa",
	"Lilissandra","Lilisthia","Mindra","Minfina","Mingina","Minlandra","Minlerva","Minna","Minnia","Minsa","Minsandra","Minthia","Phydra",
	"Phyfina","Phygina","Phylandra","Phylerva","Phyna","Phynia","Physa","Physandra","Phythia","Rillidra","Rillifina","Rilligina","Rillilandra",
	"Rillilerva","Rillina","Rillinia","Rillisa","Rillisandra","Rillithia","Sidra","Sifina","Sigina","Silandra","Silerva","Sina","Sinia",
	"Sisa","Sisandra","Sithia","Udra","Ufina","Ugina","Ulandra","Ulerva","Una","Unia","Usa","Usandra","Uthia","Selene","Aerin","Aglaril",
	"Anrel","Aradraen","Arangaer","Aranwen","Ardhil","Aredhel","Bauril","Baurin","Belwen","Berwen","Borwen","Celegil","Cirwedh","Cuunel",
	"Distel","Dondreth","Dothiel","Dothruviel","Eindel","Elegnan","Elphiron","Emelin","Eraldil","Estinan","Falion","Fara","Filbeneth",
	"Galbedir","Galdiir","Gelduin","Gildan","Giningil","Glathel","Hyna","Iingail","Indrel","Irwaen","Kirsty","Liette","Lorchel",
	"Mara","Menelin","Milbereth","Nael","Natesse","Nathien","Nilioniel","Nona","Penglithil","Radras","Samia","Thaeril","Adanrel",
	"Angrond","Alawen","Althel","Andragil","Anedhel","Boroneth","Bothiel","Carwen","Ciindil","Dagail","Dairihill","Degil","Dennilwen",
	"Dredhwen","Elragail","Elsynia","Faurinthil","Ganredhel","Githriian","Hasathil","Huurwen","Idrolian","Laenafil","Laralthir",
	"Mandil","Methredhel","Naarifin","Nilawen","Parwen","Syl","Telaendril","Thaedil","Thalfin","Thamriel","Thiirchel","Uurwen",
	"Anuriel","Ardwen","Beleval","Brelas","Galathil","Nimphaneth","Nimriel","Nivenor","Wylandriah","Dagla","Iinel","Laenril","Adagwen",
	"Aeranir","Aerchith","Aerwaen","Agafos","Agilruin","Alandis","Alangil","Alareth","Aldeth","Aleanneth","Althoth","Althuviel",
	"Amariel","Andoriel","Andrathel","Anenya","Anerel","Anganrith","Angeniel","Anglith","Angranel","Angrel","Angren","Angrineth",
	"Aniel","Annarth","Annathiel","Anriel","Aradhel","Araneth","Arathel","Arithiel","Athemel","Atheval","Athirion","Balia","Belane",
	"Berisse","Betedir","Birwaen","Bondileth","Boriel","Borogilmith","Borwaeneth","Bowenas","Bredrel","Brelinith","Brendil","Calendir",
	"Calenethel","Calithil","Canda","Candariel","Candion","Caraleth","Caralith","Caranith","Cariel","Cayliss","Celaranith","Celorien",
	"Celwen","Cenrathil","Cerwaenor","Cerweriell","Cerwil","Ciinderel","Ciindewal","Ciireriath","Cirithiel","Coradri","Cwynoniel",
	"Cygwen","Cygwenn","Dailalleth","Dailinthil","Dailirwen","Dailithil","Dairaegal","Dalaneth","Darahawn","Daraneth","Dayagwen",
	"Degail","Denninel","Dinwenel","Dirwendel","Doldoniel","Dolian","Dolirdor","Dollian","Dondrothel","Doneth","Donganiel","Dongenan",
	"Donglanel","Donnaelain","Donnenir","Donniel","Donriel","Doralin","Doralineth","Dorathil","Doriel","Dothriel","Drauginas","Earnaana",
	"Edherien","Efreghar","Egilrineth","Einnel","Einrel","Einriel","Elanas","Elandora","Elayel","Elengil","Elerdel","Elethien","Elirwen",
	"Elphaniel","Elphinia","Elphiniel","Elphirion","Elriniel","Elruin","Elsaril","Elsenia","Elsonia","Emalith","Emanir","Emolwen","Emoneth",
	"Emuin","Endoriell","Endregail","Endrith","Enduinas","Eneriell","Engail","Englornith","Enielin","Eniras","Enlorien","Enruvie","Eralian",
	"Eralin","Eraneth","Eranwen","Erathrin","Erelruin","Erilthil","Erinel","Ernethel","Ernethiel","Erwin","Essaneth","Essilion","Essonarth",
	"Estelin","Estilion","Ethrel","Eveli","Faedre","Faenir","Faldethil","Falphirion","Fanadis","Fanayell","Fandir","Fangil","Faraniel",
	"Farenlith","Fariel","Faruin","Farwen","Fauridil","Fauril","Faurwin","Fayadess","Fayagwen","Fayilien","Felariel","Fiabess","Filberel",
	"Filedh","Filenarth","Filoneth","Finde","Findredil","Fingil","Fingrathel","Finnethil","Finnorieth","Finoriell","Firalboreth","Firanarth",
	"Firathil","Firchel","Firiliril","Firion","Fironel","Firuin","Firwin","Fisalie","Flanneth","Floriele","Frenidela","Frenith","Gaette",
	"Gaireth","Galathril","Galbenel","Galdini","Galereth","Galerond","Galesse","Galthel","Gananith","Gannel","Ganniel","Ganrenan","Ganwen",
	"Garaengrin","Garamiel","Garanel","Gariel","Garimmir","Garion","Garniel","Garwiril","Garwiruin","Gathiel","Gathion","Gathraenor",
	"Gathwen","Geldirel","Gelthedh","Gelthiras","Gelur","Genboril","Gendinora","Genriel","Genthel","Geoffrise","Gerethel","Gerinien",
	"Gerwen","Gerweruin","Gethawen","Gilbonel","Gilinora","Gilradil","Gilraen","Gilriian","Gindothel","Ginereth","Giniel","Girnalin",
	"Girnileth","Girriian","Githiril","Glaras","Glardel","Glarin","Glendora","Glooredel","Gloraneth","Glordil","Glothorien","Gluineth",
	"Gosellaneth","Grildoriel","Guilenarth","Guileval","Guilion","Gwaerarth","Gwaering","Gwendis","Gwenieth","Halsinan","Hangaerin",
	"Hanriian","Harmolith","Hasiwen","Henoreth","Henriel","Henrinora","Heragaeth","Herdor","Honorata","Huunel","Huurel","Iannianith",
	"Ianwaen","Idronel","Idrothiel","Iirdel","Iirdilin","Iirond","Iirwaen","Imriel","Indanas","Indithil","Indrenan","Indraseth","Ingarthel"
	,"Inril","Irdan","Irwiraen","Kaale","Kashia","Kathariel","Kirstenreth","Kuna","Laen","Laeneval","Laerinir","Laerion","Laniriel",
	"Lanwaen","Lara","Laranieth","Larasel","Larchelas","Larweneth","Lathriel","Lianorien","Lienanarth","Lienenarth","Liennas","Lilaneth",
	"Lionora","Lirond","Little Leaf","Lobelathel","Lorading","Lorregil","Lorwen","Lothiel","Maelin","Malaniel","Malareth",
	"Malesse","Malfinir","Malioneth","Mariel","Marineth","Marinora","Megail","Mehlin","Melbethil","Melledh","Melothil","Melrethel",
	"Menaelion","Mendil","Mendredhil","Mengaer","Meninel","Mennel","Menninia","Mennir","Menwirchel","Miliril","Millenith","Minaelion",
	"Mindirin","Miniel","Minonel","Minriel","Minrion","Mithen","Molamiel","Molenaniel","Moleras","Moneriel","Naarendras","Naeldil","Naerion",
	"Naeronel","Naerorien","Nallion","Namriel","Nara","Naridir","Narinarth","Narion","Nelmir","Nielaenor","Nielas","Nien","Nienras","Nieth",
	"Nilara","Nilbedel","Nilbethil","Nilenarth","Nilleth","Nilliel","Nilwen","Nimanir","Nimriell","Nimriian","Nindenel","Ninriledh",
	"Ninwin","Niranda","Niraniel","Niriel","Niruin","Nistel","Nistyniel","Nithelin","Nithiel","Nitholeth","Nithriel","Nivrel","Nivriian",
	"Nivrilin","Noldathil","Norraneth","Norriel","Norweras","Nothemril","Onglorien","Orabess","Oraneth","Orchelith","Oriadess","Orianel",
	"Orwinora","Panreth","Parenel","Pariel","Parwaen","Parwinel","Peruin","Pishna","Ralaenglin","Ralai","Ralayell","Ralerdhil","Ralion",
	"Ranais","Rangil","Ranneth","Ranniel","Rathril","Rayniir","Raynorien","Rendorien","Rialanith","Riian","Rilineth","Rinareth","Rindirre",
	"Rithros","Rodaeril","Rothariel","Sanithil","Sariel","Saronithel","Sellineth","Sendel","Sendranir","Serchel","Serwin","Sethel","Sirreth",
	"Syalleth","Teliwen","Tellanil","Thaedothiel","Thael","Thaeliwaen","Thaellin","Thaelril","Thaeniril","Thaenor","Thaeraen","Thaereledh",
	"Thaerin","Thaesse","Thalorel","Thalrinel","Thamenarth","Thamraen","Thamrin","Thariel","Tharuin","Thiirion","Thiirril","Thralin","Ulladhel",
	"Uunniel","Uunril","Uurdhel","Uurwaerion","Vendyne","Viriniel","Wendirre","Whisper","Zahimah","Zifri","Allena","Faniriel","Kaalys"};

				
	/**
	 * Returns a fresh Name on each call, and the only input is the sex string. The argument must
	 * not be null, because equals is called on it and a null reference throws NullPointerException
	 * before any pool is chosen. The test is exact and case-sensitive. For example,
	 * getName("male") draws from MaleNames, while getName("Male"), getName("MALE"),
	 * getName("female") and getName("") all draw from FemaleNames. Because the argument is stored
	 * in the Name unchanged, getName("Male") yields a female-pool name that still carries the
	 * label "Male". Callers that want the male pool must normalise the value to lowercase "male"
	 * first.
	 */
	public static Name getName(String sex) {
		// The two branches differ only in the array they pass. Both give getRandom the same second
		// argument, 50, so a change to that value should be made on both lines to keep the pools
		// treated alike. Both branches also fill the six middle Name arguments with null and place
		// the caller's sex string in the last position. The order of those eight arguments has to
		// match the Name constructor, because a shift would store the picked name or the sex in
		// the wrong field.
		if(sex.equals("male"))
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, sex);
		else
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, sex);
	}

}
