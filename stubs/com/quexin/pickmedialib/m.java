/*
 * Part of the media picker stand-in (see PickerMediaContract): one picked item.
 */
package com.quexin.pickmedialib;

public class m {

    private final String path;

    m(String path) {
        this.path = path;
    }

    /** The item's address, a content or file uri that Glide loads. */
    public String n() {
        return path;
    }
}
