/*
 * Supplies random Bugbear names from a single pool that has no gender split. getName asks the
 * inherited getRandom helper for one entry of the static array and wraps it as the first argument
 * of a new Name. No state is kept between calls beyond the constant array, so calls can happen in
 * any order and each returns its own Name object.
 */
package com.velvetro.rpgnotes.names.dnd;

import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.RandomName;

public class Bugbear extends RandomName {

    /**
     * Entries are kept in alphabetical order, so a new name should be slotted into place to keep
     * the list easy to scan for repeats.
     */
    private static final String[] Names = new String[]{
            "Baggok", "Bazak", "Betralk", "Biddorr", "Bizoth", "Bordunk", "Bovrark", "Bovuk", "Braddarr", "Bragar",
            "Brank", "Brarr", "Bratrak", "Brattarr", "Bravran", "Brazar", "Bretrark", "Brettur", "Briddok", "Brittalk",
            "Bron", "Brorr", "Broth", "Bulk", "Chratun", "Chrolk", "Chron", "Chrork", "Chrornon", "Dargurr", "Dedrork",
            "Devrork", "Diggar", "Dirgoth", "Ditrark", "Dolk", "Dotunk", "Doturk", "Dovank", "Gadar", "Garr", "Gatronk",
            "Ghagur", "Gharr", "Ghonk", "Ghor", "Ghordin", "Ghotak", "Ghunn", "Ghurk", "Gighar", "Gigran", "Gizonk",
            "Goddulk", "Goddurr", "Gorgon", "Gornark", "Gorr", "Gurk", "Gurron", "Guth", "Hragak", "Hralk", "Hran",
            "Hrargunn", "Hravalk", "Hridulk", "Hridun", "Hrizarr", "Hrodrurk", "Hrogath", "Hrogok", "Hrogrirr",
            "Hrorr", "Hroth", "Hrovark", "Hrugrir", "Hrur", "Hruth", "Hruvank", "Hruzzorr", "Khan", "Kharnuth",
            "Khaturr", "Khittun", "Khoggak", "Khon", "Khordolk", "Khorgun", "Khork", "Khotrik", "Khozzor", "Khulk",
            "Khurk", "Khuzzurr", "Naddar", "Nak", "Natirr", "Nazzar", "Neggolk", "Negror", "Nergok", "Nigonk",
            "Nirgonk", "Nivrink", "Nodurk", "Nogrunk", "Nudruk", "Radrar", "Raggur", "Rardork", "Ravirr", "Razzirr",
            "Redrolk", "Redrorr", "Ridruth", "Rigolk", "Rigor", "Rirdolk", "Rirgarr", "Rirk", "Rizzuk", "Rodolk",
            "Rogarr", "Rurk", "Stadrolk", "Stak", "Stath", "Statur", "Stavor", "Stazath", "Stazzunk", "Sterran", "Stidrak",
            "Stidurk", "Stilk", "Stirdok", "Stirgoth", "Stith", "Stoddurk", "Stodrir", "Stonk", "Stotok", "Studirr",
            "Stulk", "Stunn", "Taggorr", "Tagruk", "Tagurk", "Talk", "Targoth", "Tattor", "Tavak", "Tedror", "Thagar",
            "Thargith", "Thath", "Thavark", "Thernok", "Thidrok", "Thilk", "Thirk", "Thoggork", "Thok", "Thordar",
            "Thorgolk", "Thorgun", "Thornak", "Thotran", "Thugrok", "Thuvark", "Thuzzolk", "Tigun", "Todrirk", "Tordunn",
            "Torgonn", "Tork", "Valk", "Veduk", "Vetrark", "Virnor", "Virronn", "Vordir", "Vorguth", "Vornorr", "Vottolk",
            "Zark", "Zatir", "Zatrurr", "Zavrir", "Zedrar", "Zergon", "Zerrann", "Zhigar", "Zhoturr", "Ziddurr", "Zigorr",
            "Zirdolk", "Zodran", "Zolk", "Zorguth", "Zudarr"
    };

    /**
     * Takes no gender, unlike the Aasimar, Deva and Drow generators, so every Name returned here
     * has null as its last argument.
     */
    public static Name getName()
    {
        // Same shape as the Aarakocra call: the chosen string first, six nulls after it, and 50
        // forwarded to getRandom as given.
        return new Name(getRandom(Names, 50), null, null, null, null, null,null, null);

    }

}
