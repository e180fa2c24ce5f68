/*
 * Builds a random drow-style full name by joining a randomly drawn given-name prefix to a
 * gender-specific suffix, and a surname prefix to a surname suffix. The fragments come from fixed
 * two-column tables, where column 0 is the spelling and column 1 its meaning. getName draws each
 * pair through the inherited getRandom and keeps drawing until the inherited nameIsOk accepts the
 * combination. It also keeps the meanings, so the returned Name carries both the spelled name and
 * a gloss assembled from the fragments. The in-progress values are held in static fields declared
 * in a supertype rather than in locals, so each call overwrites whatever the previous call left
 * there.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Declares no fields of its own besides the static tables. The static getName depends on
 * getRandom, nameIsOk and the working fields (temp, namePreff and the rest) that come from the
 * supertype chain.
 */
public class DrowAlternative extends RandomName {
    /**
     * Given-name prefixes, shared by both genders. Each row is {fragment, meaning}, and most
     * meanings are carried by two fragments, e.g. "Akor" and "Alak" both mean "Beloved, best,
     * first". A fragment can appear in more than one row with different meanings: "Quil" is both
     * "Mighty, ocean, sea" and "Foe, goblin, slave". The gloss therefore follows the row that was
     * drawn, not the spelling. A few fragments contain a typographic apostrophe or a backtick,
     * which is copied into the name unchanged.
     */
    private static final String[][] NamesPreff = {{"Akor", "Beloved, best, first"}, {"Alak", "Beloved, best, first"}, {"Alaun", "Lightning, powerful"},
            {"Alton", "Lightning, powerful"}, {"Aly", "Legendary, singing, song"}, {"Kel", "Legendary, singing, song"}, {"Ang", "Beast, monstrous, savage"},
            {"Adin", "Beast, monstrous, savage"}, {"Ardul", "Blessed, divine, godly"}, {"Amal", "Blessed, divine, godly"}, {"Aun", "Crypt, dead, deadly, death"},
            {"Ant", "Crypt, dead, deadly, death"}, {"Bae", "Fate, fated, luck, lucky"}, {"Bar", "Fate, fated, luck, lucky"}, {"Bal", "Burned, burning, fire, flame"},
            {"Bel", "Burned, burning, fire, flame"}, {"Belar", "Arrow, lance, pierced"}, {"Bruh", "Arrow, lance, pierced"}, {"Briz", "Graceful, fluid, water, wet"},
            {"Berg", "Graceful, fluid, water, wet"}, {"Bur", "Craft, crafty, sly"}, {"Bhin", "Craft, crafty, sly"}, {"Chal", "Earth, stable"}, {"Chasz", "Earth, stable"},
            {"Char", "Sick, venom, venomed"}, {"Kron", "Sick, venom, venomed"}, {"Chess", "Noble, lady/lord"}, {"Cal", "Noble, lady/lord"}, {"Dhaun", "Infested, plague"},
            {"Dil", "Cold, ice, still"}, {"Dur", "Cold, ice, still"}, {"Dirz", "Dream, dreaming, fantasy"}, {"Div", "Dream, dreaming, fantasy"},
            {"Dris", "Ash, dawn, east, eastern"}, {"Riz", "Ash, dawn, east, eastern"}, {"Eclave", "Chaos, mad, madness"}, {"Elk", "Chaos, mad, madness"},
            {"Elvan", "Elf, elven, far, lost"}, {"Kalan", "Elf, elven, far, lost"}, {"Elv", "Drow, mage, power"}, {"Elaug", "Drow, mage, power"},
            {"Erel", "Eye, moon, spy"}, {"Rhyl", "Eye, moon, spy"}, {"Ethe", "Mithril, resolute"}, {"Erth", "Mithril, resolute"}, {"Faer", "Oath, sworn, vow"},
            {"Selds", "Oath, sworn, vow"}, {"Felyn", "Pale, thin, weak, white"}, {"Fil", "Pale, thin, weak, white"}, {"Filf", "Dwarf, Dwarven, treacherous"},
            {"Phar", "Dwarf, Dwarven, treacherous"}, {"Gauss", "Dread, fear, feared, vile"}, {"Orgoll", "Dread, fear, feared, vile"}, {"G’eld", "Friend, spider"},
            {"Ghaun", "Accursed, curse, unlucky"}, {"Gin", "Berserk, berserker, orc, wild"}, {"Din", "Berserk, berserker, orc, wild"}, {"Grey", "Ghost, pale, unloving"},
            {"Gul", "Ghost, pale, unloving"}, {"Hael", "Marked, trail, way"}, {"Hatch", "Marked, trail, way"}, {"Hal", "Deft, nimble, spider"}, {"Sol", "Deft, nimble, spider"},
            {"Houn", "Magic, trail, way"}, {"Rik", "Magic, trail, way"}, {"Iliv", "Liege, war, warrior"}, {"Dip", "Liege, war, warrior"},
            {"Ilm", "Life, living, spirit, soul"}, {"Illiam", "Devoted, heart, love"}, {"Im", "Devoted, heart, love"}, {"In", "Enchanted, spell"},
            {"Sorn", "Enchanted, spell"}, {"Ilph", "Emerald, green, lush, tree"}, {"Irae", "Arcane, mystic, wizard"}, {"Ilzt", "Arcane, mystic, wizard"},
            {"Irr", "Hidden, mask, masked"}, {"Izz", "Hidden, mask, masked"}, {"Iym", "Endless, immortal"}, {"Ist", "Endless, immortal"},
            {"Jhan", "Shield, warded"}, {"Duag", "Shield, warded"}, {"Jhael", "Ambitious, clan, kin, family"}, {"Gel", "Ambitious, clan, kin, family"},
            {"Jhul", "Charmed, rune, symbol"}, {"Jar", "Charmed, rune, symbol"}, {"Jys", "Hard, steel, unyielding"}, {"Driz", "Hard, steel, unyielding"},
            {"Lael", "Iron, west, western"}, {"Llt", "Iron, west, western"}, {"Lar", "Binding, bound, law, lawful"}, {"Les", "Binding, bound, law, lawful"},
            {"LiNeeer", "Legend, legendary, mythical"}, {"Mourn", "Legend, legendary, mythical"}, {"Lird", "Brand, branded, owned, slave"},
            {"Ryld", "Brand, branded, owned, slave"}, {"Lua", "Bright, crystal, light"}, {"Lyme", "Bright, crystal, light"}, {"Mal", "Mystery, secret"},
            {"Malag", "Mystery, secret"}, {"May", "Beautiful, beauty, silver"}, {"Mas", "Beautiful, beauty, silver"}, {"Micar", "Lost, poison, widow"},
            {"Min", "Lesser, minor, second"}, {"Ran", "Lesser, minor, second"}, {"Mol", "Blue, storm, thunder, wind"}, {"Go", "Blue, storm, thunder, wind"},
            {"Myr", "Lost, skeleton, skull"}, {"Nym", "Lost, skeleton, skull"}, {"Nath", "Doom, doomed, fate"}, {"Mer", "Doom, doomed, fate"},
            {"Ned", "Cunning, genius, mind, thought"}, {"Nad", "Cunning, genius, mind, thought"}, {"Nhil", "Fear, horrible, horror, outraged"},
            {"Nal", "Fear, horrible, horror, outraged"}, {"Neer", "Core, root, strong"}, {"Null", "Sad, tear, weeping"}, {"Nil", "Sad, tear, weeping"},
            {"Olor", "Skin, tattoo, tattooed"}, {"Omar", "Skin, tattoo, tattooed"}, {"Pellan", "North, platinum, wind"}, {"Relon", "North, platinum, wind"},
            {"Phaer", "Honour, honoured"}, {"Vorn", "Honour, honoured"}, {"Phyr", "Bless, blessed, blessing"}, {"Phyx", "Bless, blessed, blessing"},
            {"Qualn", "Mighty, ocean, sea"}, {"Quil", "Mighty, ocean, sea"}, {"Quar", "Aged, eternal, time"}, {"Quav", "Charmed, docile, friend"},
            {"Quev", "Charmed, docile, friend"}, {"Qil", "Foe, goblin, slave"}, {"Quil", "Foe, goblin, slave"}, {"Rauv", "Cave, rock, stone"},
            {"Welv", "Cave, rock, stone"}, {"Ril", "Foretold, omen"}, {"Ryl", "Foretold, omen"}, {"Sabal", "Amber, yellow"}, {"Szor", "Amber, yellow"},
            {"Sab", "Abyss, empty, void"}, {"Tsab", "Abyss, empty, void"}, {"Shi`n", "Fool, foolish, young"}, {"Kren", "Fool, foolish, young"},
            {"Shri", "Silk, silent"}, {"Ssz", "Silk, silent"}, {"Shur", "Dagger, edge, stiletto"}, {"Shar", "Dagger, edge, stiletto"},
            {"Shynt", "Invisible, skilled, unseen"}, {"Sin", "Festival, joy, pleasure"}, {"Szin", "Festival, joy, pleasure"}, {"Ssap", "Blue, midnight, night"},
            {"That", "Blue, midnight, night"}, {"Susp", "Learned, skilled, wise"}, {"Spir", "Learned, skilled, wise"}, {"Talab", "Burn, burning, fire"},
            {"Tluth", "Burn, burning, fire"}, {"Tal", "Love, pain, wound, wounded"}, {"Tar", "Love, pain, wound, wounded"}, {"Triel", "Bat, winged"},
            {"Taz", "Bat, winged"}, {"T’riss", "Blade, sharp, sword"}, {"Teb", "Blade, sharp, sword"}, {"Ulviir", "Gold, golden, treasure"}, {"Uhls", "Gold, golden, treasure"},
            {"Umrae", "Faith, faithful, true"}, {"Hurz", "Faith, faithful, true"}, {"Vas", "Blood, body, flesh"}, {"Vesz", "Blood, body, flesh"},
            {"Vic", "Abyss, deep, profound"}, {"Vier", "Black, dark, darkness"}, {"Val", "Black, dark, darkness"}, {"Vlon", "Bold, hero, heroic"},
            {"Wod", "Bold, hero, heroic"}, {"Waer", "Deep, hidden, south, southern"}, {"Wehl", "Deep, hidden, south, southern"}, {"Wuyon", "Humble, third, trivial"},
            {"Wruz", "Humble, third, trivial"}, {"Xull", "Blooded, crimson, ruby"}, {"Url", "Blooded, crimson, ruby"}, {"Xun", "Demon, fiend, fiendish"},
            {"Yas", "Riddle, spinning, thread, web"}, {"Yaz", "Riddle, spinning, thread, web"}, {"Zar", "Dusk, haunted, shadow"}, {"Zakn", "Dusk, haunted, shadow"},
            {"Zebey", "Dragon, lithe, rage, wyrm"}, {"Zek", "Dragon, lithe, rage, wyrm"}, {"Zes", "Ancient, elder, respected"}, {"Zez", "Ancient, elder, respected"},
            {"Zilv", "Forgotten, old, unknown"}, {"Vuz", "Forgotten, old, unknown"}};

    /**
     * Male given-name suffixes, in the same {fragment, meaning} layout. The meanings largely
     * mirror FemaleNamesSuff, starting with the same "Breaker, destruction, end, omega" in row 0,
     * and use gendered wording where the two differ, e.g. "Prince, prince of" here against "Queen,
     * queen of" there. "net" occurs twice, once as "Kicker, returned, risen" and once as "Horde,
     * host, legion".
     */
    private static final String[][] MaleNamesSuff = {{"agh", "Breaker, destruction, end, omega"}, {"as", "Savant, scholar, wizard"}, {"aun", "Dance, dancer, life, player"},
            {"d", "Blood, blood of, heir"}, {"afein", "Bane, executioner, slayer"}, {"aufein", "Eyes, eyes of, seer"}, {"launim", "Healer, priest"},
            {"erin", "Advisor, counsellor to"}, {"atar", "Prince, prince of"}, {"aste", "Bearer, keeper, slaver"}, {"aonar", "Guardian, guard, shield"},
            {"al", "Lunatic, maniac, manic, rage"}, {"gloth", "Path, walker"}, {"antar", "Patriarch, ruler"}, {"yn", "Agent, assassin, killer"}, {"roos", "Born of, Child, young"},
            {"axle", "Ally, companion, friend"}, {"daer", "Illusionist, trickster"}, {"drin", "Rogue, stealer"}, {"diirn", "Initiate, brother"}, {"zar", "Lover, match, mate"},
            {"driirn", "Father, teacher"}, {"dorl", "Knight, sword, warrior"}, {"e", "Servant, slave, vassal"}, {"erd", "Giver, god, patron"},
            {"eyl", "Archer, arrow, flight, flyer"}, {"fein", "Minstrel, singer, song"}, {"fryn", "Champion, victor, weapon, weapon of"}, {"ica", "Baron, duke, lord"},
            {"eth", "Obsession, taker, taken"}, {"imar", "Alpha, beginning, creator of, maker"}, {"inid", "Harbinger, herald"}, {"inidia", "Secret, wall, warder"},
            {"in", "Lord, rider, steed"}, {"intra", "Envoy, messenger, prophet"}, {"atlab", "Acolyte, apprentice, student"}, {"irahc", "Dragon, serpent, wyrm"},
            {"gos", "Beast, biter, stinger"}, {"jss", "Scout, stalker"}, {"kah", "Beauty, hair, style"}, {"raen", "Apostle, disciple"}, {"dyn", "Flight, flyer, wing, wings"},
            {"aghar", "Cynic, death, end, victim"}, {"lin", "Arm, armour, commander"}, {"lochar", "Messenger, spider"}, {"myr", "Bone, bones, necromancer, witch"},
            {"mur’ss", "Shadow, spy, witness"}, {"nar", "Adept, ghost, spirit"}, {"olil", "Corpse, disease, ravager"}, {"nozz", "Chance, gambler, game"},
            {"net", "Kicker, returned, risen"}, {"nolu", "Art, artist, expert, treasure"}, {"olin", "Ascension, love, lover, lust"},
            {"onim", "Rod, staff, token, wand"}, {"omph", "Binder, judge, law, prison"}, {"qualyn", "Ally, caller, kin"}, {"net", "Horde, host, legion"},
            {"oj", "Aura, cloak, hide, skin"}, {"or", "Fool, game, prey, quarry"}, {"rar", "Secret, seeker, quest"}, {"orvir", "Crafter, fist, hand"},
            {"olvir", "Center, haven, home"}, {"rak", "Chaos, storm, tempest"}, {"ril", "Bandit, enemy, raider, outlaw"}, {"ree", "Enchanter, mage, spellcaster"},
            {"oyn", "Follower, hired, mercenary"}, {"ryn", "Blooded, elder, experienced"}, {"ral", "Abjurer, gaze, watch, watcher"}, {"rysn", "Artifact, sorcerer, spell"},
            {"trin", "Clan, house, merchant, of the house"}, {"tran", "Spider, spinner, weaver"}, {"ton", "Darkness, lurker, prowler"}, {"tar", "Glyph, marker, rune"},
            {"olg", "Charmer, leader, seducer"}, {"tel", "Exile, loner, outcast, pariah"}, {"tyrr", "Dagger, poison, poisoner, scorpion"}, {"dan", "Speed, strider"},
            {"dor", "Arm, artisan, fingers"}, {"dar", "Breath, voice, word"}, {"dinn", "Diviner, fate, future, oracle"}, {"uque", "Cavern, digger, mole, tunnel"},
            {"dax", "Nomad, renegade, wanderer"}, {"ven", "Comrade, honour, honoured"}, {"vayas", "Forge, forger, hammer, smith"}, {"vyll", "Punishment, scourge, whip, zealot"},
            {"vyr", "Master, overseer"}, {"whrae", "Heir, inheritor, princess"}, {"hriir", "Seneschal of steward"}, {"hrys", "Best, creator, starter"},
            {"zaer", "Orb, rank, ruler, sceptre"}, {"zen", "Cutter, gem, jewel, jeweller"}, {"zyr", "Sage, teller"}, {"yl", "Drow, man"}, {"yln", "Squire, youth"},
            {"inyon", "Drider, feet, foot, runner"}, {"yrd", "Captain, custodian, marshal, ranger"}, {"yraen", "Heretic, reel, riot, void"}, {"vrae", "Architect, founder, mason"},
            {"yrr", "Protector, rival, wielder"}, {"zt", "Finder, hunter"}};

    /**
     * Female given-name suffixes, used for every gender string other than exactly "male". "vrae"
     * occurs twice, meaning "Mistress, overseer" in one row and "Architect, founder, mason" in
     * another.
     */
    private static final String[][] FemaleNamesSuff = {{"a", "Breaker, destruction, end, omega"}, {"ace", "Savant, scholar, wizard"}, {"ae", "Dance, dancer, life, player"},
            {"aere", "Blood, blood of, heir"}, {"afae", "Bane, executioner, slayer"}, {"afay", "Eyes, eyes of, seeress"}, {"ala", "Healer, priestess"}, {"anna", "Advisor, counsellor to"},
            {"arra", "Queen, queen of"}, {"aste", "Bearer, keeper, slaver"}, {"avin", "Guardian, guard, shield"}, {"ayne", "Lunatic, maniac, manic, rage"},
            {"baste", "Path, walker"}, {"breena", "Matriarch, ruler"}, {"bryn", "Agent, assassin, killer"}, {"cice", "Born of, Child, young"}, {"cyrl", "Ally, companion, friend"},
            {"da", "Illusionist, trickster"}, {"dia", "Rogue, stealer"}, {"diira", "Initiate, sister"}, {"dra", "Lover, match, mate"}, {"driira", "Mother, teacher"},
            {"dril", "Knight, sword, warrior"}, {"e", "Servant, slave, vassal"}, {"eari", "Giver, god, patron"}, {"eyl", "Archer, arrow, flight, flyer"}, {"ffyn", "Minstrel, singer, song"},
            {"fryn", "Champion, victor, weapon, weapon of"}, {"iara", "Baron, duke, lady"}, {"ice", "Obsession, taker, taken"}, {"idil", "Alpha, beginning, creator of, maker"},
            {"iira", "Harbinger, herald"}, {"inidia", "Secret, wall, warder"}, {"inil", "Lady, rider, steed"}, {"intra", "Envoy, messenger, prophet"},
            {"isstra", "Acolyte, apprentice, student"}, {"ithra", "Dragon, serpent, wyrm"}, {"jra", "Beast, biter, stinger"}, {"jss", "Scout, stalker"},
            {"kacha", "Beauty, hair, style"}, {"kiira", "Apostle, disciple"}, {"lay", "Flight, flyer, wing, wings"}, {"lara", "Cynic, death, end, victim"},
            {"lin", "Arm, armour, commander"}, {"lochar", "Messenger, spider"}, {"mice", "Bone, bones, necromancer, witch"}, {"mur’ss", "Shadow, spy, witness"},
            {"na", "Adept, ghost, spirit"}, {"nilee", "Corpse, disease, ravager"}, {"niss", "Chance, gambler, game"}, {"nitra", "Kicker, returned, risen"},
            {"nolu", "Art, artist, expert, treasure"}, {"olin", "Ascension, love, lover, lust"}, {"onia", "Rod, staff, token, wand"}, {"oyss", "Binder, judge, law, prison"},
            {"qualyn", "Ally, caller, kin"}, {"quarra", "Horde, host, legion"}, {"quiri", "Aura, cloak, hide, skin"}, {"ra", "Fool, game, prey, quarry"},
            {"rae", "Secret, seeker, quest"}, {"raema", "Crafter, fist, hand"}, {"raena", "Center, haven, home"}, {"riia", "Chaos, storm, tempest"},
            {"ril", "Bandit, enemy, raider, outlaw"}, {"riina", "Enchanter, mage, spellcaster"}, {"ryna", "Follower, hired, mercenary"}, {"ryne", "Blooded, elder, experienced"},
            {"shalee", "Abjurer, gaze, watch, watcher"}, {"ssysn", "Artifact, sorcerer, spell"}, {"stin", "Clan, house, merchant, of the house"},
            {"stra", "Spider, spinner, weaver"}, {"tana", "Darkness, lurker, prowler"}, {"thara", "Glyph, marker, rune"}, {"thrae", "Charmer, leader, seducer"},
            {"tree", "Exile, loner, outcast, pariah"}, {"tyrr", "Dagger, poison, poisoner, scorpion"}, {"ual", "Speed, strider"}, {"ue", "Arm, artisan, fingers"},
            {"uit", "Breath, voice, word"}, {"une", "Diviner, fate, future, oracle"}, {"uque", "Cavern, digger, mole, tunnel"}, {"urra", "Nomad, renegade, wanderer"},
            {"va", "Comrade, honour, honoured"}, {"vayas", "Forge, forger, hammer, smith"}, {"vyll", "Punishment, scourge, whip, zealot"},
            {"vrae", "Mistress, overseer"}, {"wae", "Heir, inheritor, princess"}, {"wiira", "Seneschal of steward"}, {"wyss", "Best, creator, starter"},
            {"xae", "Orb, rank, ruler, sceptre"}, {"xena", "Cutter, gem, jewel, jeweller"}, {"xyra", "Sage, teller"}, {"yl", "Drow, woman"}, {"ylene", "Handmaiden, maiden"},
            {"ymma", "Drider, feet, foot, runner"}, {"ynda", "Captain, custodian, marshal, ranger"}, {"ynrae", "Heretic, reel, riot, void"}, {"vrae", "Architect, founder, mason"},
            {"yrr", "Protector, rival, wielder"}, {"zyne", "Finder, hunter"}};

    /**
     * Surname prefixes, 30 rows. Most meanings end in a preposition ("House of", "Sworn to",
     * "Traders in"). getName joins this meaning to the suffix meaning with a single space, so
     * together they read as one phrase. Two prefixes end in an apostrophe ("Do’", "Teken'"), which
     * stays in the final surname.
     */
    private static final String[][] LastNamesPreff = {{"Alean", "The noble line of"}, {"Ale", "Traders in"}, {"Arab", "Daughters of"}, {"Arken", "Mages of"},
            {"Auvry", "Blood of"}, {"Baen", "Blessed by"}, {"Barri", "Spawn of"}, {"Cladd", "Warriors from"}, {"Desp", "Victors of"}, {"De", "Champions of"},
            {"Do’", "Walkers in"}, {"Eils", "Lands of"}, {"Everh", "The cavern of"}, {"Fre", "Friends to"}, {"Gode", "Clan of"}, {"Helvi", "Those above"}, {"Hla", "Seers of"},
            {"Hun", "The sisterhood of"}, {"Ken", "Sworn to"}, {"Kil", "People of"}, {"Mae", "Raiders from"}, {"Mel", "Mothers of"}, {"My", "Honoured of"}, {"Noqu", "Sacred to"},
            {"Orly", "Guild of"}, {"Ouss", "Heirs to"}, {"Rilyn", "House of"}, {"Teken'", "Delvers in"}, {"Tor", "Mistresses of"}, {"Zau", "Children of"}};
    /**
     * Surname suffixes, also 30 rows, whose meanings are noun phrases that complete a prefix
     * meaning. They are drawn independently of the prefix, so row positions are not paired:
     * "Rilyn" can meet any of these suffixes.
     */
    private static final String[][] LastNamesSuff = {{"afin", "the web"}, {"ana", "the night"}, {"ani", "the widow"}, {"ar", "poison"}, {"arn", "fire"}, {"ate", "the way"},
            {"ath", "the dragons"}, {"duis", "the whip"}, {"ervs", "the depths"}, {"ep", "the Underdark"}, {"ett", "magic"}, {"ghym", "the forgotten ways"}, {"iryn", "history"},
            {"lyl", "the blade"}, {"mtor", "the abyss"}, {"ndar", "black hearts"}, {"neld", "the arcane"}, {"rae", "fell powers"}, {"rahel", "the gods"}, {"rret", "the void"},
            {"sek", "adamantite"}, {"th", "challenges"}, {"tlar", "mysteries"}, {"t’tar", "victory"}, {"tyl", "the pits"}, {"und", "the spider’s kiss"}, {"urden", "the darkness"},
            {"val", "silken weaver"}, {"virr", "dominance"}, {"zynge", "the ruins"}};

    /**
     * Builds and returns a new Name on each call. gender must not be null, because equals is
     * called on it and a null value throws NullPointerException. The comparison is exact and
     * case-sensitive, so "Male", "MALE" and "female" all take the female branch. The gender string
     * itself is passed through unchanged as the last Name argument.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            // Draws the prefix and the male suffix as a unit: if nameIsOk rejects the pair, both
            // parts are drawn again, not only one. The loop exits only when nameIsOk returns true.
            // How many redraws happen, and whether the loop ends at all, depends on nameIsOk
            // accepting at least some prefix and suffix combinations from these tables.
            do {
                temp = getRandom(NamesPreff);
                // getRandom hands back one table row, with index 0 holding the fragment and index
                // 1 its meaning. Both values must be copied into their fields here, because the
                // next statement reassigns temp to the suffix row.
                namePreff = temp[0];
                namePreffComment = temp[1];
                // Only the suffix table depends on gender; the prefix above comes from NamesPreff
                // in both branches.
                temp = getRandom(MaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];
            } while (!nameIsOk(namePreff, nameSuff));
        } else {
            // Mirrors the male branch with FemaleNamesSuff as the suffix table, under the same
            // rule of redrawing both parts until nameIsOk accepts them.
            do {
                temp = getRandom(NamesPreff);
                namePreff = temp[0];
                namePreffComment = temp[1];
                // As in the male branch, the suffix meaning is read from this new temp row after
                // the prefix fields have already been filled from the earlier one.
                temp = getRandom(FemaleNamesSuff);
                nameSuff = temp[0];
                nameSuffComment = temp[1];

            } while (!nameIsOk(namePreff, nameSuff));
        }
        // The surname is drawn after the given name and independently of it, with the same
        // redraw-until-accepted loop. It uses the same two tables whatever the gender, so a male
        // and a female name can share any surname.
        do {
            temp = getRandom(LastNamesPreff);
            lastNamePreff = temp[0];
            lastNamePreffComment = temp[1];
            temp = getRandom(LastNamesSuff);
            lastNameSuff = temp[0];
            lastNameSuffComment = temp[1];
        } while (!nameIsOk(lastNamePreff, lastNameSuff));
        // Worked example: prefix "Alak" with suffix "as" gives the given name "Alakas" and the
        // gloss "Beloved, best, first + Savant, scholar, wizard". Surname prefix "Rilyn" with
        // "afin" gives "Rilynafin" and the gloss "House of the web". Given-name meanings are
        // joined with " + ", while surname meanings are joined with a single space so they read as
        // a phrase. The literals " ", " || " and null are passed to Name as they stand, and their
        // use is up to Name.
        return new Name(namePreff + nameSuff, lastNamePreff + lastNameSuff, " ", namePreffComment + " + " + nameSuffComment,
                lastNamePreffComment + " " + lastNameSuffComment, " || ", null, gender);
    }
}
