/*
 * Draws a random undine given name from a gender-specific list and returns it inside a Name with
 * every other component null. getName does the branch on the gender string, and the inherited
 * getRandom does the pick from the chosen static array. Nothing is cached or changed between
 * calls.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * The subclass adds no instance members, so RandomName is used only for its static getRandom.
 */
public class Undine extends RandomName
{
	/**
	 * Fixed male list; the final modifier prevents reassignment of the array reference only.
	 */
	private static final String[] MaleNames = new String[]
	{
			"Abesh", "Acav", "Adir", "Agnish", "Akbar",
			"Akder", "Akemmar", "Aknor", "Amid", "Anbak",
			"Arek", "Aven", "Avinnar", "Daar", "Dash",
			
			"Dharak", "Dherven", "Donbar", "Doren", "Ebesh",
			"Edosh", "Egvar", "Endok", "Ervaan", "Evan",
			"Eved", "Gador", "Gash", "Genbar", "Ghardesh",
			
			"Ghirek", "Ghiv", "Ginesh", "Ginnak", "Gogvak",
			"Igmar", "Ignin", "Iknar", "Irdid", "Irdir",
			"Irger", "Irosh", "Jamash", "Jebor", "Jodak",
			
			"Jogosh", "Jomak", "Jonnir", "Joran", "Jorvak",
			"Khabek", "Khan", "Khash", "Kherok", "Khorved",
			"Maakor", "Mikmar", "Moren", "Movar", "Naan",
			
			"Nakad", "Namdor", "Nash", "Nerden", "Neren",
			"Nigmid", "Nimar", "Nivek", "Nodan", "Nodav",
			"Nodek", "Obin", "Obish", "Ocar", "Odevik",
			
			"Odish", "Ogdoon", "Ogven", "Okbor", "Okdor",
			"Okvinor", "Omar", "Onber", "Ondid", "Ondir",
			"Onik", "Orid", "Orvosh", "Orzak", "Ovar",
			
			"Radid", "Ragnid", "Rash", "Rendish", "Rhogar",
			"Rigmor", "Rijek", "Rikdor", "Rocer", "Rognad",
			"Rojoon", "Rokder", "Romir", "Shadok", "Sham",
			
			"Shargon", "Shegor", "Shek", "Shekar", "Shen",
			"Shidar", "Shocar", "Shonak", "Shonnar", "Vaagor",
			"Vash", "Venok", "Vesh", "Vinam", "Viranor",
			
			"Vish", "Vogar", "Zaar", "Zarvid", "Zash",
			"Zesh", "Zevinir", "Zod", "Zojak", "Zoraj"
	};
	
	/**
	 * Fixed female list, reached by every gender value other than exactly "male".
	 */
	private static final String[] FemaleNames = new String[]
	{
			"Aanra", "Adanra", "Afzara", "Algelya", "Alguna",
			"Anefe", "Arda", "Avadu", "Avya", "Berana",
			"Caluri", "Ceda", "Celu", "Cenya", "Cila",

			"Cura", "Dadya", "Denfya", "Dila", "Dirha",
			"Elfy", "Ervya", "Faanra", "Felu", "Filda",
			"Fyami", "Fyana", "Fyda", "Fydala", "Fydera",
			
			"Fynya", "Hefna", "Hela", "Helfa", "Helnaa",
			"Hira", "Ihalya", "Irvy", "Iryan", "Iryani",
			"Lahnya", "Lareda", "Lifzaa", "Lilna", "Linaa",
			
			"Ludela", "Luma", "Lumya", "Lyani", "Lyfna",
			"Lylga", "Lymena", "Mirha", "Mylaby", "Myra",
			"Narbya", "Nefdya", "Nelfe", "Nemra", "Nerza",
			
			"Nilda", "Nilfa", "Nuffara", "Nula", "Nuva",
			"Paldi", "Pari", "Pirza", "Raali", "Rena",
			"Ridza", "Rina", "Rindira", "Rinna", "Runi",
			
			"Runnya", "Ryla", "Ryma", "Saalni", "Saane",
			"Safanra", "Sanda", "Senya", "Silavya", "Silda",
			"Sirda", "Sudza", "Suleni", "Sumalya", "Syama",
			
			"Syandaa", "Syfa", "Symraa", "Uhida", "Ulna",
			"Unera", "Uvrena", "Walya", "Wanrya", "Welna",
			"Ybya", "Ylda", "Zaalya", "Zalga", "Zami",
			
			"Zenya", "Zufira"
	};
	
	/**
	 * Requires a non-null gender; the value is stored in the returned Name exactly as passed.
	 */
	public static Name getName(String gender)
	{
		// A case-sensitive exact test, so "Male" or "female" both take the else branch.
		if(gender.equals("male"))
		{
			// The male pick fills the first Name slot, null fills the next six, and the caller's
			// gender is last. The 50 matches the female branch.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		}
		else
		{
			// Same construction as the male branch, using the female list.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
