/*
 * Generates a random Orc name from one fixed table of male names. getName takes no gender: it
 * draws a single entry through the inherited getRandom helper and wraps it in a Name with every
 * other field null. The table is static final and only read, so repeated calls share it without
 * any required order.
 */
package com.velvetro.rpgnotes.names.tolkien;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * LOTR Orc names.
 *
 */

public class Orc extends RandomName {
	// male first names
	private static final String[] MaleNames = { "Azog", "Bolg", "Búrz", "Gazbag", "Gazduf", "Gazdush", "Gazhúr",
			"Gazgash", "Gazbug", "Gazhorn", "Gazmog", "Gazmuz", "Gazrad", "Gazrat", "Gazthak", "Gazlag", "Gazlúk",
			"Gazlûn", "Gazlur", "Gaznag", "Gazuf", "Gazug", "Gazûl", "Ghash", "Golfimbul", "Gorbag", "Gorbug", "Gorduf",
			"Gordush", "Gorgash", "Gorgaz", "Gorhúr", "Gorlúk", "Gorlûn", "Gornag", "Gorshag", "Gorthak", "Gorûl",
			"Gorzag", "Grishnákh", "Lagbug", "Lagduf", "Lagdush", "Laghúr", "Laguf", "Laglúg", "Laglûn", "Lagrad",
			"Lagrat", "Lagthak", "Lug", "Lugbag", "Lugduf", "Lugdush", "Lughorn", "Lughúr", "Luglúk", "Luglûn",
			"Lugnag", "Lugthak", "Lugûl", "Lugzag", "Lûnbag", "Lûnbug", "Lûnduf", "Lûndush", "Lûngash", "Lûngaz",
			"Lûngor", "Lûnhúr", "Lûnlag", "Lûnlúk", "Lûnmaz", "Lûnrad", "Lûnrat", "Lûnshag", "Lûnthak", "Lûnuf",
			"Lûnug", "Lûnûl", "Lûnzag", "Maubag", "Maubug", "Mauduf", "Maudush", "Maugash", "Maugaz", "Maugor",
			"Mauhúr", "Maulúk", "Maulur", "Maunag", "Mauthak", "Mauzag", "Muzbag", "Muzbug", "Muzduf", "Muzdush",
			"Muzgash", "Muzgaz", "Muzgor", "Muzhúr", "Muzlag", "Muzlug", "Muzlúk", "Muzlûn", "Muzlur", "Muznag",
			"Muzrad", "Muzrat", "Muzthak", "Muzug", "Muzûl", "Nagbug", "Nagduf", "Nagdush", "Naghúr", "Naglug",
			"Naglúk", "Naglur", "Nagmuz", "Nagug", "Nagrad", "Nagrat", "Nagthak", "Nagzag", "Nûzu", "Radbag", "Radbug",
			"Radgash", "Radgaz", "Radhúr", "Radlag", "Radlúk", "Radmuz", "Radnag", "Radrat", "Radthak", "Radug",
			"Radzag", "Shagbug", "Shagduf", "Shagdush", "Shaglúk", "Shaglur", "Shagrad", "Shagrat", "Shagthak",
			"Shaguf", "Shagug", "Shagûl", "Snaga", "Ufgaz", "Uflug", "Uflúk", "Ufthak", "Ufzag", "Ugbag", "Ugduf",
			"Ugdush", "Ughúr", "Uglag", "Uglúk", "Uglur", "Ugmuz", "Ugnag", "Ugrad", "Ugrat", "Ugthak", "Ugzag", "Yagaz",
			"Yagbug", "Yagduf", "Yagdush", "Yaghúr", "Yaglug", "Yaglûn", "Yaglúk", "Yagmuz", "Yagor", "Yagrad", "Yagrat",
			"Yagthak", "Yaguf", "Yagug", "Yagûl", "Zagbug", "Zagduf", "Zagdush", "Zaghúr", "Zaglag", "Zaglug",
			"Zaglûn", "Zaglúk", "Zagmuz", "Zagrad", "Zagrat", "Zagthak", "Zaguf", "Zagug" };

	/**
	 * Always draws from MaleNames, since there is no female table and no gender argument to branch
	 * on.
	 */
	public static Name getName() {
		// The same constant 0x32 goes to getRandom as in the other generators. Unlike them, the
		// final argument here is null rather than a caller-supplied gender string, so the Name
		// carries no gender.
		return new Name(getRandom(MaleNames, 0x32), null, null, null, null, null, null, null);
	}
}
