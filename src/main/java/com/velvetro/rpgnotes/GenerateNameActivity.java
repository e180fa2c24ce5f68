/*
 * Runs a screen where the user picks a setting, then an entry from a russ list that depends on it,
 * then sometimes a sub-option, and builds names by calling static getName methods of many name
 * classes. Control flows from settingSpinner to setRussList, which swaps the russSpinner adapter.
 * The russSpinner callback picks a sex mode and options, then either generates at once or installs
 * an optionsSpinner whose callback generates. Each Name is appended to a static history that the
 * previous and next buttons page through, and locks carry one part of the shown entry into the
 * next. The OK button returns the shown text.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.tools.Tools.setButtonAnimation;
import static com.velvetro.rpgnotes.tools.Tools.setViewBackgroundToColorContainerToPreventBug;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.velvetro.rpgnotes.adapter.NameGenOptionsAdapter;
import com.velvetro.rpgnotes.adapter.NameGenRussAdapter;
import com.velvetro.rpgnotes.adapter.NameGenSettingAdapter;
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
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Per-instance selection text (currentSetting, currentRuss, selectedOption) sits alongside static
 * positions and history that outlive the instance, so every path that regenerates must keep both
 * in step. generateName writes the static positions, and the spinner callbacks read them while
 * needRestore is true. View fields are bound once in onCreate; after that only their visibility,
 * images and alpha change.
 */
public class GenerateNameActivity extends AppCompatActivity {

    /**
     * Sex modes passed to sexSelectorState. M shows only the male button, FM shows male and
     * female, UNISEX shows only the unisex button, and NONE hides all three. They are bytes
     * because sexSelectorState takes a byte and switches on these constants.
     */
    public static final byte SEX_MOD_M = 0;
    public static final byte SEX_MOD_FM = 1;
    public static final byte SEX_MOD_UNISEX = 2;
    public static final byte SEX_MOD_NONE = 3;

    /**
     * Sentinel for "no saved position". Spinner indices start at 0, so -10 cannot collide with a
     * real selection. onCreate tests lastSettingPosition against it to decide needRestore, and
     * generateName stores it in lastOptionPosition when the options spinner is hidden.
     */
    private static final int NO_SELECTED_POSITION = -10;
    /**
     * Static, so these outlive the activity within the process. generateName writes the current
     * spinner positions here, and a later onCreate finds them set and lets the spinner callbacks
     * force the same selections back. Example: after generating at setting 4, russ 0, option 2,
     * reopening re-selects 4, then 0, then 2, and the options callback for 2 then starts a new
     * history with one fresh name.
     */
    private static int lastSettingPosition = NO_SELECTED_POSITION, lastRussPosition = NO_SELECTED_POSITION,
                        lastOptionPosition = NO_SELECTED_POSITION;
    // if needRestore = false, when we need to reset everything to default values
    private boolean needRestore = true;
    /**
     * Current sex choice as text: "male", "female", "unisex" or "none". It is passed to most
     * getName calls, stored in every generated Name, and saved in the instance state. Besides
     * restore, only sexSelectorState and activateSexButton write it.
     */
    private String sexButtonState = "male";
    /**
     * History of generated names, shown by printName and paged by the next and previous buttons.
     * It is static, so it outlives the instance. A russ or option change replaces it with a new
     * empty list rather than clearing the old one, and restore swaps in the list read from the
     * saved state.
     */
    private static ArrayList<Name> generatedNamesList = new ArrayList<>();
    /**
     * Index of the entry now on screen within generatedNamesList. The lock merge in generateName
     * copies locked parts from this entry, and the info dialog shows this entry's info text.
     */
    private int generatedNamesListPosition = 0;

    /**
     * Sub-option rows for the current russ, each {label, comment}. It is null when the russ has
     * none, and then the options spinner is hidden. generateName compares selectedOption with
     * these labels, so a row added in the russ callback needs a matching branch in generateName.
     */
    private String[][] options;
    /**
     * These hold display strings, not indices. The russSpinner callback and generateName compare
     * them with getString values, so every branch depends on the resource text. selectedOption
     * holds the label of the chosen options row, or null when the russ has no options.
     */
    private String currentSetting, currentRuss, selectedOption;

    // Variables for restoring the state
    private ArrayList<Name> _generatedNamesList = new ArrayList<>();
    /**
     * Positions read from the saved state. generateName compares them with the live positions and
     * uses the saved history only while all three still match.
     */
    private int _lastSettingPosition, _lastRussPosition, _lastOptionPosition;
    /**
     * onRestoreInstanceState sets restoringState; the generate button or a position mismatch in
     * generateName clears it. The two lock copies reach the live lock flags and images only in
     * generateName's restore branch.
     */
    private boolean restoringState, _leftNameLocked, _rightNameLocked;

    private ImageButton tb_backButton;
    private TextView tb_description;
    private ImageButton tb_okButton;

    private Spinner settingSpinner, russSpinner, optionsSpinner;

    private ImageView lockButtonLeft, lockButtonRight;
    private ImageView sexMaleButton, sexFemaleButton, sexUnisexButton;
    /**
     * The OK button reads nameField and descriptionField back, so whatever printName writes into
     * them is exactly what the caller receives.
     */
    private TextView nameField;
    private TextView descriptionField;
    /**
     * infoButton starts hidden, and printName shows it only for entries that have info text.
     * printName also dims the previous and next buttons at the ends of the history.
     */
    private ImageView infoButton, previousNameButton, nextNameButton;
    private ImageView generateButton;
    private ImageButton helpButton;

    private FrameLayout adContainer;
    /**
     * Filled from a string resource at the end of onCreate, then reused by onRestoreInstanceState
     * and onResume with the same container.
     */
    private String AD_UNIT_ID;

    /**
     * leftNameLocked and rightNameLocked are never both true, because turning one on always turns
     * the other off. The dialog flags track whether a dialog is open and whether the help checkbox
     * is ticked, so onSaveInstanceState can reopen the dialog after recreation.
     */
    private boolean leftNameLocked, rightNameLocked, infoDialogActive, helpDialogActive, helpDialogGotItChecked;

    /**
     * App-wide preferences. Only the showGenerateNameHelp flag is read and written here.
     */
    private SharedPreferences appPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Обратите внимание на вызов метода суперкласса!
        super.onCreate(savedInstanceState);
        // The layout must be set first; every findViewById below depends on it.
        setContentView(R.layout.activity_generate_name);

        // AppPreferences
        appPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        // Кнопка назад тулбара
        tb_backButton = findViewById(R.id.tb_backButton);
        setButtonAnimation(GenerateNameActivity.this, tb_backButton);
        // Текст тулбара
        tb_description = findViewById(R.id.tb_description);
        // Кнопка Ок тулбара
        tb_okButton = findViewById(R.id.tb_okButton);
        setButtonAnimation(GenerateNameActivity.this, tb_okButton);

        // Spinner для настроек
        settingSpinner = findViewById(R.id.settingSpinner);
        // Spinner для рассы
        russSpinner = findViewById(R.id.russSpinner);
        // Spinner для доп опций
        optionsSpinner = findViewById(R.id.optionsSpinner);
        // Кнопка замка левого слова
        lockButtonLeft = findViewById(R.id.lockButtonLeft);
        setButtonAnimation(GenerateNameActivity.this, lockButtonLeft);
        // Кнопка замка правого слова
        lockButtonRight = findViewById(R.id.lockButtonRight);
        setButtonAnimation(GenerateNameActivity.this, lockButtonRight);
        // Кнопка мужского пола
        sexMaleButton = findViewById(R.id.sexMaleButton);
        setButtonAnimation(GenerateNameActivity.this, sexMaleButton);
        setViewBackgroundToColorContainerToPreventBug(GenerateNameActivity.this, sexMaleButton);
        // Кнопка женского пола
        sexFemaleButton = findViewById(R.id.sexFemaleButton);
        setButtonAnimation(GenerateNameActivity.this, sexFemaleButton);
        setViewBackgroundToColorContainerToPreventBug(GenerateNameActivity.this, sexFemaleButton);
        // Кнопка унисекса
        sexUnisexButton = findViewById(R.id.sexUnisexButton);
        setButtonAnimation(GenerateNameActivity.this, sexUnisexButton);
        setViewBackgroundToColorContainerToPreventBug(GenerateNameActivity.this, sexUnisexButton);
        // Поле генерации
        nameField = findViewById(R.id.nameField);
        // The background transparency bug workaround
        setViewBackgroundToColorContainerToPreventBug(GenerateNameActivity.this,
                findViewById(R.id.nameFieldBackground));
        // Поле описание генерации
        descriptionField = findViewById(R.id.descriptionField);
        // Кнопка перехода на доп инфу
        infoButton = findViewById(R.id.infoButton);
        setButtonAnimation(GenerateNameActivity.this, infoButton);
        // Кнопка перехода к предыдущей генерации
        previousNameButton = findViewById(R.id.previousNameButton);
        setButtonAnimation(GenerateNameActivity.this, previousNameButton);
        // Кнопка перехода к следующей генерации
        nextNameButton = findViewById(R.id.nextNameButton);
        setButtonAnimation(GenerateNameActivity.this, nextNameButton);
        // Кнопка генерации
        generateButton = findViewById(R.id.generateButton);
        setButtonAnimation(GenerateNameActivity.this, generateButton);
        // Кнопка помощь
        helpButton = findViewById(R.id.helpButton);
        setButtonAnimation(GenerateNameActivity.this, helpButton);

        // Ads
        adContainer = (FrameLayout)findViewById(R.id.adContainer);

        // LinkMovementMethod makes link spans in the toolbar text respond to taps. Without it they
        // would display but do nothing when touched.
        tb_description.setMovementMethod(LinkMovementMethod.getInstance());

        // The help button shows by default. It is hidden once the help dialog is confirmed with
        // its checkbox ticked, which stores false under this key.
        if (!appPreferences.getBoolean("showGenerateNameHelp", true))
            helpButton.setVisibility(View.GONE);
        else
            helpButton.setVisibility(View.VISIBLE);

        // lastSettingPosition is static, so it still holds the sentinel only when nothing has been
        // generated yet in this process. Then there is nothing to restore, and the spinner
        // callbacks follow the user's selections directly.
        if (lastSettingPosition == NO_SELECTED_POSITION)
            needRestore = false;

        /* Click button */

        // Кнопка назад
        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling setResult, so the caller gets the default canceled result
                // and no name.
                onBackPressed();
            }
        });
        // Кнопка Ок
        tb_okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the text on screen rather than reading the history entry. The result
                // therefore matches what the user sees, including a name merged from a locked
                // part.
                Intent data = new Intent();
                String generatedName = nameField.getText().toString();
                String generatedNameDescription = "";
                // The description is sent only when the field is visible and non-empty. Otherwise
                // an empty string goes into the extra, so the caller always finds a string under
                // that key.
                if (descriptionField.getVisibility() == View.VISIBLE && descriptionField.getText().toString().length() > 0) {
                    generatedNameDescription = descriptionField.getText().toString();
                }
                data.putExtra("extra_generated_name", generatedName);
                data.putExtra("extra_generated_description", generatedNameDescription);
                // RESULT_OK plus the two extras is the whole contract with the caller; finish()
                // closes the screen right after.
                setResult(RESULT_OK, data);
                finish();
            }
        });
        // Кнопка помощи, чтобы вызвать диалог помощи
        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens with the checkbox unticked. Only onRestoreInstanceState passes true, to
                // bring back a ticked box.
                showHelpDialog(false);
            }
        });

        // Массив выбора настройки генерации имени
        String[] nameSetting = {
                // 0
                getString(R.string.dnd),
                // 1
                getString(R.string.tolkien),
                // 2
                getString(R.string.warhammer_fantasy),
                // 3
                getString(R.string.warhammer_40k),
                // 4
                getString(R.string.pathfinder),
                // 5
                getString(R.string.starfinder),
                // 6
                getString(R.string.the_elder_scrolls),
                // 7
                getString(R.string.world_of_warcraft),
                // 8
                getString(R.string.universal_other),
                // 9
                getString(R.string.places),
                // 10
                getString(R.string.animals),
                // 11
                getString(R.string.humans)
        };

        // Адаптер для выбора настройки генерации имени
        NameGenSettingAdapter nameGenSettingAdapter = new NameGenSettingAdapter(GenerateNameActivity.this, R.layout.spinner_setting,
                R.layout.spinner_setting_dropdown, nameSetting);
        // The order of nameSetting is the setting index used by setRussList's switch and by
        // generateName's outer switch (0 to 11). A new setting must be added at the same index in
        // all three places. The first selection callback is delivered after layout, so the
        // listener registered next still receives it.
        settingSpinner.setAdapter(nameGenSettingAdapter);
        // Обработчик выбора настройки
        settingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // While restoring a reopened screen, a selection that differs from the stored one
                // is overridden. setSelection causes a second callback for the stored index, and
                // that call takes the else branch. The first call therefore leaves the russ list
                // alone.
                if (needRestore && lastSettingPosition != NO_SELECTED_POSITION && lastSettingPosition != selectedItemPosition) {
                    settingSpinner.setSelection(lastSettingPosition);
                    currentSetting = settingSpinner.getSelectedItem().toString();
                } else {
                    currentSetting = settingSpinner.getSelectedItem().toString();
                    // A new russ adapter resets that spinner. Its own callback then sets the sex
                    // mode and options and triggers generation.
                    setRussList(settingSpinner.getSelectedItemPosition());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Fills the russ spinner once, before any setting callback has run, so it is not empty at
        // first layout. On a fresh instance currentSetting is still unassigned here and is passed
        // to the adapter as it stands.
        setRussList(settingSpinner.getSelectedItemPosition());

        // Обработчик выбора рассы
        russSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                // Same restore rule as the setting callback: a stray selection is replaced by
                // lastRussPosition, and the callback for that index does the setup.
                if (needRestore && lastRussPosition != NO_SELECTED_POSITION && lastRussPosition != selectedItemPosition) {
                    russSpinner.setSelection(lastRussPosition);
                    currentRuss = russSpinner.getSelectedItem().toString();
                } else {
                    currentRuss = russSpinner.getSelectedItem().toString();
                    // Cleared first so that a russ without sub-options ends with options null. The
                    // check after the branches uses that null to hide the options spinner and
                    // generate directly.
                    options = null;
                    selectedOption = null;

                    // Настройка DND рассы
                    if (currentSetting.equals(getString(R.string.dnd))) {
                        // Each branch picks a sex mode and, for some entries, an options table;
                        // any entry of this setting not matched below gets FM. Matching is by
                        // displayed label, so labels shared between settings, such as
                        // R.string.orc, are told apart only because the currentSetting test comes
                        // first. Example: elf here gets FM and a two-row table, and the elf
                        // generators are chosen later by comparing selectedOption with those row
                        // labels.
                        if (currentRuss.equals(getString(R.string.elf))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.elf_common), getString(R.string.elf_common_comment)},
                                    {getString(R.string.elf_alt), getString(R.string.dnd_elf_alt_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.dwarf))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.dwarf_common), getString(R.string.dwarf_common_comment)},
                                    {getString(R.string.dwarf_alt), getString(R.string.dnd_dwarf_alt_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.half_elf))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.half_elf_HE), getString(R.string.half_elf_HE_comment)},
                                    {getString(R.string.half_elf_EH), getString(R.string.half_elf_EH_comment)},
                                    {getString(R.string.half_elf_EE), getString(R.string.half_elf_EE_comment)},
                                    {getString(R.string.half_elf_HH), getString(R.string.half_elf_HH_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.half_orc))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.half_orc_OH), getString(R.string.half_orc_OH_comment)},
                                    {getString(R.string.half_orc_HH), getString(R.string.half_orc_HH_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.drow))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.drow_common), getString(R.string.drow_common_comment)},
                                    {getString(R.string.drow_alt), getString(R.string.drow_alt_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.shardmind))) {
                            // Настройка унисекса
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if(currentRuss.equals(getString(R.string.warforged))) {
                            // Настройка унисекса
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if(currentRuss.equals(getString(R.string.aarakocra))) {
                            // Настройка унисекса
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if(currentRuss.equals(getString(R.string.kenku))) {
                            // Настройка унисекса
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if(currentRuss.equals(getString(R.string.lizardfolk))) {
                            // Настройка унисекса
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if(currentRuss.equals(getString(R.string.yuan_ti))) {
                            // Настройка унисекса
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if(currentRuss.equals(getString(R.string.hobgoblin))) {
                            // Настройка мужской пол
                            sexSelectorState(SEX_MOD_M);
                        } else if(currentRuss.equals(getString(R.string.bugbear))) {
                            // Настройка мужской пол
                            sexSelectorState(SEX_MOD_M);
                        } else {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка Tolkien рассы
                    } else if (currentSetting.equals(getString(R.string.tolkien))) {
                        // Настройка мужского пола
                        if (currentRuss.equals(getString(R.string.dwarf))) {
                            // In setting 1, dwarf and orc are male-only and ent is unisex. Their
                            // generators in generateName take no sex argument; every other entry
                            // gets FM.
                            sexSelectorState(SEX_MOD_M);
                            // Настройка унисекса
                        } else if (currentRuss.equals(getString(R.string.ent))) {
                            sexSelectorState(SEX_MOD_UNISEX);
                            // Настройка мужского пола
                        } else if (currentRuss.equals(getString(R.string.orc))) {
                            sexSelectorState(SEX_MOD_M);
                            // Настройка мужского и женского пола
                        } else {
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка WarhammerFantasy рассы
                    } else if (currentSetting.equals(getString(R.string.warhammer_fantasy))) {
                        // Настройка мужского и женского пола
                        if (currentRuss.equals(getString(R.string.elf))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.elf_common), getString(R.string.elf_common_comment)},
                                    {getString(R.string.elf_alt), getString(R.string.wfrp_elf_alt_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.dwarf))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.dwarf_common), getString(R.string.dwarf_common_comment)},
                                    {getString(R.string.dwarf_alt), getString(R.string.wfrp_dwarf_alt_comment)}
                            };
                        } else if(currentRuss.equals(getString(R.string.halfling))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.halfling_common), getString(R.string.halfling_common_comment)},
                                    {getString(R.string.halfling_alt), getString(R.string.halfling_alt_comment)}
                            };
                        // Настройка мужского пола
                        } else if (currentRuss.equals(getString(R.string.lizardmen))) {
                            // In setting 2, lizardmen, orc and ogre are male-only, and their
                            // generators in generateName take no sex argument.
                            sexSelectorState(SEX_MOD_M);
                        } else if (currentRuss.equals(getString(R.string.orc))) {
                            sexSelectorState(SEX_MOD_M);
                        } else if (currentRuss.equals(getString(R.string.ogre))) {
                            sexSelectorState(SEX_MOD_M);
                        } else {
                            // The remaining setting 2 entries, such as the regional ones, skaven
                            // and goblin, get FM without an options table.
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка Warhammer40k рассы
                    } else if (currentSetting.equals(getString(R.string.warhammer_40k))) {
                        // Настройка мужского и женского пола
                        if (currentRuss.equals(getString(R.string.human))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.wh_40k_human_common), getString(R.string.wh_40k_human_common_comment)},
                                    {getString(R.string.wh_40k_human_alt), getString(R.string.wh_40k_human_alt_comment)}
                            };
                        }
                        // Настройка мужского пола
                        if (currentRuss.equals(getString(R.string.orc))) {
                            // Orc is male-only yet still gets two options; neither Ork generator
                            // takes a sex argument.
                            sexSelectorState(SEX_MOD_M);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.wh_40k_orc_common), getString(R.string.wh_40k_orc_common_comment)},
                                    {getString(R.string.wh_40k_orc_alt), getString(R.string.wh_40k_orc_alt_comment)}
                            };
                        // Настройка унисекса
                        } else if (currentRuss.equals(getString(R.string.tau))) {
                            // Tau rows have empty comments. generateName calls a short or a full
                            // Tau generator, each given this activity, depending on the label.
                            sexSelectorState(SEX_MOD_UNISEX);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.wh_40k_tau_short), ""},
                                    {getString(R.string.wh_40k_tau_full), ""}
                            };
                        // Без выбора пола
                        } else if (currentRuss.equals(getString(R.string.necron))) {
                            // Necron hides every sex button and sets "none"; its generator takes
                            // no arguments.
                            sexSelectorState(SEX_MOD_NONE);
                        } else {
                            // The human entry also reaches this else, because the human test above
                            // is a separate if. It re-applies FM and keeps the options table built
                            // there.
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка Pathfinder рассы
                    } else if (currentSetting.equals(getString(R.string.pathfinder))) {
                        // Настройка мужского и женского пола
                        if (currentRuss.equals(getString(R.string.goblin))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.goblin_common), ""},
                                    {getString(R.string.goblin_chieftain), ""}
                            };
                        // Настройка мужского и женского пола
                        } else if (currentRuss.equals(getString(R.string.human))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.taldan), ""},
                                    {getString(R.string.chelaxian), ""},
                                    {getString(R.string.garundi), ""},
                                    {getString(R.string.keleshite), ""},
                                    {getString(R.string.kellid), ""},
                                    {getString(R.string.shoanti), ""},
                                    {getString(R.string.ulfen), ""},
                                    {getString(R.string.varisian), ""},
                                    {getString(R.string.vudrani), ""},
                                    {getString(R.string.erutaki), ""},
                                    {getString(R.string.azlanti), ""},
                                    {getString(R.string.tian_dan), ""},
                                    {getString(R.string.tian_dtang), ""},
                                    {getString(R.string.tian_hwan), ""},
                                    {getString(R.string.tian_la), ""},
                                    {getString(R.string.tian_min), ""},
                                    {getString(R.string.tian_shu), ""},
                                    {getString(R.string.tian_sing), ""},
                                    {getString(R.string.mwangi_bekyar), ""},
                                    {getString(R.string.mwangi_bonuwat_mauxi), ""},
                                    {getString(R.string.mwangi_zenj), ""}
                            };
                        } else {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка StarFinder рассы
                    } else if (currentSetting.equals(getString(R.string.starfinder))) {
                        // Настройка унисекса
                        if (currentRuss.equals(getString(R.string.android))) {
                            // In setting 5, android, shirren, vesk and ysoki are unisex, and their
                            // generators take no sex argument. Human, kasatha and lashunta get FM.
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if (currentRuss.equals(getString(R.string.shirren))) {
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if (currentRuss.equals(getString(R.string.vesk))) {
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else if (currentRuss.equals(getString(R.string.ysoki))) {
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка WoW рассы
                    } else if (currentSetting.equals(getString(R.string.world_of_warcraft))) {
                        // Настройка мужского и женского пола
                        if (currentRuss.equals(getString(R.string.night_elf))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.night_elf), ""},
                                    {getString(R.string.nightborn), ""}
                            };
                        } else if (currentRuss.equals(getString(R.string.tauren))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.tauren), ""},
                                    {getString(R.string.highmountain_tauren), ""}
                            };
                        } else if (currentRuss.equals(getString(R.string.troll))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.troll), ""},
                                    {getString(R.string.zandalari_troll), ""}
                            };
                        } else {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка TheElderScrolls рассы
                    } else if (currentSetting.equals(getString(R.string.the_elder_scrolls))) {
                        // Настройка унисекса
                        if (currentRuss.equals(getString(R.string.dragon))) {
                            // In setting 6, only dragon is unisex. The others, orc included, get
                            // FM and pass the sex text to their generator.
                            sexSelectorState(SEX_MOD_UNISEX);
                        } else {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка UniversalOther рассы
                    } else if (currentSetting.equals(getString(R.string.universal_other))) {
                        // Настройка унисекса
                        if (currentRuss.equals(getString(R.string.demon))) {
                            // Demon and angel are unisex and legend hides every sex button; their
                            // three generators take no arguments. The remaining entry,
                            // dark_vampire, gets FM and is the only one here that receives the
                            // sex.
                            sexSelectorState(SEX_MOD_UNISEX);
                            // Настройка унисекса
                        } else if (currentRuss.equals(getString(R.string.angel))) {
                            sexSelectorState(SEX_MOD_UNISEX);
                            // Без выбора пола
                        } else if (currentRuss.equals(getString(R.string.legend))) {
                            sexSelectorState(SEX_MOD_NONE);
                        } else {
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка Places рассы
                    } else if (currentSetting.equals(getString(R.string.places))) {
                        // Без выбора пола
                        if (currentRuss.equals(getString(R.string.guild_organization))) {
                            // Every places entry hides the sex buttons, so sexButtonState becomes
                            // "none". The guild, village and ship entries add option tables whose
                            // labels generateName matches one by one. All places generators take
                            // no arguments.
                            sexSelectorState(SEX_MOD_NONE);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.guild_organization_v_1), ""},
                                    {getString(R.string.guild_organization_v_2), ""},
                                    {getString(R.string.guild_organization_v_3), ""}
                            };
                        // Без выбора пола
                        } else if (currentRuss.equals(getString(R.string.village_town))) {
                            sexSelectorState(SEX_MOD_NONE);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.village_town_common), ""},
                                    {getString(R.string.village_town_elven), ""},
                                    {getString(R.string.village_town_dwarven), ""}
                            };
                        // Без выбора пола
                        } else if (currentRuss.equals(getString(R.string.ship))) {
                            // Ship has three rows: two with comments and a spaceship row with an
                            // empty comment.
                            sexSelectorState(SEX_MOD_NONE);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.ship_common), getString(R.string.ship_common_comment)},
                                    {getString(R.string.ship_alt), getString(R.string.ship_alt_comment)},
                                    {getString(R.string.ship_spaceship), ""}
                            };
                        } else {
                            // Без выбора пола
                            sexSelectorState(SEX_MOD_NONE);
                        }

                    // Настройка Animals рассы
                    } else if (currentSetting.equals(getString(R.string.animals))) {
                        // Настройка мужского и женского пола
                        sexSelectorState(SEX_MOD_FM);

                    // Настройка Humans рассы
                    } else if (currentSetting.equals(getString(R.string.humans))) {
                        // Настройка мужского и женского пола
                        if (currentRuss.equals(getString(R.string.egypt))) {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                            // Формируем двумерный массив для выбора
                            options = new String[][]{
                                    {getString(R.string.egypt_modern), ""},
                                    {getString(R.string.egypt_ancient), ""}
                            };
                        } else {
                            // Настройка мужского и женского пола
                            sexSelectorState(SEX_MOD_FM);
                        }

                    // Настройка по умолчанию (мужского и женского пола)
                    } else {
                        // Настройка мужского и женского пола
                        sexSelectorState(SEX_MOD_FM);
                    }

                    // With no options, the name is generated here, after unlocking and starting a
                    // fresh history, because no options callback will follow. Example: russ index
                    // 0 in setting 0 lands here in FM mode, and the new list ends up with that
                    // single entry at position 0.
                    if (options == null) {
                        optionsSpinner.setVisibility(View.GONE);
                        // Выключаем замки
                        leftNameLocked = false;
                        lockButtonLeft.setImageResource(R.drawable.button_lock_off);
                        rightNameLocked = false;
                        lockButtonRight.setImageResource(R.drawable.button_lock_off);
                        // Очистка списка сгенерированных имен
                        generatedNamesList = new ArrayList<>();
                        // Вызываем метод генератора
                        generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
                    } else {
                        // По умолчанию выбрана первая опция
                        selectedOption = options[0][0];
                        // Выключаем замки
                        leftNameLocked = false;
                        // With options, the first row is preselected and the locks reset here.
                        // Clearing the history and generating are left to the options callback.
                        lockButtonLeft.setImageResource(R.drawable.button_lock_off);
                        rightNameLocked = false;
                        lockButtonRight.setImageResource(R.drawable.button_lock_off);
                        // Adapter
                        NameGenOptionsAdapter nameGenOptionsAdapter = new
                                NameGenOptionsAdapter(GenerateNameActivity.this,
                                                        R.layout.spinner_options,
                                                        R.layout.spinner_options_dropdown,
                                                        options);
                        // Setting a new adapter resets the options spinner. Its selection
                        // callback, registered just below, does the clear-and-generate step, so
                        // entries with options generate one callback later. Each russ change
                        // installs a new listener that captures its own adapter.
                        optionsSpinner.setAdapter(nameGenOptionsAdapter);
                        optionsSpinner.setVisibility(View.VISIBLE);
                        // Обработчик выбора опции
                        optionsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                                // Runs before the restore check, so the sex mode follows the
                                // chosen goblin option even for a selection that is about to be
                                // overridden. The chieftain row makes it unisex; the common row
                                // makes it FM.
                                if (currentSetting.equals(getString(R.string.pathfinder))) {
                                    if (currentRuss.equals(getString(R.string.goblin))) {
                                        if (nameGenOptionsAdapter.getSelectedOption(selectedItemPosition).equals(getString(R.string.goblin_chieftain))) {
                                            // Настройка унисекса
                                            sexSelectorState(SEX_MOD_UNISEX);
                                        } else {
                                            // Настройка мужского и женского пола
                                            sexSelectorState(SEX_MOD_FM);
                                        }
                                    }
                                }

                                // Same restore rule as the other two spinners, checked against
                                // lastOptionPosition.
                                if (needRestore && lastOptionPosition != NO_SELECTED_POSITION && lastOptionPosition != selectedItemPosition) {
                                    optionsSpinner.setSelection(lastOptionPosition);
                                    // Reads the label at the reported index. The callback for the
                                    // restored index then overwrites it in the else branch.
                                    selectedOption = nameGenOptionsAdapter.getSelectedOption(selectedItemPosition);
                                } else {
                                    // A real option change starts a fresh history and unlocks both
                                    // parts, so no locked part is carried into a different option.
                                    selectedOption = nameGenOptionsAdapter.getSelectedOption(selectedItemPosition);
                                    // Очистка списка сгенерированных имен
                                    generatedNamesList = new ArrayList<>();
                                    // Выключаем замки
                                    leftNameLocked = false;
                                    lockButtonLeft.setImageResource(R.drawable.button_lock_off);
                                    rightNameLocked = false;
                                    lockButtonRight.setImageResource(R.drawable.button_lock_off);
                                    // Вызываем метод генератора
                                    generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /* On Click */
        // Замок левого слова
        lockButtonLeft.setVisibility(View.GONE);
        // Toggles the left lock. Turning it on also turns the right lock off, so at most one part
        // is locked. The lock buttons stay hidden until printName shows an entry with a right
        // part.
        lockButtonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (leftNameLocked) {
                    leftNameLocked = false;
                    lockButtonLeft.setImageResource(R.drawable.button_lock_off);
                } else {
                    leftNameLocked = true;
                    lockButtonLeft.setImageResource(R.drawable.button_lock_on);
                    rightNameLocked = false;
                    lockButtonRight.setImageResource(R.drawable.button_lock_off);
                }
            }
        });
        // Замок правого слова
        lockButtonRight.setVisibility(View.GONE);
        // Mirror of the left lock: turning this one on releases the left lock.
        lockButtonRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rightNameLocked) {
                    rightNameLocked = false;
                    lockButtonRight.setImageResource(R.drawable.button_lock_off);
                } else {
                    rightNameLocked = true;
                    lockButtonRight.setImageResource(R.drawable.button_lock_on);
                    leftNameLocked = false;
                    lockButtonLeft.setImageResource(R.drawable.button_lock_off);
                }
            }
        });
        // Кнопка мужского пола
        sexMaleButton.setVisibility(View.GONE);
        // Male and female clicks change only sexButtonState and the button images. The shown name
        // stays as it is until the next generation.
        sexMaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activateSexButton("male");
            }
        });
        // Кнопка женского пола
        sexFemaleButton.setVisibility(View.GONE);
        sexFemaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activateSexButton("female");
            }
        });
        // Кнопка унисекса
        sexUnisexButton.setVisibility(View.GONE);
        sexUnisexButton.setClickable(true);
        // Кнопка генерации
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing restoringState first makes generateName skip the restore branch even
                // when the positions equal the saved ones. Each tap therefore appends a new entry.
                restoringState = false;
                // Вызываем метод генератора
                generateName(settingSpinner.getSelectedItemPosition(), russSpinner.getSelectedItemPosition());
            }
        });
        // Кнопка перехода к следующей генерации
        nextNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Если вывели не последний генерируемый элемент, тогда продолжаем вывод (иначе ничего не выводим)
                if (generatedNamesListPosition != (generatedNamesList.size() - 1)) {
                    generatedNamesListPosition++;
                    printName(generatedNamesListPosition);
                }
            }
        });
        // Кнопка перехода к предыдущей генерации
        previousNameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Если вывели не первый генерируемый элемент, тогда продолжаем вывод (иначе ничего не выводим)
                if (generatedNamesListPosition != 0) {
                    generatedNamesListPosition--;
                    printName(generatedNamesListPosition);
                }
            }
        });
        // Кнопка с дополнительной информацией
        infoButton.setVisibility(View.GONE);
        // The dialog shows the info text of the entry now on screen. The button is visible only
        // when that text is non-null.
        infoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInfoDialog();
            }
        });

        // Loaded last, after every listener is in place. showAds receives the container and this
        // unit id; onResume calls it again with the same values.
        AD_UNIT_ID = getString(R.string.ads_GenerateNameActivity_id);
        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Обязательно вызываем метод суперкласса!
        super.onSaveInstanceState(outState);
        // The positions come from the static fields that generateName last wrote, not from the
        // spinners directly.
        outState.putInt("lastSettingPosition", lastSettingPosition);
        outState.putInt("lastRussPosition", lastRussPosition);
        outState.putInt("lastOptionPosition", lastOptionPosition);
        outState.putString("sexButtonState", sexButtonState);
        // options is saved as a String[][], so the restored instance has the table before any russ
        // callback rebuilds it.
        outState.putSerializable("options", options);
        // The live history is saved. Restore reads it into _generatedNamesList and swaps it in
        // only once generateName confirms the positions are unchanged.
        outState.putSerializable("generatedNamesList", generatedNamesList);
        outState.putInt("generatedNamesListPosition", generatedNamesListPosition);
        outState.putBoolean("leftNameLocked", leftNameLocked);
        outState.putBoolean("rightNameLocked", rightNameLocked);
        // The dialog flags let restore reopen whichever dialog was up, with the help checkbox
        // state kept.
        outState.putBoolean("infoDialogActive", infoDialogActive);
        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores the views before the fields below are set. Spinner callbacks that read
        // these fields arrive later, after layout.
        super.onRestoreInstanceState(savedInstanceState);
        // showAds runs here and again in onResume, each time with a new BillingTools.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);

        // if we load from saved data when onRestoreInstanceState =)
        restoringState = true;

        // variables for restoringState =)
        _lastSettingPosition = lastSettingPosition = savedInstanceState.getInt("lastSettingPosition");
        // Each saved position is written to both the static field and its underscore copy. The
        // static one feeds the spinner restore rule; the copy feeds generateName's match test.
        _lastRussPosition = lastRussPosition = savedInstanceState.getInt("lastRussPosition");
        _lastOptionPosition = lastOptionPosition = savedInstanceState.getInt("lastOptionPosition");
        // Restored as text. generateName's restore branch reapplies it to the button images, which
        // has an effect only for "male" and "female".
        sexButtonState = savedInstanceState.getString("sexButtonState");
        options = (String[][])savedInstanceState.getSerializable("options");
        // Kept apart from the live list until generateName finds the positions unchanged. If they
        // differ, generation continues in whatever list the callbacks produce.
        _generatedNamesList = (ArrayList<Name>)savedInstanceState.getSerializable("generatedNamesList");
        // The position is restored directly, because the restore branch of generateName uses it to
        // index the saved list.
        generatedNamesListPosition = savedInstanceState.getInt("generatedNamesListPosition");
        // Lock states go into copies; the live locks stay off until generateName's restore branch
        // applies them.
        _leftNameLocked = savedInstanceState.getBoolean("leftNameLocked");
        _rightNameLocked = savedInstanceState.getBoolean("rightNameLocked");

        // if helpDialog was shown
        if (savedInstanceState.getBoolean("helpDialogActive"))
            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));

        // if infoDialog was shown
        if (savedInstanceState.getBoolean("infoDialogActive")) {
            // The dialog reads the live history, which is empty after the process was recreated.
            generatedNamesList = _generatedNamesList;
            // Opened at once, using the saved list and the saved position.
            showInfoDialog();
        }
    }

    /**
     * Method for showing Generate Name Help dialog.
     */
    private void showHelpDialog(boolean gotItChecked) {
        // The flags are set before showing, so a save while the dialog is open reopens it with the
        // same checkbox state.
        helpDialogActive = true;
        helpDialogGotItChecked = gotItChecked;

        // Inflated with a null parent because the dialog supplies the container.
        View viewLayout = LayoutInflater.from(GenerateNameActivity.this).inflate(R.layout.help_name_generator, null);

        final CheckBox checkBoxGotIt = viewLayout.findViewById(R.id.gotItCheckBox);
        // Starts from the given state, which is true only when a ticked checkbox is being
        // restored.
        checkBoxGotIt.setChecked(gotItChecked);
        checkBoxGotIt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Keeps the flag current, so onSaveInstanceState records the tick even if OK is
                // never pressed.
                helpDialogGotItChecked = isChecked;
            }
        });

        TextView helpText = viewLayout.findViewById(R.id.helpText);
        helpText.setMovementMethod(LinkMovementMethod.getInstance());

        AlertDialog.Builder builder = new AlertDialog.Builder(GenerateNameActivity.this, R.style.AppTheme_Dialog);
        builder.setView(viewLayout)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Only OK with the box ticked hides the help button and stores false under
                        // showGenerateNameHelp, which onCreate reads on later openings. apply()
                        // writes the preference asynchronously.
                        if (checkBoxGotIt.isChecked()) {
                            helpButton.setVisibility(View.GONE);
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showGenerateNameHelp", false);
                            editor.apply();
                        }
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismiss follows both OK and cancel, so both flags are reset either way and a
                // later save does not reopen the dialog.
                helpDialogActive = false;
                helpDialogGotItChecked = false;
            }
        }).setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    private void showInfoDialog() {
        // Set for onSaveInstanceState and reset by the dismiss listener below.
        infoDialogActive = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(GenerateNameActivity.this, R.style.AppTheme_Dialog);
        // The title is currentRuss and the message is the info text of the displayed entry. The
        // positive button only closes the dialog.
        builder.setTitle(currentRuss)
                .setMessage(generatedNamesList.get(generatedNamesListPosition).getNameInfo())
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                infoDialogActive = false;
            }
        }).setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Массив выбора рассы
     * @param settingPosition установите массив настройки рассы, исходя из выбранной настройки
     */
    private void setRussList(int settingPosition) {

        // Массив выбора рассы DND
        String[] dndRuss = {
                // 0
                getString(R.string.human),
                // 1
                getString(R.string.elf),
                // 2
                getString(R.string.dwarf),
                // 3
                getString(R.string.halfling),
                // 4
                getString(R.string.gnome),
                // 5
                getString(R.string.half_elf),
                // 6
                getString(R.string.half_orc),
                // 7
                getString(R.string.eladrin),
                // 8
                getString(R.string.drow),
                // 9
                getString(R.string.tiefling),
                // 10
                getString(R.string.dragonborn),
                // 11
                getString(R.string.deva),
                // 12
                getString(R.string.goliath),
                // 13
                getString(R.string.shifter),
                // 14
                getString(R.string.wilden),
                // 15
                getString(R.string.githzerai),
                // 16
                getString(R.string.minotaur),
                // 17
                getString(R.string.shardmind),
                // 18
                getString(R.string.warforged),
                // 19
                getString(R.string.aasimar),
                // 20
                getString(R.string.aarakocra),
                // 21
                getString(R.string.kenku),
                // 22
                getString(R.string.lizardfolk),
                // 23
                getString(R.string.yuan_ti),
                // 24
                getString(R.string.orc),
                // 25
                getString(R.string.goblin),
                // 26
                getString(R.string.hobgoblin),
                // 27
                getString(R.string.bugbear),
                // 28
                getString(R.string.kobold),
                // 29
                getString(R.string.dragon)
        };

        // Массив выбора рассы Tolkien
        String[] tolkienRuss = {
                // 0
                getString(R.string.human),
                // 1
                getString(R.string.elf),
                // 2
                getString(R.string.dwarf),
                // 3
                getString(R.string.hobbit),
                // 4
                getString(R.string.ent),
                // 5
                getString(R.string.orc)
        };

        // Массив выбора рассы WarhammerFantasy
        String[] warhammerFRuss = {
                // 0
                getString(R.string.empire),
                // 1
                getString(R.string.bretonnia),
                // 2
                getString(R.string.kislev),
                // 3
                getString(R.string.tilea),
                // 4
                getString(R.string.estalia),
                // 5
                getString(R.string.norsca),
                // 6
                getString(R.string.wasteland),
                // 7
                getString(R.string.elf),
                // 8
                getString(R.string.dwarf),
                // 9
                getString(R.string.halfling),
                // 10
                getString(R.string.skaven),
                // 11
                getString(R.string.lizardmen),
                // 12
                getString(R.string.orc),
                // 13
                getString(R.string.ogre),
                // 14
                getString(R.string.goblin)
        };

        // Массив выбора рассы Warhammer40k
        String[] warhammerKRuss = {
                // 0
                getString(R.string.human),
                // 1
                getString(R.string.eldar),
                // 2
                getString(R.string.dark_eldar),
                // 3
                getString(R.string.orc),
                // 4
                getString(R.string.chaos),
                // 5
                getString(R.string.tau),
                // 6
                getString(R.string.necron)
        };

        // Массив выбора рассы Pathfinder
        String[] pathfinderRuss = {
                // 0
                getString(R.string.human),
                // 1
                getString(R.string.elf),
                // 2
                getString(R.string.dwarf),
                // 3
                getString(R.string.halfling),
                // 4
                getString(R.string.gnome),
                // 5
                getString(R.string.half_elf),
                // 6
                getString(R.string.half_orc),
                // 7
                getString(R.string.kitsune),
                // 8
                getString(R.string.tiefling),
                // 9
                getString(R.string.aasimar),
                // 10
                getString(R.string.drow),
                // 11
                getString(R.string.oread),
                // 12
                getString(R.string.sylph),
                // 13
                getString(R.string.undine),
                // 14
                getString(R.string.orc),
                // 15
                getString(R.string.goblin),
                // 16
                getString(R.string.kobold)
        };

        // Массив выбора рассы StarFinder
        String[] starfinderRuss = {
                // 0
                getString(R.string.human),
                // 1
                getString(R.string.android),
                // 2
                getString(R.string.kasatha),
                // 3
                getString(R.string.lashunta),
                // 4
                getString(R.string.shirren),
                // 5
                getString(R.string.vesk),
                // 6
                getString(R.string.ysoki)
        };

        // Массив выбора рассы Elder Scrolls
        String[] elderScrollsRuss = {
                // 0
                getString(R.string.nord),
                // 1
                getString(R.string.breton),
                // 2
                getString(R.string.imperial),
                // 3
                getString(R.string.redguard),
                // 4
                getString(R.string.altmer),
                // 5
                getString(R.string.bosmer),
                // 6
                getString(R.string.dunmer),
                // 7
                getString(R.string.khajiit),
                // 8
                getString(R.string.argonian),
                // 9
                getString(R.string.orc),
                // 10
                getString(R.string.dragon)
        };

        // Массив выбора рассы WoW
        String[] wowRuss = {
                // 0
                getString(R.string.human),
                // 1
                getString(R.string.blood_elf),
                // 2
                getString(R.string.night_elf),
                // 3
                getString(R.string.dwarf),
                // 4
                getString(R.string.orc),
                // 5
                getString(R.string.gnome),
                // 6
                getString(R.string.worgen),
                // 7
                getString(R.string.troll),
                // 8
                getString(R.string.tauren),
                // 9
                getString(R.string.goblin),
                // 10
                getString(R.string.draenei),
                // 11
                getString(R.string.undead),
                // 12
                getString(R.string.pandaren),
                // 13
                getString(R.string.vulpera)
        };

        // Массив выбора рассы OtherUniversal
        String[] otherRuss = {
                // 0
                getString(R.string.demon),
                // 1
                getString(R.string.angel),
                // 2
                getString(R.string.legend),
                // 3
                getString(R.string.dark_vampire)
        };

        // Массив выбора рассы Places
        String[] placesRuss = {
                // 0
                getString(R.string.tavern_inn),
                // 1
                getString(R.string.guild_organization),
                // 2
                getString(R.string.castle),
                // 3
                getString(R.string.village_town),
                // 4
                getString(R.string.kingdom),
                // 5
                getString(R.string.forest),
                // 6
                getString(R.string.ship),
                // 7
                getString(R.string.universal_place)
        };

        // Массив выбора рассы Animals
        String[] animalsRuss = {
                // 0
                getString(R.string.horse),
                // 1
                getString(R.string.dog),
                // 2
                getString(R.string.wolf),
                // 3
                getString(R.string.cat),
                // 4
                getString(R.string.bird),
                // 5
                getString(R.string.deer),
                // 6
                getString(R.string.bear),
                // 7
                getString(R.string.rodent),
                // 8
                getString(R.string.reptile),
                // 9
                getString(R.string.insect)
        };

        // Массив выбора рассы Humans
        String[] humansRuss = {
                // 0
                getString(R.string.usa),
                // 1
                getString(R.string.england),
                // 2
                getString(R.string.germany),
                // 3
                getString(R.string.france),
                // 4
                getString(R.string.italy),
                // 5
                getString(R.string.mexico),
                // 6
                getString(R.string.japan),
                // 7
                getString(R.string.china),
                // 8
                getString(R.string.korea),
                // 9
                getString(R.string.russia),
                // 10
                getString(R.string.scotland),
                // 11
                getString(R.string.ireland),
                // 12
                getString(R.string.sweden),
                // 13
                getString(R.string.norway),
                // 14
                getString(R.string.poland),
                // 15
                getString(R.string.greece),
                // 16
                getString(R.string.persia),
                // 17
                getString(R.string.india),
                // 18
                getString(R.string.africa),
                // 19
                getString(R.string.egypt),
                // 20
                getString(R.string.medieval_europe),
                // 21
                getString(R.string.roman_empire),
                // 22
                getString(R.string.early_slavs),
                // 23
                getString(R.string.arabs),
                // 24
                getString(R.string.native_americans),
                // 25
                getString(R.string.vikings),
                // 26
                getString(R.string.maya),
                // 27
                getString(R.string.aztec)
        };

        // Each array's order is the russ index used by generateName's inner switches, and
        // settingPosition follows the nameSetting order in onCreate. dndRuss is the default: case
        // 0 keeps it, and any index outside 0 to 11 leaves the switch with it unchanged.
        switch (settingPosition) {
            // DND
            case 0:
                break;
            // Tolkien
            case 1:
                // Reassigning the local dndRuss selects the array handed to the adapter. All
                // twelve arrays are still built, with their getString calls, on every call.
                dndRuss = tolkienRuss;
                break;
            // WarhammerFantasy
            case 2:
                dndRuss = warhammerFRuss;
                break;
            // Warhammer40k
            case 3:
                dndRuss = warhammerKRuss;
                break;
            // Pathfinder
            case 4:
                dndRuss = pathfinderRuss;
                break;
            // StarFinder
            case 5:
                dndRuss = starfinderRuss;
                break;
            // ElderScrolls
            case 6:
                dndRuss = elderScrollsRuss;
                break;
            // WoW
            case 7:
                dndRuss = wowRuss;
                break;
            // OtherUniversal
            case 8:
                dndRuss = otherRuss;
                break;
            // Places
            case 9:
                dndRuss = placesRuss;
                break;
            // Animals
            case 10:
                dndRuss = animalsRuss;
                break;
            // Humans
            case 11:
                dndRuss = humansRuss;
                break;
        }

        // Адаптер для выбора рассы
        NameGenRussAdapter nameGenRussAdapter = new NameGenRussAdapter(GenerateNameActivity.this, R.layout.spinner_russ,
                R.layout.spinner_russ_dropdown, currentSetting, dndRuss);
        // A new adapter resets the russ spinner, and its callback then runs against the new list.
        // currentSetting is handed to the adapter as it is at call time.
        russSpinner.setAdapter(nameGenRussAdapter);
    }

    /**
     * Method for printing generated name
     * @param printPosition generated name position in the generated name list
     */
    private void printName(int printPosition) {

        // Управление прозрачностью кнопки
        if (printPosition == (generatedNamesList.size() - 1)) {
            // An alpha of 0.4 marks an end of the history. The button stays clickable, and its
            // listener checks the position instead. With a single entry, both buttons are dimmed.
            nextNameButton.setAlpha(0.4f);
        } else {
            nextNameButton.setAlpha(1.0f);
        }
        if (printPosition == 0) {
            previousNameButton.setAlpha(0.4f);
        } else {
            previousNameButton.setAlpha(1.0f);
        }
        // Вывод имени
        Name name = generatedNamesList.get(printPosition);
        String nameField_Text = "";
        // A non-null right part means a two-part name. It is joined as left, space, right, and the
        // lock buttons appear. Example: left "Tor", space "-" and right "Vik" display as
        // "Tor-Vik". A one-part name shows only its left part and hides both locks.
        if (name.getNameRight() != null) {
            nameField_Text = name.getNameLeft() + name.getNameSpace() + name.getNameRight();
            lockButtonsShow(true);
        } else {
            nameField_Text = name.getNameLeft();
            lockButtonsShow(false);
        }

        nameField.setText(nameField_Text);

        // The description shows when either meaning exists. When both exist they are joined with
        // the meaning separator; otherwise the one that is non-null is used alone.
        if (name.getNameMeaningLeft() != null || name.getNameMeaningRight() != null) {
            String descriptionField_Text;
            if (name.getNameMeaningLeft() != null && name.getNameMeaningRight() != null) {
                descriptionField_Text = name.getNameMeaningLeft() + name.getNameMeaningSpace() + name.getNameMeaningRight();
            } else {
                if (name.getNameMeaningLeft() != null) {
                    descriptionField_Text = name.getNameMeaningLeft();
                } else {
                    descriptionField_Text = name.getNameMeaningRight();
                }
            }
            descriptionField.setText(descriptionField_Text);
            descriptionField.setVisibility(View.VISIBLE);
        } else {
            // Cleared and hidden, so the OK button sends an empty description for this entry.
            descriptionField.setText("");
            descriptionField.setVisibility(View.GONE);
        }

        // Info button visibility follows the entry, so the info dialog can be opened only for
        // entries that have info text.
        if (name.getNameInfo() == null) {
            infoButton.setVisibility(View.GONE);
        } else {
            infoButton.setVisibility(View.VISIBLE);
        }
    }

    // Метод управления кнопками замков
    private void lockButtonsShow(boolean whatToDo) {
        // true shows both locks and false hides both; they are never shown one at a time.
        if (whatToDo) {
            lockButtonLeft.setVisibility(View.VISIBLE);
            lockButtonRight.setVisibility(View.VISIBLE);
        } else {
            lockButtonLeft.setVisibility(View.GONE);
            lockButtonRight.setVisibility(View.GONE);
        }
    }

    // Метод управления кнопками пола
    private void sexSelectorState(byte sexModifier) {
        // Only the buttons and sexButtonState change here; the name on screen is not regenerated.
        switch (sexModifier) {
            // Настройка мужского и женского пола
            case SEX_MOD_FM:
                sexUnisexButton.setVisibility(View.GONE);
                sexMaleButton.setVisibility(View.VISIBLE);
                sexFemaleButton.setVisibility(View.VISIBLE);
                // Keeps an earlier male or female choice when moving between FM entries. Arriving
                // from "unisex" or "none" falls back to male.
                if (!sexButtonState.equals("male") && !sexButtonState.equals("female")) {
                    activateSexButton("male");
                }
                break;
            // Настройка только мужского пола
            case SEX_MOD_M:
                sexFemaleButton.setVisibility(View.GONE);
                sexUnisexButton.setVisibility(View.GONE);
                sexMaleButton.setVisibility(View.VISIBLE);
                // Male-only forces the male state even if female was chosen before.
                activateSexButton("male");
                break;
            // Настройка только унисекса
            case SEX_MOD_UNISEX:
                sexMaleButton.setVisibility(View.GONE);
                sexFemaleButton.setVisibility(View.GONE);
                sexUnisexButton.setVisibility(View.VISIBLE);
                // Unisex and none set the text directly and leave the male and female images as
                // they were, since those buttons are hidden anyway.
                sexButtonState = "unisex";
                break;
            // Настройка без выбора пола
            case SEX_MOD_NONE:
                sexMaleButton.setVisibility(View.GONE);
                sexFemaleButton.setVisibility(View.GONE);
                sexUnisexButton.setVisibility(View.GONE);
                sexButtonState = "none";
                break;
        }
    }

    // Метод для активации кнопок пола
    private void activateSexButton(String sex) {
        // Any other value, such as "unisex" or "none" passed during restore, matches no case and
        // changes nothing.
        switch (sex) {
            case "male":
                sexMaleButton.setImageResource(R.drawable.button_male_on);
                sexFemaleButton.setImageResource(R.drawable.button_female_off);
                sexButtonState = "male";
                break;
            case "female":
                sexMaleButton.setImageResource(R.drawable.button_male_off);
                sexFemaleButton.setImageResource(R.drawable.button_female_on);
                sexButtonState = "female";
                break;
        }
    }

    /**
     * setting
     * 0 - DND
     * 1 - Tolkien
     * 2 - Warhammer Fantasy
     * 3 - Warhammer 40k
     * 4 - Pathfinder
     * 5 - StarFinder
     * 6 - The Elder Scrolls
     * 7 - World of Warcraft
     * 8 - Other Universal
     * 9 - Places
     * 10 - Animals
     * 11 - Humans
     * @param setting Setting for name generating
     * russ DND
     * 0 - Human
     * 1 - Elf
     * 2 - Dwarf
     * 3 - Halfling
     * 4 - Gnome
     * 5 - Half-Elf
     * 6 - Half-Orc
     * 7 - Eladrin
     * 8 - Drow
     * 9 - Tiefling
     * 10 - Dragonborn
     * 11 - Deva
     * 12 - Goliath
     * 13 - Shifter
     * 14 - Wilden
     * 15 - Githzerai
     * 16 - Minotaur
     * 17 - Shardmind
     * 18 - Warforged
     * 19 - Aasimar
     * 20 - Aarakocra
     * 21 - Kenku
     * 22 - Lizardfolk
     * 23 - Yuan-Ti
     * 24 - Orc
     * 25 - Goblin
     * 26 - Hobgoblin
     * 27 - Bugbear
     * 28 - Kobold
     * 29 - Dragon
     * russ Tolkien
     * 0 - Human
     * 1 - Elf
     * 2 - Dwarf
     * 3 - Hobbit
     * 4 - Ent
     * 5 - Orc
     * russ WarhammerFantasy
     * 0 - Empire (Humans)
     * 1 - Bretonnia (Humans)
     * 2 - Kislev (Humans)
     * 3 - Tilea (Humans)
     * 4 - Estalia (Humans)
     * 5 - Norsca (Norsmen)
     * 6 - Wasteland (Humans)
     * 7 - Elf
     * 8 - Dwarf
     * 9 - Halfling
     * 10 - Skaven (Skaven)
     * 11 - Lizardmen
     * 12 - Orc (Greenskins)
     * 13 - Ogre (Greenskins)
     * 14 - Goblin (Greenskins)
     * russ Warhammer40k
     * 0 - Human
     * 1 - Eldar
     * 2 - Dark Eldar
     * 3 - Orc
     * 4 - Chaos
     * 5 - Tau
     * 6 - Necron
     * russ Pathfinder
     * 0 - Human
     * 1 - Elf
     * 2 - Dwarf
     * 3 - Halfling
     * 4 - Gnome
     * 5 - Half-Elf
     * 6 - Half-Orc
     * 7 - Kitsune
     * 8 - Tiefling
     * 9 - Aasimar
     * 10 - Drow
     * 11 - Oread
     * 12 - Sylph
     * 13 - Undine
     * 14 - Orc
     * 15 - Goblin
     * 16 - Kobold
     * russ StarFinder
     * 0 - Human
     * 1 - Android
     * 2 - Kasatha
     * 3 - Lashunta
     * 4 - Shirren
     * 5 - Vesk
     * 6 - Ysoki
     * russ ElderScrolls
     * 0 - Nord
     * 1 - Breton
     * 2 - Imperial
     * 3 - Redguard
     * 4 - Altmer
     * 5 - Bosmer
     * 6 - Dunmer
     * 7 - Khajiit
     * 8 - Argonian
     * 9 - Orc
     * 10 - Dragon
     * russ WoW
     * 0 - Human
     * 1 - Blood Elf
     * 2 - Night Elf
     * 3 - Dwarf
     * 4 - Orc
     * 5 - Gnome
     * 6 - Worgen
     * 7 - Troll
     * 8 - Tauren
     * 9 - Goblin
     * 10 - Draenei
     * 11 - Undead
     * 12 - Pandaren
     * 13 - Vulpera
     * russ OtherUniversal
     * 0 - Demon
     * 1 - Angel
     * 2 - Legend
     * 3 - Dark Vampire
     * russ Places
     * 0 - Tavern
     * 1 - Guild / Organization
     * 2 - Castle
     * 3 - Village / Town
     * 4 - Kingdom
     * 5 - Forest
     * 6 - Ship
     * 7 - Universal Place
     * russ Animals
     * 0 - Horse
     * 1 - Dog
     * 2 - Wolf
     * 3 - Cat
     * 4 - Bird
     * 5 - Deer
     * 6 - Bear
     * 7 - Rodent
     * 8 - Reptile
     * 9 - Insect
     * russ Humans
     * 0 - USA
     * 1 - England
     * 2 - Germany
     * 3 - France
     * 4 - Italy
     * 5 - Mexico
     * 6 - Japanese
     * 7 - Chinese
     * 8 - Korean
     * 9 - Russian
     * 10 - Scottish
     * 11 - Irish
     * 12 - Swedish
     * 13 - Norwegian
     * 14 - Polish
     * 15 - Greek
     * 16 - Persian
     * 17 - Indian
     * 18 - African
     * 19 - Egyptian
     * 20 - Medieval Europe
     * 21 - Roman Empire
     * 22 - Early Slavs
     * 23 - Arabs
     * 24 - Native Americans
     * 25 - Vikings
     * 26 - Maya
     * 27 - Aztec
     * @param russ - Нужно передавать именно number
     */
    private void generateName(int setting, int russ) {
        // Запоминаем выбранную настройку и расу
        lastSettingPosition = settingSpinner.getSelectedItemPosition();
        // The setting and russ arguments carry the same positions. The spinners are read here so
        // that the static record matches what is actually selected.
        lastRussPosition = russSpinner.getSelectedItemPosition();
        // A hidden options spinner means there is no sub-option. It is recorded as the sentinel,
        // so the options restore rule skips it next time.
        if (optionsSpinner.getVisibility() == View.VISIBLE) {
            lastOptionPosition = optionsSpinner.getSelectedItemPosition();
        } else {
            lastOptionPosition = NO_SELECTED_POSITION;
        }

        // once something has been generated, the spinners no longer restore the saved selection
        needRestore = false;

        // Restoring applies only when the spinners have landed on exactly the saved setting, russ
        // and option. Any difference drops the saved history, and a fresh name is generated below.
        if (restoringState && (_lastSettingPosition != lastSettingPosition || _lastRussPosition != lastRussPosition
                || _lastOptionPosition != lastOptionPosition)) {
            restoringState = false;
        }

        // if we load from saved data when onRestoreInstanceState =)
        if (restoringState) {
            // Restore branch: reshow the saved entry instead of generating. restoringState stays
            // true afterwards, so further calls at the same positions take this branch again until
            // the generate button clears it.
            activateSexButton(sexButtonState);
            generatedNamesList = _generatedNamesList;
            // printName indexes the saved list with the saved position.
            printName(generatedNamesListPosition);

            // At most one saved lock is applied, and left is checked first. This matches the rule
            // that only one lock is on at a time.
            if (_leftNameLocked) {
                leftNameLocked = true;
                rightNameLocked = false;
                lockButtonLeft.setImageResource(R.drawable.button_lock_on);
            } else if (_rightNameLocked) {
                rightNameLocked = true;
                leftNameLocked = false;
                lockButtonRight.setImageResource(R.drawable.button_lock_on);
            }

            // Returning here adds no entry, so the history is exactly the saved one.
            return;
        }

        // Stays null when no case matches, including an entry with options whose selectedOption
        // equals none of its labels. The null check at the end then shows an error toast.
        Name name = null;

        // Dispatch by setting index, then by russ index; both must follow the arrays in onCreate
        // and setRussList. Generators differ in arguments: some take the sex text, some nothing,
        // and a few also take this activity or the selected option.
        switch (setting) {
            // DND rasses
            case 0:
                switch (russ) {
                    // Human
                    case 0:
                        name = Human.getName(sexButtonState);
                        break;
                    // Elf
                    case 1:
                        // Entries with options choose their generator by comparing selectedOption
                        // with the same string resources used to build the options table.
                        if (selectedOption.equals(getString(R.string.elf_common))) {
                            name = Elf.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.elf_alt))) {
                            name = ElfAlternative.getName(sexButtonState);
                        }
                        break;
                    // Dwarf
                    case 2:
                        if (selectedOption.equals(getString(R.string.dwarf_common))) {
                            name = Dwarf.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.dwarf_alt))) {
                            name = DwarfAlternative.getName(sexButtonState);
                        }
                        break;
                    // Halfling
                    case 3:
                        name = Halfling.getName(sexButtonState);
                        break;
                    // Gnome
                    case 4:
                        name = Gnome.getName(sexButtonState);
                        break;
                    // Half-Elf
                    case 5:
                        // Half-elf and half-orc hand the option label to the generator, together
                        // with the activity, instead of branching here.
                        name = HalfElf.getName(GenerateNameActivity.this, sexButtonState, selectedOption);
                        break;
                    // Half-Orc
                    case 6:
                        name = HalfOrc.getName(GenerateNameActivity.this, sexButtonState, selectedOption);
                        break;
                    // Eladrin
                    case 7:
                        // Index 7 reuses the same Elf generator as index 1's common option.
                        name = Elf.getName(sexButtonState);
                        break;
                    // Drow
                    case 8:
                        if (selectedOption.equals(getString(R.string.drow_common))) {
                            name = Drow.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.drow_alt))) {
                            name = DrowAlternative.getName(sexButtonState);
                        }
                        break;
                    // Tiefling
                    case 9:
                        name = Tiefling.getName(sexButtonState);
                        break;
                    // Dragonborn
                    case 10:
                        // The argument order differs here: sex first, then the activity.
                        name = Dragonborn.getName(sexButtonState, GenerateNameActivity.this);
                        break;
                    // Deva
                    case 11:
                        name = Deva.getName(sexButtonState);
                        break;
                    // Goliath
                    case 12:
                        name = Goliath.getName(sexButtonState);
                        break;
                    // Shifter
                    case 13:
                        name = Shifter.getName(sexButtonState);
                        break;
                    // Wilden
                    case 14:
                        name = Wilden.getName(sexButtonState);
                        break;
                    // Gith
                    case 15:
                        name = Gith.getName(sexButtonState);
                        break;
                    // Minotaur
                    case 16:
                        name = Minotaur.getName(sexButtonState);
                        break;
                    // Shardmind
                    case 17:
                        // Unisex entries call generators without the sex text, matching
                        // sexSelectorState setting "unisex" for them in the russ callback.
                        name = Shardmind.getName();
                        break;
                    // Warforged
                    case 18:
                        name = Warforged.getName();
                        break;
                    // Aasimar
                    case 19:
                        name = Aasimar.getName(sexButtonState);
                        break;
                    // Aarakocra
                    case 20:
                        name = Aarakocra.getName();
                        break;
                    // Kenku
                    case 21:
                        name = Kenku.getName();
                        break;
                    // Lizardfolk
                    case 22:
                        name = Lizardfolk.getName();
                        break;
                    // Yuan-Ti
                    case 23:
                        name = YuanTi.getName();
                        break;
                    // Orc
                    case 24:
                        name = Orc.getName(sexButtonState);
                        break;
                    // Goblin
                    case 25:
                        name = Goblin.getName(sexButtonState);
                        break;
                    // Hobgoblin
                    case 26:
                        // The male-only entries hobgoblin and bugbear also take no sex argument.
                        name = Hobgoblin.getName();
                        break;
                    // Bugbear
                    case 27:
                        name = Bugbear.getName();
                        break;
                    // Kobold
                    case 28:
                        name = Kobold.getName(sexButtonState);
                        break;
                    // Dragon
                    case 29:
                        name = Dragon.getName(sexButtonState);
                        break;
                }
                break;

            // Tolkien rasses
            case 1:
                switch (russ) {
                    // Human
                    case 0:
                        // Fully qualified because the imports bind Human, Elf, Dwarf and Orc to
                        // other packages. The same pattern recurs in later settings.
                        name = com.velvetro.rpgnotes.names.tolkien.Human.getName(sexButtonState);
                        break;
                    // Elf
                    case 1:
                        name = com.velvetro.rpgnotes.names.tolkien.Elf.getName(sexButtonState);
                        break;
                    // Dwarf
                    case 2:
                        name = com.velvetro.rpgnotes.names.tolkien.Dwarf.getName();
                        break;
                    // Hobbit
                    case 3:
                        name = Hobbit.getName(sexButtonState);
                        break;
                    // Ent
                    case 4:
                        name = Ent.getName();
                        break;
                    // Orc
                    case 5:
                        name = com.velvetro.rpgnotes.names.tolkien.Orc.getName();
                        break;
                }
                break;

            // Warhammer Fantasy
            case 2:
                switch (russ) {
                    // Empire
                    case 0:
                        name = Empire.getName(sexButtonState);
                        break;
                    // Bretonnia
                    case 1:
                        name = Bretonnia.getName(sexButtonState);
                        break;
                    // Kislev
                    case 2:
                        name = Kislev.getName(sexButtonState);
                        break;
                    // Tilea
                    case 3:
                        name = Tilea.getName(sexButtonState);
                        break;
                    // Estalia
                    case 4:
                        name = Estalia.getName(sexButtonState);
                        break;
                    // Norsca
                    case 5:
                        name = Norsca.getName(sexButtonState);
                        break;
                    // Wasteland
                    case 6:
                        name = Wasteland.getName(sexButtonState);
                        break;
                    // Elf
                    case 7:
                        if (selectedOption.equals(getString(R.string.elf_common))) {
                            // The elf and dwarf option labels here are the same resources used in
                            // setting 0, so the outer setting case, not the label, decides which
                            // generator runs.
                            name = com.velvetro.rpgnotes.names.warhammerFantasy.Elf.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.elf_alt))) {
                            name = com.velvetro.rpgnotes.names.warhammerFantasy.ElfAlternative.getName(sexButtonState);
                        }
                        break;
                    // Dwarf
                    case 8:
                        if (selectedOption.equals(getString(R.string.dwarf_common))) {
                            name = com.velvetro.rpgnotes.names.warhammerFantasy.Dwarf.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.dwarf_alt))) {
                            name = com.velvetro.rpgnotes.names.warhammerFantasy.DwarfAlternative.getName(sexButtonState);
                        }
                        break;
                    // Halfling
                    case 9:
                        if (selectedOption.equals(getString(R.string.halfling_common))) {
                            name = com.velvetro.rpgnotes.names.warhammerFantasy.Halfling.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.halfling_alt))) {
                            name = HalflingAlternative.getName(sexButtonState);
                        }
                        break;
                    // Skaven
                    case 10:
                        name = Skaven.getName(sexButtonState);
                        break;
                    // Lizardmen
                    case 11:
                        name = Lizardmen.getName();
                        break;
                    // Orc
                    case 12:
                        name = com.velvetro.rpgnotes.names.warhammerFantasy.Orc.getName();
                        break;
                    // Ogre
                    case 13:
                        name = Ogre.getName();
                        break;
                    // Goblin
                    case 14:
                        name = com.velvetro.rpgnotes.names.warhammerFantasy.Goblin.getName(sexButtonState);
                        break;
                }
                break;

            // Warhammer 40k
            case 3:
                switch (russ) {
                    // Human_v1/v2
                    case 0:
                        // Both human generators take the sex text; both ork generators below take
                        // none.
                        if (selectedOption.equals(getString(R.string.wh_40k_human_common))) {
                            name = Human_v1.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.wh_40k_human_alt))) {
                            name = Human_v2.getName(sexButtonState);
                        }
                        break;
                    // Eldar
                    case 1:
                            name = Eldar.getName(sexButtonState);
                        break;
                    // Dark Eldar
                    case 2:
                        name = DarkEldar.getName(sexButtonState);
                        break;
                    // Ork_v1/v2
                    case 3:
                        if (selectedOption.equals(getString(R.string.wh_40k_orc_common))) {
                            name = Ork_v1.getName();
                        } else if (selectedOption.equals(getString(R.string.wh_40k_orc_alt))) {
                            name = Ork_v2.getName();
                        }
                        break;
                    // Chaos
                    case 4:
                        name = Chaos.getName(sexButtonState);
                        break;
                    // Tau
                    case 5:
                        if (selectedOption.equals(getString(R.string.wh_40k_tau_short))) {
                            // The Tau options call separate short and full generators that take
                            // this activity rather than the sex.
                            name = Tau.getShortName(this);
                        } else if (selectedOption.equals(getString(R.string.wh_40k_tau_full))) {
                            name = Tau.getFullName(this);
                        }
                        break;
                    // Necron
                    case 6:
                        name = Necron.getName();
                        break;
                }
                break;

            // Pathfinder
            case 4:
                switch (russ) {
                    // Human
                    case 0:
                        // Twenty-one labels, each mapped to its own generator. Each must equal one
                        // row built in the russ callback, or the name stays null.
                        if (selectedOption.equals(getString(R.string.taldan))) {
                            name = HumanTaldan.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.chelaxian))) {
                            name = HumanChelaxian.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.garundi))) {
                            name = HumanGarundi.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.keleshite))) {
                            name = HumanKeleshite.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.kellid))) {
                            name = HumanKellid.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.shoanti))) {
                            name = HumanShoanti.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.ulfen))) {
                            name = HumanUlfen.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.varisian))) {
                            name = HumanVarisian.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.vudrani))) {
                            name = HumanVudrani.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.erutaki))) {
                            name = HumanErutaki.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.azlanti))) {
                            name = HumanAzlanti.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_dan))) {
                            name = HumanTianDan.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_dtang))) {
                            name = HumanTianDtang.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_hwan))) {
                            name = HumanTianHwan.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_la))) {
                            name = HumanTianLa.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_min))) {
                            name = HumanTianMin.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_shu))) {
                            name = HumanTianShu.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.tian_sing))) {
                            name = HumanTianSing.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.mwangi_bekyar))) {
                            name = HumanMwangiBekyar.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.mwangi_bonuwat_mauxi))) {
                            name = HumanMwangiBonuwatMauxi.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.mwangi_zenj))) {
                            name = HumanMwangiZenj.getName(sexButtonState);
                        }
                        break;
                    // Elf
                    case 1:
                        name = com.velvetro.rpgnotes.names.pathfinder.Elf.getName(sexButtonState);
                        break;
                    // Dwarf
                    case 2:
                        name = com.velvetro.rpgnotes.names.pathfinder.Dwarf.getName(sexButtonState);
                        break;
                    // Halfling
                    case 3:
                        name = com.velvetro.rpgnotes.names.pathfinder.Halfling.getName(sexButtonState);
                        break;
                    // Gnome
                    case 4:
                        name = com.velvetro.rpgnotes.names.pathfinder.Gnome.getName(sexButtonState);
                        break;
                    // Half-Elf
                    case 5:
                        name = com.velvetro.rpgnotes.names.pathfinder.HalfElf.getName(sexButtonState);
                        break;
                    // Half-Orc
                    case 6:
                        name = com.velvetro.rpgnotes.names.pathfinder.HalfOrc.getName(sexButtonState);
                        break;
                    // Kitsune
                    case 7:
                        name = Kitsune.getName(sexButtonState);
                        break;
                    // Tiefling
                    case 8:
                        name = com.velvetro.rpgnotes.names.pathfinder.Tiefling.getName(sexButtonState);
                        break;
                    // Aasimar
                    case 9:
                        name = com.velvetro.rpgnotes.names.pathfinder.Aasimar.getName(sexButtonState);
                        break;
                    // Drow
                    case 10:
                        name = com.velvetro.rpgnotes.names.pathfinder.Drow.getName(sexButtonState);
                        break;
                    // Oread
                    case 11:
                        name = Oread.getName(sexButtonState);
                        break;
                    // Sylph
                    case 12:
                        name = Sylph.getName(sexButtonState);
                        break;
                    // Undine
                    case 13:
                        name = Undine.getName(sexButtonState);
                        break;
                    // Orc
                    case 14:
                        name = com.velvetro.rpgnotes.names.pathfinder.Orc.getName(sexButtonState);
                        break;
                    // Goblin
                    case 15:
                        if (selectedOption.equals(getString(R.string.goblin_common))) {
                            name = com.velvetro.rpgnotes.names.pathfinder.Goblin.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.goblin_chieftain))) {
                            // The chieftain option is the one the options callback turns to
                            // unisex, so sexButtonState is "unisex" here.
                            name = Goblin_Chieftain.getName(sexButtonState);
                        }
                        break;
                    // Kobold
                    case 16:
                        name = com.velvetro.rpgnotes.names.pathfinder.Kobold.getName(sexButtonState);
                        break;
                }
                break;

            // StarFinder
            case 5:
                switch (russ) {
                    // Human
                    case 0:
                        name = com.velvetro.rpgnotes.names.starfinder.Human.getName(sexButtonState);
                        break;
                    // Android
                    case 1:
                        name = Android.getName();
                        break;
                    // Kasatha
                    case 2:
                        name = Kasatha.getName(sexButtonState);
                        break;
                    // Lashunta
                    case 3:
                        name = Lashunta.getName(sexButtonState);
                        break;
                    // Shirren
                    case 4:
                        name = Shirren.getName();
                        break;
                    // Vesk
                    case 5:
                        name = Vesk.getName();
                        break;
                    // Ysoki
                    case 6:
                        name = Ysoki.getName();
                        break;
                }
                break;

            // ElderScrolls
            case 6:
                switch (russ) {
                    // Nord
                    case 0:
                        name = Nord.getName(sexButtonState);
                        break;
                    // Breton
                    case 1:
                        name = Breton.getName(sexButtonState);
                        break;
                    // Imperial
                    case 2:
                        name = Imperial.getName(sexButtonState);
                        break;
                    // Redguadr
                    case 3:
                        name = Redguadr.getName(sexButtonState);
                        break;
                    // Altmer
                    case 4:
                        name = Altmer.getName(sexButtonState);
                        break;
                    // Bosmer
                    case 5:
                        name = Bosmer.getName(sexButtonState);
                        break;
                    // Dunmer
                    case 6:
                        name = Dunmer.getName(sexButtonState);
                        break;
                    // Khajiit
                    case 7:
                        name = Khajiit.getName(sexButtonState);
                        break;
                    // Argonian
                    case 8:
                        name = Argonian.getName(sexButtonState);
                        break;
                    // Orc
                    case 9:
                        name = com.velvetro.rpgnotes.names.tes.Orc.getName(sexButtonState);
                        break;
                    // Dragon
                    case 10:
                        // This Dragon takes no sex argument, unlike the setting 0 Dragon, which
                        // receives the sex text while shown in FM mode.
                        name = com.velvetro.rpgnotes.names.tes.Dragon.getName();
                        break;
                }
                break;

            // WoW
            case 7:
                switch (russ) {
                    // Human
                    case 0:
                        name = com.velvetro.rpgnotes.names.wow.Human.getName(sexButtonState);
                        break;
                    // BloodElf
                    case 1:
                        name = BloodElf.getName(sexButtonState);
                        break;
                    // NightElf and Nightborn
                    case 2:
                        // The two labels here are the same resources as the russ names, matching
                        // the option rows.
                        if (selectedOption.equals(getString(R.string.night_elf))) {
                            name = NightElf.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.nightborn))) {
                            name = Nightborne.getName(sexButtonState);
                        }
                        break;
                    // Dwarf
                    case 3:
                        name = com.velvetro.rpgnotes.names.wow.Dwarf.getName(sexButtonState);
                        break;
                    // Orc
                    case 4:
                        name = com.velvetro.rpgnotes.names.wow.Orc.getName(sexButtonState);
                        break;
                    // Gnome
                    case 5:
                        name = com.velvetro.rpgnotes.names.wow.Gnome.getName(sexButtonState);
                        break;
                    // Worgen
                    case 6:
                        name = Worgen.getName(sexButtonState);
                        break;
                    // Troll and ZandalariTroll
                    case 7:
                        if (selectedOption.equals(getString(R.string.troll))) {
                            name = Troll.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.zandalari_troll))) {
                            name = ZandalariTroll.getName(sexButtonState);
                        }
                        break;
                    // Tauren and HighmountainTauren
                    case 8:
                        if (selectedOption.equals(getString(R.string.tauren))) {
                            name = Tauren.getName(sexButtonState);
                        } else if (selectedOption.equals(getString(R.string.highmountain_tauren))) {
                            name = HighmountainTauren.getName(sexButtonState);
                        }
                        break;
                    // Goblin
                    case 9:
                        name = com.velvetro.rpgnotes.names.wow.Goblin.getName(sexButtonState);
                        break;
                    // Draenei
                    case 10:
                        name = Draenei.getName(sexButtonState);
                        break;
                    // Undead
                    case 11:
                        name = Undead.getName(sexButtonState);
                        break;
                    // Pandaren
                    case 12:
                        name = Pandaren.getName(sexButtonState);
                        break;
                    // Vulpera
                    case 13:
                        name = Vulpera.getName(sexButtonState);
                        break;
                }
                break;

            // Other
            case 8:
                switch (russ) {
                    // Demon
                    case 0:
                        name = Demon.getName();
                        break;
                    // Angels
                    case 1:
                        name = Angels.getName();
                        break;
                    // Legend
                    case 2:
                        name = Legend.getName();
                        break;
                    // Dark Vampire
                    case 3:
                        name = DarkVampire.getName(sexButtonState);
                        break;
                }
                break;

            // Places
            case 9:
                switch (russ) {
                    // Tavern / Inn
                    case 0:
                        name = Tavern.getName();
                        break;
                    // Guild / Organization
                    case 1:
                        // Places generators take no arguments; the option label only selects which
                        // generator runs.
                        if (selectedOption.equals(getString(R.string.guild_organization_v_1))) {
                            name = Guild_v1.getName();
                        } else if (selectedOption.equals(getString(R.string.guild_organization_v_2))) {
                            name = Guild_v2.getName();
                        } else if (selectedOption.equals(getString(R.string.guild_organization_v_3))) {
                            name = Guild_v3.getName();
                        }
                        break;
                    // Castle
                    case 2:
                        name = Castle.getName();
                        break;
                    // Village
                    case 3:
                        if (selectedOption.equals(getString(R.string.village_town_common))) {
                            name = Village.getName();
                        } else if (selectedOption.equals(getString(R.string.village_town_elven))) {
                            name = VillageElven.getName();
                        } else if (selectedOption.equals(getString(R.string.village_town_dwarven))) {
                            name = VillageDwarven.getName();
                        }
                        break;
                    // Kingdom
                    case 4:
                        name = Kingdom.getName();
                        break;
                    // Forest
                    case 5:
                        name = Forest.getName();
                        break;
                    // Ship
                    case 6:
                        if (selectedOption.equals(getString(R.string.ship_common))) {
                            name = Ship.getName();
                        } else if (selectedOption.equals(getString(R.string.ship_alt))) {
                            name = ShipAlternative.getName();
                        } else if (selectedOption.equals(getString(R.string.ship_spaceship))) {
                            name = Spaceship.getName();
                        }
                        break;
                    // Place
                    case 7:
                        name = Place.getName();
                        break;
                }
                break;

            // Animals
            case 10:
                switch (russ) {
                    // Horse
                    case 0:
                        name = Horse.getName(sexButtonState);
                        break;
                    // Dog
                    case 1:
                        name = Dog.getName(sexButtonState);
                        break;
                    // Wolf
                    case 2:
                        name = Wolf.getName(sexButtonState);
                        break;
                    // Cat
                    case 3:
                        name = Cat.getName(sexButtonState);
                        break;
                    // Bird
                    case 4:
                        name = Bird.getName(sexButtonState);
                        break;
                    // Deer
                    case 5:
                        name = Deer.getName(sexButtonState);
                        break;
                    // Bear
                    case 6:
                        name = Bear.getName(sexButtonState);
                        break;
                    // Rodent
                    case 7:
                        name = Rodent.getName(sexButtonState);
                        break;
                    // Reptile
                    case 8:
                        name = Reptile.getName(sexButtonState);
                        break;
                    // Insect
                    case 9:
                        name = Insect.getName(sexButtonState);
                        break;
                }
                break;

            // Humans
            case 11:
                switch (russ) {
                    // USA
                    case 0:
                        name = USA.getName(sexButtonState);
                        break;
                    // England
                    case 1:
                        name = England.getName(sexButtonState);
                        break;
                    // Germany
                    case 2:
                        name = Germany.getName(sexButtonState);
                        break;
                    // France
                    case 3:
                        name = France.getName(sexButtonState);
                        break;
                    // Italy
                    case 4:
                        name = Italy.getName(sexButtonState);
                        break;
                    // Mexico
                    case 5:
                        name = Mexico.getName(sexButtonState);
                        break;
                    // Japan
                    case 6:
                        // Japan, China and Korea pass the activity after the sex text.
                        name = Japan.getName(sexButtonState, GenerateNameActivity.this);
                        break;
                    // China
                    case 7:
                        name = China.getName(sexButtonState, GenerateNameActivity.this);
                        break;
                    // Korea
                    case 8:
                        name = Korea.getName(sexButtonState, GenerateNameActivity.this);
                        break;
                    // Russia
                    case 9:
                        name = Russia.getName(sexButtonState);
                        break;
                    // Scotland
                    case 10:
                        name = Scotland.getName(sexButtonState);
                        break;
                    // Ireland
                    case 11:
                        name = Ireland.getName(sexButtonState);
                        break;
                    // Sweden
                    case 12:
                        name = Sweden.getName(sexButtonState);
                        break;
                    // Norway
                    case 13:
                        name = Norway.getName(sexButtonState);
                        break;
                    // Poland
                    case 14:
                        name = Poland.getName(sexButtonState);
                        break;
                    // Greece
                    case 15:
                        name = Greece.getName(sexButtonState);
                        break;
                    // Persia
                    case 16:
                        name = Persia.getName(sexButtonState);
                        break;
                    // India
                    case 17:
                        name = India.getName(sexButtonState);
                        break;
                    // Africa
                    case 18:
                        name = Africa.getName(sexButtonState);
                        break;
                    // Egypt
                    case 19:
                        // Egypt receives the option label, modern or ancient, along with the
                        // activity and the sex text.
                        name = Egypt.getName(GenerateNameActivity.this, sexButtonState, selectedOption);
                        break;
                    // Medieval Europe
                    case 20:
                        name = MedievalEurope.getName(sexButtonState);
                        break;
                    // Roma
                    case 21:
                        // Roma takes the activity first and the sex text second.
                        name = Roma.getName(GenerateNameActivity.this, sexButtonState);
                        break;
                    // Early Slavs
                    case 22:
                        name = EarlySlavs.getName(sexButtonState);
                        break;
                    // Arabs
                    case 23:
                        name = Arabs.getName(sexButtonState);
                        break;
                    // Native Americans
                    case 24:
                        name = NativeAmerican.getName(sexButtonState);
                        break;
                    // Vikings
                    case 25:
                        name = Viking.getName(sexButtonState);
                        break;
                    // Maya
                    case 26:
                        name = Maya.getName(sexButtonState);
                        break;
                    // Aztec
                    case 27:
                        name = Aztec.getName(sexButtonState);
                        break;
                }
                break;
        }

        // A null name reaches the user only as a short error toast; the history and the screen
        // stay unchanged.
        if (name == null) {
            Toast.makeText(GenerateNameActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
        } else {
            // Проверяем активные замки
            String genName_1 = "";
            String genDesc_1 = "";
            String genName_2 = "";
            String genSpace = "";
            String genDesc_2 = "";
            String genDescSpace = "";

            // Lock merge: a locked part is copied from the entry on screen, not from the last one.
            // Example: in a history of 5 at position 2 with the left locked, new entry 5 takes its
            // left part and meaning from entry 2, while its right side is fresh.
            if (leftNameLocked) {
                genName_1 = generatedNamesList.get(generatedNamesListPosition).getNameLeft();
                genDesc_1 = generatedNamesList.get(generatedNamesListPosition).getNameMeaningLeft();
            } else {
                genName_1 = name.getNameLeft();
                genDesc_1 = name.getNameMeaningLeft();
            }
            // A locked right side also keeps its name and meaning separators, so printName joins
            // with the old space. An unlocked side takes all its parts from the new name, and the
            // info text always comes from the new name.
            if (rightNameLocked) {
                genName_2 = generatedNamesList.get(generatedNamesListPosition).getNameRight();
                genDesc_2 = generatedNamesList.get(generatedNamesListPosition).getNameMeaningRight();
                genSpace = generatedNamesList.get(generatedNamesListPosition).getNameSpace();
                genDescSpace = generatedNamesList.get(generatedNamesListPosition).getNameMeaningSpace();

            } else {
                genName_2 = name.getNameRight();
                genSpace = name.getNameSpace();
                genDesc_2 = name.getNameMeaningRight();
                genDescSpace = name.getNameMeaningSpace();
            }
            // Доп информация
            String genInfo = name.getNameInfo();


            // Инициализируем нашу генерацию
            Name generatedName = new Name(genName_1, genName_2, genSpace, genDesc_1, genDesc_2, genDescSpace, genInfo, sexButtonState);
            // Добавляем генерацию в список
            generatedNamesList.add(generatedName);
            // Вывод имени
            generatedNamesListPosition = generatedNamesList.size() - 1;

            // The merged Name has been appended with the current sex text, and the position moved
            // to its index. printName therefore shows the new last entry and dims the next button.
            printName(generatedNamesListPosition);
        }
    }

    @Override
    protected void onResume() {
        // showAds runs before super.onResume, with a new BillingTools each time.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pauses the AdView that Tools.getAdView finds in the container; a null result skips the
        // pause.
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        // Destroys the container's AdView before super, when getAdView returns one.
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
