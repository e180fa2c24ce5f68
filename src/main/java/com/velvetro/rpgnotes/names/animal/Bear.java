package com.velvetro.rpgnotes.names.animal;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Supplies random bear names by sex from two fixed lists, like Dog and Cat. There is no instance
 * state and no surname.
 */
public class Bear extends RandomName {

    private static final String[] MaleNames = {
            "Barley", "Barnaby", "Bjorn", "Boris", "Boulder", "Bramble", "Brutus", "Bruno", "Buckwheat",
            "Chestnut", "Clawdius", "Fuzzwick", "Grizzle", "Growler", "Gruff", "Hickory", "Honeypaw", "Humphrey",
            "Kodiak", "Mishka", "Moss", "Mumble", "Oakley", "Otto", "Rumble", "Stumpy", "Thistle", "Timber",
            "Ursus", "Walnut"
    };

    private static final String[] FemaleNames = {
            "Acorn", "Berry", "Blossom", "Bramblina", "Butterscotch", "Clover", "Cocoa", "Cinnamon", "Daisy",
            "Fern", "Ginger", "Hazel", "Heather", "Honey", "Juniper", "Maple", "Marigold", "Mocha", "Nutmeg",
            "Pebble", "Poppy", "Primrose", "Rosehip", "Sage", "Toffee", "Truffle", "Ursula", "Violet", "Willow",
            "Wisteria"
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
