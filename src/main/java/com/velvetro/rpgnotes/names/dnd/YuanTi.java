/*
 * Draws a random yuan-ti name from one genderless table. It is returned as a Name whose first
 * field holds the picked string and whose remaining seven fields, gender included, are null.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class YuanTi extends RandomName {
    private static final String[] Names = {
            "Shatsa", "Ssisa", "Aktlah", "Heltsil", "Shisal", "Haksul", "Hukil", "Oszul", "Honu", "Atzuh", "Milkish",
            "Szazta", "Nitszalla", "Ssikull", "Itszu", "Hulsi", "Shalih", "Shola", "Ikis", "Sseztush", "Salkees",
            "Shotsza", "Uztli", "Zahliya", "Yuksash", "Onah", "Uhshal", "Ehsia", "Zatsheshu", "Yeztlall", "Tazta",
            "Ssolkall", "Shotszu", "Tisteill", "Otshuhsis", "Thetseti", "Ostil", "Sshuztlus", "Heztus", "Thotzil",
            "Hanothu", "Elka", "Oshie", "Tulsei", "Thetia", "Etstli", "Okash", "Shela", "Yoztul", "Ssitlishla",
            "Szuztlu", "Szotass", "Halu", "Nahla", "Yultlul", "Itlush", "Sshahtla", "Yoklah", "Thuszuzu", "Ihlutull",
            "Sohlal", "Ohtlal", "Zahshi", "Ahlu", "Hetluss", "Selshah", "Sohla", "Moloatiss", "Ssahli", "Metsui",
            "Alkiesh", "Soltluss", "Otah", "Hushil", "Hususs", "Shaku", "Zitshee", "Thaksa", "Ihtlu", "Etszu",
            "Hitlall", "Hatszu", "Aklas", "Nitstli", "Sotohsi", "Szitsha", "Shaksi", "Yuksa", "Shahsa", "Tuluh",
            "Utallash", "Ihlathi", "Ssehli", "Yiltsah", "Suklass", "Metsha", "Shutli", "Hosta", "Tushass", "Moltluh"
    };

    /**
     * The table and the constant 50 go to the inherited static getRandom unchanged. The method
     * takes no parameters, so there is no input to validate, and repeated calls differ only in
     * what getRandom picks.
     */
    static public Name getName() {
        return new Name(getRandom(Names, 50), null, null, null, null, null, null, null);
    }
}
