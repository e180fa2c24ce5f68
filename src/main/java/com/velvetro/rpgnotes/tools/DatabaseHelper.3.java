package com.velvetro.rpgnotes.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one writable SQLiteDatabase for the lifetime of the helper and runs every read and write
 * directly on it. List reads close their cursor before returning and hand back arrays, which are
 * empty rather than null when nothing matches. Single-row getters return null instead.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opened once, when the helper is constructed. As a field initializer it runs after the
     * SQLiteOpenHelper constructor. Every method shares this one handle.
     */
    private final SQLiteDatabase database = getWritableDatabase();


    //-CATEGORIES------------------------------------------------------------------------------------
    // returns categories by campaign ID and parent category ID
    public Category[] getCategories(int campaignId, int parentCategoryId) {
        // Larger order_priority values come first. Rows with equal priority come back in whatever
        // order SQLite returns them.
        String order;
        // campaign ID -21 lists its categories by name
        if (campaignId == -21)
            order = "name ASC";
        else
            order = "order_priority DESC";
        List<Category> categories = new ArrayList<>();
        Cursor cursor;
        // Only direct children of parentCategoryId are returned; deeper levels need one more call
        // per child, as deleteCategory makes.
        cursor = database.query("Categories",
                new String[]{"id", "campaign_id", "parent_category_id", "category_type", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "campaign_id = ? AND parent_category_id = ?",
                new String[]{String.valueOf(campaignId), String.valueOf(parentCategoryId)},
                null, null, order);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                // Indexes 0 to 11 follow the projection array above. Adding, removing or
                // reordering a column there means changing these indexes and the Category
                // constructor arguments together. icon_type is read as a short.
                categories.add(new Category(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Zero rows give a zero-length array.
        return categories.toArray(new Category[categories.size()]);
    }

    // returns categories by campaign ID, parent category ID and categoryType
    public Category[] getCategories(int campaignId, int parentCategoryId, int categoryType) {
        String order;
        // campaign ID -21 lists its categories by name
        if (campaignId == -21)
            order = "name ASC";
        else
            order = "order_priority DESC";
        List<Category> categories = new ArrayList<>();
        Cursor cursor;
        // Same as the two-argument version, plus a category_type filter, so only direct children
        // of that type are returned.
        cursor = database.query("Categories",
                new String[]{"id", "campaign_id", "parent_category_id", "category_type", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "campaign_id = ? AND parent_category_id = ?  AND category_type = ?",
                new String[]{String.valueOf(campaignId), String.valueOf(parentCategoryId), String.valueOf(categoryType)}, null, null, order);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                categories.add(new Category(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), cursor.getInt(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return categories.toArray(new Category[categories.size()]);
    }


    /**
     * Only order_priority changes. getCategories sorts by it in descending order, except for
     * campaign -21, which sorts by name and does not use this value.
     */
    public void setCategoryOrderPriority(int categoryId, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("order_priority", order_priority);
        // If no row has this id, nothing is changed and no error is raised.
        database.update("Categories", updateValues, "id=" + categoryId, null);
    }
    /**
     * campaign_id is left as it is. getCategories matches both campaign and parent, so the
     * category shows under its new parent only if both belong to the same campaign.
     */
    public void setCategoryParent(int categoryId, int parentCategoryId) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("parent_category_id", parentCategoryId);
        database.update("Categories", updateValues, "id=" + categoryId, null);
    }

    // deletes category and all what contains (subcategories and subjects)
    public void deleteCategory(int categoryId, Context context) {
        // Deletion is depth-first. Each subcategory is deleted along with its own contents before
        // this category's subjects and its own row.
        Category category = getCategory(categoryId);
        // Subcategories are looked up within the parent's campaign only. A row with this parent id
        // but a different campaign_id is not found here and is not deleted.
        Category[] subcategories = getCategories(category.getCampaign_id(), categoryId);
        for (int i = 0; i < subcategories.length; i++)
            deleteCategory(subcategories[i].getId(), context);
        // Sorting mode 0 only changes the order; every subject in the category is still returned
        // and deleted.
        Subject[] subjects = getSubjects(categoryId, (short) 0);
        for (int j = 0; j < subjects.length; j++)
            deleteSubject(subjects[j].getId(), context);
        database.delete("Categories", "id=" + categoryId, null);
    }
    //-----------------------------------------------------------------------------------------------


    //-SUBJECTS--------------------------------------------------------------------------------------
    // creates a new subject and returns its Id
    public int createSubject(int category_id, long creationDate, String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, int order_priority) {
        ContentValues values = new ContentValues();
        values.put("category_id", category_id);
        values.put("creation_date", creationDate);
        values.put("name", name);
        values.put("description", description);
        values.put("full_description", "");
        values.put("icon_id", icon_id);
        values.put("icon_type", icon_type);
        values.put("icon_color_resource_name", icon_color_resource_name);
        values.put("name_color_resource_name", name_color_resource_name);
        values.put("description_color_resource_name", description_color_resource_name);
        values.put("order_priority", order_priority);
        // insert returns the new row id, or -1 on failure, so a return of -1 means no subject was
        // created.
        return (int) database.insert("Subjects", null, values);
    }

    // updates subject info
    public void updateSubject(int subjectId, int category_id, String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("category_id", category_id);
        updateValues.put("name", name);
        updateValues.put("description", description);
        updateValues.put("icon_id", icon_id);
        updateValues.put("icon_type", icon_type);
        updateValues.put("icon_color_resource_name", icon_color_resource_name);
        updateValues.put("name_color_resource_name", name_color_resource_name);
        updateValues.put("description_color_resource_name", description_color_resource_name);
        updateValues.put("order_priority", order_priority);
        database.update("Subjects", updateValues, "id=" + subjectId, null);
    }
    // sets subject order (used when sorting by order priority)
    public void setSubjectOrderPriority(int subjectId, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("order_priority", order_priority);
        database.update("Subjects", updateValues, "id=" + subjectId, null);
    }
    // changes subject category
    public void changeSubjectCategory(int subjectId, int newCategoryId) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("category_id", newCategoryId);
        database.update("Subjects", updateValues, "id=" + subjectId, null);
    }
    //updates subject full_description
    public void updateSubjectFullDescription(int subjectId, String fullDescription) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("full_description", fullDescription);
        database.update("Subjects", updateValues, "id=" + subjectId, null);
    }
    // returns Subject object
    public Subject getSubject(int subjectId) {
        // Stays null when no subject has this id.
        Subject subject = null;
        Cursor cursor = database.query(
                "Subjects",
                new String[]{"id", "category_id", "creation_date", "name", "description", "full_description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "id = ?",
                new String[]{String.valueOf(subjectId)},
                null, null, null);
        if (cursor.moveToFirst()) {
            subject = new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return subject;
    }
    // returns array of Subjects by category ID (sortingMode: 0 - by name, 3 - by order priority, otherwise unordered)
    public Subject[] getSubjects(int categoryId, short sortingMode) {
        String order = null;
        switch (sortingMode) {
            case 0:
                order = "name ASC";
                break;
            case 3:
                // Ties in order_priority are broken by creation_date, newest first. For example,
                // two subjects at priority 5 created at 1000 and 2000 come back as 2000 then 1000.
                order = "order_priority DESC, creation_date DESC";
                break;
        }
        List<Subject> subjectList = new ArrayList<>();
        Cursor cursor;
        cursor = database.query("Subjects",
                new String[]{"id", "category_id", "creation_date", "name", "description", "full_description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "category_id = ?",
                new String[]{String.valueOf(categoryId)},
                null, null, order);
        // looping through all rows and adding them to array
        if (cursor.moveToFirst()) {
            do {
                subjectList.add(new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return subjectList.toArray(new Subject[subjectList.size()]);
    }
    // returns array of Subjects from all categories of the campaign
    public Subject[] getAllCampaignSubjects(int campaignId) {
        // Runs one query per category of the campaign. Results are grouped by category, in the
        // order the categories are returned, and are unordered within each group.
        List<Subject> subjectList = new ArrayList<>();
        Cursor cursor;
        Category[] categories = getCategories(campaignId);
        for (int i = 0; i < categories.length; i++) {
            cursor = database.query("Subjects",
                    new String[]{"id", "category_id", "creation_date", "name", "description", "full_description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                    "category_id = ?",
                    new String[]{String.valueOf(categories[i].getId())}, null, null, null);
            // looping through all rows and adding them to array
            if (cursor.moveToFirst()) {
                do {
                    subjectList.add(new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return subjectList.toArray(new Subject[subjectList.size()]);
    }
    // returns array of Subjects by category ID that have the tag
    public Subject[] getSubjectsByTagInCategory(int categoryId, int tagId, short sortingMode) {
        String order = null;
        switch (sortingMode) {
            case 0:
                order = "name ASC";
                break;
            case 3:
                order = "order_priority DESC, creation_date DESC";
                break;
        }
        // Tag membership is checked in Java, not in SQL. Every subject in the category is read,
        // and its id is compared with this array. With n subjects and m tagged ids that is up to
        // n×m comparisons; for example, 200 subjects and 50 tagged ids need up to 10,000 checks.
        int[] attachedSubjectsIds = getAllSubjectsByTag_id(tagId);
        List<Subject> subjectList = new ArrayList<>();
        Cursor cursor;
        cursor = database.query("Subjects",
                new String[]{"id", "category_id", "creation_date", "name", "description", "full_description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "category_id = ?",
                new String[]{String.valueOf(categoryId)},
                null, null, order);
        if (cursor.moveToFirst()) {
            do {
                boolean found = false;
                // The scan stops at the first match, so a subject id listed twice in the tag array
                // still adds the subject only once.
                for (int i = 0; i < attachedSubjectsIds.length; i++) {
                    if (attachedSubjectsIds[i] == cursor.getInt(0)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    subjectList.add(new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return subjectList.toArray(new Subject[subjectList.size()]);
    }

    /**
     * Sorting happens inside each per-category query. The result is grouped by category, in the
     * order the categories come back, and is sorted only within each group. With name sorting, a
     * campaign's subjects are not in one overall alphabetical list.
     */
    public Subject[] getSubjectsByTagInCampaign(int campaignId, int tagId, short sortingMode) {
        String order = null;
        switch (sortingMode) {
            case 0:
                order = "name ASC";
                break;
            case 3:
                order = "order_priority DESC, creation_date DESC";
                break;
        }
        // Loaded once and reused for the rows of every category.
        int[] attachedSubjectsIds = getAllSubjectsByTag_id(tagId);
        List<Subject> subjectList = new ArrayList<>();
        Cursor cursor;
        Category[] categories = getCategories(campaignId);
        for (Category category : categories) {
            cursor = database.query("Subjects",
                    new String[]{"id", "category_id", "creation_date", "name", "description", "full_description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                    "category_id = ?",
                    new String[]{String.valueOf(category.getId())},
                    null, null, order);
            if (cursor.moveToFirst()) {
                do {
                    boolean found = false;
                    for (int i = 0; i < attachedSubjectsIds.length; i++) {
                        if (attachedSubjectsIds[i] == cursor.getInt(0)) {
                            found = true;
                            break;
                        }
                    }
                    if (found) {
                        subjectList.add(new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return subjectList.toArray(new Subject[subjectList.size()]);
    }



    // deletes subject and everything, what contains (attachment, note...)
    public void deleteSubject(int subjectId, Context context) {
        // The subject row is deleted first, then every row that refers to it: connections where it
        // is on either side, tag attachments, notes and finally photos. The context argument is
        // used only for the photo deletions.
        database.delete("Subjects", "id=" + subjectId, null);
        // deleting subject`s connections
        database.delete("Connections", "subject_1_id=" + subjectId + " OR subject_2_id=" + subjectId, null);
        // deleting subject`s attachments
        database.delete("Subject_tags_attachments", "subject_id=" + subjectId, null);
        // deleting subject`s notes
        database.delete("Subject_notes", "subject_id=" + subjectId, null);
        // deleting photos
        SubjectPhoto[] photos = getSubjectPhotos(subjectId);
        // Each photo goes through deleteSubjectPhoto with the same context, one at a time.
        for (int k = 0; k < photos.length; k++)
            deleteSubjectPhoto(photos[k].getId(), context);
    }
    //-----------------------------------------------------------------------------------------------


    //-SUBJECT STYLES--------------------------------------------------------------------------------
    // creates new subject style and returns its Id
    public int createSubjectStyle(String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, int order_priority) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", icon_id);
        values.put("icon_type", icon_type);
        values.put("icon_color_resource_name", icon_color_resource_name);
        values.put("name_color_resource_name", name_color_resource_name);
        values.put("description_color_resource_name", description_color_resource_name);
        values.put("order_priority", order_priority);
        // inserting row
        return (int) database.insert("Subject_styles", null, values);
    }
    // updates subject style info
    public void updateSubjectStyle(int styleId, String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("name", name);
        updateValues.put("description", description);
        updateValues.put("icon_id", icon_id);
        updateValues.put("icon_type", icon_type);
        updateValues.put("icon_color_resource_name", icon_color_resource_name);
        updateValues.put("name_color_resource_name", name_color_resource_name);
        updateValues.put("description_color_resource_name", description_color_resource_name);
        updateValues.put("order_priority", order_priority);
        database.update("Subject_styles", updateValues, "id=" + styleId, null);
    }
    // returns subject style object
    public ContainerStyle getSubjectStyle(int styleId) {
        // Stays null when no style has this id.
        ContainerStyle style = null;
        Cursor cursor = database.query(
                "Subject_styles",
                new String[]{"id", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "id = ?",
                new String[]{String.valueOf(styleId)},
                null, null, null);
        if (cursor.moveToFirst()) {
            style = new ContainerStyle(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getShort(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getInt(8));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return style;
    }
    // return subject styles
    public ContainerStyle[] getSubjectStyles() {
        // Highest order_priority first; rows with equal priority come back in SQLite's order.
        List<ContainerStyle> styles = new ArrayList<>();
        Cursor cursor = database.query("Subject_styles",
                new String[]{"id", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                null, null, null, null, "order_priority DESC");
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                styles.add(new ContainerStyle(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getShort(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getInt(8)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return styles.toArray(new ContainerStyle[styles.size()]);
    }
    // sets subject style order priority
    public void setSubjectStyleOrderPriority(int styleId, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("order_priority", order_priority);
        database.update("Subject_styles", updateValues, "id=" + styleId, null);
    }
    // deletes subject style
    public void deleteSubjectStyle(int styleId) {
        // Only the Subject_styles row is removed; no other table is changed here.
        database.delete("Subject_styles", "id=" + styleId, null);
    }
    //-----------------------------------------------------------------------------------------------


    //-SUBJECT GENERATOR-----------------------------------------------------------------------------
    // creates a new Generator and returns its Id
    public int createSubjectGenerator(String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, String setting_id, String russ_id, String option_id, String sex, int order_priority) {
        // setting_id, russ_id, option_id and sex are stored as the strings given; a null argument
        // is stored as NULL.
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", icon_id);
        values.put("icon_type", icon_type);
        values.put("icon_color_resource_name", icon_color_resource_name);
        values.put("name_color_resource_name", name_color_resource_name);
        values.put("description_color_resource_name", description_color_resource_name);
        values.put("setting_id", setting_id);
        values.put("russ_id", russ_id);
        values.put("option_id", option_id);
        values.put("sex", sex);
        values.put("order_priority", order_priority);
        // inserting row
        return (int) database.insert("Subject_generators", null, values);
    }
    // updates Subject Generator info
    public void updateSubjectGenerator(int generatorId, String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, String setting_id, String russ_id, String option_id, String sex, int order_priority) {
        // Every column except id is overwritten, so callers must pass all current values, not just
        // the changed ones.
        ContentValues updateValues = new ContentValues();
        updateValues.put("name", name);
        updateValues.put("description", description);
        updateValues.put("icon_id", icon_id);
        updateValues.put("icon_type", icon_type);
        updateValues.put("icon_color_resource_name", icon_color_resource_name);
        updateValues.put("name_color_resource_name", name_color_resource_name);
        updateValues.put("description_color_resource_name", description_color_resource_name);
        updateValues.put("setting_id", setting_id);
        updateValues.put("russ_id", russ_id);
        updateValues.put("option_id", option_id);
        updateValues.put("sex", sex);
        updateValues.put("order_priority", order_priority);
        database.update("Subject_generators", updateValues, "id=" + generatorId, null);
    }
    // sets Subject Generator order priority
    public void updateSubjectGeneratorOrderPriority(int generatorId, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("order_priority", order_priority);
        database.update("Subject_generators", updateValues, "id=" + generatorId, null);
    }
    // returns Generator object
    public SubjectGenerator getSubjectGenerator(int generatorId) {
        // Stays null when no generator has this id.
        SubjectGenerator generator = null;
        Cursor cursor = database.query(
                "Subject_generators",
                new String[]{"id", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "setting_id", "russ_id", "option_id", "sex", "order_priority"},
                "id = ?",
                new String[]{String.valueOf(generatorId)},
                null, null, null);
        if (cursor.moveToFirst()) {
            generator = new SubjectGenerator(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getShort(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getInt(12));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return generator;
    }
    // returns Array of Subject Generators
    public SubjectGenerator[] getSubjectGenerators() {
        // Highest order_priority first.
        List<SubjectGenerator> generatorList = new ArrayList<>();
        Cursor cursor;
        cursor = database.query("Subject_generators",
                new String[]{"id", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "setting_id", "russ_id", "option_id", "sex", "order_priority"},
                null, null, null, null, "order_priority DESC");
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                generatorList.add(new SubjectGenerator(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), cursor.getShort(4), cursor.getString(5), cursor.getString(6), cursor.getString(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getString(11), cursor.getInt(12)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return generatorList.toArray(new SubjectGenerator[generatorList.size()]);
    }
    // deletes subject generator
    public void deleteSubjectGenerator(int generatorId) {
        // Only the Subject_generators row is removed.
        database.delete("Subject_generators", "id=" + generatorId, null);
    }
    //-----------------------------------------------------------------------------------------------


    //-CONNECTIONS-----------------------------------------------------------------------------------
    // creates a new connection and returns its Id
    public int createConnection(int subject_1_id, int subject_2_id, String comment_1_to_2, String comment_2_to_1) {
        // Each row holds one pair of subjects with a comment for each direction. deleteSubject
        // removes the row when the subject on either side is deleted.
        ContentValues values = new ContentValues();
        values.put("subject_1_id", subject_1_id);
        values.put("subject_2_id", subject_2_id);
        values.put("comment_1_to_2", comment_1_to_2);
        values.put("comment_2_to_1", comment_2_to_1);
        // inserting row
        return (int) database.insert("Connections", null, values);
    }

    // if bidirection is true, comment_1_to_2 is also stored as the 2 to 1 comment
    public int createConnection(int subject_1_id, int subject_2_id, String comment_1_to_2, boolean bidirection) {
        // When bidirection is false, comment_2_to_1 is left out of the insert, so that column gets
        // its default value instead of a copy of comment_1_to_2.
        ContentValues values = new ContentValues();
        values.put("subject_1_id", subject_1_id);
        values.put("subject_2_id", subject_2_id);
        values.put("comment_1_to_2", comment_1_to_2);
        if (bidirection)
            values.put("comment_2_to_1", comment_1_to_2);
        // inserting row
        return (int) database.insert("Connections", null, values);
    }

}
