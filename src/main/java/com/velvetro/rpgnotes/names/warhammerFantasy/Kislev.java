/*
 * Draws a random given name and surname for a person from the Kislev setting and wraps them in a
 * Name. Four fixed string tables hold the pool: male and female first names, and male and female
 * last names. The single public static method getName picks a pair of tables by the gender string
 * and draws one entry from each through the inherited getRandom helper. It repeats both draws
 * together whenever the two results match ignoring case. The drawn values pass through the static
 * fields name and lastName, which this class does not declare and so inherits from RandomName or
 * above; each call overwrites them before reading them. No instance is needed, and no call order
 * is required beyond passing a non-null gender.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Subclasses RandomName to reach its static getRandom helper and its static name and lastName
 * fields. The class adds only the four word tables and getName and keeps no per-instance state, so
 * every call works through static members and callers never need to construct a Kislev.
 */
public class Kislev extends RandomName {

	/**
	 * Pool of given names, used only when gender equals "male" exactly. The array is handed whole
	 * to getRandom, so adding or removing an entry only changes the pool, and order carries no
	 * meaning to getName. Drawn entries are compared with the drawn surname ignoring case, so a
	 * spelling here that matches a MaleLastNames entry ignoring case is never returned paired with
	 * that same surname.
	 */
	private static final String[] MaleNames = { "Adrik", "Alek",
		"Alexandr", "Alexei", "Anatolii", "Andrei", "Andrey", "Andrian",
		"Anton", "Berdy", "Bohdan", "Boris", "Brencis", "Brody",
		"Bulat", "Burian", "Cheslav", "Danya", "Denis", "Dima", "Dimitri",
		"Donat", "Eduard", "Egor", "Evgenii", "Fabiyan", "Fadey", "Fedor",
		"Feliks", "Filip", "Fredek", "Fyodor", "Garald", "Gavrie", "Gavril",
		"Georgii", "Grigori", "Hedeon", "Igor", "Ioakim", "Ivan", "Jermija",
		"Jov", "Karol", "Kiril", "Kliment", "Kolya", "Kostantin", "Laurentij", "Leon", "Leonid",
		"Lev", "Lukyan", "Maksim", "Marika", "Martyn", "Matfei", "Matvey", "Mendeley", "Michael",
		"Mikail", "Misha", "Moriz", "Nicolai", "Pavel", "Piotr", "Pyotr", "Roman",
		"Salvik", "Sergei", "Serguei", "Stanislav", "Stephan",
		"Tomas", "Valerii", "Vasilii", "Viktor", "Vladimir", "Vladislav",
		"Vyacheslav", "Yakov", "Yerik", "Yurii", "Ziven" };
	
	/**
	 * Pool of given names for every gender value other than the exact string "male". That includes
	 * "female", a differently cased "Male", an empty string or any other label. It pairs only with
	 * FemaleLastNames. The array is private and read only inside getName. Being final, the
	 * reference cannot be swapped, though the elements themselves could still be reassigned from
	 * within this class.
	 */
	private static final String[] FemaleNames = { "Agafia", "Agrafina",
		"Akilina", "Alena", "Alexandra", "Alina", "Alla", "Alma", "Amalija", "Anastasia",
		"Anna", "Antonina", "Anya", "Bruna", "Czarina", "Dasha", "Devora", "Dina", "Dominika",
		"Doroteya", "Duscha", "Ekaterina", "Elena", "Elizaveta", "Eva", "Evelina", "Evgenia", "Fanya",
		"Feodora", "Galina", "Inessa", "Irina", "Irisa",
		"Ivana", "Ivonne", "Jelena", "Jenica", "Kara", "Karen",
		"Karina", "Karolina", "Katerina", "Kira", "Kisa", "Kiska", "Kostya", "Lada", "Lara", "Larisa",
		"Larissa", "Lenora", "Lenusya", "Lida", "Lilac", "Lilia", "Liza", "Llia", "Lubmila", "Lyudmila",
		"Manya", "Mara", "Margarete", "Maria", "Marianna", "Marina", "Marisha", "Mavra", "Nadezhda",
		"Nadia", "Nadine", "Narkissa", "Nastassia", "Natalia", "Nessa", "Nika",
		"Nina", "Panya", "Parasha", "Pasha", "Pheodora", "Rahil", "Sabina", "Sasha",
		"Sashenka", "Sinovia", "Sonya", "Stesha", "Svetlana", "Tamary", "Tanya",
		"Tasha", "Tasya", "Tatyana", "Tayna", "Theodosia", "Tonya", "Ursola", "Valentina", "Vanya",
		"Varinka", "Varvara", "Velika", "Vilma", "Vlada", "Xenia", "Yalena", "Yekaterina",
		"Yelizavetha", "Yuliya", "Zenaida", "Zenevieva", "Zoya" };
	
	/**
	 * Surname pool paired with MaleNames. Blank lines separate the alphabetical blocks only
	 * visually; Java builds the whole initializer into one array, so the blocks carry no grouping
	 * at runtime. Many spellings here also appear in FemaleLastNames. That has no effect on draws,
	 * because the male and female tables are never mixed within one call.
	 */
	private static final String[] MaleLastNames = { "Abelev", "Aisenyev",
		"Aleksashkin", "Alenichev", "Alexandrei", "Alyabyev", "Andropov", "Antsyforov", "Antyuhin",
		"Apraxin", "Arsov", "Asimov", "Astapkovich", "Averbukh", "Aznabaev", "Bagirli", "Baich", "Baikov", "Bakhtin",
		"Bakunin", "Balakirev", "Balakleets", "Balanchine", "Balk", "Banketik", "Baranski", "Barishnikov",
		"Barshai", "Barsukov", "Bartnev", "Bartrev", "Baryatinsky", "Bashmet", "Basilevsky", "Batkin", "Baturin",
		"Bazhukov", "Beketov", "Belaia", "Belanov", "Belenki", "Beletsky", "Belikov", "Beloi", "Belotserkovsky",
		"Beregovoi", "Bereznity", "Beria", "Bershadensky", "Berzin", "Bezborodov", "Bezmel", "Bezmelnizin", "Bezuhov",
		"Bizony", "Blodnieks", "Blotski", "Bobrikov", "Bobylev", "Bocharkov", "Bochkarer", "Bogdanskii", "Bolkonsky",
		"Bondarenko", "Borichevskiy", "Borisenko", "Borodin", "Borshevsky", "Borzakov", "Borzakovsky", "Boujinsky",
		"Bounine", "Bratus", "Brechkovsky", "Brezhnev", "Briansky", "Brilev", "Brish", "Britanov", "Brize", "Buchkiev",
		"Budarin", "Bukharin", "Bukin", "Bukolov", "Bukosky", "Bure", "Burlachenko", "Bushmanov", "Buteyko", "Butkovsky",
		"Byko", "Bykovsky", "Bytchkov", "Bzowski", "Chahine", "Chaliapin", "Charkov", "Chebykima", "Chekhol", "Chemerkin",
		"Cherchesov", "Chernavin", "Chernekov", "Chernienko", "Chernitsky", "Chernomyrdin", "Chernov", "Chernovol",
		"Chernyaev", "Chesnokov", "Chichagov", "Chichelnitsky", "Chicherin", "Chikachev", "Chistiakov", "Chmil",
		"Chtgheglovski", "Chubais", "Chugainov", "Chuikov", "Chzov", "Czartoryska", "Daletsky", "Dashkov", "Davidenko",
		"Dekanozov", "Demeter", "Demichev", "Demidenko", "Demine", "Demirchan", "Demochev", "Derevenko", "Desny",
		"Dikul", "Djorkaeff", "Dmytryk", "Dolgikh", "Dolgonosov", "Dolgorouki", "Dolohov", "Dolukhanov", "Donskoy",
		"Dorogaia", "Dozhdalev", "Dratshev", "Drevnerussky", "Dubnikov", "Dubrovskiy", "Duchovny", "Dyakov", "Dyalov",
		"Dzhamgerchinov",  "Eghove", "Ekk", "Ekomov", "Erikeev", "Erin", "Evdikimov", "Faustin", "Filipov", "Filischkin",
		"Flerko", "Fokine", "Fortunatov", "Gabrelovic", "Gagarin", "Gaidar", "Galperin", "Gamow", "Ganelin", "Gapon",
		"Gataullin", "Gauk", "Gavrilenko", "Gavrilov", "Gavryliouk", "Gaznayev", "Georgian", "Gerasimov", "Gergiev",
		"Gerschenkron", "Ghukov", "Glazunov", "Glebov","Glebovich", "Globenko", "Goguniv", "Gogunov", "Golitsin",
		"Golovanov", "Golovastov", "Golovnin", "Golubev", "Golubkhov", "Gorbachev", "Gorban", "Gorbenko", "Gorbunov",
		"Gorchakov", "Gordievsky", "Gorlovich", "Goryachev", "Govorov", "Grachev", "Graudyn", "Gretchaninov", "Grindenko",
		"Grinkov", "Grishkuv", "Grishuk", "Gritsenko", "Gromaba", "Gromyko", "Grosha", "Grusov", "Gshalaev", "Gubin",
		"Gulianskoi", "Guliyev", "Gurdjieff", "Gurevich", "Gurov", "Guseinev", "Guseinov", "Gusev", "Gutionov", "Harkov",
		"Hvorostovsky", "Iltchenko", "Ilyukhin", "Instinsky", "Ipatiev", "Isyanov", "Itsov", "Ivanski", "Ivelitsch", 
		"Jakov", "Jelavich", "Jeloudov", "Jiganov", "Kalawinsky", "Kaledin", "Kalinnikov", "Kamensky", "Kanchelskis",
		"Kapustin", "Karamzin", "Karataev", "Karbonenko", "Karelin", "Karenin", "Karin", "Karklins", "Karnovich", "Karpenko",
		"Karpin", "Karpol", "Kartashkin", "Kartusev", "Kasheyev", "Katchora", "Katenin", "Katko", "Katzev", "Kautsky",
		"Kavelin", "Kazapov","Kebin", "Keppenrus", "Kerensky", "Kerimov", "Kevorkov", "Khadartsev", "Khamidouline",
		"Khersontsev", "Khoklov", "Kholodov", "Khostov", "Khvostov", "Kichetich", "Kikorov", "Kiriyenko", 
		"Kirmasov", "Kirov", "Kiryakov", "Kirygin", "Kislykh", "Kissin", "Kliugin", "Klossovsky", "Klyugin",
		"Knoroz", "Koikov", "Kokorev", "Kolotcha", "Kolyvanov", "Komar", "Komorov", "Konchalovsky", "Kondrackiy",
		"Kondrash", "Kondrashchenko", "Kondrashov", "Kondratenko", "Kondrationok", "Kondratiuk", "Konoroz", "Konovalev",
		"Konovalov", "Konychev", "Koptev", "Kopul", "Korneev", "Korneyev", "Korolev", "Korotkaia", "Korotkii", "Korotya",
		"Korshanenko", "Korzhanenk", "Korzhanenko", "Koslov", "Kossakovsky", "Kosygin", "Koulikov","Koulikovsky", "Kouptchinski",
		"Koussevitzky", "Kovalenko", "Kovalyov", "Kovlun", "Kovtun", "Kozmin", "Kozyrev", "Kramarenko", "Krasnaia",
		"Krasnyi", "Kravchuk", "Kravtsov", "Krishtoforich", "Kropotkin", "Krukov", "Krylov", "Kshessinska", "Kubarev",
		"Kudreyavtsev", "Kulik", "Kupchenko", "Kupetsky", "Kurennoy", "Kursinska", "Kusovlfa", "Kutaisov", "Kutuzov",
		"Kutzow", "Kuzmenko", "Lantzeff", "Lavrin","Lavrov", "Lazarenko", "Lazarev", "Lazovert", "Lazutkin", "Lebedev",
		"Lebedjev", "Lebedyenko", "Lebziak", "Legotine", "Leiferkus", "Lelyushenko", "Lemontev", "Leonov", "Leontev", "Lepechin",
		"Lepushin", "Lermontov", "Levitsky", "Liadov", "Liapun", "Ligachev", "Linchuk", "Litvinov", "Llyumzhinov", "Lobanov",
		"Lobodin", "Lobov", "Loginov", "Lukyanov", "Luzhkov", "Lvov", "Lyakhov", "Lyapunov", 
		
		"Machtcenko", "Macinko", "Mahayev", "Maigourov", "Maikov", "Maisky", "Malashenko", "Malenkov", "Malikov",
		"Malkov", "Malyeshev", "Mamedov", "Mamine", "Manakov", "Manucharov", "Marashov", "Marchenko", "Marinin", "Marov",
		"Martinov", "Mashchenko", "Maskhadov", "Matsukovitch", "Mayorsky", "Mazipov", "Mazzhorin", "Melamid", "Melekhin",
		"Merinov", "Miasnikov", "Mikhaylichenko", "Mikitenko", "Mikoyan", "Mikucki", "Milyukov", "Mindlin", "Minkowski",
		"Miroshnichenkp", "Mishin", "Mizin", "Mizirov", "Modin", "Mokashev", "Molchaoff", "Molchenoff", "Moldovan",
		"Molodin", "Molotov", "Monuts", "Morchenko", "Moroshkin", "Morozov", "Moskalets", "Mostovoi", "Moujoukine",
		"Mozarov", "Mravinsky", "Murin", "Mushailov", "Nagalitsev", "Nakhimoff", "Nakhimov", "Narimanov", "Narozhylenko",
		"Naryshkin", "Nasenko", "Nassarouline", "Nebogatoff", "Nedzelski", "Negodiaev", "Nelidov", "Nenov", "Nesterenko",
		"Neverov", "Nevolin", "Nevskaja", "Nikiforov", "Nikiforovic", "Nikitin", "Nikolaevsky", "Nikolin", "Nikonov",
		"Nizienko", "Nosov", "Novakovsky", "Novokoff", "Novokov", "Novosi", "Obolensky",
		"Obukhov", "Obukov", "Ofonasev", "Ogienko", "Ogonyok", "Oistrakh", "Oleksandr", "Oleksei", "Oleshuk", "Olevsky",
		"Omelchenko", "Onopko", "Onton", "Orlov", "Ortoff", "Ostaltsov", "Ostrogorsky", "Ostrovsky", "Otkupshchikov",
		"Ovcharenko", "Ovchinnikov", "Ovinko", "Ovsianikov", "Ovsiannikov", "Pakhomov", "Pamyatnikh", "Pankratev", "Pankratov",
		"Parshin", "Pasternak", "Pastukhar", "Pechenkin", "Pencherjevsky", "Pervaia", "Pervoi", "Peskow", "Petlyuk", 
		"Petrovin", "Piaskovsky", "Piekha", "Pilkin", "Pintusevich", "Piontkowsky", "Platov", "Plekhanov", "Pletrev",
		"Plotinikov", "Pobedonostev", "Podgorni", "Polivanov", "Polyansky", "Popov", "Popovwych", "Porkhomov", "Porkhomovskiy",
		"Porzezinski", "Potemkin", "Pralnikov", "Preminin", "Prerovsky", "Press",  "Prianichikov", "Prigogine", "Primakov",
		"Prinkhassov", "Privalov", "Prjevalski", "Prokhorov", "Prokouriakof", "Prokourorov", "Proniakin", "Pronin", "Protopopov",
		"Pshenichny", "Pudovkin", "Purishkevitch", "Putin", "Putyatin", 
		
		"Radimov", "Ragulin", "Rakov",
		"Raschupchin", "Raskolnikov", "Rasputin", "Razumovsky", "Rebikov", "Revnik", "Rezanov", "Rochev", "Rodionov",
        "Rodzianko", "Rokhlin", "Rokossovsky", "Romasko", "Rospev", "Rost", "Rostov", "Rostovtzeff", "Rostropovich",
        "Rozhdestvensky", "Rozhestvensky", "Rubin", "Rudakov", "Rumiantsev", "Rusayev", "Ryabov", "Ryaov", "Rybin",
        "Rybkin", "Ryndenko","Ryumin", "Ryzhkov", "Rzaev", 
        
        "Sadykov", "Safin", "Saitov", "Salamov", "Samarin", "Samsurov", "Sanhusky", "Sanshin", "Sapozhinsky",
        "Satine", "Satyev", "Sautin", "Sazonov", "Schubine", "Seleznyov", "Semago", "Semak","Semeoff",
        "Semiriaga", "Sepols","Serafinowicz","Serdiuk","Serebryannikov", "Sergeyev", "Serimanov", "Seriogin",
        "Sevnik", "Sevruk", "Shabunin", "Shalaev", "Shalagin", "Shalimov", "Shanin","Sharivker","Shayduko","Shengelai"
        ,"Sheptekita", "Sheremetev", "Sherikov", "Shikolenko", "Shirokaia",
        "Shirokii", "Shiryayev", "Shistyer", "Shistyev", "Shkadov", "Shostakovich", "Shubukin", "Shuiski", "Shulgin",
        "Shvanov", "Shvedov", "Sidelnikov", "Sidorenko", "Sikorski","Silvashko", "Simonovitch", "Simutenkov", "Sinaisky",
        "Sipyengin", "Skobelov", "Skvortsov", "Slatkin", "Smetanine","Smitten","Sobchak", "Sokolov", "Sokov", "Solovyev",
        "Sosimenko", "Sosunov", "Soukherman", "Soukhotin","Spiakov", "Stanchinsky", "Stapkovich", "Staradumov",
        "Starikovich","Stefanyshyn", "Stelmakh", "Stepashin", "Stiachkov", "Stolin", "Stoljarov", "Stolypin", "Strizhakov",
        "Sudakov", "Sudnik", "Superanaskaia", "Superanskaia", "Svartsevich", "Svatkowski","Svetlanov", "Sviridov", "Sytsov",
        
        "Tabanov", "Talietzin", "Tamirov", "Tarasov", "Tchechenko", "Tchelychev", "Tchepikov", "Telasnikov", "Telyanin",
        "Temirkanov", "Terentev", "Tikhomirov", "Timkowski", "Timoshinin", "Tiomkin", "Titovich", "Tokarev", "Tolstov",
        "Tomlin", "Tonkov", "Tranderkov", "Trefiolov", "Tretyak", "Tretyakov","Triron", "Trubachev", "Trush", "Tsarapkin",
        "Tsarev", "Tsibliyev", "Tsilevich", "Tsirempilov", "Tsymbaler", "Tukhbatulin","Tupikov", "Tupolev", "Turabiev",
        "Turov", "Tverdokhleb", "Tyukhay","Tyurin",
        
        "Udalov", "Udovin", "Uijanov", "Ukhtomsky", "Ulyanov", "Vaelbe",
        "Valeev", "Vasiliev", "Vdovin", "Vedrine", "Verbitsky", "Vezirov", "Vitkowskii", "Vlascenko", "Voikevich", 
        "Volchtowa", "Volosheninov","Volsky", "Vorobyov", "Voronov", "Voropaev", "Voroshilov", "Vorotaev",
        
        "Vyshinsky",
        
        "Winogradski", "Witte",
        
        "Woloshyn",
		
        "Yablokov", "Yagudin", "Yakovlev", "Yakushkin", "Yanovski", "Yanovsky", "Yavlinsky", "Yefrimov",
		"Yegupov", "Yeltsin", "Yemelyanev", "Yevdokimov", "Yevteushenko", "Yumashev", "Yusupov", "Zablosky", "Zablotny",
		"Zacharov", "Zadorozhnyi", "Zajaczek", "Zasekin", "Zbruev", "Zbruyev", "Zegouniov", "Zeitzev", "Zenchikov",
		"Zerbaliev", "Zharov", "Zhdanov", "Zheronkin", "Zhirinovsky", "Zhukov", "Zimyatov", "Zinovieff", "Zinoviev",
		"Zjukovski", "Zolkin", "Zotkin", "Zubov", "Zuibimov" };
		
		
	/**
	 * Surname pool paired with FemaleNames in the non-male branch. It mixes forms ending in -ova
	 * or -skaya with forms that appear verbatim in MaleLastNames, such as Averbukh or Bagirli.
	 * getName treats every entry alike, so any string placed here can be returned as the lastName
	 * of a non-male Name.
	 */
	private static final String[] FemaleLastNames = { "Abramova", "Akhatova",
		"Alliluyeva", "Anchova", "Anissina", "Antipova", "Aparina", "Artamova",
		"Astyafyeva", "Averbukh", "Bagirli",
		"Bakhvalova", "Balakleets", "Balanchine", "Banketik",
		"Barabanschikova", "Baranova", "Baranski", "Baronova", "Barshai",
		"Bashmet", "Batalova", "Batukhtina", "Belaia", "Belenki", "Beloi",
		"Belova", "Belyakova", "Beregovoi", "Bereznity", "Beria", "Bezmel",
		"Biktagirova", "Biriukova", "Biryukova", "Bizony", "Blodnieks", "Blotski",
		"Bochkarer", "Bondarenko", "Borichevskiy", "Borisenko", "Borisova", "Bounine",
		"Bratus", "Brish", "Brize", "Bulygina", "Bure", "Burlachenko", 
		"Buteyko", "Butyrskaya","Bychovskaya", "Byko", "Bzowski",
		"Chahine", "Chaikovskaya", "Chausova",
		"Chebykima", "Chekhol", "Chernienko", "Chernisova", "Chernovol", "Chernyovskaya", "Cheykina", "Chistyakova", "Chmil",
		"Chorkina", "Chtgheglovski", "Chubais", "Chuchnova",
		"Czartoryska", "Davidenko", "Davydova", 
		"Dementieva", "Demeter", "Demidenko", "Demine",
		"Demirchan", "Derevenko", "Desny", "Dikul", "Djorkaeff", "Dmytryk",
		"Doletskaya", "Dolgikh", "Dolgopolova", "Dolgorouki",
		"Donkina", "Donkova", "Donskoy", "Dorogaia",
		"Dubkova", "Dubrovskiy", "Duchovny", "Eghove", "Fedotova",
		"Fedyushhyna", "Feofanova", "Fibingerova", "Flerko", "Fokine",
		"Gabrelovic", "Gaidar", "Galipova", "Galiyeva", "Gamow", "Gapon",
		"Gauk", "Gavrilenko", "Gavryliouk", "Georgian", "Gerschenkron",
		"Globenko", "Godina", "Goguniv", "Gorban", "Gorbenko", "Gordeyeva",
		"Gordieva", "Grindenko", "Grishkuv", "Grishuk", "Gritsenko", "Gromaba",
		"Gromyko", "Grosha", "Grosheva", "Guleghina", "Gulfina", "Gulianskoi",
		"Gulyayeva", "Gurdjieff", "Gurina", "Gusyeva", "Guznishcheva",
		"Ignatova", "Iltchenko", "Ivakina", "Ivanski", "Ivelitsch", "Izmailova",
		"Jidkova", "Kanatova", "Kanchelskis", "Karbonenko", "Karklins",
		"Karpenko", "Karpol", "Kasparkova", "Katchora", "Katko",
		"Kayakova", "Kayukova", "Kazakova", "Keppenrus", "Khamidouline",
		"Kherpina", "Khlopnova", "Khubova", "Khudorozkina", "Kiriyenko", "Kislykh",
		"Klutrova", "Knivelyova", "Knoroz", "Kochetkova", "Kolotcha", "Komar",
		"Kondrackiy","Kondrash", "Kondrashchenko", "Kondratenko", "Kondrationok",
		"Kondratiuk", "Konoroz", "Kopul", "Korotkaia", "Korotya", "Korshanenko",
		"Korzhanenk", "Korzhanenko", "Kostina", "Kotlyarova", "Kotova",
		"Koukleva", "Kouldeva", "Kouptchinski", "Kournikova", "Kovalenko",
		"Kovlun", "Kovtun", "Kramarenko", "Krasnaia",
		"Kravchuk", "Krylova", "Kshessinska", "Kudratsyeva", "Kulik",
		"Kulikova", "Kulikovskaya", "Kupchenko", "Kurennoy", "Kursinska",
		"Kusovlfa", "Kutzow", "Kuzmenko", "Kuznetsova", "Lantzeff", "Lasovskaya",
		"Laukhova", "Lazarenko", "Lazovert", "Lazutina", "Lebedyenko", "Lebziak",
		"Legotine", "Leiferkus", "Lelyushenko", "Lenskaya", "Lescheva", "Leschova",
		"Leshcheva", "Liapina", "Liapun", "Likhovtseva", "Linchuk", "Lobacheva",
		"Lounaeva", "Lutrova", "Lyakhova", "Machtcenko", "Macinko", "Makaricheva",
		"Malashenko", "Malchugina", "Maligina", "Malinina", "Mamine",
		"Marchenko", "Marfina", "Marisova", "Markova", "Maruseva", "Mashchenko", "Masterkova",
		"Melamid", "Mendeleeva", "Meshcheryakova", "Mikhaylichenko", "Mikhaylova", "Mikitenko",
		"Mikoyan", "Mikucki", "Minkowski", "Miroshnichenkp", "Molchaoff", "Molchenoff", "Moldovan",
		"Monuts", "Morchenko", "Morgunova", "Moskalets", "Moskvina", "Mostovoi",
		"Motkova", "Motorina", "Motova", "Moujoukine", "Mullova", 
		"Nakhimoff", "Narozhylenko", "Nasemnova",
		"Nasenko", "Nassarouline", "Nazarova", "Nebogatoff", "Nedzelski",
		"Nelyubova", "Nesterenko", "Nevskaja", "Nikanova", "Nikiforovic",
		"Nikulina", "Nizienko", "Nosova", "Novokoff", "Novosi", 
		"Ogienko", "Ogonyok", "Oistrakh", "Oleksandr", "Oleksei",
		"Oleneva", "Oleshuk", "Omelchenko", "Onopko", "Onton", "Ordina",
		"Ortoff", "Ovcharenko", 
		"Ovcharova", "Ovinko", "Pamyatnikh",
		"Panova", "Pasternak", "Pastukhar", "Patsayeva", "Pervaia",
		"Pervoi", "Peskow", "Petlyuk", "Piekha", "Podgorni",
		"Podkopayeva", "Popova", "Popovwych", "Porkhomovskiy", "Porzezinski",
		"Press", "Prigogine", "Privalova", "Prjevalski", "Produnova", "Prokina",
		"Prokouriakof", "Pshenichny", "Puchkina",
		"Rakmaninova", "Randova", "Rashchupkina", "Reshetnikova", "Revnik",
		"Rodnina", "Rodzianko", "Rogachova", "Romasko", "Rosikhina", "Rossovskaya",
		"Rost", "Rostovtzeff", "Rukovskaya",
		"Rumianova", "Rumiantseva", "Ryashkina", "Ryndenko",
		"Sadova", "Satine", "Schubine",
		"Semago", "Semak","Semeoff", "Semiriaga", "Sepols",
		"Serafinowicz","Serdiuk", "Sevnik",
		"Sevruk", "Shakirova", "Sharivker","Sharova", "Shayduko",
		"Shcherbina", "Shekhodanova", "Shekodanova","Shengelai",
		"Sheptekita", "Shikolenko", "Shirokaia", "Shishagina",
		"Shishkova", "Shistyer",
		"Shuiski", "Shvakova", "Shvanova", "Sidorenko", "Sikorski", "Silvashko",
		"Slutskaya", "Smetanine", "Smettanina","Smimova", "Smitten", "Sobchak",
		"Soldatova", "Sosimenko", "Sotnikova", "Soukherman", "Spasenieva", "Stankina",
		"Starkova", "Starovoitova", "Starvoitova", "Stelmakh", "Sudnik", "Superanaskaia",
		"Superanskaia", "Svatkowski",
		
		"Tarasova", "Tchaikovskaya", "Tchechenko",
		"Temnikova", "Tereskovna", "Timkowski",
		"Topchina", "Totmianina",
		"Tretyak", "Triron",
		"Tsyganova", "Tsymbaler",
		"Tumanova", "Tverdokhleb", "Tverskaya", "Tyukhay",
		
		"Uvarova",
		
		"Vaelbe", "Vedrine", "Venclova", "Vershinina", "Vertinskaya", "Vichkanova", "Vishnevskaya", "Vlascenko", "Volchtowa",
		"Vostrikova", "Vydrina", "Vyrubova",
		
		"Wakina", "Winogradski", "Witte",
		
		"Yanovski", "Yatskaya", "Yevteushenko", "Yiyakova", "Yudina",
		
		"Zagorinskaya", "Zajaczek", "Zakarova",
		"Zamolodchikova", "Zhivanevskaya", "Zhuvova", "Zinovieff", "Zjukovski" };
	
	/**
	 * Returns a new Name for the given gender label. The gender string is the receiver of equals,
	 * so a null argument throws NullPointerException before any draw. Any non-null value other
	 * than "male" falls into the female branch. The same gender reference is stored in the
	 * returned Name, so a caller passing "Male" gets names from the female tables tagged "Male".
	 * Because the intermediate values live in static fields, the Name built at the end reflects
	 * whatever those fields hold when it is constructed.
	 */
	public static Name getName( final String gender ) {
		// Exact, case-sensitive match: only "male" takes this branch, while "MALE", " male" or
		// "man" do not. For example, getName("female") and getName("x") both run the second loop
		// below.
		if ( gender.equals( "male" )) {
			// A do-while fills both fields at least once before the test. The loop reruns both
			// draws, not just one, whenever given name and surname are equal ignoring case. Were a
			// round to yield "Jakov" and "JAKOV", both would be discarded and two fresh values
			// drawn. The number of rounds depends only on how often getRandom yields such a match.
			do {
				// Writes the inherited static field name. The second argument 50 is passed to
				// getRandom as is and is the same for all four draws in this method.
				name = getRandom( MaleNames, 50 );
				// The surname is drawn after the given name within each round. Both are static
				// fields shared by every caller of this class, and the loop condition reads the
				// pair just written here.
				lastName = getRandom( MaleLastNames, 50 );
			} while( name.equalsIgnoreCase( lastName ));
			
		} else {
			// Same rejection loop as the male branch, but drawing from FemaleNames and
			// FemaleLastNames. equalsIgnoreCase treats "Anna" and "ANNA" as equal, so only a pair
			// that differs in more than letter case leaves the loop.
			do {
				name = getRandom( FemaleNames, 50 );
				lastName = getRandom( FemaleLastNames, 50 );
			} while( name.equalsIgnoreCase( lastName ));
		}
		
		// Builds the result from the two fields just written, a single-space string as the third
		// argument, null for the next four arguments and the caller's gender string last. A call
		// getName("female") that drew "Irina" and "Popova" thus yields new Name("Irina", "Popova",
		// " ", null, null, null, null, "female"). What Name does with the space and the nulls is
		// decided by its constructor.
		return( new Name( name, lastName, " ", null, null, null, null, gender ));
	}
}
