package com.velvetro.rpgnotes.names.animal;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Supplies random wolf names by sex from two fixed lists, like Dog. There is no instance state and
 * no surname.
 */
public class Wolf extends RandomName {

    private static final String[] MaleNames = {
            "Ash", "Blizzard", "Boulder", "Cinder", "Dusk", "Fang", "Fenrir", "Flint", "Frost", "Ghost", "Granite",
            "Greymane", "Howler", "Hunter", "Koda", "Lobo", "Nightpaw", "Onyx", "Ranger", "Ridge", "Scar", "Shadow",
            "Sirius", "Slate", "Storm", "Thunder", "Timber", "Tracker", "Tundra", "Wolfgang"
    };

    private static final String[] FemaleNames = {
            "Amber", "Aspen", "Aurora", "Birch", "Dawn", "Echo", "Ember", "Fawn", "Freya", "Frostine", "Hazel",
            "Juniper", "Luna", "Misty", "Moonpaw", "Nova", "Nyx", "Raven", "Sable", "Sierra", "Silver", "Sky",
            "Snow", "Sorrel", "Tala", "Tempest", "Vesper", "Whisper", "Willow", "Winter"
    };

    /**
     * Only "male" picks MaleNames; any other value picks FemaleNames. The lists hold thirty names,
     * so the window of recent names is 15.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            return new Name(getRandom(MaleNames, 15), null, null, null, null, null, null, gender);
        }
        return new Name(getRandom(FemaleNames, 15), null, null, null, null, null, null, gender);
    }
}
