package com.velvetro.rpgnotes.names;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class RandomNameTest {

    @Test
    public void nameIsOkRejectsEqualPartsAndClashingJoins() {
        assertFalse(RandomName.nameIsOk("Tom", "TOM"));
        assertFalse(RandomName.nameIsOk("Ann", "na"));   // doubled letter runs into the join
        assertFalse(RandomName.nameIsOk("Sara", "ada")); // 'a' may not repeat across the join
        assertFalse(RandomName.nameIsOk("Bel", "lla"));  // the right part starts with a double
        assertTrue(RandomName.nameIsOk("Tom", "mar"));
        assertTrue(RandomName.nameIsOk("Val", "oria"));
        assertTrue(RandomName.nameIsOk("A", "ab"));      // one-letter parts skip the join rules
    }

    @Test
    public void recentNamesAreNotDrawnAgainWithinTheWindow() {
        String[] four = {"w1", "w2", "w3", "w4"};
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < 200; i++) {
            String item = RandomName.getRandom(four, 3);
            for (int back = 1; back <= 3 && back <= drawn.size(); back++) {
                assertTrue(!item.equals(drawn.get(drawn.size() - back)));
            }
            drawn.add(item);
        }
        // A window below 2 counts as 2: with three items no draw repeats either of the last two,
        // so the draws cycle through all three.
        String[] three = {"t1", "t2", "t3"};
        String a = RandomName.getRandom(three, 0), b = RandomName.getRandom(three, 0);
        for (int i = 0; i < 30; i++) {
            String c = RandomName.getRandom(three, 0);
            assertFalse(c.equals(a) || c.equals(b));
            a = b;
            b = c;
        }
        // The same holds for rows of a table: only the first column is checked.
        String[][] rows = {{"r1", "x"}, {"r2", "x"}};
        String first = RandomName.getRandom(rows, 2)[0];
        assertEquals(first.equals("r1") ? "r2" : "r1", RandomName.getRandom(rows, 2)[0]);
    }

    @Test(timeout = 10000)
    public void aListNoLongerThanTheWindowKeepsGivingNames() {
        // Once every item is in the window, a draw is still returned instead of drawing forever.
        String[] two = {"s1", "s2"};
        for (int i = 0; i < 5; i++) {
            String item = RandomName.getRandom(two, 50);
            assertTrue(item.equals("s1") || item.equals("s2"));
        }
        String[][] oneRow = {{"q1", "x"}};
        for (int i = 0; i < 3; i++) {
            assertEquals("q1", RandomName.getRandom(oneRow, 50)[0]);
        }
    }
}
