/*
 * Picks a random Azlanti human given name for a given gender and returns it as a Name object.
 * getName tests the gender string and hands the matching fixed table, with the number 50, to the
 * inherited getRandom helper. It wraps the result in a new Name along with the gender and leaves
 * all other Name fields null. The two tables are static and not written after initialisation in
 * this class, so calls share no changing state and may run in any order.
 */
package com.velvetro.rpgnotes.names.pathfinder;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Subclassing RandomName is what makes getRandom callable without a class qualifier in getName.
 */
public class HumanAzlanti extends RandomName {

    /**
     * Male candidates; several entries, such as Agrippa, Aquila, Ariel, Anah, Abiah and Ophir,
     * also appear in the female table, so the same string can come back for either gender.
     */
    private static final String[] MaleNames = new String[]{
            "Aaron", "Abaddon", "Abed", "Abednego", "Abel", "Abiah", "Abidai",
            "Abidan", "Abiel", "Abihu", "Abijah", "Abima", "Abimael", "Abimelech",
            "Abimelekh", "Abimelet", "Abiram", "Abiran", "Abisha", "Abishalom",
            "Abishay", "Abner", "Abrah", "Abraham", "Abram", "Absalom", "Achabod",
            "Achai", "Achan", "Achar", "Acharon", "Achim", "Adalia", "Adaliakim",
            "Adalya", "Adalyah", "Adalyahu", "Adam", "Adina", "Adinah", "Adino",
            "Adlai", "Adon", "Adonijah", "Adoniram", "Adoniran", "Adoniyah", "Adoniyahu",
            "Agrippa", "Ahab", "Ahabod", "Ahar", "Aharon", "Akoria", "Akoriah",
            "Akorian", "Alamar", "Alamariah", "Alamarian", "Alexander", "Allo",
            "Allon", "Alphaeus", "Alphalet", "Alphaliah", "Alphalom", "Alvah",
            "Amal", "Amar", "Amariah", "Amaryah", "Amittai", "Amittay", "Ammiel",
            "Amnon", "Amos", "Amram", "Anah", "Anai", "Anaias", "Anan", "Anani",
            "Ananias", "Anat", "Anath", "Anathai", "Anatham", "Anathan", "Andrew",
            "Annas", "Aquila", "Aran", "Archelaus", "Archelech", "Archelekh",
            "Archelet", "Arel", "Areli", "Aretas", "Aridai", "Aridan", "Arieh",
            "Ariel", "Arioch", "Asaf", "Asaph", "Asaphrah", "Asaphrai", "Asaphras",
            "Ashea", "Asher", "Atalya", "Atalyah", "Athai", "Athaicus", "Athalom",
            "Avidai", "Avidan", "Avihu", "Avima", "Avimael", "Avimelech", "Avimelekh",
            "Avimelet", "Aviram", "Aviran", "Avisha", "Avishalet", "Avishalom",
            "Aviyah", "Aviyahu", "Avner", "Avrah", "Avraham", "Avram", "Avshai",
            "Avshalet", "Avshay", "Azar", "Azarel", "Azareli", "Azaria", "Azariah",
            "Azarian", "Azaryah", "Azazel", "Azaziah", "Azazyah", "Azazyahu", "Azel",
            "Azri", "Azrieh", "Azriel", "Ebenezer", "Eder", "Edom", "Efrah",
            "Efraham", "Efrai", "Efraim", "Efrayim", "Ehud", "Eiram", "Eiran",
            "Eitan", "Elam", "Elamanuel", "Elamar", "Eldad", "Eleazar", "Eliah",
            "Eliakim", "Eliezer", "Elifalet", "Elifelech", "Elifelet", "Elihu",
            "Elijah", "Elioenai", "Eliphaeus", "Eliphalom", "Eliphelet", "Eliphorus",
            "Elishai", "Elishalet", "Elishalom", "Elishay", "Elismus", "Eliud",
            "Eliyyah", "Eliyyahu", "Elkanah", "Ellisha", "Ellishay", "Ellismus",
            "Elnat", "Elnath", "Elon", "Emmander", "Emmanuel", "Enoch", "Enos",
            "Enosh", "Epaph", "Epaphrah", "Epaphraim", "Epaphras", "Ephrah",
            "Ephraham", "Ephraim", "Ephras", "Eran", "Eras", "Erastus", "Erodel",
            "Esau", "Esaw", "Esdras", "Esdrastus", "Ethai", "Ethaicus", "Ethaliah",
            "Ethalom", "Etham", "Ethan", "Eutychus", "Ezar", "Ezareli", "Ezariah",
            "Ezarian", "Ezaryah", "Ezekiel", "Ezer", "Ezra", "Ichab", "Ichai",
            "Ichaicus", "Ichan", "Ichar", "Icharon", "Illsmus", "Immander", "Immanuel",
            "Iogoria", "Iogoriah", "Iogorian", "Isaac", "Isaiah", "Isaias", "Ishmael",
            "Ishmerai", "Ishmeraim", "Ishvi", "Israel", "Issachab", "Issachai",
            "Issachan", "Issachar", "Itamander", "Itamar", "Itamaryah", "Ithai",
            "Ithalom", "Itham", "Ithamar", "Ithan", "Ithiel", "Ittai", "Ittay",
            "Iyyov", "Obed", "Oded", "Ofir", "Ofrah", "Ofrai", "Ofraim", "Ofrayim",
            "Ohad", "Olhas", "Omar", "Omaria", "Omariah", "Omri", "Onesimus",
            "Ophir", "Ophrah", "Ophraham", "Ophrai", "Ophras", "Oshea", "Osher",
            "Ostariah", "Ostarian", "Othniel", "Othollo", "Othollon", "Ovadyah",
            "Ovadyahu", "Oved", "Udhomar", "Urban", "Ureste", "Uria", "Uriah",
            "Urian", "Urieh", "Uriel", "Urijah", "Uriy", "Uriyah", "Uriyahu", "Uzziel"
    };

    /**
     * Female candidates, used for every gender value except the exact string "male"; this table is
     * considerably shorter than the male one.
     */
    private static final String[] FemaleNames = new String[]{
            "Abiah", "Abigail", "Abigayil", "Abijah", "Abilene", "Abishag", "Abisheba",
            "Abital", "Abitalyah", "Achinoam", "Adah", "Agrippa", "Ahinoam", "Aliah",
            "Aliandara", "Aliandarah", "Aliandarra", "Aliandra", "Amah", "Amesducias",
            "Amestria", "Amestrude", "Anah", "Anat", "Anath", "Anna", "Apphia",
            "Apphir", "Aquila", "Ariel", "Asenat", "Asenath", "Ashtoret", "Ashtoreth",
            "Aswaithe", "Aswaither", "Atal", "Atalyah", "Atara", "Atarah", "Athaliah",
            "Athaliandra", "Avigail", "Avigayil", "Avishag", "Avisheba", "Avital",
            "Avitalyah", "Aviyah", "Azubah", "Edna", "Ednah", "Efrat", "Efrath",
            "Elisabeth", "Elishag", "Elisheba", "Elizabeth", "Emalliah", "Ephrat",
            "Ephrath", "Ester", "Esthe", "Esther", "Estria", "Estrude", "Eunice",
            "Iaome", "Iaomestria", "Iome", "Iomestria", "Iomestrude", "Iscah",
            "Ivah", "Izevel", "Ofir", "Ommarra", "Ommarrin", "Ophia", "Ophir",
            "Orpah", "Orpha", "Oviento", "Udara", "Udarah", "Udarra", "Udarrin",
            "Ulionestria"
    };

    /**
     * Precondition: Gender must be non-null, because equals is called on it directly. The
     * comparison is case-sensitive, so for example "MALE" yields a female-table name while still
     * storing "MALE" in the result.
     */
    public static Name getName(String Gender) {
        // Only this exact lowercase value selects the male table.
        if (Gender.equals("male")) {
            // Worked example: getName("male") passes MaleNames and 50 to getRandom, puts the
            // returned string first in the new Name, fills the next six arguments with null and
            // stores "male" as the last argument.
            return new Name(getRandom(MaleNames, 50), null, null, null, null,
                    null, null, Gender);
        } else {
            // Every other input lands here, including "female", an empty string or an unexpected
            // label. Gender is forwarded unchanged, so callers reading the gender back get their
            // own string rather than a normalised value.
            return new Name(getRandom(FemaleNames, 50), null, null, null, null,
                    null, null, Gender);
        }
    }
}
