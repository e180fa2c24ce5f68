/*
 * Builds a Name for a lashunta character by choosing the male or female list from the caller's
 * gender string and passing it with 50 to the inherited getRandom. The result goes first and the
 * gender eighth in a new Name whose other six arguments are null. It follows the same pattern as
 * Human, with both branches passing 50, so only the list differs between them.
 */
package com.velvetro.rpgnotes.names.starfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Lashunta extends RandomName {

    private static final String[] MaleNames =
            {
                    "Almas", "Amuss", "Anneus", "Asseus", "Berteus", "Domash", "Elesh",
                    "Elishan", "Foss", "Halin", "Haran", "Heimas", "Hesal", "Hesori",
                    "Himaaran", "Horall", "Imalan", "Imar", "Imaran", "Isaiaran", "Isiss",
                    "Jaias", "Kaesan", "Kaesh", "Kaeshan", "Kaethi", "Kaias", "Kalan",
                    "Kalar", "Khasi", "Kopal", "Kopalo", "Kulan", "Lael", "Laerke",
                    "Laimar", "Larseus", "Limal", "Limas", "Lushan", "Malaris", "Mathan",
                    "Mathran", "Naethi", "Narin", "Nevari", "Nihil", "Nilseus", "Nimaalar",
                    "Nimal", "Nimalar", "Niman", "Nimani", "Nimante", "Nimas", "Nishthan",
                    "Nithan", "Nivaeth", "Nivan", "Nivari", "Nomae", "Oraeus", "Oran", "Orenis",
                    "Oross", "Osal", "Otteus", "Preus", "Ran", "Rathan", "Riman", "Rimar", "Rishani",
                    "Saedis", "Saesh", "Saimal", "Saja", "Sall", "Saros", "Sazalos", "Seus", "Shan",
                    "Shess", "Shimai", "Sill", "Sithan", "Soryn", "Suthan", "Taeon", "Thael", "Thamar",
                    "Thanan", "Theno", "Therass", "Theru", "Vael", "Vaen", "Vaeosu", "Vimali", "Vimani",
                    "Vimanu", "Vimas", "Wimal", "Yaenis", "Yass", "Yathan", "Zandan", "Zavul", "Zenul"
            };
    /**
     * Shares many entries with MaleNames, among them "Almas", "Isiss" and "Shan", so the gender
     * travels separately in the Name's eighth argument.
     */
    private static final String[] FemaleNames =
            {
                    "Alaima", "Almas", "Anu", "Asha", "Caia", "Claentha", "Efia", "Erona", "Esaia",
                    "Fana", "Gaia", "Haia", "Hara", "Heima", "Hesori", "Imaya", "Isiss", "Jaia",
                    "Kaesha", "Kaetha", "Kaethi", "Kala", "Karima", "Khasi", "Khusha", "Kima", "Komea",
                    "Laela", "Limas", "Lusha", "Maenala", "Maia", "Malaris", "Naema", "Naethi",
                    "Naria", "Narin", "Nevaetha", "Nevari", "Nima", "Nimala", "Nimani", "Nimante",
                    "Nithara", "Nivaeth", "Nivari", "Nomae", "Paima", "Palaya", "Raia", "Ran",
                    "Reima", "Risha", "Rishani", "Romika", "Saia", "Saima", "Saja", "Salira",
                    "Sall", "Shaela", "Shan", "Shess", "Shimai", "Sill", "Sima", "Simaia", "Soryn",
                    "Srimala", "Subatha", "Tani", "Themoria", "Thoma", "Velia", "Vimali", "Vimani",
                    "Vimanu", "Yass", "Yathara"
            };

    /**
     * Static, so it is called on the class, and the gender is stored unchanged.
     */
    public static Name getName(String gender)
    {
        // Only the exact string "male" selects MaleNames. Other capitalizations, empty strings and
        // unknown values all get a female name, and a null gender throws NullPointerException.
        if(gender.equals("male"))
            return new Name(getRandom(MaleNames,50),null,null,null,null,null,null,gender);
        else
            return new Name(getRandom(FemaleNames,50),null,null,null,null,null,null,gender);
    }

}
