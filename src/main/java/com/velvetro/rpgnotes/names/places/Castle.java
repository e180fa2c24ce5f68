/*
 * Provides castle names for the notes tool. One private array holds complete single-word names,
 * each used as written with no second word joined to it. The static getName passes that array and
 * the number 50 to the inherited getRandom helper and stores the result as the first argument of a
 * new Name. All seven other constructor arguments are null. The class keeps no instance or
 * per-call state, and only getName reads the array, so callers can invoke getName at any time
 * without setup or ordering concerns.
 */
package com.velvetro.rpgnotes.names.places;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

/**
 * Everything in the class is static. Extending RandomName lets getName call getRandom without
 * qualifying it, and callers reach the generator as Castle.getName() without creating an instance.
 */
public class Castle extends RandomName {
	/**
	 * This is the only pool for castle names, because getName draws from no other array. To add a
	 * name, append another quoted string to this literal. No other code in the class changes,
	 * since getName passes the whole array rather than a size or index range. Being final, the
	 * field always refers to this one array, and being private and static, that array is shared by
	 * every call.
	 */
	static final private String[] Names = new String[] { "Ackermouth",
			"Adwick", "Aeckland", "Aedon", "Aegremonth", "Aeskrow", "Alderth",
			"Allerton", "Almerry", "Alnor", "Alterwood", "Angarth",
			"Archdale", "Arcop", "Arcton", "Ardismouth", "Ardleby", "Arlcliff",
			"Arltington", "Armathain", "Arnstey", "Arpton", "Artanges",
			"Arvendon", "Ashington", "Ashtanshire", "Auglire", "Avolire",
			"Ayes", "Aysel", "Azgul", "Backleigh", "Backton", "Bacre",
			"Baedcove", "Baerston", "Baerth", "Baldon", "Balling", "Baltso",
			"Bangleswade", "Bargsea", "Barkely", "Barkenburgh", "Barkhamsted",
			"Barknor", "Barlishmire", "Barmpton", "Barmsfield", "Barnacton",
			"Barncowl", "Barnsil", "Bartham", "Barthmont", "Barthwaite",
			"Barviel", "Baston", "Bawres", "Bellbroke", "Bellesea", "Bellsover",
			"Bellton", "Berdwardshire", "Berlington", "Bernstaple",
			"Beverstone", "Bilesworth", "Blackdown", "Blaise", "Blire", "Bode",
			"Bolltree", "Boltan", "Boltangate", "Bordium", "Bornesher",
			"Borthrough", "Borugham", "Borun", "Bourgh", "Boussiney",
			"Brackhill", "Braewood", "Brancheley", "Brawnlyn", "Breuce",
			"Brittlebean", "Brivey", "Broadborough", "Broadcove", "Bruckstone",
			"Bryalshire", "Burmstone", "Burneside", "Cadleigh", "Cadworth",
			"Caenleigh", "Caerhayes", "Caestshire", "Cainfield", "Cainhorn",
			"Calber", "Calbourne", "Calbridge", "Calchester", "Calden",
			"Calford", "Callborough", "Calsley", "Calterburry", "Cambolton",
			"Candor", "Cantlyn", "Capvering", "Carby", "Carcoswald", "Cardell",
			"Carderby", "Carlisle", "Carnstock", "Carsley", "Castlebourne",
			"Catterborough", "Celnaer", "Charhelm", "Charvaley", "Chastershire",
			"Chilgrave", "Chirlingstone", "Chourmondeley", "Cladborough",
			"Clafton", "Clapton", "Clarn", "Clifton", "Cloveshire", "Coarshire",
			"Coltherstone", "Cordington", "Corlach", "Cormwell", "Cottenhorn",
			"Cowle", "Crachton", "Craentich", "Craester", "Crandalholme",
			"Crireton", "Croft", "Croftvalley", "Croglang", "Croilton",
			"Cublerton", "Cullin", "Cunningham", "Curdingham", "Curlisbrooke",
			"Curnbrey", "Custaeton", "Daffield", "Dandlestone", "Dannamore",
			"Darbey", "Darenby", "Darfield", "Darham", "Darlington", "Daroonga",
			"Darpley", "Darrumburgh", "Darthill", "Darton", "Darwaeton",
			"Dawnton", "Dewbury", "Dewmire", "Dinton", "Direwood", "Dockerly",
			"Dordington", "Dorgoil", "Dornham", "Dorston", "Dragonspire",
			"Droskyn", "Dudley", "Dunstead", "Dustorn", "Eaghton", "Eagleview",
			"Eallesborough", "Earlington", "Earlton", "Earnside", "Easkerton",
			"Eastcairn", "Eastormel", "Eaveton", "Elden", "Elderstock",
			"Eldford", "Elkmire", "Elverston", "Enrilth", "Ernmore", "Eryas",
			"Euthoria", "Eynsworth", "Faemley", "Faerchester", "Faerdham",
			"Faerseton", "Fangdor", "Fanthorpe", "Farleigh", "Farnborough",
			"Farrador", "Fernyard", "Flatwick", "Forechester", "Fowlsfield",
			"Fowther", "Gadleigh", "Galadhor", "Galbury", "Galsop", "Gancaster",
			"Gandum", "Garley", "Garring", "Gatterlen", "Glottenham",
			"Goodmond", "Goulpass", "Goulrich", "Gourdley", "Greenhill",
			"Grimtol", "Gumtar", "Gundor", "Haarton", "Haeresceugh", "Haerford",
			"Haersley", "Haertley", "Hampstead", "Harbyborough", "Hardingham",
			"Harle", "Harley", "Harlston", "Harmpton", "Hartington", "Hartlon",
			"Harwood", "Harzelslack", "Haword", "Hayton", "Headdon", "Headow",
			"Heamyock", "Heathersage", "Heathyard", "Herst", "Herstings",
			"Hewgill", "Highburn", "Hillfield", "Hingham", "Hopeshire",
			"Hordrigg", "Howers", "Howlester", "Hurlton", "Hurwell", "Iredale",
			"Islefield", "Kaerndal", "Karmble", "Karthmere", "Kentillie",
			"Kernwith", "Khurleigh", "Kingshill", "Kirkoswald", "Knaerwood",
			"Laeves", "Lakewell", "Lamberside", "Lambridge", "Lanchester",
			"Langen", "Lardel", "Larton", "Laventhorpe", "Levans", "Leyebourne",
			"Little", "Logoria", "Longdale", "Lorechester", "Lorton", "Lyonhall",
			"Maelony", "Maetrine", "Malgrave", "Mandoom", "Marseden", "Mearley",
			"Mercle", "Merclefield", "Merkworth", "Merliscire", "Merryport",
			"Midford", "Millford", "Minbury", "Mirador", "Mireworth", "Miserth",
			"Mizeareigh", "Moldermouth", "Mortham", "Mortling", "Murton",
			"Naesbrey", "Naeworth", "Narlington", "Narris", "Nartley",
			"Nascombe", "Newbining", "Nightwell", "Norhall", "Oakenfield",
			"Oakhampton", "Oakwell", "Oldingham", "Ormshire", "Otterberg",
			"Paelford", "Palsbury", "Parandor", "Pardwell", "Parkforton",
			"Parlton", "Parthley", "Parton", "Parverhill", "Pelsley",
			"Pendragon", "Perlington", "Perlsea", "Pernstow", "Perrigwyn",
			"Pevanshire", "Pierceton", "Plympford", "Pomparley", "Portam",
			"Pradingly", "Queensborough", "Rachdale", "Raebershire", "Raefus",
			"Ranhold", "Raychester", "Reave", "Redmont", "Rissingshire",
			"Riverdale", "Rose", "Rouguemont", "Ruarden", "Rundhey", "Ryre",
			"Saelmere", "Salkire", "Saltwood", "Sandorne", "Sangeries",
			"Santhope", "Sarsinghurst", "Scatterby", "Seanton", "Sella",
			"Selsmire", "Sevenberg", "Shaldorn", "Shardore", "Sipdon",
			"Sirenchester", "Skelside", "Slyborn", "Sparrington", "Stadely",
			"Staedbergh", "Staerdale", "Stappleton", "Starford", "Starkport",
			"Starm", "Starminster", "Starnborough", "Startlam", "Stonehill",
			"Stormholme", "Stowe", "Stowerling", "Summerswind", "Swanton",
			"Taergoria", "Taetnire", "Talsworth", "Talverton", "Tarlington",
			"Tarnton", "Tarsington", "Tarville", "Termarth", "Tessaway",
			"Tharfield", "Tharnham", "Tornbridge", "Tornbury", "Torpin",
			"Tortmain", "Treehold", "Ulentor", "Ultrona", "Uwile", "Waelcombe",
			"Waelmore", "Waerham", "Waerlden", "Waernell", "Warcton", "Wardford",
			"Wardhurst", "Warington", "Warlton", "Warltonwood", "Warsle",
			"Wattingham", "Weavington", "Wenchcombe", "Werth", "Werthingham",
			"Whitehaven", "Whitich", "Whitmore", "Whitstone", "Willbridge",
			"Wilton", "Windamere", "Windkeep", "Windmontley", "Windshire",
			"Windsor", "Wintershold", "Wishborne", "Withall", "Witton",
			"Wolveshire", "Wolvesley", "Woodsford", "Worthwood", "Wringcaster",
			"Wulworth", "Yanborough", "Yardway", "Yarlmouth", "Yeanworth",
			"Yielden", "Yorthendon", "Zatherop" };

	/**
	 * Unlike the two guild generators, this takes a value from a single pool, so a castle name
	 * never combines two picks. It passes the same 50 that Guild_v1 and Guild_v2 pass to
	 * getRandom.
	 */
	public static Name getName() {
		// Only the first constructor argument carries data. The third argument is null here,
		// whereas Guild_v1 passes an empty string and Guild_v2 a single space in that position.
		// Code that reads a castle Name should expect null rather than text in every slot after
		// the first.
		return new Name(getRandom(Names, 50), null, null, null, null, null,
				null, null);
	}

}
