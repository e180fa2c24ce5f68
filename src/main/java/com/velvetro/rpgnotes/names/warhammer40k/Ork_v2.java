/*
 * Builds a random Ork name from two parts: a capitalised prefix word such as "Skull" and a
 * lowercase suffix such as "choppa". getName draws one part from each list. It redraws both until
 * nameIsOk accepts the pair. The draws are held in the static fields namePreff and nameSuff rather
 * than in locals.
 */
package com.velvetro.rpgnotes.names.warhammer40k;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Ork_v2 extends RandomName {

    /**
     * Candidate first halves, grouped by initial letter; each draw picks exactly one of these
     * words.
     */
    private static final String[] Preff = {
            "Barb", "Battle", "Big",
            "Blood", "Blud", "Bone", "Brain",
            "Crook", "Crown",
            "Dark", "Dome", "Doom", "Dream",
            "Ead", "Ed", "Face", "Fire", "Fist",
            "Gloom", "Glum", "God", "Gore", "Grave", "Grim", "Gut", "Gutz",
            "Hed", "Hell",
            "Ice", "Iron",
            "Jaw", "Jowl",
            "Kill", "Klaw", "Krook",
            "Mad", "Mighty", "Mug", "Muzzle",
            "Rabid", "Rage", "Rekk", "Rock",
            "Scalp", "Skar", "Skull", "Slay", "Strong",
            "War", "Wild"
    };

    /**
     * Candidate second halves. Most roots come in two spellings, such as "choppa" and "choppah",
     * and each spelling is a separate entry.
     */
    private static final String[] Suff = {
            "acka", "ackah",
            "basha", "bashah", "boila", "boilah",
            "braka", "brakah", "brakka", "brakkah", "breaka", "breakah", "busta",
            "choppa", "choppah", "cleava", "cleavah", "clompa", "clompah", "cooka", "cookah", "cracka", "crackah", "crasha", "crashah", "crumpa", "crumpah", "crusha", "crushah", "cutta", "cuttah",
            "dagga","daggah",
            "fang", "fist",
            "gasha", "gashah", "gutta", "guttah",
            "hacka", "hackah",
            "kleava", "kleavah", "krak", "kraka", "krakah", "krumpa", "krumpah", "krusha", "krushah",
            "rippa", "rippah",
            "shredda", "shreddah", "skar", "skorcha", "skorchah", "slasha", "slashah", "smasha", "smashah", "snagga", "snaggah", "snappa", "snappah", "spitta", "spittah", "splitta", "splittah", "stampa", "stampah", "stompa", "stompah",
            "trasha", "trashah",
            "wakka", "wakkah", "whacka", "whackah"
    };



    public static Name getName(){
        // Each pass redraws both parts, even if only one caused the rejection. The loop exits only
        // when nameIsOk returns true for the current pair.
        do {
            namePreff = getRandom(Preff, 20);
            nameSuff = getRandom(Suff, 20);
        } while (!nameIsOk(namePreff, nameSuff));

        // In the other generators the last argument carries the gender string; here it is null, so
        // Ork names have no gender attached.
        return new Name(namePreff, nameSuff, "", null, null,null,null,null);
    }
}
