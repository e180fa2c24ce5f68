/*
 * Abstract, index-based read access to icon tags sorted into groups: group count, tags per group,
 * and an id, name resource and order priority for each group and tag.
 */
package com.velvetro.rpgnotes.tools.db_filler;

public abstract class IconsTagsSet {
    public abstract int getGroupsCount();
    public abstract int getTagsCount(int groupIndex);
    public abstract int getGroup_id(int groupIndex);
    public abstract int getGroupNameResource_id(int groupIndex);
    public abstract int getGroupOrderPriority(int groupIndex);
    public abstract int getTag_id(int groupIndex, int tagIndex);
    public abstract int getTagNameResource_id(int groupIndex, int tagIndex);
    public abstract int getTagOrderPriority(int groupIndex, int tagIndex);
}
