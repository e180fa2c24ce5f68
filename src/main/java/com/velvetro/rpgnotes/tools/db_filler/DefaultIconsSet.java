/*
 * Abstract, index-based accessors for a set of icons: how many there are, plus each icon's ids.
 */
package com.velvetro.rpgnotes.tools.db_filler;

public abstract class DefaultIconsSet {
    public abstract int getIconsCount();
    public abstract int getIcon_id(int iconIndex);
    public abstract int getIconNameResource_id(int iconIndex);
    public abstract int[] getIconsTagsResource_ids(int iconIndex);
}
