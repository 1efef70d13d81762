/*
 * Resolves the build's channel name, read from a string resource through the application context,
 * to a number using a fixed name-to-number table that is built once when the class loads.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import com.pelvoria.ioeyun.nuzai.App;
import com.pelvoria.ioeyun.nuzai.R;

import java.util.HashMap;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values;

    static {
        HashMap<String, Integer> channelIds;
        channelIds = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11),
                TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14),
                TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));
        values = channelIds;
    }

    private ChannelIdConfig() {
    }

    /**
     * A channel name that is not in the table gives null, so callers get a null Integer and must
     * not unbox it directly.
     */
    public static final Integer getValue() {
        // maps the channel name string resource to its id
        return values.get(App.getContext().getString(R.string.channel));
    }
}
