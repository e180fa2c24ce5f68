/*
 * Builds a random Skaven character name from three fixed word lists, one for male first names, one
 * for female first names and one for surnames. The single static entry point, getName, looks at
 * the gender string, picks one first name from the matching list and one surname from the shared
 * surname list, then wraps both in a Name. The random draw itself is done by getRandom, which is
 * not declared here and so comes in through RandomName. The lists are static and the shown code
 * only reads them, so every call draws from the same pools and no call order matters.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Has no instance state; callers use the static getName directly. Extending RandomName is what
 * lets getName call getRandom unqualified, since there is no static import of it.
 */
public class Skaven extends RandomName
{
    /**
     * Pool of first names used only when the gender argument is exactly "male". Many of these
     * entries also appear in FemaleNames, for example "Bolck", "Buchak" and "Tokash", so the same
     * first name can come out for either gender.
     */
    private static final String[] MaleNames = new String[]{ "Blitz", "Bolck", "Buchak", "Cro", "Girch", "Gorbuck", "Gorzun", "Grishnag", "Hirt", "Hisz", "Kalbaz",
            "Kirat", "Kourk", "Nirk", "Olg", "Pruk", "Rekuck", "Rirag", "Ritz", "Rong", "Sitz", "Skeetz", "Tazuk", "Tick", "Tokash", "Uglug", "Vurk", "Xaort", "Snatz", "Suzse",
            "Garuk", "Bilik", "Yurz", "Lurz", "Hsorn", "Podish", "Rirkz", "Hugruck", "Nathak", "Blorg", "Curznack", "Daxtor", "Dirzs", "Fishnag", "Forg", "Fugrat",
            "Irsz", "Lizkaz", "Mroxk", "Naszuss", "Nitz", "Niz", "Pulo", "Reezulz", "Siessz", "Sorzek", "Urduz", "Urk", "Vedex", "Zulbag", "Zulrat",
            "Kutx", "Shurz", "Azock", "Belig", "Bruck", "Ditz", "Dorg", "Glarek", "Lorax", "Mitz", "Murz", "Shagrax", "Snitz", "Snutz", "Tolak", "Yurt",
            "Urdish", "Giznat", "Mogat", "Naz", "Vrilg", "Zedax", "Dozz", "Shuzse", "Skreetz", "Adorg", "Curz", "Nool", "Rurduk", "Hassz", "Horat", "Morbaag",
            "Nagrat", "Nirkz", "Orz", "Puzz", "Skreezulz", "Vrolg", "Zulbash", "Mizulz", "Coruck", "Irksiz",
            "Throl", "Zual", "Thel", "Tixkot", "Khech", "Krut", "Khrul", "Tolk", "Qrol", "Znalk", "Tach", "Skech", "Valk", "Zuk", "Zitch", "Skon", "Zokuk", "Strul",
            "Snan", "Tinq", "Truch", "Khich", "Srut", "Zrualk", "Olk", "Trun", "Crik", "Kronq", "Tich", "Snolk", "Zruk", "Khan", "Zren"
    };

    /**
     * Pool of first names used for any gender string other than exactly "male", including
     * "female", "Male" and the empty string. It reuses a large share of the male entries and adds
     * others such as "Fralen", "Labbal" and "Ramenal" that are not in MaleNames.
     */
    private static final String[] FemaleNames = new String[]{ "Bolck", "Buchak", "Coruck", "Curz", "Curznack", "Dorg", "Dozz", "Fishnag", "Fralen", "Fugrat", "Gorzun", "Grishnag", "Hirt", "Horat", "Hugruck",
            "Kourk", "Labbal", "Lurz", "Morbaag", "Mroal", "Nalden", "Nirk", "Orz", "Podish", "Rirag", "Rurduk", "Tick", "Tolak", "Uglug", "Urdish", "Urk", "Vrolg",
            "Vurk", "Zast", "Nool", "Balst", "Azock", "Quarsh", "Zulbag", "Morish", "Adorg", "Blanest", "Bresh", "Forg", "Gorbuck", "Kirat", "Nagrat", "Olg", "Pash", "Pruk", "Ramenal",
            "Shurz", "Takesh", "Zulrat", "Molal", "Lizkaz", "Cro", "Girch", "Glersh", "Pulo", "Shagrax", "Tokash", "Urduz", "Vrilg", "Xaort", "Yurt", "Zulbash", "Blorg", "Haalesh", "Yurz",
            "Murz", "Kalbaz", "Rong", "Throl", "Zual", "Thel", "Khech", "Krut", "Khrul", "Tolk", "Znalk", "Tach", "Skech", "Valk", "Zuk", "Skon", "Zokuk", "Strul", "Snan", "Tinq",
            "Truch", "Khich", "Srut", "Zrualk", "Olk", "Trun", "Crik", "Tich", "Snolk", "Zruk", "Khan", "Zren"
    };

    /**
     * Single surname pool shared by both branches of getName, so the surname never depends on
     * gender. It mixes two forms: short epithets such as "the Claw", "one Ear", "long Whiskers"
     * and "Red Eyes", kept with their lower-case first word exactly as written, and single
     * compound words such as "Crowfist" or "Deathbreath". Whichever form is drawn is passed to
     * Name as the same second argument; nothing here treats the epithets differently from the
     * compound words.
     */
    private static final String[] LastNames = new String[]{ "Red Eyes", "the Assasin", "the Claw", "the Grey", "the Horned", "the Horned One", "the Knife", "the Putrid", "the Rat",
            "the Smell", "the Spotted", "long Talon", "the Hook", "the Wart", "one Paw", "the Crooked", "the Infected", "long Whiskers", "one Ear",
            "the Silent", "one Eye", "the Black", "the Slayer", "the Backstabber", "the Brown", "the Zmell", "the Breeder", "the Bat", "the Venombreeder",
            "Lonecrest",  "Crowfist",  "Fireshrieker",  "Pinefury",  "Firebasher",  "Kragrunner",  "Blazingbreaker",  "Windrunner",  "Fierytail",  "Deathbough",  "Ashchewer",
            "Stoneblood",  "Boneripper",  "Verminripper",  "Darkjaw",  "Silverstalker",  "Darkchewer",  "Shadowthorn",  "Pridebleeded",  "Craventaker",  "Duskmaw",
            "Skystalker",  "Steelshrieker",  "Steelbasher",  "Deathbreath",  "Headbuster",  "Blazingflayer",  "Slatereaper",  "Irongrip",  "Bristlegazer",  "Heartfist",
            "Grimgazer",  "Keenfingers",  "Ashcleaver",  "Mournchin",  "Keenripper",  "Fieryripper",  "Windclaw",  "Bristlemaw",  "Broadfang",  "Dustlash",
            "Crestchaser",  "Windbasher",  "Pinebreath",  "Ashenbender",  "Silverflayer",  "Lowflayer",  "Headreaper",  "Keenflayer",  "Keenseeker",  "Blazingfinger",
            "Rapidbinder",  "Silverchin",  "Heartspine",  "Highstalker",  "Shadowreaper",  "Lonetail",  "Bonemaster",  "Windreaper",  "Highcrusher",  "Deepscream",
            "Bristlebasher",  "Grimseeker",  "Forecleaver",  "Deadreaver",  "Stonebasher",  "Grimstriker",  "Lowbasher",  "Fireweaver",  "Verminweaver",  "Flintspire",
            "Roughweaver",  "Bristlecrusher",  "Kragback",  "Ashenbone",  "Fierycutter",  "Cragtail",  "Blazingblight",  "Barbedbuster",  "Pineripper",  "Steeltail",
            "Mournfist",  "Ashendigger",  "Skullslayer",  "Pridegrip",  "Steeldigger",  "Skullseeker",  "Verminbone",  "Shadowripper",  "Keenbough",  "Headbinder",
            "Verminlasher",  "Wildbreaker",  "Nightfang",  "Forejaw",  "Deeptaker",  "Cinderspine",  "Heartfang",  "Windtaker",  "Cravenmaw",  "Lowchest",
            "Headweaver",  "Cragbleeded",  "Wildstriker",  "Bitterfury",  "Shadowlash",  "Covenwalker",  "Emberborn",  "Grimlash",  "Darkchin",  "Lowsbark",
            "Crowlash",  "Broadspire",  "Highbasher",  "Fierysplitter",  "Crowhunter",  "Silentflayer",  "Barbbreath",  "Bittergazer",  "Steelfang",  "Kragfist",
            "Crestbone",  "Deepbinder",  "Wildcutter",  "Barbreaver",  "Stonebreaker",  "Nightweaver",  "Headstalker",  "Highfangs",  "Deathrunner",  "Foreripper",
            "Headchewer",  "Flintrunner",  "Shadowfingers",  "Blackwatcher",  "Broadspine",  "Lowtail",  "Stonebrow",  "Farrowchaser",  "Firestalker",  "Wildbender",
            "Deepwalker",  "Ashenmaul",  "Lowdigger",  "Cragreaver",  "Grimchaser",  "Emberdigger",  "Kragbrow",  "Steeljaw",  "Blazinggaze",  "Cragbasher",
            "Lowseeker",  "Clawbuster",  "Deadjaw",  "Lowthorn",  "Dustchewer",  "Grimbinder",  "Bitterbuster",  "Duskreaper",  "Blazingbrow",  "Highfury",
            "Farrowfingers",  "Dustchaser",  "Bristlescream",  "Roughcutter",  "Grimchest",  "Broadweaver",  "Crowdigger",  "Shadowdigger",  "Cravenflayer",  "Windbrow",
            "Mournspine",  "Ambergaze",  "Featherlash",  "Clawstriker",  "Ashmaster",  "Ambersbark",  "Covenmaul",  "Deadseeker",  "Deathgaze",  "Blazingreaper",
            "Deepfury",  "Flintchewer",  "Kraghunter",  "Windfury",  "Caskgrip",  "Emberweaver",  "Irongaze",  "Skyspire",  "Pridereaver",  "Ironcutter",
            "Slatespine",  "Ambergazer",  "Deathblight",  "Ashenmaster",  "Nightsbark",  "Verminscar",  "Highfinger",  "Skycrusher",  "Bonebreath",  "Headripper",
            "Lowhunter",  "Rapidreaver",  "Roughtail",  "Embersnout",  "Darkreaper",  "Bitterscar",  "Shadowsbark",  "Deepblood",  "Feathertaker",  "Clawscream",
            "Pinelasher",  "Dustweaver",  "Fieryscream",  "Keenrunner",  "Deadfang",  "Shadowstalker",  "Lonetaker",  "Silvertaker",  "Darkstalker",  "Steelreaper",
            "Duskcrusher",  "Dustsplitter",  "Deepsplitter",  "Skullmaster",  "Ashenthorn",  "Crowreaver",  "Amberwatcher",  "Clawmaw",  "Foregazer",  "Broadmaw",
            "Crestchest",  "Covenripper",  "Blazingmaul",  "Deeptail",  "Ashlash",  "Nightfingers",  "Fierychest",  "Craghunter",  "Tuskgaze",  "Kragbreath",
            "Nightborn",  "Tuskfury",  "Deathbleeded",  "Ashensbark",  "Emberscream",  "Pinecleaver",  "Barbedjaw",  "Grimhunter",  "Rapidshrieker",  "Cravensplitter",
            "Crestwatcher",  "Rapidchest",  "Forechaser",  "Caskclaw",  "Blackcrusher",  "Ambercrusher",  "Lowsplitter",  "Stonebreath",  "Headbone",  "Heartsplitter",
            "Ashenwatcher",  "Skybrow",  "Crestshrieker",  "Cravenfist",  "Clawsbark",  "Kragbleeded",  "Bitterclaw",  "Crowchin",  "Grimfingers",  "Deathbrow",
            "Deadback",  "Shadowslayer",  "Caskbender",  "Pridebinder",  "Silentseeker",  "Slatebrow",  "Caskcleaver",  "Flintslayer",  "Blazingmaster",  "Ashfinger",
            "Feathergrip",  "Skyhunter",  "Kragblight",  "Lowcrest",  "Blackrunner",  "Flintfang",  "Grimmaw",  "Rapidlash",  "Crowspine",  "Ashenseeker",
            "Crestscar",  "Amberfang",  "Mournbinder",  "Featherblight",  "Windlash",  "Clawrunner",  "Skymaw",  "Duskmaul",  "Kragflayer",  "Rapidtail",
            "Slatescream",  "Caskwalker",  "Keenbone",  "Blackgaze",  "Ashentaker",  "Pinebrow",  "Darkbasher",  "Embercrusher",  "Barbthorn",  "Firefist",
            "Blazingclaw",  "Kragfinger",  "Shadowbleeded",  "Crestsplitter",  "Stoneflayer",  "Sternbreaker",  "Covenspine",  "Steelweaver",  "Keenspire",  "Ashsbark",
            "Cinderbone",  "Embertail",  "Crestbreaker",  "Rapidsnout",  "Foresplitter",  "Grimflayer",  "Silentbreaker",  "Bitterslayer",  "Highblight",  "Crestblood",
            "Covenrunner",  "Verminstalker",  "Barbedstalker",  "Steelcrusher",  "Crowgrip",  "Deadrunner",  "Flintblight",  "Ashenchewer",  "Bristleripper",  "Casklash",
            "Covenlash",  "Slatebender",  "Clawdigger",  "Keenclaw",  "Flintdigger",  "Tuskcrest",  "Highmaw",  "Crestlasher",  "Mournwatcher",  "Silverripper",
            "Cravenstalker",  "Skyblood",  "Vermingaze",  "Keenwalker",  "Steelchest",  "Duskbender",  "Sternsplitter",  "Blazinglasher",  "Silentspine",  "Craventhorn",
            "Clawfist",  "Pineback",  "Nightflayer",  "Flintseeker",  "Dustblight",  "Broadslayer",  "Wildbrow",  "Blackgrip",  "Flintthorn",  "Windscar",
            "Sternfury",  "Tuskseeker",  "Blazingchin",  "Covenscar",  "Deadcleaver",  "Deadflayer",  "Tuskstriker",  "Bristlebreath",  "Farrowbone",
            "Blazingfang",  "Grimstalker",  "Deepspire",  "Stonereaver",  "Silvertail",  "Keenwatcher",  "Stonemaw",  "Coventaker",  "Barbedbreath",  "Windcrest",
            "Darkspine",  "Deepmaster",  "Fierymaul",  "Sterngaze",  "Keenchaser",  "Heartblood",  "Deeprunner",  "Silverdigger",  "Dusktaker",  "Barbedsplitter",
            "Rapidchewer",  "Broadthorn",  "Foreseeker",  "Silenttail",  "Roughmaul",  "Ashenrunner",  "Verminback",  "Deadchaser",  "Roughwalker",  "Broadgrip",
            "Nightchaser",  "Blazinggrip",  "Rapidbone",  "Caskshrieker",  "Blazingbleeded",  "Firegrip",  "Caskhunter",  "Lonefang",  "Shadowcrusher",  "Cravenripper",
            "Fieryfinger",  "Flintreaper",  "Crestbinder",  "Barbbrow",  "Covenbone",  "Lowbreath",  "Crestcleaver",  "Emberbender",  "Broadstalker",  "Fierygaze",
            "Heartrunner",  "Windcleaver",  "Feathermaul",  "Lonesplitter",  "Bonechin",  "Deadsnout",  "Cinderlash",  "Tuskbrow",  "Slatetaker",  "Nightsnout",
            "Emberbough",  "Crestlash",  "Pridecutter",  "Darkdigger",  "Windbone",  "Rapidfinger",  "Nightcrest",  "Sternshrieker",  "Cravenbasher",  "Cragcleaver",
            "Mournwalker",  "Tuskcutter",  "Bitterseeker",  "Shadowscream",  "Covenback",  "Crowcrusher",  "Ironfist",  "Duskfingers",  "Crestchewer",  "Deadgrip",
            "Amberspine",  "Deadblood",  "Bonechest",  "Sterncleaver",  "Caskmaster",  "Barbedseeker",  "Duskshrieker",  "Verminbough",  "Heartflayer",  "Kragmaster",
            "Deadbinder",  "Ambercutter",  "Firechewer",  "Forebrow",  "Slatefury",  "Slatemaw",  "Silverfury",  "Covenstriker",  "Bristlestalker",  "Blackweaver",
            "Lowlash",  "Flintback",  "Farrowtail",  "Steelbuster",  "Vermingazer",  "Tusklasher",  "Flintreaver",  "Barbseeker",  "Ironbough",  "Blazingscar",
            "Slatebasher",  "Bristlecrest",  "Cragback",  "Bonebasher",  "Bitterstalker",  "Cravencrusher",  "Crowcrest",  "Highstriker",  "Silvergrip",  "Caskcutter",
            "Lowtaker",  "Bonefist",  "Crestthorn",  "Headshrieker",  "Highcutter",  "Feathercleaver",  "Rapidfingers",  "Pinespine",  "Verminseeker",  "Blackfangs",
            "Shadowgaze",  "Covenfangs",  "Windseeker",  "Craggrip",  "Windcrusher",  "Headslayer",  "Flintfinger",  "Silverweaver",  "Shadowbreath",  "Highweaver",
            "Slatemaster",  "Blackblight",  "Tusktail",  "Wildtaker",  "Crowstriker",  "Featherwatcher",  "Tuskshrieker",  "Pridechin",  "Steelfinger",  "Grimspine",
            "Forebough",  "Verminreaver",  "Tuskmaul",  "Pinesbark",  "Sternchest",  "Rapidcutter",  "Skygazer",  "Foreweaver",  "Barbweaver",  "Roughbreath",
            "Skyripper",  "Broadblood",  "Clawbleeded",  "Ashcutter",  "Pinebasher",  "Silverreaver",  "Feathercrusher",  "Slatefang",  "Barbedreaver",  "Deathfist",
            "Sterncrusher",  "Flintchin",  "Roughcrusher",  "Nightscream",  "Heartlash",  "Amberbone",  "Headfang",  "Cravenbone",  "Fieryscar",  "Headbasher",
            "Emberfinger",  "Dustcutter",  "Silverchewer",  "Ashenstriker",  "Farrowchewer",  "Lonedigger",  "Cinderreaper",  "Lowwalker",  "Crowsbark",  "Wildcrusher",
            "Duskrunner",  "Blackspire",  "Headcrest",  "Casksbark",  "Silverscream",  "Greatscream",  "Stonebinder",  "Dustbreaker",  "Skyfangs",  "Stoneclaw",
            "Ashenfang",  "Stonescar",  "Blazingbuster",  "Highseeker",  "Crowscar",  "Cravendigger",  "Tuskblood",  "Darkseeker",  "Silversbark",  "Highmaster",
            "Headflayer",  "Keenback",  "Crestbasher",  "Windstriker",  "Featherbrow",  "Barbripper",  "Barbbasher",  "Rapidjaw",  "Nightcleaver",  "Caskweaver",
            "Crowthorn",  "Sternstalker",  "Ashslayer",  "Roughfury",  "Headscar",  "Crowwatcher",  "Flintbender",  "Windbreath",  "Crowtaker",  "Darksnout",
            "Mournfang",  "Darksbark",  "Tuskhunter",  "Blackbreath",  "Duskthorn",  "Blazingchaser",  "Deathcrest",  "Crowweaver",  "Caskfury",  "Windcutter",
            "Mournthorn",  "Deathmaster",  "Greatchaser",  "Pinefingers",  "Featherwalker",  "Ashenspine",  "Headspine",  "Ashspire",  "Sterngrip",  "Crestmaster",
            "Barbsnout",  "Heartgaze",  "Mournripper",  "Barbedbrow",  "Broadbreaker",  "Barbcleaver",  "Crowchest",  "Sternmaul",  "Nightblood",  "Bonegazer",
            "Skullchaser",  "Skycrest",  "Mournreaper",  "Bonebender",  "Deathweaver",  "Emberfury",  "Wildrunner",  "Forebasher",  "Ironlasher",  "Sternmaster",
            "Heartfingers",  "Nightgazer",  "Bristlefangs",  "Roughfang",  "Silvercutter",  "Ironblood",  "Sternbreath",  "Craventail",  "Clawtaker",  "Verminfangs",
            "Bonecrest",  "Cinderbreath",  "Prideborn",  "Shadowblight",  "Pinecutter",  "Ironbreath",  "Deathflayer",  "Deathcrusher",  "Cinderchin",  "Heartgazer",
            "Keenmaw",  "Firecrusher",  "Silverspine",  "Ashback",  "Skybasher",  "Deathbuster",  "Windhunter",  "Ashbreath",  "Caskchewer",  "Wildfist",
            "Broadwalker",  "Grimfangs",  "Forecrusher",  "Pinebender",  "Emberbrow",  "Silentlasher",  "Bristlebender",  "Fieryblood",  "Clawbreaker",  "Skystriker",
            "Mourncrest",  "Flintjaw",  "Sternfang",  "Bitterchin",  "Featherstalker",  "Headsplitter",  "Ashbone",  "Farrowdigger",  "Silentwatcher",  "Nightspine",
            "Pinebleeded",  "Ironreaver",  "Silverfang",  "Pridespine",  "Flintcleaver",  "Deadstriker",  "Bristlebuster",  "Vermincutter",  "Ashcrusher",  "Fierygazer",
            "Emberbuster",  "Mournfury",  "Amberchewer",  "Broadtail",  "Pinebreaker",  "Skullblood",  "Firechin",  "Grimblight",  "Farrowbreaker",  "Bittercrusher",
            "Skydigger",  "Featherjaw",  "Darkthorn",  "Wildhunter",  "Silentdigger",  "Deathgrip",  "Barbrunner",  "Broadseeker",  "Slatebough",  "Wildmaul",
            "Stonespire",  "Caskflayer",  "Tuskbasher",  "Highreaper",  "Covenjaw",  "Clawflayer",  "Headbreath",  "Fireslayer",  "Pinebough",  "Bristleslayer",
            "Slatefist",  "Wildscar",  "Skyjaw",  "Cravenwatcher",  "Slatejaw",  "Kragbinder",  "Darklash",  "Barblash",  "Kragdigger",  "Stonelash",
            "Lonespine",  "Vermincleaver",  "Amberblight",  "Ambermaster",  "Verminjaw",  "Farrowmaul",  "Ironfury",  "Ambersplitter",  "Cragclaw",  "Farrowsnout",
            "Heartscream",  "Verminreaper",  "Skyback",  "Stonebleeded",  "Heartblight",  "Firehunter",  "Headfingers",  "Cragfingers",  "Firebuster",  "Clawshrieker",
            "Tuskthorn",  "Heartripper",  "Sternchin",  "Roughjaw",  "Mournfinger",  "Grimrunner",  "Deathjaw",  "Headwalker",  "Stonebender",  "Broadbough",
            "Fierydigger",  "Steelstalker",  "Kraggazer",  "Ashgazer",  "Windchewer",  "Sternbinder",  "Forereaper",  "Kragshrieker",  "Crestreaver",  "Pridegazer",
            "Cravenmaul",  "Bristlewatcher",  "Skullfury",  "Farrowbuster",  "Verminfingers",  "Windborn",  "Bitterback",  "Tuskweaver",  "Silverlash",  "Ironjaw",
            "Amberstriker",  "Ironchest",  "Windchaser",  "Barbgrip",  "Heartbreaker",  "Vermintaker",  "Grimreaper",  "Bristlespine",  "Firestriker",  "Darkcutter",
            "Covenborn",  "Silverfangs",  "Kragcutter",  "Bonegrip",  "Nightmaul",  "Caskwatcher",  "Pridestriker",  "Deathspine",  "Kraggaze",  "Cinderfury",
            "Bitterspire",  "Bitterripper",  "Cravencutter",  "Pinestalker",  "Foretaker",  "Crestweaver",  "Crestbuster",  "Lonebone",  "Bonereaver",  "Covenlasher",
            "Cinderstriker",  "Bristlemaster",  "Skytaker",  "Loneseeker",  "Bitterbrow",  "Cravenscream",  "Grimfury",  "Sterngazer",  "Bitterwatcher",  "Duskbough",
            "Barbedbender",  "Dustgaze",  "Skulljaw",  "Ashentail",  "Pridefinger",  "Greatgrip",  "Farrowfangs",  "Dustbreath",  "Prideslayer",  "Nightlash",
            "Blackbleeded",  "Lonemaster",  "Cragfury",  "Heartchaser",  "Wildclaw",  "Greatbinder",  "Verminmaster",  "Barbedbinder",  "Keenfury",  "Shadowfangs",
            "Bonetail",  "Shadowbender",  "Tuskjaw",  "Feathertail",  "Flintbrow",  "Barbflayer",  "Cravensbark",  "Covenbasher",  "Greatlash",  "Skymaster",
            "Cinderwatcher",  "Firebreaker",  "Headgaze",  "Skullthorn",  "Covenchewer",  "Wildflayer",  "Heartfinger",  "Mournbleeded",  "Barbedthorn",  "Fierygrip",
            "Nightstalker",  "Pinescar",  "Mournblood",  "Pridefangs",  "Rapidripper",  "Emberchin",  "Amberbinder",  "Rapidbleeded",  "Sternscar",  "Foreclaw",
            "Verminblood",  "Barbedfist",  "Slatespire",  "Keenlash",  "Emberscar",  "Wildbleeded",  "Windstalker",  "Stonegrip",  "Nightreaper",  "Blacksnout",
            "Barbedcrest",  "Featherbuster",  "Lonereaver",  "Keenborn",  "Grimbone",  "Pinedigger",  "Ironslayer",  "Kragspire",  "Clawsplitter",  "Bittersplitter",
            "Headmaul",  "Bristletaker",  "Pinechin",  "Farrowtaker",  "Lowfinger",  "Forebreaker",  "Skullbone",  "Silentchin",  "Deepfangs",  "Stonedigger",
            "Wildseeker",  "Verminlash",  "Dustback",  "Covenchaser",  "Ironcleaver",  "Ashencrusher",  "Irongazer",  "Bristleborn",  "Roughchest",  "Duskgrip",
            "Broadcrusher",  "Windreaver",  "Broadsbark",  "Ashchaser",  "Featherchin",  "Silverslayer",  "Dusklasher",  "Ashenborn",  "Forefingers",  "Emberbreath",
            "Mournbender",  "Deadcrest",  "Roughfangs",  "Loneblight",  "Highspire",  "Stonecrusher",  "Cindermaster",  "Heartwatcher",  "Barbedfury",  "Headfist",
            "Dustchin",  "Deepsnout",  "Deathback",  "Ambergrip",  "Cragchest",  "Firerunner",  "Lonebrow",  "Bristlereaver",  "Bristleblood",  "Shadowwalker",
            "Silvercrest",  "Steeltaker",  "Greatbone",  "Skyblight",  "Firewalker",  "Headhunter",  "Bonefang",  "Keensnout",  "Flintfist",  "Rapidspine",  "Heartcrusher"
    };

    /**
     * Returns a new Name on each call, built from one random first name and one random surname,
     * with " " as the third constructor argument, four nulls after it and the caller's gender
     * string passed through unchanged as the last argument. Both draws go through getRandom with
     * the same second argument, 50, so first name and surname are chosen the same way and only the
     * source array differs. Because the result depends only on the gender test and two independent
     * draws, two calls with the same gender can produce the same Name contents.
     */
    public static Name getName(String gender)
    {
        // The test uses String.equals, so it is exact and case-sensitive. Traced: getName("male")
        // draws from MaleNames, while getName("Male"), getName("female") and getName("") all fall
        // to the else branch and draw from FemaleNames. A null gender throws NullPointerException
        // at this comparison, before any draw is made or any Name is built.
        if(gender.equals("male"))
            return new Name(getRandom(MaleNames, 50), getRandom(LastNames, 50),  " ", null, null, null, null, gender);
        else
            return new Name(getRandom(FemaleNames, 50), getRandom(LastNames, 50),  " ", null, null, null, null, gender);
    }
}
