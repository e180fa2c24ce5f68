/*
 * Yields a random Warforged name from one large, genderless table, wrapped in a Name whose first
 * field is the picked string and whose other seven fields, gender included, are null. getName is
 * static and reads only the private array, so callers never create a Warforged. Extending
 * RandomName is what lets the unqualified getRandom call resolve to the inherited static helper.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * The class adds no instance state and only holds the table and a static getName. A static method
 * cannot override, so if RandomName declares a static getName, this one hides it. A call written
 * against RandomName would then not reach this version.
 */
public class Warforged extends RandomName {
    /**
     * Order carries no meaning here, because getName hands the whole array to getRandom; new words
     * can be added at any position. Entries are single words apart from the hyphenated
     * "Tick-Tock", so code that shows or splits these names should not assume letters only. The
     * final modifier fixes only the array reference, not its elements. Since the field is private,
     * only this class could change an entry, and none of its code does.
     */
    private static final String[] Names = {
    "Bulwark", "Charger", "Cutter", "Falchion", "Graven", "Hammer", "Mark", "Nameless", "Pierce", "Pious", "Relic",
            "Rune", "Steeple", "Sword", "Titan", "Unsung", "Victor", "Watcher", "Zealot", "Adamant", "Although",
            "Amethyst", "Anchor", "Anvil", "Argent", "Arm", "Arsenal", "Ash", "Ax", "Ballast", "Ballista", "Bandit",
            "Bane", "Barb", "Baron", "Barrel", "Bash", "Bastion", "Battle", "Bear", "Bellows", "Big", "Bishop", "Black",
            "Blade", "Blast", "Blink", "Block", "Blue", "Blunt", "Boar", "Bone", "Bowyer", "Bracket", "Brass", "Brawl",
            "Break", "Brick", "Broken", "Broker", "Bronze", "Brother", "Brute", "Bulkhead", "Bull", "Butcher", "Caltrop",
            "Cambered", "Candle", "Cantilever", "Captain", "Case", "Catapult", "Cauldron", "Chain", "Chalice", "Chamber",
            "Channel", "Chase", "Chief", "Chime", "Church", "Citadel", "Clamp", "Clank", "Clarion", "Claw", "Cleave",
            "Cleaver", "Clock", "Cloud", "Codex", "Cog", "Cold", "Coldforge", "Common", "Compass", "Cone", "Copper",
            "Cornerstone", "Corporal", "Creation", "Cross", "Crossbow", "Crown", "Crucible", "Crunch", "Crunk", "Crusher",
            "Crux", "Crystal", "Cube", "Cudgel", "Cutlass", "Dagger", "Daisy", "Dark", "Dash", "Deadbolt", "Deadman",
            "Deed", "Defect", "Demon", "Dent", "Diamond", "Dirk", "Doorstop", "Dragon", "Dross", "Drum", "Dusk", "Dust",
            "Echo", "Edge", "Effigy", "Eloquent", "Emerald", "Etch", "Faith", "Fall", "Farmer", "Fear", "Fetch", "Filch",
            "Finger", "Finish", "Fist", "Flail", "Flame", "Flange", "Flangefoot", "Flea", "Fleet", "Fletcher", "Flint",
            "Flotsam", "Foot", "Force", "Forge", "Fork", "Fort", "Frame", "Free", "Freedom", "Frenzy", "Friend", "Frigate",
            "Front", "Fulcrum", "Furnace", "Gallows", "Gardener", "Garotte", "Gate", "Gatecrasher", "Gather", "Gauntlet",
            "Gear", "Glean", "Glimmer", "Glitch", "Glitter", "Glory", "Goal", "Gold", "Goliath", "Good", "Grail",
            "Grandfather", "Grandmother", "Grapple", "Grave", "Gravestone", "Gray", "Green", "Grimoire", "Grind", "Grit",
            "Guardian", "Gussetplate", "Gyre", "Haft", "Halo", "Hand", "Harbinger", "Hard", "Harness", "Harp", "Harsh",
            "Harvester", "Hatch", "Heavy", "Helm", "Hero", "Hide", "Hinge", "Hold", "Holy", "Homunculus", "Hook", "Horse",
            "Hound", "Human", "Hurricane", "Hymn", "Intelligence", "Iron", "Ironhide", "Ironsoul", "Jackbrass", "Jade",
            "Jakes", "Jester", "Jetsam", "Joust", "Junk", "Junker", "Keeper", "Kettle", "Keys", "King", "Kingpost",
            "Knight", "Lance", "Lantern", "Last", "Latch", "Lathe", "Leaf", "Lighthouse", "Lightning", "Line", "Link",
            "Lock", "Lore", "Lost", "Lump", "Mace", "Mad", "Mangle", "Marble", "Mason", "Massive", "Mast", "Mattock",
            "Maul", "Mausoleum", "Meadow", "Melt", "Mender", "Mercury", "Midnight", "Mill", "Monocle", "Monolith",
            "Morning", "Morningstar", "Mortar", "Mother", "Mountain", "Mule", "Muscle", "Muster", "Muzzle", "Nails",
            "Needles", "Nomad", "Nurse", "Oak", "Officer", "Onyx", "Oracle", "Orange", "Oreborn", "Ox", "Packer", "Paladin",
            "Patch", "Path", "Pawn", "Peace", "Peak", "Pen", "Pestle", "Petunia", "Piece", "Pilgrim", "Pillar", "Pin", "Pit",
            "Pitch", "Pitchfork", "Planchet", "Plate", "Platinum", "Plow", "Pommel", "Portcullis", "Porter", "Post", "Prayer",
            "Pride", "Prime", "Prodigy", "Profit", "Prophet", "Pyramid", "Quarryborn", "Queen", "Query", "Quicksilver",
            "Quill", "Racket", "Rake", "Ram", "Rascal", "Ratchet", "Rectangle", "Red", "Revenance", "Revenant", "Reverie",
            "Rib", "Rigid", "Rivet", "Rock", "Rod", "Rook", "Rooster", "Rose", "Ruby", "Rumble", "Rust", "Saber", "Safety",
            "Salt", "Sanctified", "Sanction", "Sanctuary", "Sapphire", "Scabbard", "Scarecrow", "Scavenger", "Scimitar",
            "Scorch", "Scorn", "Scout", "Scrap", "Scrapper", "Scribe", "Scroll", "Scythe", "Secure", "Seed", "Seeker", "Seer",
            "Sergeant", "Shade", "Shadow", "Shaft", "Shale", "Shard", "Shear", "Shepherd", "Sheriff", "Shield", "Shine", "Shrine",
            "Sigil", "Silver", "Singer", "Sister", "Skillet", "Skin", "Slag", "Slake", "Slam", "Slash", "Slave", "Sledge", "Smite",
            "Smith", "Smolder", "Smother", "Soul", "Sound", "Spade", "Spark", "Spear", "Spell", "Sphere", "Spike", "Spindle", "Spine",
            "Sputter", "Spyglass", "Squalor", "Square", "Squeak", "Stalwart", "Stand", "Steady", "Steam", "Steel", "Sting", "Stock",
            "Stone", "Strike", "String", "Strong", "Suddenly", "Sunder", "Symbol", "Tall", "Tame", "Tank", "Temper", "Tempest", "Ten",
            "Tenbolt", "Tender", "Term", "Thane", "Thick", "Thimble", "Throne", "Thumb", "Thunder", "Tick-Tock", "Tinker", "Tome",
            "Tongs", "Tongues", "Torque", "Tower", "Tracks", "Tranquility", "Translator", "Tree", "Triangle", "Trim", "Trinket",
            "Triumph", "Trumpet", "Truss", "Turtle", "Uncle", "Unforgiven", "Unit", "Verbatim", "Vigil", "Violet", "Virtue", "Voice",
            "Wagon", "Wake", "Wall", "Wand", "War", "Ward", "Warden", "Warlike", "Warlock", "Watch", "Wealth", "Weapon", "Weather",
            "Weld", "Wheel", "Whistle", "Whistler", "White", "Whittle", "Wolf", "Wrath", "Wrathful", "Wrench", "Observer", "Visitor",
            "Zero", "Lifter", "Drifter", "Beast", "Preacher", "Breaker", "Follower", "Mistake", "Bouncer", "Croaker", "Eraser",
            "Slasher", "Slicer", "Smasher", "Savior", "Etcher", "Glaive", "Salvager", "Punisher", "Challenger", "Giant",
            "Killer", "Horn", "Shielder", "Awakener", "Twister", "Defender", "Snooper", "Murderer", "Searcher",
            "Battler", "Judge", "Champion", "Definer", "Fighter", "Knocker", "Protector", "Stalker",
            "Claymore", "Crow", "Safeguard", "Shaper",
            "Rescuer", "Teaser", "Mauler", "Patriot", "Commander", "Merger", "Handler", "Servant", "Calmer",
            "Cook", "Supporter"
    };


    /**
     * The constant 50 goes to getRandom unchanged, the same value Shardmind and YuanTi pass for
     * their tables, while the gendered generators pass 30 or 40. Editing it here affects only
     * Warforged names. With no parameter there is no input to check and no null case, and each
     * call differs only in what getRandom returns for this array.
     */
    static public Name getName() {
        return new Name(getRandom(Names, 50), null, null, null, null, null, null, null);
    }
}
