package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Uses the same scheme as Village and Place: a capitalised prefix and a lowercase suffix joined
 * with no space, e.g. "Val" + "oria".
 */
public class Kingdom extends RandomName {

    private static final String[] Preff = {
            "Ald", "Ast", "Bel", "Bren", "Cael", "Cor", "Dal", "Dor", "Drak", "Eld", "Fal", "Gal", "Grim", "Hal",
            "Ist", "Kal", "Kor", "Lor", "Mar", "Nor", "Ost", "Pel", "Rav", "Sel", "Stor", "Tor", "Val", "Wes",
            "Ys", "Zan"
    };

    private static final String[] Suff = {
            "ador", "aria", "avia", "dor", "enia", "gard", "heim", "helm", "holm", "ia", "ith", "land", "mark",
            "mere", "mont", "ora", "oria", "rath", "reach", "stan", "vale", "vania", "wyn", "crest", "moor",
            "garth", "thal", "dain", "ovia", "ion"
    };

    public static Name getName() {
        // draw prefix and suffix again until nameIsOk accepts the pair
        do {
            namePreff = getRandom(Preff, 15);
            nameSuff = getRandom(Suff, 15);
        } while (!nameIsOk(namePreff, nameSuff));
        return new Name(namePreff, nameSuff, "", null, null, null, null, null);
    }
}
