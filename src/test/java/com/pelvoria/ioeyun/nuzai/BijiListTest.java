/*
 * Checks that notes saved through LitePal and filtered by type bind to BijiAdapter's item layout.
 * Three notes are saved, and the two of type 1 are loaded and handed to a RecyclerView built in
 * code. Measure and layout are forced by hand so that rows exist. The test first checks the row
 * count, the text and the hidden image. It then sets an image path on the same row objects and
 * rebinds them to see the image shown.
 */
package com.pelvoria.ioeyun.nuzai;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.adapter.BijiAdapter;
import com.pelvoria.ioeyun.nuzai.entity.BijiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BijiListTest {

    /**
     * Only type and content are set and the image is left untouched; the first set of checks
     * relies on this to find the image view GONE.
     */
    private static void save(int type, String content) {
        BijiModel note = new BijiModel();
        note.type = type;
        note.content = content;
        note.save();
    }

    @Test
    public void savedNotesOfOneTypeBindToTheItemLayout() {
        save(1, "背二十个单词");
        save(2, "周报");
        save(1, "复习数学");

        // The "?" placeholder is filled with "1", which selects two of the three saved rows.
        List<BijiModel> rows = LitePal.where("type = ?", "1").find(BijiModel.class);
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new BijiAdapter(rows));
        // A RecyclerView that is not attached to a window creates no child views until it is
        // measured and laid out. Exact 1080x1920 specs leave room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("背二十个单词", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.image).getVisibility());
        // This condition is written out with no placeholder. The count of 1 shows that the type-2
        // note was saved and that the filter above left it out.
        assertEquals(1, LitePal.where("type = 2").count(BijiModel.class));

        // the same rows, rebound to notes with a picture, show it again
        for (BijiModel row : rows) {
            row.image = "/sdcard/a.png";
        }
        // notifyDataSetChanged only marks the data as changed. The new measure and layout pass is
        // what rebinds the rows with the image path.
        list.getAdapter().notifyDataSetChanged();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.image).getVisibility());
    }
}
