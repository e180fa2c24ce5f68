/*
 * Converts a version 2 subjects export into the current DatabaseHelper.ExportSubjectsData by
 * filling the caller's object through its setters. Version 2 already stores subjects as current
 * Subject objects, so only the user icon list is rebuilt, from UserIcon_V1_to_V2 into UserIcon.
 * The other eight lists are passed through without per-element conversion. ExportSubjectsData_V2
 * holds the old data and differs from the current export only in its icon element type.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion;

import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.UserIcon_V1_to_V2;

import java.util.ArrayList;
import java.util.List;

public class ConvertSubjectsJSON_v2_to_v3 {

    /**
     * The target is changed in place and nothing is returned. A null userIcons list throws
     * NullPointerException at size(), after the seven lists before it have already been set on the
     * target. An empty list yields an empty icon list.
     */
    public void convertImport_v2_to_v3(DatabaseHelper.ExportSubjectsData newExportSubjectsData, ExportSubjectsData_V2 oldExportSubjectsData) {
        newExportSubjectsData.setConnections(oldExportSubjectsData.getConnections());
        // Unlike in the v1 converter, subjects need no per-element mapping here.
        newExportSubjectsData.setSubjects(oldExportSubjectsData.getSubjects());
        newExportSubjectsData.setSubjectTags(oldExportSubjectsData.getSubjectTags());
        newExportSubjectsData.setSubjectTagsAttachments(oldExportSubjectsData.getSubjectTagsAttachments());
        newExportSubjectsData.setSubjectPhotos(oldExportSubjectsData.getSubjectPhotos());
        newExportSubjectsData.setSubjectNotes(oldExportSubjectsData.getSubjectNotes());
        newExportSubjectsData.setUserIconImages(oldExportSubjectsData.getUserIconImages());

        List<UserIcon_V1_to_V2> old_usr_icons = oldExportSubjectsData.getUserIcons();
        List<UserIcon> new_usr_icons = new ArrayList<>();
        // Builds one UserIcon per old icon, in the same order, from the id, favorite flag and
        // image name. The old imagePath is not carried over, and the fourth argument is always
        // false.
        for(int i = 0; i < old_usr_icons.size(); i++) {
            new_usr_icons.add(new UserIcon(
                    old_usr_icons.get(i).getId(),
                    old_usr_icons.get(i).isFavorite(),
                    old_usr_icons.get(i).getImageName(),
                    false ));
        }
        // This is set only once every icon has been converted.
        newExportSubjectsData.setUserIcons(new_usr_icons);

        // Photo images come after the icons, so they are not set on the target if icon conversion
        // throws.
        newExportSubjectsData.setUserPhotoImages(oldExportSubjectsData.getUserPhotoImages());
    }

    /**
     * Plain holder for the old export, with getters and setters and no validation. As a non-static
     * inner class, it needs an enclosing ConvertSubjectsJSON_v2_to_v3 instance to be constructed
     * directly.
     */
    public class ExportSubjectsData_V2 {
        private List<Subject> subjects;
        private List<Connection> connections;
        private List<SubjectTag>subjectTags;
        private List<DatabaseHelper.SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        /**
         * This is the only field whose element type differs from the current export.
         */
        private List<UserIcon_V1_to_V2> userIcons;
        private List<DatabaseHelper.UserIconImage> userIconImages;
        private List<DatabaseHelper.UserPhotoImage> userPhotoImages;

        public List<Subject> getSubjects() {
            return subjects;
        }

        public void setSubjects(List<Subject> subjects) {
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
