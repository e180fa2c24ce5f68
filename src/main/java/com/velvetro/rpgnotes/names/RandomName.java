/*
 * Picks random entries from string arrays or from tables of string rows, can avoid recent repeats,
 * and judges whether two name parts may be joined. The repeat-avoiding overloads share one static
 * history of up to 50 accepted names, newest first, so every caller in the process affects later
 * draws. nameCheck tests each draw, rejecting recent names and recording accepted ones.
 * hasFreshItem or hasFreshRow ends the retry loop once nothing in the window is new.
 */
package com.velvetro.rpgnotes.names;

import java.util.Random;

public class RandomName {

    protected static String name, nameSuff, lastName, nameSuffComment, lastNameSuffComment, comment, lastNamePreff, lastNamePreffComment, comment2, lastNameSuff, namePreff, namePreffComment;
    protected static String[] temp;
    private static final Random random = new Random();
    /**
     * History of accepted names, with the newest at index 0; its length caps the window that
     * nameCheck and inHistory scan.
     */
    private static final String[] generatedNameList = new String[50];

    public static String getRandom(String[] array) {
        // An empty array makes nextInt throw IllegalArgumentException.
        return array[random.nextInt(array.length)];
    }

    public static String[] getRandom(String[][] array) {
        return array[random.nextInt(array.length)];
    }

    /**
     * Draws again until nameCheck accepts the item, unless every item is already in the history
     * window, in which case the last draw is returned. Acceptance also records the item in the shared
     * history.
     */
    public static String getRandom(String[] array, int maxSetLen){
        String item;

        do {
            item = array[random.nextInt(array.length)];
        } while(!nameCheck(item, maxSetLen) && hasFreshItem(array, maxSetLen));

        return item;
    }

    /**
     * Rows are compared by their first element only, so an empty row throws
     * ArrayIndexOutOfBoundsException in nameCheck.
     */
    public static String[] getRandom(String[][] array, int maxSetLen)
    {
        String[] item;

        do {
            item = array[random.nextInt(array.length)];
        } while(!nameCheck(item[0], maxSetLen) && hasFreshRow(array, maxSetLen));

        return item;
    }

    protected static boolean getRandomOneOfTwo() {
        // True and false are equally likely.
        return random.nextInt(2) == 0;
    }

    private static boolean hasFreshItem(String[] array, int maxSetLen) {
        for (String item : array) {
            if (!inHistory(item, maxSetLen)) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasFreshRow(String[][] array, int maxSetLen) {
        for (String[] row : array) {
            if (!inHistory(row[0], maxSetLen)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inHistory(String name, int maxSetLen) {
        // Uses the same clamp as nameCheck: a maxSetLen of 0 scans 2 slots, and 80 scans all 50.
        int len = Math.max(2, Math.min(maxSetLen, generatedNameList.length));
        for (int i = 0; i < len; i++) {
            if (generatedNameList[i] != null && generatedNameList[i].equals(name)) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    private static boolean nameCheck(String name, int maxSetLen){
        // Clamps maxSetLen into the range 2 to 50, so a window of 1 still blocks the two newest
        // names.
        if (maxSetLen > generatedNameList.length) {
            maxSetLen = generatedNameList.length;
        }

        else if (maxSetLen < 2) {
            maxSetLen = 2;
        }

        for (int i = 0; i < maxSetLen; i++) {
            if (generatedNameList[i] != null && generatedNameList[i].equals(name))
            {
                return false;
            }
        }

        // Shifts each entry one slot toward the end and drops the oldest at index 49, which frees
        // index 0 for the new name.
        for (int i = generatedNameList.length - 1; i >0; i--) {
            generatedNameList[i] = generatedNameList[i - 1];
        }

        generatedNameList[0] = name;

        return true;
    }

    protected static boolean nameIsOk(String name1, String name2) {
        if (name1.equalsIgnoreCase(name2)) {
            return false;
        }

        // Single-character names skip the join check and are accepted unless both names are equal.
        if (name1.length() > 1 && name2.length() > 1) {

            // Compares the last two letters of name1 with the first two of name2, and l1 == r1 is
            // case-sensitive. For "Anna" and "aron", l1 and r1 are both 'a', which is listed, so
            // the pair is rejected. For "Bel" and "lin", the shared 'l' is neither doubled nor
            // listed, so the pair is accepted.
            char l1 = name1.charAt(name1.length() - 1);
            char l2 = name1.charAt(name1.length() - 2);
            char r1 = name2.charAt(0);
            char r2 = name2.charAt(1);

            if (
                    l1 == r1 && (
                            l2 == l1 ||
                                    r1 == r2 ||
                                    l1 == 'q' ||
                                    l1 == 'w' ||
                                    l1 == 'y' ||
                                    l1 == 'u' ||
                                    l1 == 'i' ||
                                    l1 == 'a' ||
                                    l1 == 'h' ||
                                    l1 == 'j' ||
                                    l1 == 'k' ||
                                    l1 == 'z' ||
                                    l1 == 'x' ||
                                    l1 == 'c' ||
                                    l1 == 'v' ||
                                    l1 == 'b'
                    )
            ) {
                return false;
            }
            else {
                return true;
            }
        }
        else {
            return true;
        }
    }


}
