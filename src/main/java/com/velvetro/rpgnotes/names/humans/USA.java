package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives random American first and last names, the way Germany does for German ones.
 */
public class USA extends RandomName {

    private static final String[] MaleNames = {
            "Aaron", "Austin", "Benjamin", "Brandon", "Caleb", "Carter", "Chase", "Cody", "Dakota", "Dylan",
            "Ethan", "Garrett", "Grant", "Hunter", "Jackson", "Jake", "Jason", "Jordan", "Justin", "Kyle",
            "Logan", "Mason", "Nathan", "Randy", "Ryan", "Tanner", "Travis", "Tyler", "Wade", "Wyatt"
    };

    private static final String[] FemaleNames = {
            "Abigail", "Addison", "Amber", "Ashley", "Autumn", "Bailey", "Brittany", "Brooke", "Chelsea", "Courtney",
            "Crystal", "Destiny", "Emma", "Haley", "Jasmine", "Jennifer", "Kayla", "Kelsey", "Kimberly", "Lindsay",
            "Madison", "Megan", "Olivia", "Paige", "Savannah", "Shelby", "Sierra", "Stephanie", "Taylor", "Tiffany"
    };

    /**
     * "Jackson", "Taylor" and "Carter" can come out as first names too; the loop in getName keeps a
     * name from pairing with itself.
     */
    private static final String[] LastNames = {
            "Anderson", "Baker", "Brooks", "Brown", "Campbell", "Carter", "Collins", "Davis", "Evans", "Garcia",
            "Harris", "Hughes", "Jackson", "Johnson", "Jones", "Miller", "Mitchell", "Moore", "Parker", "Reed",
            "Roberts", "Robinson", "Smith", "Taylor", "Thompson", "Turner", "Walker", "White", "Williams", "Wilson"
    };

    /**
     * Only "male" picks MaleNames; any other value picks FemaleNames.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            do {
                name = getRandom(MaleNames, 15);
                lastName = getRandom(LastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            do {
                name = getRandom(FemaleNames, 15);
                lastName = getRandom(LastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        }
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
