/*
 * Robolectric tests for the photo viewer, which is opened with an Intent naming a mode, an owner
 * (a story note or a subject) and the photo to show first. Each test writes small real PNG or JPEG
 * files into the app's user-images folder with ImageIO and registers them in the database. The
 * viewer's pager, caption, share, rotate and delete paths therefore run against files on disk.
 * Replacement goes through the gallery or camera intent, then through a real CropImageActivity
 * whose result is handed back. The tests then check the stored name, which files exist and that
 * the cache folder is empty. Helpers share the activity field set by open.
 */
package com.velvetro.rpgnotes;

import static com.velvetro.rpgnotes.ListsTestSupport.clickMenuItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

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
import java.util.Arrays;
import java.util.HashMap;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest {

    /**
     * Fresh per test; photo records are created here and the viewer's edits and deletions are read
     * back from it.
     */
    private DatabaseHelper db;
    private int campaign, subject, note;
    /**
     * The folder Tools gives for user images; every picture the tests register lives here, and
     * deleted or replaced photos must vanish from it.
     */
    private File images;
    /**
     * Set by open; the view helpers read it, and a test that recreates the activity must reassign
     * it.
     */
    private PhotoActivity activity;

    @Before
    public void seed() {
        // the provider keeps the folders of the first test that used it
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        campaign = db.createCampaign(1, "Campaign", "", 0, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        int category = db.createCategory(campaign, -1, 0, "People", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        subject = db.createSubject(category, 1, "Guard", "", 0, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        note = db.createStoryNote(campaign, 1, "At the gate", 1);
        // Resolved once per test so that file checks and the database records use the same path.
        images = Tools.getUserImagesFileDir(RuntimeEnvironment.getApplication());
    }

    private static void writePicture(File file, String format) throws IOException {
        // Creating parent folders lets the same helper write into subfolders such as gallery/.
        file.getParentFile().mkdirs();
        // A 40 by 30 RGB image; the format string (png or jpg) sets the encoding, which the
        // replace tests later see in the stored name's extension.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), format, file);
    }

    /** Story note photos with these file names and captions (the file of a "missing" name is not written). */
    private int[] notePhotos(String... namesAndCaptions) throws IOException {
        // Arguments come as name, caption pairs; integer division drops an unpaired trailing name,
        // so three strings give one photo.
        int[] ids = new int[namesAndCaptions.length / 2];
        for (int i = 0; i < ids.length; i++) {
            String name = namesAndCaptions[2 * i];
            // Names starting with "missing" get a record but no file, which is how the
            // missing-file test is set up.
            if (!name.startsWith("missing")) writePicture(new File(images, name), "png");
            db.createStoryNotePhoto(note, images.getPath(), name, namesAndCaptions[2 * i + 1]);
            // The id is read back by index, so this relies on getStoryNotePhotos returning photos
            // in creation order.
            ids[i] = db.getStoryNotePhotos(note)[i].getId();
        }
        return ids;
    }

    private ActivityController<PhotoActivity> open(short mod, String ownerExtra, int ownerId, int photoId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoActivity.class)
                .putExtra("extra_activity_mod", mod).putExtra(ownerExtra, ownerId).putExtra("extra_extra_photo_id", photoId);
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class, intent).setup();
        activity = controller.get();
        idle();
        // The controller is returned so a test can recreate the activity later.
        return controller;
    }

    private ActivityController<PhotoActivity> openNotePhoto(int photoId) {
        // Story-note photos are opened with mode 3 and extra_story_note_id; the subject test pairs
        // mode 2 with extra_subject_id.
        return open((short) 3, "extra_story_note_id", note, photoId);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private ViewPager pager() {
        return activity.findViewById(R.id.photoViewPager);
    }

    private String caption() {
        return ((TextView) activity.findViewById(R.id.photoDescription)).getText().toString();
    }

    private SubsamplingScaleImageView shownPhoto() {
        // Finds the current page by tag, so this relies on each page's image view being tagged
        // with its boxed Integer position.
        return pager().findViewWithTag(pager().getCurrentItem());
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void deleteShownPhoto() {
        click(R.id.tb_deleteButton);
        // Delete shows a confirmation dialog; only its positive button removes the photo.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void cropAndReturn() {
        // The next activity started for a result must be the crop screen, or the replace flow did
        // not reach cropping.
        ShadowActivity.IntentForResult cropRequest = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), cropRequest.intent.getComponent().getClassName());
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        // Clicks the crop screen's first menu item, which the tests rely on to make it finish with
        // a result.
        shadowOf(crop).clickMenuItem(Menu.FIRST);
        // The crop result is delivered under the original request intent, so the viewer matches it
        // to its own request.
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        idle();
    }

    // a subject's photos, opened on the one tapped
    @Test
    public void photosOfASubjectSwipeAndZoom() throws IOException {
        writePicture(new File(images, "a.png"), "png");
        writePicture(new File(images, "b.png"), "png");
        db.createSubjectPhoto(subject, images.getPath(), "a.png", "front");
        db.createSubjectPhoto(subject, images.getPath(), "b.png", "back");
        // Opened on the second photo's id, so the pager starts at item 1 and shows the caption
        // "back".
        open((short) 2, "extra_subject_id", subject, db.getSubjectPhotos(subject)[1].getId());

        assertEquals(2, pager().getAdapter().getCount());
        assertEquals(1, pager().getCurrentItem());
        assertEquals("back", caption());
        assertEquals(View.VISIBLE, shownPhoto().getVisibility());
        // Zoom must be on for the shown image view.
        assertTrue(shownPhoto().isZoomEnabled());

        // Swiping to page 0 makes the caption follow, showing "front".
        pager().setCurrentItem(0);
        idle();
        assertEquals("front", caption());
    }

    @Test
    public void photoWhoseFileIsGoneSaysSoAndIsNotShared() throws IOException {
        int[] ids = notePhotos("missing.png", "lost");
        openNotePhoto(ids[0]);
        View page = pager().getChildAt(0);
        // With no file, the page hides the image view and shows the no-photo text in its place.
        assertEquals(View.GONE, page.findViewById(R.id.photo).getVisibility());
        TextView text = page.findViewById(R.id.noPhotoText);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(activity.getString(R.string.no_photo_text), text.getText().toString());

        // Sharing a missing file shows a toast and starts no activity.
        click(R.id.tb_shareButton);
        assertEquals(activity.getString(R.string.toast_file_not_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void rotateTurnsTheViewOnly() throws IOException {
        int[] ids = notePhotos("a.png", "");
        // The file size before rotating is kept, to show later that the file was not rewritten.
        long size = new File(images, "a.png").length();
        openNotePhoto(ids[0]);
        click(R.id.tb_rotateButton);
        // Each press adds 90 degrees to the view's orientation: 90, then 180.
        assertEquals(90, shownPhoto().getOrientation());
        click(R.id.tb_rotateButton);
        assertEquals(180, shownPhoto().getOrientation());
        // The size is unchanged, so rotation turns only the displayed image.
        assertEquals(size, new File(images, "a.png").length());
    }

    @Test
    public void shareSendsTheFileThroughTheProvider() throws IOException {
        int[] ids = notePhotos("a.png", "");
        openNotePhoto(ids[0]);
        click(R.id.tb_shareButton);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is a content Uri from the app's FileProvider authority, whose path ends in
        // the shared file's name.
        assertEquals("com.velvetro.rpgnotes.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/a.png"));
    }

    @Test
    public void captionIsEditedAndUnfolded() throws IOException {
        int[] ids = notePhotos("a.png", "old caption");
        openNotePhoto(ids[0]);
        TextView caption = activity.findViewById(R.id.photoDescription);
        // The caption starts folded to 1 line; each press of the hide button toggles between 20
        // lines and 1.
        assertEquals(1, caption.getMaxLines());
        click(R.id.hideDescriptionButton);
        assertEquals(20, caption.getMaxLines());
        click(R.id.hideDescriptionButton);
        assertEquals(1, caption.getMaxLines());

        click(R.id.editDescriptionButton);
        // The edit dialog's field starts with the stored caption.
        EditText field = dialog().findViewById(R.id.description);
        assertEquals("old caption", field.getText().toString());
        field.setText("Guard at the gate");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button writes the caption to the database and to the visible text view.
        assertEquals("Guard at the gate", db.getStoryNotePhoto(ids[0]).getComment());
        assertEquals("Guard at the gate", caption());
    }

    @Test
    public void deletedPhotoGoesAndTheLastOneClosesTheViewer() throws IOException {
        int[] ids = notePhotos("a.png", "first", "b.png", "second");
        openNotePhoto(ids[0]);
        // Deleting the first of two photos removes its record and file, shrinks the pager to one
        // page, shows the second caption and keeps the viewer open.
        deleteShownPhoto();
        assertEquals(activity.getString(R.string.toast_photo_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, db.getStoryNotePhotos(note).length);
        assertFalse(new File(images, "a.png").exists());
        assertEquals(1, pager().getAdapter().getCount());
        assertEquals("second", caption());
        assertFalse(activity.isFinishing());

        // Deleting the last photo finishes the viewer with RESULT_OK.
        deleteShownPhoto();
        assertEquals(0, db.getStoryNotePhotos(note).length);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    // gallery
    @Test
    public void photoIsReplacedFromTheGallery() throws IOException {
        int[] ids = notePhotos("a.png", "kept caption");
        openNotePhoto(ids[0]);
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_update_photo_from_gallery);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picked picture lives outside the images folder and is returned as a file Uri, as a
        // gallery app would return data.
        File picture = new File(activity.getFilesDir(), "gallery/new.png");
        writePicture(picture, "png");
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        cropAndReturn();

        String name = db.getStoryNotePhoto(ids[0]).getImageName();
        // The replacement gets a new .png name rather than reusing a.png; the old file is removed
        // and the caption kept.
        assertTrue(name, name.endsWith(".png") && !name.equals("a.png"));
        assertTrue(new File(images, name).exists());
        assertFalse(new File(images, "a.png").exists());
        assertEquals("kept caption", db.getStoryNotePhoto(ids[0]).getComment());
        File[] cache = Tools.getCacheDir(activity).listFiles();
        // The cache folder must be empty or absent once cropping is done.
        assertTrue(cache == null || cache.length == 0);
    }

    // camera
    @Test
    public void photoIsReplacedFromTheCamera() throws IOException {
        int[] ids = notePhotos("a.png", "");
        openNotePhoto(ids[0]);
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_update_photo_from_camera);
        // Without a camera feature the viewer only shows a toast.
        assertEquals(activity.getString(R.string.toast_camera_not_available), ShadowToast.getTextOfLatestToast());

        // Declaring the feature lets the same menu item go on to ask for the CAMERA permission.
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_update_photo_from_camera);
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(ask.requestedPermissions));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The permission answer is delivered by hand with the request code the viewer used.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The test writes image.jpg into the cache folder as if the camera had saved it there,
        // since the result intent carries no data.
        writePicture(new File(Tools.getCacheDir(activity), "image.jpg"), "jpg");
        shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
        idle();
        cropAndReturn();

        String name = db.getStoryNotePhoto(ids[0]).getImageName();
        // The stored name takes the .jpg extension of the camera picture.
        assertTrue(name, name.endsWith(".jpg"));
        assertTrue(new File(images, name).exists());
        assertFalse(new File(images, "a.png").exists());
    }

    @Test
    public void cameraPermissionAnsweredAfterTheScreenTurnedStartsTheCamera() throws IOException {
        int[] ids = notePhotos("a.png", "");
        ActivityController<PhotoActivity> controller = openNotePhoto(ids[0]);
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        click(R.id.tb_menuButton);
        clickMenuItem(R.id.action_update_photo_from_camera);
        ShadowActivity.PermissionsRequest ask = shadowOf(activity).getLastRequestedPermission();

        // the screen turns while the permission prompt shows; the answer reaches the new screen
        activity = controller.recreate().get();
        idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();

        ShadowActivity.IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The new instance must still start the capture, with request code 4202.
        assertEquals(4202, shot.requestCode);
    }
}
