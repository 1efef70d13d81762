/*
 * Stand-in for magicshow's TwoLineSeekBar (com.zero.magicshow, not served from Maven Central): a
 * plain SeekBar over a range set by x(min, max, default, step) that reports values in that range.
 */
package com.zero.magicshow.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class TwoLineSeekBar extends SeekBar {

    /** a: the value moved under the finger; b: the finger let go. */
    public interface a {
        void a(float progressLeft, float progressRight);

        void b(float progressLeft, float progressRight);
    }

    private int min;
    private float step = 1f;
    private a listener;

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && listener != null) {
                    listener.a(value(), value());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.b(value(), value());
                }
            }
        });
    }

    /** Clears the range before the next x(). */
    public void w() {
        min = 0;
        step = 1f;
        setMax(0);
    }

    public void x(int min, int max, int defaultValue, float step) {
        this.min = min;
        this.step = step;
        setMax(Math.round((max - min) / step));
        setValue(defaultValue);
    }

    public void setValue(float value) {
        setProgress(Math.round((value - min) / step));
    }

    public void setOnSeekChangeListener(a listener) {
        this.listener = listener;
    }

    private float value() {
        return min + getProgress() * step;
    }
}
