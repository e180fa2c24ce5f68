/*
 * Selects a random half-orc first name for a gender and returns it as a Name. getName routes on
 * whether gender equals "male", asks the inherited getRandom to pick from that constant pool, and
 * constructs a Name from the pick, six nulls and the gender string in last position. Calls are
 * independent of one another, since the class keeps only these final arrays.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class HalfOrc extends RandomName {

	/**
	 * Drawn from only when gender is exactly "male".
	 */
	private static final String[] MaleNames = {"Abaal", "Abul", "Adzur", "Aggar",
			"Agluk", "Agron", "Agur", "Ahnar",
			"Akat", "Aklan", "Angarg", "Artok",
			"Atram", "Azadaz", "Azal", "Azar",
			"Azen", "Azmer", "Aznah", "Aznas",
			"Aznat", "Azrur", "Azul", "Azuma",
			"Bajan", "Bakus", "Baras", "Barog",
			"Brar", "Brarvos", "Brokdos", "Brulgrak",
			"Buxus", "Cadjerk", "Certok", "Colrox",
			"Cras", "Crolm", "Derk", "Derrog",
			"Dror", "Drulgrok", "Drusk", "Dulkrog",
			"Efrog", "Garal", "Gark", "Gartok",
			"Gaud", "Gokdar", "Gorm", "Graask",
			"Gral", "Grasdar", "Grask", "Grisk",
			"Grok", "Grolm", "Gron", "Grun",
			"Grurtor", "Grus", "Grusk", "Gwarat",
			"Gwaru", "Haghal", "Hakor", "Heldur",
			"Hibal", "Horm", "Hrat", "Hraud",
			"Hrelm", "Hrig", "Hrobruk", "Hrod",
			"Hrok", "Kenan", "Kerzad", "Kirzon",
			"Korg", "Maghal", "Magras", "Maran",
			"Maras", "Medur", "Mertok", "Mesrak",
			"Mortok", "Nastarg", "Nildog", "Sadas",
			"Takok", "Tartok", "Tektol", "Teras",
			"Torg", "Tsor", "Udzur", "Ukrul"};
	/**
	 * Default pool, covering "female" and every other non-null gender string that is not exactly
	 * "male".
	 */
	private static final String[] FemaleNames = {"Amana", "Arrit", "Arruda", "Asilla",
			"Asilwa", "Awina", "Azella", "Bahisa",
			"Bammal", "Batig", "Berrusa", "Besla",
			"Besra", "Bessilwa", "Chala", "Dalsa",
			"Daserga", "Dasra", "Drara", "Ebra",
			"Farara", "Fella", "Felva", "Ferna",
			"Gella", "Gelut", "Griella", "Grina",
			"Hadra", "Hansu", "Hasla", "Henna",
			"Herla", "Herza", "Hmija", "Isfra",
			"Itriska", "Izara", "Jelva", "Kelda",
			"Kella", "Kelul", "Lunasra", "Magrella",
			"Malsa", "Malut", "Masenta", "Melda",
			"Mella", "Mellit", "Mellut", "Mesla",
			"Metusa", "Metut", "Mrika", "Nadert",
			"Nasra", "Nogra", "Norana", "Oga",
			"Ransa", "Sadra", "Sedda", "Sedra",
			"Segna", "Silla", "Skura", "Strilta",
			"Sulla", "Tabala", "Tabia", "Tacia",
			"Tafra", "Talilla", "Talima", "Talsa",
			"Tamala", "Tamsa", "Tanara", "Tanga",
			"Tanisa", "Tasana", "Tassa", "Telila",
			"Terwa", "Tifra", "Tilana", "Tilla",
			"Timalit", "Tinza", "Tserga", "Tusra",
			"Unisa", "Usilla", "Wesra", "Xella",
			"Yarut", "Zella", "Zilma", "Zodra"};

	/**
	 * gender must be non-null because equals is invoked on it. No normalisation happens, so "MALE"
	 * selects FemaleNames and is stored as "MALE" in the returned Name. Apart from the pool names,
	 * the method matches the other single-name generators in this package.
	 */
	public static Name getName(String gender) {
		if (gender.equals("male")) {
			return new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, gender);
		} else {
			return new Name(getRandom(FemaleNames, 50), null, null, null, null, null, null, gender);
		}
	}
}
