/*
 * Supplies a given name for a character from one of two fixed word lists, chosen by a gender
 * string. The only entry point is the static getName. It picks the male list when the argument
 * equals "male" and the female list otherwise, passes that list to the inherited getRandom helper,
 * and puts the returned string in the first slot of a new Name, with the gender passed through
 * unchanged. The lists are private static constants set up when the class loads, so no instance is
 * needed and nothing changes between calls.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Adds only static data and a static method to RandomName; instances carry no fields of their own,
 * so callers use the class directly, as in HumanMwangiBonuwatMauxi.getName("male").
 */
public class HumanMwangiBonuwatMauxi extends RandomName {
	
	/**
	 * Names offered when the gender is exactly "male". Only the array reference is final: its
	 * elements could still be reassigned, and because the field is private, only code in this
	 * class could do so. The trailing comma after the last entry is legal Java and adds no empty
	 * element. Some entries, such as "Amani" and "Baraka", also appear in the female list, so the
	 * same given name can come back for either gender.
	 */
	private static final String[] MaleNames = new String[]{
			"Abasi", "Abdalla", "Abdu", "Adhamadi", "Adhamal", "Adhamidi", "Adhamisi", "Adhammed",
			"Adhane", "Adhani", "Adhanif", "Adhanisi", "Aman", "Amani", "Amanisi", "Anasa",
			"Asani", "Asanif", "Asanisi", "Asante", "Ashon", "Ashur", "Atieno", "Ayubu",
			"Azima", "Azizi", "Babu", "Badru", "Bara", "Baraji", "Baraka", "Barasa",
			"Bayana", "Bayanaka", "Beno", "Busa", "Busani", "Busanisi", "Busante", "Busar",
			"Busara", "Busaraji", "Busaraka", "Busarasa", "Bwana", "Bwanaka", "Bwanzaa", "Chaga",
			"Chane", "Chani", "Chanif", "Chanisi", "Chicha", "Chilemba", "Chitundu", "Darweshi",
			"Darweshid", "Daudi", "Daudy", "Dobi", "Duma", "Dumaane", "Elea", "Elim",
			"Elimu", "Fana", "Fanaka", "Fara", "Faraji", "Faraka", "Farasa", "Fari",
			"Farijika", "Habia", "Habib", "Haji", "Hali", "Halim", "Halimu", "Hama",
			"Hamadhama", "Hamadi", "Hamal", "Hamari", "Hamidi", "Hamisi", "Hani", "Hanif",
			"Hanisi", "Haoniyao", "Hodari", "Husa", "Husani", "Husante", "Husar", "Husara",
			"Husaraji", "Husaraka", "Husarasa", "Ikeno", "Issa", "Jafari", "Jahi", "Jama",
			"Jamadi", "Jamal", "Jamari", "Jamba", "Jambiro", "Jambo", "Jata", "Jatata",
			"Jatatata", "Jela", "Juma", "Jumaane", "Kama", "Kamadhani", "Kamadi", "Kamal",
			"Kamari", "Keamba", "Keambiro", "Keambo", "Keanjaho", "Kereenya", "Khalfani", "Khalfanif",
			"Khama", "Khamadi", "Khamal", "Khamari", "Khamidi", "Khamisi", "Khammed", "Kiama",
			"Kiamadi", "Kiamal", "Kiamari", "Kifeda", "Kiira", "Kito", "Kitwana", "Kitwanaka",
			"Kitwanzaa", "Kobe", "Koman", "Komani", "Komanisi", "Komari", "Kuenda", "Kuende",
			"Kwana", "Kwanaka", "Kwanzaa", "Machupa", "Maskini", "Masoud", "Masud", "Mata",
			"Matata", "Matatata", "Maulidi", "Mbita", "Mhina", "Mhindi", "Mosi", "Moyo",
			"Mpenda", "Mpende", "Mshi", "Mshid", "Mshidi", "Mshina", "Mshindi", "Msia",
			"Msian", "Muhama", "Muhamadi", "Muhamal", "Muhamidi", "Muhamisi", "Muhammed", "Muraty",
			"Musa", "Musani", "Musanif", "Musante", "Musar", "Musara", "Musaraji", "Musaraka",
			"Musarasa", "Mwinyi", "Mwita", "Mzuzi", "Nassor", "Neema", "Njowga", "Panya",
			"Panyaga", "Penda", "Pende", "Pili", "Rafiki", "Rafiri", "Rajabu", "Rama",
			"Ramadhama", "Ramadi", "Ramal", "Ramari", "Rashi", "Rashid", "Rashidi", "Rashina",
			"Rashindi", "Sadaka", "Safiki", "Safiri", "Salehe", "Salene", "Sali", "Salim",
			"Salimu", "Salman", "Salmani", "Salmanif", "Salmanisi", "Sefu", "Shane", "Shani",
			"Shanisi", "Shoman", "Shomani", "Shomanif", "Shomari", "Simba", "Siwazuri", "Sudi",
			"Sultan", "Tabia", "Tabib", "Taji", "Tamba", "Tambiro", "Tambo", "Tamu",
			"Tian", "Umoja", "Usia", "Usian", "Yahya", "Yusuf", "Zahur", "Zakia",
			"Zawadi", "Zuberi",
	};
	
	/**
	 * Names offered for every gender string other than exactly "male", so this list is the default
	 * whenever the caller passes anything else. Adding an entry only needs a new string literal in
	 * the initializer; no count or index elsewhere in the class has to change, because the whole
	 * array is handed to getRandom each time.
	 */
	private static final String[] FemaleNames  = new String[]{
			"Adhama", "Adhamiri", "Adhani", "Adhanika", "Adhanua", "Adhanura", "Adia", "Afiya",
			"Afiyah", "Afiyao", "Afiye", "Afiyeh", "Afiyyah", "Afya", "Aisha", "Aishida",
			"Aishika", "Akina", "Akini", "Akinia", "Akinika", "Akinira", "Aleela", "Aluna",
			"Amana", "Amanati", "Amani", "Amania", "Amanika", "Amara", "Amaraji", "Amaraka",
			"Amari", "Amaria", "Amariki", "Amini", "Aminia", "Aminika", "Aminira", "Anda",
			"Andaiyeh", "Andana", "Andanaka", "Andanati", "Angalia", "Angalika", "Angalila", "Angalisha",
			"Angaliza", "Arusi", "Asha", "Ashakhete", "Ashura", "Ashuraty", "Asura", "Asuraty",
			"Asya", "Atiena", "Ayah", "Ayisha", "Ayishi", "Ayishia", "Ayubu", "Baha",
			"Bahaira", "Bahamaa", "Bahamaraka", "Bahamini", "Bahamishi", "Bahamisi", "Baharaji", "Baharufa",
			"Bahati", "Baka", "Bakari", "Bakarijani", "Bakarika", "Bakarikira", "Bakazi", "Bara",
			"Baraji", "Baraka", "Baramaa", "Bari", "Baria", "Barija", "Barijakazi", "Barijani",
			"Barijika", "Barikira", "Bavana", "Bavanaka", "Bavanati", "Bayini", "Bayinia", "Bayinika",
			"Bayinira", "Bibi", "Bibibi", "Budhama", "Budhamini", "Budhamisha", "Budhanisa", "Budhanua",
			"Budhanura", "Budhya", "Busara", "Busarajida", "Busaraka", "Busarama", "Chagina", "Chaginabu",
			"Chaginaya", "Chani", "Chania", "Chanika", "Chanisha", "Channy", "Chicha", "Chichea",
			"Chika", "Chiku", "Chikudhama", "Chikudhya", "China", "Chinabu", "Chini", "Chinia",
			"Chinika", "Chinira", "Chrika", "Chriki", "Dafia", "Dafika", "Dafina", "Dafinabu",
			"Dafiri", "Dafiya", "Dafiyyah", "Dalia", "Dalika", "Dalila", "Dalima", "Dalimisha",
			"Dalina", "Dalinda", "Dalindia", "Dalisha", "Dalisi", "Daliza", "Dhama", "Dhaminira",
			"Dhamiri", "Dhamiria", "Dhamisha", "Dhamishima", "Dhamisi", "Dinka", "Elea", "Elewa",
			"Elima", "Elimah", "Elimaya", "Elimisha", "Elimishi", "Elimisi", "Enda", "Endaiyeh",
			"Endana", "Endanaka", "Endanati", "Ende", "Endelea", "Eshe", "Esheda", "Esheeda",
			"Fana", "Fanahaira", "Fanahati", "Fanaka", "Fanati", "Fara", "Faraji", "Farajida",
			"Faraka", "Farama", "Faramaa", "Fari", "Fariana", "Faridhia", "Faridhiya", "Farija",
			"Farijika", "Farika", "Fariki", "Farini", "Farisha", "Fatu", "Fatuma", "Fiki",
			"Fikira", "Gethera", "Getherani", "Getherania", "Goma", "Hadi", "Hadija", "Hadijani",
			"Hadijania", "Hadini", "Hadira", "Hadiya", "Hadiyah", "Hadiyao", "Halia", "Halika",
			"Halila", "Halima", "Halimah", "Halimaya", "Halimisha", "Halimishia", "Halimisi", "Halina",
			"Halindia", "Halishida", "Halisi", "Haliza", "Haoniya", "Haoniyah", "Haoniyao", "Hasaa",
			"Hasana", "Hasanaka", "Hasanati", "Hasida", "Hasika", "Hasina", "Hawa", "Hawadija",
			"Hawadini", "Hawadira", "Hawatabu", "Hawati", "Hesha", "Heshakhete", "Heshi", "Heshia",
			"Heshida", "Heshika", "Heshiku", "Hima", "Himaya", "Hodari", "Hodaria", "Hodaridhia",
			"Hodarija", "Hodarijaka", "Hodariki", "Hodarikira", "Hodarini", "Hodarisha", "Huseina", "Huseinabu",
			"Huseinaya", "Imana", "Imanaka", "Imani", "Imania", "Imanika", "Imara", "Imaraji",
			"Imarakazi", "Imaramaa", "Imari", "Imaria", "Imaridhia", "Imaridhiya", "Imarijika", "Imarika",
			"Imariki", "Imarisha", "Inira", "Inithia", "Issa", "Itanya", "Itanyika", "Jaha",
			"Jahaira", "Jahama", "Jahamaa", "Jahamana", "Jahamiria", "Jahamisha", "Jahara", "Jaharamaa",
			"Jaharamani", "Jaharufa", "Jahati", "Jama", "Jamaa", "Jamara", "Jamarajida", "Jamba",
			"Jehlani", "Jehlania", "Jehlanisha", "Jifunza", "Jifunzaa", "Jiona", "Julidi", "Julisha",
			"Julisi", "Juliza", "Kadija", "Kadini", "Kadinia", "Kadiya", "Kakena", "Kalere",
			"Kaluwa", "Kama", "Kamaa", "Kamani", "Kamara", "Kamarija", "Kanene", "Kani",
			"Kania", "Kanika", "Kanisa", "Kanisha", "Kanishima", "Kara", "Karaji", "Kenithia",
			"Kenura", "Kenuraty", "Kesi", "Khadi", "Khadija", "Khadijana", "Khadinira", "Khadira",
			"Khadiya", "Khadiyah", "Kiama", "Kiamaa", "Kiamani", "Kiamaramaa", "Kiamariki", "Kiana",
			"Kianati", "Kiani", "Kiania", "Kibi", "Kibibi", "Kibibibi", "Kicha", "Kichea",
			"Kiira", "Kija", "Kijakazi", "Kijakaziya", "Kijana", "Kijani", "Kilima", "Kilimah",
			"Kilimisha", "Kilina", "Kilindana", "Kilindia", "Kina", "Kinabu", "Kinjia", "Kito",
			"Koffi", "Kudio", "Kuenda", "Kuendana", "Kuende", "Kuendelea", "Kwana", "Kwanaka",
			"Kwanza", "Kwanzaa", "Kwasaa", "Kwasana", "Kwasanati", "Kwashe", "Kwashia", "Kwashida",
			"Kwashika", "Kwashima", "Laila", "Layla", "Leila", "Leta", "Leyla", "Linda",
			"Lindaiye", "Lindaiyeh", "Lindana", "Lindia", "Lisha", "Lishakhete", "Lishia", "Lishika",
			"Lulu", "Madi", "Madija", "Madinia", "Madinika", "Madira", "Madiya", "Madiyao",
			"Mahina", "Mahinaya", "Mahini", "Mahinika", "Mahiri", "Mahiria", "Majda", "Maji",
			"Majida", "Malia", "Malika", "Malila", "Malima", "Malimah", "Malimisi", "Malina",
			"Malinda", "Maliza", "Malkia", "Mapenzi", "Mari", "Maria", "Mariana", "Mariani",
			"Maridhia", "Marija", "Marijania", "Marijika", "Marika", "Mariki", "Marikira", "Marini",
			"Marinia", "Marishika", "Marjana", "Marjani", "Marjania", "Marjanika", "Mashe", "Mashia",
			"Mashida", "Mashika", "Mashiku", "Mashimah", "Masida", "Masika", "Masina", "Masinabu",
			"Masinaya", "Maskina", "Maskinabu", "Maskini", "Maskinia", "Maskinira", "Maulidi", "Maulisha",
			"Maulisi", "Mauliza", "Milima", "Milimah", "Milimisi", "Milina", "Milinda", "Milindaiye",
			"Milindana", "Mkiwa", "Mpenzi", "Msia", "Mura", "Mwaminia", "Mwamiri", "Mwamisha",
			"Mwamisi", "Mwana", "Mwanaha", "Mwanaka", "Mwanati", "Mwanzaa", "Mwasaa", "Mwasana",
			"Mwasanaha", "Mwasanaka", "Mwashe", "Mwasheda", "Mwashida", "Mwashika", "Mwashima", "Mwatabu",
			"Mwati", "Nadi", "Nadijana", "Nadini", "Nadira", "Nadiya", "Nadra", "Najuma",
			"Nbushe", "Nbusheda", "Nbusheeda", "Neema", "Nigesa", "Nuri", "Nurisha", "Nurishia",
			"Nurishida", "Nurishika", "Nuru", "Nyota", "Onyesha", "Onyeshia", "Onyeshida", "Otesha",
			"Oteshi", "Oteshida", "Oteshiku", "Oyana", "Oyanahama", "Oyanakari", "Oyanati", "Panya",
			"Panyika", "Penda", "Pendana", "Pende", "Pendelea", "Raashe", "Raasheda", "Raasheeda",
			"Raashi", "Raashia", "Raashida", "Raashika", "Raashima", "Raashimah", "Rachida", "Radhia",
			"Radhiya", "Radhiyah", "Radhiyao", "Ramla", "Rashe", "Rasheda", "Rasheeda", "Rashi",
			"Rashia", "Rashida", "Rashika", "Rashiku", "Rashimah", "Rasida", "Rasika", "Rasina",
			"Razi", "Raziya", "Raziyah", "Rehema", "Risa", "Risala", "Risalama", "Risalamaa",
			"Rukiya", "Rukiyah", "Saada", "Safia", "Safika", "Safina", "Safinabu", "Safinaya",
			"Safiri", "Safiria", "Safiya", "Safiyah", "Safiyao", "Safiye", "Safiyeh", "Safiyyah",
			"Saida", "Sala", "Salama", "Salamaa", "Salamara", "Salma", "Sanua", "Sanura",
			"Sanuraty", "Sauda", "Shani", "Shania", "Shanika", "Shanny", "Shanua", "Shanura",
			"Shanuraty", "Shara", "Sharaka", "Sharufa", "Shauri", "Shauria", "Shaurisha", "Siku",
			"Sikudhania", "Sikudhanny", "Sikudhya", "Siti", "Subira", "Taabu", "Tabara", "Tabaraji",
			"Tabaraka", "Tabarama", "Tabaramara", "Tabia", "Taji", "Tajida", "Tamu", "Tatu",
			"Tatuma", "Thera", "Therani", "Theranika", "Theranisa", "Theranisha", "Tisa", "Tisala",
			"Tisalamaa", "Tulidi", "Tulisha", "Tulisi", "Tuliza", "Ujama", "Ujamaa", "Ujamani",
			"Ujamania", "Ujamara", "Ujana", "Ujanakari", "Ujani", "Ujania", "Ujanika", "Ujanisa",
			"Ujanisha", "Umija", "Umijakari", "Umijakazi", "Umijani", "Usia", "Wanya", "Wanyika",
			"Waseme", "Winda", "Windaiye", "Windaiyeh", "Windana", "Windanaka", "Windia", "Zaha",
			"Zahaira", "Zahamaria", "Zahamiri", "Zahara", "Zahati", "Zahina", "Zahini", "Zahinia",
			"Zahinira", "Zahiri", "Zahiria", "Zahra", "Zaida", "Zaina", "Zainabu", "Zainaya",
			"Zakia", "Zakiya", "Zakiyah", "Zakiyao", "Zalika", "Zalila", "Zalima", "Zalimaya",
			"Zalimisha", "Zalina", "Zalisha", "Zaliza", "Zawa", "Zawadi", "Zawadira", "Zawadiya",
			"Zawatabu", "Zawati", "Zuhura", "Zuhuraty", "Zuri", "Zuria", "Zurisha", "Zuwena",
			"Zwena",
	};
	
	/**
	 * Precondition: gender must not be null, because equals is called on it and a null would throw
	 * NullPointerException before any name is chosen. The comparison is exact and case-sensitive,
	 * so "Male" and " male" fall through to the female list, as do "female", an empty string and
	 * any other value. For example, getName("male") builds a Name from MaleNames with gender
	 * "male", while getName("Male") builds one from FemaleNames yet still records "Male" as its
	 * gender.
	 */
	public static Name getName(final String gender) {
		// The early return makes the line below act as the default branch without an else. Only
		// the first Name argument comes from the list; the six slots in between are passed as
		// null, and the last takes the caller's gender string as given. The second argument to
		// getRandom, 50, is the same in both branches, so the two lists are handled alike apart
		// from their contents.
		if (gender.equals("male")) return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		// Reached for every non-null gender other than exactly "male". The gender string goes into
		// the Name as given rather than normalised, so the stored value may differ from "female"
		// even though the female list was used.
		return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
	}
}
