/*
 * Chooses a random sylph given name by gender and returns it wrapped in a Name whose other parts
 * are null. The static getName selects one of the two private arrays and relies on the inherited
 * getRandom to pick an entry.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Sylph extends RandomName
{
	/**
	 * Male pool; being static final, it cannot be reassigned, and only this class can reach it.
	 */
	private static final String[] MaleNames = new String[]
	{
			"Aazel", "Adaal", "Ajal", "Ajel", "Ajem",
			"Ajun", "Akaash", "Akan", "Akel", "Alen",
			"Amin", "Anush", "Asad", "Asen", "Awel",
			
			"Azad", "Azid", "Azud", "Cawel", "Cejan",
			"Devan", "Divel", "Edal", "Edan", "Edim",
			"Ejan", "Elid", "Esid", "Eydan", "Ezal",
			
			"Ezid", "Ezil", "Ezul", "Fadil", "Fadim",
			"Fajaad", "Falun", "Fanad", "Fanun", "Fasel",
			"Fazesh", "Fejam", "Filan", "Gafal", "Gevesh",
			
			"Gezel", "Ginash", "Hadel", "Hagen", "Hanuun",
			"Hazal", "Hevel", "Hiizel", "Hijal", "Inad",
			"Inul", "Iven", "Izel", "Lafel", "Lanil",
			
			"Lesam", "Lizan", "Mejaan", "Mejam", "Mekil",
			"Mijan", "Milin", "Nadaam", "Nadish", "Nedil",
			"Nenal", "Nevash", "Niivash", "Nijal", "Nilash",
			
			"Nimal", "Nisim", "Saalem", "Sajen", "Sakil",
			"Salem","Salud", "Savash", "Sedil", "Selan",
			"Senam", "Siival", "Sijam", "Sijan", "Sufad",
			
			"Udal", "Unash", "Uvash", "Vasaam", "Vesul",
			"Vikan", "Visad", "Visam", "Wasal", "Wened",
			"Zelad", "Zesim"
	};
	
	/**
	 * Female pool, which also serves as the fallback for every gender string other than "male".
	 */
	private static final String[] FemaleNames = new String[]
	{
			"Alesa", "Allana", "Anaya", "Anissa", "Annin",
			"Asame", "Asanne", "Asayee", "Assale", "Avisa",
			"Ayana", "Della", "Dina", "Efila", "Elani",
			
			"Elida", "Elifa", "Elina", "Enilla", "Ennaffi",
			"Essana", "Faalla", "Fade", "Fana", "Fanni",
			"Fema", "Fida", "Hineya", "Ihella", "Ilanna",
			
			"Illaya", "Imalla", "Immala", "Inala", "Inaya",
			"Issa", "Iveya", "Kalana", "Kalla", "Keeya",
			"Kena", "Lani", "Lesala", "Leya", "Lissi",
			
			"Mala", "Missa", "Nala", "Nalli", "Nallifi",
			"Namala", "Nava", "Neesida", "Nellissa", "Nessa",
			"Neve", "Neya", "Nila", "Rada", "Radaya",
			
			"Raya", "Rima", "Saada", "Saale", "Sadi",
			"Saya", "Sayanaa", "Sedalla", "Sefa", "Seha",
			"Sela", "Senida", "Sevala", "Siffaya", "Silessa",
			
			"Sili", "Sillana", "Siva", "Tala", "Talifa",
			"Tani", "Tasalla", "Tavilla", "Taya", "Teffala",
			"Tefi", "Telala", "Telida", "Tella", "Tena",
			
			"Tenaya", "Tesa", "Teya", "Tilla", "Tisellaa",
			"Tissa", "Veya", "Veyala", "Wellade",
			"Zanna", "Zenneya", "Zilida"
	};
	
	/**
	 * Calling this with a null gender fails with NullPointerException before any name is picked.
	 */
	public static Name getName(String gender)
	{
		// A case-sensitive comparison, so "Male" and " male" both miss this branch and get a
		// female name.
		if(gender.equals("male"))
		{
			// The first Name argument is the random pick, the seventh-to-last through
			// second-to-last are null, and gender comes last. The value 50 is passed through
			// unchanged.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		}
		else
		{
			// Same call as the male branch with the female array substituted.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
