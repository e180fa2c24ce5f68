/*
 * Returns a one-part Taldan given name for the sex given, picked from one of two 30-entry lists.
 * Unlike the two-part generators, it writes none of RandomName's shared fields and needs no redraw
 * loop, since there is no second part to clash with.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives a single Taldan given name, grand and old-imperial in sound, like HumanChelaxian does for
 * Chelaxians.
 */
public class HumanTaldan extends RandomName {

	private static final String[] MaleNames = {
			"Adrastian", "Aurelion", "Basilian", "Cassivar", "Corvinian", "Damarion", "Demetrian", "Evandor",
			"Galerian", "Gallienus", "Hadrionus", "Ionnes", "Justinar", "Leontius", "Lucanor", "Marcellian",
			"Maximar", "Nicephor", "Octavan", "Orsinian", "Quintarius", "Sabinian", "Severin", "Stavian",
			"Theodoran", "Tiberion", "Valerian", "Varianus", "Vitellian", "Zenovar"
	};

	private static final String[] FemaleNames = {
			"Adriana", "Aurelina", "Basilissa", "Cassiana", "Cornelisse", "Damaris", "Demetria", "Evandra",
			"Galeria", "Helenora", "Ionna", "Irenia", "Justina", "Leontia", "Lucilla", "Marcelline",
			"Maxentia", "Octavia", "Orsina", "Porphyra", "Sabina", "Serenia", "Severa", "Stavia",
			"Theodora", "Tiberia", "Valeria", "Vespera", "Vitellia", "Zenobia"
	};

	/**
	 * Only "male" picks MaleNames; any other value picks FemaleNames.
	 */
	public static Name getName(String gender) {
		// Exact, case-sensitive match: "Male" takes the female list, and a null gender throws
		// NullPointerException.
		if (gender.equals("male")) {
			// Only the first Name argument is filled; the rest are null apart from the gender
			// passed back.
			return new Name(getRandom(MaleNames, 15), null, null, null, null, null, null, gender);
		}
		return new Name(getRandom(FemaleNames, 15), null, null, null, null, null, null, gender);
	}
}
