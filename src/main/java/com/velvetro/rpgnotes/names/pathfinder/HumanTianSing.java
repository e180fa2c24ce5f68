/*
 * Builds a Name for a character by drawing from one of two fixed, hard-coded arrays of given
 * names, chosen by a gender string. getName is the single entry point: it compares the gender with
 * "male", passes the matching array and the constant 50 to the inherited static getRandom, and
 * wraps that result in a new Name. In that Name the six middle arguments are null and the last is
 * the gender as passed in. The arrays are private static final, so they are built once when the
 * class loads and shared by every call. Nothing in this class changes them, and no call order is
 * required.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Every member this class uses is static, including getRandom, which is inherited from RandomName
 * and called without qualification from a static method. The class declares no instance fields, so
 * callers use HumanTianSing.getName directly without creating an object.
 */
public class HumanTianSing extends RandomName {

	/* MALE NAMES */

	private static final String[] MaleNames = { "Acawama", "Acawaman", "Acawamang", "Acawamar", "Acawamara",
			"Acawana", "Acawanaca", "Acawanapo", "Acawang", "Acawanger", "Acawangga", "Acawangku", "Acawangsa",
			"Acawara", "Acawari", "Acawarman", "Acawati", "Airlana", "Airlanaca", "Airlanan", "Airlanapo", "Airlang",
			"Airlanga", "Airlanger", "Airlangga", "Airlangku", "Airlangsa", "Ajisa", "Ajisaka", "Amang", "Amanga",
			"Amanger", "Amangeran", "Amangga", "Amanggroe", "Amanggul", "Amangku", "Amangsa", "Ametung", "Ametungga",
			"Ametungku", "Amien", "Anusama", "Anusaman", "Anusamang", "Anusamar", "Anusana", "Anusanaca", "Anusanan",
			"Anusanapo", "Ardhara", "Ardharaja", "Ardharan", "Ardharano", "Ardharasa", "Ardhari", "Ardharman",
			"Baladen", "Baladewa", "Balaka", "Balana", "Balanaca", "Balanatha", "Balang", "Balanga", "Balanggul",
			"Balangku", "Balaputih", "Balaputra", "Balihung", "Boleife", "Budin", "Buwana", "Buwanaca", "Buwanan",
			"Buwanapo", "Buwanatha", "Buwang", "Buwanga", "Buwanger", "Buwangga", "Buwanggul", "Buwangku", "Buwangsa",
			"Buwantara", "Campaka", "Chaka", "Chakatong", "Chana", "Chanaca", "Chanan", "Chanapati", "Chanapo",
			"Chanatha", "Chandya", "Chanu", "Chanus", "Chanusama", "Chara", "Charaja", "Charajasa", "Charajaya",
			"Charameng", "Charamet", "Charan", "Charano", "Charasa", "Chari", "Chariyaka", "Charmaden", "Charman",
			"Charmang", "Daksa", "Dedes", "Dewana", "Dewanaca", "Dewanatha", "Dewang", "Dewanga", "Dewanggul",
			"Dewangku", "Dewangsa", "Dewantara", "Dewapala", "Dewapati", "Dhara", "Dharaja", "Dharajah", "Dharajaya",
			"Dharameng", "Dharamet", "Dharan", "Dharano", "Dharasa", "Dhari", "Dhariyaka", "Dharmaden", "Dharman",
			"Dharmang", "Dipandya", "Dipanegra", "Dirdja", "Entji", "Gajah", "Gajahrit", "Gajasa", "Gajaya", "Gajayaka",
			"Gajayam", "Gajayana", "Gamheng", "Gamhengku", "Glison", "Hameng", "Hamengku", "Hameswara", "Hameswari",
			"Hamet", "Hametung", "Hatta", "Hayaka", "Hayam", "Hayana", "Hayanaca", "Hayanan", "Hayanatha", "Hiawama",
			"Hiawaman", "Hiawamar", "Hiawana", "Hiawanaca", "Hiawanan", "Hiawang", "Hiawanger", "Hiawangku",
			"Hiawangsa", "Hiawara", "Hiawaran", "Hiawarano", "Hiawari", "Hiawarman", "Hiawati", "Hulana", "Hulanaca",
			"Hulanan", "Hulanapo", "Hulanatha", "Hulang", "Hulanga", "Hulanger", "Hulangga", "Hulanggul", "Hulangku",
			"Hulangsa", "Hutsin", "Jarot", "Jarotama", "Jarotaman", "Jarotamar", "Jatawama", "Jatawaman", "Jatawamar",
			"Jatawana", "Jatawanan", "Jatawang", "Jatawanga", "Jatawara", "Jatawari", "Jatawati", "Jayaka", "Jayam",
			"Jayana", "Jayanaca", "Jayanan", "Jayanapo", "Jayanatha", "Kaladen", "Kaladewa", "Kalaka", "Kalanaca",
			"Kalanapo", "Kalanatha", "Kalang", "Kalanger", "Kalangku", "Kalaputih", "Kalaputra", "Kartaja", "Kartajah",
			"Kartajasa", "Kartajaya", "Kartoro", "Kertaja", "Kertajah", "Kertajasa", "Kertajaya", "Kraeng", "Kraengku",
			"Kulputih", "Kulputra", "Kundugga", "Kunduk", "Mahala", "Mahaladen", "Mahalaka", "Mahan", "Mahana",
			"Mahanaca", "Mahanan", "Mahanapo", "Mahanatha", "Mahandya", "Mahanu", "Mahanus", "Mahara", "Maharaja",
			"Maharamet", "Mahari", "Maharman", "Maharmang", "Mahisa", "Mahisaka", "Maladen", "Maladewa", "Malaka",
			"Malana", "Malanan", "Malanapo", "Malang", "Malangga", "Malangku", "Malaputih", "Malaputra", "Manga",
			"Manger", "Mangeran", "Mangerano", "Mangga", "Manggaden", "Manggroe", "Manggul", "Mangku", "Mangkurat",
			"Mangsa", "Manus", "Manusama", "Manusaman", "Manusana", "Manusanan", "Maraja", "Marajah", "Marajasa",
			"Marajaya", "Marajayam", "Marameng", "Maramet", "Maran", "Marano", "Marasa", "Marmaden", "Marmadewa",
			"Marman", "Marmang", "Marmanga", "Marmangku", "Marmangsa", "Marmawama", "Marmawana", "Marmawang",
			"Marmawari", "Marmawati", "Matulesia", "Matumahan", "Mauliwara", "Mauliwari", "Montemar", "Montemara",
			"Nanga", "Nanger", "Nangeran", "Nangga", "Nanggroe", "Nanggul", "Nangku", "Nangkurat", "Nangsa", "Narot",
			"Narotama", "Narotaman", "Paladen", "Paladewa", "Palaka", "Palana", "Palanaca", "Palanan", "Palanatha",
			"Palang", "Palanger", "Palangku", "Palangsa", "Palaputih", "Palaputra", "Panegara", "Panegaran", "Panegra",
			"Panga", "Panger", "Pangeran", "Pangga", "Panggroe", "Panggul", "Pangku", "Pangkurat", "Pangsa", "Paraja",
			"Parajasa", "Parajaya", "Parajayam", "Parameng", "Paramet", "Paran", "Parano", "Parasa", "Prawama",
			"Prawaman", "Prawana", "Prawanaca", "Prawanan", "Prawanapo", "Prawang", "Prawanga", "Prawanger",
			"Prawangku", "Prawangsa", "Prawara", "Prawari", "Prawarman", "Prawati", "Prawira", "Puger", "Pugeran",
			"Pugerano", "Purnadi", "Raden", "Radewa", "Radewanan", "Radewang", "Rajah", "Rajahrit", "Rajasa", "Rajaya",
			"Rajayaka", "Rajayam", "Rajayana", "Rajayanan", "Raman", "Ramang", "Ramangga", "Ramangku", "Ramar",
			"Ramara", "Ramarluka", "Ramarsaid", "Ranga", "Ranger", "Rangeran", "Rangerano", "Rangga", "Ranggroe",
			"Ranggul", "Rangku", "Rangkurat", "Rangsa", "Saman", "Samang", "Samangga", "Samanggul", "Samangku",
			"Samangsa", "Samar", "Samara", "Samarasa", "Samarluka", "Samarsaid", "Sanga", "Sanger", "Sangeran",
			"Sangerano", "Sangga", "Sanggaden", "Sanggroe", "Sanggul", "Sangku", "Sangkurat", "Sangsa", "Sartaja",
			"Sartajah", "Sartajasa", "Sartajaya", "Sartoro", "Sarwono", "Satyawama", "Satyawana", "Satyawang",
			"Satyawara", "Satyawari", "Satyawati", "Senapala", "Senapati", "Senapo", "Senopati", "Sindugga", "Sinduk",
			"Sjahrit", "Slameng", "Slamengku", "Slamet", "Slametung", "Soemar", "Soemara", "Soemaraja", "Soemaran",
			"Soemarano", "Soemarasa", "Somoukil", "Sukanlah", "Sukarno", "Suluang", "Suluanga", "Suluanger",
			"Suluangga", "Suluangku", "Suluangsa", "Sumitro", "Sunaja", "Sunajah", "Sunajasa", "Sunajaya", "Sunajayam",
			"Sunan", "Surapala", "Surapati", "Surat", "Surawama", "Surawamar", "Surawang", "Surawati", "Surawira",
			"Susuhan", "Susuhana", "Susuhanan", "Susuhanu", "Susuhanus", "Syafrudi", "Syafrudin", "Teuku", "Teung",
			"Teungga", "Teunggroe", "Teunggul", "Teungku", "Tjipto", "Tohjaya", "Tohjayaka", "Tohjayam", "Tohjayana",
			"Triago", "Trunaja", "Trunajah", "Trunajasa", "Trunajaya", "Trunan", "Tungga", "Tunggaden", "Tunggroe",
			"Tunggul", "Tungku", "Ullah", "Umara", "Umaraja", "Umarajah", "Umarajasa", "Umarano", "Umarasa", "Umarluka",
			"Umarsaid", "Unusama", "Unusaman", "Unusamar", "Unusamara", "Unusana", "Unusanaca", "Unusanan", "Unusanapo",
			"Utung", "Utungga", "Utunggroe", "Utunggul", "Utungku", "Watulesia", "Watumahan", "Wijaya", "Wijayaka",
			"Wijayam", "Wijayanan", "Wirapala", "Wirapati", "Wurapala", "Wurapati", "Wurat", "Wurawama", "Wurawaman",
			"Wurawamar", "Wurawanan", "Wurawara", "Wurawari", "Wurawati", "Wurawira", "Wuruk" };

	/* FEMALE NAMES */

	private static final String[] FemaleNames = { "Chuthia", "Chuthog", "Chuttut", "Dakla", "Dakola", "Dakolkar",
			"Dakolma", "Dakolmar", "Darsi", "Darsih", "Darti", "Dartin", "Darting", "Dartingga", "Dartingma",
			"Dartingoo", "Dartini", "Dewar", "Dewara", "Dewarsi", "Dewarsih", "Dewarti", "Dewartin", "Dewarting",
			"Dewartini", "Dingga", "Dingma", "Dingmar", "Dingmarti", "Dingmo", "Dingoo", "Dingoopia", "Dolkang",
			"Dolkangga", "Dolkangoo", "Dolkanlha", "Dolkanti", "Dolkar", "Dolkara", "Dolkarsi", "Dolkarsih",
			"Dolkarti", "Dolkartin", "Dolma", "Dolmar", "Dolmara", "Dolmarsi", "Dolmarti", "Dorje", "Drola", "Drolkang",
			"Drolkanti", "Drolkar", "Drolkara", "Drolkarsi", "Drolkarti", "Drolma", "Drolmar", "Drolmara", "Drolmarsi",
			"Dumar", "Dumara", "Dumarsi", "Dumarsih", "Dumartin", "Dumartini", "Gyalin", "Gyaling", "Gyalingga",
			"Gyalingma", "Gyalingmo", "Gyalingoo", "Gyalini", "Gyalpo", "Harsi", "Harsih", "Harti", "Hartin", "Harting",
			"Hartingga", "Hartingmo", "Hartingoo", "Hartini", "Jingga", "Jingma", "Jingmo", "Jingoo", "Jingoopia",
			"Kangga", "Kangma", "Kangmara", "Kangmo", "Kangoo", "Kangoopia", "Kanlha", "Kanlhalin", "Kanlhalpo",
			"Kanthia", "Kanthog", "Kanti", "Kantin", "Kanting", "Kantingga", "Kantingma", "Kantingoo", "Kantini",
			"Kukul", "Kukula", "Mahsuna", "Mahsunkar", "Mahsuri", "Mahsurul", "Mahsurula", "Meuthia", "Meuthog",
			"Meuttut", "Migma", "Migmar", "Migmara", "Migmarsi", "Migmarsih", "Migmarti", "Migmo", "Mingga", "Mingma",
			"Mingmar", "Mingmo", "Mingoo", "Mingoopia", "Namhla", "Nangga", "Nangma", "Nangmara", "Nangmo", "Nangoo",
			"Nangoopia", "Nanlha", "Nanlhalin", "Nanlhalpo", "Nanthia", "Nanthog", "Nanti", "Nantin", "Nanting",
			"Nantingga", "Nantingmo", "Nantingoo", "Nantini", "Nurul", "Nurula", "Nyima", "Nyimar", "Nyimara",
			"Nyimarsi", "Nyimarsih", "Nyimarti", "Nyimartin", "Pagma", "Pagmar", "Pagmara", "Pagmarsi", "Pagmarsih",
			"Pagmarti", "Pagmo", "Pangga", "Pangma", "Pangmo", "Pangoo", "Pangoopia", "Panlha", "Panlhalin", "Panlhalpo",
			"Panthia", "Panthog", "Panti", "Pantin", "Panting", "Pantingga", "Pantingmo", "Pantingoo", "Pantini",
			"Pemar", "Pemara", "Pemarsi", "Pemarsih", "Pemarti", "Pemartin", "Pemartini", "Petak", "Petakla",
			"Petakola", "Petakolma", "Punkang", "Punkangga", "Punkangma", "Punkangmo", "Punkangoo", "Punkanlha",
			"Punkanti", "Punkar", "Punkara", "Punkarsi", "Punkarsih", "Punkarti", "Punkartin", "Raden", "Rasuna",
			"Rasunkang", "Rasunkar", "Rasunkara", "Rasuri", "Rasurul", "Rasurula", "Shalin", "Shaling", "Shalingga",
			"Shalingma", "Shalingoo", "Shalini", "Shalpo", "Soewar", "Soewara", "Soewarsi", "Soewarsih", "Soewarti",
			"Soewi", "Soopia", "Susih", "Takla", "Takola", "Takolkang", "Takolkar", "Takolkara", "Takolma", "Takolmar",
			"Takolmara", "Tongga", "Tongma", "Tongmar", "Tongmara", "Tongmarsi", "Tongmo", "Tongoo", "Tongoopia",
			"Tuthia", "Tuthog", "Tuttut", "Tuttuthia", "Tuttuthog", "Tuttuttut", "Ulfah", "Ulfahsuna", "Ulfahsuri" };

	/**
	 * Builds a new Name on each call, so two calls never return the same Name object even when
	 * both hold the same drawn string. The gender argument is used twice. First it picks the
	 * array, and then it is stored unchanged as the last Name argument, so the caller gets back
	 * exactly the string it passed, including its case and spacing. That holds even when that
	 * string is not "male" or "female".
	 */
	public static Name getName(String gender) {
		// String.equals is exact and case-sensitive, so only the literal "male" selects the male
		// list. "Male", " male", "female", "other" and the empty string all fall through to the
		// female list below. A null gender is not handled: calling equals on it throws a
		// NullPointerException before any name is drawn.
		if (gender.equals("male")) {
			// On the male path, MaleNames and the constant 50 go to getRandom, and its result
			// becomes the first of the eight Name arguments. The next six are null, so a Name
			// built here carries only the drawn string and the gender. Returning here keeps the
			// female construction below from also running.
			return (new Name(getRandom(MaleNames, 50),
					null,
					null,
					null,
					null,
					null,
					null,
					gender));
		}
		// This line is reached for every gender other than exactly "male", so it is the default
		// case rather than a check for "female". It mirrors the male path, with FemaleNames in
		// place of MaleNames and the same constant and null arguments. The two arrays are not
		// disjoint; for example, "Raden" appears in both.
		return (new Name(getRandom(FemaleNames, 50),
				null,
				null,
				null,
				null,
				null,
				null,
				gender));
	}
}
