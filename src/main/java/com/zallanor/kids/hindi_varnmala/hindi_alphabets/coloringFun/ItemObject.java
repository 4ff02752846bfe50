package com.zallanor.kids.hindi_varnmala.hindi_alphabets.coloringFun;

/**
 * One cell of the colouring menu: the name shown under the picture and the picture's drawable id.
 */
public class ItemObject {
    private String name;
    private int photo;

    public ItemObject(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
