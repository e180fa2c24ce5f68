/*
 * Lists the stored subject generators, lets the user select, reorder, add, edit and delete them,
 * and turns a chosen generator into a new named subject for one category. Generators are read
 * through DatabaseHelper and shown by SubjectGeneratorsAdapter, which is given this activity, the
 * helper and the selectedGenerators list. Whether any ids are selected decides which toolbar
 * buttons setToolbarMod shows. Reordering rewrites every generator's order priority in one
 * transaction, while adding and editing go through ManageContainerActivity and come back through
 * onActivityResult. showGenerateSubjectSelectDialog calls generateSubject to build a name from the
 * generator's keys, and OK stores it as a subject and returns its id to the caller. Selection,
 * toolbar mode, open dialogs and the pending generated text are saved and restored when the
 * activity is recreated.
 */
package com.velvetro.rpgnotes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.SubjectGeneratorsAdapter;
import com.velvetro.rpgnotes.data.Subject;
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
import com.velvetro.rpgnotes.names.dnd.DwarfAlternative;
import com.velvetro.rpgnotes.names.dnd.ElfAlternative;
import com.velvetro.rpgnotes.names.dnd.Gith;
import com.velvetro.rpgnotes.names.dnd.Goliath;
import com.velvetro.rpgnotes.names.dnd.HalfElf;
import com.velvetro.rpgnotes.names.dnd.HalfOrc;
import com.velvetro.rpgnotes.names.dnd.Halfling;
import com.velvetro.rpgnotes.names.dnd.Hobgoblin;
import com.velvetro.rpgnotes.names.dnd.Kenku;
import com.velvetro.rpgnotes.names.dnd.Kobold;
import com.velvetro.rpgnotes.names.dnd.Lizardfolk;
import com.velvetro.rpgnotes.names.dnd.Minotaur;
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
import com.velvetro.rpgnotes.names.tolkien.Elf;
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
import com.velvetro.rpgnotes.names.wow.Dwarf;
import com.velvetro.rpgnotes.names.wow.Gnome;
import com.velvetro.rpgnotes.names.wow.Goblin;
import com.velvetro.rpgnotes.names.wow.HighmountainTauren;
import com.velvetro.rpgnotes.names.wow.Human;
import com.velvetro.rpgnotes.names.wow.NightElf;
import com.velvetro.rpgnotes.names.wow.Nightborne;
import com.velvetro.rpgnotes.names.wow.Orc;
import com.velvetro.rpgnotes.names.wow.Pandaren;
import com.velvetro.rpgnotes.names.wow.Tauren;
import com.velvetro.rpgnotes.names.wow.Troll;
import com.velvetro.rpgnotes.names.wow.Undead;
import com.velvetro.rpgnotes.names.wow.Vulpera;
import com.velvetro.rpgnotes.names.wow.Worgen;
import com.velvetro.rpgnotes.names.wow.ZandalariTroll;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;
import java.util.Date;

/**
 * The result sent back to the launcher is RESULT_OK with extra_subject_id, set just before finish
 * when a subject is created. Its own launches of ManageContainerActivity use two request codes
 * from Const, and onActivityResult tells them apart.
 */
public class GenerateSubjectActivity extends AppCompatActivity {

    /**
     * Toolbar layout in use. Mode 1 shows only add; mode 2 shows edit, up, down, delete and
     * cancel; mode 3 is mode 2 without edit. In this file it changes only through setToolbarMod,
     * so the value saved in onSaveInstanceState matches the buttons on screen.
     */
    public short currentToolbarMod = 1;
    /**
     * Ids of the generators currently selected, given to the adapter when it is built. A non-empty
     * list means selection mode: back and cancel leave it instead of closing, and edit, up, down
     * and delete act on these ids. setToolbarMod(1) empties it.
     */
    public ArrayList<Integer> selectedGenerators = new ArrayList<>();

    private DatabaseHelper dbHelper;
    private SharedPreferences appPreferences;
    /**
     * Created once in setGeneratorsList; every later refresh calls updateData on this same
     * instance, so it must exist before any refresh path runs.
     */
    private SubjectGeneratorsAdapter generatorsAdapter;

    /**
     * Category the generated subject is stored under and the one whose existing subjects set its
     * priority; read from the launching intent, -1 when the extra is absent.
     */
    private int category_id;
    /**
     * Id of the generator whose result dialog is open, saved so that dialog can be rebuilt for the
     * same generator after recreation; the dismiss listener sets it to -1.
     */
    private int selectedGenerator_id;

    private RecyclerView generatorsList;
    private TextView noGeneratorsNote;

    private ImageButton tb_backButton, tb_addButton, tb_editButton, tb_cancelButton, tb_deleteButton, tb_upButton, tb_downButton, helpButton;

    /**
     * Flags read by onSaveInstanceState to know which dialog to reopen; each is set when its
     * dialog is shown and cleared by that dialog's dismiss listener. helpDialogGotItChecked
     * follows the help checkbox on every change so a half-finished tick survives rotation.
     */
    private boolean deleteGeneratorDialogActive;
    private boolean helpDialogActive, helpDialogGotItChecked;
    private boolean generateSubjectSelectDialogActive;

    /**
     * Latest text from generateSubject or from a restore. The OK button of the result dialog
     * stores exactly these values, and they are saved so a rebuilt dialog shows the same name
     * rather than a newly generated one.
     */
    private String generatedSubjectName, generatedSubjectDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generate_subject);

        // One helper for the whole activity; list loads, reorders, deletes and subject creation
        // all go through it.
        dbHelper = new DatabaseHelper(this);
        // Private preferences file; in this file only the showSubjectGeneratorHelp flag is read
        // and written.
        appPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        // A missing extra gives -1 and an error toast; the rest of onCreate still runs after it.
        category_id = getIntent().getIntExtra("extra_category_id", -1);
        if (category_id == -1) {
            Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
        }

        // All toolbar buttons are looked up and given the shared press animation before
        // setToolbarMod(1) runs, because that call sets their visibility and needs every one of
        // these fields assigned.
        tb_backButton = (ImageButton) findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);

        tb_addButton = (ImageButton) findViewById(R.id.tb_addButton);
        Tools.setButtonAnimation(this, tb_addButton);

        tb_editButton = (ImageButton) findViewById(R.id.tb_editButton);
        Tools.setButtonAnimation(this, tb_editButton);

        tb_upButton = (ImageButton) findViewById(R.id.tb_upButton);
        Tools.setButtonAnimation(this, tb_upButton);

        tb_downButton = (ImageButton) findViewById(R.id.tb_downButton);
        Tools.setButtonAnimation(this, tb_downButton);

        tb_deleteButton = (ImageButton) findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);

        tb_cancelButton = (ImageButton) findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);

        generatorsList = (RecyclerView) findViewById(R.id.generatorsList);
        // Vertical list; its adapter is attached only at the end of onCreate, once every other
        // view is ready.
        generatorsList.setLayoutManager(new LinearLayoutManager(this));

        noGeneratorsNote = (TextView) findViewById(R.id.noGeneratorsNote);
        // Minimum height equals one list row: icon size plus top and bottom padding. For example,
        // 48 + 2 × 8 = 64 pixels if the dimensions resolve to those values, so the empty note
        // fills the space of a single row.
        noGeneratorsNote.setMinHeight((int) (getResources().getDimension(R.dimen.container_item_icon_size) + getResources().getDimension(R.dimen.container_item_padding_TB) * 2));

        helpButton = (ImageButton) findViewById(R.id.helpButton);
        Tools.setButtonAnimation(this, helpButton);

        // Starts in default mode with an empty selection. onRestoreInstanceState runs after
        // onCreate and may then switch to the saved mode.
        setToolbarMod((short) 1);

        // The preference defaults to true, so the help button shows until the user ticks the
        // got-it box and confirms the help dialog.
        if (!appPreferences.getBoolean("showSubjectGeneratorHelp", true)) {
            helpButton.setVisibility(View.GONE);
        } else {
            helpButton.setVisibility(View.VISIBLE);
        }

        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed, so while something is selected this button only
                // leaves selection mode.
                onBackPressed();
            }
        });

        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GenerateSubjectActivity.this, ManageContainerActivity.class);
                // Mode 0 with no id opens the screen for creating a generator. Request code
                // ACTIVITY_REQUEST_CREATE_SUBJECT_GENERATOR must match the add branch in
                // onActivityResult.
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_SUBJECT_GENERATOR);
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_SUBJECT_GENERATOR);
            }
        });

        tb_editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GenerateSubjectActivity.this, ManageContainerActivity.class);
                // Mode 1 with the selected id opens the screen for editing that generator. Request
                // code ACTIVITY_REQUEST_EDIT_SUBJECT_GENERATOR must match the edit branch in
                // onActivityResult.
                intent.putExtra("extra_activity_mod", Const.MOD_EDIT);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_SUBJECT_GENERATOR);
                // Only the first selected id is sent, so the selection must hold at least one id
                // when this button is pressed; mode 2 is the only mode that shows it.
                intent.putExtra("extra_container_id", selectedGenerators.get(0));
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_EDIT_SUBJECT_GENERATOR);
            }
        });

        tb_upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves each selected generator one row toward the top, then rewrites every
                // priority. The write-back gives index 0 the largest value, so the order of
                // allGens after the swaps is the order that gets saved.
                SubjectGenerator[] allGens = dbHelper.getSubjectGenerators();
                // The selected generators are re-read by id so their current priorities can be
                // compared in the sort below.
                SubjectGenerator[] selectedGens = new SubjectGenerator[selectedGenerators.size()];
                for (int i = 0; i<selectedGenerators.size(); i++) {
                    selectedGens[i] = dbHelper.getSubjectGenerator(selectedGenerators.get(i));
                }
                // sort the selected generators by descending order priority
                for(int i=selectedGens.length-1; i>0; i--) {
                    // Bubble sort: each outer pass pushes the lowest priority to the end of the
                    // unsorted range, so the highest-priority selected generator is handled first.
                    for (int j=0; j<i; j++) {
                        if (selectedGens[j].getOrderPriority() < selectedGens[j+1].getOrderPriority()) {
                            SubjectGenerator oldSelectedGen = selectedGens[j];
                            selectedGens[j] = selectedGens[j+1];
                            selectedGens[j+1] = oldSelectedGen;
                        }
                    }
                }
                // preMovedID holds the id of the last selected generator that stayed where it was.
                // A later selected generator looks at it before swapping, and every swap resets it
                // to -1.
                int preMovedID = -1;
                for (int i = 0; i<selectedGens.length; i++) {
                    // A selected generator that already sits at index i stays put and becomes
                    // preMovedID; for i = 0 that is the top row. Example: allGens [A,B,C,D] with
                    // {A,C} selected. A equals allGens[0] and stays. C is found at y = 2, and
                    // allGens[3] is D, not A, so C swaps with B, giving [A,C,B,D].
                    if (selectedGens[i].getId() != allGens[i].getId()) {
                        for (int y=0; y<allGens.length; y++) {
                            if (allGens[y].getId() == selectedGens[i].getId()) {
                                // The swap happens when nothing is held, when the generator is in
                                // the last row, or when the row below is not the held one.
                                // Otherwise the generator stays and becomes preMovedID itself.
                                if (preMovedID == -1 || y == allGens.length-1 || allGens[y+1].getId() != preMovedID) {
                                    SubjectGenerator SubjectGen_to_move_up = allGens[y-1];
                                    allGens[y-1] = allGens[y];
                                    allGens[y] = SubjectGen_to_move_up;
                                    preMovedID = -1;
                                    break;
                                } else {
                                    preMovedID = selectedGens[i].getId();
                                    break;
                                }
                            }
                        }
                    } else {
                        preMovedID = selectedGens[i].getId();
                    }
                }

                // All priorities are written in one transaction so the new order is committed
                // together. Each priority is length − index, so with four generators index 0 gets
                // 4 and index 3 gets 1.
                dbHelper.getWritableDatabase().beginTransaction();
                for (int i = 0; i<allGens.length; i++) {
                    dbHelper.updateSubjectGeneratorOrderPriority(allGens[i].getId(), allGens.length - i);
                }
                dbHelper.getWritableDatabase().setTransactionSuccessful();
                dbHelper.getWritableDatabase().endTransaction();
                // Reloads the adapter data from the database; the selection and toolbar mode are
                // kept, so the same items can be moved again at once.
                updateGeneratorsList();
            }
        });

        tb_downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the up handler: selected generators are taken starting from the bottom,
                // and each one swaps with the row below.
                SubjectGenerator[] allGens = dbHelper.getSubjectGenerators();
                SubjectGenerator[] selectedGens = new SubjectGenerator[selectedGenerators.size()];
                for (int i = 0; i<selectedGenerators.size(); i++) {
                    selectedGens[i] = dbHelper.getSubjectGenerator(selectedGenerators.get(i));
                }
                // sort the selected generators by ascending order priority
                for(int i=selectedGens.length-1; i>0; i--) {
                    // Ascending sort: the lowest priority, the one nearest the bottom, comes
                    // first.
                    for (int j=0; j<i; j++) {
                        if (selectedGens[j].getOrderPriority() > selectedGens[j+1].getOrderPriority()) {
                            SubjectGenerator oldSelectedGen = selectedGens[j];
                            selectedGens[j] = selectedGens[j+1];
                            selectedGens[j+1] = oldSelectedGen;
                        }
                    }
                }
                // Same role as in the up handler: the id of the last selected generator that
                // stayed, reset to -1 after each swap.
                int preMovedID = -1;
                for (int i = 0; i<selectedGens.length; i++) {
                    // A selected generator in the last row stays and becomes preMovedID. Example:
                    // [A,B,C,D] with {C,D} selected. D is last and stays. C is found at y = 2, and
                    // allGens[3] is D, which equals preMovedID, so C stays too and the order is
                    // unchanged.
                    if (selectedGens[i].getId() != allGens[allGens.length-1].getId()) {
                        for (int y=0; y<allGens.length; y++) {
                            if (allGens[y].getId() == selectedGens[i].getId()) {
                                // With only {B} selected, preMovedID is -1, so B swaps with C and
                                // the result is [A,C,B,D].
                                if (preMovedID == -1 || y == allGens.length-1 || allGens[y+1].getId() != preMovedID) {
                                    SubjectGenerator SubjectGen_to_move_down = allGens[y+1];
                                    allGens[y+1] = allGens[y];
                                    allGens[y] = SubjectGen_to_move_down;
                                    preMovedID = -1;
                                    break;
                                } else {
                                    preMovedID = selectedGens[i].getId();
                                    break;
                                }
                            }
                        }
                    } else {
                        preMovedID = selectedGens[i].getId();
                    }
                }

                // Same write-back as the up handler: one transaction, each priority being length −
                // index.
                dbHelper.getWritableDatabase().beginTransaction();
                for (int i = 0; i<allGens.length; i++) {
                    dbHelper.updateSubjectGeneratorOrderPriority(allGens[i].getId(), allGens.length - i);
                }
                dbHelper.getWritableDatabase().setTransactionSuccessful();
                dbHelper.getWritableDatabase().endTransaction();
                updateGeneratorsList();
            }
        });

        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the positive button of the confirmation dialog.
                showDeleteGeneratorDialog();
            }
        });

        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 clears the selected ids, and the reload redraws the rows without their
                // selection state.
                setToolbarMod((short) 1);
                updateGeneratorsList();
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens with the box unticked; only a restore passes in a saved tick state.
                showHelpDialog(false);
            }
        });

        // The adapter is built last, over the current database list and the current selection
        // list; updateGeneratorsList does nothing until this has run.
        setGeneratorsList();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the selection, toolbar mode and any open dialog can be rebuilt; the result
        // dialog also needs its generator id and the exact text it was showing.
        outState.putIntegerArrayList("selectedGenerators", selectedGenerators);

        outState.putShort("currentToolbarMod", currentToolbarMod);

        outState.putBoolean("deleteGeneratorDialogActive", deleteGeneratorDialogActive);

        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);

        outState.putBoolean("generateSubjectSelectDialogActive", generateSubjectSelectDialogActive);

        outState.putString("generatedSubjectName", generatedSubjectName);
        outState.putString("generatedSubjectDescription", generatedSubjectDescription);
        outState.putInt("selectedGenerator_id", selectedGenerator_id);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, where setToolbarMod(1) has already emptied the list; the saved
        // ids are put back only when some were saved.
        if (savedInstanceState.getIntegerArrayList("selectedGenerators").size() > 0) {
            selectedGenerators.clear();
            selectedGenerators.addAll(savedInstanceState.getIntegerArrayList("selectedGenerators"));
        }

        // Restores button visibility. A saved mode of 1 empties the list again, which matches a
        // mode-1 screen with no selection.
        setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));

        if (savedInstanceState.getBoolean("deleteGeneratorDialogActive")) {
            // The rebuilt dialog takes its title from the restored selection count.
            showDeleteGeneratorDialog();
        }

        if (savedInstanceState.getBoolean("helpDialogActive")) {
            // Passes the saved tick so the checkbox looks as it did before recreation.
            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
        }

        if (savedInstanceState.getBoolean("generateSubjectSelectDialogActive")) {
            // Passing the saved name and description makes the dialog show the same result instead
            // of a freshly generated one.
            showGenerateSubjectSelectDialog(savedInstanceState.getInt("selectedGenerator_id"), savedInstanceState.getString("generatedSubjectName"), savedInstanceState.getString("generatedSubjectDescription"));
        }
    }

    /**
     * Builds the help dialog from a layout holding a got-it checkbox. gotItChecked sets the box's
     * first state, and each later change is copied into helpDialogGotItChecked so it can be saved.
     */
    private void showHelpDialog(boolean gotItChecked) {
        helpDialogActive = true;
        helpDialogGotItChecked = gotItChecked;

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.help_subject_generator, null);

        CheckBox checkBox = dialogView.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(helpDialogGotItChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                helpDialogGotItChecked = isChecked;
            }
        });

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The button is hidden and false is stored under showSubjectGeneratorHelp
                        // only when the dialog is confirmed with the box ticked, so onCreate keeps
                        // the button hidden on later launches. Cancelling or tapping outside
                        // changes nothing.
                        if (checkBox.isChecked()) {
                            helpButton.setVisibility(View.GONE);
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showSubjectGeneratorHelp", false);
                            editor.apply();
                        }
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reset so that a later save does not reopen the dialog or carry over a stale
                // tick.
                helpDialogActive = false;
                helpDialogGotItChecked = false;
            }
        }).setCancelable(true).create().show();
    }

    /**
     * Asks before deleting every selected generator. The title is the singular text for one id, or
     * the plural text plus the count otherwise; for example, 3 selected gives the plural title
     * followed by " (3)".
     */
    private void showDeleteGeneratorDialog() {
        String title;
        if (selectedGenerators.size() == 1) {
            title = getString(R.string.alert_delete_subject_generator_title);
        } else {
            title = getString(R.string.alert_delete_subject_generator_titles) + " (" + selectedGenerators.size() + ")";
        }

        deleteGeneratorDialogActive = true;

        // Cancelable, so back or an outside tap closes it without deleting; the dismiss listener
        // clears the flag in every case.
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletes each selected id in turn. Mode 1 then empties the selection, and the
                // list is reloaded without the deleted generators.
                for (int i = 0; i<selectedGenerators.size(); i++) {
                    dbHelper.deleteSubjectGenerator(selectedGenerators.get(i));
                }
                setToolbarMod((short) 1);
                updateGeneratorsList();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                deleteGeneratorDialogActive = false;
            }
        }).setCancelable(true).create().show();
    }

    /**
     * Stores the mode and sets which toolbar buttons are visible. Mode 1 also empties
     * selectedGenerators; modes 2 and 3 leave it alone. Any other value is stored but changes no
     * visibility, because the switch has no default case.
     */
    public void setToolbarMod(short mod) {
        currentToolbarMod = mod;
        switch (mod) {
            case 1:
                // default mod
                selectedGenerators.clear();
                tb_downButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.VISIBLE);
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                break;
            case 2:
                // show edit generator button
                tb_downButton.setVisibility(View.VISIBLE);
                tb_upButton.setVisibility(View.VISIBLE);
                tb_addButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                // hide edit generator button
                tb_downButton.setVisibility(View.VISIBLE);
                tb_upButton.setVisibility(View.VISIBLE);
                tb_addButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Creates the adapter over the generators now in the database and attaches it; onCreate calls
     * this once.
     */
    private void setGeneratorsList() {
        SubjectGenerator[] sgs = dbHelper.getSubjectGenerators();
        generatorsAdapter = new SubjectGeneratorsAdapter(this, sgs, dbHelper, selectedGenerators, noGeneratorsNote);
        generatorsList.setAdapter(generatorsAdapter);
    }

    /**
     * Feeds new data into the existing adapter instead of building a new one, and is skipped if
     * the adapter was never created.
     */
    private void updateGeneratorsList() {
        if (generatorsAdapter != null) {
            generatorsAdapter.updateData(dbHelper.getSubjectGenerators());
        }
    }

    @Override
    public void onBackPressed() {
        // With a selection, back only leaves selection mode and reloads the list; otherwise the
        // default back handling runs.
        if (selectedGenerators.size() > 0) {
            setToolbarMod((short) 1);
            updateGeneratorsList();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows one generated subject for the generator with the given id and lets the user keep it.
     * subjectName and subjectDescription are null for a new dialog; on restore they carry the text
     * that was shown before. The generate button can be pressed any number of times, and OK stores
     * whatever text is showing then.
     */
    public void showGenerateSubjectSelectDialog(final int selectedGeneratorID, String subjectName, String subjectDescription) {
        // create the view the user can interact with
        SubjectGenerator sg = dbHelper.getSubjectGenerator(selectedGeneratorID);

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.item_alert_generate_subject_select, null);

        ConstraintLayout subjectContainer = (ConstraintLayout) dialogView.findViewById(R.id.subjectContainer);
        final ImageView generateButton = (ImageView) dialogView.findViewById(R.id.generateButton);
        final ImageView icon = (ImageView) dialogView.findViewById(R.id.icon);
        final TextView name = (TextView) dialogView.findViewById(R.id.name);
        final TextView description = (TextView) dialogView.findViewById(R.id.description);

        Tools.setButtonAnimation(this, generateButton);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Regenerates into the same views and overwrites generatedSubjectName and
                // generatedSubjectDescription, which the OK button saves.
                generateSubject(sg, icon, name, description);
            }
        });

        // Same one-row minimum height as the empty-list note: icon size plus twice the vertical
        // padding.
        subjectContainer.setMinHeight((int) (getResources().getDimension(R.dimen.container_item_icon_size) + getResources().getDimension(R.dimen.container_item_padding_TB) * 2));

        Tools.setViewBackgroundToColorContainerToPreventBug(this, subjectContainer);

        // The icon and text colors come from the generator; the OK button copies these same values
        // onto the new subject.
        Tools.setContainerIcon(this, icon, sg, dbHelper);

        Tools.setTextColor(this, name, sg.getNameColor());
        Tools.setTextColor(this, description, sg.getDescriptionColor());

        // A fresh name is generated on every open. On restore it is overwritten just below by the
        // saved text, so the user sees the name they had before recreation.
        generateSubject(sg, icon, name, description);

        // Only the name is checked for null; a null or empty saved description hides the
        // description view.
        if (subjectName != null) {
            generatedSubjectName = subjectName;
            generatedSubjectDescription = subjectDescription;

            name.setText(generatedSubjectName);
            if (generatedSubjectDescription != null && generatedSubjectDescription.length() > 0) {
                description.setText(generatedSubjectDescription);
                description.setVisibility(View.VISIBLE);
            } else {
                description.setVisibility(View.GONE);
            }
        }

        // Set before the dialog is shown so that onSaveInstanceState records this dialog and its
        // generator.
        generateSubjectSelectDialogActive = true;
        selectedGenerator_id = selectedGeneratorID;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The new priority is the first returned subject's priority plus one, or 0
                        // when the category has no subjects. Example: if the first has priority 7,
                        // the new subject gets 8.
                        int new_orderPriority = 0;
                        Subject[] allSubjects = dbHelper.getSubjects(category_id, (short) 3);
                        if (allSubjects.length > 0) {
                            new_orderPriority = allSubjects[0].getOrderPriority() + 1;
                        }

                        // Creation time in milliseconds since the epoch, stored with the subject.
                        Date date = new Date();
                        // Stores the text now shown, with the generator's icon and colors copied
                        // onto the subject. The returned id goes back to the caller as
                        // extra_subject_id with RESULT_OK, and the activity then finishes.
                        int subject_id = dbHelper.createSubject(category_id, date.getTime(), generatedSubjectName, generatedSubjectDescription, sg.getIcon_id(), sg.getIconType(), sg.getIconColor(), sg.getNameColor(), sg.getDescriptionColor(), new_orderPriority);

                        Intent returnIntent = new Intent();
                        returnIntent.putExtra("extra_subject_id", subject_id);
                        setResult(RESULT_OK, returnIntent);
                        finish();
                    }
                }).setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Dismissing triggers the listener below, which clears the restore state.
                dialog.dismiss();
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Cleared so a later save does not reopen the dialog; -1 marks that no generator
                // is pending.
                generateSubjectSelectDialogActive = false;
                selectedGenerator_id = -1;
            }
        }).setCancelable(true).create().show();
    }

    /**
     * Picks a name class from the generator's keys and shows the result in the given views.
     * setting_id picks a group of cases, russ_id a case inside it, and option_id a variant where
     * one case has several. Some classes take the generator's sex, some take nothing, and some
     * also need this activity as a Context.
     */
    private void generateSubject(SubjectGenerator sg, ImageView icon, TextView name, TextView description) {
        // Only these four strings choose the lookup; the generator's icon and colors play no part
        // here.
        String sex = sg.getSex();
        String setting_id = sg.getSetting_id();
        String russ_id = sg.getRuss_id();
        String option_id = sg.getOption_id();

        // Stays null when no case matches the keys; that is reported at the end and nothing else
        // changes.
        Name subjectName = null;

        // A switch on a null String throws NullPointerException, so setting_id and russ_id must be
        // set, as must option_id in the branches that read it. Keys are compared exactly,
        // including case.
        switch (setting_id) {
            case "pathfinder":
                switch (russ_id) {
                    case "aasimar":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Aasimar.getName(sex);
                        break;
                    case "drow":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Drow.getName(sex);
                        break;
                    case "dwarf":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Dwarf.getName(sex);
                        break;
                    case "elf":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Elf.getName(sex);
                        break;
                    case "gnome":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Gnome.getName(sex);
                        break;
                    case "goblin":
                        // The variant is chosen by option_id; an option matching neither branch
                        // leaves the name null.
                        if (option_id.equals("goblin_common")) {
                            subjectName = com.velvetro.rpgnotes.names.pathfinder.Goblin.getName(sex);
                        } else if (option_id.equals("goblin_chieftain")) {
                            subjectName = Goblin_Chieftain.getName(sex);
                        }
                        break;
                    case "half_elf":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.HalfElf.getName(sex);
                        break;
                    case "half_orc":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.HalfOrc.getName(sex);
                        break;
                    case "halfling":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Halfling.getName(sex);
                        break;
                    case "human":
                        // The human case is split by option_id into regional lists. Each case
                        // calls a different class with the same sex argument, and an unlisted
                        // option leaves the name null.
                        switch (option_id) {
                            case "taldan":
                                subjectName = HumanTaldan.getName(sex);
                                break;
                            case "chelaxian":
                                subjectName = HumanChelaxian.getName(sex);
                                break;
                            case "garundi":
                                subjectName = HumanGarundi.getName(sex);
                                break;
                            case "keleshite":
                                subjectName = HumanKeleshite.getName(sex);
                                break;
                            case "kellid":
                                subjectName = HumanKellid.getName(sex);
                                break;
                            case "shoanti":
                                subjectName = HumanShoanti.getName(sex);
                                break;
                            case "ulfen":
                                subjectName = HumanUlfen.getName(sex);
                                break;
                            case "varisian":
                                subjectName = HumanVarisian.getName(sex);
                                break;
                            case "vudrani":
                                subjectName = HumanVudrani.getName(sex);
                                break;
                            case "erutaki":
                                subjectName = HumanErutaki.getName(sex);
                                break;
                            case "azlanti":
                                subjectName = HumanAzlanti.getName(sex);
                                break;
                            case "tian_dan":
                                subjectName = HumanTianDan.getName(sex);
                                break;
                            case "tian_dtang":
                                subjectName = HumanTianDtang.getName(sex);
                                break;
                            case "tian_hwan":
                                subjectName = HumanTianHwan.getName(sex);
                                break;
                            case "tian_la":
                                subjectName = HumanTianLa.getName(sex);
                                break;
                            case "tian_min":
                                subjectName = HumanTianMin.getName(sex);
                                break;
                            case "tian_shu":
                                subjectName = HumanTianShu.getName(sex);
                                break;
                            case "tian_sing":
                                subjectName = HumanTianSing.getName(sex);
                                break;
                            case "mwangi_bekyar":
                                subjectName = HumanMwangiBekyar.getName(sex);
                                break;
                            case "mwangi_bonuwat_mauxi":
                                subjectName = HumanMwangiBonuwatMauxi.getName(sex);
                                break;
                            case "mwangi_zenj":
                                subjectName = HumanMwangiZenj.getName(sex);
                                break;
                        }
                        break;
                    case "kitsune":
                        subjectName = Kitsune.getName(sex);
                        break;
                    case "kobold":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Kobold.getName(sex);
                        break;
                    case "orc":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Orc.getName(sex);
                        break;
                    case "oread":
                        subjectName = Oread.getName(sex);
                        break;
                    case "sylph":
                        subjectName = Sylph.getName(sex);
                        break;
                    case "tiefling":
                        subjectName = com.velvetro.rpgnotes.names.pathfinder.Tiefling.getName(sex);
                        break;
                    case "undine":
                        subjectName = Undine.getName(sex);
                        break;
                }
                break;
            case "starfinder":
                switch (russ_id) {
                    case "android":
                        // This class takes no sex argument, so sex does not affect the lookup; the
                        // Name is still rebuilt with the generator's sex further down.
                        subjectName = Android.getName();
                        break;
                    case "human":
                        subjectName = com.velvetro.rpgnotes.names.starfinder.Human.getName(sex);
                        break;
                    case "kasatha":
                        subjectName = Kasatha.getName(sex);
                        break;
                    case "lashunta":
                        subjectName = Lashunta.getName(sex);
                        break;
                    case "shirren":
                        subjectName = Shirren.getName();
                        break;
                    case "vesk":
                        subjectName = Vesk.getName();
                        break;
                    case "ysoki":
                        subjectName = Ysoki.getName();
                        break;
                }
                break;
            case "world_of_warcraft":
                switch (russ_id) {
                    case "blood_elf":
                        subjectName = BloodElf.getName(sex);
                        break;
                    case "draenei":
                        subjectName = Draenei.getName(sex);
                        break;
                    case "dwarf":
                        subjectName = Dwarf.getName(sex);
                        break;
                    case "gnome":
                        subjectName = Gnome.getName(sex);
                        break;
                    case "goblin":
                        subjectName = Goblin.getName(sex);
                        break;
                    case "human":
                        subjectName = Human.getName(sex);
                        break;
                    case "night_elf":
                        // One russ_id with two variants chosen by option_id; an option matching
                        // neither leaves the name null.
                        if (option_id.equals("night_elf")) {
                            subjectName = NightElf.getName(sex);
                        } else if (option_id.equals("nightborn")) {
                            subjectName = Nightborne.getName(sex);
                        }
                        break;
                    case "orc":
                        subjectName = Orc.getName(sex);
                        break;
                    case "pandaren":
                        subjectName = Pandaren.getName(sex);
                        break;
                    case "tauren":
                        if (option_id.equals("tauren")) {
                            subjectName = Tauren.getName(sex);
                        } else if (option_id.equals("highmountain_tauren")) {
                            subjectName = HighmountainTauren.getName(sex);
                        }
                        break;
                    case "troll":
                        if (option_id.equals("troll")) {
                            subjectName = Troll.getName(sex);
                        } else if (option_id.equals("zandalari_troll")) {
                            subjectName = ZandalariTroll.getName(sex);
                        }
                        break;
                    case "undead":
                        subjectName = Undead.getName(sex);
                        break;
                    case "vulpera":
                        subjectName = Vulpera.getName(sex);
                        break;
                    case "worgen":
                        subjectName = Worgen.getName(sex);
                        break;
                }
                break;
            case "humans":
                switch (russ_id) {
                    case "africa":
                        subjectName = Africa.getName(sex);
                        break;
                    case "arabs":
                        subjectName = Arabs.getName(sex);
                        break;
                    case "aztec":
                        subjectName = Aztec.getName(sex);
                        break;
                    case "china":
                        // Also passes this activity as the Context for the lookup.
                        subjectName = China.getName(sex, this);
                        break;
                    case "early_slavs":
                        subjectName = EarlySlavs.getName(sex);
                        break;
                    case "egypt":
                        // The era text comes from string resources and is passed to Egypt.getName;
                        // an unlisted option passes null.
                        String eraField = null;
                        switch (option_id) {
                            case "egypt_modern":
                                eraField = getString(R.string.egypt_modern);
                                break;
                            case "egypt_ancient":
                                eraField = getString(R.string.egypt_ancient);
                                break;
                        }
                        subjectName = Egypt.getName(this, sex, eraField);
                        break;
                    case "england":
                        subjectName = England.getName(sex);
                        break;
                    case "france":
                        subjectName = France.getName(sex);
                        break;
                    case "germany":
                        subjectName = Germany.getName(sex);
                        break;
                    case "greece":
                        subjectName = Greece.getName(sex);
                        break;
                    case "india":
                        subjectName = India.getName(sex);
                        break;
                    case "ireland":
                        subjectName = Ireland.getName(sex);
                        break;
                    case "italy":
                        subjectName = Italy.getName(sex);
                        break;
                    case "japan":
                        subjectName = Japan.getName(sex, this);
                        break;
                    case "korea":
                        subjectName = Korea.getName(sex, this);
                        break;
                    case "maya":
                        subjectName = Maya.getName(sex);
                        break;
                    case "medieval_europe":
                        subjectName = MedievalEurope.getName(sex);
                        break;
                    case "mexico":
                        subjectName = Mexico.getName(sex);
                        break;
                    case "native_americans":
                        subjectName = NativeAmerican.getName(sex);
                        break;
                    case "norway":
                        subjectName = Norway.getName(sex);
                        break;
                    case "persia":
                        subjectName = Persia.getName(sex);
                        break;
                    case "poland":
                        subjectName = Poland.getName(sex);
                        break;
                    case "roman_empire":
                        // Here the Context comes first, before sex.
                        subjectName = Roma.getName(this, sex);
                        break;
                    case "russia":
                        subjectName = Russia.getName(sex);
                        break;
                    case "scotland":
                        subjectName = Scotland.getName(sex);
                        break;
                    case "sweden":
                        subjectName = Sweden.getName(sex);
                        break;
                    case "usa":
                        subjectName = USA.getName(sex);
                        break;
                    case "vikings":
                        subjectName = Viking.getName(sex);
                        break;
                }
                break;
            case "tolkien":
                switch (russ_id) {
                    case "dwarf":
                        subjectName = com.velvetro.rpgnotes.names.tolkien.Dwarf.getName();
                        break;
                    case "elf":
                        subjectName = Elf.getName(sex);
                        break;
                    case "ent":
                        subjectName = Ent.getName();
                        break;
                    case "hobbit":
                        subjectName = Hobbit.getName(sex);
                        break;
                    case "human":
                        subjectName = com.velvetro.rpgnotes.names.tolkien.Human.getName(sex);
                        break;
                    case "orc":
                        subjectName = com.velvetro.rpgnotes.names.tolkien.Orc.getName();
                        break;
                }
                break;
            case "places":
                switch (russ_id) {
                    case "castle":
                        subjectName = Castle.getName();
                        break;
                    case "forest":
                        subjectName = Forest.getName();
                        break;
                    case "guild_organization":
                        // Three variant classes under one key, none of which takes sex; an unknown
                        // option leaves the name null.
                        if (option_id.equals("guild_organization_v_1")) {
                            subjectName = Guild_v1.getName();
                        } else if (option_id.equals("guild_organization_v_2")) {
                            subjectName = Guild_v2.getName();
                        } else if (option_id.equals("guild_organization_v_3")) {
                            subjectName = Guild_v3.getName();
                        }
                        break;
                    case "kingdom":
                        subjectName = Kingdom.getName();
                        break;
                    case "ship":
                        if (option_id.equals("ship_common")) {
                            subjectName = Ship.getName();
                        } else if (option_id.equals("ship_alt")) {
                            subjectName = ShipAlternative.getName();
                        } else if (option_id.equals("ship_spaceship")) {
                            subjectName = Spaceship.getName();
                        }
                        break;
                    case "tavern_inn":
                        subjectName = Tavern.getName();
                        break;
                    case "village_town":
                        if (option_id.equals("village_town_common")) {
                            subjectName = Village.getName();
                        } else if (option_id.equals("village_town_elven")) {
                            subjectName = VillageElven.getName();
                        } else if (option_id.equals("village_town_dwarven")) {
                            subjectName = VillageDwarven.getName();
                        }
                        break;
                    case "universal_place":
                        subjectName = Place.getName();
                        break;
                }
                break;
            case "animals":
                switch (russ_id) {
                    case "bear":
                        subjectName = Bear.getName(sex);
                        break;
                    case "bird":
                        subjectName = Bird.getName(sex);
                        break;
                    case "cat":
                        subjectName = Cat.getName(sex);
                        break;
                    case "deer":
                        subjectName = Deer.getName(sex);
                        break;
                    case "dog":
                        subjectName = Dog.getName(sex);
                        break;
                    case "horse":
                        subjectName = Horse.getName(sex);
                        break;
                    case "insect":
                        subjectName = Insect.getName(sex);
                        break;
                    case "reptile":
                        subjectName = Reptile.getName(sex);
                        break;
                    case "rodent":
                        subjectName = Rodent.getName(sex);
                        break;
                    case "wolf":
                        subjectName = Wolf.getName(sex);
                        break;
                }
                break;
            case "universal_other":
                switch (russ_id) {
                    case "demon":
                        subjectName = Demon.getName();
                        break;
                    case "angel":
                        subjectName = Angels.getName();
                        break;
                    case "dark_vampire":
                        subjectName = DarkVampire.getName(sex);
                        break;
                    case "legend":
                        subjectName = Legend.getName();
                        break;
                }
                break;
            case "warhammer_40k":
                switch (russ_id) {
                    case "chaos":
                        subjectName = Chaos.getName(sex);
                        break;
                    case "dark_eldar":
                        subjectName = DarkEldar.getName(sex);
                        break;
                    case "eldar":
                        subjectName = Eldar.getName(sex);
                        break;
                    case "human":
                        if (option_id.equals("wh_40k_human_common")) {
                            subjectName = Human_v1.getName(sex);
                        } else if (option_id.equals("wh_40k_human_alt")) {
                            subjectName = Human_v2.getName(sex);
                        }
                        break;
                    case "necron":
                        subjectName = Necron.getName();
                        break;
                    case "orc":
                        if (option_id.equals("wh_40k_orc_common")) {
                            subjectName = Ork_v1.getName();
                        } else if (option_id.equals("wh_40k_orc_alt")) {
                            subjectName = Ork_v2.getName();
                        }
                        break;
                    case "tau":
                        if (option_id.equals("wh_40k_tau_short")) {
                            // The short and full forms are two methods of one class, and both are
                            // given this activity as Context.
                            subjectName = Tau.getShortName(this);
                        } else if (option_id.equals("wh_40k_tau_full")) {
                            subjectName =  Tau.getFullName(this);
                        }
                        break;
                }
                break;
            case "dnd":
                switch (russ_id) {
                    case "aarakocra":
                        subjectName = Aarakocra.getName();
                        break;
                    case "aasimar":
                        subjectName = Aasimar.getName(sex);
                        break;
                    case "bugbear":
                        subjectName = Bugbear.getName();
                        break;
                    case "deva":
                        subjectName = Deva.getName(sex);
                        break;
                    case "dragon":
                        subjectName = Dragon.getName(sex);
                        break;
                    case "dragonborn":
                        subjectName = Dragonborn.getName(sex, this);
                        break;
                    case "drow":
                        if (option_id.equals("drow_common")) {
                            subjectName = Drow.getName(sex);
                        } else if (option_id.equals("drow_alt")) {
                            subjectName = DrowAlternative.getName(sex);
                        }
                        break;
                    case "dwarf":
                        if (option_id.equals("dwarf_common")) {
                            subjectName = com.velvetro.rpgnotes.names.dnd.Dwarf.getName(sex);
                        } else if (option_id.equals("dwarf_alt")) {
                            subjectName = DwarfAlternative.getName(sex);
                        }
                        break;
                    // Uses the same class as the common elf option below.
                    case "eladrin":
                        subjectName = com.velvetro.rpgnotes.names.dnd.Elf.getName(sex);
                        break;
                    case "elf":
                        if (option_id.equals("elf_common")) {
                            subjectName = com.velvetro.rpgnotes.names.dnd.Elf.getName(sex);
                        } else if (option_id.equals("elf_alt")) {
                            subjectName = ElfAlternative.getName(sex);
                        }
                        break;
                    case "gnome":
                        subjectName = com.velvetro.rpgnotes.names.dnd.Gnome.getName(sex);
                        break;
                    case "goblin":
                        subjectName = com.velvetro.rpgnotes.names.dnd.Goblin.getName(sex);
                        break;
                    case "goliath":
                        subjectName = Goliath.getName(sex);
                        break;
                    case "half_elf":
                        // The order text comes from string resources and is passed to
                        // HalfElf.getName with the Context and sex; an unlisted option passes
                        // null.
                        String order = null;
                        switch (option_id) {
                            case "half_elf_HH":
                                order = getString(R.string.half_elf_HH);
                                break;
                            case "half_elf_HE":
                                order = getString(R.string.half_elf_HE);
                                break;
                            case "half_elf_EH":
                                order = getString(R.string.half_elf_EH);
                                break;
                            case "half_elf_EE":
                                order = getString(R.string.half_elf_EE);
                                break;
                        }
                        subjectName = HalfElf.getName(this, sex, order);
                        break;
                    case "half_orc":
                        // Same pattern with two resource-backed values; an unlisted option passes
                        // null to HalfOrc.getName.
                        String direction = null;
                        switch (option_id) {
                            case "half_orc_HH":
                                direction = getString(R.string.half_orc_HH);
                                break;
                            case "half_orc_OH":
                                direction = getString(R.string.half_orc_OH);
                                break;
                        }
                        subjectName = HalfOrc.getName(this, sex, direction);
                        break;
                    case "halfling":
                        subjectName = Halfling.getName(sex);
                        break;
                    case "hobgoblin":
                        subjectName = Hobgoblin.getName();
                        break;
                    case "human":
                        subjectName = com.velvetro.rpgnotes.names.dnd.Human.getName(sex);
                        break;
                    case "kenku":
                        subjectName = Kenku.getName();
                        break;
                    case "kobold":
                        subjectName = Kobold.getName(sex);
                        break;
                    case "lizardfolk":
                        subjectName = Lizardfolk.getName();
                        break;
                    case "minotaur":
                        subjectName = Minotaur.getName(sex);
                        break;
                    case "orc":
                        subjectName = com.velvetro.rpgnotes.names.dnd.Orc.getName(sex);
                        break;
                    case "githzerai":
                        subjectName = Gith.getName(sex);
                        break;
                    case "shardmind":
                        subjectName = Shardmind.getName();
                        break;
                    case "shifter":
                        subjectName = Shifter.getName(sex);
                        break;
                    case "tiefling":
                        subjectName = Tiefling.getName(sex);
                        break;
                    case "warforged":
                        subjectName = Warforged.getName();
                        break;
                    case "wilden":
                        subjectName = Wilden.getName(sex);
                        break;
                    case "yuan_ti":
                        subjectName = YuanTi.getName();
                        break;
                }
                break;
            case "the_elder_scrolls":
                switch (russ_id) {
                    case "altmer":
                        subjectName = Altmer.getName(sex);
                        break;
                    case "argonian":
                        subjectName = Argonian.getName(sex);
                        break;
                    case "bosmer":
                        subjectName = Bosmer.getName(sex);
                        break;
                    case "breton":
                        subjectName = Breton.getName(sex);
                        break;
                    case "dragon":
                        subjectName = com.velvetro.rpgnotes.names.tes.Dragon.getName();
                        break;
                    case "dunmer":
                        subjectName = Dunmer.getName(sex);
                        break;
                    case "imperial":
                        subjectName = Imperial.getName(sex);
                        break;
                    case "khajiit":
                        subjectName = Khajiit.getName(sex);
                        break;
                    case "nord":
                        subjectName = Nord.getName(sex);
                        break;
                    case "orc":
                        subjectName = com.velvetro.rpgnotes.names.tes.Orc.getName(sex);
                        break;
                    case "redguard":
                        subjectName = Redguadr.getName(sex);
                        break;
                }
                break;
            case "warhammer_fantasy":
                switch (russ_id) {
                    case "bretonnia":
                        subjectName = Bretonnia.getName(sex);
                        break;
                    case "elf":
                        // Fully qualified because other imported classes share these simple names.
                        if (option_id.equals("elf_common")) {
                            subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.Elf.getName(sex);
                        } else if (option_id.equals("elf_alt")) {
                            subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.ElfAlternative.getName(sex);
                        }
                        break;
                    case "dwarf":
                        if (option_id.equals("dwarf_common")) {
                            subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.Dwarf.getName(sex);
                        } else if (option_id.equals("dwarf_alt")) {
                            subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.DwarfAlternative.getName(sex);
                        }
                        break;
                    case "empire":
                        subjectName = Empire.getName(sex);
                        break;
                    case "estalia":
                        subjectName = Estalia.getName(sex);
                        break;
                    case "goblin":
                        subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.Goblin.getName(sex);
                        break;
                    case "halfling":
                        if (option_id.equals("halfling_common")) {
                            subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.Halfling.getName(sex);
                        } else if (option_id.equals("halfling_alt")) {
                            subjectName = HalflingAlternative.getName(sex);
                        }
                        break;
                    case "kislev":
                        subjectName = Kislev.getName(sex);
                        break;
                    case "lizardmen":
                        subjectName = Lizardmen.getName();
                        break;
                    case "norsca":
                        subjectName = Norsca.getName(sex);
                        break;
                    case "ogre":
                        subjectName = Ogre.getName();
                        break;
                    case "orc":
                        subjectName = com.velvetro.rpgnotes.names.warhammerFantasy.Orc.getName();
                        break;
                    case "skaven":
                        subjectName = Skaven.getName(sex);
                        break;
                    case "tilea":
                        subjectName = Tilea.getName(sex);
                        break;
                    case "wasteland":
                        subjectName = Wasteland.getName(sex);
                        break;
                }
        }

        // On no match a long toast is shown and the method returns, so the views and the generated
        // fields keep their previous values.
        if (subjectName == null) {
            Toast.makeText(this, getString(R.string.toast_generate_subject_error), Toast.LENGTH_LONG).show();
            return;
        }

        // Rebuilds the Name with the same parts but with the generator's sex, whatever sex the
        // lookup was given.
        subjectName = new Name(subjectName.getNameLeft(), subjectName.getNameRight(), subjectName.getNameSpace(), subjectName.getNameMeaningLeft(), subjectName.getNameMeaningRight(), subjectName.getNameMeaningSpace(), subjectName.getNameInfo(), sg.getSex());

        // The name is left + space + right when a right part exists, and the left part alone
        // otherwise. Example: left "Ka", space " ", right "Vor" gives "Ka Vor".
        if (subjectName.getNameRight() != null) {
            generatedSubjectName = subjectName.getNameLeft() + subjectName.getNameSpace()  + subjectName.getNameRight();
        } else {
            generatedSubjectName = subjectName.getNameLeft();
        }

        // The description comes from the meaning parts. Both null gives an empty string, both
        // present joins them with the meaning separator, and a single present part is used alone.
        // Example: "x", ", ", "y" gives "x, y".
        if (subjectName.getNameMeaningLeft() == null && subjectName.getNameMeaningRight() == null) {
            generatedSubjectDescription = "";
        } else if (subjectName.getNameMeaningLeft() != null && subjectName.getNameMeaningRight() != null) {
            generatedSubjectDescription = subjectName.getNameMeaningLeft() + subjectName.getNameMeaningSpace() + subjectName.getNameMeaningRight();
        } else if (subjectName.getNameMeaningLeft() != null) {
            generatedSubjectDescription = subjectName.getNameMeaningLeft();
        } else {
            generatedSubjectDescription = subjectName.getNameMeaningRight();
        }

        name.setText(generatedSubjectName);
        // An empty description hides the view instead of leaving a blank line under the name.
        if (generatedSubjectDescription != null && generatedSubjectDescription.length() > 0) {
            description.setText(generatedSubjectDescription);
            description.setVisibility(View.VISIBLE);
        } else {
            description.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK refreshes from the database. Request
        // ACTIVITY_REQUEST_CREATE_SUBJECT_GENERATOR with no data does nothing here.
        if (resultCode == RESULT_OK) {
            if (requestCode == Const.ACTIVITY_REQUEST_CREATE_SUBJECT_GENERATOR && data != null) {
                try {
                    // A missing id extra gives -1. The list is reloaded, scrolled to the new
                    // generator, and its row is animated; any exception in these calls is printed
                    // and skipped so the screen stays open.
                    int newGenerator_id = data.getIntExtra("extra_subject_generator_id", -1);
                    generatorsAdapter.updateData(dbHelper.getSubjectGenerators());
                    generatorsAdapter.scrollToActive(generatorsList, newGenerator_id);
                    generatorsAdapter.animateContainerAppearance(newGenerator_id);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else if (requestCode == Const.ACTIVITY_REQUEST_EDIT_SUBJECT_GENERATOR) {
                // Returning from editing leaves selection mode and reloads the list so the edited
                // values show.
                setToolbarMod((short) 1);
                generatorsAdapter.updateData(dbHelper.getSubjectGenerators());
            }
        } else {
            // A cancelled or failed return leaves selection mode and redraws the rows without
            // reloading from the database.
            setToolbarMod((short) 1);
            generatorsAdapter.notifyDataSetChanged();
        }
    }
}
