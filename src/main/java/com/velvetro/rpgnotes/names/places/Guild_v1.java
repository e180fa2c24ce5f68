/*
 * Builds guild names from two independent word pools. Left holds capitalised first words and Right
 * holds lowercase endings. getName passes each array with 50 to the inherited getRandom, puts the
 * Left result first and the Right result second in a new Name, passes an empty string as the third
 * argument and null for the remaining five. The arrays are shared, private and only read.
 */
package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Guild_v1 extends RandomName {
	static final private String[] Left = { "Aqua", "Arm", "Banner", "Battle",
			"Bellow", "Black", "Blood", "Blue", "Bone", "Boulder", "Bright",
			"Bronze", "Burning", "Chaos", "Char", "Cold", "Cunning", "Dark",
			"Dashing", "Doom", "Drum", "Earth", "Ebon", "Fallen", "Fel",
			"Fire", "Forge", "Forsaken", "Frost", "Gentle", "Golden", "Gray",
			"Hallow", "Hell", "High", "Hollow", "Howling", "Humming", "Iron",
			"Ivory", "Jade", "Killing", "Lightning", "Low", "Mad", "Magic",
			"Marble", "Metal", "Midnight", "Monster", "Moon", "Night",
			"Poison", "Quick", "Rain", "Raven", "Red", "Rumble", "Running",
			"Shadow", "Shatter", "Shimmer", "Shiver", "Silver", "Snow",
			"Solar", "Split", "Steel", "Stone", "Storm", "Sun", "Swift",
			"Thunder", "Tremble", "Twin", "Venom", "Water", "White", "Wind",
			"Wrecking" };

	/**
	 * Every entry starts with a lowercase letter, unlike Left. This array is shorter than Left and
	 * is picked from separately, so a pair such as Iron with forge depends on two independent
	 * draws.
	 */
	static final private String[] Right = { "breaker", "cloaks", "blades",
			"forge", "fists", "cry", "well", "guard", "flags", "light",
			"swords", "pikes", "shifters", "mantles", "laws", "brand", "thorn",
			"hands", "stand", "vale", "manes", "brows", "beards", "guards",
			"crawlers", "hoods", "bane", "force", "shroud", "song", "striders",
			"shade", "death", "bow", "flayers", "fury", "fall", "landers",
			"field", "arrows", "clouds", "glades", "tops", "stars", "talons",
			"shields", "garde", "sins", "smiths", "shapers", "ford",
			"brawlers", "might", "scars", "skulls", "roses", "tips", "hammers",
			"crushers", "dawn" };

	/**
	 * Argument order matters here: Left goes first and the lowercase Right goes second. Swapping
	 * them would put a lowercase ending first. The third argument is an empty string, where
	 * Guild_v2 passes a single space.
	 */
	public static Name getName() {
		return new Name(getRandom(Left, 50), getRandom(Right, 50), "",
				null, null, null, null, null);
	}

}
