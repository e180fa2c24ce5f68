package com.velvetro.rpgnotes.data;

/**
 * Photo tied to one subject through subject_id. The path lookup is inherited unchanged.
 */
public class SubjectPhoto extends Photo {

    private int subject_id;

    public SubjectPhoto(int id, int subject_id, String imagePath, String imageName, String comment) {
        super(id, imagePath, imageName, comment);
        this.subject_id = subject_id;
    }

    public int getSubject_id() {
        return subject_id;
    }
}
