/*
 * Describes an icon taken from a user image, identified by its file name, with a tint flag and a
 * fixed type code.
 */
package com.velvetro.rpgnotes.data;

import com.velvetro.rpgnotes.tools.Const;

public class UserIcon extends Icon {

    /**
     * Fixed type code ICON_TYPE_USER, which tells user images apart from DefaultIcon's
     * ICON_TYPE_DEFAULT.
     */
    private final short type = Const.ICON_TYPE_USER;
    private String imageName;
    /**
     * Only stored and returned here; nothing in this class applies a tint itself.
     */
    private boolean isTint;

    public UserIcon(int id, boolean isFavorite, String imageName, boolean isTint) {
        super(id, isFavorite);
        this.imageName = imageName;
        this.isTint = isTint;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public boolean isTint() {
        return isTint;
    }

    public void setTint(boolean tint) {
        isTint = tint;
    }

    @Override
    public short getIconType() {
        return type;
    }
}
