/*
 * Builds a random Korean-style personal name for a given sex by drawing a given name from the male
 * or female pool and a surname from one shared surname pool. The draw writes the inherited shared
 * fields name and lastName and is repeated until the two parts differ, ignoring case. The result
 * is packed into a Name with the surname first, a single space as separator, and a string resource
 * looked up through the caller's Context, so getName needs a non-null Context as well as a
 * non-null sex.
 */
package com.velvetro.rpgnotes.names.humans;

import android.content.Context;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Korea extends RandomName {
    /**
     * Given names for the male branch; several entries, such as "Min", "Hyun", "Jin", "Han" and
     * "Yun", also appear in LastNames, which is what the redraw loop in getName guards against.
     */
    private static final String[] MaleNames = {"An", "Bihn", "Chae-ku", "Chang-soo", "Chang-sun", "Cheol", "Chong-il", "Chong-sik", "Chong-kyu", "Chul", "Chul-soo", "Dae-hyun", "Dae-in", "Dae-jung", "Dae-suk", "Dahn", "Do-kyun", "Dong-hyun", "Dong-ju", "Dong-moon", "Dong-soo", "Dong-uk", "Doo-hwan", "Dong-woo", "Eu-jin", "Gil", "Gi-soo", "Hae-in", "Hae-sup", "Hahn", "Han", "Ha-ung", "Ho-ya", "Ho-won", "Hong-chol", "Hong-Il", "Hoon", "Ho-soo", "Hun-woo", "Hwan-suk", "Hyon", "Hyon-ho", "Hyun", "Hyung", "Hyun-gi", "Hyun-ki", "Hyun-shik", "Hyun-woo", "In-chul", "In-jung", "In-soo", "In-tak", "Jae-hwa", "Jae-hyun", "Jae-kyung", "Jae-sun", "Jee-young", "Jeong-hwa", "Je-yong", "Ji-ho", "Ji-hoon", "Ji-kwang", "Ji-min", "Jin", "Jin-ho", "Jin-soo", "Jin-sung", "Jin-wu", "Jin-yong", "Jin-young", "Ji-sung", "Ji-tae", "Ji-woong", "Ji-young", "Jong-kyu", "Joon", "Joon-ho", "Joon-il", "Joon-yeop", "Joo-sub", "Jung-keun", "Jung-mo", "Jung-sik", "Jung-ho", "Jun-il", "Jun-oh", "Ki-hyuk", "Ki-sang", "Kun-woo", "Kwang-joon", "Kwang-soo", "Kyoung-joo", "Kyu-hwang", "Kyu-hyuk", "Min", "Min-joon", "Min-soo", "Myung-bok", "Myung-dae", "Myung-soo", "Se-chul", "Se-hun", "Se-jin", "Seon", "Seung", "Seung-hwa", "Si-hyun", "Si-woo", "Sohn", "Song-chol", "Song-ho", "Song-won", "Son-yung", "Soo-an", "Soo-hwan", "Soo-hyun", "Soon-yul", "Su-bin", "Sun", "Sung", "Sung-han", "Sung-hyun", "Sung-jin", "Sung-jong", "Sung-kyu", "Sung-min", "Sung-won", "Sung-woo", "Sung-yeol", "Sun-kyu", "Tae-ho", "Tae-hyun", "Tae-wan", "Tae-woo", "Tae-yeon", "Won", "Won-myong", "Won-shik", "Woo-hyun", "Woo-il", "Yeon-jin", "Yeon-soo", "Yi-hwan", "Yong", "Yong-jin", "Yong-jun", "Yong-sun", "Yoo", "Yoo-jin", "Yo-seob", "Young-bum", "Young-chul", "Young-ho", "Young-hoon", "Young-jae", "Young-jun", "Young-min", "Young-sam", "Young-uk", "Young-soo", "Yu", "Yun", "Yun-bok", "Yung-bin", "Yung-il"};
    /**
     * Given names for every branch other than "male"; entries such as "Hee", "Min", "Shin" and
     * "Won" also occur in LastNames, and some names like "Hae-in" and "Jin" sit in both given-name
     * pools.
     */
    private static final String[] FemaleNames = {"Ae-young", "Ae-sook", "Bo-hyun", "Bo-young", "Byung-soon", "Chan-hee", "Chan-ri", "Chan-sook", "Da-hee", "Dan-bee", "Da-som", "Da-young", "Do-hee", "Doo-ri", "Eun-a", "Eun-ie", "Eun-bi", "Eun-ji", "Eun-mi", "Eun-seong", "Eun-sook", "Eun-young", "Gi-won", "Hae-in", "Hae-won", "Hae-mi", "Ha-na", "Ha-ni", "Hee", "Hee-won", "Hwa", "Hye-joo", "Hyung-soon", "Hye", "Hye-young",  "Hye-won",  "Hyo-soon", "Hyo-jin",  "Hyo-yeon", "Hyun", "Hyung-sook", "Hyun-ji", "Hyun-joo", "Hyun-jung", "In-a", "Jae-eun", "Jae-won", "Jin-young", "Ji-hee", "Je-ni", "Ji-eun", "Ji-hye", "Ji-hyun", "Ji-min", "Ji-na", "Jin", "Jin-seon", "Jin-young", "Ji-soo", "Ji-sun", "Ji-yeon", "Jong-eun", "Jong-hee", "Joo-hee", "Jung-hye", "Jung-min", "Ki-yeon", "Kun-hee", "Kyung-hee", "Kyung-ja", "Kyung-min", "Kyung-sil", "Kyung-wook", "Kyung-hwa", "Mi-jin", "Min", "Min-a", "Min-jeong", "Min-ji", "Min-na", "Min-soo", "Mi-sook", "Mi-soon", "Mi-yeon", "Mi-young", "Moon-kyung", "Moon-sun", "Myeon-ji", "Myung-hee", "Myung-sun", "Nam-jin", "Na-rae", "Na-ra", "Na-ri", "Na-yeon", "Ok-hee", "Ok-hwa", "Ok-sun", "Ri-na", "Sae-hyun", "Sae-rom", "Sae-mi", "Sang-hee", "Sang-jin", "Sang-mi", "Seo-hyun", "Seon-hwa", "Seon-koo", "Seo-yeon", "Shin", "Soo-ae", "Soo-hyun", "Soo-jin", "Soo-jung", "Soo-kyung", "Soon-bok", "Soon-kyu", "Soon-yi", "Soo-yeon", "Soo-young", "Soo-Yun", "Soo-ji", "Soo-jin", "Soo-mi", "So-young", "Sun", "Sung-hee", "Sun-hee", "Sun-mi", "Tae-mi", "Tae-seon", "Tae-yeon", "Un", "Wan", "Won", "Ye-rim", "Ye-na", "Yeon-joo", "Ye-un", "Yi-soo", "Yong-sook", "Yoon-ja", "Yoon-ah", "Yoon-mi", "Young-hee", "Young-ja", "Young-mi", "Yoo-jin", "Yoo-mi", "Yoo-na", "Yoo-min", "Yoo-ni", "Yun", "Yun-ji", "Yun-kyung", "Yu-ri"};
    /**
     * Surname pool shared by both branches of getName, so the surname choice never depends on sex.
     */
    private static final String[] LastNames = {"Kim", "Lee", "Park", "Choi", "Chung", "Ae", "Ahn", "An", "Aum", "Back", "Bae", "Baek", "Bahk", "Bahng", "Bai", "Baik", "Bak", "Ban", "Bang", "Bann", "Bin", "Bok", "Bone", "Bong", "Boo", "Bou", "Bu", "Byeon", "Byol", "Byon", "Byun",	"Cha", "Chae", "Chai", "Chang", "Chay", "Che", "Cheng", "Cheon", "Cheong", "Cheun", "Chey", "Chi", "Cho", "Choe", "Choie", "Chol", "Chon", "Chong", "Choo", "Chou", "Chough", "Choung", "Choy", "Chu", "Chuey", "Chun", "Chwae", "Chweh", "Chyu", "Coh", "Cui",	"Do", "Doh", "Dok", "Dong", "Doo", "Duk",	"Ehn", "Eo", "Eom", "Eu", "Eum", "Eun",	"Gang", "Gen", "Gil", "Gim", "Go", "Goe", "Goh", "Gong", "Goo", "Gook", "Gu", "Gung", "Gwak", "Gwang", "Gwon", "Gye", "Gyeon",	"Ha", "Hah", "Hahm", "Hahn", "Ham", "Han", "Hee", "Heo", "Ho", "Hong", "Hoon", "Houng", "Hu", "Huang", "Huh", "Hung", "Hur", "Hwa", "Hwang", "Hwangbo", "Hyang", "Hye", "Hyeon", "Hyon", "Hyun", "Hyung",	"I", "Ihm", "Ihn", "Il", "Im", "Imm", "In",	"Jang", "Je", "Jee", "Jeon", "Jeong", "Jeoung", "Jeung", "Jhin", "Jhun", "Jhung", "Ji", "Jin", "Jo", "Joh", "Jon", "Jong", "Joo", "Joon", "Jou", "Joung", "Ju", "Juhn", "Jun", "Jung",	"Ka", "Kae", "Kah", "Kahm", "Kahng", "Kan", "Kang", "Kay", "Kee", "Kei", "Keum", "Keung", "Key", "Khan", "Ki", "Kil", "Kimm", "Kin", "Ko", "Koh", "Kong", "Koo", "Kook", "Ku", "Kuk", "Kum", "Kwaak", "Kwak", "Kwang", "Kweon", "Kwon", "Kwun", "Kye", "Kyeung", "Kym", "Kyong", "Kyu", "Kyung",	"La", "Lah", "Le", "Leem", "Leen", "Lew", "Lho", "Li", "Lie", "Lim", "Lin", "Liu", "Lu", "Lyu", "Lyung",	"Ma", "Maeng", "Man", "Marh", "Min", "Mo", "Moh", "Mok", "Moon", "Mun", "Myong", "Myung",	"Na", "Nah", "Nahm", "Nam", "Namkoong", "Namkung", "Ngai", "Nho", "No", "Noh",	"O", "Ock", "Oh", "Ohm", "Ohn", "Ok", "Oon", "Owh",	"Pae", "Paeck", "Paek", "Pai", "Paick", "Paik", "Pak", "Pan", "Pang", "Phyo", "Pong", "Pyo", "Pyon", "Pyun",	"Ra", "Rah", "Ree", "Rha", "Rhee", "Rheem", "Rhim", "Rho", "Rhough", "Ri", "Rim", "Ro", "Roe", "Roh", "Ron", "Row", "Ru", "Ryang", "Ryeo", "Ryeom", "Ryo", "Ryom", "Ryoo", "Ryou", "Ryu",	"Sa", "Sam", "San", "Sang", "Se", "Sen", "Seo", "Seok", "Seol", "Seong", "Ser", "Seul", "Seung", "Sheen", "Shen", "Shim", "Shin", "Shon", "Shyn", "Si", "Sik", "Sim", "Sin", "Sinn", "So", "Soh", "Sohn", "Sohnn", "Sol", "Son", "Sone", "Song", "Soo", "Sook", "Soon", "Sop", "Su", "Suh", "Suhr", "Suk", "Sul", "Sull", "Sun", "Sung", "Sunoo", "Sun-woo", "Sur", "Surh", "Sye", "Sym", "Synn", "Tack", "Tae", "Tak", "Tan", "Thae", "Thyu", "To", "Tok", "Tong", "Tsai", "Tse", "Uh", "Uhm", "Um", "Un", "Ung", "Wang", "Wee", "Weon", "Whang", "Whangbo", "Whong", "Wi", "Wie", "Wohn", "Won", "Woo", "Worr",	"Yang", "Ye", "Yea", "Yee", "Yeo", "Yeom", "Yeon", "Yi", "Yim", "Yom", "Yon", "Yong", "Yoo", "Yook", "Yoon", "You", "Youj", "Youk", "Youm", "Youn", "Young", "Yu", "Yuh", "Yum", "Yun",	"Zew", "Zo"};

    /**
     * Calls sex.equals directly and context.getString at the end, so a null sex or a null context
     * throws NullPointerException instead of returning a name.
     */
    public static Name getName(String sex, Context context) {
        // The same value is handed to every getRandom call below, for both the given name and the
        // surname.
        int temp=50;

        // name and lastName are the shared fields inherited from RandomName
        if (sex.equals("male")) {
            // Both parts are redrawn together on each pass: if the draw gives name "Min" and
            // lastName "Min", equalsIgnoreCase is true and the loop draws a fresh pair, exiting
            // only once the two strings differ.
            do {
                // Assigns the inherited shared field rather than a local, so its value stays set
                // on RandomName after the method returns.
                name=getRandom(MaleNames, temp);
                lastName=getRandom(LastNames, temp);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // Reached for any sex other than exactly "male", since equals is case-sensitive, so
            // "female", "Male" and any other string all get a female given name.
            do {
                name=getRandom(FemaleNames, temp);
                lastName=getRandom(LastNames, temp);
            } while (name.equalsIgnoreCase(lastName));
        }
        // Passes the surname in the first slot and the given name in the second, with " " as the
        // joining string, three nulls for the unused slots, the localized resource fetched through
        // context, and the original sex string.
        return new Name(lastName, name, " ", null, null, null, context.getString(R.string.last_name_first_name), sex);
    }
}
