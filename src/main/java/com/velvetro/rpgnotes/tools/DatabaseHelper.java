/*
 * Keeps campaigns, nested categories, subjects with their connections, tags, photos and notes,
 * story notes, icon catalogues, subject styles, generators and custom colours in one SQLite
 * database, and moves chosen campaigns or subjects into and out of JSON backup files. Every
 * create, get, update and delete method runs directly on the single writable handle the
 * constructor opens, and deletes cascade by hand: campaign to story notes, local tags and
 * categories, category to subcategories and subjects, subject to connections, tag links, notes and
 * photos. Image files are removed only when no other photo row names them. The export methods
 * collect rows into the nested holder classes, serialize them with Gson as one string field and
 * append every referenced icon or photo file as Base64. The import methods parse that file once to
 * insert all rows inside one transaction, remapping backup ids to new ids through SparseIntArrays,
 * then read it a second time to write the image files.
 */
package com.velvetro.rpgnotes.tools;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.SparseIntArray;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.CustomColor;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.Icon;
import com.velvetro.rpgnotes.data.IconTag;
import com.velvetro.rpgnotes.data.IconTagsGroup;
import com.velvetro.rpgnotes.data.IconTagsObject;
import com.velvetro.rpgnotes.data.Photo;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.db_filler.DefaultIconsSet;
import com.velvetro.rpgnotes.tools.db_filler.DefaultIconsSetPart_1;
import com.velvetro.rpgnotes.tools.db_filler.DefaultIconsSetPart_2;
import com.velvetro.rpgnotes.tools.db_filler.IconsTagsSet;
import com.velvetro.rpgnotes.tools.db_filler.IconsTagsSetVersion_1;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertCampaignsJSON_v1_to_v3;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertCampaignsJSON_v2_to_v3;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertSubjectsJSON_v1_to_v3;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertSubjectsJSON_v2_to_v3;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * <p/>
 * A class to work with databases
 * <p/>
 * Owns the app's single SQLite file. The constructor opens it writable and keeps that handle for
 * the object's lifetime.
 * <p/>
 * Keeps one writable SQLiteDatabase for the lifetime of the helper and runs every read and write
 * directly on it. List reads close their cursor before returning and hand back arrays, which are
 * empty rather than null when nothing matches. Single-row getters return null instead.
 * <p/>
 * SQLite helper for the app's tables that also builds backup files; the inner classes are the
 * extra records that exportCampaigns packs into a backup next to the data objects.
 * <p/>
 * Besides the database helper itself, this class nests the holder types below. They are inner
 * classes, not static ones, so each can only be created through a helper instance, as in
 * helper.new UserIconImage(name, path), and each keeps a reference to that helper.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	
	/**
	 * The one writable handle, opened by the constructor. Every data method runs its SQL on it, so
	 * a transaction begun by fillDatabaseOnFirstStart or an import also covers the create, update
	 * and lookup helpers those methods call, and reads made inside the transaction see its own
	 * uncommitted rows. onCreate and onUpgrade work on their db argument instead, because
	 * getWritableDatabase runs them before this field is assigned.
	 */
	private final SQLiteDatabase database;
	
	
	/**
	 * Schema version handed to SQLiteOpenHelper. When the stored file has a lower version,
	 * getWritableDatabase calls onUpgrade with both numbers, and onUpgrade acts on 1 to 2, 1 to 3
	 * and 2 to 3. Raising this value needs a matching case there, a new migration step and the new
	 * layout in onCreate, because fresh installs skip the migrations.
	 */
	private static final int DATABASE_VERSION = 3;
	private static final String DATABASE_NAME = "database.db";
	
	/**
	 * Table names. onCreate and updateDB_v1_to_v2 build their SQL from these constants, while
	 * updateDB_v2_to_v3 and the data methods below spell the same names as string literals, so a
	 * rename has to be made in both places.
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
	 * Column names used by the CREATE statements in onCreate and updateDB_v1_to_v2. The query and
	 * ContentValues code further down repeats them as literals, and every cursor index there
	 * follows the order of the column array passed to that particular query, not the order of the
	 * columns in the table.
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
	
	/**
	 * Top-level keys of a backup file's JSON object. The export methods write, and both import
	 * readers match, the same keys as literal strings, so a change here has to be mirrored in
	 * those methods.
	 */
	private static final String BACKUP_TYPE_NAME = "backupType";
	private static final String BACKUP_VERSION_NAME = "backupVersion";
	private static final String CAMPAIGNS_DATA_JSON_NAME = "campaignsData";
	private static final String SUBJECTS_DATA_JSON_NAME = "subjectsData";
	private static final String USER_ICONS_JSON_ARRAY_NAME = "userIconsListArray";
	private static final String USER_PHOTO_IMAGES_JSON_ARRAY_NAME = "userPhotoImagesListArray";
	/**
	 * Backup format versions written under backupVersion. The importers convert files of version 1
	 * or 2 through the matching converter class and refuse anything above these numbers with a
	 * NEWER_*_BACKUP_VERSION code before touching the database.
	 */
	private static final short CAMPAIGN_BACKUP_VERSION = 3;
	private static final short SUBJECT_BACKUP_VERSION = 3;
	
	private static final short FALSE = 0;
	private static final short TRUE = 1;
	

	/**
	 * Opens or creates the database file and then makes sure the built-in icon tag group and the
	 * four built-in icon tags exist, inserting only those that are missing.
	 */
	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		// getWritableDatabase creates the file and runs onCreate, or runs onUpgrade for an older
		// schema, before returning, so the tables already exist when the seeding checks below
		// query them through getIconTag.
		database = getWritableDatabase();
		
		// A missing tag with id 1 is taken as the sign that the built-in tag rows were never
		// written. The group and tags 0 to 2 are then inserted inside one transaction so that they
		// commit together.
		if (getIconTag(1) == null) {
			database.beginTransaction();
			
			// Group 0 holds the built-in tags. Its name is stored as the string resource's entry
			// name, a text key, rather than the numeric resource id, and readers resolve the
			// display text from that name.
			createIconsTagGroup(
					0,
					context.getResources().getResourceEntryName(R.string.icon_tag_group_default),
					0);
			
			// The built-in tags get fixed ids because getIconsByTag branches on them: 0 returns
			// the favourites, 1 the user icons without tint, and any other id, such as 2, is
			// looked up in the default-icon attachments. Priorities 100, 200 and 300 set their
			// order inside group 0, where getIconsTagsInGroup sorts ascending.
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
			
			// Marking the transaction successful before endTransaction is what commits the four
			// inserts; an endTransaction without it would roll them back.
			database.setTransactionSuccessful();
			database.endTransaction();
		}
		
		// Tag 3, the user icons that allow tint, is checked on its own and outside the transaction
		// above, so a database that already holds tags 0 to 2 but lacks this one still receives
		// it. Priority 250 places it between tag 1 (200) and tag 2 (300) within group 0.
		if (getIconTag(3) == null) {
			createIconsTag(
					3,
					context.getResources().getResourceEntryName(R.string.icon_tag_user_icons_tint),
					0,
					250);
		}
	}

	/**
	 * Called by SQLiteOpenHelper only when the file has no schema yet. It creates all 18 tables
	 * directly in their current layout, so a fresh install never runs the migration steps.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Campaigns: id is AUTOINCREMENT, active holds 1 or 0, creation_date a long timestamp
		// supplied by callers, and order_priority feeds sort mode 3 of getCampaigns. The three
		// colour columns receive resource name strings; their declared types only set SQLite's
		// column affinity.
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
		
		// Categories: campaign_id ties a category to a campaign, or to
		// CATEGORIES_TEMPLATES_CAMPAIGN_ID for templates, and parent_category_id nests it under
		// another category, NO_PARENT_CATEGORY_ID marking the top level. category_type is what the
		// three-argument getCategories filters on.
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
		
		// Subjects belong to one category through category_id. full_description is written
		// separately by updateSubjectFullDescription, because createSubject stores an empty string
		// in it.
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
		
		// Connections link two subjects and keep one comment for each direction. Nothing orders
		// the pair, so lookups and deletes by subject pair test both the 1-2 and the 2-1
		// orientation.
		String connectionsTable = 
				"create table " + TABLE_CONNECTIONS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_1_ID + " integer," + 
				SUBJECT_2_ID + " integer," + 
				COMMENT_1_TO_2 + " text," + 
				COMMENT_2_TO_1 + " text" + 
				");";
		
		// Subject tags: is_global 1 makes a tag available across campaigns, 0 keeps it local to
		// campaign_id. The campaign id is stored in both cases.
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
		
		// Many-to-many link between subjects and tags, one row per pair. No uniqueness constraint
		// is declared, so inserting the same pair twice leaves two rows.
		String subjectTagsAttachmentsTable = 
				"create table " + TABLE_SUBJECT_TAGS_ATTACHMENTS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_ID + " integer," + 
				TAG_ID + " integer" + 
				");";
		
		// Subject photos keep both the full path and the bare file name. Several rows may name the
		// same file; the photo delete methods count rows by image_name here and in
		// Story_note_photos before removing the file from storage.
		String subjectPhotosTable = 
				"create table " + TABLE_SUBJECT_PHOTOS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_ID + " integer," + 
				IMAGE_PATH + " text," + 
				IMAGE_NAME + " text," + 
				COMMENT + " text" + 
				");";
		
		// Subject notes: the name column holds the note text, and order_priority sets the order in
		// getSubjectNotes, which sorts it descending.
		String subjectNotesTable = 
				"create table " + TABLE_SUBJECT_NOTES + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				SUBJECT_ID + " integer," + 
				CREATION_DATE + " integer," + 
				NAME + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		// Subject styles carry no foreign key; each row is a preset of name, description, icon and
		// three colour names, listed by descending order_priority.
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
		
		// Custom colour library: the colour as a string plus an order_priority that
		// getCustomColors sorts ascending.
		String customColorsTable = 
				"create table " + TABLE_CUSTOM_COLORS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				COLOR + " text," + 
				ORDER_PRIORITY + " integer" + 
				");";
		
		// Subject generators: the setting_id, russ_id, option_id and sex columns are stored and
		// returned as strings; this class does not interpret them.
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
		
		// Default icons receive ids from the filler sets rather than AUTOINCREMENT values, so the
		// attachment rows built from the same set use the same numbers; icon_resource_name is a
		// resource entry name.
		String defaultIconsTable = 
				"create table " + TABLE_DEFAULT_ICONS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				IS_FAVORITE + " integer," +  
				ICON_RESOURCE_NAME + " text" + 
				");";
		
		// User icons: image_name is a file name inside Tools.getUserIconsFileDir; allow_tint 1
		// lists the icon under tag 3, 0 under tag 1.
		String userIconsTable = 
				"create table " + TABLE_USER_ICONS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				IS_FAVORITE + " integer," +  
				IMAGE_NAME + " text," + 
				ALLOW_TINT + " integer" + 
				");";
		
		// Icon tag groups and tags are written with explicit ids, the built-in ones by the
		// constructor and the rest by fillDatabaseOnFirstStart; both are read in ascending
		// order_priority.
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
		
		// Links default icons to icon tags; icon_id refers to Default_icons only, since user icons
		// are grouped by their allow_tint column instead.
		String defaultIconsTagsAttachmentsTable = 
				"create table " + TABLE_DEFAULT_ICONS_TAGS_ATTACHMENTS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				ICON_TAG_ID + " integer," + 
				ICON_ID + " integer" + 
				");";
		
		// Story notes belong to a campaign; order_priority decides their order when getStoryNotes
		// is asked to sort.
		String storyNotesTable =
				"create table " + TABLE_STORY_NOTES +
				" (" +
				ID + " integer primary key autoincrement," +
				CAMPAIGN_ID + " integer," +
				CREATION_DATE + " integer," +
				DESCRIPTION + " text," +
				ORDER_PRIORITY + " integer" +
				");";
		
		// Photos attached to story notes, with the same columns as Subject_photos apart from the
		// owner key story_note_id.
		String storyNotePhotosTable = 
				"create table " + TABLE_STORY_NOTE_PHOTOS + 
				" (" + 
				ID + " integer primary key autoincrement," + 
				STORY_NOTE_ID + " integer," + 
				IMAGE_PATH + " text," + 
				IMAGE_NAME + " text," + 
				COMMENT + " text" + 
				");";
		
		// No table declares foreign keys, so the creation order carries no dependency between
		// statements.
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

	/**
	 * Called from getWritableDatabase when the stored version is lower than DATABASE_VERSION. Each
	 * step method runs in its own transaction and rethrows on failure, so the exception leaves
	 * getWritableDatabase and the open fails rather than continuing with a half-converted schema.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		
		Log.d("qwerty1", " --- onUpgrade database from " + oldVersion + " to " + newVersion + " version --- ");
		
		// Steps are chained by hand: a version 1 file going to 3 runs the 1-to-2 step and then the
		// 2-to-3 step, in that order, since the second expects the layout the first leaves.
		// Version pairs not listed here pass through without any change.
		switch (oldVersion) {
		
			case 1:
				
				switch (newVersion) {
					case 2:
						updateDB_v1_to_v2(db);
						break;
					case 3:
						updateDB_v1_to_v2(db);
						updateDB_v2_to_v3(db);
						break;
				}
				
				break;
				
			case 2:
				
				switch (newVersion) {
					// A version 2 file needs only the last step.
					case 3:
						updateDB_v2_to_v3(db);
						break;
				}
		}
	}
	
	/**
	 * Adds order_priority to Subjects and parent_category_id plus category_type to Categories.
	 * Each table is copied to a _temp table, dropped, recreated with the new columns and refilled
	 * from the copy; explicit id values are carried through so rows in other tables that refer to
	 * these ids keep pointing at the same records.
	 */
	private void updateDB_v1_to_v2(SQLiteDatabase db) {

		Cursor cursor = null;
		ContentValues contentValues;
		
		try {
			// All copies and drops run in one transaction; the finally block's endTransaction
			// commits them only if setTransactionSuccessful was reached.
			db.beginTransaction();

			String temporaryDatabaseName = TABLE_SUBJECTS + "_temp";

			// The temporary table mirrors the old Subjects layout, which has no order_priority
			// column yet.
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

			// Cursor indexes below follow this projection: 0 is id and 10 is
			// description_color_resource_name.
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

			// moveToFirst returns false on an empty table, so no row is copied and the do-while
			// never reads from an invalid position.
			if (cursor.moveToFirst()) {
				do {
					contentValues = new ContentValues();
					// Writing the old id into the AUTOINCREMENT column keeps it unchanged, so
					// Connections, Subject_photos and other rows referring to subject ids stay
					// valid after the rebuild.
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
			
			// The original table is dropped only after every row sits in the temporary copy.
			db.execSQL("drop table " + TABLE_SUBJECTS + ";");

			// Recreated in the version 2 layout, which appends order_priority.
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
					// Migrated subjects all start at order priority 0; getSubjects in mode 3 then
					// falls back to its creation_date DESC tie-break for them.
					contentValues.put(ORDER_PRIORITY, 0);

					db.insert(TABLE_SUBJECTS, null, contentValues);
				} while (cursor.moveToNext());
			}

			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			// Dropping the temporary table ends the Subjects rebuild; the same copy, drop,
			// recreate and copy-back cycle follows for Categories.
			db.execSQL("drop table " + temporaryDatabaseName + ";");

			temporaryDatabaseName = TABLE_CATEGORIES + "_temp";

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

			// The old Categories table already has order_priority, so it is read here and carried
			// through both copies unchanged.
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
					// Categories from the old layout had no nesting or type, so each receives
					// parent -1 and type 0.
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
			
			// Reached only when every statement above succeeded; an exception skips it and the
			// finally block's endTransaction rolls the whole step back.
			db.setTransactionSuccessful();
		} 
		catch (Exception e) {
			e.printStackTrace();
			Log.d("qwerty1", "DB update exception!");
			// The exception is rethrown after logging so that the upgrade fails. No throws clause
			// is needed because the try block throws only unchecked exceptions, which Java's
			// precise rethrow lets through as such.
			throw e;
		} 
		finally {
			Log.d("qwerty1", "DB update finally");
			db.endTransaction();
		}
	}


    /**
     * Internal method to update database version from 2 to 3
     */
    private void updateDB_v2_to_v3(SQLiteDatabase db) {
        // Adds the Custom_colors table, gives Campaigns and Story_notes an order_priority numbered
        // by creation date, and replaces User_icons' image_path with allow_tint, using the same
        // temporary-table copy inside one transaction as the previous step.
        db.beginTransaction();
        try {
            // Create table Custom_colors
            String CREATE_CUSTOM_COLORS_TABLE = "create table Custom_colors (id integer primary key autoincrement,color text,order_priority integer);";
            db.execSQL(CREATE_CUSTOM_COLORS_TABLE);

            // Rename table Campaigns into Campaigns_temp
            String TABLE_CAMPAIGNS_TEMP = "Campaigns_temp";
            // The temporary copy keeps the version 2 Campaigns columns; both copy loops read
            // values by position in campaignsColumns, so that array and the index numbers must
            // change together.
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
            // First copy: all campaigns into Campaigns_temp with their ids, in table order.
            Cursor cursor = db.query("Campaigns", campaignsColumns, null, null, null, null, null);
            if (cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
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
            // Reading the temporary table oldest first lets the counter number campaigns from 1
            // upward.
            cursor = db.query(TABLE_CAMPAIGNS_TEMP, campaignsColumns, null, null, null, null, "creation_date ASC");
            if (cursor.moveToFirst()) {
                do {
                    // Example: campaigns created on days 1, 5 and 9 receive priorities 1, 2 and 3,
                    // so getCampaigns in sort mode 3 (order_priority DESC) lists the newest first,
                    // the same order as its creation_date DESC default.
                    orderPriorityValue++;
                    ContentValues values = new ContentValues();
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
            // The temporary User_icons copy still carries image_path, so the first copy reads all
            // four columns.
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

            // Recreated without image_path; from here on an icon file is found only by image_name
            // inside the user icons folder.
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
                    // allow_tint 0 places every migrated icon under tag 1, the untinted user
                    // icons, in getIconsByTag.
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
            // Rethrown as in updateDB_v1_to_v2: the finally block rolls the step back and the
            // upgrade fails.
            throw e;
        } finally {
            Log.d("qwerty1", "DB update finally");
            db.endTransaction();
        }
    }

    /**
     * Returns the new row id narrowed to int; SQLiteDatabase.insert reports a failed insert as -1.
     * The colour string is stored as given with no duplicate check, which is why importCampaigns
     * asks hasCustomColor first.
     */
    public int createCustomColor(String color, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("color", color);
        values.put("order_priority", orderPriority);
        long id = database.insert("Custom_colors", null, values);
        return (int) id;
    }

    /**
     * Changes only the value getCustomColors sorts by; the id is formatted into the WHERE clause
     * as a number.
     */
    public void setCustomColorOrderPriority(int colorId, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("order_priority", orderPriority);
        database.update("Custom_colors", values, "id=" + colorId, null);
    }

    /**
     * Returns null when no row has this id; the cursor is closed in both cases.
     */
    public CustomColor getCustomColor(int id) {
        String[] columns = {
                "id",
                "color",
                "order_priority"
        };
        // The id is bound as text; SQLite applies numeric affinity to it when comparing with an
        // integer column, so '5' matches 5. The other id and flag lookups in this class rely on
        // the same rule.
        Cursor cursor = database.query("Custom_colors", columns, "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        CustomColor customColor = null;
        if (cursor.moveToFirst()) {
            customColor = new CustomColor(cursor.getInt(0), cursor.getString(1), cursor.getInt(2));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return customColor;
    }

    /**
     * True when any row holds exactly this colour string. SQLite's = on text compares bytes, so
     * two strings that differ only in letter case count as different colours.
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
        // All colours by ascending order_priority; an empty table gives a zero-length array.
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
        database.delete("Custom_colors", "id=" + id, null);
    }

    /**
     * Inserts a campaign and returns its id, or -1 narrowed to int on failure. active is written
     * as 1 whatever the caller holds, so a campaign restored by importCampaigns comes back active
     * even if it was inactive in the backup.
     */
    public int createCampaign(long creationDate, String name, String description, int iconId, int iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        ContentValues values = new ContentValues();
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
     * Rewrites the active flag and every display field but leaves creation_date and order_priority
     * alone. ContentValues stores the boolean active as 1 or 0, matching the == 1 check in
     * getCampaign.
     */
    public void updateCampaign(int id, boolean active, String name, String description, int iconId, short iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName) {
        ContentValues values = new ContentValues();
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

    /**
     * Moves a campaign between the active and inactive lists and places it at the top of the list
     * it joins.
     */
    public void setCampaignActive(int campaignId, boolean active) {
        // Sort 3: highest order priority first
        Campaign[] activeCampaigns = getCampaigns(active, (short) 3);
        // Defaults to 1 for an empty target list. Otherwise element 0 of the sort-3 result holds
        // the largest priority and the campaign gets one more: with 7, 4 and 2 already there it
        // gets 8 and is listed first.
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
        database.update("Campaigns", values, "id=" + campaignId, null);
    }

    /**
     * One campaign by id, or null when none matches.
     */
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
        if (cursor.moveToFirst()) {
            // active is decoded as getShort == 1, so any stored value other than 1 reads as
            // inactive.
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
                // Priority ties, such as several campaigns sharing one value, fall back to newest
                // creation_date first.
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
        // Only campaigns whose active column equals the flag, bound as '1' or '0'; sort modes
        // other than 0 and 3 order by creation_date descending.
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
     * Same columns and sort modes as the boolean overload but without the active filter, so active
     * and inactive campaigns come back mixed in one array.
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
     * Removes a campaign and what hangs from it: its story notes with their photos, its local tags
     * with their attachments, and its top-level categories, whose deleteCategory recursion reaches
     * nested categories and their subjects. Global tags stay, even those whose campaign_id names
     * this campaign. The campaign row goes last.
     */
    public void deleteCampaign(int id, Context context) {
        // Sort mode 2 only orders the result; deletion does not depend on it.
        StoryNote[] storyNotes = getStoryNotes(id, (short) 2);
        for (StoryNote storyNote : storyNotes) {
            deleteStoryNote(storyNote.getId(), context);
        }
        SubjectTag[] localSubjectTags = getCampaignLocalSubjectTags(id, (short) 0);
        for (SubjectTag subjectTag : localSubjectTags) {
            deleteSubjectTag(subjectTag.getId());
        }
        // Only top-level categories are fetched; each deleteCategory call walks down its own
        // subtree.
        Category[] categories = getCategories(id, Const.NO_PARENT_CATEGORY_ID);
        for (Category category : categories) {
            deleteCategory(category.getId(), context);
        }
        database.delete("Campaigns", "id=" + id, null);
    }

    /**
     * Inserts a category and returns its id, or -1 narrowed to int on failure. campaign_id is
     * fixed here, since updateCategory leaves it out.
     */
    public int createCategory(int campaignId, int parentCategoryId, int categoryType, String name, String description, int iconId, short iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("parent_category_id", parentCategoryId);
        values.put("category_type", categoryType);
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", iconId);
        values.put("icon_type", iconType);
        values.put("icon_color_resource_name", iconColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);
        values.put("description_color_resource_name", descriptionColorResourceName);
        values.put("order_priority", orderPriority);
        long id = database.insert("Categories", null, values);
        return (int) id;
    }

    /**
     * Overwrites every field except campaign_id; a new parentCategoryId moves the category under
     * another parent in the same statement.
     */
    public void updateCategory(int id, int parentCategoryId, int categoryType, String name, String description, int iconId, short iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        ContentValues values = new ContentValues();
        values.put("parent_category_id", parentCategoryId);
        values.put("category_type", categoryType);
        values.put("name", name);
        values.put("description", description);
        values.put("icon_id", iconId);
        values.put("icon_type", iconType);
        values.put("icon_color_resource_name", iconColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);
        values.put("description_color_resource_name", descriptionColorResourceName);
        values.put("order_priority", orderPriority);
        database.update("Categories", values, "id=" + id, null);
    }

    /**
     * Returns null for an unknown id, so callers that dereference the result must pass an existing
     * id.
     */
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

    /**
     * All categories of a campaign at every nesting level, unlike the two-argument overload, which
     * returns one level. getAllCampaignSubjects and getSubjectsByTagInCampaign use this to reach
     * subjects in nested categories.
     */
    public Category[] getCategories(int campaignId) {
        String orderColumnName;
        // Campaign id CATEGORIES_TEMPLATES_CAMPAIGN_ID is listed by name, all others by order
        // priority
        if (campaignId == Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID) {
            orderColumnName = "name ASC";
        } else {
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


    //-CATEGORIES------------------------------------------------------------------------------------
    // returns categories by campaign ID and parent category ID
    public Category[] getCategories(int campaignId, int parentCategoryId) {
        String order;
        // campaign ID CATEGORIES_TEMPLATES_CAMPAIGN_ID lists its categories by name
        if (campaignId == Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID)
            order = "name ASC";
        else
            order = "order_priority DESC";
        List<Category> categories = new ArrayList<>();
        Cursor cursor;
        // Children of one parent only; passing NO_PARENT_CATEGORY_ID returns the top level, as
        // deleteCampaign does. Both filters are bound as strings and matched through numeric
        // affinity.
        cursor = database.query("Categories",
                new String[]{"id", "campaign_id", "parent_category_id", "category_type", "name", "description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "campaign_id = ? AND parent_category_id = ?",
                new String[]{String.valueOf(campaignId), String.valueOf(parentCategoryId)},
                null, null, order);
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

    // returns categories by campaign ID, parent category ID and categoryType
    public Category[] getCategories(int campaignId, int parentCategoryId, int categoryType) {
        String order;
        // campaign ID CATEGORIES_TEMPLATES_CAMPAIGN_ID lists its categories by name
        if (campaignId == Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID)
            order = "name ASC";
        else
            order = "order_priority DESC";
        List<Category> categories = new ArrayList<>();
        Cursor cursor;
        // Adds category_type to the two filters of the previous overload; ordering follows the
        // same campaign rule.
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
     * campaign CATEGORIES_TEMPLATES_CAMPAIGN_ID, which sorts by name and does not use this value.
     */
    public void setCategoryOrderPriority(int categoryId, int order_priority) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("order_priority", order_priority);
        database.update("Categories", updateValues, "id=" + categoryId, null);
    }
    /**
     * Re-parents a category without touching its campaign_id or its subjects; importCampaigns uses
     * it to replace backup parent ids with new ones once every imported category exists.
     */
    public void setCategoryParent(int categoryId, int parentCategoryId) {
        ContentValues updateValues = new ContentValues();
        updateValues.put("parent_category_id", parentCategoryId);
        database.update("Categories", updateValues, "id=" + categoryId, null);
    }

    // deletes category and all what contains (subcategories and subjects)
    public void deleteCategory(int categoryId, Context context) {
        // The category is read first to learn its campaign for the child query; getCategory
        // returns null for an unknown id, so the id must exist.
        Category category = getCategory(categoryId);
        // Children are removed depth-first before this category's own subjects and row. Example: A
        // holds B and B holds C; deleting A deletes C, then B, then A, each level's subjects going
        // before its row.
        Category[] subcategories = getCategories(category.getCampaign_id(), categoryId);
        for (int i = 0; i < subcategories.length; i++)
            deleteCategory(subcategories[i].getId(), context);
        // Sort mode 0 only orders the subjects; deletion does not depend on it.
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
        // full_description starts empty; the importers fill it afterwards through
        // updateSubjectFullDescription.
        values.put("full_description", "");
        values.put("icon_id", icon_id);
        values.put("icon_type", icon_type);
        values.put("icon_color_resource_name", icon_color_resource_name);
        values.put("name_color_resource_name", name_color_resource_name);
        values.put("description_color_resource_name", description_color_resource_name);
        values.put("order_priority", order_priority);
        return (int) database.insert("Subjects", null, values);
    }

    // updates subject info
    public void updateSubject(int subjectId, int category_id, String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, int order_priority) {
        // Changes category, display fields and order; full_description and creation_date are not
        // part of this update.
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
        Subject subject = null;
        Cursor cursor = database.query(
                "Subjects",
                new String[]{"id", "category_id", "creation_date", "name", "description", "full_description", "icon_id", "icon_type", "icon_color_resource_name", "name_color_resource_name", "description_color_resource_name", "order_priority"},
                "id = ?",
                new String[]{String.valueOf(subjectId)},
                null, null, null);
        if (cursor.moveToFirst()) {
            // Cursor indexes match the projection: creation_date is read as long at 2 and
            // icon_type as short at 7.
            subject = new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getInt(6), cursor.getShort(7), cursor.getString(8), cursor.getString(9), cursor.getString(10), cursor.getInt(11));
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return subject;
    }
    // returns array of Subjects by category ID (sortingMode: 0 - by name, 3 - by order priority, otherwise unordered)
    public Subject[] getSubjects(int categoryId, short sortingMode) {
        // Modes other than 0 and 3 leave order null, so SQLite returns rows in no guaranteed
        // order.
        String order = null;
        switch (sortingMode) {
            case 0:
                order = "name ASC";
                break;
            case 3:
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
        List<Subject> subjectList = new ArrayList<>();
        Cursor cursor;
        // Covers nested categories too. One Subjects query runs per category, and results are
        // appended in category order without sorting inside each category.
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
        // Subject ids carrying the tag are loaded first; each subject row of the category is kept
        // if its id is in that array, a linear scan per row. Example: tag on subjects 3 and 8,
        // category holding 3, 5 and 8 returns 3 and 8 in the query's order.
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
     * Same tag filter as getSubjectsByTagInCategory, applied to every category of the campaign;
     * the sort mode orders rows within each category, and categories follow the order
     * getCategories returns.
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
        // The subject row goes first; dependent rows are found by subject id in their own tables,
        // so removing the subject row before them does not hide them.
        database.delete("Subjects", "id=" + subjectId, null);
        // deleting subject`s connections
        database.delete("Connections", "subject_1_id=" + subjectId + " OR subject_2_id=" + subjectId, null);
        // deleting subject`s attachments
        database.delete("Subject_tags_attachments", "subject_id=" + subjectId, null);
        // deleting subject`s notes
        database.delete("Subject_notes", "subject_id=" + subjectId, null);
        // deleting photos
        SubjectPhoto[] photos = getSubjectPhotos(subjectId);
        // Photos go through deleteSubjectPhoto so that each file is removed only when no other
        // photo row names it.
        for (int k = 0; k < photos.length; k++)
            deleteSubjectPhoto(photos[k].getId(), context);
    }
    //-----------------------------------------------------------------------------------------------


    //-SUBJECT STYLES--------------------------------------------------------------------------------
    // creates new subject style and returns its Id
    public int createSubjectStyle(String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, int order_priority) {
        // Returns the new style id, or -1 narrowed to int on failure.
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
        List<ContainerStyle> styles = new ArrayList<>();
        // Styles by highest order_priority first; an empty table gives a zero-length array.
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
        database.delete("Subject_styles", "id=" + styleId, null);
    }
    //-----------------------------------------------------------------------------------------------


    //-SUBJECT GENERATOR-----------------------------------------------------------------------------
    // creates a new Generator and returns its Id
    public int createSubjectGenerator(String name, String description, int icon_id, short icon_type, String icon_color_resource_name, String name_color_resource_name, String description_color_resource_name, String setting_id, String russ_id, String option_id, String sex, int order_priority) {
        // Returns the new generator id, or -1 narrowed to int on failure; the four string fields
        // are stored exactly as given.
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
        List<SubjectGenerator> generatorList = new ArrayList<>();
        Cursor cursor;
        // Generators by highest order_priority first, the same rule as the styles list.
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
        database.delete("Subject_generators", "id=" + generatorId, null);
    }
    //-----------------------------------------------------------------------------------------------


    //-CONNECTIONS-----------------------------------------------------------------------------------
    // creates a new connection and returns its Id
    public int createConnection(int subject_1_id, int subject_2_id, String comment_1_to_2, String comment_2_to_1) {
        // Both comments are stored as given; the importers use this overload to carry each
        // direction's comment separately.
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
        ContentValues values = new ContentValues();
        values.put("subject_1_id", subject_1_id);
        values.put("subject_2_id", subject_2_id);
        values.put("comment_1_to_2", comment_1_to_2);
        // With bidirection false comment_2_to_1 is not written, so it stays NULL and the
        // Connection read back holds null for that direction.
        if (bidirection)
            values.put("comment_2_to_1", comment_1_to_2);
        // inserting row
        return (int) database.insert("Connections", null, values);
    }


    // ___________________________________________________________________
    // # # # # [CONNECTIONS] # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void updateConnectionComment(int connectionId, String text1to2, String text2to1) {

        // A null argument leaves that direction's stored comment untouched; only non-null texts
        // are placed in the update.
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

        // Returns null when no row has this id.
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

        // The arguments repeat the ids in the same order, so the second clause matches a row
        // stored the other way round: asking for (4, 9) also finds a row saved with subject_1_id 9
        // and subject_2_id 4. When both orientations exist, only the first row returned is used.
        Cursor cursor = database.query(
                "Connections",
                COLUMNS,
                "( subject_1_id = ? AND subject_2_id = ? ) OR ( subject_2_id = ? AND subject_1_id = ? )",  // selection
        // subject_1_id // subject_2_id // subject_2_id // subject_1_id
        new String[] { String.valueOf(subject1_id), String.valueOf(subject2_id), String.valueOf(subject1_id), String.valueOf(subject2_id) },  // selections args
                null,    // don't group the rows
                null,   // don't filter by row groups
                null);   // no sort order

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

        // Every connection touching the subject, whichever end it is on; the returned objects keep
        // the stored orientation.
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

        return connections.toArray(new Connection[connections.size()]);
    }

    public void deleteConnection(int connectionId) {
        database.delete("Connections", "id=" + connectionId, null);
    }
    /**
     * Two deletes remove the link in both stored orientations, so the order of the two ids does
     * not matter.
     */
    public void deleteConnection(int subject1_id, int subject2_id) {
        database.delete("Connections", "subject_1_id=" + subject1_id + " AND subject_2_id=" + subject2_id, null);
        database.delete("Connections", "subject_1_id=" + subject2_id + " AND subject_2_id=" + subject1_id, null);
    }

    // ___________________________________________________________________
    // # # # # [SUBJECT TAGS] # # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________


    public int createSubjectTag(int campaignId, String name, boolean isGlobal, String tagColorResourceName, String nameColorResourceName) {

        // campaign_id is stored for global tags too; export keeps every global tag whatever
        // campaign it names, and campaign import remaps that id through its campaign map.
        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("name", name);

        if (isGlobal) {
            values.put("is_global", (short) 1);
        }
        else {
            values.put("is_global", (short) 0);
        }

        values.put("tag_color_resource_name", tagColorResourceName);
        values.put("name_color_resource_name", nameColorResourceName);

        return (int) database.insert("Subject_tags", null, values);
    }

    public void updateSubjectTag(int tagId, String name, boolean isGlobal, String tagColorResourceName, String nameColorResourceName) {

        // Rewrites name, scope and both colours; the campaign_id set at creation stays.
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

        // Returns null for an unknown id; is_global is decoded as == 1.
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

        // Tag ids come from the attachment table first, then one Subject_tags query with an IN
        // list of those ids. A pair attached twice only repeats an argument, and the tag still
        // comes back once.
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
        // Mode 1 groups tags by colour name first and by name within each colour; other values
        // leave the order unspecified.
        if (sortMethod == 0) {
            sortOrderByName = "name ASC";
        }
        else if(sortMethod == 1) {
            sortOrderByName = "tag_color_resource_name ASC, name ASC";
        }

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
        if (sortType == 0) {
            sortOrderByName = "name ASC";
        }
        else if(sortType == 1) {
            sortOrderByName = "tag_color_resource_name ASC, name ASC";
        }

        // Only local tags (is_global 0) of this campaign; global tags are read through
        // getAllGlobalSubjectTags.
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

        // Global tags from every campaign, whatever their campaign_id.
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
        database.delete("Subject_tags", "id=" + tagId, null); // delete the tag itself
        database.delete("Subject_tags_attachments", "tag_id=" + tagId, null); // delete all attachments containing this tag id
    }

    // ___________________________________________________________________
    // # # # # [SUBJECT TAGS ATTACHMENTS] # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void createSubjectTagAttachment(int subjectId, int tagId) {

        // No check for an existing pair; a second call with the same ids adds another row.
        ContentValues values = new ContentValues();
        values.put("subject_id", subjectId);
        values.put("tag_id", tagId);

        database.insert("Subject_tags_attachments", null, values);
    }
    /**
     * Tag ids attached to one subject, taken from index 2 of the projection, in no set order; an
     * unlinked subject gives a zero-length array.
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
                // Index 1 of the projection is subject_id, so the array holds one subject id per
                // attachment row of the tag.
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

    /**
     * Removes the link for this subject and tag, including duplicate rows if the pair was inserted
     * more than once.
     */
    public void deleteSubjectTagAttachment(int subjectId, int tagId) {
        database.delete("Subject_tags_attachments", "subject_id=" + subjectId + " AND tag_id=" + tagId, null);
    }


    // ___________________________________________________________________
    // # # # # [SUBJECT PHOTOS] # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void createSubjectPhoto(int subjectId, String image_path, String image_name, String image_note) {

        // No id is returned; image_path is the full file path and image_name the bare name that
        // the delete methods use to detect shared files.
        ContentValues values = new ContentValues();
        values.put("subject_id", subjectId);
        values.put("image_path", image_path);
        values.put("image_name", image_name);
        values.put("comment", image_note);

        database.insert("Subject_photos", null, values);
    }

    public void updateSubjectPhotoImage(int photoId, String image_path, String image_name) {

        // Points the photo at a new file; the previous file stays on storage.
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

        // Returns null for an unknown id.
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

        // No ORDER BY, so photos come back in no guaranteed order.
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

        // getSubjectPhoto returns null for an unknown id, so the id must exist; the image name is
        // the key used to find other rows sharing the file.
        String photoImageName = getSubjectPhoto(photoId).getImageName();

        int photoUsageAmount = 0;

        // get calculation of photo used in subject photos
        String[] COLUMNS1 = {
                "id",
                "subject_id",
                "image_path",
                "image_name",
                "comment"};

        // The count includes the row being deleted. Example: one subject photo and one story-note
        // photo both name 'a.jpg' gives 2 and the file is kept; if only this row names it the
        // count is 1 and the file is removed.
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

        // Rows in Story_note_photos with the same name also count as users of the file.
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


        if(photoUsageAmount == 1) {  // photo is used only by this subject photo, so its file can be deleted
            try {
                // The photo is read again so its full path can be built from the context; a failed
                // delete is retried on the canonical path, and errors are only logged.
                File file = new File(getSubjectPhoto(photoId).getImageFullPath(context));

                if (!file.delete()) {
                    file.getCanonicalFile().delete(); // try getCanonicalFile() method
                }
            }
            catch (Exception exception) { // catch exception so the database row is still deleted
                exception.printStackTrace();
            }
        }

        // The row is deleted whether or not the file could be removed.
        database.delete("Subject_photos", "id=" + photoId, null);
    }


    // ___________________________________________________________________
    // # # # # [SUBJECT NOTES] # # # # # # # # # # # # # # # # # # # # #
    // ___________________________________________________________________

    public void createSubjectNote(int subjectId, long creationDate, String name, int orderPriority) {

        // No id is returned; order_priority places the note in getSubjectNotes, which sorts it
        // descending.
        ContentValues values = new ContentValues();
        values.put("subject_id", subjectId);
        values.put("creation_date", creationDate);
        values.put("name", name);
        values.put("order_priority", orderPriority);

        database.insert("Subject_notes", null, values);
    }

    public void updateSubjectNote(int noteId, String newName) {

        ContentValues values = new ContentValues();
        values.put("name", newName);

        database.update("Subject_notes", values, "id=" + noteId, null);
    }

    public void updateSubjectNoteOrderPrioryty(int noteId, int newOrderPriority) {

        // Changes only the value getSubjectNotes sorts by.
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

        // Returns null for an unknown id.
        if (cursor.moveToFirst()) {
            note = new SubjectNote(
                    cursor.getInt(0),
                    cursor.getInt(1),
                    cursor.getLong(2),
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
                        cursor.getLong(2),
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

            // Tag 1 binds allow_tint '0' and tag 3 binds '1', so one query serves both user-icon
            // tags.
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
            // Returns early; cursor is still null here, so nothing is left open.
            return getFavoritesIcons();
        }
        else {
            // Any tag other than 0, 1 and 3 is a default-icon tag: the attachment rows give icon
            // ids, and each id is then read by its own getDefaultIcon query.
            String[] columns = {
                    "id",
                    "icon_tag_id",
                    "icon_id",
            };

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
                    // getDefaultIcon returns null for an icon id missing from Default_icons, and
                    // that value is added to the list as it is.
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

        // Writes 1 or 0 into the table chosen by iconType; any other icon type changes nothing.
        ContentValues values = new ContentValues();

        if(isFavorite) {
            values.put("is_favorite", (short) 1);
        }
        else {
            values.put("is_favorite", (short) 0);
        }

        // icon type ICON_TYPE_DEFAULT: default icon, ICON_TYPE_USER: user icon
        if(iconType == Const.ICON_TYPE_DEFAULT) {
            database.update("Default_icons", values, "id=" + iconId, null);
        }
        else if (iconType == Const.ICON_TYPE_USER) {
            database.update("User_icons", values, "id=" + iconId, null);
        }
    }

    public Icon[] getFavoritesIcons() {

        // Favourite default icons come first, then favourite user icons, each group in table
        // order; both queries reuse one cursor variable, closed between them.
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


        return icons.toArray(new Icon[0]);
    }

    public boolean isIconFavorite(int iconId, short iconType) {
        // Looks the id up in the table chosen by iconType; an unknown id or any other type returns
        // false.
        boolean isFavorite = false;

        Cursor cursor = null;

        if(iconType == Const.ICON_TYPE_DEFAULT) {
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
                if(cursor.getInt(1) == 1) {
                    isFavorite = true;
                }
            }
        }
        else if(iconType == Const.ICON_TYPE_USER) {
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


    // Method creates icon in 'Default_icons' table
    //      - needed values are: int ID, String resource name. New icons are never favorites (0).
    private void createDefaultIcon(int id, String icon_resource_name) {
        // The id comes from the filler set instead of AUTOINCREMENT, so the attachment rows
        // created from the same set carry the same numbers.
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
        // Returns null for an unknown id.
        if (cursor.moveToFirst()) {
            boolean is_fav;
            //Setting favorite status:
            // (It's reversed from int to boolean, using 1 - true, anything else - false)
            is_fav = cursor.getInt(1) == 1;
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
        // Every row is read and filtered in Java. String.contains is case-sensitive: 'sword'
        // matches 'icon_sword_2' but not 'icon_Sword'.
        Cursor cursor = database.query("Default_icons", new String[]{"id", "is_favorite", "icon_resource_name"},
                null, null, null, null, null);
        if (cursor.moveToFirst()) {
            do {
                if (cursor.getString(2).contains(query)) {
                    boolean is_fav = false; //It's reversed from int to boolean, using 1 - true, anything else - false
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
        // New user icons start as non-favourite; returns the new id, or -1 narrowed to int on
        // failure.
        ContentValues values = new ContentValues();
        values.put("is_favorite", (short) 0);
        values.put("image_name", image_name);
        values.put("allow_tint", allow_tint ? (short) 1 : (short) 0);

        //Inserting Row
        return (int) database.insert("User_icons", null, values);
    }

    public int createUserIcon(boolean is_fav, String image_name, boolean allow_tint) {
        // Variant used by campaign import when favourites are restored: the flag from the backup
        // is written as 1 or 0.
        ContentValues values = new ContentValues();
        values.put("is_favorite", is_fav ? (short) 1 : (short) 0);
        values.put("image_name", image_name);
        values.put("allow_tint", allow_tint ? (short) 1 : (short) 0);

        //Inserting Row
        return (int) database.insert("User_icons", null, values);
    }

    public void updateUserIcon(int id, String image_name, boolean allow_tint) {
        // is_favorite is not part of this update, so the favourite state survives a rename or a
        // tint change.
        ContentValues values = new ContentValues();

        values.put("image_name", image_name);
        values.put("allow_tint", allow_tint ? (short) 1 : (short) 0);
        database.update("User_icons", values, "id=" + id, null);
    }

    public UserIcon getUserIcon(int id) {
        // Returns null for an unknown id.
        Cursor cursor = database.query("User_icons",
                new String[]{"id", "is_favorite", "image_name", "allow_tint"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        UserIcon user_icon = null;
        if (cursor.moveToFirst()) {
            user_icon = new UserIcon(cursor.getInt(0), cursor.getInt(1) == 1, cursor.getString(2), cursor.getInt(3) == 1);
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return user_icon;
    }

    // Method returns all of User Icons from db with specified 'allow_tint' status
    public UserIcon[] getUserIcons(boolean allow_tint) {
        // The flag is bound as '1' or '0' against the integer allow_tint column.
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
        // Every user icon regardless of tint, in table order; both importers snapshot this list
        // before inserting so they can match icons by file name.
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
            // For an unknown id getUserIcon returns null and getImageName throws; the catch
            // swallows it, so the row delete still runs.
            icon_file = new File(Tools.getUserIconsFileDir(context), getUserIcon(id).getImageName());
            // The result of delete is ignored; exists() decides whether to try the canonical path
            // and then Context.deleteFile, which removes a file of that name from the app's
            // private files directory.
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
        // Runs after the file attempts regardless of their outcome.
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
        // The result is one flat list: each group, in ascending order_priority, followed by its
        // tags, so callers tell headers from tags by their class.
        List<IconTagsObject> iconTags = new ArrayList<IconTagsObject>();
        Cursor cursor = database.query("Icons_tags_groups",
                new String[]{"id", "string_resource_name", "order_priority"},
                null, null, null, null, "order_priority ASC");
        if (cursor.moveToFirst()) {
            do {
                // With favorites_excluded true the group 0 header is left out, while its tags are
                // still appended below without a header.
                if ((!favorites_excluded)||(cursor.getInt(0) != 0)) {
                    iconTags.add(new IconTagsGroup(cursor.getInt(0), cursor.getString(1)));
                }
                // A second query runs for each group while the outer cursor is still open; the
                // group id is read again from that cursor.
                IconTag[] iconTagsInGroup = getIconsTagsInGroup(cursor.getInt(0));
                for (IconTag iconTag : iconTagsInGroup) {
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
        // The constructor uses this to test whether built-in tags 1 and 3 exist; returns null when
        // the id is missing.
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
        // Tags of one group by ascending order_priority; an unknown group gives a zero-length
        // array.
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
        // Every icon tag across all groups, with no ordering.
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
        // If several tags share a resource name, the first row returned supplies the id.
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
        // DEFAULT_ICONS_id is a Default_icons id and goes into icon_id.
        ContentValues values = new ContentValues();
        values.put("icon_id", DEFAULT_ICONS_id);
        values.put("icon_tag_id", icon_tag_id);

        // Inserting Row
        database.insert("Default_icons_tags_attachments", null, values);
    }

    // Returns 0 when the icon has no tags attached
    public int getFirstTagOfIcon(int default_icon_id) {
        int icon_tag_id = 0;
        // With several tags attached, the first row the query returns supplies the tag; no ORDER
        // BY fixes which one that is.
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
        // Returns the new story note id, or -1 narrowed to int on failure.
        ContentValues values = new ContentValues();

        values.put("campaign_id", campaign_id);
        values.put("creation_date", creation_date);
        values.put("description", description);
        values.put("order_priority", order_priority);

        return (int) database.insert("Story_notes", null, values);
    }

    public void updateStoryNote(int id, String description) {
        // Only the text changes; creation date and order stay.
        ContentValues values = new ContentValues();

        values.put("description", description);
        database.update("Story_notes", values, "id=" + id, null);
    }

    public void setStoryNoteOrderPriority(int id, int order_priority) {
        ContentValues values = new ContentValues();

        values.put("order_priority", order_priority);
        database.update("Story_notes", values, "id=" + id, null);
    }

    public StoryNote getStoryNote(int id) {
        Cursor cursor = database.query("Story_notes",
                new String[]{"id", "campaign_id", "creation_date", "description", "order_priority"},
                "id = ?", new String[]{String.valueOf(id)}, null, null, null);
        StoryNote note = null;
        // Returns null for an unknown id.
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
        // An empty campaign gives a zero-length array; sort values other than 1 and 2 leave the
        // order unspecified.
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
        // The note row is deleted first; its photos are still found afterwards because
        // getStoryNotePhotos reads Story_note_photos by story_note_id.
        database.delete("Story_notes", "id=" + id, null);
        for (StoryNotePhoto photo : getStoryNotePhotos(id)) {
            deleteStoryNotePhoto(photo.getId(), context);
        }
    }

    public void createStoryNotePhoto(int story_note_id, String image_path, String image_name, String comment) {
        // No id is returned; image_name is the key the delete methods use to detect shared files.
        ContentValues values = new ContentValues();

        values.put("story_note_id", story_note_id);
        values.put("image_path", image_path);
        values.put("image_name", image_name);
        values.put("comment", comment);

        database.insert("Story_note_photos", null, values);
    }

    public void updateStoryNotePhotoImage(int id, String image_path, String image_name) {
        // Points the photo at another file; the previous file stays on storage.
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
        // Returns null for an unknown id.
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
        // Photos of one note in no guaranteed order.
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
        // getStoryNotePhoto returns null for an unknown id, so the id must exist.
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
                // The count includes this row, so 1 means no other story-note or subject photo
                // names the file; a failed delete is retried on the canonical path and errors are
                // only logged.
                File photo_file = new File(getStoryNotePhoto(id).getImageFullPath(context));
                if (!photo_file.delete()) {
                    photo_file.getCanonicalFile().delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The row is removed whatever happened to the file.
        database.delete("Story_note_photos", "id=" + id, null);

    }


    // Method fills database: first launch tools
    public boolean fillDatabaseOnFirstStart(Context context) {
        // Groups, tags, icons and attachments go in as one transaction, so an exception from any
        // filler step leaves none of them.
        database.beginTransaction();
        try {
            // One tag set instance is shared: addIconsTags writes its groups and tags, and
            // addDefaultIcons resolves each icon's tag resource ids against the same instance to
            // get the tag ids for its attachments.
            IconsTagsSetVersion_1 tagsSet = new IconsTagsSetVersion_1();
            addIconsTags(context, tagsSet);
            addDefaultIcons(context, new DefaultIconsSetPart_1(), tagsSet);
            addDefaultIcons(context, new DefaultIconsSetPart_2(), tagsSet);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // endTransaction without setTransactionSuccessful rolls back everything the fill
            // inserted; the preference stays unset and false reports the failure.
            database.endTransaction();
            return false;
        }
        // Commits, since setTransactionSuccessful ran at the end of the try block.
        database.endTransaction();
        // dbWasFilledOnStart in AppPreferences is set only after the commit; apply writes it
        // asynchronously.
        SharedPreferences.Editor spEditor = context.getSharedPreferences("AppPreferences",
                Context.MODE_PRIVATE).edit();
        spEditor.putBoolean("dbWasFilledOnStart", true);
        spEditor.apply();
        return true;
    }

    // Method adds icons tags and groups to DB, using 'tags set' from database filler classes.
    private void addIconsTags(Context context, IconsTagsSet iconsTagsSet) {
        // Each group row is created before its tags, with names stored as resource entry names.
        for (int iGroup = 0; iGroup < iconsTagsSet.getGroupsCount(); iGroup++) {
            createIconsTagGroup(iconsTagsSet.getGroup_id(iGroup),
                    context.getResources().getResourceEntryName(iconsTagsSet.getGroupNameResource_id(iGroup)),
                    iconsTagsSet.getGroupOrderPriority(iGroup));
            // Tag indexes start at 1, so index 0 of each group is not written by this loop;
            // addDefaultIcons also searches from index 1, so both use the same tags.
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
        // For each icon in the set: insert the icon, then resolve each of its tag resource ids to
        // a tag id by scanning all groups and tags of the tag set.
        for (int iIcon = 0; iIcon < defaultIconsSet.getIconsCount(); iIcon++) {
            createDefaultIcon(defaultIconsSet.getIcon_id(iIcon),
                    context.getResources().getResourceEntryName(defaultIconsSet.getIconNameResource_id(iIcon)));
            icon_id = defaultIconsSet.getIcon_id(iIcon);
            icons_tags_resource_ids = defaultIconsSet.getIconsTagsResource_ids(iIcon);
            for (int iTag = 0; iTag < icons_tags_resource_ids.length; iTag++) {
                // -1 marks not found; the inner break leaves the tag loop and the check after it
                // leaves the group loop, so the first matching tag wins. An icon listing two tag
                // resources produces two attachment rows.
                tag_id = -1;
                for (int groupIndex = 0; groupIndex<iconsTagsSet.getGroupsCount(); groupIndex++) {
                    for (int tag_index=1; tag_index<iconsTagsSet.getTagsCount(groupIndex); tag_index++) {
                        if (iconsTagsSet.getTagNameResource_id(groupIndex,tag_index) == icons_tags_resource_ids[iTag]) {
                            tag_id = iconsTagsSet.getTag_id(groupIndex,tag_index);
                            break;
                        }
                    }
                    if (tag_id != -1)
                        break;
                }
                if (tag_id != -1) {
                    createIconsTagAttachment(icon_id, tag_id);
                } else {
                    // A tag resource that no group holds aborts the whole fill; the exception
                    // reaches fillDatabaseOnFirstStart, which rolls back.
                    throw new Exception("Oops! Filling DB error! Id's discrepancy. No tags " +
                            "found for icon_id = " + defaultIconsSet.getIcon_id(iIcon));
                }
            }
        }
    }

    // Sends message to the UI thread handler
    public void sendMessageToUiThread(Handler updateUIHandler, String message) {
        if (updateUIHandler != null) {
            // A new Message carries the text in obj and is queued to the handler's thread; a null
            // handler only produces a log line.
            Message msg = new Message();
            msg.obj = message;
            updateUIHandler.sendMessage(msg);
        } else {
            Log.d("qwerty1","updateUIHandler = null !!!");
        }
    }


    //-------BACKUP AND RECOVERY FUNCTIONS---------------------------------------------
    public short exportCampaigns(Context context, ArrayList<Integer> campaignsIds,
                                 boolean hiddenIconsEnabled, boolean allHiddenIcons,
                                 boolean imagesEnabled,
                                 boolean includeSubjectCreationTemplates,
                                 boolean includeSubjectStyles, boolean includeSubjectGenerators,
                                 boolean includeCustomColorLibrary, String exportFileName,
                                 Handler threadHandler){
        // Reads every row of the chosen campaigns, the optional libraries and the files they
        // reference, then writes one JSON file. Returns 0 when writing failed and the partial file
        // was removed, 1 when complete, and 2 when the file was written but some icon or photo
        // could not be read.
        sendMessageToUiThread(threadHandler, context.getResources().getString(R.string.backup_exporting_campaign_data_message));

        //this list will contain all icons that will be saved on device storage
        List<UserIconImage> userIconImagesListArray = new ArrayList<>();
        //this list contains all image files stored on device storage which is used in campaign data and will be saved
        List<UserPhotoImage> userPhotoImagesListArray = new ArrayList<>();
        //lists for cached data
        List<String> cachedHiddenIconsIdsList = new ArrayList<>();

        // isError only downgrades the result to 2; it never stops the export.
        boolean isError = false;
        short outputCode;

        //preparing selection
        String[] selectionArgs = new String[campaignsIds.size()];
        // Campaign ids as strings, reused as arguments by every query keyed by campaign id;
        // getMultipleSelection builds the matching ' IN (?, ...)' clause.
        for(int i=0; i<campaignsIds.size(); i++)
            selectionArgs[i] = campaignsIds.get(i).toString();

        //CAMPAIGNS------------------------------------------------------------
        List<Campaign> campaignsListArray = new ArrayList<>();
        Cursor cursor = database.query("Campaigns", new String[]{"id", "active",
                        "creation_date", "name", "description",
                        "icon_id", "icon_type",
                        "icon_color_resource_name", "name_color_resource_name",
                        "description_color_resource_name", "order_priority"},
                "id" + getMultipleSelection(campaignsIds.size()), selectionArgs,
                null, null, null);
        // Rows arrive in no set order; the import remaps every id, so the order in the file does
        // not matter.
        if(cursor.moveToFirst()){
            do{
                //  Construct object Campaign with data from cursor
                //  In case icon type is GALLERY_ICON, campaign is restored without icon code.
                //  This only happen while not appending custom gallery icons into backup file.
                int campaignIconImageCode = cursor.getInt(5);
                short campaignIconType = cursor.getShort(6);

                // A type ICON_TYPE_USER icon either loses its reference when hidden icons are off
                // (code NO_ICON_ID, type ICON_TYPE_NO_ICON), so the restored item does not point at
                // an icon missing from the file, or has its id recorded for the User_icons query
                // below. The same id may be recorded several times; that only repeats a selection
                // argument.
                if (!hiddenIconsEnabled && campaignIconType == Const.ICON_TYPE_USER){
                    campaignIconImageCode = Const.NO_ICON_ID;
                    campaignIconType = Const.ICON_TYPE_NO_ICON;
                }

                //check, that custom gallery icon from list is exportable to backup file
                else if (campaignIconType == Const.ICON_TYPE_USER && hiddenIconsEnabled)
                    cachedHiddenIconsIdsList.add(String.valueOf(campaignIconImageCode));

                // The Campaign keeps its original id so categories, tags and story notes in the
                // file can refer to it; the importer builds its id map from these values.
                Campaign campaign = new Campaign(cursor.getInt(0),
                        cursor.getShort(1) == 1,
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        campaignIconImageCode,
                        campaignIconType,
                        cursor.getString(7),
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getInt(10));

                //add campaign to list
                campaignsListArray.add(campaign);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //CATEGORIES---------------------------------------------------------
        //cached main categories ids list for using in a gain selection of subjects
        List<String> cachedCategoriesIds = new ArrayList<>();
        List<Category> categoriesListArray = new ArrayList<>();
        // Categories at every nesting level of the chosen campaigns, with parent ids as stored.
        cursor = database.query("Categories", new String[]{"id",
                        "campaign_id", "parent_category_id",
                        "category_type", "name", "description",
                        "icon_id", "icon_type",
                        "icon_color_resource_name", "name_color_resource_name",
                        "description_color_resource_name", "order_priority"},
                "campaign_id" + getMultipleSelection(campaignsIds.size()),
                selectionArgs, null, null, null);
        if(cursor.moveToFirst()){
            do{
                //  Construct object Category with data from cursor
                //  In case icon type is GALLERY_ICON, category is restored without icon code.
                //  This only happen while not appending custom gallery icons into backup file.
                int categoryIconImageCode = cursor.getInt(6);
                short categoryIconType = cursor.getShort(7);

                if (!hiddenIconsEnabled && categoryIconType == Const.ICON_TYPE_USER){
                    categoryIconImageCode = Const.NO_ICON_ID;
                    categoryIconType = Const.ICON_TYPE_NO_ICON;
                }

                //check, that custom gallery icon from list is exportable to backup file
                else if (categoryIconType == Const.ICON_TYPE_USER && hiddenIconsEnabled)
                    cachedHiddenIconsIdsList.add(String.valueOf(categoryIconImageCode));

                Category category = new Category(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getInt(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        categoryIconImageCode,
                        categoryIconType,
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getInt(11));
                categoriesListArray.add(category);
                // The id is cached as text so the subject query can use the list directly as
                // selection arguments.
                cachedCategoriesIds.add(cursor.getString(0));
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //CATEGORY TEMPLATES ----------------------------------------------
        //cached category template ids
        List<String> cachedCssIds = new ArrayList<>();
        List<Category> cssList = new ArrayList<>();
        // Templates are read from campaign CATEGORIES_TEMPLATES_CAMPAIGN_ID into their own list.
        // Their ids go to cachedCssIds, not cachedCategoriesIds, so subjects inside templates are
        // not exported unless that campaign id was also selected.
        if (includeSubjectCreationTemplates){
            cursor = database.query("Categories", new String[]{"id",
                            "campaign_id", "parent_category_id",
                            "category_type", "name", "description",
                            "icon_id", "icon_type",
                            "icon_color_resource_name", "name_color_resource_name",
                            "description_color_resource_name", "order_priority"},
                    "campaign_id = ?",
                    new String[]{String.valueOf(Const.CATEGORIES_TEMPLATES_CAMPAIGN_ID)}, null, null, null);
            if(cursor.moveToFirst()){
                do{
                    //  Construct object Category with data from cursor
                    //  In case icon type is GALLERY_ICON, category is restored without icon code.
                    //  This only happen while not appending custom gallery icons into backup file.
                    int categoryIconImageCode = cursor.getInt(6);
                    short categoryIconType = cursor.getShort(7);

                    if (!hiddenIconsEnabled && categoryIconType == Const.ICON_TYPE_USER){
                        categoryIconImageCode = Const.NO_ICON_ID;
                        categoryIconType = Const.ICON_TYPE_NO_ICON;
                    }

                    //check, that custom gallery icon from list is exportable to backup file
                    else if (categoryIconType == Const.ICON_TYPE_USER && hiddenIconsEnabled)
                        cachedHiddenIconsIdsList.add(String.valueOf(categoryIconImageCode));

                    Category category = new Category(cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getInt(2),
                            cursor.getInt(3),
                            cursor.getString(4),
                            cursor.getString(5),
                            categoryIconImageCode,
                            categoryIconType,
                            cursor.getString(8),
                            cursor.getString(9),
                            cursor.getString(10),
                            cursor.getInt(11));
                    cssList.add(category);
                    cachedCssIds.add(cursor.getString(0));
                }while (cursor.moveToNext());
            }
            if(cursor != null && !cursor.isClosed()) cursor.close();
        }

        //SUBJECTS---------------------------------------------------------
        //cached subjects ids list for using in a gain selection of connections
        List<String> cachedSubjectsIds = new ArrayList<>();
        List<Subject> subjectsListArray = new ArrayList<>();
        // Subjects of every exported category; their ids then select connections, tag links,
        // photos and notes.
        cursor = database.query("Subjects", new String[]{"id",
                        "category_id", "creation_date", "name",
                        "description", "full_description",
                        "icon_id", "icon_type",
                        "icon_color_resource_name", "name_color_resource_name",
                        "description_color_resource_name", "order_priority"},
                "category_id" + getMultipleSelection(cachedCategoriesIds.size()),
                cachedCategoriesIds.toArray(new String[cachedCategoriesIds.size()]),
                null, null, null);
        if(cursor.moveToFirst()){
            do{
                //  Construct object Subject with data from cursor
                //  In case icon type is GALLERY_ICON, subject is restored without icon code.
                //  This only happen while not appending custom gallery icons into backup file.
                int subjectIconImageCode = cursor.getInt(6);
                short subjectIconType = cursor.getShort(7);

                if (!hiddenIconsEnabled && subjectIconType == Const.ICON_TYPE_USER){
                    subjectIconImageCode = Const.NO_ICON_ID;
                    subjectIconType = Const.ICON_TYPE_NO_ICON;
                }

                //check, that custom gallery icon from list is exportable to backup file
                else if (subjectIconType == Const.ICON_TYPE_USER && hiddenIconsEnabled)
                    cachedHiddenIconsIdsList.add(String.valueOf(subjectIconImageCode));

                Subject subject = new Subject(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getString(4),
                        cursor.getString(5),
                        subjectIconImageCode,
                        subjectIconType,
                        cursor.getString(8),
                        cursor.getString(9),
                        cursor.getString(10),
                        cursor.getInt(11));
                subjectsListArray.add(subject);
                cachedSubjectsIds.add(cursor.getString(0));
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //SUBJECT STYLES---------------------------------------------------------
        List<ContainerStyle> subjectStylesList = new ArrayList<>();
        // Subject styles and generators are libraries without a campaign, so when included every
        // row is exported, with the same user-icon handling as the campaign data.
        if(includeSubjectStyles){
            cursor = database.query("Subject_styles", new String[]{"id",
                            "name", "description", "icon_id",
                            "icon_type", "icon_color_resource_name",
                            "name_color_resource_name", "description_color_resource_name",
                            "order_priority"},
                    null, null, null, null, null);
            if(cursor.moveToFirst()){
                do{
                    //  Construct object ContainerStyle with data from cursor
                    //  In case icon type is GALLERY_ICON, subject style is restored without icon code.
                    //  This only happen while not appending custom gallery icons into backup file.
                    int subjectStyleIconImageCode = cursor.getInt(3);
                    short subjectStyleIconType = cursor.getShort(4);

                    if (!hiddenIconsEnabled && subjectStyleIconType == Const.ICON_TYPE_USER){
                        subjectStyleIconImageCode = Const.NO_ICON_ID;
                        subjectStyleIconType = Const.ICON_TYPE_NO_ICON;
                    }

                    //check, that custom gallery icon from list is exportable to backup file
                    else if (subjectStyleIconType == Const.ICON_TYPE_USER && hiddenIconsEnabled)
                        cachedHiddenIconsIdsList.add(String.valueOf(subjectStyleIconImageCode));

                    ContainerStyle subjectStyle = new ContainerStyle(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            subjectStyleIconImageCode,
                            subjectStyleIconType,
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getInt(8));
                    subjectStylesList.add(subjectStyle);
                }while (cursor.moveToNext());
            }
            if(cursor != null && !cursor.isClosed()) cursor.close();
        }

        //SUBJECT GENERATORS---------------------------------------------------------
        List<SubjectGenerator> subjectGeneratorsList = new ArrayList<>();
        if(includeSubjectGenerators){
            cursor = database.query("Subject_generators", new String[]{"id",
                            "name", "description", "icon_id",
                            "icon_type", "icon_color_resource_name",
                            "name_color_resource_name", "description_color_resource_name",
                            "setting_id", "russ_id", "option_id",
                            "sex", "order_priority"},
                    null, null, null, null, null);
            if(cursor.moveToFirst()){
                do{
                    //  Construct object SubjectGenerator with data from cursor
                    //  In case icon type is GALLERY_ICON, subject generator is restored without icon code.
                    //  This only happen while not appending custom gallery icons into backup file.
                    int subjectGeneratorIconImageCode = cursor.getInt(3);
                    short subjectGeneratorIconType = cursor.getShort(4);

                    if (!hiddenIconsEnabled && subjectGeneratorIconType == Const.ICON_TYPE_USER){
                        subjectGeneratorIconImageCode = Const.NO_ICON_ID;
                        subjectGeneratorIconType = Const.ICON_TYPE_NO_ICON;
                    }

                    //check, that custom gallery icon from list is exportable to backup file
                    else if (subjectGeneratorIconType == Const.ICON_TYPE_USER && hiddenIconsEnabled)
                        cachedHiddenIconsIdsList.add(String.valueOf(subjectGeneratorIconImageCode));

                    SubjectGenerator subjectGenerator = new SubjectGenerator(cursor.getInt(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            subjectGeneratorIconImageCode,
                            subjectGeneratorIconType,
                            cursor.getString(5),
                            cursor.getString(6),
                            cursor.getString(7),
                            cursor.getString(8),
                            cursor.getString(9),
                            cursor.getString(10),
                            cursor.getString(11),
                            cursor.getInt(12));
                    subjectGeneratorsList.add(subjectGenerator);
                }while (cursor.moveToNext());
            }
            if(cursor != null && !cursor.isClosed()) cursor.close();
        }

        //CONNECTIONS---------------------------------------------------------
        List<Connection> connectionsListArray = new ArrayList<>();
        // Both ends must be among the exported subjects, so the id list is bound twice.
        String querySelection = "subject_1_id" + getMultipleSelection(cachedSubjectsIds.size()) +
                " AND subject_2_id" + getMultipleSelection(cachedSubjectsIds.size());
        // The subject ids appear twice in the arguments, first for the subject_1_id placeholders
        // and then for subject_2_id. Example: subjects 4 and 9 give arguments 4, 9, 4, 9, and a
        // connection from 4 to a subject outside the export is left out.
        List<String> connectionSelectionArgs = new ArrayList<>(cachedSubjectsIds);
        connectionSelectionArgs.addAll(cachedSubjectsIds);
        String[] querySelectionArgs = connectionSelectionArgs.toArray(new String[0]);
        // The eight-argument query overload ends with a LIMIT, passed as null.
        cursor = database.query("Connections", new String[]{"id",
                        "subject_1_id", "subject_2_id",
                        "comment_1_to_2", "comment_2_to_1"},
                querySelection, querySelectionArgs, null, null, null, null);
        if(cursor.moveToFirst()){
            do{
                Connection connection = new Connection(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getString(4));
                connectionsListArray.add(connection);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //SUBJECT TAGS---------------------------------------------------------
        List<SubjectTag> subjectTagsList = new ArrayList<>();
        List<SubjectTagsAttachment> subjectTagsAttachmentList = new ArrayList<>();
        //loading tags, that belongs to selected campaigns
        cursor = database.query("Subject_tags", new String[]{"id",
                        "campaign_id", "name", "is_global",
                        "tag_color_resource_name", "name_color_resource_name"},
                "campaign_id" + getMultipleSelection(campaignsIds.size()), selectionArgs,
                null, null, null);
        if(cursor.moveToFirst()){
            do{
                // This query matches by campaign, and the is_global check keeps only local tags;
                // the next query adds global tags regardless of campaign, so a global tag of a
                // selected campaign is not listed twice.
                if (cursor.getInt(3) == 0){
                    SubjectTag subjectTag = new SubjectTag(cursor.getInt(0),
                            cursor.getInt(1),
                            cursor.getString(2),
                            cursor.getInt(3) == 1,
                            cursor.getString(4),
                            cursor.getString(5));
                    subjectTagsList.add(subjectTag);
                }
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();
        //loading global tags
        cursor = database.query("Subject_tags", new String[]{"id",
                        "campaign_id", "name", "is_global",
                        "tag_color_resource_name", "name_color_resource_name"}, "is_global = ?",
                new String[]{String.valueOf(1)}, null, null, null);
        // Every global tag in the database is exported, including tags that no exported subject
        // uses.
        if(cursor.moveToFirst()){
            do{
                SubjectTag subjectTag = new SubjectTag(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getInt(3) == 1,
                        cursor.getString(4),
                        cursor.getString(5));
                subjectTagsList.add(subjectTag);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //Subject tags attachments
        cursor = database.query("Subject_tags_attachments", new String[]{
                        "id",
                        "subject_id",
                        "tag_id"}, "subject_id" +
                        getMultipleSelection(cachedSubjectsIds.size()),
                cachedSubjectsIds.toArray(new String[cachedSubjectsIds.size()]),
                null, null, null);
        // Links of exported subjects; their tag ids may point at tags of either kind loaded above.
        if(cursor.moveToFirst()){
            do{
                SubjectTagsAttachment subjectTagsAttachment = new SubjectTagsAttachment(
                        cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getInt(2));
                subjectTagsAttachmentList.add(subjectTagsAttachment);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //PHOTOS OF SUBJECTS---------------------------------------------------------
        List<SubjectPhoto> subjectPhotosList = new ArrayList<>();
        // Photo rows of exported subjects are always written; their files are gathered only when
        // imagesEnabled is set.
        cursor = database.query("Subject_photos", new String[]{"id",
                        "subject_id", "image_path", "image_name",
                        "comment"},
                "subject_id" + getMultipleSelection(cachedSubjectsIds.size()),
                cachedSubjectsIds.toArray(new String[cachedSubjectsIds.size()]), null, null, null);
        if(cursor.moveToFirst()){
            do{
                SubjectPhoto subjectPhoto = new SubjectPhoto(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4));
                subjectPhotosList.add(subjectPhoto);

                if (imagesEnabled){
                    try {
                        // The photo row is read again through getSubjectPhoto so its full path can
                        // be built from the context.
                        Photo photo = getSubjectPhoto(cursor.getInt(0));
                        String imageFileName = photo.getImageName();
                        String imageFilePath = photo.getImageFullPath(context);

                        //checking if already have this image in files that will be committed
                        boolean isHaveDuplicate = false;
                        // Files are deduplicated by case-insensitive name across subject and
                        // story-note photos. A missing file is skipped without marking an error,
                        // so its row is exported without an image.
                        for(UserPhotoImage photoImage : userPhotoImagesListArray){
                            if(photoImage.getName().equalsIgnoreCase(imageFileName))
                                isHaveDuplicate = true;
                        }

                        //adding new image to commit files
                        if(!isHaveDuplicate && new File(imageFilePath).exists())
                            userPhotoImagesListArray.add(
                                    new UserPhotoImage(imageFileName, imageFilePath));

                    } catch (Exception e) {
                        e.printStackTrace();
                        isError = true;
                    }
                }
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //NOTES OF SUBJECT---------------------------------------------------------
        List<SubjectNote> subjectNotesList = new ArrayList<>();
        cursor = database.query("Subject_notes", new String[]{"id",
                        "subject_id", "creation_date", "name",
                        "order_priority"},
                "subject_id" + getMultipleSelection(cachedSubjectsIds.size()),
                cachedSubjectsIds.toArray(new String[cachedSubjectsIds.size()]), null, null, null);
        if(cursor.moveToFirst()){
            do{
                SubjectNote subjectNote = new SubjectNote(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getInt(4));
                subjectNotesList.add(subjectNote);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //----------Loads User icons------------------------------------------------------
        List<UserIcon> userIconsList = new ArrayList<>();
        // User icon rows and files are exported only with hiddenIconsEnabled; otherwise references
        // to them were reset to NO_ICON_ID above and allHiddenIcons has no effect.
        if(hiddenIconsEnabled){
            if (allHiddenIcons){
                // Null selection and arguments return every User_icons row; otherwise only the ids
                // recorded from type ICON_TYPE_USER icons above are read. Both variables are
                // reused from the connections query.
                querySelection = null;
                querySelectionArgs = null;
            }
            else {
                querySelection = "id" + getMultipleSelection(cachedHiddenIconsIdsList.size());
                querySelectionArgs = cachedHiddenIconsIdsList.toArray(new String[cachedHiddenIconsIdsList.size()]);
            }

            cursor = database.query("User_icons", new String[]{"id",
                            "is_favorite", "image_name", "allow_tint"},
                    querySelection, querySelectionArgs, null, null, null);
            if(cursor.moveToFirst()){
                do{
                    UserIcon userIcon = new UserIcon(cursor.getInt(0),
                            cursor.getInt(1) == 1,
                            cursor.getString(2),
                            cursor.getInt(3) == 1);
                    userIconsList.add(userIcon);

                    try {
                        // Reading the icon again gives its file name; the path recorded in the
                        // file is the user icons folder plus that name.
                        UserIcon commitUserIcon = getUserIcon(cursor.getInt(0));
                        String iconFileName = commitUserIcon.getImageName();
                        String iconFilePath = new File(Tools.getUserIconsFileDir(context),
                                iconFileName).getPath();

                        //checking if already have this image in files that will be committed
                        boolean isHaveDuplicate = false;
                        // Same case-insensitive dedupe as for photos; a missing icon file leaves
                        // its row in the export without an image.
                        for(UserIconImage iconImage : userIconImagesListArray){
                            if(iconImage.getName().equalsIgnoreCase(iconFileName))
                                isHaveDuplicate = true;
                        }

                        //adding new image to commit files
                        if(!isHaveDuplicate && new File(Tools.getUserIconsFileDir(context),
                                iconFileName).exists())
                            userIconImagesListArray.add(new UserIconImage(iconFileName, iconFilePath));

                    } catch (Exception e) {
                        e.printStackTrace();
                        isError = true;
                    }
                }while (cursor.moveToNext());
            }
            if(cursor != null && !cursor.isClosed()) cursor.close();
        }

        //----------Loads Story notes------------------------------------------------------------
        //Cache storage ids from story notes for get next tables with unknown number at them
        List<String> cachedStoryNotesIdList = new ArrayList<>();

        List<StoryNote> storyNotesListArray = new ArrayList<>();

        // Story notes of the chosen campaigns; their ids select the note photos next.
        cursor = database.query("Story_notes", new String[]{"id",
                        "campaign_id", "creation_date", "description",
                        "order_priority"},
                "campaign_id" + getMultipleSelection(campaignsIds.size()),
                selectionArgs, null, null, null);
        if(cursor.moveToFirst()){
            do{
                //  Construct object StoryNote with data from cursor
                StoryNote storyNote = new StoryNote(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getLong(2),
                        cursor.getString(3),
                        cursor.getInt(4));
                storyNotesListArray.add(storyNote);
                cachedStoryNotesIdList.add(cursor.getString(0));
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //STORY NOTE PHOTOS---------------------------------------------------------
        List<StoryNotePhoto> storyNotePhotosListArray = new ArrayList<>();
        // Story-note photos share the dedupe list with subject photos, so a file used by both is
        // written once.
        cursor = database.query("Story_note_photos", new String[]{"id",
                        "story_note_id", "image_path", "image_name",
                        "comment"},
                "story_note_id" + getMultipleSelection(cachedStoryNotesIdList.size()),
                cachedStoryNotesIdList.toArray(new String[cachedStoryNotesIdList.size()]),
                null, null, null);
        if(cursor.moveToFirst()){
            do{
                StoryNotePhoto storyNotePhoto = new StoryNotePhoto(cursor.getInt(0),
                        cursor.getInt(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getString(4));
                storyNotePhotosListArray.add(storyNotePhoto);

                if (imagesEnabled){
                    try {
                        Photo photo = getStoryNotePhoto(cursor.getInt(0));
                        String imageFileName = photo.getImageName();
                        String imageFilePath = photo.getImageFullPath(context);

                        //checking if already have this image in files that will be committed
                        boolean isHaveDuplicate = false;
                        for(UserPhotoImage photoImage : userPhotoImagesListArray){
                            if(photoImage.getName().equalsIgnoreCase(imageFileName))
                                isHaveDuplicate = true;
                        }
                        //adding new image to commit files
                        if(!isHaveDuplicate && new File(imageFilePath).exists())
                            userPhotoImagesListArray.add(
                                    new UserPhotoImage(imageFileName, imageFilePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                        isError = true;
                    }
                }
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //----------Loads Default Icons which marked as Favorite------------------------
        List<DefaultIcon> defaultIconsListArray = new ArrayList<>();
        // Favourite default icons are exported every time, whatever the flags; the import applies
        // them only when restoreFavorites is set.
        cursor = database.query("Default_icons", new String[]{"id",
                        "is_favorite", "icon_resource_name"},
                "is_favorite = ?",
                new String[]{String.valueOf(1)}, null, null, null);
        if(cursor.moveToFirst()){
            do{
                DefaultIcon defaultIcon = new DefaultIcon(cursor.getInt(0),
                        cursor.getInt(1) == 1,
                        cursor.getString(2));
                defaultIconsListArray.add(defaultIcon);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //----------Loads Custom Color library------------------------------
        ArrayList customColorsLibraryList = new ArrayList<>();
        if (includeCustomColorLibrary){
            customColorsLibraryList.addAll(Arrays.asList(getCustomColors()));
        }

        // Every list is set, even when empty, so Gson writes each field as an array and the
        // importer finds all keys.
        ExportCampaignsData campaignsData = new ExportCampaignsData();
        campaignsData.setCampaigns(campaignsListArray);
        campaignsData.setCategories(categoriesListArray);
        campaignsData.setSubjects(subjectsListArray);
        campaignsData.setConnections(connectionsListArray);
        campaignsData.setSubjectTags(subjectTagsList);
        campaignsData.setSubjectTagsAttachments(subjectTagsAttachmentList);
        campaignsData.setSubjectPhotos(subjectPhotosList);
        campaignsData.setSubjectNotes(subjectNotesList);
        campaignsData.setUserIcons(userIconsList);
        campaignsData.setStoryNotes(storyNotesListArray);
        campaignsData.setStoryNotePhotos(storyNotePhotosListArray);
        campaignsData.setFavoritesDefaultIcons(defaultIconsListArray);
        campaignsData.setUserIconImages(userIconImagesListArray);
        campaignsData.setUserPhotoImages(userPhotoImagesListArray);
        campaignsData.setSubjectStyles(subjectStylesList);
        campaignsData.setSubjectGenerators(subjectGeneratorsList);
        campaignsData.setCategoryTemplates(cssList);
        campaignsData.setCustomColors(customColorsLibraryList);

        //COMMIT FILE TO SD CARD--------------------------------------------------------------
        //Check existing directory, if not - create new
        File exportCampaignsDir = Tools.getExportCampaignsDir(context);
        // mkdirs' result is not checked; a folder that cannot be created makes the FileWriter
        // below throw, which ends in code 0.
        if(!exportCampaignsDir.exists()){
            exportCampaignsDir.mkdirs();
        }

        File exportCampaignsFile = new File(exportCampaignsDir, exportFileName);

        //SERIALIZE CAMPAIGNS DATA
        Gson gson = new Gson();

        //SAVE DATA TO FILE
        JsonWriter writer;
        try {
            Log.d("qwerty1", "images save starting...");
            // FileWriter replaces an existing file of the same name.
            writer = new JsonWriter(new FileWriter(exportCampaignsFile));

            writer.beginObject();
            writer.name("backupType").value(Const.EXPORT_FILE_TYPE_CAMPAIGNS);
            writer.name("backupVersion").value(CAMPAIGN_BACKUP_VERSION);
            // campaignsData holds the whole data object as one escaped JSON string value; the
            // importers parse it with gson.fromJson on nextString.
            writer.name("campaignsData").value(gson.toJson(campaignsData));

            //ICONS
            writer.name("userIconsListArray");
            // Each icon becomes a three-element array: file name, the path recorded at export time
            // and the Base64 file content. The importers read the path and discard it.
            writer.beginArray();
            for(int i=0; i<userIconImagesListArray.size(); i++){
                // Progress is reported as 1-based position and total, for example 3 of 12.
                sendMessageToUiThread(threadHandler,
                        String.format(context.getResources().getString(
                                R.string.backup_exporting_icons_message), i+1,
                                userIconImagesListArray.size() ));

                try{
                    //write image name, path and content
                    writer.beginArray();
                    UserIconImage iconImage = userIconImagesListArray.get(i);
                    writer.value(iconImage.getName());
                    writer.value(iconImage.getPath());
                    // Icon content is read from the user icons folder by name, not from the
                    // recorded path.
                    String iconContent = convertFileToString(new File(
                            Tools.getUserIconsFileDir(context), iconImage.getName()).getPath());
                    // A null content is still written, as JSON null, so the array keeps three
                    // elements and the result becomes 2.
                    if (iconContent == null) isError = true;
                    writer.value(iconContent);
                    writer.endArray();
                }
                catch (Exception e){
                    e.printStackTrace();
                    Log.d("qwerty1", "icon "+userIconImagesListArray.get(i).getName()+" save error!");
                    isError = true;
                }
            }
            writer.endArray();

            //IMAGES
            writer.name("userPhotoImagesListArray");
            // Photos use the same name, path, content layout, but their content is read from the
            // recorded path.
            writer.beginArray();
            for(int i=0; i<userPhotoImagesListArray.size(); i++){
                sendMessageToUiThread(threadHandler,
                        String.format(context.getResources().getString(
                                R.string.backup_exporting_images_message), i+1,
                                userPhotoImagesListArray.size() ));

                try{
                    //write image name, path and content
                    writer.beginArray();
                    UserPhotoImage photoImage = userPhotoImagesListArray.get(i);
                    writer.value(photoImage.getName());
                    writer.value(photoImage.getPath());
                    String photoContent = convertFileToString(photoImage.getPath());
                    if (photoContent == null) isError = true;
                    writer.value(photoContent);
                    writer.endArray();
                }
                catch (Exception e){
                    e.printStackTrace();
                    Log.d("qwerty1", "image "+userPhotoImagesListArray.get(i).getName()+" save error!");
                    isError = true;
                }
            }
            writer.endArray();

            writer.endObject();
            // Closing the writer flushes the FileWriter; an exception up to here lands in the
            // catch below.
            writer.close();
        } catch (Exception e) {
            Log.d("qwerty1", "Exception!!!");
            e.printStackTrace();
            // A failed write leaves no partial file: the delete is retried on the canonical path,
            // and errors there are only logged.
            if(exportCampaignsFile.exists()) {
                if (!exportCampaignsFile.delete()) {
                    try {
                        exportCampaignsFile.getCanonicalFile().delete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            outputCode = 0;
            return outputCode;
        }

        // The file is complete here; 2 reports that some images were missing or unreadable.
        if(isError) outputCode = 2;
        else outputCode = 1;
        return outputCode;
    }


    /**
     * Imports campaigns data from the selected backup file.
     *
     * @param context current context
     * @param mergeGlobalTags merge global tags if they have the same name
     * @param importAllIcons is import all existing icons
     * @param restoreFavorites restore favorite icons
     * @param importCategoryTemplates import category templates
     * @param importSubjectStyles import subject styles
     * @param importSubjectGenerators import subject generators
     * @param importCustomColors import custom colors
     * @param filePath path to the exported file
     * @param reassignStoryNoteData reassign story note dates
     * @param uiHandler handler for UI messages
     *
     * codes: SUCCESS - завершено успешно, SUCCESS_WITH_IMAGES_ERRORS - завершено с ошибками сохранения иконок или картинок, UNKNOWN_OR_DAMAGED_FILE - у файла JSON не корректное содержимое, ERROR - exception,
     *        SUBJECT_INSTEAD_OF_CAMPAIGN_FILE - файл JSON ссылается на данные закрытого или ошибочного формата, NEWER_CAMPAIGN_BACKUP_VERSION - version is higher than can be
     */
    public short importCampaigns(Context context, boolean mergeGlobalTags, boolean importAllIcons, boolean restoreFavorites,
                                 boolean importCategoryTemplates, boolean importSubjectStyles, boolean importSubjectGenerators, boolean importCustomColors,
                                 String filePath, boolean reassignStoryNoteData, Handler uiHandler) {
        // Reads the backup twice. The first pass parses the header and campaign data and inserts
        // every row in one transaction; the second writes the icon and photo files. Codes
        // UNKNOWN_OR_DAMAGED_FILE, SUBJECT_INSTEAD_OF_CAMPAIGN_FILE and
        // NEWER_CAMPAIGN_BACKUP_VERSION are returned before any row is written.
        sendMessageToUiThread(uiHandler, context.getResources().getString(R.string.backup_importing_campaign_data_message));

        // Filled by the first pass; still null afterwards means no usable campaignsData was read.
        ExportCampaignsData importData = null;
        JsonReader jsonReader = null;
        String name;
        int key;
        int cycleCount;

        try {
            // First pass: walks the top-level object's names, checking type and version before
            // campaignsData is parsed.
            jsonReader = new JsonReader(new FileReader(filePath));

            // Version flags chosen by backupVersion; with neither set, campaignsData is parsed as
            // the current format.
            boolean oldestVersion = false, olderVersion = false;

            cycleCount = 0;

            jsonReader.beginObject();
            // Each pass reads one name or skips one value. After 99 passes reading stops and later
            // fields are ignored; if campaignsData was among them, the result is code
            // UNKNOWN_OR_DAMAGED_FILE.
            while (jsonReader.hasNext() && (jsonReader.peek() != JsonToken.END_DOCUMENT)) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                if (cycleCount > 99) {
                    Log.d("qwerty1", "cycleCount > 99, BREAK!!!");
                    break;
                }
                // Only NAME tokens are handled. After an unrecognised name its value stays unread,
                // the next iteration sees a non-name token and skips it, so an unknown field such
                // as userIconsListArray costs two of the 99 iterations.
                if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.NAME) {
                    name = jsonReader.nextName();
                    Log.d("qwerty1", "reader.nextName() = " + name);
                    // -1 leaves the second switch without a matching case for names outside the
                    // four known keys.
                    key = -1;

                    switch ( name ) {
                        case "backupType":
                            key = 0;
                            break;
                        case "backupVersion":
                            key = 1;
                            break;
                        case "campaignsData":
                            key = 2;
                            break;
                        case "subjectsData":
                            key = 3;
                            break;
                    }

                    switch ( key ) {
                        case 0:                     //backupType
                            // A backupType of EXPORT_FILE_TYPE_SUBJECTS is refused with code
                            // SUBJECT_INSTEAD_OF_CAMPAIGN_FILE before anything is written; any
                            // other value lets reading continue.
                            if (jsonReader.nextInt() == Const.EXPORT_FILE_TYPE_SUBJECTS) {
                                // The reader is closed before every early return so the file
                                // handle is released.
                                closeQuietly(jsonReader);
                                return Const.SUBJECT_INSTEAD_OF_CAMPAIGN_FILE;
                            }
                            break;
                        // backupVersion must appear before campaignsData in the file. The flags
                        // set here are read when campaignsData is parsed, so a version given after
                        // it leaves the data parsed as the current format. Versions 1 and 2 are
                        // converted, and anything above CAMPAIGN_BACKUP_VERSION ends with code
                        // NEWER_CAMPAIGN_BACKUP_VERSION.
                        case 1:                     //backupVersion
                            int version = jsonReader.nextInt();
                            if (version > CAMPAIGN_BACKUP_VERSION) {
                                closeQuietly(jsonReader);
                                return Const.NEWER_CAMPAIGN_BACKUP_VERSION;
                            }
                            if (version == 1) {
                                oldestVersion = true;
                            } else if (version == 2) {
                                olderVersion = true;
                            }
                            break;
                        case 2:                     //campaignsData
                            Gson gson = new Gson();
                            if (oldestVersion) {
                                // Older formats are parsed into their own classes and converted
                                // into a fresh current-format object.
                                ConvertCampaignsJSON_v1_to_v3 converter = new ConvertCampaignsJSON_v1_to_v3();
                                importData = new ExportCampaignsData();
                                converter.convertImport_v1_to_v3(importData,
                                        gson.fromJson(jsonReader.nextString(), ConvertCampaignsJSON_v1_to_v3.ExportCampaignsData_V1.class));
                            } else if (olderVersion) {
                                ConvertCampaignsJSON_v2_to_v3 converter = new ConvertCampaignsJSON_v2_to_v3();
                                importData = new ExportCampaignsData();
                                converter.convertImport_v2_to_v3(importData,
                                        gson.fromJson(jsonReader.nextString(), ConvertCampaignsJSON_v2_to_v3.ExportCampaignsData_V2.class));
                            } else {
                                importData = gson.fromJson(jsonReader.nextString(), ExportCampaignsData.class);
                            }
                            break;
                        case 3:                     //subjectsData
                            // A file with subjectsData is refused with code
                            // SUBJECT_INSTEAD_OF_CAMPAIGN_FILE even if campaignsData was already
                            // parsed, since nothing has been written yet.
                            closeQuietly(jsonReader);
                            return Const.SUBJECT_INSTEAD_OF_CAMPAIGN_FILE;
                    }
                } else {
                    jsonReader.skipValue();
                    Log.d("qwerty1", "reader.skipValue()");
                }
            }
        } catch (Exception e) { e.printStackTrace(); Log.d("qwerty1", "Exception!!!"); closeQuietly(jsonReader); return Const.ERROR; }

        try {
            // A failing endObject or close is only logged; the data already parsed is kept.
            jsonReader.endObject();
            jsonReader.close();
        } catch (Exception e) {
            Log.d("qwerty1", "reader closing Exception!");
            e.printStackTrace();
        }

        // Code UNKNOWN_OR_DAMAGED_FILE when campaignsData never appeared or parsed to null.
        if (importData == null)
            return Const.UNKNOWN_OR_DAMAGED_FILE;

        // Snapshots taken before any insert: tag merging compares imported global tags only with
        // pre-import global tags, and icons are matched by file name against the pre-import icon
        // list.
        final SubjectTag[] oldTags = getAllGlobalSubjectTags((short) 0);
        final UserIcon[] oldUserIcons = getUserIcons();
        // File names of icons taken into the database; the second pass uses them to choose which
        // icon images to write when not importing all icons.
        List<String> insertedIconsImageNames = new ArrayList<>();

        // All database rows of the import are written in this one transaction. An exception
        // anywhere below rolls all of it back and returns ERROR, and no icon or photo files are
        // written.
        database.beginTransaction();

        try {
            UserIcon importUserIcon;
            Campaign importCampaign;
            Category importCategory;
            Subject importSubject;
            Connection importConnection;
            SubjectTag importSubjectTag;
            SubjectTagsAttachment importSubjectTagsAttachment;
            SubjectPhoto importSubjectPhoto;
            SubjectNote importSubjectNote;
            StoryNote importStoryNote;
            StoryNotePhoto importStoryNotePhoto;
            DefaultIcon importDefaultIcon;
            ContainerStyle importSubjectStyle;
            SubjectGenerator importSubjectGenerator;
            CustomColor importCustomColor;

            boolean tagIsEquals;
            // Reused for every lookup; between branches it holds the last matched or created icon
            // id.
            int icon_id = -1;
            final List<Campaign> importCampaigns = importData.getCampaigns();
            final List<Category> importCategories = importData.getCategories();
            final List<Subject> importSubjects = importData.getSubjects();
            final List<UserIcon> importUserIcons = importData.getUserIcons();
            // Maps backup user icon id to local id. SparseIntArray.get returns 0 for an id that
            // was not imported, so such a reference ends up as icon id 0.
            final SparseIntArray userIcons_newOldIcons = new SparseIntArray(importUserIcons.size());
            String imageName;

            // Four near-identical branches: importAllIcons takes every icon in the file, otherwise
            // only referenced ones, and restoreFavorites decides whether newly created icons keep
            // the favourite flag from the file.
            if (importAllIcons) {
                if (restoreFavorites) {
                    for (int x = 0; x < importUserIcons.size(); x++) {
                        importUserIcon = importUserIcons.get(x);
                        imageName = importUserIcon.getImageName();

                        int y = 0;
                        boolean iconNewForDb = true;
                        // Case-insensitive match on file name. Example: the file holds
                        // 'Dragon.png' as id 12 and the device has 'dragon.png' as id 3, so the
                        // map gets 12 to 3, no row is created and the existing icon keeps its own
                        // favourite flag.
                        while (y < oldUserIcons.length && iconNewForDb) {
                            if ((oldUserIcons[y].getImageName()).equalsIgnoreCase(imageName)) {

                                icon_id = oldUserIcons[y].getId();
                                iconNewForDb = false;
                            }
                            y++;
                        }

                        if (iconNewForDb) {
                            icon_id = createUserIcon(importUserIcon.isFavorite(), importUserIcon.getImageName(), importUserIcon.isTint());
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        } else {
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        }
                        // The name is recorded for the second pass whether the icon was created or
                        // reused.
                        insertedIconsImageNames.add(imageName);
                    }
                } else {
                    for (int x = 0; x < importUserIcons.size(); x++) {
                        importUserIcon = importUserIcons.get(x);
                        imageName = importUserIcon.getImageName();

                        int y = 0;
                        boolean iconNewForDb = true;
                        while (y < oldUserIcons.length && iconNewForDb) {
                            if ((oldUserIcons[y].getImageName()).equalsIgnoreCase(imageName)) {

                                icon_id = oldUserIcons[y].getId();
                                iconNewForDb = false;
                            }
                            y++;
                        }

                        if (iconNewForDb) {
                            // Without restoreFavorites new icons are created as non-favourite.
                            icon_id = createUserIcon(importUserIcon.getImageName(), importUserIcon.isTint());
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        } else {
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        }
                        insertedIconsImageNames.add(imageName);
                    }
                }
            } else {
                // Without importAllIcons, only icons referenced as iconType ICON_TYPE_USER by an
                // imported campaign, category or subject are kept. Category templates, subject
                // styles and generators are not checked here.
                for (int x = 0; x < importUserIcons.size(); x++) {
                    importUserIcon = importUserIcons.get(x);

                    // only icons used by imported campaigns, categories or subjects are imported
                    boolean importUserIcon_isActive = false;
                    // Each list scan stops at the first reference; the next list is checked only
                    // while no reference has been found.
                    for (int y = 0; y < importCampaigns.size(); y++) {
                        importCampaign = importCampaigns.get(y);
                        if ((importCampaign.getIconType() == Const.ICON_TYPE_USER) && (importCampaign.getIcon_id() == importUserIcon.getId())) {
                            importUserIcon_isActive = true;
                            break;
                        }
                    }
                    if (!importUserIcon_isActive) {
                        for (int y = 0; y < importCategories.size(); y++) {
                            importCategory = importCategories.get(y);
                            if ((importCategory.getIconType() == Const.ICON_TYPE_USER) && (importCategory.getIcon_id() == importUserIcon.getId())) {
                                importUserIcon_isActive = true;
                                break;
                            }
                        }
                    }
                    if (!importUserIcon_isActive) {
                        for (int y = 0; y < importSubjects.size(); y++) {
                            importSubject = importSubjects.get(y);
                            if ((importSubject.getIconType() == Const.ICON_TYPE_USER) && (importSubject.getIcon_id() == importUserIcon.getId())) {
                                importUserIcon_isActive = true;
                                break;
                            }
                        }
                    }

                    if (importUserIcon_isActive) {
                        if (restoreFavorites) {
                            imageName = importUserIcon.getImageName();

                            int y = 0;
                            boolean iconNewForDb = true;
                            while (y < oldUserIcons.length && iconNewForDb) {
                                if ((oldUserIcons[y].getImageName()).equalsIgnoreCase(imageName)) {

                                    icon_id = oldUserIcons[y].getId();
                                    iconNewForDb = false;
                                }
                                y++;
                            }

                            if (iconNewForDb) {
                                icon_id = createUserIcon(importUserIcon.isFavorite(), importUserIcon.getImageName(), importUserIcon.isTint());
                                userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                            } else {
                                userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                            }
                            insertedIconsImageNames.add(imageName);
                        } else {
                            imageName = importUserIcon.getImageName();

                            int y = 0;
                            boolean iconNewForDb = true;
                            while (y < oldUserIcons.length && iconNewForDb) {
                                if ((oldUserIcons[y].getImageName()).equalsIgnoreCase(imageName)) {

                                    icon_id = oldUserIcons[y].getId();
                                    iconNewForDb = false;
                                }
                                y++;
                            }

                            if (iconNewForDb) {
                                icon_id = createUserIcon(importUserIcon.getImageName(), importUserIcon.isTint());
                                userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                            } else {
                                userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                            }
                            insertedIconsImageNames.add(imageName);
                        }
                    }
                }
            }

            final SparseIntArray campaigns_newOldCampaigns = new SparseIntArray(importCampaigns.size());
            // Every campaign in the file becomes a new row with a fresh id; the map records backup
            // id to new id for categories, tags and story notes.
            for (int x = 0; x < importCampaigns.size(); x++) {
                importCampaign = importCampaigns.get(x);

                // выбор правильного icon_id из вариантов: старый icon_id (если это стандартная иконка) или новый созданный (если иконка на устройстве)
                icon_id = importCampaign.getIcon_id();
                // Only ICON_TYPE_USER ids go through the icon map; other types keep their id
                // unchanged.
                if (importCampaign.getIconType() == Const.ICON_TYPE_USER) icon_id = userIcons_newOldIcons.get(importCampaign.getIcon_id());

                // выведение новой кампании
                int newCampaign_id = createCampaign(importCampaign.getCreationDate(), importCampaign.getName(),
                        importCampaign.getDescription(), icon_id, importCampaign.getIconType(),
                        importCampaign.getIconColor(), importCampaign.getNameColor(),
                        importCampaign.getDescriptionColor(), importCampaign.getOrderPriority());
                campaigns_newOldCampaigns.put(importCampaign.getId(), newCampaign_id);
            }

            final SparseIntArray categories_OldNewCategories = new SparseIntArray(importCategories.size());
            for (int x = 0; x < importCategories.size(); x++) {
                importCategory = importCategories.get(x);

                icon_id = importCategory.getIcon_id();
                if (importCategory.getIconType() == Const.ICON_TYPE_USER) icon_id = userIcons_newOldIcons.get(importCategory.getIcon_id());

                // The parent id from the backup is written as is and corrected in the next loop,
                // once every category of the file has its new id.
                int category_id = createCategory(campaigns_newOldCampaigns.get(importCategory.getCampaign_id()),
                        importCategory.getParentCategory_id(), importCategory.getCategoryType(), importCategory.getName(),
                        importCategory.getDescription(), icon_id, importCategory.getIconType(),
                        importCategory.getIconColor(), importCategory.getNameColor(),
                        importCategory.getDescriptionColor(), importCategory.getOrderPriority());
                // Keyed by backup category id; subjects and the parent fix-up look new ids up
                // here.
                categories_OldNewCategories.put(importCategory.getId(), category_id);
            }
            // A parent of NO_PARENT_CATEGORY_ID means a top-level category. A parent id missing
            // from the backup maps to NO_PARENT_CATEGORY_ID through the explicit default, so that
            // category becomes top-level.
            for (int x = 0; x < importCategories.size(); x++) {
                if (importCategories.get(x).getParentCategory_id() != Const.NO_PARENT_CATEGORY_ID) {
                    // Example: backup category 7 under category 5, imported as 40 and 38, so
                    // category 40 gets parent 38. The getCategory call returns the same id it is
                    // given.
                    setCategoryParent(getCategory(categories_OldNewCategories.get(importCategories.get(x).getId())).getId(), categories_OldNewCategories.get(importCategories.get(x).getParentCategory_id(), Const.NO_PARENT_CATEGORY_ID));
                }
            }

            if (importCategoryTemplates) {
                final List<Category> importCategoryTemplates_list = importData.getCategoryTemplates();
                for (int x = 0; x < importCategoryTemplates_list.size(); x++) {
                    importCategory = importCategoryTemplates_list.get(x);

                    icon_id = importCategory.getIcon_id();
                    if (importCategory.getIconType() == Const.ICON_TYPE_USER) icon_id = userIcons_newOldIcons.get(importCategory.getIcon_id());

                    // Templates keep the campaign id stored in the backup, which the export took
                    // from campaign CATEGORIES_TEMPLATES_CAMPAIGN_ID, and are placed at the top
                    // level.
                    createCategory(importCategory.getCampaign_id(),
                            Const.NO_PARENT_CATEGORY_ID, importCategory.getCategoryType(), importCategory.getName(),
                            importCategory.getDescription(), icon_id, importCategory.getIconType(),
                            importCategory.getIconColor(), importCategory.getNameColor(),
                            importCategory.getDescriptionColor(), importCategory.getOrderPriority());
                }
            }

            // Maps backup subject id to new id for connections, tag links, photos and notes.
            final SparseIntArray subjects_newOldSubjects = new SparseIntArray(importSubjects.size());
            for (int x = 0; x < importSubjects.size(); x++) {
                importSubject = importSubjects.get(x);

                icon_id = importSubject.getIcon_id();
                if (importSubject.getIconType() == Const.ICON_TYPE_USER) icon_id = userIcons_newOldIcons.get(importSubject.getIcon_id());

                // A category id missing from the map yields 0 from SparseIntArray.get.
                int subject_id = createSubject(categories_OldNewCategories.get(importSubject.getCategory_id()), importSubject.getCreationDate(), importSubject.getName(), importSubject.getDescription(), icon_id,
                        importSubject.getIconType(), importSubject.getIconColor(), importSubject.getNameColor(),
                        importSubject.getDescriptionColor(), importSubject.getOrderPriority());
                subjects_newOldSubjects.put(importSubject.getId(), subject_id);
                // createSubject stores an empty full description, so the text from the file is
                // written in a second statement.
                updateSubjectFullDescription(subject_id, importSubject.getFullDescription());
            }

            final List<Connection> importConnections = importData.getConnections();
            final SparseIntArray connections_newOldConnections = new SparseIntArray(importConnections.size());
            for (int x = 0; x < importConnections.size(); x++) {
                importConnection = importConnections.get(x);

                // Both ends are remapped through the subject map; files written by exportCampaigns
                // hold only connections whose two ends are exported subjects.
                int connection_id = createConnection(subjects_newOldSubjects.get(importConnection.getSubject1_id()), subjects_newOldSubjects.get(importConnection.getSubject2_id()),
                        importConnection.getComment_1(), importConnection.getComment_2());
                connections_newOldConnections.put(importConnection.getId(), connection_id);
            }

            final List<SubjectTag> importSubjectTags = importData.getSubjectTags();
            final List<SubjectTagsAttachment> importSubjectTagsAttachments = importData.getSubjectTagsAttachments();
            final SparseIntArray tags_newOldTags = new SparseIntArray(importSubjectTags.size());
            // With mergeGlobalTags a global tag from the file reuses a pre-import global tag with
            // the same case-insensitive name instead of creating another; local tags are created
            // anew under the mapped campaign.
            if (mergeGlobalTags) {
                for (int x = 0; x < importSubjectTags.size(); x++) {
                    importSubjectTag = importSubjectTags.get(x);

                    if (importSubjectTag.isGlobal()) {
                        tagIsEquals = false;

                        for (int y = 0; y < oldTags.length; y++) {

                            if (oldTags[y].getName().equalsIgnoreCase(importSubjectTag.getName())) {

                                // Example: file tag 5 'Villain' and existing global tag 11
                                // 'villain' give 5 to 11, so links to 5 are attached to 11.
                                tags_newOldTags.put(importSubjectTag.getId(), oldTags[y].getId());
                                tagIsEquals = true;
                                break;
                            }
                        }

                        if (!tagIsEquals) {
                            // A global tag whose campaign was not in the backup gets campaign 0
                            // through SparseIntArray.get; it stays global.
                            int newTag_Id = createSubjectTag(campaigns_newOldCampaigns.get(importSubjectTag.getCampaign_id()), importSubjectTag.getName(), importSubjectTag.isGlobal(),
                                    importSubjectTag.getTagColorResourceName(), importSubjectTag.getNameColorResourceName());
                            tags_newOldTags.put(importSubjectTag.getId(), newTag_Id);
                        }
                    } else {
                        int newTag_Id = createSubjectTag(campaigns_newOldCampaigns.get(importSubjectTag.getCampaign_id()), importSubjectTag.getName(), importSubjectTag.isGlobal(),
                                importSubjectTag.getTagColorResourceName(), importSubjectTag.getNameColorResourceName());
                        tags_newOldTags.put(importSubjectTag.getId(), newTag_Id);
                    }
                }
                // Links are remapped through both maps once every tag exists.
                for (int x = 0; x < importSubjectTagsAttachments.size(); x++) {
                    importSubjectTagsAttachment = importSubjectTagsAttachments.get(x);

                    createSubjectTagAttachment(subjects_newOldSubjects.get(importSubjectTagsAttachment.getSubject_id()),
                            tags_newOldTags.get(importSubjectTagsAttachment.getTag_id()));
                }
            } else {
                // Without merging every tag in the file is created, so global tags can exist twice
                // by name afterwards.
                for (int x = 0; x < importSubjectTags.size(); x++) {
                    importSubjectTag = importSubjectTags.get(x);

                    int newTag_Id = createSubjectTag(campaigns_newOldCampaigns.get(importSubjectTag.getCampaign_id()), importSubjectTag.getName(), importSubjectTag.isGlobal(),
                            importSubjectTag.getTagColorResourceName(), importSubjectTag.getNameColorResourceName());
                    tags_newOldTags.put(importSubjectTag.getId(), newTag_Id);
                }
                for (int x = 0; x < importSubjectTagsAttachments.size(); x++) {
                    importSubjectTagsAttachment = importSubjectTagsAttachments.get(x);

                    createSubjectTagAttachment(subjects_newOldSubjects.get(importSubjectTagsAttachment.getSubject_id()),
                            tags_newOldTags.get(importSubjectTagsAttachment.getTag_id()));
                }
            }

            final List<SubjectPhoto> importSubjectPhotos = importData.getSubjectPhotos();
            for (int x = 0; x < importSubjectPhotos.size(); x++) {
                importSubjectPhoto = importSubjectPhotos.get(x);
                // The stored path is rebuilt from the local images folder and the file name, so
                // the row points where the second pass writes the file.
                createSubjectPhoto(subjects_newOldSubjects.get(importSubjectPhoto.getSubject_id()),
                        (new File(Tools.getUserImagesFileDir(context), importSubjectPhoto.getImageName())).getPath(),
                        importSubjectPhoto.getImageName(), importSubjectPhoto.getComment());
            }

            final List<SubjectNote> importSubjectNotes = importData.getSubjectNotes();
            for (int x = 0; x < importSubjectNotes.size(); x++) {
                importSubjectNote = importSubjectNotes.get(x);

                // Notes keep their creation date and order from the file.
                createSubjectNote(subjects_newOldSubjects.get(importSubjectNote.getSubject_id()), importSubjectNote.getCreationDate(), importSubjectNote.getName(),
                        importSubjectNote.getOrderPriority());
            }

            final List<StoryNote> importStoryNotes = importData.getStoryNotes();
            final SparseIntArray storyNotes_newOldStoryNotes = new SparseIntArray(importStoryNotes.size());
            if (reassignStoryNoteData) {
                // Sorted newest first, then dated now, one day earlier, and so on. Example: three
                // notes get now, now minus 86 400 000 ms and now minus 172 800 000 ms, so their
                // relative order survives while their dates move to the present. The sort reorders
                // the list inside importData.
                Collections.sort(importStoryNotes, (lhs, rhs) -> Long.compare(rhs.getCreationDate(), lhs.getCreationDate()));

                long currentCreationDateLong;
                // Taken once, so all reassigned notes share the same time of day.
                long time = (new Date()).getTime();            // current time in milliseconds
                int dayOfYear = 0;
                for (int x = 0; x < importStoryNotes.size(); x++) {
                    importStoryNote = importStoryNotes.get(x);

                    // each next note is dated one day earlier
                    currentCreationDateLong = time - (dayOfYear * (1000L * 60 * 60 * 24));

                    int storyNote_id = createStoryNote(campaigns_newOldCampaigns.get(importStoryNote.getCampaign_id()), currentCreationDateLong,
                            importStoryNote.getDescription(), importStoryNote.getOrderPriority());
                    storyNotes_newOldStoryNotes.put(importStoryNote.getId(), storyNote_id);
                    // One day further back for each following note.
                    dayOfYear++;
                }
            } else {
                StoryNote importStoryNote1;
                for (int x = 0; x < importStoryNotes.size(); x++) {
                    importStoryNote1 = importStoryNotes.get(x);

                    // Without reassigning, the original creation dates are kept.
                    int storyNote_id = createStoryNote(campaigns_newOldCampaigns.get(importStoryNote1.getCampaign_id()), importStoryNote1.getCreationDate(),
                            importStoryNote1.getDescription(), importStoryNote1.getOrderPriority());
                    storyNotes_newOldStoryNotes.put(importStoryNote1.getId(), storyNote_id);
                }
            }

            final List<StoryNotePhoto> importStoryNotePhotos = importData.getStoryNotePhotos();
            for (int x = 0; x < importStoryNotePhotos.size(); x++) {
                importStoryNotePhoto = importStoryNotePhotos.get(x);

                // Story note ids are remapped and paths rebuilt from the local images folder as
                // for subject photos.
                createStoryNotePhoto(storyNotes_newOldStoryNotes.get(importStoryNotePhoto.getStoryNote_id()),
                        (new File(Tools.getUserImagesFileDir(context), importStoryNotePhoto.getImageName())).getPath(),
                        importStoryNotePhoto.getImageName(), importStoryNotePhoto.getComment());
            }

            // Favourite flags from the file are applied by id to existing default icons; an id not
            // present updates nothing, and any exception is ignored so one entry cannot abort the
            // transaction.
            if (restoreFavorites) {
                final List<DefaultIcon> importDefaultIcons = importData.getFavoritesDefaultIcons();
                for (int x = 0; x < importDefaultIcons.size(); x++) {
                    importDefaultIcon = importDefaultIcons.get(x);

                    try {
                        setIconFavorite(importDefaultIcon.getId(), importDefaultIcon.isFavorite(), importDefaultIcon.getIconType());
                    } catch (Exception e) { }
                }
            }

            if (importSubjectStyles) {
                final List<ContainerStyle> importSubjectStyles_list = importData.getSubjectStyles();
                for (int x = 0; x < importSubjectStyles_list.size(); x++) {
                    importSubjectStyle = importSubjectStyles_list.get(x);

                    // User icon ids go through the user icon map, as for campaigns and subjects.
                    icon_id = importSubjectStyle.getIcon_id();
                    if (importSubjectStyle.getIconType() == Const.ICON_TYPE_USER) icon_id = userIcons_newOldIcons.get(importSubjectStyle.getIcon_id());

                    // Styles are added as new rows; nothing checks for an existing style of the
                    // same name.
                    createSubjectStyle(importSubjectStyle.getName(), importSubjectStyle.getDescription(), icon_id,
                            importSubjectStyle.getIconType(), importSubjectStyle.getIconColor(), importSubjectStyle.getNameColor(),
                            importSubjectStyle.getDescriptionColor(), importSubjectStyle.getOrderPriority());
                }
            }

            if (importSubjectGenerators) {
                final List<SubjectGenerator> importSubjectGenerators_list = importData.getSubjectGenerators();
                for (int x = 0; x < importSubjectGenerators_list.size(); x++) {
                    importSubjectGenerator = importSubjectGenerators_list.get(x);

                    icon_id = importSubjectGenerator.getIcon_id();
                    // Generators, like styles, are created as new rows with user icon ids
                    // remapped.
                    if (importSubjectGenerator.getIconType() == Const.ICON_TYPE_USER) icon_id = userIcons_newOldIcons.get(importSubjectGenerator.getIcon_id());

                    createSubjectGenerator(importSubjectGenerator.getName(), importSubjectGenerator.getDescription(), icon_id,
                            importSubjectGenerator.getIconType(), importSubjectGenerator.getIconColor(), importSubjectGenerator.getNameColor(),
                            importSubjectGenerator.getDescriptionColor(), importSubjectGenerator.getSetting_id(), importSubjectGenerator.getRuss_id(),
                            importSubjectGenerator.getOption_id(), importSubjectGenerator.getSex(), importSubjectGenerator.getOrderPriority());
                }
            }

            if (importCustomColors) {
                List<CustomColor> importCustomColors_list = importData.getCustomColors();
                for (int x = 0; x < importCustomColors_list.size(); x++) {
                    importCustomColor = importCustomColors_list.get(x);

                    // Colours already in the library, compared as exact strings, are skipped. The
                    // check runs on the same connection, so a colour inserted earlier in this loop
                    // also counts and duplicates inside the file are added once.
                    if (!hasCustomColor(importCustomColor.getColor())) {
                        createCustomColor(importCustomColor.getColor(), importCustomColor.getOrderPriority());
                    }
                }
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // Ending without success rolls back every row of this import; no file has been written
            // yet.
            database.endTransaction();
            return Const.ERROR;
        }
        database.endTransaction();

        // Totals shown in the progress messages: all icons in the file, or only the referenced
        // ones counted by name.
        final int avalInsIcons = importAllIcons ? importData.getUserIconImages().size() : insertedIconsImageNames.size();
        final int avalInsImages = importData.getUserPhotoImages().size();

        boolean allFilesSaved = true;

        try {
            // Second pass: the file is read again from the start to write icon and photo images.
            // It runs only after the rows are committed, so a failure here keeps the rows and
            // yields code SUCCESS_WITH_IMAGES_ERRORS rather than ERROR.
            jsonReader = new JsonReader(new FileReader(filePath));

            // Set once each image array has been read, which lets the loop stop without walking
            // the rest of the object.
            boolean userIconsList_processed = false, userIconsList_image_processed = false;

            cycleCount = 0;
            jsonReader.beginObject();
            while (jsonReader.hasNext() && (jsonReader.peek() != JsonToken.END_DOCUMENT)) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                if ((userIconsList_processed && userIconsList_image_processed)) {
                    break;
                }
                // Unlike the first pass, hitting the limit here marks the result as incomplete
                // (code SUCCESS_WITH_IMAGES_ERRORS).
                if (cycleCount > 99) {
                    Log.d("qwerty1", "cycleCount > 99, BREAK!!!");
                    allFilesSaved = false;
                    break;
                }
                // Same name-then-skip pattern as the first pass; here campaignsData is an unknown
                // name and its long string is skipped on the next iteration.
                if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.NAME) {
                    name = jsonReader.nextName();
                    Log.d("qwerty1", "reader.nextName() = " + name);
                    key = -1;

                    switch ( name ) {
                        case "userIconsListArray":
                            key = 0;
                            break;
                        case "userPhotoImagesListArray":
                            key = 1;
                            break;
                    }

                    switch ( key ) {
                        case 0:

                            // Created when missing; its canonical path is the boundary isInsideDir
                            // checks.
                            File iconDir = Tools.getUserIconsFileDir(context);
                            if (!iconDir.exists()) {
                                iconDir.mkdirs();
                            }

                            jsonReader.beginArray();

                            // y2 counts every entry in the array, including skipped ones, for the
                            // progress message.
                            for (int y2 = 1; jsonReader.hasNext(); y2++) {
                                jsonReader.beginArray();
                                String imageName1 = jsonReader.nextString(); // name
                                Log.d("qwerty1", "iconName = " + imageName1);
                                // The second element, the path recorded at export, is not used.
                                jsonReader.nextString(); // annotation

                                // An icon whose name was not taken into the database is skipped:
                                // its content is consumed and its array closed so the reader stays
                                // in step.
                                if (!importAllIcons) {
                                    boolean iconNotInserted = true;
                                    for (String value : insertedIconsImageNames) {
                                        if (value.equalsIgnoreCase(imageName1)) {
                                            iconNotInserted = false;
                                            break;
                                        }
                                    }
                                    if (iconNotInserted) {
                                        jsonReader.nextString();
                                        jsonReader.endArray();
                                        continue;
                                    }
                                }

                                sendMessageToUiThread(uiHandler, String.format(context.getResources().getString(R.string.backup_importing_icons_message), y2, avalInsIcons));
                                try {
                                    // A failure from here to the write marks allFilesSaved false
                                    // and is logged, and the loop moves on to the next entry.
                                    String base64file = jsonReader.nextString();

                                    Log.d("qwerty1", "string saved");

                                    // A name that resolves outside the icons folder, such as
                                    // '../x', is refused before anything is written;
                                    // convertStringToFile repeats the check.
                                    if (!isInsideDir(iconDir, imageName1)) {
                                        throw new IOException("Invalid file name: " + imageName1);
                                    }

                                    // An existing file of the same name is overwritten.
                                    convertStringToFile(base64file, iconDir, imageName1);

                                    Log.d("qwerty1", "conversion completed");
                                } catch (Exception e) {
                                    if (imageName1 != null) {
                                        Log.d("qwerty1", "User icon save Exception! 1 name = " + imageName1);
                                    }
                                    e.printStackTrace(); allFilesSaved = false;
                                }

                                jsonReader.endArray();
                            }

                            jsonReader.endArray();

                            userIconsList_processed = true;
                            break;

                        // Photos use the same layout and checks and go into the user images
                        // folder; every entry is written, with no filter by referenced photos.
                        case 1:
                            // user photo images processing -------------------------------------------------------------

                            File imageDir = Tools.getUserImagesFileDir(context);
                            if (!imageDir.exists()) {
                                imageDir.mkdirs();
                            }

                            jsonReader.beginArray();

                            for (int y2 = 1; jsonReader.hasNext(); y2++) {
                                jsonReader.beginArray();
                                String imageName2 = jsonReader.nextString(); // name
                                Log.d("qwerty1", "imageName = " + imageName2);
                                jsonReader.nextString(); // annotation

                                sendMessageToUiThread(uiHandler, String.format(context.getResources().getString(R.string.backup_importing_images_message), y2, avalInsImages));
                                try {
                                    String base64file = jsonReader.nextString();

                                    Log.d("qwerty1", "string saved");

                                    if (!isInsideDir(imageDir, imageName2)) {
                                        throw new IOException("Invalid file name: " + imageName2);
                                    }

                                    convertStringToFile(base64file, imageDir, imageName2);

                                    Log.d("qwerty1", "conversion completed");
                                } catch (Exception e) {
                                    if (imageName2 != null) {
                                        Log.d("qwerty1", "User icon save Exception! 2 name = " + imageName2);
                                    }
                                    e.printStackTrace(); allFilesSaved = false;
                                }

                                jsonReader.endArray();
                            }

                            jsonReader.endArray();

                            userIconsList_image_processed = true;
                            // end process user photo images
                    }
                } else {
                    jsonReader.skipValue();
                }
            }

            try {
                jsonReader.endObject();
                jsonReader.close();
            } catch (Exception e) {
                Log.d("qwerty1", "reader closing Exception!");
                e.printStackTrace();
            }
        } catch (Exception e) {
            Log.d("qwerty1", "User icons save Exception!");
            e.printStackTrace();
            // An exception outside the per-file try, such as a malformed array, ends the second
            // pass and reports image errors while the committed rows stay.
            allFilesSaved = false;
        }

        // SUCCESS when every image file was written, SUCCESS_WITH_IMAGES_ERRORS when any failed;
        // the database rows are committed either way.
        return allFilesSaved ? Const.SUCCESS : Const.SUCCESS_WITH_IMAGES_ERRORS;
    }

    /**
     * Resolves the name against dir and accepts it only when the canonical result lies below the
     * canonical folder. Example: dir /data/icons with 'a.png' gives /data/icons/a.png, accepted;
     * '../x.png' gives /data/x.png, refused. The trailing separator keeps '/data/icons2/a.png'
     * from passing as inside '/data/icons'. A null name is refused.
     */
    private static boolean isInsideDir(File dir, String name) throws IOException {
        if (name == null) {
            return false;
        }
        String base = dir.getCanonicalPath() + File.separator;
        return new File(dir, name).getCanonicalPath().startsWith(base);
    }


    /**
     * Writes the selected subjects and their related data to a file in the export directory.
     * Returns 0 on failure, 1 on success and 2 when some images could not be saved.
     */
    public short exportSubjects(Context context, ArrayList<Integer> subjectIds, boolean fullDescriptions, boolean notes, boolean tags,
                               boolean connections, boolean connectionComments, boolean userIcons, boolean subjectPhotos,
                               String fileName, Handler handler){
        // Same file layout as exportCampaigns, with type EXPORT_FILE_TYPE_SUBJECTS and a
        // subjectsData string; each boolean flag drops one kind of related data.
        sendMessageToUiThread(handler, context.getResources().getString(R.string.backup_exporting_subject_data_message));
        boolean isError = false;
        List<String> sUserIconIds = new ArrayList<>();
        List<UserPhotoImage> userPhotoImages = new ArrayList<>();
        List<UserIconImage> userIconImages = new ArrayList<>();
        // args holds the subject ids as strings and is reused by every query keyed by subject id.
        int arraySize = subjectIds.size();
        String[] args = new String[arraySize];
        for (int i = 0; i < subjectIds.size(); i++){
            args[i] = subjectIds.get(i).toString();
        }

        List<Subject> subjects = new ArrayList<>();
        String selection = "id" + getMultipleSelection(arraySize);
        String[] columns = {"id", "category_id", "creation_date", "name",
                "description", "full_description", "icon_id",
                "icon_type", "icon_color_resource_name", "name_color_resource_name",
                "description_color_resource_name", "order_priority"};
        // Subjects keep their category_id from this database; importSubjects overrides it on
        // import.
        Cursor cursor = database.query("Subjects", columns, selection, args, null, null, null);
        if (cursor.moveToFirst()){
            do {
                int icon_id = cursor.getInt(6);
                short icon_type = cursor.getShort(7);
                // Type ICON_TYPE_USER marks a user icon. When user icons are not exported, the
                // subject is reset to no icon (NO_ICON_ID, type ICON_TYPE_NO_ICON) so it does not
                // point at an icon missing from the file.
                if (!userIcons && icon_type == Const.ICON_TYPE_USER){
                    icon_id = Const.NO_ICON_ID;
                    icon_type = Const.ICON_TYPE_NO_ICON;
                } else if (userIcons && icon_type == Const.ICON_TYPE_USER){
                    sUserIconIds.add(String.valueOf(icon_id));
                }
                // Without fullDescriptions the text is exported as an empty string.
                String fullDescription = fullDescriptions ? cursor.getString(5) : "";
                subjects.add(new Subject(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2), cursor.getString(3),
                        cursor.getString(4), fullDescription, icon_id,
                        icon_type, cursor.getString(8),
                        cursor.getString(9), cursor.getString(10), cursor.getInt(11)));
            } while (cursor.moveToNext());
        }
        if (cursor != null && !cursor.isClosed()){
            cursor.close();
        }

        List<Connection> connectionList = new ArrayList<>();
        if (connections){
            // Both ends must be among the exported subjects, so args is bound twice.
            selection = "subject_1_id" + getMultipleSelection(arraySize) + " AND subject_2_id" + getMultipleSelection(arraySize);
            columns = new String[]{"id", "subject_1_id", "subject_2_id",
                    "comment_1_to_2", "comment_2_to_1"};
            // copyOf doubles the array with a null second half, and arraycopy fills that half with
            // the ids again. Example: 4 and 9 become 4, 9, null, null and then 4, 9, 4, 9, one
            // copy for each IN clause.
            String[] connectionArgs = Arrays.copyOf(args, arraySize * 2);
            System.arraycopy(args, 0, connectionArgs, arraySize, arraySize);
            cursor = database.query("Connections", columns, selection, connectionArgs, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    String comment1, comment2;
                    // Without connectionComments both comments are exported as empty strings while
                    // the link itself is kept.
                    if (connectionComments){
                        comment1 = cursor.getString(3);
                        comment2 = cursor.getString(4);
                    } else {
                        comment1 = "";
                        comment2 = "";
                    }
                    connectionList.add(new Connection(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2), comment1, comment2));
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        List<SubjectTag> subjectTagList = new ArrayList<>();
        if (tags){
            List<String> subjectTagsIds = new ArrayList<>();
            for (int i = 0; i < subjectIds.size(); i++){
                // Tags are gathered through getSubjectTags, an attachment query and a tag query
                // per subject, and deduplicated by id.
                SubjectTag[] tagsChild = getSubjectTags(subjectIds.get(i), (short)0);
                for (SubjectTag tag : tagsChild){
                    boolean alreadyHas = false;
                    // Ids are compared as strings, which for decimal ids gives the same result as
                    // comparing the numbers.
                    for (int j = 0; j < subjectTagsIds.size(); j++){
                        if (subjectTagsIds.get(j).equalsIgnoreCase(String.valueOf(tag.getId()))){
                            alreadyHas = true;
                            break;
                        }
                    }
                    if (!alreadyHas){
                        subjectTagsIds.add(String.valueOf(tag.getId()));
                    }
                }
            }
            // One further query reloads the distinct tags, local and global alike, through a
            // single IN list.
            selection = "id" + getMultipleSelection(subjectTagsIds.size());
            columns = new String[]{"id", "campaign_id", "name",
                    "is_global", "tag_color_resource_name", "name_color_resource_name"};
            cursor = database.query("Subject_tags", columns, selection, subjectTagsIds.toArray(new String[subjectTagsIds.size()]),
                    null, null, null);
            if (cursor.moveToFirst()){
                do {
                    subjectTagList.add(new SubjectTag(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                            cursor.getInt(3) == 1, cursor.getString(4), cursor.getString(5)));
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        List<SubjectTagsAttachment> subjectTagsAttachments = new ArrayList<>();
        // Links of every selected subject, exported under the same tags flag.
        if (tags){
            selection = "subject_id" + getMultipleSelection(arraySize);
            columns = new String[]{"id", "subject_id", "tag_id"};
            cursor = database.query("Subject_tags_attachments", columns, selection, args, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    subjectTagsAttachments.add(new SubjectTagsAttachment(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2)));
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        List<SubjectPhoto> subjectPhotoList = new ArrayList<>();
        // Photo rows are exported and their files gathered with a case-insensitive name dedupe; a
        // missing file leaves its row without an image and does not count as an error.
        if (subjectPhotos){
            selection = "subject_id" + getMultipleSelection(arraySize);
            String[] columns2 = new String[]{"id", "subject_id", "image_path",
                    "image_name", "comment"};
            cursor = database.query("Subject_photos", columns2, selection, args, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    subjectPhotoList.add(new SubjectPhoto(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4)));
                    try {
                        SubjectPhoto subjectPhoto = getSubjectPhoto(cursor.getInt(0));
                        String imageName = subjectPhoto.getImageName();
                        String imageFullPath = subjectPhoto.getImageFullPath(context);
                        boolean added = false;
                        Iterator<UserPhotoImage> iterator = userPhotoImages.iterator();
                        while (iterator.hasNext()){
                            if (iterator.next().getName().equalsIgnoreCase(imageName)){
                                added = true;
                                break;
                            }
                        }
                        if (!added){
                            File file = new File(imageFullPath);
                            if (file.exists()){
                                userPhotoImages.add(new UserPhotoImage(imageName, imageFullPath));
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        isError = true;
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        List<SubjectNote> subjectNotes = new ArrayList<>();
        if (notes){
            selection = "subject_id" + getMultipleSelection(arraySize);
            columns = new String[]{"id", "subject_id", "creation_date",
                    "name", "order_priority"};
            // Notes of the selected subjects with their dates and order.
            cursor = database.query("Subject_notes", columns, selection, args, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    subjectNotes.add(new SubjectNote(cursor.getInt(0), cursor.getInt(1), cursor.getLong(2),
                            cursor.getString(3), cursor.getInt(4)));
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        List<UserIcon> usersIcons = new ArrayList<>();
        // Only icons used by exported subjects are included; an id recorded twice just repeats an
        // IN argument.
        if (userIcons){
            selection = "id" + getMultipleSelection(sUserIconIds.size());
            columns = new String[]{"id", "is_favorite", "image_name",
                    "allow_tint"};
            cursor = database.query("User_icons", columns, selection, sUserIconIds.toArray(new String[sUserIconIds.size()]),
                    null, null, null);
            if (cursor.moveToFirst()){
                do {
                    usersIcons.add(new UserIcon(cursor.getInt(0), cursor.getInt(1) == 1, cursor.getString(2),
                            cursor.getInt(3) == 1));
                    try {
                        String imageName = getUserIcon(cursor.getInt(0)).getImageName();
                        String fullImagePath = new File(Tools.getUserIconsFileDir(context), imageName).getPath();
                        boolean imageIsAdded = false;
                        for (UserIconImage icon : userIconImages){
                            if (icon.getName().equalsIgnoreCase(imageName)) {
                                imageIsAdded = true;
                                break;
                            }
                        }
                        if (!imageIsAdded) {
                            File file = new File(Tools.getUserIconsFileDir(context), imageName);
                            if (file.exists()){
                                userIconImages.add(new UserIconImage(imageName, fullImagePath));
                            }
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        isError = true;
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        // Subject exports go to their own folder, separate from campaign exports.
        File dir = Tools.getExportSubjectsDir(context);
        if (!dir.exists()){
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        Gson gson = new Gson();
        ExportSubjectsData exportSubjectsData = new ExportSubjectsData();
        exportSubjectsData.setSubjects(subjects);
        exportSubjectsData.setConnections(connectionList);
        exportSubjectsData.setSubjectTags(subjectTagList);
        exportSubjectsData.setSubjectTagsAttachments(subjectTagsAttachments);
        exportSubjectsData.setSubjectPhotos(subjectPhotoList);
        exportSubjectsData.setSubjectNotes(subjectNotes);
        exportSubjectsData.setUserIcons(usersIcons);
        exportSubjectsData.setUserIconImages(userIconImages);
        exportSubjectsData.setUserPhotoImages(userPhotoImages);

        try {
            Log.d("qwerty1", "images save starting...");
            JsonWriter writer = new JsonWriter(new FileWriter(file));
            writer.beginObject();
            writer.name("backupType").value(Const.EXPORT_FILE_TYPE_SUBJECTS);
            writer.name("backupVersion").value(SUBJECT_BACKUP_VERSION);
            // Subject data is nested as one JSON string, followed by the icon and photo arrays in
            // the name, path, Base64 content layout that importSubjects reads.
            writer.name("subjectsData").value(gson.toJson(exportSubjectsData));
            writer.name("userIconsListArray");
            writer.beginArray();
            for (int i = 0; i < userIconImages.size(); i++){
                sendMessageToUiThread(handler, String.format(
                        context.getResources().getString(R.string.backup_exporting_icons_message),
                        i + 1, userIconImages.size()));
                try {
                    writer.beginArray();
                    UserIconImage image = userIconImages.get(i);
                    writer.value(image.getName());
                    writer.value(image.getPath());
                    // Icon content is read from the icons folder by name, not from the recorded
                    // path.
                    String iconContent = convertFileToString(new File(Tools.getUserIconsFileDir(context), image.getName()).getPath());
                    if (iconContent == null) isError = true;
                    writer.value(iconContent);
                    writer.endArray();
                } catch (Exception e){
                    e.printStackTrace();
                    Log.d("qwerty1", "icon " + userIconImages.get(i).getName() + " save error!");
                    isError = true;
                }
            }
            writer.endArray();
            writer.name("userPhotoImagesListArray");
            writer.beginArray();
            for (int i = 0; i < userPhotoImages.size(); i++){
                sendMessageToUiThread(handler, String.format(
                        context.getResources().getString(R.string.backup_exporting_images_message),
                        i + 1, userPhotoImages.size()));
                try {
                    writer.beginArray();
                    UserPhotoImage image = userPhotoImages.get(i);
                    writer.value(image.getName());
                    writer.value(image.getPath());
                    // Photo content is read from the recorded full path.
                    String photoContent = convertFileToString(image.getPath());
                    if (photoContent == null) isError = true;
                    writer.value(photoContent);
                    writer.endArray();
                } catch (Exception e){
                    e.printStackTrace();
                    Log.d("qwerty1", "image " + userPhotoImages.get(i).getName() + " save error!");
                    isError = true;
                }
            }
            writer.endArray();
            writer.endObject();
            writer.close();
        } catch (Exception e){
            Log.d("qwerty1", "Exception!!!");
            e.printStackTrace();
            // A failed write removes the partial file and returns 0.
            if (file.exists()){
                if (!file.delete()){
                    try {
                        file.getCanonicalFile().delete();
                    } catch (Exception e2){
                        e2.printStackTrace();
                    }
                }
            }
            return 0;
        }
        // 2 reports a missing or unreadable image in an otherwise complete file.
        if (isError){
            return 2;
        } else {
            return 1;
        }
    }


    /**
     * Imports one subject backup file into the database and copies its icon and photo files into
     * the user folders. Returns SUCCESS on success, SUCCESS_WITH_IMAGES_ERRORS if the data was
     * committed but any image file failed, UNKNOWN_OR_DAMAGED_FILE when no "subjectsData" field
     * was found, CAMPAIGN_INSTEAD_OF_SUBJECT_FILE when backupType is EXPORT_FILE_TYPE_CAMPAIGNS or
     * a "campaignsData" field is met, NEWER_SUBJECT_BACKUP_VERSION for backupVersion above
     * SUBJECT_BACKUP_VERSION, and ERROR when parsing or the database step throws.
     */
    public short importSubjects(Context context, int campaign_id, int targetCampaignId, boolean importTags, boolean mergeTags, String filePath, Handler uiUpdateHandler) {
        sendMessageToUiThread( uiUpdateHandler, context.getResources().getString(R.string.backup_importing_subject_data_message) );

        // Filled by the first pass from subjectsData, converted from version 1 or 2 when needed.
        ExportSubjectsData exportSubjectsData = null;
        JsonReader firstPassReader = null;
        try {
            JsonReader reader;
            int cycleCount = 0;
            // First pass: reads names in file order, refusing campaign files and newer versions
            // before any row is written.
            reader = new JsonReader(new FileReader(filePath));
            firstPassReader = reader;
            reader.beginObject();
            boolean fileVersion2 = false;
            boolean fileVersion1 = false;
            // Unknown names are left for the next iteration, which sees a non-name token and skips
            // the value, as in importCampaigns.
            while (reader.hasNext()  &&  reader.peek() != JsonToken.END_DOCUMENT) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                if (cycleCount > 99) { Log.d("qwerty1", "cycleCount > 99, BREAK!!!"); break; }
                if (reader.peek() != JsonToken.NULL  &&  reader.peek() == JsonToken.NAME) {
                    String fieldName = reader.nextName();
                    Log.d("qwerty1", "reader.nextName() = " + fieldName);
                    switch (fieldName) {
                        case "backupType":
                            int backupType = reader.nextInt();
                            if (backupType == Const.EXPORT_FILE_TYPE_CAMPAIGNS) { closeQuietly(reader); return Const.CAMPAIGN_INSTEAD_OF_SUBJECT_FILE; }
                            break;
                        case "backupVersion":
                            // The version flags must be set before subjectsData is reached; a
                            // version written after the data leaves it parsed as the current
                            // format.
                            int backupVersion = reader.nextInt();
                            if (backupVersion > SUBJECT_BACKUP_VERSION ) { closeQuietly(reader); return Const.NEWER_SUBJECT_BACKUP_VERSION; }
                            if (backupVersion == 1 ) { fileVersion1 = true; }
                            else if (backupVersion == 2 ) { fileVersion2 = true; }
                            break;
                        case "campaignsData":
                            closeQuietly(reader);
                            return Const.CAMPAIGN_INSTEAD_OF_SUBJECT_FILE;
                        case "subjectsData":
                            Gson gson = new Gson();
                            if (fileVersion1) {
                                ConvertSubjectsJSON_v1_to_v3 convertSubjectsJSON_v1_to_v3 = new ConvertSubjectsJSON_v1_to_v3();
                                exportSubjectsData = new ExportSubjectsData();
                                convertSubjectsJSON_v1_to_v3.convertImport_v1_to_v3(exportSubjectsData, gson.fromJson(reader.nextString(), ConvertSubjectsJSON_v1_to_v3.ExportSubjectsData_V1.class));
                            }
                            else if (fileVersion2) {
                                ConvertSubjectsJSON_v2_to_v3 convertSubjectsJSON_v2_to_v3 = new ConvertSubjectsJSON_v2_to_v3();
                                exportSubjectsData = new ExportSubjectsData();
                                convertSubjectsJSON_v2_to_v3.convertImport_v2_to_v3(exportSubjectsData, gson.fromJson(reader.nextString(), ConvertSubjectsJSON_v2_to_v3.ExportSubjectsData_V2.class));
                            }
                            else     exportSubjectsData = gson.fromJson(reader.nextString(), ExportSubjectsData.class);
                            break;
                    }
                } else {
                    reader.skipValue();
                    Log.d("qwerty1", "reader.skipValue()");
                }
            }
            try {
                reader.endObject();
                reader.close();
            } catch (Exception e) { Log.d("qwerty1", "reader closing Exception!");
                e.printStackTrace(); }
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.d("qwerty1", "Exception!!!");
            closeQuietly(firstPassReader);
            return Const.ERROR;
        }
        if (exportSubjectsData == null)    return Const.UNKNOWN_OR_DAMAGED_FILE;
        
        // Creating of other subject's data objects
        List<SubjectTag> allGlobalTags = Arrays.asList(getAllGlobalSubjectTags((short) 0));
        // Local tags come from campaign_id, the campaign whose tags the import merges with and
        // into which it creates new ones.
        List<SubjectTag> allCampaignSubjectTags = Arrays.asList(getCampaignLocalSubjectTags(campaign_id, (short) 0));
        List<SubjectTag> allTags = new ArrayList<>();
        allTags.addAll(allGlobalTags);
        allTags.addAll(allCampaignSubjectTags);

        // Existing icons, matched below by case-insensitive file name.
        UserIcon[] dbUserIcons = getUserIcons();
        
        List<String> createdUserIconsList = new ArrayList<>();
        // Every row insert below shares one transaction. Any exception ends it without
        // setTransactionSuccessful, so the whole import rolls back and ERROR is returned.
        database.beginTransaction();
        try {
            List<Subject> subjectsToImport = exportSubjectsData.getSubjects();
            List<UserIcon> iconsToImport = exportSubjectsData.getUserIcons();
            SparseIntArray sparseIntArrayOldIconKeyToNewIconKey = new SparseIntArray(iconsToImport.size());
            // Every icon row in the file is taken: matched by name to an existing icon, or created
            // without the favourite flag. The map records backup id to local id.
            for (UserIcon oldImportedIcon : iconsToImport) {
                String currentIconName = oldImportedIcon.getImageName();
                boolean iconAdded = false;
                int iconId = -1;
                for (UserIcon userIcon : dbUserIcons) {
                    if (userIcon.getImageName().equalsIgnoreCase(currentIconName)) {
                        iconAdded = true;
                        iconId = userIcon.getId();
                        break;
                    }
                }
                if (!iconAdded) {
                    int newIconId = createUserIcon(oldImportedIcon.getImageName(), oldImportedIcon.isTint());
                    sparseIntArrayOldIconKeyToNewIconKey.put(oldImportedIcon.getId(), newIconId);
                } else {
                    sparseIntArrayOldIconKeyToNewIconKey.put(oldImportedIcon.getId(), iconId);
                }
                createdUserIconsList.add(currentIconName);
            }

            SparseIntArray sparseIntArrayOldSubjKeyToNewSubjKey = new SparseIntArray(subjectsToImport.size());
            for (Subject oldSubjectToImport : subjectsToImport) {
                int correctIconKey = oldSubjectToImport.getIcon_id();
                // Only icon type ICON_TYPE_USER points at a user icon row and needs remapping.
                // Every other type keeps its icon_id unchanged.
                if (oldSubjectToImport.getIconType() == Const.ICON_TYPE_USER) {
                    correctIconKey = sparseIntArrayOldIconKeyToNewIconKey.get(oldSubjectToImport.getIcon_id());
                }
                // targetCampaignId is passed as createSubject's category id argument, so imported
                // subjects land in the category with that id; campaign_id is used only for tags.
                int newSubjectId = createSubject(targetCampaignId, oldSubjectToImport.getCreationDate(), oldSubjectToImport.getName(), oldSubjectToImport.getDescription(),
                        correctIconKey, oldSubjectToImport.getIconType(), oldSubjectToImport.getIconColor(), oldSubjectToImport.getNameColor(), oldSubjectToImport.getDescriptionColor(), oldSubjectToImport.getOrderPriority());
                sparseIntArrayOldSubjKeyToNewSubjKey.put(oldSubjectToImport.getId(), newSubjectId);
                // The full description is written in a second statement because createSubject
                // stores an empty one.
                updateSubjectFullDescription(newSubjectId, oldSubjectToImport.getFullDescription());
            }
            
            List<Connection> connectionsToImport = exportSubjectsData.getConnections();
            // Maps backup connection id to new connection id.
            SparseIntArray sparseIntArrayOldTagKeyToNewTagKey = new SparseIntArray(connectionsToImport.size());

            for (Connection connectionToImport : connectionsToImport) {
                // Both ends go through the subject map; an end missing from it yields 0 from
                // SparseIntArray.get.
                int newConnectionKey = createConnection(sparseIntArrayOldSubjKeyToNewSubjKey.get(connectionToImport.getSubject1_id()),
                        sparseIntArrayOldSubjKeyToNewSubjKey.get(connectionToImport.getSubject2_id()),
                        connectionToImport.getComment_1(), connectionToImport.getComment_2());
                sparseIntArrayOldTagKeyToNewTagKey.put(connectionToImport.getId(), newConnectionKey);
            }
            
            if (importTags) {
                List<SubjectTag> allImportedTags = exportSubjectsData.getSubjectTags();
                List<SubjectTagsAttachment> allSubjectTagAttachmentsToImport = exportSubjectsData.getSubjectTagsAttachments();
                SparseIntArray sparseIntArrayOldTagKeyToNewTagKey2 = new SparseIntArray(allImportedTags.size());
                // Merging looks first for a local tag of campaign_id with the same
                // case-insensitive name, then for a global one; a new local tag is created only
                // when both fail. Example: imported 'Ally' with local 'ally' and global 'ALLY'
                // present uses the local one.
                if (mergeTags) {
                    for (SubjectTag importedTag : allImportedTags) {
                        boolean tagAdded = false;
                        for (SubjectTag tmpTag : allTags) {
                            if (!tmpTag.isGlobal()  &&  tmpTag.getCampaign_id() == campaign_id  &&  tmpTag.getName().equalsIgnoreCase(importedTag.getName())) {
                                tagAdded = true;
                                sparseIntArrayOldTagKeyToNewTagKey2.put(importedTag.getId(), tmpTag.getId());
                                break;
                            }
                        }
                        if (!tagAdded) {
                            for (SubjectTag tmpGlobalTag : allTags) {
                                if (tmpGlobalTag.isGlobal()  &&  tmpGlobalTag.getName().equalsIgnoreCase(importedTag.getName())) {
                                    tagAdded = true;
                                    sparseIntArrayOldTagKeyToNewTagKey2.put(importedTag.getId(), tmpGlobalTag.getId());
                                    break;
                                }
                            }
                        }
                        if (!tagAdded) {
                            int newTagKey = createSubjectTag(campaign_id, importedTag.getName(), false, importedTag.getTagColorResourceName(), importedTag.getNameColorResourceName());
                            sparseIntArrayOldTagKeyToNewTagKey2.put(importedTag.getId(), newTagKey);
                        }
                    }
                } else {
                    // Without merging every imported tag becomes a new local tag of campaign_id,
                    // even one that was global in the file.
                    for (SubjectTag importedTag : allImportedTags) {
                        int newTagKey = createSubjectTag(campaign_id, importedTag.getName(), false, importedTag.getTagColorResourceName(), importedTag.getNameColorResourceName());
                        sparseIntArrayOldTagKeyToNewTagKey2.put(importedTag.getId(), newTagKey);
                    }
                }
                // Links are rebuilt through both maps; with importTags false none are created.
                for (SubjectTagsAttachment subjTagsAttachment : allSubjectTagAttachmentsToImport) {
                    createSubjectTagAttachment(sparseIntArrayOldSubjKeyToNewSubjKey.get(subjTagsAttachment.getSubject_id()), sparseIntArrayOldTagKeyToNewTagKey2.get(subjTagsAttachment.getTag_id()));
                }
            }

            List<SubjectPhoto> photosToImport = exportSubjectsData.getSubjectPhotos();
            for (SubjectPhoto subjPhotoToImport : photosToImport) {
                // The path is rebuilt from the local images folder so it matches where the second
                // pass writes the file.
                String imageFullName = new File(Tools.getUserImagesFileDir(context), subjPhotoToImport.getImageName()).getPath();
                createSubjectPhoto(sparseIntArrayOldSubjKeyToNewSubjKey.get(subjPhotoToImport.getSubject_id()), imageFullName, subjPhotoToImport.getImageName(), subjPhotoToImport.getComment());
            }

            List<SubjectNote> notesToImport = exportSubjectsData.getSubjectNotes();
            for (SubjectNote subjNoteToImport : notesToImport) {
                // Notes keep their creation date and order from the file.
                createSubjectNote(sparseIntArrayOldSubjKeyToNewSubjKey.get(subjNoteToImport.getSubject_id()), subjNoteToImport.getCreationDate(), subjNoteToImport.getName(), subjNoteToImport.getOrderPriority());
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            // Rolls back every row of this import and returns ERROR before any file is written.
            database.endTransaction(); return Const.ERROR;
        }
        // The rows are committed at this point. Failures while writing image files below return
        // SUCCESS_WITH_IMAGES_ERRORS but do not undo them.
        database.endTransaction();

        int iconsAmount;
        int imagesAmount;

        // Progress totals come from the image lists inside subjectsData; the file contents are
        // read from the top-level arrays.
        List<UserIconImage> userIconImagesList = exportSubjectsData.getUserIconImages();
        iconsAmount = userIconImagesList.size();
        List<UserPhotoImage> userPhotoImagesListArray = exportSubjectsData.getUserPhotoImages();
        imagesAmount = userPhotoImagesListArray.size();

        Log.d("qwerty1", "iconsAmount = " + iconsAmount);
        Log.d("qwerty1", "imagesAmount = " + imagesAmount);

        boolean operationFail = false;
        JsonReader reader;
        int cycleCount = 0;
        try {
            // Second pass over the same file for the image arrays, after the rows are committed.
            reader = new JsonReader(new FileReader(filePath));
            reader.beginObject();
            boolean iconsParsingIsOver = false;
            boolean imagesParsingIsOver = false;
            while (reader.hasNext() && reader.peek() != JsonToken.END_DOCUMENT) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                // Stops as soon as both arrays were read.
                if (iconsParsingIsOver && imagesParsingIsOver) { break; }
                if (cycleCount > 99) { Log.d("qwerty1", "cycleCount > 99, BREAK!!!"); operationFail = true; break; }
                if (reader.peek() != JsonToken.NULL && reader.peek() == JsonToken.NAME) {
                    String fieldName = reader.nextName();
                    Log.d("qwerty1", "reader.nextName() = " + fieldName);
                    if (fieldName.equals("userIconsListArray")) {
                        File userIconsFileDir = Tools.getUserIconsFileDir(context);
                        if (!userIconsFileDir.exists()) { userIconsFileDir.mkdirs(); }

                        reader.beginArray();
                        int currentIconIndex = 0;
                        while (reader.hasNext()) {
                            currentIconIndex++;
                            reader.beginArray();
                            String currentFileName = null;
                            String currentFileImage = null;
                            String stringFirstValue = reader.nextString();
                            Log.d("qwerty1", "iconName = " + stringFirstValue);
                            // The recorded path is read and discarded.
                            reader.nextString();
                            sendMessageToUiThread(uiUpdateHandler, String.format(context.getResources().getString(R.string.backup_importing_icons_message),
                                    currentIconIndex, iconsAmount));

                            try {
                                currentFileName = stringFirstValue;
                                currentFileImage = reader.nextString();
                                Log.d("qwerty1", "string saved");
                                // No referenced-icon filter here: every icon in the file is
                                // written, and convertStringToFile refuses names that resolve
                                // outside the folder.
                                convertStringToFile(currentFileImage, userIconsFileDir, currentFileName);
                                Log.d("qwerty1", "conversion completed");
                            } catch (Exception e) { if (currentFileName != null) { Log.d("qwerty1", "User icon save Exception! 3 name = " + currentFileName); }
                                e.printStackTrace();  operationFail = true; }
                            reader.endArray();
                        }
                        reader.endArray();
                        iconsParsingIsOver = true;
                    }
                    else if (fieldName.equals("userPhotoImagesListArray")) {
                        // Photos are written the same way into the user images folder.
                        File userImagesFileDir = Tools.getUserImagesFileDir(context);
                        if (!userImagesFileDir.exists()) { userImagesFileDir.mkdirs(); }

                        reader.beginArray();
                        int currentImageIndex = 0;
                        while (reader.hasNext()) {
                            currentImageIndex++;
                            reader.beginArray();
                            String currentFileName = null;
                            String currentFileImage = null;
                            String stringFirstValue = reader.nextString();
                            Log.d("qwerty1", "imageName = " + stringFirstValue);
                            reader.nextString();
                            sendMessageToUiThread(uiUpdateHandler, String.format(context.getResources().getString(R.string.backup_importing_images_message),
                                    currentImageIndex, imagesAmount));

                            try {
                                currentFileName = stringFirstValue;
                                currentFileImage = reader.nextString();
                                Log.d("qwerty1", "string saved");
                                convertStringToFile(currentFileImage, userImagesFileDir, currentFileName);
                                Log.d("qwerty1", "conversion completed");
                            } catch (Exception e) { if (currentFileName != null) { Log.d("qwerty1", "User icon save Exception! 4 name = " + currentFileName); }
                                e.printStackTrace(); operationFail = true; }
                             reader.endArray();
                        }
                        reader.endArray();
                        imagesParsingIsOver = true;
                    }
                } else{ reader.skipValue(); }
            }
            try {
                reader.endObject();
                reader.close();
            } catch (Exception e) { Log.d("qwerty1", "reader closing Exception!");
                e.printStackTrace(); }
        } catch (Exception e) { Log.d("qwerty1", "User icons save Exception!");
            e.printStackTrace(); operationFail = true; }
        // The rows stay committed either way; the code only tells whether every image file was
        // written.
        if (operationFail)    return Const.SUCCESS_WITH_IMAGES_ERRORS;
        return Const.SUCCESS;
    }

    /**
     * Builds an IN clause with one placeholder per value: 3 gives ' IN (?, ?, ?)' and 1 gives ' IN
     * (?)'. The final '?)' is appended unconditionally, so 0 also yields one placeholder.
     */
    private String getMultipleSelection(int i) {
        StringBuilder result = new StringBuilder(" IN (");
        for (int j = 1; j < i; j++) {
            result.append("?, ");
        }
        result.append("?)");
        return result.toString();
    }

    /**
     * Reads a file in 1024-byte chunks through a Base64 encoder into memory and returns the
     * encoded text, or null when the file is missing or unreadable; the whole encoded file is held
     * in memory.
     */
    private String convertFileToString(String path) {
        Log.d("qwerty1", "convertFileToString start, filePath = " + path);
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        Base64OutputStream mOutputStream = null;
        try {
            inputStream = new FileInputStream(path);
            byte buffer[] = new byte[1024];
            int length = 0;

            byteArrayOutputStream = new ByteArrayOutputStream();
            // Base64.DEFAULT inserts line breaks into the output; the DEFAULT decode in
            // convertStringToFile accepts them.
            mOutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT);
            while ((length = inputStream.read(buffer)) != -1) {
                //converting to BASE64
                mOutputStream.write(buffer, 0, length);
            }
            // Closing the encoder flushes the last partial group and its padding into the byte
            // stream, so it must come before toString.
            mOutputStream.close();
            inputStream.close();
            // Base64 output is ASCII, so the default charset used by toString leaves it unchanged.
            return byteArrayOutputStream.toString();
        }
        catch (FileNotFoundException e) {
            Log.d("qwerty1", "convertFileToString FileNotFoundException!!!");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("qwerty1", "convertFileToString IOException!!!");
            e.printStackTrace();
        }
        // Reached only from the catch blocks; callers treat null as a failed image.
        return null;
    }

    /**
     * Decodes Base64 text and writes the bytes to fileName inside fileDir, refusing a name whose
     * canonical path leaves the folder; an existing file is replaced.
     */
    private void convertStringToFile(String saveFileString, File fileDir, String fileName) throws Exception {
        File baseDir = fileDir.getCanonicalFile();
        // Both paths are canonical, so '..' segments are resolved before the prefix check.
        File outputFile = new File(baseDir, fileName).getCanonicalFile();
        String basePath = baseDir.getPath();
        // Adding the separator keeps a sibling folder whose name starts with the same text from
        // passing the check.
        if (!basePath.endsWith(File.separator)) { basePath = basePath + File.separator; }
        if (!outputFile.getPath().startsWith(basePath)) {
            throw new IOException("File name points outside of " + baseDir.getPath() + ": " + fileName);
        }
        // false truncates an existing file instead of appending to it.
        FileOutputStream outputStream = new FileOutputStream(outputFile, false);
        try {
            byte[] bytesOfFile = Base64.decode(saveFileString, Base64.DEFAULT);
            outputStream.write(bytesOfFile);
            outputStream.flush();
        } finally {
            // The stream is closed even if decoding or writing throws; the exception still reaches
            // the caller.
            outputStream.close();
        }
    }

    /**
     * Closes a reader on early returns and error paths without throwing; null is accepted because
     * the reader may not have been created.
     */
    private static void closeQuietly(JsonReader reader) {
        if (reader == null) return;
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * One subject-tag link as stored in Subject_tags_attachments. Gson writes it by field name, so
     * renaming a field changes the key in backup files and older files would no longer fill it.
     */
    public class SubjectTagsAttachment {
        private int id;
        private int subject_id;
        private int tag_id;

        public SubjectTagsAttachment(final int id, final int subject_id, final int tag_id) {
            this.id = id;
            this.subject_id = subject_id;
            this.tag_id = tag_id;
        }

        public int getId() {
            return this.id;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public int getSubject_id() {
            return this.subject_id;
        }

        public void setSubject_id(final int subject_id) {
            this.subject_id = subject_id;
        }

        public int getTag_id() {
            return this.tag_id;
        }

        public void setTag_id(final int tag_id) {
            this.tag_id = tag_id;
        }
    }

    /**
     * An image file to embed in a backup: name is the bare file name, used for dedupe and by the
     * importers to name the written file; path is the full path at export time.
     */
    public class UserPhotoImage {
        private String name;
        private String path;

        public UserPhotoImage(final String name, final String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return this.name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getPath() {
            return this.path;
        }

        public void setPath(final String path) {
            this.path = path;
        }
    }

    /**
     * Same shape as UserPhotoImage, for user icon files; the exporters read icon content by name
     * from the icons folder, so path is only recorded.
     */
    public class UserIconImage {
        private String name;
        private String path;

        public UserIconImage(final String name, final String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return this.name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getPath() {
            return this.path;
        }

        public void setPath(final String path) {
            this.path = path;
        }
    }

    /**
     * The object serialized into campaignsData. Gson maps each field to a JSON key of the same
     * name, so renaming or retyping a field changes the backup format. importCampaigns calls
     * size() on its lists, and exportCampaigns sets every list, even when empty.
     */
    public class ExportCampaignsData {
        private List<Campaign> campaigns;
        private List<Category> categories;
        private List<Subject> subjects;
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon> userIcons;
        private List<StoryNote> storyNotes;
        private List<StoryNotePhoto> storyNotePhotos;
        private List<DefaultIcon> favoritesDefaultIcons;
        private List<UserIconImage> userIconImages;
        private List<UserPhotoImage> userPhotoImages;
        private List<ContainerStyle> subjectStyles;
        private List<SubjectGenerator> subjectGenerators;
        private List<Category> categoryTemplates;
        private List<CustomColor> customColors;

        public List<Campaign> getCampaigns() {
            return this.campaigns;
        }

        public void setCampaigns(final List<Campaign> campaigns) {
            this.campaigns = campaigns;
        }

        public List<Category> getCategories() {
            return this.categories;
        }

        public void setCategories(final List<Category> categories) {
            this.categories = categories;
        }

        public List<Subject> getSubjects() {
            return this.subjects;
        }

        public void setSubjects(final List<Subject> subjects) {
            this.subjects = subjects;
        }

        public List<Connection> getConnections() {
            return this.connections;
        }

        public void setConnections(final List<Connection> connections) {
            this.connections = connections;
        }

        public List<SubjectTag> getSubjectTags() {
            return this.subjectTags;
        }

        public void setSubjectTags(final List<SubjectTag> subjectTags) {
            this.subjectTags = subjectTags;
        }

        public List<SubjectTagsAttachment> getSubjectTagsAttachments() {
            return this.subjectTagsAttachments;
        }

        public void setSubjectTagsAttachments(final List<SubjectTagsAttachment> subjectTagsAttachments) {
            this.subjectTagsAttachments = subjectTagsAttachments;
        }

        public List<SubjectPhoto> getSubjectPhotos() {
            return this.subjectPhotos;
        }

        public void setSubjectPhotos(final List<SubjectPhoto> subjectPhotos) {
            this.subjectPhotos = subjectPhotos;
        }

        public List<SubjectNote> getSubjectNotes() {
            return this.subjectNotes;
        }

        public void setSubjectNotes(final List<SubjectNote> subjectNotes) {
            this.subjectNotes = subjectNotes;
        }

        public List<UserIcon> getUserIcons() {
            return this.userIcons;
        }

        public void setUserIcons(final List<UserIcon> userIcons) {
            this.userIcons = userIcons;
        }

        public List<StoryNote> getStoryNotes() {
            return this.storyNotes;
        }

        public void setStoryNotes(final List<StoryNote> storyNotes) {
            this.storyNotes = storyNotes;
        }

        public List<StoryNotePhoto> getStoryNotePhotos() {
            return this.storyNotePhotos;
        }

        public void setStoryNotePhotos(final List<StoryNotePhoto> storyNotePhotos) {
            this.storyNotePhotos = storyNotePhotos;
        }

        public List<DefaultIcon> getFavoritesDefaultIcons() {
            return this.favoritesDefaultIcons;
        }

        public void setFavoritesDefaultIcons(final List<DefaultIcon> favoritesDefaultIcons) {
            this.favoritesDefaultIcons = favoritesDefaultIcons;
        }

        public List<UserIconImage> getUserIconImages() {
            return this.userIconImages;
        }

        public void setUserIconImages(final List<UserIconImage> userIconImages) {
            this.userIconImages = userIconImages;
        }

        public List<UserPhotoImage> getUserPhotoImages() {
            return this.userPhotoImages;
        }

        public void setUserPhotoImages(final List<UserPhotoImage> userPhotoImages) {
            this.userPhotoImages = userPhotoImages;
        }

        public List<ContainerStyle> getSubjectStyles() {
            return this.subjectStyles;
        }

        public void setSubjectStyles(final List<ContainerStyle> subjectStyles) {
            this.subjectStyles = subjectStyles;
        }

        public List<SubjectGenerator> getSubjectGenerators() {
            return this.subjectGenerators;
        }

        public void setSubjectGenerators(final List<SubjectGenerator> subjectGenerators) {
            this.subjectGenerators = subjectGenerators;
        }

        public List<Category> getCategoryTemplates() {
            return this.categoryTemplates;
        }

        public void setCategoryTemplates(final List<Category> categoryTemplates) {
            this.categoryTemplates = categoryTemplates;
        }

        public List<CustomColor> getCustomColors() {
            return this.customColors;
        }

        public void setCustomColors(final List<CustomColor> customColors) {
            this.customColors = customColors;
        }
    }

    /**
     * The object serialized into subjectsData by exportSubjects and read back by importSubjects;
     * field names are the JSON keys, and exportSubjects sets every list even when the matching
     * flag is off.
     */
    public class ExportSubjectsData {
        private List<Subject> subjects;
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon> userIcons;
        private List<UserIconImage> userIconImages;
        private List<UserPhotoImage> userPhotoImages;

        public List<Subject> getSubjects() {
            return this.subjects;
        }

        public void setSubjects(final List<Subject> subjects) {
            this.subjects = subjects;
        }

        public List<Connection> getConnections() {
            return this.connections;
        }

        public void setConnections(final List<Connection> connections) {
            this.connections = connections;
        }

        public List<SubjectTag> getSubjectTags() {
            return this.subjectTags;
        }

        public void setSubjectTags(final List<SubjectTag> subjectTags) {
            this.subjectTags = subjectTags;
        }

        public List<SubjectTagsAttachment> getSubjectTagsAttachments() {
            return this.subjectTagsAttachments;
        }

        public void setSubjectTagsAttachments(final List<SubjectTagsAttachment> subjectTagsAttachments) {
            this.subjectTagsAttachments = subjectTagsAttachments;
        }

        public List<SubjectPhoto> getSubjectPhotos() {
            return this.subjectPhotos;
        }

        public void setSubjectPhotos(final List<SubjectPhoto> subjectPhotos) {
            this.subjectPhotos = subjectPhotos;
        }

        public List<SubjectNote> getSubjectNotes() {
            return this.subjectNotes;
        }

        public void setSubjectNotes(final List<SubjectNote> subjectNotes) {
            this.subjectNotes = subjectNotes;
        }

        public List<UserIcon> getUserIcons() {
            return this.userIcons;
        }

        public void setUserIcons(final List<UserIcon> userIcons) {
            this.userIcons = userIcons;
        }

        public List<UserIconImage> getUserIconImages() {
            return this.userIconImages;
        }

        public void setUserIconImages(final List<UserIconImage> userIconImages) {
            this.userIconImages = userIconImages;
        }

        public List<UserPhotoImage> getUserPhotoImages() {
            return this.userPhotoImages;
        }

        public void setUserPhotoImages(final List<UserPhotoImage> userPhotoImages) {
            this.userPhotoImages = userPhotoImages;
        }
    }
}
