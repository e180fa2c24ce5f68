/*
 * Robolectric tests for the story-notes list and its note editor, run against a real
 * DatabaseHelper seeded with a campaign, a category and the subject "Guard". The list starts
 * EditStoryNoteActivity for a result: editor() captures that request and builds the editor from
 * it, and save() presses the editor's OK and feeds its result back under the same request intent.
 * So a test follows list, editor, list the way the app does. The editor's controls live in a
 * dialog, so its views are found through the latest dialog. Photo tests write real image files and
 * run gallery, camera and crop flows, checking database rows and files on disk.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.clickMenuItem;
import static com.velvetro.rpgnotes.ListsTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class StoryNotesActivityTest {

    /**
     * Fresh per test; notes and photos are seeded here, and the screens' saves and deletions are
     * read back from it.
     */
    private DatabaseHelper db;
    /**
     * The campaign scopes the list and the editor; guard is the subject whose name becomes a link
     * in note text.
     */
    private int campaign, guard;
    private File images;
    /**
     * The list screen; the editor instances are held by the tests themselves.
     */
    private StoryNotesActivity activity;
    /**
     * Set by editor() and read by save(), so save must follow an editor() call in the same test.
     */
    private Intent editorRequest;

    @Before
    public void seed() {
        // the provider keeps the folders of the first test that used it
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // the editor hands its photos to its next instance through a static field
        EditStoryNoteActivity.savedCurrentPhotos = null;
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        campaign = db.createCampaign(1, "Campaign", "", 0, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        int category = db.createCategory(campaign, -1, 0, "People", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        guard = db.createSubject(category, 1, "Guard", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        // Every note photo file is written to and checked in this folder.
        images = Tools.getUserImagesFileDir(RuntimeEnvironment.getApplication());
    }

    @After
    public void resetOrigin() {
        // The subject link test sets originActivity to 1, and this reset keeps that from carrying
        // into later tests.
        SubjectActivity.originActivity = -1;
    }

    private void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryNotesActivity.class).putExtra("extra_campaign_id", campaign);
        // setup() leaves the list laid out, and idle runs whatever it queued while starting.
        activity = Robolectric.buildActivity(StoryNotesActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.storyNotesList);
    }

    private TextView noteText(int position) {
        return row(list(), position).findViewById(R.id.noteText);
    }

    private List<String> shownNotes() {
        List<String> texts = new ArrayList<>();
        // Reads the text of every adapter position in screen order, so the sort and move tests
        // compare the whole visible order.
        for (int i = 0; i < list().getAdapter().getItemCount(); i++) texts.add(noteText(i).getText().toString());
        return texts;
    }

    private List<String> storedNotes() {
        List<String> texts = new ArrayList<>();
        // The tests' assertions show the database returns notes with the highest order priority
        // first.
        for (StoryNote note : db.getStoryNotes(campaign, (short) 2)) texts.add(note.getDescription());
        return texts;
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private ShadowActivity.IntentForResult nextForResult(Activity from) {
        return shadowOf(from).getNextStartedActivityForResult();
    }

    private static void writePicture(File file, String format) throws IOException {
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, file);
    }

    private int note(String text, int priority) {
        // The date is 1000 ms times the priority, so priority 1 gives Date(1000), which the date
        // field assertion formats; priority also sets the order.
        return db.createStoryNote(campaign, 1000L * priority, text, priority);
    }

    /** The editor as the list screen starts it, its dialog showing. */
    private ActivityController<EditStoryNoteActivity> editor(int toolbarButton, int requestCode) {
        click(toolbarButton);
        ShadowActivity.IntentForResult request = nextForResult(activity);
        assertEquals(EditStoryNoteActivity.class.getName(), request.intent.getComponent().getClassName());
        // Add uses request code 10 and edit uses 11, and each must pass the campaign id.
        assertEquals(requestCode, request.requestCode);
        assertEquals(campaign, request.intent.getIntExtra("extra_campaign_id", -1));
        // Kept so save() can hand the editor's answer back under the request the list actually
        // made.
        editorRequest = request.intent;
        // Built from the list's own request intent, so the editor gets exactly the extras the list
        // sent.
        ActivityController<EditStoryNoteActivity> controller = Robolectric.buildActivity(EditStoryNoteActivity.class, request.intent).setup();
        idle();
        return controller;
    }

    private static EditText description() {
        // The editor's text field sits inside its dialog, not in the activity's layout.
        return dialog().findViewById(R.id.description);
    }

    private static void dialogClick(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }

    /** Saves the editor and hands its answer back to the list screen. */
    private void save(EditStoryNoteActivity editor) {
        dialogClick(R.id.nav_okButton);
        // A successful save finishes the editor with RESULT_OK, and its result intent is what the
        // list receives.
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(activity).receiveResult(editorRequest, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle();
    }

    /** Runs the crop screen the editor started and hands its answer back. */
    private static void cropAndReturn(Activity editor) {
        ShadowActivity.IntentForResult cropRequest = shadowOf(editor).getNextStartedActivityForResult();
        // The editor's next activity for a result must be the crop screen.
        assertEquals(CropImageActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        // Clicks the crop screen's first menu item, which the tests rely on to make it return a
        // result.
        shadowOf(crop).clickMenuItem(Menu.FIRST);
        shadowOf(editor).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }

    private static void addGalleryPicture(Activity editor) throws IOException {
        dialogClick(R.id.nav_galleryButton);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // The picture is written outside the images folder and returned as a file Uri, as a picker
        // would return it.
        File picture = new File(editor.getFilesDir(), "gallery/map.png");
        writePicture(picture, "png");
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        cropAndReturn(editor);
    }

    private static TableRow thumbnails() {
        // The editor's thumbnails are the children of the first TableRow in its images table.
        return (TableRow) ((TableLayout) dialog().findViewById(R.id.imagesContainer)).getChildAt(0);
    }

    @Test
    public void notesShowDatePhotosAndSubjectLinks() throws IOException {
        int id = note("We met the Guard at dawn.", 1);
        writePicture(new File(images, "gate.png"), "png");
        // One photo record with a real file, so the row shows one thumbnail.
        db.createStoryNotePhoto(id, images.getPath(), "gate.png", "");
        start();

        TextView text = noteText(0);
        assertEquals("We met the Guard at dawn.", text.getText().toString());
        TextView date = row(list(), 0).findViewById(R.id.dateField);
        assertEquals(View.VISIBLE, date.getVisibility());
        // Priority 1 gives a date of 1000 ms, shown in the device's default date format.
        assertEquals(DateFormat.getDateInstance().format(new Date(1000L)), date.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.noStoryNotesNote).getVisibility());

        // the subject's name opens it
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The note text holds one clickable span, on the name Guard.
        assertEquals(1, links.length);
        links[0].onClick(text);
        Intent open = shadowOf(activity).getNextStartedActivity();
        // Clicking it opens that subject's screen and sets originActivity to 1.
        assertEquals(guard, open.getIntExtra("extra_subject_id", -1));
        assertEquals(1, SubjectActivity.originActivity);

        // a tap unfolds the text, another folds it
        text.performClick();
        // Unfolded text allows 999 lines, and folding restores the line limit from resources.
        assertEquals(999, text.getMaxLines());
        text.performClick();
        assertEquals(activity.getResources().getInteger(R.integer.story_notes_text_max_lines), text.getMaxLines());

        // the photo opens the viewer
        TableRow photos = (TableRow) ((TableLayout) row(list(), 0).findViewById(R.id.imagesContainer)).getChildAt(0);
        assertEquals(1, photos.getChildCount());
        photos.getChildAt(0).performClick();
        ShadowActivity.IntentForResult view = nextForResult(activity);
        assertEquals(PhotoActivity.class.getName(), view.intent.getComponent().getClassName());
        // The thumbnail opens the viewer for a result with request code 6, mode 3, the note id and
        // the photo's id.
        assertEquals(6, view.requestCode);
        assertEquals(3, view.intent.getShortExtra("extra_activity_mod", (short) 0));
        assertEquals(id, view.intent.getIntExtra("extra_story_note_id", -1));
        assertEquals(db.getStoryNotePhotos(id)[0].getId(), view.intent.getIntExtra("extra_extra_photo_id", -1));
    }

    @Test
    public void addedNoteGoesOnTop() {
        note("older", 7);
        start();
        EditStoryNoteActivity editor = editor(R.id.tb_addButton, 10).get();
        // A new note is edited in mode 0; the default of -1 makes a missing extra fail.
        assertEquals(0, editor.getIntent().getShortExtra("extra_activity_mod", (short) -1));
        assertEquals(activity.getString(R.string.edit_story_notes_create_new_note_title), ((TextView) dialog().findViewById(R.id.nav_title)).getText().toString());
        description().setText("newer");
        save(editor);

        assertEquals(Arrays.asList("newer", "older"), storedNotes());
        // With the only other note at priority 7, the new note gets 8, placing it first.
        assertEquals(8, db.getStoryNotes(campaign, (short) 2)[0].getOrderPriority());
        assertEquals(Arrays.asList("newer", "older"), shownNotes());
    }

    @Test
    public void selectedNoteIsEdited() {
        note("first", 1);
        note("second", 2);
        start();
        // A long click on row 1, the older note, starts selection with that row checked and the
        // edit button shown.
        noteText(1).performLongClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tb_editButton).getVisibility());
        assertTrue(((CheckBox) row(list(), 1).findViewById(R.id.checkBox)).isChecked());

        EditStoryNoteActivity editor = editor(R.id.tb_editButton, 11).get();
        assertEquals("first", description().getText().toString());
        description().setText("first, changed");
        save(editor);

        assertEquals(Arrays.asList("second", "first, changed"), storedNotes());
        assertEquals(Arrays.asList("second", "first, changed"), shownNotes());
        // After saving, the selection ends: the edit button hides and the checkboxes go.
        assertEquals(View.GONE, activity.findViewById(R.id.tb_editButton).getVisibility());
        assertEquals(View.GONE, row(list(), 0).findViewById(R.id.checkBox).getVisibility());
    }

    @Test
    public void selectedNotesAreDeletedWithTheirPhotos() throws IOException {
        int id = note("first", 1);
        note("second", 2);
        writePicture(new File(images, "gate.png"), "png");
        db.createStoryNotePhoto(id, images.getPath(), "gate.png", "");
        start();
        noteText(0).performLongClick();
        idle();
        // Once selection is on, a plain click adds the second note; with two notes selected,
        // editing is hidden.
        noteText(1).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.tb_editButton).getVisibility());

        click(R.id.tb_deleteButton);
        TextView title = dialog().findViewById(androidx.appcompat.R.id.alertTitle);
        // The dialog title ends with the count of selected notes, here " (2)".
        assertEquals(activity.getString(R.string.alert_delete_story_notes_title) + " (2)", title.getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // Both notes, the photo record and its file are gone, and the empty-list note and the add
        // button show.
        assertEquals(0, storedNotes().size());
        assertEquals(0, db.getStoryNotePhotos(id).length);
        assertFalse(new File(images, "gate.png").exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noStoryNotesNote).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tb_addButton).getVisibility());
    }

    @Test
    public void selectedNotesMoveInTheShownOrder() {
        note("C", 1);
        note("B", 2);
        // Priorities 1 to 3 make the shown order A, B, C, with A the highest.
        note("A", 3);
        start();
        noteText(0).performLongClick();
        // A, the selected top row, moves down past B.
        click(R.id.tb_downButton);
        assertEquals(Arrays.asList("B", "A", "C"), storedNotes());

        // A and C are at the bottom together: neither can move further down
        noteText(2).performClick();
        // Selected A and C fill the last two places, so a further move down changes nothing.
        click(R.id.tb_downButton);
        assertEquals(Arrays.asList("B", "A", "C"), storedNotes());

        // oldest first: the list is reversed and "up" follows it
        click(R.id.tb_cancelButton);
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_old_first);
        // Oldest first reverses the shown order to C, A, B.
        assertEquals(Arrays.asList("C", "A", "B"), shownNotes());
        // Position 2 is now B; moving it up follows the shown order and puts it above A.
        noteText(2).performLongClick();
        click(R.id.tb_upButton);
        assertEquals(Arrays.asList("C", "B", "A"), shownNotes());
    }

    @Test
    public void menuSortsAndHidesDatesAndHelpIsConfirmed() {
        note("old", 1);
        note("new", 2);
        start();
        assertEquals(Arrays.asList("new", "old"), shownNotes());
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_old_first);
        assertEquals(Arrays.asList("old", "new"), shownNotes());
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_new_first);
        // Newest first is the default and can be chosen again from the menu.
        assertEquals(Arrays.asList("new", "old"), shownNotes());

        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_date_hide);
        // Hiding dates hides each row's date field, and showing them brings it back.
        assertEquals(View.GONE, row(list(), 0).findViewById(R.id.dateField).getVisibility());
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_date_show);
        assertEquals(View.VISIBLE, row(list(), 0).findViewById(R.id.dateField).getVisibility());

        click(R.id.helpButton);
        ((CheckBox) dialog().findViewById(R.id.gotItCheckBox)).setChecked(true);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming with "got it" checked hides the help button for good.
        assertEquals(View.GONE, activity.findViewById(R.id.helpButton).getVisibility());
        // The flag is stored as false; the default passed is true, so a missing key fails.
        assertFalse(activity.getSharedPreferences("AppPreferences", 0).getBoolean("showStoryNotesHelp", true));
    }

    // gallery; the added picture outlives a rotation of the editor
    @Test
    public void galleryPictureIsCroppedAndSavedWithTheNote() throws IOException {
        start();
        ActivityController<EditStoryNoteActivity> controller = editor(R.id.tb_addButton, 10);
        addGalleryPicture(controller.get());
        // After cropping, the picture shows as one thumbnail and the cache folder is empty or
        // absent.
        assertEquals(1, thumbnails().getChildCount());
        File[] cache = Tools.getCacheDir(controller.get()).listFiles();
        assertTrue(cache == null || cache.length == 0);
        // Recreating the editor keeps the picture through the static field that the seed clears.
        controller.recreate();
        idle();
        assertEquals(1, thumbnails().getChildCount());

        description().setText("The map");
        save(controller.get());
        StoryNote note = db.getStoryNotes(campaign, (short) 2)[0];
        StoryNotePhoto[] photos = db.getStoryNotePhotos(note.getId());
        assertEquals(1, photos.length);
        // Saving stores the photo under a .png name in the images folder, and the list row shows
        // one thumbnail.
        assertTrue(photos[0].getImageName().endsWith(".png"));
        assertTrue(new File(images, photos[0].getImageName()).exists());
        assertEquals(1, ((TableRow) ((TableLayout) row(list(), 0).findViewById(R.id.imagesContainer)).getChildAt(0)).getChildCount());
    }

    // camera, web search
    @Test
    public void cameraPhotoIsCroppedAndSavedAndWebSearchOpens() throws IOException {
        int id = note("first", 1);
        start();
        noteText(0).performLongClick();
        idle();
        EditStoryNoteActivity editor = editor(R.id.tb_editButton, 11).get();
        dialogClick(R.id.nav_webButton);
        // The web button starts a view intent for an image search site and does not leave the
        // editor.
        assertEquals("http://images.google.com", shadowOf(editor).getNextStartedActivity().getDataString());

        dialogClick(R.id.nav_photoButton);
        // Without a camera feature, the photo button only shows a toast.
        assertEquals(editor.getString(R.string.toast_camera_not_available), ShadowToast.getTextOfLatestToast());
        shadowOf(editor.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        dialogClick(R.id.nav_photoButton);
        ShadowActivity.PermissionsRequest ask = shadowOf(editor).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission answer is delivered by hand with the editor's request code.
        editor.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        ShadowActivity.IntentForResult shot = nextForResult(editor);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The capture writes to a content Uri from the app's FileProvider authority.
        assertEquals("com.velvetro.rpgnotes.provider", ((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // The test writes image.jpg into the cache folder as if the camera had saved it, since the
        // result intent is null.
        writePicture(new File(Tools.getCacheDir(editor), "image.jpg"), "jpg");
        shadowOf(editor).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
        cropAndReturn(editor);
        save(editor);

        StoryNotePhoto[] photos = db.getStoryNotePhotos(id);
        assertEquals(1, photos.length);
        assertTrue(photos[0].getImageName().endsWith(".jpg"));
        assertTrue(new File(images, photos[0].getImageName()).exists());
    }

    // removing a photo in the editor
    @Test
    public void photoRemovedInTheEditorIsDeletedOnSave() throws IOException {
        int id = note("first", 1);
        writePicture(new File(images, "a.png"), "png");
        writePicture(new File(images, "b.png"), "png");
        db.createStoryNotePhoto(id, images.getPath(), "a.png", "");
        db.createStoryNotePhoto(id, images.getPath(), "b.png", "");
        start();
        noteText(0).performLongClick();
        idle();
        EditStoryNoteActivity editor = editor(R.id.tb_editButton, 11).get();
        assertEquals(2, thumbnails().getChildCount());

        // a tap selects, cancel clears, delete removes the selected one
        thumbnails().getChildAt(0).performClick();
        // Selecting a thumbnail shows the delete button and hides OK until cancel clears the
        // selection.
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.nav_deleteButton).getVisibility());
        assertEquals(View.GONE, dialog().findViewById(R.id.nav_okButton).getVisibility());
        dialogClick(R.id.nav_cancelButton);
        assertEquals(View.VISIBLE, dialog().findViewById(R.id.nav_okButton).getVisibility());
        thumbnails().getChildAt(0).performClick();
        dialogClick(R.id.nav_deleteButton);
        // Delete removes only the thumbnail; the database still holds both photos until the note
        // is saved.
        assertEquals(1, thumbnails().getChildCount());
        assertEquals(2, db.getStoryNotePhotos(id).length);

        save(editor);
        StoryNotePhoto[] photos = db.getStoryNotePhotos(id);
        // Saving removes a.png's record and file and keeps b.png.
        assertEquals(1, photos.length);
        assertEquals("b.png", photos[0].getImageName());
        assertFalse(new File(images, "a.png").exists());
    }

    @Test
    public void emptyNoteIsRefusedAndDiscardedPicturesAreRemoved() throws IOException {
        start();
        ActivityController<EditStoryNoteActivity> controller = editor(R.id.tb_addButton, 10);
        EditStoryNoteActivity editor = controller.get();
        addGalleryPicture(editor);
        dialogClick(R.id.nav_okButton);
        // An empty description is refused with a toast, the editor stays open and no note is
        // stored.
        assertEquals(editor.getString(R.string.toast_note_cant_be_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals(0, storedNotes().size());

        // leaving without saving removes the picture that never got a note
        assertEquals(1, images.listFiles().length);
        // Dismissing the dialog finishes the editor without saving.
        dialog().dismiss();
        idle();
        assertTrue(editor.isFinishing());
        // Taking the editor through destroy removes the picture that never got a note, leaving the
        // images folder empty.
        controller.pause().stop().destroy();
        assertEquals(0, images.listFiles().length);
    }
}
