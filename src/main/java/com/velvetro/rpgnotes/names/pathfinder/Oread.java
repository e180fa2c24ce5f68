/*
 * Returns a random oread given name from a male or female list and packages it as a Name with only
 * the given name and gender set. getName makes the single choice between the two static arrays,
 * then defers the actual pick to getRandom from RandomName. No state changes between calls, so
 * repeated calls are independent.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Oread extends RandomName
{
	/**
	 * Read-only pool for the male branch; its length differs from the female pool, but both are
	 * handed to getRandom with the same second argument.
	 */
	private static final String[] MaleNames = new String[]
	{
			"Alnoros", "Alor", "Amdys", "Amytrar", "Anhor",
			"Anhyr", "Anollar", "Antis", "Ardos", "Arhas",
			"Arlum", "Arrot", "Artun", "Athrot", "Bamvar",
			
			"Bardo", "Beltat", "Bolthas", "Bonmyt", "Bontulor",
			"Byltus", "Byrnos", "Daftur", "Dellos", "Delor",
			"Demdyr", "Diddar", "Doddos", "Dorhas", "Dunvos",
			
			"Eltur", "Erdir", "Ervus", "Ganvar", "Gefar",
			"Gelter", "Gelthu", "Gether", "Gilmar", "Gulthor",
			"Gurros", "Gylas", "Gylmur", "Gynham", "Haslo",
			
			"Illor", "Imtar", "Innur", "Ithryn", "Janvar",
			"Jarlot", "Jenhur", "Jenmyr", "Jolmyr", "Jonar",
			"Jornar", "Jortas", "Jylthur", "Lamtor", "Lanrym",
			
			"Lonhar", "Lothyr", "Lyrat", "Mentys", "Molnir",
			"Mordur", "Nirten", "Nolmir", "Nontas", "Nuntar",
			"Nurdor", "Nuthar", "Ohden", "Oldin", "Oldos",
			
			"Ollar", "Olmen", "Olthar", "Omhys", "Onrun",
			"Ontyr", "Oret", "Orhafar", "Orhat", "Orlit",
			"Ortan", "Ortos", "Palen", "Parlan", "Pelmot",
			
			"Pylthor", "Pyltyr", "Renas", "Rotryn", "Ruhnat",
			"Ruldet", "Saldas", "Saldir", "Sallur", "Salmat",
			"Saltis", "Salum", "Sardur", "Sarros", "Sarvan",
			
			"Selmat", "Sethren", "Sirmot", "Solmar", "Somdar",
			"Sorvar", "Sulnartar", "Sylnat", "Sylonnar", "Synam",
			"Syrdor", "Sythos", "Tamos", "Tanatros", "Telmer",
			
			"Tevan", "Tinvas", "Tirnat", "Toddar", "Tollar",
			"Tollor", "Tolmos", "Tomvar", "Tonmir", "Torit",
			"Tornas", "Tudar", "Tunhor", "Tydar", "Tyltaddas",
			
			"Ulet", "Ultur", "Umdyr", "Urdus", "Urros",
			"Urtar", "Urtarris", "Uthren", "Valthan", "Venyr",
			"Virdat", "Votras", "Vyltor", "Vyntem", "Yvrot"
	};
	
	/**
	 * Pool for any gender that is not exactly "male", including misspellings or different casing.
	 */
	private static final String[] FemaleNames = new String[]
	{
			"Afadu", "Afferya", "Ahanni", "Alneshta", "Alsha",
			"Ansa", "Anyaffe", "Ashahsa", "Ashela", "Ashta",
			"Asla", "Balsha", "Belha", "Bererya", "Beshti",
			
			"Besthana", "Dashti", "Destha", "Detya", "Dirha",
			"Disna", "Distha", "Ersheya", "Ershila", "Esmi",
			"Esna", "Ethyema", "Ghathya", "Ghatiyara", "Ghersha",
			
			"Heya", "Hilna", "Hisa", "Hisne", "Histha",
			"Ifisa", "Ihva", "Irshani", "Irya", "Loretya",
			"Mirya", "Mithya", "Munnilsa", "Nalha", "Nannedi",
			
			"Nenenfi", "Nilsela", "Nishta", "Nisma", "Nithiya",
			"Nohsa", "Nolma", "Nosasne", "Nysene", "Ommorya",
			"Onya", "Pashe", "Pasya", "Pesla", "Pushta",
			
			"Rasne", "Rinthe", "Riretha", "Ritya", "Runa",
			"Runya", "Saneshtu", "Sartha", "Sashti", "Satya",
			"Satyora", "Sharostha", "Shashti", "Shera", "Sheti",
			
			"Shetoni", "Shira", "Shisya", "Shona", "Siffa",
			"Siharsa", "Sorha", "Sunne", "Tahviya", "Tesya",
			"Thalmi", "Thalne", "Thanthe", "Theshati", "Thestha",
			
			"Thethyira", "Thilma", "Thirsa", "Thisyena", "Thorsa",
			"Tohni", "Vanya", "Velemi", "Visthare", "Washta"
	};
	
	/**
	 * Static entry point; gender must not be null, since equals is invoked on it directly.
	 */
	public static Name getName(String gender)
	{
		// Only the exact string "male" takes this branch. For example, "MALE" returns a
		// female-list name whose stored gender is still "MALE".
		if(gender.equals("male"))
		{
			// Six null arguments leave every Name field after the first unset; only the random
			// pick and the caller's gender string are filled in.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		}
		else
		{
			// Identical to the male call apart from the array, so any change to the Name arguments
			// must be made in both branches.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
