/*
 * Robolectric tests drive ManageContainerActivity, the editor for campaigns, folders, subjects and
 * subject generators, the way a user would, and check both the screen and what reaches
 * DatabaseHelper. Each test opens the editor through open() with a mode, a container type and
 * caller extras, then types, switches pager tabs, taps list rows and dialog buttons, and finally
 * reads the result intent or queries the database. Because most clicks post work to the main
 * looper, almost every helper calls idle() afterwards so the views are settled before the next
 * assertion. Activities the editor starts for a result (gallery, camera, cropper, name generator)
 * are answered by hand with receiveResult, and the real cropper activity is driven in between.
 */
package com.velvetro.rpgnotes;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.skydoves.colorpickerview.ColorPickerView;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.CustomColor;
import com.velvetro.rpgnotes.data.IconTag;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ManageContainerActivityTest {

    /**
     * One stored palette key used for icon, name and description colour of every container the
     * fixture creates, so any other colour seen later came from the editor.
     */
    private static final String COLOR = "paletteColor_default";

    private final Application app = RuntimeEnvironment.getApplication();
    private final DatabaseHelper db = new DatabaseHelper(app);
    /**
     * Field initialisers run once per test because JUnit makes a new instance for each test
     * method, so every test starts with this campaign and one folder inside it; emptyNameIsRefused
     * counts on this campaign being the only one.
     */
    private final int campaign = db.createCampaign(1L, "Saga", "", -1, 0, COLOR, COLOR, COLOR, 1);
    private final int category = db.createCategory(campaign, -1, 0, "People", "", -1, (short) 0, COLOR, COLOR, COLOR, 1);

    @Before
    public void newProcess() {
        // the file provider keeps the folders of the test that used it first; each test has new ones
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
    }

    // ---- what a user does on the editor

    private ManageContainerActivity open(int mod, int type, Intent extras) {
        // Caller extras go in first, so the mode and type written after them win over any
        // same-named key; both are put as shorts, and a reader asking for a short extra gets its
        // default rather than an int value stored under that key.
        Intent intent = new Intent(app, ManageContainerActivity.class).putExtras(extras)
                .putExtra("extra_activity_mod", (short) mod)
                .putExtra("extra_container_type", (short) type);
        // setup() carries the activity through create, start, resume and becoming visible, and the
        // following idle() runs anything it posted so its views are filled before the test looks
        // at them.
        ManageContainerActivity a = Robolectric.buildActivity(ManageContainerActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /**
     * In these tests mode 0 creates and mode 1 edits; type 0 is a campaign, 1 a folder, 2 a
     * subject and 4 a generator, as the titles and result extras checked below show.
     */
    private ManageContainerActivity newSubject() {
        return open(0, 2, new Intent().putExtra("extra_category_id", category));
    }

    private ManageContainerActivity editSubject(int subject) {
        return open(1, 2, new Intent().putExtra("extra_container_id", subject).putExtra("extra_category_id", category));
    }

    /**
     * The last two arguments pick the icon: type 0 means none, 1 an icon from the built-in set and
     * 2 a user icon, which is how the icon tests below use them.
     */
    private int subject(String name, int iconId, int iconType) {
        return db.createSubject(category, 1L, name, "", iconId, (short) iconType, COLOR, COLOR, COLOR, 1);
    }

    private static void idle() {
        // Runs every task waiting on the main looper, so work the activity posts from a click, a
        // text change or a page switch has happened before the next check.
        shadowOf(getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private static boolean shown(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Shared by every test that saves: the save button must leave the editor with RESULT_OK and
     * finishing, and the returned intent carries the id of the stored container under a key that
     * depends on its type.
     */
    private static Intent save(ManageContainerActivity a) {
        click(a, R.id.tb_saveButton);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
        return shadowOf(a).getResultIntent();
    }

    private static AlertDialog dialog() {
        // Idling first lets a dialog shown from posted work actually appear; getLatestDialog then
        // returns the one shown most recently, which is why a picker opened over the palette
        // dialog is found ahead of it.
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        // getButton only returns a button once the dialog has been shown, so this is called only
        // on dialogs taken from dialog().
        dialog.getButton(button).performClick();
        idle();
    }

    private static void tab(ManageContainerActivity a, int position) {
        ((ViewPager) a.findViewById(R.id.viewPager)).setCurrentItem(position);
        idle();
    }

    /** The row at an adapter position, after the list has been laid out. */
    private static View row(RecyclerView list, int position) {
        // A RecyclerView in Robolectric has no size and binds no rows until measured and laid out;
        // the 1080 by 8000 pixel box is tall enough for the lists used here, and a position that
        // still falls outside it has no holder, so the call below would throw a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowWithText(RecyclerView list, int textId, String text) {
        // Lays the list out again for every position and once more for the match, which keeps each
        // returned row bound to current data after earlier clicks changed the list.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView view = row(list, i).findViewById(textId);
            // getText returns a CharSequence that may be styled, so contentEquals compares
            // characters instead of object identity.
            if (view != null && text.contentEquals(view.getText())) {
                return row(list, i);
            }
        }
        // Failing with the missing text names the row in the test report instead of a later
        // NullPointerException.
        throw new AssertionError(text + " is not in the list");
    }

    private static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    private static void pickTag(Activity a, int tagName) {
        RecyclerView tags = a.findViewById(R.id.tagsList);
        // Tags are found by their translated label on the tag button, so the test follows whatever
        // the resource holds for the current locale.
        rowWithText(tags, R.id.tagButton, a.getString(tagName)).performClick();
        idle();
    }

    private static void pickIcon(Activity a, int position) {
        row(a.findViewById(R.id.iconsList), position).findViewById(R.id.icon).performClick();
        idle();
    }

    private int tagId(String name) {
        for (IconTag tag : db.getAllIconsTags()) {
            // Tags are matched by the string resource name stored with each tag, which stays fixed
            // while the shown label can change.
            if (tag.getStringResourceName().equals(name)) return tag.getId();
        }
        throw new AssertionError(name);
    }

    private static View paletteCell(Activity a, int tableId, int index) {
        TableLayout table = a.findViewById(tableId);
        // Cells are counted row by row, left to right; if each row held 6 cells, index 8 would
        // skip the first row's 6, leave 2, and return the third cell of the second row.
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            if (index < row.getChildCount()) return row.getChildAt(index);
            index -= row.getChildCount();
        }
        throw new AssertionError("no cell " + index);
    }

    private static Intent resultOfCropper(IntentForResult started) {
        // The editor must launch the cropper with request code 203; the real CropImageActivity is
        // then built from that same intent and its Menu.FIRST item clicked so its genuine result
        // can be fed back.
        assertEquals(203, started.requestCode);
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        shadowOf(crop).clickMenuItem(Menu.FIRST);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        return shadowOf(crop).getResultIntent();
    }

    private static void writeImage(File file) throws Exception {
        // Parent folders are made first because the user icon folder and the gallery folder do not
        // exist in a fresh test.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 300 by 200 image is enough for the cropper to read; PNG is lossless, so the
            // quality of 100 has no effect.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- name, description and save for each kind of container

    @Test
    public void nameAndDescriptionShowInThePreview() {
        ManageContainerActivity a = open(0, 0, new Intent());
        assertEquals(app.getString(R.string.title_new_campaign), text(a, R.id.tb_title));
        // The preview hides the description line while it is empty and shows it once typing gives
        // it text; the name and description edits update the preview without a save.
        assertFalse(shown(a, R.id.description));

        type(a, R.id.nameEditField, "Curse of the Crypt");
        type(a, R.id.descriptionEditField, "A dark tale");
        assertEquals("Curse of the Crypt", text(a, R.id.name));
        assertEquals("A dark tale", text(a, R.id.description));
        assertTrue(shown(a, R.id.description));
    }

    @Test
    public void saveKeepsWhatIsTypedWhereTheCallerAsked() {
        ManageContainerActivity a = open(0, 0, new Intent());
        type(a, R.id.nameEditField, "Dragons");
        type(a, R.id.descriptionEditField, "North");
        int dragons = save(a).getIntExtra("extra_campaign_id", -1);
        assertEquals("North", db.getCampaign(dragons).getDescription());
        // editing starts from what is stored
        a = open(1, 0, new Intent().putExtra("extra_container_id", dragons));
        assertEquals("Dragons", text(a, R.id.nameEditField));
        assertEquals("Dragons", text(a, R.id.tb_title));
        save(a);
        assertEquals("North", db.getCampaign(dragons).getDescription());
        assertTrue(db.getCampaign(dragons).isActive());

        // a folder goes into the folder the caller is showing
        a = open(0, 1, new Intent().putExtra("extra_campaign_id", campaign)
                .putExtra("extra_parent_category_id", category).putExtra("extra_category_type", 1));
        assertEquals(app.getString(R.string.title_new_category_container), text(a, R.id.tb_title));
        assertTrue(shown(a, R.id.containerMarker));
        type(a, R.id.nameEditField, "Cities");
        type(a, R.id.descriptionEditField, "walled");
        Category cities = db.getCategory(save(a).getIntExtra("extra_category_id", -1));
        assertEquals(campaign, cities.getCampaign_id());
        assertEquals(category, cities.getParentCategory_id());
        assertEquals(1, cities.getCategoryType());
        assertEquals("walled", cities.getDescription());

        int bob = subject("Bob", -1, 0);
        a = editSubject(bob);
        type(a, R.id.descriptionEditField, "smith");
        save(a);
        assertEquals("smith", db.getSubject(bob).getDescription());
    }

    @Test
    public void generatorSavedWithAnEmptiedNameKeepsItsName() {
        int guards = db.createSubjectGenerator("Guards", "", -1, (short) 0, COLOR, COLOR, COLOR,
                "dnd", "human", "no_options", "male", 1);
        // Mode 1 with type 4 edits a stored generator, whose first pager tab is its generator
        // settings.
        ManageContainerActivity a = open(1, 4, new Intent().putExtra("extra_container_id", guards));
        assertEquals(app.getString(R.string.manage_data_tab_generator),
                ((ViewPager) a.findViewById(R.id.viewPager)).getAdapter().getPageTitle(0));
        // For a generator, save opens a dialog asking for name and description instead of
        // finishing at once; an emptied name there falls back to the stored name, while the new
        // description is kept.
        click(a, R.id.tb_saveButton);
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.name)).setText("");
        ((EditText) d.findViewById(R.id.description)).setText("Watch");
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Guards", db.getSubjectGenerator(guards).getName());
        assertEquals("Watch", db.getSubjectGenerator(guards).getDescription());
    }

    @Test
    public void emptyNameIsRefusedWithAMessageOnTheNameTab() {
        ManageContainerActivity a = open(0, 0, new Intent());
        // Save is pressed from the third tab so the test can see the editor jump back to the first
        // page, where the name field lives, instead of finishing.
        tab(a, 2);
        click(a, R.id.tb_saveButton);
        assertEquals(app.getString(R.string.toast_manage_container_no_name), ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ViewPager) a.findViewById(R.id.viewPager)).getCurrentItem());
        assertFalse(a.isFinishing());
        // One campaign means only the fixture's campaign exists, so nothing was stored.
        assertEquals(1, db.getCampaigns(true, (short) 3).length);
    }

    // ---- icons

    @Test
    public void pickAnIconByTagOrBySearch() {
        // Fills the icon tags and built-in icons that the icon tab lists; without it the tag and
        // search lists are empty.
        db.fillDatabaseOnFirstStart(app);
        ManageContainerActivity a = newSubject();
        type(a, R.id.nameEditField, "Bob");
        tab(a, 1);
        assertTrue(shown(a, R.id.tb_addImageButton));

        pickTag(a, R.string.icon_tag_weapon);
        int weapon = tagId("icon_tag_weapon");
        // Picking a tag shows exactly the icons the database holds for it, in the same order, so
        // row 0 is the first of getIconsByTag.
        assertEquals(db.getIconsByTag(weapon).length, count(a, R.id.iconsList));
        int first = db.getIconsByTag(weapon)[0].getId();
        pickIcon(a, 0);
        // The shown icon name is the resource name with every "icon_" removed and underscores
        // turned into spaces, so a name like icon_long_sword would show as "long sword".
        assertEquals(db.getDefaultIcon(first).getIconResourceName().replace("icon_", "").replace("_", " "),
                text(a, R.id.iconName));
        assertTrue(shown(a, R.id.icon));

        pickTag(a, R.string.icon_tag_search_icons);
        assertTrue(shown(a, R.id.iconsSearchField));
        type(a, R.id.iconsSearchField, "dragon");
        // The search filters the built-in icons by the typed text: one match here, and none for
        // the second word, which swaps the list for a note.
        assertEquals(1, count(a, R.id.iconsList));
        type(a, R.id.iconsSearchField, "unicorn");
        assertEquals(0, count(a, R.id.iconsList));
        assertEquals(app.getString(R.string.no_icons_found_note), text(a, R.id.iconsListNote));

        pickTag(a, R.string.icon_tag_favorites_icons);
        assertEquals(app.getString(R.string.manage_container_icons_list_favorites_note), text(a, R.id.iconsListNote));

        Subject bob = db.getSubject(save(a).getIntExtra("extra_subject_id", -1));
        assertEquals(first, bob.getIcon_id());
        // A built-in icon is stored as icon type 1 together with its id.
        assertEquals(1, bob.getIconType());
    }

    @Test
    public void tappingTheSelectedIconAgainClearsIt() {
        db.fillDatabaseOnFirstStart(app);
        // The subject starts with the first search hit for "sword", and the search below lists the
        // same icon first, so tapping row 0 taps the icon already chosen, which clears the choice.
        int sword = db.getSearchedIcons("sword")[0].getId();
        ManageContainerActivity a = editSubject(subject("Bob", sword, 1));
        tab(a, 1);
        pickTag(a, R.string.icon_tag_search_icons);
        type(a, R.id.iconsSearchField, "sword");
        pickIcon(a, 0);
        assertFalse(shown(a, R.id.icon));
        assertEquals("", text(a, R.id.iconName));
    }

    @Test
    public void toggleAFavouriteIcon() {
        db.fillDatabaseOnFirstStart(app);
        int sword = db.getSearchedIcons("sword")[0].getId();
        ManageContainerActivity a = editSubject(subject("Bob", sword, 1));
        tab(a, 1);
        assertTrue(shown(a, R.id.tb_favoritesButton));

        // The favourites button toggles the flag of the shown icon in the database; the favourites
        // tag then lists that single icon, and a second tap removes the flag.
        click(a, R.id.tb_favoritesButton);
        assertTrue(db.isIconFavorite(sword, (short) 1));
        pickTag(a, R.string.icon_tag_favorites_icons);
        assertEquals(1, count(a, R.id.iconsList));

        click(a, R.id.tb_favoritesButton);
        assertFalse(db.isIconFavorite(sword, (short) 1));
    }

    @Test
    public void addATintableIconFromTheGallery() throws Exception {
        ManageContainerActivity a = newSubject();
        tab(a, 1);
        click(a, R.id.tb_addImageButton);
        // The tint button of the add-image dialog starts a gallery pick with ACTION_GET_CONTENT
        // and request code 4201.
        dialog().findViewById(R.id.userIconTintButton).performClick();
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(4201, picker.requestCode);

        File picked = new File(app.getCacheDir(), "castle.png");
        writeImage(picked);
        // A file Uri stands for the gallery's answer; the editor must then start the cropper, and
        // the cropper's own result is fed back so the icon is written.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, resultOfCropper(crop));
        idle();

        UserIcon[] icons = db.getUserIcons(true);
        // The boolean of getUserIcons separates tintable icons: the tint button stores one there
        // and none among the others, and the cropped file lands in the user icon folder.
        assertEquals(1, icons.length);
        assertEquals(0, db.getUserIcons(false).length);
        assertTrue(new File(Tools.getUserIconsFileDir(app), icons[0].getImageName()).exists());
        assertEquals(1, count(a, R.id.iconsList));
    }

    @Test
    public void aGalleryImageWhoseNameHasNoDotIsCroppedAsPng() throws Exception {
        ManageContainerActivity a = newSubject();
        tab(a, 1);
        click(a, R.id.tb_addImageButton);
        dialog().findViewById(R.id.userIconTintButton).performClick();
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();

        // the gallery app hands a content:// Uri whose display name is "picture"
        File picked = new File(app.getFilesDir(), "gallery/picture");
        writeImage(picked);
        Uri uri = FileProvider.getUriForFile(app, "com.velvetro.rpgnotes.provider", picked);
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, resultOfCropper(crop));
        idle();

        UserIcon[] icons = db.getUserIcons(true);
        assertEquals(1, icons.length);
        assertTrue(icons[0].getImageName(), icons[0].getImageName().endsWith(".png"));
        assertTrue(new File(Tools.getUserIconsFileDir(app), icons[0].getImageName()).exists());
    }

    @Test
    public void addAnIconFromTheCamera() throws Exception {
        // Camera hardware and permission are granted first so that the photo button starts the
        // capture intent, with request code 4202, instead of stopping earlier.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ManageContainerActivity a = newSubject();
        tab(a, 1);
        click(a, R.id.tb_addPhotoButton);
        IntentForResult camera = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(4202, camera.requestCode);

        // The capture is expected in image.jpg inside the app cache folder, so the test writes it
        // there before answering with an empty intent, and checks afterwards that the file is
        // gone.
        writeImage(new File(Tools.getCacheDir(app), "image.jpg"));
        shadowOf(a).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, resultOfCropper(crop));
        idle();

        // A photo becomes a user icon that is not tintable, the opposite of the gallery path
        // through the tint button.
        assertEquals(1, db.getUserIcons(false).length);
        assertEquals(0, db.getUserIcons(true).length);
        assertFalse(new File(Tools.getCacheDir(app), "image.jpg").exists());
    }

    @Test
    public void deleteAUserIcon() throws Exception {
        File file = new File(Tools.getUserIconsFileDir(app), "mine.png");
        writeImage(file);
        int icon = db.createUserIcon("mine.png", false);
        int bob = subject("Bob", icon, 2);
        ManageContainerActivity a = editSubject(bob);
        // The delete button shows only on the icon tab and only while a user icon is chosen, here
        // one already stored with icon type 2.
        assertFalse(shown(a, R.id.tb_deleteButton));
        tab(a, 1);
        assertEquals(app.getString(R.string.icon_name_custom_icon), text(a, R.id.iconName));
        assertTrue(shown(a, R.id.tb_deleteButton));

        click(a, R.id.tb_deleteButton);
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming deletes the database row and the image file and clears the icon from the
        // editor, so the saved subject ends with icon type 0.
        assertNull(db.getUserIcon(icon));
        assertFalse(file.exists());
        assertFalse(shown(a, R.id.icon));
        assertFalse(shown(a, R.id.tb_deleteButton));
        save(a);
        assertEquals(0, db.getSubject(bob).getIconType());
    }

    @Test
    public void searchImagesOnTheWeb() {
        ManageContainerActivity a = newSubject();
        tab(a, 1);
        click(a, R.id.tb_webButton);
        // The web button opens the image search page in a browser through an ACTION_VIEW intent
        // and does not wait for a result.
        Intent browser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://images.google.com", browser.getDataString());
    }

    // ---- colours and the palette

    @Test
    public void pickColoursFromThePalette() {
        db.createCustomColor("#123456", 1);
        ManageContainerActivity a = newSubject();
        type(a, R.id.nameEditField, "Bob");
        tab(a, 2);
        // The assertions below tie cell 5 to paletteColor_05 and cell 1 to paletteColor_01, and
        // cell 36 of the name palette to the single custom colour made above, so custom colours
        // follow the built-in cells.
        paletteCell(a, R.id.iconColorsContainer, 5).performClick();
        paletteCell(a, R.id.nameColorsContainer, 36).performClick();
        paletteCell(a, R.id.descriptionColorsContainer, 1).performClick();
        Subject bob = db.getSubject(save(a).getIntExtra("extra_subject_id", -1));
        assertEquals("paletteColor_05", bob.getIconColor());
        assertEquals("#123456", bob.getNameColor());
        assertEquals("paletteColor_01", bob.getDescriptionColor());
    }

    @Test
    public void aStartColourOutsideThePaletteCanBeAddedOrSetAgain() {
        int bob = db.createSubject(category, 1L, "Bob", "", -1, (short) 0, COLOR, "#ABCDEF", COLOR, 1);
        ManageContainerActivity a = editSubject(bob);
        tab(a, 2);
        // A start colour not found in the palette offers an add button, here only for the name
        // colour, since the icon colour is a palette key.
        assertTrue(shown(a, R.id.nameColorAddButton));
        assertFalse(shown(a, R.id.iconColorAddButton));

        // Choosing another cell shows a set button that restores the start colour, after which the
        // add button is offered again.
        paletteCell(a, R.id.nameColorsContainer, 3).performClick();
        assertTrue(shown(a, R.id.nameColorSetButton));
        click(a, R.id.nameColorSetButton);
        assertTrue(shown(a, R.id.nameColorAddButton));

        click(a, R.id.nameColorAddButton);
        assertEquals(app.getString(R.string.toast_manage_container_color_added), ShadowToast.getTextOfLatestToast());
        // Adding stores the start colour as the first custom colour and hides the add button, and
        // saving keeps it as the name colour.
        assertEquals("#ABCDEF", db.getCustomColors()[0].getColor());
        assertFalse(shown(a, R.id.nameColorAddButton));
        save(a);
        assertEquals("#ABCDEF", db.getSubject(bob).getNameColor());
    }

    @Test
    public void editTheCustomPaletteWithTheColourPicker() throws Exception {
        int blue = db.createCustomColor("#0000FF", 1);
        ManageContainerActivity a = newSubject();
        tab(a, 2);
        click(a, R.id.tb_editButton);
        AlertDialog palette = dialog();
        TableLayout grid = palette.findViewById(R.id.customColorsContainer);

        palette.findViewById(R.id.addButton).performClick();
        // The colour picker opens over the palette dialog, and the hex shown in its sample follows
        // the picked colour.
        AlertDialog picker = dialog();
        ((ColorPickerView) picker.findViewById(R.id.colorPickerView)).selectByHsvColor(0xFFFF0000);
        idle();
        assertEquals("#FF0000", ((TextView) picker.findViewById(R.id.name_sample)).getText().toString());
        // Accepting a new colour closes the picker and appends it after the existing custom
        // colour.
        press(picker, DialogInterface.BUTTON_POSITIVE);
        assertFalse(picker.isShowing());
        CustomColor[] colors = db.getCustomColors();
        assertEquals(2, colors.length);
        assertEquals("#FF0000", colors[1].getColor());

        palette.findViewById(R.id.addButton).performClick();
        picker = dialog();
        ((ColorPickerView) picker.findViewById(R.id.colorPickerView)).selectByHsvColor(0xFF0000FF);
        idle();
        press(picker, DialogInterface.BUTTON_POSITIVE);
        // A colour already in the palette is refused with a message, the picker stays open and
        // nothing is stored, so the test closes it with the negative button.
        assertEquals(app.getString(R.string.toast_manage_container_color_already_in_palette), ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());
        assertEquals(2, db.getCustomColors().length);
        press(picker, DialogInterface.BUTTON_NEGATIVE);

        // Custom colour cells are tagged with their database id, which lets the test select blue
        // by id; moving it up puts red first.
        grid.findViewWithTag(blue).performClick();
        palette.findViewById(R.id.customColors_moveUpButton).performClick();
        idle();
        assertEquals("#FF0000", db.getCustomColors()[0].getColor());
        assertEquals("#0000FF", db.getCustomColors()[1].getColor());

        // Blue is still selected after the move, so confirming the delete leaves red as the only
        // custom colour.
        palette.findViewById(R.id.deleteButton).performClick();
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, db.getCustomColors().length);
        assertEquals("#FF0000", db.getCustomColors()[0].getColor());
    }

    // ---- styles

    @Test
    public void saveTheLookAsAStyleAndApplyAStyle() {
        db.fillDatabaseOnFirstStart(app);
        int sword = db.getSearchedIcons("sword")[0].getId();
        int hero = db.createSubjectStyle("Hero", "brave", sword, (short) 1, "paletteColor_05", "paletteColor_06", "paletteColor_07", 5);
        ManageContainerActivity a = newSubject();
        type(a, R.id.nameEditField, "Bob");
        tab(a, 3);
        RecyclerView styles = a.findViewById(R.id.stylesList);
        // Tapping a style row copies its icon and colours into the editor, and the subject saved
        // later carries them while the style itself remains.
        rowWithText(styles, R.id.name, "Hero").performClick();
        idle();
        assertTrue(shown(a, R.id.icon));

        click(a, R.id.tb_saveStyleButton);
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.name)).setText("Copy");
        // Saving the current look as a style appends it after the existing one, with the icon and
        // colours the editor holds at that moment.
        press(d, DialogInterface.BUTTON_POSITIVE);
        ContainerStyle[] all = db.getSubjectStyles();
        assertEquals(2, all.length);
        assertEquals("Copy", all[1].getName());
        assertEquals(sword, all[1].getIcon_id());
        assertEquals("paletteColor_06", all[1].getNameColor());

        Subject bob = db.getSubject(save(a).getIntExtra("extra_subject_id", -1));
        assertEquals(sword, bob.getIcon_id());
        assertEquals("paletteColor_05", bob.getIconColor());
        assertEquals("paletteColor_07", bob.getDescriptionColor());
        assertNotNull(db.getSubjectStyle(hero));
    }

    @Test
    public void editMoveAndDeleteStyles() {
        int a1 = db.createSubjectStyle("A", "", -1, (short) 0, COLOR, COLOR, COLOR, 3);
        int b2 = db.createSubjectStyle("B", "", -1, (short) 0, COLOR, COLOR, COLOR, 2);
        int c3 = db.createSubjectStyle("C", "", -1, (short) 0, COLOR, COLOR, COLOR, 1);
        ManageContainerActivity a = open(0, 4, new Intent());
        tab(a, 3);
        RecyclerView styles = a.findViewById(R.id.stylesList);

        rowWithText(styles, R.id.name, "C").performLongClick();
        idle();
        assertTrue(shown(a, R.id.tb_editButton));
        click(a, R.id.tb_upButton);
        // The expected order after moving C up shows that the three styles start out listed as A,
        // B, C.
        assertArrayEquals(new int[]{a1, c3, b2}, ids(db.getSubjectStyles()));

        // Edit is offered only while exactly one style is selected; it renames the style in the
        // database.
        click(a, R.id.tb_editButton);
        AlertDialog d = dialog();
        ((EditText) d.findViewById(R.id.name)).setText("Chosen");
        press(d, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Chosen", db.getSubjectStyle(c3).getName());

        rowWithText(styles, R.id.name, "A").performLongClick();
        // A long press starts selection and a tap then adds B, so with two styles selected the
        // edit button hides; moving down moves A past C while B, already last, stays.
        rowWithText(styles, R.id.name, "B").performClick();
        idle();
        assertFalse(shown(a, R.id.tb_editButton));
        click(a, R.id.tb_downButton);
        assertArrayEquals(new int[]{c3, a1, b2}, ids(db.getSubjectStyles()));

        click(a, R.id.tb_deleteButton);
        // The confirmed delete removes both selected styles, and the save style button returns
        // once nothing is selected.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new int[]{c3}, ids(db.getSubjectStyles()));
        assertTrue(shown(a, R.id.tb_saveStyleButton));
    }

    private static int[] ids(ContainerStyle[] styles) {
        int[] ids = new int[styles.length];
        // Style ids in the order the database returns them, so arrays can be compared to an
        // expected order.
        for (int i = 0; i < styles.length; i++) ids[i] = styles[i].getId();
        return ids;
    }

    // ---- a subject's name from the name generator

    @Test
    public void generateASubjectName() {
        ManageContainerActivity a = newSubject();
        assertTrue(shown(a, R.id.tb_generateNameButton));
        // Only the subject editor offers the name button, which starts GenerateNameActivity with
        // request code 15, as the final check on a campaign editor shows.
        click(a, R.id.tb_generateNameButton);
        IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(GenerateNameActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(15, started.requestCode);

        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent()
                .putExtra("extra_generated_name", "Ragnar").putExtra("extra_generated_description", "warrior"));
        // A returned name fills the name field and a returned description fills the preview
        // description.
        assertEquals("Ragnar", text(a, R.id.nameEditField));
        assertEquals("warrior", text(a, R.id.description));

        // An empty generated name is refused with the error message and leaves the earlier name in
        // place.
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("extra_generated_name", ""));
        assertEquals(app.getString(R.string.toast_error), ShadowToast.getTextOfLatestToast());
        assertEquals("Ragnar", text(a, R.id.nameEditField));

        assertFalse(shown(open(0, 0, new Intent()), R.id.tb_generateNameButton));
    }

    // ---- configure a generator

    @Test
    public void configureAGenerator() {
        ManageContainerActivity a = open(0, 4, new Intent());
        ((Spinner) a.findViewById(R.id.settingSpinner)).setSelection(4);
        idle();
        assertTrue(shown(a, R.id.optionsSpinner));
        ((Spinner) a.findViewById(R.id.optionsSpinner)).setSelection(1);
        idle();
        click(a, R.id.sexFemaleButton);
        assertFalse(text(a, R.id.nameField).isEmpty());
        // The generator's preview name is built from the kind and the sex suffix in parentheses,
        // and its description joins setting and option with " || ".
        String name = app.getString(R.string.human) + " (" + app.getString(R.string.subject_generator_sex_suffix_female) + ")";
        assertEquals(name, text(a, R.id.name));
        assertEquals(app.getString(R.string.pathfinder) + " || " + app.getString(R.string.chelaxian), text(a, R.id.description));

        click(a, R.id.tb_saveButton);
        // The save dialog is accepted with its prefilled name, so the stored generator gets the
        // preview name and the chosen setting, kind, option and sex as plain ids.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        SubjectGenerator g = db.getSubjectGenerator(shadowOf(a).getResultIntent().getIntExtra("extra_subject_generator_id", -1));
        assertEquals(name, g.getName());
        assertEquals("pathfinder", g.getSetting_id());
        assertEquals("human", g.getRuss_id());
        assertEquals("chelaxian", g.getOption_id());
        assertEquals("female", g.getSex());
    }
}
