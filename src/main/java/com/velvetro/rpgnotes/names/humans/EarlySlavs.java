/*
 * Produces a random early-Slavic given name and the meaning text stored beside it, for a male or
 * any other gender string. getName picks a table by comparing gender with "male". RandomName's
 * getRandom draws one two-cell row, which is unpacked into the inherited static fields temp, name
 * and comment. A Name with no surname is then built from those fields. The fields are static, so
 * every generator that uses them shares them, and only the returned Name holds a result that later
 * calls cannot change.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * The class holds only tables and a static factory, so callers use EarlySlavs.getName directly and
 * never need an instance.
 */
public class EarlySlavs extends RandomName {

    /**
     * Each row is a pair: index 0 is the given name and index 1 its meaning, with " / " separating
     * the meanings of the name's parts, as in "Bogumil" paired with "God / dear, gracious".
     * getName reads exactly these two cells, so every row must keep this order and have at least
     * two entries. Spelling variants such as "Milan" and "Milán" are separate rows, and each can
     * be drawn.
     */
    private static final String[][] MaleNames = {
            {"Bogdan", "gift of God"},
            {"Bogumil", "God / dear, gracious"},
            {"Bojan", "God"},
            {"Bolek", "great glory"},
            {"Boleslav", "great glory"},
            {"Bor", "fight / fame, glory"},
            {"Borislav", "fight / fame, glory"},
            {"Borna", "fight"},
            {"Borwin", "fight"},
            {"Bozhidar", "divine / gift"},
            {"Branislav", "fame, glory"},
            {"Branko", "fame, glory"},
            {"Bratislav", "fame, glory"},
            {"Dalibor", "name of the knight"},
            {"Dejan", "acting, doer"},
            {"Dobrilo", "the good"},
            {"Dragan", "great, famous / peace"},
            {"Dragoljub", "precious / loving"},
            {"Dragomir", "great, famous / peace"},
            {"Dragoslav", "fame, glory"},
            {"Dragutin", "precious"},
            {"Dusan", "soul"},
            {"Jaro", "fame, glory"},
            {"Jaromierz", "peace"},
            {"Jaromir", "peace"},
            {"Jaroslav", "fame, glory"},
            {"Ladislao", "rule / fame, glory"},
            {"Ladislaus", "rule / fame, glory"},
            {"Ladislav", "rule / fame, glory"},
            {"Laslo", "rule / fame, glory"},
            {"Lech", "smoothie"},
            {"Leszek", "smoothie"},
            {"Milan", "dear, gracious"},
            {"Milán", "dear, gracious"},
            {"Milo", "dear, gracious / fame, glory"},
            {"Milos", "great, famous / peace / fame, glory"},
            {"Miloslav", "dear, gracious / fame, glory"},
            {"Milosz", "great, famous / peace / fame, glory"},
            {"Mirko", "great, famous / peace / fame, glory"},
            {"Miro", "great, famous / peace / fame, glory"},
            {"Miroslav", "great, famous / peace / fame, glory"},
            {"Mladen", "young"},
            {"Plamen", "flame"},
            {"Preben", "first / fight"},
            {"Przemyslaw", "fame, glory"},
            {"Radmilo", "happy / dear, gracious"},
            {"Radomil", "happy / dear, gracious"},
            {"Radovan", "happy"},
            {"Sobieslaw", "usurp / fame, glory"},
            {"Stanimir", "strength, firmness / peace"},
            {"Stanislao", "strength, firmness / fame, glory"},
            {"Stanislas", "strength, firmness / fame, glory"},
            {"Stanislaus", "strength, firmness / fame, glory"},
            {"Stanislav", "strength, firmness / fame, glory"},
            {"Stanko", "strength, firmness / fame, glory"},
            {"Tihomir", "quiet, silent / peace"},
            {"Tomislav", "fame, glory"},
            {"Václav", "more / fame, glory"},
            {"Vencel", "more / fame, glory"},
            {"Venceslao", "more / fame, glory"},
            {"Vlad", "rule"},
            {"Vladimir", "rule / great, famous / peace"},
            {"Vladimír", "rule / great, famous / peace"},
            {"Vladislav", "rule / fame, glory"},
            {"Vojislav", "fame, glory"},
            {"Vojtech", "warrior / comfort"},
            {"Volodya", "rule / great, famous / peace"},
            {"Vuk", "wolf"},
            {"Wenceslas", "more / fame, glory"},
            {"Wenzel", "more / fame, glory"},
            {"Wenzeslaus", "more / fame, glory"},
            {"Wladimir", "rule / great, famous / peace"},
            {"Wladyslaw", "rule / fame, glory"},
            {"Wlodzimierz", "rule / great, famous / peace"},
            {"Wojciech", "warrior / comfort"},
            {"Woyzeck", "warrior / comfort"},
            {"Yaroslav", "fame, glory"},
            {"Zbigniew", "anger"},
            {"Zdislav", "here / fame, glory"},
            {"Zdzislaw", "here / fame, glory"},
            {"Zlatan", "golden"},
            {"Zlatko", "golden"},
            {"Zoran", "dawn"},
            {"Zvonimir", "sound, chime / peace"},
            {"Zvonko", "sound, chime / peace"}};
    /**
     * Same row layout as MaleNames. This table serves every gender string other than exactly
     * "male".
     */
    private static final String[][] FemaleNames = {
            {"Bogumila", "God / dear, gracious"},
            {"Bojana", "God"},
            {"Boleslava", "great glory"},
            {"Boleslawa", "great glory"},
            {"Bozena", "God"},
            {"Bozhidara", "divine / gift"},
            {"Branislava", "fame, glory"},
            {"Branka", "fame, glory"},
            {"Bratislava", "fame, glory"},
            {"Dagmar", "great, famous"},
            {"Dalibora", "name of the knight"},
            {"Dobrila", "the good"},
            {"Dragomira", "great, famous / peace"},
            {"Dusana", "soul"},
            {"Jaroslava", "fame, glory"},
            {"Ladislava", "rule / fame, glory"},
            {"Ludmila", "people / dear, gracious"},
            {"Luzmila", "people / dear, gracious"},
            {"Lyuba", "love"},
            {"Lyubov", "love"},
            {"Marzanna", "death / March"},
            {"Marzena", "death / March"},
            {"Mila", "people / dear, gracious"},
            {"Milada", "young"},
            {"Milana", "dear, gracious"},
            {"Milena", "dear, gracious"},
            {"Miloslava", "dear, gracious / fame, glory"},
            {"Mira", "peace"},
            {"Mirka", "great, famous / peace / fame, glory"},
            {"Mirna", "peace"},
            {"Miroslava", "great, famous / peace / fame, glory"},
            {"Mladena", "young"},
            {"Radmila", "happy / dear, gracious"},
            {"Radmilla", "happy / dear, gracious"},
            {"Radomila", "happy / dear, gracious"},
            {"Rodica", "fertile"},
            {"Stana", "strength, firmness / fame, glory"},
            {"Stanimira", "strength, firmness / peace"},
            {"Stanislava", "strength, firmness / fame, glory"},
            {"Svetlana", "light, glow"},
            {"Vesna", "spring"},
            {"Vladimira", "rule / great, famous / peace"},
            {"Vojislava", "fame, glory"},
            {"Yaroslava", "fame, glory"},
            {"Zarja", "dawn"},
            {"Ziva", "alive"},
            {"Zlata", "golden"},
            {"Zora", "dawn"},
            {"Zorana", "dawn"},
            {"Zorina", "dawn"},
            {"Zorka", "dawn"},
            {"Zorya", "dawn"}};

    /**
     * The given name and comment come from the same row, so the meaning attached to the Name
     * always belongs to that name. The gender argument is stored in the Name unchanged.
     */
    public static Name getName(String gender) {
        // The comparison is exact and case-sensitive: "Male", "MALE" and "female" all take the
        // female branch, and a null gender throws NullPointerException before any draw.
        if (gender.equals("male")) {
            // The table passed here is an array of pairs, so getRandom returns a whole row rather
            // than a single string. The limits 50 here and 40 in the other branch are handed to
            // getRandom as they are.
            temp = getRandom(MaleNames, 50);
            // Both cells are copied right after the draw, so name and comment come from the same
            // row before the shared temp field can be reused.
            name = temp[0];
            comment = temp[1];
        } else {
            // Same unpacking as the male branch, drawing from FemaleNames with 40 as the limit.
            temp = getRandom(FemaleNames, 40);
            name = temp[0];
            comment = temp[1];
        }

        // Only the first, fourth and last arguments carry values. The surname and the other slots
        // stay null, unlike France and Germany, which also pass a surname and a single space.
        return new Name(name, null, null, comment, null, null, null, gender);
    }
}
