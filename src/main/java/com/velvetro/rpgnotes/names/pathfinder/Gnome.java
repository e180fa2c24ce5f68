/*
 * Produces a random gnome first name for a gender and returns it as a Name. The gender string
 * picks one of two constant pools, the inherited getRandom helper draws one entry, and the Name
 * gets that entry first, the caller's gender string last, and null for the six slots between. No
 * state is kept between calls.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Gnome extends RandomName {

	/**
	 * Male pool, used only for the exact lowercase string "male".
	 */
	private static final String[] MaleNames = {"Ailmar", "Alred", "Androzur", "Aruck",
			"Auguster", "Bald", "Beellax", "Beliot",
			"Belott", "Bokird", "Bokis", "Boshtuck",
			"Brax", "Brux", "Chandur", "Chargrit",
			"Coenwald", "Darri", "Derzo", "Dilbid",
			"Dimzast", "Dinzord", "Dorax", "Doshteck",
			"Drest", "Drick", "Drizzen", "Drockad",
			"Elox", "Erom", "Ezax", "Fazu",
			"Feolweald", "Fromas", "Gerwex", "Girnack",
			"Grick", "Gristat", "Grot", "Grotrust",
			"Gruant", "Grust", "Hakut", "Halor",
			"Hath", "Helm", "Heorht", "Hinick",
			"Hord", "Hrett", "Icrit", "Ikwatt",
			"Indrent", "Irzed", "Iznad", "Kabrot",
			"Karun", "Katord", "Katrat", "Kiznard",
			"Krax", "Kret", "Kried", "Krison",
			"Krom", "Kron", "Krord", "Lewys",
			"Maverlin", "Merwyn", "Nepet", "Nindruck",
			"Nitrist", "Northun", "Nozard", "Ollos",
			"Ontor", "Ordbert", "Osfrid", "Osfrith",
			"Pilheah", "Ponist", "Qird", "Rebor",
			"Rinner", "Romut", "Rundit", "Shmex",
			"Sibert", "Sibwin", "Teifion", "Teverd",
			"Theodrick", "Tilmund", "Tiurd", "Tonar",
			"Tord", "Trax", "Trernet", "Trevax",
			"Trex", "Trotar", "Trozeck", "Truard",
			"Turstan", "Unges", "Veck", "Vellatt",
			"Vifion", "Vrokas", "Vrox", "Wermar",
			"Wigfert", "Wilmund", "Wulgar", "Wulph",
			"Zanzor", "Zird", "Zovo", "Zuott"};
	/**
	 * Female pool, which also serves as the default for any unrecognised or differently cased
	 * gender value.
	 */
	private static final String[] FemaleNames = {"Acrulla", "Alta", "Alva", "Ara",
			"Aran", "Arla", "Ary", "Asia",
			"Asona", "Aura", "Ava", "Avis",
			"Azula", "Besa", "Besh", "Besh",
			"Bess", "Beta", "Brea", "Bree",
			"Brynn", "Bula", "Byrana", "Cali",
			"Cena", "Cleo", "Clora", "Cora",
			"Dess", "Dina", "Dot", "Ebba",
			"Edra", "Elba", "Elna", "Elta",
			"Eola", "Eris", "Erla", "Erma",
			"Esme", "Esta", "Etha", "Etna",
			"Euna", "Evis", "Fani", "Fanuth",
			"Fezna", "Frea", "Heda", "Inga",
			"Jadena", "Jodi", "Jula", "Kali",
			"Kara", "Kari", "Klora", "Lima",
			"Lis", "Mara", "Melith", "Mya",
			"Myrla", "Nala", "Nant", "Nefi",
			"Neta", "Nila", "Nira", "Nola",
			"Noma", "Octa", "Orra", "Pina",
			"Reba", "Rem", "Rena", "Reta",
			"Reva", "Riya", "Rutha", "Sada",
			"Sari", "Tanida", "Tara", "Tera",
			"Tesa", "Tesh", "Tesha", "Tona",
			"Tora", "Vada", "Veta", "Zada",
			"Ziona", "Zita"};

	/**
	 * gender must not be null, since equals is called on it directly. Both branches pass the same
	 * second argument, 50, to getRandom; only the array differs. For example, "female", "", and
	 * "MALE" all select FemaleNames, and each of these strings is stored unchanged in the
	 * resulting Name.
	 */
	public static Name getName(String gender) {
		if (gender.equals("male")) {
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}

}
