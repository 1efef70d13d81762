/*
 * Part of the media picker stand-in (see PickerMediaContract): the result of one pick.
 */
package com.quexin.pickmedialib;

import java.util.List;

public class q {

    private final boolean success;
    private final int type;
    private final List<m> items;

    q(boolean success, int type, List<m> items) {
        this.success = success;
        this.type = type;
        this.items = items;
    }

    /** True when something was picked. */
    public boolean d() {
        return success;
    }

    /** The request type given to p.q(int). */
    public int b() {
        return type;
    }

    /** The picked items. */
    public List<m> c() {
        return items;
    }
}
