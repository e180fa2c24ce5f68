/*
 * Builds a one-field Name for an android character. getName hands the private Names list and the
 * number 50 to getRandom, which is inherited from RandomName, and places the result first among
 * the eight Name constructor arguments. The other seven arguments are null, including the eighth,
 * which the gendered generators in this package fill with the caller's gender. The class keeps no
 * per-call state, so getName can be called any number of times without setup.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Android extends RandomName {
    /**
     * Entries may carry a hyphen and digits, such as "Act-1" or "Number-0", so code that shows or
     * parses the generated name cannot assume letters only.
     */
    private static final String[] Names =
            {
                    "Act-1", "Ad", "Ados", "Adoth", "Agenneth", "Alef", "Allido",
                    "Amerras-14", "Anide", "Annos", "Anorro", "Aref", "Arrath",
                    "Arros", "Article-7", "Aseph", "Asha", "Aspect", "Attitude",
                    "Awe", "Azel", "Azima", "Azof-5", "Azol", "Beat", "Belloph",
                    "Bishoph", "Blue-17", "Border", "Boron", "Borri", "Brass",
                    "Call-1", "Clarity", "Click-2", "Curiosity", "Curtain",
                    "Davas", "Demo", "Dinos", "Dirref", "Discovery-12", "Divonis",
                    "Dizil", "Dollith", "Dorros", "Edanas", "Edef", "Edele",
                    "Edge", "Eleth", "Elif", "Ellin", "Eloth", "Emene-3",
                    "Emerald", "Emerris", "Emora", "Emphasis", "Eneras", "Eni",
                    "Ennaph", "Enol", "Era", "Erenis", "Erogas", "Esah", "Esof",
                    "Event", "Facet", "Feature", "Flame", "Flick", "Flock",
                    "Fortune-7", "Freedom", "Future-9", "Garro", "Gesi", "Gideth",
                    "Gizis", "Grace", "Guide-1", "Hallo", "Hamas", "Hamel",
                    "Haphes", "Henne", "Hinnes", "Hodi", "Holiday", "Honor",
                    "Hozan", "Iden", "Igof", "Innath", "Innof", "Innossa", "Intent",
                    "Irrimo", "Ise", "Iseph", "Isharro", "Ishil", "Issih", "Jade",
                    "Jewel-5", "Leso", "Liberty", "Limit", "Liso", "Locket",
                    "Lonozel", "Marol", "Marran", "Mask", "Measure", "Mellos",
                    "Melody", "Memossa", "Mercy", "Merrese", "Messen", "Method",
                    "Mode-11", "Naga", "Nassin", "Navanno", "Nemin", "Nerrin",
                    "Nesa", "Night", "Niphas", "Nishith", "Nora", "Nove", "Number-0",
                    "Odaf", "Odes", "Odon", "Olas", "Olath-14", "Omath", "Omen",
                    "Oni", "Oranil", "Orive", "Oshi", "Ossa", "Ossallon", "Ossan",
                    "Osson", "Outcome", "Ozaph", "Ozas", "Passage", "Passenger",
                    "Price", "Red-1", "Repeat", "Requiem-2", "Salles", "Sapphire",
                    "Scratch", "Script", "Sepheth", "Shade", "Shadow", "Sideph",
                    "Sigol", "Sino", "Sire", "Sky", "Solleman", "Solution", "Space-13",
                    "Spark", "Spell", "Spirit", "Split", "State", "Stringer",
                    "Thrill", "Thunder", "Tolerance", "Trail", "Twenty", "Union",
                    "Vaphol", "Verelis-10", "Verronno", "Vesara", "Vina", "Visitor",
                    "Vogos", "Wessiri", "Wit", "Womas", "Wonnal", "Yasses", "Yaze",
                    "Yeges", "Yeleth", "Yida", "Yollaph", "Yoroph", "Yose", "Zave",
                    "Zennoso", "Zesse", "Zonno"
            };

    /**
     * Static and argument-free, so callers need no instance and no gender, and each call
     * constructs a fresh Name.
     */
    public static Name getName()
    {
        // The 50 is the same second argument that every generator in this package passes to
        // getRandom, except for the Kasatha female list, which passes 40.
        return new Name(getRandom(Names, 50),null,null,null,null,null,null,null);
    }
}
