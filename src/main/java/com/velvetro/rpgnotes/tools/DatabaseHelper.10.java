package com.velvetro.rpgnotes.tools;
import android.database.sqlite.SQLiteOpenHelper;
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
import java.util.List;

/**
 * Besides the database helper itself, this class nests the holder types below. They are inner
 * classes, not static ones, so each can only be created through a helper instance, as in
 * helper.new UserIconImage(name, path), and each keeps a reference to that helper.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * One link between a subject and a tag, with its own id plus the subject_id and tag_id it
     * joins. Nothing here checks that those ids exist or that a pair is unique, so a repeated pair
     * is kept as a separate entry.
     */
    public class SubjectTagsAttachment {
        private int id;
        private int subject_id;
        private int tag_id;

        /**
         * No argument is validated; zero or negative ids are stored as given.
         */
        public SubjectTagsAttachment(final int id, final int subject_id, final int tag_id) {
            this.id = id;
            this.subject_id = subject_id;
            this.tag_id = tag_id;
        }

        public int getId() {
            return this.id;
        }

        public void setId(final int id) {
            this.id = id;
        }

        public int getSubject_id() {
            return this.subject_id;
        }

        public void setSubject_id(final int subject_id) {
            this.subject_id = subject_id;
        }

        public int getTag_id() {
            return this.tag_id;
        }

        public void setTag_id(final int tag_id) {
            this.tag_id = tag_id;
        }
    }

    /**
     * A name paired with a path for a photo image. It has the same shape as UserIconImage, but
     * being a separate type keeps photo lists and icon lists from being mixed at compile time.
     */
    public class UserPhotoImage {
        private String name;
        private String path;

        /**
         * Either argument may be null; nothing here checks them.
         */
        public UserPhotoImage(final String name, final String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return this.name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getPath() {
            return this.path;
        }

        public void setPath(final String path) {
            this.path = path;
        }
    }

    public class UserIconImage {
        private String name;
        private String path;

        public UserIconImage(final String name, final String path) {
            this.name = name;
            this.path = path;
        }

        public String getName() {
            return this.name;
        }

        public void setName(final String name) {
            this.name = name;
        }

        public String getPath() {
            return this.path;
        }

        public void setPath(final String path) {
            this.path = path;
        }
    }

    /**
     * Holder for campaign export data. It declares no constructor, so every list stays null until
     * its setter is called. Readers must handle null lists as well as empty ones.
     */
    public class ExportCampaignsData {
        private List<Campaign> campaigns;
        private List<Category> categories;
        private List<Subject> subjects;
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon> userIcons;
        private List<StoryNote> storyNotes;
        private List<StoryNotePhoto> storyNotePhotos;
        /**
         * Favorites are held as DefaultIcon entries, apart from the userIcons list above.
         */
        private List<DefaultIcon> favoritesDefaultIcons;
        /**
         * These two lists carry only name and path pairs. The userIcons and subjectPhotos lists
         * carry the data objects themselves.
         */
        private List<UserIconImage> userIconImages;
        private List<UserPhotoImage> userPhotoImages;
        /**
         * Subject styles are held as ContainerStyle values.
         */
        private List<ContainerStyle> subjectStyles;
        private List<SubjectGenerator> subjectGenerators;
        /**
         * Templates reuse the Category type, so a template and a real category look the same here.
         * Only the list an entry sits in tells them apart.
         */
        private List<Category> categoryTemplates;
        private List<CustomColor> customColors;

        public List<Campaign> getCampaigns() {
            return this.campaigns;
        }

        /**
         * Setters keep the list reference they are given, not a copy. Later changes to that list
         * show through the getter, and the same holds in ExportSubjectsData.
         */
        public void setCampaigns(final List<Campaign> campaigns) {
            this.campaigns = campaigns;
        }

        public List<Category> getCategories() {
            return this.categories;
        }

        public void setCategories(final List<Category> categories) {
            this.categories = categories;
        }

        public List<Subject> getSubjects() {
            return this.subjects;
        }

        public void setSubjects(final List<Subject> subjects) {
            this.subjects = subjects;
        }

        public List<Connection> getConnections() {
            return this.connections;
        }

        public void setConnections(final List<Connection> connections) {
            this.connections = connections;
        }

        public List<SubjectTag> getSubjectTags() {
            return this.subjectTags;
        }

        public void setSubjectTags(final List<SubjectTag> subjectTags) {
            this.subjectTags = subjectTags;
        }

        public List<SubjectTagsAttachment> getSubjectTagsAttachments() {
            return this.subjectTagsAttachments;
        }

        public void setSubjectTagsAttachments(final List<SubjectTagsAttachment> subjectTagsAttachments) {
            this.subjectTagsAttachments = subjectTagsAttachments;
        }

        public List<SubjectPhoto> getSubjectPhotos() {
            return this.subjectPhotos;
        }

        public void setSubjectPhotos(final List<SubjectPhoto> subjectPhotos) {
            this.subjectPhotos = subjectPhotos;
        }

        public List<SubjectNote> getSubjectNotes() {
            return this.subjectNotes;
        }

        public void setSubjectNotes(final List<SubjectNote> subjectNotes) {
            this.subjectNotes = subjectNotes;
        }

        public List<UserIcon> getUserIcons() {
            return this.userIcons;
        }

        public void setUserIcons(final List<UserIcon> userIcons) {
            this.userIcons = userIcons;
        }

        public List<StoryNote> getStoryNotes() {
            return this.storyNotes;
        }

        public void setStoryNotes(final List<StoryNote> storyNotes) {
            this.storyNotes = storyNotes;
        }

        public List<StoryNotePhoto> getStoryNotePhotos() {
            return this.storyNotePhotos;
        }

        public void setStoryNotePhotos(final List<StoryNotePhoto> storyNotePhotos) {
            this.storyNotePhotos = storyNotePhotos;
        }

        public List<DefaultIcon> getFavoritesDefaultIcons() {
            return this.favoritesDefaultIcons;
        }

        public void setFavoritesDefaultIcons(final List<DefaultIcon> favoritesDefaultIcons) {
            this.favoritesDefaultIcons = favoritesDefaultIcons;
        }

        public List<UserIconImage> getUserIconImages() {
            return this.userIconImages;
        }

        public void setUserIconImages(final List<UserIconImage> userIconImages) {
            this.userIconImages = userIconImages;
        }

        public List<UserPhotoImage> getUserPhotoImages() {
            return this.userPhotoImages;
        }

        public void setUserPhotoImages(final List<UserPhotoImage> userPhotoImages) {
            this.userPhotoImages = userPhotoImages;
        }

        public List<ContainerStyle> getSubjectStyles() {
            return this.subjectStyles;
        }

        public void setSubjectStyles(final List<ContainerStyle> subjectStyles) {
            this.subjectStyles = subjectStyles;
        }

        public List<SubjectGenerator> getSubjectGenerators() {
            return this.subjectGenerators;
        }

        public void setSubjectGenerators(final List<SubjectGenerator> subjectGenerators) {
            this.subjectGenerators = subjectGenerators;
        }

        public List<Category> getCategoryTemplates() {
            return this.categoryTemplates;
        }

        public void setCategoryTemplates(final List<Category> categoryTemplates) {
            this.categoryTemplates = categoryTemplates;
        }

        public List<CustomColor> getCustomColors() {
            return this.customColors;
        }

        public void setCustomColors(final List<CustomColor> customColors) {
            this.customColors = customColors;
        }
    }

    /**
     * Holder for subject export data. It has the subject related lists of ExportCampaignsData
     * without campaigns, categories, story notes and their photos, favorites, styles, generators,
     * templates or custom colors. It also has no constructor, so any list not set stays null.
     */
    public class ExportSubjectsData {
        private List<Subject> subjects;
        private List<Connection> connections;
        private List<SubjectTag> subjectTags;
        private List<SubjectTagsAttachment> subjectTagsAttachments;
        private List<SubjectPhoto> subjectPhotos;
        private List<SubjectNote> subjectNotes;
        private List<UserIcon> userIcons;
        private List<UserIconImage> userIconImages;
        private List<UserPhotoImage> userPhotoImages;

        public List<Subject> getSubjects() {
            return this.subjects;
        }

        public void setSubjects(final List<Subject> subjects) {
            this.subjects = subjects;
        }

        public List<Connection> getConnections() {
            return this.connections;
        }

        public void setConnections(final List<Connection> connections) {
            this.connections = connections;
        }

        public List<SubjectTag> getSubjectTags() {
            return this.subjectTags;
        }

        public void setSubjectTags(final List<SubjectTag> subjectTags) {
            this.subjectTags = subjectTags;
        }

        public List<SubjectTagsAttachment> getSubjectTagsAttachments() {
            return this.subjectTagsAttachments;
        }

        public void setSubjectTagsAttachments(final List<SubjectTagsAttachment> subjectTagsAttachments) {
            this.subjectTagsAttachments = subjectTagsAttachments;
        }

        public List<SubjectPhoto> getSubjectPhotos() {
            return this.subjectPhotos;
        }

        public void setSubjectPhotos(final List<SubjectPhoto> subjectPhotos) {
            this.subjectPhotos = subjectPhotos;
        }

        public List<SubjectNote> getSubjectNotes() {
            return this.subjectNotes;
        }

        public void setSubjectNotes(final List<SubjectNote> subjectNotes) {
            this.subjectNotes = subjectNotes;
        }

        public List<UserIcon> getUserIcons() {
            return this.userIcons;
        }

        public void setUserIcons(final List<UserIcon> userIcons) {
            this.userIcons = userIcons;
        }

        public List<UserIconImage> getUserIconImages() {
            return this.userIconImages;
        }

        public void setUserIconImages(final List<UserIconImage> userIconImages) {
            this.userIconImages = userIconImages;
        }

        public List<UserPhotoImage> getUserPhotoImages() {
            return this.userPhotoImages;
        }

        public void setUserPhotoImages(final List<UserPhotoImage> userPhotoImages) {
            this.userPhotoImages = userPhotoImages;
        }
    }

}
