package com.pelvoria.ioeyun.nuzai.entity;

import f.d0.d.j;

/**
 * A title and a url. Both start as "" and change only through the setters.
 */
public final class NurseryRhymeModel {
    private String title = "";
    private String url = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setTitle(String title) {
        j.e(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        j.e(url, "<set-?>");
        this.url = url;
    }
}
