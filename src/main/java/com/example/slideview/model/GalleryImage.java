package com.example.slideview.model;

/**
 * One grid or list entry: a gallery image's URL, or a message's text in name.
 */
public class GalleryImage {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
