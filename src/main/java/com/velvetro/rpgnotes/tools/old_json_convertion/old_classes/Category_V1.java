/*
 * Old category record made of the shared Container fields plus a campaign id and an ordering
 * priority, each with a plain getter and setter.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion.old_classes;

import com.velvetro.rpgnotes.data.Container;

public class Category_V1 extends Container {
    private int campaign_id;
    private int orderPriority;

    /**
     * campaign_id comes second and orderPriority comes last. Because both are int like id and
     * icon_id, a misplaced argument still compiles.
     */
    public Category_V1(int id, int campaign_id, String name, String description, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor, int orderPriority) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
        this.campaign_id = campaign_id;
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
}
