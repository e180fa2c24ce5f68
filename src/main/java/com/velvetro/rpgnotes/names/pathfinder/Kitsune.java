/*
 * Produces a random kitsune-style given name for a requested gender by choosing from one of two
 * fixed string tables. The single static entry point picks the male table only when the gender
 * string is exactly "male" and the female table otherwise. It hands that table to the inherited
 * getRandom helper and wraps the chosen string in a Name whose six middle fields stay null. No
 * state changes between calls: the tables are built once when the class initializes and are only
 * read afterward.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * All behaviour here is static and the class declares no fields beyond the two tables, so callers
 * reach it through Kitsune.getName without creating an instance.
 */
public class Kitsune extends RandomName
{
	/**
	 * Pool used when the gender argument is exactly "male". Entries are single given names with no
	 * surname part. Some of them also appear in FemaleNames, "Chara" for example, so a returned
	 * string alone does not show which table it came from; this is why getName stores the gender
	 * in the Name as well. The array reference is final but its elements are not, and nothing in
	 * this class writes to them after initialization.
	 */
	private static final String[] MaleNames = new String[]
	{
		"Akaharu", "Akahiro", "Akihiro", "Akihito", "Akinaga", "Akino",
		"Akinobu", "Akinori", "Anang", "Anuman", "Anumasu", "Anuraku",
		"Anzai", "Anzane", "Aratabei", "Arataka", "Aringo", "Aritaro",
		"Arung", "Arunshi", "Ashito", "Atashi", "Atashito", "Atshai",
		"Atshu", "Atsunari", "Atsuo", "Atsutaka", "Azuma", "Bahachi",
		"Baharan", "Baharu", "Baiko", "Bairat", "Bashai", "Bashi",
		"Bashiro", "Benjiro", "Benjo", "Benko", "Bhaku", "Bokkai",
		"Bunji", "Bunjiro", "Bunrak", "Bunraku", "Bunzo", "Busshi",
		"Busshiro", "Chaku", "Chanda", "Chandara", "Chankuro", "Chara",
		"Charn", "Charo", "Chayoshi", "Chikao", "Choji", "Chojiro",
		"Chomasu", "Chompo", "Chongsai", "Choon", "Chuan", "Chulama",
		"Chura", "Daishimi", "Danjai", "Danji", "Danjiro", "Danjuro",
		"Darai", "Daraja", "Darak", "Daranobu", "Dayuki", "Eichi",
		"Eijiro", "Eishi", "Eizan", "Emjaro", "Ennojo", "Erawa",
		"Etsui", "Etsune", "Etsuo", "Fujio", "Fujira", "Fujiro",
		"Fukudo", "Fumiaki", "Fumio", "Fumitsu", "Fumitsui", "Fumitsuo",
		"Gekkai", "Gekko", "Gempachi", "Genji", "Genjin", "Genjo",
		"Gennojo", "Genpaku", "Gessai", "Gesshi", "Gihei", "Goemon",
		"Gombei", "Gonkuro", "Gonshi", "Gonsho", "Hachi", "Hachiro",
		"Hachu", "Hajiro", "Hakuma", "Hansui", "Hanuma", "Hanunari",
		"Harayuki", "Haruhiro", "Haruki", "Harukon", "Harumi", "Harumoto",
		"Harun", "Harunobu", "Harunoto", "Hayato", "Heiho", "Heiji",
		"Heijiro", "Heizo", "Hideki", "Hideo", "Hidetsu", "Hideyori",
		"Higashi", "Hikan", "Hikao", "Hiroaki", "Hiroki", "Hiroku",
		"Hisabu", "Hisaburo", "Hisahida", "Hisahsi", "Hisak", "Hisakamu",
		"Hisami", "Hisan", "Hisanji", "Hisao", "Hisato", "Hitoki",
		"Hogai", "Hoito", "Hoitsuo", "Hokuhei", "Hokumasa", "Hokusa",
		"Honzai", "Honzo", "Horinaga", "Horito", "Hoshi", "Hoshimei",
		"Hoshimi", "Hoshiro", "Hoshit", "Hyoshi", "Ichige", "Ichiko",
		"Ichiro", "Ichita", "Iemon", "Ienobu", "Ieshi", "Ietsui",
		"Ikemon", "Ikemori", "Ineji", "Inejiro", "Ippei", "Isami",
		"Ishinaga", "Ishiro", "Isoru", "Isoshi", "Ittibu", "Izumitsu",
		"Izumo", "Izumoto", "Jaideki", "Jaruhiro", "Jinzane", "Jinzo",
		"Jirobei", "Jojiro", "Jotai", "Jotakei", "Jotan", "Juichi",
		"Junimasu", "Junji", "Junjin", "Junjiro", "Junzo", "Kagehiro",
		"Kageyasu", "Kakuji", "Kakuro", "Kakutaru", "Kamai", "Kanbe",
		"Kanjai", "Kanji", "Kanjiro", "Kanjuro", "Kanshi", "Kantaro",
		"Kanzo", "Kaoru", "Katai", "Katanari", "Kataro", "Kataru",
		"Katashi", "Katsu", "Katsugu", "Katsui", "Katsumo", "Katsuo",
		"Katzumo", "Kazuhida", "Kazuhiro", "Kazuki", "Kazumi", "Kazumoto",
		"Kazunobu", "Kazuo", "Kazushi", "Kazusho", "Keetada", "Keiji",
		"Keisho", "Keita", "Keitaro", "Keizo", "Kenji", "Kenjiro",
		"Kenjo", "Kenkei", "Kenshi", "Kensho", "Kenso", "Kentaro",
		"Kenzai", "Kenzo", "Kiemon", "Kikaru", "Kikazu", "Kimatsu",
		"Kinjiro", "Kinnojo", "Kinzai", "Kinzo", "Kitaro", "Kiyohiro",
		"Kiyoku", "Kiyoshi", "Koboru", "Kohei", "Koichi", "Kojiro",
		"Kojuro", "Kokei", "Kokeichi", "Komaro", "Konobu", "Konori",
		"Koryushi", "Kosai", "Kosami", "Kosamuro", "Koshi", "Koshiro",
		"Koshito", "Kotai", "Kotaro", "Koyoshi", "Kozui", "Krito",
		"Kumanori", "Kumasa", "Kunio", "Kusaburo", "Kusai", "Kwanjai",
		"Kwanji", "Kyoichi", "Kyoji", "Kyoshi", "Maburo", "Magbei",
		"Mahachi", "Maharo", "Mahashi", "Mahiro", "Mamoru", "Manori",
		"Masaburo", "Masaharu", "Masahiro", "Masahsi", "Masaki", "Masakuji",
		"Masanji", "Masanobu", "Masao", "Masaru", "Masashi", "Masata",
		"Masataro", "Masato", "Masatora", "Masatoru", "Masuhiro", "Matahari",
		"Mataka", "Mataro", "Matashi", "Matsu", "Matsugu", "Matsui",
		"Meiji", "Minobu", "Misao", "Mitoshi", "Mitsu", "Mitsugu",
		"Mitsui", "Mitsuku", "Mitsuo", "Miyori", "Monzo", "Morihiro",
		"Morinaga", "Morio", "Motoichi", "Motoki", "Motoku", "Motomi",
		"Motonobu", "Motoshi", "Mototsu", "Motoya", "Motoyasu", "Motoyuki",
		"Muneo", "Muneyasu", "Munobu", "Mushi", "Mutsui", "Naizo",
		"Nakamon", "Nakar", "Nakazu", "Nampachi", "Naoki", "Naomitsu",
		"Narachi", "Naraku", "Narinobu", "Nathaka", "Natsu", "Natsugu",
		"Natsui", "Natsuo", "Nichi", "Nichibei", "Ninsei", "Niranobu",
		"Nirat", "Noboru", "Nobuhiro", "Noburo", "Norai", "Noraku",
		"Norihiro", "Nuang", "Okakuro", "Okitsu", "Okitsugu", "Okuro",
		"Oniji", "Onijiro", "Osami", "Osamuro", "Othong", "Otoji",
		"Paito", "Panyaki", "Pharo", "Phiro", "Phirobei", "Pichiro",
		"Rango", "Ratabei", "Ratakan", "Ratashi", "Ratsu", "Ratsuke",
		"Reiji", "Reijiro", "Rikiyaru", "Rintaro", "Rosanobu", "Ryobei",
		"Ryoichi", "Ryoko", "Ryoshi", "Saburo", "Sachi", "Sachung",
		"Sadahiro", "Sadaku", "Sadan", "Sadanobu", "Sadashi", "Sadasuke",
		"Saiko", "Sanjai", "Sanji", "Sanjin", "Sanjiro", "Sanjuro",
		"Sanobu", "Sanosuke", "Sanrak", "Santaro", "Sanzai", "Sanzo",
		"Saraishi", "Sarajiro", "Saran", "Sataka", "Satoru", "Satoshi",
		"Sawane", "Seibei", "Seiho", "Seijiro", "Seita", "Seitaru",
		"Seizo", "Senzo", "Shibei", "Shigeru", "Shimaro", "Shimei",
		"Shingo", "Shinji", "Shino", "Shinoru", "Shinsei", "Shintaro",
		"Shinzo", "Shiro", "Shizo", "Shogo", "Shoichi", "Shoji",
		"Shojiro", "Shotaro", "Shoyo", "Shozo", "Shusai", "Soichi",
		"Soichiro", "Sojuro", "Sombei", "Sosei", "Soshi", "Soshiro",
		"Sotaro", "Sumatsu", "Suphay", "Sutsugu", "Tadaaki", "Tadahiro",
		"Tadaku", "Tadao", "Tahei", "Taiko", "Taizo", "Takafumi",
		"Takaharo", "Takaku", "Takamaro", "Takamon", "Takamuro", "Takani",
		"Takanori", "Takao", "Takaru", "Takasu", "Takayuki", "Takehiro",
		"Takei", "Takeichi", "Takeji", "Takejiro", "Takenobu", "Takeo",
		"Takeru", "Takerumi", "Takujiro", "Takuma", "Takumoto", "Takuro",
		"Tanobu", "Tanonda", "Tanori", "Tanoru", "Tanyaru", "Tanzo",
		"Taronobu", "Tashi", "Tashito", "Tasuji", "Tasujiro", "Tasuke",
		"Tatsami", "Tatsu", "Tatsumo", "Tekkai", "Tekko", "Tensaku",
		"Tenshiro", "Tensho", "Tenso", "Tetsu", "Tetsugu", "Tetsui",
		"Tetsuke", "Tetsuo", "Thamai", "Thang", "Thanoru", "Tingo",
		"Tinsei", "Tobei", "Tohaka", "Toichi", "Toichiro", "Tojuro",
		"Tokaji", "Tokuma", "Tomohiro", "Tomori", "Toshi", "Toshimi",
		"Toshio", "Toshiro", "Totsu", "Toyoshi", "Tsugu", "Tsumi",
		"Unaka", "Utama", "Utamuro", "Utematsu", "Vajiro", "Washang",
		"Washi", "Washito", "Yajiro", "Yakahiro", "Yamaro", "Yamasaki",
		"Yamatsu", "Yasuhiro", "Yasuji", "Yasujiro", "Yasunojo", "Yasutaro",
		"Yatabei", "Yataharu", "Yatsu", "Yoichi", "Yoshi", "Yoshio",
		"Yoshiro", "Yosong", "Yujiro", "Yushito", "Yusui", "Yutaka",
		"Yutaro", "Zenkei", "Zenko", "Zeshi"
	};
	
	/**
	 * Pool for every gender value other than exactly "male". That includes "female", capitalized
	 * forms such as "Male", the empty string and any unrecognized label, so a call with a
	 * misspelled gender still returns a name instead of failing. As with MaleNames, this class
	 * only reads the array and passes it whole to getRandom.
	 */
	private static final String[] FemaleNames = new String[]
	{
		"Akanda", "Akandra", "Akane", "Akemi", "Akiko", "Akiku",
		"Akura", "Akurako", "Ancha", "Anchara", "Apsara", "Arisa",
		"Arisako", "Asako", "Asame", "Asami", "Asamika", "Asamiko",
		"Atsue", "Atsuki", "Atsuko", "Atsumi", "Atsuyo", "Ayako",
		"Ayama", "Ayame", "Ayamomi", "Ayano", "Busae", "Cantana",
		"Chala", "Chana", "Chanako", "Chara", "Charako", "Chariko",
		"Charu", "Charuko", "Chinako", "Chisako", "Chitose", "Chiyo",
		"Chiyoko", "Chura", "Echiko", "Emika", "Emiko", "Etsue",
		"Etsuki", "Etsuko", "Etsumi", "Euiko", "Fujiko", "Fumiko",
		"Fusaba", "Fusae", "Fuyuko", "Ginko", "Hamae", "Hamakiko",
		"Hamari", "Hanae", "Hanak", "Hanako", "Hanami", "Hanamiko",
		"Haniko", "Haruko", "Harumi", "Harumiko", "Harumiyo", "Hatsu",
		"Hatsue", "Hatsuki", "Hatsuko", "Hatsumi", "Hatsumiko", "Hatsune",
		"Hatsuyo", "Hikaru", "Hiroko", "Hiromi", "Hiromiko", "Hiroshi",
		"Hiroshie", "Hisae", "Hisako", "Hisato", "Hitomi", "Hitomiko",
		"Honami", "Honamiko", "Hoshi", "Ichiko", "Isako", "Itsuko",
		"Itsumi", "Itsumiko", "Itsuyo", "Izumi", "Jinta", "Junko",
		"Kahori", "Kamae", "Kamako", "Kamari", "Kaneko", "Kaniko",
		"Kanna", "Kaora", "Kaori", "Kasumi", "Katsue", "Kazumi",
		"Kazumiko", "Keiko", "Kichiko", "Kimiko", "Kioko", "Kiyomi",
		"Kumiko", "Kuniko", "Machiko", "Maeko", "Makiko", "Manae",
		"Maniko", "Mariko", "Marumi", "Masae", "Masako", "Masami",
		"Masuko", "Masumi", "Masumiko", "Matsu", "Matsue", "Matsuko",
		"Matsumi", "Matsune", "Mayako", "Mayumi", "Mayumiko", "Mayuri",
		"Mayuriko", "Michiko", "Midori", "Mieko", "Miliko", "Misae",
		"Misako", "Mitsue", "Mitsuki", "Mitsumiko", "Mitsune", "Miwako",
		"Miyako", "Miyomi", "Mizuko", "Momoko", "Mutsu", "Mutsumi",
		"Namika", "Namiko", "Nanae", "Nanako", "Naomiko", "Naora",
		"Naoru", "Nariko", "Naruko", "Narumi", "Narumiko", "Natsue",
		"Natsuko", "Natsumi", "Natsumiko", "Nomiko", "Noriko", "Nyoko",
		"Ohara", "Okiko", "Okiku", "Otsue", "Otsuki", "Otsumi",
		"Pharu", "Pharumi", "Piamari", "Pichiko", "Pitsu", "Pitsuko",
		"Rajini", "Ratana", "Reiko", "Rinak", "Rinako", "Risae",
		"Risako", "Ritsu", "Ritsuki", "Ritsumi", "Romiko", "Rumiko",
		"Rutana", "Ryoko", "Sachi", "Sachiko", "Sadako", "Saitomi",
		"Sakiko", "Sakuraki", "Samae", "Samako", "Sanae", "Sanako",
		"Saora", "Saori", "Saoriko", "Saoru", "Sarai", "Saraki",
		"Sarako", "Sarane", "Satoko", "Satomi", "Satomiko", "Sawadi",
		"Sawako", "Sayoko", "Sayumi", "Sayumiko", "Sayuri", "Seiko",
		"Setsu", "Setsuki", "Setsuko", "Setsumi", "Shinako", "Shino",
		"Shinobu", "Shinta", "Shioko", "Shiori", "Shizuki", "Shoko",
		"Siriko", "Sirith", "Somachiko", "Sukata", "Sumako", "Sumani",
		"Sumiko", "Sunatsu", "Suniko", "Suzuka", "Takama", "Tamae",
		"Tamai", "Tamaki", "Tamako", "Tamiko", "Tamiyomi", "Tanika",
		"Thiriko", "Tokie", "Tokiko", "Tokiyomi", "Tomiko", "Tomoe",
		"Tomoko", "Toshiko", "Tsuki", "Tsuko", "Umeko", "Uraki",
		"Wazumi", "Yasuki", "Yasumi", "Yoriko", "Yoshiko", "Yukako",
		"Yukari", "Yukiko", "Yumaki", "Yumani", "Yumie", "Yumiko",
		"Yuriko", "Yusuki", "Yutsue", "Yutsuki", "Yutsuko", "Yutsumi",
		"Yutsune"
	};
	
	/**
	 * Builds one Name per call. The gender argument must be non-null, because equals is invoked on
	 * it directly; a null gender throws NullPointerException before any table is chosen. The
	 * selected string becomes the first constructor argument and the next six are null. The
	 * caller's gender string is stored unchanged as the last argument, so a call with "Female"
	 * returns a Name carrying "Female" even though the same table as for "female" was used.
	 */
	public static Name getName(String gender)
	{
		// The comparison is exact and case-sensitive. "male" selects MaleNames, while "MALE" or "
		// male" with a leading space fall through to the else branch and get a name from
		// FemaleNames. Both branches pass the same second argument to getRandom, so they differ
		// only in which table they hand over.
		if(gender.equals("male"))
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		else
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
	}
}
