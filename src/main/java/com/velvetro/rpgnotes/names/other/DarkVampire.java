/*
 * Builds random character names: getName picks the male or female first-name list from the gender
 * string, draws one entry from it and one from the shared surname list through the inherited
 * getRandom, and wraps both with the gender in a Name. The three arrays are static, fixed and only
 * read, so calls keep no state between them.
 */
package com.velvetro.rpgnotes.names.other;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class DarkVampire extends RandomName
{
	/**
	 * Read only when the gender is exactly "male"; some entries, such as Drake, Quinn and
	 * Valentine, also appear among the surnames.
	 */
	private static final String[] MaleNames = 
		{"Alexander", "Alfred", "Aliester", "Ambrose", "Angelus", "Arad",
			"Augustus", "Aurel", "Azerrad", "Barnabas", "Blake", "Blayze",
			"Cain", "Cassius", "Cazimir", "Christian", "Christoph", "Corbett",
			"Damian", "Davon", "Demien", "Desmond", "Deverell", "Draco",
			"Dragos", "Drake", "Duradel", "Edmund", "Eldon", "Eoghan", "Frederick",
			"Garth", "Isaac", "Isaiah", "Issac", "Jael", "Jarlath", "Julius", "Kaiser",
			"Kayne", "Kazimir", "Lauden", "Lazarus", "Lothaire", "Lucius", "Luther",
			"Lysander", "Maggard", "Maggart", "Marius", "Maxwell", "Moldark", 
			"Mordecai", "Mordred", "Nicholas", "Perseus", "Quillon", "Quinn", "Radomir", "Raymond",
			"Riordan", "Romulus", "Salazar", "Salem", "Samuel", "Sandor", "Semias",
			"Seskel", "Silas", "Silvan", "Sirius", "Talon", "Urien", "Valentine",
			"Victor", "Xander", "Xanthus", "Xavier", "Xenos", "Ywain", "Zachariah", "Zaff",
			"Zander", "Zane", "Zaros", "Zoltan"};
	
	/**
	 * Used for every gender string other than exactly "male", not only for "female".
	 */
	private static final String[] FemaleNames =
		{"Ada", "Agatha", "Belinda", "Belladonna", "Bellatrix", "Carmella", "Cassandra",
			"Celeste", "Christa", "Christina", "Cornelia", "Deidre", "Delia", "Demetria",
			"Desdemona", "Diamanda", "Eldora", "Electra", "Elena", "Elenor", "Esmeralda",
			"Iona", "Katrina", "Krista", "Lavinia", "Leandra", "Lenore", "Leona", "Lillian",
			"Lillith", "Lucinda", "Lucretia", "Luna", "Marcella", "Matilda", "Mildred",
			"Milera", "Minerva", "Morgana", "Morticia", "Nebula", "Ophelia", "Persephone",
			"Ramona", "Raven", "Rosalyn", "Rosetta", "Sabrina", "Scarlet", "Scarlett",
			"Selena", "Serena", "Sophia", "Stella", "Tabitha", "Thalia", "Ulva", "Vanessa",
			"Vesper", "Victoria", "Viktoria", "Violet", "Violeta", "Winona"};
	
	/**
	 * Shared by both branches, so surnames do not depend on gender.
	 */
	private static final String[] LastNames = 
		{"Argent", "Barlow", "Black", "Blacke", "Blackhaunt", "Blackman", "Blackthorn", 
			"Blackwood", "Blake", "Blankley", "Bloodgood", "Bloodworth", "Borges", "Callisto",
			"Cane", "Cornelius", "Crane", "Cromwell", "Cross", "Crowley", "Darkmist", "Darkmore",
			"Delarosa", "Delgado", "De Vile", "Devon", "Devonshire", "Doom", "Drabek", "Drake",
			"Dupree", "Gore", "Grail", "Graves", "Gray", "Grey", "Grimm", "Grimsbane", "Hallewell", 
			"Helion", "Heliot", "Highmore", "Hunt", "Hyde", "Kane", "Keeling", "Kilgore", "Killian",
			"Krauss", "Lancaster", "Latimer", "Le Blank", "Le Mort", "Lessard", "Lestat",
			"Lockhart", "Luther", "Luthor", "Magnus", "Mandrake", "Moonfall", "Morelock",
			"Moretti", "Morgan", "Morgenstern", "Mortem", "Mortensen", "Mortenson", "Morvant", 
			"Night", "Norwood", "Payne", "Quinn", "Rathmore", "Redwood", "Ripper", "Roseberg",
			"Sangrey", "Shade", "Spellman", "Sterling", "Steros", "Stone", "Strain", "Talbot",
			"Tenebris", "Thorn", "Thornheart", "Thornton", "Valentine", "Vallejo", "Van Alen",
			"Vanderpoole", "Vigil", "Von Bargen", "Von Blood", "Vonderheide", "Vondrak", 
			"Von Hagen", "Von Ruden", "Von Stein", "Voss", "Whitmore"};
	
	/**
	 * The first and last names are drawn by separate getRandom calls, so a result can repeat a
	 * word, as with Drake in both lists. The gender string is stored unchanged in the Name.
	 */
	public static Name getName(String gender)
	{
		// The match is exact and case-sensitive: "Male" or "" takes the female branch, while a
		// null gender throws a NullPointerException here because equals is called on it.
		if (gender.equals("male"))
			return new Name(getRandom(MaleNames, 50), 
					getRandom(LastNames, 50), " ", null, null, null, null, gender);
		else
			return new Name(getRandom(FemaleNames, 50), 
					getRandom(LastNames, 50), " ", null, null, null, null, gender);
	}
}
