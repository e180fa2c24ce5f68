package com.velvetro.rpgnotes.tools;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.velvetro.rpgnotes.R;

/**
 * Owns the app's single SQLite file. The constructor opens it writable and keeps that handle for
 * the object's lifetime.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	private final SQLiteDatabase database;
	
	
	/**
	 * Raising this requires a matching case in onUpgrade. onCreate must also be kept equal to the
	 * schema the upgrade chain produces, since new installs never run onUpgrade.
	 */
	private static final int DATABASE_VERSION = 3;
	private static final String DATABASE_NAME = "database.db";
	
	/**
	 * These names are part of the stored schema. Renaming a constant changes the table name only
	 * for new installs; existing databases keep the old name.
	 */
	private static final String TABLE_CAMPAIGNS = "Campaigns";
	private static final String TABLE_CATEGORIES = "Categories";
	private static final String TABLE_SUBJECTS = "Subjects";
	private static final String TABLE_CONNECTIONS = "Connections";
	private static final String TABLE_SUBJECT_TAGS = "Subject_tags";
	private static final String TABLE_SUBJECT_TAGS_ATTACHMENTS = "Subject_tags_attachments";
	private static final String TABLE_SUBJECT_PHOTOS = "Subject_photos";
	private static final String TABLE_SUBJECT_NOTES = "Subject_notes";
	private static final String TABLE_SUBJECT_STYLES = "Subject_styles";
	private static final String TABLE_CUSTOM_COLORS = "Custom_colors";
	private static final String TABLE_SUBJECT_GENERATORS = "Subject_generators";
	private static final String TABLE_DEFAULT_ICONS = "Default_icons";
	private static final String TABLE_USER_ICONS = "User_icons";
	private static final String TABLE_ICONS_TAGS_GROUPS = "Icons_tags_groups";
	private static final String TABLE_ICONS_TAGS = "Icons_tags";
	private static final String TABLE_DEFAULT_ICONS_TAGS_ATTACHMENTS = "Default_icons_tags_attachments";
	private static final String TABLE_STORY_NOTES = "Story_notes";
	private static final String TABLE_STORY_NOTE_PHOTOS = "Story_note_photos";
	
	/**
	 * One id column name is shared by every table. Link columns such as subject_id and tag_id hold
	 * those ids.
	 */
	private static final String ID = "id";
	private static final String ACTIVE = "active";
	private static final String NAME = "name";
	private static final String DESCRIPTION = "description";
	private static final String FULL_DESCRIPTION = "full_description";
	private static final String ICON_ID = "icon_id";
	private static final String ICON_TYPE = "icon_type";
	private static final String ICON_COLOR_RESOURCE_NAME = "icon_color_resource_name";
	private static final String NAME_COLOR_RESOURCE_NAME = "name_color_resource_name";
	private static final String DESCRIPTION_COLOR_RESOURCE_NAME = "description_color_resource_name";
	private static final String CAMPAIGN_ID = "campaign_id";
	private static final String CATEGORY_ID = "category_id";
	private static final String SUBJECT_ID = "subject_id";
	private static final String SUBJECT_1_ID = "subject_1_id";
	private static final String SUBJECT_2_ID = "subject_2_id";
	private static final String COMMENT_1_TO_2 = "comment_1_to_2";
	private static final String COMMENT_2_TO_1 = "comment_2_to_1";
	private static final String CREATION_DATE = "creation_date";
	private static final String IMAGE_PATH = "image_path";
	private static final String IMAGE_NAME = "image_name";
	private static final String COMMENT = "comment";
	private static final String IS_GLOBAL = "is_global";
	private static final String COLOR = "color";
	private static final String TAG_ID = "tag_id";
	private static final String ORDER_PRIORITY = "order_priority";
	private static final String TAG_COLOR_RESOURCE_NAME = "tag_color_resource_name";
	private static final String SETTING_ID = "setting_id";
	private static final String RUSS_ID = "russ_id";
	private static final String OPTION_ID = "option_id";
	private static final String SEX = "sex";
	private static final String CATEGORY_TYPE = "category_type";
	private static final String PARENT_CATEGORY_ID = "parent_category_id";
	private static final String IS_FAVORITE = "is_favorite";
	private static final String ICON_RESOURCE_NAME = "icon_resource_name";
	private static final String ALLOW_TINT = "allow_tint";
	private static final String STRING_RESOURCE_NAME = "string_resource_name";
	private static final String ICONS_TAG_GROUP_ID = "icon_tag_group_id";
	private static final String ICON_TAG_ID = "icon_tag_id";
	private static final String STORY_NOTE_ID = "story_note_id";
	
	private static final String BACKUP_TYPE_NAME = "backupType";
	private static final String BACKUP_VERSION_NAME = "backupVersion";
	private static final String CAMPAIGNS_DATA_JSON_NAME = "campaignsData";
	private static final String SUBJECTS_DATA_JSON_NAME = "subjectsData";
	private static final String USER_ICONS_JSON_ARRAY_NAME = "userIconsListArray";
	private static final String USER_PHOTO_IMAGES_JSON_ARRAY_NAME = "userPhotoImagesListArray";
	/**
	 * Backup format versions are counted separately from DATABASE_VERSION. The campaign and
	 * subject backups each carry their own number under BACKUP_VERSION_NAME.
	 */
	private static final short CAMPAIGN_BACKUP_VERSION = 3;
	private static final short SUBJECT_BACKUP_VERSION = 2;
	
	/**
	 * Boolean columns such as active, is_favorite, is_global and allow_tint are stored as these
	 * integers.
	 */
	private static final short FALSE = 0;
	private static final short TRUE = 1;
	

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// Opening the writable database here runs onCreate or onUpgrade first. The seeding below
		// therefore always sees the tables at DATABASE_VERSION.
		database = getWritableDatabase();
		
		// Seeds the default icon tag group and its first three tags only when tag 1 is absent. The
		// four inserts share one transaction so they land together.
		if (getIconTag(1) == null) {
			database.beginTransaction();
			
			// Resource entry names are stored instead of R ids, because generated R ids can change
			// between builds while the names stay stable.
			createIconsTagGroup(
					0,
					context.getResources().getResourceEntryName(R.string.icon_tag_group_default),
					0);
			
			createIconsTag(
					0,
					context.getResources().getResourceEntryName(R.string.icon_tag_favorites_icons),
					0,
					100);
			
			createIconsTag(
					1,
					context.getResources().getResourceEntryName(R.string.icon_tag_user_icons),
					0,
					200);
			
			createIconsTag(
					2,
					context.getResources().getResourceEntryName(R.string.icon_tag_search_icons),
					0,
					300);
			
			database.setTransactionSuccessful();
			database.endTransaction();
		}
		
		// Tag 3 is checked on its own, so a database that already holds tag 1 still receives it.
		// Its priority of 250 places it between the user-icons tag (200) and the search tag (300).
		if (getIconTag(3) == null) {
			createIconsTag(
					3,
					context.getResources().getResourceEntryName(R.string.icon_tag_user_icons_tint),
					0,
					250);
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This is the current (v3) schema, built directly on a fresh install. No foreign keys are
		// declared, so the execSQL calls below may run in any order.
		String campaignsTable = 
				"create table " + TABLE_CAMPAIGNS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				ACTIVE + " integer," + 
				CREATION_DATE + " integer," + 
				NAME + " text," + 
				DESCRIPTION + " text," + 
				ICON_ID + " integer," + 
				ICON_TYPE + " integer," + 
				ICON_COLOR_RESOURCE_NAME + " integer," + 
				NAME_COLOR_RESOURCE_NAME + " integer," + 
				DESCRIPTION_COLOR_RESOURCE_NAME + " integer," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String categoriesTable = 
				"create table " + TABLE_CATEGORIES + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				CAMPAIGN_ID + " integer," + 
				PARENT_CATEGORY_ID + " integer," + 
				CATEGORY_TYPE + " integer," + 
				NAME + " text," + 
				DESCRIPTION + " text," + 
				ICON_ID + " integer," + 
				ICON_TYPE + " integer," + 
				ICON_COLOR_RESOURCE_NAME + " text," + 
				NAME_COLOR_RESOURCE_NAME + " text," + 
				DESCRIPTION_COLOR_RESOURCE_NAME + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String subjectsTable = 
				"create table " + TABLE_SUBJECTS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				CATEGORY_ID + " integer," + 
				CREATION_DATE + " integer," + 
				NAME + " text," + 
				DESCRIPTION + " text," + 
				FULL_DESCRIPTION + " text," + 
				ICON_ID + " integer," + 
				ICON_TYPE + " integer," + 
				ICON_COLOR_RESOURCE_NAME + " text," + 
				NAME_COLOR_RESOURCE_NAME + " text," + 
				DESCRIPTION_COLOR_RESOURCE_NAME + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String connectionsTable = 
				"create table " + TABLE_CONNECTIONS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_1_ID + " integer," + 
				SUBJECT_2_ID + " integer," + 
				COMMENT_1_TO_2 + " text," + 
				COMMENT_2_TO_1 + " text" + 
				");";
		
		String subjectTagsTable = 
				"create table " + TABLE_SUBJECT_TAGS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				CAMPAIGN_ID + " integer," + 
				NAME + " text," + 
				IS_GLOBAL + " integer," + 
				TAG_COLOR_RESOURCE_NAME + " text," +
				NAME_COLOR_RESOURCE_NAME + " text" + 
				");";
		
		String subjectTagsAttachmentsTable = 
				"create table " + TABLE_SUBJECT_TAGS_ATTACHMENTS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_ID + " integer," + 
				TAG_ID + " integer" + 
				");";
		
		String subjectPhotosTable = 
				"create table " + TABLE_SUBJECT_PHOTOS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_ID + " integer," + 
				IMAGE_PATH + " text," + 
				IMAGE_NAME + " text," + 
				COMMENT + " text" + 
				");";
		
		String subjectNotesTable = 
				"create table " + TABLE_SUBJECT_NOTES + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_ID + " integer," + 
				CREATION_DATE + " integer," + 
				NAME + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String subjectStylesTable = 
				"create table " + TABLE_SUBJECT_STYLES + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				NAME + " text," + 
				DESCRIPTION + " text," + 
				ICON_ID + " integer," + 
				ICON_TYPE + " integer," + 
				ICON_COLOR_RESOURCE_NAME + " text," + 
				NAME_COLOR_RESOURCE_NAME + " text," + 
				DESCRIPTION_COLOR_RESOURCE_NAME + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String customColorsTable = 
				"create table " + TABLE_CUSTOM_COLORS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				COLOR + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String subjectGeneratorsTable = 
				"create table " + TABLE_SUBJECT_GENERATORS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				NAME + " text," + 
				DESCRIPTION + " text," + 
				ICON_ID + " integer," + 
				ICON_TYPE + " integer," + 
				ICON_COLOR_RESOURCE_NAME + " text," + 
				NAME_COLOR_RESOURCE_NAME + " text," + 
				DESCRIPTION_COLOR_RESOURCE_NAME + " text," + 
				SETTING_ID + " text," + 
				RUSS_ID + " text," + 
				OPTION_ID + " text," + 
				SEX + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		String defaultIconsTable = 
				"create table " + TABLE_DEFAULT_ICONS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				IS_FAVORITE + " integer," +  
				ICON_RESOURCE_NAME + " text" + 
				");";
		
		String userIconsTable = 
				"create table " + TABLE_USER_ICONS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				IS_FAVORITE + " integer," +  
				IMAGE_NAME + " text," + 
				ALLOW_TINT + " integer" + 
				");";
		
		String iconsTagsGroupsTable = 
				"create table " + TABLE_ICONS_TAGS_GROUPS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				STRING_RESOURCE_NAME + " text," +  
				ORDER_PRIORITY + " integer" + 
				");";
		
		String iconsTagsTable = 
				"create table " + TABLE_ICONS_TAGS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				STRING_RESOURCE_NAME + " text," +  
				ICONS_TAG_GROUP_ID + " integer," +  
				ORDER_PRIORITY + " integer" + 
				");";
		
		String defaultIconsTagsAttachmentsTable = 
				"create table " + TABLE_DEFAULT_ICONS_TAGS_ATTACHMENTS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				ICON_TAG_ID + " integer," + 
				ICON_ID + " integer" + 
				");";
		
		String storyNotesTable =
				"create table " + TABLE_STORY_NOTES +
				" (" +
				ID + " integer primary key autoincrement," +
				CAMPAIGN_ID + " integer," +
				CREATION_DATE + " integer," +
				DESCRIPTION + " text," +
				ORDER_PRIORITY + " integer" +
				");";
		
		String storyNotePhotosTable = 
				"create table " + TABLE_STORY_NOTE_PHOTOS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				STORY_NOTE_ID + " integer," + 
				IMAGE_PATH + " text," + 
				IMAGE_NAME + " text," + 
				COMMENT + " text" + 
				");";
		
		db.execSQL(campaignsTable);
		db.execSQL(categoriesTable);
		db.execSQL(subjectsTable);
		db.execSQL(connectionsTable);
		db.execSQL(subjectTagsTable);
		db.execSQL(subjectTagsAttachmentsTable);
		db.execSQL(subjectPhotosTable);
		db.execSQL(subjectNotesTable);
		db.execSQL(subjectStylesTable);
		db.execSQL(customColorsTable);
		db.execSQL(subjectGeneratorsTable);
		db.execSQL(defaultIconsTable);
		db.execSQL(userIconsTable);
		db.execSQL(iconsTagsGroupsTable);
		db.execSQL(iconsTagsTable);
		db.execSQL(defaultIconsTagsAttachmentsTable);
		db.execSQL(storyNotesTable);
		db.execSQL(storyNotePhotosTable);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		Log.d("qwerty1", " --- onUpgrade database from " + oldVersion + " to " + newVersion + " version --- ");
		
		// The upgrade steps are chained in order. 1→3 runs the v1→v2 step first because the v2→v3
		// step expects its result. Any oldVersion/newVersion pair not listed here changes nothing.
		switch (oldVersion) {
		
			case 1:
				
				switch (newVersion) {
					case 2:
						updateDB_v1_to_v2(db);
						break;
					// Going from 1 to 3 runs both steps in sequence within this one onUpgrade
					// call.
					case 3:
						updateDB_v1_to_v2(db);
						updateDB_v2_to_v3(db);
						break;
				}
				
				break;
				
			case 2:
				
				switch (newVersion) {
					case 3:
						updateDB_v2_to_v3(db);
						break;
				}
		}
	}
	
	private void updateDB_v1_to_v2(SQLiteDatabase db) {

		Cursor cursor = null;
		ContentValues contentValues;
		
		try {
			// The whole v1→v2 rebuild of Subjects and Categories is one transaction, so a failure
			// leaves no half-copied table. No "_temp" table is left behind either, which is why
			// the plain "create table" of the temp tables is safe on a retry.
			db.beginTransaction();

			// Each changed table is rebuilt the same way: copy it into a "_temp" table, drop it,
			// recreate it with the new columns, copy the rows back, then drop the temp table.
			String temporaryDatabaseName = TABLE_SUBJECTS + "_temp";

			String createQuery =
					"create table " + temporaryDatabaseName +
					" (" +
					ID + " integer primary key autoincrement," +
					CATEGORY_ID + " integer," +
					CREATION_DATE + " integer," +
					NAME + " text," +
					DESCRIPTION + " text," +
					FULL_DESCRIPTION + " text," +
					ICON_ID + " integer," +
					ICON_TYPE + " integer," +
					ICON_COLOR_RESOURCE_NAME + " text," +
					NAME_COLOR_RESOURCE_NAME + " text," +
					DESCRIPTION_COLOR_RESOURCE_NAME + " text" +
					");";

			db.execSQL(createQuery);

			cursor = db.query(TABLE_SUBJECTS,new String[] {
							ID,
							CATEGORY_ID,
							CREATION_DATE,
							NAME,
							DESCRIPTION,
							FULL_DESCRIPTION,
							ICON_ID,
							ICON_TYPE,
							ICON_COLOR_RESOURCE_NAME,
							NAME_COLOR_RESOURCE_NAME,
							DESCRIPTION_COLOR_RESOURCE_NAME
					}, null, null, null, null, null);

			// moveToFirst returns false on an empty table, so the do/while body never runs for
			// zero rows and the recreated table stays empty.
			if (cursor.moveToFirst()) {
				do {
					contentValues = new ContentValues();
					// Ids are copied explicitly rather than regenerated. Other tables point at
					// these rows through subject_id and category_id, and autoincrement would
					// otherwise renumber them.
					contentValues.put(ID, cursor.getInt(0));
					contentValues.put(CATEGORY_ID, cursor.getInt(1));
					contentValues.put(CREATION_DATE, cursor.getLong(2));
					contentValues.put(NAME, cursor.getString(3));
					contentValues.put(DESCRIPTION, cursor.getString(4));
					contentValues.put(FULL_DESCRIPTION, cursor.getString(5));
					contentValues.put(ICON_ID, cursor.getInt(6));
					contentValues.put(ICON_TYPE, cursor.getShort(7));
					contentValues.put(ICON_COLOR_RESOURCE_NAME, cursor.getString(8));
					contentValues.put(NAME_COLOR_RESOURCE_NAME, cursor.getString(9));
					contentValues.put(DESCRIPTION_COLOR_RESOURCE_NAME, cursor.getString(10));

					db.insert(temporaryDatabaseName, null, contentValues);
				} while (cursor.moveToNext());
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			// The cursor over the old table is closed before the table is dropped. Its rows
			// already exist in the temp table, so only the copy back depends on the temp table
			// surviving until its own drop.
			db.execSQL("drop table " + TABLE_SUBJECTS + ";");

			createQuery =
					"create table " + TABLE_SUBJECTS +
					" (" +
					ID + " integer primary key autoincrement," +
					CATEGORY_ID + " integer," +
					CREATION_DATE + " integer," +
					NAME + " text," +
					DESCRIPTION + " text," +
					FULL_DESCRIPTION + " text," +
					ICON_ID + " integer," +
					ICON_TYPE + " integer," +
					ICON_COLOR_RESOURCE_NAME + " text," +
					NAME_COLOR_RESOURCE_NAME + " text," +
					DESCRIPTION_COLOR_RESOURCE_NAME + " text," + 
					ORDER_PRIORITY + " integer" + 
					");";

			db.execSQL(createQuery);

			cursor = db.query(temporaryDatabaseName,new String[] {
							ID,
							CATEGORY_ID,
							CREATION_DATE,
							NAME,
							DESCRIPTION,
							FULL_DESCRIPTION,
							ICON_ID,
							ICON_TYPE,
							ICON_COLOR_RESOURCE_NAME,
							NAME_COLOR_RESOURCE_NAME,
							DESCRIPTION_COLOR_RESOURCE_NAME
					}, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				do {
					contentValues = new ContentValues();
					contentValues.put(ID, cursor.getInt(0));
					contentValues.put(CATEGORY_ID, cursor.getInt(1));
					contentValues.put(CREATION_DATE, cursor.getLong(2));
					contentValues.put(NAME, cursor.getString(3));
					contentValues.put(DESCRIPTION, cursor.getString(4));
					contentValues.put(FULL_DESCRIPTION, cursor.getString(5));
					contentValues.put(ICON_ID, cursor.getInt(6));
					contentValues.put(ICON_TYPE, cursor.getShort(7));
					contentValues.put(ICON_COLOR_RESOURCE_NAME, cursor.getString(8));
					contentValues.put(NAME_COLOR_RESOURCE_NAME, cursor.getString(9));
					contentValues.put(DESCRIPTION_COLOR_RESOURCE_NAME, cursor.getString(10));
					// The old Subjects table had no order_priority, so every migrated subject
					// starts at 0. Ties are then left to whatever secondary ordering the readers
					// use.
					contentValues.put(ORDER_PRIORITY, 0);

					db.insert(TABLE_SUBJECTS, null, contentValues);
				} while (cursor.moveToNext());
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			db.execSQL("drop table " + temporaryDatabaseName + ";");

			temporaryDatabaseName = TABLE_CATEGORIES + "_temp";

			// Unlike Subjects, the v1 Categories table already had order_priority, so it is
			// carried over from the old row rather than reset.
			createQuery =
					"create table " + temporaryDatabaseName +
					" (" +
					ID + " integer primary key autoincrement," +
					CAMPAIGN_ID + " integer," +
					NAME + " text," +
					DESCRIPTION + " text," +
					ICON_ID + " integer," +
					ICON_TYPE + " integer," +
					ICON_COLOR_RESOURCE_NAME + " text," +
					NAME_COLOR_RESOURCE_NAME + " text," +
					DESCRIPTION_COLOR_RESOURCE_NAME + " text," +
					ORDER_PRIORITY + " integer" +
					");";

			db.execSQL(createQuery);

			cursor = db.query(TABLE_CATEGORIES,new String[] {
							ID,
							CAMPAIGN_ID,
							NAME,
							DESCRIPTION,
							ICON_ID,
							ICON_TYPE,
							ICON_COLOR_RESOURCE_NAME,
							NAME_COLOR_RESOURCE_NAME,
							DESCRIPTION_COLOR_RESOURCE_NAME,
							ORDER_PRIORITY
					}, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				do {
					contentValues = new ContentValues();
					contentValues.put(ID, cursor.getInt(0));
					contentValues.put(CAMPAIGN_ID, cursor.getInt(1));
					contentValues.put(NAME, cursor.getString(2));
					contentValues.put(DESCRIPTION, cursor.getString(3));
					contentValues.put(ICON_ID, cursor.getInt(4));
					contentValues.put(ICON_TYPE, cursor.getShort(5));
					contentValues.put(ICON_COLOR_RESOURCE_NAME, cursor.getString(6));
					contentValues.put(NAME_COLOR_RESOURCE_NAME, cursor.getString(7));
					contentValues.put(DESCRIPTION_COLOR_RESOURCE_NAME, cursor.getString(8));
					contentValues.put(ORDER_PRIORITY, cursor.getInt(9));

					db.insert(temporaryDatabaseName, null, contentValues);
				} while (cursor.moveToNext());
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			db.execSQL("drop table " + TABLE_CATEGORIES + ";");

			createQuery =
					"create table " + TABLE_CATEGORIES +
					" (" +
					ID + " integer primary key autoincrement," +
					CAMPAIGN_ID + " integer," +
					PARENT_CATEGORY_ID + " integer," +
					CATEGORY_TYPE + " integer," +
					NAME + " text," +
					DESCRIPTION + " text," +
					ICON_ID + " integer," +
					ICON_TYPE + " integer," +
					ICON_COLOR_RESOURCE_NAME + " text," +
					NAME_COLOR_RESOURCE_NAME + " text," +
					DESCRIPTION_COLOR_RESOURCE_NAME + " text," +
					ORDER_PRIORITY + " integer" +
					");";

			db.execSQL(createQuery);

			cursor = db.query(temporaryDatabaseName,new String[] {
							ID,
							CAMPAIGN_ID,
							NAME,
							DESCRIPTION,
							ICON_ID,
							ICON_TYPE,
							ICON_COLOR_RESOURCE_NAME,
							NAME_COLOR_RESOURCE_NAME,
							DESCRIPTION_COLOR_RESOURCE_NAME,
							ORDER_PRIORITY
					}, null, null, null, null, null);

			if (cursor.moveToFirst()) {
				do {
					contentValues = new ContentValues();
					contentValues.put(ID, cursor.getInt(0));
					contentValues.put(CAMPAIGN_ID, cursor.getInt(1));
					// Every migrated category gets parent -1 and type 0. An autoincrement id is
					// never -1, so no existing category can match that parent value.
					contentValues.put(PARENT_CATEGORY_ID, -1);
					contentValues.put(CATEGORY_TYPE, (short) 0);
					contentValues.put(NAME, cursor.getString(2));
					contentValues.put(DESCRIPTION, cursor.getString(3));
					contentValues.put(ICON_ID, cursor.getInt(4));
					contentValues.put(ICON_TYPE, cursor.getShort(5));
					contentValues.put(ICON_COLOR_RESOURCE_NAME, cursor.getString(6));
					contentValues.put(NAME_COLOR_RESOURCE_NAME, cursor.getString(7));
					contentValues.put(DESCRIPTION_COLOR_RESOURCE_NAME, cursor.getString(8));
					contentValues.put(ORDER_PRIORITY, cursor.getInt(9));

					db.insert(TABLE_CATEGORIES, null, contentValues);
				} while (cursor.moveToNext());
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			db.execSQL("drop table " + temporaryDatabaseName + ";");
			
			// Marked successful only after both tables are rebuilt and both temp tables dropped.
			db.setTransactionSuccessful();
		} 
		catch (Exception e) {
			e.printStackTrace();
			Log.d("qwerty1", "DB update exception!");
			// Rethrowing matters because onUpgrade runs inside the helper's own transaction.
			// Ending this nested transaction without success makes the outer one roll back, so the
			// stored version stays 1 and the upgrade is tried again on the next open. Swallowing
			// the exception would let the new version number be committed over a half-migrated
			// schema.
			throw e;
		} 
		finally {
			Log.d("qwerty1", "DB update finally");
			db.endTransaction();
		}
	}
}
