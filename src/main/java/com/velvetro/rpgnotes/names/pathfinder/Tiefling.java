/*
 * Generates a random tiefling given name and returns it as a Name carrying only that name and the
 * caller's gender. getName compares the gender with "male" to pick one of two static arrays, then
 * hands that array and a fixed constant to the inherited getRandom. The string returned becomes
 * the Name's first argument, and six null arguments follow before the gender. The arrays are never
 * modified here and hold no per-call state, so calls can be made in any order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Inherits from RandomName, whose getRandom must be static because it is called unqualified from
 * the static getName.
 */
public class Tiefling extends RandomName
{
	/**
	 * Male candidates; this array is noticeably longer than the female one. Both still go through
	 * getRandom with the same constant 50, so any change to that argument affects both lists
	 * alike.
	 */
	private static final String[] MaleNames = new String[]
	{
			"Aculloth", "Adan", "Adror", "Akres", "Alic",
			"Alokat", "Alvodes", "Anrus", "Anstar", "Arkus",
			"Arniot", "Arornak", "Atir", "Atrucnar", "Balek",
			
			"Baru", "Becnur", "Bevec", "Bioner", "Birus",
			"Bodoc", "Bortir", "Cradok", "Crilli", "Dagoc",
			"Dalot", "Dalvan", "Dasek", "Dellisar", "Denroga",
			
			"Didollis", "Diores", "Donotar", "Dosat", "Dosullet",
			"Dymir", "Dyskur", "Edrias", "Elec", "Elvet",
			"Enac", "Envus", "Erden", "Erkos", "Ernek",
			
			"Erot", "Errdar", "Ertios", "Esath", "Esemiak",
			"Esker", "Esreth", "Etec", "Gacet", "Gelvus",
			"Giadeth", "Gillin", "Ginot", "Ginrac", "Ginro",
			
			"Ginrus", "Godiac", "Gotith", "Gurdos", "Haciac",
			"Haldrak", "Hallur", "Harek", "Hatryr", "Hernik",
			"Hetas", "Hinvan", "Hirnuc", "Hocak", "Honro",
			
			"Icyr", "Ikan", "Ilat", "Ildrat", "Ildres",
			"Imir", "Inrat", "Inrion", "Inviar", "Iodas",
			"Iomith", "Irakrios", "Irat", "Irdat", "Iridis",
			
			"Iridon", "Irnak", "Irrdan", "Irrdet", "Irrdos",
			"Irtec", "Irtor", "Itis", "Kaldror", "Kelath",
			"Kerun", "Kildras", "Kiolath", "Kivan", "Kivas",
			
			"Kollak", "Kovyr", "Krenvas", "Krodac", "Kronrot",
			"Kurdo", "Kuskan", "Kyrtian", "Macarath", "Madrus",
			"Maldrek", "Medalus", "Menvan", "Migric", "Miotrun",
			
			"Mollos", "Molos", "Motiak", "Mugoc", "Oceth",
			"Olvir", "Onik", "Onvath", "Orrdak", "Orvek",
			"Osit", "Oskir", "Otur", "Ovek", "Ovith",
			
			"Renoth", "Revar", "Rogian", "Runir", "Ruten",
			"Sardit", "Saret", "Sarrdo", "Sarvin", "Satis",
			"Sellat", "Senak", "Serrdok", "Setar", "Setir",
			
			"Setrar", "Shadus", "Shaldrok", "Sherak", "Shevat",
			"Shiset", "Shokris", "Shoremoth", "Shortac", "Shunek",
			"Shunren", "Siasus", "Siggis", "Silic", "Sillias",
			
			"Sioreth", "Sirdon", "Sitos", "Sitrar", "Sodas",
			"Sodrar", "Sogus", "Soldrek", "Solvor", "Sorun",
			"Sotek", "Sotus", "Sullak", "Tacit", "Talar",
			
			"Tarit", "Tatrek", "Telar", "Teldrat", "Temerith",
			"Tesoc", "Tidac", "Tiotes", "Titos", "Tolvis",
			"Tonur", "Toviak", "Tovis", "Tudar", "Tulvar",
			
			"Turvec", "Tyllor", "Tytos", "Ucir", "Udrar",
			"Uldrak", "Uldrios", "Ulvic", "Urven", "Usras",
			"Utrus", "Valat", "Vasran", "Viardis", "Vicrate",
			
			"Vido", "Vinrio", "Vinriolor", "Vinvor", "Viosyt",
			"Viramus", "Vonrak", "Voren", "Yanur", "Yator",
			"Yavar", "Yianvet", "Yiavic", "Yioset", "Yomas",
			
			"Yornus", "Yorvok", "Zacnar", "Zacros", "Zaggor",
			"Zamoth", "Zanvok", "Zarvan", "Zasran", "Zatordac",
			"Zatotek", "Zeduc", "Zekis", "Zelat", "Zernoc",
			
			"Zerole", "Zeskon", "Ziardes", "Zidros", "Zinek",
			"Zirnec", "Zodrys", "Zomek", "Zonvith", "Zoren",
			"Zucros", "Zurat", "Zurkus"
	};
	
	/**
	 * Female candidates, also used for every gender string that does not equal "male" exactly.
	 */
	private static final String[] FemaleNames = new String[]
	{
			"Deiyola", "Dialla", "Fadala", "Fandea", "Faris",
			"Felronda", "Felsana", "Hadris", "Halsa", "Hefa",
			"Helis", "Helna", "Hemala", "Heneth", "Himria",
			
			"Hirath", "Hiszeth", "Indranna", "Kaina", "Kalla",
			"Kandra", "Kasidra", "Kayeth", "Keala", "Keanath",
			"Kedrea", "Keldra", "Khalrea", "Khaya", "Khedra",
			
			"Khella", "Khialli", "Khisra", "Kialdra", "Kilarra",
			"Lada", "Lanea", "Larsa", "Layeth", "Leira",
			"Lirzel", "Lorena", "Matrea", "Meldeth", "Mellisan",
			
			"Mirsa", "Misa", "Mosaira", "Mosrena", "Nadola",
			"Naneil", "Nara", "Narsa", "Narza", "Naseth",
			"Nasrath", "Navia", "Neinel", "Nelain", "Nellana",
			
			"Nelra", "Nemith", "Niala", "Nidana", "Ninzeth",
			"Nirean", "Nisha", "Nomdra", "Nondra", "Noyeth",
			"Ravela", "Remsi", "Riffala", "Rimdra", "Rinna",
			
			"Salana", "Sarsa", "Sefra", "Sela", "Selliza",
			"Selna", "Sena", "Senna", "Sera", "Serana",
			"Serina", "Shala", "Shanna", "Shareth", "Sharra",
			
			"Shedala", "Sheidra", "Shenda", "Sherria", "Shindala",
			"Shora", "Shoya", "Sira", "Siyath", "Somdra",
			"Sondra", "Sotana", "Strala", "Strela", "Strena",
			
			"Strinzel", "Talra", "Tanith", "Tarria", "Teafeth",
			"Telina", "Thamai", "Thara", "Thaya", "Thendra",
			"Thevora", "Thidra", "Thira", "Thitra", "Varrala",
			
			"Villeth", "Vilsa", "Zaleth", "Zalleil", "Zavra",
			"Zeifra", "Zenda", "Zennith", "Ziris", "Zitala",
			"Zoldra"
	};
	
	/**
	 * The result depends only on the gender argument and whatever getRandom returns. The gender is
	 * copied into the Name as given, without normalisation, so callers see back the exact string
	 * they passed.
	 */
	public static Name getName(String gender)
	{
		// Because equals is called on gender, a null argument throws NullPointerException. Any
		// other non-"male" value, such as "M", "Male" or an empty string, quietly selects the
		// female list instead of failing.
		if(gender.equals("male"))
		{
			// Builds the Name from the random male pick; the six nulls leave the remaining Name
			// parts empty for the caller to fill or ignore.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		}
		else
		{
			// Differs from the male branch only in the array, so edits to the Name arguments need
			// to be kept in step across both lines.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
