/*
 * Stand-in for the special-effect overlay view that comes with magicshow (com.zero.magicshow, not
 * served from Maven Central): an ImageView over the picture whose v() starts the effect when it
 * is animated.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class EffectView extends AppCompatImageView {

    public EffectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void v() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }
}
