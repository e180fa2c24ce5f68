/*
 * Supplies a random first name and its meaning for a human character, drawn from two fixed tables
 * of name and meaning pairs split by gender. The only method declared here, getName, chooses a
 * table from the gender string, asks the inherited getRandom helper for one row, and copies that
 * row's two strings into the static fields temp, name and comment. It then wraps them in a new
 * Name object. Those fields are class-wide rather than local, so each call overwrites the values
 * left by the previous one. The returned Name, not the fields, is what a caller should keep.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extends RandomName to reach its getRandom helper and the static temp, name and comment fields,
 * none of which are declared here. The class adds no instance state of its own, only two static
 * tables, so callers use it through the static getName and never need an instance.
 */
public class NativeAmerican extends RandomName {

    /**
     * Each row is a two-element array: index 0 is the name as it will be shown, and index 1 is its
     * meaning, often followed by a people or language in parentheses, e.g. {"Ahiga", "He fights
     * (Navajo)"}. getName reads exactly those two indexes, so a new row must keep that order and
     * have at least two elements, or the read at index 1 throws ArrayIndexOutOfBoundsException.
     * Several spellings of one name are separate rows sharing a meaning, such as the Black kettle
     * variants, so each spelling is its own candidate. Names may contain spaces, apostrophes or a
     * tilde, and are stored exactly as written.
     */
    private static final String[][] MaleNames = { {"Abooksigun", "Wildcat (Algonquin)"}, {"Abukcheech", "Mouse (Algonquin)"}, {"Achak", "Spirit (Algonquin)"},
            {"Adahy", "Lives in the woods (Cherokee)"}, {"Ahanu", "He laughs (Algonquin)"}, {"Ahiga", "He fights (Navajo)"}, {"Ahmik", "Beaver"},
            {"Ahote", "Restless one (Hopi)"}, {"Ahtunowhiho", "One who lives below (Cheyenne)"}, {"Akando", "Ambush"}, {"Akecheta", "Fighter (Sioux)"}, 
            {"Akule", "Looks up"}, {"Alo", "Spiritual guide (Hopi)"}, {"Anakausuen", "Worker (Algonquin)"}, {"Anoki", "Actor"}, {"Apenimon", "Worthy of trust"},
            { "Aponivi", "Where the wind blows down the gap (Hopi)"}, {"Aranck", "Stars (Algonquin)"}, {"Ashkii", "Boy (Navajo)"}, {"Askook", "Snake (Algonquin)"},
            {"Askuwheteau", "He keeps watch (Algonquin)"}, {"Ata'halne'", "He interrupts (Navajo)"}, {"Avonaco", "Lean bear (Cheyenne)"}, {"Awan", "Somebody"}, 
            {"Ayawamat", "One who follows orders (Hopi)"}, {"Bemossed", "Walker"}, {"Bidziil", "He is strong (Navajo)"}, {"Bilagaana", "White person (Navajo)"},
            {"Bimisi", "Slippery"}, {"Bodaway", "Fire maker"}, {"Cha'akmongwi", "Crier chief (Hopi)"}, {"Cha'tima", "The caller (Hopi)"}, {"Chankoowashtay", "Good road (Sioux)"}, 
            {"Chansomps", "Locust (Algonquin)"}, {"Chas chunk a", "Wave (Winnebago)"}, {"Chavatangakwunua", "Short rainbow (Hopi)"}, {"Chayton", "Falcon (Sioux)"}, {"Chesmu", "Witty"}, 
            {"Cheveyo", "Spirit warrior (Hopi)"}, {"Chochmo", "Mud mound (Hopi)"}, {"Chochokpi", "Throne for the clouds (Hopi)"}, {"Chochuschuvio", "White tailed deer (Hopi)"}, {"Chogan", "Blackbird (Algonquin)"}, 
            {"Choovio", "Antelope (Hopi)"}, {"Choviohoya", "Young deer (Hopi)"}, {"Chowilawu", "Joined together by water (Hopi)"}, {"Chu'a", "Snake (Hopi)"}, {"Chuchip", "Deer spirit (Hopi)"},
            {"Chunta", "Cheating (Hopi)"}, {"Ciqala", "Little one (Dakota)"}, {"Cochise", "Renowned warrior chief of the Chiricahua Apache."}, {"Dakota", "Friend: ally. Tribal name."}, {"Dakotah", "Friend: ally. Tribal name."},
            {"Delsin", "He is so"}, {"Demothi", "Talks while walking"}, {"Dichali", "Speaks a lot"}, {"Dohosan", "Bluff"}, {"Dyami", "Eagle"},
            {"Elan", "Friendly"}, {"Elsu", "Flying falcon"}, {"Eluwilussit", "Holy one (Algonquin)"}, {"Enapay", "Brave (Sioux)"}, {"Enkoodabaoo", "One who lives alone (Algonquin)"}, 
            {"Enkoodabooaoo", "One who lives alone (Algonquin)"}, {"Enyeto", "Walks as a bear"}, {"Etchemin", "Canoe man (Algonquin)"}, {"Etlelooaat", "Shouts (Algonquin)"}, {"Etu", "Sun"},
            {"Ezhno", "Solitary"}, {"Gaagii", "Raven (Navajo)"}, {"Gad", "Juniper tree (Navajo)"}, {"Gosheven", "Leaper"}, {"Guyapi", "Frank"},
            {"Hahkethomemah", "Little robe (Cheyenne)"}, {"Hahnee", "Beggar"}, {"Hakan", "Fire"}, {"Hania", "Spirit warrior (Hopi)"}, {"Harkahome", "Little robe (Cheyenne)"}, 
            {"Hassun", "Stone (Algonquin)"}, {"Hastiin", "Man (Navajo)"}, {"Hawiovi", "Going down the ladder (Hopi)"}, {"He lush ka", "Fighter (Winnebago)"}, {"Heammawihio", "Wise one above (Cheyenne)"}, 
            {"Hekli", "Touch (Miwok)"}, {"Helaku", "Full of sun"}, {"Heskovizenako", "Porcupine bear (Cheyenne)"}, {"Hesutu", "Yellow jacket's nest rising out of the ground (Miwok)"}, {"Hevataneo", "Hairyrope (Cheyenne)"}, 
            {"Hevovitastamiutsto", "Whirlwind (Cheyenne)"}, {"Hiamovi", "High chief (Cheyenne)"}, {"Hinto", "Blue (Dakota)"}, {"Hohnihohkaiyohos", "High backed wolf (Cheyenne)"}, {"Hok'ee", "Abandoned (Navajo)"}, 
            {"Honani", "Badger (Hopi)"}, {"Honaw", "Bear (Hopi)"}, {"Honiahaka", "Little wolf (Cheyenne)"}, {"Honon", "Bear (Miwok)"}, {"Honovi", "Strong"},
            {"Hotah", "White (Sioux)"}, {"Hototo", "Warrior spirit who sings (Hopi)"}, {"Hotuaekhaashtait", "Tall bull (Cheyenne)"}, {"Howahkan", "Of the mysterious voice (Sioux)"}, {"Howi", "Turtle dove (Miwok)"},
            {"Huritt", "Handsome (Algonquin)"}, {"Igasho", "Wanders"}, {"Illanipi", "Amazing"}, {"Inazin", "Standing Elk (Stands Sacred)"}, {"Inteus", "Has no shame"}, 
            {"Istaqa", "Coyote man (Hopi)"}, {"Istu", "Sugar"}, {"Iye", "Smoke"}, {"Jacy", "Moon"}, {"Jolon", "Valley of the dead oaks"}, 
            {"Kachada", "White man (Hopi)"}, {"Kaga", "Chronicler"}, {"Kajika", "Walks without sound"}, {"Kangee", "Raven (Sioux)"}, {"Kele", "Sparrow (Hopi)"}, 
            {"Keme", "Secret Pajackok - thunder (Algonquin)"}, {"Kesegowaase", "Swift (Algonquin)"}, {"Kestejoo", "Slave (Algonquin)"}, {"Kitchi", "Brave (Algonquin)"}, {"Knoton", "Wind"}, 
            {"Kohana", "Swift (Sioux)"}, {"Kohkahycumest", "White crow or white antelope (Cheyenne)"}, {"Kolichiyaw", "Skunk (Hopi)"}, {"Kosumi", "Fishes for salmon with spear (Miwok)"}, {"Kotori", "Screech owl spirit (Hopi)"}, 
            {"Kuckunniwi", "Little wolf (Cheyenne)"}, {"Kuruk", "Bear (Pawnee)"}, {"Kwahu", "Eagle (Hopi)"}, {"Kwatoko", "Bird with big beak (Hopi)"}, {"Langundo", "Peaceful"}, 
            {"Lansa", "Lance (Hopi)"}, {"Lapu", "Cedar bark (Hopi)"}, {"Len", "Flute (Hopi)"}, {"Lenno", "Man"}, {"Leyti", "Shaped like an abalone shell (Miwok)"}, 
            {"Lise", "Salmon's head rising above water (Miwok)"}, {"Liwanu", "Growl of a bear (Miwok)"}, {"Lokni", "Rain falls through the roof (Miwok)"}, {"Lonato", "Flint"}, {"Lootah", "Red (Sioux)"}, 
            {"Machakw", "Horny toad (Hopi)"}, {"Machk", "Bear (Algonquin)"}, {"Mahkah", "Earth (Sioux)"}, {"Mahpee", "Sky (Sioux)"}, {"Makkapitew", "He has large teeth (Algonquin)"}, 
            {"Makya", "Eagle hunter (Hopi)"}, {"Mantotohpa", "Four bears (Cheyenne)"}, {"Masichuvio", "Gray deer (Hopi)"}, {"Maska", "Strong"}, {"Matchitehew", "He has an evil heart (Algonquin)"}, 
            {"Matchitisiw", "He has bad character (Algonquin)"}, {"Matoskah", "White bear (Sioux)"}, {"Matunaagd", "Fights (Algonquin)"}, {"Matwau", "Enemy (Algonquin)"}, {"Maza blaska", "Flat iron (Dakota)"}, 
            {"Megedagik", "Kills many (Algonquin)"}, {"Mekledoodum", "Conceited (Algonquin)"}, {"Meturato", "Black kettle (Cheyenne)"}, {"Milap", "Charitable"}, {"Mingan", "Gray wolf"},
            {"Minninnewah", "Whirlwind (Cheyenne)"}, {"Misu", "Rippling brook (Miwok)"}, {"Mochni", "Talking bird (Hopi)"}, {"Mojag", "Never silent"}, {"Mokatavatah", "Black kettle (Cheyenne)"}, 
            {"Moketavato", "Black kettle (Cheyenne)"}, {"Moketaveto", "Black kettle (Cheyenne)"}, {"Moketoveto", "Black kettle (Cheyenne)"}, {"Moki", "Deer (Hopi)"}, {"Mokovaoto", "Black kettle (Cheyenne)"}, 
            {"Molimo", "Bear walking into shade (Miwok)"}, {"Mona", "Gathers jimson weed seed (Miwok)"}, {"Mongwau", "Owl (Hopi)"}, {"Motavato", "Black kettle (Cheyenne)"}, {"Motega", "New arrow"},
            {"Muata", "Yellow jackets inside a nest (Miwok)"}, {"Mukki", "Child (Algonquin)"}, {"Muraco", "White moon"}, {"Naalnish", "He works (Navajo)"}, {"Naalyehe ya sidahi", "Trader (Navajo)"}, 
            {"Nahcomence", "Oldbark antelope (Cheyenne)"}, {"Nahele", "Forest"}, {"Nahiossi", "Has three fingers (Cheyenne)"}, {"Napayshni", "Strong or courageous (Sioux)"}, {"Nastas", "Curve like foxtail grass (Navajo)"}, 
            {"Nawat", "Left handed"}, {"Nawkaw", "Wood (Winnebago)"}, {"Nayati", "He who wrestles"}, {"Neeheeoeewootis", "High backed wolf (Cheyenne)"}, {"Neka", "Wild goose"}, 
            {"Nigan", "Ahead"}, {"Niichaad", "Swollen (Navajo)"}, {"Nikiti", "Round or smooth"}, {"Nitis", "Friend"}, {"Nixkamich", "Grandfather (Algonquin)"}, 
            {"Niyol", "Wind (Navajo)"}, {"Nodin", "Wind"}, {"Nootau", "Fire (Algonquin)"}, {"Nosh", "Father (Algonquin)"}, {"Noshi", "Father (Algonquin)"}, 
            {"Nukpana", "Evil (Hopi)"}, {"Ocumwhowurst", "Yellow wolf (Cheyenne)"}, {"Ocunnowhurst", "Yellow wolf (Cheyenne)"}, {"Odakota", "Friend (Sioux)"}, {"Ogaleesha", "Wears a red shirt (Sioux)"}, 
            {"Ohanko", "Reckless"}, {"Ohanzee", "Shadow (Sioux)"}, {"Ohcumgache", "Little wolf (Cheyenne)"}, {"Ohitekah", "Brave (Sioux)"}, {"Okhmhaka", "Little wolf (Cheyenne)"}, 
            {"Omawnakw", "Cloud feather (Hopi)"}, {"Otaktay", "Kills many (Sioux)"}, {"Otoahhastis", "Tall bull (Cheyenne)"}, {"Otoahnacto", "Bull bear (Cheyenne)"}, {"Ouray", "Arrow"}, 
            {"Pachu'a", "Feathered water snake (Hopi)"}, {"Paco", "Eagle"}, {"Pahana", "Lost white brother (Hopi)"}, {"Pallatin", "Fighter."}, {"Pallaton", "Warrior"}, 
            {"Pannoowau", "He lies (Algonquin)"}, {"Pat", "Fish"}, {"Patamon", "Tempest"}, {"Patwin", "Man"}, {"Pay", "He is coming"}, 
            {"Payat", "He is coming"}, {"Payatt", "He is coming"}, {"Paytah", "Fire (Sioux)"}, {"PiMne", "Weasel (Hopi)"}, {"Powwaw", "Priest (Algonquin)"},
            {"Qaletaqa", "Guardian of the people (Hopi)"}, {"Qochata", "White man (Hopi)"}, {"Rowtag", "Fire (Algonquin)"}, {"Sahale", "Falcon"}, {"Sakima", "King"},
            {"Sani", "The old one (Navajo)"}, {"Segenam", "Lazy (Algonquin)"}, {"Sewati", "Curved bear claw (Miwok)"}, {"Shilah", "Brother (Navajo)"}, {"Shiriki", "Coyote (Pawnee)"}, 
            {"Shiye", "Son (Navajo)"}, {"Shizhe'e", "Father (Navajo)"}, {"Sicheii", "Grandfather (Navajo)"}, {"Sik'is", "Friend (Navajo)"}, {"Sike", "He sits at home (Navajo)"},  
            {"Sikyahonaw", "Yellow bear (Hopi)"}, {"Sikyatavo", "Yellow rabbit (Hopi)"}, {"Siwili", "Tail of the fox"}, {"Skah", "White (Sioux)"}, {"Songaa", "Strong"}, 
            {"Sowi'ngwa", "Black - tailed deer (Hopi)"}, {"Sucki", "Black (Algonquin)"}, {"Sunukkuhkau", "He crushes (Algonquin)"}, {"T'iis", "Cottonwood (Navajo)"}, {"Tahkeome", "Little robe (Cheyenne)"}, 
            {"Tahmelapachme", "Dull knife (Cheyenne)"}, {"Taima", "Thunder"}, {"Takoda", "Friend to everyone (Sioux)"}, {"Tangakwunu", "Rainbow (Hopi)"}, {"Tasunke", "Horse (Dakota)"}, 
            {"Tatanka ptecila", "Short bull (Dakota)"}, {"Tate", "He who talks too much"}, {"Teetonka", "Talks too much (Sioux)"}, {"Telutci", "Bear making dust (Miwok)"}, {"Tihkoosue", "Short (Algonquin)"}, 
            {"Tocho", "Mountain lion (Hopi)"}, {"Togquos", "Twin (Algonquin)"}, {"Tohopka", "Wild beast (Hopi)"}, {"Tokala", "Fox (Dakota)"}, {"Tooantuh", "Spring frog (Cherokee)"}, 
            {"Tse", "Rock (Navajo)"}, {"Tsiishch'ili", "Curly haired (Navajo)"}, {"Ts~egan", "Crane (Algonquin)"}, {"Tuketu", "Bear making dust (Miwok)"}, {"Tupi", "To pull up (Miwok)"}, 
            {"Uzumati", "Bear (Miwok)"}, {"Vaive atoish", "Alights on the cloud (Cheyenne)"}, {"Vaiveahtoish", "Alights on the cloud (Cheyenne)"}, {"Viho", "Chief (Cheyenne)"}, {"Vipponah", "Slim face (Cheyenne)"}, 
            {"Vohkinne", "Roman nose (Cheyenne)"}, {"Voistitoevitz", "White cow (Cheyenne)"}, {"Voisttitoevetz", "White cow (Cheyenne)"}, {"Vokivocummast", "White antelope (Cheyenne)"}, {"Wahanassatta", "He who walks with his toes turned outward (Cheyenne)"}, 
            {"Wahchinksapa", "Wise (Sioux)"}, {"Wahchintonka", "Has much Practice (Sioux)"}, {"Wahkan", "Sacred (Sioux)"}, {"Wakiza", "Desperate warrior"}, {"Wamblee", "Eagle (Sioux)"}, 
            {"Wambleesha", "White eagle (Sioux)"}, {"Wambli waste", "Good eagle (Dakota)"}, {"Wanageeska", "White spirit (Sioux)"}, {"Wanahton", "Charger (Sioux)"}, {"Wanikiy", "Savior (Sioux)"},
            {"Wapi", "Lucky"}, {"Waquini", "Hook nose (Cheyenne)"}, {"Weayaya", "Setting sun (Sioux)"}, {"Wematin", "Brother (Algonquin)"}, {"Wemilat", "Of wealthy parents"}, 
            { "Wicasa", "Sage (Dakota)"}, {"Wikvaya", "One who brings (Hopi)"}, {"Wohehiv", "Dull knife (Cheyenne)"}, {"Wokaihwokomas", "White antelope (Cheyenne)"}, {"Wuyi", "Soaring turkey vulture (Miwok)"}, 
            {"Wynono", "First born"}, {"Yahto", "Blue (Sioux)"}, {"Yancy", "Englishman"}, {"Yanisin", "Ashamed (Navajo)"}, {"Yas", "Snow (Navajo)"}, {"Yiska", "The night has passed (Navajo)"}, {"Yuma", "Chiefs son"}};
    /**
     * Uses the same two-column layout as MaleNames. Some names appear in both tables. "Nukpana"
     * and "Taima" carry identical meanings in both, while "Honovi" is "Strong" in the male table
     * and "Strong deer (Hopi)" here, and "Mona" is worded differently in each. The same name
     * string can therefore come back for either gender, with a meaning that depends on which table
     * it came from. Rows run roughly alphabetically. A new row needs the name first and the
     * meaning second, just like the male rows, because getName unpacks both tables the same way.
     */
    private static final String[][] FemaleNames =  { {"Abedabun", "Sight of day (Chippewa)"}, {"Abequa", "Stays at home (Chippewa)"}, {"Abeque", "Stays at home (Chippewa)"}, {"Adoette", "Large tree"}, {"Adsila", "Blossom (Cherokee)"}, 
            {"Aiyana", "Eternal blossom"}, {"Aiyanna", "Eternal Blossom"}, {"Alameda", "Grove of cottonwood"}, {"Alaqua", "Sweet gum tree"}, {"Alawa", "Pea (Algonquin)"}, 
            {"Algoma", "Valley of flowers"}, {"Alsoomse", "Independent (Algonquin)"}, {"Amadahy", "Forest water (Cherokee)"}, { "Amitola", "Rainbow"}, {"AneMy", "Superior"}, 
            {"Anevay", "Superior"}, {"Angeni", "Spirit"}, {"Angwusnasomtaqa", "Crow mother spirit (Hopi)"}, {"Ankti", "Repeat dance (Hopi)"}, {"Anna", "Mother (Algonquin)"}, 
            {"Aponi", "Butterfly"}, {"Aquene", "Peace"}, {"Atepa", "Wigwam (Choctaw)"}, {"Awenasa", "My home (Cherokee)"}, {"Awendela", "Morning"}, 
            {"Awenita", "Fawn"}, {"Awinita", "Fawn (Cherokee)"}, {"Ayasha", "Little one (Chippewa)"}, {"Ayashe", "Little one (Chippewa)"}, {"Ayiana", "Eternal blossom"}, 
            {"Ayita", "First to dance (Cherokee)"}, {"Bena", "Pheasant"}, {"Bly", "Tall"}, {"Catori", "Spirit (Hopi)"}, {"Cha'kwaina", "One who cries (Hopi)"}, 
            {"Cha'risa", "Elk (Hopi)"}, {"Chenoa", "Dove"}, {"Chepi", "Fairy (Algonquin)"}, {"Chilam", "Snowbird"}, {"Chimalis", "Bluebird"}, 
            {"Chitsa", "Fair"}, {"Chochmingwu", "Corn mother (Hopi)"}, {"Cholena", "Bird"}, {"Chosovi", "Bluebird (Hopi)"}, {"Chosposi", "Bluebird eye (Hopi)"}, 
            {"Chu'mana", "Snake maiden (Hopi)"}, {"Chu'si", "Snake flower (Hopi)"}, {"Cocheta", "Stranger"}, {"Dena", "Valley"}, {"Dyani", "Deer"}, 
            {"Enola", "Solitary"}, {"Etenia", "Rich"}, {"Eyota", "Great"}, {"Fala", "Crow (Choctaw)"}, {"Flo", "Arrow"}, 
            {"Gaho", "Mother"}, {"Galilahi", "Attractive (Cherokee)"}, {"Gwenelda", "Princess"}, {"Hakidonmuya", "Time of waiting (Hopi)"}, {"Halona", "Of happy fortune"}, 
            {"Hausis", "Old woman (Algonquin)"}, {"Hausisse", "Old woman (Algonquin)"}, {"Hehewuti", "Warrior mother spirit (Hopi)"}, {"Honovi", "Strong deer (Hopi)"}, {"Humita", "Shelled corn (Hopi)"}, 
            {"Hurit", "Beautiful (Algonquin)"}, {"Imala", "Disaplines"}, {"Isi", "Deer (Choctaw)"}, {"Istas", "Snow"}, {"Ituha", "Sturdy oak"}, 
            {"Izusa", "White stone"}, {"Kachina", "Spirit (Hopi)"}, {"Kakawangwa", "Bitter (Hopi)"}, {"Kanti", "Sings (Algonquin)"}, {"Kasa", "Dressed in furs (Hopi)"}, 
            {"Kay", "Elder sister (Hopi)"}, {"Keegsquaw", "Virgin (Algonquin)"}, {"Keezheekoni", "Burning fire (Chippewa)"}, {"Kimi", "Secret (Algonquin)"}, {"Kineks", "Rosebud"}, 
            {"Kiwidinok", "Of the wind (Chippewa)"}, {"Koko", "Night (Black Foot)"}, {"Kokyangwuti", "Spider woman at middle age (Hopi)"}, {"Kuwanlelenta", "To make beautiful surroundings (Hopi)"}, {"Kuwanyamtiwa", "Beautiful badger going over the hill (Hopi)"}, 
            {"Kuwanyauma",  "Butterfly showing beautiful wings (Hopi)"}, {"Lenmana", "Flute girl (Hopi)"}, {"Leotie", "Flower of the prairie"}, { "Lomahongva", "Beautiful clouds arising (Hopi)"}, {"Lomasi", "Pretty flower"}, 
            {"Lulu", "Rabbit"}, {"Luyu", "Wild dove"}, {"Magena", "Moon"}, {"Mahal", "Woman"}, {"Mai", "Coyote"},
            {"Makkitotosimew", "She has large breasts (Algonquin)"}, {"Mansi", "Plucked flower (Hopi)"}, {"Maralah", "Born during an earthquake"}, {"Mausi", "Plucks flowers"}, {"Meda", "Prophetess"}, 
            {"Memdi", "Henna"}, {"Meoquanee", "Wears red (Chippewa)"}, {"Miakoda", "Power of the moon"}, {"Migisi", "Eagle (Chippewa)"}, {"Mika", "Intelligent raccoon"}, 
            {"Minal", "Fruit"}, {"Mona", "Gathered of the seed of a jimson weed"}, {"Muna", "Overflowing spring (Hopi)"}, {"Nacoma", "Strong warrior."}, {"Nadie", "Wise (Algonquin)"}, 
            {"Nakoma", "Great warrior or Great spirit"}, {"Namid", "Star dancer (Chippewa)"}, {"Nara", "From Nara"}, {"Nashota", "Twin"}, {"Nata", "Speaker"}, 
            {"Nijlon", "Mistress (Algonquin)"}, {"Nina", "Strong"}, {"Nita", "Bear (Choctaw)"}, {"Nittawosew", "She is not sterile (Algonquin)"}, {"Nituna", "Daughter"}, 
            {"Nokomis", "Grandmother (Chippewa)"}, {"Nova", "Chases butterfly (Hopi)"}, {"Nukpana", "Evil (Hopi)"}, {"Numees", "Sister (Algonquin)"}, {"Nuna", "Land"}, 
            {"Nuttah", "My heart (Algonquin)"}, {"Odahingum", "Rippling water (Chippewa)"}, {"Ogin", "Wild rose"}, {"Olathe", "Beautiful"}, {"Ominotago", "Beautiful voice (Chippewa)"}, 
            {"Onawa", "Wide awake"}, {"Onida", "The one searched for"}, {"Oota dabun", "Day star (Algonquin)"}, {"Pakwa", "Frog (Hopi)"}, {"Pamuy", "Water moon (Hopi)"}, 
            {"Pauwau", "Witch (Algonquin)"}, {"Pavati", "Clear water (Hopi)"}, {"Peta", "Golden eagle (Black Foot)"}, {"Petunia", "Flower name"}, {"Polikwaptiwa", "Butterfly sitting on a flower (Hopi)"}, 
            {"Poloma", "Bow (Choctaw)"}, {"Powaqa", "Witch (Hopi)"}, {"Pules", "Pigeon (Algonquin)"}, {"Rozene", "Rose"}, {"Salali", "Squirrel (Cherokee)"}, 
            {"SBtinka", "Magical dancer"}, {"Shada", "Pelican"}, {"Sheshebens", "Small duck (Chippewa)"}, {"Shuman", "Rattlesnake handler (Hopi)"}, {"Sihu", "Flower (Hopi)"}, 
            {"Sinopa", "Fox (Black Foot)"}, {"Sisika", "Bird"}, {"Sokanon", "Rain (Algonquin)"}, {"Sokw", "Sour (Algonquin)"}, {"Sooleawa", "Silver (Algonquin)"}, 
            {"Soyala", "Time of the winter solstice (Hopi)"}, { "Sunki", "To catch up with (Hopi)"}, {"Tablita", "Tiara (Hopi)"}, {"Tahki", "Cold (Algonquin)"}, {"Taima", "Thunder"}, 
            {"Takala", "Corn tassel (Hopi)"}, {"Tala", "Wolf"}, {"Talulah", "Leaping water (Choctaw)"}, {"Tama", "Thunder"}, {"Tansy", "Name of a flower (Hopi)"}, 
            {"Tayanita", "Young beaver (Cherokee)"}, {"Tehya", "Predous"}, {"Tiponi", "Child of importance (Hopi)"}, {"Tis-see-woo-na-tis", "She who bathes with her knees (Cheyenne)"}, {"Tiva", "Dance (Hopi)"}, 
            {"Totsi", "Moccasins (Hopi)"}, {"Tuwa", "Earth (Hopi)"}, {"Una", "Remember (Hopi)"}, {"Waki", "Shelter (Hopi)"}, {"Waneta", "Charger"}, 
            {"Wenona", "Firstborn daughter"}, {"Wicapi wakan", "Holy star (Dakota)"}, {"Wikimak", "Wife (Algonquin)"}, {"Winema", "Chief"}, {"Wuti", "Woman (Hopi)"}, 
            {"Wyanet", "Beautiful"}, {"Yamka", "Blossom (Hopi)"}, {"Yepa", "Snow woman"}, {"Yoki", "Rain (Hopi)"}, {"Zaltana", "High mountain"}, 
            {"Zene", "Rose"}, {"Zihna", "Spins (Hopi)"}, {"Zitkala", "Bird (Dakota)"}};

    /**
     * Picks a table by gender, fetches one row and returns it as a Name. The test is a
     * case-sensitive equals against "male", so only that exact string selects MaleNames. Every
     * other value, such as "Male", "female", "other" or an empty string, falls through to
     * FemaleNames. A null gender throws NullPointerException from the equals call before any field
     * is written. The gender string is passed unchanged into the result, so a caller passing
     * "Male" gets a female-table name tagged "Male".
     */
    public static Name getName(String gender) {
        // temp, name and comment are shared fields inherited from RandomName
        if (gender.equals("male")) {
            // Hands the male table and the constant 50 to the inherited getRandom and keeps the
            // returned row in the static temp, which is then read at indexes 0 and 1. The row is
            // unpacked on the next two lines, before anything else can write temp again.
            temp = getRandom(MaleNames,50);
            // Index 0 is the displayed name. For a returned row {"Ahanu", "He laughs
            // (Algonquin)"}, this sets name to "Ahanu".
            name = temp[0];
            // Index 1 becomes the comment, so the meaning text travels with the name. In the same
            // example, comment becomes "He laughs (Algonquin)", parenthesised people included.
            comment = temp[1];
        } else {
            // Repeats the male branch on FemaleNames with the same argument 50, so the two
            // branches differ only in the table they draw from. Any change to how a row is fetched
            // or unpacked has to be made in both branches, or the genders will behave differently.
            temp = getRandom(FemaleNames,50);
            // For a returned row {"Aponi", "Butterfly"}, this sets name to "Aponi", again taken
            // from index 0 of the row just stored in temp.
            name = temp[0];
            // In that example, comment takes "Butterfly". Meanings without a parenthesised people
            // are stored exactly as written, with no source text added or stripped.
            comment = temp[1];    
        }
        // Builds the result from the current values of name and comment, filling the first, fourth
        // and eighth constructor arguments with name, comment and gender and passing null for the
        // other five. Continuing the first example, the call becomes new Name("Ahanu", null, null,
        // "He laughs (Algonquin)", null, null, null, "male"). The strings are read from the static
        // fields at this point, so the returned Name holds this call's values even after a later
        // call overwrites those fields.
        return new Name(name, null, null, comment, null, null, null, gender);
    }

}
