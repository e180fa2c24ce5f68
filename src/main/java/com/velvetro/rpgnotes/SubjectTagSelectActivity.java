package com.velvetro.rpgnotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.SubjectTagsListAdapter;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the campaign's tags for one subject. OK turns the difference between the tags attached at
 * open and the checked tags into detach and attach calls.
 */
public class SubjectTagSelectActivity extends AppCompatActivity {

    /* SUBJECT TAG SELECT - activity showing campaign's tags, user can select which of them are attached to the subject.  */

    // user data
    private int subject_id;
    private int campaign_id;
    /**
     * This is a snapshot of the subject's attached tags taken in onCreate. It is never changed
     * afterwards and is the baseline for the diff on OK.
     */
    private Integer[] originalSubjectsTags_id; // subject's tags that are already set
    /**
     * onRestoreInstanceState() replaces this with the saved list after onCreate has filled it.
     */
    private ArrayList<Integer> currentSubjectsTags_id = null;

    // toolbar & layout
    private ImageButton tb_backButton;
    private ImageButton tb_manageTagsButton;
    private ImageButton tb_okButton;
    private RecyclerView tagsList;
    private ImageButton helpButton;
    private boolean helpDialogActive;
    private boolean helpDialogGotItChecked;

    // other
    private SharedPreferences appPreferences;
    private DatabaseHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_tag_select);

        dbHelper = new DatabaseHelper(this);

        // init preferences object
        appPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);

        // get subject's id
        Intent intent = getIntent();
        subject_id = intent.getIntExtra("extra_subject_id", -1);
        // The subject's category leads to the campaign, whose tags are the ones offered.
        int category_id = dbHelper.getSubject(subject_id).getCategory_id();
        campaign_id = dbHelper.getCategory(category_id).getCampaign_id();

        // get subjects tags
        short sortOrder = (short) appPreferences.getInt("tagsSortOrder", Const.TAGS_SORT_BY_NAME); // get tags sort order user prefers
        SubjectTag[] allSubjectsTags = dbHelper.getSubjectTags(subject_id, sortOrder);

        // save an array of subject's tags that are already set
        originalSubjectsTags_id = new Integer[allSubjectsTags.length];
        for (int i = 0; i < allSubjectsTags.length; i++) originalSubjectsTags_id[i] = allSubjectsTags[i].getId();

        // copy original subject tags array into "currentSubjectsTags" if it isn't set yet
        if (currentSubjectsTags_id == null) currentSubjectsTags_id = new ArrayList<>(Arrays.asList(originalSubjectsTags_id));

        // init UI
        tb_backButton = findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);
        tb_manageTagsButton = findViewById(R.id.tb_manageTagsButton);
        Tools.setButtonAnimation(this, tb_manageTagsButton);
        tb_okButton = findViewById(R.id.tb_okButton);
        Tools.setButtonAnimation(this, tb_okButton);
        tagsList = findViewById(R.id.tagsList);

        // help button
        helpButton = findViewById(R.id.helpButton);
        Tools.setButtonAnimation(this, helpButton);
        // The help button is shown unless the user ticked the got-it box once. The stored default
        // is true.
        if (!appPreferences.getBoolean("showSubjectTagsSelectHelp", true)) {
            helpButton.setVisibility(View.GONE);
        }
        else helpButton.setVisibility(View.VISIBLE);

        // set button listeners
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
        tb_okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // give back data from this activity

                boolean isInCurrentList;

                // detach tags not needed anymore by comparing arrays of original tags ids with current tags ids
                for (int i = 0; i < originalSubjectsTags_id.length; i++) {
                    isInCurrentList = false;

                    for (int j = 0; j < currentSubjectsTags_id.size(); j++) {
                        if (originalSubjectsTags_id[i].equals(currentSubjectsTags_id.get(j))) {
                            isInCurrentList = true;
                            break;
                        }
                    }

                    if (!isInCurrentList) {
                        // current tag was not found among current tag ids which means it should be detached
                        dbHelper.deleteSubjectTagAttachment(subject_id, originalSubjectsTags_id[i]);
                    }
                }

                // attach new tags by comparing arrays of current tag ids with original tags ids
                for (int i = 0; i < currentSubjectsTags_id.size(); i++) {
                    isInCurrentList = false;

                    for (int j = 0; j < originalSubjectsTags_id.length; j++) {
                        if (currentSubjectsTags_id.get(i).equals(originalSubjectsTags_id[j])) {
                            isInCurrentList = true;
                            break;
                        }
                    }

                    if (!isInCurrentList) {
                        // current tag was not found among original tag ids which means it should be new and it should be added
                        dbHelper.createSubjectTagAttachment(subject_id, currentSubjectsTags_id.get(i));
                    }
                }

                // The result carries no data. The caller only learns that attachments may have
                // changed.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        tb_manageTagsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go to manage tags
                Intent intent = new Intent(SubjectTagSelectActivity.this, ManageSubjectTagsActivity.class);
                intent.putExtra("extra_campaign_id", campaign_id);
                // Request code ACTIVITY_REQUEST_MANAGE_SUBJECT_TAGS must match the check in
                // onActivityResult().
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_MANAGE_SUBJECT_TAGS);
            }
        });

        // init tags list layout
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        tagsList.setLayoutManager(layoutManager);
        setTagsList(); // create adapter, set an array of tags
    }

    // SAVING VIEW STATE FOR STATE RECREATION --------------------------------------------------

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putIntegerArrayList("currentSubjectsTags_id", currentSubjectsTags_id);
        savedInstanceState.putBoolean("helpDialogActive", helpDialogActive);
        savedInstanceState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        currentSubjectsTags_id = savedInstanceState.getIntegerArrayList("currentSubjectsTags_id");
        // The adapter built in onCreate holds the earlier list object, so it is rebuilt around the
        // restored one.
        setTagsList();

        if (savedInstanceState.getBoolean("helpDialogActive")) showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
    }

    // DIALOGS ---------------------------------------------------------------------------------

    private void showHelpDialog(boolean gotItChecked) {
        helpDialogActive = true;
        helpDialogGotItChecked = gotItChecked;

        AlertDialog.Builder dialog;
        View layout = LayoutInflater.from(this).inflate(R.layout.help_subject_tags_select, null);

        // init got it checkbox
        final CheckBox checkBox = layout.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(gotItChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                helpDialogGotItChecked = isChecked;
            }
        });

        dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(layout)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    // The checkbox is read when OK is pressed. Ticking it and then dismissing
                    // another way saves nothing.
                    public void onClick(DialogInterface dialog, int id) {
                        if (checkBox.isChecked()) {
                            //don't show next time
                            helpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor prefEditor = appPreferences.edit();
                            prefEditor.putBoolean("showSubjectTagsSelectHelp", false);
                            prefEditor.apply();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Both flags are reset on dismiss, so a later state save does not reopen
                        // the dialog.
                        helpDialogActive = false;
                        helpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true);

        dialog.create().show();
    }

    // NON-DIALOG METHODS ----------------------------------------------------------------------

    private void setTagsList() {
        // set campaign's tags list layout
        SubjectTagsListAdapter tagsAdapter = new SubjectTagsListAdapter(this, dbHelper, campaign_id, currentSubjectsTags_id, (short) 0);
        tagsList.setAdapter(tagsAdapter);
    }

    // ACTIVITY RESULT -------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // result from managing subject tags (manager may have changed tags, so we have to create a new list)
        if (requestCode == Const.ACTIVITY_REQUEST_MANAGE_SUBJECT_TAGS) {
            setTagsList();
        }
    }
}
