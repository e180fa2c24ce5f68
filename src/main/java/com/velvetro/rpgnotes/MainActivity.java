/*
 * Runs the campaign list screen: two tabs of CampaignsListFragment (the per-tab menus treat tab 0
 * as active campaigns and tab 1 as archived ones), a toolbar whose buttons change with a selection
 * mode, and the dialogs for export, import, storage migration, help, review and donation requests.
 * Fragments register through the listener methods at the end and share the DatabaseHelper and the
 * live selectedCampaignsIds list; the activity refreshes them after each change. Long tasks run on
 * plain threads behind a block screen with rotation locked, then report back through
 * runOnUiThread. Every dialog keeps an active flag and its inputs in fields that
 * onSaveInstanceState stores and onRestoreInstanceState uses to reopen it.
 */
package com.velvetro.rpgnotes;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velvetro.rpgnotes.adapter.CampaignsListAdapter;
import com.velvetro.rpgnotes.adapter.CampaignsListPagerAdapter;
import com.velvetro.rpgnotes.adapter.ImportFilesAdapter;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.fragment.CampaignsListFragment;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.GenericFileProvider;
import com.velvetro.rpgnotes.tools.StorageMigrate;
import com.velvetro.rpgnotes.tools.Tools;
import com.velvetro.rpgnotes.tools.billing.BillingTools;
import com.velvetro.rpgnotes.tools.billing.DonateDialog;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Implements CampaignsListFragment.CampaignsListListener so each fragment can reach the database
 * helper, register itself by tab position, read the shared selection list and get this activity
 * with its public members.
 */
public class MainActivity extends AppCompatActivity implements CampaignsListFragment.CampaignsListListener {

    /**
     * Created once in onCreate and used everywhere: fragments receive this same instance through
     * getDatabaseHelper, and the worker threads for first fill, migration, import and export call
     * it while the UI thread may also read from it.
     */
    private DatabaseHelper dbHelper;

    /**
     * Toolbar buttons are bound in onCreate in the same expressions that attach the press
     * animation. Only setToolbarMod changes their visibility, so that method is the single place
     * that defines what each mode offers.
     */
    private ImageButton tb_backButton;
    private ImageButton tb_editButton;
    private ImageButton tb_deleteButton;
    private ImageButton tb_cancelButton;
    private ImageButton tb_addButton;
    private ImageButton tb_upButton;
    private ImageButton tb_downButton;
    private ImageButton tb_donateButton;
    private ImageButton tb_menuButton;
    /**
     * The pager and the tab strip are linked with setupWithViewPager, and the selected tab
     * position doubles as the index into fragments for every refresh.
     */
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Both help buttons are shown or hidden from preferences in onCreate, and each is hidden for
     * good once its dialog is confirmed with the got-it box ticked.
     */
    private ImageButton helpButton;
    private ImageButton migrationHelpButton;

    //[toolbarMod]
    // 1 - MainActivity, список кампаний
    // 2 - MainActivity, selection - выделена кампания или несколько кампаний
    // 3 - MainActivity, selection - драг-н-дроп компаний
    public short currentToolbarMod = 1;

    /**
     * Path of the file chosen in the import dialog. It is passed to ImportFilesAdapter when the
     * dialog is built, saved and restored with that dialog, and set to null when the dialog is
     * dismissed; the import itself reads the path from the adapter instead.
     */
    public String selectedImportFilePath;

    /**
     * One slot per tab, filled only by setFragment as each fragment registers. Refreshes index it
     * with tabLayout.getSelectedTabPosition(), so a slot still null at that moment ends in a
     * NullPointerException.
     */
    private CampaignsListFragment[] fragments = new CampaignsListFragment[2];

    /**
     * The private AppPreferences file. Keys read here cover the first start, migration and
     * deletion flags, help button visibility, the campaigns sort order, and the review and donate
     * request switches with their quit counters.
     */
    private SharedPreferences appPreferences;

    /**
     * Ids of the selected campaigns. getSelectedCampaignsIds hands out this very list, so a
     * fragment's changes land here directly; setToolbarMod with mode 1 empties it, and
     * onBackPressed treats a non-empty list as an open selection.
     */
    public ArrayList<Integer> selectedCampaignsIds = new ArrayList();

    /**
     * Each ...DialogActive flag below is set when its dialog is built and cleared by that dialog's
     * dismiss listener. onSaveInstanceState stores the flags with the paired checkbox or text
     * fields, and onRestoreInstanceState rebuilds the same dialog with the same inputs.
     */
    private boolean helpDialogActive;
    private boolean helpDialogGotItChecked;
    private boolean migrationHelpDialogActive;
    private boolean migrationHelpDialogGotItChecked;
    private boolean deleteCampaignDialogActive;
    private boolean importDialogActive;
    public boolean importFileDeleteDialogActive;
    public boolean importFileRenameDialogActive;
    /**
     * Import option ticks, mirrored by the checkbox listeners on every change so a rebuilt import
     * dialog shows exactly what the user left.
     */
    private boolean assimilateGlobalTagsCheckBoxState;
    private boolean importUnusedUserIconsCheckBoxState;
    private boolean importFavoritesStatusCheckBoxState;
    private boolean importCategoryTemplatesCheckBoxState;
    private boolean importSubjectStylesCheckBoxState;
    private boolean importSubjectGeneratorsCheckBoxState;
    private boolean importCustomColorsCheckBoxState;
    private boolean importEndDialogActive;
    /**
     * Result code and file path of the last import that ended in a dialog rather than a toast,
     * kept so that dialog can be rebuilt after recreation.
     */
    private short importEndDialogResCode;
    private String importEndDialogFilePath;
    private boolean exportAllDialogActive;
    private boolean exportSelectedDialogActive;
    /**
     * Export option ticks and the all-icons radio state, shared by the export-all and
     * export-selected dialogs, which both write them through their listeners and both read them
     * back on restore.
     */
    private boolean saveUserIconsCheckBoxState;
    private boolean saveUserPhotosCheckBoxState;
    private boolean saveCategoryTemplatesCheckBoxState;
    private boolean saveSubjectStylesCheckBoxState;
    private boolean saveSubjectGeneratorsCheckBoxState;
    private boolean saveAllIconsRadioButtonState;
    private boolean saveCustomColorsCheckBoxState;
    private boolean exportEndDialogActive;
    private short exportEndDialogResCode;
    /**
     * True while the rename subdialog of the export result dialog is open. On rebuild the result
     * dialog reopens the subdialog by clicking its own Rename button from the show listener.
     */
    private boolean exportEndDialogRenameActive;
    /**
     * File name of the last export inside the export campaigns directory. A rename rewrites it, so
     * the Upload button and a rebuilt result dialog both use the current name.
     */
    private String exportedCampaignsFileName;
    private boolean firstStartDialogActive;
    private boolean importSampleCampaignsCheckBoxState;
    private boolean storageMigrateRequestDialogActive;
    private boolean storageMigrateRequestCancelDialogActive;
    private boolean deleteFilesAfterMigrationDialogActive;
    private boolean noPermissionToMigrateDialogActive;
    private boolean noPermissionToDeleteFilesAfterMigrationDialogActive;
    /**
     * Static, so it outlives recreation of the activity within one process. Once the migration
     * request or the deletion prompt has been shown, onCreate skips the deletion prompt until the
     * process starts again.
     */
    private static boolean deleteOldFilesAfterMigrationDialogWasShown;
    private boolean storageMigrateResultDialogActive;
    /**
     * Migration result text kept for rebuilding the result dialog; emptied when that dialog is
     * dismissed.
     */
    private String storageMigrateResultText = "";
    /**
     * Static and also saved in the instance state. It is set when a review or donate request is
     * shown from onBackPressed, and while it is true the next back press leaves at once without
     * counting or prompting.
     */
    private static boolean triedToQuit;
    private boolean reviewRequestDialogActive;
    private boolean reviewRequestDialogCheckBoxState;
    private boolean donateRequestDialogActive;
    private boolean donateRequestDialogCheckBoxState;
    public boolean donateDialogActive;
    /**
     * Seek bar position of the donate dialog, default 4. Like donateDialogActive it is public;
     * both are saved here and restored before DonateDialog.callDialog rebuilds the dialog.
     */
    public int donateDialogSeekBarPosition = 4;

    /**
     * Live text of the rename field in the export result dialog, kept for rebuilding; it is set
     * back to empty when the rename subdialog closes.
     */
    private String exportedCampaignsFileNameEdited = "";
    /**
     * Final export choices, copied from the widgets when Export is pressed and then passed
     * straight to exportAll or exportSelected.
     */
    private boolean saveUserIcons;
    private boolean saveUserPhotos;

    private boolean saveAllIcons;
    private boolean saveCategoryTemplates;
    private boolean saveStyles;
    private boolean saveGenerators;
    private boolean saveCustomColors;

    /**
     * Overlay parts, hidden in onCreate; their visibility is changed only through showBlockScreen,
     * while the note text may also be replaced by the progress handler.
     */
    private ProgressBar blockScreenProgressBar;
    private TextView blockScreenText;
    private TextView blockScreenNote;
    /**
     * True while the overlay is up; onBackPressed returns at once in that state, so neither the
     * back key nor the toolbar back button does anything.
     */
    private boolean screenIsBlocked = false;
    private View blockScreenBackground;

    /**
     * Scratch lists for runtime permission requests: permissions holds what a task wants,
     * permissionsToRequest the ones not granted at that moment, and permissionsRejected those
     * still missing when the answer arrives. permissions and permissionsRejected are cleared
     * before each use.
     */
    private ArrayList<String> permissionsToRequest;
    private ArrayList<String> permissions = new ArrayList<>();
    private ArrayList<String> permissionsRejected = new ArrayList<>();

    /**
     * Main-looper handler that writes progress strings into the block screen note. Export and
     * import create it through createUpdateUiHandler; the fill, migration, deletion and sample
     * import paths set it to null first, so a later export or import builds a fresh one.
     */
    private Handler updateUIHandler = null;

    /**
     * New name typed in the import file rename dialog; public, and saved and restored together
     * with the import dialog.
     */
    public String importFileRenameNewFileName = "";

    /**
     * Ad unit id read from resources at the end of onCreate and reused by onResume and
     * onRestoreInstanceState for their showAds calls.
     */
    private String AD_UNIT_ID;


    /**
     * Builds the screen in a fixed order: views must be bound and preferences loaded before
     * setToolbarMod and the help visibility checks, the pager must exist before the tab listener,
     * and the one-time tasks run last, each guarded by its own preference flag: first database
     * fill, first-start dialog, migration request, then the old-file deletion prompt.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Starts Mobile Ads initialization with an empty completion callback; the banner itself is
        // requested separately through BillingTools.showAds at the end of this method.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Сразу создаём объект работы с базой данных.
        dbHelper = new DatabaseHelper(this);

        //Граббим ссылку на наши настройки
        this.appPreferences = this.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);

        //Вешаем анимацию нажатия на кнопки тулбара
        Tools.setButtonAnimation(this, tb_backButton = findViewById(R.id.tb_backButton));
        // Each field is assigned inside the argument, so the view is stored and gets its press
        // animation in one step; every later handler relies on these fields being set here.
        Tools.setButtonAnimation(this, tb_editButton = findViewById(R.id.tb_editButton));
        Tools.setButtonAnimation(this, tb_deleteButton = findViewById(R.id.tb_deleteButton));
        Tools.setButtonAnimation(this, tb_cancelButton = findViewById(R.id.tb_cancelButton));
        Tools.setButtonAnimation(this, tb_addButton = findViewById(R.id.tb_addButton));
        Tools.setButtonAnimation(this, tb_upButton = findViewById(R.id.tb_upButton));
        Tools.setButtonAnimation(this, tb_downButton = findViewById(R.id.tb_downButton));
        Tools.setButtonAnimation(this, tb_donateButton = findViewById(R.id.tb_donateButton));
        Tools.setButtonAnimation(this, tb_menuButton = findViewById(R.id.tb_menuButton));
        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        Tools.setButtonAnimation(this, helpButton = findViewById(R.id.helpButton));
        Tools.setButtonAnimation(this, migrationHelpButton = findViewById(R.id.migrationHelpButton));
        // adContainer is declared in the ads section further down; it holds the banner that
        // showAds fills and that onPause and onDestroy look up.
        adContainer = findViewById(R.id.adContainer);
        blockScreenProgressBar = findViewById(R.id.blockScreenProgressBar);
        // The overlay parts start hidden; showBlockScreen later shows or hides all four together
        // for long tasks.
        blockScreenProgressBar.setVisibility(View.GONE);
        blockScreenText = findViewById(R.id.blockScreenText);
        blockScreenText.setVisibility(View.GONE);
        blockScreenNote = findViewById(R.id.blockScreenNote);
        blockScreenNote.setVisibility(View.GONE);
        blockScreenBackground = findViewById(R.id.blockScreenBackground);
        // Mode 1 is set only after every toolbar button and appPreferences exist, because
        // setToolbarMod touches the buttons and reads the sort order preference.
        blockScreenBackground.setVisibility(View.GONE);
        //Дефолтное состояние тулбара
        setToolbarMod((short) 1);

        // The main help button stays visible until showMainActivityHelp is stored false by the
        // got-it box in showHelpDialog; a missing key counts as visible.
        if (!this.appPreferences.getBoolean("showMainActivityHelp", true)) {
            helpButton.setVisibility(View.GONE);
        } else {
            helpButton.setVisibility(View.VISIBLE);
        }

        // The migration help button starts hidden; the migration request branch below turns the
        // preference and the button on.
        if (!this.appPreferences.getBoolean("showMainActivityMigrationHelp", false)) {
            migrationHelpButton.setVisibility(View.GONE);
        } else {
            migrationHelpButton.setVisibility(View.VISIBLE);
        }


        // The tab strip takes its tabs from this adapter; fragments reach the fragments array only
        // through setFragment, not from here.
        CampaignsListPagerAdapter pagerAdapter = new CampaignsListPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Refreshes the newly selected tab so it reflects changes made while it was
                // hidden, such as campaigns moved between the active and archived lists by the
                // menu actions.
                fragments[tab.getPosition()].updateCampaignsList();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving a tab while in selection mode ends the selection, since mode 1 clears
                // selectedCampaignsIds, and the tab being left is refreshed from the database.
                if (MainActivity.this.currentToolbarMod != 1) {
                    setToolbarMod((short) 1);
                    fragments[tab.getPosition()].updateCampaignsList();
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tb_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegates to onBackPressed, so this button follows the same rules as the
                // hardware key: ignored while blocked, ends a selection, or counts toward the
                // review and donate prompts before leaving.
                onBackPressed();
            }
        });

        tb_editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first selected id is edited, even though mode 2 may hold several.
                // Request code ACTIVITY_REQUEST_EDIT_CAMPAIGN is handled in onActivityResult.
                Intent intent = new Intent(MainActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_EDIT);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CAMPAIGN);
                //Редактируем кампанию, а не создаём новую
                intent.putExtra("extra_container_id", MainActivity.this.selectedCampaignsIds.get(0));
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_EDIT_CAMPAIGN);
            }
        });

        tb_deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog deletes every id in selectedCampaignsIds, not only the first one as
                // the edit button uses.
                showDeleteCampaignDialog();
            }
        });

        tb_cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setToolbarMod((short)1);
                // The mode switch clears the selection first, and the current tab is then redrawn
                // from the database.
                fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
            }
        });

        tb_addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // extra_activity_mod MOD_CREATE_NEW with request code
                // ACTIVITY_REQUEST_CREATE_CAMPAIGN. onActivityResult then switches to the active
                // tab and scrolls to the returned extra_campaign_id.
                Intent intent = new Intent(MainActivity.this, ManageContainerActivity.class);
                intent.putExtra("extra_activity_mod", Const.MOD_CREATE_NEW);
                intent.putExtra("extra_container_type", Const.CONTAINER_TYPE_CAMPAIGN);
                startActivityForResult(intent, Const.ACTIVITY_REQUEST_CREATE_CAMPAIGN);
            }
        });

        tb_upButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up and down are visible only in modes 2 and 3 under custom sort order; both move
                // methods read the first element of their selection array and need at least one
                // selected id.
                moveSelectedCampaignsUp();
            }
        });


        tb_downButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moveSelectedCampaignsDown();
            }
        });

        tb_donateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the donate dialog directly; after recreation it is rebuilt through the
                // saved donateDialogActive flag rather than through this button.
                new DonateDialog(MainActivity.this).callDialog();
            }
        });


        tb_menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is the popup anchor; showMenu picks the menu from currentToolbarMod
                // and the selected tab.
                showMenu(view);
            }
        });

        helpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // false starts the got-it box unticked; onRestoreInstanceState passes the saved
                // tick instead.
                showHelpDialog(false);
            }
        });

        migrationHelpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMigrationHelpDialog(false);
            }
        });


        // FILLING DATABASE =======================
        // Если это первый запуск - заполняем БД

        if (!appPreferences.getBoolean("dbWasFilledOnStart", false)) {
            // Drops any progress handler before the fill; the fill call itself takes no handler.
            updateUIHandler = null;
            // The overlay goes up on the UI thread before the worker starts, so onBackPressed
            // ignores the key for the whole fill.
            showBlockScreen(true, getString(R.string.db_filling_is_running_title), getString(R.string.db_filling_is_running_message));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Rotation is locked from the worker and unlocked on the UI thread once the
                    // fill returns, which keeps the activity from being recreated by a rotation
                    // during the task.
                    Tools.lockDeviceRotation(MainActivity.this, true);
                    // This method never writes dbWasFilledOnStart itself; a false result only
                    // produces the failure toast after the overlay is removed.
                    boolean res = dbHelper.fillDatabaseOnFirstStart(MainActivity.this);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showBlockScreen(false, null, null);
                            Tools.lockDeviceRotation(MainActivity.this, false);
                            if (!res) {
                                Toast.makeText(MainActivity.this, getString(R.string.toast_filling_db_failed), Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }).start();
        }

        // FIRST START DIALOG ==========================

        if (appPreferences.getBoolean("firstStartFlag", true)) {
            // Marks the install as started and writes needStorageMigrationFlag false, so a fresh
            // install skips the migration check just below. That check defaults to true, so it
            // fires only where firstStartFlag was already false and needStorageMigrationFlag was
            // never written.
            SharedPreferences.Editor editor = appPreferences.edit();
            editor.putBoolean("firstStartFlag", false);
            editor.putBoolean("needStorageMigrationFlag", false);
            editor.apply();
            showFirstStartDialog();
        }

        // MIGRATE STORAGE DIALOG ============================

        if (appPreferences.getBoolean("needStorageMigrationFlag", true)) {
            // The request writes needStorageMigrationFlag false on its own, so it appears once
            // even if left unanswered; the migration help button is switched on so the help
            // dialog's repeat button can run the migration later.
            Log.d("qwerty1", "need migration");
            showMigrateStorageDialog();

            SharedPreferences.Editor editor = appPreferences.edit();
            editor.putBoolean("showMainActivityMigrationHelp", true);
            editor.apply();
            migrationHelpButton.setVisibility(View.VISIBLE);
        }

        // DELETE OLD FILES AFTER MIGRATION =============================

        if (appPreferences.getBoolean("showDeleteOldFilesAfterMigrationFlag", false) && !deleteOldFilesAfterMigrationDialogWasShown) {
            // Offers deletion only when the flag set by a finished migration is on, this process
            // has not shown a migration request or deletion prompt yet, and the old folder at the
            // external storage root still holds files. An error while counting counts as no files,
            // which clears the flag for good.
            boolean oldFilesExist;
            try {
                oldFilesExist = (Tools.countFilesInDirectory(new File(Environment.getExternalStorageDirectory(), "RPG Notes")) > 0);
            } catch (Exception e) {
                oldFilesExist = false;
            }
            if (oldFilesExist) {
                showDeleteFilesAfterMigrationDialog();
            } else {
                SharedPreferences.Editor editor = appPreferences.edit();
                editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", false);
                editor.apply();
            }
        }

        // ADS BANNER =====================================

        AD_UNIT_ID = getString(R.string.ads_MainActivity_id);

        // Requests the banner into adContainer; onResume and onRestoreInstanceState call showAds
        // again with the same unit id.
        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);
    }//========================================================================================================================


    //[MIGRATE STORAGE]---------------------------------------------------------------------------------------------------------------

    private void showMigrateStorageDialog() {

        // Shows the migration request. The prompt flag is written false and the static shown-flag
        // set before the dialog appears, so neither this request nor the deletion prompt reappears
        // in this process even if the dialog is abandoned. Back and outside touches cannot close
        // it; Cancel goes through a confirm dialog instead.
        storageMigrateRequestDialogActive = true;
        deleteOldFilesAfterMigrationDialogWasShown = true;

        SharedPreferences.Editor editor = appPreferences.edit();
        editor.putBoolean("needStorageMigrationFlag", false);
        editor.apply();

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.item_alert_storage_migration_request, null);

        TextView titleText = mView.findViewById(R.id.title);
        TextView rootText = mView.findViewById(R.id.text);

        titleText.setText(getString(R.string.storage_migration_request_title));
        // The message is formatted with the path of the app-specific external files directory.
        rootText.setText(String.format(getString(R.string.storage_migration_request_message), getExternalFilesDir(null).getPath()));

        AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        storageMigrateRequestDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create();

        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.storage_migration_request_start_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // Only READ_EXTERNAL_STORAGE is asked for. The answer arrives in
                // onRequestPermissionsResult under code MIGRATE_STORAGE_PERMISSIONS_REQUEST. If
                // nothing is left to ask, migration starts directly.
                permissions.clear();
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissionsToRequest = findUnAskedPermissions(permissions);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                    requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), Const.MIGRATE_STORAGE_PERMISSIONS_REQUEST);
                } else {
                    migrateStorage();
                }

                dialogInterface.dismiss();
            }
        });
        // Cancel closes this dialog and opens the confirm dialog, whose Back button calls this
        // method again and so repeats the flag writes and directory creation.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialog.dismiss();
                showMigrateStorageCancelDialog();
            }
        });
        dialog.show();

        //запускаем методы, которые создают нужные нам директории - если они уже есть, то просто ничего не произойдёт
        Tools.getUserImagesFileDir(this);
        Tools.getUserIconsFileDir(this);
        Tools.getExportCampaignsDir(this);
        Tools.getExportSubjectsDir(this);

    }

    /**
     * Confirm step after Cancel. Skip also clears showDeleteOldFilesAfterMigrationFlag, so no
     * deletion prompt follows a skipped migration; Back reopens the request.
     */
    private void showMigrateStorageCancelDialog() {

        storageMigrateRequestCancelDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(getResources().getString(R.string.storage_migration_request_cancel_title))
                .setMessage(getResources().getString(R.string.storage_migration_request_cancel_message))
                .setPositiveButton(getString(R.string.alert_skip_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putBoolean("needStorageMigrationFlag", false);
                        editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", false);
                        editor.apply();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.alert_back_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        showMigrateStorageDialog();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        storageMigrateRequestCancelDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Runs StorageMigrate on a worker thread behind the overlay with rotation locked. The
     * migrator's result message is read after migrate returns and handed to the result dialog on
     * the UI thread.
     */
    private void migrateStorage() {

        updateUIHandler = null;
        showBlockScreen(true, getString(R.string.storage_migration_is_running_title), getString(R.string.storage_migration_is_running_message));
        new Thread(new Runnable() {
            @Override
            public void run() {
                Tools.lockDeviceRotation(MainActivity.this, true);
                StorageMigrate storageMigrate = new StorageMigrate(dbHelper, MainActivity.this);
                storageMigrate.migrate();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBlockScreen(false, null, null);
                        Tools.lockDeviceRotation(MainActivity.this, false);
                        showMigrationResultDialog(storageMigrate.getResultMessage());
                    }
                });
            }
        }).start();
    }

    /**
     * Shows the migration result and turns showDeleteOldFilesAfterMigrationFlag on. Since
     * showMigrateStorageDialog already set the static shown-flag, the deletion prompt can appear
     * at the earliest on a later process start, and only while the old folder still holds files.
     */
    private void showMigrationResultDialog(String result) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.item_alert_storage_migration_result, null);

        TextView statusText = mView.findViewById(R.id.text);
        statusText.setText(result);

        storageMigrateResultDialogActive = true;
        storageMigrateResultText = result;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(mView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        storageMigrateResultDialogActive = false;
                        storageMigrateResultText = "";
                        // The dismiss listener refreshes the current tab so the list is read again
                        // after the migrated data arrived.
                        fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                    }
                })
                .setCancelable(false)
                .create()
                .show();


        SharedPreferences.Editor editor = appPreferences.edit();
        editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", true);
        editor.apply();
    }

    /**
     * Asks whether to delete the old folder. Delete and Don't ask both clear the flag; Later
     * leaves it on, so the prompt comes back on a later process start while files remain. The
     * static shown-flag keeps it from reappearing in this process.
     */
    private void showDeleteFilesAfterMigrationDialog() {

        deleteFilesAfterMigrationDialogActive = true;
        deleteOldFilesAfterMigrationDialogWasShown = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.storage_migration_delete_old_files_title))
                .setMessage(String.format(getString(R.string.storage_migration_delete_old_files_message), getExternalFilesDir(null).getPath()))
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", false);
                        editor.apply();

                        // Read and write permissions are both asked for. A denial leads to the
                        // no-permission dialog through request code
                        // DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST.
                        permissions.clear();
                        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionsToRequest = findUnAskedPermissions(permissions);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissionsToRequest.size() > 0) {
                            requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), Const.DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST);
                        } else {
                            deleteOldFilesAfterMigration();
                        }
                    }
                })
                .setNeutralButton(getString(R.string.alert_dont_ask_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", false);
                        editor.apply();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(getString(R.string.alert_later_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        deleteFilesAfterMigrationDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Deletes the old external folder on a worker thread. The outcome lives in a field of the
     * anonymous Runnable so the nested UI runnable can read it after the worker finishes; any
     * exception counts as failure and shows the error toast.
     */
    private void deleteOldFilesAfterMigration() {

        updateUIHandler = null;
        showBlockScreen(true, getString(R.string.deleting_old_files_after_migration_is_running_title), getString(R.string.deleting_old_files_after_migration_is_running_message));
        new Thread(new Runnable() {
            boolean noErrors;

            @Override
            public void run() {
                Tools.lockDeviceRotation(MainActivity.this, true);
                try {
                    noErrors = Tools.deleteDirectory(new File(Environment.getExternalStorageDirectory(), "RPG Notes"));
                } catch (Exception e) {
                    noErrors = false;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBlockScreen(false, null, null);
                        Tools.lockDeviceRotation(MainActivity.this, false);
                        if (noErrors) {
                            Toast.makeText(MainActivity.this, getString(R.string.toast_files_deleted), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(MainActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }


    //[SAVE/RESTORE INSTANCE STATE]---------------------------------------------------------------------------------------------------

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves every dialog flag with its inputs. On restore, Bundle getters return false, 0 or
        // null for absent keys, which the restore code treats as a closed dialog.
        super.onSaveInstanceState(outState);

        outState.putShort("currentToolbarMod", currentToolbarMod);

        // Stores the current selection list; onRestoreInstanceState copies it back into the
        // existing field with addAll instead of replacing the field.
        outState.putIntegerArrayList("selectedCampaignsIds", selectedCampaignsIds);

        outState.putBoolean("helpDialogActive", helpDialogActive);
        outState.putBoolean("helpDialogGotItChecked", helpDialogGotItChecked);

        outState.putBoolean("deleteCampaignDialogActive", deleteCampaignDialogActive);

        outState.putBoolean("importDialogActive", importDialogActive);
        outState.putBoolean("assimilateGlobalTagsCheckBoxState", assimilateGlobalTagsCheckBoxState);
        outState.putBoolean("importUnusedUserIconsCheckBoxState", importUnusedUserIconsCheckBoxState);
        outState.putBoolean("importFavoritesStatusCheckBoxState", importFavoritesStatusCheckBoxState);
        outState.putBoolean("importCategoryTemplatesCheckBoxState", importCategoryTemplatesCheckBoxState);
        outState.putBoolean("importSubjectStylesCheckBoxState", importSubjectStylesCheckBoxState);
        outState.putBoolean("importSubjectGeneratorsCheckBoxState", importSubjectGeneratorsCheckBoxState);
        outState.putBoolean("importCustomColorsCheckBoxState", importCustomColorsCheckBoxState);
        outState.putString("selectedImportFilePath", selectedImportFilePath);
        outState.putBoolean("importFileDeleteDialogActive", importFileDeleteDialogActive);
        outState.putBoolean("importFileRenameDialogActive", importFileRenameDialogActive);
        outState.putString("importFileRenameNewFileName", importFileRenameNewFileName);

        outState.putBoolean("importEndDialogActive", importEndDialogActive);
        outState.putShort("importEndDialogResCode", importEndDialogResCode);
        outState.putString("importEndDialogFilePath", importEndDialogFilePath);

        outState.putBoolean("exportAllDialogActive", exportAllDialogActive);
        outState.putBoolean("exportSelectedDialogActive", exportSelectedDialogActive);
        outState.putBoolean("saveUserIconsCheckBoxState", saveUserIconsCheckBoxState);
        outState.putBoolean("saveUserPhotosCheckBoxState", saveUserPhotosCheckBoxState);
        outState.putBoolean("saveCategoryTemplatesCheckBoxState", saveCategoryTemplatesCheckBoxState);
        outState.putBoolean("saveSubjectStylesCheckBoxState", saveSubjectStylesCheckBoxState);
        outState.putBoolean("saveSubjectGeneratorsCheckBoxState", saveSubjectGeneratorsCheckBoxState);
        outState.putBoolean("saveCustomColorsCheckBoxState", saveCustomColorsCheckBoxState);
        outState.putBoolean("saveAllIconsRadioButtonState", saveAllIconsRadioButtonState);
        outState.putBoolean("exportEndDialogActive", exportEndDialogActive);
        outState.putShort("exportEndDialogResCode", exportEndDialogResCode);
        outState.putBoolean("exportEndDialogRenameActive", exportEndDialogRenameActive);
        outState.putString("exportedCampaignsFileName", exportedCampaignsFileName);
        outState.putString("exportedCampaignsFileNameEdited", exportedCampaignsFileNameEdited);
        outState.putBoolean("firstStartDialogActive", firstStartDialogActive);
        outState.putBoolean("importSampleCampaignsCheckBoxState", importSampleCampaignsCheckBoxState);
        outState.putBoolean("storageMigrateRequestDialogActive", storageMigrateRequestDialogActive);
        outState.putBoolean("storageMigrateRequestCancelDialogActive", storageMigrateRequestCancelDialogActive);
        outState.putBoolean("deleteFilesAfterMigrationDialogActive", deleteFilesAfterMigrationDialogActive);
        outState.putBoolean("noPermissionToMigrateDialogActive", noPermissionToMigrateDialogActive);
        outState.putBoolean("noPermissionToDeleteFilesAfterMigrationDialogActive", noPermissionToDeleteFilesAfterMigrationDialogActive);
        outState.putBoolean("migrationHelpDialogActive", migrationHelpDialogActive);
        outState.putBoolean("migrationHelpDialogGotItChecked", migrationHelpDialogGotItChecked);
        outState.putBoolean("storageMigrateResultDialogActive", storageMigrateResultDialogActive);
        outState.putString("storageMigrateResultText", storageMigrateResultText);
        // triedToQuit is static but saved as well, so its value also survives a process restart
        // that comes back with saved state.
        outState.putBoolean("triedToQuit", triedToQuit);
        outState.putBoolean("reviewRequestDialogActive", reviewRequestDialogActive);
        outState.putBoolean("reviewRequestDialogCheckBoxState", reviewRequestDialogCheckBoxState);
        outState.putBoolean("donateRequestDialogActive", donateRequestDialogActive);
        outState.putBoolean("donateRequestDialogCheckBoxState", donateRequestDialogCheckBoxState);
        outState.putBoolean("donateDialogActive", donateDialogActive);
        outState.putInt("donateDialogSeekBarPosition", donateDialogSeekBarPosition);
    }

    /**
     * Runs after onCreate, so views, the dialogs onCreate opened and registered fragments already
     * exist. Each saved flag reopens its dialog with its saved inputs. The whole body sits in one
     * try block, so an exception, for instance from a fragments slot still null, skips every later
     * restore step and is only printed.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);

        try {
            // Selection and toolbar mode come back only with a non-empty list; an empty one leaves
            // the mode 1 set in onCreate.
            if (savedInstanceState.getIntegerArrayList("selectedCampaignsIds") != null && savedInstanceState.getIntegerArrayList("selectedCampaignsIds").size() > 0) {

                selectedCampaignsIds.clear();
                selectedCampaignsIds.addAll(savedInstanceState.getIntegerArrayList("selectedCampaignsIds"));
                setToolbarMod(savedInstanceState.getShort("currentToolbarMod"));
                fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
            }

            if (savedInstanceState.getBoolean("helpDialogActive")) {
                showHelpDialog(savedInstanceState.getBoolean("helpDialogGotItChecked"));
            }

            if (savedInstanceState.getBoolean("migrationHelpDialogActive")) {
                showMigrationHelpDialog(savedInstanceState.getBoolean("migrationHelpDialogGotItChecked"));
            }

            if (savedInstanceState.getBoolean("deleteCampaignDialogActive")) {
                showDeleteCampaignDialog();
            }

            // The rename and delete sub-dialog flags and the rename text are set on the public
            // fields before the dialog is rebuilt, because showImportDialog takes only the seven
            // checkbox states as parameters.
            if (savedInstanceState.getBoolean("importDialogActive")) {
                selectedImportFilePath = savedInstanceState.getString("selectedImportFilePath", null);
                importFileDeleteDialogActive = savedInstanceState.getBoolean("importFileDeleteDialogActive");
                importFileRenameDialogActive = savedInstanceState.getBoolean("importFileRenameDialogActive");
                importFileRenameNewFileName = savedInstanceState.getString("importFileRenameNewFileName");

                showImportDialog(savedInstanceState.getBoolean("assimilateGlobalTagsCheckBoxState"),
                        savedInstanceState.getBoolean("importUnusedUserIconsCheckBoxState"),
                        savedInstanceState.getBoolean("importFavoritesStatusCheckBoxState"),
                        savedInstanceState.getBoolean("importCategoryTemplatesCheckBoxState"),
                        savedInstanceState.getBoolean("importSubjectStylesCheckBoxState"),
                        savedInstanceState.getBoolean("importSubjectGeneratorsCheckBoxState"),
                        savedInstanceState.getBoolean("importCustomColorsCheckBoxState"));
            }

            // showImportEndDialog writes the code and path back into its fields, so a second
            // recreation can rebuild it again.
            if (savedInstanceState.getBoolean("importEndDialogActive")) {
                showImportEndDialog(savedInstanceState.getShort("importEndDialogResCode"), savedInstanceState.getString("importEndDialogFilePath"));
            }

            if (savedInstanceState.getBoolean("exportAllDialogActive")) {

                showExportAllDialog(savedInstanceState.getBoolean("saveUserIconsCheckBoxState"),
                        savedInstanceState.getBoolean("saveUserPhotosCheckBoxState"),
                        savedInstanceState.getBoolean("saveCategoryTemplatesCheckBoxState"),
                        savedInstanceState.getBoolean("saveSubjectStylesCheckBoxState"),
                        savedInstanceState.getBoolean("saveSubjectGeneratorsCheckBoxState"),
                        savedInstanceState.getBoolean("saveAllIconsRadioButtonState"),
                        savedInstanceState.getBoolean("saveCustomColorsCheckBoxState"));
            }

            if (savedInstanceState.getBoolean("exportSelectedDialogActive")) {

                showExportSelectedDialog(savedInstanceState.getBoolean("saveUserIconsCheckBoxState"),
                        savedInstanceState.getBoolean("saveUserPhotosCheckBoxState"),
                        savedInstanceState.getBoolean("saveCategoryTemplatesCheckBoxState"),
                        savedInstanceState.getBoolean("saveSubjectStylesCheckBoxState"),
                        savedInstanceState.getBoolean("saveSubjectGeneratorsCheckBoxState"),
                        savedInstanceState.getBoolean("saveAllIconsRadioButtonState"),
                        savedInstanceState.getBoolean("saveCustomColorsCheckBoxState"));
            }

            // The rename flag and text must be in place before showExportEndDialog, whose show
            // listener reopens the rename subdialog when the flag is true and fills it with the
            // saved text.
            if (savedInstanceState.getBoolean("exportEndDialogActive")) {
                exportEndDialogRenameActive = savedInstanceState.getBoolean("exportEndDialogRenameActive");
                exportedCampaignsFileNameEdited = savedInstanceState.getString("exportedCampaignsFileNameEdited");
                showExportEndDialog(savedInstanceState.getShort("exportEndDialogResCode"), savedInstanceState.getString("exportedCampaignsFileName"));
            }

            // Setting the flag first makes showFirstStartDialog apply the saved tick instead of
            // recording the layout default; the review and donate requests below follow the same
            // pattern.
            if (savedInstanceState.getBoolean("firstStartDialogActive")) {
                firstStartDialogActive = true;
                importSampleCampaignsCheckBoxState = savedInstanceState.getBoolean("importSampleCampaignsCheckBoxState");
                showFirstStartDialog();
            }

            if (savedInstanceState.getBoolean("storageMigrateRequestDialogActive")) {
                storageMigrateRequestDialogActive = true;
                // Rebuilding the request writes its preference flag and the static shown-flag
                // again and re-creates the storage directories, as every call of that method does.
                showMigrateStorageDialog();
            }

            if (savedInstanceState.getBoolean("storageMigrateRequestCancelDialogActive")) {
                storageMigrateRequestCancelDialogActive = true;
                showMigrateStorageCancelDialog();
            }

            if (savedInstanceState.getBoolean("deleteFilesAfterMigrationDialogActive")) {
                showDeleteFilesAfterMigrationDialog();
            }

            // Rebuilding the result dialog also writes showDeleteOldFilesAfterMigrationFlag true
            // again.
            if (savedInstanceState.getBoolean("storageMigrateResultDialogActive")) {
                showMigrationResultDialog(savedInstanceState.getString("storageMigrateResultText"));
            }

            if (savedInstanceState.getBoolean("noPermissionToMigrateDialogActive")) {
                showNoPermissionToMigrateDialog();
            }

            if (savedInstanceState.getBoolean("noPermissionToDeleteFilesAfterMigrationDialogActive")) {
                showNoPermissionToDeleteFilesAfterMigrationDialog();
            }

            // Restored unconditionally, unlike the dialog flags, so the quit-without-prompt state
            // carries over.
            triedToQuit = savedInstanceState.getBoolean("triedToQuit");

            if (savedInstanceState.getBoolean("reviewRequestDialogActive")) {
                reviewRequestDialogActive = true;
                reviewRequestDialogCheckBoxState = savedInstanceState.getBoolean("reviewRequestDialogCheckBoxState");
                showReviewRequestDialog();
            }

            if (savedInstanceState.getBoolean("donateRequestDialogActive")) {
                donateRequestDialogActive = true;
                donateRequestDialogCheckBoxState = savedInstanceState.getBoolean("donateRequestDialogCheckBoxState");
                showDonateRequestDialog();
            }

            // The seek bar position is put on the public field before DonateDialog is rebuilt.
            if (savedInstanceState.getBoolean("donateDialogActive")) {
                donateDialogActive = true;
                donateDialogSeekBarPosition = savedInstanceState.getInt("donateDialogSeekBarPosition");
                new DonateDialog(this).callDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //[TOOLBAR METHODS]---------------------------------------------------------------------------------------------------------------

    private void moveSelectedCampaignsDown() {

        // Moves every selected campaign one slot down in custom order and rewrites the priority of
        // each campaign in the loaded list. At least one id must be selected, and all selected
        // campaigns are expected in the list of the first one, because only that list is loaded.
        // The rewrite gives index i the priority length - i, so index 0 is the top.
        int n = selectedCampaignsIds.size();

        Campaign[] selectedCampaigns = new Campaign[n];

        for (int i = 0; i < selectedCampaignsIds.size(); i++) {
            selectedCampaigns[i] = dbHelper.getCampaign(selectedCampaignsIds.get(i));
        }

        // Loads the full active or archived list, chosen by the first selected campaign, with sort
        // mode 3; the swaps below treat it as top-first order.
        Campaign[] allCampaigns = dbHelper.getCampaigns(selectedCampaigns[0].isActive(), (short) 3);

        // Bubble sort by ascending priority, so the selected campaign nearest the bottom is
        // handled first. That lets neighbours move as a block: from A,B,C,D with B and C selected,
        // C swaps with D giving A,B,D,C, then B swaps with D giving A,D,B,C.
        for (int i = n - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                if (selectedCampaigns[j].getOrderPriority() > selectedCampaigns[j + 1].getOrderPriority()) {
                    Campaign tempCamp = selectedCampaigns[j];
                    selectedCampaigns[j] = selectedCampaigns[j + 1];
                    selectedCampaigns[j + 1] = tempCamp;
                }
            }
        }

        //Сначала обрабатываем самую нижнюю кампанию
        int lastSelectedUpId = -1;
        Campaign temp1;

        for (int i = 0; i < n; i++) {

            // A campaign already at the bottom stays and is remembered as pinned. With C and D
            // selected from A,B,C,D, D stays, then C finds its lower neighbour is the pinned D and
            // stays too, so a block resting at the bottom keeps its place.
            if (selectedCampaigns[i].getId() == allCampaigns[allCampaigns.length - 1].getId()) {
                //Если нижняя кампания выбрана - ничего не делаем
                lastSelectedUpId = selectedCampaigns[i].getId();
                continue;
            }

            int count = 0;
            while (count < allCampaigns.length) {
                if (allCampaigns[count].getId() == selectedCampaigns[i].getId()) {

                    // The swap goes ahead unless the campaign directly below is the one just
                    // pinned; in that case this one is pinned in turn and the chain grows upward.
                    // After any swap the marker goes back to -1.
                    if (lastSelectedUpId == -1 || count == allCampaigns.length - 1 || allCampaigns[count + 1].getId() != lastSelectedUpId) {

                        //всё стандартно
                    } else {
                        lastSelectedUpId = selectedCampaigns[i].getId();
                        break;
                    }

                    temp1 = allCampaigns[count + 1];
                    allCampaigns[count + 1] = allCampaigns[count];
                    allCampaigns[count] = temp1;
                    lastSelectedUpId = -1;
                    break;
                }
                count++;
            }
        }

        // Every priority is rewritten inside one transaction: with four campaigns, indexes 0 to 3
        // receive 4, 3, 2 and 1, so the order after the swaps becomes the stored order.
        dbHelper.getWritableDatabase().beginTransaction();
        for (int i = 0; i < allCampaigns.length; i++) {
            dbHelper.setCampaignOrderPriority(allCampaigns[i].getId(), allCampaigns.length - i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
    }

    /**
     * Counterpart of moveSelectedCampaignsDown for upward moves, with the same preconditions, the
     * same single-list load and the same full priority rewrite in one transaction.
     */
    private void moveSelectedCampaignsUp() {

        int n = selectedCampaignsIds.size();

        Campaign[] selectedCampaigns = new Campaign[n];

        for (int i = 0; i < selectedCampaignsIds.size(); i++) {
            selectedCampaigns[i] = dbHelper.getCampaign(selectedCampaignsIds.get(i));
        }

        Campaign[] allCampaigns = dbHelper.getCampaigns(selectedCampaigns[0].isActive(), (short) 3);

        for (int i = n - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                // Sorts by descending priority so the selected campaign nearest the top is handled
                // first. From A,B,C,D with B and C selected, B swaps with A giving B,A,C,D, then C
                // swaps with A giving B,C,A,D.
                if (selectedCampaigns[j].getOrderPriority() < selectedCampaigns[j + 1].getOrderPriority()) {
                    Campaign tempCamp = selectedCampaigns[j];
                    selectedCampaigns[j] = selectedCampaigns[j + 1];
                    selectedCampaigns[j + 1] = tempCamp;
                }
            }
        }

        //Сначала обрабатываем самую верхнюю кампанию
        int lastSelectedUpId = -1;
        Campaign temp1;

        for (int i = 0; i < n; i++) {

            // A selected campaign whose index in the full list equals its rank i in the sorted
            // selection stays put: with A and B selected from A,B,C,D, A sits at index 0 and B at
            // index 1, so neither moves.
            if (selectedCampaigns[i].getId() == allCampaigns[i].getId()) {
                //Если верхняя кампания выбрана - ничего не делаем
                lastSelectedUpId = selectedCampaigns[i].getId();
                continue;
            }

            int count = 0;
            while (count < allCampaigns.length) {
                if (allCampaigns[count].getId() == selectedCampaigns[i].getId()) {

                    if (lastSelectedUpId == -1 || count == allCampaigns.length - 1 || allCampaigns[count + 1].getId() != lastSelectedUpId) {

                        //всё стандартно
                    } else {
                        lastSelectedUpId = selectedCampaigns[i].getId();
                        break;
                    }

                    // Swaps with the campaign directly above and resets the pin marker, so the
                    // next selected campaign is judged on its own.
                    temp1 = allCampaigns[count - 1];
                    allCampaigns[count - 1] = allCampaigns[count];
                    allCampaigns[count] = temp1;
                    lastSelectedUpId = -1;
                    break;
                }
                count++;
            }
        }

        dbHelper.getWritableDatabase().beginTransaction();
        for (int i = 0; i < allCampaigns.length; i++) {
            dbHelper.setCampaignOrderPriority(allCampaigns[i].getId(), allCampaigns.length - i);
        }
        dbHelper.getWritableDatabase().setTransactionSuccessful();
        dbHelper.getWritableDatabase().endTransaction();

        fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
    }


    //[DIALOGS]-----------------------------------------------------------------------------------------------------------------------

    private void showFirstStartDialog() {

        // Shows the welcome dialog with the option to import a sample campaign. The option acts
        // only through OK; the dialog cannot be cancelled, so OK is also the only way to close it.
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.item_alert_first_start, null);

        CheckBox importSampleCampaignsCheckBox = (CheckBox) mView.findViewById(R.id.importSampleCampaignsCheckBox);
        // firstStartDialogActive is true only when onRestoreInstanceState rebuilds the dialog, so
        // the saved tick wins; on a first show the layout's default tick is recorded instead.
        if (firstStartDialogActive) {
            importSampleCampaignsCheckBox.setChecked(importSampleCampaignsCheckBoxState);
        } else {
            importSampleCampaignsCheckBoxState = importSampleCampaignsCheckBox.isChecked();
        }
        importSampleCampaignsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                importSampleCampaignsCheckBoxState = b;
            }
        });

        // Set after the checkbox is prepared, so the check above still sees the value from before
        // this call.
        firstStartDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The sample ships as a raw resource and is copied into the app cache
                        // directory first, because importCampaigns takes a file path. The copy
                        // runs on the UI thread in 4096-byte chunks; any failure shows a toast,
                        // unlocks rotation and leaves without importing.
                        if (importSampleCampaignsCheckBox.isChecked()) {

                            Tools.lockDeviceRotation(MainActivity.this, true);

                            //Сначала копируем шаблон в кэш
                            InputStream inputStream = getResources().openRawResource(R.raw.sample_campaign);
                            try {
                                File file = new File(Tools.getCacheDir(MainActivity.this), "sample_campaign.json");

                                try (OutputStream outputStream = new FileOutputStream(file)) {
                                    int read;
                                    byte[] bytes = new byte[4096];
                                    while ((read = inputStream.read(bytes)) != -1) {
                                        outputStream.write(bytes, 0, read);
                                    }
                                    outputStream.flush();
                                }
                                inputStream.close();
                            } catch (Exception e) {
                                //Показываем тост, если что-то пошло не так
                                Toast.makeText(MainActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                Tools.lockDeviceRotation(MainActivity.this, false);
                                return;
                            }

                            showBlockScreen(true, getString(R.string.backup_export_is_running_message), getString(R.string.db_filling_is_running_message));
                            updateUIHandler = null;

                            //Запускаем локальный импорт шаблона
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    // The worker rebuilds the same cache path and name that the
                                    // copy wrote to.
                                    File file = new File(Tools.getCacheDir(MainActivity.this), "sample_campaign.json");

                                    // Compared by position with the import dialog's call,
                                    // assimilateGlobalTags and importAllUserIcons are false, the
                                    // five remaining options are true, and the tenth argument is
                                    // true where the import dialog passes false. The handler is
                                    // null, so the overlay note keeps its starting text.
                                    short resCode = dbHelper.importCampaigns(MainActivity.this, false, false, true, true, true, true, true, file.getAbsolutePath(), true, updateUIHandler);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Tools.lockDeviceRotation(MainActivity.this, false);
                                            showBlockScreen(false, null, null);
                                            // Codes SUCCESS and SUCCESS_WITH_IMAGES_ERRORS both
                                            // count as imported, matching showImportEndDialog,
                                            // where SUCCESS_WITH_IMAGES_ERRORS is only an image
                                            // warning.
                                            if (resCode == Const.SUCCESS || resCode == Const.SUCCESS_WITH_IMAGES_ERRORS) {
                                                Toast.makeText(MainActivity.this, getString(R.string.toast_sample_imported), Toast.LENGTH_SHORT).show();
                                                fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                                                CampaignsListAdapter adapter = ((CampaignsListAdapter) (fragments[tabLayout.getSelectedTabPosition()].getCampaignsList().getAdapter()));
                                                adapter.animateContainerAppearance(1);
                                            } else {
                                                Toast.makeText(MainActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                            }

                                            // The cached copy is removed after both outcomes;
                                            // clearCache on exit would remove it as well.
                                            File file = new File(Tools.getCacheDir(MainActivity.this), "sample_campaign.json");
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                        }
                                    });
                                }
                            }).start();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        firstStartDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();

    }

    /**
     * Shows the main help. gotItChecked restores the tick after recreation. The tick takes effect
     * only when OK is pressed, which hides the help button and stores showMainActivityHelp false;
     * closing by back or outside touch keeps the button.
     */
    private void showHelpDialog(boolean gotItChecked) {

        helpDialogActive = true;
        helpDialogGotItChecked = gotItChecked;

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.help_main, null);

        CheckBox gotItCheckBox = (CheckBox) mView.findViewById(R.id.gotItCheckBox);
        gotItCheckBox.setChecked(gotItChecked);
        gotItCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                helpDialogGotItChecked = b;
            }
        });

        AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (gotItCheckBox.isChecked()) {

                            helpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showMainActivityHelp", false);
                            editor.apply();
                        }
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Dismiss runs after any button handler, so the flags reset however the
                        // dialog closes.
                        helpDialogActive = false;
                        helpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true);
        alert.create().show();
    }

    /**
     * Help for the storage change, formatted with the external files directory path. OK and Repeat
     * both honour the got-it tick; Repeat then reopens the migration request, which asks for
     * permission again and can run the migration a second time.
     */
    private void showMigrationHelpDialog(boolean gotItChecked) {

        migrationHelpDialogActive = true;
        migrationHelpDialogGotItChecked = gotItChecked;

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.help_main_migration, null);

        TextView textView = mView.findViewById(R.id.helpText);
        textView.setText(String.format(getString(R.string.main_activity_migration_help_text), getExternalFilesDir(null).getPath()));

        CheckBox gotItCheckBox = mView.findViewById(R.id.gotItCheckBox);
        gotItCheckBox.setChecked(gotItChecked);
        gotItCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                migrationHelpDialogGotItChecked = b;
            }
        });

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (gotItCheckBox.isChecked()) {

                            migrationHelpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showMainActivityMigrationHelp", false);
                            editor.apply();
                        }
                    }
                })
                .setNeutralButton(getString(R.string.alert_repeat_migration_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (gotItCheckBox.isChecked()) {

                            migrationHelpButton.setVisibility(View.GONE);

                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showMainActivityMigrationHelp", false);
                            editor.apply();
                        }
                        showMigrateStorageDialog();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        migrationHelpDialogActive = false;
                        migrationHelpDialogGotItChecked = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Confirms deletion of all selected campaigns. The title uses the singular text for one id;
     * for three ids it becomes the plural text followed by " (3)".
     */
    private void showDeleteCampaignDialog() {

        deleteCampaignDialogActive = true;

        String dialogTitle = selectedCampaignsIds.size() == 1 ? getString(R.string.alert_delete_campaign_title) : getString(R.string.alert_delete_campaigns_title) + " (" + selectedCampaignsIds.size() + ")";

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(dialogTitle).setIcon(R.drawable.button_delete)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                })
                .setPositiveButton(getString(R.string.alert_delete_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Each id is deleted separately through dbHelper.deleteCampaign with the
                        // activity as context; unlike the priority rewrite, no transaction wraps
                        // the loop.
                        for (int i = 0; i < selectedCampaignsIds.size(); i++) {
                            dbHelper.deleteCampaign(selectedCampaignsIds.get(i), MainActivity.this);
                        }
                        setToolbarMod((short) 1);
                        fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        deleteCampaignDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    //Режимы кнопок тулбара
    //[toolbarMod]
    // 1 - MainActivity, список кампаний
    // 2 - MainActivity, selection - выделена кампания или несколько кампаний
    // 3 - MainActivity, selection - драг-н-дроп компаний
    public void setToolbarMod(short toolbarMod) {

        // Mode 1 empties selectedCampaignsIds, so callers that still need the ids (delete, export
        // of a selection) switch to it only after they are done with them. Up and down are shown
        // only in custom sort order (campaignsSortOrder ORDER_BY_CUSTOM, also the default), because
        // moving rewrites the custom priorities.
        this.currentToolbarMod = toolbarMod;

        // Modes 2 and 3 differ only in the edit button, visible in 2 and hidden in 3. Any value
        // other than 1, 2 or 3 just records the mode and leaves every button as it was.
        switch (toolbarMod) {

            case 1:
                //MainActivity, список кампаний
                //Мы можем скрыть кнопку cancel
                selectedCampaignsIds.clear();
                tb_editButton.setVisibility(View.GONE);
                tb_deleteButton.setVisibility(View.GONE);
                tb_cancelButton.setVisibility(View.GONE);
                tb_upButton.setVisibility(View.GONE);
                tb_downButton.setVisibility(View.GONE);

                //А add - показать
                tb_donateButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.VISIBLE);
                tb_addButton.setVisibility(View.VISIBLE);
                break;

            case 2:
                //MainActivity, selection - выделена кампания или несколько кампаний
                tb_donateButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.GONE);
                // The sort order is read on every call, so a sort change from the menu takes
                // effect at the next entry into selection mode.
                if (appPreferences.getInt("campaignsSortOrder", Const.ORDER_BY_CUSTOM) == Const.ORDER_BY_CUSTOM) {
                    tb_upButton.setVisibility(View.VISIBLE);
                    tb_downButton.setVisibility(View.VISIBLE);
                } else {
                    tb_upButton.setVisibility(View.GONE);
                    tb_downButton.setVisibility(View.GONE);
                }
                tb_editButton.setVisibility(View.VISIBLE);
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.VISIBLE);
                break;

            case 3:
                //MainActivity, selection - драг-н-дроп компаний
                tb_editButton.setVisibility(View.GONE);
                tb_donateButton.setVisibility(View.GONE);
                tb_addButton.setVisibility(View.GONE);
                if (appPreferences.getInt("campaignsSortOrder", Const.ORDER_BY_CUSTOM) == Const.ORDER_BY_CUSTOM) {
                    tb_upButton.setVisibility(View.VISIBLE);
                    tb_downButton.setVisibility(View.VISIBLE);
                } else {
                    tb_upButton.setVisibility(View.GONE);
                    tb_downButton.setVisibility(View.GONE);
                }
                tb_deleteButton.setVisibility(View.VISIBLE);
                tb_cancelButton.setVisibility(View.VISIBLE);
                tb_menuButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the overflow menu. Mode 1 offers export all, import and the two sort orders; in
     * selection mode the menu depends on the tab, 0 offering export selected and move to archive,
     * 1 export selected and move to active. Any other tab position shows the popup with nothing
     * inflated.
     */
    private void showMenu(View view) {

        PopupMenu popupMenu = new PopupMenu(this, view);
        if (currentToolbarMod == 1) {
            popupMenu.inflate(R.menu.menu_activity_main_normal);
            popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {

                    if (menuItem.getItemId() == R.id.action_export_all) {

                        // Export all and import both open with every option ticked, including the
                        // all-icons radio for export.
                        showExportAllDialog(true, true, true, true, true, true, true);
                        return true;
                    }
                    if (menuItem.getItemId() == R.id.action_import) {

                        showImportDialog(true, true, true, true, true, true, true);
                        return true;
                    }
                    // Sort changes are stored and both tabs refreshed, since one preference orders
                    // both lists.
                    if (menuItem.getItemId() == R.id.action_sort_by_name) {
                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putInt("campaignsSortOrder", Const.ORDER_BY_NAME);
                        editor.apply();
                        fragments[0].updateCampaignsList();
                        fragments[1].updateCampaignsList();
                        return true;
                    }
                    if (menuItem.getItemId() == R.id.action_sort_custom) {
                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putInt("campaignsSortOrder", Const.ORDER_BY_CUSTOM);
                        editor.apply();
                        fragments[0].updateCampaignsList();
                        fragments[1].updateCampaignsList();
                        return true;
                    }

                    return false;
                }
            });
        } else {
            if (tabLayout.getSelectedTabPosition() == 0) {
                popupMenu.inflate(R.menu.menu_activity_main_selected_active);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        if (menuItem.getItemId() == R.id.action_export_selected) {

                            // Export of a selection opens with only user icons and photos ticked;
                            // false for the radio argument checks the attached-icons button.
                            showExportSelectedDialog(true, true, false, false, false, false, false);
                            return true;
                        }
                        if (menuItem.getItemId() == R.id.action_to_archive) {

                            // Loads the selected campaigns and writes the change in ascending
                            // priority order, lowest first, then leaves selection mode and
                            // refreshes both tabs, because each campaign leaves one list for the
                            // other.
                            int n = selectedCampaignsIds.size();
                            Campaign[] campaigns = new Campaign[n];
                            for (int i = 0; i < selectedCampaignsIds.size(); i++) {
                                campaigns[i] = dbHelper.getCampaign(selectedCampaignsIds.get(i));
                            }
                            Arrays.sort(campaigns, (c1, c2) -> Integer.compare(c1.getOrderPriority(), c2.getOrderPriority()));

                            for (int i = 0; i < n; i++) {
                                dbHelper.setCampaignActive(campaigns[i].getId(), false);
                            }
                            setToolbarMod((short)1);
                            fragments[0].updateCampaignsList();
                            fragments[1].updateCampaignsList();

                            Toast.makeText(MainActivity.this, getString(R.string.toast_campaign_moved_to_archive), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        return false;
                    }
                });

            } else
            if (tabLayout.getSelectedTabPosition() == 1) {
                popupMenu.inflate(R.menu.menu_activity_main_selected_archive);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        if (menuItem.getItemId() == R.id.action_export_selected) {

                            showExportSelectedDialog(true, true, false, false, false, false, false);
                            return true;
                        }
                        if (menuItem.getItemId() == R.id.action_to_active) {

                            // Same steps as the archive action in reverse: setCampaignActive true,
                            // lowest priority first, then both tabs refresh.
                            int n = selectedCampaignsIds.size();
                            Campaign[] campaigns = new Campaign[n];
                            for (int i = 0; i < selectedCampaignsIds.size(); i++) {
                                campaigns[i] = dbHelper.getCampaign(selectedCampaignsIds.get(i));
                            }
                            Arrays.sort(campaigns, (c1, c2) -> Integer.compare(c1.getOrderPriority(), c2.getOrderPriority()));

                            for (int i = 0; i < n; i++) {
                                dbHelper.setCampaignActive(campaigns[i].getId(), true);
                            }
                            setToolbarMod((short)1);
                            fragments[1].updateCampaignsList();
                            fragments[0].updateCampaignsList();

                            Toast.makeText(MainActivity.this, getString(R.string.toast_campaign_moved_to_active), Toast.LENGTH_SHORT).show();
                            return true;
                        }
                        return false;
                    }
                });
            }
        }
        popupMenu.show();
    }


    //[UPDATE UI HANDLER FOR EXPORT]--------------------------------------------------------------------------------------------------

    private void createUpdateUiHandler() {
        // Creates the progress handler once and reuses it while it is non-null. It is passed to
        // exportCampaigns and importCampaigns; only a message whose obj is exactly a String
        // replaces the overlay note, and anything else is ignored.
        if (updateUIHandler == null) {
            updateUIHandler = new Handler(Looper.getMainLooper()) {

                @Override
                public void handleMessage(Message msg) {
                    if (msg.obj != null && msg.obj.getClass().equals(String.class)) {
                        blockScreenNote.setText((String) msg.obj);
                    }
                }
            };
        }
    }


    //[EXPORT METHODS]----------------------------------------------------------------------------------------------------------------

    private void showExportAllDialog(boolean saveUserIcons,
                                     boolean saveUserPhotos,
                                     boolean saveCategoryTemplates,
                                     boolean saveStyles,
                                     boolean saveGenerators,
                                     boolean saveAllIconsRadioButtonState,
                                     boolean saveCustomColors) {

        //Если нет ни одной кампании, то экспортировать нам нечего
        if (dbHelper.getCampaigns(true, (short) 3).length + dbHelper.getCampaigns(false, (short) 3).length == 0) {
            // Export is refused when the active and archived lists are both empty: 0 + 0 shows the
            // no-campaigns toast and no dialog.
            Toast.makeText(MainActivity.this, getString(R.string.toast_no_campaigns_to_export), Toast.LENGTH_SHORT).show();
            return;
        }

        // The parameters seed the dialog and are mirrored into the CheckBoxState fields, which the
        // listeners then keep current so recreation can rebuild the dialog as the user left it.
        this.saveUserIconsCheckBoxState = saveUserIcons;
        this.saveUserPhotosCheckBoxState = saveUserPhotos;
        this.saveCategoryTemplatesCheckBoxState = saveCategoryTemplates;
        this.saveSubjectStylesCheckBoxState = saveStyles;
        this.saveSubjectGeneratorsCheckBoxState = saveGenerators;
        this.saveAllIconsRadioButtonState = saveAllIconsRadioButtonState;
        this.saveCustomColorsCheckBoxState = saveCustomColors;

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.backup_campaigns_export, null);

        RadioGroup saveUserIconsRadioGroup = mView.findViewById(R.id.saveUserIconsRadioGroup);

        RadioButton saveAllIconsRadioButton = mView.findViewById(R.id.saveAllIconsRadioButton);
        // The listener is attached before the radio is checked, so the initial check also passes
        // through it and updates the stored radio state.
        saveAllIconsRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveAllIconsRadioButtonState = b;
            }
        });
        RadioButton saveAttachedIconsRadioButton = mView.findViewById(R.id.saveAttachedIconsRadioButton);
        if (saveAllIconsRadioButtonState){
            saveAllIconsRadioButton.setChecked(true);
        } else {
            saveAttachedIconsRadioButton.setChecked(true);
        }

        CheckBox saveUserIconsCheckBox = mView.findViewById(R.id.saveUserIconsCheckBox);
        // This listener also shows or hides the icon scope radio group, so it is attached before
        // setChecked; the initial value then updates the group's visibility whenever it differs
        // from the layout's default.
        saveUserIconsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveUserIconsCheckBoxState = b;
                if (b) {
                    saveUserIconsRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    saveUserIconsRadioGroup.setVisibility(View.GONE);
                }
            }
        });
        saveUserIconsCheckBox.setChecked(saveUserIcons);

        CheckBox saveUserPhotosCheckBox = mView.findViewById(R.id.saveUserPhotosCheckBox);
        saveUserPhotosCheckBox.setChecked(saveUserPhotos);
        saveUserPhotosCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveUserPhotosCheckBoxState = b;
            }
        });

        CheckBox saveCategoryTemplatesCheckBox = mView.findViewById(R.id.saveCategoryTemplatesCheckBox);
        saveCategoryTemplatesCheckBox.setChecked(saveCategoryTemplates);
        saveCategoryTemplatesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveCategoryTemplatesCheckBoxState = b;
            }
        });

        CheckBox saveSubjectStylesCheckBox = mView.findViewById(R.id.saveSubjectStylesCheckBox);
        saveSubjectStylesCheckBox.setChecked(saveStyles);
        saveSubjectStylesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveSubjectStylesCheckBoxState = b;
            }
        });

        CheckBox saveSubjectGeneratorsCheckBox = mView.findViewById(R.id.saveSubjectGeneratorsCheckBox);
        saveSubjectGeneratorsCheckBox.setChecked(saveGenerators);
        saveSubjectGeneratorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveSubjectGeneratorsCheckBoxState = b;
            }
        });

        CheckBox saveCustomColorsCheckBox = mView.findViewById(R.id.saveCustomColorsCheckBox);
        saveCustomColorsCheckBox.setChecked(saveCustomColors);
        saveCustomColorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveCustomColorsCheckBoxState = b;
            }
        });

        exportAllDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_export_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Final choices are read from the widgets at the moment Export is pressed,
                        // copied to fields, and passed on after the dialog closes.
                        MainActivity.this.saveUserIcons = saveUserIconsCheckBox.isChecked();
                        MainActivity.this.saveUserPhotos = saveUserPhotosCheckBox.isChecked();
                        MainActivity.this.saveAllIcons = saveAllIconsRadioButton.isChecked();
                        MainActivity.this.saveCategoryTemplates = saveCategoryTemplatesCheckBox.isChecked();
                        MainActivity.this.saveStyles = saveSubjectStylesCheckBox.isChecked();
                        MainActivity.this.saveGenerators = saveSubjectGeneratorsCheckBox.isChecked();
                        MainActivity.this.saveCustomColors = saveCustomColorsCheckBox.isChecked();
                        dialog.dismiss();
                        exportAll(MainActivity.this.saveUserIcons, MainActivity.this.saveUserPhotos, MainActivity.this.saveAllIcons, MainActivity.this.saveCategoryTemplates, MainActivity.this.saveStyles, MainActivity.this.saveGenerators, MainActivity.this.saveCustomColors);
                    }
                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        exportAllDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Same flow as the export-all dialog on a separate layout, without the empty-list check, and
     * ending in exportSelected instead of exportAll.
     */
    private void showExportSelectedDialog(boolean saveUserIcons,
                                          boolean saveUserPhotos,
                                          boolean saveCategoryTemplates,
                                          boolean saveStyles,
                                          boolean saveGenerators,
                                          boolean saveAllIconsRadioButtonState,
                                          boolean saveCustomColors) {

        this.saveUserIconsCheckBoxState = saveUserIcons;
        this.saveUserPhotosCheckBoxState = saveUserPhotos;
        this.saveCategoryTemplatesCheckBoxState = saveCategoryTemplates;
        this.saveSubjectStylesCheckBoxState = saveStyles;
        this.saveSubjectGeneratorsCheckBoxState = saveGenerators;
        this.saveAllIconsRadioButtonState = saveAllIconsRadioButtonState;
        this.saveCustomColorsCheckBoxState = saveCustomColors;

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.backup_campaigns_export_selected, null);

        RadioGroup saveUserIconsRadioGroup = mView.findViewById(R.id.saveUserIconsRadioGroup);

        RadioButton saveAllIconsRadioButton = mView.findViewById(R.id.saveAllIconsRadioButton);
        saveAllIconsRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveAllIconsRadioButtonState = b;
            }
        });
        RadioButton saveAttachedIconsRadioButton = mView.findViewById(R.id.saveAttachedIconsRadioButton);
        if (saveAllIconsRadioButtonState){
            saveAllIconsRadioButton.setChecked(true);
        } else {
            saveAttachedIconsRadioButton.setChecked(true);
        }

        CheckBox saveUserIconsCheckBox = mView.findViewById(R.id.saveUserIconsCheckBox);
        saveUserIconsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveUserIconsCheckBoxState = b;
                if (b) {
                    saveUserIconsRadioGroup.setVisibility(View.VISIBLE);
                } else {
                    saveUserIconsRadioGroup.setVisibility(View.GONE);
                }
            }
        });
        saveUserIconsCheckBox.setChecked(saveUserIcons);

        CheckBox saveUserPhotosCheckBox = mView.findViewById(R.id.saveUserPhotosCheckBox);
        saveUserPhotosCheckBox.setChecked(saveUserPhotos);
        saveUserPhotosCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveUserPhotosCheckBoxState = b;
            }
        });

        CheckBox saveCategoryTemplatesCheckBox = mView.findViewById(R.id.saveCategoryTemplatesCheckBox);
        saveCategoryTemplatesCheckBox.setChecked(saveCategoryTemplates);
        saveCategoryTemplatesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveCategoryTemplatesCheckBoxState = b;
            }
        });

        CheckBox saveSubjectStylesCheckBox = mView.findViewById(R.id.saveSubjectStylesCheckBox);
        saveSubjectStylesCheckBox.setChecked(saveStyles);
        saveSubjectStylesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveSubjectStylesCheckBoxState = b;
            }
        });

        CheckBox saveSubjectGeneratorsCheckBox = mView.findViewById(R.id.saveSubjectGeneratorsCheckBox);
        saveSubjectGeneratorsCheckBox.setChecked(saveGenerators);
        saveSubjectGeneratorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveSubjectGeneratorsCheckBoxState = b;
            }
        });

        CheckBox saveCustomColorsCheckBox = mView.findViewById(R.id.saveCustomColorsCheckBox);
        saveCustomColorsCheckBox.setChecked(saveCustomColors);
        saveCustomColorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.saveCustomColorsCheckBoxState = b;
            }
        });

        exportSelectedDialogActive = true;

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_export_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        MainActivity.this.saveUserIcons = saveUserIconsCheckBox.isChecked();
                        MainActivity.this.saveUserPhotos = saveUserPhotosCheckBox.isChecked();
                        MainActivity.this.saveAllIcons = saveAllIconsRadioButton.isChecked();
                        MainActivity.this.saveCategoryTemplates = saveCategoryTemplatesCheckBox.isChecked();
                        MainActivity.this.saveStyles = saveSubjectStylesCheckBox.isChecked();
                        MainActivity.this.saveGenerators = saveSubjectGeneratorsCheckBox.isChecked();
                        MainActivity.this.saveCustomColors = saveCustomColorsCheckBox.isChecked();
                        dialog.dismiss();
                        exportSelected(MainActivity.this.saveUserIcons, MainActivity.this.saveUserPhotos, MainActivity.this.saveAllIcons, MainActivity.this.saveCategoryTemplates, MainActivity.this.saveStyles, MainActivity.this.saveGenerators, MainActivity.this.saveCustomColors);
                    }
                })
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        exportSelectedDialogActive = false;
                    }
                })
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Exports every campaign, active ids first, then archived ones. All icons are requested only
     * when both user icons and the all-icons radio are chosen: icons on with attached-only gives
     * false, and icons off gives false whatever the radio says.
     */
    private void exportAll(boolean saveUserIcons,
                           boolean saveUserPhotos,
                           boolean saveAllIcons,
                           boolean saveCategoryTemplates,
                           boolean saveStyles,
                           boolean saveGenerators,
                           boolean saveCustomColors) {

        boolean saveAllUserIcons = false;
        if (saveUserIcons && saveAllIcons) {
            saveAllUserIcons = true;
        }

        ArrayList<Integer> campaigns_id = new ArrayList<>();
        Campaign[] activeCampaigns = dbHelper.getCampaigns(true, (short) 3);
        for (Campaign campaign : activeCampaigns) {
            campaigns_id.add(campaign.getId());
        }

        Campaign[] arhivedCampaigns = dbHelper.getCampaigns(false, (short) 3);
        for (Campaign campaign : arhivedCampaigns) {
            campaigns_id.add(campaign.getId());
        }

        // The note starts empty and is replaced by progress messages from exportCampaigns through
        // the handler created next.
        showBlockScreen(true, getString(R.string.backup_export_is_running_message), "");
        createUpdateUiHandler();
        // Copied to an effectively final local so the worker runnable can capture it.
        boolean finalSaveAllUserIcons = saveAllUserIcons;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Tools.lockDeviceRotation(MainActivity.this, true);
                // The name is built on the worker as Exp_campaigns_ plus
                // year_month_day-hour_minute_second-millisecond and .json, so two exports share a
                // name only when started in the same millisecond.
                String fileName = "Exp_campaigns_" + new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss-SSS").format(new Date()) + ".json";
                short resCode = dbHelper.exportCampaigns(MainActivity.this, campaigns_id, saveUserIcons, finalSaveAllUserIcons, saveUserPhotos, saveCategoryTemplates, saveStyles, saveGenerators, saveCustomColors, fileName, updateUIHandler);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBlockScreen(false, null, null);
                        showExportEndDialog(resCode, fileName);
                        Tools.lockDeviceRotation(MainActivity.this, false);
                    }
                });
            }
        }).start();
    }

    /**
     * Exports the selected campaigns with the same icon rule as exportAll. The worker is handed
     * selectedCampaignsIds itself rather than a copy, and the mode 1 switch that empties it
     * happens on the UI thread only after exportCampaigns has returned.
     */
    private void exportSelected(boolean saveUserIcons,
                                boolean saveUserPhotos,
                                boolean saveAllIcons,
                                boolean saveCategoryTemplates,
                                boolean saveStyles,
                                boolean saveGenerators,
                                boolean saveCustomColors) {

        boolean saveAllUserIcons = false;
        if (saveUserIcons && saveAllIcons) {
            saveAllUserIcons = true;
        }

        showBlockScreen(true, getString(R.string.backup_export_is_running_message), "");
        createUpdateUiHandler();
        boolean finalSaveAllUserIcons = saveAllUserIcons;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Tools.lockDeviceRotation(MainActivity.this, true);
                String fileName = "Exp_campaigns_" + new SimpleDateFormat("yyyy_MM_dd-HH_mm_ss-SSS").format(new Date()) + ".json";
                short resCode = dbHelper.exportCampaigns(MainActivity.this, selectedCampaignsIds, saveUserIcons, finalSaveAllUserIcons, saveUserPhotos, saveCategoryTemplates, saveStyles, saveGenerators, saveCustomColors, fileName, updateUIHandler);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showBlockScreen(false, null, null);
                        setToolbarMod((short) 1);
                        fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                        showExportEndDialog(resCode, fileName);
                        Tools.lockDeviceRotation(MainActivity.this, false);
                    }
                });
            }
        }).start();
    }

    /**
     * Reports an export. Code 1 shows success with the file path, 2 the same path with a yellow
     * images warning, 0 a red error without path; the two successful codes add Rename and Upload.
     * The code and file name are kept for rebuilding after recreation.
     */
    private void showExportEndDialog(short resCode, String fileName) {

        this.exportEndDialogResCode = resCode;
        this.exportedCampaignsFileName = fileName;

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.backup_after_export_dialog, null);

        TextView titleText = mView.findViewById(R.id.title);
        TextView rootText = mView.findViewById(R.id.rootText);
        TextView statusText = mView.findViewById(R.id.statusText);

        // Only the codes 0, 1 and 2 set texts; the layout is shared with the import result dialog.
        if (resCode == 1) {
            titleText.setText(getString(R.string.alert_export_success_title));
            rootText.setText(String.format(getString(R.string.alert_export_success_rootText), new File(Tools.getExportCampaignsDir(MainActivity.this), fileName).getPath()));
            statusText.setVisibility(View.GONE);
        } else if (resCode == 2) {
            titleText.setText(getString(R.string.alert_export_warning_title));
            titleText.setTextColor(getResources().getColor(R.color.colorYellow));
            rootText.setText(String.format(getString(R.string.alert_export_success_rootText), new File(Tools.getExportCampaignsDir(MainActivity.this), fileName).getPath()));
            statusText.setText(getString(R.string.alert_export_status_images_warning_text));
        } else if (resCode == 0) {
            titleText.setText(getString(R.string.alert_export_error_title));
            titleText.setTextColor(getResources().getColor(R.color.colorRed));
            rootText.setVisibility(View.GONE);
            statusText.setText(getString(R.string.alert_export_status_error_text));
        }

        exportEndDialogActive = true;

        if (resCode == 1 || resCode == 2) {

            AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setView(mView)
                    .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(getString(R.string.alert_rename_button), null)
                    .setNeutralButton(getString(R.string.alert_upload_button), null)
                    .setCancelable(true);

            // Rename and Upload get null listeners in the builder and real ones in the show
            // listener, because click listeners set on the button views do not close the result
            // dialog.
            AlertDialog dialog = alert.create();
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface2) {

                    Button b = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            LayoutInflater inflater2 = LayoutInflater.from(MainActivity.this);
                            View renameView = inflater2.inflate(R.layout.backup_rename_dialog, null);

                            EditText nameEditText = renameView.findViewById(R.id.nameEditText);
                            exportEndDialogRenameActive = true;
                            // Starts from the saved edit text, which is empty unless the subdialog
                            // is being rebuilt after recreation.
                            nameEditText.setText(exportedCampaignsFileNameEdited);
                            nameEditText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                                    exportedCampaignsFileNameEdited = sequence.toString();
                                }

                                @Override
                                public void afterTextChanged(Editable editable) {

                                }
                            });

                            androidx.appcompat.app.AlertDialog subdialog = new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this, R.style.AppTheme_Dialog)
                                    .setView(renameView)
                                    .setPositiveButton(getString(R.string.alert_ok_button), null)
                                    .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setCancelable(true)
                                    .create();

                            subdialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialogInterface) {
                                    // OK is also wired after show, so a rejected name keeps the
                                    // subdialog open with the text intact.
                                    Button b = subdialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                    b.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            String newFileName = nameEditText.getText().toString();

                                            // Empty names are refused. ".json" is appended, so
                                            // typing session targets session.json in the export
                                            // directory, and an existing file of that name is
                                            // refused too.
                                            if (newFileName.length() == 0) {
                                                Toast.makeText(MainActivity.this, getString(R.string.toast_file_name_cant_be_empty), Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            try {
                                                File dir = Tools.getExportCampaignsDir(MainActivity.this);
                                                File oldFile = new File(dir, exportedCampaignsFileName);
                                                File newFile = new File(dir, newFileName + ".json");
                                                if (newFile.exists()) {
                                                    Toast.makeText(MainActivity.this, getString(R.string.toast_file_name_already_exist), Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                                // On success the stored name and the shown path
                                                // switch to the new file, so Upload and a rebuilt
                                                // dialog use it; dialogInterface here is the
                                                // subdialog, so only the subdialog closes.
                                                if (oldFile.renameTo(newFile)) {
                                                    exportedCampaignsFileName = newFileName + ".json";
                                                    rootText.setText(String.format(getString(R.string.alert_export_success_rootText), newFile.getPath()));
                                                    dialogInterface.dismiss();
                                                } else {
                                                    Toast.makeText(MainActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (Exception e) {
                                                Toast.makeText(MainActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                                }
                            });

                            subdialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialogInterface) {
                                    exportEndDialogRenameActive = false;
                                    exportedCampaignsFileNameEdited = "";
                                }
                            });

                            subdialog.show();
                        }
                    });

                    // After recreation, clicking Rename from code reopens the subdialog with the
                    // saved text.
                    if (exportEndDialogRenameActive) {
                        b.callOnClick();
                    }

                    b = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    b.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the field at click time, so a rename done earlier is honoured.
                            uploadBackup(exportedCampaignsFileName);
                        }
                    });
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    exportEndDialogActive = false;
                }
            });

            dialog.show();

        } else if (resCode == 0) {

            // An error offers only OK, and dismissal clears the active flag like the success
            // dialog does.
            new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                    .setView(mView)
                    .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            dialog.dismiss();
                        }
                    })
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            exportEndDialogActive = false;
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
        }
    }

    /**
     * Shares an export file through the system chooser as application/json. From API 23 the file
     * goes through GenericFileProvider with authority packageName + ".provider" and a read grant;
     * older versions pass a plain file Uri.
     */
    private void uploadBackup(String fileName) {

        File uploadingFile = new File(Tools.getExportCampaignsDir(this), fileName);
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("application/json");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        sendIntent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? GenericFileProvider.getUriForFile(this, getPackageName() + ".provider", uploadingFile) : Uri.fromFile(uploadingFile));
        startActivity(Intent.createChooser(sendIntent, getString(R.string.alert_upload_button)));
    }


    //[IMPORT METHODS]----------------------------------------------------------------------------------------------------------------

    private void showImportDialog(boolean assimilateGlobalTags,
                                  boolean importUnusedUserIcons,
                                  boolean importFavoritesStatus,
                                  boolean importCategoryTemplates,
                                  boolean importSubjectStyles,
                                  boolean importSubjectGenerators,
                                  boolean importCustomColors) {

        // Builds the import dialog: seven option checkboxes mirrored into fields, a list of backup
        // files from ImportFilesAdapter, which receives the rename, delete and upload buttons and
        // the empty-list note, and the Import, Cancel and Download buttons.
        this.assimilateGlobalTagsCheckBoxState = assimilateGlobalTags;
        this.importUnusedUserIconsCheckBoxState = importUnusedUserIcons;
        this.importFavoritesStatusCheckBoxState = importFavoritesStatus;
        this.importCategoryTemplatesCheckBoxState = importCategoryTemplates;
        this.importSubjectStylesCheckBoxState = importSubjectStyles;
        this.importSubjectGeneratorsCheckBoxState = importSubjectGenerators;
        this.importCustomColorsCheckBoxState = importCustomColors;

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.backup_campaigns_import, null);

        CheckBox assimilateGlobalTagsCheckBox = mView.findViewById(R.id.assimilateGlobalTagsCheckBox);
        assimilateGlobalTagsCheckBox.setChecked(assimilateGlobalTags);
        assimilateGlobalTagsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.assimilateGlobalTagsCheckBoxState = b;
            }
        });

        CheckBox importUnusedUserIconsCheckBox = mView.findViewById(R.id.importUnusedUserIconsCheckBox);
        importUnusedUserIconsCheckBox.setChecked(importUnusedUserIcons);
        importUnusedUserIconsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.importUnusedUserIconsCheckBoxState = b;
            }
        });

        CheckBox importFavoritesStatusCheckBox = mView.findViewById(R.id.importFavoritesStatusCheckBox);
        importFavoritesStatusCheckBox.setChecked(importFavoritesStatus);
        importFavoritesStatusCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.importFavoritesStatusCheckBoxState = b;
            }
        });

        CheckBox importCategoryTemplatesCheckBox = mView.findViewById(R.id.importCategoryTemplatesCheckBox);
        importCategoryTemplatesCheckBox.setChecked(importCategoryTemplates);
        importCategoryTemplatesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.importCategoryTemplatesCheckBoxState = b;
            }
        });

        CheckBox importSubjectStylesCheckBox = mView.findViewById(R.id.importSubjectStylesCheckBox);
        importSubjectStylesCheckBox.setChecked(importSubjectStyles);
        importSubjectStylesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.importSubjectStylesCheckBoxState = b;
            }
        });

        CheckBox importSubjectGeneratorsCheckBox = mView.findViewById(R.id.importSubjectGeneratorsCheckBox);
        importSubjectGeneratorsCheckBox.setChecked(importSubjectGenerators);
        importSubjectGeneratorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.importSubjectGeneratorsCheckBoxState = b;
            }
        });

        CheckBox importCustomColorsCheckBox = mView.findViewById(R.id.importCustomColorsCheckBox);
        importCustomColorsCheckBox.setChecked(importCustomColors);
        importCustomColorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                MainActivity.this.importCustomColorsCheckBoxState = b;
            }
        });

        //FILES LIST
        RecyclerView filesList = mView.findViewById(R.id.filesList);
        TextView noFilesNoteLocation = mView.findViewById(R.id.noFilesNote);
        noFilesNoteLocation.setVisibility(View.GONE);
        ImageButton renameButton = mView.findViewById(R.id.renameButton);
        Tools.setButtonAnimation(this, renameButton);

        ImageButton deleteButton = mView.findViewById(R.id.deleteButton);
        Tools.setButtonAnimation(this, deleteButton);

        ImageButton uploadButton = mView.findViewById(R.id.uploadButton);
        Tools.setButtonAnimation(this, uploadButton);

        // The file action buttons start hidden before they are handed to the adapter with the
        // empty-list note.
        renameButton.setVisibility(View.GONE);
        deleteButton.setVisibility(View.GONE);
        uploadButton.setVisibility(View.GONE);
        filesList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the previously chosen path, which a rebuilt dialog restores from
        // the saved state; (short) 0 is passed as given.
        ImportFilesAdapter listAdapter = new ImportFilesAdapter(MainActivity.this, renameButton, deleteButton, uploadButton, noFilesNoteLocation, (short) 0, selectedImportFilePath);
        filesList.setAdapter(listAdapter);
        filesList.setNestedScrollingEnabled(false);

        //Высота сноски об отсутствии бэкапов - по высоте иконки элемента списка с отступами
        noFilesNoteLocation.setHeight((int) (getResources().getDimension(R.dimen.container_item_icon_size) + getResources().getDimension(R.dimen.container_item_padding_TB) * 2));

        importDialogActive = true;

        // Import and Download get null listeners here and real ones in onShow, so a missing file
        // choice can leave the dialog open.
        AlertDialog importDialogLocation = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setView(mView)
                .setPositiveButton(getString(R.string.alert_import_button), null)
                .setNegativeButton(getString(R.string.alert_cancel_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })

                .setNeutralButton(getString(R.string.alert_download_button), null)
                .setCancelable(true).create();

        importDialogLocation.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                Button b = importDialogLocation.getButton(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a selected file the dialog stays open and only a toast appears.
                        if (listAdapter.getSelectedFilePath() != null) {

                            boolean assimilateGlobalTags = assimilateGlobalTagsCheckBox.isChecked();
                            boolean importAllUserIcons = importUnusedUserIconsCheckBox.isChecked();
                            boolean importFavoriteIconsStatus = importFavoritesStatusCheckBox.isChecked();
                            boolean importCategoryTemplatesStatus = importCategoryTemplatesCheckBox.isChecked();
                            boolean importSubjectStylesStatus = importSubjectStylesCheckBox.isChecked();
                            boolean importSubjectGeneratorsStatus = importSubjectGeneratorsCheckBox.isChecked();
                            boolean importCustomColorsStatus = importCustomColorsCheckBox.isChecked();

                            // The dialog closes first, and its dismiss listener sets
                            // selectedImportFilePath to null; the path is therefore taken from the
                            // adapter, on the worker and again when showing the result.
                            dialogInterface.dismiss();
                            showBlockScreen(true, getString(R.string.backup_import_is_running_message), "");
                            createUpdateUiHandler();
                            new Thread(new Runnable() {
                                @Override
                                public void run() {

                                    Tools.lockDeviceRotation(MainActivity.this, true);
                                    // Options are captured from the widgets before the dialog
                                    // closed and passed by position, with false as the tenth
                                    // argument where the sample import passes true.
                                    short resCode = dbHelper.importCampaigns(MainActivity.this, assimilateGlobalTags, importAllUserIcons, importFavoriteIconsStatus, importCategoryTemplatesStatus, importSubjectStylesStatus, importSubjectGeneratorsStatus, importCustomColorsStatus, listAdapter.getSelectedFilePath(), false, updateUIHandler);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showBlockScreen(false, null, null);
                                            // After the import the selection is cleared and the
                                            // current tab refreshed before the result toast or
                                            // dialog appears.
                                            setToolbarMod((short) 1);
                                            fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                                            showImportEndDialog(resCode, listAdapter.getSelectedFilePath());
                                            Tools.lockDeviceRotation(MainActivity.this, false);
                                        }
                                    });
                                }
                            }).start();

                        } else {
                            Toast.makeText(MainActivity.this, getString(R.string.toast_no_file_selected_to_import), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                b = importDialogLocation.getButton(AlertDialog.BUTTON_NEUTRAL);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Download opens the system picker and closes this dialog;
                        // onActivityResult reopens it with all options ticked on cancel, on
                        // missing data and after the copy thread finishes.
                        downloadSharedExportFile(dialogInterface);
                    }
                });
            }
        });
        importDialogLocation.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                importDialogActive = false;
                selectedImportFilePath = null;
                importFileDeleteDialogActive = false;
            }
        });

        importDialogLocation.show();
    }

    /**
     * Uses ACTION_GET_CONTENT for application/json under request code
     * ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN; the picked Uri is then copied into the export campaigns
     * directory by saveBackupFile.
     */
    private void downloadSharedExportFile(DialogInterface dialogInterface) {

        Intent intent;
        intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/json");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        startActivityForResult(Intent.createChooser(intent, getString(R.string.alert_download_button)), Const.ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN);
        dialogInterface.dismiss();
    }

    /**
     * Code SUCCESS only shows a toast. The other codes get a dialog: SUCCESS_WITH_IMAGES_ERRORS
     * is an image warning, SUBJECT_INSTEAD_OF_CAMPAIGN_FILE means a subjects file was chosen
     * instead of campaigns (with an offer to move it), UNKNOWN_OR_DAMAGED_FILE is an unknown or
     * damaged file, NEWER_CAMPAIGN_BACKUP_VERSION is a backup newer than the app, and anything
     * else is a generic error. The code and path are kept for rebuilding after recreation.
     */
    private void showImportEndDialog(short resCode, String filePath) {

        // Success ends with a toast and leaves importEndDialogActive untouched, so nothing is
        // rebuilt for it.
        if (resCode == Const.SUCCESS) {
            Toast.makeText(MainActivity.this, getString(R.string.toast_imported), Toast.LENGTH_SHORT).show();

        } else {

            LayoutInflater inflater = LayoutInflater.from(MainActivity.this);
            View mView = inflater.inflate(R.layout.backup_after_export_dialog, null);

            TextView titleText = mView.findViewById(R.id.title);
            TextView rootText = mView.findViewById(R.id.rootText);
            TextView statusText = mView.findViewById(R.id.statusText);
            // Only the status line is used; the path line of the shared layout stays hidden.
            rootText.setVisibility(View.GONE);

            if (resCode == Const.SUCCESS_WITH_IMAGES_ERRORS) {
                titleText.setText(getString(R.string.alert_import_warning_title));
                titleText.setTextColor(getResources().getColor(R.color.colorYellow));
                statusText.setText(getString(R.string.alert_import_status_images_warning_text));
            } else if (resCode == Const.SUBJECT_INSTEAD_OF_CAMPAIGN_FILE) {
                titleText.setText(getString(R.string.alert_import_wrong_file_title));
                titleText.setTextColor(getResources().getColor(R.color.colorYellow));
                statusText.setText(getString(R.string.alert_import_subj_instead_of_cmp_error_text));
            } else if (resCode == Const.UNKNOWN_OR_DAMAGED_FILE) {
                titleText.setText(getString(R.string.alert_import_error_title));
                titleText.setTextColor(getResources().getColor(R.color.colorRed));
                statusText.setText(getString(R.string.alert_import_unknown_or_damaged_file_text));
            } else if (resCode == Const.NEWER_CAMPAIGN_BACKUP_VERSION) {
                titleText.setText(getString(R.string.alert_import_error_title));
                titleText.setTextColor(getResources().getColor(R.color.colorRed));
                statusText.setText(getString(R.string.alert_import_backup_is_newer_then_app_backup_version));
            } else {
                titleText.setText(getString(R.string.alert_import_error_title));
                titleText.setTextColor(getResources().getColor(R.color.colorRed));
                statusText.setText(getString(R.string.alert_import_error_text));
            }

            // Recorded only for the dialog cases, so a rebuild after recreation shows the same
            // warning or error.
            importEndDialogActive = true;
            importEndDialogResCode = resCode;
            importEndDialogFilePath = filePath;

            // Only the subjects-file case gets the extra move button; every other code closes with
            // OK alone.
            if (resCode == Const.SUBJECT_INSTEAD_OF_CAMPAIGN_FILE) {
                new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this, R.style.AppTheme_Dialog)
                        .setView(mView)
                        .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setNeutralButton(getString(R.string.alert_button_move_file), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Splits the path at its last slash: /a/b/notes.json gives folder
                                // /a/b and name notes.json, then moves the file into the subjects
                                // export directory, given with a trailing slash.
                                String oldPath = filePath.substring(0, filePath.lastIndexOf("/"));
                                String fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
                                String newPath = Tools.getExportSubjectsDir(MainActivity.this).getPath() + "/";

                                if(Tools.moveFile(oldPath, fileName, newPath)){
                                    Toast.makeText(MainActivity.this, getString(R.string.toast_file_moved_to_subjects), Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(MainActivity.this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                importEndDialogActive = false;
                            }
                        })
                        .setCancelable(true)
                        .create()
                        .show();
            } else {
                new androidx.appcompat.app.AlertDialog.Builder(MainActivity.this, R.style.AppTheme_Dialog)
                        .setView(mView)
                        .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                importEndDialogActive = false;
                            }
                        })
                        .setCancelable(true)
                        .create()
                        .show();
            }
        }
    }


    //[BLOCKSCREEN]-------------------------------------------------------------------------------------------------------------------

    public void showBlockScreen(boolean isShow, String standartMessage, String m) {

        // Shows or hides the overlay, with progress bar, title, note and background switched
        // together. standartMessage becomes the title and m the starting note; hiding ignores
        // both. screenIsBlocked mirrors the state for onBackPressed.
        if (isShow) {
            blockScreenText.setText(standartMessage);
            blockScreenNote.setText(m);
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


    //[ON ACTIVITY RESULT]------------------------------------------------------------------------------------------------------------

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the campaign editor and the file picker. A non-OK result from the editor still
        // resets the selection and refreshes, and a cancelled picker reopens the import dialog.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // A new campaign always lands in the active tab: the tab is switched if needed, the
            // list refreshed, scrolled so the new item sits at the top when found, and its
            // appearance animated. extra_campaign_id defaults to -1, and a position of -1 skips
            // the scroll.
            if (requestCode == Const.ACTIVITY_REQUEST_CREATE_CAMPAIGN && data != null) {
                try {
                    //REQUEST CODE ACTIVITY_REQUEST_CREATE_CAMPAIGN - возвращение от редактора кампаний - добавление новой
                    if (tabLayout.getSelectedTabPosition() != 0) {
                        tabLayout.getTabAt(0).select();
                    }
                    fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                    int position = (((CampaignsListAdapter) fragments[tabLayout.getSelectedTabPosition()].getCampaignsList().getAdapter())).getItemPosition(data.getIntExtra("extra_campaign_id", -1));
                    if (position != -1) {

                        ((LinearLayoutManager) fragments[tabLayout.getSelectedTabPosition()].getCampaignsList().getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    }
                    (((CampaignsListAdapter) fragments[tabLayout.getSelectedTabPosition()].getCampaignsList().getAdapter())).animateContainerAppearance(data.getIntExtra("extra_campaign_id", -1));
                } catch (NullPointerException e) {

                    // A missing adapter or layout manager ends in this plain refresh instead of a
                    // crash.
                    fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
                    e.printStackTrace();
                }
            } else if (requestCode == Const.ACTIVITY_REQUEST_EDIT_CAMPAIGN) {
                //REQUEST CODE ACTIVITY_REQUEST_EDIT_CAMPAIGN - редактирование кампании
                setToolbarMod((short) 1);
                fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();

            } else if (requestCode == Const.ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN) {                 //REQUEST CODE ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN - добавление файла на устройство при помощи файлового проводника

                // With data present, the picked Uri is copied into the export campaigns directory;
                // without data an error toast shows and the import dialog reopens.
                if (data != null) {
                    Uri uri;

                    try {
                        uri = data.getData();
                    } catch (Exception e) {
                        Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    saveBackupFile(uri, Tools.getExportCampaignsDir(this).getPath());

                } else {
                    Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
                    showImportDialog(true, true, true, true, true, true, true);
                }
            }
        } else {
            if (requestCode == Const.ACTIVITY_REQUEST_CREATE_CAMPAIGN || requestCode == Const.ACTIVITY_REQUEST_EDIT_CAMPAIGN) {
                //REQUEST CODE ACTIVITY_REQUEST_CREATE_CAMPAIGN или ACTIVITY_REQUEST_EDIT_CAMPAIGN - возвращение от редактора кампаний без каких-либо изменений

                setToolbarMod((short) 1);
                fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();

            } else if (requestCode == Const.ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN) {            //REQUEST CODE ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN - добавление файла на устройство при помощи файлового проводника

                showImportDialog(true, true, true, true, true, true, true);
            }
        }
    }


    /**
     * Copies a picked .json document into the given directory under a free name, then reopens the
     * import dialog so the file can be chosen. Validation and naming run on the UI thread, the
     * byte copy on a worker.
     */
    private void saveBackupFile(Uri uri, String filePath) {

        try {
            // Only the last path segment of the reported name is kept, and it must end in .json in
            // any letter case.
            String filename = new File(Tools.getFileNameFromUri(this, uri)).getName();
            if (!filename.toLowerCase().endsWith(".json")) {
                Toast.makeText(this, getString(R.string.alert_import_wrong_file_title), Toast.LENGTH_SHORT).show();
                return;
            }

            final File directory = new File(filePath);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            File fileLocation = new File(directory.getPath() + "/" + filename);
            // Finds a free name by numbering: notes.json taken gives notes(1).json, then
            // notes(2).json. An already numbered name continues its count: notes(3).json taken
            // gives notes(4).json, then notes(5).json. If the bracketed part is not a number, it
            // stays and a new counter starts at 1.
            if (fileLocation.exists()) {
                String origin = filename.substring(0, filename.lastIndexOf('.'));
                String format = filename.substring(filename.lastIndexOf('.'));
                int counter = 1;

                while (fileLocation.exists()) {
                    if (origin.endsWith(")") && origin.contains("(")) {
                        String s = filename.substring(0, filename.lastIndexOf(')'));
                        String k = s.substring(s.lastIndexOf('(') + 1);
                        String l = s.substring(0, s.lastIndexOf('('));
                        try {
                            counter = Integer.parseInt(k) + 1;
                            origin = l;
                        } catch (Exception ignored) {
                        }
                    }
                    filename = origin + "(" + counter + ")" + format;
                    fileLocation = new File(directory.getPath() + "/" + filename);
                    counter = counter + 1;
                }
            }

            // The canonical parent of the chosen file must be the target directory itself; a name
            // that resolves anywhere else is refused with the wrong-file toast.
            File locationParent = fileLocation.getCanonicalFile().getParentFile();
            if (locationParent == null || !locationParent.equals(directory.getCanonicalFile())) {
                Toast.makeText(this, getString(R.string.alert_import_wrong_file_title), Toast.LENGTH_SHORT).show();
                return;
            }

            showBlockScreen(true, getString(R.string.sharing_files_is_running_message), getString(R.string.sharing_files_is_running_note));

            File finalFileLocation = fileLocation;
            // A one-element array lets the worker set the outcome that the UI runnable later
            // reads.
            boolean[] noErrors = new boolean[1];
            new Thread(new Runnable() {
                @Override
                public void run() {

                    Tools.lockDeviceRotation(MainActivity.this, true);
                    noErrors[0] = true;
                    InputStream in = null;
                    OutputStream out = null;

                    try {
                        in = MainActivity.this.getContentResolver().openInputStream(uri);
                        out = new FileOutputStream(finalFileLocation);
                        // A null stream from the resolver skips the copy loop, but the output file
                        // is still closed.
                        if (in != null) {
                            byte[] buf = new byte[4096];
                            int len;
                            while ((len = in.read(buf)) != -1) {
                                out.write(buf, 0, len);
                            }
                            in.close();
                        }
                        out.close();
                    } catch (Exception e) {
                        noErrors[0] = false;
                    } finally {
                        try { if (in != null) in.close(); } catch (Exception ignored) {}
                        try { if (out != null) out.close(); } catch (Exception ignored) {}
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showBlockScreen(false, null, null);
                            // The import dialog reopens with all options ticked whether or not the
                            // copy worked; the success toast appears only without errors.
                            showImportDialog(true, true, true, true, true, true, true);

                            if (noErrors[0]) {
                                Toast.makeText(MainActivity.this, getString(R.string.sharing_files_saving_is_done_message), Toast.LENGTH_LONG).show();
                            }

                            Tools.lockDeviceRotation(MainActivity.this, false);
                        }
                    });
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, getString(R.string.toast_error), Toast.LENGTH_SHORT).show();
        }
    }


    //[ON BACK PRESSED, QUIT]---------------------------------------------------------------------------------------------------------

    @Override
    public void onBackPressed() {

        // Decides in order: ignore while blocked, end a selection, leave at once after an earlier
        // prompt, else count quits toward the review and donate prompts and leave. A prompt, once
        // shown, replaces this exit and sets triedToQuit.
        if (screenIsBlocked) return;

        if (selectedCampaignsIds.size() > 0) {

            setToolbarMod((short) 1);
            fragments[tabLayout.getSelectedTabPosition()].updateCampaignsList();
            return;
        }

        if (triedToQuit) {
            super.onBackPressed();
            return;
        }

        // Connectivity is checked once per press; prompts appear only online, and offline quits
        // keep counting past the threshold.
        boolean online = Tools.isOnline(this);

        if (appPreferences.getBoolean("showReviewRequest", true)) {

            int q = appPreferences.getInt("reviewQuitsCount", 0);
            SharedPreferences.Editor editor = appPreferences.edit();
            // Review counter: quits with the count below 4 just raise it, so from 0 the fifth back
            // press, when online, shows the request and resets the count to 0. Showing it also
            // adds one to the donate counter while donate requests are on.
            if (q < 4) {
                editor.putInt("reviewQuitsCount", q + 1);
                editor.apply();
            } else if (!online) {
                editor.putInt("reviewQuitsCount", q + 1);
                editor.apply();
            } else {
                editor.putInt("reviewQuitsCount", 0);
                if (appPreferences.getBoolean("showDonateRequest", true)) {
                    editor.putInt("donateQuitsCount", appPreferences.getInt("donateQuitsCount", 0) + 1);
                }
                editor.apply();

                triedToQuit = true;
                showReviewRequestDialog();
                return;
            }
        }

        // Donate counter with threshold 6, working the same way. Quits that reach this block
        // without a review prompt raise it, so both counters advance together on ordinary exits.
        if (appPreferences.getBoolean("showDonateRequest", true)) {

            int q = appPreferences.getInt("donateQuitsCount", 0);
            SharedPreferences.Editor editor = appPreferences.edit();
            if (q < 6) {
                editor.putInt("donateQuitsCount", q + 1);
                editor.apply();
            } else if (!online) {
                editor.putInt("donateQuitsCount", q + 1);
                editor.apply();
            } else {
                editor.putInt("donateQuitsCount", 0);
                editor.apply();

                triedToQuit = true;
                showDonateRequestDialog();
                return;
            }
        }

        // The cache directory is emptied before the activity finishes.
        clearCache();
        super.onBackPressed();
    }

    /**
     * Deletes each entry of the app cache directory, retrying through its canonical path and then
     * Context.deleteFile with the bare name, and finally the directory itself. File.delete removes
     * a directory only when it is empty, and nothing here recurses.
     */
    private void clearCache() {

        Log.d("qwerty1", "clearCache()");

        File dir = Tools.getCacheDir(this);
        if (dir.exists() && dir.isDirectory()) {

            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists() && !file.delete()) {
                        try {
                            if (!file.getCanonicalFile().delete()) {
                                deleteFile(file.getName());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            return;
        }

        if (dir.exists() && dir.isDirectory()) {
            if (!dir.delete()) {
                try {
                    dir.getCanonicalFile().delete();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    //[REVIEW REQUEST AND DONATE REQUEST]---------------------------------------------------------------------------------------------

    private void showReviewRequestDialog() {

        // Review request shown on exit. Yes stores showReviewRequest false, opens the app_URL
        // string with ACTION_VIEW and finishes; Later finishes and stores false only with the
        // don't-ask tick. The dialog cannot be cancelled, so both paths close the activity.
        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.request_review, null);

        CheckBox dontAskCheckBox = (CheckBox) mView.findViewById(R.id.dontAskCheckBox);
        // reviewRequestDialogActive is true only on a rebuild, so the saved tick is applied; on a
        // first show the layout default is recorded.
        if (reviewRequestDialogActive) {
            dontAskCheckBox.setChecked(reviewRequestDialogCheckBoxState);
        } else {
            reviewRequestDialogCheckBoxState = dontAskCheckBox.isChecked();
        }
        reviewRequestDialogActive = true;

        dontAskCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                reviewRequestDialogCheckBoxState = b;
            }
        });

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_yes_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putBoolean("showReviewRequest", false);
                        editor.apply();

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.app_URL)));
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.alert_later_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (dontAskCheckBox.isChecked()) {
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showReviewRequest", false);
                            editor.apply();
                        }
                        finish();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        reviewRequestDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();

    }

    /**
     * Donate request shown on exit. Donate stores showDonateRequest false and opens DonateDialog
     * without finishing; triedToQuit is already true, so the next back press exits directly. Later
     * finishes, storing false only with the don't-ask tick.
     */
    private void showDonateRequestDialog() {

        LayoutInflater inflater = LayoutInflater.from(this);
        View mView = inflater.inflate(R.layout.request_donate, null);

        // Same rebuild rule as the review request: the saved tick is applied only when
        // donateRequestDialogActive is already true.
        CheckBox dontAskCheckBox = (CheckBox) mView.findViewById(R.id.dontAskCheckBox);
        if (donateRequestDialogActive) {
            dontAskCheckBox.setChecked(donateRequestDialogCheckBoxState);
        } else {
            donateRequestDialogCheckBoxState = dontAskCheckBox.isChecked();
        }
        donateRequestDialogActive = true;

        dontAskCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                donateRequestDialogCheckBoxState = b;
            }
        });

        new AlertDialog.Builder(this, R.style.AppTheme_Dialog).setView(mView)
                .setPositiveButton(getString(R.string.alert_donate_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        SharedPreferences.Editor editor = appPreferences.edit();
                        editor.putBoolean("showDonateRequest", false);
                        editor.apply();

                        new DonateDialog(MainActivity.this).callDialog();
                    }
                })
                .setNegativeButton(getString(R.string.alert_later_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if(dontAskCheckBox.isChecked()){
                            SharedPreferences.Editor editor = appPreferences.edit();
                            editor.putBoolean("showDonateRequest", false);
                            editor.apply();
                        }
                        finish();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        donateRequestDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();

    }

    //[ADS]-----------------------------------------------------------------------------------------------------------------------------

    private FrameLayout adContainer;

    /**
     * Asks BillingTools for the banner on every resume, before super.onResume; AD_UNIT_ID is set
     * by then because onCreate always runs first.
     */
    @Override
    protected void onResume() {

        new BillingTools().showAds(this, adContainer, AD_UNIT_ID);
        super.onResume();
    }

    /**
     * Pauses the banner view found in adContainer, if there is one.
     */
    @Override
    protected void onPause() {

        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Destroys the banner view, if any, before the activity goes.
     */
    @Override
    protected void onDestroy() {

        AdView adView = Tools.getAdView(adContainer);
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    //[REQUEST PERMISSIONS]-----------------------------------------------------------------------------------------------------------

    private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {
        // Returns the wanted permissions that are not granted at call time; below API 23
        // hasPermission answers true, so the list is always empty there.
        ArrayList result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }
        Log.d("qwerty1", "AskedPermissions size = " + result.size());
        return result;
    }

    /**
     * Checks checkSelfPermission from API 23 on; older versions grant permissions at install time,
     * so true is returned.
     */
    private boolean hasPermission(String permission) {

        if (canAskPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d("qwerty1", "hasPermission " + permission + " = " + (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED));
            return (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
        }
        Log.d("qwerty1", permission + " hasPermission return true");
        return true;
    }

    /**
     * True from API 23, the first level with runtime permission requests.
     */
    private boolean canAskPermission() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("qwerty1", "onRequestPermissionsResult()");

        // Only the two storage request codes are handled; other codes reach super alone.
        if (requestCode == Const.MIGRATE_STORAGE_PERMISSIONS_REQUEST || requestCode == Const.DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST) {

            // The decision uses the current permission state of the requested permissions, not
            // grantResults. Any permission still missing leads to the matching no-permission
            // dialog; if all are granted, the task starts. MIGRATE_STORAGE_PERMISSIONS_REQUEST is
            // migration and DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST is deletion of old
            // files. An interrupted request lists no permissions and counts as refused.
            permissionsRejected.clear();
            for (String perm : permissions) {
                if (!hasPermission(perm)) {
                    permissionsRejected.add(perm);
                }
            }

            if (permissions.length == 0 || permissionsRejected.size() > 0) {

                if (requestCode == Const.MIGRATE_STORAGE_PERMISSIONS_REQUEST) {
                    showNoPermissionToMigrateDialog();
                } else if (requestCode == Const.DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST) {
                    showNoPermissionToDeleteFilesAfterMigrationDialog();
                }
            } else {
                if (requestCode == Const.MIGRATE_STORAGE_PERMISSIONS_REQUEST) {
                    migrateStorage();
                } else if (requestCode == Const.DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST) {
                    deleteOldFilesAfterMigration();
                }
            }
        }
    }

    /**
     * Shows the manual-migration message with the external files directory path and clears
     * showDeleteOldFilesAfterMigrationFlag, so no deletion prompt follows a migration that did not
     * run.
     */
    private void showNoPermissionToMigrateDialog() {

        noPermissionToMigrateDialogActive = true;
        String message = String.format(getString(R.string.need_migrate_files_manually_message), getExternalFilesDir(null).getPath());
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.need_migrate_files_manually_title))
                .setMessage(message)
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        noPermissionToMigrateDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();

        SharedPreferences.Editor editor = appPreferences.edit();
        editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", false);
        editor.apply();
    }

    /**
     * Shows the manual-deletion message and clears the deletion flag, so the prompt does not come
     * back.
     */
    private void showNoPermissionToDeleteFilesAfterMigrationDialog() {

        noPermissionToDeleteFilesAfterMigrationDialogActive = true;
        new AlertDialog.Builder(this, R.style.AppTheme_Dialog)
                .setTitle(getString(R.string.need_delete_files_manually_title))
                .setMessage(getString(R.string.need_delete_files_manually_message))
                .setPositiveButton(getString(R.string.alert_ok_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        noPermissionToDeleteFilesAfterMigrationDialogActive = false;
                    }
                })
                .setCancelable(false)
                .create()
                .show();

        SharedPreferences.Editor editor = appPreferences.edit();
        editor.putBoolean("showDeleteOldFilesAfterMigrationFlag", false);
        editor.apply();
    }

    //[CAMPAIGNS LIST FRAGMENT LISTENER]----------------------------------------------------------------------------------------------

    @Override
    public DatabaseHelper getDatabaseHelper() {
        // Returns the activity's own helper, the same one every method here uses.
        return dbHelper;
    }

    /**
     * Stores the fragment at its tab position, which must be 0 or 1. A later call for the same
     * position replaces the earlier fragment, so each slot holds the last one registered.
     */
    @Override
    public void setFragment(CampaignsListFragment fragment, int pos) {
        fragments[pos] = fragment;
    }

    /**
     * Returns the field itself, not a copy, so selection changes made by a fragment are seen by
     * the toolbar actions here and cleared by setToolbarMod.
     */
    @Override
    public ArrayList<Integer> getSelectedCampaignsIds() {
        return selectedCampaignsIds;
    }

    /**
     * Narrows the return type to MainActivity, which exposes public members such as setToolbarMod
     * and showBlockScreen.
     */
    @Override
    public MainActivity getContext() {
        return MainActivity.this;
    }

}
