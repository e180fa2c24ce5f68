/*
 * Assembles dwarf names from syllables: a shared prefix table is joined with a gender-specific
 * suffix table for the first name, and with a place-like suffix table for the surname. The English
 * meaning of each syllable is carried along. getName writes each drawn piece into static fields
 * not declared here (temp, namePreff, nameSuff, their Comment partners and the lastName variants),
 * so they come from RandomName or its supertypes. It then reads them back to build the Name.
 * Because those fields are static, their values persist after a call and the next call overwrites
 * them. Each table row is a pair whose index 0 is the syllable and index 1 its meaning.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class DwarfAlternative extends RandomName {

    /**
     * Prefix table feeding both the first name and the surname. Several meanings sit on two
     * spellings, such as "A" and "Al" both meaning Forge, so different names can share a gloss.
     */
    private static final String[][] dwarfNamesPreff = {
            {"A","Forge"},{"Al","Forge"},{"An","Enemy/Giant"},{"Ar","Blood"},{"Ara","Blood"},{"Az","Rock"},
            {"B","Anger/Wrath"},{"Bal","Anger/Wrath"},{"Bel","First"},{"Bar","Crushing/Mighty"},
            {"Bari","Crushing/Mighty"},{"Baz","Fire/Flame"},{"Bof","Great/Ancient"},{"Bol","Hidden/Secret"},
            {"D","Stout/Heavy"},{"Dal","Stout/Heavy"},{"Dar","Burned/Burning"},{"Dare","Burned/Burning"},{"Del","Steel"},
            {"Dol","Weapon/Sword"},{"Dor","Red"},{"Dora","Red"},{"Dw","Fierce"},{"Dwo","Fierce"},{"Duer","Dark/Darkness"},
            {"Dur","Wolf"},{"Duri","Wolf"},{"El","Goblin/Foe"},{"Er","Elder/Old"},{"Eri","Elder/Old"},
            {"Fal","Strong/Strength"},{"Fall","Strong/Strength"},{"Far","Stronghold"},{"Gar","Bear"},
            {"Gil","Fire/Fiery"},{"Gim","Glad/Cheerful"},{"Glan","Forgotten/Lost"},{"Glor","Silver/Glittering"},
            {"Glori","Silver/Glittering"},{"Har","Hearty/Stalwart"},{"Hel","God's"},{"Jar","Orc/Ugly"},
            {"Kil","Proud/Powerful"},{"Ma","Gold/Golden"},{"Mar","Gold/Golden"},{"Mor","Brave/Bold"},{"Mori","Brave/Bold"},
            {"Nal","Honored/Honorable"},{"Nor","Mithril"},{"Nora","Mithril"},{"Nur","Steady/Sure"},{"Nura","Steady/Sure"},
            {"O","Large/Fat"},{"Ol","Large/Fat"},{"Or","Gem"},{"Ori","Gem"},{"Ov","Cunning/Wise"},{"Rei","Vermin"},
            {"Th","Oath"},{"Ther","Oath"},{"Tho","Noble/Loyal"},{"Thor","Noble/Loyal"},{"Thr","Black"},{"Thra","Black"},
            {"Tor","Soul"},{"Tore","Soul"},{"Ur","Death/Skull"},{"Urni","Death/Skull"},{"Val","Dragon/Magic"},
            {"Von","Tunnel"},{"Whur","Iron"},{"Wer","Battle/War"},{"Wera","Battle/War"},{"Yur","Rune"}
    };
    /**
     * Male suffix table. "rim" appears twice with different meanings ("King" and "Spear/Stabber"),
     * so the same spelling can carry either meaning depending on which row is drawn.
     */
    private static final String[][] dwarfMaleNamesSuff = {
            {"aim","Slayer/Killer"},{"and","Slayer/Killer"},{"ain","Fist/Striker"},{"arn","Fist/Striker"},
            {"ak","Ax/Cutter"},{"ar","Guard/Guardian"},{"ard","Guard/Guardian"},{"auk","Clansman/Crafter"},
            {"bere","Gauntlet/Hand"},{"bir","Keeper/Warden"},{"bin","Keeper/Warden"},{"dak","Mine/Miner"},
            {"dal","Ale/Drink/Drinker"},{"din","Smith/Blacksmith"},{"el","Warrior"},{"ent","Mountain"},
            {"erl","Father"},{"gal","Shield"},{"gar","Lurker/Thief"},{"gath","Lurker/Thief"},{"gan","Mason"},
            {"gen","Stone/Monolith"},{"grim","Eternal/Lasting"},{"gur","Boar/Steed"},{"guk","Boar/Steed"},{"ias","Anvil"},
            {"i","Brother/Ally"},{"ik","Brother/Ally"},{"ili","Beard/Pride"},{"li","Beard/Pride"},{"im","King"},
            {"rim","King"},{"in","Dwarf"},{"rin","Dwarf"},{"ir","Giver"},{"init","Giver"},{"kas","Scout/Seeker"},
            {"kral","Hall/Stronghold"},{"lond","Friend"},{"o","Barrow/Tomb"},{"oak","Barrow/Tomb"},{"on","Raid/Raider"},
            {"lon","Raid/Raider"},{"or","Riddle/Riddlemaster"},{"ror","Riddle/Riddlemaster"},{"oril","Judge/Lawgiver"},
            {"oric","Judge/Lawgiver"},{"rak","Hammer/Smasher"},{"ral","Heart/Spirit"},{"ric","Chest/Belly"},
            {"rid","Artificer/Craftsman"},{"rim","Spear/Stabber"},{"ring","Armor/Hide/Skin"},{"ster","Kin/Cousin"},
            {"stili","Kin/Cousin"},{"sun","Rider"},{"ten","Son/Child of"},{"thal","Mattock/Crusher"},
            {"then","Earth"},{"thic","Champion/Victor"},{"thur","Hunter/Wayfinder"},{"ut","Highborn/Nobleman"},
            {"unt","Highborn/Nobleman"},{"ur","Master/Craftsman"},{"rur","Master/Craftsman"},{"urt","Berserker/Battlerager"},
            {"val","Messenger"},{"var","Outcast/Exile"},{"villi","Outcast/Exile"}
    };
    /**
     * Female suffix table, used for every gender value other than exactly "male".
     */
    private static final String[][] dwarfFemaleNamesSuff = {
            {"a","Hearth"},{"aed","Hearth"},{"ala","Blessing"},{"la","Blessing"},{"alsia","Partner/Wife"},
            {"ana","Eye/Eyes"},{"ani","Bearer"},{"astr","Ring/Jewlery"},{"bela","Ally/Sister"},{"bera","Will/Faith"},
            {"bena","Will/Faith"},{"bo","Hair/Braid"},{"byrn","Wisewoman"},{"drid","Spinner/Weaver"},
            {"deth","Guard/Guardian"},{"dis","Gift/Riches"},{"dred","Maiden"},{"dris","Heart/Love/Lovely"},
            {"esli","Hand/Skill"},{"gret","Daughter/Child of"},{"gunn","Warrioress"},{"hild","Speech/Voice"},
            {"ia","Priestess/Holy Woman"},{"ida","Air/Breath"},{"iess","Mother/Matriarch"},{"iff","Beauty/Jewel"},
            {"ifra","Craftswoman/Cook/Seamstress"},{"ila","Joy"},{"ild","Fair/Kindness"},{"ina","Art/Artisan/Craft"},
            {"ip","Pledge/Promise"},{"ippa","Pledge/Promise"},{"isi","Treasure/Treasure of"},{"iz","Fox"},
            {"ja","Mistress"},{"kara","Healer"},{"li","Twin"},{"ili","Twin"},{"lydd","Vindicator"},{"lin","Song Singer"},
            {"mora","Seer/Prophetess"},{"moa","Seer/Prophetess"},{"ola","Brewer/Brew/Ale"},{"on","White/Pure"},
            {"ona","White/Pure"},{"ora","Tender/Protector"},{"oa","Tender/Protector"},{"re","Tree Root"},{"rra","Tree Root"},
            {"ren","Life/Living/Birth of"},{"serd","Virtue/Virtuous"},{"shar","Moon"},{"sha","Moon"},{"thra","Escort/Matron"},
            {"tia","River/Pool"},{"tryd","Heroine"},{"unn","Highborn/Noblewoman"},{"wynn","Grace/Gracious"},{"ya","Guest/Hostess"},
            {"ydd","Queen"}
    };
    /**
     * Surname suffix table, whose meanings read as places. It is always paired with a prefix from
     * the same table the first name uses.
     */
    private static final String[][] dwarfLastNamesSuff = {
            {"ack","Bridge"},{"arr","Tower"},{"aln","Tower"},{"bek","Pass/Ford"},{"cral","Hall"},{"dar","Hearthplace"},
            {"dann","Hearthplace"},{"duum","Home/Manor"},{"dukr","Wall"},{"eft","Castle"},{"erg","Town"},{"est","Cavern"},
            {"fik","Temple"},{"gak","Homeland"},{"gim","Mountainhold"},{"gyth","Mine"},{"hak","Bulwark"},{"hig","Garrison"},
            {"jak","Hold"},{"jyr","Camp"},{"jynd","Camp"},{"kak","Hamlet"},{"krak","Fortress"},{"lagg","Lair"},{"lode","Citadel"},
            {"lyr","Grange"},{"lynd","Grange"},{"malk","Village"},{"mek","Outpost"},{"nore","Point"},{"noe","Point"},{"rak","Bastion"},
            {"ral","Birthplace"},{"sten","Rampart"},{"tek","Cradle"},{"vir","Barrier"},{"vin","Barrier"},{"zak","Anvil"}
    };
    /**
     * The gender must be non-null, because equals is called on it. The comparison is
     * case-sensitive, so "Male" takes the female branch.
     */
    public static Name getName(String gender){
        if (gender.equals("male")){
            // The loop runs at least once and repeats only while the joined name is under four
            // characters and nameIsOk also rejects the pair. For "Ar"+"ak" = "Arak" (length 4) the
            // && short-circuits, so nameIsOk is not called and the loop ends. "A"+"i" = "Ai"
            // (length 2) repeats only if nameIsOk("A","i") returns false.
            do {
            // temp is reused for every draw, so its syllable and meaning must be read out before
            // the next getRandom call replaces it.
            temp = getRandom(dwarfNamesPreff);
            namePreff = temp[0];
            namePreffComment = temp[1];
            temp = getRandom(dwarfMaleNamesSuff);
            nameSuff = temp[0];
            nameSuffComment = temp[1];
            } while (((namePreff+nameSuff).length()<4)&&(!nameIsOk(namePreff,nameSuff)));
        }
        else {
            // Same retry rule as the male loop, drawing suffixes from the female table instead.
            do {
            temp = getRandom(dwarfNamesPreff);
            namePreff = temp[0];
            namePreffComment = temp[1];
            temp = getRandom(dwarfFemaleNamesSuff);
            nameSuff = temp[0];
            nameSuffComment = temp[1];
            } while (((namePreff+nameSuff).length()<4)&&(!nameIsOk(namePreff,nameSuff)));

        }
        // The surname is drawn after the first name for every gender, using the same retry rule.
        // Since the prefix table is shared, the first name and surname can start with the same
        // syllable.
        do {
        temp = getRandom(dwarfNamesPreff);
        lastNamePreff = temp[0];
        lastNamePreffComment = temp[1];
        temp = getRandom(dwarfLastNamesSuff);
        lastNameSuff = temp[0];
        lastNameSuffComment = temp[1];
        } while (((lastNamePreff+lastNameSuff).length()<4)&&(!nameIsOk(lastNamePreff,lastNameSuff)));
        // For example, "Bal"+"din" and "Gar"+"krak" give "Baldin" and "Garkrak", with meanings
        // "Anger/Wrath + Smith/Blacksmith" and "Bear + Fortress". " || " is passed after the two
        // meaning strings, and the seventh argument is null, as in Dwarf.
        return new Name(namePreff+nameSuff,lastNamePreff+lastNameSuff," ",namePreffComment+" + "+nameSuffComment,
                lastNamePreffComment+" + "+lastNameSuffComment," || ", null,gender);
    }
}
