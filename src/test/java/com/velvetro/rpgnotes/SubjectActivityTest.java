/*
 * Drives the subject detail screen under Robolectric against a real DatabaseHelper, checking both
 * the stored rows and the views after each user action. Each test seeds one campaign, one category
 * and three subjects, and opens the screen on the hero subject. It then clicks views, fills
 * dialogs and feeds results back as if the other screens had answered. The helpers pair every
 * action with an idle of the main looper, so posted work has run before anything is asserted. Two
 * pieces of static state cross test boundaries: SubjectActivity.originActivity, reset after each
 * test, and FileProvider's path cache, cleared before each one.
 */
package com.velvetro.rpgnotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

import javax.imageio.ImageIO;

/**
 * Robolectric supplies the Android framework on the JVM, so the activity, its dialogs, toasts and
 * the SQLite database all run without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class SubjectActivityTest {

    /**
     * The screen reads the same application database, so rows written here show up in its views,
     * and rows the screen writes can be read back here.
     */
    private DatabaseHelper db;
    /**
     * Ids returned by the create calls. hero is the subject every test opens, while castle and
     * guard serve as link, connection and tag targets.
     */
    private int category, hero, castle, guard;
    /**
     * Assigned by start; it stays null until then, so every helper that touches views must run
     * after start.
     */
    private SubjectActivity activity;

    @Before
    public void seed() {
        // the file provider keeps the folders of the test that used it first; each test has new ones
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // Create order matters: the campaign id parents the category, and the category id parents
        // each subject.
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        int campaign = db.createCampaign(1, "Campaign", "", 0, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        category = db.createCategory(campaign, -1, 0, "People", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        // Castle's name is what the description test later expects to turn into a link; Guard is
        // the second subject sharing a tag or connection.
        hero = subject("Hero", "the brave");
        castle = subject("Castle", "");
        guard = subject("Guard", "");
    }

    @After
    public void resetOrigin() {
        // originActivity is static, so a value set by the back test would leak into later tests
        // without this reset; -1 is the value under which the back button just finishes the
        // screen.
        SubjectActivity.originActivity = -1;
    }

    /**
     * Every subject goes into the single seeded category; the new row id is returned.
     */
    private int subject(String name, String description) {
        return db.createSubject(category, 1, name, description, 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
    }

    private void start() {
        // The hero id travels under "extra_subject_id", the same key the tests later read from
        // intents the screen starts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectActivity.class).putExtra("extra_subject_id", hero);
        // setup drives the activity through create, start and resume, so the views are built and
        // filled before any click.
        activity = Robolectric.buildActivity(SubjectActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        // Runs every task queued on the main looper; with Robolectric's paused looper, work posted
        // by a click or dialog has not happened until this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        // Throws a NullPointerException if no view with this id is in the current layout, for
        // example when the wrong tab is shown.
        activity.findViewById(id).performClick();
        idle();
    }

    private AlertDialog dialog() {
        // getLatestDialog keeps returning the last dialog shown even after it is dismissed, which
        // lets tests check isShowing on it; the cast fails if the latest one is not an appcompat
        // AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void press(int which) {
        // which is one of the DialogInterface.BUTTON_* constants; the idle lets the button's
        // handler finish its database and view updates.
        dialog().getButton(which).performClick();
        idle();
    }

    private void addNote(String text) {
        // Opens the note editor, types the text and confirms. With empty text the screen stores
        // nothing and shows a toast instead, as emptyNoteIsRefusedWithMessage checks.
        click(R.id.notesAddButton);
        ((EditText) dialog().findViewById(R.id.note)).setText(text);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    private LinearLayout notesContainer() {
        return activity.findViewById(R.id.notesContainer);
    }

    private String[] storedNotes() {
        // Tests compare this array with the expected display order, so they rely on
        // getSubjectNotes returning notes in the same order the screen shows them.
        SubjectNote[] notes = db.getSubjectNotes(hero);
        String[] names = new String[notes.length];
        for (int i = 0; i < notes.length; i++) names[i] = notes[i].getName();
        return names;
    }

    private View connectionsRow(int position) {
        RecyclerView list = activity.findViewById(R.id.connectionsList);
        // findViewHolderForAdapterPosition returns null for a position not laid out, so the
        // connections tab must be selected and idled first; position 0 is the category header.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void showConnectionsTab() {
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
    }

    private ShadowActivity.IntentForResult nextForResult() {
        // Each call removes one entry from the started-for-result queue, so the order of calls
        // must match the order the screen started activities.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void writePicture(File file, String format) throws IOException {
        // Writes a black 40x30 picture in the given ImageIO format, creating the parent folders
        // first.
        file.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, file);
    }

    /** Runs the crop screen the fragment started and hands its answer back to the subject screen. */
    private void cropAndReturn() {
        // Consumes the crop request, so any earlier queued request must already have been taken.
        ShadowActivity.IntentForResult cropRequest = nextForResult();
        assertEquals(CropImageActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        // Presses the crop screen's menu item with id Menu.FIRST; its result code and intent are
        // read right after and handed back.
        shadowOf(crop).clickMenuItem(Menu.FIRST);
        // receiveResult matches the original request intent to deliver the answer to the screen's
        // onActivityResult with the right request code.
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }

    private void assertOnePhotoSaved(String extension) {
        // Exactly one photo row, with its file stored in the user images folder under the recorded
        // name.
        assertEquals(1, db.getSubjectPhotos(hero).length);
        String name = db.getSubjectPhotos(hero)[0].getImageName();
        // The name is passed as the failure message, so a wrong extension prints what was stored.
        assertTrue(name, name.endsWith(extension));
        assertTrue(new File(Tools.getUserImagesFileDir(activity), name).exists());
        // the grid shows it and the cache is emptied
        assertEquals(1, ((TableRow) ((TableLayout) activity.findViewById(R.id.imagesContainer)).getChildAt(0)).getChildCount());
        // listFiles returns null when the folder does not exist, so both a missing and an empty
        // cache count as emptied.
        File[] cache = Tools.getCacheDir(activity).listFiles();
        assertTrue(cache == null || cache.length == 0);
    }

    @Test
    public void fullDescriptionIsEditedAndLinksOtherSubjects() {
        start();
        click(R.id.descriptionEditButton);
        ((EditText) dialog().findViewById(R.id.description)).setText("Lives in the Castle.");
        press(DialogInterface.BUTTON_POSITIVE);

        // The edit dialog's text is saved as the subject's full description.
        assertEquals("Lives in the Castle.", db.getSubject(hero).getFullDescription());
        TextView text = activity.findViewById(R.id.descriptionText);
        assertEquals(View.VISIBLE, text.getVisibility());
        // Of the seeded names, only Castle appears in the text, so exactly one clickable span is
        // expected.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
        // Tapping the span starts a subject screen for the castle id.
        assertEquals(castle, shadowOf(activity).getNextStartedActivity().getIntExtra("extra_subject_id", -1));

        // a tap shows the whole text, another one folds it again
        int folded = text.getMaxLines();
        text.performClick();
        assertEquals(999, text.getMaxLines());
        text.performClick();
        assertEquals(folded, text.getMaxLines());
    }

    @Test
    public void notesAreAddedEditedReorderedAndDeleted() {
        start();
        addNote("first");
        addNote("second");
        assertEquals(Arrays.asList("first", "second"), Arrays.asList(storedNotes()));
        // The first note added is stored with orderPriority 99999.
        assertEquals(99999, db.getSubjectNotes(hero)[0].getOrderPriority());
        assertEquals(2, notesContainer().getChildCount());
        // a tap shows a note whole
        notesContainer().getChildAt(0).performClick();
        assertEquals(999, ((TextView) notesContainer().getChildAt(0).findViewById(R.id.note)).getMaxLines());

        // select the first note, move it down, then edit it
        notesContainer().getChildAt(0).performLongClick();
        // A long press puts the notes into selection mode, which the move buttons need.
        idle();
        // Moving down swaps the first note with the one below it in storage, which the next
        // assertion reads back.
        click(R.id.moveNoteDownButton);
        assertEquals(Arrays.asList("second", "first"), Arrays.asList(storedNotes()));
        // The editor opens with "first", so the selection followed the note to its new position.
        click(R.id.notesEditButton);
        EditText note = dialog().findViewById(R.id.note);
        assertEquals("first", note.getText().toString());
        note.setText("first, changed");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("second", "first, changed"), Arrays.asList(storedNotes()));

        // select both and delete them
        notesContainer().getChildAt(0).performLongClick();
        // In selection mode a plain click adds a note to the selection instead of expanding it.
        notesContainer().getChildAt(1).performClick();
        idle();
        // With two notes selected, the edit button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.notesEditButton).getVisibility());
        click(R.id.notesDeleteButton);
        // Deleting asks for confirmation; the positive button removes every selected note.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, storedNotes().length);
        // Once no notes remain, the whole container is hidden.
        assertEquals(View.GONE, notesContainer().getVisibility());
    }

    @Test
    public void emptyNoteIsRefusedWithMessage() {
        start();
        // Empty text is refused, and the toast text is checked against the string resource.
        addNote("");
        assertEquals(0, storedNotes().length);
        assertEquals(activity.getString(R.string.toast_note_cant_be_empty), ShadowToast.getTextOfLatestToast());

        addNote("kept");
        notesContainer().getChildAt(0).performLongClick();
        idle();
        // Editing an existing note to empty is refused as well, and the stored text stays "kept".
        click(R.id.notesEditButton);
        ((EditText) dialog().findViewById(R.id.note)).setText("");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("kept"), Arrays.asList(storedNotes()));
        assertEquals(activity.getString(R.string.toast_note_cant_be_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tagsOpenTheirSelectorAndListTheSubjectsSharingThem() {
        start();
        click(R.id.tagsEditButton);
        // The tag selector is started for result with the hero id. The tag rows are created
        // directly afterwards, standing in for what a selector saves, and RESULT_OK makes the
        // screen reload its tags.
        ShadowActivity.IntentForResult request = nextForResult();
        assertEquals(SubjectTagSelectActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(hero, request.intent.getIntExtra("extra_subject_id", -1));

        // The tag belongs to the campaign of the seeded category.
        int tag = db.createSubjectTag(db.getCategory(category).getCampaign_id(), "Noble", false, "paletteColor_05", "paletteColor_default");
        db.createSubjectTagAttachment(hero, tag);
        db.createSubjectTagAttachment(guard, tag);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        idle();

        LinearLayout tags = activity.findViewById(R.id.tagsContainer);
        // The chip sits two levels deep: container, then a row, then the chip's own view.
        TextView chip = ((ViewGroup) ((ViewGroup) tags.getChildAt(0)).getChildAt(0)).findViewById(R.id.tag);
        assertEquals("Noble", chip.getText().toString());

        // the chip lists the subjects carrying the tag; the other one opens
        chip.performClick();
        idle();
        RecyclerView list = dialog().findViewById(R.id.taggedSubjectsList);
        assertEquals(3, list.getAdapter().getItemCount()); // category, Guard, Hero
        // no comment applies here: the shared row shows no comment button
        for (int i = 1; i < 3; i++) {
            assertEquals(View.GONE, list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.commentButton).getVisibility());
        }
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(guard, open.getIntExtra("extra_subject_id", -1));
        // The subject is opened with FLAG_ACTIVITY_NEW_TASK, and the dialog is gone after the tap.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertFalse(dialog().isShowing());
    }

    // a gallery app hands the picture as a content:// Uri; native graphics decode it for real
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void galleryPictureIsCroppedAndSaved() throws IOException {
        start();
        click(R.id.imagesAddGalleryButton);
        ShadowActivity.IntentForResult pick = nextForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());

        // FileProvider.getUriForFile only accepts files under a root declared in the provider's
        // path configuration, so this location must stay covered by it.
        File picture = new File(activity.getFilesDir(), "gallery/castle.jpg");
        picture.getParentFile().mkdirs();
        // Filled solid blue so the thumbnail check can tell the real picture from a placeholder.
        BufferedImage blue = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics paint = blue.getGraphics();
        paint.setColor(java.awt.Color.BLUE);
        paint.fillRect(0, 0, 40, 30);
        ImageIO.write(blue, "jpg", picture);
        Uri uri = FileProvider.getUriForFile(activity, "com.velvetro.rpgnotes.provider", picture);
        // The Uri comes back as the result's data, the way a gallery returns it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
        cropAndReturn();

        assertOnePhotoSaved(".jpg");
        // the thumbnail shows the picture, not the placeholder
        TableRow row = (TableRow) ((TableLayout) activity.findViewById(R.id.imagesContainer)).getChildAt(0);
        Bitmap thumbnail = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.photoImage)).getDrawable()).getBitmap();
        // The centre pixel is sampled and checked with thresholds because JPEG compression does
        // not keep the blue exact; the hex value is the failure message.
        int pixel = thumbnail.getPixel(thumbnail.getWidth() / 2, thumbnail.getHeight() / 2);
        assertTrue(Integer.toHexString(pixel), Color.blue(pixel) > 200 && Color.red(pixel) < 50);
    }

    @Test
    public void cameraPhotoIsCroppedAndSavedAndNoCameraIsReported() throws IOException {
        start();
        click(R.id.imagesAddPhotoButton);
        // Without any camera feature the screen shows a toast and starts nothing.
        assertEquals(activity.getString(R.string.toast_camera_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // Declaring a camera makes the next tap go on to the permission step.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        click(R.id.imagesAddPhotoButton);
        // the camera permission is asked first, then granted
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission is granted in the shadow first, so a later permission check by the screen
        // passes; the result is then delivered by hand.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        ShadowActivity.IntentForResult shot = nextForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The capture intent names its output through the app's own FileProvider authority.
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.velvetro.rpgnotes.provider", output.getAuthority());
        // the camera writes its picture where it was told to
        writePicture(new File(Tools.getCacheDir(activity), "image.jpg"), "jpg");
        // The data is null, so the screen must use the file it named rather than anything in the
        // result intent.
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
        cropAndReturn();

        assertOnePhotoSaved(".jpg");
    }

    @Test
    public void webButtonOpensImageSearch() {
        start();
        click(R.id.webButton);
        // The web button starts ACTION_VIEW on the image search address.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://images.google.com", web.getDataString());
    }

    @Test
    public void photosOpenFullScreenAndAreDeleted() throws IOException {
        // The pictures and rows are created before start, so the grid is built from them when the
        // screen is created.
        File images = Tools.getUserImagesFileDir(RuntimeEnvironment.getApplication());
        writePicture(new File(images, "a.png"), "png");
        writePicture(new File(images, "b.png"), "png");
        db.createSubjectPhoto(hero, images.getPath(), "a.png", "");
        db.createSubjectPhoto(hero, images.getPath(), "b.png", "");
        // The first row getSubjectPhotos returns, expected to be the first cell tapped below.
        int first = db.getSubjectPhotos(hero)[0].getId();
        start();
        TableRow row = (TableRow) ((TableLayout) activity.findViewById(R.id.imagesContainer)).getChildAt(0);
        // Both photos share one table row.
        assertEquals(2, row.getChildCount());

        row.getChildAt(0).performClick();
        ShadowActivity.IntentForResult open = nextForResult();
        assertEquals(PhotoActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(2, open.intent.getShortExtra("extra_activity_mod", (short) 0));
        assertEquals(hero, open.intent.getIntExtra("extra_subject_id", -1));
        // The tapped photo's id travels under "extra_extra_photo_id", together with mode 2 and the
        // subject id.
        assertEquals(first, open.intent.getIntExtra("extra_extra_photo_id", -1));

        // A long press selects only a.png. Deleting removes its row and its file and leaves b.png
        // in place.
        row.getChildAt(0).performLongClick();
        idle();
        click(R.id.imagesDeleteButton);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, db.getSubjectPhotos(hero).length);
        assertFalse(new File(images, "a.png").exists());
        assertTrue(new File(images, "b.png").exists());
    }

    @Test
    public void helpIsShownUntilConfirmedAndDonationOpens() {
        start();
        click(R.id.tb_donateButton);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The donation dialog is dismissed so that dialog() later returns the help dialog.
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        click(R.id.helpButton);
        ((CheckBox) dialog().findViewById(R.id.gotItCheckBox)).setChecked(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.GONE, activity.findViewById(R.id.helpButton).getVisibility());
        // Read with a default of true, so a missing preference fails the check.
        assertFalse(activity.getSharedPreferences("AppPreferences", 0).getBoolean("showSubjectsInfoHelp", true));
    }

    @Test
    public void connectedSubjectOpens() {
        // The hero is the first side here; the list still shows the other subject.
        db.createConnection(hero, castle, "", true);
        start();
        showConnectionsTab();
        // A tap opens a new subject screen on the connected subject.
        connectionsRow(1).performClick(); // row 0 is the category
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(castle, open.getIntExtra("extra_subject_id", -1));
    }

    @Test
    public void selectedConnectionsAreRemovedBothWays() {
        db.createConnection(hero, castle, "", true);
        // The hero is the first side of one connection and the second side of the other, so the
        // deletion must handle both directions.
        db.createConnection(guard, hero, "", true);
        start();
        showConnectionsTab();
        // A long press starts selection; the click on row 2 adds the second connection.
        connectionsRow(1).performLongClick();
        idle();
        connectionsRow(2).performClick();
        idle();
        click(R.id.tb_deleteButton);
        press(DialogInterface.BUTTON_POSITIVE);
        // No connection is left for the hero on either side.
        assertEquals(0, db.getConnections(hero).length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noConnectionsNote).getVisibility());
        // The empty note shows, and after the deletion the add button is visible again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tb_addButton).getVisibility());
    }

    @Test
    public void connectionCommentIsWrittenAndShown() {
        // The castle is side 1 and the hero side 2, so a comment written from the hero's screen
        // lands in comment 2.
        int connection = db.createConnection(castle, hero, "", true);
        start();
        showConnectionsTab();
        // no comment yet: the button shows and opens the editor
        assertEquals(View.VISIBLE, connectionsRow(1).findViewById(R.id.commentButton).getVisibility());
        connectionsRow(1).findViewById(R.id.commentButton).performClick();
        idle();
        ((EditText) dialog().findViewById(R.id.comment)).setText("owes money");
        press(DialogInterface.BUTTON_POSITIVE);
        Connection stored = db.getConnection(connection);
        assertEquals("", stored.getComment_1()); // the castle's side
        assertEquals("owes money", stored.getComment_2()); // the hero's side

        // now the button shows it; Edit with "copy to reverse" writes both sides
        assertEquals(View.VISIBLE, connectionsRow(1).findViewById(R.id.commentButton).getVisibility());
        // With a comment stored, the button opens a viewer; its negative button opens the editor.
        connectionsRow(1).findViewById(R.id.commentButton).performClick();
        idle();
        assertEquals("owes money", ((TextView) dialog().findViewById(R.id.comment)).getText().toString());
        press(DialogInterface.BUTTON_NEGATIVE);
        ((CheckBox) dialog().findViewById(R.id.copyToReverseCheckBox)).setChecked(true);
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("owes money", db.getConnection(connection).getComment_1());
        // After saving, the latest dialog holds the saved text.
        assertEquals("owes money", ((TextView) dialog().findViewById(R.id.comment)).getText().toString());
    }

    @Test
    public void connectionsEditorRefreshesTheListOnReturn() {
        start();
        showConnectionsTab();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.noConnectionsNote).getVisibility());
        click(R.id.tb_addButton);
        ShadowActivity.IntentForResult edit = nextForResult();
        assertEquals(EditSubjectConnectionsActivity.class.getName(), edit.intent.getComponent().getClassName());
        // The editor is started with request code 9 and the hero id.
        assertEquals(9, edit.requestCode);
        assertEquals(hero, edit.intent.getIntExtra("extra_subject_id", -1));

        // The connection is created directly, standing in for what the editor saves, before
        // RESULT_OK is delivered.
        db.createConnection(hero, guard, "", true);
        shadowOf(activity).receiveResult(edit.intent, Activity.RESULT_OK, new Intent());
        idle();
        RecyclerView list = activity.findViewById(R.id.connectionsList);
        // Two items: the category header and the new connection to the guard.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.noConnectionsNote).getVisibility());
    }

    @Test
    public void backReturnsToTheSubjectsListOrThePreviousScreen() {
        start();
        showConnectionsTab();
        // The help button is looked up inside the connections page, because activity.findViewById
        // would return the first view with this id, the one on the other page.
        ViewGroup page = (ViewGroup) activity.findViewById(R.id.connectionsList).getParent();
        page.findViewById(R.id.helpButton).performClick();
        idle();
        assertNotNull(dialog().findViewById(R.id.gotItCheckBox));
        press(DialogInterface.BUTTON_POSITIVE);

        // With originActivity 0, back starts the subjects list with exactly CLEAR_TOP and
        // SINGLE_TOP and no other flags.
        SubjectActivity.originActivity = 0;
        click(R.id.tb_backButton);
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubjectsActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.getFlags());

        // With originActivity -1, back just finishes the screen.
        SubjectActivity.originActivity = -1;
        click(R.id.tb_backButton);
        assertTrue(activity.isFinishing());
    }
}
