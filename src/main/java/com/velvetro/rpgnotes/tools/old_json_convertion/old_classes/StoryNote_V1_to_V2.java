/*
 * Holds one story note's id, campaign id, creation time and description, all set once by the
 * constructor and read back through getters; with no setters, an instance keeps its values after
 * construction.
 */
package com.velvetro.rpgnotes.tools.old_json_convertion.old_classes;

/**
 * Story note shape shared by v1 and v2 exports: the current StoryNote without orderPriority.
 */
public class StoryNote_V1_to_V2 {
    private int id;
    private int campaign_id;
    private long creationDate;
    private String description;

    public StoryNote_V1_to_V2(int id, int campaign_id, long creationDate, String description) {
        this.id = id;
        this.campaign_id = campaign_id;
        this.creationDate = creationDate;
        this.description = description;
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
}
