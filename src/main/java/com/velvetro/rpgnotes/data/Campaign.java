/*
 * Holds one campaign record. The name, description, icon and color fields live in Container, and
 * this class adds an active flag, a creation timestamp and a sort priority. All values are stored
 * and returned exactly as passed, with no checks or derived values.
 */
package com.velvetro.rpgnotes.data;

public class Campaign extends Container{
    private boolean active;
    /**
     * Timestamp held as a long; its unit and epoch are whatever the constructor's caller supplies.
     */
    private long creationDate;
    private int orderPriority;

    public Campaign(int id, boolean active, long creationDate, String name, String description, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor, int orderPriority) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
        this.active = active;
        this.creationDate = creationDate;
        this.orderPriority = orderPriority;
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

    public int getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(int orderPriority) {
        this.orderPriority = orderPriority;
    }
}
