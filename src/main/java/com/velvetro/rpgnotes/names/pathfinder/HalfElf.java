/*
 * Returns a random half-elf first name for a gender, wrapped in a Name. getName tests the gender
 * for exact equality with "male", lets the inherited getRandom pick from the corresponding
 * constant array, and creates a Name with the pick in the first position, the caller's gender in
 * the last, and null in the six positions between.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class HalfElf extends RandomName {

	/**
	 * Pool for the exact string "male". Nothing writes to it after class initialisation.
	 */
	private static final String[] MaleNames = {"Algas", "Algronn", "Alir", "Anron",
			"Arimlyn", "Aslor", "Atrac", "Belargor",
			"Cedir", "Cidlas", "Corviak", "Daltunn",
			"Dugrial", "Dulcar", "Durais", "Eldon",
			"Elggon", "Elggor", "Elronn", "Erdor",
			"Ergrac", "Eslo", "Estral", "Etral",
			"Gilgrir", "Girdann", "Gorel", "Gouard",
			"Gunror", "Hainn", "Hargil", "Hatyl",
			"Hilgrek", "Holvys", "Hylann", "Isrul",
			"Issiak", "Jiadar", "Kalggul", "Kalgros",
			"Ketren", "Ketur", "Khalggus", "Khidras",
			"Khulric", "Kian", "Kienn", "Kilgril",
			"Kriris", "Krorvir", "Krustas", "Kudal",
			"Ladas", "Lendal", "Liann", "Lidrenn",
			"Lotrol", "Luemi", "Lysek", "Merdrun",
			"Mundal", "Narlen", "Nelgrun", "Nidras",
			"Nirlen", "Nomlec", "Nongrec", "Nuldier",
			"Numron", "Nurvas", "Nyran", "Oldrin",
			"Orlias", "Otiel", "Qelar", "Rolel",
			"Sael", "Satinder", "Sirur", "Syrvias",
			"Teldras", "Testronn", "Tiek", "Trec",
			"Tremrel", "Trigrun", "Tril", "Trin",
			"Trolthor", "Truin", "Tyln", "Tyrvrin",
			"Vrando", "Ydel", "Zaic", "Zirul",
			"Zolvotis", "Zrennol", "Zrilic", "Zruttur"};
	/**
	 * Pool for all other gender strings. It acts as the default branch, not as a match on
	 * "female".
	 */
	private static final String[] FemaleNames = {"Agne", "Agnia", "Anwe", "Arolis",
			"Astri", "Cathran", "Cinra", "Dethra",
			"Dila", "Dorva", "Eandi", "Elecra",
			"Emra", "Enda", "Enra", "Enrith",
			"Eril", "Ilsra", "Iltra", "Irva",
			"Itrira", "Jaecra", "Jala", "Jarusa",
			"Jelra", "Jera", "Konra", "Kria",
			"Kridoyia", "Lalva", "Lamya", "Leyith",
			"Lieltra", "Liluth", "Lima", "Lith",
			"Luanwa", "Mara", "Mirra", "Misa",
			"Nathra", "Nerleth", "Neya", "Nila",
			"Nimonya", "Nocra", "Nodinra", "Orya",
			"Osanra", "Rana", "Reda", "Rilya",
			"Rima", "Risa", "Sarrona", "Sedia",
			"Selua", "Senda", "Serrasa", "Seru",
			"Shathre", "Shera", "Shien", "Sithrani",
			"Sitra", "Soria", "Tecra", "Thalasya",
			"Thare", "Thia", "Thilra", "Thorra",
			"Thrinna", "Thriss", "Trallya", "Tralvi",
			"Trasya", "Trilla", "Unsa", "Vaura",
			"Veltra", "Vibren", "Vicra", "Vroya",
			"Zastra", "Zieth", "Zinith", "Zinra",
			"Zonaeth", "Zrina"};

	/**
	 * A null gender fails with NullPointerException before anything is drawn. Because the
	 * comparison is case-sensitive and exact, getName("male ") with a trailing space falls through
	 * to FemaleNames. Even then, the Name stores "male " as the gender, so the chosen pool and the
	 * recorded gender can disagree.
	 */
	public static Name getName(String gender) {
		if (gender.equals("male")) {
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			// Same 50 argument and same constructor layout as the male branch, so callers get one
			// Name shape regardless of gender.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
