/*
 * Mutable holder for a single text string that stays null until setText is called.
 */
package com.dornera.installbox.model;

public class ItemPower {

    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
