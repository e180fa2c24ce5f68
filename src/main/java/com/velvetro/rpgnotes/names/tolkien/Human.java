/*
 * Produces random Human given names from two fixed tables, one male and one female, with no
 * surname. getName chooses a table by comparing the gender string with "male" and draws one entry
 * through the inherited getRandom helper. It wraps that entry in a Name whose other parts stay
 * null apart from the gender. Some entries, such as "Ash", "Sage" and "Walda", appear in both
 * tables, so such a name can come back for either gender. The tables are static final and only
 * read, so calls share them and need no particular order.
 */
package com.velvetro.rpgnotes.names.tolkien;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * LOTR Human names
 */

public class Human extends RandomName {
	// Male names
	private static final String[] MaleNames = { "Beorn", "Beran", "Beranald", "Beranbold", "Berangár", "Berangrim",
			"Beranhame", "Beranhelm", "Beranhere", "Beranmód", "Beranmund", "Beranor", "Beranwine", "Grim", "Grimald",
			"Grimbeorn", "Grimbold", "Grimfara", "Grimfast", "Grimgár", "Grimhelm", "Grimhere", "Grimwine", "Alden",
			"Alvin", "Alfred", "Andy", "Andrew", "Archibald", "Arnold", "Arthur", "Ash", "Bail", "Barliman",
			"Bernard", "Bert", "Albert", "Egbert", "Herbert", "Osbert", "Bill", "William", "Robert", "Brandon", "Bran",
			"Charles", "Clifford", "Crispin", "Dale", "Delbert", "Edgar", "Edmund", "Edward", "Edwin", "Ernest",
			"Frederick", "Harold", "Howard", "Kipling", "Lawrence", "Leonard", "Matthew", "Morton", "Nicolas", "Osborn",
			"Osmond", "Oswald", "Oswin", "Peregrin", "Raymond", "Richard", "Roderick", "Rodney", "Rowland", "Sage",
			"Sidney", "Spike", "Stanley", "Stewart", "Terence", "Theobald", "Theodore", "Tobias", "Todd", "Thomas",
			"Walter", "Wesley", "Wilbur", "Wilfred", "Willard", "Winfred", "Woodrow", "Alwis", "Asabiarn", "Bard",
			"Biarn", "Bondi", "Booth", "Brand", "Brander", "Dag", "Delling", "Einar", "Eric", "Erland", "Farman",
			"Gus", "Gustaw", "Hakon", "Hallam", "Halstein", "Halward", "Hamar", "Harald", "Holgeir", "Ingemar", "Ingar",
			"Iwar", "Kell", "Knut", "Lif", "Lunt", "Odell", "Olaf", "Ranulf", "Ric", "Roald", "Rutland", "Sigurd",
			"Skip", "Stig", "Storr", "Sutherland", "Swain", "Tate", "Thor", "Thorald", "Thorburn", "Tor", "Tore",
			"Torwald", "Brac", "Cadarn", "Cadoc", "Cant", "Caradoc", "Garnoc", "Geth", "Gormadoc", "Gorsad", "Madoc",
			"Melmidoc", "Marroc", "Sadoc", "Saradoc", "Bór", "Böri", "Borlach", "Borlad", "Borthand", "Brodda", "Edgü",
			"Gizik", "Göktîg", "Kargî", "Kemik", "Kiliç", "Kustîg", "Maltök", "Margöz", "Öldür", "Sacal", "Uldor",
			"Ulfang", "Ulfast", "Ulwarth", "Yaban", "Yiltîg", "Yumruk", "Adrahil", "Amlaith", "Anardil", "Anárion",
			"Anborn", "Angbor", "Arador", "Araglas", "Aragorn", "Aragost", "Arahad", "Arahael", "Aranarth", "Arannel",
			"Aranuir", "Araphant", "Araphor", "Arassuil", "Arathorn", "Araval", "Aravir", "Aravorn", "Argeleb",
			"Argonui", "Arvedui", "Arvegil", "Arveleg", "Baranor", "Belecthor", "Beleg", "Belegorn", "Beregond",
			"Beren", "Bergil", "Boromir", "Celepharn", "Cirion", "Damrod", "Denethor", "Derufin", "Dervorin",
			"Dírhael", "Duilin", "Duinhir", "Ecthelion", "Egalmoth", "Eldacar", "Eradan", "Faramir", "Findegil",
			"Finduilas", "Forlong", "Golasgil", "Halbarad", "Hallas", "Hirgon", "Hirluin", "Húrin", "Ingold", "Iorlas",
			"Mablung", "Malbeth", "Malvegil", "Ohtar", "Orodreth", "Thorondir", "Thorongil", "Turgon", "Aldor",
			"Baldor", "Baldred", "Bregdan", "Brego", "Brytta", "Ceorl", "Déor", "Déorbrand", "Déorgar", "Déorhelm",
			"Déorthain", "Déorwine", "Dernfara", "Derngar", "Dernhelm", "Dernwine", "Dúnhere", "Elfhelm", "Elfwine",
			"Éadig", "Éadmód", "Éoblod", "Éogar", "Éohere", "Éoheort", "Éomer", "Éomód", "Éomund", "Éorl", "Éoman",
			"Éorcanstan", "Éored", "Éothain", "Éowine", "Erkenbrand", "Fasthelm", "Fastred", "Fengel", "Folca",
			"Folcred", "Folcwine", "Fram", "Fréa", "Fréaláf", "Fréawine", "Freca", "Frumgar", "Fulgar", "Fulgrim",
			"Fulor", "Fulthain", "Gálmód", "Gamling", "Gárbald", "Gárulf", "Gárwine", "Gléobeam", "Gléomer",
			"Gléothain", "Gléowine", "Goldwine", "Gram", "Gríma", "Guthbrand", "Guthláf", "Guthmer", "Guthred",
			"Haleth", "Háma", "Helm", "Héostor", "Herefara", "Herubrand", "Herumer", "Heruthain", "Heruwine",
			"Holdred", "Holdwine", "Horn", "Léod", "Léofa", "Léofara", "Léofred", "Léofwine", "Léonere", "Thengel",
			"Théoden", "Théodred", "Walda", "Wídfara", "Wulf" };
	// Female names
	private static final String[] FemaleNames = { "Beornhild", "Beornwyn", "Beranhild", "Beranwyn", "Grimhild",
			"Grimwyn", "Adela", "Agnes", "Ash", "Audrey", "Avis", "Barbara", "Belinda", "Bernice", "Bertha", "Beverly",
			"Daisy", "Darlene", "Dawn", "Deena", "Dorothy", "Edith", "Emily", "Faye", "Fern", "Flora", "Gertrude",
			"Harriet", "Hayley", "Hazel", "Henrietta", "Holly", "Ivy", "Joy", "Lillian", "Margaret", "Mildred",
			"Wilhelmina", "Myrtle", "Poppy", "Robyn", "Rosalin", "Rosalind", "Rosa", "Rose", "Sage", "Matilda",
			"Violet", "Wilma", "Winnie", "Asta", "Astrid", "Brenda", "Dagmar", "Dagna", "Erica", "Gerda", "Gudrun",
			"Gunnhild", "Helga", "Hulda", "Inga", "Ingaberg", "Ingaborg", "Inge", "Inger", "Ingrid", "Kelda", "Liw",
			"Raghild", "Ronalda", "Run", "Signy", "Sigrid", "Sigrun", "Solweig", "Thora", "Thorberta", "Thordis",
			"Walda", "Berthoc", "Cadi", "Dera", "Dicra", "Heled", "Modron", "Sath", "Sarf", "Ana", "Katun", "Kuzu",
			"Mareke", "Markiz", "Oyna", "Tîgeke", "Tîgkiz", "Yileke", "Yilkiz", "Gilraen", "Ioreth", "Ivorwen",
			"Lothíriel", "Morwen", "Déorhild", "Déorwyn", "Dernhild", "Dernwyn", "Elfhild", "Elfwyn", "Éohild",
			"Éowyn", "Gléowyn", "Guthwyn", "Holdwyn", "Heruwyn", "Hild", "Léofwyn", "Théodwyn" };

	/**
	 * Returns a Name holding just one random given name. Unlike the Hobbit generator there is no
	 * surname draw and no space string. Only the first and last constructor arguments carry
	 * values, and the last is the caller's gender string passed through as given.
	 */
	public static Name getName(final String gender) {
		// The match is exact and case-sensitive: only "male" selects MaleNames, and "Male",
		// "female", an empty string or anything else goes to the female branch. A null gender
		// throws NullPointerException at this call.
		if (gender.equals("male")) {
			// getRandom receives the male table with the constant 0x32. The six Name arguments
			// between the given name and the gender are all null.
			return new Name(getRandom(MaleNames, 0x32), null, null, null, null, null, null, gender);
		}
		// This is the fallback for every value other than "male". It draws from FemaleNames with
		// the same constant as the male branch.
		return new Name(getRandom(FemaleNames, 0x32), null, null, null, null, null, null, gender);
	}
}
