package com.velvetro.rpgnotes.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.util.Log;
import android.util.SparseIntArray;

import com.velvetro.rpgnotes.R;
import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.CustomColor;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertCampaignsJSON_v1_to_v3;
import com.velvetro.rpgnotes.tools.old_json_convertion.ConvertCampaignsJSON_v2_to_v3;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * <p/>
 * A class to work with databases
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * One writable connection, opened when the helper is built; the import transaction below runs
     * on it. Opening it can run the helper's create or upgrade step, so building the helper may
     * change the schema.
     */
    private final SQLiteDatabase database = getWritableDatabase();

    /**
     * <p/>
     * Вспомогательный класс Attachment
     * <p/>
     * (Attachment - вложение)
     */
    public class SubjectTagsAttachment {

        /**
         * Links one subject to one tag, using the ids as stored in a backup; on import both ids
         * are remapped to new ones.
         */
        private int id, subject_id, tag_id;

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
     * codes: 1 - завершено успешно, 2 - завершено с ошибками сохранения иконок или картинок, 3 - у файла JSON не корректное содержимое, 0 - exception,
     *        5 - файл JSON ссылается на данные закрытого или ошибочного формата, 6 - version is higher than can be
     */
    public short importCampaigns(Context context, boolean mergeGlobalTags, boolean importAllIcons, boolean restoreFavorites,
                                 boolean importCategoryTemplates, boolean importSubjectStyles, boolean importSubjectGenerators, boolean importCustomColors,
                                 String filePath, boolean reassignStoryNoteData, Handler uiHandler) {
        // Reads the backup twice. The first pass parses the header and campaign data and inserts
        // every row in one transaction; the second writes the icon and photo files. Codes 3, 5 and
        // 6 are returned before any row is written.
        sendMessageToUiThread(uiHandler, context.getResources().getString(R.string.backup_importing_campaign_data_message));

        ExportCampaignsData importData = null;
        JsonReader jsonReader;
        String name;
        int key;
        int cycleCount;

        try {
            jsonReader = new JsonReader(new FileReader(filePath));

            boolean oldestVersion = false, olderVersion = false;

            cycleCount = 0;

            jsonReader.beginObject();
            // Each pass reads one name or skips one value. After 99 passes reading stops and later
            // fields are ignored; if campaignsData was among them, the result is code 3.
            while (jsonReader.hasNext() && (jsonReader.peek() != JsonToken.END_DOCUMENT)) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                if (cycleCount > 99) {
                    Log.d("qwerty1", "cycleCount > 99, BREAK!!!");
                    break;
                }
                if (jsonReader.peek() != JsonToken.NULL && jsonReader.peek() == JsonToken.NAME) {
                    name = jsonReader.nextName();
                    Log.d("qwerty1", "reader.nextName() = " + name);
                    key = -1;

                    // An unknown name leaves key at -1, so its value is not read in this pass. The
                    // next pass sees a non-name token and skips it, so each unknown field uses two
                    // of the 99 passes.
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
                            // A backupType of 1 is refused with code 5 before anything is written;
                            // any other value lets reading continue.
                            if (jsonReader.nextInt() == 1) {
                                return 5;
                            }
                            break;
                        // backupVersion must appear before campaignsData in the file. The flags
                        // set here are read when campaignsData is parsed, so a version given after
                        // it leaves the data parsed as the current format. Versions 1 and 2 are
                        // converted, and anything above 3 ends with code 6.
                        case 1:                     //backupVersion
                            int version = jsonReader.nextInt();
                            if (version > 3) {
                                return 6;
                            }
                            if (version == 1) {
                                oldestVersion = true;
                            } else if (version == 2) {
                                olderVersion = true;
                            }
                            break;
                        case 2:                     //campaignsData
                            // The value of campaignsData is a JSON string that itself holds a JSON
                            // document, so it is read with nextString and then parsed a second
                            // time by Gson.
                            Gson gson = new Gson();
                            if (oldestVersion) {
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
                            // A file with subjectsData is refused with code 5 even if
                            // campaignsData was already parsed, since nothing has been written
                            // yet.
                            return 5;
                    }
                } else {
                    jsonReader.skipValue();
                    Log.d("qwerty1", "reader.skipValue()");
                }
            }
        } catch (Exception e) { e.printStackTrace(); Log.d("qwerty1", "Exception!!!"); return 0; }

        try {
            // Errors while closing are only logged, because the parsed data is already in memory.
            jsonReader.endObject();
            jsonReader.close();
        } catch (Exception e) {
            Log.d("qwerty1", "reader closing Exception!");
            e.printStackTrace();
        }

        // Code 3 when campaignsData never appeared or parsed to null.
        if (importData == null)
            return 3;

        // Existing tags and icons are captured before any insert, so name matching only finds rows
        // that existed before this import. Two imported icons with the same name are both created.
        final SubjectTag[] oldTags = getAllGlobalSubjectTags((short) 0);
        final UserIcon[] oldUserIcons = getUserIcons();
        List<String> insertedIconsImageNames = new ArrayList<>();

        // All database rows of the import are written in this one transaction. An exception
        // anywhere below rolls all of it back and returns 0, and no icon or photo files are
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
            int icon_id = -1;
            final List<Campaign> importCampaigns = importData.getCampaigns();
            final List<Category> importCategories = importData.getCategories();
            final List<Subject> importSubjects = importData.getSubjects();
            final List<UserIcon> importUserIcons = importData.getUserIcons();
            // Maps an icon id from the backup to the id of the matching icon in this database.
            // SparseIntArray.get returns 0 for a key never put, so a reference to an icon that was
            // not imported resolves to 0.
            final SparseIntArray userIcons_newOldIcons = new SparseIntArray(importUserIcons.size());
            String imageName;

            // With importAllIcons every icon in the backup is kept. An icon whose image name
            // equals an existing one, ignoring case, reuses the existing id instead of adding a
            // row. restoreFavorites decides whether the favourite flag is passed on.
            if (importAllIcons) {
                if (restoreFavorites) {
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
                            icon_id = createUserIcon(importUserIcon.isFavorite(), importUserIcon.getImageName(), importUserIcon.isTint());
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        } else {
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        }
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
                            icon_id = createUserIcon(importUserIcon.getImageName(), importUserIcon.isTint());
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        } else {
                            userIcons_newOldIcons.put(importUserIcon.getId(), icon_id);
                        }
                        insertedIconsImageNames.add(imageName);
                    }
                }
            } else {
                // Without importAllIcons, only icons referenced as iconType 2 by an imported
                // campaign, category or subject are kept. Category templates, subject styles and
                // generators are not checked here.
                for (int x = 0; x < importUserIcons.size(); x++) {
                    importUserIcon = importUserIcons.get(x);

                    // only icons used by imported campaigns, categories or subjects are imported
                    boolean importUserIcon_isActive = false;
                    for (int y = 0; y < importCampaigns.size(); y++) {
                        importCampaign = importCampaigns.get(y);
                        if ((importCampaign.getIconType() == 2) && (importCampaign.getIcon_id() == importUserIcon.getId())) {
                            importUserIcon_isActive = true;
                            break;
                        }
                    }
                    if (!importUserIcon_isActive) {
                        for (int y = 0; y < importCategories.size(); y++) {
                            importCategory = importCategories.get(y);
                            if ((importCategory.getIconType() == 2) && (importCategory.getIcon_id() == importUserIcon.getId())) {
                                importUserIcon_isActive = true;
                                break;
                            }
                        }
                    }
                    if (!importUserIcon_isActive) {
                        for (int y = 0; y < importSubjects.size(); y++) {
                            importSubject = importSubjects.get(y);
                            if ((importSubject.getIconType() == 2) && (importSubject.getIcon_id() == importUserIcon.getId())) {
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
                                icon_id = createUserIcon(importUserIcon.isTint(), importUserIcon.getImageName(), importUserIcon.isFavorite());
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
                            // Reused icons are listed too, so their image file is written again in
                            // the second pass.
                            insertedIconsImageNames.add(imageName);
                        }
                    }
                }
            }

            final SparseIntArray campaigns_newOldCampaigns = new SparseIntArray(importCampaigns.size());
            for (int x = 0; x < importCampaigns.size(); x++) {
                importCampaign = importCampaigns.get(x);

                // выбор правильного icon_id из вариантов: старый icon_id (если это стандартная иконка) или новый созданный (если иконка на устройстве)
                icon_id = importCampaign.getIcon_id();
                if (importCampaign.getIconType() == 2) icon_id = userIcons_newOldIcons.get(importCampaign.getIcon_id());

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
                if (importCategory.getIconType() == 2) icon_id = userIcons_newOldIcons.get(importCategory.getIcon_id());

                // Categories are first created with the parent id as stored in the backup, because
                // a parent may come later in the list than its child. The loop below replaces it
                // once every category has a new id.
                int category_id = createCategory(campaigns_newOldCampaigns.get(importCategory.getCampaign_id()),
                        importCategory.getParentCategory_id(), importCategory.getCategoryType(), importCategory.getName(),
                        importCategory.getDescription(), icon_id, importCategory.getIconType(),
                        importCategory.getIconColor(), importCategory.getNameColor(),
                        importCategory.getDescriptionColor(), importCategory.getOrderPriority());
                categories_OldNewCategories.put(importCategory.getId(), category_id);
            }
            // A parent of -1 means a top-level category. A parent id missing from the backup maps
            // to -1 through the explicit default, so that category becomes top-level.
            for (int x = 0; x < importCategories.size(); x++) {
                if (importCategories.get(x).getParentCategory_id() != -1) {
                    setCategoryParent(getCategory(categories_OldNewCategories.get(importCategories.get(x).getId())).getId(), categories_OldNewCategories.get(importCategories.get(x).getParentCategory_id(), -1));
                }
            }

            if (importCategoryTemplates) {
                final List<Category> importCategoryTemplates_list = importData.getCategoryTemplates();
                for (int x = 0; x < importCategoryTemplates_list.size(); x++) {
                    importCategory = importCategoryTemplates_list.get(x);

                    icon_id = importCategory.getIcon_id();
                    if (importCategory.getIconType() == 2) icon_id = userIcons_newOldIcons.get(importCategory.getIcon_id());

                    // Templates are created with no parent. Their campaign id is passed as stored
                    // in the backup, not through the campaign map.
                    createCategory(importCategory.getCampaign_id(),
                            -1, importCategory.getCategoryType(), importCategory.getName(),
                            importCategory.getDescription(), icon_id, importCategory.getIconType(),
                            importCategory.getIconColor(), importCategory.getNameColor(),
                            importCategory.getDescriptionColor(), importCategory.getOrderPriority());
                }
            }

            final SparseIntArray subjects_newOldSubjects = new SparseIntArray(importSubjects.size());
            for (int x = 0; x < importSubjects.size(); x++) {
                importSubject = importSubjects.get(x);

                icon_id = importSubject.getIcon_id();
                if (importSubject.getIconType() == 2) icon_id = userIcons_newOldIcons.get(importSubject.getIcon_id());

                int subject_id = createSubject(categories_OldNewCategories.get(importSubject.getCategory_id()), importSubject.getCreationDate(), importSubject.getName(), importSubject.getDescription(), icon_id,
                        importSubject.getIconType(), importSubject.getIconColor(), importSubject.getNameColor(),
                        importSubject.getDescriptionColor(), importSubject.getOrderPriority());
                subjects_newOldSubjects.put(importSubject.getId(), subject_id);
                // The full description is stored by a separate call after the subject row exists.
                updateSubjectFullDescription(subject_id, importSubject.getFullDescription());
            }

            final List<Connection> importConnections = importData.getConnections();
            final SparseIntArray connections_newOldConnections = new SparseIntArray(importConnections.size());
            for (int x = 0; x < importConnections.size(); x++) {
                importConnection = importConnections.get(x);

                // Both ends are remapped to new subject ids; an end that is not among the imported
                // subjects maps to 0.
                int connection_id = createConnection(subjects_newOldSubjects.get(importConnection.getSubject1_id()), subjects_newOldSubjects.get(importConnection.getSubject2_id()),
                        importConnection.getComment_1(), importConnection.getComment_2());
                connections_newOldConnections.put(importConnection.getId(), connection_id);
            }

            final List<SubjectTag> importSubjectTags = importData.getSubjectTags();
            final List<SubjectTagsAttachment> importSubjectTagsAttachments = importData.getSubjectTagsAttachments();
            final SparseIntArray tags_newOldTags = new SparseIntArray(importSubjectTags.size());
            // With mergeGlobalTags, a global tag whose name equals an existing global tag,
            // ignoring case, is mapped onto that tag, so its attachments join the existing tag.
            // Local tags are always created anew. Without the flag every tag is created, same
            // names included.
            if (mergeGlobalTags) {
                for (int x = 0; x < importSubjectTags.size(); x++) {
                    importSubjectTag = importSubjectTags.get(x);

                    if (importSubjectTag.isGlobal()) {
                        tagIsEquals = false;

                        for (int y = 0; y < oldTags.length; y++) {

                            if (oldTags[y].getName().equalsIgnoreCase(importSubjectTag.getName())) {

                                tags_newOldTags.put(importSubjectTag.getId(), oldTags[y].getId());
                                tagIsEquals = true;
                                break;
                            }
                        }

                        if (!tagIsEquals) {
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
                // Attachments run after every tag is mapped, so each tag id resolves through the
                // finished map, merged tags included.
                for (int x = 0; x < importSubjectTagsAttachments.size(); x++) {
                    importSubjectTagsAttachment = importSubjectTagsAttachments.get(x);

                    createSubjectTagAttachment(subjects_newOldSubjects.get(importSubjectTagsAttachment.getSubject_id()),
                            tags_newOldTags.get(importSubjectTagsAttachment.getTag_id()));
                }
            } else {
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
                // Only the row is written here, with the path the image will have. The file itself
                // is written in the second pass, after the commit.
                createSubjectPhoto(subjects_newOldSubjects.get(importSubjectPhoto.getSubject_id()),
                        (new File(Tools.getUserImagesFileDir(context), importSubjectPhoto.getImageName())).getPath(),
                        importSubjectPhoto.getImageName(), importSubjectPhoto.getComment());
            }

            final List<SubjectNote> importSubjectNotes = importData.getSubjectNotes();
            for (int x = 0; x < importSubjectNotes.size(); x++) {
                importSubjectNote = importSubjectNotes.get(x);

                createSubjectNote(subjects_newOldSubjects.get(importSubjectNote.getSubject_id()), importSubjectNote.getCreationDate(), importSubjectNote.getName(),
                        importSubjectNote.getOrderPriority());
            }

            final List<StoryNote> importStoryNotes = importData.getStoryNotes();
            final SparseIntArray storyNotes_newOldStoryNotes = new SparseIntArray(importStoryNotes.size());
            if (reassignStoryNoteData) {
                // Sorts the backup's list in place, newest first, so the date order stays the same
                // after the dates are replaced. The newest note gets the current time and each
                // older one a day less. With three notes: now, now - 86,400,000 ms, now -
                // 172,800,000 ms.
                Collections.sort(importStoryNotes, (lhs, rhs) -> Long.compare(rhs.getCreationDate(), lhs.getCreationDate()));

                long currentCreationDateLong;
                long time = (new Date()).getTime();            // current time in milliseconds
                int dayOfYear = 0;
                for (int x = 0; x < importStoryNotes.size(); x++) {
                    importStoryNote = importStoryNotes.get(x);

                    // each next note is dated one day earlier
                    currentCreationDateLong = time - (dayOfYear * (1000L * 60 * 60 * 24));

                    int storyNote_id = createStoryNote(campaigns_newOldCampaigns.get(importStoryNote.getCampaign_id()), currentCreationDateLong,
                            importStoryNote.getDescription(), importStoryNote.getOrderPriority());
                    storyNotes_newOldStoryNotes.put(importStoryNote.getId(), storyNote_id);
                    dayOfYear++;
                }
            } else {
                StoryNote importStoryNote1;
                for (int x = 0; x < importStoryNotes.size(); x++) {
                    importStoryNote1 = importStoryNotes.get(x);

                    int storyNote_id = createStoryNote(campaigns_newOldCampaigns.get(importStoryNote1.getCampaign_id()), importStoryNote1.getCreationDate(),
                            importStoryNote1.getDescription(), importStoryNote1.getOrderPriority());
                    storyNotes_newOldStoryNotes.put(importStoryNote1.getId(), storyNote_id);
                }
            }

            final List<StoryNotePhoto> importStoryNotePhotos = importData.getStoryNotePhotos();
            for (int x = 0; x < importStoryNotePhotos.size(); x++) {
                importStoryNotePhoto = importStoryNotePhotos.get(x);

                // Story notes are created before their photos so that the story note map is
                // complete here.
                createStoryNotePhoto(storyNotes_newOldStoryNotes.get(importStoryNotePhoto.getStoryNote_id()),
                        (new File(Tools.getUserImagesFileDir(context), importStoryNotePhoto.getImageName())).getPath(),
                        importStoryNotePhoto.getImageName(), importStoryNotePhoto.getComment());
            }

            if (restoreFavorites) {
                final List<DefaultIcon> importDefaultIcons = importData.getFavoritesDefaultIcons();
                for (int x = 0; x < importDefaultIcons.size(); x++) {
                    importDefaultIcon = importDefaultIcons.get(x);

                    // Errors for a single default icon are swallowed, so one failing icon does not
                    // reach the outer catch and roll back the whole import.
                    try {
                        setIconFavorite(importDefaultIcon.getId(), importDefaultIcon.isFavorite(), importDefaultIcon.getIconType());
                    } catch (Exception e) { }
                }
            }

            if (importSubjectStyles) {
                final List<ContainerStyle> importSubjectStyles_list = importData.getSubjectStyles();
                for (int x = 0; x < importSubjectStyles_list.size(); x++) {
                    importSubjectStyle = importSubjectStyles_list.get(x);

                    // Style and generator icon ids are passed as stored in the backup, not through
                    // the user icon map.
                    createSubjectStyle(importSubjectStyle.getName(), importSubjectStyle.getDescription(), importSubjectStyle.getIcon_id(),
                            importSubjectStyle.getIconType(), importSubjectStyle.getIconColor(), importSubjectStyle.getNameColor(),
                            importSubjectStyle.getDescriptionColor(), importSubjectStyle.getOrderPriority());
                }
            }

            if (importSubjectGenerators) {
                final List<SubjectGenerator> importSubjectGenerators_list = importData.getSubjectGenerators();
                for (int x = 0; x < importSubjectGenerators_list.size(); x++) {
                    importSubjectGenerator = importSubjectGenerators_list.get(x);

                    createSubjectGenerator(importSubjectGenerator.getName(), importSubjectGenerator.getDescription(), importSubjectGenerator.getIcon_id(),
                            importSubjectGenerator.getIconType(), importSubjectGenerator.getIconColor(), importSubjectGenerator.getNameColor(),
                            importSubjectGenerator.getDescriptionColor(), importSubjectGenerator.getSetting_id(), importSubjectGenerator.getRuss_id(),
                            importSubjectGenerator.getOption_id(), importSubjectGenerator.getSex(), importSubjectGenerator.getOrderPriority());
                }
            }

            if (importCustomColors) {
                List<CustomColor> importCustomColors_list = importData.getCustomColors();
                for (int x = 0; x < importCustomColors_list.size(); x++) {
                    importCustomColor = importCustomColors_list.get(x);

                    // A colour already present is not added again, so repeated imports do not
                    // duplicate it.
                    if (!hasCustomColor(importCustomColor.getColor())) {
                        createCustomColor(importCustomColor.getColor(), importCustomColor.getOrderPriority());
                    }
                }
            }

            // Only reaching this line commits. The catch below ends the transaction without it,
            // which discards every row inserted above.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            database.endTransaction();
            return 0;
        }
        database.endTransaction();

        // Progress totals. With importAllIcons this is all icon images in the backup; otherwise it
        // is the icon names kept above, reused ones included.
        final int avalInsIcons = importAllIcons ? importData.getUserIconImages().size() : insertedIconsImageNames.size();
        final int avalInsImages = importData.getUserPhotoImages().size();

        boolean allFilesSaved = true;

        try {
            // Second pass: the file is read again from the start to write icon and photo images.
            // It runs only after the rows are committed, so a failure here keeps the rows and
            // yields code 2 rather than 0.
            jsonReader = new JsonReader(new FileReader(filePath));

            boolean userIconsList_processed = false, userIconsList_image_processed = false;

            cycleCount = 0;
            jsonReader.beginObject();
            while (jsonReader.hasNext() && (jsonReader.peek() != JsonToken.END_DOCUMENT)) {
                cycleCount++;
                Log.d("qwerty1", "while cycle - " + cycleCount);
                // Stops once both image arrays have been read, without reading the rest of the
                // file.
                if ((userIconsList_processed && userIconsList_image_processed)) {
                    break;
                }
                // Unlike the first pass, hitting the limit here marks the result as incomplete
                // (code 2).
                if (cycleCount > 99) {
                    Log.d("qwerty1", "cycleCount > 99, BREAK!!!");
                    allFilesSaved = false;
                    break;
                }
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

                            File iconDir = Tools.getUserIconsFileDir(context);
                            if (!iconDir.exists()) {
                                iconDir.mkdirs();
                            }

                            jsonReader.beginArray();

                            // Each entry is an array of three strings: name, an unused annotation,
                            // and the base64 image data. y2 counts every entry, skipped ones
                            // included.
                            for (int y2 = 1; jsonReader.hasNext(); y2++) {
                                jsonReader.beginArray();
                                String imageName1 = jsonReader.nextString(); // name
                                Log.d("qwerty1", "iconName = " + imageName1);
                                jsonReader.nextString(); // annotation

                                // An icon not kept in the database is skipped, but its data string
                                // and closing bracket are still read. This keeps the reader at the
                                // start of the next entry.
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
                                    String base64file = jsonReader.nextString();

                                    Log.d("qwerty1", "string saved");

                                    // The name comes from the file. One that resolves outside the
                                    // icon directory is refused and counted as a failed file, and
                                    // reading continues with the next entry.
                                    if (!isInsideDir(iconDir, imageName1)) {
                                        throw new IOException("Invalid file name: " + imageName1);
                                    }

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
            allFilesSaved = false;
        }

        // 1 when every image file was written, 2 when any failed; the database rows are committed
        // either way.
        return allFilesSaved ? (short) 1 : (short) 2;
    }

    /**
     * True only when name resolves to a path inside dir, and false for a null name. Canonical
     * paths resolve '..' and symbolic links before the check. The trailing separator stops a
     * sibling directory with the same prefix from passing. With dir /a/icons: 'x.png' gives
     * /a/icons/x.png and passes, '../x.png' gives /a/x.png and fails, and '../icons2/x.png' fails
     * against the prefix /a/icons/.
     */
    private static boolean isInsideDir(File dir, String name) throws IOException {
        if (name == null) {
            return false;
        }
        String base = dir.getCanonicalPath() + File.separator;
        return new File(dir, name).getCanonicalPath().startsWith(base);
    }

}
