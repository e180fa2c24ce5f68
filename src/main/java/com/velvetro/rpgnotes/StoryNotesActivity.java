/*
 * Shows the story notes of one campaign in a RecyclerView and lets the user add, edit, delete and
 * reorder them. The campaign id comes from the launching intent. The ids of selected notes live in
 * one list shared with the adapter, and the toolbar mode decides which buttons show for no
 * selection, one selected note or several. Reordering rewrites every note's order priority in the
 * database, and sort order and date display are kept in SharedPreferences. Selection, toolbar mode
 * and open dialogs are saved across recreation, and a banner ad is shown, paused and destroyed
 * along with the activity lifecycle.
 */
package com.velvetro.rpgnotes;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.StoryNotesListAdapter;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.velvetro.rpgnotes.tools.billing.DonateDialog;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class StoryNotesActivity extends AppCompatActivity {

    /**
     * Database access for listing notes, loading single notes, rewriting order priorities and
     * deleting. It is created once in onCreate.
     */
    private DatabaseHelper dbHelper;
    /**
     * Private preference file "AppPreferences" holding the sort order, the date display choice and
     * whether the help button shows. The up and down handlers read the sort order on every click,
     * so a menu change takes effect at once.
     */
    private SharedPreferences appPreferences;

    /**
     * Campaign whose notes are listed, or -1 when the intent carries no "extra_campaign_id". It is
     * passed on to both the adapter and the editor.
     */
    private int campaign_id;
    private StoryNotesListAdapter storyNotesListAdapter;

    private ImageButton tb_backButton, tb_upButton, tb_downButton, tb_addButton, tb_editButton, tb_deleteButton,
            tb_cancelButton, tb_menuButton, tb_donateButton;
    /**
     * Ids of the selected notes. The adapter is given this same ArrayList object, so the list is
     * emptied with clear() rather than replaced; a new list would leave the adapter holding the
     * old one.
     */
    public ArrayList<Integer> selectedStoryNotes = new ArrayList<>();

    private ProgressBar blockScreenProgressBar;
    private TextView blockScreenText, blockScreenNote;
    private View blockScreenBackground;

    private RecyclerView storyNotesList;
    private TextView noStoryNotesNote;

    private ImageButton helpButton;

    private FrameLayout adContainer;
    private String AD_UNIT_ID;

    //1 - default mod, 2 - select mod, 3 - select mod (more than one note)
    public short currentToolbarMod = 1;

    /**
     * True while the block screen overlay is visible. onBackPressed ignores back presses while it
     * is set.
     */
    private boolean screenIsBlocked = false;

    /**
     * These flags record which dialog is open so onSaveInstanceState can store them and
     * onRestoreInstanceState can reopen that dialog.
     */
    private boolean helpDialogActive;
    /**
     * Tick state of the help dialog's checkbox, kept so a recreated dialog starts with the same
     * tick.
     */
    private boolean helpDialogGotItChecked;
    private boolean deleteStoryNoteDialogActive;

    /**
     * Public fields. onRestoreInstanceState fills both from the saved state before the donate
     * dialog is built again.
     */
    public boolean donateDialogActive;
    public int donateDialogSeekBarPosition = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_story_notes);

        dbHelper = new DatabaseHelper(this);
        appPreferences = getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        campaign_id = getIntent().getIntExtra("extra_campaign_id", -1);

        tb_backButton = findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);
        tb_upButton = findViewById(R.id.tb_upButton);
        Tools.setButtonAnimation(this, tb_upButton);
        tb_downButton = findViewById(R.id.tb_downButton);
        Tools.setButtonAnimation(this, tb_downButton);
        tb_addButton = findViewById(R.id.tb_addButton);
        Tools.setButtonAnimation(this, tb_addButton);
        tb_editButton = findViewById(R.id.tb_editButton);
        Tools.setButtonAnimation(this, tb_editButton);
        tb_deleteButton = findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);
        tb_cancelButton = findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);
        tb_donateButton = findViewById(R.id.tb_donateButton);
        Tools.setButtonAnimation(this, tb_donateButton);
        tb_menuButton = findViewById(R.id.tb_menuButton);
        Tools.setButtonAnimation(this, tb_menuButton);

        blockScreenProgressBar = findViewById(R.id.blockScreenProgressBar);
        // All four block screen views start hidden, and showBlockScreen shows or hides them
        // together.
        blockScreenProgressBar.setVisibility(View.GONE);
        blockScreenText = findViewById(R.id.blockScreenText);
        blockScreenText.setVisibility(View.GONE);
        blockScreenNote = findViewById(R.id.blockScreenNote);
        blockScreenNote.setVisibility(View.GONE);
        blockScreenBackground = findViewById(R.id.blockScreenBackground);
        blockScreenBackground.setVisibility(View.GONE);

        storyNotesList = findViewById(R.id.storyNotesList);
        noStoryNotesNote = findViewById(R.id.noStoryNotesNote);

        helpButton = findViewById(R.id.helpButton);
        Tools.setButtonAnimation(this, helpButton);

        adContainer = findViewById(R.id.adContainer);

        // Gives the empty-list note a minimum height of one item icon plus top and bottom padding.
        // For example, a 48 px icon with 8 px padding gives 48 + 8 * 2 = 64 px.
        noStoryNotesNote.setMinHeight((int)(getResources().getDimension(R.dimen.container_item_icon_size) +
                getResources().getDimension(R.dimen.container_item_padding_TB) * 2));

        // Starts in mode 1, which also empties the selection and hides the selection buttons. A
        // saved selection is applied later, in onRestoreInstanceState.
        setToolbarMod((short)1);

        // Defaults to true, so the help button shows until the help dialog is confirmed with its
        // checkbox ticked.
        if (!appPreferences.getBoolean("showStoryNotesHelp", true)) {
            helpButton.setVisibility(View.GONE);
        } else {
            helpButton.setVisibility(View.VISIBLE);
        }

        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHelpDialog(false);
            }
        });

        tb_menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });

        tb_donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DonateDialog(StoryNotesActivity.this).callDialog();
            }
        });

        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditStoryNoteActivity.savedCurrentPhotos = null;
                Intent intent = new Intent(StoryNotesActivity.this, EditStoryNoteActivity.class);
                intent.putExtra("extra_campaign_id", campaign_id);
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                // Request code ACTIVITY_REQUEST_ADD_STORY_NOTE marks an add, and
                // ACTIVITY_REQUEST_EDIT_STORY_NOTE marks an edit. onActivityResult relies on these
                // values.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_ADD_STORY_NOTE);
            }
        });

        tb_editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditStoryNoteActivity.savedCurrentPhotos = null;
                Intent intent = new Intent(StoryNotesActivity.this, EditStoryNoteActivity.class);
                intent.putExtra("extra_campaign_id", campaign_id);
                // Opens the first selected id. The edit button is only made visible in mode 2,
                // where exactly one note is meant to be selected.
                intent.putExtra("extra_story_note_id", selectedStoryNotes.get(0));
                intent.putExtra("extra_activity_mod", Const.MOD_EDIT);
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_EDIT_STORY_NOTE);
            }
        });

        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteStoryNoteDialog();
            }
        });

        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 clears the shared selection. notifyDataSetChanged then redraws the rows
                // without reloading from the database, whereas the other reset paths call
                // updateData.
                setToolbarMod((short)1);
                storyNotesListAdapter.notifyDataSetChanged();
            }
        });

        tb_downButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The movement follows the displayed order. With the default sort order
                // ORDER_BY_DATE_NEW_FIRST, down lowers priority. With sort order
                // ORDER_BY_DATE_OLD_FIRST the list is shown reversed, so the directions swap. Any
                // other stored value makes the button do nothing.
                short sortMod = (short)appPreferences.getInt("storyNotesSortOrder", Const.ORDER_BY_DATE_NEW_FIRST);
                if (sortMod == Const.ORDER_BY_DATE_NEW_FIRST) {
                    moveSelectedStoryNotesDown();
                } else if (sortMod == Const.ORDER_BY_DATE_OLD_FIRST) {
                    moveSelectedStoryNotesUp();
                }
            }
        }));

        tb_upButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                short sortMod = (short)appPreferences.getInt("storyNotesSortOrder", Const.ORDER_BY_DATE_NEW_FIRST);
                if (sortMod == Const.ORDER_BY_DATE_NEW_FIRST) {
                    moveSelectedStoryNotesUp();
                } else if (sortMod == Const.ORDER_BY_DATE_OLD_FIRST) {
                    moveSelectedStoryNotesDown();
                }
            }
        }));

        // The adapter is built twice. The direct call below gives the list an adapter at once,
        // while getWidth() still returns 0 before layout. The global layout listener removes
        // itself on the first layout pass, so it runs only once, and then rebuilds the adapter
        // with the measured width.
        storyNotesList.setLayoutManager(new LinearLayoutManager(this));

        storyNotesList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                storyNotesList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setStoryNotesList();
            }
        });
        setStoryNotesList();

        // The ad unit id is read once here and reused by onResume and onRestoreInstanceState.
        AD_UNIT_ID = getString(R.string.ads_StoryNotesActivity_id);

        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
    }

    /**
     * Moves every selected note one place toward the end of the priority order. A note that is
     * already last stays put, and so does a run of selected notes stacked directly above it. The
     * reordered array is then written back as fresh priorities.
     */
    private void moveSelectedStoryNotesDown() {
        // The array order is taken as the display order: after the swaps, index 0 is written with
        // the highest priority and the last index with priority 1.
        StoryNote[] savedStoryNotes = dbHelper.getStoryNotes(campaign_id, (short) 2);

        StoryNote[] movedStoryNotes = new StoryNote[selectedStoryNotes.size()];
        for (int i = 0; i < selectedStoryNotes.size(); i++) {
            movedStoryNotes[i] = dbHelper.getStoryNote(selectedStoryNotes.get(i));
        }

        // Bubble sort by ascending priority, so the selected note nearest the end is handled
        // first. This lets a note blocked at the bottom also block the selected notes directly
        // above it.
        for (int i = movedStoryNotes.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (movedStoryNotes[j].getOrderPriority() > movedStoryNotes[j + 1].getOrderPriority()) {
                    StoryNote storyNoteBuffer = movedStoryNotes[j];
                    movedStoryNotes[j] = movedStoryNotes[j + 1];
                    movedStoryNotes[j + 1] = storyNoteBuffer;
                }
            }
        }

        // id of the last note that could not be moved further, -1 if none
        int lastNoteId = -1;

        for (int i = 0; i < movedStoryNotes.length; i++) {
            // A note already in the last slot cannot move down. Its id is remembered so the next
            // selected note can tell whether it is stuck behind it. Because the last slot is
            // caught here, the swap below always has a slot at j + 1.
            if (movedStoryNotes[i].getId() != savedStoryNotes[savedStoryNotes.length - 1].getId()) {
                for (int j = 0; j < savedStoryNotes.length; j++) {
                    if (savedStoryNotes[j].getId() == movedStoryNotes[i].getId()) {

                        // A selected note sitting directly above a stuck note also stays and
                        // becomes the new stuck note. Example: with [A,B,C,D] and C and D
                        // selected, D is last, then C sits above D, so nothing moves.
                        if (lastNoteId != -1) {
                            if(j != savedStoryNotes.length - 1) {
                                if (savedStoryNotes[j + 1].getId() == lastNoteId) {
                                    lastNoteId = movedStoryNotes[i].getId();
                                    break;
                                }
                            }
                        }

                        // Otherwise the note swaps with its successor and the chain is broken.
                        // Example: with [A,B,C,D] and B and D selected, D stays while B swaps with
                        // C, giving [A,C,B,D].
                        StoryNote buffer = savedStoryNotes[j + 1];
                        savedStoryNotes[j + 1] = savedStoryNotes[j];
                        savedStoryNotes[j] = buffer;

                        lastNoteId = -1;
                        break;
                    }
                }
            } else {
                lastNoteId = movedStoryNotes[i].getId();
            }
        }

        // All notes are renumbered densely inside one transaction, and endTransaction after
        // setTransactionSuccessful commits them together. With four notes, indexes 0 to 3 get
        // priorities 4, 3, 2 and 1.
        dbHelper.getWritableDatabase().beginTransaction();
        for (int i = 0; i < savedStoryNotes.length; i++) {
            dbHelper.setStoryNoteOrderPriority(savedStoryNotes[i].getId(), savedStoryNotes.length - i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        // updateData reloads the list. The selection is kept, so the same notes can be moved again
        // with further clicks.
        storyNotesListAdapter.updateData();
    }

    /**
     * Mirror of moveSelectedStoryNotesDown. Each selected note moves one place toward the start
     * unless the selected notes handled before it already fill every slot above it.
     */
    private void moveSelectedStoryNotesUp() {
        StoryNote[] savedStoryNotes = dbHelper.getStoryNotes(campaign_id, (short) 2);

        StoryNote[] movedStoryNotes = new StoryNote[selectedStoryNotes.size()];
        for (int i = 0; i < selectedStoryNotes.size(); i++) {
            movedStoryNotes[i] = dbHelper.getStoryNote(selectedStoryNotes.get(i));
        }

        // Bubble sort by descending priority, so the selected note nearest the start is handled
        // first.
        for (int i = movedStoryNotes.length - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (movedStoryNotes[j].getOrderPriority() < movedStoryNotes[j + 1].getOrderPriority()) {
                    StoryNote storyNoteBuffer = movedStoryNotes[j];
                    movedStoryNotes[j] = movedStoryNotes[j + 1];
                    movedStoryNotes[j + 1] = storyNoteBuffer;
                }
            }
        }

        // id of the last note that could not be moved further, -1 if none
        int lastNoteId = -1;

        for (int i = 0; i < movedStoryNotes.length; i++) {
            // Selected notes are handled top first. So when the i-th of them is found at index i,
            // the i selected notes before it fill slots 0 to i-1 and it cannot rise. Example: with
            // [A,B,C,D] and A and B selected, A is at index 0 and B at index 1, so both stay.
            if (movedStoryNotes[i].getId() != savedStoryNotes[i].getId()) {
                for (int j = 0; j < savedStoryNotes.length; j++) {
                    if (savedStoryNotes[j].getId() == movedStoryNotes[i].getId()) {

                        if (lastNoteId != -1) {
                            if(j != savedStoryNotes.length - 1) {
                                if (savedStoryNotes[j + 1].getId() == lastNoteId) {
                                    lastNoteId = movedStoryNotes[i].getId();
                                    break;
                                }
                            }
                        }

                        // Swaps the note with its predecessor. Example: with [A,B,C,D] and A and C
                        // selected, A stays and C swaps with B, giving [A,C,B,D], which is written
                        // as A=4, C=3, B=2, D=1.
                        StoryNote adventureBuffer = savedStoryNotes[j - 1];
                        savedStoryNotes[j - 1] = savedStoryNotes[j];
                        savedStoryNotes[j] = adventureBuffer;

                        lastNoteId = -1;
                        break;
                    }
                }
            } else {
                lastNoteId = movedStoryNotes[i].getId();
            }
        }

        // Same dense renumbering inside one transaction as in moveSelectedStoryNotesDown.
        dbHelper.getWritableDatabase().beginTransaction();
        for (int i = 0; i < savedStoryNotes.length; i++) {
            dbHelper.setStoryNoteOrderPriority(savedStoryNotes[i].getId(), savedStoryNotes.length - i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        storyNotesListAdapter.updateData();
    }

    /**
     * The parameter sets the initial tick: false when opened from the help button, the saved tick
     * when reopened after recreation. It is also copied into the field so onSaveInstanceState sees
     * it even if the box is never touched.
     */
    private void showHelpDialog(boolean helpDialogGotItChecked) {
        helpDialogActive = true;
        this.helpDialogGotItChecked = helpDialogGotItChecked;

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogContent = inflater.inflate(R.layout.help_story_notes, null);

        final CheckBox checkBox = dialogContent.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(helpDialogGotItChecked);
        // Keeps the field in step with the checkbox, so a recreation while the dialog is open
        // keeps the current tick.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StoryNotesActivity.this.helpDialogGotItChecked = isChecked;
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(dialogContent)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only OK with the box ticked has an effect. It hides the button now and
                        // stores false, so onCreate hides it on later launches. A ticked box
                        // followed by a cancel stores nothing.
                        if (checkBox.isChecked()) {
                            helpButton.setVisibility(View.GONE);
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showStoryNotesHelp", false);
                            editor.apply();
                        }
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Runs on every dismissal, whether by OK, by cancel or by back, so both
                        // flags are cleared in each case.
                        helpDialogActive = false;
                        StoryNotesActivity.this.helpDialogGotItChecked = false;
                    }
                }).setCancelable(true).create();
        dialog.show();
    }

    /**
     * Asks for confirmation before deleting every selected note. The delete flag stays set until
     * the dialog is dismissed.
     */
    private void showDeleteStoryNoteDialog() {
        deleteStoryNoteDialogActive = true;

        String title = "";
        // A single note gets the singular title. Several notes get the plural title with the count
        // appended, so 3 selected notes give the plural title followed by " (3)".
        if (selectedStoryNotes.size() == 1) {
            title = getString(R.string.alert_delete_story_note_title);
        } else {
            title = getString(R.string.alert_delete_story_notes_title) + " (" + selectedStoryNotes.size() + ")";
        }

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion must run before setToolbarMod(1), because that call clears the
                        // very list whose ids are deleted here. In the other order, nothing would
                        // be deleted.
                        for (int i = 0; i < selectedStoryNotes.size(); i++) {
                            dbHelper.deleteStoryNote(selectedStoryNotes.get(i), StoryNotesActivity.this);
                        }
                        setToolbarMod((short)1);
                        storyNotesListAdapter.updateData();
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Cleared for both buttons and for cancel, so a recreation after the
                        // dialog closes does not reopen it.
                        deleteStoryNoteDialogActive = false;
                    }
                }).setCancelable(true).create();
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The selection list and the dialog flags are stored so onRestoreInstanceState can rebuild
        // the same screen state.
        outState.putShort("currentToolbarMod", currentToolbarMod);
        outState.putIntegerArrayList("selectedStoryNotes", selectedStoryNotes);

        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);
        outState.putBoolean("deleteStoryNoteDialogActive", deleteStoryNoteDialogActive);

        outState.putBoolean("donateDialogActive", donateDialogActive);
        outState.putInt("donateDialogSeekBarPosition", donateDialogSeekBarPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Ads are requested again after recreation.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);

        // Only a non-empty selection is restored, and the toolbar mode is restored along with it.
        // With no selection, the screen keeps the mode 1 set in onCreate.
        if (savedInstanceState.getIntegerArrayList("selectedStoryNotes") != null) {
            if (savedInstanceState.getIntegerArrayList("selectedStoryNotes").size() > 0) {
                selectedStoryNotes.clear();
                selectedStoryNotes.addAll(savedInstanceState.getIntegerArrayList("selectedStoryNotes"));
                setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));
            }
        }

        if (savedInstanceState.getBoolean("helpDialogActive")) {
            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
        }

        // Reopened after the selection is restored, so the title shows the right count and the
        // delete button acts on the right ids.
        if (savedInstanceState.getBoolean("deleteStoryNoteDialogActive")) {
            showDeleteStoryNoteDialog();
        }

        // The flag and seek bar position are put back on the activity before the donate dialog is
        // constructed.
        if (savedInstanceState.getBoolean("donateDialogActive")) {
            donateDialogActive = true;
            donateDialogSeekBarPosition = savedInstanceState.getInt("donateDialogSeekBarPosition");
            new DonateDialog(StoryNotesActivity.this).callDialog();
        }
    }

    /**
     * Popup menu for sort order and date display.
     */
    private void showMenu(View v) {
        PopupMenu menu = new PopupMenu(this, v);
        menu.inflate(R.menu.menu_activity_story_notes);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                SharedPreferences.Editor editor = appPreferences.edit();
                // Each known item writes one preference and then calls updateData so the list is
                // reloaded with the new setting. An unknown item id returns false, meaning the
                // click was not handled.
                switch (item.getItemId()) {
                    case R.id.action_new_first:
                        editor.putInt("storyNotesSortOrder", Const.ORDER_BY_DATE_NEW_FIRST);
                        editor.apply();
                        storyNotesListAdapter.updateData();
                        return true;
                    case R.id.action_old_first:
                        editor.putInt("storyNotesSortOrder", Const.ORDER_BY_DATE_OLD_FIRST);
                        editor.apply();
                        storyNotesListAdapter.updateData();
                        return true;
                    case R.id.action_date_show:
                        editor.putInt("storyNotesShowDate", Const.STORY_NOTES_SHOW_DATE_TRUE);
                        editor.apply();
                        storyNotesListAdapter.updateData();
                        return true;
                    case R.id.action_date_hide:
                        editor.putInt("storyNotesShowDate", Const.STORY_NOTES_SHOW_DATE_FALSE);
                        editor.apply();
                        storyNotesListAdapter.updateData();
                        return true;
                }
                return false;
            }
        });
        menu.show();
    }

    /**
     * Public. It shows or hides the overlay with the given texts and sets screenIsBlocked, which
     * onBackPressed reads.
     */
    public void showBlockScreen(boolean show, String text, String note) {
        if (show) {
            blockScreenText.setText(text);
            blockScreenNote.setText(note);
            blockScreenProgressBar.setVisibility(View.VISIBLE);
            blockScreenText.setVisibility(View.VISIBLE);
            blockScreenNote.setVisibility(View.VISIBLE);
            blockScreenBackground.setVisibility(View.VISIBLE);
            screenIsBlocked = true;
        } else {
            blockScreenProgressBar.setVisibility(View.GONE);
            blockScreenText.setVisibility(View.GONE);
            blockScreenNote.setVisibility(View.GONE);
            blockScreenBackground.setVisibility(View.GONE);
            screenIsBlocked = false;
        }
    }

    /**
     * Creates a new adapter on every call, replacing the previous one. It passes the shared
     * selection list, the empty-list note and the list's current width.
     */
    private void setStoryNotesList() {
        storyNotesListAdapter = new StoryNotesListAdapter(this, dbHelper, campaign_id, selectedStoryNotes,
                noStoryNotesNote, storyNotesList.getWidth());
        storyNotesList.setAdapter(storyNotesListAdapter);
    }

    /**
     * Mode 1 clears the selection and shows add, donate and menu. Mode 2, for one selected note,
     * shows up, down, edit, delete and cancel. Mode 3, for several notes, is mode 2 without edit.
     * Any other value is stored but leaves visibility unchanged.
     */
    public void setToolbarMod(short mod) {
        currentToolbarMod = mod;

        switch (mod) {
            case 1:
                selectedStoryNotes.clear();
                tb_upButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.VISIBLE);
                tb_donateButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                tb_addButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
                tb_editButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.GONE);
                break;
            case 3:
                tb_addButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (!screenIsBlocked) {
            if (selectedStoryNotes.size() > 0) {
                setToolbarMod((short)1);
                storyNotesListAdapter.updateData();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onResume() {
        // Ads are requested before super.onResume on every resume.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Tools.getAdView can return null, so the pause is skipped when the container holds no
        // AdView.
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner, if the container has one, before the activity is torn down.
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A finished add resets the selection and reloads the list only when the editor returns
        // RESULT_OK. A cancelled add changes nothing.
        if (resultCode == RESULT_OK && (requestCode == Const.ACTIVITY_REQUEST_ADD_STORY_NOTE) ) {
            setToolbarMod((short)1);
            storyNotesListAdapter.updateData();
        }
        // After an edit the selection is reset and the list refreshed whatever the result code.
        // Request code ACTIVITY_REQUEST_OPEN_PHOTO refreshes without touching the selection.
        if (requestCode == Const.ACTIVITY_REQUEST_EDIT_STORY_NOTE) {
            setToolbarMod((short) 1);
            storyNotesListAdapter.updateData();
        } else if (requestCode == Const.ACTIVITY_REQUEST_OPEN_PHOTO) {
            storyNotesListAdapter.updateData();
        }
    }
}
