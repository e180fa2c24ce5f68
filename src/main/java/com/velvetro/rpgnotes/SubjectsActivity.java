/*
 * Shows the subjects of one category, read through DatabaseHelper, and lets the user filter them
 * by tag or search text, select them, then edit, delete, reorder, move, copy, export or import
 * them. The selection lives in selectedSubjects, which the list adapters receive by reference, and
 * the toolbar mode (1 normal, 2 and 3 selection, only 2 offering edit) decides which buttons show.
 * setCategory must run first, because it creates the list adapter that updateSubjectsList later
 * reuses. Each dialog built here sets an active flag that onSaveInstanceState stores and
 * onRestoreInstanceState uses to rebuild it. Export, import and file copying run on worker threads
 * behind a blocking overlay, with rotation locked.
 */
package com.velvetro.rpgnotes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.CategoriesListForMoveSubjectsAdapter;
import com.velvetro.rpgnotes.adapter.ImportFilesAdapter;
import com.velvetro.rpgnotes.adapter.SubjectTagsListAdapter;
import com.velvetro.rpgnotes.adapter.SubjectsListAdapter;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.GenericFileProvider;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.velvetro.rpgnotes.tools.billing.DonateDialog;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The public fields are left open to the objects that are handed this activity, such as the list
 * adapters and DonateDialog, which receive it as their context.
 */
public class SubjectsActivity extends AppCompatActivity{

    /**
     * Category whose subjects are listed. It is read from the launching intent, with -1 when the
     * extra is missing, and setCategory overwrites it when the user switches to a neighbouring
     * category or when state is restored. Every database query here is keyed by it.
     */
    public int category_id;
    /**
     * Toolbar mode as handled by setToolbarMod: 1 is the normal toolbar with add, donate and story
     * notes; 2 shows edit, delete and cancel; 3 shows delete and cancel without edit. A value
     * outside 1..3 is stored but changes no buttons.
     */
    public short currentToolbarMod = 1;
    /**
     * Navbar mode as handled by setNavbarMod: 1 is the plain bar with the tag edit button, 2 shows
     * the chosen tag chip and a cancel icon. It stays 0 until onCreate calls setNavbarMod with 1.
     */
    private short currentNavbarMod;
    /**
     * Ids of the selected subjects. The same list object goes to SubjectsListAdapter and
     * CategoriesListForMoveSubjectsAdapter, so it is cleared and refilled in place rather than
     * replaced; replacing it would leave the adapters holding a stale list. setToolbarMod with 1
     * empties it.
     */
    public ArrayList<Integer> selectedSubjects = new ArrayList<>();
    /**
     * Tag used to filter the list, or NO_SELECTED_TAG for no filter. selectTag sets it, and
     * setNavbarMod with 1 resets it.
     */
    public int selectedTag_id = Const.NO_SELECTED_TAG;
    /**
     * True while the tag picker overlay is shown; showTagList and onBackPressed keep it in step
     * with the overlay's visibility, and it is saved so the picker reopens after recreation.
     */
    private boolean tagsListIsOpened;

    private DatabaseHelper dbHelper;
    /**
     * Private preferences file holding the keys subjectsSortOrder, showCampaignListHelp and
     * showCustomSortOrderHelp used below.
     */
    private SharedPreferences appPreferences;

    private ImageButton tb_backButton;
    private ImageButton tb_logoButton;
    private TextView tb_title;
    private TextView tb_description;
    private ImageButton tb_editButton;
    private ImageButton tb_cancelButton;
    private ImageButton tb_deleteButton;
    private ImageButton tb_storyNotesButton;
    private ImageButton tb_donateButton;
    private ImageButton tb_menuButton;
    private ImageButton tb_addButton;
    private ImageButton tb_upButton;
    private ImageButton tb_downButton;
    private ImageButton nav_previousCategoryButton;
    private ImageButton nav_nextCategoryButton;
    private ImageButton nav_tagsEditButton;
    private ImageButton nav_tagSearchButton;
    private TextView nav_tag;
    private EditText nav_searchField;
    private View tagsMenuScreenBlock;
    private RecyclerView tagsList;
    private ImageButton helpButton;
    private RecyclerView subjectsList;
    private TextView noSubjectsNote;
    private FrameLayout adContainer;
    /**
     * The four block screen views start hidden in onCreate and are shown together by
     * showBlockScreen while a background job runs.
     */
    private ProgressBar blockScreenProgressBar;
    private TextView blockScreenText;
    private TextView blockScreenNote;
    private View blockScreenBackground;
    /**
     * Set by showBlockScreen; while true onBackPressed ignores the back key, so the activity
     * cannot be left during export, import or a file copy.
     */
    private boolean screenIsBlocked;

    /**
     * Created lazily by createUpdateUiHandler and reused for every later export or import; the
     * worker passes it to DatabaseHelper so String progress messages reach the block screen note.
     */
    private Handler updateUIHandler = null;

    /**
     * Ad unit id read from resources in onCreate; onRestoreInstanceState and onResume reuse it, so
     * it must be assigned before either runs.
     */
    private String AD_UNIT_ID;

    /**
     * Public so that a DonateDialog, which receives this activity, can reach the flag and slider
     * position; here they are saved, and restored before the dialog is called again.
     */
    public boolean donateDialogActive;
    public int donateDialogSeekBarPosition = 4;
    private boolean helpDialogActive;
    private boolean helpDialogGotItChecked;
    private boolean deleteSubjectDialogActive;
    private boolean changeCategoryDialogActive;
    private boolean copySubjectDialogActive;

    /**
     * Options of the copy dialog, toggled by its popup menu. They start as true and are restored
     * from state only when the copy dialog was open at save time.
     */
    public boolean copySubjectSaveNotes = true;
    public boolean copySubjectSaveTags = true;
    public boolean copySubjectSaveImages = true;
    public boolean copySubjectSaveConnections = true;

    /**
     * Parent category the move or copy picker last showed. Both pickers reset it to
     * NO_PARENT_CATEGORY_ID on dismiss; onRestoreInstanceState restores it before reopening the
     * move picker.
     */
    public int moveSubjectsActiveParent_id = Const.NO_PARENT_CATEGORY_ID;

    private boolean customSortOrderHelpDialogActive;

    private boolean importDialogActive;
    /**
     * Path of the file chosen in the import list. It is handed to ImportFilesAdapter when the
     * dialog is built so a restored dialog keeps its selection, and dismissing the import dialog
     * resets it to null.
     */
    public String selectedImportFilePath = null;
    private boolean importTagsCheckBoxState;
    private boolean assimilateTagsCheckBoxState;
    public boolean importFileDeleteDialogActive;
    public boolean importFileRenameDialogActive;
    public String importFileRenameNewFileName = "";
    private boolean importEndDialogActive;
    /**
     * Result code and file path of the last failed or partial import, kept so the end dialog can
     * be rebuilt after recreation.
     */
    private short importEndDialogResCode;
    private String importEndDialogFilePath;

    private boolean exportDialogActive;
    /**
     * Options read from the export checkboxes at the moment Export is pressed and passed on to
     * exportSelected.
     */
    private boolean saveDescription;
    private boolean saveNotes;
    private boolean saveTags;
    private boolean saveConnections;
    private boolean saveConnectionsComments;
    private boolean saveUserIcons;
    private boolean saveUserPhotos;
    /**
     * Live mirrors of the export checkboxes, updated on every change and saved so a recreated
     * export dialog starts with the same ticks.
     */
    private boolean saveDescriptionCheckBoxState;
    private boolean saveNotesCheckBoxState;
    private boolean saveTagsCheckBoxState;
    private boolean saveConnectionsCheckBoxState;
    private boolean saveConnectionsCommentsCheckBoxState;
    private boolean saveUserIconsCheckBoxState;
    private boolean saveUserPhotosCheckBoxState;
    private boolean exportEndDialogActive;
    private short exportEndDialogResCode;
    private boolean exportEndDialogRenameActive;
    /**
     * Name of the file the last export wrote inside the subjects export folder; a successful
     * rename replaces it, and Upload reads it, so the share always uses the current name.
     */
    private String exportedSubjectsFileName;
    /**
     * Text typed in the rename field, kept so an open rename dialog survives recreation; it is
     * reset to an empty string when the rename dialog closes, so the field starts empty each time.
     */
    private String exportedSubjectsFileNameEdited = "";


    /**
     * Binds views, wires every listener, loads the category from the intent and starts ads.
     * setCategory runs before any listener can fire, because it creates the adapter that
     * updateSubjectsList casts and reuses; the search watcher, for one, calls updateSubjectsList
     * on the first keystroke.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjects);

        dbHelper = new DatabaseHelper(this);
        appPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);

        // With no extra the id is -1, and setCategory then looks up that id as given.
        category_id = getIntent().getIntExtra("extra_category_id", -1);

        // Each interactive ImageButton gets the shared press animation from Tools right after
        // lookup; plain views such as the title and the tag chip do not.
        tb_backButton = findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);
        tb_logoButton = findViewById(R.id.tb_logoButton);
        tb_title = findViewById(R.id.tb_title);
        tb_description = findViewById(R.id.tb_description);
        tb_editButton = findViewById(R.id.tb_editButton);
        Tools.setButtonAnimation(this, tb_editButton);
        tb_deleteButton = findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);
        tb_cancelButton = findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);
        tb_storyNotesButton = findViewById(R.id.tb_storyNotesButton);
        Tools.setButtonAnimation(this, tb_storyNotesButton);
        tb_donateButton = findViewById(R.id.tb_donateButton);
        Tools.setButtonAnimation(this, tb_donateButton);
        tb_menuButton = findViewById(R.id.tb_menuButton);
        Tools.setButtonAnimation(this, tb_menuButton);
        tb_addButton = findViewById(R.id.tb_addButton);
        Tools.setButtonAnimation(this, tb_addButton);
        tb_upButton = findViewById(R.id.tb_upButton);
        Tools.setButtonAnimation(this, tb_upButton);
        tb_downButton = findViewById(R.id.tb_downButton);
        Tools.setButtonAnimation(this, tb_downButton);
        nav_previousCategoryButton = findViewById(R.id.nav_previousCategoryButton);
        Tools.setButtonAnimation(this, nav_previousCategoryButton);
        nav_nextCategoryButton = findViewById(R.id.nav_nextCategoryButton);
        Tools.setButtonAnimation(this, nav_nextCategoryButton);
        nav_tagsEditButton = findViewById(R.id.nav_tagsEditButton);
        Tools.setButtonAnimation(this, nav_tagsEditButton);
        nav_tagSearchButton = findViewById(R.id.nav_tagSearchButton);
        Tools.setButtonAnimation(this, nav_tagSearchButton);
        nav_tag = findViewById(R.id.nav_tag);
        nav_searchField = findViewById(R.id.nav_searchField);
        tagsMenuScreenBlock = findViewById(R.id.tagsMenuScreenBlock);
        tagsList = findViewById(R.id.tagsList);
        helpButton = findViewById(R.id.helpButton);
        Tools.setButtonAnimation(this, helpButton);
        subjectsList = findViewById(R.id.subjectsList);
        noSubjectsNote = findViewById(R.id.noSubjectsNote);
        blockScreenProgressBar = findViewById(R.id.blockScreenProgressBar);
        // The overlay views start hidden so the list is usable until showBlockScreen is called
        // with true.
        blockScreenProgressBar.setVisibility(View.GONE);
        blockScreenText = findViewById(R.id.blockScreenText);
        blockScreenText.setVisibility(View.GONE);
        blockScreenNote = findViewById(R.id.blockScreenNote);
        blockScreenNote.setVisibility(View.GONE);
        blockScreenBackground = findViewById(R.id.blockScreenBackground);
        blockScreenBackground.setVisibility(View.GONE);
        adContainer = findViewById(R.id.adContainer);

        // The empty-list note is made at least as tall as one list row: icon size plus top and
        // bottom padding. For example, with a 48px icon and 8px padding the minimum height is 48 +
        // 8 × 2 = 64px.
        noSubjectsNote.setMinHeight((int)(getResources().getDimension(R.dimen.container_item_icon_size)+getResources().getDimension(R.dimen.container_item_padding_TB)*2));

        // Also resets the toolbar to mode 1 and builds the subjects adapter, so the later
        // setNavbarMod call and the listeners find a ready list.
        setCategory(category_id);//загружаем категорию
        // Mode 1 also clears selectedTag_id, so a fresh screen starts unfiltered.
        setNavbarMod((short)1);

        //загружаем подсказку
        if(appPreferences.getBoolean("showCampaignListHelp", true)){
            // The help button stays visible until the user ticks "got it" in the help dialog,
            // which writes false under the same showCampaignListHelp key.
            helpButton.setVisibility(View.VISIBLE);
        }else{
            helpButton.setVisibility(View.GONE);
        }

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh help dialog opens with the checkbox unticked; only a restored dialog
                // passes a saved value.
                showHelpDialog(false);
            }
        });

        //назад
        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //сюжетные заметки кампании
        tb_storyNotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The campaign id is reached through the category and then the campaign record,
                // and passed on as the extra.
                Intent intent = new Intent(SubjectsActivity.this, StoryNotesActivity.class);
                intent.putExtra("extra_campaign_id", dbHelper.getCampaign(dbHelper.getCategory(category_id).getCampaign_id()).getId());
                startActivity(intent);
            }
        });

        //донат
        tb_donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DonateDialog(SubjectsActivity.this).callDialog();
            }
        });

        //добавить предмет
        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SubjectsActivity.this, ManageContainerActivity.class);
                // Create mode carries the current category so the new subject is filed there.
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_SUBJECT);
                intent.putExtra("extra_category_id", category_id);
                // Request code ACTIVITY_REQUEST_CREATE_SUBJECT is handled in onActivityResult,
                // which scrolls to and animates the new subject.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_SUBJECT);
            }
        });

        //редактирование предмета
        tb_editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is offered only in toolbar mode 2, so the first entry of selectedSubjects
                // is the subject to edit. The category extra is taken from the subject itself
                // rather than from category_id.
                Intent intent = new Intent(SubjectsActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_EDIT);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_SUBJECT);
                intent.putExtra("extra_container_id", selectedSubjects.get(0));
                intent.putExtra("extra_category_id", dbHelper.getSubject(selectedSubjects.get(0)).getCategory_id());
                // Request code ACTIVITY_REQUEST_EDIT_SUBJECT is handled in onActivityResult, which
                // leaves selection mode and scrolls to the edited subject.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_EDIT_SUBJECT);
            }
        });

        //отмена выделения
        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 1 empties selectedSubjects; the following refresh redraws the rows against
                // the now empty selection.
                setToolbarMod((short)1);
                updateSubjectsList();
            }
        });

        //удаление предмета(ов)
        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteSubjectDialog();
            }
        });

        //меню
        tb_menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu(v);
            }
        });

        //переключение категорий влево
        nav_previousCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks the previous sibling, meaning a category with the same campaign and
                // parent, wrapping around at the start. With siblings [5, 8, 9] and current 5 the
                // loop finds index 0 and chooses 9; with current 8 it chooses 5. If the current id
                // is not in the list the id stays unchanged and setCategory simply reloads it.
                int newCategory_id = category_id;
                Category[] categories = dbHelper.getCategories(dbHelper.getCategory(category_id).getCampaign_id(), dbHelper.getCategory(category_id).getParentCategory_id(), 0);
                for(int i=0; i<categories.length; i++){
                    if(categories[i].getId()==category_id){
                        if(i==0){
                            newCategory_id = categories[categories.length-1].getId();
                        }else{
                            newCategory_id = categories[i-1].getId();
                        }
                        break;
                    }
                }
                setCategory(newCategory_id);
            }
        });

        //переключение категорий вправо
        nav_nextCategoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the previous button: wraps from the last sibling to the first. With
                // siblings [5, 8, 9] and current 9 it chooses 5; with current 5 it chooses 8.
                int newCategory_id = category_id;
                Category[] categories = dbHelper.getCategories(dbHelper.getCategory(category_id).getCampaign_id(), dbHelper.getCategory(category_id).getParentCategory_id(), 0);
                for(int i=0; i<categories.length; i++){
                    if(categories[i].getId()==category_id){
                        if(i==categories.length-1){
                            newCategory_id = categories[0].getId();
                        }else{
                            newCategory_id = categories[i+1].getId();
                        }
                        break;
                    }
                }
                setCategory(newCategory_id);
            }
        });

        //сдвиг выбранных предметов вверх
        tb_upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up and down buttons are only visible when setSubjectsMoveButtonsVisibility
                // allows them, so these calls run with a selection, custom sort order and an
                // unfiltered list.
                moveSelectedSubjectsUp();
            }
        });

        //сдвиг выбранных предметов вниз
        tb_downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveSelectedSubjectsDown();
            }
        });

        //кнопка редактирования меток
        nav_tagsEditButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag manager is scoped to the campaign of the current category, found through
                // the category record.
                Intent intent = new Intent(SubjectsActivity.this, ManageSubjectTagsActivity.class);
                intent.putExtra("extra_campaign_id", dbHelper.getCampaign(dbHelper.getCategory(category_id).getCampaign_id()).getId());
                // Request code ACTIVITY_REQUEST_MANAGE_SUBJECT_TAGS has no branch in
                // onActivityResult.
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_MANAGE_SUBJECT_TAGS);
            }
        });

        //список меток
        tagsList.setLayoutManager(new LinearLayoutManager(this));

        //поиск по меткам
        nav_tagSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same button toggles: in mode 1 it opens the tag picker; in mode 2 it drops
                // the filter, since setNavbarMod with 1 resets selectedTag_id, and then reloads
                // the list.
                if(currentNavbarMod==1){
                    showTagList(true);
                }else if(currentNavbarMod==2){
                    setNavbarMod((short)1);
                    updateSubjectsList();
                }
            }
        });

        //поиск по метке
        nav_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the active tag chip reopens the picker so another tag can be chosen.
                showTagList(true);
            }
        });

        //экран подложки под список меток
        tagsMenuScreenBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dimmed backdrop behind the tag list closes the picker when touched.
                showTagList(false);
            }
        });

        //поисковое поле
        nav_searchField.setOnTouchListener(new View.OnTouchListener() {
            // Any touch reveals the cursor, which onResume and hideSoftInput hide. A finger lifted
            // over the right-hand drawable clears the text: for instance with getRight 1000 and an
            // icon 60 wide, a lift at rawX 940 or more counts. When the field is already empty the
            // touch is not consumed and normal editing goes on.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                nav_searchField.setCursorVisible(true);
                // Index 2 of getCompoundDrawables is the right-hand drawable that
                // setSearchFieldDrawable places.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX() >= (nav_searchField.getRight() - nav_searchField.getCompoundDrawables()[2].getBounds().width())) {
                    if(nav_searchField.getText().length()>0) {
                        nav_searchField.setText("");
                        // Clearing the text fires the text watcher below, which swaps the icon
                        // back and reloads the list; hiding the keyboard closes the search.
                        hideSoftInput();
                        return true;
                    }
                }
                return false;
            }
        });
        nav_searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The right icon switches to a clear icon while there is text and back to a search
                // icon when empty; every change, including programmatic setText, reloads the list,
                // so filtering is live.
                if(nav_searchField.getText().length()>0){
                    setSearchFieldDrawable(R.drawable.image_search_cancel_icon);
                }else{
                    setSearchFieldDrawable(R.drawable.image_search_icon);
                }
                updateSubjectsList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs once at first layout, then removes itself so it does not fire on every later layout
        // pass; it sets the right icon to match any text already in the field.
        nav_searchField.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                nav_searchField.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if(nav_searchField.getText().length()>0){
                    setSearchFieldDrawable(R.drawable.image_search_cancel_icon);
                }else{
                    setSearchFieldDrawable(R.drawable.image_search_icon);
                }
            }
        });

        //скрываем список меток
        showTagList(false);

        //включаем показ рекламы
        AD_UNIT_ID = getString(R.string.ads_SubjectsActivity_id);
        // A new BillingTools is made for each call; the same call is repeated in
        // onRestoreInstanceState and onResume.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
    }

    /**
     * Opens the category picker in copy mode for the selected subjects. The dialog and the
     * empty-note view are handed to the adapter along with selectedSubjects. Back, either the
     * toolbar button or the hardware key, climbs one category level instead of closing until the
     * top level is reached, and a popup menu toggles which parts of the subjects the copy keeps.
     */
    @SuppressWarnings("all")
    private void showCopySubjectDialog() {
        copySubjectDialogActive = true;

        // Inflated with no parent because the dialog supplies its own container.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_alert_categories_for_copy_subjects_list, null);

        ImageButton alert_tb_backButton = dialogView.findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, alert_tb_backButton);

        ImageButton tb_menuButton = dialogView.findViewById(R.id.tb_menuButton);
        Tools.setButtonAnimation(this, tb_menuButton);

        TextView noCategoriesNote = dialogView.findViewById(R.id.noCategoriesNote);
        // Same one-row minimum height as the main empty-list note.
        noCategoriesNote.setMinHeight((int)(getResources().getDimension(R.dimen.container_item_icon_size)+getResources().getDimension(R.dimen.container_item_padding_TB)*2));

        RecyclerView categoriesList = dialogView.findViewById(R.id.categoriesList);
        categoriesList.setLayoutManager(new LinearLayoutManager(SubjectsActivity.this));

        // The dialog is created before the adapter because the adapter takes it as an argument.
        final AlertDialog alertDialog = new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        copySubjectDialogActive = false;
                        // Dismissing resets both the active flag and the picker's level, so the
                        // next picker starts at the top.
                        moveSubjectsActiveParent_id = Const.NO_PARENT_CATEGORY_ID;
                    }
                })
                .setCancelable(true)
                .create();

        final CategoriesListForMoveSubjectsAdapter adapter = new CategoriesListForMoveSubjectsAdapter(SubjectsActivity.this, dbHelper.getCategory(category_id).getCampaign_id(), dbHelper, selectedSubjects, alertDialog, noCategoriesNote, CategoriesListForMoveSubjectsAdapter.MOD_COPY);
        categoriesList.setAdapter(adapter);

        // Shown before the back handlers are attached; nothing can be clicked before show, so the
        // order is harmless.
        alertDialog.show();

        alert_tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back climbs one category level. At the top level (NO_PARENT_CATEGORY_ID) it closes
                // the dialog.
                if(adapter.getActiveParentCategory_id()==Const.NO_PARENT_CATEGORY_ID){
                    alertDialog.dismiss();
                }else{
                    // Moves up by setting the active parent to the parent of the current one and
                    // reloading the adapter's rows.
                    adapter.setActiveParentCategory_id(dbHelper.getCategory(adapter.getActiveParentCategory_id()).getParentCategory_id());
                    adapter.updateData();
                }
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acts only on key release and ignores canceled presses, so one back press
                // triggers one level change; returning true stops the cancelable dialog from
                // closing itself on back.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    alert_tb_backButton.callOnClick();
                    return true;
                }
                return false;
            }
        });

        tb_menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(SubjectsActivity.this, v);
                popupMenu.inflate(R.menu.menu_activity_subjects_copy_subjects_categories_list);
                // Checks are set from the fields each time the menu opens, so the menu reflects
                // the options kept across openings.
                popupMenu.getMenu().findItem(R.id.switch_save_notes).setChecked(copySubjectSaveNotes);
                popupMenu.getMenu().findItem(R.id.switch_save_tags).setChecked(copySubjectSaveTags);
                popupMenu.getMenu().findItem(R.id.switch_save_images).setChecked(copySubjectSaveImages);
                popupMenu.getMenu().findItem(R.id.switch_save_connections).setChecked(copySubjectSaveConnections);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        //делаем так, чтобы по нажатию на переключатель пункт меню не скрывался
                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
                        // The action view with expand and collapse both refused keeps the popup
                        // open while several options are toggled in a row.
                        item.setActionView(new View(SubjectsActivity.this));
                        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                            @Override
                            public boolean onMenuItemActionExpand(MenuItem item) {
                                return false;
                            }
                            @Override
                            public boolean onMenuItemActionCollapse(MenuItem item) {
                                return false;
                            }
                        });
                        // Each branch flips the item's check and copies the new state into the
                        // matching field, which is saved with instance state; returning false
                        // leaves the menu open.
                        int itemId = item.getItemId();
                        if(itemId == R.id.switch_save_notes){
                            item.setChecked(!item.isChecked());
                            copySubjectSaveNotes = item.isChecked();
                            Log.d("qwerty1", "copySubjectSaveNotes = "+copySubjectSaveNotes);
                        }else if(itemId == R.id.switch_save_tags){
                            item.setChecked(!item.isChecked());
                            copySubjectSaveTags = item.isChecked();
                        }else if(itemId == R.id.switch_save_images){
                            item.setChecked(!item.isChecked());
                            copySubjectSaveImages = item.isChecked();
                        }else if(itemId == R.id.switch_save_connections){
                            item.setChecked(!item.isChecked());
                            copySubjectSaveConnections = item.isChecked();
                        }
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
    }

    /**
     * Opens the category picker in move mode for the selected subjects. It works like the copy
     * picker, with the same level climbing on back and the same reset on dismiss, but has no
     * options menu.
     */
    @SuppressWarnings("all")
    private void showChangeCategoryDialog() {
        changeCategoryDialogActive = true;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.item_alert_categories_for_move_subjects_list, null);

        ImageButton alert_tb_backButton = dialogView.findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, alert_tb_backButton);

        TextView noCategoriesNote = dialogView.findViewById(R.id.noCategoriesNote);
        noCategoriesNote.setMinHeight((int)(getResources().getDimension(R.dimen.container_item_icon_size)+getResources().getDimension(R.dimen.container_item_padding_TB)*2));

        RecyclerView categoriesList = dialogView.findViewById(R.id.categoriesList);
        categoriesList.setLayoutManager(new LinearLayoutManager(SubjectsActivity.this));

        final AlertDialog alertDialog = new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        changeCategoryDialogActive = false;
                        moveSubjectsActiveParent_id = Const.NO_PARENT_CATEGORY_ID;
                    }
                })
                .setCancelable(true)
                .create();

        // MOD_MOVE is the only difference in how this adapter is set up compared with the copy
        // picker.
        final CategoriesListForMoveSubjectsAdapter adapter = new CategoriesListForMoveSubjectsAdapter(SubjectsActivity.this, dbHelper.getCategory(category_id).getCampaign_id(), dbHelper, selectedSubjects, alertDialog, noCategoriesNote, CategoriesListForMoveSubjectsAdapter.MOD_MOVE);
        categoriesList.setAdapter(adapter);

        alertDialog.show();

        alert_tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(adapter.getActiveParentCategory_id()==Const.NO_PARENT_CATEGORY_ID){
                    alertDialog.dismiss();
                }else{
                    adapter.setActiveParentCategory_id(dbHelper.getCategory(adapter.getActiveParentCategory_id()).getParentCategory_id());
                    adapter.updateData();
                }
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on key release climbs one level through the toolbar back button, closing
                // the picker only at the top level.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                    alert_tb_backButton.callOnClick();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Asks for confirmation before deleting the selected subjects. The title names the count when
     * there is more than one; for example 3 selected gives the plural title followed by " (3)".
     * Delete removes every selected id, then returns to mode 1 and reloads; Cancel does nothing
     * beyond closing.
     */
    private void showDeleteSubjectDialog() {
        deleteSubjectDialogActive = true;

        String dialogTitle;
        if(selectedSubjects.size()==1){
            dialogTitle = getString(R.string.alert_delete_subject_title);
        }else{
            dialogTitle = getString(R.string.alert_delete_subjects_title)+" ("+selectedSubjects.size()+")";
        }
        new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setTitle(dialogTitle)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletion runs before setToolbarMod with 1, because that call clears
                        // selectedSubjects.
                        for(int i=0; i<selectedSubjects.size(); i++){
                            dbHelper.deleteSubject(selectedSubjects.get(i), SubjectsActivity.this);
                        }
                        setToolbarMod((short)1);
                        updateSubjectsList();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Cleared on any close, so a dialog dismissed by back or outside tap is
                        // not restored later.
                        deleteSubjectDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Shows the screen help with a "got it" checkbox, which starts from the given value so a
     * restored dialog keeps its tick. Only OK with the box ticked hides the help button and stores
     * false under showCampaignListHelp; closing by back or outside tap leaves the preference
     * alone.
     */
    @SuppressWarnings("all")
    private void showHelpDialog(boolean gotItCheckBoxValue) {
        helpDialogActive = true;
        helpDialogGotItChecked = gotItCheckBoxValue;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.help_subjects, null);
        final CheckBox checkBox = dialogView.findViewById(R.id.gotItCheckBox);
        checkBox.setChecked(helpDialogGotItChecked);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Mirrored into the field so the tick survives recreation even before OK is
                // pressed.
                helpDialogGotItChecked = isChecked;
            }
        });
        new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if(checkBox.isChecked()){
                            helpButton.setVisibility(View.GONE);
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showCampaignListHelp", false);
                            editor.apply();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        helpDialogActive = false;
                        // Reset on close so the next fresh opening does not inherit a stale tick.
                        helpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Saves the list state, search text, selected tag and every dialog flag with the values needed
     * to rebuild that dialog. The dialogs themselves are not saved; onRestoreInstanceState reopens
     * each one whose flag is true.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putInt("category_id", category_id);
        savedInstanceState.putIntegerArrayList("selectedSubjects", selectedSubjects);
        savedInstanceState.putShort("currentToolbarMod", currentToolbarMod);
        savedInstanceState.putShort("currentNavbarMod", currentNavbarMod);
        // Saved as plain text; setting it back on restore fires the text watcher, which reapplies
        // the filter.
        savedInstanceState.putString("searchText", nav_searchField.getText().toString());
        savedInstanceState.putInt("selectedTag_id", selectedTag_id);
        savedInstanceState.putBoolean("tagsListIsOpened", tagsListIsOpened);
        savedInstanceState.putBoolean("helpDialogActive", helpDialogActive);
        savedInstanceState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);
        savedInstanceState.putBoolean("deleteSubjectDialogActive", deleteSubjectDialogActive);
        savedInstanceState.putBoolean("changeCategoryDialogActive", changeCategoryDialogActive);
        savedInstanceState.putBoolean("copySubjectDialogActive", copySubjectDialogActive);
        savedInstanceState.putBoolean("copySubjectSaveNotes", copySubjectSaveNotes);
        savedInstanceState.putBoolean("copySubjectSaveTags", copySubjectSaveTags);
        savedInstanceState.putBoolean("copySubjectSaveImages", copySubjectSaveImages);
        savedInstanceState.putBoolean("copySubjectSaveConnections", copySubjectSaveConnections);
        savedInstanceState.putInt("moveSubjectsActiveParent_id", moveSubjectsActiveParent_id);
        savedInstanceState.putBoolean("customSortOrderHelpDialogActive", customSortOrderHelpDialogActive);
        savedInstanceState.putBoolean("importDialogActive", importDialogActive);
        savedInstanceState.putString("selectedImportFilePath", selectedImportFilePath);
        savedInstanceState.putBoolean("importTagsCheckBoxState", importTagsCheckBoxState);
        savedInstanceState.putBoolean("assimilateTagsCheckBoxState", assimilateTagsCheckBoxState);
        savedInstanceState.putBoolean("importFileDeleteDialogActive", importFileDeleteDialogActive);
        savedInstanceState.putBoolean("importFileRenameDialogActive", importFileRenameDialogActive);
        savedInstanceState.putString("importFileRenameNewFileName", importFileRenameNewFileName);
        savedInstanceState.putBoolean("importEndDialogActive", importEndDialogActive);
        savedInstanceState.putShort("importEndDialogResCode", importEndDialogResCode);
        savedInstanceState.putString("importEndDialogFilePath", importEndDialogFilePath);
        savedInstanceState.putBoolean("exportDialogActive", exportDialogActive);
        savedInstanceState.putBoolean("saveDescriptionCheckBoxState", saveDescriptionCheckBoxState);
        savedInstanceState.putBoolean("saveNotesCheckBoxState", saveNotesCheckBoxState);
        savedInstanceState.putBoolean("saveTagsCheckBoxState", saveTagsCheckBoxState);
        savedInstanceState.putBoolean("saveConnectionsCheckBoxState", saveConnectionsCheckBoxState);
        savedInstanceState.putBoolean("saveConnectionsCommentsCheckBoxState", saveConnectionsCommentsCheckBoxState);
        savedInstanceState.putBoolean("saveUserIconsCheckBoxState", saveUserIconsCheckBoxState);
        savedInstanceState.putBoolean("saveUserPhotosCheckBoxState", saveUserPhotosCheckBoxState);
        savedInstanceState.putBoolean("exportEndDialogActive", exportEndDialogActive);
        savedInstanceState.putShort("exportEndDialogResCode", exportEndDialogResCode);
        savedInstanceState.putBoolean("exportEndDialogRenameActive", exportEndDialogRenameActive);
        savedInstanceState.putString("exportedSubjectsFileName", exportedSubjectsFileName);
        savedInstanceState.putString("exportedSubjectsFileNameEdited", exportedSubjectsFileNameEdited);
        savedInstanceState.putBoolean("donateDialogActive", donateDialogActive);
        savedInstanceState.putInt("donateDialogSeekBarPosition", donateDialogSeekBarPosition);
    }
    /**
     * Rebuilds the screen in a set order: category first, then selection, toolbar, navbar, search
     * and tag, then any open dialogs. The order matters because setCategory resets the toolbar to
     * mode 1 and empties the selection, so anything restored before it would be lost.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        //включаем показ рекламы
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);

        // Creates a new adapter and clears selectedSubjects, which is why the selection is
        // restored right after.
        setCategory(savedInstanceState.getInt("category_id"));
        selectedSubjects.clear();
        // Refilled in place so the adapters that share this list see the restored ids.
        selectedSubjects.addAll(savedInstanceState.getIntegerArrayList("selectedSubjects"));
        setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));
        setNavbarMod(savedInstanceState.getShort("currentNavbarMod"));
        String searchText = savedInstanceState.getString("searchText");
        // Set only when non-empty, since setText fires the watcher and reloads the list.
        if(searchText!=null && searchText.length()>0){
            nav_searchField.setText(searchText);
        }
        int cachedSelectedTag_id = savedInstanceState.getInt("selectedTag_id", Const.NO_SELECTED_TAG);
        // selectTag sets the id, switches the navbar to mode 2, closes the picker and reloads, so
        // a restored filter behaves as if chosen by hand.
        if(cachedSelectedTag_id!=Const.NO_SELECTED_TAG) {
            selectTag(cachedSelectedTag_id);
        }
        boolean cachedTagsListIsOpened = savedInstanceState.getBoolean("tagsListIsOpened");
        // Checked after selectTag, which closes the picker, so a picker that was open is reopened
        // last.
        if(cachedTagsListIsOpened){
            showTagList(true);
        }
        boolean cachedHelpDialogActive = savedInstanceState.getBoolean("helpDialogActive");
        if(cachedHelpDialogActive){
            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
        }
        if(savedInstanceState.getBoolean("deleteSubjectDialogActive")){
            showDeleteSubjectDialog();
        }
        if(savedInstanceState.getBoolean("changeCategoryDialogActive")){
            // The saved level is put back before the picker is built.
            moveSubjectsActiveParent_id = savedInstanceState.getInt("moveSubjectsActiveParent_id");
            showChangeCategoryDialog();
        }
        // The copy options are restored only with the dialog; otherwise they keep their default of
        // true.
        if(savedInstanceState.getBoolean("copySubjectDialogActive")){
            copySubjectSaveNotes = savedInstanceState.getBoolean("copySubjectSaveNotes");
            copySubjectSaveTags = savedInstanceState.getBoolean("copySubjectSaveTags");
            copySubjectSaveImages = savedInstanceState.getBoolean("copySubjectSaveImages");
            copySubjectSaveConnections = savedInstanceState.getBoolean("copySubjectSaveConnections");
            showCopySubjectDialog();
        }
        if(savedInstanceState.getBoolean("customSortOrderHelpDialogActive")){
            showCustomSortOrderHelpDialog();
        }
        if(savedInstanceState.getBoolean("importDialogActive")){
            // These fields are set before showImportDialog because it passes
            // selectedImportFilePath to the file list adapter.
            selectedImportFilePath = savedInstanceState.getString("selectedImportFilePath", null);
            importFileDeleteDialogActive = savedInstanceState.getBoolean("importFileDeleteDialogActive");
            importFileRenameDialogActive = savedInstanceState.getBoolean("importFileRenameDialogActive");
            importFileRenameNewFileName = savedInstanceState.getString("importFileRenameNewFileName");
            showImportDialog(savedInstanceState.getBoolean("importTagsCheckBoxState"), savedInstanceState.getBoolean("assimilateTagsCheckBoxState"));
        }
        if(savedInstanceState.getBoolean("importEndDialogActive")){
            // Reopens the result of a failed or partial import with the same code and path.
            showImportEndDialog(savedInstanceState.getShort("importEndDialogResCode"), savedInstanceState.getString("importEndDialogFilePath"));
        }
        if(savedInstanceState.getBoolean("exportDialogActive")){
            showExportDialog(savedInstanceState.getBoolean("saveDescriptionCheckBoxState"),
                    savedInstanceState.getBoolean("saveNotesCheckBoxState"),
                    savedInstanceState.getBoolean("saveTagsCheckBoxState"),
                    savedInstanceState.getBoolean("saveConnectionsCheckBoxState"),
                    savedInstanceState.getBoolean("saveConnectionsCommentsCheckBoxState"),
                    savedInstanceState.getBoolean("saveUserIconsCheckBoxState"),
                    savedInstanceState.getBoolean("saveUserPhotosCheckBoxState"));
        }
        if(savedInstanceState.getBoolean("exportEndDialogActive")){
            // The rename state must be in place before showExportEndDialog, whose show listener
            // reopens the rename dialog when exportEndDialogRenameActive is true.
            exportEndDialogRenameActive = savedInstanceState.getBoolean("exportEndDialogRenameActive");
            exportedSubjectsFileNameEdited = savedInstanceState.getString("exportedSubjectsFileNameEdited");
            showExportEndDialog(savedInstanceState.getShort("exportEndDialogResCode"), savedInstanceState.getString("exportedSubjectsFileName"));
        }
        if(savedInstanceState.getBoolean("donateDialogActive")){
            // Flag and slider position are restored before the dialog is called, since it is
            // handed this activity.
            donateDialogActive = true;
            donateDialogSeekBarPosition = savedInstanceState.getInt("donateDialogSeekBarPosition");
            new DonateDialog(this).callDialog();
        }
    }

    /**
     * Lets the user choose what the export of the selected subjects includes; the arguments are
     * the initial ticks, all true from the menu or saved values after recreation. The connection
     * comments box is shown only while connections is ticked. Export copies the ticks into the
     * save fields, closes the dialog, then starts exportSelected.
     */
    @SuppressLint("InflateParams")
    @SuppressWarnings("all")
    private void showExportDialog(boolean savedSaveDescriptionCheckBoxValue, boolean savedSaveNotesCheckBoxValue,
                                  boolean savedSaveTagsCheckBoxValue, boolean savedSaveConnectionsCheckBoxValue, boolean savedSaveConnectionsCommentsCheckBoxValue,
                                  boolean savedSaveUserIconsCheckBoxValue, boolean savedSaveUserPhotosCheckBoxValue) {
        // Mirrors are seeded from the arguments so a rotation before any change still saves the
        // shown ticks.
        saveDescriptionCheckBoxState = savedSaveDescriptionCheckBoxValue;
        saveNotesCheckBoxState = savedSaveNotesCheckBoxValue;
        saveTagsCheckBoxState = savedSaveTagsCheckBoxValue;
        saveConnectionsCheckBoxState = savedSaveConnectionsCheckBoxValue;
        saveConnectionsCommentsCheckBoxState = savedSaveConnectionsCommentsCheckBoxValue;
        saveUserIconsCheckBoxState = savedSaveUserIconsCheckBoxValue;
        saveUserPhotosCheckBoxState = savedSaveUserPhotosCheckBoxValue;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.backup_subjects_export, null);

        final CheckBox saveDescriptionCheckBox = dialogView.findViewById(R.id.saveDescriptionCheckBox);
        saveDescriptionCheckBox.setChecked(savedSaveDescriptionCheckBoxValue);
        saveDescriptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveDescriptionCheckBoxState = isChecked;
            }
        });
        final CheckBox saveNotesCheckBox = dialogView.findViewById(R.id.saveNotesCheckBox);
        saveNotesCheckBox.setChecked(savedSaveNotesCheckBoxValue);
        saveNotesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveNotesCheckBoxState = isChecked;
            }
        });
        final CheckBox saveTagsCheckBox = dialogView.findViewById(R.id.saveTagsCheckBox);
        saveTagsCheckBox.setChecked(savedSaveTagsCheckBoxValue);
        saveTagsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveTagsCheckBoxState = isChecked;
            }
        });
        final CheckBox saveConnectionsCommentsCheckBox = dialogView.findViewById(R.id.saveConnectionsCommentsCheckBox);
        saveConnectionsCommentsCheckBox.setChecked(savedSaveConnectionsCommentsCheckBoxValue);
        saveConnectionsCommentsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveConnectionsCommentsCheckBoxState = isChecked;
            }
        });
        final CheckBox saveUserIconsCheckBox = dialogView.findViewById(R.id.saveUserIconsCheckBox);
        saveUserIconsCheckBox.setChecked(savedSaveUserIconsCheckBoxValue);
        saveUserIconsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveUserIconsCheckBoxState = isChecked;
            }
        });
        final CheckBox saveUserPhotosCheckBox = dialogView.findViewById(R.id.saveUserPhotosCheckBox);
        saveUserPhotosCheckBox.setChecked(savedSaveUserPhotosCheckBoxValue);
        saveUserPhotosCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveUserPhotosCheckBoxState = isChecked;
            }
        });
        final CheckBox saveConnectionsCheckBox = dialogView.findViewById(R.id.saveConnectionsCheckBox);
        saveConnectionsCheckBox.setChecked(savedSaveConnectionsCheckBoxValue);
        // Showing or hiding the comments box follows this checkbox on every change.
        saveConnectionsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                saveConnectionsCheckBoxState = isChecked;
                if(isChecked){
                    saveConnectionsCommentsCheckBox.setVisibility(View.VISIBLE);
                }else{
                    saveConnectionsCommentsCheckBox.setVisibility(View.GONE);
                }
            }
        });
        // Sets the comments box's initial visibility, since the listener fires only on later
        // changes.
        if(saveConnectionsCheckBox.isChecked()) {
            saveConnectionsCommentsCheckBox.setVisibility(View.VISIBLE);
        }else{
            saveConnectionsCommentsCheckBox.setVisibility(View.GONE);
        }

        // Set just before show so a save during the dialog reopens it.
        exportDialogActive = true;

        new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_export_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saveDescription = saveDescriptionCheckBox.isChecked();
                        saveNotes = saveNotesCheckBox.isChecked();
                        saveTags = saveTagsCheckBox.isChecked();
                        saveConnections = saveConnectionsCheckBox.isChecked();
                        saveConnectionsComments = saveConnectionsCommentsCheckBox.isChecked();
                        saveUserIcons = saveUserIconsCheckBox.isChecked();
                        saveUserPhotos = saveUserPhotosCheckBox.isChecked();
                        // The dialog is closed before the export starts, so its dismiss listener
                        // clears exportDialogActive before the block screen goes up.
                        dialog.dismiss();
                        exportSelected(saveDescription, saveNotes, saveTags, saveConnections, saveConnectionsComments, saveUserIcons, saveUserPhotos);
                    }
                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        exportDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Makes the given id current and redraws everything that depends on it: header icon, title and
     * description with their colours, the toolbar in mode 1, and a new layout manager and adapter.
     * It runs on start, on previous and next category switches and on restore.
     */
    private void setCategory(int newCategory_id) {
        category_id = newCategory_id;
        Category category = dbHelper.getCategory(category_id);
        //название и описание
        Tools.setContainerIcon(this, tb_logoButton, category, dbHelper);
        tb_title.setText(category.getName());
        Tools.setTextColor(this, tb_title, category.getNameColor());
        String description = category.getDescription();
        // An empty description hides the second header line instead of leaving a blank one.
        if(description.length()>0){
            tb_description.setVisibility(View.VISIBLE);
            tb_description.setText(description);
            Tools.setTextColor(this, tb_description, category.getDescriptionColor());
        }else{
            tb_description.setVisibility(View.GONE);
        }
        //настраиваем тулбар
        setToolbarMod((short)1);

        //список предметов(локаций)
        subjectsList.setLayoutManager(new LinearLayoutManager(SubjectsActivity.this));
        // setSubjectsList builds a new adapter, unlike updateSubjectsList, which reuses the
        // existing one.
        setSubjectsList();
    }

    /**
     * Places the given icon at the right of the search field as a square 1.5 times the note text
     * size; for example a 16px text size gives 24 × 24 bounds. Explicit bounds are needed because
     * setCompoundDrawables draws with whatever bounds the drawable already has.
     */
    private void setSearchFieldDrawable(int icon_id) {
        Drawable d = getResources().getDrawable(icon_id);
        d.setBounds(0,0,(int)(getResources().getDimension(R.dimen.common_list_is_empty_note_text_size)*1.5),(int)(getResources().getDimension(R.dimen.common_list_is_empty_note_text_size)*1.5));
        // The right slot, index 2, is the one the touch listener measures to detect taps on the
        // clear icon.
        nav_searchField.setCompoundDrawables(null, null, d, null);
    }

    /**
     * Hides the keyboard using the window token of the currently focused view and hides the search
     * cursor. With no focused view nothing happens; any exception is printed and swallowed.
     */
    private void hideSoftInput() {
        View view = this.getCurrentFocus();
        if (view != null) {
            try{
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                nav_searchField.setCursorVisible(false);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * Up and down buttons appear only when subjects are selected, the sort preference is custom,
     * no tag is chosen and the search is empty. The move methods reorder the category's full list,
     * so the buttons are offered only when the visible list is that full list.
     */
    private void setSubjectsMoveButtonsVisibility() {
        if(currentToolbarMod !=1 && appPreferences.getInt("subjectsSortOrder", Const.ORDER_BY_NAME)==Const.ORDER_BY_CUSTOM){
            if(selectedTag_id == Const.NO_SELECTED_TAG && nav_searchField.getText().length()<=0) {
                tb_upButton.setVisibility(View.VISIBLE);
                tb_downButton.setVisibility(View.VISIBLE);
            }else{
                tb_upButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);
            }
        }else{
            tb_upButton.setVisibility(View.GONE);
            tb_downButton.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the category's subjects in the preferred sort order, narrowed to the selected tag if
     * any, then to those whose name or description contains the search text. It builds a new
     * adapter sharing selectedSubjects, shows the empty note when nothing is left, and updates the
     * move buttons.
     */
    public void setSubjectsList() {
        short sortOrder = (short)appPreferences.getInt("subjectsSortOrder", Const.ORDER_BY_NAME);//получаем настройку сортировки списка предметов(локаций)
        Subject[] subjects;
        if(selectedTag_id==Const.NO_SELECTED_TAG) {
            subjects = dbHelper.getSubjects(category_id, sortOrder);
        }else{
            subjects = dbHelper.getSubjectsByTagInCategory(category_id, selectedTag_id, sortOrder);
        }
        if(nav_searchField.getText().length()>0){
            ArrayList<Subject> temp = new ArrayList<>();
            for(int i=0; i<subjects.length; i++){
                // Case-insensitive substring match on name or description; for example "orc"
                // matches a subject named "Orc Camp" and one whose description says "two orcs".
                if(subjects[i].getName().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase()) || subjects[i].getDescription().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase())){
                    temp.add(subjects[i]);
                }
            }
            // The sized array lets toArray fill it directly and return it.
            subjects = new Subject[temp.size()];
            subjects = temp.toArray(subjects);
        }
        if(subjects.length==0){
            // When a tag filter empties the list but the category has subjects, the note gets the
            // no_subjects_note text; otherwise it keeps the text it already holds.
            if(selectedTag_id != Const.NO_SELECTED_TAG){
                if(dbHelper.getSubjects(category_id, (short)3).length>0){
                    noSubjectsNote.setText(getString(R.string.no_subjects_note));
                }
            }
            noSubjectsNote.setVisibility(View.VISIBLE);
        }else{
            noSubjectsNote.setVisibility(View.GONE);
        }
        // A new adapter is created each time, which drops any scroll position and row state of the
        // old one.
        SubjectsListAdapter adapter = new SubjectsListAdapter(SubjectsActivity.this, subjects, dbHelper, selectedSubjects);
        subjectsList.setAdapter(adapter);

        setSubjectsMoveButtonsVisibility();
    }

    /**
     * Same loading and filtering as setSubjectsList, but it pushes the result into the existing
     * adapter with updateData and always sets the empty note text. It casts the current adapter,
     * so it needs setSubjectsList to have run, which setCategory guarantees.
     */
    public void updateSubjectsList(){
        short sortOrder = (short)appPreferences.getInt("subjectsSortOrder", Const.ORDER_BY_NAME);//получаем настройку сортировки списка предметов(локаций)
        Subject[] subjects;
        if(selectedTag_id==Const.NO_SELECTED_TAG) {
            subjects = dbHelper.getSubjects(category_id, sortOrder);
        }else{
            subjects = dbHelper.getSubjectsByTagInCategory(category_id, selectedTag_id, sortOrder);
        }
        if(nav_searchField.getText().length()>0){
            ArrayList<Subject> temp = new ArrayList<>();
            for(int i=0; i<subjects.length; i++){
                if(subjects[i].getName().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase()) || subjects[i].getDescription().toLowerCase().contains(nav_searchField.getText().toString().toLowerCase())){
                    temp.add(subjects[i]);
                }
            }
            subjects = new Subject[temp.size()];
            subjects = temp.toArray(subjects);
        }
        if(subjects.length==0){
            // Unlike setSubjectsList, the no_subjects_note text is set here for every empty
            // result.
            noSubjectsNote.setText(getString(R.string.no_subjects_note));
            noSubjectsNote.setVisibility(View.VISIBLE);
        }else{
            noSubjectsNote.setVisibility(View.GONE);
        }
        SubjectsListAdapter adapter = (SubjectsListAdapter) subjectsList.getAdapter();
        adapter.updateData(subjects);

        setSubjectsMoveButtonsVisibility();
    }

    /**
     * Previous and next category buttons appear only in mode 1 and when the current category has
     * more than one sibling under the same parent; with a single sibling there is nowhere to
     * switch.
     */
    private void setCategorySwitchButtonsVisibility() {
        if(currentToolbarMod == 1 && dbHelper.getCategories(dbHelper.getCategory(category_id).getCampaign_id(), dbHelper.getCategory(category_id).getParentCategory_id(), 0).length>1){
            nav_previousCategoryButton.setVisibility(View.VISIBLE);
            nav_nextCategoryButton.setVisibility(View.VISIBLE);
        }else{
            nav_previousCategoryButton.setVisibility(View.GONE);
            nav_nextCategoryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the mode and shows the buttons for it: mode 1 clears the selection and shows add,
     * donate, story notes and menu; mode 2 adds edit to delete and cancel; mode 3 offers delete
     * and cancel without edit. The menu is visible in all three. Both visibility helpers run
     * afterwards because they read currentToolbarMod.
     */
    public void setToolbarMod(short newToolbarMod){
        currentToolbarMod = newToolbarMod;
        switch (newToolbarMod) {
            case 1:
                //обычный режим
                selectedSubjects.clear();
                tb_addButton.setVisibility(View.VISIBLE);
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.VISIBLE);
                tb_storyNotesButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                //1 элемент выбран
                tb_addButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_donateButton.setVisibility(View.GONE);
                tb_storyNotesButton.setVisibility(View.GONE);
                tb_menuButton.setVisibility(View.VISIBLE);
                break;
            case 3:
                //несколько выделено
                tb_addButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_donateButton.setVisibility(View.GONE);
                tb_storyNotesButton.setVisibility(View.GONE);
                tb_menuButton.setVisibility(View.VISIBLE);
                break;
        }
        // Category switching is hidden in modes 2 and 3, so the selection cannot outlive its
        // category.
        setCategorySwitchButtonsVisibility();
        setSubjectsMoveButtonsVisibility();
    }

    /**
     * Mode 1 clears the tag filter and shows the tag edit button; mode 2 shows the tag chip and a
     * cancel icon. Mode 2 does not set selectedTag_id itself, so callers such as selectTag assign
     * it first, and neither mode reloads the list.
     */
    public void setNavbarMod(short newNavbarMod){
        currentNavbarMod = newNavbarMod;
        switch (newNavbarMod){
            //нормальный навбар
            case 1:
                selectedTag_id = Const.NO_SELECTED_TAG;
                nav_tagSearchButton.setImageResource(R.drawable.button_tags_search);
                nav_tagsEditButton.setVisibility(View.VISIBLE);
                nav_tag.setVisibility(View.GONE);
                break;
            //поиск по метке
            case 2:
                nav_tagSearchButton.setImageResource(R.drawable.button_tags_search_cancel);
                nav_tagsEditButton.setVisibility(View.GONE);
                nav_tag.setVisibility(View.VISIBLE);
                break;
        }
        setSubjectsMoveButtonsVisibility();
    }

    /**
     * The id is set before setNavbarMod with 2, which keeps it; then the picker closes and the
     * list reloads with the filter.
     */
    public void selectTag(int tag_id){
        this.selectedTag_id = tag_id;
        setNavTag(tag_id);
        setNavbarMod((short)2);
        showTagList(false);
        updateSubjectsList();
    }

    /**
     * Fills the tag chip with the tag's name and colours; both colours come from resource ids
     * stored on the tag.
     */
    private void setNavTag(int tag_id) {
        SubjectTag tag = dbHelper.getSubjectTag(tag_id);
        nav_tag.setText(tag.getName());
        Tools.setBackgroundColor(this, nav_tag, tag.getTagColorResource_id());
        nav_tag.setTextColor(getResources().getColor(tag.getNameColorResource_id()));
    }

    /**
     * Opening builds a new tag adapter for the category's campaign each time, so tag edits made
     * elsewhere appear; closing only hides the list and its backdrop. The flag follows both cases
     * for saving and for onBackPressed.
     */
    private void showTagList(boolean show) {
        if(show){
            SubjectTagsListAdapter adapter = new SubjectTagsListAdapter(SubjectsActivity.this, dbHelper, dbHelper.getCampaign(dbHelper.getCategory(category_id).getCampaign_id()).getId(), null, (short)1);
            tagsList.setAdapter(adapter);
            tagsList.setVisibility(View.VISIBLE);
            tagsMenuScreenBlock.setVisibility(View.VISIBLE);
            tagsListIsOpened = true;
        }else{
            tagsList.setVisibility(View.GONE);
            tagsMenuScreenBlock.setVisibility(View.GONE);
            tagsListIsOpened = false;
        }
    }

    /**
     * Moves every selected subject one place down in the category's stored order, then rewrites
     * the order priorities. The selected subjects are processed from lowest to highest priority,
     * so in a list A, B, C, D with B and C selected, C swaps with D and then B swaps with D,
     * giving A, D, B, C.
     */
    private void moveSelectedSubjectsDown() {
        // The full category list for order code 3; its array positions are what the method
        // rewrites.
        Subject[] subjects = dbHelper.getSubjects(category_id, (short)3);
        Subject[] selectedSubjectsDatabase = new Subject[selectedSubjects.size()];
        for(int i=0; i<selectedSubjects.size(); i++){//получаем массив выбранных предметов
            selectedSubjectsDatabase[i] = dbHelper.getSubject(selectedSubjects.get(i));
        }
        //сортируем массив по возрастанию
        for(int i = selectedSubjects.size()-1; i > 0; i--){
            for(int j = 0; j < i; j++){
                if(selectedSubjectsDatabase[j].getOrderPriority() > selectedSubjectsDatabase[j + 1].getOrderPriority()){
                    Subject temp = selectedSubjectsDatabase[j];
                    selectedSubjectsDatabase[j] = selectedSubjectsDatabase[j+1];
                    selectedSubjectsDatabase[j+1] = temp;
                }
            }
        }
        int previousId = -1;//используем для проверки, если сдвигаемый элемент оказался в списке между 2-х выбранных, тогда мы двигаем вниз только первый
        for(int i=0; i<selectedSubjectsDatabase.length; i++){
            // A selected subject in the last row cannot move. It is remembered so the selected
            // subject just above it stays put too: in A, B, C, D with C and D selected, D is
            // skipped, then C sees D below it and also stays, leaving the list unchanged.
            if(selectedSubjectsDatabase[i].getId() == subjects[subjects.length-1].getId()) {//если выбранный предмет самый нижний, в него двигать бессмысленно
                previousId = selectedSubjectsDatabase[i].getId();
                continue;
            }
            for(int j=0; j<subjects.length; j++){
                if(subjects[j].getId() == (selectedSubjectsDatabase[i].getId())){
                    // The swap is skipped only when the row below is the previous selected subject
                    // that did not move; that subject is then remembered in turn, so a whole
                    // selected block resting at the bottom holds still.
                    if(previousId == -1 || j == subjects.length-1 || subjects[j+1].getId() != previousId) {//если j не следующий после текущего элемента в массиве выбранных
                        Subject temp = subjects[j + 1];
                        subjects[j + 1] = subjects[j];
                        subjects[j] = temp;
                        previousId = -1;
                    }else{
                        previousId = selectedSubjectsDatabase[i].getId();
                    }
                    break;
                }
            }
        }
        //сохраняем в БД
        dbHelper.getWritableDatabase().beginTransaction();
        for(int i=0; i<subjects.length; i++){
            // Priorities are written as list length minus index, so the first row gets the highest
            // value; for four subjects that is 4, 3, 2, 1.
            dbHelper.setSubjectOrderPriority(subjects[i].getId(), subjects.length-i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        updateSubjectsList();
    }

    /**
     * Moves every selected subject one place up, processing the selection from highest priority
     * down, then rewrites priorities the same way as moving down. In A, B, C, D with B and D
     * selected, B swaps with A and D swaps with C, giving B, A, D, C.
     */
    private void moveSelectedSubjectsUp() {
        Subject[] subjects = dbHelper.getSubjects(category_id, (short)3);
        Subject[] selectedSubjectsDatabase = new Subject[selectedSubjects.size()];
        for(int i=0; i<selectedSubjects.size(); i++){//получаем массив выбранных предметов
            selectedSubjectsDatabase[i] = dbHelper.getSubject(selectedSubjects.get(i));
        }
        //сортируем массив по убыванию
        for(int i = selectedSubjects.size()-1; i > 0; i--){
            for(int j = 0; j < i; j++){
                if(selectedSubjectsDatabase[j].getOrderPriority() < selectedSubjectsDatabase[j + 1].getOrderPriority()){
                    Subject temp = selectedSubjectsDatabase[j];
                    selectedSubjectsDatabase[j] = selectedSubjectsDatabase[j+1];
                    selectedSubjectsDatabase[j+1] = temp;
                }
            }
        }
        int previousId = -1;//используем для проверки, если сдвигаемый элемент оказался в списке между 2-х выбранных, тогда мы двигаем вверх только первый
        for(int i=0; i<selectedSubjectsDatabase.length; i++){
            // Comparing the i-th selected subject with the i-th row detects a selected block
            // already at the top: with A and B selected in A, B, C, D, A matches row 0 and B
            // matches row 1, so neither moves.
            if(selectedSubjectsDatabase[i].getId() == subjects[i].getId()) {//если выбранный предмет самый верхний, он уже на месте
                previousId = selectedSubjectsDatabase[i].getId();
                continue;
            }
            for(int j=0; j<subjects.length; j++){
                if(subjects[j].getId() == (selectedSubjectsDatabase[i].getId())){
                    if(previousId == -1 || j == subjects.length-1 || subjects[j+1].getId() != previousId) {//если j не следующий после текущего элемента в массиве выбранных
                        // Swapping with the row above; the check at the top of the loop means a
                        // subject in row 0 is skipped before this point.
                        Subject temp = subjects[j - 1];
                        subjects[j - 1] = subjects[j];
                        subjects[j] = temp;
                        previousId = -1;
                    }else{
                        previousId = selectedSubjectsDatabase[i].getId();
                    }
                    break;
                }
            }
        }
        //сохраняем в БД
        dbHelper.getWritableDatabase().beginTransaction();
        for(int i=0; i<subjects.length; i++){
            dbHelper.setSubjectOrderPriority(subjects[i].getId(), subjects.length-i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        updateSubjectsList();
    }

    /**
     * Request codes: ACTIVITY_REQUEST_CREATE_SUBJECT add, ACTIVITY_REQUEST_EDIT_SUBJECT edit,
     * ACTIVITY_REQUEST_GENERATE_SUBJECT generate, ACTIVITY_REQUEST_DOWNLOAD_SUBJECT pick an import
     * file.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles results by request code. Create, edit and generate reload the list and scroll to
        // the returned subject id, and create and generate also animate it. A picked import file
        // is copied into the subjects export folder. A result other than OK resets the toolbar and
        // rebuilds the list, or for the picker reopens the import dialog.
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode==Const.ACTIVITY_REQUEST_CREATE_SUBJECT && data!=null){
                try {
                    // The list is reloaded before the position lookup so the new subject is among
                    // the rows; a position of -1 means it was not found, for instance when a
                    // filter hides it.
                    updateSubjectsList();
                    int pos = ((SubjectsListAdapter) subjectsList.getAdapter()).getItemPosition(data.getIntExtra("extra_subject_id", -1));
                    if(pos != -1){
                        ((LinearLayoutManager)subjectsList.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                    }
                    ((SubjectsListAdapter) subjectsList.getAdapter()).animateContainerAppearance(data.getIntExtra("extra_subject_id", -1));
                    ((SubjectsListAdapter) subjectsList.getAdapter()).notifyDataSetChanged();
                }catch (Exception e){
                    // On any failure the list is still reloaded so the screen reflects the
                    // database.
                    updateSubjectsList();
                    e.printStackTrace();
                }
            }else if(requestCode==Const.ACTIVITY_REQUEST_EDIT_SUBJECT){
                // Leaves selection mode before reloading; a null data throws inside the try and
                // falls to the catch, which still reloads.
                setToolbarMod((short)1);
                try {
                    updateSubjectsList();
                    int pos = ((SubjectsListAdapter) subjectsList.getAdapter()).getItemPosition(data.getIntExtra("extra_subject_id", -1));
                    if(pos != -1){
                        ((LinearLayoutManager)subjectsList.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                    }
                }catch (Exception e){
                    updateSubjectsList();
                    e.printStackTrace();
                }
            }else if(requestCode == Const.ACTIVITY_REQUEST_GENERATE_SUBJECT && data!=null){
                updateSubjectsList();
                try {
                    // Unlike create, the appearance animation runs only when the generated subject
                    // is visible in the list.
                    int pos = ((SubjectsListAdapter) subjectsList.getAdapter()).getItemPosition(data.getIntExtra("extra_subject_id", -1));
                    if(pos != -1){
                        ((LinearLayoutManager)subjectsList.getLayoutManager()).scrollToPositionWithOffset(pos, 0);
                        ((SubjectsListAdapter) subjectsList.getAdapter()).animateContainerAppearance(data.getIntExtra("extra_subject_id", -1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(requestCode == Const.ACTIVITY_REQUEST_DOWNLOAD_SUBJECT){
                //копирование выбранного файла в папку экспорта
                if(data != null){
                    Uri selectedUri;
                    try {
                        selectedUri = data.getData();
                    }catch (Exception e){
                        Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The copy keeps its own name within the export folder, where the import list
                    // can then show it.
                    saveBackupFile(selectedUri, Tools.getExportSubjectsDir(this).getPath());

                }else{
                    Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    // With no data the import dialog reopens with both tag boxes ticked, since the
                    // earlier ticks are not kept across the picker.
                    showImportDialog(true, true);
                }
            }
        }else{
            if(requestCode==Const.ACTIVITY_REQUEST_CREATE_SUBJECT || requestCode==Const.ACTIVITY_REQUEST_EDIT_SUBJECT || requestCode==Const.ACTIVITY_REQUEST_GENERATE_SUBJECT){
                setToolbarMod((short)1);
                // A new adapter is built because the other activity may have changed subjects
                // before being canceled.
                setSubjectsList();
            }else if(requestCode==Const.ACTIVITY_REQUEST_DOWNLOAD_SUBJECT){
                showImportDialog(true, true);
            }
        }
    }

    /**
     * Copies the document behind the Uri into the given folder under a free name, on a worker
     * thread behind the block screen. Only names ending in .json, in any letter case, are
     * accepted. When done it reopens the import dialog and shows a toast on success; a failed copy
     * just closes the overlay.
     */
    private void saveBackupFile(Uri selectedUri, String backupSubjectsPath) {
        try{
            String documentName = Tools.getFileNameFromUri(this, selectedUri);
            // getName keeps only the last path part of whatever name the Uri reports.
            String target_name = new File(documentName).getName();

            //проверка расширения файла
            String fileName;
            String fileExtension;
            if(!target_name.toLowerCase().endsWith(".json")){
                Toast.makeText(this, getString(R.string.alert_import_wrong_file_title), Toast.LENGTH_SHORT).show();
                return;
            }else{
                // Safe to split at the last dot because the name is known to end in ".json".
                fileName = target_name.substring(0, target_name.lastIndexOf("."));
                fileExtension = target_name.substring(target_name.lastIndexOf("."));
            }

            //проверяем существует ли папка и файл
            File pathFolder = new File(backupSubjectsPath);
            if(!pathFolder.exists()){
                // Creates the folder and any missing parents before the first copy.
                pathFolder.mkdirs();
            }
            File distributionFile = new File(pathFolder.getPath() + "/" + target_name);
            if(distributionFile.exists()){
                int postfix_number = 1;
                while (distributionFile.exists()){
                    // Finds a free name by numbering. For an existing notes.json the loop tries
                    // notes(1).json, then notes(2).json. For notes(3).json the old number is read,
                    // so it tries notes(4).json. A non-numeric bracket such as notes(a) fails to
                    // parse and gets a number appended: notes(a)(1).json.
                    if(fileName.endsWith(")") && fileName.contains("(")){
                        String tempFileForProcces = target_name.substring(0, target_name.lastIndexOf(")"));
                        String postfix = tempFileForProcces.substring(tempFileForProcces.lastIndexOf("(") + 1);
                        tempFileForProcces = tempFileForProcces.substring(0, tempFileForProcces.lastIndexOf("("));
                        try{
                            postfix_number = Integer.parseInt(postfix);
                            fileName = tempFileForProcces;
                            postfix_number++;
                        }catch (Exception ignored){}
                    }
                    target_name = fileName+"("+postfix_number+")"+fileExtension;
                    postfix_number++;
                    distributionFile = new File(pathFolder.getPath() + "/" + target_name);
                }
            }
            //целевой файл
            final File newFile = distributionFile;
            //блокируем экран
            showBlockScreen(true, getString(R.string.sharing_files_is_running_message), getString(R.string.sharing_files_is_running_note));
            //копируем файл
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The rotation lock keeps the activity from being recreated mid-copy; the UI
                    // thread releases it when done.
                    Tools.lockDeviceRotation(SubjectsActivity.this, true);
                    boolean isComplete = true;
                    InputStream inputStream = null;
                    FileOutputStream output = null;
                    try {
                        inputStream = getContentResolver().openInputStream(selectedUri);
                        output = new FileOutputStream(newFile);
                        if (inputStream != null) {
                            int read;
                            // Copies in 4 KB chunks until read returns -1 at the end of the
                            // stream.
                            byte[] buffer = new byte[4 * 1024];
                            while ((read = inputStream.read(buffer)) != -1) {
                                output.write(buffer, 0, read);
                            }
                            inputStream.close();
                        }
                        output.close();
                    }catch (Exception e){
                        isComplete = false;
                    }finally {
                        // The finally block closes both streams again; a second close on an
                        // already closed stream is harmless, and any error there is ignored.
                        try { if (inputStream != null) inputStream.close(); } catch (Exception ignored) {}
                        try { if (output != null) output.close(); } catch (Exception ignored) {}
                    }
                    // An effectively final copy so the UI runnable can capture the result.
                    boolean finalIsComplete = isComplete;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //разблокируем экран
                            showBlockScreen(false, null, null);
                            //обновляем import dialog
                            showImportDialog(true, true);
                            if(finalIsComplete){
                                Toast.makeText(SubjectsActivity.this, getString(R.string.sharing_files_saving_is_done_message), Toast.LENGTH_LONG).show();
                            }
                            Tools.lockDeviceRotation(SubjectsActivity.this, false);
                        }
                    });
                }
            }).start();
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the normal menu in mode 1 and the selection menu otherwise. The normal menu opens the
     * generator, the import dialog, or sets the sort preference; the selection menu opens export,
     * move or copy for the selected subjects.
     */
    private void showMenu(View v) {
        PopupMenu popupMenu = new PopupMenu(this, v);
        if(currentToolbarMod==1){
            popupMenu.inflate(R.menu.menu_activity_subjects_normal);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    SharedPreferences.Editor editor = appPreferences.edit();
                    if(item.getItemId() == R.id.action_generate_subject){
                        //генератор предметов
                        Intent intent = new Intent(SubjectsActivity.this, GenerateSubjectActivity.class);
                        intent.putExtra("extra_category_id", category_id);
                        // The generator receives the category, and its result is handled under
                        // ACTIVITY_REQUEST_GENERATE_SUBJECT.
                        startActivityForResult(intent, Const.ACTIVITY_REQUEST_GENERATE_SUBJECT);
                        return true;
                    }else if(item.getItemId() == R.id.action_import){
                        // Import always opens with both tag boxes ticked.
                        showImportDialog(true, true);
                        return true;
                    }else if(item.getItemId() == R.id.action_sort_by_name){
                        editor.putInt("subjectsSortOrder", Const.ORDER_BY_NAME);
                        editor.apply();
                        // updateSubjectsList reads the new preference, reloads in that order and
                        // updates the move buttons.
                        updateSubjectsList();
                        return true;
                    }else if(item.getItemId() == R.id.action_sort_custom){
                        editor.putInt("subjectsSortOrder", Const.ORDER_BY_CUSTOM);
                        editor.apply();
                        updateSubjectsList();
                        // The custom sort help appears only the first time; the preference is then
                        // set to false so later choices skip it.
                        if(appPreferences.getBoolean("showCustomSortOrderHelp", true)){
                            showCustomSortOrderHelpDialog();
                            SharedPreferences.Editor editor2 = appPreferences.edit();
                            editor2.putBoolean("showCustomSortOrderHelp", false);
                            editor2.apply();
                        }
                        return true;
                    }
                    return false;
                }
            });
        }else{
            popupMenu.inflate(R.menu.menu_activity_subjects_selected);

            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Export opens with every option ticked.
                    if(item.getItemId() == R.id.action_export){
                        //экспорт выбранных предметов
                        showExportDialog(true, true, true, true, true, true, true);

                        return true;
                    }else if(item.getItemId() == R.id.action_move_subjects){
                        //переместить выбранные предметы
                        showChangeCategoryDialog();
                        return true;
                    }else if(item.getItemId() == R.id.action_copy_subjects){
                        //копировать выбранные предметы
                        showCopySubjectDialog();
                        return true;
                    }
                    return false;
                }
            });
        }
        popupMenu.show();
    }

    /**
     * Explains custom sort order; the active flag lets the dialog be restored and is cleared on
     * any close.
     */
    private void showCustomSortOrderHelpDialog() {
        customSortOrderHelpDialogActive = true;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.help_subjects_custom_sort_order, null);

        new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        customSortOrderHelpDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Creates the progress handler once and reuses it. The no-argument Handler binds to the looper
     * of the calling thread; the callers run on the UI thread, so messages from worker threads
     * land there. Only String payloads are shown in the block screen note; anything else is
     * ignored.
     */
    private void createUpdateUiHandler() {
        if(updateUIHandler == null){
            updateUIHandler = new Handler(){
                @Override
                public void handleMessage(@NonNull Message msg) {
                    if(msg.obj!=null && msg.obj.getClass().equals(String.class)){
                        blockScreenNote.setText((String)msg.obj);
                    }
                }
            };
        }
    }

    /**
     * Exports the selected subjects on a worker thread under a timestamped file name, with the
     * screen blocked and rotation locked. When DatabaseHelper returns, the UI thread unblocks,
     * leaves selection mode and shows the end dialog with the result code.
     */
    private void exportSelected(final boolean saveDescription, final boolean saveNotes, final boolean saveTags, final boolean saveConnections, final boolean saveConnectionsComments, final boolean saveUserIcons, final boolean saveUserPhotos) {
        showBlockScreen(true, getString(R.string.backup_export_is_running_message), "");

        // The handler must exist before the worker starts because it is passed into
        // exportSubjects.
        createUpdateUiHandler();

        new Thread(new Runnable() {
            @Override
            public void run() {
                Tools.lockDeviceRotation(SubjectsActivity.this, true);
                //Create file name
                final String fileName = "Exp_object_" + new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss-SSS").format(new Date()) + ".json";
                final short resCode = dbHelper.exportSubjects(SubjectsActivity.this, selectedSubjects, saveDescription, saveNotes, saveTags, saveConnections, saveConnectionsComments, saveUserIcons, saveUserPhotos, fileName, updateUIHandler);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBlockScreen(false, null, null);
                        // Selection is cleared only after the export returns, because the worker
                        // reads selectedSubjects while it runs.
                        setToolbarMod((short)1);
                        updateSubjectsList();
                        showExportEndDialog(resCode, fileName);
                        Tools.lockDeviceRotation(SubjectsActivity.this, false);
                    }
                });
            }
        }).start();
    }

    /**
     * Reports an export result: 1 is success, 2 success with an image warning, 0 an error. Success
     * and warning offer OK, Rename and Upload, and the last two keep the dialog open because their
     * listeners are set in the show listener. Rename asks for a new name, appends ".json", and
     * refuses empty or taken names. Error offers only OK.
     */
    @SuppressLint("InflateParams")
    @SuppressWarnings("all")
    private void showExportEndDialog(short resCode, String fileName) {
        exportEndDialogResCode = resCode;
        exportedSubjectsFileName = fileName;

        View backupAfterExportDialog = LayoutInflater.from(SubjectsActivity.this).inflate(R.layout.backup_after_export_dialog, null);
        final TextView title = backupAfterExportDialog.findViewById(R.id.title);
        final TextView rootText = backupAfterExportDialog.findViewById(R.id.rootText);
        TextView statusText = backupAfterExportDialog.findViewById(R.id.statusText);
        if(resCode == 1){
            title.setText(getString(R.string.alert_export_success_title));
            // The shown path is the export folder joined with the file name.
            rootText.setText(String.format(getString(R.string.alert_export_success_rootText), new File(Tools.getExportSubjectsDir(this), exportedSubjectsFileName).getPath()));
            statusText.setVisibility(View.GONE);
        }else if(resCode == 2){
            title.setText(getString(R.string.alert_export_warning_title));
            title.setTextColor(getResources().getColor(R.color.colorYellow));
            rootText.setText(String.format(getString(R.string.alert_export_success_rootText), new File(Tools.getExportSubjectsDir(this), exportedSubjectsFileName).getPath()));
            statusText.setText(getString(R.string.alert_export_status_images_warning_text));
        }else if(resCode == 0){
            title.setText(getString(R.string.alert_export_error_title));
            title.setTextColor(getResources().getColor(R.color.colorRed));
            rootText.setVisibility(View.GONE);
            statusText.setText(getString(R.string.alert_export_status_error_text));
        }

        exportEndDialogActive = true;

        // Rename and Upload get null listeners in the builder and are wired after show, so
        // clicking them does not dismiss this dialog.
        if((resCode == 1) || (resCode == 2)){
            final AlertDialog endDialog = new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                    .setView(backupAfterExportDialog)
                    .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.alert_rename_button), null)
                    .setNeutralButton(getString(R.string.alert_upload_button), null)
                    .setCancelable(true)
                    .create();
            // Buttons exist only once the dialog is shown, which is why they are wired here.
            endDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    //переименование файла
                    Button renameButton = endDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    renameButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(SubjectsActivity.this).inflate(R.layout.backup_rename_dialog, null);
                            final EditText nameEditText = dialogView.findViewById(R.id.nameEditText);
                            exportEndDialogRenameActive = true;
                            // Prefilled with the edited text, which is empty unless a rename
                            // dialog is being restored.
                            nameEditText.setText(exportedSubjectsFileNameEdited);
                            nameEditText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    // Every keystroke is mirrored so the typed name survives
                                    // recreation.
                                    exportedSubjectsFileNameEdited = s.toString();
                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                            // OK has a null listener here and is replaced in the show listener, so
                            // a rejected name keeps the dialog open.
                            AlertDialog dialog = new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                                    .setView(dialogView)
                                    .setPositiveButton(getString(R.string.alert_ok_button), null)
                                    .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(true)
                                    .create();
                            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(final DialogInterface OkDialog) {

                                    Button okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    okButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //проверяем имя
                                            String newFileName = nameEditText.getText().toString();
                                            // An empty name only shows a toast and keeps the
                                            // dialog open.
                                            if(newFileName.length()==0){
                                                Toast.makeText(SubjectsActivity.this, getString(R.string.toast_file_name_cant_be_empty), Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            //переименование
                                            try{
                                                File backupPath = Tools.getExportSubjectsDir(SubjectsActivity.this);
                                                //текущий файл и файл с новым именем
                                                File oldFile = new File(backupPath, exportedSubjectsFileName);
                                                // ".json" is appended to the typed name; typing
                                                // "goblins" renames to goblins.json in the export
                                                // folder.
                                                File newFile = new File(backupPath, newFileName + ".json");
                                                if (newFile.exists()){
                                                    Toast.makeText(SubjectsActivity.this, getString(R.string.toast_file_name_already_exist), Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // On success the stored name and the path text
                                                // change together, so Upload and a later rename use
                                                // the new file; when renameTo fails the dialog stays
                                                // open.
                                                if(oldFile.renameTo(newFile)){
                                                    exportedSubjectsFileName = newFileName + ".json";
                                                    rootText.setText(String.format(getString(R.string.alert_export_success_rootText), newFile.getPath()));
                                                }else {
                                                    Toast.makeText(SubjectsActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            }catch (Exception e){
                                                Toast.makeText(SubjectsActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                                return;
                                            }
                                            //закрываем диалог
                                            OkDialog.dismiss();
                                        }
                                    });
                                }
                            });
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    // Any close ends the rename state and clears the edited text,
                                    // so the next rename starts empty.
                                    exportEndDialogRenameActive = false;
                                    exportedSubjectsFileNameEdited = "";
                                }
                            });
                            dialog.show();
                        }
                    });
                    // Reopens the rename dialog when one was open at save time.
                    if(exportEndDialogRenameActive){
                        renameButton.callOnClick();
                    }
                    //отправка в облако
                    Button uploadButton = endDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    uploadButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reads the field at click time, so a file renamed meanwhile is shared
                            // under its new name.
                            uploadBackup(exportedSubjectsFileName);
                        }
                    });
                }
            });
            endDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    exportEndDialogActive = false;
                }
            });
            endDialog.show();
        }else if(resCode == 0){
            // The error dialog has only OK and clears the flag on any close.
            new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                    .setView(backupAfterExportDialog)
                    .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            exportEndDialogActive = false;
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }

    /**
     * Shares an exported file through the system chooser as application/json with read permission
     * granted. From API 23 the file goes through GenericFileProvider under the package name plus
     * ".provider"; older versions pass a plain file Uri.
     */
    private void uploadBackup(String fileName) {
        String pathToFile = new File(Tools.getExportSubjectsDir(this),fileName).getPath();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("application/json");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? GenericFileProvider.getUriForFile(SubjectsActivity.this, getPackageName() + ".provider", new File(pathToFile))
                : Uri.fromFile(new File(pathToFile)));
        startActivity(Intent.createChooser(share, getString(R.string.alert_upload_button)));
    }

    /**
     * Lists backup files for import; the arguments are the initial tag options, and "assimilate"
     * is shown only while "import tags" is ticked. Import runs in the background on the file the
     * adapter has selected, into the current category and its campaign, then reloads and shows the
     * result. Download opens the system picker in place of the dialog.
     */
    @SuppressWarnings("all")
    private void showImportDialog(final boolean savedImportTagsCheckBoxStateValue, final boolean savedAssimilateTagsCheckBoxStateValue) {
        importTagsCheckBoxState = savedImportTagsCheckBoxStateValue;
        assimilateTagsCheckBoxState = savedAssimilateTagsCheckBoxStateValue;

        View importDialogView = LayoutInflater.from(SubjectsActivity.this).inflate(R.layout.backup_subjects_import, null);
        final CheckBox assimilateTagsCheckBox = importDialogView.findViewById(R.id.assimilateTagsCheckBox);
        assimilateTagsCheckBox.setChecked(savedAssimilateTagsCheckBoxStateValue);
        assimilateTagsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                assimilateTagsCheckBoxState = isChecked;
            }
        });
        final CheckBox importTagsCheckBox = importDialogView.findViewById(R.id.importTagsCheckBox);
        importTagsCheckBox.setChecked(savedImportTagsCheckBoxStateValue);
        importTagsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                importTagsCheckBoxState = isChecked;
                if(isChecked){
                    assimilateTagsCheckBox.setVisibility(View.VISIBLE);
                }else{
                    assimilateTagsCheckBox.setVisibility(View.GONE);
                }
            }
        });
        // Sets the assimilate box's initial visibility, since the listener fires only on later
        // changes.
        if(importTagsCheckBox.isChecked()) {
            assimilateTagsCheckBox.setVisibility(View.VISIBLE);
        }else{
            assimilateTagsCheckBox.setVisibility(View.GONE);
        }
        final RecyclerView filesList = importDialogView.findViewById(R.id.filesList);
        final TextView noFilesNote = importDialogView.findViewById(R.id.noFilesNote);
        noFilesNote.setVisibility(View.GONE);
        final ImageButton renameButton = importDialogView.findViewById(R.id.renameButton);
        Tools.setButtonAnimation(this, renameButton);
        final ImageButton deleteButton = importDialogView.findViewById(R.id.deleteButton);
        Tools.setButtonAnimation(this, deleteButton);
        final ImageButton uploadButton = importDialogView.findViewById(R.id.uploadButton);
        Tools.setButtonAnimation(this, uploadButton);
        // The file action buttons start hidden and are handed to the adapter with the note and the
        // saved path.
        renameButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        uploadButton.setVisibility(View.GONE);
        filesList.setLayoutManager(new LinearLayoutManager(this));
        final ImportFilesAdapter adapter = new ImportFilesAdapter(this, renameButton, deleteButton, uploadButton, noFilesNote, (short)1, selectedImportFilePath);
        filesList.setAdapter(adapter);
        filesList.setNestedScrollingEnabled(false);
        // Same one-row height as the other empty notes.
        noFilesNote.setHeight((int)(getResources().getDimension(R.dimen.container_item_icon_size)+getResources().getDimension(R.dimen.container_item_padding_TB)*2));

        importDialogActive = true;

        final AlertDialog importDialog = new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                .setView(importDialogView)
                .setPositiveButton(getString(R.string.alert_import_button), null)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNeutralButton(getString(R.string.alert_download_button), null)
                .setCancelable(true)
                .create();
        importDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                Button importButton = importDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                importButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(adapter.getSelectedFilePath() != null){
                            // The ticks are read before dismissing, while the views are still
                            // attached.
                            final boolean importTags = importTagsCheckBox.isChecked();
                            final boolean assimilateTags = assimilateTagsCheckBox.isChecked();
                            // Dismissing resets selectedImportFilePath, but the worker and the end
                            // dialog read the path from the adapter, which still holds it.
                            dialog.dismiss();

                            showBlockScreen(true, getString(R.string.backup_import_is_running_message), "");

                            createUpdateUiHandler();

                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Tools.lockDeviceRotation(SubjectsActivity.this, true);

                                    // Imports into the current category and into the campaign
                                    // found through it, passing the progress handler for block
                                    // screen notes.
                                    final short resCode = dbHelper.importSubjects(SubjectsActivity.this, dbHelper.getCampaign(dbHelper.getCategory(category_id).getCampaign_id()).getId(), category_id, importTags, assimilateTags, adapter.getSelectedFilePath(), updateUIHandler);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showBlockScreen(false, null, null);
                                            setToolbarMod((short)1);
                                            updateSubjectsList();
                                            // The result is shown with the adapter's path so a
                                            // wrong-type file can be moved later.
                                            showImportEndDialog(resCode, adapter.getSelectedFilePath());
                                            Tools.lockDeviceRotation(SubjectsActivity.this, false);
                                        }
                                    });
                                }
                            }).start();
                        }else{
                            Toast.makeText(SubjectsActivity.this, getString(R.string.toast_no_file_selected_to_import), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                Button uploadButton = importDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                uploadButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the system picker and closes this dialog. Result code
                        // ACTIVITY_REQUEST_DOWNLOAD_SUBJECT brings it back.
                        downloadSharedExportFile(dialog);
                    }
                });
            }
        });
        importDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any close clears the import flag, the chosen path and the delete flag, so a
                // later opening starts with no file selected.
                importDialogActive = false;
                selectedImportFilePath = null;
                importFileDeleteDialogActive = false;
            }
        });
        importDialog.show();
    }

    /**
     * Asks for a JSON document. The result arrives in onActivityResult with code
     * ACTIVITY_REQUEST_DOWNLOAD_SUBJECT.
     */
    private void downloadSharedExportFile(DialogInterface importDialog) {
        //скачать файл
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // Only JSON documents are offered, and read permission is requested for the returned Uri.
        intent.setType("application/json");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //подтягиваем окно загрузки файла и ждем результат
        startActivityForResult(Intent.createChooser(intent, getString(R.string.alert_download_button)), Const.ACTIVITY_REQUEST_DOWNLOAD_SUBJECT);
        // The import dialog is closed while the picker is open; the result handler reopens it.
        importDialog.dismiss();
    }

    /**
     * Code SUCCESS shows only a toast and saves no dialog state. SUCCESS_WITH_IMAGES_ERRORS warns
     * about images, UNKNOWN_OR_DAMAGED_FILE means an unknown or damaged file,
     * CAMPAIGN_INSTEAD_OF_SUBJECT_FILE a wrong file type, NEWER_SUBJECT_BACKUP_VERSION a backup
     * newer than the app. Any other code shows a generic error.
     */
    private void showImportEndDialog(short resCode, String filepath) {
        if(resCode == Const.SUCCESS){
            Toast.makeText(this, getString(R.string.toast_imported), Toast.LENGTH_SHORT).show();
        }else{
            View backupImportEndDialogView = LayoutInflater.from(SubjectsActivity.this).inflate(R.layout.backup_after_export_dialog, null);
            TextView title = backupImportEndDialogView.findViewById(R.id.title);
            TextView rootText = backupImportEndDialogView.findViewById(R.id.rootText);
            TextView statusText = backupImportEndDialogView.findViewById(R.id.statusText);
            // The path line is hidden for every import outcome that reaches a dialog.
            rootText.setVisibility(View.GONE);
            if(resCode == Const.SUCCESS_WITH_IMAGES_ERRORS){
                title.setText(getString(R.string.alert_import_warning_title));
                title.setTextColor(getResources().getColor(R.color.colorYellow));
                statusText.setText(getString(R.string.alert_import_status_images_warning_text));
            }else if(resCode == Const.CAMPAIGN_INSTEAD_OF_SUBJECT_FILE){
                title.setText(getString(R.string.alert_import_wrong_file_title));
                title.setTextColor(getResources().getColor(R.color.colorYellow));
                statusText.setText(getString(R.string.alert_import_cmp_instead_of_subj_error_text));
            }else if(resCode == Const.UNKNOWN_OR_DAMAGED_FILE){
                title.setText(getString(R.string.alert_import_error_title));
                title.setTextColor(getResources().getColor(R.color.colorRed));
                statusText.setText(getString(R.string.alert_import_unknown_or_damaged_file_text));
            }else if(resCode == Const.NEWER_SUBJECT_BACKUP_VERSION){
                title.setText(getString(R.string.alert_import_error_title));
                title.setTextColor(getResources().getColor(R.color.colorRed));
                statusText.setText(getString(R.string.alert_import_backup_is_newer_then_app_backup_version));
            }else{
                title.setText(getString(R.string.alert_import_error_title));
                title.setTextColor(getResources().getColor(R.color.colorRed));
                statusText.setText(getString(R.string.alert_import_error_text));
            }

            // The state is saved only for outcomes that open a dialog; a plain success shows just
            // a toast.
            importEndDialogActive = true;
            importEndDialogResCode = resCode;
            importEndDialogFilePath = filepath;

            // Only CAMPAIGN_INSTEAD_OF_SUBJECT_FILE offers to move the file into the subjects
            // export folder.
            if(resCode == Const.CAMPAIGN_INSTEAD_OF_SUBJECT_FILE){
                new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                    .setView(backupImportEndDialogView)
                    .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNeutralButton(getString(R.string.alert_button_move_file), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //переносим файл
                            String oldDirectory = filepath.substring(0, filepath.lastIndexOf("/"));
                            String fileName = filepath.substring(filepath.lastIndexOf("/")+1);
                            String newDirectory = Tools.getExportCampaignsDir(SubjectsActivity.this).getPath();
                            boolean isMoved = Tools.moveFile(oldDirectory, fileName, newDirectory);
                            if(isMoved){
                                Toast.makeText(SubjectsActivity.this, getString(R.string.toast_file_moved_to_campaigns), Toast.LENGTH_SHORT).show();
                            }else{
                                Toast.makeText(SubjectsActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            importEndDialogActive = false;
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
            }else{
                new AlertDialog.Builder(SubjectsActivity.this, R.style.AppTheme_Dialog)
                        .setView(backupImportEndDialogView)
                        .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                importEndDialogActive = false;
                            }
                        })
                        .setCancelable(true)
                        .create()
                        .show();
            }
        }
    }

    /**
     * Shows or hides the progress overlay with a title and a note, and records the state in
     * screenIsBlocked so onBackPressed ignores back while a job runs. The text arguments are used
     * only when blocking.
     */
    public void showBlockScreen(boolean block, String text, String note) {
        if(block){
            blockScreenText.setText(text);
            blockScreenNote.setText(note);
            blockScreenProgressBar.setVisibility(View.VISIBLE);
            blockScreenText.setVisibility(View.VISIBLE);
            blockScreenNote.setVisibility(View.VISIBLE);
            blockScreenBackground.setVisibility(View.VISIBLE);
            screenIsBlocked = true;
        }else{
            blockScreenProgressBar.setVisibility(View.GONE);
            blockScreenText.setVisibility(View.GONE);
            blockScreenNote.setVisibility(View.GONE);
            blockScreenBackground.setVisibility(View.GONE);
            screenIsBlocked = false;
        }
    }

    /**
     * Ads are requested again on each resume, and the search cursor stays hidden until the field
     * is touched.
     */
    @Override
    protected void onResume() {
        //обновляем рекламу
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(SubjectsActivity.this, adContainer, AD_UNIT_ID);
        //запрещаем курсор на searchField
        nav_searchField.setCursorVisible(false);
        super.onResume();
    }
    @Override
    protected void onPause() {
        //ставим рекламу на паузу
        AdView adView = Tools.getAdView(adContainer);
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        //разрушаем рекламу(очистка памяти, освобождение ресурсов)
        AdView adView = Tools.getAdView(adContainer);
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Back is ignored while the screen is blocked. Otherwise it undoes the first of these that
     * applies: a selection is cleared and the list reloaded, then an open tag picker is closed;
     * only when neither applies does the activity close.
     */
    @Override
    public void onBackPressed() {
        if(!screenIsBlocked){
            if(selectedSubjects.size()>0){
                setToolbarMod((short)1);
                updateSubjectsList();
            }else if(tagsListIsOpened){
                // Closes the picker the same way showTagList with false does.
                tagsListIsOpened = false;
                tagsList.setVisibility(View.GONE);
                tagsMenuScreenBlock.setVisibility(View.GONE);
            }else{
                nav_searchField.setCursorVisible(false);
                super.onBackPressed();
            }
        }
    }
}
