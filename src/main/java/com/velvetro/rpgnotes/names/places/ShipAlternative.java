/*
 * Builds random two-word ship names by drawing one entry from a fixed list of first words and one
 * from a fixed list of nouns, then wrapping both in a Name. The static getName is the only entry
 * point, and it keeps no state between calls. Each call reads the two read-only arrays and draws
 * from each through the inherited getRandom helper.
 */
package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class ShipAlternative extends RandomName{
    
    /**
     * Pool of 59 nouns that supply the second word of the name. Some entries, such as Fighter and
     * Queen, sit out of alphabetical order, so scan the whole array for duplicates before adding
     * one.
     */
    private static final String[] Nouns={
        "Air",
        "Angel",
        "Bane",
        "Blade",
        "Blood",
        "Bowman",
        "Breeze",
        "Challenger",
        "Champion",
        "Chariot",
        "Dawn",
        "Doom",
        "Duchess",
        "Duke",
        "Explorer",
        "Faith",
        "Fate",
        "Glory",
        "Goddess",
        "Guardian",
        "Hero",
        "Hope",
        "Knight",
        "King",
        "Lady",
        "Lagoon",
        "Liberator",
        "Mage",
        "Mead",
        "Moon",
        "Night",
        "Orca",
        "Paladin",
        "Pathfinder",
        "Saber",
        "Scythe",
        "Seeker",
        "Shark",
        "Shield",
        "Sigil",
        "Slayer",
        "Soldier",
        "Sorcerer",
        "Spell",
        "Star",
        "Sunrise",
        "Sunset",
        "Surf",
        "Sword",
        "Fighter",
        "Tale",
        "Thought",
        "Tracker",
        "Trader",
        "Trident",
        "Truth",
        "Unity",
        "Warrior",
        "Queen"
    };
    /**
     * Pool of 52 first words. Not every entry is an adjective (Courage, Fame, Sea), so some
     * results read as compound names.
     */
    private static final String[] Adjectives={
	"Ambitious",
        "Beautiful",
        "Black",
        "Blue",
        "Brave",
        "Bright",
        "Chaotic",
        "Chaste",
        "Courage",
        "Corrupt",
        "Covert",
        "Cunning",
        "Cursed",
        "Deathly",
        "Disguised",
        "Disrupting",
        "Divine",
        "Eastern",
        "Endless",
        "Ernest",
        "Exalted",
        "Fame",
        "Fallen",
        "First",
        "Fletcher's",
        "Friendly",
        "True",
        "Infamous",
        "Irrational",
        "Lazy",
        "Lonely",
        "Lucky",
        "Marvelous",
        "Mysterious",
        "Noble",
        "Northern",
        "Honorable",
        "Peaceful",
        "Radiant",
        "Restless",
        "Royal",
        "Sacred",
        "Sea",
        "Secret",
        "Serene",
        "Serious",
        "Southern",
        "Singing",
        "Splendid",
        "Wandering",
        "Western",
        "White"	
      
    };
    
    public static Name getName(){
        // The adjective goes in the first slot and the noun in the second, with a single space as
        // the third argument.
        Name name=new Name(getRandom(Adjectives, 50),getRandom(Nouns, 50)," ",null,null,null,null,null);
        return name;
    }
}
