/*
 * Converts a campaign export in its first layout into the current
 * DatabaseHelper.ExportCampaignsData by filling that object's lists from the matching lists of an
 * ExportCampaignsData_V1. Campaigns, categories, category templates, story notes, subjects and
 * user icons are rebuilt one record at a time into the current data classes. Fields the old
 * records do not supply get new ordering values or fixed defaults. The other lists are handed over
 * as the same list objects read from the V1 data. Story notes are sorted by creation date first,
 * which reorders the caller's list in place, and custom colors always start as an empty list.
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
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.Category_V1;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.StoryNote_V1_to_V2;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.Subject_V1;
import com.velvetro.rpgnotes.tools.old_json_convertion.old_classes.UserIcon_V1_to_V2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no fields, so one instance can run any number of conversions. The nested
 * ExportCampaignsData_V1 is a non-static inner class, so creating one needs an enclosing instance
 * of this class.
 */
public class ConvertCampaignsJSON_v1_to_v3 {

    /**
     * Writes into convertedData instead of returning a result, so the caller supplies the target
     * and reads it afterwards. Both arguments must be non-null. The six lists that are looped over
     * or sorted must also be non-null, since size() and Collections.sort are called on them
     * directly. The forwarded lists are passed on without any check.
     */
    public void convertImport_v1_to_v3(DatabaseHelper.ExportCampaignsData convertedData, ExportCampaignsData_V1 data) {

        List<Campaign_V1_to_V2> list_oldCampaigns = data.getCampaigns();
        List<Campaign> list_newCampaigns = new ArrayList<>();

        // The last constructor argument is the campaign's 1-based index in the imported list, so
        // list order becomes the stored order: campaigns read as A, B and C get 1, 2 and 3.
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

        List<Category_V1> list_oldCategories = data.getCategories();
        List<Category> list_newCategories = new ArrayList<>();

        // Every converted category gets the fixed values -1 and 0 as its third and fourth
        // constructor arguments, because nothing is read from the old record for them. Its
        // orderPriority is carried over unchanged as the last argument.
        for (int i = 0; i < list_oldCategories.size(); i++) {
            list_newCategories.add(new Category(
                    list_oldCategories.get(i).getId(),
                    list_oldCategories.get(i).getCampaign_id(),
                    -1,
                    0,
                    list_oldCategories.get(i).getName(),
                    list_oldCategories.get(i).getDescription(),
                    list_oldCategories.get(i).getIcon_id(),
                    list_oldCategories.get(i).getIconType(),
                    list_oldCategories.get(i).getIconColor(),
                    list_oldCategories.get(i).getNameColor(),
                    list_oldCategories.get(i).getDescriptionColor(),
                    list_oldCategories.get(i).getOrderPriority()
            ));
        }
        convertedData.setCategories(list_newCategories);
        // Category templates share the Category_V1 shape and go through the same field mapping,
        // including the same -1 and 0 constants.
        List<Category_V1> list_oldCategoryTemplates = data.getCategoryTemplates();
        List<Category> list_newCategoryTemplates = new ArrayList<>();

        for (int i = 0; i < list_oldCategoryTemplates.size(); i++) {
            list_newCategoryTemplates.add(new Category(
                    list_oldCategoryTemplates.get(i).getId(),
                    list_oldCategoryTemplates.get(i).getCampaign_id(),
                    -1,
                    0,
                    list_oldCategoryTemplates.get(i).getName(),
                    list_oldCategoryTemplates.get(i).getDescription(),
                    list_oldCategoryTemplates.get(i).getIcon_id(),
                    list_oldCategoryTemplates.get(i).getIconType(),
                    list_oldCategoryTemplates.get(i).getIconColor(),
                    list_oldCategoryTemplates.get(i).getNameColor(),
                    list_oldCategoryTemplates.get(i).getDescriptionColor(),
                    list_oldCategoryTemplates.get(i).getOrderPriority()
            ));
        }
        convertedData.setCategoryTemplates(list_newCategoryTemplates);
        // These lists already use current types, so the list objects read from data are passed to
        // convertedData as they are.
        convertedData.setConnections(data.getConnections());
        convertedData.setFavoritesDefaultIcons(data.getFavoritesDefaultIcons());
        convertedData.setStoryNotePhotos(data.getStoryNotePhotos());

        List<StoryNote_V1_to_V2> list_oldStoryNotes = data.getStoryNotes();
        // Sorts the caller's story-note list in place by ascending creationDate so the loop below
        // numbers notes chronologically. Collections.sort is stable, so notes with equal dates
        // keep their imported order.
        Collections.sort(list_oldStoryNotes, (o1, o2) -> Long.compare(o1.getCreationDate(), o2.getCreationDate()));
        List<StoryNote> list_newStoryNotes = new ArrayList<>();

        // Each note's last argument is its 1-based position after sorting: notes created at 300,
        // 100 and 200 are sorted to 100, 200, 300 and get 1, 2 and 3. The numbering runs across
        // all campaigns at once, since neither the sort nor the counter looks at campaign_id.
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
        // Generators, subject notes and subject photos are forwarded unchanged. The same holds for
        // the style, tag, tag-attachment and icon-image lists set after the subjects.
        convertedData.setSubjectGenerators(data.getSubjectGenerators());
        convertedData.setSubjectNotes(data.getSubjectNotes());
        convertedData.setSubjectPhotos(data.getSubjectPhotos());

        List<Subject_V1> list_oldSubjects = data.getSubjects();
        List<Subject> list_newSubjects = new ArrayList<>();

        // Subjects keep their category link, creation date, texts, icon and colors from the old
        // record. The last constructor argument is fixed at 0 for every subject.
        for (int i = 0; i < list_oldSubjects.size(); i++) {
            list_newSubjects.add(new Subject(
                    list_oldSubjects.get(i).getId(),
                    list_oldSubjects.get(i).getCategory_id(),
                    list_oldSubjects.get(i).getCreationDate(),
                    list_oldSubjects.get(i).getName(),
                    list_oldSubjects.get(i).getDescription(),
                    list_oldSubjects.get(i).getFullDescription(),
                    list_oldSubjects.get(i).getIcon_id(),
                    list_oldSubjects.get(i).getIconType(),
                    list_oldSubjects.get(i).getIconColor(),
                    list_oldSubjects.get(i).getNameColor(),
                    list_oldSubjects.get(i).getDescriptionColor(),
                    0
            ));
        }
        convertedData.setSubjects(list_newSubjects);
        convertedData.setSubjectStyles(data.getSubjectStyles());
        convertedData.setSubjectTags(data.getSubjectTags());
        convertedData.setSubjectTagsAttachments(data.getSubjectTagsAttachments());
        convertedData.setUserIconImages(data.getUserIconImages());

        List<UserIcon_V1_to_V2> list_oldUserIcons = data.getUserIcons();
        List<UserIcon> list_newUserIcons = new ArrayList<>();

        // Only id, favorite flag and image name come from the old icon record. The fourth UserIcon
        // argument is false for every imported icon.
        for (int i = 0; i < list_oldUserIcons.size(); i++) {
            list_newUserIcons.add(new UserIcon(
                    list_oldUserIcons.get(i).getId(),
                    list_oldUserIcons.get(i).isFavorite(),
                    list_oldUserIcons.get(i).getImageName(),
                    false
            ));
        }

        convertedData.setUserIcons(list_newUserIcons);
        // Custom colors start as a fresh empty list whatever data holds, so the converted object
        // never carries colors from this layout.
        convertedData.setCustomColors(new ArrayList<>());
        convertedData.setUserPhotoImages(data.getUserPhotoImages());
    }


    /**
     * Holds the lists of the first export layout. Campaigns, categories, category templates,
     * subjects, user icons and story notes use the old_classes record types. The remaining lists
     * use the current data classes.
     */
    public class ExportCampaignsData_V1 {
        /**
         * These six old-typed fields are exactly the ones convertImport_v1_to_v3 rebuilds element
         * by element.
         */
        private List<Campaign_V1_to_V2> campaigns;
        private List<Category_V1> categories;
        private List<Category_V1> categoryTemplates;
        private List<Subject_V1> subjects;
        /**
         * From here on the lists use current types and are forwarded unchanged, apart from
         * customColors, for which the converter sets an empty list.
         */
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

        public List<UserIcon_V1_to_V2> getUserIcons() {
            return userIcons;
        }

        public void setUserIcons(List<UserIcon_V1_to_V2> userIcons) {
            this.userIcons = userIcons;
        }

        /**
         * Returns the field's own list, so the in-place sort during conversion also reorders what
         * this object holds.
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

        public List<Category_V1> getCategoryTemplates() {
            return categoryTemplates;
        }

        public void setCategoryTemplates(List<Category_V1> categoryTemplates) {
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
