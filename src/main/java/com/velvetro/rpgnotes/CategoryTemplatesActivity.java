/*
 * Lists category templates and copies the marked ones into the campaign and parent category named
 * by the launching intent. It also opens ManageContainerActivity to create or edit templates, and
 * deletes templates after a confirming dialog. Two id lists, marked and selected, are passed by
 * reference to the list adapter. currentToolbarMod picks which toolbar buttons are visible. Create
 * and edit results come back through onActivityResult, which returns to mode 1 and reloads the
 * list, while copying returns the new category ids to the caller. Both lists, the mode and the
 * open-dialog flags are saved with the instance state so the screen can be rebuilt after
 * recreation.
 */
package com.velvetro.rpgnotes;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.adapter.CategoriesTemplatesListAdapter;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CategoryTemplatesActivity extends AppCompatActivity {

    private ImageButton tb_backButton,
                        tb_addButton,
                        tb_createTemplateButton,
                        tb_editButton,
                        tb_deleteButton,
                        tb_cancelButton,
                        helpButton;

    private FrameLayout adContainer;
    private String AD_UNIT_ID;

    private TextView noTemplatesNote;
    private RecyclerView templatesList;

    /**
     * Toolbar mode. 1 shows add or create-template, 2 shows edit, delete and cancel, and 3 shows
     * delete and cancel only; setToolbarMod writes it together with the button visibility.
     */
    public short currentToolbarMod = 1;

    /**
     * Ids picked for edit or delete. The same list object is handed to the adapter, so it is
     * changed in place with clear and addAll rather than reassigned.
     */
    public ArrayList<Integer> selectedCategoriesTemplates = new ArrayList<>();

    /**
     * Ids of templates the add button copies into the campaign; shared with the adapter in the
     * same way as the selected list.
     */
    public ArrayList<Integer> markedCategoriesTemplates = new ArrayList<>();

    private CategoriesTemplatesListAdapter categoriesTemplatesListAdapter;

    private DatabaseHelper dbHelper;
    private SharedPreferences appPreferences;

    /**
     * Flags set while a dialog is showing and cleared in its dismiss listener; onSaveInstanceState
     * stores them so onRestoreInstanceState can reopen that dialog.
     */
    private boolean selectCategoryTypeDialogIsActive;
    private boolean deleteTemplateDialogActive;

    private boolean helpDialogActive;
    /**
     * Last state of the help dialog's checkbox, so a reopened help dialog starts with the same
     * tick.
     */
    private boolean helpDialogGotItChecked;

    private int campaign_id;
    private int parentCategory_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_templates);

        dbHelper = new DatabaseHelper(this);
        appPreferences = getSharedPreferences("AppPreferences", MODE_PRIVATE);

        Intent intent = getIntent();

        // -1 when the caller passes no campaign id.
        campaign_id = intent.getIntExtra("extra_campaign_id", -1);
        parentCategory_id = intent.getIntExtra("extra_parent_category_id", Const.NO_PARENT_CATEGORY_ID);

        tb_backButton = findViewById(R.id.tb_backButton);
        Tools.setButtonAnimation(this, tb_backButton);

        tb_addButton = findViewById(R.id.tb_addButton);
        Tools.setButtonAnimation(this, tb_addButton);

        tb_createTemplateButton = findViewById(R.id.tb_createTemplateButton);
        Tools.setButtonAnimation(this, tb_createTemplateButton);

        tb_editButton = findViewById(R.id.tb_editButton);
        Tools.setButtonAnimation(this, tb_editButton);

        tb_deleteButton = findViewById(R.id.tb_deleteButton);
        Tools.setButtonAnimation(this, tb_deleteButton);

        tb_cancelButton = findViewById(R.id.tb_cancelButton);
        Tools.setButtonAnimation(this, tb_cancelButton);

        //#ad
        adContainer = findViewById(R.id.adContainer);
        //#ad

        templatesList = findViewById(R.id.templatesList);
        noTemplatesNote = findViewById(R.id.noTemplatesNote);

        helpButton = findViewById(R.id.helpButton);
        Tools.setButtonAnimation(this, helpButton);

        // Keeps the empty-list note at least as tall as a list row: the icon size plus top and
        // bottom padding.
        noTemplatesNote.setMinHeight((int) (getResources().getDimension(R.dimen.container_item_icon_size) +
                2 * getResources().getDimension(R.dimen.container_item_padding_TB)));

        // The preference defaults to true, so the help button shows until the user confirms the
        // help dialog with its checkbox ticked.
        if(!appPreferences.getBoolean("showCategoriesTemplateHelp", true)){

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

        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One slot per marked template, filled in the same order as
                // markedCategoriesTemplates and returned to the caller.
                int[] createdCategories_ids = new int[markedCategoriesTemplates.size()];

                for(int i = 0; i < markedCategoriesTemplates.size(); i++){

                    Category template = dbHelper.getCategory(markedCategoriesTemplates.get(i));

                    // Categories are queried again for each template, so each copy's priority is
                    // worked out from the current rows.
                    Category[] categories = dbHelper.getCategories(campaign_id);

                    int priority;

                    if (categories.length > 0) {

                        // A copy gets one less than the last returned category's priority. For
                        // example, if the last has 500, the copy gets 499.
                        priority = categories[categories.length - 1].getOrderPriority() - 1;

                    } else {

                        // With no categories in the campaign, the first copy starts at 99999.
                        priority = 99999;

                    }

                    // Copies go under parentCategory_id, which is NO_PARENT_CATEGORY_ID when the
                    // caller passed no parent.
                    createdCategories_ids[i] = dbHelper.createCategory(campaign_id,
                            parentCategory_id, template.getCategoryType(),
                            template.getName(),
                            template.getDescription(),
                            template.getIcon_id(), template.getIconType(),
                            template.getIconColor(),
                            template.getNameColor(),
                            template.getDescriptionColor(),
                            priority);

                }

                Intent intent = new Intent();

                intent.putExtra("extra_categories_ids", createdCategories_ids);

                // Returns RESULT_OK with the array of new ids, which may be empty if nothing was
                // marked.
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        tb_createTemplateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showSelectCategoryTypeDialog();

            }
        });

        tb_editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CategoryTemplatesActivity.this, ManageContainerActivity.class);
                // Mode MOD_EDIT edits the first selected template. The result is handled as
                // request ACTIVITY_REQUEST_EDIT_CATEGORY_TEMPLATE.
                intent.putExtra("extra_activity_mod", Const.MOD_EDIT);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CATEGORY_TEMPLATE);
                // Only the first selected id is edited; the edit button is only visible in mode 2.
                intent.putExtra("extra_container_id", selectedCategoriesTemplates.get(0));

                startActivityForResult(intent, Const.ACTIVITY_REQUEST_EDIT_CATEGORY_TEMPLATE);

            }
        });

        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDeleteTemplateDialog();

            }
        });

        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mode 1 clears the selection, and the reload redraws rows without it.
                setToolbarMod((short) 1);
                updateCategoriesTemplatesList();

            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showHelpDialog(false);

            }
        });

        // Mode 1 with empty lists shows the create-template button. A later onRestoreInstanceState
        // may replace this mode.
        setToolbarMod((short) 1);

        // Must run before any updateCategoriesTemplatesList call, because that method uses the
        // adapter created here.
        setTemplatesAdapter();

        //#ad
        AD_UNIT_ID = getString(R.string.ads_CategoryTemplatesActivity_id);

        //ads
        BillingTools billingTools = new BillingTools();
        // Loads ads into adContainer using this screen's ad unit id.
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
        //#ad
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // Both id lists are saved so marks and selection survive recreation.
        savedInstanceState.putIntegerArrayList("selectedCategoriesTemplates", this.selectedCategoriesTemplates);
        savedInstanceState.putIntegerArrayList("markedCategoriesTemplates", this.markedCategoriesTemplates);

        savedInstanceState.putShort("currentToolbarMod", this.currentToolbarMod);

        savedInstanceState.putBoolean("deleteTemplateDialogActive", deleteTemplateDialogActive);

        savedInstanceState.putBoolean("helpDialogActive", helpDialogActive);

        savedInstanceState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);

        savedInstanceState.putBoolean("selectCategoryTypeDialogIsActive", selectCategoryTypeDialogIsActive);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        //#ad
        BillingTools billingTools = new BillingTools();
        // Ads are requested again after restore, using the AD_UNIT_ID set in onCreate.
        billingTools.showAds(this, adContainer, AD_UNIT_ID);
        //#ad

        if(savedInstanceState.getIntegerArrayList("selectedCategoriesTemplates").size() > 0) {

            this.selectedCategoriesTemplates.clear();
            this.selectedCategoriesTemplates.addAll(savedInstanceState.getIntegerArrayList("selectedCategoriesTemplates"));

        }

        if(savedInstanceState.getIntegerArrayList("markedCategoriesTemplates").size() > 0) {

            this.markedCategoriesTemplates.clear();
            this.markedCategoriesTemplates.addAll(savedInstanceState.getIntegerArrayList("markedCategoriesTemplates"));

        }

        // Runs after the lists are restored so that mode 1's add-button choice sees the restored
        // marks. Mode 1 also clears the restored selection.
        setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));

        // Dialogs built with AlertDialog.Builder are not rebuilt by the framework, so each open
        // one is shown again from its saved flag.
        if(savedInstanceState.getBoolean("deleteTemplateDialogActive")){

            showDeleteTemplateDialog();

        }

        if(savedInstanceState.getBoolean("helpDialogActive")){

            showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));

        }

        if(savedInstanceState.getBoolean("selectCategoryTypeDialogIsActive")){

            showSelectCategoryTypeDialog();

        }
    }

    private void showSelectCategoryTypeDialog(){

        // Set before the dialog shows and cleared only by its dismiss listener.
        selectCategoryTypeDialogIsActive = true;

        View dialogView = LayoutInflater.from(this).inflate(R.layout.alert_chose_category_type, null);

        LinearLayout categoryButton = dialogView.findViewById(R.id.categoryButton);
        Tools.setContainerAnimation(this, categoryButton);
        LinearLayout categoryContainerButton = dialogView.findViewById(R.id.categoryContainerButton);
        Tools.setContainerAnimation(this, categoryContainerButton);

        // The dialog is built before the button listeners so they can dismiss it after starting
        // ManageContainerActivity.
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setCancelable(true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        selectCategoryTypeDialogIsActive = false;

                    }
                }).create();

        categoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CategoryTemplatesActivity.this, ManageContainerActivity.class);
                // Mode MOD_CREATE_NEW with container type CONTAINER_TYPE_CATEGORY_TEMPLATE creates
                // a new template. Category type CATEGORY_TYPE_CATEGORY or CATEGORY_TYPE_CONTAINER
                // comes from the button pressed. The result is handled as request
                // ACTIVITY_REQUEST_CREATE_CATEGORY_TEMPLATE.
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CATEGORY_TEMPLATE);
                // Category type CATEGORY_TYPE_CATEGORY, from the first button.
                intent.putExtra("extra_category_type", Const.CATEGORY_TYPE_CATEGORY);

                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_CATEGORY_TEMPLATE);

                dialog.dismiss();

            }
        });

        categoryContainerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(CategoryTemplatesActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CATEGORY_TEMPLATE);
                // Category type CATEGORY_TYPE_CONTAINER, from the second button.
                intent.putExtra("extra_category_type", Const.CATEGORY_TYPE_CONTAINER);

                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_CATEGORY_TEMPLATE);

                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Shows the help dialog with its checkbox set to checkBoxIsChecked. The checkbox state is
     * tracked in helpDialogGotItChecked while the dialog is open.
     */
    private void showHelpDialog(boolean checkBoxIsChecked) {

        helpDialogActive = true;
        helpDialogGotItChecked = checkBoxIsChecked;
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.help_category_templates, null);

        final CheckBox gotItCheckBox = dialogView.findViewById(R.id.gotItCheckBox);

        gotItCheckBox.setChecked(checkBoxIsChecked);

        gotItCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Kept in the field so onSaveInstanceState can store the current tick.
                helpDialogGotItChecked = isChecked;

            }
        });

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(dialogView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Only OK with the box ticked hides the help button and writes the
                        // preference that onCreate reads. Cancelling leaves help available.
                        if (gotItCheckBox.isChecked()) {

                            helpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showCategoriesTemplateHelp", false);
                            editor.apply();

                        }

                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {

                        // Both fields reset on any dismissal, OK included, so a closed dialog is
                        // not reopened after recreation.
                        helpDialogActive = false;
                        helpDialogGotItChecked = false;

                    }
                })
                .setCancelable(true)
                .create().show();

    }

    private void showDeleteTemplateDialog(){

        String title;

        // With one selected id the singular title is used; otherwise the count is appended, for
        // example " (3)" for three templates.
        if(selectedCategoriesTemplates.size() == 1)
            title = getString(R.string.alert_delete_category_template_title);
        else
            title = getString(R.string.alert_delete_categories_templates_title) + " (" + selectedCategoriesTemplates.size() + ")";

        deleteTemplateDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(title)
                .setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Each selected template is deleted from the database and its id is also dropped
                // from the marked list, so the add button does not copy a deleted template.
                for (int i = 0; i < selectedCategoriesTemplates.size(); i++) {

                    dbHelper.deleteCategory(selectedCategoriesTemplates.get(i), CategoryTemplatesActivity.this);

                    for (int j = 0; j < markedCategoriesTemplates.size(); j++) {

                        if(selectedCategoriesTemplates.get(i).equals(markedCategoriesTemplates.get(j))){

                            markedCategoriesTemplates.remove(j);

                        }

                    }

                }

                // Mode 1 clears the selection and refreshes the add/create buttons; the reload
                // then drops the deleted rows.
                setToolbarMod((short) 1);
                updateCategoriesTemplatesList();

            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                deleteTemplateDialogActive = false;

            }
        }).setCancelable(true).create().show();

    }

    /**
     * Creates the layout manager and adapter once, from the templates currently in the database.
     * The note shows only when there are none.
     */
    private void setTemplatesAdapter(){

        templatesList.setLayoutManager(new LinearLayoutManager(this));

        // templates are stored as categories of the pseudo campaign
        // CATEGORIES_TEMPLATES_CAMPAIGN_ID
        Category[] categories = dbHelper.getCategories(Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID);

        if(categories.length == 0){

            noTemplatesNote.setVisibility(View.VISIBLE);

        } else {

            noTemplatesNote.setVisibility(View.GONE);

        }

        // The adapter gets the two id lists themselves, not copies, so its marks and selection and
        // this activity's read the same lists.
        categoriesTemplatesListAdapter = new CategoriesTemplatesListAdapter(this, categories, dbHelper,
                markedCategoriesTemplates, selectedCategoriesTemplates);

        templatesList.setAdapter(categoriesTemplatesListAdapter);

    }

    /**
     * Reloads templates into the existing adapter and toggles the empty note. This needs
     * setTemplatesAdapter to have run first.
     */
    private void updateCategoriesTemplatesList() {

        Category[] categories = dbHelper.getCategories(Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID);

        if(categories.length == 0){

            noTemplatesNote.setVisibility(View.VISIBLE);

        } else {

            noTemplatesNote.setVisibility(View.GONE);

        }

        categoriesTemplatesListAdapter.updateData(categories);

    }

    /**
     * Stores the mode and switches button visibility. A mode other than 1, 2 or 3 is stored but
     * changes no buttons.
     */
    public void setToolbarMod(short mod) {

        currentToolbarMod = mod;

        switch (mod) {

            case 1:
                // Leaving selection clears selected ids; marked ids are kept.
                selectedCategoriesTemplates.clear();
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);

                // In mode 1, add or create-template depends on whether anything is marked.
                setAddButtonVisibility();
                break;

            case 2:
                tb_addButton.setVisibility(View.GONE);
                tb_createTemplateButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                break;

            case 3:
                tb_addButton.setVisibility(View.GONE);
                tb_createTemplateButton.setVisibility(View.GONE);
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * Has an effect only in mode 1. With at least one mark, add shows and create hides; with none,
     * the reverse. In other modes the buttons are left as they are.
     */
    public void setAddButtonVisibility() {

        if(markedCategoriesTemplates.size() > 0 && currentToolbarMod == 1){

            tb_addButton.setVisibility(View.VISIBLE);
            tb_createTemplateButton.setVisibility(View.GONE);

        } else if (markedCategoriesTemplates.size() == 0 && currentToolbarMod == 1){

            tb_addButton.setVisibility(View.GONE);
            tb_createTemplateButton.setVisibility(View.VISIBLE);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == RESULT_OK) {

            if(requestCode == Const.ACTIVITY_REQUEST_CREATE_CATEGORY_TEMPLATE) {

                // The new template id is read from extra_category_id, defaulting to -1 when
                // absent.
                if (data != null) {

                    setToolbarMod((short)1);
                    updateCategoriesTemplatesList();

                    // Scrolling and animating are wrapped so an exception there is printed and the
                    // list, already reloaded, stays as it is.
                    try {

                        categoriesTemplatesListAdapter.scrollToActive(
                                templatesList,
                                data.getIntExtra("extra_category_id", -1));

                        categoriesTemplatesListAdapter.animateContainerAppearance(
                                data.getIntExtra("extra_category_id",-1));

                    } catch (Exception e){

                        e.printStackTrace();

                    }
                }

            } else if (requestCode == Const.ACTIVITY_REQUEST_EDIT_CATEGORY_TEMPLATE) {

                // After an edit the list is reloaded and the screen returns to mode 1, which drops
                // the selection used for the edit.
                setToolbarMod((short) 1);
                updateCategoriesTemplatesList();

            }

        }
    }

    //#ad
    @Override
    protected void onPause() {

        // Pauses the ad view found in adContainer, if there is one, before the activity pauses.
        AdView adView = Tools.getAdView(adContainer);

        if(adView != null)
            adView.pause();

        super.onPause();
    }

    @Override
    protected void onResume() {

        // Ads are requested on every resume as well as in onCreate.
        BillingTools billingTools = new BillingTools();
        billingTools.showAds(this, adContainer, AD_UNIT_ID);

        super.onResume();
    }

    @Override
    protected void onDestroy() {

        // Destroys the ad view, if present, before the activity is torn down.
        AdView adView = Tools.getAdView(adContainer);

        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }
    //#ad
}
