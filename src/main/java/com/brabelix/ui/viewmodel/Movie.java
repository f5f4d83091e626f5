package com.brabelix.ui.viewmodel;

import java.util.ArrayList;

/**
 * One home row: the "name" of its home.json entry and the titles of its file. Built in code, not
 * read from JSON.
 */
public class Movie {
    public String name;
    public ArrayList<VideoDetails> movie;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final ArrayList<VideoDetails> getMovie() {
        return movie;
    }

    public final void setMovie(ArrayList<VideoDetails> movie) {
        this.movie = movie;
    }
}
