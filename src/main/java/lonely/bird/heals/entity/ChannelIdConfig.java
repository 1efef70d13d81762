/*
 * Maps the build's channel string resource to a numeric channel id through a fixed table; INSTANCE
 * exists, but getValue and the table are static, so callers need no instance.
 */
package lonely.bird.heals.entity;

import com.pelvoria.ioeyun.nuzai.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

import com.pelvoria.ioeyun.nuzai.App;

public final class ChannelIdConfig {

    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    /**
     * Keys must equal the R.string.channel value exactly, e.g. "xiaomi" yields 11; the lookup is
     * case-sensitive.
     */
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei", 8),
            TuplesKt.to("vivo", 9),
            TuplesKt.to("xiaomi", 11),
            TuplesKt.to("oppo", 12),
            TuplesKt.to("tecent", 13),
            TuplesKt.to("wandoujia", 14),
            TuplesKt.to("three", 15),
            TuplesKt.to("baidu", 16),
            TuplesKt.to("meizu", 17)
    );

    private ChannelIdConfig() {
    }

    // null when the build channel has no known id
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }


}
