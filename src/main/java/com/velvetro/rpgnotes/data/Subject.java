/*
 * Holds one subject record: Container's display fields plus the category_id it belongs to, a
 * creation timestamp, an orderPriority for sorting and a fullDescription kept separately from
 * Container's description. Nothing is validated or derived.
 */
package com.velvetro.rpgnotes.data;

public class Subject extends Container{
    private int category_id;
    private long creationDate;
    private String fullDescription;
    private int orderPriority;

    /**
     * Order is id, category_id, creationDate, name, description, fullDescription, then icon and
     * color fields and orderPriority; description and fullDescription are adjacent Strings, so
     * swapping them compiles without complaint.
     */
    public Subject(int id, int category_id, long creationDate, String name, String description, String fullDescription, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor, int orderPriority) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
        this.category_id = category_id;
        this.creationDate = creationDate;
        this.fullDescription = fullDescription;
        this.orderPriority = orderPriority;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(long creationDate) {
        this.creationDate = creationDate;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public void setFullDescription(String fullDescription) {
        this.fullDescription = fullDescription;
    }

    public int getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(int orderPriority) {
        this.orderPriority = orderPriority;
    }

}
