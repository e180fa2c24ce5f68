package com.velvetro.rpgnotes.data;

/**
 * Base of default and user icons: an id plus the favourite flag. Each subclass supplies a fixed
 * icon type code (1 default, 2 user).
 */
public abstract class Icon {

    private int id;
    private boolean isFavorite;

    public Icon(int id, boolean isFavorite) {
        this.id = id;
        this.isFavorite = isFavorite;
    }

    public int getId() {
        return id;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public abstract short getIconType();
}
