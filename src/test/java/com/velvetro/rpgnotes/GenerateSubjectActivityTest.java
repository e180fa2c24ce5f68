/*
 * Tests the subject generator list screen against a real database helper. Field initializers
 * create a campaign and a People category for each test instance, and generator() inserts
 * generator rows with fixed colours and a given setting, race, option, sex and priority. Tests
 * open the screen for the category and use row(), which lays the list out at a fixed size and
 * finds a row by its name, to tap or long-press generators. Long-pressing selects rows and changes
 * the toolbar to edit, move and delete actions, while add and edit hand off to
 * ManageContainerActivity, whose result runEditor and receiveResult feed back. Tapping a generator
 * opens a roll dialog whose positive button saves a subject in the category and returns its id.
 */
package com.velvetro.rpgnotes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.tools.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GenerateSubjectActivityTest {

    private static final String COLOR = "paletteColor_default";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so these initializers create the campaign and
     * category afresh every time.
     */
    private final DatabaseHelper db = new DatabaseHelper(app);
    private final int campaign = db.createCampaign(1L, "Saga", "", -1, 0, COLOR, COLOR, COLOR, 1);
    private final int category = db.createCategory(campaign, -1, 0, "People", "", -1, (short) 0, COLOR, COLOR, COLOR, 1);

    private int generator(String name, String setting, String russ, String option, String sex, int priority) {
        // Each generator gets icon colour paletteColor_05 and name colour paletteColor_06, which
        // the roll test expects to see copied onto the saved subject.
        return db.createSubjectGenerator(name, "", -1, (short) 0, "paletteColor_05", "paletteColor_06", COLOR,
                setting, russ, option, sex, priority);
    }

    private GenerateSubjectActivity open(Intent intent) {
        // Setting the class on the given intent lets callers pass only extras; the looper is
        // drained before the activity is returned.
        GenerateSubjectActivity a = Robolectric.buildActivity(GenerateSubjectActivity.class,
                intent.setClass(app, GenerateSubjectActivity.class)).setup().get();
        idle();
        return a;
    }

    private GenerateSubjectActivity open() {
        // The category extra is what the screen needs; open(new Intent()) without it triggers the
        // error toast.
        return open(new Intent().putExtra("extra_category_id", category));
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static AlertDialog dialog() {
        // Draining first lets a dialog posted by the preceding click be created before it is
        // fetched.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static View row(Activity a, String name) {
        RecyclerView list = a.findViewById(R.id.generatorsList);
        // Measuring and laying the list out at 1080×4000 binds its rows even though no window has
        // drawn it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // contentEquals compares against the CharSequence directly, without converting it to a
            // String.
            if (name.contentEquals(((TextView) row.findViewById(R.id.name)).getText())) return row;
        }
        // Throwing here makes a simple row lookup serve as an assertion that the name is listed.
        throw new AssertionError(name + " is not in the list");
    }

    private static void select(Activity a, String... names) {
        for (String name : names) {
            // Each long-press adds one more row to the selection.
            row(a, name).performLongClick();
            idle();
        }
    }

    /**
     * Reduces generators to ids so the stored order can be compared as an array.
     */
    private static int[] ids(SubjectGenerator[] generators) {
        int[] ids = new int[generators.length];
        for (int i = 0; i < generators.length; i++) ids[i] = generators[i].getId();
        return ids;
    }

    private static String rolled(AlertDialog d) {
        return ((TextView) d.findViewById(R.id.name)).getText().toString();
    }

    /** Runs the editor a list screen started, names the generator in its save dialog and saves. */
    private static Intent runEditor(Intent started, String name) {
        // Unlike the field-based editor helper, this editor asks for the name in a dialog shown
        // after save.
        ManageContainerActivity editor = Robolectric.buildActivity(ManageContainerActivity.class, started).setup().get();
        click(editor, R.id.tb_saveButton);
        AlertDialog d = dialog();
        ((TextView) d.findViewById(R.id.name)).setText(name);
        press(d, DialogInterface.BUTTON_POSITIVE);
        // The editor must set RESULT_OK, and its result intent is what the list screen receives
        // back.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent();
    }

    // ---- manage the generators

    @Test
    public void addAndEditGeneratorsThroughTheEditor() {
        int guards = generator("Guards", "dnd", "human", "no_options", "male", 1);
        GenerateSubjectActivity a = open();
        // The note stays hidden because one generator already exists.
        assertFalse(shown(a, R.id.noGeneratorsNote));

        click(a, R.id.tb_addButton);
        IntentForResult add = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ManageContainerActivity.class.getName(), add.intent.getComponent().getClassName());
        // Adding asks for result code 17, and editing below uses 18.
        assertEquals(17, add.requestCode);
        // Feeds the editor's result back to the list screen as if the editor had returned.
        shadowOf(a).receiveResult(add.intent, Activity.RESULT_OK, runEditor(add.intent, "Elves"));
        idle();
        // The lookup throws if the new generator was not added to the list.
        row(a, "Elves");
        assertEquals(2, db.getSubjectGenerators().length);

        select(a, "Guards");
        // With exactly one row selected, the edit button is offered.
        assertTrue(shown(a, R.id.tb_editButton));
        click(a, R.id.tb_editButton);
        IntentForResult edit = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(18, edit.requestCode);
        // The edit intent carries the selected generator's id under extra_container_id.
        assertEquals(guards, edit.intent.getIntExtra("extra_container_id", -1));
        shadowOf(a).receiveResult(edit.intent, Activity.RESULT_OK, runEditor(edit.intent, "Watch"));
        idle();
        row(a, "Watch");
        assertEquals("Watch", db.getSubjectGenerator(guards).getName());
        // The test reads the toolbar mode field directly: after the edit it is 1, and the add
        // button is visible again.
        assertEquals(1, a.currentToolbarMod);
        assertTrue(shown(a, R.id.tb_addButton));
    }

    @Test
    public void moveAndDeleteSelectedGenerators() {
        // Priorities 3, 2, 1; the first assertion shows the order A, B, C before any move.
        int g1 = generator("A", "dnd", "human", "no_options", "male", 3);
        int g2 = generator("B", "dnd", "elf", "elf_common", "male", 2);
        int g3 = generator("C", "dnd", "dwarf", "dwarf_common", "male", 1);
        GenerateSubjectActivity a = open();

        select(a, "C");
        // Moving C up swaps it with B, giving A, C, B.
        click(a, R.id.tb_upButton);
        assertArrayEquals(new int[]{g1, g3, g2}, ids(db.getSubjectGenerators()));
        select(a, "A");
        // Selecting A as well makes two selected rows, so the edit button is hidden.
        assertFalse(shown(a, R.id.tb_editButton));
        // Both selected rows move down one: A, C, B becomes B, A, C.
        click(a, R.id.tb_downButton);
        assertArrayEquals(new int[]{g2, g1, g3}, ids(db.getSubjectGenerators()));

        click(a, R.id.tb_deleteButton);
        // Deleting needs the confirmation dialog's positive button; both selected generators go,
        // leaving only B.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new int[]{g2}, ids(db.getSubjectGenerators()));
        assertTrue(shown(a, R.id.tb_addButton));

        select(a, "B");
        click(a, R.id.tb_deleteButton);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Deleting the last generator shows the empty-list note.
        assertTrue(shown(a, R.id.noGeneratorsNote));
    }

    @Test
    public void helpCanBeHiddenForGood() {
        GenerateSubjectActivity a = open();
        click(a, R.id.helpButton);
        AlertDialog d = dialog();
        ((CheckBox) d.findViewById(R.id.gotItCheckBox)).setChecked(true);
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertFalse(shown(a, R.id.helpButton));
        assertFalse(app.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE)
                .getBoolean("showSubjectGeneratorHelp", true));
        // A freshly opened screen reads the stored preference and keeps the help button hidden.
        assertFalse(shown(open(), R.id.helpButton));
    }

    // ---- roll a subject

    @Test
    public void rollASubjectAndSaveItInTheCategory() {
        generator("Vikings", "humans", "vikings", "no_options", "female", 1);
        GenerateSubjectActivity a = open();
        // A plain tap, unlike a long-press, rolls a subject from that generator.
        row(a, "Vikings").performClick();
        AlertDialog d = dialog();
        // The dialog opens with a name already rolled.
        assertFalse(rolled(d).isEmpty());
        // The generate button rolls again, and the test keeps the newer name.
        d.findViewById(R.id.generateButton).performClick();
        String name = rolled(d);
        assertFalse(name.isEmpty());
        press(d, DialogInterface.BUTTON_POSITIVE);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The new subject's id comes back under extra_subject_id and is read straight from the
        // database.
        Subject s = db.getSubject(shadowOf(a).getResultIntent().getIntExtra("extra_subject_id", -1));
        assertEquals(name, s.getName());
        assertEquals(category, s.getCategory_id());
        assertEquals("paletteColor_05", s.getIconColor());
        assertEquals("paletteColor_06", s.getNameColor());
    }

    @Test
    public void pathfinderGeneratorsRollNames() {
        generator("Taldans", "pathfinder", "human", "taldan", "male", 3);
        generator("Chieftains", "pathfinder", "goblin", "goblin_chieftain", "unisex", 2);
        generator("Kitsune", "pathfinder", "kitsune", "no_options", "female", 1);
        GenerateSubjectActivity a = open();
        // Each Pathfinder generator must open its dialog without an error toast, and the negative
        // button closes it without saving.
        for (String g : new String[]{"Taldans", "Chieftains", "Kitsune"}) {
            row(a, g).performClick();
            AlertDialog d = dialog();
            assertNull(g, ShadowToast.getTextOfLatestToast());
            assertFalse(g, rolled(d).isEmpty());
            press(d, DialogInterface.BUTTON_NEGATIVE);
        }
    }

    @Test
    public void aGeneratorWithAnUnknownRaceSaysItCannotRoll() {
        // "unicorn" is a race the generator cannot handle.
        generator("Odd", "dnd", "unicorn", "no_options", "male", 1);
        GenerateSubjectActivity a = open();
        row(a, "Odd").performClick();
        // Called only to drain the looper so the toast has been posted.
        dialog();
        assertEquals(app.getString(R.string.toast_generate_subject_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingWithoutACategoryShowsTheError() {
        // No extra_category_id is passed, so the screen shows the general error toast.
        open(new Intent());
        assertEquals(app.getString(R.string.toast_error), ShadowToast.getTextOfLatestToast());
    }
}
