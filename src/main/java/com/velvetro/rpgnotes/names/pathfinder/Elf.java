/*
 * Picks a random elf first name for a given gender and wraps it in a Name. getName checks whether
 * gender is exactly "male" to choose one of two fixed string pools, draws one entry through the
 * inherited getRandom helper, and passes that entry as the first Name constructor argument and the
 * gender string as the last. The six arguments in between are always null.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Elf extends RandomName {

	/**
	 * Read only when gender equals "male" exactly; being private, it is reached only through
	 * getName.
	 */
	private static final String[] MaleNames = {"Abrael", "Adoel", "Adonael", "Amriel",
			"Anael", "Anahel", "Anaiel", "Andel",
			"Anthar", "Arael", "Archon", "Arkel",
			"Asmodel", "Azrael", "Azriel", "Barael",
			"Bariel", "Barrattiel", "Cadreel", "Castiel",
			"Cedron", "Cerviel", "Dabriel", "Damael",
			"Darrel", "Datrel", "Davion", "Domiel",
			"Earnel", "Elanel", "Eldol", "Elos",
			"Elyon", "Elyonel", "Enran", "Erevel",
			"Ereveron", "Erlon", "Everon", "Felael",
			"Feldir", "Felos", "Fevran", "Furnel",
			"Gadrel", "Gadriel", "Gwindel", "Hadron",
			"Hamael", "Hazel", "Hebron", "Heilun",
			"Hirgren", "Indor", "Invram", "Israfiel",
			"Jael", "Jurdel", "Karlel", "Kaydron",
			"Keylon", "Kivon", "Kordel", "Ladariel",
			"Lahatiel", "Larian", "Linordos", "Lirdral",
			"Lyonel", "Meldror", "Mendrion", "Morael",
			"Narnel", "Nilonur", "Omael", "Onael",
			"Patrel", "Peliel", "Phanael", "Raziel",
			"Samael", "Samrel", "Santrel", "Sarael",
			"Sariel", "Simiel", "Sirion", "Suriel",
			"Tamir", "Tatrel", "Tavel", "Teion",
			"Toliss", "Tremon", "Turiel", "Usiel",
			"Valon", "Zeator", "Zophiel", "Zyrel"};
	/**
	 * Fallback pool: every gender string other than exactly "male" draws from here.
	 */
	private static final String[] FemaleNames = {"Aashara", "Adriel", "Amelda", "Amellara",
			"Amriel", "Amshara", "Anaiel", "Anelda",
			"Aneliel", "Antara", "Asara", "Asellara",
			"Athara", "Avathiel", "Aylara", "Camara",
			"Cathara", "Cathelida", "Deira", "Deirael",
			"Dolandera", "Emra", "Erynda", "Ethara",
			"Fariel", "Faunra", "Fayelara", "Haniel",
			"Ilaeda", "Ileynra", "Imaedra", "Imdlara",
			"Inelda", "Ineldra", "Izara", "Krisiel",
			"Labbiel", "Malael", "Maliel", "Mallara",
			"Mara", "Mariel", "Meriel", "Nathaara",
			"Nathara", "Nikshara", "Nithara", "Nithlara",
			"Nuriel", "Oriel", "Pelida", "Salanda",
			"Salannda", "Salara", "Saliel", "Samara",
			"Selannra", "Selara", "Shehara", "Soliel",
			"Sophiel", "Talyndra", "Tara", "Tessara",
			"Tessra", "Thashara", "Thusara", "Ushara",
			"Vanel", "Vasara", "Vyaldra", "Yalara",
			"Yashara", "Yathiel"};

	/**
	 * Static and stateless apart from the constant pools. A null gender throws
	 * NullPointerException at equals before any draw. The match is case-sensitive, so
	 * getName("Male") returns a FemaleNames entry paired with the string "Male".
	 */
	public static Name getName(String gender) {
		if (gender.equals("male")) {
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
