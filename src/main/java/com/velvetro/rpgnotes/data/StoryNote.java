/*
 * Holds one story note row and never changes it: the constructor sets every field and only getters
 * follow, so an edited note needs a new instance. campaign_id is its only link to a campaign, and
 * orderPriority is just stored and returned here.
 */
package com.velvetro.rpgnotes.data;

/**
 * One story note of a campaign. The creation date is epoch milliseconds.
 */
public class StoryNote {

    private int id;
    private int campaign_id;
    private long creationDate;
    private String description;
    private int orderPriority;

    public StoryNote(int id, int campaign_id, long creationDate, String description, int orderPriority) {
        this.id = id;
        this.campaign_id = campaign_id;
        this.creationDate = creationDate;
        this.description = description;
        this.orderPriority = orderPriority;
    }

    public int getId() {
        return id;
    }

    public int getCampaign_id() {
        return campaign_id;
    }

    public long getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public int getOrderPriority() {
        return orderPriority;
    }
}
