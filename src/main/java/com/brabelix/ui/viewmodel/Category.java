package com.brabelix.ui.viewmodel;

/**
 * One entry of categories.json, read by Gson (field names as written).
 * JSON fields: "name" (label on the home screen), "file_name" (the content file of its titles,
 * an array of VideoDetails objects).
 */
public class Category {
    public String name;
    public String file_name;

    public final String getName() {
        return name;
    }

    public final String getFile_name() {
        return file_name;
    }
}
