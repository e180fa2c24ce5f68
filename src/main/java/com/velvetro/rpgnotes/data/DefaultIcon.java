/*
 * Describes a built-in icon by the name of an Android drawable resource and turns that name into a
 * resource id on each call. Its type code is fixed, so getIconType never reflects outside input.
 */
package com.velvetro.rpgnotes.data;

import android.content.Context;

import com.velvetro.rpgnotes.tools.Const;

public class DefaultIcon extends Icon {

    /**
     * Fixed type code ICON_TYPE_DEFAULT; UserIcon uses ICON_TYPE_USER.
     */
    private final short type = Const.ICON_TYPE_DEFAULT;
    private String iconResourceName;

    public DefaultIcon(int id, boolean isFavorite, String iconResourceName) {
        super(id, isFavorite);
        this.iconResourceName = iconResourceName;
    }

    public String getIconResourceName() {
        return iconResourceName;
    }

    /**
     * Looks up the name as a drawable in this app's package via Resources.getIdentifier, which
     * yields 0 when no such drawable exists; -1 comes back only if the lookup throws, as with a
     * null context.
     */
    public int getIconResource_id(Context context) {
        try {
            return context.getResources().getIdentifier(getIconResourceName(), "drawable", context.getPackageName());
        } catch (Exception e) {
            return -1;
        }
    }

    public void setIconResourceName(String iconResourceName) {
        this.iconResourceName = iconResourceName;
    }

    @Override
    public short getIconType() {
        return type;
    }
}
