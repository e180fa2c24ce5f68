/*
 * Builds a half-elf Name from a Human or Elf first name plus a Human or Elf last name, chosen by a
 * localized race label. Gender selects the male or female first-name method. Both parts go through
 * the static name and lastName fields inherited from RandomName before being packed into a Name
 * with a single space as third argument.
 */
package com.velvetro.rpgnotes.names.dnd;

import android.content.Context;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class HalfElf extends RandomName {

    /**
     * Race is compared with string resources read through the Context, so it must equal the label
     * text for the current locale; the four labels are tested in order.
     */
    public static Name getName(Context context, String gender, String race){
        if(gender.equals("male")){
            if(race.equals(context.getString(R.string.half_elf_HE))){
                name = Human.getOnlyMaleName();
                lastName = Elf.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_elf_EH))){
                name = Elf.getOnlyMaleName();
                lastName = Human.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_elf_EE))){
                name = Elf.getOnlyMaleName();
                lastName = Elf.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_elf_HH))){
                name = Human.getOnlyMaleName();
                lastName = Human.getOnlyLastName();
            }
        } else {
            if(race.equals(context.getString(R.string.half_elf_HE))){
                name = Human.getOnlyFemaleName();
                lastName = Elf.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_elf_EH))){
                name = Elf.getOnlyFemaleName();
                lastName = Human.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_elf_EE))){
                name = Elf.getOnlyFemaleName();
                lastName = Elf.getOnlyLastName();
            } else if(race.equals(context.getString(R.string.half_elf_HH))){
                name = Human.getOnlyFemaleName();
                lastName = Human.getOnlyLastName();
            }
        }
        // Because name and lastName are shared static fields, a race matching no label leaves them
        // unassigned by this call.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
