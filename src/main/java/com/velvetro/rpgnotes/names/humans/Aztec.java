/*
 * Picks a random given name and its English meaning for a character of the given gender. One fixed
 * table of name and meaning pairs serves male characters and another serves female ones. getName
 * chooses the table, hands it to the inherited getRandom helper and unpacks the returned pair into
 * a Name. The pick passes through the inherited static fields temp, name and comment. Both
 * branches overwrite all three before the Name is built, so nothing from an earlier call carries
 * into the result.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Holds only static data and a static factory, so callers use Aztec.getName directly without
 * creating an instance.
 */
public class Aztec extends RandomName {

    /**
     * Each row is a two-element pair: index 0 is the name and index 1 its meaning, which getName
     * passes as the fourth Name argument. getName reads both indices of the pair it gets back
     * without checking the length, so a new row must keep exactly two elements. A one-element row
     * would fail at the temp[1] read with ArrayIndexOutOfBoundsException.
     */
    private static final String[][] MaleNames = new String[][]{
            { "Acamapichtli", "a handful of reeds or long grass" },
            { "Achcauhtli", "leader, a man with leadership qualities" },
            { "Ahuiliztli", "happiness and joy, one who brings joy" },
            { "Amoxtli", "protection, shelter" },
            { "Atl", "water" },
            { "Chicahua", "a strong and powerful man" },
            { "Chimalli", "shield" },
            { "Chimalpopoca", "a smoking shield" },
            { "Chipahua", "clean" },
            { "Cipactli", "crocodile" },
            { "Citlali", "star" },
            { "Coatl", "snake" },
            { "Coaxoch", "serpent flower" },
            { "Coyotl", "coyote" },
            { "Cualli", "good, a good natured man" },
            { "Cuauhtemoc", "aztec falling eagle this was the name of the last mexica emperor" },
            { "Cuetlachtli", "wolf" },
            { "Cuetzpalli", "lizard" },
            { "Cuixtli", "kite" },
            { "Ehecatl", "wind serpent" },
            { "Eleuia", "wish, one who wishes good for everyone" },
            { "Etalpalli", "wing" },
            { "Eztli", "blood" },
            { "Huemac", "name of a toltec king; meaning unknown" },
            { "Huitzilihuitl", "hummingbird; feather of a hummingbird; pen of a hummingbird" },
            { "Huitzilli", "hummingbird" },
            { "Iccauhtli", "younger brother" },
            { "Ichtaca", "secret" },
            { "Icnoyotl", "friendship" },
            { "Ihuicatl", "sky" },
            { "Ilhikamina", "he who shoots arrows at the sky; also, the name of a great mexica king" },
            { "Ilhuitl", "day" },
            { "Itotia", "dance" },
            { "Itztli", "obsidian (knife)" },
            { "Iuitl", "feather" },
            { "Ixtli", "face" },
            { "Mahuizoh", "a glorious person" },
            { "Manauia", "defend" },
            { "Matlal", "dark green or net" },
            { "Matlalhuitl", "blue-green feather" },
            { "Matlalihuitl", "blue-green feather" },
            { "Mazatl", "deer" },
            { "Mecatl", "rope or lineage" },
            { "Meztli", "moon" },
            { "Mictlantecuhtli", "lord of mictlan in mythology, this is the name of a god of the underworld" },
            { "Milintica", "fire or he is waving" },
            { "Moctezuma", "the sun or someone who is kind and lovable" },
            { "Momoztli", "the altar" },
            { "Moyolehuani", "enamored one" },
            { "Nahuatl", "four waters" },
            { "Namacuix", "king" },
            { "Necalli", "fight, battle, war place, competition, contest" },
            { "Necuametl", "king" },
            { "Nelli", "truth" },
            { "Nezahualcoyotl", "the fasting coyote; also the name of a texcoco king" },
            { "Nezahualpilli", "fasting prince this was the name of a texcoco king" },
            { "Nochehuatl", "consistent" },
            { "Nochtli", "prickly pear fruit" },
            { "Nopaltzin", "cactus; king; consistent man" },
            { "Ohtli", "road" },
            { "Ollin", "movement" },
            { "Patli", "medicine" },
            { "Quauhtli", "eagle" },
            { "Quetzalcoatl", "aztec feathered serpent in mythology, this is the name of a god of the sky" },
            { "Tenoch", "tetl (rock) + nochtli (prickly pear cactus)" },
            { "Teoxihuitl", "turquoise; precious and divine" },
            { "Tepiltzin", "privileged son" },
            { "Tezcacoatl", "reflecting serpent; king" },
            { "Tizoc", "an ancient aztec ruler" },
            { "Tizocicatzin", "an ancient king of aztec empire" },
            { "Tlacaelel", "a diligent man" },
            { "Tlacelel", "the greatest of all the male heroes" },
            { "Tlachinolli", "fire" },
            { "Tlaloc", "of the earth in aztec mythology, this is the name of a god of rain" },
            { "Tlanextic", "light of dawn" },
            { "Tlanextli", "radiance, brilliance, majesty or splendor" },
            { "Tlazohtlaloni", "one who is loved" },
            { "Tlazopilli", "precious noble" },
            { "Tlexictli", "fire navel" },
            { "Tlilpotonqui", "feathered in black" },
            { "Tochtli", "rabbit" },
            { "Toltecatl", "artist" },
            { "Tonauac", "the one who possesses light" },
            { "Tototl", "bird" },
            { "Ueman", "venerable time" },
            { "Uetzcayotl", "the essence of light" },
            { "Xicohtencatl", "angry bumblebee" },
            { "Xihuitl", "year or comet" },
            { "Xipil", "noble of the fire" },
            { "Xipilli", "jeweled prince" },
            { "Xiuhcoatl", "fire serpent or weapon of destruction" },
            { "Xochipepe", "flower-gatherer" },
            { "Xochipilli", "aztec myth name of a god of love, music, and flowers, meaning flower prince" },
            { "Yaotl", "war or warrior" },
            { "Yayauhqui", "black smoking mirror" },
            { "Yolotli", "heart" },
            { "Yolyamanitzin", "just, tender, considerate person" },
            { "Zipactonal", "harmonic light" },
            { "Zolin", "quail" },
    };

    /**
     * Same pair layout as MaleNames. Many names appear in both tables with a different meaning, so
     * the meaning returned depends on which table the gender picks. For example, Achcauhtli is
     * just "leader" here but "leader, a man with leadership qualities" in the male table.
     */
    private static final String[][] FemaleNames = new String[][]{
            { "Achcauhtli", "leader" },
            { "Ahuiliztli", "joy" },
            { "Amoxtli", "protection, shelter" },
            { "Anci", "a graceful woman." },
            { "Atl", "water" },
            { "Centehua", "the only one, unique." },
            { "Chalchiuhticue", "aztec nahuatl myth name of a goddess of water and rivers, the wife of tlaloc, meaning jade skirt" },
            { "Chalchiuitl", "emerald" },
            { "Chicahua", "strong" },
            { "Chipahua", "clean" },
            { "Cihuaton", "little woman" },
            { "Citlali", "star" },
            { "Citlalmina", "arrow stars; meteorites; greatest of all the female heroes." },
            { "Coaxoch", "serpent flower" },
            { "Coszcatl", "jewel" },
            { "Cozamalotl", "rainbow" },
            { "Cualli", "good" },
            { "Cuicatl", "song" },
            { "Eleuia", "wish, one who wishes good for everyone." },
            { "Eloxochitl", "the magnolia flower." },
            { "Etalpalli", "wing" },
            { "Eztli", "blood" },
            { "Huemac", "name of a toltec king." },
            { "Ichtaca", "secret" },
            { "Icnoyotl", "friendship" },
            { "Ihuicatl", "sky" },
            { "Ilhuitl", "day" },
            { "Itotia", "dance" },
            { "Itzel", "rainbow lady" },
            { "Iuitl", "feather" },
            { "Ixcatzin", "like cotton" },
            { "Ixchel", "nahuatl name of a mayan goddess of the earth, moon, and medicine, meaning rainbow lady" },
            { "Ixtli", "face" },
            { "Izel", "unique and one of a kind." },
            { "Mahuizoh", "a glorious person" },
            { "Malinalxochitl", "grass flower" },
            { "Manauia", "defend" },
            { "Mecatl", "rope or lineage" },
            { "Meztli", "moon" },
            { "Miyaoaxochitl", "maize tassel flower" },
            { "Mizquixaual", "mesquite face paint" },
            { "Momoztli", "the altar" },
            { "Moyolehuani", "the enamored one" },
            { "Nahuatl", "four waters" },
            { "Necahual", "left behind; survivor" },
            { "Nelli", "truth" },
            { "Nenetl", "doll" },
            { "Nochtli", "prickly pear fruit" },
            { "Noxochicoztli", "female my necklace of flowers" },
            { "Ohtli", "road" },
            { "Papan", "flag" },
            { "Patli", "medicine" },
            { "Quetzalxochitl", "a precious flower; queen" },
            { "Sacnite", "mayan white flower" },
            { "Teichuih", "the younger sister." },
            { "Teoxihuitl", "turquoise or precious and divine" },
            { "Tepin", "the little one." },
            { "Teuicui", "younger sister" },
            { "Teyacapan", "the first born daughter" },
            { "Tlachinolli", "fire" },
            { "Tlaco", "the middle born daughter." },
            { "Tlacoehua", "middle one" },
            { "Tlacotl", "the osier twig" },
            { "Tlalli", "earth" },
            { "Tlanextli", "radiance, brilliance, majesty or splendor" },
            { "Tlazohtzin", "meaning one who is loved" },
            { "Tlexictli", "fire navel" },
            { "Toltecatl", "artist" },
            { "Tonalnan", "mother of light" },
            { "Xihuitl", "year or comet" },
            { "Xiloxoch", "calliandra" },
            { "Xipil", "noble of the fire" },
            { "Xiuhcoatl", "fire serpent or weapon of destruction" },
            { "Xiuhtonal", "precious light" },
            { "Xochicotzin", "little necklace of flowers" },
            { "Xochiquetzal", "nahuatl myth name of the twin sister of xochipilli, meaning flower feather" },
            { "Xochitl", "flower" },
            { "Xochiyotl", "heart of a gentle flower" },
            { "Xoco", "youngest sister" },
            { "Xocoyotl", "youngest child" },
            { "Yaotl", "war or warrior" },
            { "Yayauhqui", "black smoking mirror" },
            { "Yolihuani", "source of life" },
            { "Yolotli", "heart" },
            { "Yoloxochitl", "flower of the heart" },
            { "Yoltzin", "little heart" },
            { "Yolyamanitzin", "considerate, tender person" },
            { "Zeltzin", "delicate" },
            { "Zyanya", "always; forever" },
    };

    /**
     * Builds a Name from one random pair of the table that matches gender. Only the exact,
     * case-sensitive string "male" picks the male table. "Male", "female", an empty string or any
     * other non-null value falls through to the female table, and a null gender throws
     * NullPointerException at the equals call. The gender argument is passed on unchanged as the
     * last Name argument, so whatever string the caller sent is what gets stored.
     */
    public static Name getName(String gender) {

        if (gender.equals("male")) {
            // The table and the number 50 go to getRandom as they are. The returned value is used
            // as one row of MaleNames, read as name at index 0 and meaning at index 1.
            temp = getRandom(MaleNames, 50);
            name = temp[0];
            // The meaning goes into comment so it can become the fourth Name argument below.
            // Because comment is a shared static field, it must be set in this same call before
            // the Name is built.
            comment = temp[1];
        }
        else {
            // Same unpacking as the male branch, but against FemaleNames. This branch is reached
            // for every gender value other than the exact string "male".
            temp = getRandom(FemaleNames, 50);
            name = temp[0];
            comment = temp[1];
        }
        // Only the first, fourth and last constructor arguments carry values: the name first, the
        // meaning fourth and the gender last. The other four are null because these tables hold
        // nothing else to fill them. China.getName fills the slots in a different order, so any
        // new name source must follow the constructor's slot order rather than copy either class
        // blindly.
        return new Name(name, null, null, comment, null, null, null, gender);
    }
}
