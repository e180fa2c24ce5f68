/*
 * Builds a two-part chieftain name by pairing a random capitalised prefix with a random lowercase
 * suffix. getName draws one of each through getRandom, stores them in the static fields namePreff
 * and nameSuff, which are inherited rather than declared here, and repeats the draw until nameIsOk
 * accepts the pair. It then returns a Name holding the prefix, the suffix and an empty string,
 * with the remaining arguments null.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
This generator lets you randomly generate tribal-style names against a set of common prefixes and suffixes for goblin chieftains/leaders.
*/
public class Goblin_Chieftain extends RandomName {

	/**
	 * Prefixes, each starting with a capital letter. One is drawn on every pass of the loop.
	 */
	private static final String[] Preff = {"Amber", "Ash", "Bear", "Blade",
			"Blood", "Bone", "Boulder", "Cask",
			"Claw", "Crag", "Crow", "Crystal",
			"Dead", "Dew", "Dog", "Doom",
			"Earth", "Ear", "Elf", "Ember",
			"Far", "Finger", "Fire", "Fist",
			"Flame", "Flint", "Forest", "Frost",
			"Fuse", "Gloom", "Gold", "Gore",
			"Grass", "Gut", "Hallow", "Hard",
			"Haze", "Heart", "Heavy", "Hell",
			"High", "Hill", "Hog", "Horse",
			"Ice", "Iron", "Keen", "Long",
			"Man", "Marble", "Marsh", "Meadow",
			"Moon", "Moss", "Nettle", "Nose",
			"Orb", "Pine", "Plain", "Poke",
			"Rage", "Rain", "Raven", "Rip",
			"River", "Rock", "Rough", "Shadow",
			"Silver", "Skull", "Snake", "Snow",
			"Spider", "Stab", "Star", "Steel",
			"Stern", "Stone", "Storm", "Strong",
			"Stump", "Swamp", "Toe", "Tree",
			"Water", "Wild", "Wind", "Wold",
			"Wood"};
	/**
	 * Suffixes, all in lower case. One is drawn on every pass alongside a fresh prefix.
	 */
	private static final String[] Suff = {"bane", "bash", "basher", "belly",
			"bender", "binder", "bite", "biter",
			"blazer", "bleeder", "blight", "brace",
			"brand", "breaker", "breath", "brew",
			"brook", "brow", "bumper", "caller",
			"chaser", "chew", "chewer", "chopper",
			"cleaver", "cooker", "crag", "crest",
			"crusher", "cut", "cutter", "dancer",
			"draft", "dreamer", "dust", "eye",
			"fall", "fang", "flaw", "flayer",
			"force", "fury", "gloom", "grip",
			"gripper", "guard", "gut", "hammerer",
			"horn", "hunter", "jumper", "killer",
			"lasher", "mark", "mauler", "maw",
			"more", "nugget", "part", "parts",
			"pike", "punch", "puncher", "rage",
			"rager", "reaper", "reaver", "rip",
			"ripper", "roar", "rock", "scar",
			"scream", "seeker", "shard", "shield",
			"shooter", "shot", "singer", "slaver",
			"slayer", "snacker", "snarl", "snouth",
			"spark", "spear", "splitter", "stalk",
			"stalker", "steel", "stick", "stomper",
			"strike", "striker", "surge", "taker",
			"tracker", "trapper", "wad", "walker",
			"watcher", "wound"};

	/**
	 * The gender parameter is never read, so any value, including null, is accepted, and the
	 * Name's gender slot is set to null.
	 */
	public static Name getName(String gender) {
		// Each rejected pair causes both parts to be redrawn, not just one. The loop ends only
		// when nameIsOk returns true, so how many passes it takes depends on that check.
		do {
			namePreff = getRandom(Preff, 50);
			nameSuff = getRandom(Suff, 50);
		} while (!nameIsOk(namePreff, nameSuff));
		// This reads the inherited static fields after the loop. They still hold the accepted
		// pair, for example "Blood" and "biter", and they keep those values after the method
		// returns.
		return new Name(namePreff, nameSuff, "", null, null, null, null, null);
	}
}
