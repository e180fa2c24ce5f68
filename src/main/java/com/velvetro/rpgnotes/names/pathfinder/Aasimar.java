/*
 * Picks a random given name from one of two fixed lists and returns it wrapped in a Name. The
 * static getName method chooses the list by comparing the gender string, passes that list to the
 * inherited getRandom helper, and builds a Name from the chosen string and the gender. The class
 * keeps no per-call state, so calls need no setup and can come in any order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Aasimar extends RandomName {
	/**
	 * Candidate male names; final only stops the array reference from being reassigned, not its
	 * elements from being changed.
	 */
	private final static String[] MaleNames = {
			"Ader", "Ailant", "Almur", "Alnyr", "Amren", "Arger", "Aritian", "Arular", "Atol", "Atur", "Aunyl", "Belant",
			"Beltin", "Carwol", "Celtan", "Cerlin", "Cernan", "Cigren", "Cratan", "Cronwier", "Dedar", "Delitan",
			"Delwon", "Demrent", "Dilal", "Doren", "Eabor", "Edien", "Edir", "Edyn", "Egar", "Ekar",
			"Ekrint", "Ekron", "Elgur", "Elin", "Elmant", "Elogen", "Elrel", "Elun", "Emint", "Emlon",
			"Emlyn", "Emon", "Emron", "Enan", "Enwan", "Eran", "Eren", "Eron", "Etelon", "Grolan",
			"Grytar", "Idan", "Ignen", "Ignil", "Ilamin", "Ilgen", "Iltan", "Imlin", "Imwyr", "Ingor",
			"Inven", "Kalgor", "Kedrin", "Kelan", "Kelnen", "Kenrel", "Keren", "Kiaran", "Kimran", "Kolrar",
			"Kornal", "Krolan", "Ladar", "Latial", "Lealon", "Liakel", "Lilrunt", "Liron", "Maudril", "Melnil",
			"Menvor", "Mergin", "Miaront", "Mogan", "Mongar", "Nadym", "Nagil", "Nelwyr", "Nergul", "Nilgan",
			"Nimen", "Nimlon", "Niran", "Nirin", "Nulwent", "Numan", "Nurain", "Nuran", "Odram", "Odrun",
			"Okram", "Okrin", "Olrin", "Olwir", "Otan", "Parant", "Pelent", "Saigil", "Sanvar", "Sedom",
			"Segnor", "Sernan", "Sidur", "Sinol", "Siton", "Sogur", "Solwan", "Sonir", "Soran", "Tanear",
			"Teadon", "Tegun", "Tekran", "Tekren", "Tekur", "Tidimian", "Tidrol", "Tilmon", "Tilon", "Tognir",
			"Tolnian", "Tongal", "Torgur", "Tornan", "Torwan", "Tural", "Ugran", "Wanon", "Wenen", "Wiran",
			"Wodren", "Wogant", "Wyran", "Zaigan", "Zalten", "Zalun", "Zenul", "Zigren", "Zilton", "Zuran"
	};
	/**
	 * Candidate female names; this list also serves every gender value that is not exactly "male".
	 */
	private static final String[] FemaleNames = {
			"Ademra", "Adya", "Aldra", "Aldri", "Alsavi", "Amrea", "Anoe", "Anyea", "Arken", "Arlani", "Asealdra",
			"Asendra", "Azilta", "Berijel", "Brealla", "Breani", "Brela", "Bresa", "Brillena", "Briya", "Daldra",
			"Davina", "Dedra", "Dialadrel", "Drimra", "Drinma", "Eladya", "Elmea", "Else", "Emru", "Enda",
			"Enma", "Erolsia", "Evea", "Hadya", "Helda", "Heldri", "Helta", "Hilte", "Himra", "Hindre",
			"Holandia", "Idia", "Ijia", "Ildia", "Ildre", "Ilna", "Inaldrea", "Inir", "Lada", "Leasa",
			"Lillora", "Lisia", "Loria", "Luanye", "Melnia", "Mildri", "Mirea", "Moellia", "Nadra", "Neali",
			"Neldra", "Nerami", "Nerin", "Nijena", "Nildra", "Nilsa", "Nilsiya", "Nizea", "Nomla", "Nuamra",
			"Nuande", "Nurea", "Odrala", "Oeridya", "Oldriya", "Olsia", "Ondrea", "Peya", "Phaja", "Phelta",
			"Pheya", "Philnea", "Phiru", "Phisa", "Pianyi", "Piltea", "Pira", "Redea", "Rhiada", "Rhialla",
			"Rialdra", "Riltiya", "Roenia", "Romlea", "Runila", "Undia", "Valtyra", "Veada", "Vialda"
	};

	/**
	 * Builds a new Name on each call; the result depends only on the gender argument and on
	 * whatever getRandom picks.
	 */
	public static Name getName(String gender) {
		// The test is exact and case-sensitive, so "Male", "MALE", "female" or an empty string all
		// take the else branch, and a null gender throws NullPointerException because equals is
		// called on it.
		if (gender.equals("male")) {
			// The picked name is the first constructor argument, six nulls fill the middle slots,
			// and the caller's gender string is passed through unchanged as the last.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			// Same call shape as the male branch, with only the source list swapped.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
