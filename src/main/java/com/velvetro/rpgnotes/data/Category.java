/*
 * Holds one category record on top of Container's shared display fields. It links upward by plain
 * int ids: campaign_id points to the owning campaign and parentCategory_id to a parent category.
 * It also holds a categoryType code and an orderPriority for sorting, all stored without
 * validation.
 */
package com.velvetro.rpgnotes.data;

public class Category extends Container{
    private int campaign_id;
    private int parentCategory_id;
    private int categoryType;
    private int orderPriority;

    /**
     * Argument order is id, campaign_id, parentCategory_id, categoryType, then the Container
     * fields, then orderPriority; the leading four are all ints, so a swapped pair still compiles.
     */
    public Category(int id, int campaign_id, int parentCategory_id, int categoryType, String name, String description, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor, int orderPriority) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
        this.campaign_id = campaign_id;
        this.categoryType = categoryType;
        this.parentCategory_id = parentCategory_id;
        this.orderPriority = orderPriority;
    }

    public int getCampaign_id() {
        return campaign_id;
    }

    public void setCampaign_id(int campaign_id) {
        this.campaign_id = campaign_id;
    }

    public int getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(int orderPriority) {
        this.orderPriority = orderPriority;
    }

    public int getParentCategory_id() {
        return parentCategory_id;
    }

    public void setParentCategory_id(int parentCategory_id) {
        this.parentCategory_id = parentCategory_id;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }
}
