package com.velvetro.rpgnotes.names.wow;

/**
 * Holds the surnames that Dwarf.getName draws for both genders. Like NightborneSurnames it has no
 * instance state and hands its one static array out through a package-private accessor.
 */
public class DwarfSurnames {
    /**
     * Dwarf.getName draws from this list with a window of 50 recent names, and each call also
     * records a given name, so the list has to hold more than 25 entries to never run dry.
     */
    private static final String[] LastNames = new String[]{
            "Anvilbrow", "Ashbeard", "Barrelgut", "Blackanvil", "Boulderback", "Brassbelly", "Bristlebeard",
            "Coalbraid", "Copperkettle", "Cragfist", "Deepdelver", "Dustmantle", "Embermaul", "Flintbeard",
            "Forgeheart", "Frostbraid", "Granitebrow", "Gravelhand", "Hammerhand", "Hearthstone", "Ironbelt",
            "Ironmantle", "Keghammer", "Lodestone", "Mountainfist", "Mudbraid", "Oreseeker", "Pebblebeard",
            "Quarrystone", "Rockjaw", "Rumblebelly", "Runecarver", "Shieldbreaker", "Slatebeard", "Stonebrew",
            "Stoutbarrel", "Tinbuckle", "Tunnelbore", "Wildhammer", "Anvilsong", "Coppervein", "Goldbraid",
            "Steelbrow", "Thundermug"
    };

    /**
     * Returns the array itself, not a copy.
     */
    static String[] getSurnames() {
        return LastNames;
    }
}
