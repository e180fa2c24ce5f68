package com.velvetro.rpgnotes.data;

import com.velvetro.rpgnotes.R;

/**
 * A subject tag, local to one campaign or global. Its two colours are stored as palette colour
 * resource names, such as "paletteColor_default".
 */
public class SubjectTag {

    private int id;
    private int campaign_id;
    private String name;
    private boolean isGlobal;
    private String tagColorResourceName;
    private String nameColorResourceName;

    public SubjectTag(int id, int campaign_id, String name, boolean isGlobal, String tagColorResourceName, String nameColorResourceName) {
        this.id = id;
        this.campaign_id = campaign_id;
        this.name = name;
        this.isGlobal = isGlobal;
        this.tagColorResourceName = tagColorResourceName;
        this.nameColorResourceName = nameColorResourceName;
    }

    public int getId() {
        return id;
    }

    public int getCampaign_id() {
        return campaign_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    public String getTagColorResourceName() {
        return tagColorResourceName;
    }

    public void setTagColorResourceName(String tagColorResourceName) {
        this.tagColorResourceName = tagColorResourceName;
    }

    public String getNameColorResourceName() {
        return nameColorResourceName;
    }

    public void setNameColorResourceName(String nameColorResourceName) {
        this.nameColorResourceName = nameColorResourceName;
    }

    public int getTagColorResource_id() {
        return getColorResource_id(tagColorResourceName);
    }

    public int getNameColorResource_id() {
        return getColorResource_id(nameColorResourceName);
    }

    /**
     * Resolves a stored colour name to its R.color id by reflection, as Tools.getStringResource_id
     * does for strings; an unknown name gives 0.
     */
    private static int getColorResource_id(String colorResourceName) {
        try {
            return R.color.class.getField(colorResourceName).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }
}
