/*
 * Round-trips a DatabaseHelper's JSON backups through its imports under Robolectric, and also
 * checks the deletion of a campaign's rows and the first-start icon data. Tests build rows with
 * the helper itself and write files into the user icons and images folders. They then export,
 * delete those files and, through freshDatabase, the database file, import the backup and compare
 * what comes back. freshDatabase reassigns the db field, so no test may keep using a helper from
 * before that call; count and the other checks always query the current one.
 */
package com.velvetro.rpgnotes.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.IconTag;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * The date is used for subject notes, so any step that stored or read it as an int would
     * change it, and the import checks would fail.
     */
    private static final long NOTE_DATE = 1700000000123L; // does not fit in an int
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This field is not final because freshDatabase replaces it with a new helper.
     */
    private DatabaseHelper db = new DatabaseHelper(app);

    /** Closes the helper and opens an empty database, as on another device. */
    private void freshDatabase() {
        // The helper is closed before its file is deleted, so the new helper below opens an empty
        // database rather than the old one.
        db.close();
        app.deleteDatabase("database.db");
        db = new DatabaseHelper(app);
    }

    private int count(String table) {
        try (Cursor c = db.getWritableDatabase().rawQuery("select count(*) from " + table, null)) {
            // count(*) always gives exactly one row, so the first column of that row is the number
            // of rows.
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    private void writeFile(File dir, String name, String content) throws Exception {
        // The user icon and image folders may not exist yet in a new test environment.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(content.getBytes());
        }
    }

    private String readFile(File dir, String name) throws Exception {
        return new String(Files.readAllBytes(new File(dir, name).toPath()));
    }

    /** A campaign with two categories, subjects s1..s3, a tagged note, a photo and a user icon. */
    private int[] buildCampaign() throws Exception {
        int campaign = db.createCampaign(1000L, "Campaign", "desc", 1, 1, "paletteColor_01", "paletteColor_default", "paletteColor_default", 1);
        int category = db.createCategory(campaign, -1, 0, "People", "", 2, (short) 1, "paletteColor_02", "paletteColor_default", "paletteColor_default", 2);
        db.createCategory(campaign, -1, 0, "Places", "", 3, (short) 1, "paletteColor_03", "paletteColor_default", "paletteColor_default", 1);
        writeFile(Tools.getUserIconsFileDir(app), "icon.png", "icon-bytes");
        // The file is written before the icon row is created, so the export can find content under
        // icon.png.
        int userIcon = db.createUserIcon("icon.png", false);
        db.setIconFavorite(userIcon, true, (short) 2);
        // Alice alone uses the user icon, with icon type 2; Bob and Carol use other icon ids with
        // type 1, so only Alice's icon goes through the user icon path.
        int s1 = db.createSubject(category, 2000L, "Alice", "a", userIcon, (short) 2, "paletteColor_04", "paletteColor_default", "paletteColor_default", 3);
        int s2 = db.createSubject(category, 3000L, "Bob", "b", 4, (short) 1, "paletteColor_05", "paletteColor_default", "paletteColor_default", 2);
        int s3 = db.createSubject(category, 4000L, "Carol", "c", 5, (short) 1, "paletteColor_06", "paletteColor_default", "paletteColor_default", 1);
        db.updateSubjectFullDescription(s1, "full text");
        // Two connections both point at Bob, Alice to Bob and Carol to Bob; a subject export of
        // Alice and Bob alone should carry only the first.
        db.createConnection(s1, s2, "knows", "owes");
        db.createConnection(s3, s2, "hates", "fears");
        int tag = db.createSubjectTag(campaign, "Suspect", false, "paletteColor_07", "paletteColor_35");
        db.createSubjectTagAttachment(s1, tag);
        db.createSubjectNote(s1, NOTE_DATE, "a note", 1);
        writeFile(Tools.getUserImagesFileDir(app), "photo.jpg", "photo-bytes");
        db.createSubjectPhoto(s1, Tools.getUserImagesFileDir(app).getPath(), "photo.jpg", "a photo");
        db.createStoryNote(campaign, 5000L, "story", 1);
        // The ids come back in the order campaign, Alice, Bob, Carol, which the tests index as
        // ids[0] to ids[3].
        return new int[]{campaign, s1, s2, s3};
    }

    private Subject subjectNamed(Subject[] subjects, String name) {
        for (Subject subject : subjects) if (subject.getName().equals(name)) return subject;
        throw new AssertionError("no subject " + name);
    }

    /** Checks that subject Alice came back with her note date, tag, photo and connection to Bob. */
    private void assertAliceRestored(Subject[] subjects, boolean favoriteIcon) throws Exception {
        // Subjects are found by name because an import gives them new ids.
        Subject alice = subjectNamed(subjects, "Alice");
        Subject bob = subjectNamed(subjects, "Bob");
        assertEquals("full text", db.getSubject(alice.getId()).getFullDescription());
        // The creation date 2000 is the one given at creation, so the import keeps dates rather
        // than setting new ones.
        assertEquals(2000L, alice.getCreationDate());

        SubjectNote[] notes = db.getSubjectNotes(alice.getId());
        assertEquals(1, notes.length);
        assertEquals("a note", notes[0].getName());
        assertEquals(NOTE_DATE, notes[0].getCreationDate());

        SubjectTag[] tags = db.getSubjectTags(alice.getId(), (short) 0);
        assertEquals(1, tags.length);
        assertEquals("Suspect", tags[0].getName());
        // The tag colour is stored as the palette name paletteColor_07 and read back as the
        // matching resource id.
        assertEquals(R.color.paletteColor_07, tags[0].getTagColorResource_id());

        SubjectPhoto[] photos = db.getSubjectPhotos(alice.getId());
        assertEquals(1, photos.length);
        assertEquals("a photo", photos[0].getComment());
        // The caller deleted this file after the export, so matching content shows it was
        // rewritten from the backup.
        assertEquals("photo-bytes", readFile(Tools.getUserImagesFileDir(app), "photo.jpg"));

        Connection[] connections = db.getConnections(alice.getId());
        assertEquals(1, connections.length);
        assertEquals(bob.getId(), connections[0].getSubject2_id());
        assertEquals("knows", connections[0].getComment_1());

        assertEquals(2, alice.getIconType());
        UserIcon icon = db.getUserIcon(alice.getIcon_id());
        assertEquals("icon.png", icon.getImageName());
        // Whether the favourite mark comes back depends on the import flags, so the caller passes
        // the value it expects.
        assertEquals(favoriteIcon, icon.isFavorite());
        assertFalse(icon.isTint());
        assertEquals("icon-bytes", readFile(Tools.getUserIconsFileDir(app), "icon.png"));
    }

    @Test
    public void campaignExportReadBackByImportGivesTheSameCampaign() throws Exception {
        int[] ids = buildCampaign();
        assertEquals(1, db.exportCampaigns(app, new ArrayList<>(Arrays.asList(ids[0])), true, false, true,
                false, false, false, false, "campaign.json", null));
        String path = new File(Tools.getExportCampaignsDir(app), "campaign.json").getPath();
        // Both files are deleted after the export, so the later content checks prove that the
        // backup carries the file bytes.
        new File(Tools.getUserIconsFileDir(app), "icon.png").delete();
        new File(Tools.getUserImagesFileDir(app), "photo.jpg").delete();

        // only icons in use, favourites restored: the branch that passed the flags swapped
        freshDatabase();
        assertEquals(1, db.importCampaigns(app, false, false, true, false, false, false, false, path, false, null));

        Campaign[] campaigns = db.getCampaigns(true, (short) 0);
        assertEquals(1, campaigns.length);
        assertEquals("Campaign", campaigns[0].getName());
        assertEquals("paletteColor_01", campaigns[0].getIconColor());
        Category[] categories = db.getCategories(campaigns[0].getId());
        // People comes first because its priority is 2 against 1 for Places.
        assertEquals(Arrays.asList("People", "Places"), Arrays.asList(categories[0].getName(), categories[1].getName()));
        Subject[] subjects = db.getAllCampaignSubjects(campaigns[0].getId());
        assertEquals(3, subjects.length);
        assertAliceRestored(subjects, true);
        // Both connections come back because all three subjects were in the exported campaign.
        assertEquals(2, count("Connections"));
        StoryNote[] storyNotes = db.getStoryNotes(campaigns[0].getId(), (short) 1);
        assertEquals(1, storyNotes.length);
        assertEquals(5000L, storyNotes[0].getCreationDate());
        assertEquals("story", storyNotes[0].getDescription());
    }

    @Test
    public void subjectExportReadBackByImportTakesOnlyConnectionsBetweenExportedSubjects() throws Exception {
        int[] ids = buildCampaign();
        // The tint flag is set on every user icon before the export, so isTint after the import
        // shows the flag was carried.
        db.getWritableDatabase().execSQL("update User_icons set allow_tint = 1");
        assertEquals(1, db.exportSubjects(app, new ArrayList<>(Arrays.asList(ids[1], ids[2])),
                true, true, true, true, true, true, true, "subjects.json", null));
        String path = new File(Tools.getExportSubjectsDir(app), "subjects.json").getPath();
        new File(Tools.getUserIconsFileDir(app), "icon.png").delete();

        freshDatabase();
        int campaign = db.createCampaign(1L, "Other", "", -1, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        int category = db.createCategory(campaign, -1, 0, "Imported", "", -1, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        // The subjects go into the category id passed here, inside a campaign created in the new
        // database.
        assertEquals(1, db.importSubjects(app, campaign, category, true, false, path, null));

        Subject[] subjects = db.getSubjects(category, (short) 0);
        assertEquals(2, subjects.length);
        // Carol was not exported, so her connection to Bob stays out
        assertEquals(1, count("Connections"));
        Subject alice = subjectNamed(subjects, "Alice");
        SubjectNote[] notes = db.getSubjectNotes(alice.getId());
        assertEquals(NOTE_DATE, notes[0].getCreationDate());
        assertEquals(1, db.getSubjectTags(alice.getId(), (short) 0).length);
        assertEquals(1, db.getSubjectPhotos(alice.getId()).length);
        assertEquals(1, db.getConnections(subjectNamed(subjects, "Bob").getId()).length);
        // the backup is read as the current format, so the tint flag survives
        assertTrue(db.getUserIcon(alice.getIcon_id()).isTint());
        assertEquals("icon-bytes", readFile(Tools.getUserIconsFileDir(app), "icon.png"));
    }

    @Test
    public void subjectExportWithAPhotoThatCannotBeReadReportsPartialSuccess() throws Exception {
        int[] ids = buildCampaign();
        // the photo's file name is taken by a folder, so there is no content to read
        File photo = new File(Tools.getUserImagesFileDir(app), "photo.jpg");
        // A folder takes the photo's name, so the export returns 2 rather than the 1 given when
        // every part was written.
        assertTrue(photo.delete() && photo.mkdir());
        assertEquals(2, db.exportSubjects(app, new ArrayList<>(Arrays.asList(ids[1])),
                true, true, true, true, true, true, true, "subjects.json", null));
    }

    @Test
    public void importedUserIconsOfStylesAndGeneratorsAreRemapped() throws Exception {
        writeFile(Tools.getUserIconsFileDir(app), "style.png", "style");
        int icon = db.createUserIcon("style.png", true);
        db.createSubjectStyle("Style", "", icon, (short) 2, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        db.createSubjectGenerator("Gen", "", icon, (short) 2, "paletteColor_default", "paletteColor_default", "paletteColor_default", "dnd", "human", "no_options", "male", 1);
        int campaign = db.createCampaign(1L, "C", "", -1, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        assertEquals(1, db.exportCampaigns(app, new ArrayList<>(Arrays.asList(campaign)), true, true, false,
                false, true, true, false, "styles.json", null));

        freshDatabase();
        db.createUserIcon("local.png", false); // takes the id the style icon had
        assertEquals(1, db.importCampaigns(app, false, true, false, false, true, true, false,
                new File(Tools.getExportCampaignsDir(app), "styles.json").getPath(), false, null));
        // Both the style and the generator resolve to style.png, so the import rewrote their icon
        // ids rather than keeping the ids from the backup, which now belong to local.png.
        assertEquals("style.png", db.getUserIcon(db.getSubjectStyles()[0].getIcon_id()).getImageName());
        assertEquals("style.png", db.getUserIcon(db.getSubjectGenerators()[0].getIcon_id()).getImageName());
    }

    @Test
    public void deletingACampaignRemovesWhatHangsOnIt() throws Exception {
        int[] ids = buildCampaign();
        // A second campaign with one category and one subject must survive, so each count of 1
        // below is that campaign's row.
        int other = db.createCampaign(1L, "Other", "", -1, 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        int otherCategory = db.createCategory(other, -1, 0, "Kept", "", -1, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);
        db.createSubject(otherCategory, 1L, "Kept", "", -1, (short) 0, "paletteColor_default", "paletteColor_default", "paletteColor_default", 1);

        db.deleteCampaign(ids[0], app);

        assertEquals(1, count("Campaigns"));
        assertEquals(1, count("Categories"));
        assertEquals(1, count("Subjects"));
        for (String table : new String[]{"Connections", "Subject_tags", "Subject_tags_attachments",
                "Subject_notes", "Subject_photos", "Story_notes"}) {
            assertEquals(table, 0, count(table));
        }
        // Deleting the campaign also removes Alice's photo file from the images folder, not only
        // its row.
        assertFalse(new File(Tools.getUserImagesFileDir(app), "photo.jpg").exists());
    }

    // every tag the icon picker lists after the first start has at least one icon
    @Test
    public void everyIconTagOfTheFirstFillHasAnIcon() {
        // A fresh database is filled on first start, and the call reports success with true.
        assertTrue(db.fillDatabaseOnFirstStart(app));
        for (IconTag tag : db.getAllIconsTags()) {
            // group 0: favourites, search and the user's own icons
            if (tag.getGroup_id() != 0) {
                // The tag's resource name is used as the failure message, to point at the tag that
                // has no icons.
                assertTrue(tag.getStringResourceName(), db.getIconsByTag(tag.getId()).length > 0);
            }
        }
    }
}
