/*
 * Builds a random human name from fixed lists of given names and surnames. The one static method
 * chooses a given-name list by the requested sex and draws a surname from a third list that both
 * sexes share. It draws both parts again until they differ, ignoring case. The chosen pair is kept
 * in the name and lastName fields inherited from RandomName, which must be static because a static
 * method writes them. Each call therefore overwrites the values the previous call left there
 * before it wraps them in a new Name.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Adds only constant data and one static method to RandomName, so callers use Africa.getName
 * directly and no instance is ever needed.
 */
public class Africa extends RandomName{

    /**
     * Given names used only when the argument is exactly "male"; some of them, such as Adisa and
     * Jaja, also appear in LastNames, which is one way the retry loop below can be triggered.
     */
    private static final String[] MaleNames = new String[]{"Abayomi", "Abdalla", "Abdu", "Abeeku", "Abejide", "Abiodun", "Abiola", "Addae", "Ade", "Adebayo", "Adeben", "Adesola", "Adika", "Adio", "Adisa", "Adofo", "Adom", "Adunbi", "Adusa", "Ahmed", "Ajani", "Akanni", "Akiiki", "Akinlabi", "Akinlana", "Akins", "Akono", "Akwtee", "Ali", "Amadi", "Anane", "Andwele", "Anum", "Apara", "Asim", "Aswad", "Atsu", "Atu", "Ayize", "Ayo", "Azizi", "Babafemi", "Badru", "Bakari", "Baruti", "Bem", "Bobo", "Bomani", "Boseda", "Chenzira", "Chijioke", "Chike", "Chinelo", "Chinua", "Chioke", "Chiumbo", "Dada", "Dakarai", "Daudi", "Dawud", "Dulani", "Dumaka", "Ebo", "Ehioze", "Fadil", "Fakih", "Faraji", "Fifi", "Foluke", "Funsani", "Gahiji", "Gamba", "Gowon", "Gwandoya", "Gyasi", "Habib", "Habimana", "Haji", "Hamadi", "Hanif", "Harith", "Harun", "Hasani", "Hashim", "Hondo", "Ibrahim", "Idi", "Imarogbe", "Ipyana", "Ishaq", "Issa", "Iyapo", "Jabari", "Jabulani", "Jafari", "Jahi", "Jaja", "Jela", "Jelani", "Jojo", "Juma", "Jumaane", "Jumoke", "Kafele", "Kamau", "Kasiya", "Kayode", "Kehinde", "Kereenyaga", "Khaldun", "Khalfani", "Khalid", "Khamisi", "Kitwana", "Kizza", "Kodwo", "Kofi", "Kojo", "Kokayi", "Kondo", "Kontar", "Kosoko", "Kpodo", "Kufuo", "Kwabena", "Kwakou", "Kwasi", "Kwayera", "Lateef", "Lebna", "Lisimba", "Lutalo", "Machupa", "Madu", "Madzimoyo", "Malawa", "Mandala", "Masamba", "Masud", "Mawuli", "Mazi", "Mensah", "Mhina", "Mosi", "Munyiga", "Musa", "Mwamba", "Najja", "Nakisisa", "Nassor", "Ndale", "Ndulu", "Ngozi", "Njau", "Nwabudike", "Obasi", "Obataiye", "Obayana", "Obi", "Obike", "Odion", "Ogbonna", "Ojore", "Okechuku", "Okello", "Okpara", "Oladele", "Olafemi", "Olaniyan", "Olubayo", "Olufemi", "Olugbala", "Olujimi", "Olumide", "Olumiji", "Olushola", "Oluwa", "Oluyemi", "Osakwe", "Osayimwese", "Osei", "Paki", "Rafiki", "Ranako", "Rashidi", "Rudo", "Sadiki", "Salehe", "Salih", "Salim", "Sefu", "Sekayi", "Simba", "Sulaiman", "Tahir", "Taiwo", "Talib", "Tau", "Thabiti", "Thandiwe", "Themba", "Tumaini", "Uchechi", "Umi", "Unika", "Useni", "Walid", "Wambua", "Wekesa", "Yafeu", "Yazid", "Yonas", "Zahur", "Zesiro", "Zikomo", "Ziyad", "Zuberi"};
    /**
     * Given names used for every sex value other than "male"; Abimbola, for one, also appears in
     * LastNames and can collide with a drawn surname.
     */
    private static final String[] FemaleNames = new String[]{"Aba", "Ababuo", "Abagbe", "Abam", "Abayomi", "Abebi", "Abeje", "Abeke", "Abena", "Abeni", "Abeo", "Abidemi", "Abikanile", "Abimbola", "Abiona", "Adamma", "Adebola", "Adedagbo", "Adeleka", "Adelola", "Adesimbo", "Adesina", "Adia", "Adowa", "Aduke", "Afafa", "Afafa", "Afiya", "Afryea", "Afua", "Aina", "Aisha", "Aiyetoro", "Akanke", "Akilah", "Akosua", "Akua", "Akwete", "Akwokwo", "Alaba", "Alake", "Alile", "Aluna", "Ama", "Amadi", "Aminah", "Asabi", "Asha", "Asya", "Ayobami", "Ayobunmi", "Ayodele", "Ayofemi", "Ayoluwa", "Ayoola", "Aziza", "Baako", "Baba", "Baderinwa", "Bahati", "Barika", "Bayo", "Bejide", "Bolade", "Bolanile", "Bunmi", "Buseje", "Chaonaine", "Chausiki", "Chiku", "Chinue", "Chipo", "Chuki", "Dada", "Dalila", "Dalili", "Dayo", "Do", "Dofi", "Doto", "Dziko", "Ebun", "Efia", "Enomwoyi", "Enyonyam", "Eshe", "Esi", "Fabayo", "Faizah", "Fayola", "Femi", "Fola", "Folade", "Folami", "Folayan", "Foluke", "Fujo", "Fukayna", "Habiba", "Hadiya", "Halima", "Hanifa", "Hasanati", "Hasina", "Hawa", "Hembadoon", "Husniya", "Idowu", "Ifama", "Ife", "Ifetayo", "Ikuseghan", "Isoke", "Iverem", "Izegbe", "Jaha", "Jamila", "Japera", "Jendayi", "Jumoke", "Kakra", "Kamaria", "Kehinde", "Kesi", "Khadija", "Kibibi", "Kissa", "Kokumo", "Kukua", "Kuliraga", "Kulwa", "Kunto", "Kyalamboka", "Lateefa", "Lulu", "Lumusi", "Mama", "Mandisa", "Marjani", "Mashavu", "Mashika", "Mawiyah", "Mawusi", "Mesi", "Monifa", "Morowa", "Mosi", "Mudiwa", "Muminah", "Munirah", "Mwanawa", "Nabulungi", "Naeemah", "Nailah", "Namono", "Nanyamka", "Nathifa", "Nayo", "Neema", "Nehanda", "Ngabile", "Ngozi", "Njemile", "Nkosazana", "Nneka", "Nomalanga", "Nombeko", "Nomble", "Nomusa", "Nourbese", "Nuru", "Obioma", "Ode", "Olabisi", "Olaniyi", "Olubayo", "Olufemi", "Olufunmilayo", "Oluremi", "Omolara", "Omorose", "Omusupe", "Oni", "Oseye", "Panya", "Panyin", "Pasua", "Pili", "Rabiah", "Radhiya", "Ramila", "Rashida", "Raziya", "Rehema", "Rufaro", "Rukiya", "Saada", "Sabah", "Safiya", "Saidah", "Salama", "Salihah", "Salma", "Sanura", "Sauda", "Sekelaga", "Shani", "Sharifa", "Shukura", "Sibongile", "Sigele", "Sisi", "Siti", "Subira", "Suhailah", "Suma", "Tabia", "Taiwo", "Takiyah", "Taliba", "Teleza", "Thandiwe", "Thema", "Themba", "Titilayo", "Tulinagwe", "Tusajigwe", "Uchenna", "Ulu", "Umayma", "Umm", "Urbi", "Uwimana", "Walidah", "Waseme", "Yaa", "Yamina", "Ye", "Yejide", "Zahara", "Zahra", "Zainabu", "Zakiya", "Zalika", "Zawadi", "Zesiro", "Zubaidah", "Zuwena"};
    /**
     * Surnames shared by both branches, so the sex argument changes only which given-name list is
     * used.
     */
    private static final String[] LastNames = new String[]{"Ajanlekoko", "Omiata", "Apeloko", "Abimbola", "Abioye", "Adebowale", "Adisa", "Afia", "Afolabi", "Afua", "Akachi", "Akinyi", "Akua", "Baako", "Babajide", "Babak", "Babatunde", "Babette", "Chiamaka", "Chibuzo", "Chidike", "Chidubem", "Chike", "Chikelu", "Chikere", "Chipo", "Chuks", "Chukwuemeka", "Ekua", "Emeka", "Emem", "Faraji", "Femi", "Folami", "Fumnaya", "Furaha", "Ife", "Imamu", "Imani", "Imari", "Jabari", "Jaheem", "Jaz", "Jelani", "Jojo", "Kanye", "Katlego", "Kenya", "Azikiwe", "Awolowo", "Bello", "Balewa", "Akintola", "Okotie-Eboh", "Nzeogwu", "Onwuatuegwu", "Okafor", "Okereke", "Okeke", "Okonkwo", "Okoye", "Okorie", "Obasanjo", "Babangida", "Buhari", "Dimka", "Diya", "Odili", "Ibori", "Igbinedion", "Alamieyeseigha", "Yar’Adua", "Akpabio", "Attah", "Chukwumereije", "Akunyili", "Iweala", "Okonjo", "Ezekwesili", "Achebe", "Soyinka", "Solarin", "Gbadamosi", "Olanrewaju", "Magoro", "Madaki", "Jang", "Oyinlola", "Oyenusi", "Onyejekwe", "Onwudiwe", "Jakande", "Kalejaiye", "Igwe", "Eze", "Obi", "Ngige", "Uba", "Asari-Dokubo", "Jomo-Gbomo", "Anikulapo-Kuti", "Iwu", "Anenih", "Bamgboshe", "Biobaku", "Tinibu", "Akinjide", "Akinyemi", "Akiloye", "Adeyemi", "Adesida", "Omehia", "Sekibo", "Okar", "Amaechi", "Bankole", "Nnamani", "Ayim", "Okadigbo", "Ironsi", "Ojukwu", "Danjuma", "Effiong", "Akenzua", "Adeoye", "Adesina", "Saro-Wiwa", "Gowon", "Ekwensi", "Egwu", "Onobanjo", "Aguda", "Okpara", "Mbanefo", "Boro", "Akerele", "Alakija", "Balogun", "Mbadinuju", "Okiro", "Okilo", "Jaja", "Fagbure", "Falana", "Ademola", "Ohakim", "Orji", "Kalu"};

    /**
     * Precondition: sex must not be null, since sex.equals on a null reference throws
     * NullPointerException before anything is drawn. The do-while makes at least one draw and
     * rejects a pair whose parts match ignoring case. For example, a male draw of Adisa with
     * surname Adisa is discarded and both parts are drawn again. The loop ends only once getRandom
     * returns two differing strings.
     */
    public static Name getName(String sex) {
        // name and lastName are the shared fields inherited from RandomName
        do {
            // The comparison is exact and case-sensitive, so "Male", "MALE", an empty string or
            // any other value falls into the else branch and gets a female given name.
            if (sex.equals("male")) {
                name = getRandom(MaleNames, 50);
                // The surname is drawn again on every pass, so a retry replaces both parts and not
                // only the one that clashed.
                lastName = getRandom(LastNames, 50);
            } else {
                name = getRandom(FemaleNames, 50);
                // Same surname list and draw as the male branch; only the given-name list differs.
                lastName = getRandom(LastNames, 50);
            }
        } while (name.equalsIgnoreCase(lastName));

        // The sex string is passed through unchanged, so a call with "Male" returns a Name tagged
        // "Male" even though its given name came from FemaleNames. The name and lastName values
        // are read here, after the loop has settled on a non-matching pair.
        return new Name(name, lastName, " ", null, null, null, null, sex);
    }
}
