/*
 * Rebuilds a V2 campaign export from data read in the V1 layout. ExportCampaignsData_V1 holds
 * every list of the old export, and convertImport_v1_to_v2 reads it to fill a
 * DatabaseHelper.ExportCampaignsData that the caller supplies. Only categories, category templates
 * and subjects are rebuilt element by element: Category_V1 becomes Category and Subject_V1 becomes
 * Subject. Every other list is handed to the matching setter as the V1 list object. Those three
 * converted lists must be non-null before the call, because their sizes are read directly.
 */
package com.velvetro.rpgnotes.tools;

import com.velvetro.rpgnotes.data.Campaign;
import com.velvetro.rpgnotes.data.Category;
import com.velvetro.rpgnotes.data.Connection;
import com.velvetro.rpgnotes.data.Container;
import com.velvetro.rpgnotes.data.ContainerStyle;
import com.velvetro.rpgnotes.data.DefaultIcon;
import com.velvetro.rpgnotes.data.StoryNote;
import com.velvetro.rpgnotes.data.StoryNotePhoto;
import com.velvetro.rpgnotes.data.Subject;
import com.velvetro.rpgnotes.data.SubjectGenerator;
import com.velvetro.rpgnotes.data.SubjectNote;
import com.velvetro.rpgnotes.data.SubjectPhoto;
import com.velvetro.rpgnotes.data.SubjectTag;
import com.velvetro.rpgnotes.data.UserIcon;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields of its own. It serves as the enclosing instance that the non-static V1 holder
 * classes need, and as the receiver of the conversion method.
 */
public class ConvertCampaignsJSON_v1_to_v2 {
    /** needed data structure to convert from V1 to V2 import string */
    protected class ExportCampaignsData_V1 {
        private List<Campaign> campaigns;
        /**
         * Categories and category templates share the Category_V1 shape and go through the same
         * field mapping during conversion.
         */
        private List<Category_V1> categories;
        private List<Category_V1> categoryTemplates;
        /**
         * The only other list whose element type changes. Each Subject_V1 is turned into a Subject
         * that gets a trailing 0 argument.
         */
        private List<Subject_V1> subjects;
        /**
         * This field and the ones after it, apart from subjects and categoryTemplates, already use
         * the V2 element types, so the conversion passes them through without per-element work.
         */
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<DatabaseHelper.SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon> userIcons;
        private List<StoryNote> storyNotes;
        private List<StoryNotePhoto> storyNotePhotos;
        private List<DefaultIcon> favoritesDefaultIcons;
        private List<DatabaseHelper.UserIconImage> userIconImages;
        private List<DatabaseHelper.UserPhotoImage> userPhotoImages;
        private List<ContainerStyle> subjectStyles;
        private List<SubjectGenerator> subjectGenerators;

        public List<Campaign> getCampaigns() {
            return campaigns;
        }

        public void setCampaigns(List<Campaign> campaigns) {
            this.campaigns = campaigns;
        }

        public List<Category_V1> getCategories() {
            return categories;
        }

        public void setCategories(List<Category_V1> categories) {
            this.categories = categories;
        }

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

        public List<StoryNote> getStoryNotes() {
            return storyNotes;
        }

        public void setStoryNotes(List<StoryNote> storyNotes) {
            this.storyNotes = storyNotes;
        }

        public List<StoryNotePhoto> getStoryNotePhotos() {
            return storyNotePhotos;
        }

        public void setStoryNotePhotos(List<StoryNotePhoto> storyNotePhotos) {
            this.storyNotePhotos = storyNotePhotos;
        }

        public List<DefaultIcon> getFavoritesDefaultIcons() {
            return favoritesDefaultIcons;
        }

        public void setFavoritesDefaultIcons(List<DefaultIcon> favoritesDefaultIcons) {
            this.favoritesDefaultIcons = favoritesDefaultIcons;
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

        public List<ContainerStyle> getSubjectStyles() {
            return subjectStyles;
        }

        public void setSubjectStyles(List<ContainerStyle> subjectStyles) {
            this.subjectStyles = subjectStyles;
        }

        public List<SubjectGenerator> getSubjectGenerators() {
            return subjectGenerators;
        }

        public void setSubjectGenerators(List<SubjectGenerator> subjectGenerators) {
            this.subjectGenerators = subjectGenerators;
        }

        public List<Category_V1> getCategoryTemplates() {
            return categoryTemplates;
        }

        public void setCategoryTemplates(List<Category_V1> categoryTemplates) {
            this.categoryTemplates = categoryTemplates;
        }
    }
    /**
     * Category in the V1 format, without a style
     */
    public class Category_V1 extends Container {
        /**
         * Passed as the second Category argument, right after the id.
         */
        private int campaign_id;
        /**
         * Passed as the last Category argument, after the three color values.
         */
        private int orderPriority;

        public Category_V1(int id, int campaign_id, String name, String description, int icon_id, short iconType, String iconColorResourceName, String nameColorResourceName,
                           String descriptionColorResourceName, int orderPriority) {
            // Only the shared fields go to Container. campaign_id and orderPriority are stored on
            // this subclass and read back by their own getters during conversion.
            super(id, name, description, icon_id, iconType, iconColorResourceName, nameColorResourceName, descriptionColorResourceName);
            this.campaign_id = campaign_id;
            this.orderPriority = orderPriority;
        }

        public int getCampaign_id() {
            return campaign_id;
        }

        public void setCampaign_id(int campaign_id) {
            this.campaign_id = campaign_id;
        }

        public int getOrderPriority() {
            return orderPriority;
        }

        public void setOrderPriority(int orderPriority) {
            this.orderPriority = orderPriority;
        }
    }
    /**
     * Subject in the V1 format, without a style
     */
    private class Subject_V1 extends Container {
        private int category_id;
        private long creationDate;
        private String fullDescription;

        public Subject_V1(int id, int category_id, long creationDate, String name, String description, String fullDescription, int icon_id, short iconType, String iconColorResourceName,
                          String nameColorResourceName, String descriptionColorResourceName) {
            // Container receives the common fields. category_id, creationDate and fullDescription
            // stay here and become the second, third and sixth Subject arguments.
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
     * Conversion from ExportCampaignsData_V1 to ExportCampaignsData
     * @param exportData output ExportCampaignsData structure
     * @param v1 input ExportCampaignsData_V1 structure
     */
    protected void convertImport_v1_to_v2(DatabaseHelper.ExportCampaignsData exportData, ExportCampaignsData_V1 v1) {
        // Campaigns need no reshaping, so the V1 list object itself is given to the output.
        exportData.setCampaigns(v1.getCampaigns());
        // Must not be null, because size() is called on it in the loop. An empty list yields an
        // empty category list.
        List<Category_V1> categories_v1 = v1.getCategories();
        List<Category> categories = new ArrayList<Category>();
        Category category;
        for(int i=0; i<categories_v1.size(); i++) {
            // Copies fields by position and inserts -1 and 0 as the third and fourth arguments,
            // which Category_V1 has no field for. Example: a V1 category with id 7, campaign_id 3
            // and orderPriority 2 becomes new Category(7, 3, -1, 0, name, description, icon_id,
            // iconType, iconColor, nameColor, descriptionColor, 2).
            category = new Category(categories_v1.get(i).getId(), categories_v1.get(i).getCampaign_id(), -1, 0,
                    categories_v1.get(i).getName(), categories_v1.get(i).getDescription(), categories_v1.get(i).getIcon_id(), categories_v1.get(i).getIconType(),
                    categories_v1.get(i).getIconColor(), categories_v1.get(i).getNameColor(), categories_v1.get(i).getDescriptionColor(),
                    categories_v1.get(i).getOrderPriority());
            categories.add(category);
        }
        exportData.setCategories(categories);
        // Templates get exactly the same mapping as categories, including the fixed -1 and 0 and
        // the copied campaign_id. A null template list throws NullPointerException at size().
        List<Category_V1> categoryTemplates_v1 = v1.getCategoryTemplates();
        List<Category> categoryTemplates = new ArrayList<Category>();
        Category categoryTemplate;
        for(int i=0; i<categoryTemplates_v1.size(); i++) {
            categoryTemplate = new Category(categoryTemplates_v1.get(i).getId(), categoryTemplates_v1.get(i).getCampaign_id(), -1, 0,
                    categoryTemplates_v1.get(i).getName(), categoryTemplates_v1.get(i).getDescription(), categoryTemplates_v1.get(i).getIcon_id(), categoryTemplates_v1.get(i).getIconType(),
                    categoryTemplates_v1.get(i).getIconColor(), categoryTemplates_v1.get(i).getNameColor(), categoryTemplates_v1.get(i).getDescriptionColor(),
                    categoryTemplates_v1.get(i).getOrderPriority());
            categoryTemplates.add(categoryTemplate);
        }
        exportData.setCategoryTemplates(categoryTemplates);
        // From here on, each V1 list with an unchanged element type is passed to its V2 setter.
        // The only exception is the subjects block below.
        exportData.setConnections(v1.getConnections());
        exportData.setFavoritesDefaultIcons(v1.getFavoritesDefaultIcons());
        exportData.setStoryNotePhotos(v1.getStoryNotePhotos());
        exportData.setStoryNotes(v1.getStoryNotes());
        exportData.setSubjectGenerators(v1.getSubjectGenerators());
        exportData.setSubjectNotes(v1.getSubjectNotes());
        exportData.setSubjectPhotos(v1.getSubjectPhotos());
        // Like the category lists, this must be non-null. Each Subject_V1 yields one Subject, in
        // the same order.
        List<Subject_V1> subjects_v1 = v1.getSubjects();
        List<Subject> subjects = new ArrayList<Subject>();
        Subject subject;
        for(int i=0; i<subjects_v1.size(); i++) {
            // Arguments follow the V1 constructor order, with 0 appended as a twelfth argument
            // that Subject_V1 cannot supply. Example: a V1 subject with id 12, category_id 4 and
            // creationDate 1000 becomes new Subject(12, 4, 1000, name, description,
            // fullDescription, icon_id, iconType, iconColor, nameColor, descriptionColor, 0).
            subject = new Subject(subjects_v1.get(i).getId(), subjects_v1.get(i).getCategory_id(), subjects_v1.get(i).getCreationDate(),
                    subjects_v1.get(i).getName(), subjects_v1.get(i).getDescription(), subjects_v1.get(i).getFullDescription(),
                    subjects_v1.get(i).getIcon_id(), subjects_v1.get(i).getIconType(), subjects_v1.get(i).getIconColor(),
                    subjects_v1.get(i).getNameColor(), subjects_v1.get(i).getDescriptionColor(), 0);
            subjects.add(subject);
        }
        exportData.setSubjects(subjects);
        // The V1 style list is passed through as read. The subjects built above all carry 0 as
        // their last argument whatever this list contains.
        exportData.setSubjectStyles(v1.getSubjectStyles());
        exportData.setSubjectTags(v1.getSubjectTags());
        exportData.setSubjectTagsAttachments(v1.getSubjectTagsAttachments());
        exportData.setUserIconImages(v1.getUserIconImages());
        exportData.setUserIcons(v1.getUserIcons());
        exportData.setUserPhotoImages(v1.getUserPhotoImages());
    }
}
