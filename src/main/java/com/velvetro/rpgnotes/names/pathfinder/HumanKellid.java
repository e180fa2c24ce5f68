/*
 * Picks a random first name from one of two fixed word lists, chosen by a gender string, and wraps
 * it in a Name object. Both lists are static arrays built once, when the class is first
 * initialised, and every call to getName reads from them without changing them. Control runs from
 * getName to a single exact string comparison, then to the inherited getRandom helper with the
 * chosen array, and then to the Name constructor with the picked word and the caller's gender. No
 * instance state exists and no call order is needed; any call can happen at any time after the
 * class loads.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Subclass of RandomName that has only static members, so callers use HumanKellid.getName directly
 * and never need an instance. Its only link to the parent is the unqualified getRandom call.
 * Because that call is made from a static method, the inherited getRandom has to be static as
 * well, or the class would not compile. To add another list, add another static array here and
 * another branch in getName; nothing else in this class refers to the arrays.
 */
public class HumanKellid extends RandomName {

    /**
     * Candidate list for the "male" branch of getName, and the only place that reads it. It is
     * static, so one copy is shared by every call and every thread, and it is created during class
     * initialisation before getName can first run. Entries are plain capitalised strings with no
     * separators or spaces, and each one is used whole as a name. Adding or removing entries
     * changes only the pool that getRandom draws from; no index or count elsewhere in this class
     * depends on its length.
     */
    private static final String[] MaleNames = {
            "Banek", "Banesk", "Banga", "Bango", "Bangu", "Bannam", "Bannek", "Bannesk", "Bannga", "Banngo", "Banngu", "Bannog", "Bannug", "Bannum",
            "Banonam", "Banonga", "Banug", "Banum", "Bokak", "Bokam", "Bokek", "Bokom", "Bokug", "Bokum", "Borak", "Boram", "Boranga", "Boranug",
            "Borek", "Boresk", "Borga", "Borgo", "Borgu", "Borog", "Borok", "Borom", "Borongu", "Borug", "Borum", "Brak", "Bram", "Branek",
            "Branesk", "Branga", "Brango", "Brangu", "Brannam", "Brannek", "Brannga", "Branngo", "Branngu", "Brannog", "Brannok", "Brannug", "Brannum",
            "Branog", "Branom", "Branug", "Branum", "Bref", "Brek", "Bresk", "Brog", "Brok", "Brokak", "Brokam", "Brokek", "Brokom", "Brokug", "Brokum",
            "Brolek", "Brolesk", "Brolga", "Brolgu", "Brolog", "Brolok", "Brolom", "Brolonug", "Brolug", "Brolum", "Brom", "Bron", "Bronak", "Bronam",
            "Bronek", "Bronesk", "Bronga", "Brongu", "Bronog", "Bronok", "Bronokak", "Bronom", "Bronon", "Bronug", "Bronum", "Burak", "Buram", "Buranek",
            "Burango", "Burangu", "Buranog", "Buranug", "Buref", "Burek", "Buresk", "Burga", "Burgo", "Burog", "Burok", "Burokak", "Burokek", "Burokom",
            "Burokum", "Burolog", "Burolum", "Burom", "Buronek", "Burug", "Burum", "Danek", "Danesk", "Danga", "Dango", "Dangu", "Dannak", "Dannam", "Dannek",
            "Dannga", "Danngo", "Danngu", "Dannog", "Dannok", "Dannom", "Dannug", "Dannum", "Danog", "Danok", "Danom", "Danug", "Danum", "Darak", "Daram",
            "Daranek", "Daranok", "Daref", "Darek", "Daresk", "Darga", "Dargo", "Dargu", "Darog", "Darok", "Darokak", "Darokek", "Darolog", "Darom", "Daron",
            "Daronam", "Darongu", "Desk", "Dorak", "Doram", "Doranek", "Dorango", "Dorangu", "Dorannek", "Doranog", "Doranug", "Doref", "Dorek", "Doresk", "Dorga",
            "Dorgo", "Dorgu", "Dorog", "Dorokek", "Dorokug", "Dorolom", "Doron", "Doronam", "Doronga", "Dorug", "Dorum", "Drog", "Drok", "Drokak", "Drokam", "Drokek",
            "Drokom", "Drokug", "Drokum", "Drolek", "Drolesk", "Drolga", "Drolgu", "Drolog", "Drolok", "Drolom", "Drolon", "Drolug", "Drolum", "Drom", "Dron", "Dronak",
            "Dronam", "Dronek", "Dronesk", "Dronga", "Drongo", "Drongu", "Dronog", "Dronok", "Dronom", "Dronon", "Dronug", "Durak", "Duram", "Duranek", "Duranga",
            "Durangu", "Duref", "Durek", "Duresk", "Durgo", "Durgu", "Durog", "Durokak", "Durokam", "Durokum", "Durolek", "Durolug", "Durom", "Duron", "Durongo",
            "Duronon", "Durug", "Durum", "Ganek", "Ganesk", "Ganga", "Gango", "Gangu", "Gannak", "Gannam", "Gannek", "Gannesk", "Gannga", "Ganngo", "Ganngu", "Gannog",
            "Gannok", "Gannon", "Gannug", "Gannum", "Ganokek", "Ganom", "Ganonam", "Ganonom", "Ganonum", "Ganug", "Ganum", "Gokak", "Gokam", "Gokek", "Gokom", "Gokug",
            "Gokum", "Gorak", "Goram", "Goranek", "Goranga", "Gorangu", "Goranngo", "Goranngu", "Goref", "Gorek", "Goresk", "Gorga", "Gorgo", "Gorgu", "Gorog", "Gorok",
            "Gorokak", "Gorom", "Goronog", "Gorug", "Gorum", "Grak", "Gram", "Granek", "Granesk", "Granga", "Grango", "Grangu", "Grannak", "Grannam", "Grannek", "Grannga",
            "Granngo", "Granngu", "Grannok", "Grannom", "Grannonam", "Grannug", "Grannum", "Granog", "Granok", "Granug", "Granum", "Gref", "Grek", "Gresk", "Grog", "Grok",
            "Grokak", "Grokam", "Grokek", "Grokom", "Grokug", "Grokum", "Grolek", "Grolesk", "Grolga", "Grolgu", "Grolog", "Grolok", "Grolom", "Grolon", "Grolug", "Grolum",
            "Grom", "Gron", "Gronak", "Gronam", "Gronek", "Gronesk", "Gronga", "Grongo", "Grongu", "Gronog", "Gronok", "Gronokek", "Gronom", "Gronon", "Gronug", "Gronum",
            "Grug", "Grum", "Gurak", "Guram", "Guranek", "Gurangu", "Guranom", "Guranum", "Guref", "Gurek", "Guresk", "Gurga", "Gurgo", "Gurgu", "Gurog", "Gurokak", "Gurokam",
            "Gurokek", "Gurolog", "Gurom", "Guron", "Guronek", "Gurongu", "Gurug", "Gurum", "Hanek", "Hanesk", "Hanga", "Hango", "Hangu", "Hannek", "Hannesk", "Hannga", "Hanngo",
            "Hanngu", "Hannog", "Hannom", "Hannug", "Hanok", "Hanom", "Hanug", "Hanum", "Harak", "Haram", "Haranek", "Harangu", "Haranok", "Harek", "Haresk", "Harga", "Hargo",
            "Hargu", "Harok", "Harokak", "Harokam", "Harokek", "Harolga", "Harolok", "Harolom", "Harolug", "Harom", "Haronak", "Haronam", "Haronek", "Haronum", "Hokak", "Hokam",
            "Hokek", "Hokom", "Hokug", "Hokum", "Horak", "Horam", "Horanek", "Horango", "Horanum", "Horef", "Horek", "Horesk", "Horga", "Horgo", "Horgu", "Horok", "Horom",
            "Horon", "Horonog", "Horug", "Horum", "Hurak", "Huram", "Hurango", "Hurangu", "Huranngu", "Huranog", "Huranug", "Huranum", "Huref", "Hurek", "Huresk", "Hurga",
            "Hurgo", "Hurgu", "Hurog", "Hurok", "Hurokak", "Hurokam", "Hurokom", "Hurokug", "Hurolok", "Hurolug", "Hurom", "Huron", "Huronam", "Hurongu", "Huronog", "Huronok",
            "Huronom", "Hurononek", "Hurug", "Hurum", "Janek", "Janesk", "Janga", "Jangu", "Jannak", "Jannam", "Jannek", "Jannesk", "Jannga", "Janngo", "Janngu", "Jannog",
            "Jannok", "Jannokek", "Jannom", "Jannonam", "Jannug", "Jannum", "Janok", "Janokak", "Janonek", "Janonom", "Janug", "Janum", "Jolek", "Jolesk", "Jolga", "Jolgu",
            "Jolog", "Jolok", "Jolokak", "Jolom", "Jolon", "Jolonog", "Jolonug", "Jolug", "Jolum", "Jorak", "Joram", "Joranek", "Jorango", "Joranngo", "Joranom", "Joref",
            "Jorek", "Joresk", "Jorga", "Jorgo", "Jorgu", "Jorokek", "Jorolek", "Jorom", "Joron", "Jorongu", "Jorug", "Jorum", "Kanek", "Kanesk", "Kanga", "Kango", "Kangu",
            "Kannam", "Kannek", "Kannesk", "Kannga", "Kanngo", "Kanngu", "Kannog", "Kannok", "Kannom", "Kannon", "Kannonam", "Kannonga", "Kannug", "Kannum", "Kanog", "Kanok",
            "Kanokak", "Kanom", "Kanonek", "Kanonug", "Kanug", "Kanum", "Karak", "Karam", "Karanek", "Karanga", "Karango", "Karangu", "Karanog", "Karanok", "Karanug", "Karef",
            "Karek", "Karesk", "Karga", "Kargo", "Kargu", "Karog", "Karok", "Karokak", "Karokam", "Karokek", "Karokom", "Karokug", "Karokum", "Karolek", "Karolga", "Karolok",
            "Karolom", "Karom", "Karon", "Karonak", "Karonam", "Karongu", "Karonug", "Kokak", "Kokam", "Kokek", "Kokom", "Kokug", "Kokum", "Kolek", "Kolesk", "Kolga", "Kolgu",
            "Kolog", "Kolok", "Kolokak", "Kolokam", "Kolokek", "Kolokom", "Kolokug", "Kolokum", "Kolom", "Kolon", "Kolonak", "Kolonam", "Kolonek", "Kolonom", "Kolonug", "Kolug",
            "Kolum", "Korak", "Koram", "Koranek", "Koranga", "Korangu", "Koranog", "Koranug", "Koref", "Korek", "Koresk", "Korga", "Korgo", "Korgu", "Korog", "Korolok",
            "Koronak", "Korug", "Korum", "Krak", "Kram", "Kranek", "Kranesk", "Kranga", "Krango", "Krangu", "Krannak", "Krannam", "Krannek", "Krannga", "Kranngo", "Kranngu",
            "Krannog", "Krannok", "Krannom", "Krannon", "Krannongu", "Krannug", "Krannum", "Kranog", "Kranok", "Kranom", "Kranug", "Kranum", "Krog", "Krok", "Krokak", "Krokam",
            "Krokek", "Krokom", "Krokug", "Krokum", "Krolek", "Krolesk", "Krolga", "Krolgu", "Krolok", "Krolom", "Krolug", "Krolum", "Krom", "Kron", "Kronak", "Kronam", "Kronek",
            "Kronesk", "Kronga", "Krongu", "Kronog", "Kronom", "Kronon", "Krononak", "Kronug", "Kronum", "Nanek", "Nanesk", "Nanga", "Nango", "Nangu", "Nannak", "Nannam", "Nannek",
            "Nannesk", "Nannga", "Nanngo", "Nanngu", "Nannog", "Nannok", "Nannom", "Nannon", "Nannug", "Nannum", "Nanog", "Nanok", "Nanokak", "Nanom", "Nanonek", "Nanongo", "Nanonog",
            "Nanonom", "Nanug", "Nanum", "Narak", "Narek", "Naresk", "Narga", "Nargo", "Nargu", "Narog", "Narok", "Narokak", "Narokug", "Narolga", "Narolog", "Narom", "Naronam",
            "Narongu", "Naronog", "Naronom", "Nolek", "Nolesk", "Nolga", "Nolgu", "Nolog", "Nolok", "Nolokak", "Nolokek", "Nolokom", "Nolokug", "Nolokum", "Nolom", "Nolon", "Nolonek",
            "Nolonok", "Nolonom", "Nolonon", "Nolonug", "Nolug", "Nolum", "Ranek", "Ranesk", "Ranga", "Rangu", "Rannak", "Rannek", "Rannesk", "Rannga", "Ranngo", "Ranngu", "Rannok",
            "Rannom", "Rannon", "Rannug", "Rannum", "Ranom", "Ranug", "Ranum", "Rarak", "Raram", "Raranek", "Rarangu", "Raranug", "Raranum", "Raref", "Rarek", "Raresk", "Rarga",
            "Rargo", "Rargu", "Rarog", "Rarok", "Rarokek", "Rarokug", "Rarolog", "Rarolon", "Rarom", "Raronak", "Raronon", "Rolek", "Rolesk", "Rolga", "Rolgu", "Rolog", "Rolok",
            "Rolokak", "Rolokam", "Rolokek", "Rolokug", "Rolom", "Rolon", "Rolonak", "Rolonek", "Rolonog", "Rolonon", "Rolonug", "Rolug", "Rolum", "Tanek", "Tanesk", "Tanga", "Tango",
            "Tangu", "Tannak", "Tannam", "Tannek", "Tannesk", "Tannga", "Tanngo", "Tanngu", "Tannog", "Tannok", "Tannom", "Tannonek", "Tannug", "Tannum", "Tanog", "Tanokum", "Tanom",
            "Tanon", "Tanonak", "Tanonok", "Tanug", "Tanum", "Tokak", "Tokam", "Tokek", "Tokom", "Tokug", "Tokum", "Torak", "Toram", "Toranek", "Torek", "Toresk", "Torga", "Torgo",
            "Torgu", "Toron", "Torug", "Torum", "Trak", "Tram", "Tranek", "Tranga", "Trango", "Trangu", "Trannak", "Trannga", "Tranngo", "Tranngu", "Trannok", "Trannug", "Trannum",
            "Tranog", "Tranok", "Tranug", "Trog", "Trok", "Trokak", "Trokam", "Trokek", "Trokom", "Trokug", "Trolga", "Trolgu", "Trolok", "Trolongu", "Trolug", "Trolum", "Trom",
            "Tron", "Tronak", "Tronam", "Tronek", "Tronesk", "Trongo", "Trongu", "Tronog", "Tronok", "Tronom", "Tronon", "Tronug", "Turak", "Turam", "Turanek", "Turanngu", "Turanum",
            "Turef", "Turesk", "Turga", "Turgo", "Turgu", "Turog", "Turok", "Turokak", "Turokek", "Turokug", "Turolek", "Turolgu", "Turolog", "Turolom", "Turolug", "Turom",
            "Turon", "Turonek", "Turonga", "Turonok", "Turonom", "Turug", "Turum", "Zanek", "Zanesk", "Zanga", "Zango", "Zangu", "Zannak", "Zannam", "Zannek", "Zannesk", "Zannga",
            "Zanngo", "Zanngu", "Zannok", "Zannom", "Zannug", "Zanog", "Zanok", "Zanom", "Zanon", "Zanonog", "Zanug", "Zanum", "Zokak", "Zokam", "Zokek", "Zokom", "Zokug", "Zokum",
            "Zonak", "Zonam", "Zonek", "Zonesk", "Zonga", "Zongo", "Zongu", "Zonog", "Zonok", "Zonokak", "Zonokam", "Zonokek", "Zonom", "Zonon", "Zononog", "Zonug", "Zonum", "Zorak",
            "Zoram", "Zoranek", "Zorangu", "Zoranug", "Zoref", "Zorek", "Zoresk", "Zorgo", "Zorgu", "Zorog", "Zorok", "Zoronam", "Zorug", "Zorum", "Zurak", "Zuram", "Zurangu",
            "Zurannak", "Zuranum", "Zurek", "Zuresk", "Zurgo", "Zurog", "Zurok", "Zurokak", "Zurokek", "Zurokom", "Zurokum", "Zurolek", "Zurom", "Zuron", "Zuronak", "Zuronom",
            "Zuronon", "Zurug", "Zurum"
    };


    /**
     * Candidate list for every gender string other than exactly "male", so it serves "female" as
     * well as any unexpected value. The last entry, "Yelki", is followed by a trailing comma,
     * which Java allows in array initialisers and which adds no empty or null element. The list
     * therefore ends at "Yelki", and getRandom never sees a blank slot there. As with MaleNames,
     * the array is shared, static state built once at class load, and this class only reads it.
     */
    private static final String[] FemaleNames = {
            "Agik", "Anka", "Anki", "Anna", "Annen", "Annet", "Annik", "Annka", "Annki", "Annla", "Bala", "Balen", "Balet", "Balik", "Balit", "Balka", "Balki", "Balla", "Balur", "Bana", "Banen",
        "Banet", "Banik", "Banka", "Banki", "Banla", "Banna", "Bannen", "Bannet", "Bannka", "Bannki", "Bannla", "Baren", "Baret", "Barit", "Barka", "Barki", "Barla", "Bela", "Belen", "Belet",
            "Belik", "Belit", "Belka", "Belki", "Besen", "Besha", "Beshala", "Beshik", "Beshka", "Beshki", "Beska", "Besket", "Beski", "Besla", "Dagur", "Dala", "Dalen", "Dalet", "Dalik", "Dalit",
            "Dalka", "Dalki", "Dalla", "Dalur", "Dana", "Danen", "Danet", "Danik", "Danka", "Danki", "Danla", "Danna", "Dannen", "Dannet", "Dannik", "Dannka", "Dannki", "Dannla", "Daren", "Daret",
            "Darit", "Darka", "Darki", "Darla", "Desen", "Desha", "Deshela", "Deshen", "Deshik", "Deshka", "Deshki", "Deska", "Desket", "Deski", "Desla", "Elka", "Elki", "Elur", "Esha", "Eshala",
            "Eshalit", "Eshalka", "Eshalla", "Eshana", "Eshanka", "Eshanki", "Eshanna", "Eshelen", "Eshelka", "Eshen", "Eshik", "Eshka", "Eshki", "Esik", "Fana", "Fanen", "Fanet", "Fanik", "Fanka",
            "Fanki", "Fanla", "Fanna", "Fannen", "Fannet", "Fannik", "Fannka", "Fannki", "Fannla", "Faren", "Faret", "Farit", "Farka", "Farki", "Farla", "Fela", "Felen", "Felet", "Felik", "Felit",
            "Felka", "Felki", "Fesen", "Fesha", "Feshik", "Feshka", "Feshki", "Feska", "Fesket", "Feski", "Fesla", "Jana", "Janen", "Janet", "Janik", "Janka", "Janki", "Janla", "Janna", "Jannen",
            "Jannet", "Jannik", "Jannka", "Jannki", "Jannla", "Jela", "Jelen", "Jelet", "Jelik", "Jelit", "Jelka", "Jelki", "Jesen", "Jesha", "Jeshen", "Jeshik", "Jeshka", "Jeshki", "Jeska",
            "Jesket", "Jeski", "Jesla", "Kala", "Kalen", "Kalet", "Kalik", "Kalit", "Kalka", "Kalki", "Kalla", "Kalur", "Kesen", "Kesha", "Keshen", "Keshik", "Keshka", "Keshki", "Keska",
            "Kesket", "Keski", "Kesla", "Lela", "Lelen", "Lelet", "Lelik", "Lelit", "Lelka", "Lelki", "Lesen", "Lesha", "Leshela", "Leshen", "Leshik", "Leshka", "Leshki", "Leska", "Lesket",
            "Leski", "Lesla", "Nagur", "Nala", "Nalen", "Nalet", "Nalik", "Nalka", "Nalki", "Nalla", "Nalur", "Nana", "Nanen", "Nanet", "Nanik", "Nanka", "Nanki", "Nanla", "Nannen", "Nannet",
            "Nannik", "Nannka", "Nannki", "Nannla", "Naren", "Naret", "Narit", "Narka", "Narki", "Narla", "Nela", "Nelen", "Nelet", "Nelik", "Nelit", "Nelka", "Nelki", "Nesen", "Nesha",
            "Neshela", "Neshen", "Neshik", "Neshka", "Neshki", "Neska", "Nesket", "Neski", "Nesla", "Sala", "Salen", "Salet", "Salik", "Salit", "Salka", "Salki", "Salla", "Salur", "Sesen", "Sesha",
            "Seshala", "Seshana", "Seshela", "Seshen", "Seshik", "Seshka", "Seshki", "Seska", "Sesket", "Seski", "Sesla", "Shala", "Shalen", "Shalet", "Shalik", "Shalit", "Shalka", "Shalur",
            "Shana", "Shanen", "Shanet", "Shanik", "Shanka", "Shanki", "Shanla", "Shanna", "Shannen", "Shannet", "Shannik", "Shannka", "Shannki", "Shannla", "Shela", "Shelen", "Shelet", "Shelik",
            "Shelit", "Shelka", "Shelki", "Shen", "Vala", "Valen", "Valet", "Valik", "Valit", "Valka", "Valki", "Valla", "Valur", "Vana", "Vanen", "Vanet", "Vanik", "Vanka", "Vanki", "Vanla",
            "Vanna", "Vannen", "Vannet", "Vannik", "Vannka", "Vannki", "Vannla", "Varen", "Varet", "Varit", "Varka", "Varki", "Varla", "Vela", "Velen", "Velet", "Velik", "Velit", "Velka", "Velki",
            "Vesen", "Vesha", "Veshala", "Veshela", "Veshen", "Veshik", "Veshka", "Veshki", "Veska", "Vesket", "Veski", "Vesla", "Yala", "Yalen", "Yalet", "Yalik", "Yalit", "Yalka", "Yalki", "Yalla",
            "Yalur", "Yana", "Yanen", "Yanet", "Yanik", "Yanka", "Yanki", "Yanla", "Yanna", "Yannen", "Yannet", "Yannik", "Yannka", "Yannki", "Yannla", "Yela", "Yelen", "Yelet", "Yelik", "Yelit",
            "Yelk", "Yelka", "Yelki",
    };


    /**
     * Returns a new Name whose first constructor argument is a word drawn from one of the two
     * arrays. The next six arguments are always null, and the last is the caller's gender string,
     * passed through unchanged. The gender argument must not be null: gender.equals is called on
     * it directly, so a null value throws NullPointerException before any name is picked. Each
     * call builds a fresh Name and keeps no reference to it, so two calls never share a result
     * object. The chosen word can repeat between calls, because nothing here tracks earlier picks.
     */
    public static Name getName(String gender){
        // The comparison is exact and case-sensitive, and the literal "male" is the argument, not
        // the receiver. For example, "male" takes the first branch, while "Male", "MALE", " male",
        // "female" and "" all fall through to the FemaleNames line below. Callers who want the
        // male list must normalise case and whitespace before calling. Putting the literal first,
        // as in "male".equals(gender), would change the null case from an exception into the
        // female branch, so the order of this call matters.
        if (gender.equals("male")){
            // Passes MaleNames and the constant 50 to the inherited getRandom, and uses what it
            // returns as the first Name constructor argument. The literal gender is passed as the
            // final argument, so the Name records the same string that was tested, here always
            // exactly "male". Returning inside the branch is what keeps the female line below from
            // also running for male input.
            return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);

        }
        // Reached for every non-null gender that is not exactly "male", with the same argument
        // layout as the male branch: the pick from FemaleNames, six nulls, then the caller's
        // gender. The gender value is stored as given, not rewritten, so a call with "MALE"
        // produces a Name holding "MALE" with a first name from FemaleNames. The constant 50 is
        // passed to getRandom here too, so both branches call the helper with the same second
        // argument.
        return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
    }
}
