/*
 * Builds a random Swedish-style person name for one gender. getName picks a first name from the
 * male or female list and a surname from the shared surname list, then wraps both in a Name. The
 * two picks are stored in the static fields name and lastName, which the class inherits from
 * RandomName, so those fields hold state between calls. The Name is built from them once the loop
 * ends. Picks repeat until the first name and surname differ ignoring case, and every draw goes
 * through the inherited getRandom helper with a list and the value 50.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Holds only static data and one static method, so callers use Sweden.getName directly and never
 * need an instance.
 */
public class Sweden extends RandomName {

    /**
     * First-name pool used only when the gender string is exactly "male", grouped by initial
     * letter. It contains "Ulf", which also appears in LastNames, so this list can yield a first
     * name equal to the surname and trigger the retry in getName.
     */
    private static final String[] MaleNames = {
            "Åke", "Ögge", "Önde", "Öne", "Önne", "Örjan", "Övid",
            "Adam", "Adrian", "Albert", "Albin", "Alex", "Alexander", "Alf", "Alfred", "Allan", "Alvin", "Anders", "André", "Andreas", "Anton",
            "Arendt", "Arfast", "Arne", "Arnfast", "Aron", "Arvid", "Astrad", "August", "Axel",
            "Börje", "Bengt", "Benjamin", "Bertil", "Birger", "Björn", "Bo", "Bror",
            "Calle", "Carl", "Casper", "Charles", "Christer", "Christian",
            "Daniel", "David",
            "Ebbe", "Eddie", "Edgar", "Edvard", "Edvin", "Edward", "Einar", "Elias", "Elis", "Elliot", "Elton", "Elvin", "Emanuel", "Emil", "Emmanuel", "Erengisle", "Eric", "Erik", "Ernst", "Evert",
            "Faje", "Fardhe", "Farman", "Felix", "Filip", "Fingal", "Folke", "Frank", "Fredrik",
            "Gärdar", "Göran", "Gösta", "Gabriel", "Georg", "Gertorn", "Gjöl", "Gjohl", "Gjur", "Gorm", "Gudhlek", "Gunnar", "Gustaf", "Gustav",
            "Håkan", "Hampus", "Hannes", "Hans", "Harald", "Harry", "Henrik", "Henry", "Herse", "Hersten", "Hindrik", "Hjalmar", "Holvaster", "Hugo",
            "Ingemar", "Ingmar", "Ingvar", "Isac", "Isak", "Ivar",
            "Jack", "Jan", "Jens", "Joacim", "Joakim", "Joar", "Joen", "Johan", "Johannes", "John", "Johnny", "Jonas", "Jonathan", "Jonny", "Josef", "Julian",
            "Kalle", "Karl", "Kent", "Kevin", "Kjell", "Knut", "Krister", "Kurt",
            "Lars", "Leif", "Lennart", "Leo", "Leon", "Leonard", "Liam", "Linus", "Loke", "Love", "Lucas", "Ludvig", "Lukas",
            "Magnus", "Malte", "Marcus", "Martin", "Mats", "Matteo", "Mattias", "Max", "Maximilian", "Melker", "Melvin", "Michael", "Mikael",
            "Natanael", "Nataniel", "Nicholas", "Nicklas", "Niklas", "Nils", "Noah",
            "Odert", "Oliver", "Olle", "Olof", "Olov", "Ored", "Orvar", "Oscar", "Oskar", "Otto", "Ove",
            "Patrick", "Patrik", "Per", "Peter", "Philip",
            "Ragnar", "Rasmus", "Ravel", "Richard", "Robert", "Roger", "Roland", "Rolf", "Rune",
            "Sackarias", "Sakarias", "Sam", "Samuel", "Sebastian", "Segol", "Sigge", "Simon", "Sixten", "Sone", "Spjälle", "Stefan", "Sten", "Stig", "Sture", "Svante", "Sven", "Sverker",
            "Tage", "Theo", "Theodor", "Thomas", "Tim", "Tobias", "Tomas", "Tommy", "Tor", "Tore", "Torsten", "Tron", "Tyres",
            "Ulf",
            "Valdemar", "Valentin", "Valter", "Velam", "Vensel", "Vernik", "Vidar", "Viggo", "Viktor", "Vilgot", "Vilhelm", "Ville", "Vincent", "Vollrat",
            "Wilhelm", "William", "Wilmer",
            "Zacharias", "Zakarias"};

    /**
     * First-name pool for every gender value other than "male", so "female", any other string and
     * differently cased forms such as "Male" all draw from here.
     */
    private static final String[] FemaleNames = {
            "Adele", "Adelheid", "Adelina", "Adeline", "Adhelin", "Agnes", "Agneta", "Aimée", "Alexandra", "Alice", "Alicia", "Alina", "Alma", "Alva", "Amanda", "Andrea", "Anette", "Angela", "Angelina", "Anita", "Anja", "Ann", "Ann-Louise", "Anna", "Anne", "Annika", "Asgärd", "Astrid",
            "Barbro", "Bea", "Beata", "Beatrice", "Bella", "Berit", "Bianca", "Birgit", "Birgitta", "Britt", "Britta",
            "Camilla", "Carina", "Caroline", "Catarina", "Cecilia", "Charlotta", "Charlotte", "Christin", "Christina", "Christine", "Clara", "Cornelia",
            "Daniela", "Daniella", "Denice",
            "Ebba", "Edit", "Edith", "Eleonora", "Elin", "Elina", "Elisabet", "Elisabeth", "Eljena", "Ella", "Ellen", "Ellena", "Ellie", "Elsa", "Else", "Elsi", "Elvira", "Emeli", "Emelie", "Emely", "Emilia", "Emilie", "Emma", "Emmelie", "Emmely", "Emmy", "Erica", "Erika", "Ester", "Esther", "Eva", "Evelina",
            "Fanny", "Felicia", "Fia", "Filippa", "Fiona", "Fransiska", "Freja", "Frida",
            "Gabriella", "Gillian", "Greta", "Gun", "Gunborg", "Gunhild", "Gunilla", "Gunvor", "Gyrid",
            "Hanna", "Hebbla", "Hedda", "Hedvig", "Heidi", "Helen", "Helena", "Hellen", "Hildr",
            "Ida", "Ines", "Inga", "Ingeborg", "Ingegärd", "Ingegerd", "Inger", "Ingiärd", "Ingrid", "Irene", "Iris", "Irma", "Isabella", "Isabelle",
            "Jackie", "Janina", "Jasmine", "Jennifer", "Jenny", "Jesca", "Joanna", "Johanna", "Jonna", "Josefin", "Josefina", "Josefine", "Josephine", "Julia", "Julie", "Juliette", "June",
            "Karin", "Karolina", "Katarina", "Katharina", "Katja", "Katri", "Kerstin", "Kira", "Klara", "Kristin", "Kristina",
            "Leila", "Lena", "Leona", "Leonora", "Lilian", "Lina", "Linda", "Linn", "Linnéa", "Linnea", "Lisa", "Lisette", "Liv", "Lizette", "Locis", "Louisa", "Louise", "Lovisa", "Lucia", "Lykke",
            "Märta", "Madeleine", "Madelene", "Maj", "Maja", "Majken", "Malin", "Margareta", "Margit", "Maria", "Marie", "Marie-Louise", "Mathilde", "Matilda", "Meja", "Melina", "Mia", "Michaela", "Michelle", "Mikaela", "Milla", "Millan", "Millie", "Milly", "Mimmi", "Minna", "Mira", "Mirabella", "Mirjam", "Miryam", "Moa", "Molly", "Monica", "My",
            "Nadia", "Nadja", "Nathalie", "Nea", "Nellie", "Nelly", "Nichole", "Nicholina", "Nicole", "Nicolina", "Nikita", "Nora",
            "Oleana", "Olivia", "Ottilia",
            "Patricia", "Pernilla", "Petronella", "Pia",
            "Ragiähl", "Ragierdh", "Ragnil", "Rebecca", "Rebecka", "Ronja", "Rosemarie", "Rut",
            "Saga", "Sally", "Samanta", "Samantha", "Sanna", "Sara", "Selma", "Signe", "Sigrid", "Simona", "Simone", "Siri", "Siv", "Sofia", "Sofie", "Sonja", "Stella", "Stina", "Susanne", "Svea",
            "Thea", "Therese", "Tilda", "Tilde", "Tove", "Tullia", "Tuva",
            "Ulla", "Ulrika",
            "Vera", "Veronica", "Veronika", "Viktoria", "Vilda", "Vilhelmina", "Vilma", "Viola", "Viveka", "Viviana", "Vivianne",
            "Wilhelmina",
            "Yvonne"};

    /**
     * Surname pool shared by both genders; one entry is drawn on every loop pass alongside the
     * first name, whichever first-name list is in use.
     */
    private static final String[] LastNames = {
            "Åberg", "Ågren", "Åkerlund", "Öberg", "Östberg", "Östlund",
            "Aalberg", "Aberg", "Adelsköld", "Afzelius", "Ahlander", "Ahlgren", "Ahlund", "Akerman", "Akerström", "Almgren", "Almqvist", "Anderberg", "Anderson", "Angström", "Antonsson", "Aspelund", "Asplund", "Augustsson", "Axelsson",
            "Backström", "Bengtsson", "Berggren", "Bergh", "Bergius", "Bergkvist", "Berglund", "Bergman", "Bergmann", "Bergquist", "Bergqvist", "Bergström", "Björk", "Bjorklund", "Bjorkman", "Blix", "Bloch", "Blom", "Blomgren", "Blomquist", "Blomqvist", "Blomstedt", "Bolander", "Borg", "Borgström", "Brahe", "Brodd", "Bruun", "Byström",
            "Carlsson", "Ceder", "Cederblom", "Cederström", "Crusenstolpe",
            "Dahl", "Dahlberg", "Dahlgren", "Dahlin", "Dahlman", "Dahlquist", "Dahlström", "Dalin", "Davidsson", "Degermark", "Drakenberg",
            "Edgren", "Edlund", "Edström", "Egnell", "Ekberg", "Ekblad", "Ekbom", "Ekdahl", "Ekdal", "Ekholm", "Eklund", "Ekman", "Ekström", "Engberg", "Engdahl", "Englund", "Engström", "Enquist", "Ericsson", "Eriksson", "Ernman",
            "Fältskog", "Fagerudd", "Fornberg", "Forsberg", "Forslund", "Forsman", "Fredholm", "Friberg", "Frisk",
            "Göransson", "Geijer", "Grönberg", "Grönblom", "Granqvist", "Gunnarsson", "Gustafson", "Gyllenhaal", "Gylling",
            "Hägg", "Hägglund", "Hagelin", "Hagerström", "Haglund", "Hagström", "Hallström", "Hammarberg", "Hammarström", "Hansdotter", "Hansson", "Hedberg", "Hedlund", "Hedman", "Hedström", "Heidenstam", "Hellberg", "Hellquist", "Hellqvist", "Henriksson", "Hermansson", "Hjertsson", "Hjortsberg", "Holgersson", "Holm", "Holmgren", "Holmlund", "Holmquist", "Holmqvist", "Holmström", "Hopp", "Hultgren",
            "Isaksson",
            "Järnefelt", "Jönsson", "Jacobsson", "Jakobsson", "Jansson", "Johannesson", "Johansson", "Johnsson", "Jonsson",
            "Källström", "Karlsson", "Kroon",
            "Löfgren", "Lötvall", "Lagerfeld", "Lagerfelt", "Lagerkvist", "Lagerlöf", "Lagerquist", "Lagerqvist", "Larsson", "Laxman", "Lennartsson", "Liljeström", "Lindén", "Lind", "Lindahl", "Lindbergh", "Lindblad", "Lindblom", "Lindelöf", "Lindeman", "Linderoth", "Lindgren", "Lindholm", "Lindquist", "Lindqvist", "Lindroth", "Lindskog", "Lindström", "Ljung", "Ljungberg", "Lund", "Lundberg", "Lundell", "Lundgren", "Lundholm", "Lundin", "Lundmark", "Lundquist", "Lundström",
            "Mörner", "Magnuson", "Magnusson", "Malmberg", "Malmgren", "Malmkvist", "Malmquist", "Malmqvist", "Malmsten", "Malmström", "Marklund", "Mattisson", "Mattson", "Molander", "Moller",
            "Naslund", "Nilsson", "Norberg", "Norddahl", "Nordin", "Nordlund", "Nordquist", "Nordström", "Norström", "Nyström",
            "Odenberg", "Odhner", "Ohlin", "Ohlson", "Ohlsson", "Ohly", "Olander", "Olofsson", "Olsson", "Ossler", "Oström",
            "Palmcrantz", "Palme", "Palmgren", "Palmstruch", "Paulsson", "Persson", "Petersson", "Pettersson", "Posse",
            "Quist", "Qvist",
            "Rehn", "Rehnquist", "Richardsson", "Rosenblad", "Rosenquist", "Rosenqvist",
            "Söderberg", "Södergren", "Söderholm", "Söderlund", "Sörenstam", "Samuelsson", "Sandberg", "Sanddahl", "Sandell", "Sandin", "Sandström", "Schauman", "Selander", "Simonsson", "Sjöberg", "Sjögren", "Sjöholm", "Sjöström", "Sköld", "Skarsgård", "Skoglund", "Skoog", "Sohlmann", "Sparre", "Sparv", "Stenbeck", "Stenbock", "Stenmark", "Stenström", "Ström", "Strömberg", "Strandberg", "Sundberg", "Sundin", "Sundqvist", "Sundström", "Svärd", "Svensson", "Syrén",
            "Tegnér", "Tornquist", "Torvalds",
            "Ulf",
            "Vikström",
            "Wahlberg", "Wahlgren", "Wahlström", "Wallenberg", "Wallin", "Westergren", "Westermarck", "Westermark", "Widforss", "Wikström", "Winblad"};

    /**
     * Returns a Name whose first name and surname never match ignoring case. gender must not be
     * null, because gender.equals is called on it and a null would throw NullPointerException. The
     * same string is passed unchanged into the Name as its last argument.
     */
    public static Name getName(String gender) {
        // Exact, case-sensitive comparison, so "Male" or "MALE" fail it and fall through to the
        // female branch.
        if (gender.equals("male")) {
            // Both names are redrawn together on each pass rather than just the surname. Example:
            // drawing "Ulf" for both makes "Ulf".equalsIgnoreCase("Ulf") true, so the loop runs
            // again, while "Ulf" with "Svensson" ends it. A do-while always runs at least once, so
            // name and lastName are set before the return is reached.
            do {
                // The second argument 50 is the same for all four draws in this method; what it
                // changes is decided inside getRandom.
                name = getRandom(MaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // Mirror of the male loop over FemaleNames with the same case-insensitive retry check.
            // Here a repeat can only happen for an entry present in both FemaleNames and
            // LastNames.
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        }

        // Reads the final picks from the shared static fields right after the loop ends. The third
        // argument is a single space and the next four are null, the same for every name this
        // class builds. Only the two drawn names and gender differ from call to call.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
