package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives a single given name for the Bekyar of the Mwangi, like HumanMwangiZenj does for the Zenj.
 */
public class HumanMwangiBekyar extends RandomName {

	private static final String[] MaleNames = {
			"Abdaru", "Bakomo", "Chigaro", "Dakuzo", "Dembako", "Gamboru", "Hakomba", "Ibrako", "Jangozi",
			"Kabunde", "Kasoro", "Kwemba", "Lomaku", "Makundo", "Mbarak", "Ndoroku", "Nkosaro", "Obazi",
			"Okundo", "Rukamba", "Sakombe", "Semburo", "Tabundo", "Tembaro", "Uzomba", "Wakaru", "Yakobe",
			"Zamboko", "Zendaru", "Zuberak"
	};

	private static final String[] FemaleNames = {
			"Abeka", "Adanwe", "Bekisa", "Chiamaka", "Dalira", "Ebanyi", "Fasira", "Imarra", "Jabeli",
			"Kalisha", "Kanoma", "Kesiwe", "Lindiwa", "Makena", "Malaika", "Ndalira", "Nyokabi", "Obirema",
			"Rasima", "Sabirra", "Sakoura", "Tanisha", "Tendaye", "Udoka", "Wanjiku", "Yaremi", "Zafira",
			"Zalika", "Zawadi", "Zuri"
	};

	/**
	 * Only "male" picks MaleNames; any other value picks FemaleNames.
	 */
	public static Name getName(String gender) {
		if (gender.equals("male"))
			return new Name(getRandom(MaleNames, 15), null, null, null, null, null, null, gender);
		else
			return new Name(getRandom(FemaleNames, 15), null, null, null, null, null, null, gender);
	}
}
