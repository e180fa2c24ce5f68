/*
 * Drives the subjects list screen under Robolectric against a real DatabaseHelper on the test
 * application. Each test instance's field initialisers create a campaign, the categories People
 * and Places, and the subjects Bob and Alice in People; start then opens the screen for one
 * category id passed as extra_category_id. Tests act through view clicks, the toolbar overflow
 * menu, dialogs and activity results fed back with receiveResult, and they check both the visible
 * row names and the database rows. The initialisers depend on each other's ids, so their order
 * matters.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.COLOR;
import static com.velvetro.rpgnotes.ListsTestSupport.clickMenuItem;
import static com.velvetro.rpgnotes.ListsTestSupport.latestDialog;
import static com.velvetro.rpgnotes.ListsTestSupport.names;
import static com.velvetro.rpgnotes.ListsTestSupport.press;
import static com.velvetro.rpgnotes.ListsTestSupport.positionOf;
import static com.velvetro.rpgnotes.ListsTestSupport.row;
import static com.velvetro.rpgnotes.ListsTestSupport.runEditor;
import static com.velvetro.rpgnotes.ListsTestSupport.text;
import static com.velvetro.rpgnotes.ListsTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SubjectsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);
    /**
     * Each test gets a new instance and so a new campaign; the category and subject fields below
     * need this id, so they must stay after it.
     */
    private final int campaign = db.createCampaign(1L, "Saga", "", 0, 0, COLOR, COLOR, COLOR, 1);
    /**
     * The category priorities set the navigation order checked in
     * previousAndNextCategoryWrapAround: People at 3 comes before Places at 2, and a category at 1
     * goes last.
     */
    private final int people = category("People", 3);
    private final int places = category("Places", 2);
    /**
     * Bob is created first, yet Alice sorts first in the default list, which is how the tests show
     * that the default order is by name rather than by creation.
     */
    private final int bob = subject(people, "Bob", "smith", 1);
    private final int alice = subject(people, "Alice", "sly thief", 2);

    private int category(String name, int priority) {
        return db.createCategory(campaign, -1, 0, name, "", 0, (short) 0, COLOR, COLOR, COLOR, priority);
    }

    private int subject(int category, String name, String description, int priority) {
        // The priority is passed twice, once where the creation date goes and once as the order
        // priority, so a subject's creation date is a small number equal to its priority.
        return db.createSubject(category, priority, name, description, 0, (short) 0, COLOR, COLOR, COLOR, priority);
    }

    /**
     * setup() runs create, start and resume, so the list is filled before the test touches it;
     * each call builds a new activity that reads the database as it is at that moment.
     */
    private SubjectsActivity start(int category) {
        Intent intent = new Intent(app, SubjectsActivity.class).putExtra("extra_category_id", category);
        return Robolectric.buildActivity(SubjectsActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.subjectsList);
    }

    /**
     * The position is looked up again by name text for every entry, so a selection made by name
     * does not depend on the current sort order.
     */
    private static void select(SubjectsActivity a, String... names) {
        for (String name : names) {
            row(list(a), positionOf(list(a), R.id.name, name)).performLongClick();
        }
    }

    /**
     * The overflow button is clicked first so that a popup exists for clickMenuItem to pick the
     * item from.
     */
    private static void menu(SubjectsActivity a, int itemId) {
        a.findViewById(R.id.tb_menuButton).performClick();
        clickMenuItem(itemId);
    }

    /**
     * This runs after failing tests too, so a value written during one test does not carry into
     * the next.
     */
    @After
    public void resetOrigin() {
        // openSubject sets the static SubjectActivity.originActivity; the next test starts without it
        SubjectActivity.originActivity = -1;
    }

    /**
     * Subject exports, the import dialog's file list and files saved from another app all use this
     * folder, so tests read and write files here.
     */
    private File exportFolder() {
        return Tools.getExportSubjectsDir(app);
    }

    /**
     * Places has no subjects, so its screen shows the empty note; with subjects present the note
     * is GONE.
     */
    @Test
    public void browseSubjectsOfACategoryByName() {
        SubjectsActivity a = start(people);
        assertEquals("People", text(a, R.id.tb_title));
        assertEquals(Arrays.asList("Alice", "Bob"), names(list(a)));
        assertEquals(View.GONE, a.findViewById(R.id.noSubjectsNote).getVisibility());

        SubjectsActivity empty = start(places);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noSubjectsNote).getVisibility());
    }

    /**
     * With Items added at priority 1, the order runs People, Places, Items. Previous from People
     * wraps to Items, next from Items wraps back to People, and next again reaches the empty
     * Places.
     */
    @Test
    public void previousAndNextCategoryWrapAround() {
        category("Items", 1);
        SubjectsActivity a = start(people);
        a.findViewById(R.id.nav_previousCategoryButton).performClick();
        assertEquals("Items", text(a, R.id.tb_title));
        a.findViewById(R.id.nav_nextCategoryButton).performClick();
        assertEquals("People", text(a, R.id.tb_title));
        a.findViewById(R.id.nav_nextCategoryButton).performClick();
        assertEquals("Places", text(a, R.id.tb_title));
        assertTrue(names(list(a)).isEmpty());
    }

    /**
     * SMI matches only Bob's description, smith, so the search ignores case and looks at
     * descriptions as well as names. When nothing matches, the empty note switches to the
     * no_subjects_note text, and an empty query brings back the full list.
     */
    @Test
    public void searchMatchesNameOrDescriptionAndTellsWhenNothingMatches() {
        SubjectsActivity a = start(people);
        EditText search = a.findViewById(R.id.nav_searchField);
        search.setText("SMI");
        assertEquals(Collections.singletonList("Bob"), names(list(a)));

        search.setText("dragon");
        assertTrue(names(list(a)).isEmpty());
        assertEquals(View.VISIBLE, a.findViewById(R.id.noSubjectsNote).getVisibility());
        assertEquals(app.getString(R.string.no_subjects_note), text(a, R.id.noSubjectsNote));

        search.setText("");
        assertEquals(Arrays.asList("Alice", "Bob"), names(list(a)));
    }

    /**
     * The same tag search button opens the tag list and, once a tag is active, clears the filter
     * and hides the tag label. Picking a tag closes the list and leaves only the tagged Alice.
     */
    @Test
    public void filterByTagAndCancelTheFilter() {
        int villain = db.createSubjectTag(campaign, "Villain", false, "paletteColor_01", "paletteColor_02");
        db.createSubjectTagAttachment(alice, villain);
        SubjectsActivity a = start(people);
        a.findViewById(R.id.nav_tagSearchButton).performClick();
        RecyclerView tags = a.findViewById(R.id.tagsList);
        assertEquals(View.VISIBLE, tags.getVisibility());

        row(tags, positionOf(tags, R.id.tag, "Villain")).findViewById(R.id.tagContainer).performClick();
        assertEquals(View.GONE, tags.getVisibility());
        assertEquals("Villain", text(a, R.id.nav_tag));
        assertEquals(Collections.singletonList("Alice"), names(list(a)));

        a.findViewById(R.id.nav_tagSearchButton).performClick();
        assertEquals(Arrays.asList("Alice", "Bob"), names(list(a)));
        assertEquals(View.GONE, a.findViewById(R.id.nav_tag).getVisibility());
    }

    @Test
    public void manageTagsOfTheCampaign() {
        SubjectsActivity a = start(people);
        a.findViewById(R.id.nav_tagsEditButton).performClick();
        // The tag manager is started for a result with request code 8, and it receives the
        // campaign id rather than the category id.
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ManageSubjectTagsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(8, started.requestCode);
        assertEquals(campaign, started.intent.getIntExtra("extra_campaign_id", -1));
    }

    @Test
    public void openSubject() {
        SubjectsActivity a = start(people);
        // The value is set to 1 first so that the 0 asserted afterwards shows the row click wrote
        // it.
        SubjectActivity.originActivity = 1;
        // Row 1 is Bob because the rows are sorted by name, Alice then Bob.
        row(list(a), 1).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(bob, opened.getIntExtra("extra_subject_id", -1));
        assertEquals(0, SubjectActivity.originActivity);
    }

    @Test
    public void createSubjectThroughEditor() {
        SubjectsActivity a = start(people);
        a.findViewById(R.id.tb_addButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertEquals(people, started.intent.getIntExtra("extra_category_id", -1));
        // runEditor fills the editor with the name Carol and returns its result intent; delivering
        // it with RESULT_OK makes the screen reload, so Carol shows in the list and is stored in
        // People.
        Intent result = runEditor(started.intent, "Carol");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, result);

        assertEquals(people, db.getSubject(result.getIntExtra("extra_subject_id", -1)).getCategory_id());
        assertEquals(Arrays.asList("Alice", "Bob", "Carol"), names(list(a)));
    }

    @Test
    public void editSelectedSubjectThroughEditor() {
        SubjectsActivity a = start(people);
        select(a, "Bob");
        a.findViewById(R.id.tb_editButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Editing uses request code 5 and sends the subject id as extra_container_id, not
        // extra_subject_id.
        assertEquals(5, started.requestCode);
        assertEquals(bob, started.intent.getIntExtra("extra_container_id", -1));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, runEditor(started.intent, "Robert"));

        assertEquals("Robert", db.getSubject(bob).getName());
        // After the edit result, the list is read again and re-sorted by name, so Robert now
        // follows Alice.
        assertEquals(Arrays.asList("Alice", "Robert"), names(list(a)));
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void deleteSelectedSubjects() {
        // Carol is created before start so that she is in the list; she is not selected and must
        // survive the deletion.
        int carol = subject(people, "Carol", "", 3);
        SubjectsActivity a = start(people);
        select(a, "Alice", "Bob");
        assertEquals(3, a.currentToolbarMod);
        a.findViewById(R.id.tb_deleteButton).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        // Nothing is deleted until the confirm dialog's positive button is pressed.
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertNull(db.getSubject(alice));
        assertNull(db.getSubject(bob));
        // Carol is the only subject left in People, so index 0 is hers.
        assertEquals(carol, db.getSubjects(people, (short) 0)[0].getId());
        assertEquals(Collections.singletonList("Carol"), names(list(a)));
    }

    @Test
    public void sortByNameOrCustomOrderShowsItsHelpOnce() {
        SubjectsActivity a = start(people);
        menu(a, R.id.action_sort_custom);
        assertEquals(Arrays.asList("Alice", "Bob"), names(list(a)));
        // The help dialog appears the first time custom order is chosen.
        Dialog help = latestDialog();
        assertTrue(help.isShowing());
        help.dismiss();

        menu(a, R.id.action_sort_by_name);
        menu(a, R.id.action_sort_custom);
        // Choosing custom order a second time opens no new dialog, so latestDialog is still the
        // dismissed help.
        assertFalse(latestDialog().isShowing());
        db.setSubjectOrderPriority(bob, 9);
        // Choosing the sort again reloads from the database: with Bob at priority 9 against Alice
        // at 2, custom order runs from high priority to low and puts Bob first.
        menu(a, R.id.action_sort_custom);
        assertEquals(Arrays.asList("Bob", "Alice"), names(list(a)));
        menu(a, R.id.action_sort_by_name);
        assertEquals(Arrays.asList("Alice", "Bob"), names(list(a)));
    }

    @Test
    public void reorderInCustomOrderOnlyWithoutFilters() {
        // Carol at priority 0 goes last in custom order, giving Alice 2, Bob 1, Carol 0 before any
        // move.
        subject(people, "Carol", "", 0);
        SubjectsActivity a = start(people);
        menu(a, R.id.action_sort_custom);
        latestDialog().dismiss();
        select(a, "Carol");
        assertEquals(View.VISIBLE, a.findViewById(R.id.tb_upButton).getVisibility());

        // One step up swaps Carol with Bob, giving Alice, Carol, Bob.
        a.findViewById(R.id.tb_upButton).performClick();
        assertEquals(Arrays.asList("Alice", "Carol", "Bob"), names(list(a)));
        // The second press brings Carol to the top; the third leaves her there because there is no
        // row above.
        a.findViewById(R.id.tb_upButton).performClick();
        a.findViewById(R.id.tb_upButton).performClick();
        assertEquals(Arrays.asList("Carol", "Alice", "Bob"), names(list(a)));
        a.findViewById(R.id.tb_downButton).performClick();
        assertEquals(Arrays.asList("Alice", "Carol", "Bob"), names(list(a)));

        ((EditText) a.findViewById(R.id.nav_searchField)).setText("a");
        // An active search hides the up button, so rows can be moved only in the unfiltered custom
        // list.
        assertEquals(View.GONE, a.findViewById(R.id.tb_upButton).getVisibility());
    }

    @Test
    public void moveSubjectsToAnotherCategoryButNotIntoTheirOwn() {
        SubjectsActivity a = start(people);
        select(a, "Alice");
        menu(a, R.id.action_move_subjects);
        Dialog dialog = latestDialog();
        RecyclerView categories = dialog.findViewById(R.id.categoriesList);
        View own = row(categories, positionOf(categories, R.id.name, "People"));
        // The category that holds the selected subject cannot be chosen as a target.
        assertFalse(own.isClickable());

        // Picking Places moves Alice at once, shows the moved toast, closes the dialog and drops
        // her from this list.
        row(categories, positionOf(categories, R.id.name, "Places")).performClick();
        assertEquals(places, db.getSubject(alice).getCategory_id());
        assertEquals(app.getString(R.string.toast_objects_moved_to_another_category), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList("Bob"), names(list(a)));
    }

    @Test
    public void copySubjectsWithNotesAndTags() throws Exception {
        int villain = db.createSubjectTag(campaign, "Villain", false, "paletteColor_01", "paletteColor_02");
        db.createSubjectTagAttachment(alice, villain);
        db.createSubjectNote(alice, 5L, "owes money", 1);
        db.updateSubjectFullDescription(alice, "long story");
        SubjectsActivity a = start(people);
        select(a, "Alice");
        menu(a, R.id.action_copy_subjects);
        RecyclerView categories = latestDialog().findViewById(R.id.categoriesList);
        row(categories, positionOf(categories, R.id.name, "Places")).performClick();
        // The test waits for the copied toast rather than checking right after the click, and only
        // then reads the database.
        waitUntil(() -> app.getString(R.string.toast_objects_copied_to_another_category).equals(ShadowToast.getTextOfLatestToast()));

        // Places had no subjects before, so index 0 is the copy.
        Subject copy = db.getSubjects(places, (short) 0)[0];
        assertEquals("Alice", copy.getName());
        assertEquals("long story", db.getSubject(copy.getId()).getFullDescription());
        assertEquals("owes money", db.getSubjectNotes(copy.getId())[0].getName());
        assertEquals(villain, db.getSubjectTags(copy.getId(), (short) 0)[0].getId());
        // The original Alice stays in People: a copy leaves the source in place.
        assertEquals(people, db.getSubject(alice).getCategory_id());
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void exportSelectedSubjectsToTheObjectsFolder() throws Exception {
        SubjectsActivity a = start(people);
        select(a, "Alice");
        menu(a, R.id.action_export);
        // The export confirm dialog's positive button starts the export; the wait then holds until
        // one file exists and the blocking overlay is hidden again.
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> exportFolder().listFiles().length == 1 && a.findViewById(R.id.blockScreenBackground).getVisibility() == View.GONE);

        File exported = exportFolder().listFiles()[0];
        // Exported files take the Exp_object_ prefix rather than a name typed by the user.
        assertTrue(exported.getName().startsWith("Exp_object_"));
        assertTrue(new String(Files.readAllBytes(exported.toPath())).contains("Alice"));
        Dialog end = latestDialog();
        assertEquals(app.getString(R.string.alert_export_success_title), ((TextView) end.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void importSubjectsIntoThisCategoryAfterPickingAFile() throws Exception {
        ArrayList<Integer> ids = new ArrayList<>(Collections.singletonList(alice));
        // This writes alice.json into the subjects export folder, so it is the only entry the
        // import dialog lists.
        assertEquals(1, db.exportSubjects(app, ids, true, true, true, true, true, true, true, "alice.json", null));
        SubjectsActivity a = start(places);
        menu(a, R.id.action_import);
        AlertDialog dialog = (AlertDialog) latestDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // Pressing import with no file picked only shows a toast and keeps the dialog open, which
        // is why the same dialog is used again below.
        assertEquals(app.getString(R.string.toast_no_file_selected_to_import), ShadowToast.getTextOfLatestToast());

        row(dialog.findViewById(R.id.filesList), 0).performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> app.getString(R.string.toast_imported).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList("Alice"), names(list(a)));
        // The imported copy lands in the category the screen was opened on, Places, not in Alice's
        // original People.
        assertEquals(places, db.getSubjects(places, (short) 0)[0].getCategory_id());
    }

    @Test
    public void backupFilesInTheImportDialogCanBeRenamedAndDeleted() {
        ArrayList<Integer> ids = new ArrayList<>(Collections.singletonList(alice));
        db.exportSubjects(app, ids, true, true, true, true, true, true, true, "alice.json", null);
        SubjectsActivity a = start(places);
        menu(a, R.id.action_import);
        Dialog dialog = latestDialog();
        row(dialog.findViewById(R.id.filesList), 0).performClick();

        dialog.findViewById(R.id.renameButton).performClick();
        Dialog rename = latestDialog();
        ((EditText) rename.findViewById(R.id.nameEditText)).setText("heroes");
        // The typed name heroes gets .json added, and the old alice.json file is gone.
        press(rename, DialogInterface.BUTTON_POSITIVE);
        File renamed = new File(exportFolder(), "heroes.json");
        assertTrue(renamed.exists());
        assertFalse(new File(exportFolder(), "alice.json").exists());

        row(dialog.findViewById(R.id.filesList), 0).performClick();
        dialog.findViewById(R.id.deleteButton).performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(renamed.exists());
        // Deleting the only file shows the no-files note in the still-open import dialog.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.noFilesNote).getVisibility());
    }

    @Test
    public void campaignsBackupFoundAmongObjectsCanBeMovedToTheCampaignsFolder() throws Exception {
        ArrayList<Integer> ids = new ArrayList<>(Collections.singletonList(campaign));
        // A campaign backup is written with every content flag off, then moved into the subjects
        // folder, so the import dialog lists a file of the wrong kind.
        db.exportCampaigns(app, ids, false, false, false, false, false, false, false, "saga.json", null);
        File wrongPlace = new File(exportFolder(), "saga.json");
        assertTrue(new File(Tools.getExportCampaignsDir(app), "saga.json").renameTo(wrongPlace));
        SubjectsActivity a = start(places);
        menu(a, R.id.action_import);
        AlertDialog dialog = (AlertDialog) latestDialog();
        row(dialog.findViewById(R.id.filesList), 0).performClick();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        // The import runs until the wrong-file alert replaces the import dialog as the latest one.
        waitUntil(() -> latestDialog() != dialog);

        AlertDialog end = (AlertDialog) latestDialog();
        assertEquals(app.getString(R.string.alert_import_wrong_file_title), ((TextView) end.findViewById(R.id.title)).getText().toString());
        // The neutral button of the wrong-file alert moves the file back to the campaigns folder
        // and imports nothing.
        press(end, DialogInterface.BUTTON_NEUTRAL);
        assertEquals(app.getString(R.string.toast_file_moved_to_campaigns), ShadowToast.getTextOfLatestToast());
        assertFalse(wrongPlace.exists());
        assertTrue(new File(Tools.getExportCampaignsDir(app), "saga.json").exists());
        assertTrue(names(list(a)).isEmpty());
    }

    @Test
    public void backupHandedInByAnotherAppIsSavedToTheObjectsFolder() throws Exception {
        File shared = new File(app.getCacheDir(), "from mail.json");
        try (FileOutputStream out = new FileOutputStream(shared)) {
            out.write("{}".getBytes());
        }
        // An empty file with the same name already in the folder forces the saved copy to take the
        // name from mail(1).json.
        new File(exportFolder(), "from mail.json").createNewFile();
        SubjectsActivity a = start(people);
        menu(a, R.id.action_import);
        press(latestDialog(), DialogInterface.BUTTON_NEUTRAL);
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The import dialog's neutral button starts a file picker for a result with request code
        // 20.
        assertEquals(20, picker.requestCode);

        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shared)));
        waitUntil(() -> app.getString(R.string.sharing_files_saving_is_done_message).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("{}", new String(Files.readAllBytes(new File(exportFolder(), "from mail(1).json").toPath())));
        // The saved copy keeps the shared file's content, and the import dialog stays open
        // afterwards.
        assertTrue(latestDialog().isShowing());

        // a file of another kind is refused
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "notes.txt"))));
        // A file that is not a .json backup is refused with a toast using the wrong-file title,
        // and nothing is written into the folder.
        assertEquals(app.getString(R.string.alert_import_wrong_file_title), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(exportFolder(), "notes.txt").exists());
    }

    @Test
    public void generatedSubjectAppearsInTheList() {
        SubjectsActivity a = start(people);
        menu(a, R.id.action_generate_subject);
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(GenerateSubjectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(16, started.requestCode);
        assertEquals(people, started.intent.getIntExtra("extra_category_id", -1));

        // The test inserts Grom itself; the result carries only its id, so the check is that the
        // list reloads on RESULT_OK.
        int generated = subject(people, "Grom", "orc", 7);
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("extra_subject_id", generated));
        assertEquals(Arrays.asList("Alice", "Bob", "Grom"), names(list(a)));
    }

    @Test
    public void helpCanBeHiddenForGoodAndStoryNotesOpen() {
        SubjectsActivity a = start(people);
        a.findViewById(R.id.helpButton).performClick();
        AlertDialog help = (AlertDialog) latestDialog();
        ((CheckBox) help.findViewById(R.id.gotItCheckBox)).setChecked(true);
        press(help, DialogInterface.BUTTON_POSITIVE);
        // With got-it ticked, the help button is hidden here and also on a newly started screen,
        // so the choice outlives the activity.
        assertEquals(View.GONE, a.findViewById(R.id.helpButton).getVisibility());
        assertEquals(View.GONE, start(people).findViewById(R.id.helpButton).getVisibility());

        a.findViewById(R.id.tb_storyNotesButton).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(StoryNotesActivity.class.getName(), opened.getComponent().getClassName());
        // The story notes screen receives the campaign id, not the category id.
        assertEquals(campaign, opened.getIntExtra("extra_campaign_id", -1));
    }
}
