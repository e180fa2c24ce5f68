/*
 * Lets the user pick a setting, then a russ within it and, for some russes, a variant, through
 * three chained spinners, and builds a name from a static generator chosen by those picks. The
 * name is shown with its meaning and an info button. The host activity, cast in onAttach, holds
 * the generator state: the current SubjectGenerator, the sex string, the last name, meaning and
 * info, and the three saved spinner positions; this fragment reads and writes them through
 * OnGeneratorHasChangedListener. Control runs setting listener, setRussList, russ listener (sex
 * mode and variants), option listener or no-variant branch, onGeneratorHasChanged, generateName,
 * printName. The sex buttons call the last three steps directly. On recreation, the bundle carries
 * host state back, and needRestore with restoringState make the first generateName redraw the
 * saved name instead of a new one.
 */
package com.velvetro.rpgnotes.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.velvetro.rpgnotes.GenerateNameActivity;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.adapter.NameGenOptionsAdapter;
import com.velvetro.rpgnotes.adapter.NameGenRussAdapter;
import com.velvetro.rpgnotes.adapter.NameGenSettingAdapter;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.names.Name;
import com.velvetro.rpgnotes.names.animal.Bear;
import com.velvetro.rpgnotes.names.animal.Bird;
import com.velvetro.rpgnotes.names.animal.Cat;
import com.velvetro.rpgnotes.names.animal.Deer;
import com.velvetro.rpgnotes.names.animal.Dog;
import com.velvetro.rpgnotes.names.animal.Horse;
import com.velvetro.rpgnotes.names.animal.Insect;
import com.velvetro.rpgnotes.names.animal.Reptile;
import com.velvetro.rpgnotes.names.animal.Rodent;
import com.velvetro.rpgnotes.names.animal.Wolf;
import com.velvetro.rpgnotes.names.dnd.Aarakocra;
import com.velvetro.rpgnotes.names.dnd.Aasimar;
import com.velvetro.rpgnotes.names.dnd.Bugbear;
import com.velvetro.rpgnotes.names.dnd.Deva;
import com.velvetro.rpgnotes.names.dnd.Dragon;
import com.velvetro.rpgnotes.names.dnd.Dragonborn;
import com.velvetro.rpgnotes.names.dnd.Drow;
import com.velvetro.rpgnotes.names.dnd.DrowAlternative;
import com.velvetro.rpgnotes.names.dnd.Dwarf;
import com.velvetro.rpgnotes.names.dnd.DwarfAlternative;
import com.velvetro.rpgnotes.names.dnd.Elf;
import com.velvetro.rpgnotes.names.dnd.ElfAlternative;
import com.velvetro.rpgnotes.names.dnd.Gith;
import com.velvetro.rpgnotes.names.dnd.Gnome;
import com.velvetro.rpgnotes.names.dnd.Goblin;
import com.velvetro.rpgnotes.names.dnd.Goliath;
import com.velvetro.rpgnotes.names.dnd.HalfElf;
import com.velvetro.rpgnotes.names.dnd.HalfOrc;
import com.velvetro.rpgnotes.names.dnd.Halfling;
import com.velvetro.rpgnotes.names.dnd.Hobgoblin;
import com.velvetro.rpgnotes.names.dnd.Human;
import com.velvetro.rpgnotes.names.dnd.Kenku;
import com.velvetro.rpgnotes.names.dnd.Kobold;
import com.velvetro.rpgnotes.names.dnd.Lizardfolk;
import com.velvetro.rpgnotes.names.dnd.Minotaur;
import com.velvetro.rpgnotes.names.dnd.Orc;
import com.velvetro.rpgnotes.names.dnd.Shardmind;
import com.velvetro.rpgnotes.names.dnd.Shifter;
import com.velvetro.rpgnotes.names.dnd.Tiefling;
import com.velvetro.rpgnotes.names.dnd.Warforged;
import com.velvetro.rpgnotes.names.dnd.Wilden;
import com.velvetro.rpgnotes.names.dnd.YuanTi;
import com.velvetro.rpgnotes.names.humans.Africa;
import com.velvetro.rpgnotes.names.humans.Arabs;
import com.velvetro.rpgnotes.names.humans.Aztec;
import com.velvetro.rpgnotes.names.humans.China;
import com.velvetro.rpgnotes.names.humans.EarlySlavs;
import com.velvetro.rpgnotes.names.humans.Egypt;
import com.velvetro.rpgnotes.names.humans.England;
import com.velvetro.rpgnotes.names.humans.France;
import com.velvetro.rpgnotes.names.humans.Germany;
import com.velvetro.rpgnotes.names.humans.Greece;
import com.velvetro.rpgnotes.names.humans.India;
import com.velvetro.rpgnotes.names.humans.Ireland;
import com.velvetro.rpgnotes.names.humans.Italy;
import com.velvetro.rpgnotes.names.humans.Japan;
import com.velvetro.rpgnotes.names.humans.Korea;
import com.velvetro.rpgnotes.names.humans.Maya;
import com.velvetro.rpgnotes.names.humans.MedievalEurope;
import com.velvetro.rpgnotes.names.humans.Mexico;
import com.velvetro.rpgnotes.names.humans.NativeAmerican;
import com.velvetro.rpgnotes.names.humans.Norway;
import com.velvetro.rpgnotes.names.humans.Persia;
import com.velvetro.rpgnotes.names.humans.Poland;
import com.velvetro.rpgnotes.names.humans.Roma;
import com.velvetro.rpgnotes.names.humans.Russia;
import com.velvetro.rpgnotes.names.humans.Scotland;
import com.velvetro.rpgnotes.names.humans.Sweden;
import com.velvetro.rpgnotes.names.humans.USA;
import com.velvetro.rpgnotes.names.humans.Viking;
import com.velvetro.rpgnotes.names.other.Angels;
import com.velvetro.rpgnotes.names.other.DarkVampire;
import com.velvetro.rpgnotes.names.other.Demon;
import com.velvetro.rpgnotes.names.other.Legend;
import com.velvetro.rpgnotes.names.pathfinder.Goblin_Chieftain;
import com.velvetro.rpgnotes.names.pathfinder.HumanAzlanti;
import com.velvetro.rpgnotes.names.pathfinder.HumanChelaxian;
import com.velvetro.rpgnotes.names.pathfinder.HumanErutaki;
import com.velvetro.rpgnotes.names.pathfinder.HumanGarundi;
import com.velvetro.rpgnotes.names.pathfinder.HumanKeleshite;
import com.velvetro.rpgnotes.names.pathfinder.HumanKellid;
import com.velvetro.rpgnotes.names.pathfinder.HumanMwangiBekyar;
import com.velvetro.rpgnotes.names.pathfinder.HumanMwangiBonuwatMauxi;
import com.velvetro.rpgnotes.names.pathfinder.HumanMwangiZenj;
import com.velvetro.rpgnotes.names.pathfinder.HumanShoanti;
import com.velvetro.rpgnotes.names.pathfinder.HumanTaldan;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianDan;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianDtang;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianHwan;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianLa;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianMin;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianShu;
import com.velvetro.rpgnotes.names.pathfinder.HumanTianSing;
import com.velvetro.rpgnotes.names.pathfinder.HumanUlfen;
import com.velvetro.rpgnotes.names.pathfinder.HumanVarisian;
import com.velvetro.rpgnotes.names.pathfinder.HumanVudrani;
import com.velvetro.rpgnotes.names.pathfinder.Kitsune;
import com.velvetro.rpgnotes.names.pathfinder.Oread;
import com.velvetro.rpgnotes.names.pathfinder.Sylph;
import com.velvetro.rpgnotes.names.pathfinder.Undine;
import com.velvetro.rpgnotes.names.places.Castle;
import com.velvetro.rpgnotes.names.places.Forest;
import com.velvetro.rpgnotes.names.places.Guild_v1;
import com.velvetro.rpgnotes.names.places.Guild_v2;
import com.velvetro.rpgnotes.names.places.Guild_v3;
import com.velvetro.rpgnotes.names.places.Kingdom;
import com.velvetro.rpgnotes.names.places.Place;
import com.velvetro.rpgnotes.names.places.Ship;
import com.velvetro.rpgnotes.names.places.ShipAlternative;
import com.velvetro.rpgnotes.names.places.Spaceship;
import com.velvetro.rpgnotes.names.places.Tavern;
import com.velvetro.rpgnotes.names.places.Village;
import com.velvetro.rpgnotes.names.places.VillageDwarven;
import com.velvetro.rpgnotes.names.places.VillageElven;
import com.velvetro.rpgnotes.names.starfinder.Android;
import com.velvetro.rpgnotes.names.starfinder.Kasatha;
import com.velvetro.rpgnotes.names.starfinder.Lashunta;
import com.velvetro.rpgnotes.names.starfinder.Shirren;
import com.velvetro.rpgnotes.names.starfinder.Vesk;
import com.velvetro.rpgnotes.names.starfinder.Ysoki;
import com.velvetro.rpgnotes.names.tes.Altmer;
import com.velvetro.rpgnotes.names.tes.Argonian;
import com.velvetro.rpgnotes.names.tes.Bosmer;
import com.velvetro.rpgnotes.names.tes.Breton;
import com.velvetro.rpgnotes.names.tes.Dunmer;
import com.velvetro.rpgnotes.names.tes.Imperial;
import com.velvetro.rpgnotes.names.tes.Khajiit;
import com.velvetro.rpgnotes.names.tes.Nord;
import com.velvetro.rpgnotes.names.tes.Redguadr;
import com.velvetro.rpgnotes.names.tolkien.Ent;
import com.velvetro.rpgnotes.names.tolkien.Hobbit;
import com.velvetro.rpgnotes.names.warhammer40k.Chaos;
import com.velvetro.rpgnotes.names.warhammer40k.DarkEldar;
import com.velvetro.rpgnotes.names.warhammer40k.Eldar;
import com.velvetro.rpgnotes.names.warhammer40k.Human_v1;
import com.velvetro.rpgnotes.names.warhammer40k.Human_v2;
import com.velvetro.rpgnotes.names.warhammer40k.Necron;
import com.velvetro.rpgnotes.names.warhammer40k.Ork_v1;
import com.velvetro.rpgnotes.names.warhammer40k.Ork_v2;
import com.velvetro.rpgnotes.names.warhammer40k.Tau;
import com.velvetro.rpgnotes.names.warhammerFantasy.Bretonnia;
import com.velvetro.rpgnotes.names.warhammerFantasy.Empire;
import com.velvetro.rpgnotes.names.warhammerFantasy.Estalia;
import com.velvetro.rpgnotes.names.warhammerFantasy.HalflingAlternative;
import com.velvetro.rpgnotes.names.warhammerFantasy.Kislev;
import com.velvetro.rpgnotes.names.warhammerFantasy.Lizardmen;
import com.velvetro.rpgnotes.names.warhammerFantasy.Norsca;
import com.velvetro.rpgnotes.names.warhammerFantasy.Ogre;
import com.velvetro.rpgnotes.names.warhammerFantasy.Skaven;
import com.velvetro.rpgnotes.names.warhammerFantasy.Tilea;
import com.velvetro.rpgnotes.names.warhammerFantasy.Wasteland;
import com.velvetro.rpgnotes.names.wow.BloodElf;
import com.velvetro.rpgnotes.names.wow.Draenei;
import com.velvetro.rpgnotes.names.wow.HighmountainTauren;
import com.velvetro.rpgnotes.names.wow.NightElf;
import com.velvetro.rpgnotes.names.wow.Nightborne;
import com.velvetro.rpgnotes.names.wow.Pandaren;
import com.velvetro.rpgnotes.names.wow.Tauren;
import com.velvetro.rpgnotes.names.wow.Troll;
import com.velvetro.rpgnotes.names.wow.Undead;
import com.velvetro.rpgnotes.names.wow.Vulpera;
import com.velvetro.rpgnotes.names.wow.Worgen;
import com.velvetro.rpgnotes.names.wow.ZandalariTroll;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.Tools;

/**
 * The fields hold the views, the labels and ids of the current choice, and the two restore flags.
 * Row positions in SETTING and in the tables built by setRussList double as the case numbers of
 * generateName. Inserting or reordering a row means renumbering the matching cases, or a different
 * generator runs for the label the user sees.
 */
public class ContainerGeneratorFragment extends Fragment {
    private static final int LAYOUT = R.layout.fragment_generator;

    /**
     * Factory that attaches an empty argument Bundle. Nothing in this class reads the arguments
     * back, so the starting setting, russ, variant and sex come from the host's
     * getCurrentGenerator in onCreateView and the listeners, not from this call.
     */
    public static ContainerGeneratorFragment getInstance() {
        Bundle args = new Bundle();
        ContainerGeneratorFragment fragment = new ContainerGeneratorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Host contract; onAttach casts the attached context to it and throws ClassCastException
     * otherwise. The fragment uses it as its store: several methods set a value and read it
     * straight back (generateName records the positions and then compares them), so an
     * implementation should return the last value set.
     */
    public interface OnGeneratorHasChangedListener {
        /**
         * Reports a new choice. The setting, russ and variant each come as a label and an id; the
         * variant pair is "no_options" when the russ has no variants or the option spinner is
         * hidden. The last argument is the sex string: the sex buttons pass their own literal, and
         * the spinner paths pass getSexButtonState after sexSelectorState has adjusted it.
         */
        void onGeneratorHasChanged(String setting, String russ, String option, String setting_id, String russ_id, String option_id, String sexButtonState);
        /**
         * Source of the starting choice. onCreateView reads getSetting_id and getSex, setRussList
         * reads getRuss_id, and the russ listener reads getOption_id, each to preselect the
         * matching row when that spinner is filled.
         */
        SubjectGenerator getCurrentGenerator();


        /**
         * The strings this fragment writes are "male", "female", "unisex" and "none";
         * onViewStateRestored may also write whatever string the bundle holds. Each generator call
         * in generateName that takes a sex gets its argument from getSexButtonState, so the state
         * must be adjusted before generation.
         */
        void setSexButtonState(String sexButtonState);
        String getSexButtonState();

        /**
         * A null meaning or info stands for none. generateName stores null for absent parts, and
         * printName hides the description field or the info button when the stored value is null
         * or empty.
         */
        void setLastGeneratedName(String lastGeneratedName);
        String getLastGeneratedName();
        void setLastGeneratedNameMeaning(String lastGeneratedNameMeaning);
        String getLastGeneratedNameMeaning();
        void setLastGeneratedNameInfo(String lastGeneratedNameInfo);
        String getLastGeneratedNameInfo();


        /**
         * A position of NO_SELECTED_SPINNER_POSITION means nothing is saved. The spinner
         * listeners skip their restore redirect in that case, and onViewStateRestored uses
         * NO_SELECTED_SPINNER_POSITION as its default.
         */
        void setLastSettingPosition(int lastSettingPos);
        int getLastSettingPosition();
        /**
         * Same contract as the setting position. Each spinner checks only its own saved position,
         * so the russ and option redirects switch on and off independently of the setting
         * redirect.
         */
        void setLastRussPosition(int lastRussPos);
        int getLastRussPosition();
        void setLastOptionPosition(int lastOptionPos);
        int getLastOptionPosition();

    }
    /**
     * Assigned in onAttach and read from every callback in this class. Nothing here clears it, so
     * it keeps pointing at the host after the view is destroyed.
     */
    OnGeneratorHasChangedListener onGeneratorHasChangedListener;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Wrapping the cast failure adds the context's toString to the message, so the crash names
        // the host that does not implement the interface.
        try {
            onGeneratorHasChangedListener = (OnGeneratorHasChangedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement OnGeneratorHasChangedListener");
        }
    }





    /**
     * Root of the inflated layout, kept only to be returned from onCreateView; each child view is
     * looked up once there and kept in its own field.
     */
    private View view;

    /**
     * True from onViewStateRestored with a non-null bundle until generateName's restore path
     * finishes or a sex button is pressed. While true, generateName redraws the host's stored
     * name, meaning and info instead of calling a generator, so after recreation the same name
     * reappears instead of a new one.
     */
    private boolean restoringState;
    /**
     * Starts true and is cleared by the first generateName; nothing sets it back. While true, each
     * spinner listener sends a callback for the wrong position to the host's saved position, when
     * one exists, so the first pass after recreation lands on the saved setting, russ and variant
     * before anything is generated.
     */
    private boolean needRestore = true;

    /**
     * Rows of {label, id} for the current setting, replaced on each setRussList call. The russ
     * listener indexes it with the russ spinner position, so it must be the same table that fed
     * the russ adapter; setRussList assigns both in the same call.
     */
    private String[][] russArray;

    private Spinner settingSpinner;
    /**
     * Display label of the chosen setting. The russ and option listeners pick their branches by
     * comparing it with getString results, so it must be set before the russ spinner reports a
     * selection; the setting listener assigns it before calling setRussList.
     */
    private String currentSetting;
    /**
     * Id from column 1 of SETTING. It is only passed to the host; no branch in this class compares
     * it.
     */
    private String currentSetting_id;
    private Spinner russSpinner;
    /**
     * Display label of the chosen russ, compared in the russ and option listeners and used as the
     * info dialog title. Its id partner below is only passed to the host.
     */
    private String currentRuss;
    private String currentRuss_id;
    /**
     * Variant rows of {label, comment, id} for the current russ, or null when it has none. The
     * russ listener nulls it and may rebuild it. Whether it is null decides if the option spinner
     * is shown and if generation waits for the option listener.
     */
    private String[][] options;
    private Spinner optionsSpinner;
    /**
     * Label of the chosen variant. generateName calls equals on it to pick a generator, so it must
     * be non-null when those branches run; the option listener or the no-variant branch assigns it
     * before generateName. It is "no_options" when the russ has no variants.
     */
    private String selectedOption;
    private String selectedOption_id;
    /**
     * The three sex buttons: sexSelectorState sets which are visible, and activateSexButton swaps
     * the male and female on/off images.
     */
    private ImageView sexFemaleButton;
    private ImageView sexUnisexButton;
    private ImageView sexMaleButton;
    /**
     * Name and description text views, written only by printName from the host's stored strings.
     */
    private TextView nameField;
    private TextView descriptionField;
    /**
     * Opens the info dialog; printName shows it only when the host holds non-empty info.
     */
    private ImageView infoButton;
    /**
     * True while the info dialog is up, cleared by its dismiss listener. It goes into the bundle
     * so the restore path in generateName can reopen the dialog.
     */
    private boolean infoDialogActive;
    /**
     * Last dialog built by showInfoDialog; onDestroyView dismisses it so it does not outlive the
     * view.
     */
    private AlertDialog infoDialog;
    /**
     * Spacer beside the sex buttons; only SEX_MOD_NONE hides it, together with all three buttons.
     */
    private View space;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the inflated tree unattached; the fragment manager adds the
        // returned view to the container itself.
        view = inflater.inflate(LAYOUT, container, false);
        settingSpinner = view.findViewById(R.id.settingSpinner);
        russSpinner = view.findViewById(R.id.russSpinner);
        optionsSpinner = view.findViewById(R.id.optionsSpinner);
        // Hidden until a russ with variants is chosen. The russ listener shows it after attaching
        // its listener and hides it again for russes without variants.
        optionsSpinner.setVisibility(View.GONE);

        sexFemaleButton = view.findViewById(R.id.sexFemaleButton);
        // Each of the four image buttons gets the same Tools.setButtonAnimation call with the
        // application context; their click handlers are set further down.
        Tools.setButtonAnimation(getActivity().getApplicationContext(), sexFemaleButton);
        sexUnisexButton = view.findViewById(R.id.sexUnisexButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), sexUnisexButton);
        sexMaleButton = view.findViewById(R.id.sexMaleButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), sexMaleButton);

        nameField = view.findViewById(R.id.nameField);
        descriptionField = view.findViewById(R.id.descriptionField);
        infoButton = view.findViewById(R.id.infoButton);
        Tools.setButtonAnimation(getActivity().getApplicationContext(), infoButton);
        space = view.findViewById(R.id.space);




        // Read once here. Its setting id picks the starting setting row and its sex seeds the
        // host's sex state. The russ and variant choices are read from the host later, when those
        // spinners are filled.
        SubjectGenerator currentGenerator = onGeneratorHasChangedListener.getCurrentGenerator();

        // The host's sex state is seeded from the current generator before any listener runs. This
        // way, sexSelectorState mode SEX_MOD_FM keeps a stored "female" instead of resetting it to
        // "male".
        onGeneratorHasChangedListener.setSexButtonState(currentGenerator.getSex());

        // Rows of {label, id}. A row's index is the setting spinner position, the case chosen in
        // setRussList and the outer case in generateName. For example index 10, id "animals",
        // selects animals_russ in setRussList and case 10 in generateName.
        final String[][] SETTING = new String[][] {
                {getString(R.string.dnd), "dnd"},
                {getString(R.string.tolkien), "tolkien"},
                {getString(R.string.warhammer_fantasy), "warhammer_fantasy"},
                {getString(R.string.warhammer_40k), "warhammer_40k"},
                {getString(R.string.pathfinder), "pathfinder"},
                {getString(R.string.starfinder), "starfinder"},
                {getString(R.string.the_elder_scrolls), "the_elder_scrolls"},
                {getString(R.string.world_of_warcraft), "world_of_warcraft"},
                {getString(R.string.universal_other),"universal_other"},
                {getString(R.string.places), "places"},
                {getString(R.string.animals), "animals"},
                {getString(R.string.humans), "humans"},

        };
        // Only the labels go to the adapter, so adapter positions equal SETTING's row indexes and
        // the listener can map a position straight back to its id.
        String[] settingName_array = new String[SETTING.length];
        for(int i=0; i < SETTING.length; i++){
            settingName_array[i] = SETTING[i][0];
        }

        final NameGenSettingAdapter nameGenSettingAdapter = new NameGenSettingAdapter(getActivity().getApplicationContext(),
                R.layout.spinner_setting, R.layout.spinner_setting_dropdown, settingName_array);
        settingSpinner.setAdapter(nameGenSettingAdapter);

        // Выбираем текущий сеттинг при разворачивании фрагмента
        String currentSettingString = "";
        // Maps the host's setting id to its label, because the adapter is searched by label. If no
        // row has that id, the search label keeps its start value, and any error from the lookup
        // or the selection is caught below.
        for(int i = 0; i < SETTING.length; i++){

            if(currentGenerator.getSetting_id().equals(SETTING[i][1])){
                currentSettingString = SETTING[i][0];
                break;
            }
        }
        try {
            // The selection is made before the listener is attached. No direct call fills the russ
            // list here; the chain starts when the spinner reports its selection to the listener
            // set below.
            int pos = nameGenSettingAdapter.getPosition(currentSettingString);
            settingSpinner.setSelection(pos);
        } catch (Exception e) {
            // On a lookup or selection error the spinner keeps whatever position it had, the stack
            // trace is printed and a short generic error toast appears; the rest of the setup
            // carries on.
            e.printStackTrace();
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT);
            toast.show();
        }



        // Every setting selection, by the user or by code, refills the russ spinner through
        // setRussList. The russ spinner's own callback then continues the chain toward generation.
        settingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, final long selectedId) {
                // Пытаемся восстановить сохранённый спиннер
                if (needRestore && onGeneratorHasChangedListener.getLastSettingPosition() != Const.NO_SELECTED_SPINNER_POSITION) {
                    // This is the restore redirect. While needRestore is still set and the host
                    // has a saved position (not NO_SELECTED_SPINNER_POSITION), a callback for any
                    // other position re-selects the saved one and returns. That re-selection fires
                    // this listener again with the matching position, which then falls through and
                    // fills the russ list.
                    // Without the return, the list would first be built for the wrong setting.
                    if (onGeneratorHasChangedListener.getLastSettingPosition() != selectedItemPosition) {
                        settingSpinner.setSelection(onGeneratorHasChangedListener.getLastSettingPosition());
                        // Keeps currentSetting in step with the redirected selection. The label is
                        // read again when the repeated callback arrives for the saved position.
                        currentSetting = settingSpinner.getSelectedItem().toString();
                        return;
                    }
                }

                currentSetting = settingSpinner.getSelectedItem().toString();
                // Indexes SETTING with the spinner position, which works only while the adapter
                // holds SETTING's labels in the same order. setRussList then gets the same
                // position as its switch key, for example position 1 loads tolkien_russ.
                currentSetting_id = SETTING[settingSpinner.getSelectedItemPosition()][1];

                // заполняем список рас, соответствующий выбранному сеттингу:
                setRussList(settingSpinner.getSelectedItemPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });



        // Every branch below decides the setting and the russ by comparing display labels from
        // resources, not ids. Two russes that share a label within one setting would therefore get
        // the same treatment. Sex modes are SEX_MOD_M for male only, SEX_MOD_FM for male or
        // female, SEX_MOD_UNISEX for unisex and SEX_MOD_NONE for no sex buttons.
        russSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Runs for each russ selection. It decides the sex mode and the variant list from the
            // setting and russ labels, then either waits for the option spinner or generates at
            // once. The sex mode is applied first because sexSelectorState can rewrite the host's
            // sex state, which the generator reads.
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Пытаемся восстановить сохранённый спиннер
                if (needRestore && onGeneratorHasChangedListener.getLastRussPosition() != Const.NO_SELECTED_SPINNER_POSITION) {
                    // Same redirect as the setting listener, using the saved russ position. That
                    // position matches a row of the loaded table because the setting redirect has
                    // already selected the saved setting and setRussList loaded its table.
                    if (onGeneratorHasChangedListener.getLastRussPosition() != selectedItemPosition) {
                        russSpinner.setSelection(onGeneratorHasChangedListener.getLastRussPosition());
                        currentRuss = russSpinner.getSelectedItem().toString();
                        return;
                    }
                }

                // The label drives every branch below; the id, taken from the same position of
                // russArray, is only passed to the host.
                currentRuss = russSpinner.getSelectedItem().toString();
                currentRuss_id = russArray[russSpinner.getSelectedItemPosition()][1];
                // Both are cleared so a russ without variants does not inherit the previous russ's
                // list or label. Only branches that build a list set options again, and
                // selectedOption is set later by the option listener or the no-variant branch.
                options = null;
                selectedOption = null;

                // заполняем список с вариантами выбранной расы:

                ////// Настраиваем выбор пола
                if (currentSetting.equals(getString(R.string.dnd))) {
                    if (currentRuss.equals(getString(R.string.elf))) {
                        // In the first setting, elf, dwarf, half-elf, half-orc and drow get male
                        // and female buttons plus a variant list. generateName tells the elf,
                        // dwarf and drow variants apart by label, and passes the half-elf and
                        // half-orc label straight to their generators.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        // Each row is {label, comment, id}. The id is matched against the host's
                        // saved option id to preselect a row, and the label is what generateName
                        // compares, so it must be the same string resource tested there.
                        options = new String[][] {
                                {getString(R.string.elf_common), getString(R.string.elf_common_comment), "elf_common"},
                                {getString(R.string.elf_alt), getString(R.string.dnd_elf_alt_comment), "elf_alt"}
                        };

                    } else if (currentRuss.equals(getString(R.string.dwarf))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.dwarf_common), getString(R.string.dwarf_common_comment), "dwarf_common"},
                                {getString(R.string.dwarf_alt), getString(R.string.dnd_dwarf_alt_comment),"dwarf_alt"}
                        };
                    } else if (currentRuss.equals(getString(R.string.half_elf))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.half_elf_HE), getString(R.string.half_elf_HE_comment), "half_elf_HE"},
                                {getString(R.string.half_elf_EH), getString(R.string.half_elf_EH_comment), "half_elf_EH"},
                                {getString(R.string.half_elf_EE), getString(R.string.half_elf_EE_comment),"half_elf_EE"},
                                {getString(R.string.half_elf_HH), getString(R.string.half_elf_HH_comment),"half_elf_HH"}
                        };
                    } else if (currentRuss.equals(getString(R.string.half_orc))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.half_orc_OH), getString(R.string.half_orc_OH_comment), "half_orc_OH"},
                                {getString(R.string.half_orc_HH), getString(R.string.half_orc_HH_comment), "half_orc_HH"}
                        };
                    } else if (currentRuss.equals(getString(R.string.drow))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.drow_common), getString(R.string.drow_common_comment), "drow_common"},
                                {getString(R.string.drow_alt), getString(R.string.drow_alt_comment), "drow_alt"}
                        };
                    } else if (currentRuss.equals(getString(R.string.shardmind))) {
                        // Mode SEX_MOD_UNISEX makes "unisex" the sex state, and it is passed on as
                        // is to the next generator call.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.warforged))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.aarakocra))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.kenku))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.lizardfolk))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.yuan_ti))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.hobgoblin))) {
                        // Male-only mode for these two: the female and unisex buttons disappear
                        // and the state becomes "male". Their generators, cases 26 and 27 of the
                        // first setting in generateName, take no sex argument.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else if (currentRuss.equals(getString(R.string.bugbear))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else {
                        // Every other russ of this setting falls back to male and female buttons
                        // with no variants. Its generator in generateName receives the sex state,
                        // except eladrin's, which reuses the elf generator.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                    }
                } else if (currentSetting.equals(getString(R.string.tolkien))) {
                    // Second setting: dwarf and orc are male-only and ent is unisex, matching the
                    // inner cases 2, 5 and 4 of generateName, whose generators take no sex
                    // argument; the rest get male and female buttons.
                    if (currentRuss.equals(getString(R.string.dwarf))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else if (currentRuss.equals(getString(R.string.ent))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.orc))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                    }
                } else if (currentSetting.equals(getString(R.string.warhammer_fantasy))) {
                    // Third setting: elf, dwarf and halfling get variant lists, while lizardmen,
                    // orc and ogre are male-only. Those three call generators without a sex
                    // argument in generateName inner cases 11 to 13.
                    if (currentRuss.equals(getString(R.string.elf))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        // The labels reuse the first setting's elf strings with a different
                        // comment string, so generateName's tests on the elf labels work the same
                        // way in both settings while picking different classes.
                        options = new String[][] {
                                {getString(R.string.elf_common), getString(R.string.elf_common_comment), "elf_common"},
                                {getString(R.string.elf_alt), getString(R.string.wfrp_elf_alt_comment), "elf_alt"}
                        };
                    } else if (currentRuss.equals(getString(R.string.dwarf))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.dwarf_common), getString(R.string.dwarf_common_comment), "dwarf_common"},
                                {getString(R.string.dwarf_alt), getString(R.string.wfrp_dwarf_alt_comment), "dwarf_alt"}
                        };
                    } else if (currentRuss.equals(getString(R.string.halfling))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.halfling_common), getString(R.string.halfling_common_comment), "halfling_common"},
                                {getString(R.string.halfling_alt), getString(R.string.halfling_alt_comment), "halfling_alt"}
                        };
                    } else if (currentRuss.equals(getString(R.string.lizardmen))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else if (currentRuss.equals(getString(R.string.orc))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else if (currentRuss.equals(getString(R.string.ogre))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                    } else {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                    }
                } else if (currentSetting.equals(getString(R.string.warhammer_40k))) {
                    if (currentRuss.equals(getString(R.string.human))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        // Human variants for the fourth setting; generateName inner case 0 of
                        // outer case 3 tests these two labels.
                        options = new String[][] {
                                {getString(R.string.wh_40k_human_common), getString(R.string.wh_40k_human_common_comment), "wh_40k_human_common"},
                                {getString(R.string.wh_40k_human_alt), getString(R.string.wh_40k_human_alt_comment), "wh_40k_human_alt"}
                        };
                    }
                    // This starts a separate if rather than an else-if. For human, this chain
                    // reaches its final else, which sets mode SEX_MOD_FM again, and options stay
                    // as set above.
                    if (currentRuss.equals(getString(R.string.orc))) {
                        // Orc is male-only yet has two variants. Both variant generators, Ork_v1
                        // and Ork_v2, are called without a sex argument.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_M);
                        options = new String[][] {
                                {getString(R.string.wh_40k_orc_common), getString(R.string.wh_40k_orc_common_comment), "wh_40k_orc_common"},
                                {getString(R.string.wh_40k_orc_alt), getString(R.string.wh_40k_orc_alt_comment), "wh_40k_orc_alt"}
                        };
                    } else if (currentRuss.equals(getString(R.string.tau))) {
                        // Unisex with two variants whose comment column is empty. generateName
                        // passes the application context to Tau's short or full generator
                        // depending on the chosen label.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                        options = new String[][] {
                                {getString(R.string.wh_40k_tau_short), "", "wh_40k_tau_short"},
                                {getString(R.string.wh_40k_tau_full), "", "wh_40k_tau_full"}
                        };
                    } else if (currentRuss.equals(getString(R.string.necron))) {
                        // Mode SEX_MOD_NONE hides every sex button and stores "none".
                        sexSelectorState(GenerateNameActivity.SEX_MOD_NONE);
                    } else {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                    }
                } else if (currentSetting.equals(getString(R.string.pathfinder))) {
                    // Fifth setting: goblin starts in male/female mode. The option listener reruns
                    // the goblin check on every option callback and switches to unisex when the
                    // chieftain variant is chosen.
                    if (currentRuss.equals(getString(R.string.goblin))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.goblin_common), "", "goblin_common"},
                                {getString(R.string.goblin_chieftain), "", "goblin_chieftain"}
                        };
                    } else if (currentRuss.equals(getString(R.string.human))) {
                        // Human has twenty-one variants. generateName tests them one by one
                        // against these labels, so a label added here without a matching test
                        // there leaves no name and shows the error toast.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.taldan), "", "taldan"},
                                {getString(R.string.chelaxian), "", "chelaxian"},
                                {getString(R.string.garundi), "", "garundi"},
                                {getString(R.string.keleshite), "", "keleshite"},
                                {getString(R.string.kellid), "", "kellid"},
                                {getString(R.string.shoanti), "", "shoanti"},
                                {getString(R.string.ulfen), "", "ulfen"},
                                {getString(R.string.varisian), "", "varisian"},
                                {getString(R.string.vudrani), "", "vudrani"},
                                {getString(R.string.erutaki), "", "erutaki"},
                                {getString(R.string.azlanti), "", "azlanti"},
                                {getString(R.string.tian_dan), "", "tian_dan"},
                                {getString(R.string.tian_dtang), "", "tian_dtang"},
                                {getString(R.string.tian_hwan), "", "tian_hwan"},
                                {getString(R.string.tian_la), "", "tian_la"},
                                {getString(R.string.tian_min), "", "tian_min"},
                                {getString(R.string.tian_shu), "", "tian_shu"},
                                {getString(R.string.tian_sing), "", "tian_sing"},
                                {getString(R.string.mwangi_bekyar), "", "mwangi_bekyar"},
                                {getString(R.string.mwangi_bonuwat_mauxi), "", "mwangi_bonuwat_mauxi"},
                                {getString(R.string.mwangi_zenj), "", "mwangi_zenj"}
                        };
                    } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                } else if (currentSetting.equals(getString(R.string.starfinder))) {
                    // Sixth setting: android, shirren, vesk and ysoki are unisex and their
                    // generators in generateName take no sex argument. Human, kasatha and lashunta
                    // keep male and female buttons.
                    if (currentRuss.equals(getString(R.string.android))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.shirren))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.vesk))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.ysoki))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                } else if (currentSetting.equals(getString(R.string.world_of_warcraft))) {
                    // Eighth setting: three russes get two variants each, and each first variant
                    // reuses the russ's own label. generateName's first test on such a variant
                    // therefore compares with the same string the russ branch matched.
                    if (currentRuss.equals(getString(R.string.night_elf))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.night_elf), "", "night_elf"},
                                {getString(R.string.nightborn), "", "nightborn"}
                        };
                    } else if (currentRuss.equals(getString(R.string.tauren))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.tauren), "", "tauren"},
                                {getString(R.string.highmountain_tauren), "", "highmountain_tauren"}
                        };
                    } else if (currentRuss.equals(getString(R.string.troll))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                        options = new String[][] {
                                {getString(R.string.troll), "", "troll"},
                                {getString(R.string.zandalari_troll), "", "zandalari_troll"}
                        };
                    } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                } else if (currentSetting.equals(getString(R.string.the_elder_scrolls))) {
                    // Seventh setting: only dragon differs, in unisex mode; its generator, inner
                    // case 10 in generateName, takes no argument.
                    if (currentRuss.equals(getString(R.string.dragon))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                } else if (currentSetting.equals(getString(R.string.universal_other))) {
                    // Ninth setting: demon and angel are unisex and legend hides the buttons. The
                    // generators for these three take no sex, while dark vampire keeps male and
                    // female buttons and receives the sex state.
                    if (currentRuss.equals(getString(R.string.demon))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.angel))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                    } else if (currentRuss.equals(getString(R.string.legend))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_NONE);
                    } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                } else if (currentSetting.equals(getString(R.string.places))) {
                    // Every places russ uses mode SEX_MOD_NONE, with or without options.
                    if (currentRuss.equals(getString(R.string.guild_organization))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_NONE);
                        // Three guild variants; the trailing comma after the last row is legal
                        // Java and adds no element.
                        options = new String[][] {
                                {getString(R.string.guild_organization_v_1), "", "guild_organization_v_1"},
                                {getString(R.string.guild_organization_v_2), "", "guild_organization_v_2"},
                                {getString(R.string.guild_organization_v_3), "", "guild_organization_v_3"},
                        };
                    } else if (currentRuss.equals(getString(R.string.village_town))) {
                        sexSelectorState(GenerateNameActivity.SEX_MOD_NONE);
                        options = new String[][] {
                                {getString(R.string.village_town_common), "", "village_town_common"},
                                {getString(R.string.village_town_elven),  "", "village_town_elven"},
                                {getString(R.string.village_town_dwarven), "", "village_town_dwarven"}
                        };
                    }  else if (currentRuss.equals(getString(R.string.ship))) {
                        // Ship has three variants, chosen by label in generateName; the spaceship
                        // row has an empty comment.
                        sexSelectorState(GenerateNameActivity.SEX_MOD_NONE);
                        options = new String[][] {
                                {getString(R.string.ship_common), getString(R.string.ship_common_comment), "ship_common"},
                                {getString(R.string.ship_alt), getString(R.string.ship_alt_comment), "ship_alt"},
                                {getString(R.string.ship_spaceship), "", "ship_spaceship"}
                        };
                    } else sexSelectorState(GenerateNameActivity.SEX_MOD_NONE);

                } else if (currentSetting.equals(getString(R.string.animals))) {
                    // Every animals russ uses mode SEX_MOD_FM, so the sex state stays "male" or
                    // "female".
                    sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                } else if (currentSetting.equals(getString(R.string.humans))) {

                        // Twelfth setting: only egypt has variants, and Egypt.getName receives the
                        // chosen label itself together with the context and the sex state.
                        if (currentRuss.equals(getString(R.string.egypt))) {
                            sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                            options = new String[][]{{getString(R.string.egypt_modern), "", "egypt_modern"},
                                    {getString(R.string.egypt_ancient), "", "egypt_ancient"}};
                        } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);


                } else sexSelectorState(GenerateNameActivity.SEX_MOD_FM);

            ////// Настраиваем выбор варианта расы
                // если у выбранной расы есть разные варианты
                if(options != null) {
                    // A new adapter is built for every russ with variants, replacing the previous
                    // list. The whole rows are handed over so the adapter can return label and id
                    // by position to the listener below.
                    final NameGenOptionsAdapter nameGenOptionsAdapter = new NameGenOptionsAdapter(getActivity().getApplicationContext(),
                            R.layout.spinner_options, R.layout.spinner_options_dropdown, options);
                    optionsSpinner.setAdapter(nameGenOptionsAdapter);



                    // Preselects the row whose id equals the host's saved option id. If none
                    // matches, optionPosCounter stays 0 and the first variant is chosen; for
                    // example a saved id "dwarf_alt" against the two dwarf rows stops the loop at
                    // 1.
                    SubjectGenerator subjectGenerator = onGeneratorHasChangedListener.getCurrentGenerator();
                    // Выбираем текущий вариант расы при разворачивании фрагмента
                    int optionPosCounter = 0;
                    for(int i = 0; i < options.length; i++){
                        if (subjectGenerator.getOption_id().equals(options[i][2])) {
                            optionPosCounter = i;
                            break;
                        }
                    }

                    // As with the setting spinner, the position is set before the listener is
                    // attached; the first option callback then reports it and triggers generation.
                    try {
                        optionsSpinner.setSelection(optionPosCounter);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT);
                        toast.show();
                    }

                    // после установки начальной позиции, установить слушатель событий
                    optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        // Runs for each variant selection. A new listener replaces the old one
                        // each time a russ with variants is chosen. It reads currentSetting,
                        // currentRuss and options from the fields at call time, not from when it
                        // was created.
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View itemSelected, int itemSelectedPosition, long selectedId) {

                            // The goblin check comes before the restore redirect, so even a
                            // callback that is about to be redirected sets the sex mode for the
                            // position it reports.
                            if (currentSetting.equals(getString(R.string.pathfinder)) && currentRuss.equals(getString(R.string.goblin))) {
                                if (nameGenOptionsAdapter.getSelectedOption(itemSelectedPosition).equals(getString(R.string.goblin_chieftain))) {
                                    sexSelectorState(GenerateNameActivity.SEX_MOD_UNISEX);
                                } else {
                                    sexSelectorState(GenerateNameActivity.SEX_MOD_FM);
                                }
                            }

                            // Пытаемся восстановить сохранённый спиннер
                            if (needRestore && onGeneratorHasChangedListener.getLastOptionPosition() != Const.NO_SELECTED_SPINNER_POSITION) {
                                // Redirect to the saved variant position, as for the other two
                                // spinners; the repeated callback then passes the equality test
                                // and generates.
                                if (onGeneratorHasChangedListener.getLastOptionPosition() != itemSelectedPosition) {
                                    optionsSpinner.setSelection(onGeneratorHasChangedListener.getLastOptionPosition());
                                    selectedOption = nameGenOptionsAdapter.getSelectedOption(itemSelectedPosition);
                                    return;
                                }
                            }

                            // Label and id come from the adapter at the reported position. The
                            // label picks the generator branch, and the id goes to the host for
                            // later preselection.
                            selectedOption = nameGenOptionsAdapter.getSelectedOption(itemSelectedPosition);
                            selectedOption_id = nameGenOptionsAdapter.getSelectedOption_id(itemSelectedPosition);
                            // When options is null or the spinner is hidden, both values become
                            // "no_options", the same pair the no-variant branch sends to the host.
                            if (options == null || optionsSpinner.getVisibility() == View.GONE) {
                                selectedOption_id = "no_options";
                                selectedOption = "no_options";
                            }

                            // The host is told first; then generateName reads the current spinner
                            // positions for both its restore and its fresh path.
                            onGeneratorHasChangedListener.onGeneratorHasChanged(currentSetting, currentRuss, selectedOption, currentSetting_id, currentRuss_id, selectedOption_id, onGeneratorHasChangedListener.getSexButtonState());
                            generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // Shown only once the adapter, the selection and the listener are in place.
                    optionsSpinner.setVisibility(View.VISIBLE);
                } else {
                    // No variant list: the spinner is hidden, the variant pair becomes
                    // "no_options" and generation runs right away, since this path does not wait
                    // for an option callback.
                    optionsSpinner.setVisibility(View.GONE);
                    selectedOption_id = "no_options";
                    selectedOption = "no_options";

                    onGeneratorHasChangedListener.onGeneratorHasChanged(currentSetting, currentRuss, selectedOption, currentSetting_id, currentRuss_id, selectedOption_id, onGeneratorHasChangedListener.getSexButtonState());
                    generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });



        // Opens the dialog with the current name's info; the button is visible only when printName
        // found non-empty info.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInfoDialog();
            }
        });

        // Ignored when the state is already male. Otherwise it clears restoringState so
        // generateName makes a new name instead of redrawing the saved one, marks male in the host
        // and regenerates with the current spinner positions.
        sexMaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGeneratorHasChangedListener.getSexButtonState().equals("male")) return;
                restoringState = false;

                activateSexButton("male");
                onGeneratorHasChangedListener.onGeneratorHasChanged(currentSetting, currentRuss, selectedOption, currentSetting_id, currentRuss_id, selectedOption_id, "male");
                generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
            }
        });


        // Mirror of the male button for "female": ignored when already female, otherwise it leaves
        // restore mode, switches the images and host state, and regenerates.
        sexFemaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGeneratorHasChangedListener.getSexButtonState().equals("female")) return;
                restoringState = false;

                activateSexButton("female");

                onGeneratorHasChangedListener.onGeneratorHasChanged(currentSetting, currentRuss, selectedOption, currentSetting_id, currentRuss_id, selectedOption_id, "female");
                generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
            }
        });

        // The unisex image is made clickable but gets no click listener in this class; the
        // "unisex" state is set only through sexSelectorState.
        sexUnisexButton.setClickable(true);

        // Paints the images for the sex state seeded earlier from the generator. For "unisex" or
        // "none" neither branch runs and the images keep their layout defaults; visibility is set
        // later by sexSelectorState once the russ is known.
        if (onGeneratorHasChangedListener.getSexButtonState().equals("male")) {
            sexFemaleButton.setImageResource(R.drawable.button_female_off);
            sexMaleButton.setImageResource(R.drawable.button_male_on);
        } else if (onGeneratorHasChangedListener.getSexButtonState().equals("female")) {
            sexMaleButton.setImageResource(R.drawable.button_male_off);
            sexFemaleButton.setImageResource(R.drawable.button_female_on);
        }

        // The view goes back without any name printed; the first name appears when the spinner
        // callbacks reach generateName.
        return view;
    }

    /**
     * Builds a new dialog on each call, titled with the russ label and showing the host's info
     * text. The flag is set before showing so a save during display records it. The dismiss
     * listener clears it whether the dialog closes by its button or by cancelling.
     */
    private void showInfoDialog() {
        infoDialogActive = true;
        infoDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setTitle(currentRuss)
                .setMessage(onGeneratorHasChangedListener.getLastGeneratedNameInfo())
                .setPositiveButton(
                        getString(R.string.alert_ok_button),
                        new DialogInterface.OnClickListener() {
                            // The positive button has no action of its own; the dialog closes and
                            // the dismiss listener below runs.
                            @Override
                            public void onClick(DialogInterface d, int id) {

                            }
                        })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        infoDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create();
        infoDialog.show();
    }

    @Override
    public void onDestroyView() {
        // Closes a dialog still showing so it does not outlive the view. The dismiss fires the
        // listener that clears infoDialogActive, so the flag reaches the bundle only if
        // onSaveInstanceState has already run.
        if (infoDialog != null) infoDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * All generator state lives in the host, so this copies it into the bundle, along with this
     * fragment's options and dialog flag. Positions may be NO_SELECTED_SPINNER_POSITION when
     * nothing has been generated yet.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("lastSettingPosition", onGeneratorHasChangedListener.getLastSettingPosition());
        outState.putInt("lastRussPosition", onGeneratorHasChangedListener.getLastRussPosition());
        outState.putInt("lastOptionPosition", onGeneratorHasChangedListener.getLastOptionPosition());
        outState.putString("sexButtonState", onGeneratorHasChangedListener.getSexButtonState());
        outState.putString("lastGeneratedName", onGeneratorHasChangedListener.getLastGeneratedName());
        outState.putString("lastGeneratedNameMeaning", onGeneratorHasChangedListener.getLastGeneratedNameMeaning());
        outState.putString("lastGeneratedNameInfo", onGeneratorHasChangedListener.getLastGeneratedNameInfo());
        // A String[][] is serializable as an array of strings, so options can go into the bundle
        // through putSerializable; onViewStateRestored casts it back.
        outState.putSerializable("options", options);
        outState.putBoolean("infoDialogActive", infoDialogActive);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // With no bundle it returns early and leaves restoringState false, so the first generation
        // is fresh; the spinner redirect can still apply if the host already holds saved
        // positions.
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState == null) return;

        // Marks that the next generateName should redraw the saved name; it stays true until that
        // call or a sex button press.
        restoringState = true;

        // The saved sex string replaces the one seeded in onCreateView from the current generator;
        // sexSelectorState can still change it once the russ listener picks a mode.
        onGeneratorHasChangedListener.setSexButtonState(savedInstanceState.getString("sexButtonState"));
        options = (String[][]) savedInstanceState.getSerializable("options");
        // Name, meaning and info go back into the host so printName, on the restore path, shows
        // them without calling a generator.
        onGeneratorHasChangedListener.setLastGeneratedName(savedInstanceState.getString("lastGeneratedName"));
        onGeneratorHasChangedListener.setLastGeneratedNameMeaning(savedInstanceState.getString("lastGeneratedNameMeaning"));
        onGeneratorHasChangedListener.setLastGeneratedNameInfo(savedInstanceState.getString("lastGeneratedNameInfo"));

        // A missing key gives NO_SELECTED_SPINNER_POSITION, which turns off the restore redirect
        // for that spinner.
        onGeneratorHasChangedListener.setLastSettingPosition(savedInstanceState.getInt("lastSettingPosition",Const.NO_SELECTED_SPINNER_POSITION));
        onGeneratorHasChangedListener.setLastRussPosition(savedInstanceState.getInt("lastRussPosition",Const.NO_SELECTED_SPINNER_POSITION));
        onGeneratorHasChangedListener.setLastOptionPosition(savedInstanceState.getInt("lastOptionPosition",Const.NO_SELECTED_SPINNER_POSITION));

        // The dialog is rebuilt from the restored info string once the restore path in
        // generateName has run, so the russ title is known by then.
        infoDialogActive = savedInstanceState.getBoolean("infoDialogActive");
    }

    /**
     * Loads the russ table for setting position s into russArray and the russ spinner, then
     * preselects the host's russ. All twelve tables are rebuilt with getString on every call and
     * one is kept. Each table's row order equals the inner cases of the matching outer case in
     * generateName.
     */
    private void setRussList(int s) {
        // Thirty rows, indexes 0 to 29, mapped by index in generateName outer case 0. For example
        // row 17 "shardmind" reaches Shardmind.getName(), and row 7 "eladrin" uses the same Elf
        // generator as the common elf variant.
        final String[][] dnd_russ = new String[][] {
                {getString(R.string.human), "human"},
                {getString(R.string.elf), "elf"},
                {getString(R.string.dwarf), "dwarf"},
                {getString(R.string.halfling), "halfling"},
                {getString(R.string.gnome), "gnome"},
                {getString(R.string.half_elf), "half_elf"},
                {getString(R.string.half_orc), "half_orc"},
                {getString(R.string.eladrin), "eladrin"},
                {getString(R.string.drow), "drow"},
                {getString(R.string.tiefling), "tiefling"},
                {getString(R.string.dragonborn), "dragonborn"},
                {getString(R.string.deva), "deva"},
                {getString(R.string.goliath), "goliath"},
                {getString(R.string.shifter), "shifter"},
                {getString(R.string.wilden), "wilden"},
                {getString(R.string.githzerai), "githzerai"},
                {getString(R.string.minotaur), "minotaur"},
                {getString(R.string.shardmind), "shardmind"},
                {getString(R.string.warforged), "warforged"},
                {getString(R.string.aasimar), "aasimar"},
                {getString(R.string.aarakocra), "aarakocra"},
                {getString(R.string.kenku), "kenku"},
                {getString(R.string.lizardfolk), "lizardfolk"},
                {getString(R.string.yuan_ti), "yuan_ti"},
                {getString(R.string.orc), "orc"},
                {getString(R.string.goblin), "goblin"},
                {getString(R.string.hobgoblin), "hobgoblin"},
                {getString(R.string.bugbear), "bugbear"},
                {getString(R.string.kobold), "kobold"},
                {getString(R.string.dragon), "dragon"}
        };
        // Six rows for outer case 1; rows 2 dwarf, 4 ent and 5 orc call generators without a sex
        // argument.
        final String[][] tolkien_russ = new String[][] {
                {getString(R.string.human), "human"},
                {getString(R.string.elf), "elf"},
                {getString(R.string.dwarf), "dwarf"},
                {getString(R.string.hobbit), "hobbit"},
                {getString(R.string.ent), "ent"},
                {getString(R.string.orc), "orc"}
        };
        // Fifteen rows for outer case 2; rows 7 to 9 depend on the variant label picked in the
        // option spinner.
        final String[][] warhammer_fantasy_russ = new String[][] {
                {getString(R.string.empire), "empire"},
                {getString(R.string.bretonnia), "bretonnia"},
                {getString(R.string.kislev), "kislev"},
                {getString(R.string.tilea), "tilea"},
                {getString(R.string.estalia), "estalia"},
                {getString(R.string.norsca), "norsca"},
                {getString(R.string.wasteland), "wasteland"},
                {getString(R.string.elf), "elf"},
                {getString(R.string.dwarf), "dwarf"},
                {getString(R.string.halfling), "halfling"},
                {getString(R.string.skaven), "skaven"},
                {getString(R.string.lizardmen), "lizardmen"},
                {getString(R.string.orc), "orc"},
                {getString(R.string.ogre), "ogre"},
                {getString(R.string.goblin), "goblin"}
        };
        // Seven rows for outer case 3; rows 0, 3 and 5 have variants.
        final String[][] warhammer_40k_russ = new String[][] {
                {getString(R.string.human), "human"},
                {getString(R.string.eldar), "eldar"},
                {getString(R.string.dark_eldar), "dark_eldar"},
                {getString(R.string.orc), "orc"},
                {getString(R.string.chaos), "chaos"},
                {getString(R.string.tau), "tau"},
                {getString(R.string.necron), "necron"}
        };
        // Seventeen rows for outer case 4; row 0 picks among twenty-one human variants and row 15
        // between two goblin variants.
        final String[][] pathfinder_russ = new String[][] {
                {getString(R.string.human), "human"},
                {getString(R.string.elf), "elf"},
                {getString(R.string.dwarf), "dwarf"},
                {getString(R.string.halfling), "halfling"},
                {getString(R.string.gnome), "gnome"},
                {getString(R.string.half_elf), "half_elf"},
                {getString(R.string.half_orc), "half_orc"},
                {getString(R.string.kitsune), "kitsune"},
                {getString(R.string.tiefling), "tiefling"},
                {getString(R.string.aasimar), "aasimar"},
                {getString(R.string.drow), "drow"},
                {getString(R.string.oread), "oread"},
                {getString(R.string.sylph), "sylph"},
                {getString(R.string.undine), "undine"},
                {getString(R.string.orc), "orc"},
                {getString(R.string.goblin), "goblin"},
                {getString(R.string.kobold), "kobold"}
        };
        // Seven rows for outer case 5; rows 1, 4, 5 and 6 use generators that take no argument.
        final String[][] starfinder_russ = new String[][] {
                {getString(R.string.human), "human"},
                {getString(R.string.android), "android"},
                {getString(R.string.kasatha), "kasatha"},
                {getString(R.string.lashunta), "lashunta"},
                {getString(R.string.shirren), "shirren"},
                {getString(R.string.vesk), "vesk"},
                {getString(R.string.ysoki), "ysoki"}
        };
        // Eleven rows for outer case 6; the last row's generator takes no argument.
        final String[][] the_elder_scrolls_russ = new String[][] {
                {getString(R.string.nord), "nord"},
                {getString(R.string.breton), "breton"},
                {getString(R.string.imperial), "imperial"},
                {getString(R.string.redguard), "redguard"},
                {getString(R.string.altmer), "altmer"},
                {getString(R.string.bosmer), "bosmer"},
                {getString(R.string.dunmer), "dunmer"},
                {getString(R.string.khajiit), "khajiit"},
                {getString(R.string.argonian), "argonian"},
                {getString(R.string.orc), "orc"},
                {getString(R.string.dragon), "dragon"}
        };
        // Fourteen rows for outer case 7; the trailing comma adds no row.
        final String[][] world_of_warcraft_russ = new String[][] {
                {getString(R.string.human), "human"},
                {getString(R.string.blood_elf), "blood_elf"},
                {getString(R.string.night_elf), "night_elf"},
                {getString(R.string.dwarf), "dwarf"},
                {getString(R.string.orc), "orc"},
                {getString(R.string.gnome), "gnome"},
                {getString(R.string.worgen), "worgen"},
                {getString(R.string.troll), "troll"},
                {getString(R.string.tauren), "tauren"},
                {getString(R.string.goblin), "goblin"},
                {getString(R.string.draenei), "draenei"},
                {getString(R.string.undead), "undead"},
                {getString(R.string.pandaren), "pandaren"},
                {getString(R.string.vulpera), "vulpera"},

        };
        // Four rows for outer case 8; only the last passes the sex state to its generator.
        final String[][] other_russ = new String[][] {
                {getString(R.string.demon), "demon"},
                {getString(R.string.angel), "angel"},
                {getString(R.string.legend), "legend"},
                {getString(R.string.dark_vampire), "dark_vampire"}
        };
        // Eight rows for outer case 9; none of these generators takes a sex argument.
        final String[][] places_russ = new String[][] {
                {getString(R.string.tavern_inn), "tavern_inn"},
                {getString(R.string.guild_organization), "guild_organization"},
                {getString(R.string.castle), "castle"},
                {getString(R.string.village_town), "village_town"},
                {getString(R.string.kingdom), "kingdom"},
                {getString(R.string.forest), "forest"},
                {getString(R.string.ship), "ship"},
                {getString(R.string.universal_place), "universal_place"}
        };
        // Ten rows for outer case 10; each generator receives the sex state.
        final String[][] animals_russ = new String[][] {
                {getString(R.string.horse), "horse"},
                {getString(R.string.dog), "dog"},
                {getString(R.string.wolf), "wolf"},
                {getString(R.string.cat), "cat"},
                {getString(R.string.bird), "bird"},
                {getString(R.string.deer), "deer"},
                {getString(R.string.bear), "bear"},
                {getString(R.string.rodent), "rodent"},
                {getString(R.string.reptile), "reptile"},
                {getString(R.string.insect), "insect"}
        };
        // Twenty-eight rows for outer case 11; row 19 is the only one with variants.
        final String[][] humans_russ = new String[][] {
                {getString(R.string.usa), "usa"},
                {getString(R.string.england), "england"},
                {getString(R.string.germany), "germany"},
                {getString(R.string.france), "france"},
                {getString(R.string.italy), "italy"},
                {getString(R.string.mexico), "mexico"},
                {getString(R.string.japan), "japan"},
                {getString(R.string.china), "china"},
                {getString(R.string.korea), "korea"},
                {getString(R.string.russia), "russia"},
                {getString(R.string.scotland), "scotland"},
                {getString(R.string.ireland), "ireland"},
                {getString(R.string.sweden), "sweden"},
                {getString(R.string.norway), "norway"},
                {getString(R.string.poland), "poland"},
                {getString(R.string.greece), "greece"},
                {getString(R.string.persia), "persia"},
                {getString(R.string.india), "india"},
                {getString(R.string.africa), "africa"},
                {getString(R.string.egypt), "egypt"},
                {getString(R.string.medieval_europe), "medieval_europe"},
                {getString(R.string.roman_empire), "roman_empire"},
                {getString(R.string.early_slavs), "early_slavs"},
                {getString(R.string.arabs), "arabs"},
                {getString(R.string.native_americans), "native_americans"},
                {getString(R.string.vikings), "vikings"},
                {getString(R.string.maya), "maya"},
                {getString(R.string.aztec), "aztec"}
        };

        // The switch below has no default, so a position outside 0 to 11 leaves this first table
        // in place instead of failing.
        russArray = dnd_russ;
        switch(s) {
            case 0:
                russArray = dnd_russ;
                break;
            case 1:
                russArray = tolkien_russ;
                break;
            case 2:
                russArray = warhammer_fantasy_russ;
                break;
            case 3:
                russArray = warhammer_40k_russ;
                break;
            case 4:
                russArray = pathfinder_russ;
                break;
            case 5:
                russArray = starfinder_russ;
                break;
            case 6:
                russArray = the_elder_scrolls_russ;
                break;
            case 7:
                russArray = world_of_warcraft_russ;
                break;
            case 8:
                russArray = other_russ;
                break;
            case 9:
                russArray = places_russ;
                break;
            case 10:
                russArray = animals_russ;
                break;
            case 11:
                russArray = humans_russ;
                break;
        }

        // Labels only, in table order, so an adapter position is also a row index into russArray.
        String[] russName_array = new String[russArray.length];
        for(int i=0; i < russArray.length; i++){
            russName_array[i] = russArray[i][0];
        }
        // The adapter also receives the current setting label. Replacing the adapter resets the
        // russ spinner, and the selection made below is what the russ listener then reports.
        final NameGenRussAdapter nameGenRussAdapter = new NameGenRussAdapter(getActivity().getApplicationContext(),
                R.layout.spinner_russ, R.layout.spinner_russ_dropdown, currentSetting, russName_array);
        russSpinner.setAdapter(nameGenRussAdapter);


        // Finds the host's russ id in the new table. When that id is also present here, its row is
        // preselected; "orc", for instance, is row 24 of the first table and row 5 of the second.
        // Otherwise the search label keeps its start value and any lookup error is caught below.
        SubjectGenerator subjectGenerator = onGeneratorHasChangedListener.getCurrentGenerator();
        // Выбираем текущую расу при разворачивании фрагмента
        String currentRussString = "";
        for(int i = 0; i < russArray.length; i++){
            if(subjectGenerator.getRuss_id().equals(russArray[i][1])){
                currentRussString = russArray[i][0];
                break;
            }
        }
        try {
            int pos = nameGenRussAdapter.getPosition(currentRussString);
            russSpinner.setSelection(pos);
        } catch (Exception e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT);
            toast.show();
        }
    }



    /**
     * Applies one of four sex modes: it sets which sex buttons and the spacer are visible and
     * adjusts the host's sex state to fit. Callers invoke it before generation so the generator
     * reads the adjusted state. An unknown mode value changes nothing.
     */
    private void sexSelectorState(byte state) {

        switch (state) {
            // SEX_MOD_M только мужской пол
            case GenerateNameActivity.SEX_MOD_M:
                // Male-only mode shows just the male button and forces "male" through
                // activateSexButton, which also updates both images.
                sexFemaleButton.setVisibility(View.GONE);
                sexUnisexButton.setVisibility(View.GONE);
                sexMaleButton.setVisibility(View.VISIBLE);
                space.setVisibility(View.VISIBLE);
                activateSexButton("male");
                break;

            // SEX_MOD_FM выбор пола для имён с гендером
            case GenerateNameActivity.SEX_MOD_FM:
                sexUnisexButton.setVisibility(View.GONE);
                sexMaleButton.setVisibility(View.VISIBLE);
                sexFemaleButton.setVisibility(View.VISIBLE);
                space.setVisibility(View.VISIBLE);
                // In mode SEX_MOD_FM an existing "male" or "female" choice is kept. Only
                // "unisex", "none" or any other value falls back to "male".
                if (onGeneratorHasChangedListener.getSexButtonState().equals("male") || onGeneratorHasChangedListener.getSexButtonState().equals("female"))
                    break;
                activateSexButton("male");
                break;

            // SEX_MOD_UNISEX общий вариант для имён без гендера
            case GenerateNameActivity.SEX_MOD_UNISEX:
                // Unisex mode stores "unisex" directly without touching the male or female images,
                // which are hidden in this mode.
                sexMaleButton.setVisibility(View.GONE);
                sexFemaleButton.setVisibility(View.GONE);
                sexUnisexButton.setVisibility(View.VISIBLE);
                space.setVisibility(View.VISIBLE);
                onGeneratorHasChangedListener.setSexButtonState("unisex");
                break;

            // SEX_MOD_NONE скрыть кнопки выбора пола для особых имён
            case GenerateNameActivity.SEX_MOD_NONE:
                // The spacer is hidden only in this mode, along with all three buttons, and the
                // state becomes "none".
                sexMaleButton.setVisibility(View.GONE);
                sexFemaleButton.setVisibility(View.GONE);
                sexUnisexButton.setVisibility(View.GONE);
                space.setVisibility(View.GONE);
                onGeneratorHasChangedListener.setSexButtonState("none");
                break;
            default: break;
        }
    }

    /**
     * Sets the on/off images and the host state for "male" or "female". Any other string, such as
     * "unisex" passed from the restore path of generateName, matches no case and changes nothing.
     */
    private void activateSexButton(String sex) {
        switch(sex) {
            case "male":
                sexFemaleButton.setImageResource(R.drawable.button_female_off);
                sexMaleButton.setImageResource(R.drawable.button_male_on);
                onGeneratorHasChangedListener.setSexButtonState("male");
                break;

            case "female":
                sexMaleButton.setImageResource(R.drawable.button_male_off);
                sexFemaleButton.setImageResource(R.drawable.button_female_on);
                onGeneratorHasChangedListener.setSexButtonState("female");
                break;
        }
    }

    /**
     * Makes and shows a name for the setting and russ positions passed in, which callers take from
     * the spinners. It first records all three positions in the host and ends the restore
     * redirect, then either redraws the saved name or calls the generator chosen by the two
     * switches and stores its parts in the host.
     */
    private void generateName(int setting_int, int russ_int) {
        // The option spinner's position is stored even when that spinner is hidden; for a russ
        // without variants it is whatever the spinner currently reports.
        onGeneratorHasChangedListener.setLastSettingPosition(settingSpinner.getSelectedItemPosition());
        onGeneratorHasChangedListener.setLastRussPosition(russSpinner.getSelectedItemPosition());
        onGeneratorHasChangedListener.setLastOptionPosition(optionsSpinner.getSelectedItemPosition());
        // From here on, spinner callbacks are taken as real choices, not as steps of the restore
        // redirect.
        needRestore = false;
        if (restoringState && (
                onGeneratorHasChangedListener.getLastSettingPosition() != settingSpinner.getSelectedItemPosition() ||
                        onGeneratorHasChangedListener.getLastRussPosition() != russSpinner.getSelectedItemPosition() ||
                        onGeneratorHasChangedListener.getLastOptionPosition() != optionsSpinner.getSelectedItemPosition() ) )
            restoringState = false;

        // Restore path: no generator runs. The sex images are repainted from the host state, the
        // saved name, meaning and info are printed, and the info dialog reopens if it was open at
        // save time; the flag is then cleared so later calls generate.
        if (restoringState) {
            activateSexButton(onGeneratorHasChangedListener.getSexButtonState());
            printName();
            if (infoDialogActive) showInfoDialog();
            restoringState = false;
            return;
        }

        // Stays null when no case matches, for example when a variant label equals none of the
        // strings tested; the error toast below is shown then.
        Name lastGeneratedNameObject = null;

        // Outer cases are setting positions 0 to 11 and inner cases are russ positions, both in
        // the row order of SETTING and of the tables in setRussList.
        switch (setting_int) {

    ////// DnD
            case 0:
                switch (russ_int) {

        // Human
                    case 0 : lastGeneratedNameObject = Human.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

        // Elf
                    case 1 :
                        // Variant branches compare selectedOption with the labels built in the
                        // russ listener's options rows; this pair picks between two elf
                        // generators.
                        if (selectedOption.equals(getString(R.string.elf_common))) {
                            lastGeneratedNameObject = Elf.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.elf_alt))) {
                            lastGeneratedNameObject = ElfAlternative.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

        // Dwarf
                    case 2 :
                        if (selectedOption.equals(getString(R.string.dwarf_common))) {
                            lastGeneratedNameObject = Dwarf.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.dwarf_alt))) {
                            lastGeneratedNameObject = DwarfAlternative.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

        // Halfling
                    case 3 : lastGeneratedNameObject = Halfling.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

        // Gnome
                    case 4 : lastGeneratedNameObject = Gnome.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    // These two generators take the context, the sex state and the variant label
                    // itself, so the choice among the half-elf or half-orc variants happens inside
                    // them.
                    case 5 : lastGeneratedNameObject = HalfElf.getName(getActivity().getApplicationContext(), onGeneratorHasChangedListener.getSexButtonState(), selectedOption); break;
                    case 6 : lastGeneratedNameObject = HalfOrc.getName(getActivity().getApplicationContext(), onGeneratorHasChangedListener.getSexButtonState(), selectedOption); break;

                    case 7 : lastGeneratedNameObject = Elf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 8 :

                        if (selectedOption.equals(getString(R.string.drow_common))) {
                            lastGeneratedNameObject = Drow.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.drow_alt))) {
                            lastGeneratedNameObject = DrowAlternative.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 9 : lastGeneratedNameObject = Tiefling.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    // Dragonborn also receives the application context, after the sex state.
                    case 10 : lastGeneratedNameObject = Dragonborn.getName(onGeneratorHasChangedListener.getSexButtonState(), getActivity().getApplicationContext()); break;
                    case 11 : lastGeneratedNameObject = Deva.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 12 : lastGeneratedNameObject = Goliath.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 13 : lastGeneratedNameObject = Shifter.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 14 : lastGeneratedNameObject = Wilden.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 15 : lastGeneratedNameObject = Gith.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 16 : lastGeneratedNameObject = Minotaur.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    // These generators take no sex argument. Their russes are the ones set to mode
                    // SEX_MOD_UNISEX or mode SEX_MOD_M in the russ listener.
                    case 17 : lastGeneratedNameObject = Shardmind.getName(); break;
                    case 18 : lastGeneratedNameObject = Warforged.getName(); break;
                    case 19 : lastGeneratedNameObject = Aasimar.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 20 : lastGeneratedNameObject = Aarakocra.getName(); break;
                    case 21 : lastGeneratedNameObject = Kenku.getName(); break;
                    case 22 : lastGeneratedNameObject = Lizardfolk.getName(); break;
                    case 23 : lastGeneratedNameObject = YuanTi.getName(); break;

                    case 24 : lastGeneratedNameObject = Orc.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 25 : lastGeneratedNameObject = Goblin.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 26 : lastGeneratedNameObject = Hobgoblin.getName(); break;
                    case 27 : lastGeneratedNameObject = Bugbear.getName(); break;
                    case 28 : lastGeneratedNameObject = Kobold.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 29 : lastGeneratedNameObject = Dragon.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;


    ////// Tolkien
            case 1:
                // Second setting; the generators for rows 2, 4 and 5 take no argument, matching
                // the male-only and unisex modes set for them.
                switch (russ_int) {
                    case 0 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.tolkien.Human.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 1 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.tolkien.Elf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.tolkien.Dwarf.getName(); break;
                    case 3 : lastGeneratedNameObject = Hobbit.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = Ent.getName(); break;
                    case 5 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.tolkien.Orc.getName();
                }
                break;


    ////// Warhammer Fantasy
            case 2:
                switch (russ_int) {
                    case 0 : lastGeneratedNameObject = Empire.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 1 : lastGeneratedNameObject = Bretonnia.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = Kislev.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 3 : lastGeneratedNameObject = Tilea.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = Estalia.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 5 : lastGeneratedNameObject = Norsca.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 6 : lastGeneratedNameObject = Wasteland.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 7 :

                        // Variant labels shared with the first setting select this setting's own
                        // elf classes here.
                        if (selectedOption.equals(getString(R.string.elf_common))) {
                            lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.Elf.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.elf_alt))) {
                            lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.ElfAlternative.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 8 :

                        if (selectedOption.equals(getString(R.string.dwarf_common))) {
                            lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.Dwarf.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.dwarf_alt))) {
                            lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.DwarfAlternative.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 9 :

                        if (selectedOption.equals(getString(R.string.halfling_common))) {
                            lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.Halfling.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.halfling_alt))) {
                            lastGeneratedNameObject = HalflingAlternative.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 10 : lastGeneratedNameObject = Skaven.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    // Rows 11 to 13 are this setting's male-only russes, and their generators take
                    // no argument.
                    case 11 : lastGeneratedNameObject = Lizardmen.getName(); break;
                    case 12 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.Orc.getName(); break;
                    case 13 : lastGeneratedNameObject = Ogre.getName(); break;
                    case 14 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.warhammerFantasy.Goblin.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;


    ////// Warhammer 40k
            case 3:
                switch (russ_int) {

                    case 0 :
                        if (selectedOption.equals(getString(R.string.wh_40k_human_common))) {
                            lastGeneratedNameObject = Human_v1.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.wh_40k_human_alt))) {
                            lastGeneratedNameObject = Human_v2.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 1 : lastGeneratedNameObject = Eldar.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = DarkEldar.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 3 :

                        // Both orc variants are generated without a sex argument, in line with the
                        // male-only mode.
                        if (selectedOption.equals(getString(R.string.wh_40k_orc_common))) {
                            lastGeneratedNameObject = Ork_v1.getName();
                        }
                        else if (selectedOption.equals(getString(R.string.wh_40k_orc_alt))) {
                            lastGeneratedNameObject = Ork_v2.getName();
                        }
                        break;

                    case 4 : lastGeneratedNameObject = Chaos.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 5 :

                        // The two tau generators take the application context; the sex state is
                        // not passed.
                        if (selectedOption.equals(getString(R.string.wh_40k_tau_short)))
                            lastGeneratedNameObject = Tau.getShortName(getActivity().getApplicationContext());

                        else if (selectedOption.equals(getString(R.string.wh_40k_tau_full)))
                            lastGeneratedNameObject = Tau.getFullName(getActivity().getApplicationContext());
                        break;

                    // Necron takes no argument; its russ hides every sex button.
                    case 6 : lastGeneratedNameObject = Necron.getName();
                }
                break;


    ////// Pathfinder
            case 4:
                switch (russ_int) {

                    case 0 :

                        // Twenty-one label tests in the same order as the human option rows.
                        if (selectedOption.equals(getString(R.string.taldan))) {
                            lastGeneratedNameObject = HumanTaldan.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.chelaxian))) {
                            lastGeneratedNameObject = HumanChelaxian.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.garundi))) {
                            lastGeneratedNameObject = HumanGarundi.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.keleshite))) {
                            lastGeneratedNameObject = HumanKeleshite.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.kellid))) {
                            lastGeneratedNameObject = HumanKellid.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.shoanti))) {
                            lastGeneratedNameObject = HumanShoanti.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.ulfen))) {
                            lastGeneratedNameObject = HumanUlfen.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.varisian))) {
                            lastGeneratedNameObject = HumanVarisian.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.vudrani))) {
                            lastGeneratedNameObject = HumanVudrani.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.erutaki))) {
                            lastGeneratedNameObject = HumanErutaki.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.azlanti))) {
                            lastGeneratedNameObject = HumanAzlanti.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_dan))) {
                            lastGeneratedNameObject = HumanTianDan.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_dtang))) {
                            lastGeneratedNameObject = HumanTianDtang.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_hwan))) {
                            lastGeneratedNameObject = HumanTianHwan.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_la))) {
                            lastGeneratedNameObject = HumanTianLa.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_min))) {
                            lastGeneratedNameObject = HumanTianMin.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_shu))) {
                            lastGeneratedNameObject = HumanTianShu.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.tian_sing))) {
                            lastGeneratedNameObject = HumanTianSing.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.mwangi_bekyar))) {
                            lastGeneratedNameObject = HumanMwangiBekyar.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.mwangi_bonuwat_mauxi))) {
                            lastGeneratedNameObject = HumanMwangiBonuwatMauxi.getName(onGeneratorHasChangedListener.getSexButtonState());

                        } else if (selectedOption.equals(getString(R.string.mwangi_zenj))) {
                            lastGeneratedNameObject = HumanMwangiZenj.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 1 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Elf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Dwarf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 3 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Halfling.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Gnome.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 5 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.HalfElf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 6 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.HalfOrc.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 7 : lastGeneratedNameObject = Kitsune.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 8 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Tiefling.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 9 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Aasimar.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 10 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Drow.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 11 : lastGeneratedNameObject = Oread.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 12 : lastGeneratedNameObject = Sylph.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 13 : lastGeneratedNameObject = Undine.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 14 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Orc.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    // For the chieftain variant the option listener has already switched to
                    // unisex, so Goblin_Chieftain receives "unisex"; the common goblin receives
                    // "male" or "female".
                    case 15 :
                        if (selectedOption.equals(getString(R.string.goblin_common))) {

                            lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Goblin.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.goblin_chieftain))) {

                            lastGeneratedNameObject = Goblin_Chieftain.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 16 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.pathfinder.Kobold.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;


    ////// Starfinder
            case 5:
                switch (russ_int) {
                    case 0 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.starfinder.Human.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    // Android, shirren, vesk and ysoki take no argument, matching their unisex
                    // mode.
                    case 1 : lastGeneratedNameObject = Android.getName(); break;
                    case 2 : lastGeneratedNameObject = Kasatha.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 3 : lastGeneratedNameObject = Lashunta.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = Shirren.getName(); break;
                    case 5 : lastGeneratedNameObject = Vesk.getName(); break;
                    case 6 : lastGeneratedNameObject = Ysoki.getName();
                }
                break;


    ////// The Elder Scrolls
            case 6:
                switch (russ_int) {
                    case 0 : lastGeneratedNameObject = Nord.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 1 : lastGeneratedNameObject = Breton.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = Imperial.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 3 : lastGeneratedNameObject = Redguadr.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = Altmer.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 5 : lastGeneratedNameObject = Bosmer.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 6 : lastGeneratedNameObject = Dunmer.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 7 : lastGeneratedNameObject = Khajiit.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 8 : lastGeneratedNameObject = Argonian.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 9 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.tes.Orc.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    // The dragon generator takes no argument, matching its unisex mode.
                    case 10 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.tes.Dragon.getName();
                }
                break;


    ////// World of Warcraft
            case 7:
                switch (russ_int) {
                    case 0 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.wow.Human.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 1 : lastGeneratedNameObject = BloodElf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 2 :
                        // The first variant's label is the russ label itself, so this test matches
                        // the same string the russ branch matched.
                        if (selectedOption.equals(getString(R.string.night_elf))) {
                            lastGeneratedNameObject = NightElf.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.nightborn))) {
                            lastGeneratedNameObject = Nightborne.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 3 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.wow.Dwarf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.wow.Orc.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 5 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.wow.Gnome.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 6 : lastGeneratedNameObject = Worgen.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 7 :
                        if (selectedOption.equals(getString(R.string.troll))) {
                            lastGeneratedNameObject = Troll.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.zandalari_troll))) {
                            lastGeneratedNameObject = ZandalariTroll.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 8 :
                        if (selectedOption.equals(getString(R.string.tauren))) {
                            lastGeneratedNameObject = Tauren.getName(onGeneratorHasChangedListener.getSexButtonState());
                        } else if (selectedOption.equals(getString(R.string.highmountain_tauren))) {
                            lastGeneratedNameObject = HighmountainTauren.getName(onGeneratorHasChangedListener.getSexButtonState());
                        }
                        break;

                    case 9 : lastGeneratedNameObject = com.velvetro.rpgnotes.names.wow.Goblin.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 10 : lastGeneratedNameObject = Draenei.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 11 : lastGeneratedNameObject = Undead.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 12 : lastGeneratedNameObject = Pandaren.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 13 : lastGeneratedNameObject = Vulpera.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;


    ////// OTHER
            case 8:
                switch (russ_int) {
                    // Demon, angel and legend take no argument, matching their unisex and
                    // no-button modes.
                    case 0 : lastGeneratedNameObject = Demon.getName(); break;
                    case 1 : lastGeneratedNameObject = Angels.getName(); break;
                    case 2 : lastGeneratedNameObject = Legend.getName(); break;
                    case 3 : lastGeneratedNameObject = DarkVampire.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;


    ////// places
            case 9:
                switch (russ_int) {
                    // None of these generators takes a sex argument; the sex state for this
                    // setting is "none".
                    case 0 : lastGeneratedNameObject = Tavern.getName(); break;

                    case 1 :

                        if (selectedOption.equals(getString(R.string.guild_organization_v_1))) {
                            lastGeneratedNameObject = Guild_v1.getName();

                        } else if (selectedOption.equals(getString(R.string.guild_organization_v_2))) {
                            lastGeneratedNameObject = Guild_v2.getName();

                        } else if (selectedOption.equals(getString(R.string.guild_organization_v_3))) {
                            lastGeneratedNameObject = Guild_v3.getName();
                        }
                        break;

                    case 2 : lastGeneratedNameObject = Castle.getName(); break;

                    case 3 :
                        if (selectedOption.equals(getString(R.string.village_town_common))) {
                            lastGeneratedNameObject = Village.getName();

                        } else if (selectedOption.equals(getString(R.string.village_town_elven))) {
                            lastGeneratedNameObject = VillageElven.getName();

                        } else if (selectedOption.equals(getString(R.string.village_town_dwarven))) {
                            lastGeneratedNameObject = VillageDwarven.getName();
                        }
                        break;

                    case 4 : lastGeneratedNameObject = Kingdom.getName(); break;
                    case 5 : lastGeneratedNameObject = Forest.getName(); break;
                    case 6 :

                        if (selectedOption.equals(getString(R.string.ship_common))) {

                            lastGeneratedNameObject = Ship.getName();
                        } else if (selectedOption.equals(getString(R.string.ship_alt))) {

                            lastGeneratedNameObject = ShipAlternative.getName();
                        } else if (selectedOption.equals(getString(R.string.ship_spaceship))) {

                            lastGeneratedNameObject = Spaceship.getName();
                        }
                        break;

                    case 7 : lastGeneratedNameObject = Place.getName();
                }
                break;

    ////// ANIMALS
            case 10:
                switch (russ_int) {
                    // Each animal generator receives the sex state, which mode SEX_MOD_FM keeps at
                    // "male" or "female".
                    case 0 : lastGeneratedNameObject = Horse.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 1 : lastGeneratedNameObject = Dog.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = Wolf.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 3 : lastGeneratedNameObject = Cat.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = Bird.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 5 : lastGeneratedNameObject = Deer.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 6 : lastGeneratedNameObject = Bear.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 7 : lastGeneratedNameObject = Rodent.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 8 : lastGeneratedNameObject = Reptile.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 9 : lastGeneratedNameObject = Insect.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;


    ////// HUMANS
            case 11:
                switch (russ_int) {
                    case 0 : lastGeneratedNameObject = USA.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 1 : lastGeneratedNameObject = England.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 2 : lastGeneratedNameObject = Germany.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 3 : lastGeneratedNameObject = France.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 4 : lastGeneratedNameObject = Italy.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 5 : lastGeneratedNameObject = Mexico.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    // Japan, China and Korea get the sex state followed by the application
                    // context.
                    case 6 : lastGeneratedNameObject = Japan.getName(onGeneratorHasChangedListener.getSexButtonState(), getActivity().getApplicationContext()); break;
                    case 7 : lastGeneratedNameObject = China.getName(onGeneratorHasChangedListener.getSexButtonState(), getActivity().getApplicationContext()); break;
                    case 8 : lastGeneratedNameObject = Korea.getName(onGeneratorHasChangedListener.getSexButtonState(), getActivity().getApplicationContext()); break;
                    case 9 : lastGeneratedNameObject = Russia.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 10 : lastGeneratedNameObject = Scotland.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 11 : lastGeneratedNameObject = Ireland.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 12 : lastGeneratedNameObject = Sweden.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 13 : lastGeneratedNameObject = Norway.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 14 : lastGeneratedNameObject = Poland.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 15 : lastGeneratedNameObject = Greece.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 16 : lastGeneratedNameObject = Persia.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 17 : lastGeneratedNameObject = India.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 18 : lastGeneratedNameObject = Africa.getName(onGeneratorHasChangedListener.getSexButtonState()); break;

                    // Egypt receives the variant label itself, as well as the context and the sex
                    // state.
                    case 19 : lastGeneratedNameObject = Egypt.getName(getActivity().getApplicationContext(), onGeneratorHasChangedListener.getSexButtonState(), selectedOption); break;

                    case 20 : lastGeneratedNameObject = MedievalEurope.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    // Roma takes the context first and the sex state second.
                    case 21 : lastGeneratedNameObject = Roma.getName(getActivity().getApplicationContext(), onGeneratorHasChangedListener.getSexButtonState()); break;

                    case 22 : lastGeneratedNameObject = EarlySlavs.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 23 : lastGeneratedNameObject = Arabs.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 24 : lastGeneratedNameObject = NativeAmerican.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 25 : lastGeneratedNameObject = Viking.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 26 : lastGeneratedNameObject = Maya.getName(onGeneratorHasChangedListener.getSexButtonState()); break;
                    case 27 : lastGeneratedNameObject = Aztec.getName(onGeneratorHasChangedListener.getSexButtonState());
                }
                break;
        } // end master switch

        // Reached when a case had no matching variant label or a position fell outside the cases;
        // the host keeps its previous name and nothing new is printed.
        if (lastGeneratedNameObject == null) {
            Toast toast = Toast.makeText(getActivity().getApplicationContext(), getString(R.string.toast_error), Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        // The seven parts are read from the generator's result. The checks below treat the right
        // part, the meanings and the info as possibly null.
        String nameLeft = lastGeneratedNameObject.getNameLeft();
        String nameMeaningLeft = lastGeneratedNameObject.getNameMeaningLeft();
        String nameRight = lastGeneratedNameObject.getNameRight();
        String nameSpace = lastGeneratedNameObject.getNameSpace();
        String nameMeaningRight = lastGeneratedNameObject.getNameMeaningRight();
        String nameMeaningSpace = lastGeneratedNameObject.getNameMeaningSpace();
        String nameInfo = lastGeneratedNameObject.getNameInfo();

        // The parts are copied into a new Name together with the current sex state; only its
        // getters are used afterwards, to build the strings stored in the host.
        Name displayName = new Name(nameLeft, nameRight, nameSpace, nameMeaningLeft, nameMeaningRight, nameMeaningSpace, nameInfo, onGeneratorHasChangedListener.getSexButtonState());

        // The right part decides the form: with one, the stored name is left + space + right, so
        // "A", " " and "B" give "A B"; without one, only the left part is stored.
        if (displayName.getNameRight() != null) {
            onGeneratorHasChangedListener.setLastGeneratedName(displayName.getNameLeft() + displayName.getNameSpace() + displayName.getNameRight());
        } else onGeneratorHasChangedListener.setLastGeneratedName(displayName.getNameLeft());


        // The meaning is null when both halves are null, both halves joined by the meaning space
        // when both exist, and otherwise whichever half is present.
        if (displayName.getNameMeaningLeft() == null && displayName.getNameMeaningRight() == null) {
            onGeneratorHasChangedListener.setLastGeneratedNameMeaning(null);
        } else if (displayName.getNameMeaningLeft() != null && displayName.getNameMeaningRight() != null) {
            onGeneratorHasChangedListener.setLastGeneratedNameMeaning(displayName.getNameMeaningLeft() + displayName.getNameMeaningSpace() + displayName.getNameMeaningRight());

        } else if (displayName.getNameMeaningLeft() != null){
            onGeneratorHasChangedListener.setLastGeneratedNameMeaning(displayName.getNameMeaningLeft());
        } else onGeneratorHasChangedListener.setLastGeneratedNameMeaning(displayName.getNameMeaningRight());

        // A null info is stored as null and anything else as is; printName later hides the info
        // button for null or empty.
        if (displayName.getNameInfo() == null) {
            onGeneratorHasChangedListener.setLastGeneratedNameInfo(null);
        } else onGeneratorHasChangedListener.setLastGeneratedNameInfo(displayName.getNameInfo());

        // The restore path in generateName calls the same method, so a fresh name and a restored
        // one are displayed the same way.
        printName();
    }

    /**
     * Reads only the host's stored strings, never a generator result, which lets it serve both the
     * fresh and the restore path of generateName.
     */
    private void printName() {
        nameField.setText(onGeneratorHasChangedListener.getLastGeneratedName());
        // A null or empty meaning clears the description field and sets it to GONE so it takes no
        // space.
        if (onGeneratorHasChangedListener.getLastGeneratedNameMeaning() == null || onGeneratorHasChangedListener.getLastGeneratedNameMeaning().length() == 0) {
            descriptionField.setText("");
            descriptionField.setVisibility(View.GONE);
        } else {
            descriptionField.setText(onGeneratorHasChangedListener.getLastGeneratedNameMeaning());
            descriptionField.setVisibility(View.VISIBLE);
        }
        // The info button appears only when there is info to show in the dialog.
        if (onGeneratorHasChangedListener.getLastGeneratedNameInfo() == null || onGeneratorHasChangedListener.getLastGeneratedNameInfo().length() == 0) {
            infoButton.setVisibility(View.GONE);
        } else infoButton.setVisibility(View.VISIBLE);
    }
}
