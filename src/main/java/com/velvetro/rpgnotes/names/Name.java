/*
 * Holds one name entry as eight strings: left, right and space forms of a name, a meaning for each
 * form, extra info and sex. The constructor stores each argument as given and each getter returns
 * its field. The class has no setters and implements Serializable, so instances can be written
 * with Java serialization.
 */
package com.velvetro.rpgnotes.names;

import java.io.Serializable;

public class Name implements Serializable {
    private String nameLeft;
    private String nameRight;
    private String nameSpace;
    private String nameMeaningLeft;
    private String nameMeaningRight;
    private String nameMeaningSpace;
    private String nameInfo;
    private String sex;


    /**
     * Arguments are stored without checks, so null or empty values reach the getters unchanged.
     */
    public Name(String nameLeft, String nameRight, String nameSpace, String nameMeaningLeft, String nameMeaningRight, String nameMeaningSpace, String nameInfo, String sex) {
        this.nameLeft = nameLeft;
        this.nameRight = nameRight;
        this.nameSpace = nameSpace;
        this.nameMeaningLeft = nameMeaningLeft;
        this.nameMeaningRight = nameMeaningRight;
        this.nameMeaningSpace = nameMeaningSpace;
        this.nameInfo = nameInfo;
        this.sex = sex;
    }

    public String getNameLeft() {
        return nameLeft;
    }

    public String getNameRight() {
        return nameRight;
    }

    public String getNameSpace() {
        return nameSpace;
    }

    public String getNameMeaningLeft() {
        return nameMeaningLeft;
    }

    public String getNameMeaningRight() {
        return nameMeaningRight;
    }

    public String getNameMeaningSpace() {
        return nameMeaningSpace;
    }

    public String getNameInfo() {
        return nameInfo;
    }

    public String getSex() {
        return sex;
    }
}
