/*
 * Drives CategoriesActivity on Robolectric against a real DatabaseHelper. Each test seeds
 * categories under one campaign and starts the activity with that campaign id. It then uses
 * clicks, long presses, toolbar buttons, dialogs and editor results, and checks both the names the
 * list shows and the rows in the database. JUnit builds a new instance for each test, so the field
 * initialisers create a fresh campaign each time.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.COLOR;
import static com.velvetro.rpgnotes.ListsTestSupport.clickMenuItem;
import static com.velvetro.rpgnotes.ListsTestSupport.latestDialog;
import static com.velvetro.rpgnotes.ListsTestSupport.names;
import static com.velvetro.rpgnotes.ListsTestSupport.press;
import static com.velvetro.rpgnotes.ListsTestSupport.row;
import static com.velvetro.rpgnotes.ListsTestSupport.runEditor;
import static com.velvetro.rpgnotes.ListsTestSupport.text;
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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.tools.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CategoriesActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);
    /**
     * Relies on db being initialised on the line above; field initialisers run top to bottom, so
     * swapping them would call createCampaign on null.
     */
    private final int campaign = db.createCampaign(1L, "Saga", "", 0, 0, COLOR, COLOR, COLOR, 1);

    /**
     * Parent -1 puts the category at the top level, and type 1 makes it a folder that opens when
     * tapped. A higher priority sorts earlier, so priorities 3, 2, 1 list as A, B, C in the
     * reorder test.
     */
    private int category(int parent, int type, String name, int priority) {
        return db.createCategory(campaign, parent, type, name, "", 0, (short) 0, COLOR, COLOR, COLOR, priority);
    }

    private CategoriesActivity start() {
        Intent intent = new Intent(app, CategoriesActivity.class).putExtra("extra_campaign_id", campaign);
        return Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.categoriesList);
    }

    /** Long-presses the categories at these list positions (categories sit at even positions). */
    private static void select(CategoriesActivity a, int... positions) {
        for (int position : positions) {
            row(list(a), position).performLongClick();
        }
    }

    @Test
    public void browseTreeDrillsIntoFoldersAndOpensCategories() {
        // Places is a folder and Cities a plain category inside it, so the first tap drills in and
        // the second opens.
        int folder = category(-1, 1, "Places", 2);
        int city = category(folder, 0, "Cities", 1);
        CategoriesActivity a = start();
        assertEquals("Saga", text(a, R.id.tb_title));
        assertEquals(Collections.singletonList("Places"), names(list(a)));

        // Tapping a folder row replaces the list with its children and puts the folder name in the
        // title.
        row(list(a), 0).performClick();
        assertEquals("Places", text(a, R.id.tb_title));
        assertEquals(Collections.singletonList("Cities"), names(list(a)));

        // Tapping a non-folder row starts SubjectsActivity for that category instead of drilling
        // further.
        row(list(a), 0).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(city, opened.getIntExtra("extra_category_id", -1));

        // The first back press climbs one level to the campaign root; only a back press at the
        // root finishes the activity.
        a.onBackPressed();
        assertEquals("Saga", text(a, R.id.tb_title));
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void createFolderThroughTypeDialogAndEditor() {
        CategoriesActivity a = start();
        assertEquals(View.VISIBLE, a.findViewById(R.id.noCategoriesNote).getVisibility());

        // Adding goes through a type dialog; the container button requests a folder, which shows
        // up as request code 1 with type 1 in the editor intent.
        a.findViewById(R.id.tb_addButton).performClick();
        latestDialog().findViewById(R.id.categoryContainerButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        assertEquals(1, started.intent.getIntExtra("extra_category_type", -1));
        // runEditor produces the editor's result intent with the name Dungeons, and receiveResult
        // delivers it to the activity as an OK result.
        Intent result = runEditor(started.intent, "Dungeons");
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, result);

        Category created = db.getCategory(result.getIntExtra("extra_category_id", -1));
        assertEquals(1, created.getCategoryType());
        assertEquals(campaign, created.getCampaign_id());
        assertEquals(Collections.singletonList("Dungeons"), names(list(a)));
        assertEquals(View.GONE, a.findViewById(R.id.noCategoriesNote).getVisibility());
    }

    @Test
    public void editSelectedCategory() {
        int people = category(-1, 0, "People", 1);
        CategoriesActivity a = start();
        // A long press selects the only category and switches the toolbar to mode 2, where the
        // edit button is used.
        select(a, 0);
        assertEquals(2, a.currentToolbarMod);

        a.findViewById(R.id.tb_editButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Editing an existing category uses request code 4 and passes its id as
        // extra_container_id.
        assertEquals(4, started.requestCode);
        assertEquals(people, started.intent.getIntExtra("extra_container_id", -1));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, runEditor(started.intent, "Folk"));

        assertEquals("Folk", db.getCategory(people).getName());
        assertEquals(Collections.singletonList("Folk"), names(list(a)));
        // The toolbar returns to mode 1 once the edit result is handled.
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void deleteWarnsOnlyWhenSomethingInsideIsDeletedToo() {
        // Sorted by priority, Places sits at position 0 and Empty at position 2; Places holds
        // Cities, which holds the subject Rome.
        int folder = category(-1, 1, "Places", 2);
        int empty = category(-1, 0, "Empty", 1);
        int inner = category(folder, 0, "Cities", 1);
        int subject = db.createSubject(inner, 1L, "Rome", "", 0, (short) 0, COLOR, COLOR, COLOR, 1);
        CategoriesActivity a = start();

        // Deleting Empty, which has no contents, shows a dialog without a message, since nothing
        // else would be removed; the negative button leaves everything in place.
        select(a, 2);
        a.findViewById(R.id.tb_deleteButton).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        View noWarning = dialog.findViewById(android.R.id.message);
        assertTrue(noWarning == null || noWarning.getVisibility() != View.VISIBLE);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);

        // Clears the current selection before Places is selected on its own.
        a.findViewById(R.id.tb_cancelButton).performClick();
        select(a, 0);
        a.findViewById(R.id.tb_deleteButton).performClick();
        dialog = (AlertDialog) latestDialog();
        assertEquals(app.getString(R.string.alert_delete_category_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Confirming removes the folder together with its nested category and that category's
        // subject, and only Empty remains at the top level.
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertNull(db.getCategory(folder));
        assertNull(db.getCategory(inner));
        assertNull(db.getSubject(subject));
        assertEquals(empty, db.getCategories(campaign, -1)[0].getId());
        assertEquals(Collections.singletonList("Empty"), names(list(a)));
    }

    @Test
    public void reorderSelectedCategoriesUpAndDown() {
        category(-1, 0, "A", 3);
        category(-1, 0, "B", 2);
        category(-1, 0, "C", 1);
        CategoriesActivity a = start();
        // Selects A and C (positions 0 and 4), leaving B unselected between them.
        select(a, 0, 4);

        // A is already first and stays; C moves above B, giving A, C, B.
        a.findViewById(R.id.tb_upButton).performClick();
        assertEquals(Arrays.asList("A", "C", "B"), names(list(a)));
        // Both selected items step one place down from A, C, B: C goes below B and A moves into
        // the middle, giving B, A, C.
        a.findViewById(R.id.tb_downButton).performClick();
        assertEquals(Arrays.asList("B", "A", "C"), names(list(a)));
    }

    @Test
    public void moveCategoryIntoFolderAndRefuseTheCurrentLevel() {
        int folder = category(-1, 1, "Places", 2);
        int tavern = category(-1, 0, "Taverns", 1);
        CategoriesActivity a = start();
        // Selects Taverns, the row at position 2 below the Places folder.
        select(a, 2);
        a.findViewById(R.id.tb_menuButton).performClick();
        clickMenuItem(R.id.action_move_category);
        Dialog dialog = latestDialog();
        Button moveButton = dialog.findViewById(R.id.moveButton);
        RecyclerView folders = dialog.findViewById(R.id.categoriesList);
        // The move dialog opens at the level the category already lives on, so its button shows
        // the cannot-move text, and it lists only the folder Places as a target.
        assertEquals(app.getString(R.string.category_cant_move_button_text), moveButton.getText().toString());
        assertEquals(Collections.singletonList("Places"), names(folders));

        // Moving into the current level is refused with an error toast, and the parent id stays
        // -1.
        moveButton.performClick();
        assertEquals(app.getString(R.string.toast_error), ShadowToast.getTextOfLatestToast());
        assertEquals(-1, db.getCategory(tavern).getParentCategory_id());

        // Tapping Places enters it in the dialog, which enables the move. Confirming re-parents
        // Taverns, shows the moved toast, closes the dialog and leaves only Places at the top
        // level.
        row(folders, 0).performClick();
        assertEquals(app.getString(R.string.category_move_button_text), moveButton.getText().toString());
        moveButton.performClick();
        assertEquals(folder, db.getCategory(tavern).getParentCategory_id());
        assertEquals(app.getString(R.string.toast_categories_moved_to_another_category), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals(Collections.singletonList("Places"), names(list(a)));
    }

    @Test
    public void saveSelectedCategoriesAsTemplates() {
        category(-1, 1, "Places", 2);
        category(-1, 0, "Taverns", 1);
        CategoriesActivity a = start();
        select(a, 0, 2);
        a.findViewById(R.id.tb_menuButton).performClick();
        clickMenuItem(R.id.action_save_as_template);

        // Templates are stored as categories of campaign id -21. Both selected categories are
        // copied there with their type kept, and the two originals stay in the campaign.
        Category[] templates = db.getCategories(-21);
        assertEquals(2, templates.length);
        assertEquals("Places", templates[0].getName());
        assertEquals(1, templates[0].getCategoryType());
        assertEquals(app.getString(R.string.toast_categories_added_to_templates), ShadowToast.getTextOfLatestToast());
        assertEquals(2, db.getCategories(campaign, -1).length);
    }

    @Test
    public void openStoryNotesOfTheCampaign() {
        CategoriesActivity a = start();
        a.findViewById(R.id.tb_storyNotesButton).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(StoryNotesActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(campaign, opened.getIntExtra("extra_campaign_id", -1));
    }

    @Test
    public void addCategoriesFromTemplatesIntoTheOpenFolder() {
        int folder = category(-1, 1, "Places", 1);
        // A template is a category under campaign -21; this one is a plain category named Taverns.
        db.createCategory(-21, -1, 0, "Taverns", "", 0, (short) 0, COLOR, COLOR, COLOR, 0);
        CategoriesActivity a = start();
        // Enters the Places folder first, so the templates are requested for it rather than for
        // the top level.
        row(list(a), 0).performClick();

        a.findViewById(R.id.tb_openTemplateButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(12, started.requestCode);
        // Request code 12 carries the open folder's id as extra_parent_category_id, which is where
        // the copies go.
        assertEquals(folder, started.intent.getIntExtra("extra_parent_category_id", -2));
        // The templates activity is run with the started intent: one tap marks Taverns, the add
        // button finishes it, and its result intent is handed back to the categories screen.
        CategoryTemplatesActivity templates = Robolectric.buildActivity(CategoryTemplatesActivity.class, started.intent).setup().get();
        row(templates.findViewById(R.id.templatesList), 0).performClick();
        templates.findViewById(R.id.tb_addButton).performClick();
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(templates).getResultIntent());

        assertEquals(Collections.singletonList("Taverns"), names(list(a)));
        assertEquals(folder, db.getCategories(campaign, folder)[0].getParentCategory_id());
    }

    @Test
    public void helpCanBeHiddenForGood() {
        CategoriesActivity a = start();
        a.findViewById(R.id.helpButton).performClick();
        AlertDialog help = (AlertDialog) latestDialog();
        ((CheckBox) help.findViewById(R.id.gotItCheckBox)).setChecked(true);
        // With the got-it box ticked, confirming hides the help button, and a newly started
        // activity hides it too, so the choice outlives the first instance.
        press(help, DialogInterface.BUTTON_POSITIVE);

        assertEquals(View.GONE, a.findViewById(R.id.helpButton).getVisibility());
        assertEquals(View.GONE, start().findViewById(R.id.helpButton).getVisibility());
    }
}
