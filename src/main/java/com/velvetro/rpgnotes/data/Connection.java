/*
 * Stores a link between two subject ids with one free-text comment per side. It stands alone
 * rather than extending Container, so it has no name, icon or colors.
 */
package com.velvetro.rpgnotes.data;

public class Connection {

    private int id;
    private int subject1_id;
    private int subject2_id;
    private String comment_1;
    private String comment_2;

    /**
     * Fields are kept exactly as passed; nothing here prevents subject1_id equalling subject2_id
     * or the same pair being stored again in reverse order.
     */
    public Connection(int id, int subject1_id, int subject2_id, String comment_1, String comment_2) {
        this.id = id;
        this.subject1_id = subject1_id;
        this.subject2_id = subject2_id;
        this.comment_1 = comment_1;
        this.comment_2 = comment_2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubject1_id() {
        return subject1_id;
    }

    public void setSubject1_id(int subject1_id) {
        this.subject1_id = subject1_id;
    }

    public int getSubject2_id() {
        return subject2_id;
    }

    public void setSubject2_id(int subject2_id) {
        this.subject2_id = subject2_id;
    }

    public String getComment_1() {
        return comment_1;
    }

    public void setComment_1(String comment_1) {
        this.comment_1 = comment_1;
    }

    public String getComment_2() {
        return comment_2;
    }

    public void setComment_2(String comment_2) {
        this.comment_2 = comment_2;
    }
}
