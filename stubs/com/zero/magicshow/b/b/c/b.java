/*
 * Stand-in for the magicshow library (com.zero.magicshow, not served from Maven Central), under
 * the name this app calls: the filter types. NONE shows the picture as it is, IMAGE_ADJUST is the
 * group of six adjustments (BRIGHTNESS .. SHARPEN pick one of them), the rest are named filters.
 */
package com.zero.magicshow.b.b.c;

public enum b {
    NONE,
    IMAGE_ADJUST,
    BRIGHTNESS,
    CONTRAST,
    EXPOSURE,
    HUE,
    SATURATION,
    SHARPEN,
    WARM,
    COOL,
    SEPIA,
    GRAY,
    ROMANCE,
    FRESH,
    FILM
}
