/*
 * Part of the media picker stand-in (see PickerMediaContract): one pick request.
 */
package com.quexin.pickmedialib;

public class p {

    int type;

    /** Sets the request type, handed back by q.b(). */
    public void q(int type) {
        this.type = type;
    }
}
