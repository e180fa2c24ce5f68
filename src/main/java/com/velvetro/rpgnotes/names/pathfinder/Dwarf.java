/*
 * Produces a random given name for a gender by picking from one of two fixed string lists. The
 * static getName method decides which list to use from the gender text, lets the inherited
 * getRandom select an entry, and returns a fresh Name holding that entry and the gender with its
 * other fields null. The lists are constant class data, so repeated calls share no changing state
 * and can be made in any order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Dwarf extends RandomName {
	/**
	 * Male candidates; private and static, so this class alone reads them and all calls share one
	 * copy, while final only prevents reassigning the reference.
	 */
	private final static String[] MaleNames = {
			"Arnot", "Askan", "Biorsk", "Braid", "Bran", "Brer", "Brilbram", "Brunyar", "Dietgar", "Dognir",
			"Dolgrin", "Dolmot", "Draack", "Drair", "Drak", "Drilgrodd", "Drir", "Drod", "Drok", "Drolf",
			"Drungruck", "Edgud", "Edrukk", "Egon", "Eklird", "Elbord", "Emgil", "Enger", "Ewald", "Falko",
			"Farag", "Fard", "Farg", "Fargrols", "Fiord", "Folkmar", "Fongad", "Fudd", "Fyn", "Gadiot",
			"Garsk", "Gored", "Gral", "Grals", "Grarg", "Gril", "Grildarg", "Grol", "Grools", "Gror",
			"Grorg", "Gruc", "Grut", "Haderg", "Hails", "Hakkock", "Harsk", "Heimar", "Heimrad", "Helbak",
			"Hilger", "Hiol", "Hord", "Hordar", "Horst", "Hugo", "Hukar", "Ibmird", "Icrut", "Idnak",
			"Igmar", "Ingbert", "Ingmar", "Iocmyn", "Iognek", "Ioldrug", "Ior", "Jazmar", "Jorg", "Juls",
			"Kelgrum", "Korack", "Kord", "Mord", "Obik", "Ocnoc", "Oddock", "Ogrom", "Olbram", "Oldreld",
			"Orbel", "Ortwig", "Ortwin", "Otwin", "Ozbak", "Radon", "Reimar", "Reimrad", "Reinrad", "Rogar",
			"Rogard", "Rolar", "Romar", "Rorg", "Rudgyr", "Ruls", "Ruvek", "Siegmar", "Siegward", "Sruck",
			"Srugnor", "Staardack", "Stac", "Stadnag", "Stailbod", "Staldir", "Stanfor", "Stanug", "Stigmar", "Stimdarg",
			"Stiord", "Stom", "Storg", "Straar", "Strag", "Stridd", "Stril", "Strird", "Strolbod", "Strord",
			"Struc", "Strulduck", "Stug", "Tak", "Tals", "Tenuk", "Tils", "Tirgrim", "Tongrul", "Torg",
			"Torvic", "Traick", "Trald", "Trarsk", "Tril", "Troverg", "Truk", "Trurg", "Tryzdald", "Tulbug",
			"Tulgrack", "Ucdaal", "Ugrir", "Uknadd", "Ulgaan", "Ulrich", "Uls", "Urgruld", "Versk", "Viogam",
			"Virbok", "Volgug", "Volkmar", "Vorstuld", "Vulcus", "Waarsk", "Weld", "Wergril", "Wigmar", "Worg",
			"Worstom", "Yrgec", "Zig", "Ziggat"
	};
	/**
	 * Female candidates; they are also returned for any gender value that is not exactly "male".
	 */
	private static final String[] FemaleNames = {
			"Aberta", "Agna", "Alindra", "Alma", "Anga", "Angra", "Anngva", "Ansela", "Arista", "Arna",
			"Asga", "Auberta", "Belma", "Berta", "Bertarda", "Bertona", "Charda", "Drilbi", "Edela", "Edeld",
			"Egla", "Elgra", "Elma", "Elva", "Engra", "Engra", "Enwa", "Erna", "Etris", "Everta",
			"Fatra", "Fela", "Filda", "Fimra", "Fora", "Gera", "Gerta", "Gerthilda", "Gertra", "Gilda",
			"Gilgra", "Gista", "Hegrill", "Heilia", "Heina", "Hela", "Heldi", "Hemma", "Hilde", "Hildi",
			"Hildra", "Hilga", "Hilka", "Holgreth", "Igni", "Inge", "Ingla", "Ingra", "Ingried", "Ingrith",
			"Innith", "Irgwa", "Irma", "Ishilda", "Ivris", "Kaina", "Kaja", "Kaltra", "Kegra", "Kengva",
			"Kirsa", "Klois", "Kodla", "Kona", "Lamberta", "Laran", "Lorta", "Merit", "Norta", "Ondir",
			"Orta", "Ortra", "Osa", "Osta", "Ottea", "Paldra", "Rada", "Rama", "Runa", "Rusilda",
			"Sadri", "Shara", "Sharda", "Sitri", "Sodri", "Stinda", "Throlla", "Tomra", "Torra", "Torta",
			"Ugva", "Ulrika", "Ulrikka", "Ulris", "Ulwa", "Unga", "Unis", "Urgwa", "Uvleth", "Wangra",
			"Wena", "Wilda", "Wilka", "Yaldi", "Yanka", "Yargwa", "Yorba", "Yotri", "Yulgra"
	};

	/**
	 * Builds a new Name each time and never caches one, so two calls with the same gender can give
	 * different names.
	 */
	public static Name getName(String gender) {
		// The comparison is case-sensitive and only the exact text "male" matches, so "MALE" or
		// "m" goes to the female list, and passing null throws NullPointerException from the
		// equals call.
		if (gender.equals("male")) {
			// Argument order matters: the picked name goes first, the six null slots follow, and
			// the caller's gender string is passed unchanged as the final argument.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			// Mirrors the male branch with the female list, so the two branches differ only in
			// which array reaches getRandom.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
