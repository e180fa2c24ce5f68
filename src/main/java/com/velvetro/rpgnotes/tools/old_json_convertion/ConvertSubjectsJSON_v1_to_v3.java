/*
 * Converts a version 1 subjects export into the current DatabaseHelper.ExportSubjectsData by
 * filling the caller's object through its setters, and returns nothing. Subjects and user icons
 * are rebuilt one element at a time into the current Subject and UserIcon types. Connections,
 * tags, tag attachments, photos, notes, icon images and photo images pass through without
 * per-element conversion. ExportSubjectsData_V1 holds the old data, with subjects typed as
 * Subject_V1 and icons typed as UserIcon_V1_to_V2.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion;

import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.Subject_V1;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.UserIcon_V1_to_V2;

import java.util.ArrayList;
import java.util.List;

public class ConvertSubjectsJSON_v1_to_v3 {

    /**
     * The caller supplies both objects, and newExportSubjectsData is changed in place. A null
     * subjects or userIcons list makes its size() call throw NullPointerException. An empty list
     * produces an empty converted list.
     */
    public void convertImport_v1_to_v3(DatabaseHelper.ExportSubjectsData newExportSubjectsData, ExportSubjectsData_V1 oldExportSubjectsData) {
        // Connection is the same type in both versions, so the list is handed over without
        // conversion.
        newExportSubjectsData.setConnections(oldExportSubjectsData.getConnections());

        List<Subject_V1> old_subjs = oldExportSubjectsData.getSubjects();
        List<Subject> new_subjs = new ArrayList<>();
        // Each Subject_V1 becomes one Subject at the same index, and its getters map field for
        // field onto the first eleven Subject constructor arguments.
        for(int i = 0; i < old_subjs.size(); i++) {
            // The last argument is fixed at 0 because Subject_V1 has no value for it. For example,
            // three old subjects yield three Subjects, each with 0 in that position.
            new_subjs.add(new Subject(
                    old_subjs.get(i).getId(),
                    old_subjs.get(i).getCategory_id(),
                    old_subjs.get(i).getCreationDate(),
                    old_subjs.get(i).getName(),
                    old_subjs.get(i).getDescription(),
                    old_subjs.get(i).getFullDescription(),
                    old_subjs.get(i).getIcon_id(),
                    old_subjs.get(i).getIconType(),
                    old_subjs.get(i).getIconColor(),
                    old_subjs.get(i).getNameColor(),
                    old_subjs.get(i).getDescriptionColor(),
                    0 ));
        }
        // This runs only after the loop finishes. If an element fails partway through, connections
        // are already set on the target but subjects are not.
        newExportSubjectsData.setSubjects(new_subjs);

        // These five lists already use the current types, so they are passed through unchanged.
        newExportSubjectsData.setSubjectTags(oldExportSubjectsData.getSubjectTags());
        newExportSubjectsData.setSubjectTagsAttachments(oldExportSubjectsData.getSubjectTagsAttachments());
        newExportSubjectsData.setSubjectPhotos(oldExportSubjectsData.getSubjectPhotos());
        newExportSubjectsData.setSubjectNotes(oldExportSubjectsData.getSubjectNotes());
        newExportSubjectsData.setUserIconImages(oldExportSubjectsData.getUserIconImages());

        List<UserIcon_V1_to_V2> old_usr_icons = oldExportSubjectsData.getUserIcons();
        List<UserIcon> new_usr_icons = new ArrayList<>();
        // Only the id, favorite flag and image name are carried over. The old imagePath is not
        // passed on, and the fourth UserIcon argument is always false.
        for(int i = 0; i < old_usr_icons.size(); i++) {
            new_usr_icons.add(new UserIcon(
                    old_usr_icons.get(i).getId(),
                    old_usr_icons.get(i).isFavorite(),
                    old_usr_icons.get(i).getImageName(),
                    false ));
        }
        // This is set only after every old icon has been converted.
        newExportSubjectsData.setUserIcons(new_usr_icons);

        newExportSubjectsData.setUserPhotoImages(oldExportSubjectsData.getUserPhotoImages());
    }

    /**
     * Plain holder for the old export, with getters and setters and no validation. It is a
     * non-static inner class, so constructing it directly needs an enclosing
     * ConvertSubjectsJSON_v1_to_v3 instance.
     */
    public class ExportSubjectsData_V1 {
        /**
         * This element type and the one in userIcons are what set this holder apart from the
         * current format. The other seven lists use current types.
         */
        private List<Subject_V1> subjects;
        private List<Connection> connections;
        private List<SubjectTag>subjectTags;
        private List<DatabaseHelper.SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon_V1_to_V2> userIcons;
        private List<DatabaseHelper.UserIconImage> userIconImages;
        private List<DatabaseHelper.UserPhotoImage> userPhotoImages;

        public List<Subject_V1> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<Subject_V1> subjects) {
            this.subjects = subjects;
        }

        public List<Connection> getConnections() {
            return connections;
        }

        public void setConnections(List<Connection> connections) {
            this.connections = connections;
        }

        public List<SubjectTag> getSubjectTags() {
            return subjectTags;
        }

        public void setSubjectTags(List<SubjectTag> subjectTags) {
            this.subjectTags = subjectTags;
        }

        public List<DatabaseHelper.SubjectTagsAttachment> getSubjectTagsAttachments() {
            return subjectTagsAttachments;
        }

        public void setSubjectTagsAttachments(List<DatabaseHelper.SubjectTagsAttachment> subjectTagsAttachments) {
            this.subjectTagsAttachments = subjectTagsAttachments;
        }

        public List<SubjectPhoto> getSubjectPhotos() {
            return subjectPhotos;
        }

        public void setSubjectPhotos(List<SubjectPhoto> subjectPhotos) {
            this.subjectPhotos = subjectPhotos;
        }

        public List<SubjectNote> getSubjectNotes() {
            return subjectNotes;
        }

        public void setSubjectNotes(List<SubjectNote> subjectNotes) {
            this.subjectNotes = subjectNotes;
        }

        public List<UserIcon_V1_to_V2> getUserIcons() {
            return userIcons;
        }

        public void setUserIcons(List<UserIcon_V1_to_V2> userIcons) {
            this.userIcons = userIcons;
        }

        public List<DatabaseHelper.UserIconImage> getUserIconImages() {
            return userIconImages;
        }

        public void setUserIconImages(List<DatabaseHelper.UserIconImage> userIconImages) {
            this.userIconImages = userIconImages;
        }

        public List<DatabaseHelper.UserPhotoImage> getUserPhotoImages() {
            return userPhotoImages;
        }

        public void setUserPhotoImages(List<DatabaseHelper.UserPhotoImage> userPhotoImages) {
            this.userPhotoImages = userPhotoImages;
        }
    }

}
