/*
 * Checks that picking a background returns it: a plain activity starts SelectBgActivity, the test
 * scrolls to position 18 and clicks that row, and the screen must end with RESULT_OK and
 * R.mipmap.bg_11 in the imgResId extra.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectBgActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aTappedBackgroundIsReturned() {
        SelectBgActivity.start(host.launch(Activity.class));
        host.settle();
        SelectBgActivity screen = (SelectBgActivity) host.current();
        RecyclerView list = screen.findViewById(R.id.list);
        // RecyclerView binds only rows that are laid out, so without this scroll and the settle
        // that runs layout, position 18 would have no view holder and the click below would fail.
        list.scrollToPosition(18);
        host.settle();
        list.findViewHolderForAdapterPosition(18).itemView.performClick();
        host.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(R.mipmap.bg_11, shadowOf(screen).getResultIntent().getIntExtra("imgResId", 0));
    }
}
