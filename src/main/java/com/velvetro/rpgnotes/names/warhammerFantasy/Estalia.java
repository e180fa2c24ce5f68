/*
 * Produces Estalian names from a male or female given-name list plus one surname list shared by
 * both genders. getName makes a single draw from each list with no retry, so nothing stops a
 * repeated word. For example, "Blas" and "Chico" appear both as given names and as surnames. Many
 * entries contain accented letters such as "í" and "ñ". These stay intact only if the source is
 * compiled with a matching encoding such as UTF-8.
 */
package com.velvetro.rpgnotes.names.warhammerFantasy;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Estalia extends RandomName
{
    /**
     * Male given names. Some differ only by an accent, like "Andres" and "Andrés", and each counts
     * as a separate choice. "Concepcion" and "Consuelo" also appear in FemaleNames, so those names
     * can be drawn for either gender.
     */
    private static final String[] MaleNames = {
            "Rusk",
            "Agustín", "Cheche", "Sebastian", "Vidal", "Truylos", "Amistad", "Ricardo", "Juan", "Alfredo", "Pascual", "Felipe", "Giraldo", "Isidro", "Gregorio", "Amador", "Gonzalo", "Mergildo", "Andres", "Bastía", "Bernardino", "Giacinto", "Esteban", "Consuelo", "Javier", "Hector", "Antón", "Neron", "Bernardo", "Zenon", "Caton", "Cortez", "Santos", "Tajo", "Simón", "Melchor", "Iago", "Jose", "Estevan", "Diego", "Gines", "Jorge", "Nardo", "Jacinto", "Salvador", "Chico", "Benito", "Gabriel", "Cisco",
            "Geraldo","Cristóbal","Oleos","Ciro","Tomás","Marcos","Eyague","Lorenzo","Castel","Jerónimo","Chale","Abejundio","Tomé","Barros","Lope","Yago","Antonio","Bautista","Paco","Rico","Guillermo","Blas","Garci","Paz","Alonso","Martín","Noe","Jago","Raimundo","Carlito","Galeno","Tiago","Concepcion","Lucas","Fernando","Bartolomé","Sancho","Nero","Jaime","Gaspar","Hernán","Andrés","Juancarlos","Rodrigo","Rogelio","Manuel","Colon","Fidel","Miguel","Alejandro","Santiago","Cordero","Amato","Devante","Luis","Francisco","Ximen","Pepe","Carlos","Guillen","Alvaro","Domingo","Enrique","Ramon","Baltasar","Pedro","Nicolas","Mateo","Pablo","Emilio","Fonda","Frutos","Hernando","Senon","Cosme","Matias","Frisco"

    };

    /**
     * Female given names. They are drawn whenever gender is not exactly "male".
     */
    private static final String[] FemaleNames = {
            "Adoncia", "Elena", "Dominga", "Rosalind", "Antona", "Alegria", "Catalina", "Luisa", "Paloma", "Ria", "Dorota", "Sandia", "Pilar", "Cochiti", "Chalina", "Lola", "Concepcion", "Josefina", "Patia", "Jade", "Breezy", "Sancha", "Costanza", "Damita", "Savanna", "Lucia", "Liani", "Arcadia", "Ramona", "Angela", "Adalia", "Sally", "Drina", "Amata", "Calida", "Francisca", "Elisa", "Corazon", "Damiana", "Linda", "Rosa", "Raeka","Lujuana",
            "Inés","Vianca","Mencía","Juana","Juanita","Melosa","Mandy","Hermelinda","Xiomara","Kesare","Olall","Magdalena","Floriana","Tia","Jerónima","Gitana","Agueda","Sierra","Dulcinea","Conchita","Lolita","Marisol","Soledad","Violante","Emerald","Belinda","Neva","Marina","Mireya","Cristina","Charo","Elvira","Alva","Alida","Susana","Valencia","Beatriz","Madra","Belicia","Toya","Constanza","Barbola","Verdad","Isabel","Manuela","Ana","Herminia","Nina","Mariposa","Madeira","Esperanza","Estefani","Mariana","Clara","Lucita","Mayor","Yomaris","Savannah","Zerlina","Maria","Consuelo","Andrea","Mora","Alita","Alameda","Mercedes","Melisenda","Solana","Eldora","Jacinda","Teresa","Esmeralda","Quiteria","Ursula","Antonia","Querida","Tierra","Eskarne","Fuensanta","Melchora","Juliana","Isleta","Jaimica","Margarita","Leonor"
    };

    /**
     * Surnames, many carrying particles such as "de", "del" or "de la". A drawn surname like "de
     * la Cruz" therefore already contains spaces. Code that splits a full name on spaces to
     * recover the surname would break such entries apart. Near-matches such as "Barroso" and
     * "Barrosa", or "de Porras" and "de Porres", are distinct entries.
     */
    private static final String[] LastNames = {
            "Cortés","de la Cruz","de León",
            "de Ovando","de Moraza","de Andrada",
            "de Rivera","de Avila",

            "Carrillo","Donoso","Luengo","Peinado",
            "de Anero","de Anania","Moreno","de Espinosa",
            "de Marchena","de Porras",
            "Cabezas","Ramos","del Castillo",
            "de Saucedo","Méndez","Blas",

            "Lomelin","de Molina","de Porres",
            "Gutiérrez","del Valle","de Luján","de Palategui",
            "Díaz","Muñoz",
            "de Palma","de Alvarado","del Canto","de Salazar","de Foronda","de Tapia","de Ozayta",
            "Perdigon","de Navarrete","de Ribera","de Montoya","de Cáceres","de Soto","Fillado",
            "de Aranda",

            "de Baeza","de Rojas","Suero",
            "Chico","del Aguila","Ejarque",
            "Nelleda","de Fuentes", "Juárez",
            "Marqués", "Pinto","Vaca",
            "de la Corona",
            "de Torres","Gómez","del Hoyo",
            "de Segovia","de Aguilar",
             "Jiménez","de Zárate","de Carrión",
            "Ramírez","Sañudo","Cerrada",
            "de Santa Cruz","Macías","de San Millán",
            "de Baena","García","Pérez",
            "Arias","de Valencia",
            "Farfán","de Mendoza",
            "de Lepe","Ortiz","Riquel","Quijada",
            "de Villarreal","de Samaniega","Blaque","de Aracena",

            "Montañés", "de Jerez",
            "de Trillo","de la Cueva",
            "Solucio","Martín","de Robledo","de Araújo",
            "de Medina","Aloy",
            "de Palencia","de Barrionuevo",

             "Hernández",
            "de Onís", "de la Fuente","Sanz","López",
            "Vázquez","de Trujillo",
            "Monsalve", "de Calatrava",
            "de Céspedes", "Barrosa",
            "Pletes",
             "Díez","Ruiz","de Vadillo",

            "Caballero","Galán","Marita",
            "Sánchez",
            "de Castro","de Paz",
            "Cardero", "de Burgos",
            "de la Torre",
            "Rodríguez","Nuñez","Suárez",
            "de Tejeda","de Ahumada",

            "de San Martín", "Vizcaína",
            "de Valderrama",
            "Yañez","de Eslava","Barroso",
            "de Castilla","Pizarro",
            "Martínez","de Herrera","de Olivares","de la Corredera",
            "González", "de Villanueva"
    };

    /**
     * Only exactly "male" selects MaleNames. Any other text, including "Male", falls through to
     * FemaleNames. Null throws NullPointerException before any draw is made.
     */
    public static Name getName(String gender){
        if(gender.equals("male")) {
            // The given name is drawn first, then the surname. The gender string is passed through
            // unchanged as the last argument.
            return new Name(getRandom(MaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null, gender);
        } else {
            // Uses the same surname list as the male branch, so surnames take no gendered form.
            return new Name(getRandom(FemaleNames, 50), getRandom(LastNames, 50), " ", null, null, null, null, gender);
        }
    }

}
