/*
 * Picks a random Kenku name from one fixed table and wraps it in a Name. The static string array
 * is the only state, and nothing writes to it, so calls need no setup and may come in any order.
 * getName reads the array through the inherited getRandom helper. No gender is asked for, so the
 * result carries only the chosen string and leaves every other Name field null.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/*
    Kenku Names
 */

public class Kenku extends RandomName {

    /**
     * Pool of candidate names, declared static and final so every call reads the same array.
     * Unlike the other tables in this package, many entries are two words joined by a space, such
     * as a creature or tool followed by a sound. Each of these is still a single array element, so
     * it is picked and stored whole as one first-name string rather than split into first and last
     * names. Entries can be added or removed with no other change, because the array is passed to
     * getRandom as is.
     */
    private static final String[] Names = {
        "Enchanter", "Clamper","Stamper","Clinker","Rabbit Yelp","Swanner","Dino Stomp","Glass Shatter","Spade Dig","Potion Swirl","Bruiser","Caster","Greaser","Puffer","Foxer","Dog Step","Elephant Roar","Hammer Clank","Hoe Scratch","Steel Crash","Flusher","Cooker","Driller","Shrieker","Pheasant Call","Jackal Rustle","Seal Flop","Chisel Carve","Brush Stroke","Leather Smack","Snapper","Singer","Strummer","Biter","Tweeter","Rat Squeak","Horse Whinny","Bowstring Flick","Mallet Smash","Paint Drop","Squisher","Bouncer","Mimer","Crinkler","Rhino Stamp","Lion Roar","Owl Hoot","Fruit Squish","Anchor Drop","Chisel Cut","Nestler","Lasher","Dog Bark","Ape Call","Squeaker","Anchor Chain","Bowstring Stretch","Splitter","Forger","Roarer","Bear Growl","Parrot","Hatchet Cut","Nail Tingle","Sail Flick","Locker","Exploder","Gusher","Shaker","Squirrel Chitter","Bat Swoop","Nightingale Song","Furnace Roar","Bell Ring","Squealer","Slammer","Clicker","Mouse Rustle","Dino Roar","Alligator Hiss","Wood Chop","Hammer Crash","Armor Clank","Presser","Jingler","Braker","Whacker","Dog Sneeze","Squirrel Nibble","Ram Ram","Hatchet Split","Hide Flick","Leather Flick","Hammer","Striker","Scorcher","Goose Hiss","Turkey Call","Swan Honk","Net Splash","Kettle Bubble","Nibbler","Nailer","Cow Stomp","Dog Yowl","Potion Splash","Flipper","Drummer","Digger","Baker","Quail Rustle","Boar Squeal","Pig Snort","Mallet Drop","Grain Mill","Scrubber","Sneezer","Molder","Goose Honk","Wolf Yelp","Goat Chew","Paint Squeeze","Rope Whip","Spitter","Badger Run","Snake Rattle","Bell Drop","Grain Trash","Saw Drop","Trampler","Croaker","Bubbler","Inscriber","Lion Growl","Horse Blow","Parrot Squawk","Armor Crash","Wood Scrape","Stomper","Walloper","Chimer","Cleaver","Cackler","Frog Splash","Panda Sneeze","Spade Drop","Bather","Swatter","Cutter","Mouse Squeak","Raven Rustle","Furnace Door","Burner","Whipper","Sifter","Catter","Hyena Cackle","Book Drop","Brush Flick","Snorer","Pheasant Rustle","Badger Scratch","Net Cast","Anchor Splash","Ruffler","Boiler","Piercer","Stampede","Rabbit Scream","Cauldron Swirl","Clucker","Scooper","Ram Stamp","Sail Slap","Duster","Crackler","Rammer","Fox Rustle","Rat Yelp","Ripper","Grinder","Duck Quacker","Monker","Swan Cry","Lute String","Cork Pop","Hide Drop","Etcher","Shearer","Badger Growl","Bear Rustle","Donkey Stomp","Tree Fall","Dripper","Parrot Nibble","Turkey Gobble","Ship Creak","Lugger","Jangler","Giggler","Pigeoner","Mallet Crash","Splasher","Albatross Flap","Screecher","Eagle Screech","Nail Drop","Hide Smack","Rasper","Cobbler","Giraffe Snort","Chisel Tick","Slicer","Angler","Bison Call","Donkey Call","Scribbler","Bison Breath","Wolverine Yelp","Bat Screech","Chomper","Crow Rustle","Beaver Chew","Cauldron Stir","Page Turn","Sweeper","Carver","Dino Snort","Dino Chew","Fire Crackle","Potion Gush","Clipper","Dragon Breath","Dog Howl","Wolf Howl","Hatchet Drop","Masher","Sketcher","Boar Rustle","Leather Drop","Clamor","Owl Rustle","Saw Wobble","Doodler","Clanger","Swan Hiss","Hoe Scrape","Steel Clank","Crier Bell","Crocodile Hiss","Coyote Yowl","Crate Creak","Cauldron Splash","Crate Crack","Cruncher","Cougher","Scratcher","Ducker","Hyena Laugh","Piper","Rustler","Dog Wiggle","Engraver","Whale Song","Squirreler","Breaker","Snaker","Frog Croak","Cauldron Bubble","Tree Creak","Mauler","Cricket Chirp","Barker","Chirper","Hoe Dig","Fryer","Mewer","Boar Charge","Toad Croak","Growler","Dog Yip","Dog Growl","Crate Smash","Strangler","Shaver","Dove Rustle","Owl Swoop","Clapper","Parrot Rustle","Dover","Rook Rustle","Dragger","Bomber","Seal Bark","Giraffe Stomp","Dino Growl","Wood Crack","Prodder","Duck Rustle","Horse Snort","Trumpet","Elephant Stomp","Beggar","Bonker","Crocodiler","Hammerer","Cricketer","Blacksmith Clank","Lute Pluck","Honker","Horse Sneeze","Hatchet Chop","Buzzer","Swan Flap","Vulture Scream","Gouger","Albatross Call","Clinger","Roaster","Deflater","Bear Roar","Bison Stomp","Nightingaler","Fire Roar","Drawer","Knocker","Coyote Yelp","Broiler","Itcher","Brander","Crusher","Deer Clash","Chitter","Impaler","Screamer","Crow Call","Bat Flap","Parrot Call","Ape Hoot","Beaver Nibble","Paint Stroke","Mangler","Hog Snort","Wood Creak","Tinkerer","Whistler","Hiccup","Shoveler","Clawer","Cat Scratch","Cow Moo","Oinker","Kettle Splash","Bear Stomp","Quacker","Potion Bubble","Warbler","Rope Slap","Chopper","Owler","Goater","Dribbler","Deer Scratch","Mouser","Sheep Baa","Trumpeter","Swiper","Pigeon Rustle","Saw Pull","Clubber","Neigher","Snorter","Pigeon Coo","Boar Grunt","Crower","Squirrel Rustle","Steel Drop","Squawker","Smasher","Dogger","Griller","Goat Bleat","Horse Stamp","Hummer","Cat Rustle","Dragon Chew","Deer Rustle","Potion Crash","Cower","Basher","Gnawer","Wood Drop","Dog Yelp","Fox Yowl","Rattler","Mouse Peep","Monkey Howl","Book Slam","Wolfer","Plunger","Hisser","Hee-Haw","Hammer Drop","Goat Baa","Falcon Swoop","Dragon Swoop","Hooter","Dipper","Rat","Parroter","Rat Rustle","Dangler","Falcon Rustle","Rhino Snort","Beaver Call","Quail Call","Beaver Rustle","Parrot Bite","Dove Swoop","Giraffe Smash","Paddler","Dragon Roar","Squirrel Chatter", "Cat Purr"
            };


    /**
     * Static factory, so callers use Kenku.getName() without creating an instance. It takes no
     * gender argument because this table is not split by gender.
     */
    public static Name getName() {
        // getRandom receives the whole Names array plus the constant 50, and its result becomes
        // the first constructor argument. The other seven arguments are null, including the last
        // one, which the gendered generators in this package fill with the gender string. For
        // example, a pick of Rabbit Yelp yields a Name holding just that one string, with no last
        // name and no gender set.
        return new Name(getRandom(Names, 50), null, null, null,
                null, null, null, null);
    }

}
