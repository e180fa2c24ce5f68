/*
 * Builds a random single-part Maya-style name for a given sex, picking one entry from the male
 * pool for "male" and from the female pool for anything else. It needs no Context and does not
 * touch the inherited shared name fields.
 */
package com.velvetro.rpgnotes.names.humans;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Maya extends RandomName {
    /**
     * Male pool in which spellings vary by spaces, hyphens and apostrophes, with near-duplicates
     * such as "Ah Mun" and "Ah-Mun" kept as separate entries.
     */
    private static final String[] MaleNames = {"Acan", "Acat", "Ah Ciliz", "Ah Mun", "Ah Tabai", "Ahau Chamahez", "Ahau-Chamahez", "Ahau-Kin", "Ah-Bolom-Dz'acab", "Ah-Bolom-Tzacab", "Ah-Cancum", "Ah-Chun-Caan", "Ah-Chuy-Kat", "Ah-Ciliz", "Ah-Cun-Can", "Ah-Cuxtal", "Ah-Hulneb", "Ah-Kin", "Ah-Kinchil", "Ah-Kuhmix-Unicob", "Ahluic", "Ahmakiq", "Ah-Mun", "Ah-Muzencab", "Ah-Patnar-Unicob", "Ah-Pekku", "Ah-Puch", "Ah-Tabai", "Ahulane", "Ah-Uncir-Dz'acab", "Ah-Uuc-Ticab", "Ah-Xoc-Xin", "Ajbit", "Ajtzak", "Akbit", "Alom", "Atl", "Backlum Chaam", "Balam", "Bitol", "Bolon-D'zacab", "Buluc-Chabtan", "Cabaguil", "Cabrakan", "Cacoch", "Cakulha", "Camalotz", "Camaxtli", "Camazotz", "Caprakan", "Chac", "Chac-Uayab-Xoc", "Chamer", "Chicahua", "Chicchan", "Chipahua", "Cit-Bolon-Tum", "Cizin", "Colop-U-Uichikin", "Cotzbalam", "Coyopa", "Cualli", "Cuauc", "Cuchumaquic", "Cum Hau", "Ekchauh", "Ekchuah", "Eztli", "Gucumatz", "Gucup Cakix", "Gukumatz", "Hacha'kyum", "Hapikern", "Hobnil", "Hozanek", "Hun Batz", "Hunab-Ku", "Hunaphu", "Hunaphu-Gutch", "Hunaphu-Utiu", "Hun-Batz", "Hun-Came", "Hun-Cane", "Hun-Chowen", "Hun-Hunahpu", "Hun-Nal-Ye", "Huracan", "Ikal", "Iktan", "Itzamatul", "Itzamna", "Itzam-Ye", "Ix", "Ixbalanque", "Ixmacane", "Ixmucane", "Ixpiyacoc", "Ix-Tub-Tun", "Izel", "Kabil", "Kan", "Kan-U-Uayeyab", "Kan-Xib-Yui", "K'awai", "K'awi", "Kawil", "Kianto", "Kichigonai", "Kinich Ahau", "Kinich Kakmo", "Kisin", "Kukulcan", "Manik", "Metnal", "Mitnal", "Mulac", "Muluc", "Nacon", "Nanochacyum", "Necahual", "Och-Kan", "Papan", "Pawahtuun", "Poxlom", "Qaholom", "Q'uq'umatz", "Tecumbalam", "Tepeu", "Teyacapan", "Tlacolotl", "Tohil", "Tzacol", "Tzultacaj", "Uc-Zip", "Usukan", "Uyitzin", "Voltan", "Votan", "Vucub-Caquix", "Vukub-Cakix", "Vukubcane", "Xaman Ek", "Xaman'Ek", "Xamaniqinqu", "Xbalanque", "Xecotcovach", "Xibalba", "Xipil", "Xpiayoc", "Xumucane", "Yaluk", "Yantho", "Yaotl", "Yum Caax", "Yum Cimil", "Yumbalamob", "Yumchakob", "Zac-Cimi", "Zipacna", "Zotz", "Zyanya"};
    /**
     * Female pool; "Cualli", "Iktan", "Itzamatul", "Xpiayoc" and "Zyanya" also appear in the male
     * pool.
     */
    private static final String[] FemaleNames = {"Ah-Uaynih", "Ah-Wink-Ir-Masa", "Akhustal", "Akna", "Alaghom-Naom-Tzentel", "Amoxtili", "Chachiuitl", "Chen", "Chichuaton", "Chimalmat", "Chin", "Chirakan-Ixmucane", "Citlali", "Citlamina", "Colel", "Colel Cab", "Coszcatl", "Cualli", "Eleuia", "Ichtaca", "Ihuicatl", "Iktan", "Itotia", "Itzamatul", "Itzel", "Iuitl", "Ix Kaknab", "Ixazaluoh", "Ixazalvoh", "Ixchel", "Ixcuiname", "Ixik", "Ixtab", "Ixtel", "Ixtli", "Mecatl", "Meztli", "Nelli", "Nenetl", "Patli", "Sacniete", "Sacnite", "Tecuith", "Tepin", "Tlalli", "Tonalnan", "Xmucane", "Xoc", "Xochitl", "Xoco", "Xpiayoc", "Xquic", "Xquiq", "Yatzil", "Yoltzin", "Zac-Kuk", "Zeltzin", "Zyanya"};

    /**
     * A null sex throws NullPointerException from equals; any other value than exactly "male"
     * takes the female branch.
     */
    public static Name getName(String sex) {
        // This local hides the inherited name field, so the shared state in RandomName is left as
        // it was.
        Name name;

        if (sex.equals("male")) {
            // Only the first constructor slot is filled; the separator, format string and other
            // parts are null, so the result holds a single name.
            name = new Name(getRandom(MaleNames, 50), null, null, null, null, null, null, sex);
        } else {
            // The female draw passes 30 to getRandom where the male draw passes 50.
            name = new Name(getRandom(FemaleNames, 30), null, null, null, null, null, null, sex);
        }
        return name;
    }
}
