/*
 * Chooses a random goblin personal name for a gender and returns it as a Name. A single static
 * method compares the gender with "male", draws from the matching constant pool through getRandom
 * from RandomName, and builds a Name whose first argument is the drawn name and whose last
 * argument is the gender string given. The other six arguments are null. The class holds no
 * mutable state of its own, so calls do not depend on one another.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
This generator lets you randomly generate goblin names of your very own.
*/
public class Goblin extends RandomName {

	/**
	 * Male goblin pool, read only by the "male" branch of getName. Its entries are used as they
	 * are written; nothing in this class reformats them.
	 */
	private static final String[] MaleNames = {"Agglu", "Agvog", "Ambo", "Anglark",
			"Anthu", "Argonk", "Arkok", "Atgooz",
			"Bard", "Benzi", "Birg", "Boorgub",
			"Borg", "Brak", "Burg", "Chaff",
			"Chag", "Chamde", "Chaz", "Chok",
			"Choos", "Chork", "Chuffy", "Chug",
			"Chumak", "Churkus", "Craang", "Drash",
			"Dreg", "Drerk", "Drogduk", "Drognak",
			"Drognet", "Drubbus", "Druff", "Drumdaff",
			"Drurg", "Drush", "Drut", "Envog",
			"Esko", "Evdak", "Flank", "Flard",
			"Flark", "Flegno", "Flen", "Flerd",
			"Flert", "Flib", "Flibblish", "Flig",
			"Flink", "Flirk", "Floarg", "Floark",
			"Flobraff", "Flog", "Flord", "Flork",
			"Florko", "Flub", "Fluk", "Flurg",
			"Gagglek", "Gargoosh", "Gawg", "Gaz",
			"Gebnak", "Ghank", "Ghat", "Ghaz",
			"Ghengaz", "Ghig", "Ghirg", "Ghoffo",
			"Ghorg", "Ghork", "Ghundo", "Ghurd",
			"Gildrar", "Girgooz", "Gis", "Globo",
			"Gob", "Gogbark", "Gogmurch", "Gon",
			"Gord", "Gorg", "Gort", "Gorum",
			"Gous", "Grakni", "Gumguz", "Gunglank",
			"Gunk", "Hordo", "Idro", "Igto",
			"Ingba", "Ingob", "Irpork", "Jagog",
			"Jiff", "Joark", "Job", "Jodag",
			"Jonk", "Jooff", "Jorg", "Jot",
			"Jub", "Jug", "Jurk", "Jurt",
			"Kagard", "Kavak", "Kergot", "Kert",
			"Kiff", "Kirguk", "Kivas", "Kobmarg",
			"Koddok", "Korg", "Kraff", "Krart",
			"Krash", "Krek", "Krerk", "Krink",
			"Krob", "Kron", "Kronzaff", "Kronzo",
			"Krooff", "Krorg", "Krort", "Krot",
			"Kruff", "Kungo", "Kurdok", "Labblo",
			"Labnarg", "Lagord", "Lard", "Lart",
			"Lash", "Lorgon", "Lunthus", "Lunzork",
			"Magi", "Mandu", "Mibbos", "Mirk",
			"Mobnord", "Mogawg", "Mogmurch", "Morg",
			"Mort", "Munk", "Murch", "Muz",
			"Nabbek", "Nangbet", "Nark", "Neg",
			"Nengu", "Nigbo", "Nitfenk", "Nob",
			"Nog", "Nomak", "Nord", "Norg",
			"Nort", "Nuff", "Nugtark", "Nunduk",
			"Nurk", "Nurpus", "Nut", "Oagduff",
			"Obmurk", "Odgo", "Ogbirt", "Ogda",
			"Ogmas", "Ongba", "Ongbob", "Pago",
			"Pash", "Peltu", "Pindu", "Pogus",
			"Poog", "Roff", "Ronk", "Rork",
			"Rotfoot", "Tulak", "Udart", "Uddu",
			"Udro", "Udruk", "Ugden", "Ugteg",
			"Uguk", "Umbert", "Umdork", "Umgos",
			"Undorg", "Ungot", "Unk", "Unzu",
			"Urda", "Urkarg", "Urkart", "Ursunk",
			"Ututh", "Vash", "Vik", "Virgaz",
			"Virt", "Voak", "Vogun", "Vook",
			"Vork", "Vort", "Voz", "Vurg",
			"Vurt", "Wark", "Wognuk", "Zaff",
			"Zagglo", "Zank", "Zerk", "Ziltar",
			"Zoard", "Zodo", "Zodrut", "Zord",
			"Zorg", "Zork", "Zuffu", "Zug",
			"Zunglark", "Zuz"};
	/**
	 * Female goblin pool, used for every gender value that is not exactly "male", including empty
	 * strings and other casings.
	 */
	private static final String[] FemaleNames = {"Agla", "Agli", "Aka", "Akmu",
			"Akno", "Aktul", "Aldu", "Algu",
			"Aphli", "Aseth", "Ashu", "Asti",
			"Avvin", "Chee", "Chesta", "Chocko",
			"Egli", "Elba", "Eldi", "Endu",
			"Etra", "Fevva", "Folga", "Fonbi",
			"Fulla", "Geedra", "Gergi", "Gholbi",
			"Gildi", "Ginga", "Gorda", "Grakki",
			"Gredla", "Gredle", "Grepo", "Gretcha",
			"Gridli", "Grodla", "Groshu", "Grudni",
			"Gunka", "Gutla", "Hadko", "Hadri",
			"Hakka", "Higna", "Hissa", "Hoasha",
			"Hoglob", "Hokti", "Holka", "Hophi",
			"Horda", "Hunda", "Hurba", "Ikchi",
			"Irdi", "Jagmi", "Janka", "Janki",
			"Jecka", "Jogla", "Joldi", "Jugli",
			"Klivvi", "Klongy", "Klurbi", "Lagi",
			"Litra", "Luckums", "Lupi", "Medge",
			"Midlou", "Mixa", "Moophla", "Moska",
			"Muku", "Mundi", "Nacku", "Nakna",
			"Nalbo", "Naldu", "Namby", "Nanko",
			"Nekek", "Nogu", "Nomba", "Noophi",
			"Nugna", "Nuldi", "Odni", "Ogla",
			"Oglopa", "Ogma", "Oklik", "Okmo",
			"Okna", "Okto", "Olba", "Olgi",
			"Omba", "Onbis", "Oncha", "Onda",
			"Onga", "Orda", "Ordi", "Orka",
			"Otla", "Rakni", "Ramdi", "Rempy",
			"Reta", "Rixe", "Rokta", "Roska",
			"Rosta", "Ruxi", "Ruxu", "Ukchu",
			"Ukme", "Ukna", "Ulbu", "Ulda",
			"Ulgo", "Unbu", "Ustu", "Uxa",
			"Vakka", "Vilko", "Vrasha", "Vrilga",
			"Vrimba", "Vruta", "Vuncha", "Yagla",
			"Yalla", "Yassuth", "Yeldis", "Yokcho",
			"Yorge", "Yosso", "Youpi", "Yussis",
			"Yutla", "Zanbi", "Zatroa", "Ziku",
			"Zodna", "Zoga", "Zolka", "Zosti"};

	/**
	 * There is no validation beyond the equals check. Passing null throws NullPointerException on
	 * the first line, while any non-null string yields a name. The gender is forwarded unchanged,
	 * so the Name keeps whatever spelling the caller used.
	 */
	public static Name getName(String gender) {
		if (gender.equals("male")) {
			// Unlike Goblin_Chieftain, which fills the second and third constructor slots with a
			// suffix and an empty string and leaves the gender slot null, this fills only the
			// first slot and the gender slot.
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			// Same call shape as the male branch. Only the source array changes, so both paths
			// return a Name of the same form.
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
