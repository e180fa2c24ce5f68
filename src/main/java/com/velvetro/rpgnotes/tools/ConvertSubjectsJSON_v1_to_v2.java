/*
 * Rebuilds a V2 subjects-only export from data in the V1 layout, following the same pattern as the
 * campaign converter but over a smaller set of lists. ExportSubjectsData_V1 holds the old lists,
 * and convertImport_v1_to_v2 copies them into a DatabaseHelper.ExportSubjectsData that the caller
 * supplies. Subjects are the only list rebuilt element by element, from Subject_V1 into Subject.
 * The other lists are handed to the matching setters as the V1 list objects.
 */
package com.velvetro.rpgnotes.tools;

import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields of its own. It is the enclosing instance that the non-static holder classes need,
 * and the receiver of the conversion method.
 */
public class ConvertSubjectsJSON_v1_to_v2 {
    /** needed data structure to convert from V1 to V2 import string */
    protected class ExportSubjectsData_V1 {
        /**
         * The only list whose element type differs from the V2 export. The remaining fields pass
         * through unconverted.
         */
        private List<Subject_V1> subjects;
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<DatabaseHelper.SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon> userIcons;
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

        public List<UserIcon> getUserIcons() {
            return userIcons;
        }

        public void setUserIcons(List<UserIcon> userIcons) {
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
    /**
     * Subject in the V1 format, without a style
     */
    private class Subject_V1 extends Container {
        /**
         * Has the same fields and constructor as the Subject_V1 nested in the campaign converter.
         * Because each is private to its outer class, each converter uses its own copy.
         */
        private int category_id;
        private long creationDate;
        private String fullDescription;

        public Subject_V1(int id, int category_id, long creationDate, String name, String description, String fullDescription, int icon_id, short iconType, String iconColorResourceName,
                          String nameColorResourceName, String descriptionColorResourceName) {
            // Shared fields go to Container. The three subject-specific values stay here and are
            // read back one by one during conversion.
            super(id, name, description, icon_id, iconType, iconColorResourceName, nameColorResourceName, descriptionColorResourceName);
            this.category_id = category_id;
            this.creationDate = creationDate;
            this.fullDescription = fullDescription;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public long getCreationDate() {
            return creationDate;
        }

        public void setCreationDate(long creationDate) {
            this.creationDate = creationDate;
        }

        public String getFullDescription() {
            return fullDescription;
        }

        public void setFullDescription(String fullDescription) {
            this.fullDescription = fullDescription;
        }
    }
    /**
     * Conversion from ExportSubjectsData_V1 to ExportSubjectsData
     * @param exportData output ExportSubjectsData structure
     * @param v1 input ExportSubjectsData_V1 structure
     */
    protected void convertImport_v1_to_v2(DatabaseHelper.ExportSubjectsData exportData, ExportSubjectsData_V1 v1) {
        // Connections need no reshaping, so the V1 list is handed over directly.
        exportData.setConnections(v1.getConnections());
        // Must be non-null, since its size() drives the loop. An empty list produces an empty
        // subject list.
        List<Subject_V1> subjects_v1 = v1.getSubjects();
        List<Subject> subjects = new ArrayList<Subject>();
        Subject subject;
        for(int i=0; i<subjects_v1.size(); i++) {
            // Copies fields by position, with 0 as the twelfth argument because Subject_V1 has no
            // field for it. Example: id 5, category_id 2 and creationDate 300 give new Subject(5,
            // 2, 300, name, description, fullDescription, icon_id, iconType, iconColor, nameColor,
            // descriptionColor, 0), matching the campaign converter.
            subject = new Subject(subjects_v1.get(i).getId(), subjects_v1.get(i).getCategory_id(), subjects_v1.get(i).getCreationDate(),
                    subjects_v1.get(i).getName(), subjects_v1.get(i).getDescription(), subjects_v1.get(i).getFullDescription(),
                    subjects_v1.get(i).getIcon_id(), subjects_v1.get(i).getIconType(), subjects_v1.get(i).getIconColor(),
                    subjects_v1.get(i).getNameColor(), subjects_v1.get(i).getDescriptionColor(), 0);
            subjects.add(subject);
        }
        exportData.setSubjects(subjects);
        // Tags, tag attachments, photos, notes, icons and images keep their V1 element types and
        // are passed on as read.
        exportData.setSubjectTags(v1.getSubjectTags());
        exportData.setSubjectTagsAttachments(v1.getSubjectTagsAttachments());
        exportData.setSubjectPhotos(v1.getSubjectPhotos());
        exportData.setSubjectNotes(v1.getSubjectNotes());
        exportData.setUserIconImages(v1.getUserIconImages());
        exportData.setUserIcons(v1.getUserIcons());
        exportData.setUserPhotoImages(v1.getUserPhotoImages());
    }
}
