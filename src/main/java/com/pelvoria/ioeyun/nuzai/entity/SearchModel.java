/*
 * Persists one search text through LitePal; content starts empty and the setter rejects null, so
 * every value this class stores is non-null.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class SearchModel extends LitePalSupport {
    private String content = "";

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }
}
