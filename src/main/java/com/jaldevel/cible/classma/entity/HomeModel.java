/*
 * Holds a title and a file path as an immutable pair; the constructor sets both once and the
 * getters return them unchanged.
 */
package com.jaldevel.cible.classma.entity;

public final class HomeModel {
    private final String title;
    private final String filePath;

    public HomeModel(String title, String imageUrl, String filePath) {
        this.title = title;
        this.filePath = filePath;
    }

    public String getTitle() {
        return title;
    }

    public String getFilePath() {
        return filePath;
    }
}
