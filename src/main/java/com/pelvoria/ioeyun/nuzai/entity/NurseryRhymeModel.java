/*
 * Pairs a title with a url string, both starting empty; each setter rejects null, so both getters
 * always return a non-null string.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
