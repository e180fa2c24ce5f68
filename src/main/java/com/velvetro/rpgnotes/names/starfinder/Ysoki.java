/*
 * Builds an ungendered Name for a ysoki character. getName passes the private Names list and 50 to
 * getRandom, inherited from RandomName, and puts the result first among eight Name constructor
 * arguments. The remaining seven stay null, including the eighth, which Human, Kasatha and
 * Lashunta use for gender. The list is fixed at class loading and no other state exists, so
 * getName may be called at any time.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Ysoki extends RandomName {
    /**
     * Private and static, so its only reader is getName, and adding an entry here changes the
     * array that every later getName call passes to getRandom.
     */
    private static final String[] Names =
            {
                    "Balt", "Bam", "Ban", "Bek", "Bena", "Bined", "Boch", "Botch", "Cekt",
                    "Cers", "Ceth", "Chet", "Chiel", "Chilp", "Ching", "Cho", "Chob", "Chobet",
                    "Chod", "Chok", "Chopet", "Cidan", "Cikt", "Cilp", "Cing", "Cors", "Cot", "Dash",
                    "Deib", "Detch", "Di", "Ding", "Dol", "Dosh", "Dweb", "Dweg", "Dwig", "Dwilp", "Dwir",
                    "Dwirs", "Dwisk", "Dwizelt", "Dwolt", "Dwomen", "Gaby", "Gas", "Gat", "Gech", "Ges",
                    "Gikt", "Gilt", "Girs", "Gish", "Gisk", "Glag", "Glatch", "Gledit", "Gli", "Glib",
                    "Glig", "Glik", "Glin", "Glish", "Glith", "Glo", "Glob", "Glogers", "Glos", "Gob",
                    "Goba", "Gohon", "Gomet", "Kalt", "Kang", "Keb", "Kein", "Keisol", "Kemi", "Kesk",
                    "Ketch", "Kevath", "Kib", "Kib", "Kich", "Kon", "Kors", "Lakt", "Lamal", "Lesk",
                    "Lim", "Lolo", "Magob", "Mei", "Mekt", "Memis", "Mers", "Mes", "Mik", "Mok", "Mong",
                    "Mos", "Nag", "Neb", "Neg", "Negit", "Neib", "Nenir", "Nes", "Nesk", "Netch", "Nibble",
                    "Niet", "Niknik", "Nil", "Nir", "Nit", "Nitch", "Nivin", "Noch", "Nolt", "Nom", "Nosk",
                    "Notch", "Qievet", "Qitch", "Quig", "Rach", "Ralt", "Ramon", "Rask", "Reaven", "Reg",
                    "Ren", "Resk", "Retch", "Rich", "Rilp", "Rit", "Ritan", "Ritog", "Robal", "Rodeg", "Rodom",
                    "Roscoe", "Rosh", "Rot", "Sag", "Salt", "Sealp", "Seith", "Seng", "Senok", "Sesh", "Sik",
                    "Silian", "Sim", "Sim", "Sin", "Sipith", "Sith", "Sogo", "Takt", "Tech", "Telp", "Teng",
                    "Tich", "Til", "Tilp", "Tinars", "Titos", "Tosh", "Tweik", "Twek", "Twen", "Twik", "Twis",
                    "Twit", "Twob", "Twolt", "Twor", "Zebo", "Zeg", "Zid", "Ziel", "Zik", "Zin", "Zisem",
                    "Zitch", "Zod", "Zoha", "Zonol", "Zor", "Zotch", "Zuil"
            };

    public static Name getName()
    {
        // The 50 matches the value used by every other list in this package except Kasatha's
        // female list.
        return new Name(getRandom(Names, 50),null,null,null,null,null,null,null);
    }
}
