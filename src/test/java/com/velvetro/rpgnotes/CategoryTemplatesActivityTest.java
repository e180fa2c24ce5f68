/*
 * Drives CategoryTemplatesActivity on Robolectric against a real DatabaseHelper. Templates are
 * categories stored under campaign id -21. The activity is started with a campaign and the id of a
 * folder inside it, which becomes the parent of inserted copies. Tests check that taps mark
 * templates for insertion and long presses select them for editing or deleting, and that the
 * toolbar buttons, list, database and result intent change to match.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.COLOR;
import static com.velvetro.rpgnotes.ListsTestSupport.latestDialog;
import static com.velvetro.rpgnotes.ListsTestSupport.names;
import static com.velvetro.rpgnotes.ListsTestSupport.press;
import static com.velvetro.rpgnotes.ListsTestSupport.row;
import static com.velvetro.rpgnotes.ListsTestSupport.runEditor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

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

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CategoryTemplatesActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);
    private final int campaign = db.createCampaign(1L, "Saga", "", 0, 0, COLOR, COLOR, COLOR, 1);
    /**
     * Target folder for inserted templates; declared after campaign because its initialiser uses
     * that id.
     */
    private final int folder = db.createCategory(campaign, -1, 1, "Places", "", 0, (short) 0, COLOR, COLOR, COLOR, 5);

    private int template(int type, String name) {
        // Every template is a top-level category of campaign -21 with priority 0, so priorities
        // cannot decide their order.
        return db.createCategory(-21, -1, type, name, "", 0, (short) 0, COLOR, COLOR, COLOR, 0);
    }

    private CategoryTemplatesActivity start() {
        Intent intent = new Intent(app, CategoryTemplatesActivity.class)
                .putExtra("extra_campaign_id", campaign)
                .putExtra("extra_parent_category_id", folder);
        return Robolectric.buildActivity(CategoryTemplatesActivity.class, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.templatesList);
    }

    private static int visibility(Activity a, int id) {
        return a.findViewById(id).getVisibility();
    }

    @Test
    public void browseTemplatesByNameMarkWithTapSelectWithLongPress() {
        template(1, "Taverns");
        template(0, "Heroes");
        CategoryTemplatesActivity a = start();
        // Taverns is created first, yet Heroes is listed first, so the list sorts by name;
        // Taverns, a folder of type 1, sits at position 2 and shows the container marker.
        assertEquals(Arrays.asList("Heroes", "Taverns"), names(list(a)));
        assertEquals(View.VISIBLE, row(list(a), 2).findViewById(R.id.containerMarker).getVisibility());
        assertEquals(View.VISIBLE, visibility(a, R.id.tb_createTemplateButton));

        // A tap marks a template for insertion: the add button appears in place of the create
        // button, and a second tap unmarks it.
        row(list(a), 0).performClick();
        assertEquals(View.VISIBLE, visibility(a, R.id.tb_addButton));
        assertEquals(View.GONE, visibility(a, R.id.tb_createTemplateButton));
        row(list(a), 0).performClick();
        assertTrue(a.markedCategoriesTemplates.isEmpty());
        assertEquals(View.GONE, visibility(a, R.id.tb_addButton));

        // A long press is a separate selection, putting the toolbar in mode 2 with the edit button
        // shown.
        row(list(a), 2).performLongClick();
        assertEquals(2, a.currentToolbarMod);
        assertEquals(View.VISIBLE, visibility(a, R.id.tb_editButton));
    }

    @Test
    public void insertMarkedTemplatesIntoTheCallersFolder() {
        template(1, "Taverns");
        template(0, "Heroes");
        CategoryTemplatesActivity a = start();
        row(list(a), 0).performClick();
        row(list(a), 2).performClick();
        // Both marked templates are copied into the folder and the activity finishes with
        // RESULT_OK.
        a.findViewById(R.id.tb_addButton).performClick();

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        int[] ids = shadowOf(a).getResultIntent().getIntArrayExtra("extra_categories_ids");
        Category[] inFolder = db.getCategories(campaign, folder);
        assertEquals(2, inFolder.length);
        // The result lists the new copies' ids in the order the folder returns them: Heroes, a
        // plain category, then Taverns, which keeps folder type 1.
        assertArrayEquals(new int[]{inFolder[0].getId(), inFolder[1].getId()}, ids);
        assertEquals("Heroes", inFolder[0].getName());
        assertEquals(1, inFolder[1].getCategoryType());
    }

    @Test
    public void createTemplateThroughTypeDialogAndEditor() {
        CategoryTemplatesActivity a = start();
        assertEquals(View.VISIBLE, visibility(a, R.id.noTemplatesNote));
        a.findViewById(R.id.tb_createTemplateButton).performClick();
        // The plain-category button starts the editor with request code 13 and container type 3;
        // the saved template gets category type 0.
        latestDialog().findViewById(R.id.categoryButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(13, started.requestCode);
        assertEquals(3, started.intent.getShortExtra("extra_container_type", (short) -1));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, runEditor(started.intent, "Gods"));

        assertEquals(Collections.singletonList("Gods"), names(list(a)));
        assertEquals(View.GONE, visibility(a, R.id.noTemplatesNote));
        assertEquals(0, db.getCategories(-21)[0].getCategoryType());
    }

    @Test
    public void editSelectedTemplate() {
        int gods = template(0, "Gods");
        CategoryTemplatesActivity a = start();
        row(list(a), 0).performLongClick();
        a.findViewById(R.id.tb_editButton).performClick();
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        // Editing a template uses request code 14 with its id as extra_container_id; afterwards
        // the list shows the new name and the toolbar is back in mode 1.
        assertEquals(14, started.requestCode);
        assertEquals(gods, started.intent.getIntExtra("extra_container_id", -1));
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, runEditor(started.intent, "Deities"));

        assertEquals(Collections.singletonList("Deities"), names(list(a)));
        assertEquals(1, a.currentToolbarMod);
    }

    @Test
    public void deleteSelectedTemplatesAlsoUnmarksThem() {
        template(0, "Gods");
        template(0, "Heroes");
        int kept = template(0, "Taverns");
        CategoryTemplatesActivity a = start();
        // Gods is marked by a tap and then selected together with Heroes by long presses; two
        // selected items put the toolbar in mode 3.
        row(list(a), 0).performClick();
        row(list(a), 0).performLongClick();
        row(list(a), 2).performLongClick();
        assertEquals(3, a.currentToolbarMod);
        a.findViewById(R.id.tb_deleteButton).performClick();
        AlertDialog dialog = (AlertDialog) latestDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals(Collections.singletonList("Taverns"), names(list(a)));
        assertEquals(kept, db.getCategories(-21)[0].getId());
        // Deleting a marked template also drops its mark, so the add button hides and the create
        // button returns.
        assertTrue(a.markedCategoriesTemplates.isEmpty());
        assertEquals(View.GONE, visibility(a, R.id.tb_addButton));
        assertEquals(View.VISIBLE, visibility(a, R.id.tb_createTemplateButton));
    }

    @Test
    public void helpCanBeHiddenForGood() {
        CategoryTemplatesActivity a = start();
        a.findViewById(R.id.helpButton).performClick();
        AlertDialog help = (AlertDialog) latestDialog();
        ((CheckBox) help.findViewById(R.id.gotItCheckBox)).setChecked(true);
        press(help, DialogInterface.BUTTON_POSITIVE);

        // Ticking the box before confirming hides help here and in a fresh instance, so the choice
        // persists.
        assertEquals(View.GONE, visibility(a, R.id.helpButton));
        assertEquals(View.GONE, visibility(start(), R.id.helpButton));
    }
}
