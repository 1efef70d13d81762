package com.pelvoria.ioeyun.nuzai.entity;

import f.d0.d.j;

/**
 * Holds one text entry. Content starts as "" rather than null.
 */
public final class CopywritersModel {
    private String content = "";

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        j.e(content, "<set-?>");
        this.content = content;
    }
}
