/*
 * Holds one main-menu entry: the scene type passed back when the entry is tapped, a display name,
 * and two image resource ids that MainMenuItemViewAdapter shows.
 */
package com.zallanor.kids.hindi_varnmala.hindi_alphabets;

public class MainMenuItem {
    private String name;
    private int imgResourceId1;
    private int imgResourceId2;
    private int sceneType;

    /**
     * The scene type comes first in the arguments, ahead of the name and the two image ids.
     */
    public MainMenuItem(int sceneType,
            String name,
            int imgResourceId1,
            int imgResourceId2
    ) {
        this.name = name;
        this.imgResourceId1 = imgResourceId1;
        this.imgResourceId2 = imgResourceId2;
        this.sceneType = sceneType;
    }

    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public int getImgResourceId1() {
        return imgResourceId1;
    }

    public void setImgResourceId1(int imgResourceId1) {
        this.imgResourceId1 = imgResourceId1;
    }

    public int getImgResourceId2() {
        return imgResourceId2;
    }

    public void setImgResourceId2(int imgResourceId2) {
        this.imgResourceId2 = imgResourceId2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
