/*
 * Abstract base for icon tag entries, holding an id and the name of a string resource; subclasses
 * differ only in the code returned by getObjectType.
 */
package com.velvetro.rpgnotes.data;

import com.velvetro.rpgnotes.tools.Tools;

public abstract class IconTagsObject {

    private int id;
    private String stringResourceName;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    IconTagsObject(int id, String stringResourceName) {
        this.id = id;
        this.stringResourceName = stringResourceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getStringResourceName() {
        return stringResourceName;
    }

    public void setStringResourceName(String name) {
        this.stringResourceName = name;
    }

    /**
     * Resolves the stored name through Tools on every call; the id is not cached.
     */
    public int getStringResource_id() {
        return Tools.getStringResource_id(stringResourceName);
    }


    public abstract short getObjectType();
}
