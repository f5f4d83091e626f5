/*
 * Holds one device video's details as public mutable fields, with setters for all eleven fields
 * and getters for only path, name and duration, so code that needs the other values reads the
 * fields directly. No invariants are kept: a field stays null or 0 until its setter runs.
 */
package com.brabelix.ui.viewmodel;

/**
 * One video file of the device, filled from a MediaStore row (not JSON).
 */
public class Video {
    public long _ID;
    public String path;
    public String name;
    public String title;
    public String dateAdded;
    public String duration;
    public String resolution;
    /**
     * setSize does not touch sizeReadable, so a caller that changes one must set the other to keep
     * the two in step.
     */
    public long size;
    public String sizeReadable;
    public String data;
    public String mime;

    public final void set_ID(long id) {
        this._ID = id;
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setDateAdded(String dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final String getDuration() {
        return duration;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final void setSizeReadable(String sizeReadable) {
        this.sizeReadable = sizeReadable;
    }

    public final void setData(String data) {
        this.data = data;
    }

    public final void setMime(String mime) {
        this.mime = mime;
    }
}
