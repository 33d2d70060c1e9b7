/*
 * Holds one category's id and name, set once in the constructor and read through the two getters.
 */
package com.veltenor.fakvevideocall.videocalling.Model;

/**
 * One caption or quote category: its id (number) and its name (title).
 */
public class CQCategoryModal {
    int id;
    String name;

    public CQCategoryModal(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
