package com.velvetro.rpgnotes.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.CustomColor;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.SubjectTag;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The database is opened while the helper is being built, so any create or upgrade step runs
     * during construction, and every method below shares this one connection.
     */
    private final SQLiteDatabase database = getWritableDatabase();

    /**
     * Internal method to update database version from 2 to 3
     */
    private void updateDB_v2_to_v3(SQLiteDatabase db) {
        // Every table rebuild runs in this one transaction. If any step throws,
        // setTransactionSuccessful is never reached and endTransaction rolls all of it back,
        // leaving the version 2 tables as they were.
        db.beginTransaction();
        try {
            // Create table Custom_colors
            String CREATE_CUSTOM_COLORS_TABLE = "create table Custom_colors (id integer primary key autoincrement,color text,order_priority integer);";
            db.execSQL(CREATE_CUSTOM_COLORS_TABLE);

            // Rename table Campaigns into Campaigns_temp
            String TABLE_CAMPAIGNS_TEMP = "Campaigns_temp";
            // Each table is copied into a temp table, dropped, recreated with the new columns and
            // refilled. The temp copy is the only place the rows exist while the table is being
            // recreated.
            String CREATE_CAMPAIGNS_TABLE_TEMP = "create table Campaigns_temp (id integer primary key autoincrement,active integer,creation_date integer,name text,description text,icon_id integer,icon_type integer,icon_color_resource_name text,name_color_resource_name text,description_color_resource_name text);";
            db.execSQL(CREATE_CAMPAIGNS_TABLE_TEMP);

            // Copy Campaigns to Campaigns_temp
            String[] campaignsColumns = new String[]{
                    "id",
                    "active",
                    "creation_date",
                    "name",
                    "description",
                    "icon_id",
                    "icon_type",
                    "icon_color_resource_name",
                    "name_color_resource_name",
                    "description_color_resource_name"
            };
            Cursor cursor = db.query("Campaigns", campaignsColumns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    // The old id is copied explicitly so that rows elsewhere that store a campaign
                    // id, such as Story_notes.campaign_id, still point at the same campaign after
                    // the rebuild.
                    values.put("id", cursor.getInt(0));
                    values.put("active", cursor.getInt(1));
                    values.put("creation_date", cursor.getLong(2));
                    values.put("name", cursor.getString(3));
                    values.put("description", cursor.getString(4));
                    values.put("icon_id", cursor.getInt(5));
                    values.put("icon_type", cursor.getInt(6));
                    values.put("icon_color_resource_name", cursor.getString(7));
                    values.put("name_color_resource_name", cursor.getString(8));
                    values.put("description_color_resource_name", cursor.getString(9));
                    db.insert(TABLE_CAMPAIGNS_TEMP, null, values);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Drop Campaigns and create it again
            String DELETE_TABLE_CAMPAIGNS = "drop table Campaigns;";
            db.execSQL(DELETE_TABLE_CAMPAIGNS);

            String CREATE_CAMPAIGNS_TABLE = "create table Campaigns (id integer primary key autoincrement,"
                    + "active integer,"
                    + "creation_date integer,"
                    + "name text,"
                    + "description text,"
                    + "icon_id integer,"
                    + "icon_type integer,"
                    + "icon_color_resource_name text,"
                    + "name_color_resource_name text,"
                    + "description_color_resource_name text,"
                    + "order_priority integer" +
                    ");";
            db.execSQL(CREATE_CAMPAIGNS_TABLE);

            // Copy Campaigns_temp to Campaigns
            int orderPriorityValue = 0;
            cursor = db.query(TABLE_CAMPAIGNS_TEMP, campaignsColumns, null, null, null, null, "creation_date ASC");
            if (cursor.moveToFirst()) {
                do {
                    orderPriorityValue++;
                    ContentValues values = new ContentValues();
                    // The original ids are kept, so after the rebuild autoincrement continues
                    // above the largest copied id.
                    values.put("id", cursor.getInt(0));
                    values.put("active", cursor.getInt(1));
                    values.put("creation_date", cursor.getLong(2));
                    values.put("name", cursor.getString(3));
                    values.put("description", cursor.getString(4));
                    values.put("icon_id", cursor.getInt(5));
                    values.put("icon_type", cursor.getInt(6));
                    values.put("icon_color_resource_name", cursor.getString(7));
                    values.put("name_color_resource_name", cursor.getString(8));
                    values.put("description_color_resource_name", cursor.getString(9));
                    values.put("order_priority", orderPriorityValue);
                    db.insert("Campaigns", null, values);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Delete Campaigns_temp
            String DELETE_TABLE_CAMPAIGNS_TEMP = "drop table Campaigns_temp;";
            db.execSQL(DELETE_TABLE_CAMPAIGNS_TEMP);

            // Rename table Story_notes into Story_notes_temp
            String TABLE_STORY_NOTES_TEMP = "Story_notes_temp";
            String CREATE_STORY_NOTES_TABLE_TEMP = "create table Story_notes_temp (id integer primary key autoincrement,campaign_id integer,creation_date integer,description text);";
            db.execSQL(CREATE_STORY_NOTES_TABLE_TEMP);

            // Copy Story_notes to Story_notes_temp
            String[] storyNotesColumns = new String[]{
                    "id",
                    "campaign_id",
                    "creation_date",
                    "description",
            };
            cursor = db.query("Story_notes", storyNotesColumns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    values.put("id", cursor.getInt(0));
                    values.put("campaign_id", cursor.getInt(1));
                    values.put("creation_date", cursor.getLong(2));
                    values.put("description", cursor.getString(3));
                    db.insert(TABLE_STORY_NOTES_TEMP, null, values);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Drop Story_notes and create it again
            String DELETE_TABLE_STORY_NOTES = "drop table Story_notes;";
            db.execSQL(DELETE_TABLE_STORY_NOTES);

            String CREATE_STORY_NOTES_TABLE = "create table Story_notes (id integer primary key autoincrement,"
                    + "campaign_id integer,"
                    + "creation_date integer,"
                    + "description text,"
                    + "order_priority integer" +
                    ");";
            db.execSQL(CREATE_STORY_NOTES_TABLE);

            // Copy Story_notes_temp to Story_notes
            orderPriorityValue = 0;
            cursor = db.query(TABLE_STORY_NOTES_TEMP, storyNotesColumns, null, null, null, null, "creation_date ASC");
            if (cursor.moveToFirst()) {
                do {
                    orderPriorityValue++;
                    ContentValues values = new ContentValues();
                    values.put("id", cursor.getInt(0));
                    values.put("campaign_id", cursor.getInt(1));
                    values.put("creation_date", cursor.getLong(2));
                    values.put("description", cursor.getString(3));
                    values.put("order_priority", orderPriorityValue);
                    db.insert("Story_notes", null, values);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Delete Story_notes_temp
            String DELETE_TABLE_STORY_NOTES_TEMP = "drop table Story_notes_temp;";
            db.execSQL(DELETE_TABLE_STORY_NOTES_TEMP);

            // Rename table User_icons into User_icons_temp
            String TABLE_USER_ICONS_TEMP = "User_icons_temp";
            String CREATE_USER_ICONS_TABLE_TEMP = "create table User_icons_temp (id integer primary key autoincrement,is_favorite integer,image_path text,image_name text);";
            db.execSQL(CREATE_USER_ICONS_TABLE_TEMP);

            // Copy User_icons to User_icons_temp
            String[] userIconsColumns = new String[]{
                    "id",
                    "is_favorite",
                    "image_path",
                    "image_name"
            };
            cursor = db.query("User_icons", userIconsColumns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    values.put("id", cursor.getInt(0));
                    values.put("is_favorite", cursor.getInt(1));
                    // Need to read image_path from 2 position
                    values.put("image_path", cursor.getString(2));
                    values.put("image_name", cursor.getString(3));
                    db.insert(TABLE_USER_ICONS_TEMP, null, values);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Drop User_icons and create it again without image_path
            String DELETE_TABLE_USER_ICONS = "drop table User_icons;";
            db.execSQL(DELETE_TABLE_USER_ICONS);

            String CREATE_USER_ICONS_TABLE = "create table User_icons (id integer primary key autoincrement,"
                    + "is_favorite integer,"
                    + "image_name text,"
                    + "allow_tint integer" +
                    ");";
            db.execSQL(CREATE_USER_ICONS_TABLE);

            // Copy User_icons_temp to User_icons
            cursor = db.query(TABLE_USER_ICONS_TEMP, userIconsColumns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    values.put("id", cursor.getInt(0));
                    values.put("is_favorite", cursor.getInt(1));
                    // Need to read image_name from 3 position
                    values.put("image_name", cursor.getString(3));
                    // Every migrated icon starts with allow_tint set to 0.
                    values.put("allow_tint", (short) 0);
                    db.insert("User_icons", null, values);
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }

            // Delete User_icons_temp
            String DELETE_TABLE_USER_ICONS_TEMP = "drop table User_icons_temp;";
            db.execSQL(DELETE_TABLE_USER_ICONS_TEMP);

            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("qwerty1", "DB update exception!");
            // Rethrown so the failure reaches the caller of the upgrade. The finally block still
            // ends the transaction, which then rolls back.
            throw e;
        } finally {
            Log.d("qwerty1", "DB update finally");
            db.endTransaction();
        }
    }

    public int createCustomColor(String color, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("color", color);
        values.put("order_priority", orderPriority);
        // insert returns -1 when the row cannot be written, so a failed insert returns -1 here.
        long id = database.insert("Custom_colors", null, values);
        // The cast assumes row ids stay within int range.
        return (int) id;
    }

    public void setCustomColorOrderPriority(int colorId, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("order_priority", orderPriority);
        // Rows are matched on id alone, and an unknown id updates nothing.
        database.update("Custom_colors", values, "id=" + colorId, null);
    }

    public CustomColor getCustomColor(int id) {
        String[] columns = {
                "id",
                "color",
                "order_priority"
        };
        Cursor cursor = database.query("Custom_colors", columns, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        CustomColor customColor = null;
        // Returns null when no color has this id.
        if (cursor.moveToFirst()) {
            customColor = new CustomColor(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return customColor;
    }

    /**
     * True when at least one stored color has exactly this text. Duplicates are not prevented by
     * createCustomColor.
     */
    public boolean hasCustomColor(String color) {
        String[] columns = {
                "id",
                "color",
                "order_priority"
        };
        Cursor cursor = database.query("Custom_colors", columns, "color = ?", new String[]{String.valueOf(color)}, null, null, null);
        boolean found = cursor.moveToFirst();
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return found;
    }

    public CustomColor[] getCustomColors() {
        List<CustomColor> colorsList = new ArrayList<>();
        String[] columns = {
                "id",
                "color",
                "order_priority"
        };
        // Colors are returned lowest order priority first. An empty table gives an empty array.
        Cursor cursor = database.query("Custom_colors", columns, null, null, null, null, "order_priority ASC");

        if (cursor.moveToFirst()) {
            do {
                CustomColor customColor = new CustomColor(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
                colorsList.add(customColor);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return colorsList.toArray(new CustomColor[0]);
    }

    public void deleteCustomColor(int id) {
        // Only the color row is removed. Nothing else in this class refers to Custom_colors ids.
        database.delete("Custom_colors", "id=" + id, null);
    }

    public int createCampaign(long creationDate, String name, String description, int iconId, int iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        ContentValues values = new ContentValues();
        // New campaigns always start active.
        values.put("active", (short) 1);
        values.put("creation_date", creationDate);
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", iconId);
        values.put("icon_type", iconType);
        values.put("icon_color_resource_name", iconColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);
        values.put("description_color_resource_name", descriptionColorResourceName);
        values.put("order_priority", orderPriority);
        long id = database.insert("Campaigns", null, values);
        return (int) id;
    }

    /**
     * Only display fields and the active flag change here. The order priority and creation date
     * are left as they were.
     */
    public void updateCampaign(int id, boolean active, String name, String description, int iconId, short iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName) {
        ContentValues values = new ContentValues();
        // ContentValues stores a boolean as integer 1 or 0, which matches the getShort(1) == 1
        // check on read.
        values.put("active", active);
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", iconId);
        values.put("icon_type", iconType);
        values.put("icon_color_resource_name", iconColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);
        values.put("description_color_resource_name", descriptionColorResourceName);
        database.update("Campaigns", values, "id=" + id, null);
    }

    public void setCampaignOrderPriority(int campaignId, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("order_priority", orderPriority);
        database.update("Campaigns", values, "id=" + campaignId, null);
    }

    public void setCampaignActive(int campaignId, boolean active) {
        // Sort 3: highest order priority first
        Campaign[] activeCampaigns = getCampaigns(active, (short) 3);
        // This moves the campaign to the top of the list for its new state. It takes the highest
        // priority among campaigns already in that state and adds 1. For example, priorities 5, 3
        // and 1 give 6, and an empty list gives 1. If this campaign is already in that state and
        // holds the top value, it still goes up by 1.
        int priority = 1;
        if (activeCampaigns.length > 0) {
            int currentMaxPriority = activeCampaigns[0].getOrderPriority();
            priority = currentMaxPriority + 1;
        }
        ContentValues values = new ContentValues();
        if (active) {
            values.put("active", (short) 1);
        } else {
            values.put("active", (short) 0);
        }
        values.put("order_priority", priority);
        // The active flag and the priority are written in one update, so the campaign never
        // appears in the new list without a priority.
        database.update("Campaigns", values, "id=" + campaignId, null);
    }

    public Campaign getCampaign(int id) {
        String[] columns = {
                "id",
                "active",
                "creation_date",
                "name",
                "description",
                "icon_id",
                "icon_type",
                "icon_color_resource_name",
                "name_color_resource_name",
                "description_color_resource_name",
                "order_priority"
        };
        Cursor cursor = database.query("Campaigns", columns, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        Campaign campaign = null;
        // Returns null when no campaign has this id.
        if (cursor.moveToFirst()) {
            // The cursor indices follow the order of the columns array above. Any change to that
            // array must shift these reads with it.
            campaign = new Campaign(
                    cursor.getInt(0),
                    cursor.getShort(1) == 1,
                    cursor.getLong(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getInt(5),
                    cursor.getShort(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getInt(10)
            );
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return campaign;
    }

    // Sort 0 orders by name, 3 by order priority, anything else by creation date
    public Campaign[] getCampaigns(boolean active, short sort) {
        String orderColumnName;
        switch (sort) {
            case 0:
                orderColumnName = "name ASC";
                break;
            case 3:
                // Campaigns with equal priority fall back to newest creation date first.
                orderColumnName = "order_priority DESC, creation_date DESC";
                break;
            default:
                orderColumnName = "creation_date DESC";
                break;
        }
        List<Campaign> campaignList = new ArrayList<>();
        String TABLE_CAMPAIGNS_COLUMN_ACTIVE_QUERIED = "active = ?";
        String[] columns = {
                "id",
                "active",
                "creation_date",
                "name",
                "description",
                "icon_id",
                "icon_type",
                "icon_color_resource_name",
                "name_color_resource_name",
                "description_color_resource_name",
                "order_priority"
        };
        // The flag is bound as the text "1" or "0". The active column has integer affinity, so
        // SQLite compares it as a number.
        Cursor cursor = database.query("Campaigns", columns, TABLE_CAMPAIGNS_COLUMN_ACTIVE_QUERIED, new String[]{String.valueOf(active ? 1 : 0)}, null, null, orderColumnName);
        if (cursor.moveToFirst()) {
            do {
                Campaign campaign = new Campaign(
                        cursor.getInt(0),
                        cursor.getShort(1) == 1,
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getInt(5),
                        cursor.getShort(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getInt(10)
                );
                campaignList.add(campaign);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return campaignList.toArray(new Campaign[campaignList.size()]);
    }

    /**
     * Returns campaigns in both the active and inactive states. The sort codes match the other
     * overload.
     */
    public Campaign[] getCampaigns(short sort) {
        String orderColumnName;
        switch (sort) {
            case 0:
                orderColumnName = "name ASC";
                break;
            case 3:
                orderColumnName = "order_priority DESC, creation_date DESC";
                break;
            default:
                orderColumnName = "creation_date DESC";
                break;
        }
        List<Campaign> campaignList = new ArrayList<>();
        String[] columns = {
                "id",
                "active",
                "creation_date",
                "name",
                "description",
                "icon_id",
                "icon_type",
                "icon_color_resource_name",
                "name_color_resource_name",
                "description_color_resource_name",
                "order_priority"
        };
        Cursor cursor = database.query("Campaigns", columns, null, null, null, null, orderColumnName);
        if (cursor.moveToFirst()) {
            do {
                Campaign campaign = new Campaign(
                        cursor.getInt(0),
                        cursor.getShort(1) == 1,
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getInt(5),
                        cursor.getShort(6),
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getInt(10)
                );
                campaignList.add(campaign);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return campaignList.toArray(new Campaign[campaignList.size()]);
    }

    /**
     * The campaign's story notes, then its local subject tags, then its categories are removed
     * before the campaign row itself. The context is passed through to the note and category
     * deletes.
     */
    public void deleteCampaign(int id, Context context) {
        StoryNote[] storyNotes = getStoryNotes(id, (short) 2);
        for (StoryNote storyNote : storyNotes) {
            deleteStoryNote(storyNote.getId(), context);
        }
        SubjectTag[] localSubjectTags = getCampaignLocalSubjectTags(id, (short) 0);
        for (SubjectTag subjectTag : localSubjectTags) {
            deleteSubjectTag(subjectTag.getId());
        }
        Category[] categories = getCategories(id, -1);
        for (Category category : categories) {
            deleteCategory(category.getId(), context);
        }
        // This runs last, so the child deletes above can still look up this campaign id while they
        // run.
        database.delete("Campaigns", "id=" + id, null);
    }

    public int createCategory(int campaignId, int parentCategoryId, int categoryType, String name, String description, int iconSourceType, short iconId, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("parent_category_id", parentCategoryId);
        values.put("category_type", categoryType);
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", iconSourceType);
        values.put("icon_type", iconId);
        values.put("icon_color_resource_name", iconColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);
        values.put("description_color_resource_name", descriptionColorResourceName);
        values.put("order_priority", orderPriority);
        long id = database.insert("Categories", null, values);
        return (int) id;
    }

    public void updateCategory(int id, int parentCategoryId, int categoryType, String name, String description, int iconSourceType, short iconId, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("parent_category_id", parentCategoryId);
        values.put("category_type", categoryType);
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", iconSourceType);
        values.put("icon_type", iconId);
        values.put("icon_color_resource_name", iconColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);
        values.put("description_color_resource_name", descriptionColorResourceName);
        values.put("order_priority", orderPriority);
        // Every column except id and campaign_id is overwritten, so callers must pass the current
        // values for the fields they keep.
        database.update("Categories", values, "id=" + id, null);
    }

    public Category getCategory(int id) {
        String[] columns = {
                "id",
                "campaign_id",
                "parent_category_id",
                "category_type",
                "name",
                "description",
                "icon_id",
                "icon_type",
                "icon_color_resource_name",
                "name_color_resource_name",
                "description_color_resource_name",
                "order_priority"
        };
        Cursor cursor = database.query("Categories", columns, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        Category category = null;
        // Returns null when no category has this id.
        if (cursor.moveToFirst()) {
            category = new Category(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getInt(2),
                    cursor.getInt(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getInt(6),
                    cursor.getShort(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getString(10),
                    cursor.getInt(11)
            );
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return category;
    }

    public Category[] getCategories(int campaignId) {
        String orderColumnName;
        // Campaign id -21 is listed by name, all others by order priority
        if (campaignId == -21) {
            orderColumnName = "name ASC";
        } else {
            // Categories are listed highest order priority first.
            orderColumnName = "order_priority DESC";
        }
        List<Category> categoryList = new ArrayList<>();
        String TABLE_CATEGORIES_COLUMN_CAMPAIGN_ID_QUERIED = "campaign_id = ?";
        String[] columns = {
                "id",
                "campaign_id",
                "parent_category_id",
                "category_type",
                "name",
                "description",
                "icon_id",
                "icon_type",
                "icon_color_resource_name",
                "name_color_resource_name",
                "description_color_resource_name",
                "order_priority"
        };
        // Only categories whose campaign_id equals the given id are returned. An unknown id gives
        // an empty array.
        Cursor cursor = database.query("Categories", columns, TABLE_CATEGORIES_COLUMN_CAMPAIGN_ID_QUERIED, new String[]{String.valueOf(campaignId)}, null, null, orderColumnName);
        if (cursor.moveToFirst()) {
            do {
                Category category = new Category(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getInt(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        cursor.getInt(6),
                        cursor.getShort(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getInt(11)
                );
                categoryList.add(category);
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return categoryList.toArray(new Category[categoryList.size()]);
    }

}
