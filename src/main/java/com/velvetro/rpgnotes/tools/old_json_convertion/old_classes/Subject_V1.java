/*
 * Version 1 subject record, read by ConvertSubjectsJSON_v1_to_v3, made of the Container fields
 * plus a category id, a creation date and a full description. The converter reads every getter
 * here to build a current Subject, so renaming or removing one breaks that conversion.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion.old_classes;

import com.velvetro.rpgnotes.data.Container;

public class Subject_V1 extends Container {
    private int category_id;
    private long creationDate;
    private String fullDescription;

    /**
     * The three own fields sit between id and name but are stored here rather than passed to
     * Container. category_id and icon_id are both int, so swapping them still compiles.
     */
    public Subject_V1(int id, int category_id, long creationDate, String name, String description, String fullDescription, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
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
