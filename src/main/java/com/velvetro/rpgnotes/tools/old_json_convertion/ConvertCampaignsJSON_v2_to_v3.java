/*
 * Converts a campaign export in the second layout into DatabaseHelper.ExportCampaignsData. Only
 * campaigns, story notes and user icons still use older record types here, and only they are
 * rebuilt. Categories, category templates and subjects already arrive as current classes and are
 * forwarded as the same list objects, like the other lists. Story notes are sorted by creation
 * date in the caller's list before being numbered, and custom colors always start as an empty
 * list.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion;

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
import com.velvetro.rpgnotes.tools.DatabaseHelper;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.Campaign_V1_to_V2;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.StoryNote_V1_to_V2;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.UserIcon_V1_to_V2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state. The nested ExportCampaignsData_V2 is a non-static inner class, so it can only be
 * created through an instance of this class.
 */
public class ConvertCampaignsJSON_v2_to_v3 {

    /**
     * Fills convertedData in place rather than returning it. The campaign, story-note and
     * user-icon lists in data must be non-null, because they are sized or sorted directly. The
     * other lists are forwarded without any check.
     */
    public void convertImport_v2_to_v3(DatabaseHelper.ExportCampaignsData convertedData, ExportCampaignsData_V2 data) {

        List<Campaign_V1_to_V2> list_oldCampaigns = data.getCampaigns();
        List<Campaign> list_newCampaigns = new ArrayList<>();

        // The campaign's last argument is its 1-based index in the list, so the fourth campaign in
        // the data gets 4.
        for (int i = 0; i < list_oldCampaigns.size(); i++) {
            list_newCampaigns.add(new Campaign(
                    list_oldCampaigns.get(i).getId(),
                    list_oldCampaigns.get(i).isActive(),
                    list_oldCampaigns.get(i).getCreationDate(),
                    list_oldCampaigns.get(i).getName(),
                    list_oldCampaigns.get(i).getDescription(),
                    list_oldCampaigns.get(i).getIcon_id(),
                    list_oldCampaigns.get(i).getIconType(),
                    list_oldCampaigns.get(i).getIconColor(),
                    list_oldCampaigns.get(i).getNameColor(),
                    list_oldCampaigns.get(i).getDescriptionColor(),
                    (i + 1)
            ));
        }
        convertedData.setCampaigns(list_newCampaigns);
        // Categories and templates are already current Category objects, so they keep whatever
        // ordering and other values the V2 records hold instead of getting the -1 and 0 defaults
        // used for V1.
        convertedData.setCategories(data.getCategories());
        convertedData.setCategoryTemplates(data.getCategoryTemplates());
        convertedData.setConnections(data.getConnections());
        convertedData.setFavoritesDefaultIcons(data.getFavoritesDefaultIcons());
        convertedData.setStoryNotePhotos(data.getStoryNotePhotos());

        List<StoryNote_V1_to_V2> list_oldStoryNotes = data.getStoryNotes();
        // Sorts data's own list in place by ascending creationDate. The sort is stable, so notes
        // with the same date stay in their imported order before numbering.
        Collections.sort(list_oldStoryNotes, (o1, o2) -> Long.compare(o1.getCreationDate(), o2.getCreationDate()));
        List<StoryNote> list_newStoryNotes = new ArrayList<>();

        // Numbering is global across campaigns: notes dated 50 (campaign 1), 20 (campaign 2) and
        // 80 (campaign 1) are sorted to 20, 50, 80 and so get 2, 1 and 3.
        for (int i = 0; i < list_oldStoryNotes.size(); i++) {
            list_newStoryNotes.add(new StoryNote(
                    list_oldStoryNotes.get(i).getId(),
                    list_oldStoryNotes.get(i).getCampaign_id(),
                    list_oldStoryNotes.get(i).getCreationDate(),
                    list_oldStoryNotes.get(i).getDescription(),
                    i+1
            ));
        }

        convertedData.setStoryNotes(list_newStoryNotes);
        convertedData.setSubjectGenerators(data.getSubjectGenerators());
        convertedData.setSubjectNotes(data.getSubjectNotes());
        convertedData.setSubjectPhotos(data.getSubjectPhotos());
        // Subjects already use the current class, so their last field keeps its V2 value instead
        // of the 0 the V1 conversion sets.
        convertedData.setSubjects(data.getSubjects());
        convertedData.setSubjectStyles(data.getSubjectStyles());
        convertedData.setSubjectTags(data.getSubjectTags());
        convertedData.setSubjectTagsAttachments(data.getSubjectTagsAttachments());
        convertedData.setUserIconImages(data.getUserIconImages());

        List<UserIcon_V1_to_V2> list_oldUserIcons = data.getUserIcons();
        List<UserIcon> list_newUserIcons = new ArrayList<>();

        // Only id, favorite flag and image name come from the old record. Every imported icon gets
        // false as the fourth UserIcon argument.
        for (int i = 0; i < list_oldUserIcons.size(); i++) {
            list_newUserIcons.add(new UserIcon(
                    list_oldUserIcons.get(i).getId(),
                    list_oldUserIcons.get(i).isFavorite(),
                    list_oldUserIcons.get(i).getImageName(),
                    false
            ));
        }

        convertedData.setUserIcons(list_newUserIcons);
        convertedData.setUserPhotoImages(data.getUserPhotoImages());
        // Custom colors are set to a fresh empty list regardless of the customColors field in
        // data.
        convertedData.setCustomColors(new ArrayList<>());
    }


    /**
     * Holds the lists of the second export layout. Only campaigns, user icons and story notes
     * still use old_classes types, and they are the only lists convertImport_v2_to_v3 rebuilds.
     */
    public class ExportCampaignsData_V2 {
        private List<Campaign_V1_to_V2> campaigns;
        /**
         * Categories, templates and subjects are typed with the current classes here, which is
         * what lets the converter pass them straight through.
         */
        private List<Category> categories;
        private List<Category> categoryTemplates;
        private List<Subject> subjects;
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<DatabaseHelper.SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon_V1_to_V2> userIcons;
        private List<StoryNote_V1_to_V2> storyNotes;
        private List<StoryNotePhoto> storyNotePhotos;
        private List<DefaultIcon> favoritesDefaultIcons;
        private List<DatabaseHelper.UserIconImage> userIconImages;
        private List<DatabaseHelper.UserPhotoImage> userPhotoImages;
        private List<ContainerStyle> subjectStyles;
        private List<SubjectGenerator> subjectGenerators;
        private List<CustomColor> customColors;

        public List<Campaign_V1_to_V2> getCampaigns() {
            return campaigns;
        }

        public void setCampaigns(List<Campaign_V1_to_V2> campaigns) {
            this.campaigns = campaigns;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public void setCategories(List<Category> categories) {
            this.categories = categories;
        }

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

        /**
         * Returns the field's own list, so the sort during conversion also changes the order this
         * object holds.
         */
        public List<StoryNote_V1_to_V2> getStoryNotes() {
            return storyNotes;
        }

        public void setStoryNotes(List<StoryNote_V1_to_V2> storyNotes) {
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

        public List<Category> getCategoryTemplates() {
            return categoryTemplates;
        }

        public void setCategoryTemplates(List<Category> categoryTemplates) {
            this.categoryTemplates = categoryTemplates;
        }

        public List<CustomColor> getCustomColors() {
            return customColors;
        }

        public void setCustomColors(List<CustomColor> customColors) {
            this.customColors = customColors;
        }
    }
}
