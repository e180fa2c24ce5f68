/*
 * Routes a gender string to one of two shared helper instances created at class load: exactly
 * "male" goes to humanVudrani_m, anything else to humanVudrani_f, and null throws.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class HumanVudrani extends RandomName{
	
	static HumanVudrani_M humanVudrani_m = new HumanVudrani_M();
	static HumanVudrani_F humanVudrani_f = new HumanVudrani_F();

	public static Name getName(String gender) {
		if (gender.equals("male")) {
			return (humanVudrani_m.getName(gender));
		}
		return (humanVudrani_f.getName(gender));
	}
}
