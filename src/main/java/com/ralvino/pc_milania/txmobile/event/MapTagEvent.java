/*
 * Pairs a tag label with an int icon value, both fixed at construction and read-only afterwards.
 */
package com.ralvino.pc_milania.txmobile.event;

public class MapTagEvent {
    private String tagString;
    private int tagIcon;

    public MapTagEvent(String tagString, int tagIcon) {
        this.tagString = tagString;
        this.tagIcon = tagIcon;
    }

    public String getTagString() {
        return tagString;
    }

    public int getTagIcon() {
        return tagIcon;
    }
}
