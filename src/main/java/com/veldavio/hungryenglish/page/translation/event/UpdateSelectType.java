/*
 * Event carrying a selected item's id and name.
 */
package com.veldavio.hungryenglish.page.translation.event;

public class UpdateSelectType {
    public int id;
    public String name;

    public UpdateSelectType(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
