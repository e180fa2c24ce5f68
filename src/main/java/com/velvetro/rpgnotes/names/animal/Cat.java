/*
 * Picks a random cat name for a requested gender and wraps it in a Name. Two fixed string arrays
 * hold the candidate names: one is used when the gender string is exactly "male", and the other
 * for every other non-null value. The static getName method is the only entry point. It chooses an
 * array and hands it, with the constant 50, to the inherited getRandom helper. It then builds a
 * Name whose first argument is the picked string, whose next six arguments are null and whose last
 * is the caller's gender string unchanged. The class keeps no instance state, so calls need no
 * setup and no particular order.
 */
package com.velvetro.rpgnotes.names.animal;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extending RandomName lets the unqualified static call to getRandom inside getName resolve to the
 * helper in that hierarchy. Cat declares no instance fields or instance methods, so creating an
 * instance adds nothing, and callers use Cat.getName directly.
 */
public class Cat extends RandomName{

    /**
     * Candidate names used only when getName receives exactly "male". The array is static and
     * final, which fixes the reference but not its elements. Nothing in this class writes to it,
     * so its contents stay as written here. Entries are in alphabetical order. Some contain
     * hyphens, such as Bamm-Bamm and Shere-Khan, so callers should not assume a picked name is
     * letters only. Several entries also appear in FemaleNames, among them Bailey, Snowball,
     * Robin, Sandy and Winter, so a returned name alone does not show which list it came from.
     */
    private static final String[] MaleNames = {"Aaron","Abdel","Abel","Abelard","Abellio","Aber","Abercio",
            "Abir","Abner","Abydos","Acario","Acis","Acton","Adagio","Adair","Adam","Adelbert","Adelmo","Adelphos",
            "Adley","Admes","Admon","Adon","Adrian","Aetos","Agenor","Agrius","Ahearn","Aidan","Aiken","Aimery","Aitan",
            "Akando","Aker","Akil","Akshay","Alaric","Alder","Aleser","Alex","Alfred","Algernon","Ali","Alias","Alphonse",
            "Alston","Altair","Amado","Amador","Amar","Amazing","Amico","Amiel","Amol","Amon","Amos","Amour","Anatole","Ancel",
            "Anderson","Ang","Angelo","Angus","Aniston","Anker","Ankur","Ansley","Anwar","Ape","Apolo","Apophis","Apple","Apu",
            "Aragorn","Aram","Arawn","Arbutus","Archer","Archibald","Ardon","Aren","Ares","Arf","Argent","Argus","Arie","Arion",
            "Armand","Armen","Armon","Arnon","Aron","Arrow","Arsen","Artemis","Arthur","Ash","Ashon","Aslan","Asparagus","Asterion",
            "Astley","Athol","Atilla","Atlantis","Atman","Atrayl","Atrus","Attila","Attis","Auburn","Audric","August","Augustus",
            "Aurek","Aurelio","Austin","Auto","Avalon","Avant","Avion","Axl","Axwell","Azrael","Azriel","Babaco","Bacchus","Bacuri",
            "Bael","Bagheera","Bailey","Baird","Baker","Balder","Baldwin","Baloo","Balor","Balram","Balsam","Balthazar","Bamm-Bamm",
            "Banana","Bane","Barabas","Barak","Barberry","Barclay","Barden","Barend","Barleycorn","Barnett","Baron","Barrett","Barry",
            "Barse","Barsik","Bart","Basil","Bastian","Beacan","Bear","Beardsley","Beary","Becse","Bede","Beldon","Bem","Ben","Benedict",
            "Benson","Bergen","Berthold","Bertie","Bigbad","Bignay","Bird","Black","Blackeyed","Blackjack","Blacky","Blade","Blaise",
            "Blammo","Blazer","Blinky","Blueberry","Boa","Boden","Bolton","Borden","Boston","Botan","Botond","Bouche","Boulder",
            "Boxer","Boyd","Boyden","Bradford","Bradley","Brand","Brayden","Brazil","Brencis","Brennan","Brent","Brewster","Briac",
            "Briand","Brice","Brigham","Britt","Broly","Bruto","Bryce","Buddy","Buford","Bug","Bugle","Bunny","Burke","Burne","Burton",
            "Buzz","Buzzy","Cable","Caedmon","Caesar","Calisto","Callis","Calvin","Candan","Candle","Caper","Capers","Captain","Carden",
            "Carel","Carl","Carob","Carr","Carrick","Carrington","Carver","Case","Caso","Casper","Cassava","Cassidy","Cassim","Cassius",
            "Cato","Celtic","Cemal","Chad","Chalmers","Chaos","Chapman","Charley","Chase","Chauncey","Chen","Cheney","Cheshire",
            "Chestnuts","Chilton","Chip","Christian","Christopher","Chrome","Chronos","Chuck","Churchill","Cinnamon","Clancy","Clarence",
            "Clark","Clay","Click","Clifford","Clinton","Clopin","Clove","Cluck","Cobweb","Coconut","Colby","Colin","Colonel","Colton",
            "Comic","Conner","Consuelo","Cookie","Cooper","Corb","Corban","Corey","Coriander","Corin","Cort","Corus","Cosmic","Cosmo",
            "Cosmos","Coty","Craig","Cranberry","Crasher","Crispin","Cumin","Cupid","Curry","Cynric","Cyril","Dale","Daley","Damian",
            "Damson","Dandy","Dante","Darien","Darky","Darren","Darwin","Dave","David","Davidson","Deacon","Demetrius","Demon","Dempsey",
            "Denahi","Derby","Derwin","Devlin","Dewey","Dex","Dexter","Dice","Dickens","Diego","Diesel","Dino","Dionysus","Ditty",
            "Dizzie","Doc","Dodo","Dominic","Donnelly","Doodle","Doofus","Dooley","Doozy","Dorian","Doron","Dorset","Dover","Doyle",
            "Drew","Dubbers","Duff","Duke","Duku","Dumbo","Dumpling","Dunn","Durand","Durian","Durward","Dwarf","Dwennon","Dwight",
            "Dylan","Eaton","Eberhard","Edan","Edward","Egan","Egbert","Egil","Einar","Eisig","Elden","Eldon","Eldwin","Elgan","Eli",
            "Elias","Elkan","Elmar","Elmer","Emerson","Emil","Emir","Enrique","Ernest","Esmond","Estes","Ethan","Etienne","Eucalyptus",
            "Evan","Evander","Excel","Ezio","Ezra","Fagin","Fagus","Farkas","Farley","Farrar","Fat","Fatcat","Februs","Felix","Fenn",
            "Fenton","Ferran","Ferris","Fezzywig","Fiddle","Fielding","Figaro","Filbert","Fineas","Finian","Finlay","Fionn","Fir","Fire",
            "Fist","Fitz","Fletcher","Flinstone","Flint","Flounder","Foebus","Forbes","Ford","Foret","Foster","Fox","Fraidy","Frankie",
            "Franklin","Fraser","Frayne","Fred","Frederick","Free","Frenchy","Friend","Fritz","Fuji","Furze",
            "Galeno","Galip","Galloway","Gamble","Gannon","Gardener","Gareth","Garner","Garnet","Garrick","Garvais","Gary","Gaspar",
            "Gaston","Gaylord","Gaynor","Gedeon","Geert","Genie","Gerad","Gerbert","Gideon","Gil","Giles","Ginton","Giovanni","Gloop",
            "Goblin","Goumi","Governor","Grady","Graham","Granville","Grayson","Griffith","Gunnar","Gunther","Guru","Guy","Habib",
            "Hades","Hadley","Halden","Hale","Haley","Hamilton","Hamlin","Hannes","Harden","Hardik","Hare","Harith","Harlan",
            "Harman","Harold","Harry","Harsh","Harvey","Hassan","Hayes","Heka","Helios","Helmuth","Hemal","Hemant","Hemlock","Henning",
            "Henry","Herb","Herbert","Herby","Hermes","Hilton","Honey","Honeydew","Honker","Hooker","Hops","Howell","Howlite","Hugo",
            "Hulk","Hunor","Huntley","Hyperion","Iago","Ian","Igloo","Ignacio","Ilias","Imre","Indra","Ingmar","Ingo","Ingram","Innoko",
            "Irvin","Irving","Isaiah","Ishver","Ivar","Izzy","Jackson","Jacy","Jaedon","Jafar","Jagger","Jaleel","Jan","Jarel","Jarman",
            "Jaryn","Javan","Jayant","Jed","Jensen","Jeremy","Jerome","Jesse","Jet","Jimbo","Joakim","Joey","Johann","Jok","Jonathan",
            "Joseph","Joshua","Judd","Jude","Julius","Juma","Jupiter","Justin","Kaa","Kadin","Kahn","Kalb","Kale","Kalkin","Kalman",
            "Kamal","Kami","Kanak","Kanaye","Kardos","Karim","Kartal","Kartik","Kasimir","Kayin","Kearney","Keaton","Keenan","Keir",
            "Keleman","Kelvin","Ken","Kenai","Kenan","Kendall","Kendrick","Kenelm","Kenley","Kenn","Kent","Kenton","Keon","Kerk","Kermit",
            "Kern","Kerry","Kers","Kersen","Ketan","Killer","Killian","Kin","Kinnel","Kipp","Knox","Kocoum","Kontar","Korlan","Kovak","Kyle",
            "Ladd","Ladomer","Ladon","Lafayette","Laith","Lam","Laman","Lamberto","Lando","Landon","Lane","Latin","Laurel","Lavender","Lawler",
            "Lawrence","Lawson","Leander","Lear","Lee","Leif","Leith","Leland","Len","Lenus","Leonard","Leroy","Lester","Li","Lilac","Lime",
            "Lincoln","Link","Lionel","Lloyd","Lokesh","Lomar","Lon","London","Looping","Lorenzo","Lovejoy","Lozo","Lucien","Lucifer",
            "Lucky","Luke","Lunt","Luther","Lyndon","Lyre","Maarten","Mabolo","Mackenzie","Macon","Magic","Major","Malcolm","Mammoth",
            "Mander","Mango","Manley","Manning","Manny","Manuel","Marden","Marion","Markus","Marlow","Mars","Mason","Mead","Meeko","Mel","Melon",
            "Melow","Melville","Melvin","Mercer","Merrill","Meu","Meyer","Michael","Midas","Mightor","Mike","Millard","Miller","Milo","Milton",
            "Mimosa","Minos","Miracle","Mirage","Misha","Mittens","Mladen","Moe","Mog","Mogons","Money","Monkey","Monroe","Monstro","Moonstone",
            "Morgan","Morley","Moros","Mortimer","Morton","Morven","Moses","Muffin","Mull","Mungo","Mushu","Muttley","Myles","Myron",
            "Nairne","Nandin","Nash","Nassir","Nayan","Nedim","Neit","Nek","Nelson","Nemus","Neo","Neptune","Nero","Nestor","Nevan","Neville",
            "Newlyn","Newman","Nibbles","Nibs","Nico","Nigel","Nils","Nipple","Noble","Nodens","Nodin","Noe","Noel","Norman","Notus","Nuada",
            "Nubbins","Nurr","Nutella","Nyx","Oak","Oceanus","Octavius","Odell","Odie","Odil","Odin","Odion","Odysseus","Okan","Olaf","Olcay",
            "Oldrich","Olly","Omalley","Omen","Ompoly","Ond","Onde","Onur","Orange","Orban","Orchid","Oregon","Orelious","Oren","Oreo","Orgma",
            "Orion","Orkeny","Orlando","Ormos","Orpheus","Ors","Orson","Osbert","Oscar","Oswald","Oswin","Ouranos","Ove","Oz","Ozaner","Ozzie",
            "Packard","Paine","Pan","Panda","Panos","Paras","Parlan","Parry","Parsley","Patamon","Patches","Patony","Patrick","Paxton","Peanut",
            "Peder","Pegasus","Pell","Penn","Penrod","Pentele","Peppermint","Peppo","Percival","Peril","Perses","Perth","Pete","Phantom","Phelan",
            "Philip","Phobos","Pickels","Pickles","Pierce","Pierson","Pilan","Piper","Pipkin","Pistachio","Platon","Plum","Plume","Pomelo","Ponos",
            "Popit","Porkchop","Porus","Prado","Praveen","Prentice","Price","Prime","Primel","Pryor","Psycho","Pudding","Puss","Quake","Quasim",
            "Quentin","Quillan","Quincy","Quinlan","Quinn","Quintus","Radman","Radomer","Rae","Raeburn","Rafe","Rafiki","Raimy","Rainbow",
            "Rainier","Ram","Raman","Ramiro","Ramsey","Rance","Randy","Ransford","Ransley","Ransom","Raphael","Ratty","Raven","Ravid","Rawlins",
            "Ray","Rayburn","Raymond","Read","Redmond","Reese","Reeve","Regis","Rem","Rendor","Renee","Renfrew","Renny","Reptile","Rex","Rhino",
            "Rhodes","Rico","Ridgley","Rigby","Rinako","Ringo","Ripley","Ritchell","Ritter","Rivers","Robert","Robin","Roderick","Rogan","Rokus",
            "Roland","Roldan","Roman","Romeo","Ronin","Roquefort","Rory","Roy","Rubble","Ruder","Rudolph","Rufus","Ryder","Sabian","Sacha","Saffron",
            "Salim","Samir","Sammon","Samuel","Sand","Sandler","Sandon","Sandor","Sandow","Sandy","Santiago","Sargent","Sarkis","Savannah","Sawyer",
            "Sayer","Scar","Schuler","Scooby","Scottie","Scratchy","Scully","Seabert","Seaton","Sebastian","Seff","Segomo","Seif","Sencer",
            "Severin","Severus","Seward","Seymour","Shai","Shaman","Shaw","Sheldon","Shen","Shepherd","Shere-Khan","Sheriff","Sherwood","Shrey",
            "Shunnar","Sid","Sidney","Sigmund","Silas","Siler","Silvester","Similien","Sitka","Skeet","Skeeter","Skippy","Skittles","Skye","Sloan",
            "Slovenian","Sly","Smith","Smoke","Smokey","Smurf","Snowball","Sofronio","Solomon","Soma","Sooty","Soren","Space","Spirit","Spook",
            "Squire","Stass","Stein","Stephen","Stewart","Stoke","Stork","Stoyan","Stripe","Strom","Sugar","Sully","Sultan","Sumner","Sunflower",
            "Sutherland","Swain","Swayne","Sweeny","Sweet","Sweety","Swift","Tabbu","Tabby","Tadeo","Tadeus","Taksony","Tamer","Tancredo","Taner",
            "Tanicus","Tank","Tansy","Tantor","Tapan","Tardos","Tarzan","Taurin","Taurus","Tavis","Taylor","Taz","Tazzle","Tecer","Tegan","Teman",
            "Tenenan","Tennyson","Thanos","Theodore","Theophilus","Theron","Theseus","Thomas","Thor","Thorfinn","Thorgils","Thorkell","Thorne",
            "Thorstein","Thug","Thunder","Thurlow","Tibert","Tiernan","Tiger","Tigger","Timon","Tinkle","Titus","Tityos","Toad","Todd","Tomato",
            "Topaz","Tornado","Toulouse","Trabo","Tranter","Trent","Trenus","Trey","Tripp","Tristan","Triton","Troilus","Turner","Tweedledee",
            "Tweety","Tye","Tyler","Tymon","Tyne","Typhon","Typhoon","Udo","Ugo","Uilleam","Uisdean","Uland","Ulucan","Upen","Upton","Urban",
            "Uren","Urien","Url","Ursula","Ursus","Uzi","Valentin","Valeray","Valerian","Vance","Varden","Varocher","Vasant","Vasilios",
            "Vaughan","Vedas","Veer","Vencel","Vicenzo","Victor","Vikas","Vimal","Vinay","Vincent","Vineet","Viper","Vitesse","Vladilen",
            "Voteporix","Vougay","Vulcan","Waggs","Wagner","Wakefield","Walker","Wallace","Walrus","Warner","Wasabi","Watson","Waverly",
            "Wayde","Wayland","Wayne","Web","Webby","Welcome","Welshman","Wendell","Weneg","West","Wheaton","Wheeler","Wheezy","White",
            "Whitfield","Widdershins","Wiggins","William","Willie","Willy","Wilmer","Winnie","Winter","Wizzy","Wolf","Wolfgang","Wolfram",
            "Woodrow","Wrigley","Wulfhere","Wulfnoth","Xan","Xanthippe","Xantous","Xany","Xcell","Xenial","Xenon","Xenophon","Xit","Xtra",
            "Yadon","Yago","Yahto","Yancy","Yanis","Yankee","Yannick","Yappee","Yappy","Yarin","Yasuo","Yates","Yeep","Yeller","Yellow",
            "Yen","Yener","Yeti","Yeux","Yngvar","Yogi","Yogurt","Yorcat","Yoyo","Yummy","Zabriskie","Zabu","Zachary","Zachie","Zack",
            "Zang","Zanuck","Zany","Zanzibar","Zap","Zapelli","Zatney","Zaw","Zayden","Zazou","Zazu","Zealot","Zebra","Zed","Zee","Zeek",
            "Zeffer","Zeke","Zen","Zenith","Zentaur","Zeph","Zephyrus","Zerkle","Zethus","Ziggy","Zigzag","Zinc","Zing","Zipcode","Zipes",
            "Zipper","Zither","Zodiac","Zody","Zoltan","Zoom","Zoppico","Zucker","Zutty"};

    /**
     * Candidate names for every non-null gender value other than exactly "male". That includes
     * "female", capitalised spellings such as "Male", the empty string and any unrelated text.
     * Like MaleNames, this array is only read here, is alphabetised and includes hyphenated
     * entries such as Snow-white. A name added here becomes reachable for all non-"male" callers
     * at once.
     */
    private static final String[] FemaleNames = {"Abba","Aceso","Ada","Adalia","Adelina","Adikia","Aella","Afina","Aggie","Agnes",
            "Agneta","Agrona","Aida","Aina","Aisha","Aka","Alala","Alana","Alaya","Alia","Alicia","Aliza","Allegra","Almandine","Aloha",
            "Alona","Aloysia","Alva","Alvita","Amaia","Amalita","Amanda","Amaranth","Amaryllis","Amazon","Amazonite","Amber","Amica",
            "Amira","Amunet","Amy","Ananke","Anda","Andarta","Andesine","Andras","Andrea","Andromeda","Aneira","Anemone","Angel","Angela",
            "Angelia","Angelica","Angelina","Angitia","Anita","Ankita","Annona","Annora","Anthea","Antiope","Apricot","April","Ara",
            "Arabelle","Araminta","Araxie","Ardis","Aretha","Argentina","Aria","Ariane","Aricia","Ariel","Arielle","Arista","Arrietty",
            "Arti","Ashima","Ashira","Asia","Asisa","Aster","Atalanta","Athena","Atiya","Aubrey","Aurelia","Aurora","Ausiana","Avalon",
            "Axelia","Axinite","Ayia","Ayumi","Azalea","Azita","Azmi","Azra","Azula","Azura","Babette","Babs","Babsy","Baby","Bailey",
            "Bambi","Banba","Banshee","Barbie","Bates","Beata","Bela","Belisama","Bella","Belle","Benita","Bentina","Berta","Beryl",
            "Bess","Beth","Betty","Bex","Bianne","Biba","Binkie","Blaine","Blayne","Blenda","Bluebell","Bluma","Bolina","Bollie","Brandy",
            "Brea","Brenda","Bridget","Brietta","Brigantia","Brizo","Buffy","Cadena","Caja","Calcite","Calendula","Caley","Calista",
            "Callie","Calypso","Camma","Candra","Canola","Capri","Caprice","Carine","Carita","Carlotta","Carmel","Carmenta","Carol",
            "Carrie","Cassandra","Cassia","Cassie","Cathy","Cecil","Celandine","Celeste","Ceres","Ceridwen","Cerise","Ceto","Chamomile",
            "Chandra","Charis","Chatty","Cheetah","Cher","Cherie","Cherry","Chica","Chicha","Chloris","Christabella","Ciara","Cigfa",
            "Cinderella","Cindy","Citrine","Clarisa","Claudia","Clementia","Clickie","Clio","Clota","Colette","Coral","Cressa","Cressida",
            "Cruella","Crystal","Cybele","Dacie","Dae","Dahlia","Dalia","Dalila","Damara","Dame","Damita","Danae","Daniela","Danu",
            "Debbie","Delanna","Delicia","Della","Dennie","Deny","Desdemona","Desiree","Despina","Desta","Destry","Diamanta","Diamond",
            "Diana","Diella","Dike","Dinah","Dinnah","Disa","Dita","Dixie","Dolly","Donata","Dora","Doris","Dorothy","Dory","Duchess",
            "Dulcinea","Dyna","Ebony","Echo","Edda","Edith","Edria","Edwina","Eglantine","Elaine","Eleanor","Electra","Elina","Elisabeth",
            "Elisha","Elissa","Elita","Ella","Ellie","Elmira","Eloise","Elvira","Elysia","Ema","Emalia","Emanuela","Ember","Emma","Enyo",
            "Epona","Erlina","Esme","Esta","Estelle","Eudora","Eunomia","Eva","Evangeline","Evelina","Eyebright","Eyota","Fabiana",
            "Faina","Fairlee","Faith","Fama","Fancy","Fantasia","Fantine","Fatima","Fauna","Fay","Felicitas","Femi","Fennella","Ferdie",
            "Feronia","Fifi","Fiona","Fiorenza","Flavia","Florence","Florida","Flossie","Fola","Foxy","Frances","Freesia","Fruma","Gabrielle",
            "Gaia","Gaines","Gally","Ganessa","Gelsey","Genesis","Georgia","Geraldine","Gertrude","Ginger","Gita","Gleda","Glenna","Glitter",
            "Gluttony","Gordana","Gorgeous","Gosalyn","Grania","Gravity","Greasy","Gretchen","Guava","Hadassa","Haja","Hale","Hali","Halima",
            "Halona","Harriet","Harva","Hathor","Hava","Haya","Hayden","Haylee","Hazel","Heba","Hecate","Heidi","Helga","Heli","Hematite",
            "Heng","Henka","Hera","Hessie","Hester","Hestia","Hilary","Hilda","Hina","Hisa","Holly","Hollyhock","Hora","Huyana","Hyacinth",
            "Idonia","Ilona","Imentet","Incognita","Indigo","Indira","Ines","Inga","Inky","Inna","Ino","Iona","Ira","Iris","Irma","Isabella",
            "Isadora","Isaura","Isis","Iva","Ivy","Jacinda","Jada","Jade","Jadeite","Jael","Jaen","Jamee","Jamilah","Jane","Jaunie","Jayden",
            "Jayne","Jaythen","Jenica","Jennifer","Jess","Jessica","Jessie","Jewel","Jinxy","Joanne","Jocelyn","Jolene","Jordane","Josephine",
            "Juana","Judy","Julie","Juno","Justine","Kaelyn","Kaia","Kaie","Kaisa","Kaitlyn","Kakia","Kala","Kali","Kalila","Kalinda","Kalonice",
            "Kalpana","Kamala","Kamea","Kamilia","Kamryn","Kane","Kanga","Kari","Karina","Karissa","Karli","Karpo","Kashmere","Kathy","Katie",
            "Kaula","Kaveri","Kavita","Kaya","Kayla","Keara","Keely","Keiko","Keisha","Kelda","Kenyatta","Kesare","Kesi","Kessie","Kezia",
            "Khloe","Kiana","Kiera","Kiley","Kim","Kineta","Kira","Kirby","Kiss","Kissie","Kita","Kitty","Kizzy","Klea","Kristen","Kyla",
            "Kylee","Kylie","Kyra","Lady","Lailie","Lakota","Lala","Lalima","Lamia","Lana","Lanie","Laquetta","Lara","Larie","Larimar",
            "Latonia","Leandra","Lee","Leila","Leopolda","Lesh","Less","Letha","Letitia","Leto","Levana","Lexi","Lexine","Libera","Lien",
            "Liese","Lilo","Lily","Lima","Limber","Lina","Ling","Linka","Liora","Lissa","Litavis","Lizzy","Locke","Lola","Loopy","Lorinda",
            "Lorna","Lotta","Love","Lua","Lucina","Lucky","Lucretia","Luella","Lullaby","Luna","Mabel","Mabon","Macaria","Macha","Machiko",
            "Madeline","Madonna","Maeve","Magara","Magda","Magena","Maggie","Magnolia","Maia","Maida","Maiko","Maisie","Maitane","Mala",
            "Malaya","Malca","Malila","Malina","Mami","Manda","Mandara","Mandisa","Mandy","Mangena","Mao","Margarita","Marge","Margo",
            "Marie","Mariel","Marilyn","Marissa","Marmelade","Marmite","Marny","Martha","Martina","Marvelle","Massie","Matana","Mathilda",
            "Maud","Maureen","Maxie","May","Maypop","Medea","Medusa","Meela","Meena","Megan","Megara","Melba","Melinda","Melinoe","Melisenda",
            "Melodie","Melody","Mena","Menhit","Mercedes","Mercy","Messina","Meta","Mia","Mildred","Milly","Mily","Mina","Minda","Mindy",
            "Minerva","Minna","Minnie","Minta","Minty","Mirabelle","Miranda","Miss","Mistress","Mitzi","Modron","Mona","Morganite","Morgen",
            "Morrigan","Moselle","Mung","Muriel","Mut","Muta","Myrtle","Nadine","Nakoma","Nala","Nana","Nanda","Naomi","Nara","Narcissa",
            "Narda","Narella","Narissa","Narmada","Nasira","Natanie","Nattie","Neda","Nediva","Neha","Neith","Neko","Nemain","Nessa","Nevada",
            "Neysa","Nickita","Nikita","Nikkie","Nilima","Nima","Nina","Nira","Nisha","Nisie","Nita","Nittie","Niverta","Nixi","Nixie","Noni",
            "Nora","Norie","Nova","Novyanna","Nox","Noya","Nuray","Nut","Nutsya","Nymph","Obelia","Oda","Odea","Odera","Odetta","Oliana",
            "Olinda","Olwen","Olympia","Onida","Onyx","Ophira","Orchide","Orenda","Orianna","Oriel","Oriole","Orla","Orlantha","Ortensia",
            "Oxy","Paloma","Pamela","Pandia","Pandora","Pansy","Papillon","Parisa","Pascale","Patches","Patia","Patricia","Pearl","Penda",
            "Penina","Pennie","Penny","Peony","Perdita","Peregrine","Pet","Petal","Petara","Petite","Petra","Petty","Petula","Petunia",
            "Pewa","Philadelphia","Philana","Philomena","Phineas","Phoebe","Phoena","Phyllis","Pistis","Pixie","Plio","Poppy","Pramada",
            "Pratima","Preita","Prema","Premila","Prima","Prisha","Prissy","Prunella","Psyche","Punita","Purdy","Puzzle","Pythia","Qamra",
            "Queenie","Quella","Quinella","Quintessa","Quintina","Radella","Raelin","Rain","Ramona","Rasine","Raylene","Rayma","Rebecca",
            "Reena","Regina","Remy","Renata","Renee","Rhoda","Riane","Rieko","Rina","Rinako","Rita","Ritona","Robin","Roderica","Rohana",
            "Romana","Ronalda","Rosie","Ruby","Rue","Ruth","Rye","Ryesen","Saba","Sabina","Sabine","Sabra","Sade","Saffie","Sagara",
            "Sahara","Saida","Sakura","Salina","Sally","Salvia","Salwa","Samantha","Samara","Samma","Sana","Sancia","Sandia","Sandra",
            "Sandy","Sangita","Sanrevelle","Sarafina","Sarah","Savarna","Savita","Saxonia","Season","Sebastianne","Sedusa","Selby","Selena",
            "Selene","Selma","Semele","Semra","Sequana","Serpentine","Shaine","Shanessa","Shannelle","Shanti","Sharla","Sharon","She",
            "Sheba","Sheela","Sheena","Sheera","Shira","Shirley","Sienna","Silvermist","Sine","Siren","Siri","Sirona","Sissy","Smittens",
            "Snowball","Snow-white","Snowy","Soleil","Solstice","Sona","Sonia","Sorrel","Sparkle","Sparrow","Spica","Spice","Spinel",
            "Stacey","Stardust","Stefania","Stella","Sulis","Suma","Sun","Sweetness","Sydelle","Syna","Tacita","Tadie","Tai","Tailynn",
            "Tainn","Taipa","Taka","Tale","Talia","Tama","Tamara","Tamesis","Tammy","Tana","Tanana","Tanasha","Tangerine","Tanie","Tara",
            "Tasmin","Tate","Tawiki","Tekla","Temina","Temira","Thais","Thalassa","Thara","Theodora","Theresa","Thetis","Thisbe","Thora",
            "Thyra","Tiana","Tierra","Tiffany","Tigress","Tillie","Tilly","Timandra","Tina","Tinka","Tinkerbell","Tiponya","Tirza","Titania",
            "Tivona","Tona","Tracy","Treasa","Treva","Trifine","Trinity","Trisha","Trista","Trixie","Tulip","Tully","Turquoise","Twinkle",
            "Tyanne","Ulrika","Ultima","Uma","Una","Unaiza","Unity","Unni","Urbana","Urmila","Ursanne","Ursula","Usha","Usoa","Uta","Uttara",
            "Vada","Vail","Vala","Valda","Valentine","Valerie","Valisa","Valora","Vandana","Vandita","Vanora","Varanese","Varsha","Veena",
            "Velika","Velvet","Venice","Venus","Verdite","Verena","Veronica","Vesna","Vesta","Vevila","Vevina","Vickie","Victoria","Vidia",
            "Vidya","Vinaya","Vinita","Violet","Virginia","Viridis","Vita","Vitani","Vivian","Vlada","Wadjet","Wanda","Wendie","Wendy",
            "Willow","Wilma","Wilona","Winda","Windy","Winema","Winnie","Winona","Winter","Wisteria","Witch","Wynn","Xanda","Xandy",
            "Xanthe","Xena","Xenia","Xenobia","Xiomara","Yaksha","Yarmilla","Yasmine","Yedda","Ylwa","Yogita","Yoko","Yolanda","Yovela",
            "Yrsa","Yuka","Yumie","Yvette","Zada","Zahara","Zaida","Zaira","Zalia","Zana","Zara","Zeanes","Zeeba","Zeitia","Zelda","Zelia",
            "Zelinda","Zenaide","Zenia","Zephyr","Zeva","Zilia","Zina","Zingara","Zinnia","Zira","Zizi","Zoey","Zoila","Zola","Zonda",
            "Zosima","Zula","Zulema","Zuriela"};

    /**
     * Returns a new Name on each call, built from one random pick. Gender must not be null,
     * because equals is called on the gender reference itself. A null argument therefore throws
     * NullPointerException before any array is consulted, and no Name is produced. The comparison
     * is exact and case-sensitive, so only the lowercase string "male" selects MaleNames.
     */
    public static Name getName(String gender){
            // As an example, getName("male") takes this branch. getName("Male"), getName("female")
            // and getName("") all skip it and fall through to the female list, because
            // String.equals compares every character, including case.
            if(gender.equals("male") ){
                // The picked male name becomes the first constructor argument, and the six nulls
                // leave the middle positions empty. Gender is passed through as given, which on
                // this branch is always the literal text "male". The value 50 is forwarded to
                // getRandom unchanged, and its effect is decided there.
                return new Name(getRandom(MaleNames, 50), null, null,  null,  null,  null,  null, gender);
            }
            // Reached for every non-null gender that is not exactly "male". The gender stored in
            // the Name is the caller's original string, so getName("Male") pairs a name from
            // FemaleNames with the text "Male". Code that reads the gender back from the Name sees
            // the input, not which list was used. Both branches pass 50 and the same pattern of
            // nulls, so they differ only in the array chosen.
            return new Name(getRandom(FemaleNames, 50), null, null,  null,  null,  null,  null, gender);
    }
}
