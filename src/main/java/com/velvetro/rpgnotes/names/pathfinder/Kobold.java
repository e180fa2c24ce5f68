/*
 * Returns a random kobold given name picked by the inherited getRandom helper. It uses a male
 * table when the gender is exactly "male" and a female table otherwise, and wraps the result in a
 * Name with only the name and gender slots filled. The logic matches Kitsune and differs only in
 * the tables.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Kobold extends RandomName
{
	/**
	 * Used only on an exact, case-sensitive "male" match. This table and FemaleNames are only read
	 * after class initialization.
	 */
	private static final String[] MaleNames = new String[]
	{
		"Aardug", "Agrus", "Alzaa", "Alzog", "Azolrak", "Brald",
		"Bralk", "Bren", "Brilp", "Brux", "Crelk", "Crelp",
		"Crenog", "Crilp", "Crink", "Crirk", "Crodrak", "Crollax",
		"Cromzi", "Crulzok", "Crunk", "Dakuld", "Deetzo", "Dhark",
		"Draalp", "Dral", "Drazzog", "Drek", "Drelk", "Drenk",
		"Drip", "Drisk", "Drito", "Drolp", "Drox", "Druk",
		"Eedrok", "Eedzak", "Erzonk", "Gak", "Gask", "Ghark",
		"Ghillo", "Ghork", "Ghozruk", "Gilak", "Gilk", "Gilzullag",
		"Gizzelk", "Gork", "Grab", "Grakko", "Gramza", "Grask",
		"Greesk", "Grelk", "Gris", "Grizrak", "Grob", "Grolk",
		"Groob", "Grox", "Grulk", "Gunk", "Gurk", "Idralp",
		"Ilzek", "Ipmeerk", "Jalp", "Jamada", "Jealp", "Jolnok",
		"Jotag", "Kaldi", "Kalk", "Kib", "Makroo", "Merk",
		"Mezrag", "Midzad", "Molk", "Mosk", "Murgulak", "Nargax",
		"Nek", "Nep", "Nerzax", "Nilp", "Nirdog", "Nog",
		"Nok", "Nolk", "Nork", "Notza", "Nudrek", "Nurgen",
		"Nurk", "Ogni", "Olp", "Ozug", "Ozzool", "Ozzun",
		"Qip", "Rask", "Rizak", "Rosk", "Rotank", "Rukzok",
		"Sadras", "Uldok", "Virk", "Vitzok", "Volp", "Vork",
		"Vrug", "Yraalik", "Zallid", "Zalp", "Zark", "Zask",
		"Zeld", "Zimzo", "Zok", "Zold", "Zolk", "Zonk",
		"Zoop", "Zorgald", "Zornesk", "Zorzug"
	};
	
	/**
	 * Covers every other non-null gender string, including unrecognized labels and other
	 * capitalizations of "male".
	 */
	private static final String[] FemaleNames = new String[]
	{
		"Agra", "Assre", "Azla", "Azna", "Darga", "Dazra",
		"Dilra", "Disra", "Doksi", "Ersa", "Esgra", "Eska",
		"Ezra", "Foska", "Garsa", "Gila", "Githraa", "Gitra",
		"Gotra", "Gurea", "Haalsa", "Hezri", "Higli", "Hozraa",
		"Idra", "Igli", "Izla", "Lakra", "Lessa", "Lessra",
		"Letra", "Lizne", "Lizre", "Loka", "Lokkra", "Lootha",
		"Lotra", "Lutra", "Meska", "Metra", "Mirsa", "Miskra",
		"Mora", "Naara", "Nala", "Nara", "Narsa", "Nasgra",
		"Nathra", "Natra", "Nekkra", "Nekra", "Nerga", "Netrisa",
		"Nooznela", "Nosra", "Nussra", "Nuzra", "Nuzu", "Orga",
		"Orsa", "Osga", "Osgra", "Ozla", "Ozula", "Pihraa",
		"Pizra", "Pizu", "Poro", "Rasga", "Rasra", "Reskra",
		"Sahra", "Salsa", "Sassri", "Sera", "Sezra", "Sitri",
		"Suda", "Suhra", "Sursi", "Tarka", "Tazni", "Tekkra",
		"Tilsa", "Tirki", "Tossa", "Tozla", "Tulra", "Tusga",
		"Uksis", "Uthris", "Utra", "Viskra", "Zadka", "Zadki",
		"Zarli", "Zathra", "Zolra", "Zorka", "Zotri"
	};
	
	/**
	 * A null gender throws NullPointerException at the equals call. The gender passed in is stored
	 * as given in the last Name argument, and the six middle fields are left null.
	 */
	public static Name getName(String gender)
	{
		if(gender.equals("male"))
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		else
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
	}
}
