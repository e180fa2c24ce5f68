package com.velvetro.rpgnotes.tools;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.IconTag;
import com.velvetro.rpgnotes.data.IconTagsGroup;
import com.velvetro.rpgnotes.data.IconTagsObject;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.db_filler.DefaultIconsSet;
import com.velvetro.rpgnotes.tools.db_filler.DefaultIconsSetPart_1;
import com.velvetro.rpgnotes.tools.db_filler.DefaultIconsSetPart_2;
import com.velvetro.rpgnotes.tools.db_filler.IconsTagsSet;
import com.velvetro.rpgnotes.tools.db_filler.IconsTagsSetVersion_1;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The one handle is opened when the helper is built and every method shares it. Nothing in
     * this class closes it, so each method only closes its own cursors.
     */
    private final SQLiteDatabase database = getWritableDatabase();

    // Method creates icon in 'Default_icons' table
    //      - needed values are: int ID, String resource name. New icons are never favorites (0).
    private void createDefaultIcon(int id, String icon_resource_name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("is_favorite", (short) 0);
        values.put("icon_resource_name", icon_resource_name);

        // Inserting Row
        database.insert("Default_icons", null, values);
    }

    // Method returns Default Icon object
    public DefaultIcon getDefaultIcon(int id) {
        Cursor cursor = database.query("Default_icons",
                new String[]{"id", "is_favorite", "icon_resource_name"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        DefaultIcon defaultIcon = null;
        if (cursor.moveToFirst()) {
            boolean is_fav;
            //Setting favorite status:
            // (It's reversed from int to boolean, using 1 - true, anything else - false)
            is_fav = cursor.getInt(1) == 1;
            // A missing id leaves defaultIcon null, and the caller gets null.
            defaultIcon = new DefaultIcon(cursor.getInt(0), is_fav, cursor.getString(2));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return defaultIcon;
    }

    // Method returns all Default Icon objects in db, which matches search query
    public DefaultIcon[] getSearchedIcons(String query) {
        List<DefaultIcon> iconList = new ArrayList<DefaultIcon>();
        // All rows are read and filtered in Java rather than in SQL. An empty query matches every
        // icon.
        Cursor cursor = database.query("Default_icons", new String[]{"id", "is_favorite", "icon_resource_name"},
                null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                // The match is case-sensitive and may hit any part of the resource name. A null
                // query throws from contains.
                if (cursor.getString(2).contains(query)) {
                    boolean is_fav = false; //It's reversed from int to boolean, using 1 - true, anything else - false
                    // This works out to cursor.getInt(1) == 1, since is_fav is always false here.
                    iconList.add(new DefaultIcon(cursor.getInt(0), cursor.getInt(1) == 1 ? true : is_fav, cursor.getString(2)));
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconList.toArray(new DefaultIcon[iconList.size()]);
    }

    public int createUserIcon(String image_name, boolean allow_tint) {
        ContentValues values = new ContentValues();
        values.put("is_favorite", (short) 0);
        values.put("image_name", image_name);
        // Booleans are stored as 0 or 1. Readers treat only 1 as true.
        values.put("allow_tint", allow_tint ? (short) 1 : (short) 0);

        //Inserting Row
        return (int) database.insert("User_icons", null, values);
    }

    public int createUserIcon(boolean is_fav, String image_name, boolean allow_tint) {
        ContentValues values = new ContentValues();
        short shortBool_is_fav;
        shortBool_is_fav = is_fav ? (short) 1 : (short) 0;
        values.put("is_favorite", shortBool_is_fav);
        values.put("image_name", image_name);
        values.put("allow_tint", allow_tint ? (short) 1 : (short) 0);

        //Inserting Row
        return (int) database.insert("User_icons", null, values);
    }

    public void updateUserIcon(int id, String image_name, boolean allow_tint) {
        ContentValues values = new ContentValues();

        values.put("image_name", image_name);
        values.put("allow_tint", allow_tint ? (short) 1 : (short) 0);
        // Only the image name and tint flag change; the favorite status is left as it is. An id
        // with no row updates nothing.
        database.update("User_icons", values, "id=" + id, null);
    }

    public UserIcon getUserIcon(int id) {
        Cursor cursor = database.query("User_icons",
                new String[]{"id", "is_favorite", "image_name", "allow_tint"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        UserIcon user_icon = null;
        if (cursor.moveToFirst()) {
            // Both flags use the stored 0/1 form, and only 1 becomes true.
            user_icon = new UserIcon(cursor.getInt(0), cursor.getInt(1) == 1, cursor.getString(2), cursor.getInt(3) == 1);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return user_icon;
    }

    // Method returns all of User Icons from db with specified 'allow_tint' status
    public UserIcon[] getUserIcons(boolean allow_tint) {
        // The boolean is turned into the same 0/1 form it is stored in, so the query matches
        // stored rows.
        int allowTintInt = allow_tint ? 1 : 0;
        String selectionArgs[] = {String.valueOf(allowTintInt)};
        List<UserIcon> iconList = new ArrayList<UserIcon>();
        Cursor cursor = database.query("User_icons",
                new String[]{"id", "is_favorite", "image_name", "allow_tint"},
                "allow_tint = ?", selectionArgs, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                iconList.add(new UserIcon(cursor.getInt(0), cursor.getInt(1) == 1,
                        cursor.getString(2), cursor.getInt(3) == 1));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconList.toArray(new UserIcon[iconList.size()]);
    }

    // Method returns all User Icons from db
    public UserIcon[] getUserIcons() {
        List<UserIcon> iconList = new ArrayList<UserIcon>();
        Cursor cursor = database.query("User_icons",
                new String[]{"id", "is_favorite", "image_name", "allow_tint"},
                null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                iconList.add(new UserIcon(cursor.getInt(0), cursor.getInt(1) == 1,
                        cursor.getString(2), cursor.getInt(3) == 1));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconList.toArray(new UserIcon[iconList.size()]);
    }

    // Deletes the icon file (trying several ways) and then the db row
    public void deleteUserIcon(int id, Context context) {
        try {
            File icon_file;
            // An unknown id makes getUserIcon return null, and the call throws here. The catch
            // swallows it, so the db row is still deleted below.
            icon_file = new File(Tools.getUserIconsFileDir(context), getUserIcon(id).getImageName());
            // There are three attempts: the plain path, then the canonical path, then deleteFile,
            // which takes only the bare file name. Each later attempt runs only if the file still
            // exists.
            icon_file.delete();
            if (icon_file.exists()) {
                icon_file.getCanonicalFile().delete();
                if (icon_file.exists()) {
                    context.deleteFile(icon_file.getName());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        database.delete("User_icons", "id=" + id, null);
    }

    // Method creates Icons tags group in 'Icons_tags_groups' table
    //      - needed values are: int ID, String resource name, int order priority.
    private void createIconsTagGroup(int id, String string_resource_name, int order_priority) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("string_resource_name", string_resource_name);
        values.put("order_priority", order_priority);

        // Inserting Row
        database.insert("Icons_tags_groups", null, values);
    }

    // Method returns array of Icons Tag Group objects, each followed by its tags
    //      - 'false' value means "get all groups"
    //      - 'true' value means "leave out the group with id 0" (its tags are still added).
    public IconTagsObject[] getGroupedIconTags(boolean favorites_excluded) {
        List<IconTagsObject> iconTags = new ArrayList<IconTagsObject>();
        Cursor cursor = database.query("Icons_tags_groups",
                new String[]{"id", "string_resource_name", "order_priority"},
                null, null, null, null, "order_priority ASC");
        if (cursor.moveToFirst()) {
            do {
                if ((!favorites_excluded)||(cursor.getInt(0) != 0)) {
                    iconTags.add(new IconTagsGroup(cursor.getInt(0), cursor.getString(1)));
                }
                // Each group's tags are added right after that group, giving group, its tags, next
                // group. Tags of group 0 are still added when the group itself is left out.
                IconTag[] iconTagsInGroup = getIconsTagsInGroup(cursor.getInt(0));
                for (IconTag iconTag : iconTagsInGroup) {
                    // Each tag is copied into a new IconTag holding id, name and group id.
                    iconTags.add(new IconTag(iconTag.getId(),
                            iconTag.getStringResourceName(), iconTag.getGroup_id()));
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconTags.toArray(new IconTagsObject[iconTags.size()]);
    }

    // Method creates Icons tag in 'Icons_tags' table
    //      - needed values are: int ID, String resource name, int group id, int order priority.
    private void createIconsTag(int id, String string_resource_name, int icon_tag_group_id, int order_priority) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("string_resource_name", string_resource_name);
        values.put("icon_tag_group_id", icon_tag_group_id);
        values.put("order_priority", order_priority);

        // Inserting Row
        database.insert("Icons_tags", null, values);
    }

    // Method returns Icon Tag object
    private IconTag getIconTag(int id) {
        Cursor cursor = database.query("Icons_tags", new String[]{"id",
                        "string_resource_name", "icon_tag_group_id", "order_priority"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        IconTag iconTag = null;
        if (cursor.moveToFirst()) {
            iconTag = new IconTag(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconTag;
    }

    // Method returns list of icons tags objects from specified group
    private IconTag[] getIconsTagsInGroup(int group_id) {
        List<IconTag> iconTags = new ArrayList<IconTag>();
        Cursor cursor = database.query("Icons_tags", new String[]{"id",
                        "string_resource_name", "icon_tag_group_id", "order_priority"},
                "icon_tag_group_id = ?", new String[]{String.valueOf(group_id)}, null, null, "order_priority ASC");
        if (cursor.moveToFirst()) {
            do {
                iconTags.add(new IconTag(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconTags.toArray(new IconTag[iconTags.size()]);
    }

    public IconTag[] getAllIconsTags() {
        List<IconTag> iconTags = new ArrayList<IconTag>();
        Cursor cursor = database.query("Icons_tags",
                new String[]{"id", "string_resource_name", "icon_tag_group_id", "order_priority"},
                null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                iconTags.add(new IconTag(cursor.getInt(0), cursor.getString(1), cursor.getInt(2)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return iconTags.toArray(new IconTag[iconTags.size()]);
    }

    // Returns -1 when no tag has this resource name
    private int getIconTagIdByItsResourceName(String icon_tag_resource_name) {
        int tagId = -1;
        Cursor cursor = database.query("Icons_tags",
                new String[]{"id", "string_resource_name", "icon_tag_group_id",
                        "order_priority"},    //column names
                "string_resource_name = ?", //selection
                new String[]{String.valueOf(icon_tag_resource_name)},
                null, //group by
                null, //having
                null);  //order by
        if (cursor.moveToFirst()) {
            tagId = cursor.getInt(0);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return tagId;
    }

    // Method creates Icons/Tag attachment
    //      - needed values are: int icon id, int icon tag id.
    private void createIconsTagAttachment(int DEFAULT_ICONS_id, int icon_tag_id) {
        ContentValues values = new ContentValues();
        values.put("icon_id", DEFAULT_ICONS_id);
        values.put("icon_tag_id", icon_tag_id);

        // Inserting Row
        database.insert("Default_icons_tags_attachments", null, values);
    }

    // Returns 0 when the icon has no tags attached
    public int getFirstTagOfIcon(int default_icon_id) {
        // The result is 0 when the icon has no attachment. With no ORDER BY, "first" is whichever
        // row SQLite returns first.
        int icon_tag_id = 0;
        Cursor cursor = database.query("Default_icons_tags_attachments",
                new String[]{"id", "icon_id", "icon_tag_id"},
                "icon_id = ?", new String[]{String.valueOf(default_icon_id)},
                null, null, null);
        if (cursor.moveToFirst()) {
            icon_tag_id = cursor.getInt(2);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return icon_tag_id;
    }

    public int createStoryNote(int campaign_id, long creation_date, String description, int order_priority) {
        ContentValues values = new ContentValues();

        values.put("campaign_id", campaign_id);
        // The creation date is stored as a long and read back with getLong.
        values.put("creation_date", creation_date);
        values.put("description", description);
        values.put("order_priority", order_priority);

        return (int) database.insert("Story_notes", null, values);
    }

    public void updateStoryNote(int id, String description) {
        ContentValues values = new ContentValues();

        values.put("description", description);
        // Only the description changes; campaign, date and order priority keep their values.
        database.update("Story_notes", values, "id=" + id, null);
    }

    public void setStoryNoteOrderPriority(int id, int order_priority) {
        ContentValues values = new ContentValues();

        values.put("order_priority", order_priority);
        // Only order_priority changes. Reordering notes means calling this once for each note that
        // moves.
        database.update("Story_notes", values, "id=" + id, null);
    }

    public StoryNote getStoryNote(int id) {
        Cursor cursor = database.query("Story_notes",
                new String[]{"id", "campaign_id", "creation_date", "description", "order_priority"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        StoryNote note = null;
        if (cursor.moveToFirst()) {
            note = new StoryNote(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getInt(4));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return note;
    }

    // Return all notes connected to campaign with specified id
    // Sort order: 0 - no order/ 1 - ASC order/ 2 - DESC order
    public StoryNote[] getStoryNotes(int campaign_id, short sort_order) {
        String sortingColumn;
        // Any value other than 1 or 2 passes a null order, so rows come back in SQLite's default
        // order.
        switch (sort_order) {
            case 1:
                sortingColumn = "order_priority ASC";
                break;
            case 2:
                sortingColumn = "order_priority DESC";
                break;
            default:
                sortingColumn = null;
        }
        List<StoryNote> notes = new ArrayList<StoryNote>();
        Cursor cursor = database.query("Story_notes",
                new String[]{"id", "campaign_id", "creation_date", "description", "order_priority"},
                "campaign_id = ?", new String[]{String.valueOf(campaign_id)}, null, null, sortingColumn);
        if (cursor.moveToFirst()) {
            do {
                notes.add(new StoryNote(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getInt(4)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return notes.toArray(new StoryNote[notes.size()]);
    }

    // Deletes the note and then all of its photos
    public void deleteStoryNote(int id, Context context) {
        // The note row goes first. Photos are found by story_note_id in their own table, so they
        // can still be listed after the note row is gone.
        database.delete("Story_notes", "id=" + id, null);
        for (StoryNotePhoto photo : getStoryNotePhotos(id)) {
            // Each photo goes through the shared-file check, so a file still used by another row
            // is kept.
            deleteStoryNotePhoto(photo.getId(), context);
        }
    }

    public void createStoryNotePhoto(int story_note_id, String image_path, String image_name, String comment) {
        ContentValues values = new ContentValues();

        values.put("story_note_id", story_note_id);
        values.put("image_path", image_path);
        values.put("image_name", image_name);
        values.put("comment", comment);

        database.insert("Story_note_photos", null, values);
    }

    public void updateStoryNotePhotoImage(int id, String image_path, String image_name) {
        ContentValues values = new ContentValues();

        values.put("image_path", image_path);
        values.put("image_name", image_name);
        database.update("Story_note_photos", values, "id=" + id, null);
    }

    public void updateStoryNotePhotoDescription(int id, String description) {
        ContentValues values = new ContentValues();

        values.put("comment", description);
        database.update("Story_note_photos", values, "id=" + id, null);
    }

    public StoryNotePhoto getStoryNotePhoto(int id) {
        Cursor cursor = database.query("Story_note_photos",
                new String[]{"id", "story_note_id", "image_path", "image_name", "comment"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        StoryNotePhoto note_photo = null;
        if (cursor.moveToFirst()) {
            note_photo = new StoryNotePhoto(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return note_photo;
    }

    public StoryNotePhoto[] getStoryNotePhotos(int note_id) {
        List<StoryNotePhoto> note_photos = new ArrayList<StoryNotePhoto>();
        Cursor cursor = database.query("Story_note_photos",
                new String[]{"id", "story_note_id", "image_path", "image_name", "comment"},
                "story_note_id = ?", new String[]{String.valueOf(note_id)}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                note_photos.add(new StoryNotePhoto(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getString(3), cursor.getString(4)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return note_photos.toArray(new StoryNotePhoto[note_photos.size()]);
    }

    public void deleteStoryNotePhoto(int id, Context context) {
        // The id must exist. For an unknown id getStoryNotePhoto returns null and this line
        // throws.
        String photo_name = getStoryNotePhoto(id).getImageName();
        Cursor cursor;
        // Go through 'Story_note_photos' table to find if this photo is used by more than 1 note
        int photo_use_quantity = 0;
        cursor = database.query("Story_note_photos",
                new String[]{"id", "story_note_id", "image_path", "image_name", "comment"},
                "image_name = ?", new String[]{photo_name}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                photo_use_quantity++;
            } while (cursor.moveToNext());
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // Go through 'Subject_photos' table to find if this photo is used by a subject
        cursor = database.query("Subject_photos",
                new String[]{"id", "subject_id", "image_path", "image_name", "comment"},
                "image_name = ?", new String[]{photo_name}, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                photo_use_quantity++;
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        // If this photo is not used anymore, delete it from internal storage
        if (photo_use_quantity == 1) {
            try {
                // The file is deleted by full path. If that fails, the canonical path is tried
                // once; an exception is only logged and the row is still deleted.
                File photo_file = new File(getStoryNotePhoto(id).getImageFullPath(context));
                if (!photo_file.delete()) {
                    photo_file.getCanonicalFile().delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The row is deleted last on purpose. The count above must include it, and the path lookup
        // just before it needs the row to still exist.
        database.delete("Story_note_photos", "id=" + id, null);

    }


    // Method fills database: first launch tools
    public boolean fillDatabaseOnFirstStart(Context context) {
        // The whole first fill runs as one transaction. Either every group, tag, icon and
        // attachment is stored, or none of them is.
        database.beginTransaction();
        try {
            IconsTagsSetVersion_1 tagsSet = new IconsTagsSetVersion_1();
            // Tags and groups are written before icons so that every attachment points to a tag
            // row already written in this transaction.
            addIconsTags(context, tagsSet);
            addDefaultIcons(context, new DefaultIconsSetPart_1(), tagsSet);
            addDefaultIcons(context, new DefaultIconsSetPart_2(), tagsSet);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // Ending without setTransactionSuccessful rolls back the fill. The preference flag
            // below is then not set, and the method returns false.
            database.endTransaction();
            return false;
        }
        database.endTransaction();
        SharedPreferences.Editor spEditor = context.getSharedPreferences("AppPreferences",
                Context.MODE_PRIVATE).edit();
        // The flag is written only after a committed fill. apply() writes it in the background, so
        // a read straight after may not see it yet.
        spEditor.putBoolean("dbWasFilledOnStart", true);
        spEditor.apply();
        return true;
    }

    // Method adds icons tags and groups to DB, using 'tags set' from database filler classes.
    private void addIconsTags(Context context, IconsTagsSet iconsTagsSet) {
        for (int iGroup = 0; iGroup < iconsTagsSet.getGroupsCount(); iGroup++) {
            // Names are stored as resource entry names, not numeric resource ids. An unknown
            // resource id throws here, which also aborts the whole fill.
            createIconsTagGroup(iconsTagsSet.getGroup_id(iGroup),
                    context.getResources().getResourceEntryName(iconsTagsSet.getGroupNameResource_id(iGroup)),
                    iconsTagsSet.getGroupOrderPriority(iGroup));
            // Index 0 of each group is never written as a tag; writing starts at 1. The lookup in
            // addDefaultIcons also starts at 1, so both loops must change together.
            for (int iTag = 1; iTag < iconsTagsSet.getTagsCount(iGroup); iTag++) {
                createIconsTag(iconsTagsSet.getTag_id(iGroup, iTag),
                        context.getResources().getResourceEntryName(iconsTagsSet.getTagNameResource_id(iGroup, iTag)),
                        iconsTagsSet.getGroup_id(iGroup),
                        iconsTagsSet.getTagOrderPriority(iGroup, iTag));
            }
        }
    }

    // Method adds default icons and their tag attachments to DB, using 'icons set' and 'tags set' from database filler classes.
    private void addDefaultIcons(Context context, DefaultIconsSet defaultIconsSet, IconsTagsSet iconsTagsSet) throws Exception {
        int icon_id;
        int[] icons_tags_resource_ids;
        int tag_id;
        for (int iIcon = 0; iIcon < defaultIconsSet.getIconsCount(); iIcon++) {
            // The icon row is written before its tags are looked up. If a tag is missing, the
            // throw below rolls this row back too.
            createDefaultIcon(defaultIconsSet.getIcon_id(iIcon),
                    context.getResources().getResourceEntryName(defaultIconsSet.getIconNameResource_id(iIcon)));
            icon_id = defaultIconsSet.getIcon_id(iIcon);
            icons_tags_resource_ids = defaultIconsSet.getIconsTagsResource_ids(iIcon);
            for (int iTag = 0; iTag < icons_tags_resource_ids.length; iTag++) {
                tag_id = -1;
                // This loop variable is an index into the tags set, not a stored group id. It is
                // passed to getTagsCount and getTagNameResource_id as an index.
                for (int group_id = 0; group_id<iconsTagsSet.getGroupsCount(); group_id++) {
                    // Tags are matched by resource id, and the first match wins. The outer loop
                    // breaks as soon as tag_id is set, so a later group with the same resource id
                    // is never used.
                    for (int tag_index=1; tag_index<iconsTagsSet.getTagsCount(group_id); tag_index++) {
                        if (iconsTagsSet.getTagNameResource_id(group_id,tag_index) == icons_tags_resource_ids[iTag]) {
                            tag_id = iconsTagsSet.getTag_id(group_id,tag_index);
                            break;
                        }
                    }
                    if (tag_id != -1)
                        break;
                }
                if (tag_id != -1) {
                    createIconsTagAttachment(icon_id, tag_id);
                } else {
                    // Throwing here reaches the catch in fillDatabaseOnFirstStart. The transaction
                    // then ends without being marked successful, so all icons, tags and groups
                    // written so far are rolled back.
                    throw new Exception("Oops! Filling DB error! Id's discrepancy. No tags " +
                            "found for icon_id = " + defaultIconsSet.getIcon_id(iIcon));
                }
            }
        }
    }

    // Sends message to the UI thread handler
    public void sendMessageToUiThread(Handler updateUIHandler, String message) {
        // A null handler is not an error here. The message is only logged and dropped.
        if (updateUIHandler != null) {
            Message msg = new Message();
            // Only obj is set. what stays 0, so receivers must tell messages apart by the string
            // itself.
            msg.obj = message;
            updateUIHandler.sendMessage(msg);
        } else {
            Log.d("qwerty1","updateUIHandler = null !!!");
        }
    }
}
