/*
 * Container subclass that adds four string fields (setting_id, russ_id, option_id, sex) and an
 * orderPriority. Although several of these names end in _id, they are held as Strings rather than
 * the int ids used elsewhere in this package.
 */
package com.velvetro.rpgnotes.data;

public class SubjectGenerator extends Container {

    private String setting_id;
    private String russ_id;
    private String option_id;
    private String sex;
    private int orderPriority;

    /**
     * The four strings come after the Container fields and before orderPriority; since all are
     * Strings, passing them in the wrong order is not caught at compile time.
     */
    public SubjectGenerator(int id, String name, String description, int icon_id, short iconType, String iconColor, String nameColor, String descriptionColor, String setting_id, String russ_id, String option_id, String sex, int orderPriority) {
        super(id, name, description, icon_id, iconType, iconColor, nameColor, descriptionColor);
        this.setting_id = setting_id;
        this.russ_id = russ_id;
        this.option_id = option_id;
        this.sex = sex;
        this.orderPriority = orderPriority;
    }

    public String getSetting_id() {
        return setting_id;
    }

    public void setSetting_id(String setting_id) {
        this.setting_id = setting_id;
    }

    public String getRuss_id() {
        return russ_id;
    }

    public void setRuss_id(String russ_id) {
        this.russ_id = russ_id;
    }

    public String getOption_id() {
        return option_id;
    }

    public void setOption_id(String option_id) {
        this.option_id = option_id;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getOrderPriority() {
        return orderPriority;
    }

    public void setOrderPriority(int orderPriority) {
        this.orderPriority = orderPriority;
    }
}
