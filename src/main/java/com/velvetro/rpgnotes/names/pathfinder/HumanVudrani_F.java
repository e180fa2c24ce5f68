package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Female counterpart of HumanVudrani_M: produces a Name whose first part is drawn from the
 * FemaleNames list below. HumanVudrani holds one instance of each and picks by gender.
 */
public class HumanVudrani_F extends RandomName {

    /**
     * Single given names, no surname or title. The list is short, so getName keeps a window of
     * 20 recent names rather than 50, which would leave nothing to draw.
     */
    private final String[] FemaleNames = {
            "Aamila", "Aanvika", "Adhira", "Amrita", "Anandi", "Anjali", "Ashavi", "Bhairavi", "Chandrika",
            "Charulata", "Damayanti", "Devika", "Gaurika", "Hemala", "Indira", "Ishani", "Jayashri", "Kalindi",
            "Kamalika", "Kaveri", "Lakshana", "Lalita", "Madhavi", "Malini", "Meenakshi", "Nalini", "Nandita",
            "Padmini", "Pallavi", "Parvani", "Rajani", "Rohini", "Rukmini", "Sarika", "Shalini", "Sharada",
            "Sunanda", "Tarini", "Urvashi", "Vasanti", "Vidhya", "Yamini"
    };

    public Name getName(String gender) {
        return new Name(getRandom(FemaleNames, 20), null, null, null, null, null, null, gender);
    }
}
