/*
 * Old campaign record made of the shared Container fields plus an active flag and a creation
 * timestamp, each with a plain getter and setter.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion.old_classes;

import com.velvetro.rpgnotes.data.Container;

public class Campaign_V1_to_V2 extends Container {
    private boolean active;
    private long creationDate;

    /**
     * Here active and creationDate sit between id and name and are stored locally, while the other
     * arguments go to Container in its own order.
     */
    public Campaign_V1_to_V2(int id, boolean active, long creationDate, String name, String description, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
        this.active = active;
        this.creationDate = creationDate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }
}
