package com.velvetro.rpgnotes.data;

public class UserIcon extends Icon {

    /**
     * Fixed type code 2, which tells user images apart from DefaultIcon's 1.
     */
    private final short type = 2;
    private String imageName;
    /**
     * Tinting is stored per icon; nothing in this class applies it.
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
