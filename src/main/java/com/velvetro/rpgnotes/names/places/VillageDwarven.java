package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Dwarven holds and mining towns, built like Village from a capitalised prefix and a lowercase
 * suffix with no space, e.g. "Iron" + "delve".
 */
public class VillageDwarven extends RandomName {

    private static final String[] Preff = {
            "Anvil", "Bar", "Bor", "Coal", "Copper", "Deep", "Dun", "Dur", "Flint", "Forge", "Gold", "Granite",
            "Grim", "Ham", "Iron", "Kar", "Khaz", "Mith", "Ore", "Rock", "Silver", "Slate", "Stone", "Thor",
            "Thrum", "Tin", "Zul", "Brom"
    };

    private static final String[] Suff = {
            "barak", "beard", "delve", "dum", "fast", "forge", "gard", "grund", "hall", "hammer", "heim", "hold",
            "horn", "karak", "mount", "peak", "rock", "shaft", "spire", "stead", "tor", "vault", "zad", "dal",
            "drim", "mar", "thal", "kun"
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
