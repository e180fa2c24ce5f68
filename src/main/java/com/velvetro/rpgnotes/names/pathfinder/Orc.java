/*
 * Produces a random orc given name, drawn from one of two fixed name lists picked by gender, and
 * wraps it in a Name. getName checks the gender string, passes the matching array to the inherited
 * getRandom helper, and builds a Name from the result. All other name parts are left null. The
 * lists are static and read-only, so callers need no setup and no particular call order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Extends RandomName so the static getName can call the inherited getRandom without qualification;
 * this only compiles if getRandom is static, and no Orc instance is ever created.
 */
public class Orc extends RandomName
{
	/**
	 * Names for the "male" branch; the blank lines in the initializer only group rows visually and
	 * add no entries.
	 */
	private static final String[] MaleNames = new String[]
	{
			"Aghark", "Akzold", "Algarg", "Alug", "Arkus",
			"Arzohk", "Ascar", "Azork", "Badur", "Barg",
			"Bog", "Bosk", "Brakk", "Bralt", "Brerg",
			
			"Brern", "Brirg", "Brog", "Bror", "Bulk",
			"Bulkk", "Burg", "Carrug", "Cram", "Cresk",
			"Crir", "Crolt", "Crork", "Crorn", "Crulk",
			
			"Crulkk", "Cruvak", "Drak", "Drald", "Dralgor",
			"Dralk", "Drar", "Drelk", "Drok", "Drold",
			"Drord", "Drukkak", "Drulgam", "Drum", "Elgarg",
			
			"Ernahk", "Fazekk", "Felzak", "Gradur", "Gralk",
			"Gralkk", "Gralt", "Grarg", "Grarn", "Grask",
			"Grelk", "Gresh", "Gresk", "Grohk", "Grok",
			
			"Grole", "Grolkk", "Grom", "Gron", "Gror",
			"Grosh", "Grot", "Gruch", "Gruk", "Gruld",
			"Grulk", "Grun", "Harg", "Hazrin", "Horg",
			
			"Horrakk", "Hozrak", "Hulgard", "Ibruk", "Idrork",
			"Igzar", "Iknur", "Ilgek", "Inguld", "Irgog",
			"Irgush", "Irok", "Irzord", "Isur", "Iverk",
			
			"Izmarg", "Izrok", "Izurk", "Kralk", "Krar",
			"Krarg", "Krelgor", "Krelk", "Krelkk", "Krerk",
			"Kresh", "Kresk", "Krobzar", "Krok", "Krokk",
			
			"Krolgog", "Krolgorn", "Krolk", "Krolkk", "Krolt",
			"Krom", "Kromrog", "Krorg", "Krosk", "Krulk",
			"Kzalt", "Kzer", "Kzerd", "Kzolk", "Kzolt",
			
			"Kzord", "Kzorg", "Kzork", "Kzot", "Kzult",
			"Kzur", "Maznak", "Mork", "Murdut", "Nakzur",
			"Nark", "Nirg", "Nokk", "Nord", "Nosk",
			
			"Ogag", "Ogzork", "Okdurg", "Orzeg", "Orzut",
			"Oskokk", "Ozmokk", "Oznak", "Oznok", "Prabur",
			"Prosh", "Rakorn", "Rankakk", "Resk", "Tesk",
			
			"Tokk", "Tolkk", "Tollesh", "Tord", "Toscarg",
			"Tosgurg", "Tovzak", "Trald", "Tralk", "Tralkk",
			"Trar", "Trelk", "Trer", "Trezolk", "Trimzok",
			
			"Trold", "Trolgard", "Trolk", "Trolt", "Tror",
			"Trord", "Trorg", "Trorn", "Trug", "Trukk",
			"Trulkk", "Trult", "Trun", "Trurk", "Tukk",
			
			"Ugzokk", "Umgurn", "Unak", "Ungakk", "Unkarn",
			"Urgask", "Urgor", "Urvar", "Urzug", "Uvikk",
			"Uvralkk", "Uzrar", "Varahk", "Vask", "Volgurk",
			
			"Volk", "Vrag", "Vrash", "Vrask", "Vrornag"
	};
	
	/**
	 * Names used for every gender string other than exactly "male".
	 */
	private static final String[] FemaleNames = new String[]
	{
			"Agnuk", "Agra", "Ahruc", "Amek", "Amuss",
			"Anra", "Arra", "Ashi", "Azna", "Balra",
			"Billra", "Bora", "Borva", "Calidda", "Chedra",
			"Choffa", "Chogro", "Cirgi", "Degja", "Durra",
			
			"Edga", "Edra", "Egna", "Elde", "Elunna",
			"Errat", "Eska", "Fada", "Fahru", "Fildi",
			"Gala", "Gebu", "Gilga", "Grahna", "Grat",
			"Grela", "Grillgiss", "Grurga", "Gukdu", "Gurva",
			
			"Iddellga", "Ilda", "Ilga", "Ilyat", "Imja",
			"Imko", "Irga", "Krisha", "Krugga", "Kudja",
			"Lagni", "Lakka", "Leffit", "Legma", "Melra",
			"Milgi", "Nallra", "Narga", "Nenga", "Nimra",
			
			"Nulba", "Nurruk", "Odga", "Ogja", "Ohma",
			"Olbin", "Ollra", "Olra", "Orza", "Osga",
			"Rihma", "Rilga", "Rillrit", "Rimra", "Romga",
			"Talra", "Tariss", "Tarre", "Tasga", "Tehra",
			"Tirris", "Todra", "Toled", "Tolgiss", "Trala",
			"Trerva", "Trokka", "Tula", "Ugnit", "Ugra",

			"Ukba", "Ukdi", "Ulga", "Unid", "Unra",
			"Unre", "Urja", "Urvina", "Vala", "Veska"
	};
	
	/**
	 * Each call builds a new Name, and the gender argument is stored unchanged, so passing
	 * "Female" gives a female-list name tagged "Female".
	 */
	public static Name getName(String gender)
	{
		// The match is exact and case-sensitive: "Male", "female" and "" all fall to the female
		// list. A null gender throws NullPointerException here, because equals is called on it.
		if(gender.equals("male"))
		{
			// The picked string fills the first Name slot, the next six are null and the last is
			// the gender. The constant 50 is passed unchanged, the same as in the female branch.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		}
		else
		{
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
