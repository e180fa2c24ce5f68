/*
 * Returns a random Gith given name by gender. getName picks from one of two fixed static name
 * lists and wraps the result in a Name whose other parts are left null. The lists are never
 * changed, so calls share no mutable state here.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * This a random name generator for Dungeons & Dragons races and subraces.
 */
public class Gith extends RandomName {

    /**
     * Male given names, used only when gender is exactly "male". The trailing comma after the last
     * entry is legal Java and adds no empty element.
     */
    private static final String[] MaleNames = { "Baarya",
            "Dak",
            "Fiden",
            "Greth",
            "Saath",
            "Shraak",
            "Zith",
            "Zomm",
            "Durth",
            "Ferzth",
            "Hurm",
            "Murg",
            "Nurm",
            "Shrakk",
            "Rarek",
            "Ararath",
            "Farlag",
            "Khallak",
            "Krakar",
            "Grumak",
            "Makhar",
            "Barmak",
            "Razar",
            "Rinkar",
            "Amzar",
            "Drokar",
            "Dralag",
            "Brukar",
            "Danag",
            "Rinlag",
            "Rukhar",
            "Rinruk",
            "Arzar",
            "Zrakhar",
            "Arnag",
            "Krorek",
            "Drok",
            "Dordak",
            "Drorak",
            "Khamak",
            "Rinrak",
            "Grerek",
            "Shrad",
            "Farak",
            "Ranlag",
            "Srakar",
            "Dakhar",
            "Azamak",
            "Radak",
            "Grukhar", };

    /**
     * Female given names, used for any gender value other than "male", including unexpected ones.
     */
    private final static String[] FemaleNames = { "Amith",
            "Adaka",
            "Ezhelya",
            "Iliss",
            "Izera",
            "Olavya",
            "Usamm",
            "Uweya",
            "Ysviden",
            "Adeya",
            "Ella",
            "Helnela",
            "Lezyara",
            "Almena",
            "Dolmelya",
            "Uwina",
            "Admina",
            "Rezelna",
            "Lazarin",
            "Kanena",
            "Helneya",
            "Ashin",
            "Ellira",
            "Shandela",
            "Nagreya",
            "Grelyara",
            "Arwa",
            "Halmelna",
            "Almel",
            "Lezira",
            "Shundira",
            "Helnya",
            "Haneya",
            "Dahaya",
            "Dolmila",
            "Lazaya",
            "Almeya",
            "Grelmina",
            "Dolmeya",
            "Ellera",
            "Halmera",
            "Sharma",
            "Umelya",
            "Shundal",
            "Arwelna",
            "Shamira",
            "Hanelya",
            "Adiza",
            "Nahelya",
            "Arwya",
            "Lazela", };
    /**
     * gender must not be null, because equals is called on it and would throw
     * NullPointerException.
     */
    public static Name getName(String gender) {
		// The match is exact and case-sensitive, so "Male" or "" falls through to the female list.
		if(gender.equals("male")) {
			// Only the given name is filled in; the six middle arguments stay null, and gender is
			// passed through unchanged.
			return new Name(getRandom(MaleNames, 40), null, null, null, null, null, null, gender);
		}else {
			// This branch also catches every non-"male" value, and the stored gender keeps that
			// original string.
			return new Name(getRandom(FemaleNames, 40), null, null, null, null, null, null, gender);
		}
	}

}
