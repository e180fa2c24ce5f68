package com.velvetro.rpgnotes.tools;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.util.Log;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opened once per helper and shared by every query; field initializers run after the
     * SQLiteOpenHelper constructor has returned.
     */
    private final SQLiteDatabase database = getWritableDatabase();

    /**
     * Writes the selected subjects and their related data to a file in the export directory.
     * Returns 0 on failure, 1 on success and 2 when some images could not be saved.
     */
    public short exportSubjects(Context context, ArrayList<Integer> subjectIds, boolean fullDescriptions, boolean notes, boolean tags,
                               boolean connections, boolean connectionComments, boolean userIcons, boolean subjectPhotos,
                               String fileName, Handler handler){
        // Progress goes to the UI through the handler because this method does its work off the UI
        // thread's call path.
        sendMessageToUiThread(handler, context.getResources().getString(R.string.backup_exporting_subject_data_message));
        boolean isError = false;
        List<String> sUserIconIds = new ArrayList<>();
        List<UserPhotoImage> userPhotoImages = new ArrayList<>();
        List<UserIconImage> userIconImages = new ArrayList<>();
        int arraySize = subjectIds.size();
        String[] args = new String[arraySize];
        // args holds one string per subject id in list order and is reused as the bind arguments
        // for every subject-based query below, so each selection built from arraySize must take
        // exactly that many arguments.
        for (int i = 0; i < subjectIds.size(); i++){
            args[i] = subjectIds.get(i).toString();
        }

        List<Subject> subjects = new ArrayList<>();
        String selection = "id" + getMultipleSelection(arraySize);
        String[] columns = {"id", "category_id", "creation_date", "name",
                "description", "full_description", "icon_id",
                "icon_type", "icon_color_resource_name", "name_color_resource_name",
                "description_color_resource_name", "order_priority"};
        Cursor cursor = database.query("Subjects", columns, selection, args, null, null, null);
        if (cursor.moveToFirst()){
            do {
                int icon_id = cursor.getInt(6);
                short icon_type = cursor.getShort(7);
                // Type 2 marks a user icon. When user icons are not exported, the subject is reset
                // to no icon (-1, type 0) so it does not point at an icon missing from the file.
                if (!userIcons && icon_type == 2){
                    icon_id = -1;
                    icon_type = 0;
                } else if (userIcons && icon_type == 2){
                    // Collected here and used for the User_icons query further down, so the
                    // subject pass must run before that query.
                    sUserIconIds.add(String.valueOf(icon_id));
                }
                // Excluded full descriptions are exported as empty strings, not null.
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
            selection = "subject_1_id AND subject_2_id" + getMultipleSelection(arraySize);
            columns = new String[]{"id", "subject_1_id", "subject_2_id",
                    "comment_1_to_2", "comment_2_to_1"};
            cursor = database.query("Connections", columns, selection, args, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    String comment1, comment2;
                    // Without connectionComments both comment fields are exported as empty
                    // strings, while the connection row itself is kept.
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
                SubjectTag[] tagsChild = getSubjectTags(subjectIds.get(i), (short)0);
                for (SubjectTag tag : tagsChild){
                    boolean alreadyHas = false;
                    // Tags shared by several subjects are listed once, compared as decimal
                    // strings, so each tag id is bound only once in the Subject_tags query.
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

        // Attachments are selected by subject id, independently of the tag list built above; both
        // are exported only when tags is true.
        List<SubjectTagsAttachment> subjectTagsAttachments = new ArrayList<>();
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
        if (subjectPhotos){
            selection = "subject_id" + getMultipleSelection(arraySize);
            String[] columns2 = new String[]{"id", "subject_id", "image_path",
                    "image_name", "comment"};
            cursor = database.query("Subject_photos", columns2, selection, args, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    // The photo row is added before the image lookup, so a photo whose image fails
                    // to load is still exported, only without its image data.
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
                        // Images are kept once per name, compared case-insensitively, and only
                        // when the file exists on disk; a missing file is skipped without setting
                        // isError.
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
            cursor = database.query("Subject_notes", columns, selection, args, null, null, null);
            if (cursor.moveToFirst()){
                do {
                    subjectNotes.add(new SubjectNote(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                            cursor.getString(3), cursor.getInt(4)));
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed()){
                cursor.close();
            }
        }

        List<UserIcon> usersIcons = new ArrayList<>();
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
                        // The same per-name, existence-checked rule as for photos applies to icon
                        // images.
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
            writer.name("backupType").value(1);
            writer.name("backupVersion").value(2);
            // subjectsData is serialized to a string first and written as one JSON string value,
            // so the file holds escaped JSON here rather than a nested object; a reader must parse
            // this value a second time.
            writer.name("subjectsData").value(gson.toJson(exportSubjectsData));
            writer.name("userIconsListArray");
            writer.beginArray();
            // Progress counts from one, for example the third of five icons shows 3 and 5.
            for (int i = 0; i < userIconImages.size(); i++){
                sendMessageToUiThread(handler, String.format(
                        context.getResources().getString(R.string.backup_exporting_icons_message),
                        i + 1, userIconImages.size()));
                try {
                    // Each image is written as a three-element array of name, path and the text
                    // returned by convertFileToString, in that order; a reader relies on those
                    // positions.
                    writer.beginArray();
                    UserIconImage image = userIconImages.get(i);
                    writer.value(image.getName());
                    writer.value(image.getPath());
                    // Icon content is read from the icons directory by name, not from the stored
                    // path.
                    writer.value(convertFileToString(new File(Tools.getUserIconsFileDir(context), image.getName()).getPath()));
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
                    writer.value(convertFileToString(image.getPath()));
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
        // Failures on single images only set isError and the export still finishes; 2 means the
        // file exists but some images may be absent from it.
        if (isError){
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Name and absolute path of one subject photo file queued for export; the name is the
     * duplicate check key.
     */
    public class UserPhotoImage {
        private String name;
        private String path;

        public UserPhotoImage(String name, String path){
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
     * Name and path of one user icon file queued for export; the name is the duplicate check key.
     */
    public class UserIconImage {
        private String name;
        private String path;

        public UserIconImage(String name, String path){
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
     * One row of Subject_tags_attachments linking a subject to a tag. Gson uses the field names as
     * JSON keys, so the underscored names are what appear in the export.
     */
    public class SubjectTagsAttachment {
        private int id;
        private int subject_id;
        private int tag_id;

        public SubjectTagsAttachment(int id, int subject_id, int tag_id){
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
}
