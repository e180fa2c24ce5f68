/*
 * Builds a random Polish-style full name for a requested gender from four fixed string pools.
 * getName picks a pair of pools by comparing the gender string with "male", draws a given name and
 * a surname through the inherited getRandom helper, and redraws both until they differ ignoring
 * case. The drawn values pass through the name and lastName fields, which this class does not
 * declare and so reaches through RandomName, and are then wrapped in a new Name together with the
 * gender string as received. No setup call is needed first: the pools are static final arrays
 * filled when the class loads, and getName is static.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Holds only static data and one static method, so callers use Poland.getName directly and no
 * instance state is involved. Extending RandomName is what lets getName call getRandom unqualified
 * and assign name and lastName, since neither the method nor those two fields are declared in this
 * class.
 */
public class Poland extends RandomName {

    /**
     * Given-name pool for the "male" branch only. Spelling variants sit side by side as separate
     * entries, such as "Michal" and "Michał" or "Pawel", "Paweł" and "Pavel", so one spoken name
     * can be present several times. Some entries here also occur in MaleLastNames, for example
     * "Antek", "Damian", "Janusz", "Roman" and "Zawisza", which is the case the redraw loop in
     * getName handles. Letters such as ł, ś and ę need the source compiled with an encoding that
     * matches the file, or these entries come out garbled.
     */
    private static final String[] MaleNames =  new String[] {"Adam", "Adrian", "Albert", "Albin", "Alvin", "Amadeusz", "Andrzej", "Anicet", "Antek", "Anton", "Antoni",
            "Antos", "Arkadiusz", "Arkady", "Artur","Barnim", "Bartek", "Bartłomiej", "Bartosz", "Bogdan", "Bogomil", "Bogusław", "Boleslaw", "Boris", "Borzysław",
            "Boyan", "Branimir", "Bruno", "Casimir", "Casper", "Cezary", "Ctibor", "Ctirad", "Czesław", "Damian", "Daniel", "Dario", "Dawid", "Dobiesław", "Dobrogost",
            "Edmund", "Edward", "Ernest", "Eryk", "Feliks", "Florian", "Fryderyk", "Gerard", "Godzimir", "Grzesiek", "Henryk", "Herbert", "Hubert", "Ignacy", "Igor",
            "Ivan", "Jacek", "Jakub", "Jan", "Janek", "Janusz", "Jaromir", "Jarosław", "Jasper", "Jędrzej", "Jerzy", "Jozef", "Jurand", "Kacper", "Kamil", "Karol", "Kewin",
            "Krystian", "Krzesimir", "Krzysztof", "Kuba", "Lech", "Leopold", "Leszek", "Lubomir", "Lucjan", "Ludomir", "Ludwik", "Lukas", "Łukasz", "Maciej", "Maciek",
            "Maciuś", "Maksymilian", "Manuel", "Marcel", "Marcin", "Marek", "Marian", "Mariusz", "Mark", "Mateusz", "Michael", "Michal", "Michał", "Mieczysław", "Mieszko",
            "Mikołaj", "Milan", "Milorad", "Miloš", "Mirosław", "Mściwój", "Mstislav", "Nikolaus", "Norbert", "Olgierd", "Patryk", "Paul", "Pavel", "Pawel", "Paweł", "Peter",
            "Piotr", "Przemek", "Przemysł", "Przemysław", "Przybysław", "Radomir", "Radosław", "Rafał", "Rajmund", "Ratimir", "Roman", "Romuald", "Rostislav", "Ryszard",
            "Samuel", "Sebastian", "Sławoj", "Sławomir", "Sobieslaw", "Spycimir", "Spytek", "Stanimir", "Stanislav", "Stefan", "Świętopełk", "Świętosław", "Szymon", "Tadeusz",
            "Teodor", "Teofil", "Tomasz", "Tomek", "Tymon", "Valentin", "Velimir", "Vitomir", "Vladislav", "Wacław", "Waldemar", "Walenty", "Walery", "Wawrzyniec", "Wielimir",
            "Wiesław", "Witold", "Władysław", "Włodzimierz", "Wojciech", "Wojtek", "Xawery", "Zawisza", "Zbigniew", "Zbylut", "Zbyszko", "Zdzisław", "Ziemowit", "Zygmunt"};

    /**
     * Given-name pool for every gender value other than exactly "male", so it also serves
     * "female", "Male", "" and any unexpected string. Full forms and diminutives are separate
     * entries, such as "Katarzyna" and "Kasia" or "Zofia" and "Zosia", so both can be drawn.
     * "Jagoda" also occurs in FemaleLastNames, so drawing it as both given name and surname makes
     * the female loop in getName redraw the pair.
     */
    private static final String[] FemaleNames = new String[] {"Ada", "Adrianna", "Agata", "Agnieszka", "Albina", "Aldona", "Aleksandra", "Alexandra", "Alicja", "Amelia",
            "Amelka", "Aneta", "Angela", "Angelika", "Ania", "Anka", "Anna", "Antonia", "Antonina", "Barbara", "Basia", "Beata", "Bianka", "Bogna", "Bożena", "Claudia",
            "Daria", "Diana", "Dobroniega", "Dominika", "Donka", "Dorota", "Edyta", "Elena", "Elisa", "Eliza", "Elzbieta", "Emilia", "Emily", "Esther", "Eve", "Ewa", "Ewelina",
            "Gabriela", "Gosia", "Grażyna", "Hania", "Hanna", "Helena", "Ilona", "Irena", "Irina", "Iwona", "Izabela", "Izabella", "Jadwiga", "Jagoda", "Jarmila", "Joanna",
            "Joanne", "Jolanta", "Julia", "Justyna", "Kaja", "Kamila", "Karina", "Karolina", "Kasia", "Katarzyna", "Kate", "Katya", "Kazimiera", "Kinga", "Klaudia", "Lena",
            "Lidia", "Lila", "Liliana", "Ludmila", "Ludwika", "Luiza", "Magda", "Magdalena", "Maja", "Małgorzata", "Maria", "Marina", "Marta", "Martyna", "Marysia", "Marzena",
            "Melania", "Michalina", "Milena", "Minna", "Mira", "Monika", "Nadia", "Natalia", "Natasha", "Nika", "Nikola", "Nikolina", "Nina", "Olga", "Olivia", "Patrycja",
            "Paula", "Paulina", "Radmila", "Renata", "Richeza", "Roksana", "Romana", "Sabina", "Sara", "Sonia", "Stanislava", "Stefania", "Sylwia", "Tamara", "Tatiana", "Tekla",
            "Teresa", "Tosia", "Urszula", "Valeria", "Veronica", "Victoria", "Wanda", "Wera", "Wiktoria", "Wisława", "Władysława", "Zofia", "Zosia", "Zuzanna", "Zuzia"};

    /**
     * Surname pool paired with MaleNames in the "male" branch. Most entries are written without
     * Polish diacritics while many given names keep them. equalsIgnoreCase folds letter case but
     * not diacritics, so a given name containing ł never matches a surname spelled with a plain l,
     * and only exact-letter collisions such as "Roman" with "Roman" trigger a redraw.
     */
    private static final String[] MaleLastNames = new String[] {"Abramczyk", "Adamski", "Andrysiak", "Antczak", "Antek", "Antol", "Asnyk", "Babicz", "Babik", "Babka", "Baca",
            "Bacik", "Baczewski", "Bagan", "Bakalar", "Bakowski", "Bakula", "Balcerzak", "Balinski", "Baluch", "Banaszewski", "Banik", "Banka", "Bar", "Baran", "Baranoski",
            "Barna", "Bartos", "Barylski", "Basara", "Bednarczyk", "Belinski", "Belka", "Berlinski", "Berlinsky", "Bernacki", "Bernard", "Bernas", "Bieda", "Bielszowski",
            "Biernacki", "Biernat", "Bilicki", "Biros", "Blaszak", "Bobek", "Bobinski", "Bobowski", "Bodak", "Bodnar", "Bogacz", "Boguslawski", "Bojanowski", "Bojko", "Bolen",
            "Bolon", "Bomba", "Bonczek", "Bora", "Borak", "Borowicz", "Bort", "Borucki", "Borys", "Bozek", "Brodowski", "Brodzki", "Broz", "Brus", "Brzezinski", "Buchta", "Bucki",
            "Buczek", "Budzinski", "Bugajski", "Bujak", "Bujalski", "Burzinski", "Busko", "Buza", "Byk", "Cala", "Capek", "Cebulski", "Cena", "Chmielowiec", "Chobot", "Chojnowski",
            "Chrzan", "Chrzanowski", "Cichocki", "Cichon", "Cichowski", "Cichy", "Cielinski", "Cieply", "Ciesielski", "Ciesinski", "Ciesla", "Cieslewicz", "Ciszek", "Cwalina", "Cybulka",
            "Cyrus", "Czajkowski", "Czarnecki", "Czarniecki", "Czarnowski", "Czerniak", "Czerniawski", "Czyz", "Damian", "Danielski", "Dec", "Deja", "Demby", "Demko", "Demski", "Deptula",
            "Dobek", "Dobosz", "Dobrowski", "Dobrzynski", "Doktor", "Dolecki", "Domagalski", "Dombkowski", "Dombrowski", "Drach", "Drag", "Dragan", "Drozdowski", "Dudzinski", "Dul",
            "Dunin", "Duran", "Dutkiewicz", "Dworaczyk", "Dworzak", "Dybala", "Dziak", "Ewy", "Fabian", "Ferenz", "Ficek", "Fiedor", "Figura", "Figurski", "Filipkowski", "Filipowski",
            "Flak", "Frano", "Fronczak", "Fronczek", "Furmanek", "Gac", "Gaida", "Gajewski", "Gal", "Galewski", "Galica", "Galin", "Galkowski", "Gallas", "Garczynski", "Gardocki",
            "Gasiorowski", "Gatza", "Gawlak", "Gawlik", "Gayda", "Gerszewski", "Gielgud", "Gierek", "Giertych", "Giza", "Gizinski", "Glab", "Gliniecki", "Glinski", "Glogowski", "Glowinski",
            "Godek", "Golas", "Golebiewski", "Golik", "Golomb", "Gora", "Goralski", "Gorecki", "Gorka", "Gorny", "Grab", "Graczyk", "Gramza", "Grech", "Gromek", "Gronski", "Grosz", "Gruca",
            "Grudzien", "Grygiel", "Grzegorczyk", "Grzegorzewski", "Grzybowski", "Grzywacz", "Gubala", "Gucwa", "Gunia", "Gursky", "Guzinski", "Guzowski", "Helminiak", "Hlawiczka", "Hodes",
            "Hodor", "Holda", "Ikonowicz", "Iskra", "Jackowski", "Jakubiak", "Jakubowicz", "Jakubowski", "Jamroz", "Janeczko", "Janiszewski", "Jankiewicz", "Janowicz", "Janski", "Janusz",
            "Januszewski", "Jaros", "Jarosinski", "Jaruzelski", "Jarzombek", "Jasek", "Jaskowiak", "Jazdzewski", "Jazwinski", "Jedlinski", "Jozefowicz", "Jusko", "Just", "Kaczanowski",
            "Kaczmarczyk", "Kaczmarski", "Kaczorowski", "Kalkowski", "Kallas", "Kamienski", "Kaminsky", "Kaniecki", "Kapel", "Kapela", "Kapral", "Kara", "Karas", "Karasek", "Karnowski",
            "Kasowski", "Kasper", "Kasperek", "Kasprzyk", "Kaszynski", "Kawalec", "Kawecki", "Kazmierczak", "Kazmierski", "Kedzior", "Kempisty", "Kempka", "Kempski", "Kendzierski",
            "Kicinski", "Kielar", "Kijek", "Kilinski", "Kitowski", "Klecha", "Kleczka", "Klepacki", "Klimczak", "Klimkowski", "Kloc", "Klonowski", "Klosowski", "Kluk", "Kmiec",
            "Kmieciak", "Kmiecik", "Knopik", "Kobak", "Kobos", "Kobus", "Kochanek", "Kohutek", "Kolacz", "Kolak", "Kolasinski", "Kolodziej", "Koloski", "Koltun", "Kon", "Kondrat",
            "Konieczka", "Konik", "Konkol", "Konop", "Kontny", "Konwinski", "Kopa", "Kopacz", "Kopanski", "Koral", "Korda", "Koscielski", "Kosior", "Kosiorek", "Kosub", "Kotecki",
            "Kowal", "Kowalczyk", "Kowalik", "Kowalkowski", "Krakowiak", "Kramarz", "Krasowski", "Krempa", "Krok", "Krolak", "Krukowski", "Kruszka", "Kruszynski", "Krzeminski", "Krzycki",
            "Krzywicki", "Krzyzaniak", "Kubala", "Kubas", "Kubica", "Kubinski", "Kucinski", "Kuczkowski", "Kulak", "Kulakowski", "Kulczynski", "Kumor", "Kurczewski", "Kurowski", "Kurzawa",
            "Kusy", "Kuta", "Kuzia", "Kuznia", "Kuznik", "Lady", "Lagowski", "Lai", "Lan", "Lapinski", "Lasecki", "Lasota", "Laton", "Lazar", "Lazarski", "Lemanski", "Lenda", "Lepak",
            "Lesniewski", "Lesnik", "Leszczynski", "Libera", "Ligas", "Lijewski", "Lipinski", "Lis", "Lisiewski", "Lisko", "Lizak", "Lojek", "Lonczak", "Lorenc", "Los", "Losinski",
            "Lowmianski", "Lozowski", "Lubinski", "Ludwin", "Luka", "Lukaszewicz", "Lukaszewski", "Lupa", "Macak", "Mach", "Machala", "Machnik", "Machon", "Machowski", "Maciel",
            "Macina", "Mackiewicz", "Macko", "Maczynski", "Madej", "Madejski", "Madey", "Magiera", "Majewski", "Makarewicz", "Makosky", "Makowski", "Malec", "Malinowski", "Malkiewicz",
            "Malon", "Marcinek", "Marciszewski", "Markowicz", "Maslak", "Maslanka", "Mastalski", "Materna", "Matkowski", "Matula", "Matus", "Matuszak", "Mazurek", "Melnik", "Miazga",
            "Mical", "Michalik", "Michalski", "Michno", "Micka", "Mieczkowski", "Mierzwa", "Mikita", "Mikolajewski", "Milian", "Milkowski", "Milos", "Minko", "Mis", "Misiak", "Mizerak",
            "Mlynarski", "Moder", "Mokry", "Moraski", "Morawski", "Mosakowski", "Moscinski", "Mosko", "Moszkowicz", "Musielak", "Mysliwiec", "Myszkowski", "Napierala", "Narkiewicz",
            "Nawrocki", "Nejman", "Niedbalski", "Niestroj", "Nietupski", "Niewiadomski", "Nijinsky", "Nosal", "Nosek", "Nowaczyk", "Nowitzki", "Ogorek", "Okula", "Olbrys", "Oleksa",
            "Oleksy", "Olender", "Olenski", "Oleski", "Olesky", "Olszanski", "Olszowy", "Opal", "Opalka", "Osada", "Osentoski", "Osika", "Ossendowski", "Ossowski", "Pabis", "Pacek",
            "Paciorek", "Paduch", "Palka", "Panek", "Papciak", "Para", "Pasciak", "Paskiewicz", "Patla", "Pawelek", "Pawlikowski", "Pawlowicz", "Pelak", "Perzan", "Petrowski", "Pianka",
            "Piasecki", "Piaseczny", "Pich", "Piechowiak", "Pienkowski", "Pierog", "Pietras", "Pietrowicz", "Pilarczyk", "Pilarski", "Pilch", "Pilecki", "Piontek", "Pisarek", "Piszczek",
            "Pitera", "Placek", "Placko", "Ploch", "Pluta", "Podgorny", "Podgorski", "Podgurski", "Podlaski", "Pogorzelski", "Pokorski", "Polczynski", "Poleski", "Polit", "Popiel",
            "Popik", "Popowski", "Proch", "Prorok", "Prus", "Przybylinski", "Przybylo", "Przybylowicz", "Przybylski", "Puchalski", "Pulaski", "Puzio", "Pyzik", "Raczkiewicz", "Raczynski",
            "Radecki", "Radzik", "Radzinski", "Radziwill", "Rafalski", "Rakowski", "Rapacz", "Rawski", "Rekowski", "Rodak", "Rog", "Rogacki", "Rokicki", "Rokosz", "Roman", "Romanowicz",
            "Romanski", "Rowinski", "Rozek", "Rozmus", "Rucinski", "Rudek", "Rudnik", "Rudzik", "Rudzinski", "Rumkowski", "Rumkowsky", "Rupinski", "Rusiecki", "Rusin", "Ruskowski",
            "Ruszczyk", "Rybarczyk", "Rychlak", "Rys", "Rzasa", "Rzonca", "Sada", "Safian", "Sakowicz", "Sakowski", "Salak", "Samborski", "Sasala", "Sawicki", "Sawka", "Schatkowsky",
            "Serbin", "Siedlecki", "Siemion", "Sienicki", "Sieracki", "Sierakowski", "Sikorski", "Silar", "Silarz", "Siminski", "Siok", "Sirak", "Sirek", "Sirota", "Sisak", "Sitarski",
            "Siwicki", "Siwik", "Skalski", "Skibicki", "Skoczylas", "Skop", "Skowronski", "Skrocki", "Slaski", "Slesinski", "Sloboda", "Slusarczyk", "Slusarski", "Smieja", "Smigel",
            "Smolinski", "Smykowski", "Sniegowski", "Snopek", "Sobecki", "Sokolowski", "Solak", "Solecki", "Sosinski", "Sowinski", "Stachiewicz", "Stachnik", "Stachowiak", "Stachurski",
            "Stanek", "Starczewski", "Staron", "Stasiowski", "Stencel", "Stepniak", "Stolarczyk", "Stolarski", "Stopyra", "Strelecki", "Strojny", "Strzalkowski", "Studnicka", "Suchy",
            "Sudol", "Sugalski", "Sulek", "Sulewski", "Sultan", "Sutkowski", "Sutula", "Swanda", "Swatek", "Swiatek", "Swierk", "Syrek", "Szablewski", "Szafranski", "Szala", "Szczepanik",
            "Szczepanski", "Szczesny", "Szeliga", "Szopinski", "Szpak", "Szulc", "Szurgot", "Szylarz", "Szymczak", "Szymczyk", "Taran", "Tarlo", "Tobola", "Tomaski", "Topolski",
            "Trzebiatowski", "Trzeciak", "Trzesniewski", "Tur", "Turovsky", "Twardowski", "Tylutki", "Tyszka", "Ulinski", "Urban", "Urbanowicz", "Wachowicz", "Wadas", "Wajs", "Waldera",
            "Walicki", "Walski", "Warchol", "Was", "Wasco", "Wasil", "Waskiewicz", "Wasko", "Wawro", "Wawrzyniak", "Wazny", "Wiacek", "Wiater", "Wical", "Wicinski", "Wiechec",
            "Wieckowski", "Wieczorek", "Wieczorkowski", "Wiencek", "Wietecha", "Wigura", "Wilczak", "Winski", "Wirkus", "Wisowaty", "Witek", "Witulski", "Wloka", "Wojciak", "Wojcik",
            "Wojnar", "Wolinski", "Wolski", "Worzalla", "Wrobleski", "Wronski", "Wszolek", "Wyka", "Wyrzykowski", "Wyszynski", "Wyzykowski", "Zadroga", "Zak", "Zakowski", "Zakrzewski",
            "Zapolski", "Zarek", "Zaruba", "Zarzecki", "Zatorski", "Zawisza", "Zbikowski", "Zborowski", "Zeitlin", "Zeleznik", "Zgoda", "Zielonka", "Ziemba", "Zieminski", "Zientara",
            "Zientek", "Zimny", "Ziolkowski", "Ziomek", "Zoltowski", "Zubek", "Zukowski", "Zuraw", "Zurawski", "Zyla", "Zywicki"};
    /**
     * Surname pool paired with FemaleNames in the non-"male" branch, mixing feminine endings such
     * as "-ska" and "-cka" with surnames that have no gendered ending, such as "Bach" or "Czech".
     * Some entries, like "Abramczyk" and "Andrysiak", occur in MaleLastNames too, but each call
     * draws from one surname pool only, so that overlap does not affect a single result.
     */
    private static final String[] FemaleLastNames = new String[] {"Abgarowicz", "Abramczyk", "Aksamit", "Anczok", "Andrysiak", "Andrzejewska", "Antkowiak", "Antol", "Araszkiewicz",
            "Arcemberska", "Arynka", "Augustyniak", "Bach", "Baczkowska", "Badura", "Bagan", "Bak", "Baka", "Balcerak", "Balicki", "Balinska", "Banaszewska", "Banaszynska", "Bania",
            "Bankowska", "Barabas", "Baranowska", "Baranska", "Barna", "Bartel", "Bartko", "Bartkowska", "Bartnicka", "Bartos", "Bartosz", "Basa", "Basara", "Bednarek", "Bednorz",
            "Bekanowska", "Belka", "Berdowska", "Berka", "Berlinska", "Bernatowicz", "Bialecka", "Bialik", "Bialy", "Biela", "Bielat", "Bielecka", "Bienkowska", "Biernacka", "Biga",
            "Bilska", "Binkowska", "Bisek", "Bizub", "Blaska", "Blaszczyk", "Blazejewska", "Bloniarz", "Blonska", "Bobik", "Bobola", "Boch", "Bocian", "Boczek", "Bodnar", "Bogdanowicz",
            "Boguslawska", "Bojarska", "Bojko", "Bolanowska", "Bolecka", "Bolon", "Bonar", "Bonczek", "Borak", "Borawska", "Borecki", "Borek", "Borkowska", "Boroska", "Boruta",
            "Borzymowska", "Bosko", "Bronikowska", "Brosz", "Brus", "Brzezinska", "Brzoska", "Brzowska", "Brzycka", "Brzycki", "Buchalska", "Buczek", "Buczynska", "Budz", "Budzynska",
            "Bukowska", "Buras", "Burczynska", "Burda", "Burdon", "Burian", "Burzynska", "Busko", "Byczek", "Cala", "Capek", "Chechlowska", "Chludzinska", "Chmielecka", "Chmielowiec",
            "Chodowiecka", "Choinska", "Chojnacki", "Cholewinska", "Choromanska", "Choscka", "Chrablowska", "Chromy", "Chrusciel", "Chudzik", "Chwalek", "Chylkowska", "Ciak", "Ciborowska",
            "Ciborska", "Cichocki", "Cielemecka", "Ciesielska", "Cieslicka", "Cisek", "Cwikla", "Cwiklinska", "Cygan", "Cyrus", "Czachor", "Czaja", "Czarnik", "Czarnowska", "Czarny", "Czech",
            "Czekaj", "Czepiec", "Czerwinska", "Czerwonka", "Czupryna", "Damian", "Dawidowska", "Debska", "Dec", "Dembowska", "Derda", "Dlugosz", "Dobosiewicz", "Dobozynska", "Dobrowska",
            "Dobrzewinska", "Dobuzynska", "Doda", "Dolak", "Dolata", "Dolecka", "Doman", "Domanicka", "Domaniewska", "Domanowska", "Dombrowska", "Dominiak", "Domzalska", "Donat", "Drab",
            "Drach", "Drozd", "Drozdowska", "Dryzdela", "Drzewiecka", "Drzyzga", "Dubicka", "Dubinska", "Duczynska", "Duda", "Dudziak", "Dudzinska", "Dul", "Dulska", "Dura", "Duryewska",
            "Dutka", "Dutkiewicz", "Dutko", "Dworaczyk", "Dybala", "Dymek", "Dzieciol", "Dzierza", "Dzik", "Dzikowska", "Dziuba", "Fabian", "Fabin", "Fallat", "Filipek", "Filipowicz",
            "Formella", "Fornal", "Franczak", "Fronczek", "Furmanek", "Gabrys", "Gajda", "Gala", "Galat", "Galecka", "Galicki", "Galkowska", "Gall", "Gancarz", "Gardocka", "Gasiorowska",
            "Gawlak", "Gazda", "Gazdik", "Gens", "Gerkowska", "Gerszewska", "Giba", "Gielgud", "Gladysz", "Gleba", "Glebocka", "Glinska", "Glista", "Glod", "Glodowska", "Glowacki",
            "Gmerek", "Godlewska", "Golaszewska", "Golec", "Golonka", "Gora", "Gorak", "Goralska", "Gorczynska", "Gorecka", "Goreczkowska", "Gorzynska", "Goscinska", "Goslicka", "Grabarek",
            "Grabinska", "Grachowska", "Grajewska", "Grech", "Greger", "Gregorek", "Grodzicka", "Grodzicki", "Gromacka", "Gronowska", "Grosz", "Groszek", "Gruba", "Grubich", "Gruszecka",
            "Gruszecki", "Grycz", "Grygiel", "Grzegorczyk", "Grzesik", "Grzyb", "Grzywinska", "Gubala", "Gucwa", "Gudowicz", "Gula", "Gunia", "Gura", "Gural", "Gurecka", "Gurecki",
            "Gurska", "Gutowska", "Guzinska", "Gwiazdowska", "Gwizdala", "Haba", "Halicki", "Hanko", "Helminska", "Hetman", "Hlawiczka", "Hojnacka", "Hojnacki", "Hornik", "Horomatska",
            "Hostynska", "Hutnik", "Hymon", "Izbicki", "Jablonska", "Jachowska", "Jacka", "Jackowska", "Jagielka", "Jagiello", "Jagniatowska", "Jagoda", "Jakubczak", "Jakubiak", "Jakubiec",
            "Jakubik", "Jakubowicz", "Jaloza", "Janeczek", "Janiec", "Janiga", "Janik", "Janiszewska", "Janko", "Janow", "Janowicz", "Janulewicz", "Jarecka", "Jaros", "Jasko", "Jaskowiak",
            "Jaskowska", "Jaszowska", "Jawornicka", "Jazwinska", "Jeschke", "Jeska", "Jezewska", "Jozwiak", "Juras", "Jurczyk", "Jusko", "Kachorovsky", "Kalenkowska", "Kaliska",
            "Kalkowska", "Kallas", "Kaminska", "Kamrowska", "Kaniecka", "Kaniecki", "Kantorowicz", "Kapinos", "Kapral", "Karas", "Karcz", "Karlik", "Karp", "Kasprzycki", "Kasza",
            "Kaszynska", "Katschorowska", "Kawa", "Kawalec", "Kawka", "Kempa", "Kempka", "Kieltyka", "Kiewnarska", "Kisielewska", "Kitowska", "Klepacki", "Klimaszewska",
            "Klimkowska", "Klosinska", "Kluk", "Kmiec", "Knop", "Koblinska", "Kobos", "Kobylinska", "Kocik", "Kocon", "Kohanska", "Kohut", "Kokoszynska", "Kolacki", "Kolanko",
            "Kolasinska", "Kolek", "Kolenda", "Kolich", "Komar", "Kon", "Konczal", "Kondrat", "Konicki", "Konieczka", "Konkol", "Kopaczewska", "Kopera", "Koperska", "Kopinska",
            "Koppa", "Kopyszynska", "Kor", "Korab", "Kordes", "Korkowska", "Kornacki", "Kortas", "Koscielska", "Kosinska", "Kosmatka", "Kosmicka", "Kosobucka", "Kostecki",
            "Kostomolocka", "Kostrzewa", "Koszybska", "Kot", "Kotarska", "Kotowicz", "Kotowska", "Kotula", "Kowal", "Kowalik", "Kozak", "Kozakiewicz", "Kozikowska", "Kozlik",
            "Kozma", "Kozuch", "Kozuchowska", "Krajnik", "Krasny", "Krasowska", "Kraszewska", "Krol", "Krolak", "Krolik", "Kroll", "Kroswicka", "Kruczek", "Krupa",
            "Krygier", "Krysiak", "Krysinska", "Krzanowska", "Krzycki", "Krzywicka", "Ksiezopolska", "Kubal", "Kuban", "Kubat", "Kubica", "Kubina", "Kubinska",
            "Kubisiak", "Kubit", "Kucharek", "Kucharska", "Kuchta", "Kuczek", "Kuczmarska", "Kujath", "Kuklinska", "Kukowska", "Kulaga", "Kulakowska", "Kulczyk",
            "Kulig", "Kulikowska", "Kulinska", "Kulon", "Kunicki", "Kupiec", "Kurcz", "Kurczewska", "Kurdziel", "Kurkowska", "Kurpiel", "Kus", "Kustra", "Kuzio",
            "Kuzminska", "Kuzniar", "Kuznicka", "Kuznicki", "Kwiatkowska", "Kwiecien", "Lachowicz", "Ladzinska", "Lana", "Langowska", "Lapa", "Lapka", "Lappin", "Laris",
            "Lary", "Lasecki", "Laska", "Lason", "Lasota", "Lata", "Latos", "Lazar", "Lazarska", "Lazynska", "Leja", "Lekowska", "Lemanska", "Lenkowska", "Lenska",
            "Leparska", "Lesak", "Lewan", "Lewandowska", "Lewicki", "Ligas", "Ligocka", "Lijewska", "Lipko", "Lipska", "Lis", "Lisak", "Lisiecka", "Lissowska",
            "Liszewska", "Literska", "Lojewska", "Lopacka", "Lopinska", "Lorbiecki", "Lorenc", "Loskowska", "Loszowska", "Lowczynska", "Lubas", "Lubianska",
            "Lubienska", "Lubinska", "Lubowicka", "Luckow", "Ludwiczak", "Lukasik", "Lukaszewicz", "Lutomska", "Luzynska", "Lyda", "Lysiak", "Macha", "Machala",
            "Machnicki", "Machowska", "Maciej", "Mackiewicz", "Macko", "Maczko", "Madeja", "Madey", "Madry", "Maga", "Magiera", "Maj", "Majchrzak", "Majka",
            "Majkowska", "Majkut", "Major", "Makowiecka", "Malak", "Malanowska", "Malczewska", "Malis", "Maly", "Manka", "Manko", "Mankowska", "Marchewka", "Marcin",
            "Marciniak", "Marcinkowska", "Markiewicz", "Markowska", "Martinak", "Marzec", "Maszowska", "Matecki", "Mateja", "Matkowska", "Matras", "Matula", "Matus",
            "Matuszewska", "Maza", "Mazurek", "Mazurkiewicz", "Meier", "Meleska", "Melka", "Mical", "Michalczyk", "Michniewicz", "Michno", "Michonska", "Micka",
            "Mickiewicz", "Midura", "Mierzwa", "Mika", "Mikel", "Mikita", "Mikos", "Mikula", "Mikulska", "Milanowska", "Milek", "Mileska", "Minkowska", "Mir",
            "Mirska", "Misiaszek", "Mlynarska", "Mnichowska", "Moczygemba", "Moder", "Mogielnicka", "Molenda", "Molska", "Moskal", "Mosko", "Mostowska", "Motycka",
            "Motyka", "Motyl", "Mroczka", "Mruk", "Mucha", "Muraska", "Muszynska", "Myslecka", "Myszka", "Nadolny", "Nalepa", "Nencha", "Nieborska", "Niebowska",
            "Niec", "Niedzwiecka", "Nielawicka", "Niemczyk", "Niestroj", "Nietupska", "Niewiadomska", "Niezabitowska", "Ninska", "Nosarzowska", "Nosek", "Novitska",
            "Nowinska", "Obniska", "Obrapalska", "Obuchowska", "Okon", "Olejniczak", "Oleksa", "Oleska", "Olinska", "Olkowska", "Opal", "Opiela", "Opolka", "Orlich",
            "Orszulak", "Orzel", "Orzynska", "Oskowska", "Osmanska", "Ostrowska", "Otremba", "Owczarzak", "Ozimek", "Pacha", "Pachucki", "Paderewska", "Pajak", "Pakula",
            "Pakulska", "Palczewska", "Palczynska", "Palinska", "Palkowska", "Palubicka", "Papciak", "Paradowska", "Parys", "Pas", "Pasierb", "Pastula", "Patla",
            "Pawelek", "Pawelska", "Pawlikowska", "Pekala", "Pellowska", "Pelowska", "Penkala", "Perepeczko", "Perkoska", "Perzan", "Piasecka", "Piatek", "Piczkowska",
            "Piechota", "Pieczynska", "Piekos", "Piela", "Pietrucha", "Pietrzyk", "Pikula", "Piskor", "Piszczatowska", "Piszczek", "Pitera", "Piwnicka", "Placek",
            "Platek", "Plichta", "Pliska", "Plodowska", "Ploska", "Pluszczewska", "Pluta", "Pluto", "Pociask", "Podgorny", "Podgorska", "Podgurska", "Podraza", "Pokora",
            "Pokorny", "Pokrywka", "Pokrzywnicka", "Polakowska", "Polanska", "Polaska", "Polcyn", "Polczynska", "Polek", "Poleska", "Polit", "Polka", "Polkowska",
            "Pomykala", "Popek", "Popiel", "Poplawska", "Poremba", "Potempa", "Pozorska", "Prawdzik", "Proszynska", "Prus", "Przegalinska", "Przybylinska", "Przybylo",
            "Przygocka", "Puza", "Puzio", "Pyka", "Rabalska", "Rabelska", "Racki", "Radecka", "Radecki", "Radek", "Radziewicz", "Radzinska", "Rajewska", "Rajska",
            "Rapacka", "Ratajczak", "Rembelinska", "Rewienska", "Robak", "Rogalska", "Rogozinska", "Rojewska", "Rosol", "Roszczewska", "Roszkowska", "Rozanska", "Rozek",
            "Rozum", "Rozycki", "Rubik", "Rucka", "Rudnicki", "Ruminska", "Rumkowska", "Rumkowsky", "Rusak", "Ruszkowska", "Ruta", "Rutkoska", "Ryba", "Rybak",
            "Rybinska", "Rychlak", "Rychlik", "Ryczek", "Rygiel", "Rys", "Rzab", "Rzewska", "Rzonca", "Sagan", "Sakowicz", "Salak", "Salkowska", "Samborska", "Sandow",
            "Sapien", "Sarna", "Sas", "Satkowiak", "Satkowska", "Sawicka", "Schatkowska", "Secora", "Sekula", "Serafin", "Serbin", "Siedlecka", "Siek", "Siekierska",
            "Siemion", "Sienko", "Sieracki", "Sierakowsky", "Sierzega", "Siminska", "Sirek", "Siwek", "Siwicki", "Siwinska", "Skalecka", "Skalecki", "Skawinska", "Skiba",
            "Skibinska", "Skokan", "Skoldycka", "Skorupska", "Skorzeny", "Skotnicki", "Skowronek", "Skrocka", "Skulimowska", "Skupien", "Skura", "Skuza", "Skwarek",
            "Slawik", "Slimak", "Sliwinska", "Slomka", "Slomska", "Slowinska", "Smialek", "Smigiel", "Smigielska", "Smolek", "Smolinska", "Smolka", "Smoszewska",
            "Smuszewska", "Sniegowska", "Sobczyk", "Sobczynska", "Sobiech", "Sobieraj", "Sobin", "Sokal", "Sokol", "Sokolowska", "Sokolska", "Solecka", "Sowa",
            "Sroczynska", "Stabrowska", "Stachiewicz", "Staniec", "Staniszewska", "Stankiewicz", "Starek", "Starzec", "Stasko", "Staszak", "Stawirowska", "Stawiska",
            "Stefanek", "Stefanowicz", "Stencil", "Stokowska", "Stolarska", "Strachota", "Strama", "Stroik", "Strojny", "Strycharz", "Strzalkowska", "Strzyzewska",
            "Styczynska", "Stys", "Sucharska", "Suchecki", "Suchocka", "Suchocki", "Suchy", "Sulimierska", "Supinska", "Sutkowska", "Sutor", "Swiderska",
            "Swierczynska", "Swinska", "Switalska", "Sydor", "Sypniewska", "Syrek", "Szarek", "Szczerba", "Szczygiel", "Sziler", "Szot", "Sztormowska", "Szuba",
            "Szumborska", "Szumska", "Szwarzman", "Szydlo", "Szyller", "Szylling", "Szymanowska", "Szymborska", "Szymczak", "Szymkowska", "Tafelska", "Targowska",
            "Tobiasz", "Toczek", "Tokarczyk", "Tom", "Tomaszewska", "Tomczyk", "Tracz", "Trojan", "Trojanowska", "Tryba", "Trzebiatowska", "Tuma", "Turko",
            "Turkowska", "Twardowska", "Tworek", "Tyra", "Ulanowska", "Ulma", "Urbanek", "Urbanowicz", "Urbanowska", "Uszynska", "Wacha", "Wachowicz", "Wachowska",
            "Wadas", "Walas", "Waldera", "Walega", "Walesa", "Waleska", "Walkowiak", "Walkowska", "Wanat", "Wanta", "Wantuch", "Warga", "Wargo", "Wasco", "Wasik", "Wavra",
            "Wawrzynska", "Wersocka", "Wesoloska", "Wiatrowska", "Wical", "Wielicka", "Wiercinska", "Wierzbicki", "Wierzuchowska", "Wilczewska", "Wilczynska", "Wilk",
            "Wilkosz", "Wilusz", "Winiecki", "Winnicki", "Wisnieska", "Wisor", "Wisowaty", "Wisz", "Witko", "Witucka", "Wnorowska", "Wodarska", "Woida",
            "Wojciak", "Wojcicki", "Wojciechowska", "Wojdowska", "Wojewoda", "Wojick", "Wojnarowska", "Wojno", "Wojtkowiak", "Wojtyla", "Wojtysiak", "Wolan",
            "Wolanska", "Wolkow", "Wolska", "Wozniacka", "Wroblewska", "Wrona", "Wronska", "Wydra", "Wyka", "Wyperska", "Wysocka", "Wyszynska", "Zabinska",
            "Zaczek", "Zagata", "Zagorzyczowska", "Zak", "Zakowska", "Zaleska", "Zaorska", "Zaremba", "Zarnowska", "Zasada", "Zawistowska", "Zawisza",
            "Zbikowska", "Zborzynska", "Zelazny", "Zeleznik", "Zgodzinska", "Zieba", "Ziemska", "Zinda", "Zlotowska", "Zmuda", "Zolcinska", "Zoromska", "Zorzewska",
            "Zuba", "Zubal", "Zubrzycki", "Zuk", "Zuraw", "Zydowa", "Zyla", "Zylka", "Zyskowska", "Zywicki"};

    /**
     * Returns a new Name for each call. The gender test calls equals on the argument, so a null
     * gender throws NullPointerException before any draw takes place. The match is exact and
     * case-sensitive: "male" selects the male pools, while "Male", "MALE", "female" or "" all
     * select the female pools. Because the argument is passed on unchanged, a call with "Male"
     * yields a given name and surname from the female pools, stored in a Name whose gender is
     * "Male".
     */
    public static Name getName(String gender){
        // Draw again until first and last name differ
        if(gender.equals("male")) {
            // A do-while is used so that one draw always happens before the comparison. A plain
            // while loop would test name and lastName before this call had set them, so it would
            // compare whatever values an earlier call left in those fields.
            do{
                // Stores into the name field rather than a local variable, so the value stays in
                // that field after the call until the next draw replaces it. The second argument
                // is the same 50 for all four pools; how getRandom uses it is defined in
                // RandomName.
                name = getRandom(MaleNames, 50);
                // The surname is drawn independently of the given name, and a collision repeats
                // both draws, not just this one. For example, "Roman" drawn with "Roman" makes the
                // condition true and starts a fresh pair, while "Roman" with "Romanski" differs
                // and ends the loop. Because the test ignores case, a pair differing only in
                // capitals would also be redrawn.
                lastName = getRandom(MaleLastNames, 50);
            } while(name.equalsIgnoreCase(lastName));
        }
        else {
            // Mirrors the male loop with the female pools and is reached by every gender value
            // except the exact string "male", including unrecognised ones. The do-while again
            // ensures both fields are set by this call before they are compared.
            do{
                // Writes the shared name field just as the male branch does, so after either
                // branch the field holds a given name from the pool that branch used. The second
                // argument matches the one in the male branch.
                name = getRandom(FemaleNames, 50);
                // Paired with the given name above. For example, "Jagoda" drawn here together with
                // "Jagoda" from FemaleNames satisfies the loop condition, and both fields are
                // drawn again.
                lastName = getRandom(FemaleLastNames, 50);
            } while(name.equalsIgnoreCase(lastName));
        }

        // Builds the result from the values just left in name and lastName by the finished loop,
        // so the given name and surname are guaranteed not to be equal ignoring case. The third
        // argument is a literal single space and the next four are null; their meaning belongs to
        // Name's constructor. The gender string passed in goes in as the last argument without any
        // normalising.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
