/*
 * Part of the magicshow stand-in (see com/zero/magicshow/b/b/c/b.java): the filters offered in
 * the filter list, NONE first.
 */
package com.zero.magicshow.a.b;

public class a {

    public static final com.zero.magicshow.b.b.c.b[] a = {
            com.zero.magicshow.b.b.c.b.NONE,
            com.zero.magicshow.b.b.c.b.WARM,
            com.zero.magicshow.b.b.c.b.COOL,
            com.zero.magicshow.b.b.c.b.SEPIA,
            com.zero.magicshow.b.b.c.b.GRAY,
            com.zero.magicshow.b.b.c.b.ROMANCE,
            com.zero.magicshow.b.b.c.b.FRESH,
            com.zero.magicshow.b.b.c.b.FILM,
    };
}
