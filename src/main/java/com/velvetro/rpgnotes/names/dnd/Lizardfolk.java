/*
 * Draws a random Lizardfolk name from a single fixed table and returns it in a Name with every
 * other field null. It takes no gender input and keeps no changing state, so each call is
 * independent.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
    Lizardfolk Names
 */

public class Lizardfolk extends RandomName {

    /**
     * Single pool with no gender split. Each entry is one word and becomes the whole name.
     */
    private static final String[] Names = {
            "Ssena", "Solasstas", "Vasculuss", "Lass", "Tolso", "Tithos", "Saarthu", "Olluth", "Trox", "Garas", "Thridriss",
            "Odrusk", "Uggerosh", "Lusk", "Bao", "Kaurith", "Vergo", "Uskuss", "Gurki", "Shedrage", "Nartostyr", "Shedryv",
            "Oshryt", "Dugrint", "Nichirt", "Etheku", "Rork", "Vaot", "Ogras", "Idhu", "Gurguss", "Mushogut", "Bisk", "Oshock",
            "Aggish", "Salthesta", "Nushruthor", "Elthosh", "Tushoss", "Shilter", "Ithekon", "Shert", "Gerthy", "Eshar", "Thoshi",
            "Ushi", "Trothot", "Daothe", "Ashraketh", "Vaalesh", "Thitass", "Elthuss", "Kes", "Tilish", "Thisk", "Sorth", "Asharth", "Natrestu",
            "Thask", "Tridysh", "Saalros", "Ilterras", "Ligrosh", "Luskaor", "Ird", "Legress", "Eggesh", "Norgathi", "Narth", "Legrish", "Vurt",
            "Thora", "Luss", "Kiltu", "Throltys", "Iltha", "Shellek", "Oskork", "Butreki", "Vaask", "Rishru", "Kao", "Visk", "Jhertyrd",
            "Thrond", "Ashirk", "Shagryth", "Seth", "Rathru", "Volthekra", "Gothore", "Seskorrath", "Oretriach", "Elthass", "Geshrant", "Atao",
            "Nesla", "Trashy", "Viss", "Gish", "Thesk", "Sudrird", "Naesha", "Volux", "Shethi", "Oshi", "Vashraor", "Shodri", "Sagrur", "Setha"
    };

    public static Name getName() {
        // Same shape as the Kenku generator: the pick from getRandom with the constant 50 goes
        // first, and the seven remaining arguments, gender included, are null.
        return new Name(getRandom(Names, 50), null, null, null, null,
                null, null, null);
    }
}
