package com.velvetro.rpgnotes.tools;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.util.Log;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.Photo;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * SQLite helper for the app's tables that also builds backup files; the inner classes are the
 * extra records that exportCampaigns packs into a backup next to the data objects.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The database is opened for writing while the helper is being constructed, so creating a
     * DatabaseHelper already runs any create or upgrade step, and every method here shares this
     * one handle.
     */
    private final SQLiteDatabase database = getWritableDatabase();

    /**
     * Name and full path of one image file packed into a backup; the name is the key for duplicate
     * checks. As a non-static inner class each instance holds a reference to the helper.
     */
    public class UserPhotoImage{
        private String name;
        private String path;

        public UserPhotoImage(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * Name and path of one user icon file packed into a backup; the name is the key for duplicate
     * checks and for reading the file from the user icons directory.
     */
    public class UserIconImage{
        private String name;
        private String path;

        public UserIconImage(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * One Subject_tags_attachments row, linking a subject id to a tag id, carried into the backup
     * unchanged.
     */
    public class SubjectTagsAttachment{
        private int id;
        private int subject_id;
        private int tag_id;

        public SubjectTagsAttachment(int id, int subject_id, int tag_id) {
            this.id = id;
            this.subject_id = subject_id;
            this.tag_id = tag_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public int getTag_id() {
            return tag_id;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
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
        // Collects the selected campaigns with their categories, subjects, connections, tags,
        // photos, notes, story notes and the optional extras, then writes them and the packed icon
        // and image files to exportFileName in the export directory. Progress text goes through
        // threadHandler; the result is the code returned at the end.
        sendMessageToUiThread(threadHandler, context.getResources().getString(R.string.backup_exporting_campaign_data_message));

        //this list will contain all icons that will be saved on device storage
        List<UserIconImage> userIconImagesListArray = new ArrayList<>();
        //this list contains all image files stored on device storage which is used in campaign data and will be saved
        List<UserPhotoImage> userPhotoImagesListArray = new ArrayList<>();
        //lists for cached data
        List<String> cachedHiddenIconsIdsList = new ArrayList<>();

        boolean isError = false;
        short outputCode;

        //preparing selection
        String[] selectionArgs = new String[campaignsIds.size()];
        // selectionArgs keeps the order of campaignsIds and is reused for the campaign, category,
        // campaign tag and story note queries. Each of those gets its placeholder count from
        // campaignsIds.size(), so the array and the count must stay in step.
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
        // An empty result makes moveToFirst return false, leaving the list empty; the same holds
        // for every query below.
        if(cursor.moveToFirst()){
            do{
                //  Construct object Campaign with data from cursor
                //  In case icon type is GALLERY_ICON, campaign is restored without icon code.
                //  This only happen while not appending custom gallery icons into backup file.
                int campaignIconImageCode = cursor.getInt(5);
                short campaignIconType = cursor.getShort(6);

                // A type 2 icon either loses its reference when hidden icons are off (code -1,
                // type 0), so the restored item does not point at an icon missing from the file,
                // or has its id recorded for the User_icons query below. The same id may be
                // recorded several times; that only repeats a selection argument.
                if (!hiddenIconsEnabled && campaignIconType == 2){
                    campaignIconImageCode = -1;
                    campaignIconType = 0;
                }

                //check, that custom gallery icon from list is exportable to backup file
                else if (campaignIconType == 2 && hiddenIconsEnabled)
                    cachedHiddenIconsIdsList.add(String.valueOf(campaignIconImageCode));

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

                if (!hiddenIconsEnabled && categoryIconType == 2){
                    categoryIconImageCode = -1;
                    categoryIconType = 0;
                }

                //check, that custom gallery icon from list is exportable to backup file
                else if (categoryIconType == 2 && hiddenIconsEnabled)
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
                // These ids drive the subject query, so subjects are read only for the selected
                // campaigns' categories. Template categories go to cachedCssIds instead, and their
                // subjects are never read.
                cachedCategoriesIds.add(cursor.getString(0));
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //CATEGORY TEMPLATES ----------------------------------------------
        //cached category template ids
        List<String> cachedCssIds = new ArrayList<>();
        List<Category> cssList = new ArrayList<>();
        if (includeSubjectCreationTemplates){
            cursor = database.query("Categories", new String[]{"id",
                            "campaign_id", "parent_category_id",
                            "category_type", "name", "description",
                            "icon_id", "icon_type",
                            "icon_color_resource_name", "name_color_resource_name",
                            "description_color_resource_name", "order_priority"},
                    "campaign_id = ?",
                    new String[]{String.valueOf(-21)}, null, null, null);
            if(cursor.moveToFirst()){
                do{
                    //  Construct object Category with data from cursor
                    //  In case icon type is GALLERY_ICON, category is restored without icon code.
                    //  This only happen while not appending custom gallery icons into backup file.
                    int categoryIconImageCode = cursor.getInt(6);
                    short categoryIconType = cursor.getShort(7);

                    if (!hiddenIconsEnabled && categoryIconType == 2){
                        categoryIconImageCode = -1;
                        categoryIconType = 0;
                    }

                    //check, that custom gallery icon from list is exportable to backup file
                    else if (categoryIconType == 2 && hiddenIconsEnabled)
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

                if (!hiddenIconsEnabled && subjectIconType == 2){
                    subjectIconImageCode = -1;
                    subjectIconType = 0;
                }

                //check, that custom gallery icon from list is exportable to backup file
                else if (subjectIconType == 2 && hiddenIconsEnabled)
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
                // cachedSubjectsIds is the filter for the connection, tag attachment, subject
                // photo and subject note queries, so a subject missing here drops all of its child
                // rows from the backup.
                cachedSubjectsIds.add(cursor.getString(0));
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //SUBJECT STYLES---------------------------------------------------------
        List<ContainerStyle> subjectStylesList = new ArrayList<>();
        if(includeSubjectStyles){
            // Subject styles, and the subject generators below, are read with no selection: every
            // row is exported when its flag is set.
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

                    if (!hiddenIconsEnabled && subjectStyleIconType == 2){
                        subjectStyleIconImageCode = -1;
                        subjectStyleIconType = 0;
                    }

                    //check, that custom gallery icon from list is exportable to backup file
                    else if (subjectStyleIconType == 2 && hiddenIconsEnabled)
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

                    if (!hiddenIconsEnabled && subjectGeneratorIconType == 2){
                        subjectGeneratorIconImageCode = -1;
                        subjectGeneratorIconType = 0;
                    }

                    //check, that custom gallery icon from list is exportable to backup file
                    else if (subjectGeneratorIconType == 2 && hiddenIconsEnabled)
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
        String querySelection = "subject_1_id AND subject_2_id" +
                getMultipleSelection(cachedSubjectsIds.size());
        String[] querySelectionArgs = cachedSubjectsIds.toArray(new String[cachedSubjectsIds.size()]);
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
                // Only non-global tags are kept from this campaign-scoped query; global tags are
                // added by the next query, so keeping them here as well would list the same tag
                // twice.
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
        // Global tags are exported for every backup, whether or not their campaign_id is one of
        // the selected campaigns.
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
                        // The photo is fetched again by row id to get its file name and full path.
                        // An exception here sets isError, but the row already added to
                        // subjectPhotosList stays in the backup.
                        Photo photo = getSubjectPhoto(cursor.getInt(0));
                        String imageFileName = photo.getImageName();
                        String imageFilePath = photo.getImageFullPath(context);

                        //checking if already have this image in files that will be committed
                        boolean isHaveDuplicate = false;
                        // Names are compared ignoring case, and the first path seen for a name
                        // wins. Subject photos and story note photos share this list, so an image
                        // used by both is packed only once. A file that no longer exists on disk
                        // is skipped without setting isError.
                        for(UserPhotoImage photoImage : userPhotoImagesListArray){
                            if(photoImage.getName().equalsIgnoreCase(imageFileName))
                                isHaveDuplicate = true;
                        }

                        //adding new image to commit files
                        if(!isHaveDuplicate && new File(imageFilePath).exists())
                            userPhotoImagesListArray.add(
                                    new UserPhotoImage(imageFileName, imageFilePath));

                    } catch (Exception e) {
                        // A failure for one photo is recorded in isError and the export goes on
                        // with the next row.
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
                        cursor.getInt(2),
                        cursor.getString(3),
                        cursor.getInt(4));
                subjectNotesList.add(subjectNote);
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //----------Loads User icons------------------------------------------------------
        List<UserIcon> userIconsList = new ArrayList<>();
        // User_icons rows and icon files are exported only when hidden icons are enabled.
        if(hiddenIconsEnabled){
            if (allHiddenIcons){
                // Null selection and arguments return every User_icons row; otherwise only the ids
                // recorded from type 2 icons above are read. Both variables are reused from the
                // connections query.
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
                        // The file name comes from the icon fetched again by id. The path is
                        // rebuilt from the user icons directory, the same way the content is
                        // located when written below, so both refer to the same file.
                        UserIcon commitUserIcon = getUserIcon(cursor.getInt(0));
                        String iconFileName = commitUserIcon.getImageName();
                        String iconFilePath = new File(Tools.getUserIconsFileDir(context),
                                iconFileName).getPath();

                        //checking if already have this image in files that will be committed
                        boolean isHaveDuplicate = false;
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
                // These ids are the only link to the story note photos read next.
                cachedStoryNotesIdList.add(cursor.getString(0));
            }while (cursor.moveToNext());
        }
        if(cursor != null && !cursor.isClosed()) cursor.close();

        //STORY NOTE PHOTOS---------------------------------------------------------
        List<StoryNotePhoto> storyNotePhotosListArray = new ArrayList<>();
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
                        // Same shared list as the subject photos above, so a name already added
                        // there is not added again.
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
        // Only favourite default icons are exported; the rest of Default_icons is left out.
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
            // getCustomColors() returns an array that is copied into the list; with the flag off
            // the list is written empty.
            customColorsLibraryList.addAll(Arrays.asList(getCustomColors()));
        }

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
        if(!exportCampaignsDir.exists()){
            exportCampaignsDir.mkdirs();
        }

        File exportCampaignsGzFile = new File(exportCampaignsDir, exportFileName);

        //SERIALIZE CAMPAIGNS DATA
        Gson gson = new Gson();

        //SAVE DATA TO FILE
        JsonWriter writer;
        try {
            Log.d("qwerty1", "images save starting...");
            writer = new JsonWriter(new FileWriter(exportCampaignsGzFile));

            writer.beginObject();
            writer.name("backupType").value(0L);
            writer.name("backupVersion").value(3L);
            // The whole ExportCampaignsData object is first turned into JSON text by Gson and then
            // written as one string value, not as a nested object, so a reader has to parse this
            // field's string a second time to get the data back.
            writer.name("campaignsData").value(gson.toJson(campaignsData));

            //ICONS
            writer.name("userIconsListArray");
            writer.beginArray();
            // The progress counter is 1-based: the third of ten icons is reported with 3 and 10.
            for(int i=0; i<userIconImagesListArray.size(); i++){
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
                    // Icon content is read by name from the user icons directory rather than from
                    // the stored path.
                    writer.value(convertFileToString(new File(
                            Tools.getUserIconsFileDir(context), iconImage.getName()).getPath()));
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
            writer.beginArray();
            // The count reported here is the number of distinct image files after the duplicate
            // checks, not the number of photo rows.
            for(int i=0; i<userPhotoImagesListArray.size(); i++){
                sendMessageToUiThread(threadHandler,
                        String.format(context.getResources().getString(
                                R.string.backup_exporting_images_message), i+1,
                                userPhotoImagesListArray.size() ));

                try{
                    //write image name, path and content
                    writer.beginArray();
                    // Photos use the same three-item layout as icons, but their content is read
                    // from the stored full path.
                    UserPhotoImage photoImage = userPhotoImagesListArray.get(i);
                    writer.value(photoImage.getName());
                    writer.value(photoImage.getPath());
                    writer.value(convertFileToString(photoImage.getPath()));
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
            writer.close();
        } catch (Exception e) {
            Log.d("qwerty1", "Exception!!!");
            e.printStackTrace();
            // A failed write leaves no partial backup. The file is removed, retrying through its
            // canonical path when the plain delete returns false, and the method returns 0 before
            // the isError check is reached.
            if(exportCampaignsGzFile.exists()) {
                if (!exportCampaignsGzFile.delete()) {
                    try {
                        exportCampaignsGzFile.getCanonicalFile().delete();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }

            outputCode = 0;
            return outputCode;
        }

        // Return codes: 0 means the file could not be written and was removed, 2 means the file
        // was written but at least one photo or icon lookup or file read failed, 1 means every
        // step succeeded.
        if(isError) outputCode = 2;
        else outputCode = 1;
        return outputCode;
    }
}
