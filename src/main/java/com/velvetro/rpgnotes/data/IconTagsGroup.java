/*
 * A tag group: an IconTagsObject whose object type is always 0 and which adds no fields.
 */
package com.velvetro.rpgnotes.data;

public class IconTagsGroup extends IconTagsObject {

    private final short type = 0;

    public IconTagsGroup(int id, String stringResourceName) {
        super(id, stringResourceName);
    }

    @Override
    public short getObjectType() {
        return type;
    }
}
