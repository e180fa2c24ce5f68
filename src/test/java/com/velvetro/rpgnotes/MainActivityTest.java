/*
 * Robolectric tests that drive MainActivity through its own views and check the result in the
 * campaign lists, the database, the backup folder, toasts and SharedPreferences. Each test seeds
 * rows through the shared DatabaseHelper and flags through the same preferences file, then builds
 * the activity so that its first screen reads them. It then clicks toolbar buttons, popup menu
 * items and dialog buttons with the helpers below. Static fields are reset before each test
 * because Robolectric keeps them alive across tests. Background work is awaited by polling until
 * the blocking overlay is gone.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.clickMenuItem;
import static com.velvetro.rpgnotes.ListsTestSupport.latestDialog;
import static com.velvetro.rpgnotes.ListsTestSupport.names;
import static com.velvetro.rpgnotes.ListsTestSupport.row;
import static com.velvetro.rpgnotes.ListsTestSupport.runEditor;
import static com.velvetro.rpgnotes.ListsTestSupport.waitUntil;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.fragment.CampaignsListFragment;
import com.velvetro.rpgnotes.tools.Const;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Used for all three colour arguments of every seeded campaign, so no test depends on colours.
     */
    private static final String COLOR = ListsTestSupport.COLOR;

    /**
     * The application, preferences and database below all share one context, so rows and flags
     * written here are the ones the activity reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE);
    private final DatabaseHelper db = new DatabaseHelper(app);

    @Before
    public void newProcess() {
        // Robolectric keeps static fields between tests; a new test is a new process of the app.
        ReflectionHelpers.setStaticField(MainActivity.class, "triedToQuit", false);
        // Reset like triedToQuit, so the dialog for deleting old files after migration can show
        // again in each test that expects it.
        ReflectionHelpers.setStaticField(MainActivity.class, "deleteOldFilesAfterMigrationDialogWasShown", false);
        // The file provider caches its folders, which lie in a new temporary folder in each test.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    /**
     * Seeds a campaign and returns its id. The priority goes in as both the first and the last
     * argument. In custom order higher priorities come first, so seeding A 3, B 2, C 1 lists A, B,
     * C.
     */
    private int campaign(String name, int priority) {
        return db.createCampaign(priority, name, "", 0, 0, COLOR, COLOR, COLOR, priority);
    }

    /** An install that is past its first start: icons filled, nothing to migrate. */
    private MainActivity start() {
        // commit() writes synchronously, so the flags are stored before onCreate reads them. With
        // these three flags set, no first-start, fill or migration dialog appears.
        prefs.edit().putBoolean("firstStartFlag", false).putBoolean("needStorageMigrationFlag", false)
                .putBoolean("dbWasFilledOnStart", true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Finds a page by the tag the ViewPager's fragment adapter gives it. Tab 0 is the active list
     * and tab 1 is the archive.
     */
    private static RecyclerView list(MainActivity a, int tab) {
        return ((CampaignsListFragment) a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab)).getCampaignsList();
    }

    /**
     * Each long click adds one row to the selection. Positions refer to the list as it stands at
     * that moment.
     */
    private static void select(MainActivity a, int tab, int... positions) {
        for (int position : positions) {
            row(list(a, tab), position).performLongClick();
        }
    }

    /**
     * Opens the toolbar's popup menu and then picks the item from it.
     */
    private static void menu(MainActivity a, int itemId) {
        a.findViewById(R.id.tb_menuButton).performClick();
        clickMenuItem(itemId);
    }

    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        // Runs the work the click posted to the main thread, such as dismissals, follow-up dialogs
        // and toasts, before the test asserts.
        shadowOf(getMainLooper()).idle();
    }

    private static void waitUnblocked(MainActivity a) throws InterruptedException {
        // The overlay covers the screen while background work runs, so its disappearance marks the
        // end of that work.
        waitUntil(() -> a.findViewById(R.id.blockScreenBackground).getVisibility() == View.GONE);
    }

    private File backups() {
        return Tools.getExportCampaignsDir(app);
    }

    /**
     * Confirms the export dialog and returns the only file in the backup folder. That folder
     * starts empty in each test, so exactly one file means one export.
     */
    private File exportAll(MainActivity a) throws InterruptedException {
        menu(a, R.id.action_export_all);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitUnblocked(a);
        File[] files = backups().listFiles();
        assertEquals(1, files.length);
        return files[0];
    }

    /**
     * Creates missing parent folders first, so tests can drop files into folders that don't exist
     * yet.
     */
    private File write(File dir, String name, String content) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void freshInstallFillsIconsAndShowsFirstStartDialog() throws Exception {
        // No preferences are set here, so the activity takes the fresh-install path: it fills the
        // icon tables and shows the first-start dialog.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // The sample-import option is ticked by default.
        assertTrue(((CheckBox) dialog.findViewById(R.id.importSampleCampaignsCheckBox)).isChecked());
        waitUnblocked(a);
        assertTrue(prefs.getBoolean("dbWasFilledOnStart", false));
        assertFalse(prefs.getBoolean("firstStartFlag", true));
        assertEquals(View.GONE, a.findViewById(R.id.migrationHelpButton).getVisibility());

        // 4 built-in tags + 102 tags of IconsTagsSetVersion_1 under 13 groups; 51 icons, each tagged
        assertEquals(13 + 4 + 102, db.getGroupedIconTags(false).length);
        try (Cursor icons = db.getWritableDatabase().rawQuery("select count(*) from Default_icons", null)) {
            icons.moveToFirst();
            assertEquals(51, icons.getInt(0));
        }
        assertEquals(5, db.getIconsByTag(111).length); // the weapon tag: sword, axe, bow, bomb, pistol
        // Checks the tag link of icon 1 and its drawable resource. The search below must find that
        // single sword icon.
        assertEquals(105, db.getFirstTagOfIcon(1));
        assertEquals(R.drawable.icon_sword, db.getDefaultIcon(1).getIconResource_id(app));
        assertEquals(1, db.getSearchedIcons("sword").length);
    }

    @Test
    public void firstStartDialogImportsTheSampleCampaign() throws Exception {
        // The icon fill must finish before the dialog's positive button is pressed.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = latestDialog();
        waitUnblocked(a);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // The import runs in the background, so this waits for both its toast and the overlay to
        // clear.
        waitUntil(() -> app.getString(R.string.toast_sample_imported).equals(toast())
                && a.findViewById(R.id.blockScreenBackground).getVisibility() == View.GONE);

        // The first active campaign is taken as the imported sample. The counts below check that
        // its categories, subjects, tags and notes came along.
        Campaign sample = db.getCampaigns(true, (short) 3)[0];
        assertEquals(Collections.singletonList(sample.getName()), names(list(a, 0)));
        assertEquals(3, db.getCategories(sample.getId()).length);
        assertEquals(4, db.getAllCampaignSubjects(sample.getId()).length);
        assertEquals(1, db.getCampaignLocalSubjectTags(sample.getId(), (short) 0).length);
        assertEquals(1, db.getStoryNotes(sample.getId(), (short) 1).length);
        // The sample JSON is unpacked into the cache folder only for the import and is gone
        // afterwards.
        assertFalse(new File(Tools.getCacheDir(app), "sample_campaign.json").exists());
    }

    @Test
    public void rotationBringsBackTheOpenDialogAsItWas() {
        // firstStartFlag is left unset, so the first-start dialog still shows.
        prefs.edit().putBoolean("dbWasFilledOnStart", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog first = latestDialog();
        ((CheckBox) first.findViewById(R.id.importSampleCampaignsCheckBox)).setChecked(false);
        // Recreating the activity is meant to build a new dialog instance, yet keep the unticked
        // box as the user left it.
        controller.recreate();
        Dialog again = latestDialog();
        assertNotSame(first, again);
        assertTrue(again.isShowing());
        assertFalse(((CheckBox) again.findViewById(R.id.importSampleCampaignsCheckBox)).isChecked());
    }

    @Test
    public void browseActiveAndArchiveTabs() {
        int alpha = campaign("Alpha", 1);
        MainActivity a = start();
        assertEquals(Collections.singletonList("Alpha"), names(list(a, 0)));
        // The empty-archive note sits in the same parent view as the archive list.
        TextView archiveNote = (TextView) ((View) list(a, 1).getParent()).findViewById(R.id.noCampaignsNote);
        assertEquals(View.VISIBLE, archiveNote.getVisibility());
        assertEquals(app.getString(R.string.no_campaign_archive_note), archiveNote.getText().toString());

        // The database is changed after start-up. Selecting the archive tab must then show Alpha
        // and hide the empty note.
        db.setCampaignActive(alpha, false);
        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        assertEquals(Collections.singletonList("Alpha"), names(list(a, 1)));
        assertEquals(View.GONE, archiveNote.getVisibility());
    }

    @Test
    public void openCampaign() {
        int alpha = campaign("Alpha", 1);
        MainActivity a = start();
        // A short tap outside selection mode opens the campaign. It does not select it.
        row(list(a, 0), 0).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(CategoriesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(alpha, opened.getIntExtra("extra_campaign_id", -1));
    }

    @Test
    public void selectCampaignsThenCancelOrBack() {
        // Alpha is seeded with priority 2 and Beta with 1, so Alpha is row 0 and Beta is row 1.
        campaign("Alpha", 2);
        int beta = campaign("Beta", 1);
        MainActivity a = start();
        select(a, 0, 0);
        // Toolbar modes seen here: 1 means nothing is selected, 2 means one campaign (edit shown,
        // add hidden) and 3 means several (edit hidden).
        assertEquals(2, a.currentToolbarMod);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tb_editButton).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tb_addButton).getVisibility());
        select(a, 0, 1);
        assertEquals(3, a.currentToolbarMod);
        assertEquals(View.GONE, a.findViewById(R.id.tb_editButton).getVisibility());
        // In selection mode a tap toggles the row, so tapping Alpha leaves only Beta selected and
        // the mode drops back to 2.
        row(list(a, 0), 0).performClick();
        assertEquals(Collections.singletonList(beta), a.selectedCampaignsIds);
        assertEquals(2, a.currentToolbarMod);

        a.findViewById(R.id.tb_cancelButton).performClick();
        assertEquals(1, a.currentToolbarMod);
        assertTrue(a.selectedCampaignsIds.isEmpty());
        // Cancel also hides the row checkboxes.
        assertEquals(View.GONE, row(list(a, 0), 0).findViewById(R.id.checkBox).getVisibility());

        select(a, 0, 0);
        // Back with a selection only clears the selection. The activity stays open.
        a.onBackPressed();
        assertTrue(a.selectedCampaignsIds.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void createCampaignThroughEditor() {
        campaign("Alpha", 1);
        MainActivity a = start();
        a.findViewById(R.id.tb_addButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // A new campaign is requested with request code 0, activity mode 0 and container type 0.
        assertEquals(0, started.requestCode);
        assertEquals(0, started.intent.getShortExtra("extra_activity_mod", (short) -1));
        assertEquals(0, started.intent.getShortExtra("extra_container_type", (short) -1));
        // runEditor plays the editor with the given name and returns its result intent, which is
        // fed back as RESULT_OK.
        Intent result = runEditor(started.intent, "Gamma");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, result);

        // The new campaign lands above the existing one and is active.
        assertEquals(Arrays.asList("Gamma", "Alpha"), names(list(a, 0)));
        assertTrue(db.getCampaign(result.getIntExtra("extra_campaign_id", -1)).isActive());
    }

    @Test
    public void editSelectedCampaignThroughEditor() {
        int alpha = campaign("Alpha", 1);
        MainActivity a = start();
        select(a, 0, 0);
        a.findViewById(R.id.tb_editButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Editing uses request code 3 and passes the selected campaign as the container id. After
        // the result, the selection mode ends.
        assertEquals(3, started.requestCode);
        assertEquals(alpha, started.intent.getIntExtra("extra_container_id", -1));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, runEditor(started.intent, "Alpha Prime"));

        assertEquals("Alpha Prime", db.getCampaign(alpha).getName());
        assertEquals(Collections.singletonList("Alpha Prime"), names(list(a, 0)));
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void deleteSelectedCampaigns() {
        campaign("Alpha", 3);
        campaign("Beta", 2);
        int gamma = campaign("Gamma", 1);
        MainActivity a = start();
        // Rows 0 and 1 are Alpha and Beta. The dialog title appends the selection count, " (2)".
        select(a, 0, 0, 1);
        a.findViewById(R.id.tb_deleteButton).performClick();
        Dialog dialog = latestDialog();
        assertEquals(app.getString(R.string.alert_delete_campaigns_title) + " (2)",
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);

        // Only Gamma, the unselected row, stays both in the database and in the list.
        assertEquals(1, db.getCampaigns((short) 3).length);
        assertEquals(gamma, db.getCampaigns((short) 3)[0].getId());
        assertEquals(Collections.singletonList("Gamma"), names(list(a, 0)));
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void moveSelectedCampaignUpAndDown() {
        campaign("A", 3);
        campaign("B", 2);
        campaign("C", 1);
        MainActivity a = start();
        // Row 2 is C. One up gives A, C, B. Two more ups give C, A, B, because the second one
        // finds C already at the top and changes nothing. One down returns to A, C, B.
        select(a, 0, 2);
        a.findViewById(R.id.tb_upButton).performClick();
        assertEquals(Arrays.asList("A", "C", "B"), names(list(a, 0)));
        a.findViewById(R.id.tb_upButton).performClick();
        a.findViewById(R.id.tb_upButton).performClick();
        assertEquals(Arrays.asList("C", "A", "B"), names(list(a, 0)));
        a.findViewById(R.id.tb_downButton).performClick();
        assertEquals(Arrays.asList("A", "C", "B"), names(list(a, 0)));

        // A further long click on row 2, which is now B, followed by down leaves A, C, B
        // unchanged.
        select(a, 0, 2);
        a.findViewById(R.id.tb_downButton).performClick();
        assertEquals(Arrays.asList("A", "C", "B"), names(list(a, 0)));
        // The database keeps A first, still at priority 3, the highest of the three.
        Campaign[] stored = db.getCampaigns(true, (short) 3);
        assertEquals("A", stored[0].getName());
        assertEquals(3, stored[0].getOrderPriority());
    }

    @Test
    public void sortByNameOrCustomOrder() {
        campaign("Zed", 2);
        campaign("Abe", 1);
        MainActivity a = start();
        // Custom order follows priority, so Zed (2) shows above Abe (1).
        assertEquals(Arrays.asList("Zed", "Abe"), names(list(a, 0)));
        menu(a, R.id.action_sort_by_name);
        assertEquals(Arrays.asList("Abe", "Zed"), names(list(a, 0)));
        // Name sort is stored as 0. The test reads the key with a default of 3, so a missing key
        // would fail.
        assertEquals(0, prefs.getInt("campaignsSortOrder", 3));
        select(a, 0, 0);
        // Up and down buttons are hidden while sorting by name, since manual order does not apply.
        assertEquals(View.GONE, a.findViewById(R.id.tb_upButton).getVisibility());
        a.findViewById(R.id.tb_cancelButton).performClick();

        menu(a, R.id.action_sort_custom);
        // Custom order brings back the priority order and shows the up button again.
        assertEquals(Arrays.asList("Zed", "Abe"), names(list(a, 0)));
        select(a, 0, 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tb_upButton).getVisibility());
    }

    @Test
    public void archiveAndRestoreCampaign() {
        int alpha = campaign("Alpha", 2);
        campaign("Beta", 1);
        MainActivity a = start();
        // Row 0 is Alpha, which has the higher priority.
        select(a, 0, 0);
        menu(a, R.id.action_to_archive);
        assertEquals(app.getString(R.string.toast_campaign_moved_to_archive), toast());
        assertFalse(db.getCampaign(alpha).isActive());
        assertEquals(Collections.singletonList("Beta"), names(list(a, 0)));
        // Archiving updates both tabs at once.
        assertEquals(Collections.singletonList("Alpha"), names(list(a, 1)));

        ((com.google.android.material.tabs.TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // On the archive tab, Alpha is row 0 of list 1.
        select(a, 1, 0);
        menu(a, R.id.action_to_active);
        assertEquals(app.getString(R.string.toast_campaign_moved_to_active), toast());
        assertTrue(db.getCampaign(alpha).isActive());
        // Restored, Alpha returns above Beta because its priority of 2 is higher.
        assertEquals(Arrays.asList("Alpha", "Beta"), names(list(a, 0)));
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void exportAllCampaigns() throws Exception {
        campaign("Alpha", 2);
        int beta = campaign("Beta", 1);
        // Beta is archived, yet export all must still include it.
        db.setCampaignActive(beta, false);
        MainActivity a = start();
        File backup = exportAll(a);

        assertTrue(backup.getName().matches("Exp_campaigns_.*\\.json"));
        assertTrue(read(backup).contains("Alpha"));
        assertTrue(read(backup).contains("Beta"));
        Dialog end = latestDialog();
        // The success dialog names the file's full path.
        assertEquals(app.getString(R.string.alert_export_success_title), ((TextView) end.findViewById(R.id.title)).getText().toString());
        assertTrue(((TextView) end.findViewById(R.id.rootText)).getText().toString().contains(backup.getPath()));
    }

    @Test
    public void exportWithoutCampaignsSaysSo() {
        MainActivity a = start();
        // With no campaigns, no confirmation dialog opens. A toast shows and no file is written.
        menu(a, R.id.action_export_all);
        assertEquals(app.getString(R.string.toast_no_campaigns_to_export), toast());
        assertEquals(0, backups().listFiles().length);
    }

    @Test
    public void exportSelectedCampaigns() throws Exception {
        campaign("Alpha", 2);
        campaign("Beta", 1);
        MainActivity a = start();
        // Row 1 is Beta, the lower priority. Only it must appear in the exported file.
        select(a, 0, 1);
        menu(a, R.id.action_export_selected);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitUnblocked(a);

        File[] files = backups().listFiles();
        assertEquals(1, files.length);
        assertTrue(read(files[0]).contains("Beta"));
        assertFalse(read(files[0]).contains("Alpha"));
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void renameExportedBackupRefusesEmptyAndTakenNames() throws Exception {
        campaign("Alpha", 1);
        MainActivity a = start();
        File backup = exportAll(a);
        Dialog end = latestDialog();
        // The negative button of the success dialog opens a separate rename dialog.
        click(end, DialogInterface.BUTTON_NEGATIVE);
        Dialog rename = latestDialog();
        assertNotSame(end, rename);

        // The name field starts empty, so the first confirm is refused with a toast.
        click(rename, DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.toast_file_name_cant_be_empty), toast());
        write(backups(), "taken.json", "{}");
        ((EditText) rename.findViewById(R.id.nameEditText)).setText("taken");
        click(rename, DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.toast_file_name_already_exist), toast());
        assertTrue(rename.isShowing());

        ((EditText) rename.findViewById(R.id.nameEditText)).setText("party");
        click(rename, DialogInterface.BUTTON_POSITIVE);
        // A valid name moves the file and closes the rename dialog. The success dialog stays open,
        // and its text is updated to the new path.
        assertFalse(rename.isShowing());
        assertFalse(backup.exists());
        File renamed = new File(backups(), "party.json");
        assertTrue(renamed.exists());
        assertTrue(((TextView) end.findViewById(R.id.rootText)).getText().toString().contains(renamed.getPath()));
        assertTrue(end.isShowing());
    }

    @Test
    public void shareExportedBackup() throws Exception {
        campaign("Alpha", 1);
        MainActivity a = start();
        File backup = exportAll(a);
        // The neutral button shares the file. The activity starts a chooser that wraps an
        // ACTION_SEND intent.
        click(latestDialog(), DialogInterface.BUTTON_NEUTRAL);

        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("application/json", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file goes out as a content Uri from the app's FileProvider, and its path ends with
        // the file's name.
        assertEquals("com.velvetro.rpgnotes.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(backup.getName()));
    }

    @Test
    public void importBackupWithItsOptions() throws Exception {
        int alpha = campaign("Alpha", 1);
        // Writes party.json straight through the database export, with the given option flags, and
        // expects a count of 1. The campaign is then deleted, so only the backup remains.
        assertEquals(1, db.exportCampaigns(app, new ArrayList<>(Collections.singletonList(alpha)),
                true, false, true, true, true, true, true, "party.json", null));
        db.deleteCampaign(alpha, app);
        MainActivity a = start();
        menu(a, R.id.action_import);
        Dialog dialog = latestDialog();
        // Confirming with no file selected shows a toast and leaves the dialog open.
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.toast_no_file_selected_to_import), toast());
        assertTrue(dialog.isShowing());

        RecyclerView files = dialog.findViewById(R.id.filesList);
        assertEquals("party.json", ((TextView) row(files, 0).findViewById(R.id.name)).getText().toString());
        row(files, 0).performClick();
        ((CheckBox) dialog.findViewById(R.id.importCustomColorsCheckBox)).setChecked(false);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        waitUnblocked(a);

        assertEquals(app.getString(R.string.toast_imported), toast());
        assertEquals(Collections.singletonList("Alpha"), names(list(a, 0)));
    }

    @Test
    public void importOfASubjectsBackupOffersToMoveIt() throws Exception {
        // A minimal file whose backupType is 1 rather than a campaigns backup.
        File subjectsBackup = write(backups(), "objects.json", "{\"backupType\":1,\"backupVersion\":3}");
        MainActivity a = start();
        menu(a, R.id.action_import);
        Dialog dialog = latestDialog();
        row(dialog.findViewById(R.id.filesList), 0).performClick();
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        waitUnblocked(a);

        Dialog end = latestDialog();
        assertEquals(app.getString(R.string.alert_import_wrong_file_title), ((TextView) end.findViewById(R.id.title)).getText().toString());
        // The wrong-file dialog's neutral button moves the file into the subjects backup folder.
        click(end, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(app.getString(R.string.toast_file_moved_to_subjects), toast());
        assertFalse(subjectsBackup.exists());
        assertTrue(new File(Tools.getExportSubjectsDir(app), "objects.json").exists());
    }

    @Test
    public void shareRenameAndDeleteFilesInImportList() throws Exception {
        write(backups(), "a.json", "{}");
        MainActivity a = start();
        menu(a, R.id.action_import);
        Dialog dialog = latestDialog();
        RecyclerView files = dialog.findViewById(R.id.filesList);
        // File actions stay hidden until a row is picked.
        assertEquals(View.GONE, dialog.findViewById(R.id.renameButton).getVisibility());
        row(files, 0).performClick();
        // Picking a row stores the file's absolute path on the activity.
        assertEquals(new File(backups(), "a.json").getAbsolutePath(), a.selectedImportFilePath);

        dialog.findViewById(R.id.uploadButton).performClick();
        Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("a.json"));

        // A rename here also types no extension: "b" becomes b.json.
        dialog.findViewById(R.id.renameButton).performClick();
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.nameEditText)).setText("b");
        click(rename, DialogInterface.BUTTON_POSITIVE);
        assertTrue(new File(backups(), "b.json").exists());
        assertFalse(new File(backups(), "a.json").exists());
        // After a rename, the delete button is hidden again, so the file has to be picked anew
        // before it can be deleted.
        assertEquals(View.GONE, dialog.findViewById(R.id.deleteButton).getVisibility());

        row(files, 0).performClick();
        dialog.findViewById(R.id.deleteButton).performClick();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(app.getString(R.string.toast_file_deleted), toast());
        assertFalse(new File(backups(), "b.json").exists());
        // Deleting the last file shows the empty-list note.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.noFilesNote).getVisibility());
    }

    @Test
    public void takeBackupHandedInByAnotherApp() throws Exception {
        File shared = write(new File(app.getCacheDir(), "inbox"), "shared.json", "{}");
        File text = write(new File(app.getCacheDir(), "inbox"), "notes.txt", "x");
        // A file with the same name is already in the backup folder, to force a new name.
        write(backups(), "shared.json", "{}");
        MainActivity a = start();
        menu(a, R.id.action_import);
        Dialog dialog = latestDialog();
        // The neutral button closes the import dialog and asks another app for a JSON file through
        // a chooser with request code 19.
        click(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(dialog.isShowing());
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(19, started.requestCode);
        Intent pick = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("application/json", pick.getType());

        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shared)));
        waitUnblocked(a);
        assertEquals(app.getString(R.string.sharing_files_saving_is_done_message), toast());
        // The name clash is resolved by adding "(1)" before the extension. The import dialog then
        // reopens.
        assertTrue(new File(backups(), "shared(1).json").exists());
        assertTrue(latestDialog().findViewById(R.id.filesList) != null);
        assertTrue(latestDialog().isShowing());

        // A non-JSON file is refused with the wrong-file title as a toast, and nothing is copied.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertEquals(app.getString(R.string.alert_import_wrong_file_title), toast());
        assertFalse(new File(backups(), "notes.txt").exists());
    }

    @Test
    public void migrateFilesOfAnOldInstall() throws Exception {
        // Files of an old install sit under a folder in shared external storage.
        File old = new File(Environment.getExternalStorageDirectory(), "RPG Notes");
        write(new File(old, "Backup/Campaigns"), "old.json", "{}");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // needStorageMigrationFlag is left unset, so the activity asks to migrate. It clears the
        // flag as soon as the request shows.
        prefs.edit().putBoolean("firstStartFlag", false).putBoolean("dbWasFilledOnStart", true).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog request = latestDialog();
        assertEquals(app.getString(R.string.storage_migration_request_title), ((TextView) request.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.migrationHelpButton).getVisibility());
        assertFalse(prefs.getBoolean("needStorageMigrationFlag", true));

        click(request, DialogInterface.BUTTON_POSITIVE);
        waitUnblocked(a);
        String result = ((TextView) latestDialog().findViewById(R.id.text)).getText().toString();
        // The result text counts migrated campaign backups as "1 of 1" for the single old file.
        assertTrue(result, result.contains("Campaign backups: 1 of 1"));
        assertTrue(new File(backups(), "old.json").exists());
        // A successful migration arms the offer to delete the old folder on a later start.
        assertTrue(prefs.getBoolean("showDeleteOldFilesAfterMigrationFlag", false));
    }

    @Test
    public void migrationWithoutPermissionExplainsTheManualWay() {
        prefs.edit().putBoolean("firstStartFlag", false).putBoolean("dbWasFilledOnStart", true).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No permission is granted here, so confirming the migration asks for
        // READ_EXTERNAL_STORAGE.
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        assertEquals(Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked));
        // Answers with -1, which is PackageManager.PERMISSION_DENIED. The activity then explains
        // the manual way and does not arm the delete offer.
        a.onRequestPermissionsResult(108, asked, new int[]{-1});

        Dialog dialog = latestDialog();
        assertEquals(app.getString(R.string.need_migrate_files_manually_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(prefs.getBoolean("showDeleteOldFilesAfterMigrationFlag", true));
    }

    @Test
    public void migrationPermissionAnsweredAfterTheScreenTurnedStartsTheMigration() throws Exception {
        File old = new File(Environment.getExternalStorageDirectory(), "RPG Notes");
        write(new File(old, "Backup/Campaigns"), "old.json", "{}");
        prefs.edit().putBoolean("firstStartFlag", false).putBoolean("dbWasFilledOnStart", true).commit();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The permission is requested by the first instance.
        String[] asked = shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions;

        // The answer arrives at the instance recreated after the rotation, which must still run
        // the migration.
        MainActivity a = controller.recreate().get();
        shadowOf(app).grantPermissions(asked);
        a.onRequestPermissionsResult(Const.MIGRATE_STORAGE_PERMISSIONS_REQUEST, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        waitUnblocked(a);
        assertTrue(new File(backups(), "old.json").exists());
    }

    @Test
    public void deleteOldFolderAfterMigration() throws Exception {
        File old = new File(Environment.getExternalStorageDirectory(), "RPG Notes");
        write(new File(old, "RPGN Images"), "a.jpg", "x");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The flag set by a past migration makes start-up offer to delete the old folder.
        prefs.edit().putBoolean("showDeleteOldFilesAfterMigrationFlag", true).commit();
        MainActivity a = start();
        Dialog dialog = latestDialog();
        assertEquals(app.getString(R.string.storage_migration_delete_old_files_title),
                ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        waitUnblocked(a);

        assertEquals(app.getString(R.string.toast_files_deleted), toast());
        // Confirming removes the whole old folder and clears the flag, so the offer won't show
        // again.
        assertFalse(old.exists());
        assertFalse(prefs.getBoolean("showDeleteOldFilesAfterMigrationFlag", true));
    }

    @Test
    public void helpAndMigrationHelp() {
        prefs.edit().putBoolean("showMainActivityMigrationHelp", true).commit();
        MainActivity a = start();
        a.findViewById(R.id.helpButton).performClick();
        Dialog help = latestDialog();
        ((CheckBox) help.findViewById(R.id.gotItCheckBox)).setChecked(true);
        click(help, DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, a.findViewById(R.id.helpButton).getVisibility());
        assertFalse(prefs.getBoolean("showMainActivityHelp", true));

        // The migration help button shows because showMainActivityMigrationHelp was set.
        assertEquals(View.VISIBLE, a.findViewById(R.id.migrationHelpButton).getVisibility());
        a.findViewById(R.id.migrationHelpButton).performClick();
        Dialog migrationHelp = latestDialog();
        // The help text names the app's own external files folder as the new place for files.
        assertTrue(((TextView) migrationHelp.findViewById(R.id.helpText)).getText().toString()
                .contains(app.getExternalFilesDir(null).getPath()));
        // The neutral button leads on to the migration request dialog.
        click(migrationHelp, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(app.getString(R.string.storage_migration_request_title),
                ((TextView) latestDialog().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void donateEndsUnpaidAndFreesTheScreen() {
        MainActivity a = start();
        a.findViewById(R.id.tb_donateButton).performClick();
        Dialog donate = latestDialog();
        // The slider starts at $5. Position 8 reads $15, and the activity mirrors the position in
        // a field.
        assertEquals("$5", ((TextView) donate.findViewById(R.id.donationAmount)).getText().toString());
        ((SeekBar) donate.findViewById(R.id.seekBar)).setProgress(8);
        assertEquals("$15", ((TextView) donate.findViewById(R.id.donationAmount)).getText().toString());
        assertEquals(8, a.donateDialogSeekBarPosition);
        assertTrue(a.donateDialogActive);

        // Paying can't complete under the test runner. The same dialog stays the latest, and the
        // screen is freed: the overlay is gone and the window takes touches again.
        click(donate, DialogInterface.BUTTON_POSITIVE);
        assertFalse(a.donateDialogActive);
        assertSame(donate, latestDialog());
        assertEquals(View.GONE, a.findViewById(R.id.blockScreenBackground).getVisibility());
        assertEquals(0, a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // An unpaid donation leaves future donate requests switched on.
        assertTrue(prefs.getBoolean("showDonateRequest", true));
    }

    @Test
    public void reviewRequestOnTheFifthQuit() {
        MainActivity a = start();
        // An ordinary quit finishes at once and counts the quit.
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertEquals(1, prefs.getInt("reviewQuitsCount", 0));

        // With four quits already counted, the fifth back press shows the review request instead
        // of finishing.
        prefs.edit().putInt("reviewQuitsCount", 4).commit();
        MainActivity b = start();
        b.onBackPressed();
        assertFalse(b.isFinishing());
        Dialog request = latestDialog();
        assertTrue(request.findViewById(R.id.dontAskCheckBox) != null);
        // The positive button opens the app's URL with ACTION_VIEW, finishes the activity and
        // turns off future review requests.
        click(request, DialogInterface.BUTTON_POSITIVE);
        Intent review = shadowOf(b).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
        assertEquals(app.getString(R.string.app_URL), review.getDataString());
        assertTrue(b.isFinishing());
        assertFalse(prefs.getBoolean("showReviewRequest", true));
    }

    @Test
    public void donateRequestOnTheSeventhQuit() {
        // Review requests are switched off, so the seventh quit shows the donate request.
        prefs.edit().putBoolean("showReviewRequest", false).putInt("donateQuitsCount", 6).commit();
        MainActivity a = start();
        a.onBackPressed();
        Dialog request = latestDialog();
        ((CheckBox) request.findViewById(R.id.dontAskCheckBox)).setChecked(true);
        // "Don't ask" together with the negative button still finishes the activity, and it turns
        // donate requests off.
        click(request, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(a.isFinishing());
        assertFalse(prefs.getBoolean("showDonateRequest", true));
    }

    @Test
    public void adBannerWhenOnlineAndUnpaid() {
        MainActivity a = start();
        // The ad is added by work posted to the main thread, so the looper is idled first.
        shadowOf(getMainLooper()).idle();
        FrameLayout ads = a.findViewById(R.id.adContainer);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertTrue(ads.getChildAt(0) instanceof AdView);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network change lasts for the rest of this test, so the second activity starts
        // offline and hides the banner.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = start();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, ((FrameLayout) offline.findViewById(R.id.adContainer)).getVisibility());
    }
}
