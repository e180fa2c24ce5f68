/*
 * Icon-library tag: passes its id and resource name up to IconTagsObject, keeps the id of its
 * group, and always reports object type 1.
 */
package com.velvetro.rpgnotes.data;

public class IconTag extends IconTagsObject {

    /**
     * Object type 1 marks a tag; IconTagsGroup uses 0.
     */
    private final short type = 1;
    private int group_id;

    public IconTag(int id, String stringResourceName, int group_id) {
        super(id, stringResourceName);
        this.group_id = group_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    @Override
    public short getObjectType() {
        return type;
    }
}
