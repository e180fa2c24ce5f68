/*
 * Builds a half-orc Name whose first name comes from Orc or Human and whose last name comes from
 * Human, selected by gender and a localized race label.
 */
package com.velvetro.rpgnotes.names.dnd;

import android.content.Context;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class HalfOrc extends RandomName {

    /**
     * Race is matched against resource strings via the Context; genders other than "male" take the
     * female branch, and an unmatched race assigns nothing here.
     */
    public static Name getName(Context context, String gender, String race){
        if(gender.equals("male")){
            if(race.equals(context.getString(R.string.half_orc_OH))){
                name = Orc.getOnlyMaleName();
                lastName = Human.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_orc_HH))){
                name = Human.getOnlyMaleName();
                lastName = Human.getOnlyLastName();
            }
        } else {
            if(race.equals(context.getString(R.string.half_orc_OH))){
                name = Orc.getOnlyFemaleName();
                lastName = Human.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_orc_HH))){
                name = Human.getOnlyFemaleName();
                lastName = Human.getOnlyLastName();
            }
        }
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
