package com.velvetro.rpgnotes.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.Icon;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import java.io.File;
import java.util.ArrayList;
import java.util.List;


// ___________________________________________________________________
// # # # # # [DATABASE HELPER] # # # # # # # # # # # # # # # # # #
// ___________________________________________________________________

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * One writable handle is opened when the helper is built and is shared by every method below.
     * getWritableDatabase may create or upgrade the schema at this point. Each method closes its
     * own cursors but leaves this handle open.
     */
    private final SQLiteDatabase database = this.getWritableDatabase();


    // ___________________________________________________________________
    // # # # # [CONNECTIONS] # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void updateConnectionComment(int connectionId, String text1to2, String text2to1) {

        // Only non-null texts are put, so a null argument leaves that column's stored comment
        // unchanged. At least one text must be non-null, because SQLiteDatabase.update throws when
        // given empty values.
        ContentValues values = new ContentValues();

        if(text1to2 != null) {
            values.put("comment_1_to_2", text1to2);
        }

        if(text2to1 != null) {
            values.put("comment_2_to_1", text2to1);
        }

        database.update("Connections", values, "id=" + connectionId, null);
    }


    public Connection getConnection(int connectionId) {

        Connection connection;

        String[] COLUMNS = {
                "id",
                "subject_1_id",
                "subject_2_id",
                "comment_1_to_2",
                "comment_2_to_1"};

        Cursor cursor = database.query(
                "Connections",
                COLUMNS,
                "id = ?",                   // selections
                new String[] { String.valueOf(connectionId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor.moveToFirst()) {
            connection = new Connection(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getString(3),
                    cursor.getString(4));
        }
        else {
            connection = null;
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return connection;
    }

    public Connection getConnection(int subject1_id, int subject2_id) {

        Connection connection;

        // matches the connection in either direction

        String[] COLUMNS = {
                "id",
                "subject_1_id",
                "subject_2_id",
                "comment_1_to_2",
                "comment_2_to_1"};

        // The four args line up with the four placeholders as s1, s2, s1, s2. The second group
        // compares subject_2_id to s1 and subject_1_id to s2, so it matches the reversed pair. For
        // example, (5, 9) finds a row stored as 1=5, 2=9 or as 1=9, 2=5.
        Cursor cursor = database.query(
                "Connections",
                COLUMNS,
                "( subject_1_id = ? AND subject_2_id = ? ) OR ( subject_2_id = ? AND subject_1_id = ? )",  // selection
        // subject_1_id // subject_2_id // subject_2_id // subject_1_id
        new String[] { String.valueOf(subject1_id), String.valueOf(subject2_id), String.valueOf(subject1_id), String.valueOf(subject2_id) },  // selections args
                null,    // don't group the rows
                null,   // don't filter by row groups
                null);   // no sort order

        // Only the first matching row is used. If both directions were ever stored, which one
        // comes back is not defined, because no sort order is given.
        if (cursor.moveToFirst()) {
            connection = new Connection(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getString(3),
                    cursor.getString(4));
        }
        else {
            connection = null;
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return connection;
    }
    public Connection[] getConnections(int subject_id) {

        List<Connection> connections = new ArrayList<>();

        String[] COLUMNS = {
                "id",
                "subject_1_id",
                "subject_2_id",
                "comment_1_to_2",
                "comment_2_to_1"};

        // A subject may sit on either side of a connection. Callers must check subject_1_id and
        // subject_2_id to tell which comment runs from this subject.
        Cursor cursor = database.query(
                "Connections",
                COLUMNS,
                "subject_1_id = ? OR subject_2_id = ?",  // selections
        new String[] { String.valueOf(subject_id), String.valueOf(subject_id) },      // selections args
                null,      // don't group the rows
                null,       // don't filter by row groups
                null);    // no sort order

        if (cursor.moveToFirst()) {
            do {
                connections.add(new Connection(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getString(4)));
            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        // Returns an empty array, never null, when the subject has no connections.
        return connections.toArray(new Connection[connections.size()]);
    }

    public void deleteConnection(int connectionId) {
        database.delete("Connections", "id=" + connectionId, null);
    }
    public void deleteConnection(int subject1_id, int subject2_id) {
        // Two deletes are needed because a pair may be stored in either order. Deleting (5, 9)
        // removes rows 5→9 and 9→5, and a missing direction simply deletes nothing.
        database.delete("Connections", "subject_1_id=" + subject1_id + " AND subject_2_id=" + subject2_id, null);
        database.delete("Connections", "subject_1_id=" + subject2_id + " AND subject_2_id=" + subject1_id, null);
    }

    // ___________________________________________________________________
    // # # # # [SUBJECT TAGS] # # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________


    public int createSubjectTag(int campaignId, String name, boolean isGlobal, String tagColorResourceName, String nameColorResourceName) {

        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("name", name);

        // is_global is stored as 1 or 0. The readers below treat only 1 as global.
        if (isGlobal) {
            values.put("is_global", (short) 1);
        }
        else {
            values.put("is_global", (short) 0);
        }

        values.put("tag_color_resource_name", tagColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);

        // insert returns the new row id, or -1 if the insert failed, so callers get -1 on failure.
        // The cast to int assumes row ids stay within int range.
        return (int) database.insert("Subject_tags", null, values);
    }

    public void updateSubjectTag(int tagId, String name, boolean isGlobal, String tagColorResourceName, String nameColorResourceName) {

        ContentValues values = new ContentValues();
        values.put("name", name);

        if (isGlobal) {
            values.put("is_global", (short) 1);
        }

        else {
            values.put("is_global", (short) 0);
        }

        values.put("tag_color_resource_name", tagColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);

        database.update("Subject_tags", values, "id=" + tagId, null);
    }


    public SubjectTag getSubjectTag(int tagId) {

        SubjectTag tag;

        String[] COLUMNS = {
                "id",
                "campaign_id",
                "name",
                "is_global",
                "tag_color_resource_name",
                "name_color_resource_name"};

        Cursor cursor = database.query(
                "Subject_tags",
                COLUMNS,
                "id = ?",                   // selections
                new String[] { String.valueOf(tagId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor.moveToFirst()) {
            tag = new SubjectTag(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getInt(3) == 1,
                    cursor.getString(4),
                    cursor.getString(5));
        }
        else {
            tag = null;
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tag;
    }

    public SubjectTag[] getSubjectTags(int subjectId, short sortMethod) {

        // Two steps are used here. First the subject's tag ids come from the attachments table,
        // then the tag rows are fetched by id. A subject with no attachments gives a zero-length
        // id array.
        int[] tagsId = getAllSubjectTags_id(subjectId);

        String[] tagsId_strings = new String[tagsId.length];
        for(int i=0; i<tagsId.length; i++) {
            tagsId_strings[i] = String.valueOf(tagsId[i]);
        }

        List<SubjectTag> tags = new ArrayList<>();

        String[] COLUMNS = {
                "id",
                "campaign_id",
                "name",
                "is_global",
                "tag_color_resource_name",
                "name_color_resource_name"};

        // short sort method values:
        // 0 = by name asc,
        // 1 = by color asc then by name asc,
        // else: no sorting

        String sortOrderByName = null;
        // sortMethod 0 sorts by name. 1 sorts by tag colour resource name and then by name. Any
        // other value leaves the order up to SQLite.
        if (sortMethod == 0) {
            sortOrderByName = "name ASC";
        }
        else if(sortMethod == 1) {
            sortOrderByName = "tag_color_resource_name ASC, name ASC";
        }

        // The placeholder count built here must equal tagsId_strings.length, because SQLite binds
        // exactly one arg per "?".
        Cursor cursor = database.query(
                "Subject_tags",
                COLUMNS,
                "id" + getMultipleSelection(tagsId_strings.length),
                tagsId_strings,
                null,     // don't group the rows
                null,    // don't filter by row groups
                sortOrderByName);   // sort order

        if (cursor.moveToFirst()) {
            do {
                SubjectTag tag = new SubjectTag(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getInt(3) == 1,
                        cursor.getString(4),
                        cursor.getString(5));

                tags.add(tag);

            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return tags.toArray(new SubjectTag[tags.size()]);
    }
    public SubjectTag[] getCampaignLocalSubjectTags(int campaignId, short sortType) {

        List<SubjectTag> subjectTags = new ArrayList<>();

        String[] COLUMNS = {
                "id",
                "campaign_id",
                "name",
                "is_global",
                "tag_color_resource_name",
                "name_color_resource_name"};

        // short sort method values:
        // 0 = by name asc,
        // 1 = by color asc then by name asc,
        // else: no sorting

        String sortOrderByName = null;
        // Same sort codes as getSubjectTags: 0 by name, 1 by colour then name, anything else
        // unsorted.
        if (sortType == 0) {
            sortOrderByName = "name ASC";
        }
        else if(sortType == 1) {
            sortOrderByName = "tag_color_resource_name ASC, name ASC";
        }

        // Only tags with is_global = 0 are returned. A global tag created in this campaign is left
        // out and comes from getAllGlobalSubjectTags instead.
        Cursor cursor = database.query(
                "Subject_tags",
                COLUMNS,
                "campaign_id = ? AND is_global = ?",
                new String[] { String.valueOf(campaignId), String.valueOf(0) },
                null,
                null,
                sortOrderByName);

        if (cursor.moveToFirst()) {
            do {
                SubjectTag subjectTag = new SubjectTag(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getInt(3) == 1,
                        cursor.getString(4),
                        cursor.getString(5));

                subjectTags.add(subjectTag);

            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return subjectTags.toArray(new SubjectTag[subjectTags.size()]);
    }

    public SubjectTag[] getAllGlobalSubjectTags(short sortType) {

        List<SubjectTag> subjectTags = new ArrayList<>();

        String[] COLUMNS = {
                "id",
                "campaign_id",
                "name",
                "is_global",
                "tag_color_resource_name",
                "name_color_resource_name"};

        // short sort method values:
        // 0 = by name asc,
        // 1 = by color asc then by name asc,
        // else: no sorting

        String sortOrderByName = null;
        if (sortType == 0) {
            sortOrderByName = "name ASC";
        }
        else if(sortType == 1) {
            sortOrderByName = "tag_color_resource_name ASC, name ASC";
        }

        // Global tags are matched on is_global = 1 alone, whatever campaign_id they carry.
        Cursor cursor = database.query(
                "Subject_tags",
                COLUMNS,
                "is_global = ?",
                new String[] { String.valueOf(1) },
                null,
                null,
                sortOrderByName);

        if (cursor.moveToFirst()) {
            do {
                SubjectTag subjectTag = new SubjectTag(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getInt(3) == 1,
                        cursor.getString(4),
                        cursor.getString(5));

                subjectTags.add(subjectTag);

            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return subjectTags.toArray(new SubjectTag[subjectTags.size()]);
    }

    public void deleteSubjectTag(int tagId) {
        // Attachments are removed along with the tag, so no Subject_tags_attachments row keeps
        // pointing at a deleted tag id.
        database.delete("Subject_tags", "id=" + tagId, null); // delete the tag itself
        database.delete("Subject_tags_attachments", "tag_id=" + tagId, null); // delete all attachments containing this tag id
    }

    // ___________________________________________________________________
    // # # # # [SUBJECT TAGS ATTACHMENTS] # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void createSubjectTagAttachment(int subjectId, int tagId) {

        ContentValues values = new ContentValues();
        values.put("subject_id", subjectId);
        values.put("tag_id", tagId);

        // Nothing here checks for an existing attachment of the same pair. Calling this twice for
        // one subject and tag inserts two rows.
        database.insert("Subject_tags_attachments", null, values);
    }
    /**
     * Returns the tag ids attached to one subject, in whatever order SQLite yields them. Duplicate
     * attachment rows give duplicate ids.
     */
    private int[] getAllSubjectTags_id(int subjectId) {

        List<Integer> tagsId = new ArrayList<>();
        int[] tagsId_toArray;

        String[] COLUMNS = {
                "id",
                "subject_id",
                "tag_id"};

        Cursor cursor = database.query(
                "Subject_tags_attachments",
                COLUMNS,
                "subject_id = ?",                   // selections
                new String[] { String.valueOf(subjectId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor.moveToFirst()) {
            do {
                // Column index 2 is tag_id, matching the COLUMNS order above.
                tagsId.add(cursor.getInt(2));
            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        tagsId_toArray = new int[tagsId.size()];
        for(int i=0; i<tagsId.size(); i++) {
            tagsId_toArray[i] = tagsId.get(i);
        }

        return tagsId_toArray;
    }
    /**
     * This is the reverse lookup. It returns the subject ids that carry the given tag, even though
     * the local list is named tagsId.
     */
    private int[] getAllSubjectsByTag_id(int tagId) {

        List<Integer> tagsId = new ArrayList<>();  // holds subject ids
        int[] tagsId_toArray;

        String[] COLUMNS = {
                "id",
                "subject_id",
                "tag_id"};

        Cursor cursor = database.query(
                "Subject_tags_attachments",
                COLUMNS,
                "tag_id = ?",                   // selections
                new String[] { String.valueOf(tagId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor.moveToFirst()) {
            do {
                // Column index 1 is subject_id, matching the COLUMNS order above.
                tagsId.add(cursor.getInt(1));
            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        tagsId_toArray = new int[tagsId.size()];
        for(int i=0; i<tagsId.size(); i++) {
            tagsId_toArray[i] = tagsId.get(i);
        }

        return tagsId_toArray;
    }

    public void deleteSubjectTagAttachment(int subjectId, int tagId) {
        database.delete("Subject_tags_attachments", "subject_id=" + subjectId + " AND tag_id=" + tagId, null);
    }


    // ___________________________________________________________________
    // # # # # [SUBJECT PHOTOS] # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void createSubjectPhoto(int subjectId, String image_path, String image_name, String image_note) {

        ContentValues values = new ContentValues();
        values.put("subject_id", subjectId);
        values.put("image_path", image_path);
        values.put("image_name", image_name);
        values.put("comment", image_note);

        database.insert("Subject_photos", null, values);
    }

    public void updateSubjectPhotoImage(int photoId, String image_path, String image_name) {

        ContentValues values = new ContentValues();
        values.put("image_path", image_path);
        values.put("image_name", image_name);

        database.update("Subject_photos", values, "id=" + photoId, null);
    }

    public void updateSubjectPhotoDescription(int photoId, String image_note) {

        ContentValues values = new ContentValues();
        values.put("comment", image_note);

        database.update("Subject_photos", values, "id=" + photoId, null);
    }

    public SubjectPhoto getSubjectPhoto(int photoId) {

        SubjectPhoto photo;

        String[] COLUMNS = {
                "id",
                "subject_id",
                "image_path",
                "image_name",
                "comment"};

        Cursor cursor = database.query(
                "Subject_photos",
                COLUMNS,
                "id = ?",                   // selections
                new String[] { String.valueOf(photoId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor.moveToFirst()) {
            photo = new SubjectPhoto(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4));
        }
        else {
            photo = null;
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return photo;
    }

    public SubjectPhoto[] getSubjectPhotos(int subjectId) {

        List<SubjectPhoto> photos = new ArrayList<>();

        String[] COLUMNS = {
                "id",
                "subject_id",
                "image_path",
                "image_name",
                "comment"};

        Cursor cursor = database.query(
                "Subject_photos",
                COLUMNS,
                "subject_id = ?",                   // selections
                new String[] { String.valueOf(subjectId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor.moveToFirst()) {
            do {
                SubjectPhoto photo = new SubjectPhoto(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4));

                photos.add(photo);

            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return photos.toArray(new SubjectPhoto[photos.size()]);
    }

    public void deleteSubjectPhoto(int photoId, Context context) {

        // The image name must be read before the row is deleted at the end. Otherwise the lookup
        // below would have no row to read from.
        String photoImageName = getSubjectPhoto(photoId).getImageName();

        int photoUsageAmount = 0;

        // get calculation of photo used in subject photos
        String[] COLUMNS1 = {
                "id",
                "subject_id",
                "image_path",
                "image_name",
                "comment"};

        // Every subject photo row that uses the same image file is counted, and that includes the
        // row being deleted.
        Cursor cursor1 = database.query(
                "Subject_photos",
                COLUMNS1,
                "image_name = ?",     // selections
                new String[] { photoImageName },    // selection args
                null,       // don't group the rows
                null,      // don't filter by row groups
                null);    // sort order

        if (cursor1.moveToFirst()) {
            do {
                photoUsageAmount++;
            } while (cursor1.moveToNext());
        }

        // close the cursor
        if (cursor1 != null && !cursor1.isClosed()) {
            cursor1.close();
        }


        // get calculation of photo used in story note photos
        String[] COLUMNS2 = {
                "id",
                "story_note_id",
                "image_path",
                "image_name",
                "comment"};

        // Story note photos can share image files with subject photos, so their references are
        // counted too.
        Cursor cursor2 = database.query(
                "Story_note_photos",
                COLUMNS2,
                "image_name = ?",                   // selections
                new String[] { photoImageName },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                null);        // sort order

        if (cursor2.moveToFirst()) {
            do {
                photoUsageAmount++;
            } while (cursor2.moveToNext());
        }

        // close the cursor
        if (cursor2 != null && !cursor2.isClosed()) {
            cursor2.close();
        }


        // The count includes this row, so 1 means no other row uses the file. For example, an
        // image used by this subject photo and by one story note photo gives a count of 2. In that
        // case the file stays and only this row goes.
        if(photoUsageAmount == 1) {  // photo is used only by this subject photo, so its file can be deleted
            try {
                // The full path is read while the row still exists, because getSubjectPhoto needs
                // the row.
                File file = new File(getSubjectPhoto(photoId).getImageFullPath(context));

                if (!file.delete()) {
                    file.getCanonicalFile().delete(); // try getCanonicalFile() method
                }
            }
            catch (Exception exception) { // catch exception so the database row is still deleted
                exception.printStackTrace();
            }
        }

        // The row is deleted whether or not the file was removed.
        database.delete("Subject_photos", "id=" + photoId, null);
    }


    // ___________________________________________________________________
    // # # # # [SUBJECT NOTES] # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void createSubjectNote(int subjectId, long creationDate, String name, int orderPriority) {

        ContentValues values = new ContentValues();
        values.put("subject_id", subjectId);
        values.put("creation_date", creationDate);
        values.put("name", name);
        // order_priority sets the display order in getSubjectNotes. Higher values are listed
        // first.
        values.put("order_priority", orderPriority);

        database.insert("Subject_notes", null, values);
    }

    public void updateSubjectNote(int noteId, String newName) {

        ContentValues values = new ContentValues();
        values.put("name", newName);

        database.update("Subject_notes", values, "id=" + noteId, null);
    }

    public void updateSubjectNoteOrderPrioryty(int noteId, int newOrderPriority) {

        ContentValues values = new ContentValues();
        values.put("order_priority", newOrderPriority);

        database.update("Subject_notes", values, "id=" + noteId, null);
    }

    public SubjectNote getSubjectNote(int noteId) {

        SubjectNote note;

        String[] COLUMNS = {
                "id",
                "subject_id",
                "creation_date",
                "name",
                "order_priority"};


        Cursor cursor = database.query(
                "Subject_notes",
                COLUMNS,
                "id = ?",                   // selections
                new String[] { String.valueOf(noteId) },                 // selection args
                null,      // don't group the rows
                null,       // don't filter by row groups
                null);        // don't sort order

        if (cursor.moveToFirst()) {
            note = new SubjectNote(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getString(3),
                    cursor.getInt(4));
        }
        else {
            note = null;
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return note;
    }


    public SubjectNote[] getSubjectNotes(int subjectId) {

        List<SubjectNote> notes = new ArrayList<>();

        String[] COLUMNS = {
                "id",
                "subject_id",
                "creation_date",
                "name",
                "order_priority"};

        // subject notes sorting order: by order_priority, descending
        String sortOrderByOrderPriority = "order_priority DESC";

        Cursor cursor = database.query(
                "Subject_notes",
                COLUMNS,
                "subject_id = ?",                   // selections
                new String[] { String.valueOf(subjectId) },                // selection args
                null,     // don't group the rows
                null,    // don't filter by row groups
                sortOrderByOrderPriority);        // sort order

        if (cursor.moveToFirst()) {
            do {
                SubjectNote note = new SubjectNote(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getInt(4));

                notes.add(note);

            } while (cursor.moveToNext());
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return notes.toArray(new SubjectNote[notes.size()]);
    }

    public void deleteSubjectNote(int noteId) {
        database.delete("Subject_notes", "id=" + noteId, null);
    }


    // ___________________________________________________________________
    // # # # # [ICONS] # # # # # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________


    public Icon[] getIconsByTag(int tagId) {

        List<Icon> icons = new ArrayList<>();

        Cursor cursor = null;

        // tag 1: user icons without tint, tag 3: user icons with tint, tag 0: favorites
        if(tagId == 1 || tagId == 3) {

            String[] selectionArgs;

            // Tag 1 selects user icons with allow_tint = 0, and tag 3 selects those with
            // allow_tint = 1.
            if(tagId == 1) {
                selectionArgs = new String[] { String.valueOf(0) };
            }
            else {
                selectionArgs = new String[] { String.valueOf(1) };
            }

            String[] columns = {
                    "id",
                    "is_favorite",
                    "image_name",
                    "allow_tint"};

            cursor = database.query(
                    "User_icons",
                    columns,
                    "allow_tint = ?",    // selections
                    selectionArgs,      // selections args
                    null,       // don't group the rows
                    null,      // don't filter by row groups
                    null);        // don't sort order

            if (cursor.moveToFirst()) {
                do {
                    icons.add(new UserIcon
                            (cursor.getInt(0),
                                    cursor.getInt(1) == 1,    // is_favorite stored as 1 / 0
                                    cursor.getString(2),
                                    cursor.getInt(3) == 1));  // allow_tint stored as 1 / 0

                } while (cursor.moveToNext());
            }


        }
        else if(tagId == 0) {
            // This returns early with cursor still null, so the close step below is never reached
            // from this branch.
            return getFavoritesIcons();
        }
        else {
            String[] columns = {
                    "id",
                    "icon_tag_id",
                    "icon_id",
            };

            // Default icons are found through the attachments table. Each matching row then costs
            // one more lookup by icon id.
            cursor = database.query(
                    "Default_icons_tags_attachments",
                    columns,
                    "icon_tag_id = ?",  // selections
                    new String[] { String.valueOf(tagId) },             // selections args
                    null,       // don't group the rows
                    null,      // don't filter by row groups
                    null);        // don't sort order

            if (cursor.moveToFirst()) {
                do {
                    icons.add(getDefaultIcon(cursor.getInt(2)));

                } while (cursor.moveToNext());
            }
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return icons.toArray(new Icon[icons.size()]);
    }

    public void setIconFavorite(int iconId, boolean isFavorite, short iconType) {

        ContentValues values = new ContentValues();

        if(isFavorite) {
            values.put("is_favorite", (short) 1);
        }
        else {
            values.put("is_favorite", (short) 0);
        }

        // icon type 1: default icon, 2: user icon
        if(iconType == 1) {
            database.update("Default_icons", values, "id=" + iconId, null);
        }
        else if (iconType == 2) {
            database.update("User_icons", values, "id=" + iconId, null);
        }
    }

    public Icon[] getFavoritesIcons() {

        List<Icon> icons = new ArrayList<>();

        String[] columns = {
                "id",
                "is_favorite",
                "icon_resource_name"};

        Cursor cursor = database.query(
                "Default_icons",
                columns,
                "is_favorite = ?",    // selections
                new String[] { String.valueOf(1) },      // selections args
                null,       // don't group the rows
                null,      // don't filter by row groups
                null);        // don't sort order

        if (cursor.moveToFirst()) {
            do {
                icons.add(new DefaultIcon
                        (cursor.getInt(0),
                                cursor.getInt(1) == 1,    // is_favorite stored as 1 / 0
                                cursor.getString(2)));

            } while (cursor.moveToNext());
        }


        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            // The first cursor is closed before the variable is reused for the user icon query.
            // Reassigning it without closing would leave the first cursor open.
            cursor.close();
        }


        String[] columns2 = {
                "id",
                "is_favorite",
                "image_name",
                "allow_tint"};

        cursor = database.query(
                "User_icons",
                columns2,
                "is_favorite = ?",    // selections
                new String[] { String.valueOf(1) },   // selections args
                null,       // don't group the rows
                null,      // don't filter by row groups
                null);        // don't sort order

        if (cursor.moveToFirst()) {
            do {
                icons.add(new UserIcon
                        (cursor.getInt(0),
                                cursor.getInt(1) == 1,    // is_favorite stored as 1 / 0
                                cursor.getString(2),
                                cursor.getInt(3) == 1));  // allow_tint stored as 1 / 0

            } while (cursor.moveToNext());
        }


        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }


        // The result lists default icons first, then user icons. Each group is in SQLite's
        // unspecified order.
        return icons.toArray(new Icon[0]);
    }

    public boolean isIconFavorite(int iconId, short iconType) {
        boolean isFavorite = false;

        Cursor cursor = null;

        // iconType uses the same codes as setIconFavorite. Any other type, or an id with no row,
        // leaves the result false.
        if(iconType == 1) {
            cursor = database.query(
                    "Default_icons",
                    new String[] {"id",
                                  "is_favorite",
                                  "icon_resource_name"},      // columns
                    "id = ?",      // selection
                    new String[] { String.valueOf(iconId) },    // selection args
                    null,       // don't group the rows
                    null,      // don't filter by row groups
                    null);     // don't sort order

            if (cursor.moveToFirst()) {
                // Only a stored 1 counts as favorite.
                if(cursor.getInt(1) == 1) {
                    isFavorite = true;
                }
            }
        }
        else if(iconType == 2) {
            cursor = database.query(
                    "User_icons",
                    new String[] { "id",
                                   "is_favorite",
                                   "image_name",
                                   "allow_tint"},      // columns
                    "id = ?",      // selection
                    new String[] { String.valueOf(iconId) },    // selection args
                    null,      // don't group the rows
                    null,       // don't filter by row groups
                    null);     // don't sort order

            if (cursor.moveToFirst()) {
                if(cursor.getInt(1) == 1) {
                    isFavorite = true;
                }
            }
        }

        // close the cursor
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return isFavorite;
    }



}
