/*
 * Produces a random insect name in the same way as the horse generator. getName selects MaleNames
 * when the gender is exactly "male" and FemaleNames otherwise, passes that array and 50 to the
 * inherited getRandom, and wraps the result in a Name with six null middle arguments and the given
 * gender last.
 */
package com.velvetro.rpgnotes.names.animal;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Insect extends RandomName{

    /**
     * Candidates only for the exact gender "male". A few, such as "Ash", "Echo" and "Ziggy", also
     * appear in FemaleNames, so the returned string alone does not reveal the gender.
     */
    private static final String[] MaleNames = { "Alpha", "Apollo", "Aragog", "Ash",
            "Ashes", "Asterix", "Aztec", "Bandit", "Beta", "Biggelsworth",
            "Blade", "Blitz", "Booker", "Boomer", "Boots", "Brutus", "Buddy",
            "Bugs", "Butch", "Buttons", "Casper", "Celeb", "Chewbacca",
            "Chewy", "Chinook", "Chuck", "Chuckles", "Cinder", "Cole",
            "Comet", "Cookie", "Cosmo", "Critter", "Cuddles", "Darcy",
            "Dexter", "Doc", "Doodle", "Dracula", "Echo", "Fangs",
            "Flopsie", "Frankenstein", "Friskie", "Fuzz", "Fuzzy", "Gadget",
            "Gambit", "Ghost", "Goliath", "Handsome", "Hannibal", "Hector",
            "Hercules", "Houdini", "Hulk", "Hunter", "Icky", "Jaffa",
            "Jiggles", "Jitters", "Junior", "Lance", "Lancelot", "Loki",
            "Lucifer", "Magma", "Marble", "Midnight", "Mittens", "Muffin",
            "Myst", "Nacho", "Nemesis", "Nightmare", "Noodle", "Noodles",
            "Nugget", "Omega", "Onyx", "Orion", "Ozzy", "Patches", "Peanut",
            "Pepper", "Phantom", "Pickles", "Poison", "Poppers",
            "Prometheus", "Psyche", "Psycho", "Punky", "Rascal", "Rebel",
            "Rex", "Rider", "Rufus", "Rusty", "Salt", "Scooter", "Scratch",
            "Scruff", "Scruffy", "Shade", "Shadow", "Sherlock", "Skinner",
            "Skipper", "Slinky", "Snickers", "Snyder", "Sox", "Spike",
            "Spinner", "Squeaks", "Stitches", "Storm", "Striker", "Syd",
            "Sylvester", "Symore", "Taboo", "Tank", "Thor", "Thunder",
            "Tinker", "Titan", "Trapper", "Tremor", "Truffle", "Venom",
            "Webster", "Whiskers", "Whisper", "Wolfgang", "Xanadu",
            "Xander", "Ziggy"
    };

    /**
     * Used for every non-null gender except exactly "male", which makes it the default list.
     * Entries such as "Eek" and "Eep" are returned verbatim.
     */
    private static final String[] FemaleNames = { "Aggie", "Akeeta", "Amber", "Angel",
            "Angi", "Arachne", "Arack", "Aragi", "Arania", "Ash",
            "Athena", "Aura", "Aurora", "Beauty", "Becky", "Belle",
            "Bitsy", "Bizzie", "Blossom", "Breeze", "Brizzie", "Buffy",
            "Bugsy", "Bumble", "Buttercup", "Buttons", "Calico", "Calypso",
            "Carmen", "Celeb", "Charlotte", "Charm", "Cheeky", "Cinders",
            "Clarice", "Cleo", "Coco", "Cookie", "Coraline", "Cotton",
            "Crawline", "Crystal", "Cuddles", "Daisy", "Dawn",
            "Delilah", "Dodger", "Dot", "Dotty", "Ebony", "Echo", "Eek", "Eep",
            "Ember", "Enigma", "Fancy", "Fangs", "Flopsy", "Fluffy",
            "Freckles", "Fuzzles", "Gertrude", "Giggles", "Gloria",
            "Happy", "Hugsie", "Hyve", "Incy", "Indi", "Iris", "Itsy",
            "Ivory", "Jaffa", "Jewel", "Jiggly", "Jitters", "Juicy",
            "Jynx", "Kisses", "Klaxie", "Lacy", "Lady", "Lucy", "Lulu",
            "Midnight", "Missy", "Mittens", "Morticia", "Mothrine",
            "Mystique", "Pandora", "Paws", "Pebble", "Pebbles", "Phobia",
            "Pickle", "Pickles", "Poison", "Princess", "Psyche",
            "Queen", "Raven", "Rosebud", "Rune",
            "Scarlet", "Scruffles", "Serenity", "Shade", "Shelley",
            "Shelob", "Siri", "Skreech", "Snickers", "Snuggle",
            "Snuggles", "Socks", "Spindle", "Spindles", "Spindra",
            "Squiggles", "Squiggly", "Squirmy", "Stingy", "Sugar",
            "Sunshine", "Tabitha", "Tickle", "Tickles", "Tilly",
            "Toots", "Twilight", "Twitchy", "Velvet", "Venom",
            "Violet", "Waffle", "Webzie", "Xena", "Ziggy" };

    /**
     * A null gender throws NullPointerException at the equals call. Otherwise a fresh Name is
     * built each time, with the gender stored exactly as passed, so "Female" stays "Female".
     */
    public static Name getName(String gender)
    {
        // The match is case-sensitive, so "Male" selects the female list.
        if (gender.equals("male"))
        {
            return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
        }
        // Fallback branch for every other non-null gender, built like the male case.
        return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
    }
}
