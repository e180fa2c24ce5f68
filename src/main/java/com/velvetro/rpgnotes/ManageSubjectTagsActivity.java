/*
 * Lets the user browse, create, edit and delete the subject tags of one campaign through a list
 * and an editor panel (name field, global checkbox, tag-color and name-color palettes and a live
 * sample tag), with the visible controls set by a toolbar mode. Toolbar buttons, selectTag, the
 * text field, the checkbox and the palettes all work on two SubjectTag objects. currentSubjectTag
 * is the working copy that the editor writes into, and savedStateOfSubjectTag is a baseline read
 * from DatabaseHelper. checkSettingsIsChanged compares the two to switch between SELECT and EDIT,
 * and apply or cancel either write the working copy to the database or reload it. The mode, both
 * tags, the checkbox lock and any open dialogs are saved to the instance state bundle and rebuilt
 * after recreation.
 */
package com.velvetro.rpgnotes;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.SubjectTagsListAdapter;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

public class ManageSubjectTagsActivity extends AppCompatActivity {

  /**
   * Campaign whose tags are listed and to which new tags belong; it is -1 when the intent carries
   * no "extra_campaign_id".
   */
  private int campaign_id;

  private DatabaseHelper dbHelper;
  private SharedPreferences appPreferences;
  /**
   * NO_SELECTED_TAG means no tag is selected. setToolbar resets it to NO_SELECTED_TAG on entering
   * EMPTY or CREATE.
   */
  public int selectedTag_id = Const.NO_SELECTED_TAG;

  /**
   * Toolbar modes. EMPTY has no tag in the editor. SELECT shows an existing tag with no pending
   * change. EDIT shows an existing tag whose working copy differs from its baseline. CREATE shows
   * a new tag that is not yet in the database. setToolbar is the only method that changes
   * currentToolbarMod.
   */
  private static final short TOOLBAR_MOD_EMPTY   = 0;
  private static final short TOOLBAR_MOD_SELECT  = 1;
  private static final short TOOLBAR_MOD_EDIT    = 2;
  private static final short TOOLBAR_MOD_CREATE  = 3;

  /**
   * Tells selectColor whether a color button sets the tag color or the name color, and which
   * highlight to move.
   */
  private static final short TAG_PALETTE = 0;
  private static final short NAME_PALETTE = 1;

  /**
   * Flags for dialogs that are showing, saved in onSaveInstanceState so onRestoreInstanceState can
   * reopen them; helpDialogGotItChecked carries the help dialog's checkbox state across
   * recreation.
   */
  private boolean deleteTagDialogActive;
  private boolean helpDialogActive;
  private boolean helpDialogGotItChecked;

  private short currentToolbarMod = TOOLBAR_MOD_EMPTY;

  /**
   * Working copy that the editor mutates directly; set to null when a create is cancelled or a tag
   * is deselected, and read by the palettes to decide which colors to highlight.
   */
  private SubjectTag currentSubjectTag;
  /**
   * Baseline for checkSettingsIsChanged, read from the database as a separate object so that edits
   * to currentSubjectTag leave it untouched; it is null while creating, which keeps the mode from
   * flipping to SELECT or EDIT.
   */
  private SubjectTag savedStateOfSubjectTag;

  private SubjectTagsListAdapter subjectTagsListAdapter;

  private ImageButton tb_backButton;
  private ImageButton tb_menuButton;
  private ImageButton tb_addButton;
  private ImageButton tb_cancelButton;
  private ImageButton tb_applyButton;
  private ImageButton tb_deleteButton;

  private RecyclerView tagsList;

  private AppCompatCheckBox isGlobalCheckBox;
  private AppCompatEditText tagNameEditField;
  private TextView tagColorTitle;
  private TextView nameColorTitle;
  private TableLayout tagColorContainer;
  private TableLayout nameColorContainer;
  private AppCompatTextView sampleTag;

  private ImageButton helpButton;

  /**
   * Button currently highlighted in each palette, kept so that the next selection can clear its
   * background and only one button per palette stays marked.
   */
  private ImageView selectedTagColorImage;
  private ImageView selectedNameColorImage;

  /**
   * Color resources in palette order; setColorsPalettes lays all 36 out in a grid, and each button
   * maps its grid index back to one of these, which is then stored on the tag by resource entry
   * name.
   */
  private int colors[] = {
          R.color.paletteColor_default, R.color.paletteColor_01, R.color.paletteColor_02,
          R.color.paletteColor_03, R.color.paletteColor_04, R.color.paletteColor_05,
          R.color.paletteColor_06, R.color.paletteColor_07, R.color.paletteColor_08,
          R.color.paletteColor_09, R.color.paletteColor_10, R.color.paletteColor_11,
          R.color.paletteColor_12, R.color.paletteColor_13, R.color.paletteColor_14,
          R.color.paletteColor_15, R.color.paletteColor_16, R.color.paletteColor_17,
          R.color.paletteColor_18, R.color.paletteColor_19, R.color.paletteColor_20,
          R.color.paletteColor_21, R.color.paletteColor_22, R.color.paletteColor_23,
          R.color.paletteColor_24, R.color.paletteColor_25, R.color.paletteColor_26,
          R.color.paletteColor_27, R.color.paletteColor_28, R.color.paletteColor_29,
          R.color.paletteColor_30, R.color.paletteColor_31, R.color.paletteColor_32,
          R.color.paletteColor_33, R.color.paletteColor_34, R.color.paletteColor_35
         };

  @Override
  protected void onCreate(Bundle savedInstanceState){
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_manage_subject_tags);

    dbHelper = new DatabaseHelper(this);

    // The same preferences file holds the help flag read below and the sort order written by
    // showMenu.
    appPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);

    campaign_id = getIntent().getIntExtra("extra_campaign_id", -1);

    tb_backButton = findViewById(R.id.tb_backButton);
    Tools.setButtonAnimation(this, tb_backButton);
    tb_menuButton = findViewById(R.id.tb_menuButton);
    Tools.setButtonAnimation(this, tb_menuButton);
    tb_addButton = findViewById(R.id.tb_addButton);
    Tools.setButtonAnimation(this, tb_addButton);
    sampleTag = findViewById(R.id.sampleTag);
    tb_cancelButton = findViewById(R.id.tb_cancelButton);
    Tools.setButtonAnimation(this, tb_cancelButton);
    tb_applyButton = findViewById(R.id.tb_applyButton);
    Tools.setButtonAnimation(this, tb_applyButton);
    tb_deleteButton = findViewById(R.id.tb_deleteButton);
    Tools.setButtonAnimation(this, tb_deleteButton);

    tagsList = findViewById(R.id.tagsList);
    Tools.setViewBackgroundToColorContainerToPreventBug(this, tagsList);

    isGlobalCheckBox = findViewById(R.id.isGlobalCheckBox);
    tagNameEditField = findViewById(R.id.tagNameEditField);
    tagColorTitle = findViewById(R.id.tagColorTitle);
    nameColorTitle = findViewById(R.id.nameColorTitle);
    tagColorContainer = findViewById(R.id.tagColorContainer);
    nameColorContainer = findViewById(R.id.nameColorContainer);

    helpButton = findViewById(R.id.helpButton);
    Tools.setButtonAnimation(this, helpButton);
    // The help button stays visible until the help dialog is confirmed with its checkbox ticked,
    // which stores false under this key.
    if (!appPreferences.getBoolean("showManageSubjectTagsHelp", true)){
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

    tb_addButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A new tag starts with id -1, this campaign, an empty name, local scope, paletteColor_05
        // as its tag color and the default palette color for its name, with both colors stored by
        // resource entry name.
        currentSubjectTag =
                new SubjectTag(
                        -1,
                        campaign_id,
                        "",
                        false,
                        getResources().getResourceEntryName(R.color.paletteColor_05),
                        getResources().getResourceEntryName(R.color.paletteColor_default)
                );
        // There is no baseline while creating, so checkSettingsIsChanged leaves the mode at CREATE
        // whatever the user types or picks.
        savedStateOfSubjectTag = null;
        isGlobalCheckBox.setChecked(false);
        isGlobalCheckBox.setClickable(true);

        setSampleTag(currentSubjectTag);

        // The text is cleared only after currentSubjectTag is replaced, so the watcher writes the
        // empty name into the new tag and not into the previously selected one.
        tagNameEditField.setText("");
        setToolbar(TOOLBAR_MOD_CREATE);
        subjectTagsListAdapter.updateData();

        // Rebuilding the palettes highlights the two starting colors of the new tag.
        setColorsPalettes(tagColorContainer.getWidth());
        tagNameEditField.requestFocus();
      }
    });

    tb_cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v){
        removeNameFieldFocus();

        // Cancelling an edit reloads the tag from the database and restores every editor field
        // from it, dropping unsaved changes. The reload comes before setText, so the text watcher
        // writes into the fresh copy, whose name then matches the baseline.
        if (currentToolbarMod == TOOLBAR_MOD_EDIT){
          currentSubjectTag = dbHelper.getSubjectTag(selectedTag_id);

          setToolbar(TOOLBAR_MOD_SELECT);

          if (currentSubjectTag.isGlobal()){
            isGlobalCheckBox.setChecked(true);
            isGlobalCheckBox.setClickable(false);
          } else {
            isGlobalCheckBox.setChecked(false);
            isGlobalCheckBox.setClickable(true);
          }

          tagNameEditField.setText(currentSubjectTag.getName());
          setSampleTag(currentSubjectTag);

          subjectTagsListAdapter.updateData();
        } else if (currentToolbarMod == TOOLBAR_MOD_CREATE) {
          // Cancelling a create discards the unsaved tag and empties the editor.
          currentSubjectTag = null;
          setToolbar(TOOLBAR_MOD_EMPTY);
        }

        // The palettes are rebuilt in both cases, so the highlight follows the reloaded tag, or
        // disappears when currentSubjectTag is null.
        setColorsPalettes(tagColorContainer.getWidth());
      }
    });

    tb_applyButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v){
        // An empty name is rejected before anything else runs, leaving the mode and the working
        // copy unchanged.
        if (tagNameEditField.getText().length() == 0) {
          Toast.makeText(ManageSubjectTagsActivity.this, getString(R.string.toast_tag_name_cant_be_empty), Toast.LENGTH_LONG).show();
          return;
        }

        removeNameFieldFocus();

        // When editing, the working copy is written back to the database and then read again as
        // the new baseline.
        if (currentToolbarMod == TOOLBAR_MOD_EDIT){
          dbHelper.updateSubjectTag(
                  currentSubjectTag.getId(),
                  currentSubjectTag.getName(),
                  currentSubjectTag.isGlobal(),
                  currentSubjectTag.getTagColorResourceName(),
                  currentSubjectTag.getNameColorResourceName()
          );

          savedStateOfSubjectTag = dbHelper.getSubjectTag(selectedTag_id);

          // Scrolls before setToolbar(EMPTY), because that call resets selectedTag_id to
          // NO_SELECTED_TAG.
          if (selectedTag_id > 0){
            tagsList.scrollToPosition(subjectTagsListAdapter.getItemPosition(selectedTag_id));
          }

          // Saving closes the editor even though the saved tag stays in currentSubjectTag, which
          // the checkbox update below reads.
          setToolbar(TOOLBAR_MOD_EMPTY);
          subjectTagsListAdapter.updateData();
        } else if (currentToolbarMod == TOOLBAR_MOD_CREATE) {
          // createSubjectTag returns the new row's id. That id is used to load both copies, to
          // scroll the refreshed list to the new entry and to play its appearance animation.
          int tag_id = dbHelper.createSubjectTag(
                  campaign_id,
                  currentSubjectTag.getName(),
                  currentSubjectTag.isGlobal(),
                  currentSubjectTag.getTagColorResourceName(),
                  currentSubjectTag.getNameColorResourceName()
          );

          selectedTag_id = tag_id;

          currentSubjectTag = dbHelper.getSubjectTag(tag_id);
          savedStateOfSubjectTag = dbHelper.getSubjectTag(tag_id);

          setToolbar(TOOLBAR_MOD_EMPTY);
          subjectTagsListAdapter.updateData();
          tagsList.scrollToPosition(subjectTagsListAdapter.getItemPosition(tag_id));
          subjectTagsListAdapter.animateContainerAppearance(tag_id);
        }

        // A saved global tag locks the checkbox as checked. With clickable false, the touch
        // listener shows its toast instead of letting the box toggle.
        if (currentSubjectTag.isGlobal()){
          isGlobalCheckBox.setChecked(true);
          isGlobalCheckBox.setClickable(false);
        } else {
          isGlobalCheckBox.setChecked(false);
          isGlobalCheckBox.setClickable(true);
        }
      }
    });

    tb_deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDeleteTagDialog();
      }
    });

    tagsList.setLayoutManager(new LinearLayoutManager(this));
    setTagsList();

    //Initial Setup
    setToolbar(currentToolbarMod);

    // Each text change copies the name into the working copy and the sample, then reruns the
    // change check; the null check skips changes while no tag is loaded.
    tagNameEditField.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (currentSubjectTag != null) {
          currentSubjectTag.setName(tagNameEditField.getText().toString());
          sampleTag.setText(currentSubjectTag.getName());
          checkSettingsIsChanged();
        }
      }
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override
      public void afterTextChanged(Editable s) {}
    });

    // A scope change goes into the working copy and reruns the change check, in the same way as a
    // name change.
    isGlobalCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        if (currentSubjectTag != null) {
          currentSubjectTag.setGlobal(isChecked);
          checkSettingsIsChanged();
        }
      }
    });

    // Returning false lets the touch continue as usual; the toast only explains why a locked box
    // does not toggle.
    isGlobalCheckBox.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        if (!isGlobalCheckBox.isClickable()){
          Toast.makeText(ManageSubjectTagsActivity.this, getString(R.string.toast_global_tag_cant_be_converted_to_local), Toast.LENGTH_LONG).show();
        }
        return false;
      }
    });

    // Palette layout depends on the container's width, which is 0 until the first layout pass.
    // This listener removes itself, so the palettes are built once from the measured width.
    ViewTreeObserver tagColorContainerVTO = tagColorContainer.getViewTreeObserver();
    tagColorContainerVTO.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        tagColorContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        setColorsPalettes(tagColorContainer.getWidth());
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState){
    super.onSaveInstanceState(outState);

    outState.putInt("selectedTag_id", selectedTag_id);
    outState.putShort("currentToolbarMod", currentToolbarMod);
    outState.putBoolean("deleteTagDialogActive", deleteTagDialogActive);
    outState.putBoolean("helpDialogActive", helpDialogActive);
    outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);

    // SubjectTag fields are saved one by one under prefixed keys; a missing id key on restore
    // means that copy was null.
    if (currentSubjectTag != null){
      outState.putInt("currentSubjectTag_getId", currentSubjectTag.getId());
      outState.putInt("currentSubjectTag_getCampaign_id", currentSubjectTag.getCampaign_id());
      outState.putString("currentSubjectTag_getName", currentSubjectTag.getName());
      outState.putBoolean("currentSubjectTag_isGlobal", currentSubjectTag.isGlobal());
      outState.putString("currentSubjectTag_getTagColorResourceName", currentSubjectTag.getTagColorResourceName());
      outState.putString("currentSubjectTag_getNameColorResourceName", currentSubjectTag.getNameColorResourceName());
    }

    if (savedStateOfSubjectTag != null){
      outState.putInt("savedStateOfSubjectTag_getId", savedStateOfSubjectTag.getId());
      outState.putInt("savedStateOfSubjectTag_getCampaign_id", savedStateOfSubjectTag.getCampaign_id());
      outState.putString("savedStateOfSubjectTag_getName", savedStateOfSubjectTag.getName());
      outState.putBoolean("savedStateOfSubjectTag_isGlobal", savedStateOfSubjectTag.isGlobal());
      outState.putString("savedStateOfSubjectTag_getTagColorResourceName", savedStateOfSubjectTag.getTagColorResourceName());
      outState.putString("savedStateOfSubjectTag_getNameColorResourceName", savedStateOfSubjectTag.getNameColorResourceName());
    }

    // The checkbox lock is kept here and reapplied after setToolbar in onRestoreInstanceState.
    outState.putBoolean("isGlobalCheckBox_isClickable", isGlobalCheckBox.isClickable());
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState){
    // super restores the view hierarchy first, while currentSubjectTag is still null in this new
    // instance, so the text and checkbox listeners ignore any values it puts back.
    super.onRestoreInstanceState(savedInstanceState);

    selectedTag_id = savedInstanceState.getInt("selectedTag_id");

    // The presence of the id key tells whether a working copy existed when the state was saved.
    if (savedInstanceState.containsKey("currentSubjectTag_getId")){
      currentSubjectTag = new SubjectTag(
              savedInstanceState.getInt("currentSubjectTag_getId"),
              savedInstanceState.getInt("currentSubjectTag_getCampaign_id"),
              savedInstanceState.getString("currentSubjectTag_getName"),
              savedInstanceState.getBoolean("currentSubjectTag_isGlobal"),
              savedInstanceState.getString("currentSubjectTag_getTagColorResourceName"),
              savedInstanceState.getString("currentSubjectTag_getNameColorResourceName")
      );
    }

    if (savedInstanceState.containsKey("savedStateOfSubjectTag_getId")){
      savedStateOfSubjectTag = new SubjectTag(
              savedInstanceState.getInt("savedStateOfSubjectTag_getId"),
              savedInstanceState.getInt("savedStateOfSubjectTag_getCampaign_id"),
              savedInstanceState.getString("savedStateOfSubjectTag_getName"),
              savedInstanceState.getBoolean("savedStateOfSubjectTag_isGlobal"),
              savedInstanceState.getString("savedStateOfSubjectTag_getTagColorResourceName"),
              savedInstanceState.getString("savedStateOfSubjectTag_getNameColorResourceName")
      );
    }

    // Restoring EMPTY or CREATE mode resets selectedTag_id to NO_SELECTED_TAG again.
    setToolbar(savedInstanceState.getShort("currentToolbarMod"));
    // The lock comes from the saved flag rather than from a tag, so it applies even when
    // currentSubjectTag is null.
    isGlobalCheckBox.setClickable(savedInstanceState.getBoolean("isGlobalCheckBox_isClickable"));

    // The sample tag shows the edited values in preference to the baseline's.
    if (currentSubjectTag != null){
      setSampleTag(currentSubjectTag);
    } else if (savedStateOfSubjectTag != null){
      setSampleTag(savedStateOfSubjectTag);
    }

    // Reopened dialogs use the same builders; showDeleteTagDialog reads the tag again using the
    // restored selectedTag_id.
    if (savedInstanceState.getBoolean("deleteTagDialogActive")){
      showDeleteTagDialog();
    }

    if (savedInstanceState.getBoolean("helpDialogActive")){
      showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
    }
  }

  /**
   * Asks for confirmation before deleting the selected tag, choosing the global or local message
   * from a fresh database read of that tag; on confirmation it deletes the tag, refreshes the list
   * and closes the editor. The flag is set before the dialog shows and cleared by the dismiss
   * listener, which runs after either button and after back or an outside tap.
   */
  private void showDeleteTagDialog(){
    String dialogText;

    SubjectTag currentTag = dbHelper.getSubjectTag(selectedTag_id);
    if (currentTag.isGlobal()){
      dialogText = getString(R.string.alert_delete_tag_global_text);
    } else {
      dialogText = getString(R.string.alert_delete_tag_local_text);
    }

    deleteTagDialogActive = true;

    AlertDialog alertDialog = new AlertDialog.Builder(ManageSubjectTagsActivity.this, R.style.AppTheme_Dialog)
            .setTitle(getString(R.string.alert_delete_tag_title))
            .setMessage(dialogText)
            .setIcon(R.drawable.button_delete)
            .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
              // Cancel only dismisses; the flag is cleared in onDismiss.
              public void onClick(DialogInterface dialog, int which) { }
            })
            .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                dbHelper.deleteSubjectTag(selectedTag_id);
                subjectTagsListAdapter.updateData();
                // EMPTY resets selectedTag_id, so it runs after the id has been used for the
                // delete.
                setToolbar(TOOLBAR_MOD_EMPTY);
              }
            })
            .setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialog) {
                deleteTagDialogActive = false;
              }
            })
            .setCancelable(true)
            .create();
    alertDialog.show();
  }

  /**
   * Shows the help layout with a checkbox whose initial state comes from the caller: false from
   * the help button, or the saved state after recreation. Pressing OK with the box ticked hides
   * the help button and stores false under showManageSubjectTagsHelp, so onCreate hides the button
   * on later launches. Dismissing the dialog resets both help flags.
   */
  private void showHelpDialog(boolean showHelpDialogGotIt){
    helpDialogActive = true;
    helpDialogGotItChecked = showHelpDialogGotIt;

    View dialogView = LayoutInflater.from(this).inflate(R.layout.help_tags_manager, null);

    CheckBox gotItCheckBox = dialogView.findViewById(R.id.gotItCheckBox);
    gotItCheckBox.setChecked(showHelpDialogGotIt);
    gotItCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mirrored into the field so onSaveInstanceState can keep the tick across recreation.
        helpDialogGotItChecked = isChecked;
      }
    });

    AlertDialog alertDialog = new AlertDialog.Builder(ManageSubjectTagsActivity.this, R.style.AppTheme_Dialog)
            .setView(dialogView)
            .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int which) {
                if (gotItCheckBox.isChecked()){
                  helpButton.setVisibility(View.GONE);
                  SharedPreferences.Editor editor = appPreferences.edit();
                  editor.putBoolean("showManageSubjectTagsHelp", false);
                  editor.apply();
                }
              }
            })
            .setOnDismissListener(new DialogInterface.OnDismissListener() {
              @Override
              public void onDismiss(DialogInterface dialog) {
                helpDialogActive = false;
                helpDialogGotItChecked = false;
              }
            })
            .setCancelable(true)
            .create();
    alertDialog.show();
  }

  /**
   * Popup whose two items each store a sort order and refresh the list; any other item is reported
   * as unhandled.
   */
  private void showMenu(View view){
    PopupMenu popup = new PopupMenu(ManageSubjectTagsActivity.this, view);
    popup.inflate(R.menu.menu_activity_manage_subject_tags);

    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
      public boolean onMenuItemClick(MenuItem item) {
        // apply() updates the in-memory preferences at once, so the refresh right after already
        // sees the new order. The stored value is TAGS_SORT_BY_COLOR for sorting by color and
        // TAGS_SORT_BY_NAME for sorting by name.
        SharedPreferences.Editor editor = appPreferences.edit();

        switch (item.getItemId()) {
          case R.id.action_sort_by_color:
            editor.putInt("tagsSortOrder", Const.TAGS_SORT_BY_COLOR);
            editor.apply();
            subjectTagsListAdapter.updateData();
            return true;
          case R.id.action_sort_by_name:
            editor.putInt("tagsSortOrder", Const.TAGS_SORT_BY_NAME);
            editor.apply();
            subjectTagsListAdapter.updateData();
            return true;
          default:
            return false;
        }
      }
    });

    popup.show();
  }

  /**
   * Hides the soft keyboard for whichever view holds focus, then takes focus off the name field. A
   * failure while reaching the input method service is printed and ignored, so focus is still
   * cleared.
   */
  private void removeNameFieldFocus(){
    View view = this.getCurrentFocus();
    if (view != null) {
      try {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
      } catch (Exception e){
        e.printStackTrace();
      }
    }
    tagNameEditField.clearFocus();
  }

  /**
   * Chooses SELECT or EDIT by comparing the working copy with the baseline on name, scope and both
   * color resource ids. For example, renaming a saved "Orc" to "Orcs" switches to EDIT, and typing
   * "Orc" again returns to SELECT. With no baseline, as while creating, the mode is left alone. It
   * expects currentSubjectTag to be non-null whenever the baseline is.
   */
  private void checkSettingsIsChanged(){
    if (savedStateOfSubjectTag != null) {
      if (savedStateOfSubjectTag.getName().equals(currentSubjectTag.getName()) &&
              savedStateOfSubjectTag.isGlobal() == currentSubjectTag.isGlobal() &&
              savedStateOfSubjectTag.getTagColorResource_id() == currentSubjectTag.getTagColorResource_id() &&
              savedStateOfSubjectTag.getNameColorResource_id() == currentSubjectTag.getNameColorResource_id()) {
        setToolbar(TOOLBAR_MOD_SELECT);
      } else {
        setToolbar(TOOLBAR_MOD_EDIT);
      }
    }
  }

  /**
   * Builds the list adapter once; later changes reach the list through updateData rather than
   * through a new adapter.
   */
  private void setTagsList(){
    subjectTagsListAdapter = new SubjectTagsListAdapter(this, dbHelper, campaign_id, null, (short) 2);
    tagsList.setAdapter(subjectTagsListAdapter);
  }

  /**
   * Records the mode and sets which toolbar buttons and editor widgets are shown. EMPTY shows add
   * and menu with the editor hidden. SELECT shows add, delete and menu. EDIT shows cancel, apply
   * and menu. CREATE shows only cancel and apply. Callers that still need the old selectedTag_id
   * must read it before switching to EMPTY or CREATE.
   */
  private void setToolbar(short toolbarMode){
    currentToolbarMod = toolbarMode;

    switch (toolbarMode){
      case TOOLBAR_MOD_EMPTY:
        selectedTag_id = Const.NO_SELECTED_TAG;

        tb_cancelButton.setVisibility(View.GONE);
        tb_applyButton.setVisibility(View.GONE);
        tb_deleteButton.setVisibility(View.GONE);

        tb_addButton.setVisibility(View.VISIBLE);
        tb_menuButton.setVisibility(View.VISIBLE);

        showTagSettings(false);
        break;

      case TOOLBAR_MOD_SELECT:
        tb_cancelButton.setVisibility(View.GONE);
        tb_applyButton.setVisibility(View.GONE);

        tb_addButton.setVisibility(View.VISIBLE);
        tb_deleteButton.setVisibility(View.VISIBLE);
        tb_menuButton.setVisibility(View.VISIBLE);

        showTagSettings(true);
        break;

      case TOOLBAR_MOD_EDIT:
        tb_addButton.setVisibility(View.GONE);
        tb_deleteButton.setVisibility(View.GONE);

        tb_cancelButton.setVisibility(View.VISIBLE);
        tb_applyButton.setVisibility(View.VISIBLE);
        tb_menuButton.setVisibility(View.VISIBLE);

        showTagSettings(true);
        break;

      case TOOLBAR_MOD_CREATE:
        selectedTag_id = Const.NO_SELECTED_TAG;

        tb_addButton.setVisibility(View.GONE);
        tb_deleteButton.setVisibility(View.GONE);
        tb_cancelButton.setVisibility(View.VISIBLE);
        tb_applyButton.setVisibility(View.VISIBLE);
        tb_menuButton.setVisibility(View.GONE);

        showTagSettings(true);
        break;
    }
  }

  /**
   * Passing the id that is already selected deselects it and empties the editor. Any other id
   * loads that tag and moves to SELECT from EMPTY, EDIT or CREATE, discarding unsaved edits or a
   * new tag; in SELECT the mode stays. Two separate database reads give the working copy and the
   * baseline.
   */
  public void selectTag(int tag_id){
    if (selectedTag_id == tag_id) {
      currentSubjectTag = null;
      savedStateOfSubjectTag = null;
      setToolbar(TOOLBAR_MOD_EMPTY);
    } else {
      switch (currentToolbarMod){
        case TOOLBAR_MOD_EDIT:
          setToolbar(TOOLBAR_MOD_SELECT);
          break;

        case TOOLBAR_MOD_EMPTY:
          setToolbar(TOOLBAR_MOD_SELECT);
          break;

        case TOOLBAR_MOD_CREATE:
          setToolbar(TOOLBAR_MOD_SELECT);
          break;
      }

      // Both copies are loaded before setText, so the watcher writes into the new working copy,
      // whose name then equals the baseline and keeps the mode at SELECT.
      savedStateOfSubjectTag = dbHelper.getSubjectTag(tag_id);
      currentSubjectTag = dbHelper.getSubjectTag(tag_id);
      selectedTag_id = tag_id;

      if (currentSubjectTag.isGlobal()){
        isGlobalCheckBox.setChecked(true);
        isGlobalCheckBox.setClickable(false);
      } else {
        isGlobalCheckBox.setChecked(false);
        isGlobalCheckBox.setClickable(true);
      }

      tagNameEditField.setText(currentSubjectTag.getName());
      setSampleTag(currentSubjectTag);
    }

    // Refreshes the list, redraws the palette highlights for the new tag (none after deselection)
    // and drops keyboard focus.
    subjectTagsListAdapter.updateData();
    setColorsPalettes(tagColorContainer.getWidth());

    removeNameFieldFocus();
  }

  /**
   * The preview shows the tag's name on its tag color, drawn in its name color.
   */
  private void setSampleTag(SubjectTag st){
    sampleTag.setText(st.getName());
    setSampleTagColor(st);
    setSampleTagTextColor(st);
  }

  private void setSampleTagColor(SubjectTag st){
    Tools.setBackgroundColor(this, sampleTag, st.getTagColorResource_id());
  }

  private void setSampleTagTextColor(SubjectTag st){
    sampleTag.setTextColor(getResources().getColor(st.getNameColorResource_id()));
  }

  /**
   * INVISIBLE rather than GONE keeps the editor's space in the layout, so the palette container
   * still has a width for setColorsPalettes when a tag is opened.
   */
  private void showTagSettings(boolean visible){
    if (visible){
      sampleTag.setVisibility(View.VISIBLE);
      isGlobalCheckBox.setVisibility(View.VISIBLE);
      tagNameEditField.setVisibility(View.VISIBLE);
      tagColorTitle.setVisibility(View.VISIBLE);
      nameColorTitle.setVisibility(View.VISIBLE);
      tagColorContainer.setVisibility(View.VISIBLE);
      nameColorContainer.setVisibility(View.VISIBLE);
    } else {
      sampleTag.setVisibility(View.INVISIBLE);
      isGlobalCheckBox.setVisibility(View.INVISIBLE);
      tagNameEditField.setVisibility(View.INVISIBLE);
      tagColorTitle.setVisibility(View.INVISIBLE);
      nameColorTitle.setVisibility(View.INVISIBLE);
      tagColorContainer.setVisibility(View.INVISIBLE);
      nameColorContainer.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Rebuilds both palettes as matching TableLayouts of square buttons, sized so the 36 colors fill
   * whole rows. It starts from buttons half the icon dimension wide, then searches outward from
   * that count per row for the nearest divisor of 36 and stretches or shrinks the buttons to fill
   * the container. For example, a width of 400 and a buttonSize of 48 give 8 per row; 36 % 8 is
   * not 0 but 36 % 9 is, so the result is 4 rows of 9 buttons, each 44 wide.
   */
  private void setColorsPalettes(int containerWidth){
    tagColorContainer.removeAllViews();
    nameColorContainer.removeAllViews();

    int colorsLeft = colors.length;
    int colorsAtRow;
    int buttonSize = (int)(0.5 * getResources().getDimension(R.dimen.container_item_icon_size));
    TableRow tagRow;
    TableRow nameRow;

    int colorsDivision = Math.round(containerWidth / buttonSize);
    int rows = (int) Math.ceil(colorsLeft / colorsDivision);
    int buttonSizeFinal = buttonSize;
    int colorsDivisionFinal = colorsDivision;

    // Look for the nearest number of colors per row that fills every row evenly
    searchLoop:
    for (int i = 0; i < colorsDivision - 1; i++){
      // Each step tries the count above, then the count below. The lower count can fall to 2,
      // which divides 36, so a divisor is always found whenever at least two buttons fit. On a
      // match, the button size becomes the container width split evenly across that count.
      if (colorsLeft % (colorsDivision + i) == 0){
        rows = colorsLeft / (colorsDivision + i);
        buttonSizeFinal = (int) Math.floor(containerWidth / (colorsDivision + i));
        colorsDivisionFinal = colorsDivision + i;
        break searchLoop;
      } else if (colorsLeft % (colorsDivision - i) == 0) {
        rows = colorsLeft / (colorsDivision - i);
        buttonSizeFinal = (int) Math.floor(containerWidth / (colorsDivision - i));
        colorsDivisionFinal = colorsDivision - i;
        break searchLoop;
      }
    }

    // Each pass adds one row to each palette and subtracts a full row from colorsLeft;
    // colorCounter runs across rows, so each color index is used exactly once.
    for (int i = 0, colorCounter = 0, selectedTagColor, selectedNameColor; i < rows; i++, colorsLeft -= colorsDivisionFinal){
      // A row takes the full count unless fewer colors remain, in which case the last row takes
      // what is left.
      if (colorsLeft - colorsDivisionFinal > 0){
        colorsAtRow = colorsDivisionFinal;
      } else {
        colorsAtRow = colorsLeft;
      }

      // Highlights stay off when no tag is loaded; otherwise each button compares its resource
      // with the tag's tag color and name color.
      selectedTagColor = 0;
      selectedNameColor = 0;

      tagRow = new TableRow(this);
      nameRow = new TableRow(this);

      for (int k = 0; k < colorsAtRow; k++, colorCounter++){
        if (currentSubjectTag != null){
          selectedTagColor = currentSubjectTag.getTagColorResource_id() == colors[colorCounter] ? 1 : 0;
          selectedNameColor = currentSubjectTag.getNameColorResource_id() == colors[colorCounter] ? 1 : 0;
        }

        tagRow.addView(createColor(colorCounter, buttonSizeFinal, selectedTagColor == 1, TAG_PALETTE));
        nameRow.addView(createColor(colorCounter, buttonSizeFinal, selectedNameColor == 1, NAME_PALETTE));
      }

      tagColorContainer.addView(tagRow);
      nameColorContainer.addView(nameRow);
    }
  }

  /**
   * Makes one square color button of the given size with 20% padding; for example, size 44 gives
   * padding 8. A click selects the button in its palette and reruns the change check. A button
   * built as selected is selected at once, which also writes its color back into
   * currentSubjectTag.
   */
  private ImageView createColor(int colorCounter, int size, boolean selected, short _palette_id){
    final int padding = (int) (0.2 * size);
    final int colorResource_id = colors[colorCounter];

    final ImageView colorImage = new ImageView(this);
    TableRow.LayoutParams params = new TableRow.LayoutParams();
    colorImage.setLayoutParams(params);

    // viewParams is the same object just attached by setLayoutParams, so both assignments size
    // that one set of params.
    ViewGroup.LayoutParams viewParams = colorImage.getLayoutParams();
    colorImage.getLayoutParams().width =  size;
    viewParams.height = size;

    colorImage.setPadding(padding, padding, padding, padding);
    colorImage.setImageResource(colorResource_id);

    colorImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectColor(colorResource_id, colorImage, _palette_id);
        checkSettingsIsChanged();
      }
    });

    if (selected){
      selectColor(colorResource_id, colorImage, _palette_id);
    }

    return colorImage;
  }

  /**
   * Moves the palette highlight to colorImage by clearing the previous button's background and
   * giving this one its own color at alpha 170 of 255. It then stores the color's resource entry
   * name on the working copy and updates the matching side of the sample. currentSubjectTag must
   * be non-null.
   */
  private void selectColor(int colorResource_id, ImageView colorImage, short _palette_id){
    switch (_palette_id){
      case TAG_PALETTE:
        if (selectedTagColorImage != null) {
          selectedTagColorImage.setBackground(null);
        }
        selectedTagColorImage = colorImage;
        selectedTagColorImage.setBackgroundColor(getResources().getColor(colorResource_id));
        selectedTagColorImage.getBackground().setAlpha(170);
        currentSubjectTag.setTagColorResourceName(getResources().getResourceEntryName(colorResource_id));
        setSampleTagColor(currentSubjectTag);
        break;

      case NAME_PALETTE:
      if (selectedNameColorImage != null) {
        selectedNameColorImage.setBackground(null);
      }
      selectedNameColorImage = colorImage;
      selectedNameColorImage.setBackgroundColor(getResources().getColor(colorResource_id));
      selectedNameColorImage.getBackground().setAlpha(170);
      currentSubjectTag.setNameColorResourceName(getResources().getResourceEntryName(colorResource_id));
      setSampleTagTextColor(currentSubjectTag);
        break;
    }
  }

  /**
   * While editing or creating, back acts like the cancel button and discards changes instead of
   * leaving the activity.
   */
  @Override
  public void onBackPressed(){
    if (currentToolbarMod == TOOLBAR_MOD_EDIT || currentToolbarMod == TOOLBAR_MOD_CREATE){
      tb_cancelButton.callOnClick();
    } else {
      super.onBackPressed();
    }
  }
}
