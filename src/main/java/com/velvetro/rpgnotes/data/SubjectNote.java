/*
 * Holds one note of a subject without changing it: every field is set in the constructor and there
 * are no setters, so an edited note needs a new instance. subject_id is its only link to the
 * owning subject.
 */
package com.velvetro.rpgnotes.data;

/**
 * One text note of a subject. The creation date is epoch milliseconds.
 */
public class SubjectNote {

    private int id;
    private int subject_id;
    private long creationDate;
    private String name;
    private int orderPriority;

    public SubjectNote(int id, int subject_id, long creationDate, String name, int orderPriority) {
        this.id = id;
        this.subject_id = subject_id;
        this.creationDate = creationDate;
        this.name = name;
        this.orderPriority = orderPriority;
    }

    public int getId() {
        return id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getName() {
        return name;
    }

    public int getOrderPriority() {
        return orderPriority;
    }
}
