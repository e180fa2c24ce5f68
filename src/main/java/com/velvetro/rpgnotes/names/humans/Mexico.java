/*
 * Builds a random full name from fixed lists of Spanish-language given names and surnames. getName
 * picks a given name from the male or female list according to the gender string, pairs it with a
 * surname from the shared surname list, and wraps both in a Name. The three static arrays are
 * filled once when the class loads, and this code only ever reads them. Each draw is written into
 * the name and lastName fields inherited from RandomName, and the Name is built from those fields
 * after the loop ends, so it always gets the last pair drawn.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Adds no instance state of its own. All selection goes through the static getName, which relies
 * on getRandom and the fields inherited from RandomName.
 */
public class Mexico extends RandomName {

	/**
	 * Given names used only when gender is exactly "male". Several entries also appear in
	 * LastNames, such as "Garcia", "Hernandez", "Cruz", "Beltran" and "Franco". Such a pick could
	 * produce a name like "Garcia Garcia", which is why getName retries.
	 */
	private static final String[] MaleNames = {
		"Aba", "Abejundio", "Abel", "Abelino", "Able", "Abraxas", "Abun", "Abund", "Abundio",
		"Alonzo", "Alvaro", "Amador", "Amato", "Amistad", "Bartoli", "Bartolo", "Bartolome",
		"Basilio", "Beinvenido", "Beltran", "Bemabe", "Bembe", "Benedicto", "Bernardo", "Berto",
		"Blanco", "Blas", "Bonifacio", "Bonifaco", "Buinton", "Caesar", "Calvin", "Calvino",
		"Carlomagno", "Carlos", "Casimiro", "Castel", "Caton", "Cedro", "Cesar", "Cesario",
		"Cesaro", "Chago", "Chale", "Chan", "Chano", "Charro", "Chayo", "Che", "Chico",
		"Ciceron", "Cidro", "Cipriano", "Cirilo", "Ciro", "Cisco", "Claudio", "Clodoveo",
		"Colon", "Concepcion", "Concha", "Connie", "Conrado", "Constantino", "Consuelo",
		"Cornelio", "Cortez", "Cris", "Cristian", "Cristiano", "Cristobal", "Cristofer",
		"Cristofor", "Criston", "Cristos", "Cristoval", "Cruz", "Cuartio", "Cuarto", "Curcio",
		"Currito", "Curro", "Dacio", "Damario", "Damian", "Danilo", "Dantae", "Dante", "Dantel",
		"Dario", "Daunte", "Delmar", "Demario", "Desiderio", "Devan", "Devante", "Devi", "Diego",
		"Dino", "Domenico", "Domingo", "Donatello", "Donato", "Donzel", "Duardo", "Duarte",
		"Edgardo", "Edmundo", "Eduardo", "Edwardo", "Efrain", "Elia", "Elias", "Eliazar", "Elija",
		"Eloy", "Elvio", "Emanuel", "Emest", "Emesto", "Emilio", "Eneas", "Enrico", "Enrique",
		"Enzo", "Erasmo", "Ernesto", "Eron", "Esequiel", "Esteban", "Estefan", "Estevan", "Estevon",
		"Eugenio", "Evarado", "Everardo", "Ezequiel", "Fabio", "Fanuco", "Faro", "Faron", "Fausto",
		"Federico", "Feliciano", "Felipe", "Felippe", "Felix", "Ferdinand", "Fermin", "Fernando",
		"Fidel", "Fidele", "Fidelity", "Fido", "Flavio", "Florentino", "Florinio", "Fonda", "Fraco",
		"Francisco", "Franco", "Frasco", "Frascuelo", "Frederico", "Fresco", "Frisco", "Gabino",
		"Gabriel", "Gabrio", "Galeno", "Galtero", "Garcia", "Gaspar", "Gaspard", "Gaspare", "Generosb",
		"Geraldo", "Gerardo", "German", "Geronimo", "Gervasio", "Gervaso", "Gil", "Gilberto", "Gillermo",
		"Godfredo", "Godofredo", "Gregorio", "Gualterio", "Guido", "Guillermo", "Gustavo", "Hector",
		"Henrique", "Heriberto", "Hernan", "Hernandez", "Hernando", "Hilario", "Honorato", "Horado", "Hugo",
		"Humberto"
	};

	/**
	 * Given names used for every gender value other than exactly "male", including "female" and
	 * any unexpected string. Adding an entry that also appears in LastNames only makes the retry
	 * loop in getName fire more often. It does not change the result rules.
	 */
	private static final String[] FemaleNames = {
		"Abril", "Acacia", "Adalia", "Adana", "Adelina", "Adelita", "Adella", "Adoncia", "Adonia",
		"Adoracion", "Adriana", "Agacia", "Agdta", "Agnes", "Agnese", "Agueda", "Aida", "Aidia",
		"Ainhoa", "Aintzane", "Alameda", "Alandra", "Alanza", "Alazne", "Albertine", "Alda", "Aldene",
		"Aldo", "Aldona", "Aldonsa", "Aldonza", "Aleece", "Alegria", "Alejandra", "Alejandrina", "Aleta",
		"Aletea", "Aletia", "Alfonsa", "Alfonso", "Alfreda", "Alfredo", "Alhertina", "Alicia", "Alisa",
		"Alise", "Alita", "Alliss", "Allyce", "Alma", "Almira", "Almunda", "Almundena", "Almundina",
		"Aloise", "Alona", "Alondra", "Alonsa", "Alta", "Altagracia", "Alvarita", "Alvera", "Alyce",
		"Alys", "Alyss", "Amada", "Amaia", "Amalia", "Amalur", "Amalure", "Amanda", "Amara", "Amaranta",
		"Amaris", "Amarissa", "Amata", "Amor", "Amora", "Ana", "Analee", "Analeigh", "Analena", "Anamarie",
		"Anarosa", "Andeana", "Andera", "Andere", "Andrea", "Andria", "Angela", "Angelia", "Angelina",
		"Anica", "Anika", "Anitia", "Anjelica", "Anna", "Antonia", "Antonina", "Anunciacion", "Aquilina",
		"Araceli", "Aracelia", "Aracely", "Arama", "Arcadia", "Arcelia", "Arcilla", "Arella", "Aricela",
		"Ariela", "Armanda", "Artemisia", "Ascencion", "Asuncion", "Atalaya", "Athalia", "Aurelia", "Aureliana",
		"Aurkena", "Aurkene", "Bakarne", "Beatrisa", "Beatriz", "Belen", "Belicia", "Belinda", "Bella", "Belle",
		"Belynda", "Benigna", "Benita", "Bernicia", "Berta", "Bibiana", "Bienvenida", "Blanca", "Blandina", "Blasa",
		"Blinda", "Bonita", "Breezy", "Brigida", "Brigidia", "Brisa", "Brisha", "Brisia", "Brissa", "Briza", "Bryssa",
		"Buena", "Calandria", "Calida", "Calvina", "Camila", "Candi", "Candida", "Candie", "Cari", "Carilla", "Carisa",
		"Carla", "Carletta", "Carlita", "Carlota", "Carlotta", "Carmela", "Carmelita", "Carmen", "Carmencita", "Carmina",
		"Carmita", "Carola", "Carona", "Carrola", "Casandra", "Casey", "Casta", "Catalina", "Celesta", "Celestina", "Cenobia",
		"Ceri", "Ceria", "Cesara", "Chalina", "Charo", "Chavela", "Chavelle", "Chaya", "Chela", "Chica", "Chiquita", "Chrisanna",
		"Chrisanne", "Chrysann", "Chrysantus", "Cipriana", "Cira", "Ciri", "Clareta", "Clarinda", "Clarisa", "Clarissa", "Claudia",
		"Clementina", "Clodovea", "Cochiti", "Coco", "Coleta", "Concepcion", "Concetta", "Concha", "Conchetta", "Connie", "Conshita",
		"Consolacion", "Consolata", "Constantia", "Constanza", "Consuela", "Consuelo", "Corazana", "Corazon", "Crisann", "Crisanna",
		"Crista", "Cristina", "Cristine", "Cyntia", "Dalila", "Damita", "Dani", "Danita", "Daria", "Deiene", "Deikun", "Deina", "Delcine",
		"Delfina", "Delicia", "Delma", "Delmar", "Delmara", "Delphia", "Denisa", "Desideria", "Destina", "Devera", "Dia", "Diega",
		"Digna", "Dina", "Dinora", "Dionis", "Dionisa", "Dita", "Dolce", "Dolores", "Dolorita", "Domenica", "Dominga", "Dominica",
		"Dona", "Dorbeta", "Dorota", "Dorotea", "Doroteia", "Dreena", "Drina", "Duena", "Dukine", "Dukinea", "Dulce", "Dulcea",
		"Dulcie", "Dulcina", "Dulcinea", "Dulcinia", "Dulsie", "Earlena", "Earlene", "Earlina", "Edenia", "Edita", "Elbertina",
		"Eldora", "Eleadora", "Eleanora", "Eleena", "Elena", "Eli", "Elina", "Elisa", "Elise", "Eloisa", "Elsa", "Elva", "Elvera",
		"Elvie", "Elvira", "Elvita", "Elvyra", "Elysa", "Elyse", "Ema", "Emerald", "Emesta", "Emilia", "Emilie", "Encarnacion", "Engracia",
		"Enrica", "Enriqua", "Enriqueta", "Erendira", "Erendiria", "Erlene", "Erlina", "Ernesta", "Eskama", "Eskame", "Eskarne", "Esma",
		"Esmaralda", "Esmarelda", "Esme", "Esmeralda", "Esmerelda", "Esmiralda", "Esmirelda", "Esperanza", "Estebana", "Estefana", "Estefani",
		"Estefania", "Estefany", "Estela", "Estelita", "Estella", "Estephanie", "Ester", "Esteva", "Estrella", "Estrellita", "Eva", "Evita",
		"Exaltacion", "Ezmeralda", "Faqueza", "Fausta", "Faustina", "Felicita", "Felicitas", "Felisa", "Fermina", "Filipa", "Flor", "Florencia",
		"Florentina", "Florida", "Florinia", "Florita", "Fonda", "Fortuna", "Francisca", "Freira", "Frescura", "Fuensanta", "Gala", "Galena", "Galenia",
		"Garabina", "Garabine", "Garaitz", "Garbina", "Garbine", "Gaspara", "Gechina", "Generosa", "Gertrudes", "Gertrudis", "Gezana", "Gezane", "Ginebra",
		"Ginessa", "Gitana", "Gizane", "Godalupe", "Gorane", "Gotzone", "Gracia", "Graciana", "Gregoria", "Guadalupe", "Guillelmina", "Gustava", "Heloise",
		"Henriqua", "Hermelinda", "Herminia", "Hermosa", "Honor", "Honoratas", "Honoria", "Hortencia"
	};

	/**
	 * Surnames shared by both branches of getName. Some entries are multi-word, such as "de la
	 * Cruz" and "de la Rosa". Some contain non-ASCII letters such as "ñ". Any code that splits or
	 * stores the surname has to allow for spaces and keep the character encoding intact.
	 */
	private static final String[] LastNames = {
		"Hernandez", "Garcia", "Lopez", "Martinez", "Gonzalez", "Rodriguez", "Perez", "Sanchez", "Ramirez",
		"Flores", "Gomez", "Torres", "Diaz", "Vazquez", "Cruz", "Morales", "Gutierrez", "Reyes", "Ruiz", "Jimenez",
		"Mendoza", "Aguilar", "Ortiz", "Alvarez", "Castillo", "Romero", "Moreno", "Chavez", "Rivera", "Ramos",
		"Herrera", "Medina", "Vargas", "Castro", "Mendez", "Guzman", "Fernandez", "Juarez", "Muñoz", "Ortega", "Salazar",
		"Rojas", "Guerrero", "Contreras", "Luna", "Dominguez", "Garza", "Velazquez", "Estrada", "Soto", "Cortes",
		"Gonzales", "Lara", "Espinosa", "Vega", "Avila", "Cervantes", "Sandoval", "Carrillo", "Alvarado", "Silva",
		"Leon", "Rios", "Navarro", "Delgado", "Marquez", "Campos", "Ibarra", "Solis", "Rosas", "Miranda", "Camacho",
		"Valdez", "Cardenas", "Orozco", "Aguirre", "Mejia", "Acosta", "Padilla", "Robles", "Maldonado", "Fuentes",
		"Lozano", "Trejo", "Nava", "Garca", "Cabrera", "Espinoza", "Ochoa", "Suarez", "Hernndez", "Rangel", "Valencia",
		"Huerta", "Bautista", "Molina", "Ayala", "Villarreal", "Montes", "Mora", "Olvera", "Franco", "Serrano", "Salinas",
		"Macias", "Meza", "Salas", "Pacheco", "Rosales", "Sosa", "Figueroa", "Tapia", "Arellano", "Zamora", "Pena", "Barrera",
		"Nuñez", "Santos", "Calderon", "Ponce", "Martnez", "Velasco", "Duran", "Corona", "Santiago", "Villegas", "Villanueva",
		"Pineda", "de la Cruz", "Valenzuela", "Palacios", "Beltran", "Galvan", "Alonso", "Zavala", "Arias", "Cuevas", "Bernal",
		"Rivas", "Snchez", "Galindo", "Bravo", "Gallegos", "Rubio", "Castañeda", "Cano", "Andrade", "Esquivel", "Rocha", "Guerra",
		"Davila", "Tellez", "Marin", "Trujillo", "Rodrguez", "Leal", "Castellanos", "Salgado", "Villa", "Arroyo", "Escobar", "Vera",
		"Benitez", "Uribe", "Monroy", "Valdes", "Montoya", "Enriquez", "Zarate", "Carmona", "Tovar", "Parra", "Quiroz", "Cisneros",
		"Quintero", "Mercado", "Caballero", "Olivares", "Osorio", "Mata", "Islas", "Cantu", "Villalobos", "Guevara", "Zuñiga", "Gallardo",
		"Esparza", "Lugo", "de la Rosa", "Becerra", "Cordova", "Romo", "Leyva", "Peralta", "Reyna", "Paredes", "Zepeda", "Montiel", "Navarrete", "Barajas"
	};

	/**
	 * Compares gender with equals, so a null argument throws NullPointerException before any name
	 * is drawn. The match is case-sensitive: "Male" or "MALE" falls into the female branch. The
	 * gender string is passed unchanged into the returned Name, so it may not match the list the
	 * given name came from.
	 */
	public static Name getName(String gender) {
		// name and lastName are the shared fields inherited from RandomName
		if (gender.equals("male")) {
			// Draws a given name and a surname together, and draws both again whenever they match
			// ignoring case. For example, if the draws are "Garcia" and "garcia", both are
			// rejected and two fresh values are drawn. The surname is redrawn on every pass too,
			// not only the given name.
			do {
				// Every call passes the same second argument, 50, so both branches use getRandom
				// in the same way.
				name = getRandom(MaleNames, 50);
				lastName = getRandom(LastNames, 50);
			} while (name.equalsIgnoreCase(lastName));
		} else {
			// Mirrors the male loop but draws from FemaleNames. Both branches must apply the same
			// case-insensitive check, or one gender could receive a repeated given name and
			// surname.
			do {
				name = getRandom(FemaleNames, 50);
				lastName = getRandom(LastNames, 50);
			} while (name.equalsIgnoreCase(lastName));
		}
		// Reads name and lastName only after the loop has ended, so the Name always gets the
		// accepted pair and never a rejected draw. The third argument is a single space, four
		// further arguments are null, and the caller's gender string comes last.
		return new Name(name, lastName, " ", null, null, null, null, gender);
	}
}
