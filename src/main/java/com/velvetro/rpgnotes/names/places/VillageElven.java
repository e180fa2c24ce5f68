package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Elven settlements, built like Village from a capitalised prefix and a lowercase suffix with no
 * space, but with soft elvish sounds, e.g. "Sil" + "randir".
 */
public class VillageElven extends RandomName {

    private static final String[] Preff = {
            "Ael", "Aran", "Cael", "Cel", "Ela", "Elen", "Fael", "Gal", "Ilia", "Ith", "Lae", "Lor", "Mel",
            "Mith", "Nim", "Qua", "Rael", "Sil", "Syl", "Tal", "Thal", "Tir", "Vael", "Yl", "Ner", "Orn",
            "Ama", "Esh"
    };

    private static final String[] Suff = {
            "andor", "aste", "dell", "dor", "ethil", "iel", "ithil", "lanor", "las", "lond", "lenor", "mar",
            "moth", "nore", "quelle", "randir", "rien", "rovel", "sera", "thas", "thalas", "vanya", "wen",
            "wyn", "yndel", "ost", "alin", "eth"
    };

    public static Name getName() {
        // draw prefix and suffix again until nameIsOk accepts the pair
        do {
            namePreff = getRandom(Preff, 14);
            nameSuff = getRandom(Suff, 14);
        } while (!nameIsOk(namePreff, nameSuff));
        return new Name(namePreff, nameSuff, "", null, null, null, null, null);
    }
}
