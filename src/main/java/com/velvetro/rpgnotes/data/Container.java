/*
 * Abstract base for the displayable records (Campaign, Category, Subject, ContainerStyle,
 * SubjectGenerator), holding an int id, a name and description, an icon reference, and three color
 * names. Subclasses add their own link and ordering fields and hand these eight values up through
 * this constructor. The color fields are named with a ResourceName suffix, while their getters and
 * setters drop it (getIconColor, setNameColor), so the same strings travel under both names.
 */
package com.velvetro.rpgnotes.data;

public abstract class Container {

    private int id;
    private String name;
    private String description;
    private int icon_id; //id for icon
    /**
     * Type code that goes with icon_id; the Icon subclasses report ICON_TYPE_DEFAULT or
     * ICON_TYPE_USER through a getIconType of the same short type.
     */
    private short iconType;
    /**
     * Colors are kept as resource names, not as resolved integer color ids.
     */
    private String iconColorResourceName;
    private String nameColorResourceName;
    private String descriptionColorResourceName;

    public Container(int id, String name, String description, int icon_id, short iconType, String iconColorResourceName, String nameColorResourceName, String descriptionColorResourceName) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.icon_id = icon_id;
        this.iconType = iconType;
        this.iconColorResourceName = iconColorResourceName;
        this.nameColorResourceName = nameColorResourceName;
        this.descriptionColorResourceName = descriptionColorResourceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public short getIconType() {
        return iconType;
    }

    public void setIconType(short iconType) {
        this.iconType = iconType;
    }

    public String getIconColor() {
        return iconColorResourceName;
    }

    public void setIconColor(String iconColor) {
        this.iconColorResourceName = iconColor;
    }

    public String getNameColor() {
        return nameColorResourceName;
    }

    public void setNameColor(String nameColor) {
        this.nameColorResourceName = nameColor;
    }

    public String getDescriptionColor() {
        return descriptionColorResourceName;
    }

    public void setDescriptionColor(String descriptionColor) {
        this.descriptionColorResourceName = descriptionColor;
    }
}
