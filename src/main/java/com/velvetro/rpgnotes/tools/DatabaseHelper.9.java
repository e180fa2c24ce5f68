package com.velvetro.rpgnotes.tools;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.util.SparseIntArray;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertSubjectsJSON_v1_to_v3;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertSubjectsJSON_v2_to_v3;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    private final SQLiteDatabase database = getWritableDatabase();
    
    /**
     * Imports one subject backup file into the database and copies its icon and photo files into
     * the user folders. Returns 1 on success, 2 if the data was committed but any image file
     * failed, 3 when no "subjectsData" field was found, 4 when backupType is 0 or a
     * "campaignsData" field is met, 7 for backupVersion above 2, and 0 when parsing or the
     * database step throws.
     */
    public short importSubjects(Context context, int campaign_id, int targetCampaignId, boolean importTags, boolean mergeTags, String filePath, Handler uiUpdateHandler) {
        sendMessageToUiThread( uiUpdateHandler, context.getResources().getString(R.string.backup_importing_subject_data_message) );

        ExportSubjectsData exportSubjectsData = null;
        try {
            JsonReader reader;
            int cycleCount = 0;
            reader = new JsonReader(new FileReader(filePath));
            reader.beginObject();
            // The version flags are only read when "subjectsData" is reached, so "backupVersion"
            // must come before it in the file. Otherwise the data is parsed as the current format.
            boolean fileVersion2 = false;
            boolean fileVersion1 = false;
            while (reader.hasNext()  &&  reader.peek() != JsonToken.END_DOCUMENT) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                // Caps the walk at 99 top-level tokens so a malformed file cannot loop forever.
                // Skipped values count toward the cap too.
                if (cycleCount > 99) { Log.d("qwerty1", "cycleCount > 99, BREAK!!!"); break; }
                if (reader.peek() != JsonToken.NULL  &&  reader.peek() == JsonToken.NAME) {
                    String fieldName = reader.nextName();
                    Log.d("qwerty1", "reader.nextName() = " + fieldName);
                    switch (fieldName) {
                        case "backupType":
                            int backupType = reader.nextInt();
                            if (backupType == 0) { return 4; }
                            break;
                        case "backupVersion":
                            int backupVersion = reader.nextInt();
                            if (backupVersion > 2 ) { return 7; }
                            if (backupVersion == 1 ) { fileVersion1 = true; }
                            else if (backupVersion == 2 ) { fileVersion2 = true; }
                            break;
                        case "campaignsData":
                            return 4;
                        case "subjectsData":
                            // The subjects payload is a JSON document stored as a string value, so
                            // it is read with nextString and then parsed a second time by Gson.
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
                    // A name the switch does not handle leaves its value unread. The next pass
                    // lands here and skips that value.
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
            return 0;
        }
        // The file parsed but carried no subjects payload, so nothing has been written yet.
        if (exportSubjectsData == null)    return 3;
        
        // Creating of other subject's data objects
        List<SubjectTag> allGlobalTags = Arrays.asList(getAllGlobalSubjectTags((short) 0));
        // Tags are looked up and created under campaign_id, while subjects below are created under
        // targetCampaignId.
        List<SubjectTag> allCampaignSubjectTags = Arrays.asList(getCampaignLocalSubjectTags(campaign_id, (short) 0));
        List<SubjectTag> allTags = new ArrayList<>();
        allTags.addAll(allGlobalTags);
        allTags.addAll(allCampaignSubjectTags);

        UserIcon[] dbUserIcons = getUserIcons();
        
        List<String> createdUserIconsList = new ArrayList<>();
        // Every row insert below shares one transaction. Any exception ends it without
        // setTransactionSuccessful, so the whole import rolls back and 0 is returned.
        database.beginTransaction();
        try {
            List<Subject> subjectsToImport = exportSubjectsData.getSubjects();
            List<UserIcon> iconsToImport = exportSubjectsData.getUserIcons();
            // Maps each icon id from the file to the id of an existing or newly created icon.
            // SparseIntArray.get returns 0 for an id that was never put.
            SparseIntArray sparseIntArrayOldIconKeyToNewIconKey = new SparseIntArray(iconsToImport.size());
            for (UserIcon oldImportedIcon : iconsToImport) {
                String currentIconName = oldImportedIcon.getImageName();
                boolean iconAdded = false;
                int iconId = -1;
                for (UserIcon userIcon : dbUserIcons) {
                    // Icons are matched by image name ignoring case. For example, "Dragon.png" in
                    // the file reuses an existing "dragon.png" instead of creating a new row.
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
                // Only icon type 2 points at a user icon row and needs remapping. Every other type
                // keeps its icon_id unchanged.
                if (oldSubjectToImport.getIconType() == 2) {
                    correctIconKey = sparseIntArrayOldIconKeyToNewIconKey.get(oldSubjectToImport.getIcon_id());
                }
                int newSubjectId = createSubject(targetCampaignId, oldSubjectToImport.getCreationDate(), oldSubjectToImport.getName(), oldSubjectToImport.getDescription(),
                        correctIconKey, oldSubjectToImport.getIconType(), oldSubjectToImport.getIconColor(), oldSubjectToImport.getNameColor(), oldSubjectToImport.getDescriptionColor(), oldSubjectToImport.getOrderPriority());
                // The old-to-new subject id map feeds connections, tag attachments, photos and
                // notes. It must be complete before any of them are created.
                sparseIntArrayOldSubjKeyToNewSubjKey.put(oldSubjectToImport.getId(), newSubjectId);
                updateSubjectFullDescription(newSubjectId, oldSubjectToImport.getFullDescription());
            }
            
            List<Connection> connectionsToImport = exportSubjectsData.getConnections();
            SparseIntArray sparseIntArrayOldTagKeyToNewTagKey = new SparseIntArray(connectionsToImport.size());

            for (Connection connectionToImport : connectionsToImport) {
                // Both ends of a connection are translated through the subject map. An id missing
                // from the map comes back as 0.
                int newConnectionKey = createConnection(sparseIntArrayOldSubjKeyToNewSubjKey.get(connectionToImport.getSubject1_id()),
                        sparseIntArrayOldSubjKeyToNewSubjKey.get(connectionToImport.getSubject2_id()),
                        connectionToImport.getComment_1(), connectionToImport.getComment_2());
                sparseIntArrayOldTagKeyToNewTagKey.put(connectionToImport.getId(), newConnectionKey);
            }
            
            if (importTags) {
                List<SubjectTag> allImportedTags = exportSubjectsData.getSubjectTags();
                List<SubjectTagsAttachment> allSubjectTagAttachmentsToImport = exportSubjectsData.getSubjectTagsAttachments();
                SparseIntArray sparseIntArrayOldTagKeyToNewTagKey2 = new SparseIntArray(allImportedTags.size());
                // Merging looks for a same-named local tag of campaign_id first, then a global
                // tag, and only creates a new local tag if neither exists. Names are compared
                // ignoring case.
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
                    // Without merging, every imported tag becomes a new local tag, even if a tag
                    // with that name already exists.
                    for (SubjectTag importedTag : allImportedTags) {
                        int newTagKey = createSubjectTag(campaign_id, importedTag.getName(), false, importedTag.getTagColorResourceName(), importedTag.getNameColorResourceName());
                        sparseIntArrayOldTagKeyToNewTagKey2.put(importedTag.getId(), newTagKey);
                    }
                }
                for (SubjectTagsAttachment subjTagsAttachment : allSubjectTagAttachmentsToImport) {
                    createSubjectTagAttachment(sparseIntArrayOldSubjKeyToNewSubjKey.get(subjTagsAttachment.getSubject_id()), sparseIntArrayOldTagKeyToNewTagKey2.get(subjTagsAttachment.getTag_id()));
                }
            }

            List<SubjectPhoto> photosToImport = exportSubjectsData.getSubjectPhotos();
            for (SubjectPhoto subjPhotoToImport : photosToImport) {
                // The photo row stores a path in the user images folder. The file itself is only
                // written in the second pass after the commit.
                String imageFullName = new File(Tools.getUserImagesFileDir(context), subjPhotoToImport.getImageName()).getPath();
                createSubjectPhoto(sparseIntArrayOldSubjKeyToNewSubjKey.get(subjPhotoToImport.getSubject_id()), imageFullName, subjPhotoToImport.getImageName(), subjPhotoToImport.getComment());
            }

            List<SubjectNote> notesToImport = exportSubjectsData.getSubjectNotes();
            for (SubjectNote subjNoteToImport : notesToImport) {
                createSubjectNote(sparseIntArrayOldSubjKeyToNewSubjKey.get(subjNoteToImport.getSubject_id()), subjNoteToImport.getCreationDate(), subjNoteToImport.getName(), subjNoteToImport.getOrderPriority());
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            database.endTransaction(); return 0;
        }
        // The rows are committed at this point. Failures while writing image files below return 2
        // but do not undo them.
        database.endTransaction();

        int iconsAmount;
        int imagesAmount;

        // These lists are used only for the progress totals. The image data itself is streamed
        // from the file again below rather than taken from these objects.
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
            // Reopens the file from the start to stream the large base64 strings one entry at a
            // time.
            reader = new JsonReader(new FileReader(filePath));
            reader.beginObject();
            boolean iconsParsingIsOver = false;
            boolean imagesParsingIsOver = false;
            while (reader.hasNext() && reader.peek() != JsonToken.END_DOCUMENT) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                // Stops once both image arrays have been read. Fields after them are not visited.
                if (iconsParsingIsOver && imagesParsingIsOver) { break; }
                // Unlike the first pass, reaching the cap here counts as a failure.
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
                            // Each entry is an array of three strings: the file name, an unused
                            // second value, and the base64 file content.
                            reader.beginArray();
                            String currentFileName = null;
                            String currentFileImage = null;
                            String stringFirstValue = reader.nextString();
                            Log.d("qwerty1", "iconName = " + stringFirstValue);
                            reader.nextString();
                            sendMessageToUiThread(uiUpdateHandler, String.format(context.getResources().getString(R.string.backup_importing_icons_message),
                                    currentIconIndex, iconsAmount));

                            try {
                                currentFileName = stringFirstValue;
                                currentFileImage = reader.nextString();
                                Log.d("qwerty1", "string saved");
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
        if (operationFail)    return 2;
        return 1;
    }

    /**
     * Builds a placeholder list for an SQL IN clause. For example, i = 3 gives " IN (?, ?, ?)",
     * and any i up to 1 gives " IN (?)".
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
     * Returns the file's bytes as base64 with Base64.DEFAULT line breaks, or null if the file
     * cannot be opened or read.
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
            mOutputStream = new Base64OutputStream(byteArrayOutputStream, Base64.DEFAULT);
            while ((length = inputStream.read(buffer)) != -1) {
                //converting to BASE64
                mOutputStream.write(buffer, 0, length);
            }
            // Closing the base64 stream writes the final partial group and its padding. It must
            // happen before toString.
            mOutputStream.close();
            inputStream.close();
            return byteArrayOutputStream.toString();
        }
        catch (FileNotFoundException e) {
            Log.d("qwerty1", "convertFileToString FileNotFoundException!!!");
            e.printStackTrace();
        } catch (IOException e) {
            Log.d("qwerty1", "convertFileToString IOException!!!");
            e.printStackTrace();
        }
        return null;
    }

    private void convertStringToFile(String saveFileString, File fileDir, String fileName) throws Exception {
        // Both paths are canonicalised so that names like "../x" or symlinks resolve before the
        // containment check.
        File baseDir = fileDir.getCanonicalFile();
        File outputFile = new File(baseDir, fileName).getCanonicalFile();
        String basePath = baseDir.getPath();
        // The trailing separator stops a sibling folder from passing the prefix test. For example,
        // ".../icons2/a.png" would otherwise match a base of ".../icons".
        if (!basePath.endsWith(File.separator)) { basePath = basePath + File.separator; }
        if (!outputFile.getPath().startsWith(basePath)) {
            throw new IOException("File name points outside of " + baseDir.getPath() + ": " + fileName);
        }
        // Overwrites any existing file with the same name.
        FileOutputStream outputStream = new FileOutputStream(outputFile, false);
        byte[] bytesOfFile = Base64.decode(saveFileString, Base64.DEFAULT);
        outputStream.write(bytesOfFile);
        outputStream.flush();
        outputStream.close();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Links one subject to one tag by their ids, as read from a backup file.
     */
    public class SubjectTagsAttachment {
        private int id;
        private int subject_id;
        private int tag_id;
        
        public SubjectTagsAttachment(int st_id, int sub_id, int tag_id) {
            this.id = st_id;
            this.subject_id = sub_id;
            this.tag_id = tag_id;
        }
    
        public int getId() { return id; }
    
        public void setId(int id) { this.id = id; }
    
        public int getSubject_id() { return subject_id; }
    
        public void setSubject_id(int subject_id) { this.subject_id = subject_id; }
    
        public int getTag_id() { return tag_id; }
    
        public void setTag_id(int tag_id) { this.tag_id = tag_id; }
    }
    
    /**
     * Name and path of a user icon image listed in a backup.
     */
    public class UserIconImage {
    
        private String name;
        private String path;
        
        public UserIconImage(String name, String path) {
            this.name = name;
            this.path = path;
        }
    
        public String getName() { return name; }
    
        public void setName(String name) { this.name = name; }
    
        public String getPath() { return path; }
    
        public void setPath(String path) { this.path = path; }
    }
    
    /**
     * Name and path of a user photo image listed in a backup.
     */
    public class UserPhotoImage {
        private String name;
        private String path;

        public UserPhotoImage(String name, String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() { return name; }

        public void setName(String name) { this.name = name; }

        public String getPath() { return path; }

        public void setPath(String path) { this.path = path; }
    }
    
    
}
