/*
 * Persists a record through LitePal with a path, a url, a task id, an integer status and a text
 * string; every string starts empty and each string setter rejects null.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class ToTextRecordModel extends LitePalSupport {
    /**
     * id and taskId are both longs but separate fields, so setId and setTaskId must not be
     * swapped.
     */
    private long id;
    private String path = "";
    /**
     * status starts at 0; this class gives no meaning to particular status values, so the callers
     * that set it define what each value means.
     */
    private int status;
    private long taskId;
    private String text = "";
    private String url = "";

    public final long getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getStatus() {
        return this.status;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setPath(String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
