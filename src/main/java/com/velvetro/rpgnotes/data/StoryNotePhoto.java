/*
 * A Photo tied to one story note through storyNote_id, stored as given; all path handling is
 * inherited from Photo.
 */
package com.velvetro.rpgnotes.data;

public class StoryNotePhoto extends Photo{

    private int storyNote_id;

    public StoryNotePhoto(int id, int storyNote_id, String imagePath, String imageName, String comment) {
        super(id, imagePath, imageName, comment);
        this.storyNote_id = storyNote_id;
    }

    public int getStoryNote_id() {
        return storyNote_id;
    }

    public void setStoryNote_id(int storyNote_id) {
        this.storyNote_id = storyNote_id;
    }
}
