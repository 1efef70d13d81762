/*
 * Holds one text string that starts empty; the setter rejects null, so getContent never returns
 * null.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import kotlin.jvm.internal.Intrinsics;

public final class CopywritersModel {
    private String content = "";

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }
}
