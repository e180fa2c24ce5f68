/*
 * Robolectric tests drive the campaign's tag manager screen and a subject's tag picker against a
 * real DatabaseHelper, seeded before each test with one campaign, one category and the subject
 * "Hero". Each test creates its tags straight in the database and starts one screen with an Intent
 * extra. It then clicks views, palette swatches, dialog buttons or popup-menu items, idling the
 * main looper after each so queued work runs before the assertions. All view helpers read the
 * shared activity field, so startManager or startPicker must run first. Results are checked on
 * screen (list rows, toolbar button visibility, toasts) and in the database.
 */
package com.velvetro.rpgnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.tools.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tags manager and the tag picker of a subject. */
@RunWith(RobolectricTestRunner.class)
public class ManageSubjectTagsActivityTest {

    /**
     * Built fresh from the application context for each test; tests seed data through it and read
     * the screens' writes back from it.
     */
    private DatabaseHelper db;
    /**
     * Ids returned by seed: the manager is opened by campaign id, the picker by subject id.
     */
    private int campaign, hero;
    /**
     * Set only by startManager or startPicker; every view helper looks views up in it, so they
     * throw NullPointerException if called before a screen is started.
     */
    private Activity activity;

    @Before
    public void seed() {
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        campaign = db.createCampaign(1, "Campaign", "", 0, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        // The subject needs a category to belong to, so one is created under the campaign first.
        int category = db.createCategory(campaign, -1, 0, "People", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        hero = db.createSubject(category, 1, "Hero", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
    }

    /**
     * Creates a tag in the seeded campaign with the given scope and tag colour, name colour left
     * at the default, and returns its id for attachments and id assertions.
     */
    private int tag(String name, boolean global, String colour) {
        return db.createSubjectTag(campaign, name, global, colour, "paletteColor_default");
    }

    private void startManager() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageSubjectTagsActivity.class).putExtra("extra_campaign_id", campaign);
        // setup() takes the activity through create, start and resume, so it is visible and laid
        // out before the test touches it.
        activity = Robolectric.buildActivity(ManageSubjectTagsActivity.class, intent).setup().get();
        // Runs whatever the screen queued on the main looper during startup, so the list is filled
        // before rows are read.
        idle();
    }

    private void startPicker() {
        // Unlike the manager, the picker is keyed on the subject, since it shows which tags are
        // attached to that subject.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectTagSelectActivity.class).putExtra("extra_subject_id", hero);
        activity = Robolectric.buildActivity(SubjectTagSelectActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        // Drains the tasks queued on the main looper; without it, effects that a click posts would
        // not yet show when the next assertion runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.tagsList);
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for a position past the visible rows throws here.
        return list().findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowTag(int position) {
        return ((TextView) row(position).findViewById(R.id.tag)).getText().toString();
    }

    private void clickRow(int position) {
        // The click goes to the tagContainer view inside the row, which is where these tests
        // expect selection and editing to start.
        row(position).findViewById(R.id.tagContainer).performClick();
        idle();
    }

    private void swatch(int palette, int index) {
        // Swatches sit in the first TableRow of the palette table; the tests map index 3 to
        // paletteColor_03, index 1 to paletteColor_01 and index 7 to paletteColor_07.
        TableRow firstRow = (TableRow) ((TableLayout) activity.findViewById(palette)).getChildAt(0);
        firstRow.getChildAt(index).performClick();
        idle();
    }

    private void type(String name) {
        ((EditText) activity.findViewById(R.id.tagNameEditField)).setText(name);
        // Setting the text fires the field's text watchers; the tests rely on this to update the
        // sample tag and to show the apply button.
        idle();
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private AlertDialog dialog() {
        // Returns whichever dialog was shown last by any activity, so it must be called right
        // after the click that opens the wanted dialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private SubjectTag[] localTags() {
        // Only the campaign's local tags; global ones are read with getAllGlobalSubjectTags, so a
        // tag made global is absent here.
        return db.getCampaignLocalSubjectTags(campaign, (short) 0);
    }

    @Test
    public void pickerAttachesCheckedTagsAndDetachesUnchecked() {
        int noble = tag("Noble", false, "paletteColor_05");
        int rich = tag("Rich", false, "paletteColor_05");
        tag("Dead", true, "paletteColor_05");
        // Noble starts attached, so its checkbox must show checked when the picker opens.
        db.createSubjectTagAttachment(hero, noble);
        startPicker();
        // Global tags, Dead, Local tags, Noble, Rich
        assertEquals(5, list().getAdapter().getItemCount());
        assertEquals("Noble", rowTag(3));
        assertTrue(((CheckBox) row(3).findViewById(R.id.checkBox)).isChecked());
        // Tapping the Noble row unchecks it, and tapping Rich at position 4 checks it; nothing is
        // written until OK.
        clickRow(3);
        clickRow(4);
        assertTrue(((CheckBox) row(4).findViewById(R.id.checkBox)).isChecked());

        // OK writes the checkbox states: Noble is detached and Rich attached, leaving exactly one
        // attachment, Rich's id, and the result code RESULT_OK.
        click(R.id.tb_okButton);
        SubjectTag[] attached = db.getSubjectTags(hero, (short) 0);
        assertEquals(1, attached.length);
        assertEquals(rich, attached[0].getId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // the manager is reached from the picker, and its changes show on return
    @Test
    public void pickerOpensTheManagerAndRebuildsItsList() {
        startPicker();
        assertEquals(4, list().getAdapter().getItemCount()); // two titles, two "no tags" notes
        click(R.id.tb_manageTagsButton);
        // The picker must start the manager for a result, passing the campaign id and request code
        // 8.
        ShadowActivity.IntentForResult manage = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ManageSubjectTagsActivity.class.getName(), manage.intent.getComponent().getClassName());
        assertEquals(campaign, manage.intent.getIntExtra("extra_campaign_id", -1));
        assertEquals(8, manage.requestCode);

        // A tag created while the manager is away stands in for an edit made there.
        tag("Noble", false, "paletteColor_05");
        // The answer is RESULT_CANCELED, yet Noble appears at position 3 after Global tags, the
        // no-tags note and Local tags, so the picker rebuilds its list whatever the result code.
        shadowOf(activity).receiveResult(manage.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals("Noble", rowTag(3));
    }

    @Test
    public void newTagIsCreatedWithNameScopeAndColours() {
        startManager();
        // The editing fields stay hidden until Add is pressed.
        assertFalse(shown(R.id.tagNameEditField));
        click(R.id.tb_addButton);
        assertTrue(shown(R.id.tagNameEditField));
        assertTrue(shown(R.id.tb_applyButton));
        type("Ally");
        // The sample tag previews the typed name as it is entered.
        assertEquals("Ally", ((TextView) activity.findViewById(R.id.sampleTag)).getText().toString());
        ((CheckBox) activity.findViewById(R.id.isGlobalCheckBox)).performClick();
        swatch(R.id.tagColorContainer, 3);
        swatch(R.id.nameColorContainer, 1);

        click(R.id.tb_applyButton);
        SubjectTag[] global = db.getAllGlobalSubjectTags((short) 0);
        assertEquals(1, global.length);
        assertEquals("Ally", global[0].getName());
        assertEquals("paletteColor_03", global[0].getTagColorResourceName());
        assertEquals("paletteColor_01", global[0].getNameColorResourceName());
        // After a successful apply the editor closes, and the tag shows at position 1, right under
        // the Global tags title.
        assertFalse(shown(R.id.tb_applyButton));
        assertEquals("Ally", rowTag(1));
    }

    @Test
    public void emptyTagNameIsRefusedWithMessage() {
        startManager();
        click(R.id.tb_addButton);
        // Applying an empty name shows a toast, saves nothing and leaves the editor open with
        // apply still shown.
        click(R.id.tb_applyButton);
        assertEquals(activity.getString(R.string.toast_tag_name_cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(0, localTags().length);
        assertTrue(shown(R.id.tb_applyButton));
    }

    @Test
    public void tagIsEditedAndCancelOrBackRevertsTheEdit() {
        tag("Noble", false, "paletteColor_05");
        startManager();
        clickRow(3); // Global tags, no global tags, Local tags, Noble
        assertTrue(shown(R.id.tb_deleteButton));
        assertEquals("Noble", ((EditText) activity.findViewById(R.id.tagNameEditField)).getText().toString());
        // Changing the loaded name is what makes the apply button appear.
        type("Knight");
        assertTrue(shown(R.id.tb_applyButton));
        swatch(R.id.tagColorContainer, 7);
        click(R.id.tb_applyButton);
        assertEquals("Knight", localTags()[0].getName());
        assertEquals("paletteColor_07", localTags()[0].getTagColorResourceName());

        clickRow(3);
        type("Squire");
        // Cancel puts back the stored name, Knight, in place of the unsaved Squire.
        click(R.id.tb_cancelButton);
        assertEquals("Knight", ((EditText) activity.findViewById(R.id.tagNameEditField)).getText().toString());
        type("Squire");
        // Back while editing acts like cancel: the activity stays open, the field shows Knight
        // again and the database is unchanged.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertEquals("Knight", ((EditText) activity.findViewById(R.id.tagNameEditField)).getText().toString());
        assertEquals("Knight", localTags()[0].getName());
    }

    @Test
    public void globalTagCannotBeMadeLocal() {
        tag("Dead", true, "paletteColor_05");
        startManager();
        clickRow(1);
        CheckBox global = activity.findViewById(R.id.isGlobalCheckBox);
        assertTrue(global.isChecked());
        // dispatchTouchEvent sends a real press through the view's touch handling, which
        // performClick skips; DOWN then UP 50 ms later lands at (5, 5) inside the checkbox.
        long now = SystemClock.uptimeMillis();
        global.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        global.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertEquals(activity.getString(R.string.toast_global_tag_cant_be_converted_to_local), ShadowToast.getTextOfLatestToast());
        // The refusal leaves the box checked and the tag unchanged, so no apply button appears.
        assertTrue(global.isChecked());
        assertFalse(shown(R.id.tb_applyButton));
    }

    @Test
    public void tagIsDeletedWithItsAttachments() {
        int noble = tag("Noble", false, "paletteColor_05");
        tag("Dead", true, "paletteColor_05");
        db.createSubjectTagAttachment(hero, noble);
        startManager();

        clickRow(1); // the global one: its own warning
        click(R.id.tb_deleteButton);
        assertEquals(activity.getString(R.string.alert_delete_tag_global_text),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // The negative button cancels, so the global tag Dead survives.
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        clickRow(3); // Global tags, Dead, Local tags, Noble
        click(R.id.tb_deleteButton);
        assertEquals(activity.getString(R.string.alert_delete_tag_local_text),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        // Confirming deletes local Noble along with its attachment to Hero; global Dead remains,
        // and the delete button hides once nothing is being edited.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, localTags().length);
        assertEquals(1, db.getAllGlobalSubjectTags((short) 0).length);
        assertEquals(0, db.getSubjectTags(hero, (short) 0).length);
        assertFalse(shown(R.id.tb_deleteButton));
    }

    @Test
    public void tagsAreSortedByColourOrName() {
        // Alpha has colour 09 and Beta 02: by name Alpha comes first, by colour Beta does, since
        // 02 sorts before 09.
        tag("Alpha", false, "paletteColor_09");
        tag("Beta", false, "paletteColor_02");
        startManager();
        assertEquals("Alpha", rowTag(3));

        chooseFromMenu(R.id.action_sort_by_color);
        // The colour order is stored as 1 under tagsSortOrder; the default passed is 0, so a
        // missing key also fails the assertion.
        assertEquals(1, activity.getSharedPreferences("AppPreferences", 0).getInt("tagsSortOrder", 0));
        assertEquals("Beta", rowTag(3));

        chooseFromMenu(R.id.action_sort_by_name);
        // The name order is stored as 0; here the default is 1, for the same reason.
        assertEquals(0, activity.getSharedPreferences("AppPreferences", 0).getInt("tagsSortOrder", 1));
        assertEquals("Alpha", rowTag(3));
    }

    private void chooseFromMenu(int itemId) {
        click(R.id.tb_menuButton);
        // The menu button opens a popup whose content is a ListView of MenuItems; the latest popup
        // window is read from the application shadow.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Clicks every position whose MenuItem has the wanted id; with unique ids that is one
            // item.
            if (((MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) items.performItemClick(null, i, 0);
        }
        idle();
    }
}
