/*
 * Adds only an orderPriority sort value to Container's shared fields, so a style carries a name,
 * description, icon and three color names plus a position.
 */
package com.velvetro.rpgnotes.data;

public class ContainerStyle extends Container {

    private int orderPriority;

    public ContainerStyle(int id, String name, String description, int icon_id, short iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName, int orderPriority) {
        super(id, name, description, icon_id, iconType, iconColorResourceName, nameColorResourceName, descriptionColorResourceName);
        this.orderPriority = orderPriority;
    }

    public int getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(int orderPriority) {
        this.orderPriority = orderPriority;
    }
}
