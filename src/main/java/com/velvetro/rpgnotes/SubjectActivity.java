/*
 * Shows one subject, loaded by the id in the starting intent, with its name and description in the
 * toolbar and two pager tabs: an info tab and a connections tab. The toolbar mode (0–3) decides
 * which buttons are visible and, in modes 0 and 1, clears the list of selected connection ids. The
 * getters and setters overridden from the two fragment listener interfaces expose the subject id,
 * the database helper, the mode, the live selection list and a slot for the connections list
 * adapter. Deleting connections goes through a confirm dialog that works on that selection and
 * then refreshes the registered adapter. Selection, mode and dialog flags are saved and restored
 * across recreation, and the ad view follows the resume, pause and destroy lifecycle.
 */
package com.velvetro.rpgnotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.velvetro.rpgnotes.adapter.ConnectionsListAdapter;
import com.velvetro.rpgnotes.adapter.SubjectPagerAdapter;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.fragment.SubjectConnectionsFragment;
import com.velvetro.rpgnotes.fragment.SubjectInfoFragment;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.velvetro.rpgnotes.tools.billing.DonateDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SubjectActivity extends AppCompatActivity implements SubjectInfoFragment.SubjectDescriptionListener, SubjectConnectionsFragment.SubjectConnectionsListener {

    /* SUBJECT - Activity showing data about Subject, divided into tabs.
       Subject name and description are displayed in toolbar.
       Tab 1 - Subject info;
       Tab 2 - Subject connections list.  */

    // user data
    public static int originActivity = -1; // ORIGIN_ACTIVITY_SUBJECTS - SubjectsActivity, ORIGIN_ACTIVITY_STORY_NOTES - StoryNotesActivity
    /**
     * Set to -1 when the intent has no extra_subject_id. The same value goes to getSubject, the
     * connection edit screen and deleteConnection.
     */
    private int subject_id;

    // toolbar & layout
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageButton tb_backButton;
    private TextView tb_title;
    private TextView tb_description;
    private ImageButton tb_logoButton;
    private ImageButton tb_deleteButton;
    private ImageButton tb_cancelButton;
    private ImageButton tb_addButton;
    private ImageButton tb_donateButton;
    public boolean donateDialogActive; // saved in onSaveInstanceState()
    /**
     * 0 is info, 1 is basic, and 2 and 3 are selection modes. It is written only by setToolbarMod,
     * so this value and the button visibility stay in step.
     */
    private short currentToolbarMod = 0;
    /**
     * Ids of the connected subjects picked for deletion. getSelectedSubjects returns this same
     * object, so changes made through that reference show up here.
     */
    private ArrayList<Integer> selectedSubjects = new ArrayList<>(); // saved in onSaveInstanceState()
    private boolean deleteConnectionDialogActive; // saved in onSaveInstanceState()
    private ProgressBar blockScreenProgressBar;
    private TextView blockScreenText;
    private TextView blockScreenNote;
    private View blockScreenBackground;
    /**
     * While true, toolbar back clicks and system back presses are ignored. Only showBlockScreen
     * changes it.
     */
    private boolean screenIsBlocked = false;

    // other
    private DatabaseHelper dbHelper;
    private ConnectionsListAdapter connectionsListAdapter;
    /**
     * Overwritten from saved state only when the donate dialog was open at save time; otherwise it
     * keeps this default of 4.
     */
    public int donateDialogSeekBarPosition = 4; // saved in onSaveInstanceState()

    // ads
    private String AD_UNIT_ID;
    private FrameLayout adContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);

        dbHelper = new DatabaseHelper(this);

        // get subject id
        Intent intent = getIntent();
        // -1 is the fallback when the extra is missing.
        subject_id = intent.getIntExtra("extra_subject_id", -1);

        // init UI elements
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        tb_backButton = findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);
        tb_title = findViewById(R.id.tb_title);
        tb_description = findViewById(R.id.tb_description);
        tb_logoButton = findViewById(R.id.tb_logoButton);
        tb_deleteButton = findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);
        tb_cancelButton = findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);
        tb_addButton = findViewById(R.id.tb_addButton);
        Tools.setButtonAnimation(this, tb_addButton);
        tb_donateButton = findViewById(R.id.tb_donateButton);
        Tools.setButtonAnimation(this, tb_donateButton);
        // The block screen overlay starts with all four views hidden, matching screenIsBlocked
        // being false.
        blockScreenProgressBar = findViewById(R.id.blockScreenProgressBar);
        blockScreenProgressBar.setVisibility(View.GONE);
        blockScreenText = findViewById(R.id.blockScreenText);
        blockScreenText.setVisibility(View.GONE);
        blockScreenNote = findViewById(R.id.blockScreenNote);
        blockScreenNote.setVisibility(View.GONE);
        blockScreenBackground = findViewById(R.id.blockScreenBackground);
        blockScreenBackground.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adContainer);

        // get subject data
        Subject subject = dbHelper.getSubject(subject_id);

        // set data to UI
        Tools.setContainerIcon(this, tb_logoButton, subject, dbHelper);
        tb_title.setText(subject.getName());
        Tools.setTextColor(this, tb_title, subject.getNameColor());
        String description = subject.getDescription();
        // An empty description hides the second toolbar line instead of leaving a blank row.
        // length() here assumes getDescription returns a non-null string.
        if (description.length() > 0) {
            tb_description.setVisibility(View.VISIBLE);
            tb_description.setText(description);
            Tools.setTextColor(this, tb_description, subject.getDescriptionColor());
        } else tb_description.setVisibility(View.GONE);

        // init tab adapter
        SubjectPagerAdapter adapter = new SubjectPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the pager adapter's pages, so tab position 0 and
        // 1 match the adapter's page order.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs resets the toolbar to mode 0 or 1, and both of those modes clear
                // any selection made on the connections tab.
                if (tab.getPosition() == 0) {
                    // if first tab selected (subject info tab)
                    setToolbarMod((short) 0);
                }
                else if (tab.getPosition() == 1) {
                    // The adapter stays null until the connections fragment hands it over through
                    // setConnectionsListAdapter, hence the null check. The list is refreshed each
                    // time this tab is selected.
                    setToolbarMod((short) 1);
                    // call for UI list update
                    if (connectionsListAdapter != null) connectionsListAdapter.updateData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // set buttons listeners
        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (screenIsBlocked) return; // ignore clicks while screen is blocked

                // start exact activity
                if (originActivity == Const.ORIGIN_ACTIVITY_SUBJECTS) {
                    // CLEAR_TOP with SINGLE_TOP returns to an existing instance of the origin
                    // screen and drops the activities above it, instead of stacking a new copy.
                    // Any origin value other than the two constants, including the default -1,
                    // falls back to ordinary back navigation.
                    Intent intent = new Intent(SubjectActivity.this, SubjectsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                else if (originActivity == Const.ORIGIN_ACTIVITY_STORY_NOTES) {
                    Intent intent = new Intent(SubjectActivity.this, StoryNotesActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                else onBackPressed();
            }
        });
        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubjectActivity.this, EditSubjectConnectionsActivity.class);
                intent.putExtra("extra_subject_id", subject_id);
                // Request code ACTIVITY_REQUEST_ADD_SUBJECT_CONNECTIONS must match the case in
                // onActivityResult(), or the list will not refresh after editing connections.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_ADD_SUBJECT_CONNECTIONS);
            }
        });
        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the confirm dialog for whatever ids are in selectedSubjects at this
                // moment. The delete button is only visible in modes 2 and 3.
                showDeleteConnectionDialog();
            }
        });
        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel leaves selection by switching to mode 1, which clears selectedSubjects,
                // and then asks the adapter to update so the list no longer shows the selection.
                setToolbarMod((short) 1);
                connectionsListAdapter.updateData();
            }
        });
        tb_donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show dialog
                DonateDialog donateDialog = new DonateDialog(SubjectActivity.this);
                donateDialog.callDialog();
            }
        });

        // select default toolbar mod
        setToolbarMod((short) 0);

        // ads
        AD_UNIT_ID = getString(R.string.ads_SubjectActivity_id);
        // showAds is called here, again in onRestoreInstanceState and on every onResume, each time
        // with a new BillingTools, the same container and the unit id read just above.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(SubjectActivity.this, adContainer, AD_UNIT_ID);
    }

    // SAVING VIEW STATE FOR STATE RECREATION --------------------------------------------------

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // save stuff from dialogs
        super.onSaveInstanceState(savedInstanceState);
        // Only the selection, the mode and the dialog state are saved. The subject itself is read
        // again from the database in onCreate.
        savedInstanceState.putIntegerArrayList("selectedSubjects", selectedSubjects);
        savedInstanceState.putShort("currentToolbarMod", currentToolbarMod);
        // save dialogs state
        savedInstanceState.putBoolean("deleteConnectionDialogActive", deleteConnectionDialogActive);
        savedInstanceState.putBoolean("donateDialogActive", donateDialogActive);
        savedInstanceState.putInt("donateDialogSeekBarPosition", donateDialogSeekBarPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so the restored values below override the mode 0 that onCreate
        // set.
        super.onRestoreInstanceState(savedInstanceState);

        // recreate adView after activity recreation
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(SubjectActivity.this, adContainer, AD_UNIT_ID);

        // retrieve local data
        if (savedInstanceState.getIntegerArrayList("selectedSubjects") != null && savedInstanceState.getIntegerArrayList("selectedSubjects").size() > 0) {
            // if instance has selected subjects ids list and this list isn't empty, update local list
            selectedSubjects.clear();
            // A missing or empty saved list leaves the current list as it is instead of clearing
            // it.
            selectedSubjects.addAll(savedInstanceState.getIntegerArrayList("selectedSubjects"));
        }
        // Restoring mode 0 or 1 clears the selection that was just restored, while modes 2 and 3
        // keep it. Example: saved mode 2 with ids [5, 9] restores both ids and shows the delete
        // and cancel buttons.
        setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));

        // recreate dialogs?
        if (savedInstanceState.getBoolean("deleteConnectionDialogActive")) {
            // The dialog is rebuilt after the selection is restored, so its title count matches
            // what was saved.
            showDeleteConnectionDialog();
        }
        if (savedInstanceState.getBoolean("donateDialogActive")) {
            // The public flag and seek bar position are set before callDialog builds the new
            // dialog.
            donateDialogActive = true;
            donateDialogSeekBarPosition = savedInstanceState.getInt("donateDialogSeekBarPosition");
            DonateDialog donateDialog = new DonateDialog(this);
            donateDialog.callDialog();
        }
    }

    // DIALOGS ---------------------------------------------------------------------------------

    private void showDeleteConnectionDialog() {
        // Set before the dialog is shown so that a recreation while it is open rebuilds it. The
        // dismiss listener clears it on every close.
        deleteConnectionDialogActive = true;

        AlertDialog.Builder dialog;

        String title;
        // Example: one selected id gives the singular title; three ids give the plural title
        // followed by " (3)". An empty selection also takes the plural branch and shows " (0)".
        if (selectedSubjects.size() == 1) {
            title = getString(R.string.alert_delete_connection_title);
        }
        else {
            title = getString(R.string.alert_delete_connections_title) + " ("+selectedSubjects.size()+")";
        }

        dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    // Cancel only closes the dialog; the dismiss listener still resets the active
                    // flag.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(getString(R.string.alert_remove_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // delete all selected connections
                        for (int i = 0; i < selectedSubjects.size(); i++) {
                            // One database call per selected id, each removing the connection
                            // between this subject and that id. After the loop, mode 1 clears the
                            // selection before the list update.
                            dbHelper.deleteConnection(subject_id, selectedSubjects.get(i));
                        }

                        // return to basic toolbar mod
                        setToolbarMod((short) 1);
                        // update the list
                        connectionsListAdapter.updateData();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Fires after either button and after a cancel by back press or outside
                        // touch, since the dialog is cancelable.
                        deleteConnectionDialogActive = false;
                    }
                })
                .setCancelable(true);

        dialog.create().show();
    }

    // NON-DIALOG METHODS ----------------------------------------------------------------------

    public void showBlockScreen(boolean show, String message, String note) {
        // Both branches switch all four overlay views together and set screenIsBlocked to match.
        // Message and note are written only when showing, so hiding keeps the old text in the
        // hidden views.
        if (show) {
            blockScreenText.setText(message);
            blockScreenNote.setText(note);

            blockScreenProgressBar.setVisibility(View.VISIBLE);
            blockScreenText.setVisibility(View.VISIBLE);
            blockScreenNote.setVisibility(View.VISIBLE);
            blockScreenBackground.setVisibility(View.VISIBLE);

            screenIsBlocked = true;
        }
        else {
            blockScreenProgressBar.setVisibility(View.GONE);
            blockScreenText.setVisibility(View.GONE);
            blockScreenNote.setVisibility(View.GONE);
            blockScreenBackground.setVisibility(View.GONE);

            screenIsBlocked = false;
        }
    }

    // OTHER METHODS ---------------------------------------------------------------------------

    @Override
    public int getSubject_id() {
        return subject_id;
    }

    @Override
    public DatabaseHelper getDatabaseHelper() {
        // Shares the single helper created in onCreate, which is also the one this activity uses
        // for deletes.
        return dbHelper;
    }

    @Override
    public short getToolbarMod() {
        return currentToolbarMod;
    }

    @Override
    public void setToolbarMod(short mod) {
        // The mode is stored before the switch, so a value outside 0–3 is still stored and
        // returned by getToolbarMod but changes no button.
        currentToolbarMod = mod;

        switch (mod) {
            case 0:
                // INFO MOD - only donate icon
                selectedSubjects.clear(); // break selection

                tb_addButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.VISIBLE);

                break;

            // Modes 0 and 1 differ only in the add button, and both clear the selection.
            case 1:
                // BASIC MOD - plus and donate icons
                selectedSubjects.clear(); // break selection

                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.VISIBLE);
                tb_donateButton.setVisibility(View.VISIBLE);

                break;

            // Modes 2 and 3 show the same buttons and keep the selection, which the delete dialog
            // then acts on.
            case 2:
                // SELECT MOD - delete and cancel icons
                tb_addButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);

                break;

            case 3:
                // delete and cancel icons
                tb_addButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public ArrayList<Integer> getSelectedSubjects() {
        // Returns the live list, not a copy, so additions made by the caller are what the delete
        // dialog counts and deletes.
        return selectedSubjects;
    }

    @Override
    public void setConnectionsListAdapter(ConnectionsListAdapter listAdapter) {
        // This adapter is the one refreshed by tab selection, cancel, delete and the activity
        // result. Only the tab listener checks it for null.
        connectionsListAdapter = listAdapter;
    }

    // ACTIVITY RESULT -------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result got from activities who MAY change subject's connections (connections list may need to be updated)
        if (resultCode == RESULT_OK) {
            // Only RESULT_OK with the add-connections request code triggers a refresh; other
            // results and request codes are ignored.
            switch (requestCode) {
                case Const.ACTIVITY_REQUEST_ADD_SUBJECT_CONNECTIONS:
                    // update connections list
                    connectionsListAdapter.updateData();
                    break;
            }
        }
    }

    // BILLING ---------------------------------------------------------------------------------

    @Override
    protected void onResume() {
        // show ads depending on billing state
        BillingTools billingTools = new BillingTools();
        // Runs on every return to the foreground, before super.onResume.
        billingTools.showAds(SubjectActivity.this, adContainer, AD_UNIT_ID);

        super.onResume();
    }

    // ---------------------------------------------------------------------------------

    @Override
    protected void onPause() {
        // A null result from getAdView skips the pause, so a container without an ad view is
        // handled. The same check guards destroy below.
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    // ---------------------------------------------------------------------------------

    // BACK BUTTONS ---------------------------------------------------------------------------

    @Override
    public void onBackPressed() {
        if (screenIsBlocked) return; // ignore back press while screen is blocked

        // Reached only when the screen is not blocked.
        super.onBackPressed();
    }
}
