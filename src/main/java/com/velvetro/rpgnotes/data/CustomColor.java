package com.velvetro.rpgnotes.data;

/**
 * A colour the user added to the library, kept as a colour string such as "#FF8800".
 */
public class CustomColor {

    private int id;
    private String color;
    private int orderPriority;

    public CustomColor(int id, String color, int orderPriority) {
        this.id = id;
        this.color = color;
        this.orderPriority = orderPriority;
    }

    public int getId() {
        return id;
    }

    public String getColor() {
        return color;
    }

    public int getOrderPriority() {
        return orderPriority;
    }
}
