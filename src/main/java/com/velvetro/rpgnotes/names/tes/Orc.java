/*
 * Builds a random orc-style Name from a given name and a surname, both picked from one fixed array
 * chosen by gender, with "Gro-" prefixed to the surname for the male array and "Gra-" for the
 * female one. getName is the only entry point. It reads the two private arrays through getRandom,
 * inherited from RandomName. It writes each pick into the static fields name and lastName, which
 * are not declared here and so are shared with any other code that uses them. Nothing needs to be
 * set up before calling it.
 */
package com.velvetro.rpgnotes.names.tes;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Holds no instance state, so all behaviour here is in the static getName.
 */
public class Orc extends RandomName {
	
	/**
	 * Pool for the male branch. It supplies both the given name and the surname, so the loop in
	 * getName needs at least two entries that differ ignoring case, or it never ends.
	 */
	private static final String[] MaleNames = {
			"Agronak", "Atulg", "Azuk", "Bagamul", "Bakh", "Baronk", "Bashag", "Bat", "Bazgulub",
			"Bazur", "Bogakh", "Bogrum", "Borug", "Both", "Brag", "Brokil", "Brugo", "Bugak", "Bugdul",
			"Bugharz", "Bugrash", "Bugrol", "Bumbub", "Burul", "Burz", "Dreggs", "Dubok", "Dular",
			"Dulfish", "Dulphumph", "Duluk", "Duma", "Dumag", "Dumbuk", "Dumburz", "Dur", "Durbul",
			"Durgash", "Durzol", "Durzub", "Durzum", "Emmeg", "Gakkenfeld", "Garothmuk", "Garzonk",
			"Gashna", "Gaturn", "Ghamborz", "Ghamonk", "Ghola", "Ghoragdush", "Ghorlorz", "Ghorub",
			"Glush", "Gnaw Tooth", "Gogron", "Gorgo", "Gortwog", "Graklak", "Graman", "Grommok",
			"Guarg", "Gul", "Gurak", "Hanz", "Khadba", "Khagra", "Khargol", "Koffutto", "Krognak",
			"Kurdan", "Kurz", "Largakh", "Lorbumol", "Lorzub", "Lugdum", "Lugrub", "Lum", "Lumdum",
			"Lurog", "Luronk", "Magra", "Magub", "Maknok", "Mash", "Matuk", "Mauhul", "Mazorn", "Mol",
			"Morbash", "Mugdul", "Muk", "Murag", "Murkub", "Murzol", "Nag", "Nar", "Nash", "Ogrumbu",
			"Olfin", "Olumba", "Optio", "Orakh", "Orok", "Ra'Gruzgob", "Rogdul", "Rugdumph", "Shagol",
			"Shagrol", "Shakh", "Shamar", "Shamob", "Shargam", "Sharkub", "Shat", "Shazgob", "Shobob",
			"Shulong", "Shum", "Shura", "Shurkul", "Shuzug", "Snaglak", "Snakha", "Snat", "Sorogth",
			"Ugdumph", "Ughash", "Ulam", "Ulmug", "Umbra", "Umug", "Uram", "Urbul", "Urim", "Urzog",
			"Ushamph", "Ushat", "Ushnar", "Uzul", "Yadba", "Yagak", "Yak", "Yam", "Yambagorn",
			"Yambul", "Yargol", "Yashnarz", "Yatur", "Moghakh", "Bologra", "Dul", "Durz", "Grat",
			"Gruzgob", "Mug", "Muzgonk", "Ogrul", "Urul", "Makor", "Olpac", "Buramog", "Mogrul",
			"Balagog", "Bashnag", "Borkul", "Burguk", "Durak", "Dushnamub", "Gadba", "Gat", "Ghamorz",
			"Ghorbash", "Ghunzul", "Grogmar", "Grushnag", "Gularzob", "Kharag", "Larak", "Lob", "Lurbuk",
			"Mahk", "Makhel", "Malkus", "Mauhulakh", "Moth", "Mul", "Mulush", "Nagrub", "Oglub", "Ogol",
			"Olur", "Ulag", "Umurn", "Urag", "Yamarz", "Yar", "Bumnog", "Buzog", "Carzog", "Dugroth",
			"Gard", "Garnikh", "Gashzug", "Glaz", "Glurnt", "Gogrikh", "Golbag", "Gruluk", "Grunyun",
			"Gruzdash", "Gulzog", "Guzg", "Kharsh", "Klang", "Logbur", "Lugbur", "Luzmash", "Mazgro",
			"Mekag", "Molg", "Ograt", "Olfim", "Othbug", "Ragbur", "Rhosh", "Rogurog", "Rozag",
			"Rugmeg", "Shagrod", "Skulzak", "Targoth", "Tazgol", "Uggnath", "Ugruntuk", "Unrahg",
			"Yzzgol", "Zegol", "Godrun", "Gudrig", "Gushagub", "Kurog", "Loghorz", "Durgob", "Grul",
			"Mog", "Othmash", "Ramolg", "Shelakh", "Uzgakh"
			};
	
	/**
	 * Pool for every gender value other than exactly "male"; the same rule of two entries that
	 * differ ignoring case applies.
	 */
	private static final String[] FemaleNames = {
			"Agrob", "Alfiers", "Badbog", "Bashuk", "Batul", "Bogdub", "Borba", "Bugdurash", "Bula",
			"Bulak", "Bulfim", "Bum", "Bumph", "Burub", "Burzob", "Dura", "Durgat", "Gashnakh", "Ghob",
			"Glasha", "Glob", "Gluronk", "Gonk", "Grazob", "Gulfim", "Homraz", "Kepkajna", "Kharzug",
			"Lagakh", "Lambug", "Lazgar", "Luktuv", "Mazoga", "Mog", "Mogak", "Mor", "Morn",
			"Murob", "Murzush", "Muzgonk", "Nargol", "Oghash", "Orag", "Orbul", "Ragash", "Rogbut",
			"Rogmesh", "Rolfish", "Rulfim", "Shadbak", "Shagar", "Shagdub", "Sharn", "Sharog",
			"Shelur", "Sloomalah", "Snak", "Ugak", "Uloth", "Ulumpha", "Umar", "Umog", "Urzoth",
			"Urzul", "Ushug", "Yazgash", "Durz", "Grat", "Arob", "Atub", "Bagrak",
			"Batum", "Bolar", "Bor", "Borgakh", "Dulug", "Garakh", "Ghak", "Gharol", "Ghorza",
			"Gul", "Lash", "Mogdurz", "Murbul", "Sharamph", "Shel", "Shuftharz", "Ugor", "Urog",
			"Urzoga", "Yag", "Yatul", "Glurala", "Agli", "Agrash", "Azlakha", "Bazgara", "Bluga",
			"Dufbash", "Garlub", "Ghratutha", "Glesh", "Glurdag", "Grubalash", "Gulara", "Lagabul",
			"Laganakh", "Lagruda", "Lambur", "Lamburak", "Legdul", "Lokra", "Lurgush", "Moglurkgul",
			"Magula", "Nazubesh", "Othikha", "Sgrugha", "Shargra", "Sholg", "Shuzrag", "Snagara",
			"Snarga", "Stulga", "Thishnaku", "Ufgra", "Ugrash", "Undusha", "Uratag", "Voltha",
			};
	
	/**
	 * Compares gender case-sensitively, so "male" takes the male pool while "Male", "female" or
	 * any other string falls through to the female pool. A null gender throws NullPointerException
	 * at the equals call.
	 */
	public static Name getName(String gender) {
		// the surname is drawn from the same list and must differ from the first name
		if (gender.equals("male")) {
			// Both picks are redrawn on each pass, so a case-insensitive match such as "Bat" and
			// "Bat" discards the given name as well as the surname.
			do {
				name = getRandom(MaleNames, 50);
				// This draw is independent of the first one, taken from the same array with the
				// same second argument.
				lastName= getRandom(MaleNames, 50);
			} while (name.equalsIgnoreCase(lastName));
			// A surname pick of "Bat" becomes "Gro-Bat". The prefix is added only after the loop,
			// so the comparison sees the bare names.
			return new Name(name, "Gro-"+lastName, " ", null, null, null, null, gender);
		}
		// Reached for every gender other than "male", and it reuses the same shared fields as the
		// male branch.
		do {
			name = getRandom(FemaleNames, 50);
			lastName = getRandom(FemaleNames, 50);
		} while (name.equalsIgnoreCase(lastName));
		// A surname pick of "Borba" yields "Gra-Borba". The gender string is passed through
		// unchanged, so a caller's "Female" or "other" is stored as given.
		return new Name(name, "Gra-"+lastName, " ", null, null, null, null, gender);
	}
	
}
