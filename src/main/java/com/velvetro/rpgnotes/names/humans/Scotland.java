/*
 * Generates a random Scottish-style personal name by drawing a first name from a male or female
 * list and a surname from a shared surname list. The only public entry point is the static getName
 * method, which picks the first-name list from the gender string and then loops until the first
 * name and surname differ ignoring case. It stores each draw in the static fields name and
 * lastName, which are not declared here and so come from RandomName. The result is handed to the
 * Name constructor together with the caller's gender string.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Holds only static data and a static factory, so it is used without creating an instance;
 * getRandom and the name and lastName fields it writes come from RandomName.
 */
public class Scotland extends RandomName {

    /**
     * First names for the "male" branch; several entries also appear as surnames in LastNames (for
     * example "Blair", "Jack", "Quinn", "Taylor", "Murray", "Scott"), which is why getName redraws
     * when the two match.
     */
    private static final String[] MaleNames = {"Aaron", "Abel", "Adam", "Aidan", "Aiden", "Alan", "Albert", "Albie",
            "Alex", "Alexander", "Alfie", "Alistair", "Andrew", "Angus", "Anthony", "Archer", "Archie",
            "Arran", "Arthur", "Ashton", "Austin", "Ayaan", "Bailey", "Ben", "Benjamin", "Billy", "Blair",
            "Blake", "Bobby", "Bradley", "Brandon", "Brodie", "Brody", "Caelan", "Caiden", "Caleb", "Callan",
            "Callen", "Callum", "Calum", "Calvin", "Cameron", "Campbell", "Carson", "Carter", "Casey", "Cayden", "Charles", "Charlie",
            "Christopher", "Cian", "Ciaran", "Cillian", "Cody", "Cohen", "Colby", "Cole", "Colton", "Conall", "Connor", "Conor", "Cooper", "Corey", "Craig",
            "Daniel", "Danny", "Darragh", "David", "Dean", "Declan", "Dexter", "Dominic", "Dominik", "Drew", "Duncan", "Dylan",
            "Eden", "Edward", "Eli", "Elias", "Elijah", "Elliot", "Elliott", "Ellis", "Eric", "Ethan", "Euan", "Evan", "Ewan",
            "Felix", "Fergus", "Filip", "Findlay", "Finlay", "Finley", "Finn", "Fletcher", "Flynn", "Francis", "Fraser", "Freddie", "Frederick",
            "Gabriel", "George", "Grayson", "Gregor", "Hamish", "Haris", "Harley", "Harris", "Harrison", "Harry", "Harvey", "Hayden", "Hector", "Henry", "Hudson", "Hugh", "Hugo", "Hunter",
            "Ian", "Jack", "Jackson", "Jacob", "Jake", "Jakub", "James", "Jamie", "Jason", "Jasper", "Jax", "Jaxon", "Jaxson", "Jay", "Jayden", "Jensen", "Jenson", "Joe", "Joel", "Joey", "John", "Jonah", "Jordan", "Joseph", "Josh", "Joshua", "Jude", "Julian",
            "Kaiden", "Kaleb", "Kayden", "Keegan", "Keir", "Kevin", "Kian", "Kieran", "Killian", "Kyle",
            "Lachlan", "Lauchlan", "Layton", "Leighton", "Lennon", "Lennox", "Leo", "Leon", "Levi", "Lewis", "Liam", "Lincoln", "Lochlan", "Logan", "Louie", "Louis", "Luca", "Lucas", "Lukas", "Luke", "Lyall", "Lyle",
            "Mack", "Magnus", "Malcolm", "Marcus", "Mark", "Mason", "Matthew", "Max", "Maxwell", "Michael", "Miller", "Milo", "Murray", "Myles",
            "Nathan", "Nathaniel", "Niall", "Nicholas", "Nico", "Noah", "Noel",
            "Odhran", "Oliver", "Ollie", "Olly", "Oscar", "Oskar", "Owen",
            "Parker", "Patrick", "Paul", "Peter",
            "Quinn",
            "Ralph", "Reece", "Reggie", "Reuben", "Rhys", "Riley", "Robbie", "Robert", "Robin", "Ronnie", "Rory", "Ross", "Ruairi", "Ruairidh", "Ruaridh", "Ruben", "Rudi", "Ryan",
            "Sam", "Samuel", "Scott", "Sean", "Sebastian", "Seth", "Sonny", "Spencer", "Stanley", "Stephen", "Steven", "Struan",
            "Taylor", "Teddy", "Theo", "Theodore", "Thomas", "Toby", "Tom", "Tommy", "Travis", "Tristan", "Tyler",
            "William",
            "Zac", "Zach", "Zachary", "Zack", "Zak", "Zander", "Zayn"
    };

    /**
     * First names for every gender value other than exactly "male"; entries such as "Blair",
     * "Quinn" and "Taylor" also occur in LastNames, so the redraw loop in getName applies here as
     * well.
     */
    private static final String[] FemaleNames = {"Aaliyah", "Abbie", "Abigail", "Ada", "Addison", "Aila", "Ailsa", "Aimee", "Alana", "Alba", "Alex", "Alexandra", "Alexis", "Alice", "Alicia", "Alisha", "Aliyah", "Allie", "Alyssa", "Amara", "Amaya", "Amber", "Amelia", "Amelie", "Amy", "Ana", "Anastasia", "Anna", "Annabel", "Annabelle", "Annie", "Anya", "Aoife", "April", "Arabella", "Aria", "Ariah", "Ariana", "Arianna", "Ariella", "Arya", "Astrid", "Aurora", "Autumn", "Ava", "Avery", "Ayda", "Ayesha", "Ayla",
            "Bella", "Belle", "Beth", "Bethany", "Billie", "Blair", "Blaire", "Blake", "Bonnie", "Breagha", "Brooke", "Brooklyn",
            "Caitlin", "Caitlyn", "Cali", "Callie", "Caoimhe", "Cara", "Carly", "Carmen", "Casey", "Cassie", "Catherine", "Charley", "Charlie", "Charlotte", "Chloe", "Ciara", "Clara", "Cleo", "Connie", "Cora",
            "Daisy", "Dakota", "Darcey", "Darci", "Darcie", "Darcy",
            "Eden", "Edie", "Edith", "Eilidh", "Eleanor", "Elena", "Elise", "Eliza", "Elizabeth", "Ella", "Ella-Rose", "Elle", "Ellen", "Ellie", "Ellis", "Elodie", "Eloise", "Elsie", "Elspeth", "Emilia", "Emilie", "Emily", "Emma", "Erica", "Erin", "Eva", "Eve", "Evelyn", "Evie",
            "Faith", "Faye", "Fearne", "Fern", "Flora", "Florence", "Frankie",
            "Gabriella", "Georgia", "Georgie", "Grace", "Gracie",
            "Halle", "Hallie", "Hanna", "Hannah", "Harley", "Harper", "Harriet", "Hayley", "Hazel", "Heather", "Heidi", "Hollie", "Holly", "Hope",
            "Iona", "Iris", "Isabella", "Isabelle", "Isobel", "Ivy",
            "Jasmine", "Jessica", "Jessie", "Jorgie", "Julia",
            "Kacey", "Kara", "Kate", "Kayla", "Keira", "Kendall", "Khloe",
            "Lacey", "Laila", "Lana", "Lara", "Laura", "Lauren", "Layla", "Leah", "Lena", "Lexi", "Lexie", "Libby", "Liliana", "Lillie", "Lilly", "Lily", "Lois", "Lola", "Lottie", "Louisa", "Lucia", "Lucie", "Lucy", "Luna", "Lydia", "Lyla", "Lyra",
            "Mabel", "Macey", "Maci", "Macie", "Macy", "Maddison", "Madison", "Maeve", "Maggie", "Maia", "Mairi", "Maisie", "Maisy", "Mara", "Margot", "Maria", "Marley", "Martha", "Mary", "Matilda", "Megan", "Melissa", "Mila", "Millie", "Mirren", "Mollie", "Molly", "Mya",
            "Nadia", "Natalia", "Neve", "Niamh", "Nicole", "Nieve", "Nina", "Noor", "Nora", "Norah", "Nova", "Nylah",
            "Olivia", "Orla", "Orlagh", "Orlaith",
            "Paige", "Paisley", "Payton", "Penelope", "Penny", "Perrie", "Peyton", "Phoebe", "Piper", "Pippa", "Poppy",
            "Quinn",
            "Rachel", "Rae", "Rebecca", "Remi", "Rhea", "Riley", "River", "Robyn", "Rosa", "Rose", "Rosie", "Rowan", "Ruby",
            "Sadie", "Saoirse", "Sara", "Sarah", "Savannah", "Scarlett", "Sienna", "Skye", "Skyla", "Skylar", "Sofia", "Sophia", "Sophie", "Stella", "Summer",
            "Talia", "Taylor", "Thea", "Tilly",
            "Violet",
            "Willow",
            "Zoe"
    };

    /**
     * Surnames shared by both branches of getName; the list is not sorted, and lookup only goes
     * through getRandom, so order has no meaning.
     */
    private static final String[] LastNames = {"Cooper", "Inglis", "Duff", "Maxwell", "Davis", "Kirk", "Khan", "Baxter", "Miller", "Steele",
            "Harper", "Gibson", "Anderson", "Welsh", "Bell", "Connor", "Drummond", "McArthur", "Grant", "Evans", "Ferguson",
            "Parker", "Wilson", "McGhee", "Hogg", "Johnson", "McDonald", "Gallacher", "Harvey", "McIntyre", "Gordon", "Sharp",
            "Allison", "Webster", "Lynch", "Boyle", "Robb", "Milne", "Tait", "Nelson", "Baird", "McKenzie", "Morton",
            "McLaren", "Crawford", "Cook", "Galloway", "McPhee", "Adams", "Devlin", "Marshall", "Connelly", "Noble",
            "Sutherland", "McFarlane", "McKenna", "Quinn", "Leslie", "Campbell", "Donald", "McCallum", "Turner", "Lindsay",
            "MacMillan", "Clarke", "Cassidy", "Paton", "Woods", "Dunn", "Bain", "Allan", "MacLeod", "Hart", "Gunn",
            "McLean", "Martin", "McMillan", "MacLennan", "Murphy", "Kennedy", "Chapman", "Mason", "McGill", "Reid", "Hughes",
            "MacKinnon", "Davidson", "Logan", "Irvine", "Ramsay", "Wright", "Stevenson", "Buchanan", "Hendry", "Black",
            "Taylor", "Thomson", "Roberts", "McPherson", "Reilly", "Turnbull", "Sweeney", "Rennie", "McEwan", "Robinson",
            "Murray", "Morris", "Park", "Cunningham", "Rankin", "Lamb", "Little", "Jack", "Jones", "Burnett", "Craig",
            "Richardson", "Higgins", "MacFarlane", "Milligan", "Hunter", "McGowan", "Shields", "Edwards", "Kane", "Nicholson",
            "Cowie", "McMahon", "Innes", "Hood", "Paterson", "Moore", "Scott", "Patterson", "Hamilton", "McLeod", "McDougall",
            "Shaw", "Lewis", "Findlay", "Wood", "Swan", "Gallagher", "McCormack", "McIntosh", "Watson", "O'Brien",
            "MacDonald", "Williamson", "Fox", "Hall", "Cairns", "O'Donnell", "Whyte", "Donaldson", "Chalmers", "Ritchie",
            "Green", "Stewart", "Pearson", "Barr", "Young", "McGregor", "Todd", "Davies", "Hay", "Murdoch", "Beattie",
            "Cumming", "Knox", "Gilmour", "Houston", "Foster", "Spence", "Forrest", "McCulloch", "Millar", "Gray", "Smith",
            "McAllister", "Buchan", "Christie", "Baillie", "Cochrane", "Smart", "Barclay", "Shepherd", "Russell", "McKay",
            "McCabe", "Fleming", "Gillespie", "Law", "MacPherson", "White", "Wallace", "Johnston", "Bennett", "Ross",
            "Williams", "Hutchison", "Main", "Donnelly", "Cowan", "Elliott", "Thomas", "Johnstone", "Montgomery", "Harris",
            "Nicol", "Burns", "MacKie", "Cameron", "Fisher", "Henderson", "Stuart", "Doyle", "Robertson", "Adamson",
            "MacGregor", "Dawson", "Graham", "Jackson", "Mills", "O'Neill", "Kerr", "Clark", "Downie", "Nicolson", "Gardner",
            "Lawson", "Sim", "Byrne", "Duncan", "King", "McGuire", "Currie", "Gillies", "Gardiner", "Armstrong", "MacKenzie",
            "Jamieson", "Sinclair", "Bradley", "Douglas", "Greig", "Boyd", "Mullen", "Reynolds", "Walker", "Fraser", "Collins",
            "Hill", "Stephen", "Adam", "McBride", "Morgan", "Morrison", "McLaughlin", "Simpson", "McCann", "Duffy",
            "McNeill", "Watt", "Muir", "Brown", "Fulton", "Kelly", "Mitchell", "Middleton", "Blair", "Dunlop", "Bruce",
            "Holmes", "Gibb", "Rodger", "Ward", "MacKay", "MacLean", "Love", "Thompson", "Phillips", "Harrison"
    };

    /**
     * Will return a Scottish name based on the given gender.
     * First and last name are drawn again until they differ.
     * Example usage:
     *
     * <pre>
     * {@code
     *      Name name = Scotland.getName("male");
     * }</pre>
     *
     * @param gender String: "male" or anything else for a female name
     * @return {@link Name} object
     */
    public static Name getName(String gender) {
        // The comparison is exact and case-sensitive, so "Male" or "MALE" take the female branch;
        // a null gender throws NullPointerException here, because equals is called on it.
        if(gender.equals("male")) {
            // Both parts are drawn again on each pass, not just the first name, so a repeat gives
            // an entirely new pair; the loop ends only when the two differ ignoring case, for
            // example "Quinn" with "Quinn" is rejected while "Quinn" with "Reid" is kept.
            do {
                name = getRandom(MaleNames, 50);
                // The surname is drawn with the same second argument as the first name, so both
                // draws follow the same getRandom rule.
                lastName = getRandom(LastNames, 50);
            } while(name.equalsIgnoreCase(lastName));
        }
        else {
            // Same redraw rule as the male branch, using FemaleNames; a pair like "Blair" and
            // "blair" would also be rejected, because the check ignores case.
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        }

        // The gender argument is passed through unchanged, so a female-branch Name records
        // whatever string the caller gave, such as "female" or "woman", not a normalized value;
        // the name and lastName values are read from the static fields straight after the loop
        // that set them.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
