/*
 * Picks a random given name from one of two fixed string tables, chosen by a gender string, and
 * wraps it in a Name. getName is the only entry point. It tests the gender, hands the matching
 * table to getRandom inherited from RandomName, and passes the result to a new Name along with the
 * original gender string. The class keeps no instance state, and nothing here writes to the tables
 * after class initialization. Calls therefore need no setup, no particular order, and no
 * coordination between callers.
 */
package com.velvetro.rpgnotes.names.tes;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extending RandomName is what lets the static getName call getRandom without qualification. The
 * class declares no constructor, fields or instance methods of its own, so an instance carries
 * nothing beyond what RandomName gives it. Callers use it only through the static getName, passing
 * a gender string and getting back a Name.
 */
public class Altmer extends RandomName {

    /**
     * Male candidates. The first twelve rows form a grid. Each row joins one stem (Core, Corri,
     * Cyre, Gan, Kala, Kelkemme, Lilland, Lovi, Mith, Saru, Sau, Soli) to the same twelve endings
     * in the same order: dalf, las, lian, llon, man, mon, nar, ra, riil, ril, ron, tar. For
     * example, Mith plus ril gives Mithril and Sau plus ron gives Sauron, for 144 built names.
     * Every later row holds standalone names. The grid is only literal strings and nothing checks
     * its shape, so a new stem row must spell out all twelve endings by hand. Raven, Sorcalin and
     * Areldur also appear in the female table, so they can be returned for either gender.
     */
    private static final String[] MaleNames = {
            "Coredalf", "Corelas", "Corelian", "Corellon", "Coreman", "Coremon", "Corenar", "Corera", "Coreriil", "Coreril", "Coreron", "Coretar",
            "Corridalf", "Corrilas", "Corrilian", "Corrillon", "Corriman", "Corrimon", "Corrinar", "Corrira", "Corririil", "Corriril", "Corriron", "Corritar",
            "Cyredalf", "Cyrelas", "Cyrelian", "Cyrellon", "Cyreman", "Cyremon", "Cyrenar", "Cyrera", "Cyreriil", "Cyreril", "Cyreron", "Cyretar",
            "Gandalf", "Ganlas", "Ganlian", "Ganllon", "Ganman", "Ganmon", "Gannar", "Ganra", "Ganriil", "Ganril", "Ganron", "Gantar",
            "Kaladalf", "Kalalas", "Kalalian", "Kalallon", "Kalaman", "Kalamon", "Kalanar", "Kalara", "Kalariil", "Kalaril", "Kalaron", "Kalatar",
            "Kelkemmedalf", "Kelkemmelas", "Kelkemmelian", "Kelkemmellon", "Kelkemmeman", "Kelkemmemon", "Kelkemmenar", "Kelkemmera", "Kelkemmeriil", "Kelkemmeril", "Kelkemmeron", "Kelkemmetar",
            "Lillanddalf", "Lillandlas", "Lillandlian", "Lillandllon", "Lillandman", "Lillandmon", "Lillandnar", "Lillandra", "Lillandriil", "Lillandril", "Lillandron", "Lillandtar",
            "Lovidalf", "Lovilas", "Lovilian", "Lovillon", "Loviman", "Lovimon", "Lovinar", "Lovira", "Loviriil", "Loviril", "Loviron", "Lovitar",
            "Mithdalf", "Mithlas", "Mithlian", "Mithllon", "Mithman", "Mithmon", "Mithnar", "Mithra", "Mithriil", "Mithril", "Mithron", "Mithtar",
            "Sarudalf", "Sarulas", "Sarulian", "Sarullon", "Saruman", "Sarumon", "Sarunar", "Sarura", "Saruriil", "Saruril", "Saruron", "Sarutar",
            "Saudalf", "Saulas", "Saulian", "Saullon", "Sauman", "Saumon", "Saunar", "Saura", "Sauriil", "Sauril", "Sauron", "Sautar",
            "Solidalf", "Solilas", "Solilian", "Solillon", "Soliman", "Solimon", "Solinar", "Solira", "Soliriil", "Soliril", "Soliron", "Solitar",
            "Aldaril", "Anarenen", "Andil", "Angoril", "Armion", "Aronil", "Arrille", "Athellor",
            "Carecalmo", "Caryarel", "Earmil", "Eraamion", "Erundil", "Fainertil", "Falanaamo", "Fanildil", "Fiiriel",
            "Gladroon", "Hecerinde", "Hyarnarenquar", "Ilmiril", "Inganar", "Iroroon", "Itermerel", "Kardryn", "Landorume", "Meanen", "Meryaran", "Mollimo", "Moranarg", "Mororurg", "Mossanon", "Nande", "Nelacar", "Norionil", "Olquar", "Qorwynn", "Rimintil", "Rumare", "Sanyon", "Seanwen", "Sinyaramen", "Sorcalin", "Tauryon", "Telinturco", "Tragrim", "Tunengore", "Tusamircil", "Tyermaillin", "Umbacano", "Undil", "Uulernil", "Volanaro", "Yakov", "Yanniss", "Yarnar",
            "Ancotar", "Angalmo", "Aranath", "Areldil", "Areldur", "Arkved", "Arterion", "Calindil",
            "Carandial", "Celedaen", "Cirion", "Earil", "Eldamil", "Elidor", "Enrion", "Errandil",
            "Faelian", "Falcar", "Gilgondorin", "Halion", "Henantier", "Hindaril", "Hirtel", "Honditar",
            "Lithnilian", "Mankar", "Mannimarco", "Merandil", "Merildor", "Ocato", "Ohtimbar", "Orintur",
            "Ormil", "Raven", "Salmo", "Seridur", "Sinderion", "Suurootan", "Tilmo", "Tumindil",
            "Ungarion", "Voranil",
            "Aicantar", "Ancano", "Ancarion", "Aringoth", "Arondil", "Calcelmo", "Estormo", "Fasendil",
            "Linwe", "Lorcalin", "Kornalus", "Melaran", "Muril", "Naris", "Nerien",
            "Nurelion", "Ondolemar", "Orthorn", "Quaranir", "Rulindil", "Runil", "Tandil", "Ulundil",
            "Valmir", "Viarmo", "Vingalmo",
            "Absolon", "Aesmer", "Aesril", "Aicaano", "Aicessar", "Ainaame", "Aldimion", "Aldolin", "Almion", "Alturco", "Aluvus", "Amballicil", "Ambaran", "Aminyon", "Anarume", "Ancalmo", "Ancarive", "Ancemen", "Ancolcalion", "Andame", "Andresalmo", "Andur", "Angamar", "Angardil", "Angiente", "Ango", "Angolin", "Agular", "Anquen", "Antur", "Anyon", "Aonus", "Aracar", "Aralyon", "Arantar", "Arcarin", "Ardorin", "Arfanel", "Arunen", "Aryamo", "Aryon", "Atalmo", "Ateldil", "Caalore", "Caalorne", "Caano", "Caerel", "Calanor", "Calastil", "Calcamar", "Caldandien", "Caldartur", "Caldien", "Caldil", "Caledeen", "Calenus", "Calion", "Calondil", "Calpelion", "Calpion", "Calunorril", "Camaano", "Camarelur", "Camarino", "Carindon", "Cassirion", "Ceborn", "Cebroon", "Cingarfin", "Cinildil", "Cinnar", "Ciral", "Cirandur", "Circimure", "Cirdur", "Cirendur", "Ciricollo", "Cirimion", "Cirmo", "Cirorlin", "Ciryarel", "Ciryefarion", "Colmorion", "Condalin", "Coristir", "Cornar", "Cuinur", "Curinure", "Curissil", "Curtaarimon", "Curvanen",
            "Dandos", "Duperil", "Ealcil", "Eancar", "Eanor", "Earamon", "Earanyon", "Eardir", "Earelcar", "Earomar", "Earos", "Earran", "Earrastel", "Ehran", "Elanaldur", "Elanar", "Elderien", "Eldinaran", "Eldumoril", "Eldyme", "Eleril", "Elikar", "Elodinar", "Elonde", "Elondil", "Elpion", "Elurtalmo", "Elwintinar", "Emecelmo", "Endaron", "Endarwe", "Enelon", "Envaril", "Eraaman", "Eraman", "Eranamo", "Erancar", "Erannin", "Eremind", "Erendil", "Erunien", "Eryarion", "Eryeril", "Erymil", "Eryon", "Esaranir", "Essaldur", "Estaamo", "Esteltin", "Fabanil", "Fainorume", "Faladil", "Falion", "Falutur", "Fanyarel", "Farcaano", "Farmorion", "Fasaran", "Fasion", "Fasundil", "Fenderil", "Fenlil", "Fenoromir", "Ferordomas", "Fiirenir", "Fimrimion", "Findarninur", "Finemo", "Firamo", "Firen", "Firisar", "Firtirantar", "Galondorn", "Gilien", "Glamion", "Glamran", "Haldoril", "Halinirya", "Halino", "Hanil", "Hanilan", "Hecalindil", "Helaran", "Heldil", "Helemil", "Helondanbor", "Helonel", "Helpirion", "Henaamo", "Henaril", "Hendare", "Hendaril", "Hendil", "Henendor", "Henyon", "Heratir", "Hervarion", "Heryemo", "Hesolmo", "Hinaamo", "Hyalan", "Hyamir", "Hyandorril", "Hydalion", "Hymonim", "Ilmindil", "Ilmure", "Ilwen", "Indilure", "Indure", "Ingamircil", "Ingatalmo", "Iralundore", "Iramo", "Irvulil", "Isiraamo", "Iteldil", "Itumil", "Iwelien", "Kelurmend", "Landomas", "Lanilian", "Lanrian", "Laronen", "Laryantil", "Laurosse", "Lendetelmo", "Lenendore", "Lenolin", "Lenwe", "Lermion", "Lindel", "Lingonir", "Linormo", "Linwirmion", "Linyon", "Lisdebar", "Lisondor", "Lithindur", "Lithodor", "Lithyyorion", "Loncano", "Loriel", "Lorimil", "Lorion", "Macamir", "Maldur", "Malin", "Malion", "Maras", "Marbarin", "Marenil", "Marostaale", "Meldil", "Meldon", "Meluuran", "Mendol", "Mercano", "Merion", "Merormo", "Meryon", "Mindil", "Minducil", "Miratar", "Miremonwe", "Mirionil", "Mirnor", "Molacar", "Molanor", "Mollyon", "Morimbar", "Mormelcarion", "Mormeril", "Mornandil", "Muramil", "Murarel", "Naarcaano", "Naaril", "Naarwe", "Nadonil", "Naemon", "Nafiryaamo", "Nallore", "Nanwen", "Naranbar", "Narandor", "Naryon", "Nelerien", "Nelinar", "Nelissil", "Nelulin", "Nenaron", "Nenaronald", "Nengenil", "Nenvalion", "Neramo", "Nerassil", "Nerien'eth", "Niramo", "Nocare", "Noculvon", "Noldir", "Nolonir", "Nolontar", "Norarubel", "Norfando", "Norion", "Norirtil", "Norunduil", "Noryon", "Nulion", "Nulurin", "Numithir", "Nuulehtel", "Nuvondo", "Ocando", "Ocandur", "Ocanim", "Ohartalmo", "Ohmonir", "Ohtimir", "Olquamir", "Oltimbar", "Ondendil", "Ondicantar", "Ondindil", "Ormilus", "Oromin", "Orquan", "Osalmil", "Ostion", "Palomir", "Parmanir", "Parmbarel", "Parmion", "Panamar", "Parmtilir", "Pelidil", "Pelleren", "Peninya", "Pircalmo", "Piringamen", "Piromir", "Pirondil", "Pirtar", "Polinus", "Pondomir", "Qamtir", "Qoramir", "Quanomil", "Quaranon", "Quarantar", "Quarmuuril", "Quomin", "Rellus", "Riminil", "Riminor", "Rivenar", "Rolancano", "Rolandor", "Roldofin", "Rolerandur", "Roltilmo", "Ronahanar", "Rulanir", "Rulistil", "Rulorn", "Ruluril", "Rurelion", "Ruucaramil", "Ruurifin", "Ruuvitar", "Samel", "Sanamen", "Sanarel", "Sanderion", "Sanessalmo", "Sanodil", "Sarandil", "Semial", "Semiral", "Silolthon", "Silvanir", "Sinaldurion", "Sincano", "Sincantar", "Siniel", "Sintaananil", "Sinyaruton", "Sinyon", "Sircantir", "Sorangarion", "Soraperil", "Sorderion", "Soritirmo", "Sorondil", "Sott", "Squan", "Talambarel", "Talendil", "Talinus", "Talmo", "Talqua", "Talviah", "Tanacar", "Tanamo", "Tangarion", "Taningamen", "Tanion", "Taniril", "Tanulad", "Tarma", "Tarqualaite", "Telacar", "Teldur", "Telenger", "Telonde", "Telonil", "Tendil", "Tenirtel", "Tenunil", "Thetathor", "Tholbor", "Thundermaul", "Tilarion", "Tildanyorion", "Tildur", "Tilmanar", "Timion", "Timiwe", "Trelano", "Tuinvitar", "Tumande", "Tumbaril", "Tusoril", "Tymonir", "Ulando", "Ulymen", "Ummanor", "Ungalin", "Urcelmo", "Uricantar", "Uryando", "Uulafalmil", "Uulion", "Uurkar", "Valando", "Valano", "Valiano", "Valorone", "Valrendil", "Valtir", "Valtuumetil", "Vanando", "Vandalion", "Vandulyar", "Vanus", "Varafalmil", "Vareldur", "Varfandur", "Vatonyamil", "Venerien", "Verandis", "Viivitar", "Vincalmo", "Vincano", "Vindur", "Vinenoldil", "Vingarion", "Voranyarin", "Vorundil", "Wirande", "Yanaril", "Yancol", "Yannod", "Yannodil", "Yarelion", "Yarmondur", "Yonadus", "Yvondir",
            "Erandil", "Falantar", "Falarel", "Falandil", "Tancano", "Aiden", "Asliel", "Beredalmo", "Corvus", "Gyrnasse", "Hidellith", "Iachesis", "Jovron", "Kael", "Lylim", "Malvasian", "Pelladil", "Ryain", "Trechtus", "Vorian"
    };
    /**
     * Female candidates, laid out like the male table. The first twelve rows join one stem each
     * (Andra, Ca, Cymba, Kori, Lili, Lora, Mor, Psy, Saur, Sha, Valli, Zeno) to the same nine
     * endings in the same order: ginia, lia, lina, mia, na, sara, sephona, sha, tha. For example,
     * Kori plus na gives Korina and Ca plus lia gives Calia, for 108 built names. Everything after
     * that grid, starting at Medora, is a standalone name. This is also the fallback table:
     * getName uses it for every gender string other than exactly "male". Any name added here can
     * therefore come back for any non-male gender, including blank or misspelled ones.
     */
    private static final String[] FemaleNames = {
            "Andraginia", "Andralia", "Andralina", "Andramia", "Andrana", "Andrasara", "Andrasephona", "Andrasha", "Andratha",
            "Caginia", "Calia", "Calina", "Camia", "Cana", "Casara", "Casephona", "Casha", "Catha",
            "Cymbaginia", "Cymbalia", "Cymbalina", "Cymbamia", "Cymbana", "Cymbasara", "Cymbasephona", "Cymbasha", "Cymbatha",
            "Koriginia", "Korilia", "Korilina", "Korimia", "Korina", "Korisara", "Korisephona", "Korisha", "Koritha",
            "Liliginia", "Lililia", "Lililina", "Lilimia", "Lilina", "Lilisara", "Lilisephona", "Lilisha", "Lilitha",
            "Loraginia", "Loralia", "Loralina", "Loramia", "Lorana", "Lorasara", "Lorasephona", "Lorasha", "Loratha",
            "Morginia", "Morlia", "Morlina", "Mormia", "Morna", "Morsara", "Morsephona", "Morsha", "Mortha",
            "Psyginia", "Psylia", "Psylina", "Psymia", "Psyna", "Psysara", "Psysephona", "Psysha", "Psytha",
            "Saurginia", "Saurlia", "Saurlina", "Saurmia", "Saurna", "Saursara", "Saursephona", "Saursha", "Saurtha",
            "Shaginia", "Shalia", "Shalina", "Shamia", "Shana", "Shasara", "Shasephona", "Shasha", "Shatha",
            "Valliginia", "Vallilia", "Vallilina", "Vallimia", "Vallina", "Vallisara", "Vallisephona", "Vallisha", "Vallitha",
            "Zenoginia", "Zenolia", "Zenolina", "Zenomia", "Zenona", "Zenosara", "Zenosephona", "Zenosha", "Zenotha",
            "Medora",
            "Anirne", "Ardarume", "Calmaninde", "Camandil", "Celria", "Ciralinde", "Culumaire", "Cumanya",
            "Dhaunayne", "Elanande", "Elante", "Eldafire", "Elenwen", "Erissare", "Erranil", "Estalenya",
            "Estirdalin", "Estoril", "Faire", "Fistelle", "Helende", "Hession", "Iirenoore", "Imare",
            "Iniel", "Irinwe", "Lorurmend", "Mirkrand", "Nalcarya", "Siltalaure", "Sirilonwe", "Sondaale",
            "Taarie", "Tarerane", "Tenyeminwe", "Termanwe", "Viraninde",
            "Alwaen", "Angalsama", "Aranalda", "Ardaline", "Ariente", "Arquen", "Aryarie", "Astante",
            "Atraena", "Aurelinwae", "Caminalda", "Carahil", "Caranya", "Cindanwe", "Earana", "Eilonwy",
            "Hlidara", "Karinnarre", "Mirie", "Muurine", "Nerussa", "Ohtesse", "Palonirya", "Ranaline",
            "Ruma", "Sontaire", "Tandilwe", "Varulae",
            "Arivanya", "Curwe", "Endarie", "Faralda", "Minorne", "Nenya", "Niranye", "Nirya",
            "Reldith", "Valie", "Alande", "Alanya", "Iriel", "Adandora", "Ahlora", "Ainare", "Alanaire", "Alandare", "Alandil", "Alanne", "Alanwe", "Alcalime", "Alcardawe", "Aldanya", "Aldarenya", "Aldewe", "Aldimonwe", "Aldononde", "Aldunie", "Alduril", "Alirfire", "Alisewen", "Alque", "Altininde", "Alwe", "Ambaril", "Amirmil", "Analande", "Anaril", "Anconath", "Andalore", "Andenyerinwe", "Andewen", "Andorie", "Anenale", "Anenwen", "Angalanwen", "Anganirne", "Angelenwen", "Angwe", "Aniama", "Aniaste", "Aninwe", "Aniralda", "Anirione", "Anirmelda", "Anirwe", "Anurlan", "Araltil", "Aramil", "Aranecarne", "Aranias", "Aranorne", "Arantale", "Aranwen", "Arawe", "Arcimil", "Areldur", "Arenwe", "Aressea", "Arfaire", "Arfanwe", "Arfire", "Arfiril", "Arfolasse", "Arnarne", "Arnurdurwe", "Arnuulle", "Arnyeana", "Arocil", "Artaste", "Arteril", "Arthwiien", "Artilonwe", "Artinaire", "Artiranwen", "Arufinwe", "Astanya", "Asteril", "Astewen", "Astilme", "Astorne", "Atildel", "Ayrenn", "Bevin", "Calanye", "Calanyese", "Camalanwe", "Camaldetuile", "Camenwen", "Camyaale", "Candangarilde", "Cangwen", "Caniel", "Canirne", "Caragwen", "Caranande", "Cararilde", "Carfinwen", "Cariel", "Carilasse", "Carillda", "Carimalda", "Caritaale", "Carterril", "Cartirinque", "Casiama", "Casorlaure", "Castewe", "Catannie", "Catonnel", "Ceryolminwe", "Ceryra", "Ciirenas", "Cinwiril", "Ciramaire", "Cirantille", "Ciranya", "Cirenwe", "Cirtaarie", "Cirtelcare", "Cirterisse", "Colaagwen", "Colanwe", "Colaste", "Colinra", "Connalenwe", "Connynque", "Corelanya", "Culanwe", "Culdandil", "Cularalda", "Culast", "Cumangwe", "Curime", "Curinaire", "Curinwe", "Curorne", "Dahnadreel", "Eafinme", "Ealonwe", "Earnona", "Earrona", "Elanduya", "Elanecarne", "Elaninwe", "Elannie", "Elantelle", "Elanwe", "Elanya", "Elaraama", "Elarril", "Eldecil", "Eldwen", "Elendare", "Elendarie", "Elenya", "Elondore", "Elwilinta", "Eminaire", "Eminalime", "Eminelya", "Eminwe", "Enda", "Endalle", "Endannie", "Endaraste", "Endartirinque", "Endetuile", "Enginaire", "Engitaale", "Erelin", "Erille", "Erluramar", "Erraduure", "Errafinwe", "Erralle", "Errannie", "Errataale", "Erronfaire", "Erronwe", "Erwurlde", "Estilldo", "Estre", "Fairencarne", "Fairenwen", "Fairwen", "Falen", "Fanwyearie", "Farandare", "Faranwe", "Faranya", "Fararilde", "Faritaale", "Faritirinque", "Fintilorwe", "Firaldaale", "Firenteril", "Firien", "Firilanya", "Firilnisse", "Firinore", "Firneril", "Firtorel", "Firtoril", "Firyate", "Fisinwe", "Fistalime", "Fistalle", "Fistamanwe", "Hantaari", "Hanyarie", "Haranwe", "Henarsare", "Heniquarenwe", "Heranwen", "Hinwenl", "Hirume", "Iirenir", "Ilemin", "Imiril", "Inalion", "Inarala", "Inare", "Indradriel", "Indrathel", "Irien", "Irinwen", "Isunie", "Karinith", "Kathariel", "Kirstar", "Laanari", "Laanestii", "Laindilaure", "Lamoldaire", "Lamolime", "Lananwe", "Landare", "Lanende", "Langwe", "Lanirsare", "Lanitaale", "Lantelcare", "Laranalda", "Laryaril", "Latamenwe", "Lendonarin", "Lerangalion", "Linaanque", "Linaarie", "Linilwe", "Linimondil", "Linwen", "Liranaire", "Lliae", "Lorais", "Lorin", "Lorumel", "Maalamenwe", "Malangwe", "Malangwen", "Malanie", "Maldetuile", "Malwen", "Mandalime", "Mangitaale", "Maritawen", "Mastengwe", "Meleril", "Meleriless", "Melylin", "Menaste", "Mendarie", "Mengilwaen", "Meratille", "Minalcil", "Minantille", "Mincarione", "Minique", "Minwe", "Minwerdil", "Miranya", "Mirkalinde", "Mirnarie", "Mirondil", "Molwen", "Motistaari", "Naalielir", "Naaniel", "Naeruuna", "Naire", "Nairume", "Nalargwen", "Nalyarie", "Namolduure", "Namolelcare", "Nauviemil", "Nelandare", "Nelanya", "Nendirume", "Nenime", "Nesaranwe", "Nestaarie", "Nesullinwe", "Nesulmawen", "Nesunte", "Netanwe", "Nimare", "Niralenwe", "Niraselya", "Nirilrel", "Nirinwe", "Nirite", "Nirywy", "Nolinore", "Nolunbarel", "Nonde", "Norerama", "Noryariel", "Nurome", "Nurwuuisse", "Ohtaari", "Ohtandilwe", "Ohtantaril", "Ohtarona", "Oinara", "Oiomonwe", "Olwanenya", "Oraneth", "Orelnque", "Orenwen", "Ornandel", "Ornyenque", "Oruude", "Palith", "Pamolwe", "Pandetuile", "Panersewen", "Pinanande", "Quen", "Quendia", "Quenyas", "Quertasse", "Queryarie", "Raelys", "Ranwe", "Relulae", "Rondalinwe", "Ronuril", "Runaldilwe", "Runare", "Sangur", "Sarandel", "Sarfinaire", "Serfinilonwe", "Seritenya", "Seritir", "Siltamaire", "Sinarril", "Siniaritaale", "Sinien", "Sintilfalion", "Siramanwe", "Sireril", "Sirinaire", "Sirinduure", "Sirinque", "Siriwen", "Sonlonwe", "Sorcalin", "Sorfinilon", "Sunie", "Taalorde", "Taanuire", "Taari", "Taarsare", "Taeruumawen", "Talolayne", "Taltaarie", "Talwelin", "Tambare", "Tanaame", "Tandare", "Taralin", "Tarie", "Tarinwe", "Tarwen", "Telandil", "Telarnel", "Teldrelwe", "Teldulsewen", "Tenyemanwe", "Teralaure", "Teromawen", "Terorne", "Thalie", "Thiirel", "Tilalime", "Tilinarie", "Tindwode", "Tinegwen", "Tinimanwe", "Tundanarne", "Tundulsawen", "Turqualie", "Ulumir", "Unwudil", "Uraacil", "Urien", "Urildil", "Uryaamo", "Vaelede", "Vaeridil", "Vaerwyae", "Vaerwyeien", "Vairaame", "Valacarya", "Valaste", "Valenwe", "Valinwe", "Valla", "Vartilonwen", "Varustante", "Vastarie", "Vatisse", "Velatosse", "Velelya", "Velyna", "Veraye", "Vesteldore", "Viaraame", "Vilya", "Vindare", "Virenderil", "Viriniel", "Virwen", "Virwillaure", "Volunidai", "Yaremanwe",
            "Tuinden", "Camilonwe", "Gialene", "Heron", "Peregrine", "Raven"
    };

    /**
     * The gender must not be null, because calling equals on a null reference throws a
     * NullPointerException before any table is consulted. The test is exact and case-sensitive.
     * Only the literal "male" selects the male table, while "Male", "MALE", "female", an empty
     * string or any other text all select the female table. The same string is stored unchanged in
     * the returned Name. Passing "Male" therefore yields a female-table name inside a Name whose
     * gender reads "Male". Callers that need a male name must pass the lowercase form exactly.
     */
    public static Name getName(String gender) {
        // The two branches differ only in which table they hand to getRandom. The second argument,
        // 50, and the six nulls between the chosen name and the gender are identical on both
        // lines. Whatever getRandom does with that 50 applies equally to male and female picks. A
        // change to the count or to any Name slot should be made on both lines, or male and female
        // Names will start to be built differently. The chosen string always lands in the first
        // Name parameter and the gender string in the last.
        if (gender.equals("male")) return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
        else return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
    }

}
