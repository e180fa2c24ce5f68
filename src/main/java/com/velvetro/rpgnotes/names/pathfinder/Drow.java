/*
 * Returns a random given name for a gender, drawn from one of two fixed lists and wrapped in a
 * Name. getName compares the gender text, hands the matching list and the number 50 to the
 * inherited getRandom, and puts the result into a new Name with the gender. Nothing is stored
 * between calls.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Drow extends RandomName {
	/**
	 * Male candidates, read only through getName; the final modifier fixes the reference, not the
	 * contents.
	 */
	private final static String[] MaleNames = {
			"Acnyr", "Akior", "Akrer", "Arcavato", "Arcemoss", "Belaern", "Caetir", "Celrox", "Cendrog", "Codrud",
			"Dralvyr", "Drern", "Drex", "Drilax", "Drolfan", "Drovic", "Drox", "Drylrod", "Egnir", "Elendar",
			"Elkantar", "Elrar", "Elriorn", "Elvadnar", "Endrad", "Eruc", "Felmon", "Filraen", "Firyin", "Forryn",
			"Ginzu", "Grelvorn", "Grimdrog", "Guldor", "Iknarn", "Ildan", "Ilvindirn", "Incarn", "Indrax", "Irdriss",
			"Irnor", "Kaelmourn", "Khalrax", "Khator", "Khelmac", "Khion", "Kindross", "Kion", "Kougnar", "Kretoc",
			"Mirrendier", "Mogass", "Narzoc", "Niraed", "Nuleg", "Nundryr", "Odnirn", "Omdrir", "Orren", "Pharnox",
			"Qyirn", "Randrin", "Relonor", "Ryltar", "Sabal", "Sindar", "Sion", "Solun", "Sondrass", "Sorax",
			"Syrendross", "Syrn", "Tabnen", "Tegvir", "Ternag", "Tior", "Tornyc", "Torur", "Umlac", "Undriex",
			"Vanzer", "Viorn", "Volfoc", "Wirou", "Worran", "Wyrnad", "Xarann", "Yirzeg", "Ymmess", "Ynzag",
			"Yrdrac", "Zarn", "Zaroc", "Zemless", "Zeyn", "Zignur", "Zolfan", "Zolrax", "Zorzax", "Zov"
	};
	/**
	 * Female candidates, used for any gender string other than exactly "male", including
	 * unexpected values.
	 */
	private static final String[] FemaleNames = {
			"Acnasi", "Adva", "Aehenu", "Aeris", "Ahaiss", "Althea", "Ashra", "Cevra", "Ciala", "Daestra",
			"Darainess", "Edilra", "Edrei", "Efris", "Eirya", "Eisolriss", "Enara", "Enra", "Eraini", "Essya",
			"Faeryl", "Faevis", "Fessya", "Fiare", "Freya", "Furshia", "Fyana", "Gelensha", "Haelra", "Hesora",
			"Hiesi", "Hiren", "Icsya", "Ilvaria", "Ishris", "Isuhu", "Jalra", "Jastria", "Jendia", "Jiandi",
			"Johysis", "Lishonna", "Loscivia", "Ludra", "Lythrana", "Minra", "Nimvia", "Ninrani", "Niraen", "Nokshae",
			"Nulara", "Nullai", "Olandre", "Ondynra", "Oshadu", "Palshe", "Raelia", "Raleni", "Ralla", "Rannenth",
			"Ranvi", "Rashendi", "Resuna", "Sciera", "Scula", "Scyliss", "Senru", "Serna", "Sevrya", "Shimyra",
			"Sirnya", "Sonria", "Taeshres", "Tahira", "Tamri", "Thala", "Theifren", "Thevrala", "Thilla", "Thilra",
			"Thirza", "Thunra", "Tillya", "Tisenna", "Triel", "Ulria", "Vierna", "Vishra", "Wanru", "Wiashru",
			"Xesa", "Xiella", "Xyalu", "Yande", "Yarniss", "Zephesha", "Zerna", "Zesstra", "Ziphrae", "Zyrah"
	};

	public static Name getName(String gender) {
		// Only the literal lowercase "male" selects the male list; for example "Male" yields a
		// female name, and a null argument fails with NullPointerException before any list is
		// read.
		if (gender.equals("male")) {
			// Apart from the name and the gender, every other Name field is left null here.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
