/*
 * Carries a policy payload: a channel id, name and type, a creation date, a numeric id, a page
 * url, content and a uid, all stored as strings except the id. Each string starts empty and each
 * setter rejects null, so the string getters never return null. The numeric id starts at 0 until
 * setId is called.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {
    /**
     * channelId is kept as a String, unlike the int id field, so comparing it with the Integer
     * from ChannelIdConfig.getValue needs a conversion first.
     */
    private String channelId = "";
    private String channelName = "";
    private String channelType = "";
    private String createDate = "";
    private int id;
    private String pageUrl = "";
    private String privContent = "";
    private String privUid = "";

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getChannelName() {
        return this.channelName;
    }

    public final String getChannelType() {
        return this.channelType;
    }

    public final String getCreateDate() {
        return this.createDate;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPageUrl() {
        return this.pageUrl;
    }

    public final String getPrivContent() {
        return this.privContent;
    }

    public final String getPrivUid() {
        return this.privUid;
    }

    public final void setChannelId(String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }

    public final void setChannelName(String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }

    public final void setChannelType(String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }

    public final void setPrivContent(String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }

    public final void setPrivUid(String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }

    @Override
    public String toString() {
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
