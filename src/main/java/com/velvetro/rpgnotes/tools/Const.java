/*
 * Collects the app's shared constants as static fields in one final class: preference keys, gender
 * strings, activity and permission request codes, intent extra keys, sentinel ids, folder paths,
 * and small short codes for types, results, sort orders and modes. Nothing is computed here; other
 * code compares its values against these fields. Several groups reuse the same small numbers 0, 1,
 * 2 and so on, so a value only has meaning together with the group it was taken from.
 */
package com.velvetro.rpgnotes.tools;

public final class Const {
    //Debug
    public static final String DEBUG_TAG = "qwerty1";
    //Sp keys
    public static final String APP_PREFERENCES = "AppPreferences";
    /**
     * Keys here and in the later SharedPreference block name stored values; changing a string
     * leaves any value saved under the old string unread, so existing strings are kept and new
     * keys are added alongside.
     */
    public static final String FIRST_START_FLAG = "firstStartFlag";
    public static final String SHOW_REVIEW_REQUEST = "showReviewRequest";
    public static final String SHOW_DONATE_REQUEST = "showDonateRequest";
    public static final String CAMPAIGNS_SORT_ORDER = "campaignsSortOrder";
    public static final String SUBJECTS_SORT_ORDER = "subjectsSortOrder";
    public static final String TAGS_SORT_ORDER = "tagsSortOrder";
    public static final String STORY_NOTES_SORT_ORDER = "storyNotesSortOrder";
    public static final String STORY_NOTES_SHOW_DATE = "storyNotesShowDate";
    //Gender options
    public static final String NO_OPTIONS = "no_options";
    /**
     * Worgen.getName compares its argument with the literal "male", which this value matches;
     * FEMALE, UNISEX, NONE and NO_OPTIONS all take its other branch and yield a female first name.
     */
    public static final String MALE = "male";
    public static final String FEMALE = "female";
    public static final String UNISEX = "unisex";
    public static final String NONE = "none";
    //Activity requests
    public static final int ACTIVITY_REQUEST_CREATE_CAMPAIGN = 0;
    /**
     * Activity request codes run from 0 to 20 with no gaps or repeats, so a new request takes 21
     * to keep every code distinct.
     */
    public static final int ACTIVITY_REQUEST_CREATE_CATEGORY = 1;
    public static final int ACTIVITY_REQUEST_CREATE_SUBJECT = 2;
    public static final int ACTIVITY_REQUEST_EDIT_CAMPAIGN = 3;
    public static final int ACTIVITY_REQUEST_EDIT_CATEGORY = 4;
    public static final int ACTIVITY_REQUEST_EDIT_SUBJECT = 5;
    public static final int ACTIVITY_REQUEST_OPEN_PHOTO = 6;
    public static final int ACTIVITY_REQUEST_SELECT_SUBJECT_TAG = 7;
    public static final int ACTIVITY_REQUEST_MANAGE_SUBJECT_TAGS = 8;
    public static final int ACTIVITY_REQUEST_ADD_SUBJECT_CONNECTIONS = 9;
    public static final int ACTIVITY_REQUEST_ADD_STORY_NOTE = 10;
    public static final int ACTIVITY_REQUEST_EDIT_STORY_NOTE = 11;
    public static final int ACTIVITY_REQUEST_SELECT_CATEGORIES_TEMPLATES = 12;
    public static final int ACTIVITY_REQUEST_CREATE_CATEGORY_TEMPLATE = 13;
    public static final int ACTIVITY_REQUEST_EDIT_CATEGORY_TEMPLATE = 14;
    public static final int ACTIVITY_REQUEST_GENERATE_NAME = 15;
    public static final int ACTIVITY_REQUEST_GENERATE_SUBJECT = 16;
    public static final int ACTIVITY_REQUEST_CREATE_SUBJECT_GENERATOR = 17;
    public static final int ACTIVITY_REQUEST_EDIT_SUBJECT_GENERATOR = 18;
    public static final int ACTIVITY_REQUEST_DOWNLOAD_CAMPAIGN = 19;
    public static final int ACTIVITY_REQUEST_DOWNLOAD_SUBJECT = 20;
    //Requests
    public static final int REQUEST_LOAD_GALLERY_IMAGE = 4201;
    /**
     * These codes sit at 4201-4202 and 103-109, outside the 0-20 range above, so none of them
     * equals an ACTIVITY_REQUEST value.
     */
    public static final int CAMERA_TAKE_REQUEST = 4202;
    public static final int PERMISSION_CAMERA_RESULT = 103;
    public static final int MIGRATE_STORAGE_PERMISSIONS_REQUEST = 108;
    public static final int DELETE_OLD_FILES_AFTER_MIGRATION_PERMISSIONS_REQUEST = 109;
    //Extras
    public static final String EXTRA_CAMPAIGN_ID = "extra_campaign_id";
    public static final String EXTRA_CATEGORY_ID = "extra_category_id";
    public static final String EXTRA_PARENT_CATEGORY_ID = "extra_parent_category_id";
    public static final String EXTRA_SUBJECT_ID = "extra_subject_id";
    /**
     * Extras are matched by their string value, here "extra_extra_photo_id", so any code reading
     * this extra must use the same string.
     */
    public static final String EXTRA_PHOTO_ID = "extra_extra_photo_id";
    public static final String EXTRA_CATEGORIES_IDS = "extra_categories_ids";
    public static final String EXTRA_STORY_NOTE_ID = "extra_story_note_id";
    public static final String EXTRA_GENERATED_NAME = "extra_generated_name";
    public static final String EXTRA_GENERATED_DESCRIPTION = "extra_generated_description";
    public static final String EXTRA_SUBJECT_GENERATOR_ID = "extra_subject_generator_id";
    public static final String EXTRA_ACTIVITY_MOD = "extra_activity_mod";
    public static final String EXTRA_CATEGORY_TYPE = "extra_category_type";
    public static final String EXTRA_CONTAINER_TYPE = "extra_container_type";
    public static final String EXTRA_CONTAINER_ID = "extra_container_id";
    //Misc
    public static final int NO_ACTIVE_CATEGORY_ID = -1;
    /**
     * Every sentinel in this block is -1, which lies below any 0-based list or spinner position;
     * because they share one value, a -1 alone does not say which kind of "none" was meant.
     */
    public static final int NO_PARENT_CATEGORY_ID = -1;
    public static final int NO_SELECTED_TAG = -1;
    public static final int NO_SELECTED_SPINNER_POSITION = -1;
    public static final int NO_ICON_ID = -1;
    //Photo catalogs names
    public static final String IMAGES_CATALOG_NAME = "Images";
    public static final String ICONS_CATALOG_NAME = "Icons";
    //Photo catalogs paths
    public static final String OLD_PHOTO_IMAGES_CATALOG_NAME = "RPG Notes/RPGN Images";
    /**
     * Both old paths contain '/' and start with "RPG Notes", so they name nested folders, unlike
     * the single-level catalog names above.
     */
    public static final String OLD_USER_ICONS_CATALOG_NAME = "RPG Notes/RPGN Icons";
    //Export
    public static final String EXPORT_CAMPAIGNS_CATALOG_NAME = "Export/Campaigns";
    /**
     * The folder for exported subjects is named "Objects" on disk, as is the old subject backup
     * folder below it.
     */
    public static final String EXPORT_SUBJECTS_CATALOG_NAME = "Export/Objects";
    public static final String OLD_BACKUP_CAMPAIGNS_CATALOG_NAME = "RPG Notes/Backup/Campaigns";
    public static final String OLD_BACKUP_SUBJECTS_CATALOG_NAME = "RPG Notes/Backup/Objects";
    //Other
    public static final short TYPE_CAMPAIGNS = 0;
    public static final short TYPE_SUBJECTS = 1;
    /**
     * Result codes 0-7 follow; ERROR shares 0 with TYPE_CAMPAIGNS and SUCCESS shares 1 with
     * TYPE_SUBJECTS, so a result value cannot be told apart from a type value by number alone.
     */
    public static final short ERROR = 0;
    public static final short SUCCESS = 1;
    public static final short SUCCESS_WITH_IMAGES_ERRORS = 2;
    public static final short UNKNOWN_OR_DAMAGED_FILE = 3;
    public static final short CAMPAIGN_INSTEAD_OF_SUBJECT_FILE = 4;
    public static final short SUBJECT_INSTEAD_OF_CAMPAIGN_FILE = 5;
    public static final short NEWER_CAMPAIGN_BACKUP_VERSION = 6;
    public static final short NEWER_SUBJECT_BACKUP_VERSION = 7;
    public static final short CONTAINER_TYPE_CAMPAIGN = 0;
    public static final short CONTAINER_TYPE_CATEGORY = 1;
    public static final short CONTAINER_TYPE_SUBJECT = 2;
    public static final short CONTAINER_TYPE_CATEGORY_TEMPLATE = 3;
    public static final short CONTAINER_TYPE_SUBJECT_GENERATOR = 4;
    public static final short ORDER_BY_NAME = 0;
    public static final short ORDER_BY_DATE_OLD_FIRST = 1;
    public static final short ORDER_BY_DATE_NEW_FIRST = 2;
    public static final short ORDER_BY_CUSTOM = 3;
    /**
     * The show-date setting is a short, 0 for off and 1 for on, rather than a boolean.
     */
    public static final short STORY_NOTES_SHOW_DATE_FALSE = 0;
    public static final short STORY_NOTES_SHOW_DATE_TRUE = 1;
    public static final short TAGS_SORT_BY_NAME = 0;
    public static final short TAGS_SORT_BY_COLOR = 1;
    /**
     * These mode codes run 0-3 and reuse the same numbers as the toolbar, icon and tag-list modes
     * below, so each must be read with its own group.
     */
    public static final short MOD_CREATE_NEW = 0;
    public static final short MOD_EDIT = 1;
    public static final short MOD_SUBJECT_PHOTO = 2;
    public static final short MOD_STORY_NOTE_ITEM_PHOTO = 3;
    public static final short TOOLBAR_MOD_EMPTY = 0;
    public static final short TOOLBAR_MOD_NORMAL = 1;
    public static final short TOOLBAR_MOD_SINGLE_SELECT = 2;
    public static final short TOOLBAR_MOD_MULTIPLE_SELECT = 3;
    public static final short ICON_TYPE_NO_ICON = 0;
    public static final short ICON_TYPE_DEFAULT = 1;
    public static final short ICON_TYPE_USER = 2;
    public static final short TAGS_LIST_MOD_SELECT_CONNECTED_TAGS = 0;
    public static final short TAGS_LIST_MOD_SEARCH_TAG = 1;
    public static final short TAGS_LIST_MOD_EDIT_TAGS = 2;
    /**
     * Export file types carry the same 0 and 1 as TYPE_CAMPAIGNS and TYPE_SUBJECTS, so the two
     * pairs are equal value for value.
     */
    public static final short EXPORT_FILE_TYPE_CAMPAIGNS = 0;
    public static final short EXPORT_FILE_TYPE_SUBJECTS = 1;
    public static final short TYPE_ICON_TAGS_GROUP = 0;
    public static final short TYPE_ICON_TAG = 1;
    //SharedPreference keys
    public static final String NEED_STORAGE_MIGRATION_FLAG = "needStorageMigrationFlag";
    public static final String SHOW_DELETE_OLD_FILES_AFTER_MIGRATION_FLAG = "showDeleteOldFilesAfterMigrationFlag";
    public static final String SHOW_MAIN_ACTIVITY_HELP = "showMainActivityHelp";
    public static final String SHOW_MAIN_ACTIVITY_MIGRATION_HELP = "showMainActivityMigrationHelp";
    public static final String SHOW_MANAGE_SUBJECT_TAGS_HELP = "showManageSubjectTagsHelp";
    public static final String SHOW_SUBJECT_TAGS_SELECT_HELP = "showSubjectTagsSelectHelp";
    public static final String SHOW_CUSTOM_SORT_ORDER_HELP = "showCustomSortOrderHelp";
    public static final String SHOW_CATEGORIES_LIST_HELP = "showCategoriesListHelp";
    public static final String SHOW_CAMPAIGN_LIST_HELP = "showCampaignListHelp";
    public static final String SHOW_SUBJECT_INFO_HELP = "showSubjectsInfoHelp";
    public static final String SHOW_SUBJECT_CONNECTIONS_HELP = "showSubjectsConnectionsHelp";
    public static final String SHOW_STORY_NOTES_HELP = "showStoryNotesHelp";
    public static final String SHOW_CATEGORIES_STRUCTURE_HELP = "showCategoriesStructureHelp";
    public static final String SHOW_CATEGORIES_TEMPLATES_HELP = "showCategoriesTemplateHelp";
    public static final String SHOW_GENERATE_NAME_HELP = "showGenerateNameHelp";
    public static final String SHOW_SUBJECT_GENERATOR_HELP = "showSubjectGeneratorHelp";
    public static final String DB_WAS_FILLED_ON_START = "dbWasFilledOnStart";
    public static final String REVIEW_QUITS_COUNT = "reviewQuitsCount";
    public static final String DONATE_QUITS_COUNT = "donateQuitsCount";
    //Id
    public static final int CATEGORIES_TEMPLATES_CAMPAIGN_ID = -21;
    public static final int DEFAULT_ICONS_TAG_GROUP_ID = 0;
    public static final int USER_ICONS_TAG_ID = 1;
    /**
     * Icon tag ids run 0-3 for favorites, user, search and tint, with no repeats; the 0 here
     * equals DEFAULT_ICONS_TAG_GROUP_ID, which belongs to the group ids instead.
     */
    public static final int FAVORITES_ICONS_TAG_ID = 0;
    public static final int SEARCH_ICONS_TAG_ID = 2;
    public static final int USER_ICONS_TINT_TAG_ID = 3;
    //Category types
    public static final int CATEGORY_TYPE_CATEGORY = 0;
    public static final int CATEGORY_TYPE_CONTAINER = 1;
    //Origin activities
    public static final int ORIGIN_ACTIVITY_SUBJECTS = 0;
    public static final int ORIGIN_ACTIVITY_STORY_NOTES = 1;
    /**
     * NOTE, TAG and TITLE take 3, 1 and 2 and are distinct from each other, but TAG's 1 equals
     * ORIGIN_ACTIVITY_STORY_NOTES, so these codes don't mix with the origin codes.
     */
    public static final int NOTE = 3;
    public static final int TAG = 1;
    public static final int TITLE = 2;
}
