package com.ralvino.pc_milania.txmobile.view.HorizontalListView;

/**
 * One category of the horizontal category list: its colour and the text searched for.
 */
public class CustomData {

    private final int backgroundColor;
    private final String text;

    public CustomData(int backgroundColor, String text) {
        this.backgroundColor = backgroundColor;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
