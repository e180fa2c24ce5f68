/*
 * Builds a random Russian first name and surname whose form matches the sex given. getName takes
 * the male pair of lists only for exactly "male" and the female pair otherwise, stores the picks
 * in the static name and lastName fields inherited from RandomName, and redraws while the two are
 * equal ignoring case. It then returns them in a new Name with the gender.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Gives random Russian first and last names. As in Poland the surname takes the gender's form, so
 * there are separate male (-ov, -in, -sky) and female (-ova, -ina, -skaya) lists.
 */
public class Russia extends RandomName {

    private static final String[] MaleNames = {
            "Aleksandr", "Aleksei", "Anatoly", "Andrei", "Arkady", "Boris", "Dmitri", "Fyodor", "Gennady", "Grigory",
            "Igor", "Ilya", "Ivan", "Konstantin", "Leonid", "Maksim", "Mikhail", "Nikolai", "Oleg", "Pavel",
            "Pyotr", "Roman", "Sergei", "Stanislav", "Timofei", "Vadim", "Viktor", "Vladimir", "Yaroslav", "Yuri"
    };

    private static final String[] FemaleNames = {
            "Alla", "Anastasia", "Anna", "Darya", "Ekaterina", "Elena", "Galina", "Irina", "Kseniya", "Larisa",
            "Lyudmila", "Marina", "Nadezhda", "Natalya", "Nina", "Oksana", "Olga", "Polina", "Raisa", "Svetlana",
            "Tamara", "Tatyana", "Valentina", "Vera", "Viktoria", "Yelizaveta", "Yevgenia", "Yulia", "Zhanna", "Zoya"
    };

    /**
     * Each entry's feminine form sits at the same index in FemaleLastNames (Belov and Belova,
     * Dubrovsky and Dubrovskaya). Surnames are drawn separately for each sex, though, so getName
     * does not rely on that order.
     */
    private static final String[] MaleLastNames = {
            "Belov", "Bogdanov", "Dmitriev", "Fedorov", "Golubev", "Ivanov", "Kozlov", "Kuznetsov", "Lebedev",
            "Morozov", "Nikitin", "Novikov", "Orlov", "Pavlov", "Petrov", "Popov", "Romanov", "Smirnov",
            "Sokolov", "Solovyov", "Volkov", "Vasiliev", "Zaitsev", "Zhukov", "Karpov", "Ilyin", "Fomin",
            "Kalinin", "Dubrovsky", "Zhdanov"
    };

    private static final String[] FemaleLastNames = {
            "Belova", "Bogdanova", "Dmitrieva", "Fedorova", "Golubeva", "Ivanova", "Kozlova", "Kuznetsova",
            "Lebedeva", "Morozova", "Nikitina", "Novikova", "Orlova", "Pavlova", "Petrova", "Popova", "Romanova",
            "Smirnova", "Sokolova", "Solovyova", "Volkova", "Vasilieva", "Zaitseva", "Zhukova", "Karpova",
            "Ilyina", "Fomina", "Kalinina", "Dubrovskaya", "Zhdanova"
    };

    /**
     * Only "male" picks the male lists; any other value picks the female ones.
     */
    public static Name getName(String gender) {
        // A null gender throws NullPointerException here; any other string, such as "Male", takes
        // the female lists.
        if (gender.equals("male")) {
            do {
                name = getRandom(MaleNames, 15);
                lastName = getRandom(MaleLastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        } else {
            // Female first names and female surnames are used together, so a woman never gets a
            // masculine -ov or -in surname.
            do {
                name = getRandom(FemaleNames, 15);
                lastName = getRandom(FemaleLastNames, 15);
            } while (name.equalsIgnoreCase(lastName));
        }
        return new Name(name, lastName, " ", null, null, null, null, gender);
    }
}
