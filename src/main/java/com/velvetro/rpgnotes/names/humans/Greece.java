/*
 * Builds a random Greek-style person name from three fixed lists: male first names, female first
 * names and surnames. A single static method picks the first-name list by the gender string, draws
 * a first name and a surname with the inherited getRandom helper, and redraws both until they
 * differ. For the female branch it also drops one trailing "s" from the surname before building
 * the result. The drawn values pass through the inherited static fields name and lastName, so each
 * call overwrites what the previous call left there.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Declares only the static name lists and getName. The fields name and lastName and the helper
 * getRandom are not declared here, so they are inherited from RandomName.
 */
public class Greece extends RandomName {

    /**
     * Pool for the "male" branch. Some entries also appear in LastNames, for example "Christos",
     * "Elias", "Loukas", "Petros" and "Zenon". Those overlaps are why getName redraws when both
     * picks match.
     */
    private static final String[] MaleNames = {"Achillios", "Adonis", "Agapios", "Alekos","Alexandros",
            "Alexios", "Altair", "Anastasios", "Anatolios", "Apollo", "Apolo", "Argus", "Aristides",
            "Aristokles", "Aristotelis", "Aristotle", "Arsenios", "Athanasios", "Augustine", "Baltsaros",
            "Baruch", "Basil", "Benedictus", "Carolos", "Christiano", "Christophoros", "Christos", "Claudios",
            "Cletus", "Constantinos", "Costa", "Damaskenos", "Damaskinos", "Damaskos", "Damianos", "Demetios",
            "Demetri", "Demetrius", "Denys", "Dhimitrios", "Dinos", "Dion", "Dionysios", "Eleftherios",
            "Eleutherios", "Elias", "Erasmus", "Eugen", "Eugenios", "Eusebios", "Felix", "Flavian", "Georgios",
            "Giannes", "Gregor", "Gregorios", "Hali", "Hemeros", "Heraklees", "Herakles", "Hesperos", "Hieremias",
            "Hieronymos", "Hippolytus", "Iakovos", "Ignatios", "Ioannes", "Iorgos", "Isaakios", "Isadorios", "Isidore",
            "Jannes", "Joacheim", "Klemenis", "Kristos", "Kyros", "Laurentios", "Leandros", "Leiandros", "Leontios",
            "Loukas", "Lucais", "Lucian", "Lukas", "Lukianos", "Lysander", "Mahail", "Maichail", "Makarios", "Marinos",
            "Markos", "Matthaios", "Matthias", "Maximos", "Mikhail", "Mikhalis", "Mikhos", "Milos", "Mitros", "Mitsos",
            "Moris", "Nannos", "Nectarios", "Nestor", "Nicodemus", "Nikolaos", "Nikolos", "Nikos", "Nilos", "Oreste",
            "Orestes", "Orion", "Parthenios", "Paulos", "Pavlos", "Pericles", "Petros", "Philippos", "Prokopios",
            "Romanos", "Rouvin", "Samouel", "Seraphim", "Sergio", "Silas", "Silvanos", "Socrates", "Soterios", "Spiridon",
            "Spyridon", "Stephenos", "Symeon", "Thanasis", "Thanos", "Theodosios", "Theophilus", "Timotheos", "Titos",
            "Vasileios", "Vasilios", "Vasilis", "Venedictos", "Vernandos", "Verniamin", "Yanni", "Zachaios", "Zacheus",
            "Zeno", "Zenon"};

    /**
     * Pool for every gender value other than "male". Matches against LastNames are checked only
     * after a surname's trailing "s" is dropped, so "Lia" can collide with the surname "Lias".
     */
    private static final String[] FemaleNames = {"Adonia", "Agalia", "Agathe", "Akilina", "Aleka", "Alethea",
            "Alethia", "Alithea", "Anastasia", "Andrianna", "Angele", "Angeliki", "Antheia", "Antonia", "Arete", "Artemisia",
            "Aspasia", "Athanasia", "Athena", "Baptista", "Berdine", "Calandra", "Calantha", "Calida", "Calla", "Callia",
            "Callista", "Candace", "Cass", "Cassia", "Charis", "Charissa", "Chloris", "Cleopatra", "Clio", "Cloris", "Cosima",
            "Cyma", "Damara", "Damaris", "Damia", "Daphne", "Daphney", "Delfina", "Delia", "Delphina", "Delphine", "Delphinia",
            "Demetra", "Demetria", "Dimitra", "Dimitria", "Diona", "Dione", "Dionis", "Dionne", "Dominica", "Dora", "Dorcus",
            "Doria", "Dorice", "Dorise", "Dorris", "Dorrise", "Dorthea", "Drucilla", "Drusilla", "Elaine", "Electra", "Eleftheria",
            "Elena", "Eleni", "Elenitsa", "Ellena", "Elpida", "Erianthe", "Euphemia", "Evangelia", "Evangeline", "Evania", "Evanthe",
            "Filia", "Galatea", "Helena", "Helia", "Hera", "Hermione", "Hesper", "Ianthe", "Io", "Ioanna", "Iona", "Ione", "Ionia",
            "Iphigeneia", "Isaura", "Jocasta", "Junia", "Justina", "Kali", "Kalika", "Kalliope", "Kalonice", "Kaly", "Kalyca", "Kora",
            "Koren", "Kynthia", "Lalage", "Lana", "Leda", "Lena", "Lia", "Ligia", "Lilika", "Litsa", "Lucia", "Malaina", "Malantha",
            "Mara", "Marina", "Maris", "Melania", "Melantha", "Melina", "Nani", "Nerissa", "Nike", "Nikoleta", "Niobe", "Nitsa", "Nysa",
            "Nyssa", "Odele", "Pandora", "Pangiota", "Panthea", "Parthenie", "Pelagia", "Petrina", "Phaedra", "Philothea", "Rena", "Rhea",
            "Rhode", "Ritsa", "Salome", "Sibyl", "Sofronia", "Sophia", "Stefania", "Syma", "Tatiana", "Tessa", "Thea", "Thekla", "Theodora",
            "Theodosia", "Theophania", "Theophilia", "Thetis", "Timothea", "Vanessa", "Varvara", "Xenia", "Zena", "Zephyra", "Zoe"};

    /**
     * Shared surname pool for both branches. Many entries end in "s", and the female branch drops
     * that one letter, so "Pappas" becomes "Pappa" while "Papa" stays as it is.
     */
    private static final String[] LastNames = {"Agne", "Agnes", "Alanis", "Alexopoulos", "Ambrosia", "Anagnos", "Anastas",
            "Anastos", "Andreadis", "Andreas", "Andris", "Angelis", "Angelopoulos", "Anthes", "Anthis", "Antoni", "Antoniou",
            "Antonopoulos", "Apostolos", "Apostolou", "Argyros", "Artino", "Arvanitis", "Asker", "Athan", "Athanas", "Athanasiou",
            "Athans", "Athas", "Bakas", "Balaban", "Ballas", "Balli", "Ballis", "Banis", "Barba", "Barbas", "Barberis", "Barlas", "Baros",
            "Bella", "Biros", "Booras", "Boosalis", "Bouras", "Buros", "Callas", "Callis", "Caras", "Carras", "Castellanos", "Chaconas", "Chontos",
            "Chris", "Christakos", "Christodoulou", "Christopoulos", "Christos", "Christou", "Chronis", "Collias", "Comis", "Condos", "Constantinides",
            "Constantinou", "Contos", "Cosmos", "Cosse", "Costas", "Delis", "Dellis", "Demetriou", "Demo", "Demopoulos", "Demos", "Dimitriou",
            "Doukas", "Drakos", "Drivas", "Dukas", "Economides", "Economos", "Economou", "Eliades", "Elias", "Eliopoulos", "Floros", "Fotopoulos",
            "Fotos", "Frangos", "Gabris", "Galanis", "Galanos", "Galatas", "Ganas", "Ganis", "Garis", "Gekas", "Georgas",
            "Georgiades", "Georgiadis", "Georgiou", "Georgopoulos", "German", "Gerou", "Gianakos", "Giannopoulos", "Gianopoulos", "Gikas", "Glaros",
            "Goga", "Gogola", "Golias", "Gonce", "Goulas", "Gounaris", "Grivas", "Halkias", "Hallas", "Hanas", "Harris",
            "Hatzis", "Hero", "Herod", "Hondros", "Ioannou", "Kairis", "Kakos", "Kalfas", "Kalivas", "Kallas", "Kallis",
            "Kamber", "Kanas", "Kanelos", "Kappas", "Kara", "Karahalios", "Karalis", "Karas", "Karras", "Katsaros", "Kazan",
            "Kefalas", "Kellis", "Kokes", "Kollias", "Kondos", "Kontos", "Korba", "Kormos", "Kosko", "Kosta", "Kostas",
            "Kostopoulos", "Kotas", "Kouris", "Kritikos", "Ladas", "Lagana", "Lagos", "Lambros", "Lampros", "Laskaris",
            "Lasko", "Lazos", "Lekas", "Leos", "Leva", "Leventis", "Liakos", "Lias", "Lillis", "Linard", "Livas", "Logo", "Lois",
            "Loris", "Loukas", "Macris", "Maheras", "Makos", "Makris", "Mallas", "Mangas", "Maniatis", "Manikas", "Manis", "Manolis",
            "Manos", "Maragos", "Maras", "Marinos", "Maris", "Markos", "Martis", "Mate", "Mates", "Matis", "Mattas", "Matthias",
            "Mavros", "Mega", "Melis", "Mellas", "Mellis", "Mena", "Metaxas", "Metro", "Michaelides", "Michel", "Mihal", "Mikos",
            "Milas", "Milonas", "Mina", "Minas", "Minga", "Mires", "Miron", "Misko", "Mola", "Moraitis", "Moros", "Mula", "Mundis",
            "Myron", "Nanos", "Nasso", "Nicolaides", "Nicolaou", "Nicoli", "Nicolo", "Nikas", "Nikitas", "Nikolas", "Nini",
            "Nino", "Pagonis", "Palas", "Pallas", "Panagakos", "Panagopoulos", "Panagos", "Panas", "Panos", "Papa", "Papadakis", "Papadopoulos",
            "Papageorgiou", "Papas", "Pappas", "Patera", "Patras", "Paules", "Paulos", "Pavlis", "Penna", "Pepi", "Peri", "Peris", "Perris",
            "Perro", "Petrakis", "Petralia", "Petras", "Petrides", "Petro", "Petropoulos", "Petros", "Petrou", "Pipes", "Polites", "Politis",
            "Poulos", "Primo", "Psomas", "Pulos", "Rallis", "Raptis", "Regas", "Rella", "Remes", "Remis", "Rigas", "Rines", "Roda", "Rodi",
            "Rodia", "Rodis", "Rokos", "Romanos", "Ronda", "Rondo", "Rosi", "Rosso", "Rota", "Roussos", "Rubis", "Sagona", "Salis", "Sallas",
            "Sallis", "Samaras", "Sanna", "Sarantos", "Sarkis", "Sarris", "Sava", "Savas", "Sica", "Sideris", "Simos", "Siska", "Sisko", "Soter",
            "Sotir", "Sotiropoulos", "Soulis", "Spanos", "Speros", "Spiros", "Stamas", "Stamatis", "Stamos", "Stanis", "Stathakis", "Stathis",
            "Stathopoulos", "Stathos", "Stavropoulos", "Stavros", "Stavrou", "Stratis", "Stratos", "Takes", "Tassi", "Tasso", "Tavoularis",
            "Teresi", "Terzi", "Thanos", "Theodorou", "Thoma", "Tocci", "Toles", "Tomaras", "Toto", "Trakas", "Tripi", "Valis", "Vallas",
            "Valli", "Vallis", "Varela", "Vasco", "Vasil", "Vasilakis", "Vasiliou", "Vassos", "Velis", "Vidales", "Vitalis", "Vlachos",
            "Vlahakis", "Vlahos", "Xenakis", "Xenos", "Zenon", "Zervas", "Zervos", "Zika", "Zografos"};

    /**
     * The gender test is an exact, case-sensitive equals call, so only "male" picks the male list.
     * Strings such as "Male", "female" or "" all take the female branch, and a null gender throws
     * NullPointerException before any draw.
     */
    public static Name getName(String gender) {
        if (gender.equals("male")) {
            // Both names are redrawn together whenever they match ignoring case. The loop has no
            // attempt cap, so it ends only when a non-matching pair comes up. For example, drawing
            // "Christos" for both redraws, while "Christos" with "Pappas" ends the loop.
            do {
                name = getRandom(MaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // This is the same redraw rule as the male branch. The check runs on the surname
            // as it will read once the trailing "s" is removed below.
            do {
                name = getRandom(FemaleNames, 50);
                lastName = getRandom(LastNames, 50);
            } while (name.equalsIgnoreCase(lastName.endsWith("s") ? lastName.substring(0, lastName.length()-1) : lastName));

            // Only one lowercase "s" is removed, and only if it is the last character, since
            // endsWith is case-sensitive. For example, "Kallis" becomes "Kalli" and "Zervos"
            // becomes "Zervo". The loop above already compared against this trimmed form, so after
            // this step the first name still differs from the surname.
            if (lastName.endsWith("s")) lastName = lastName.substring(0, lastName.length()-1);
        }

        // The returned Name gets the first name and surname as they stand after the redraw and
        // trimming, a single-space string, four nulls and the gender string exactly as the caller
        // passed it, not a normalized form.
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
