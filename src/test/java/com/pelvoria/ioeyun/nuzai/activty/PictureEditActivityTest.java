/*
 * Tests PictureEditActivity on a 200x300 PNG, started through its launcher from a blank host
 * activity. The picture decodes in the background, so openPicture and the save check poll with
 * waitFor. The tests cover graffiti going into an undo/redo history of bitmaps, text stickers that
 * refuse empty text, and filter and frame changes to the picture. They also check that saving
 * writes a file and a MyModel row.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.entity.MyModel;
import com.pelvoria.ioeyun.nuzai.start.AppHost;
import com.zero.magicshow.core.widget.MagicImageView;
import com.zero.magicshow.stickers.StickerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** The picture editor on a local 200x300 picture, opened through its launcher. */
@RunWith(RobolectricTestRunner.class)
public class PictureEditActivityTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Rule
    public final AppHost host = new AppHost();
    /**
     * Set by openPicture before every test. base is the first bitmap shown, which undo must bring
     * back as the same object.
     */
    private PictureEditActivity activity;
    private MagicImageView magic;
    private Bitmap base;

    @Before
    public void openPicture() throws Exception {
        File file = tmp.newFile("base.png");
        ImageIO.write(new BufferedImage(200, 300, BufferedImage.TYPE_INT_RGB), "png", file);
        // The picture's absolute path is the launcher's input, and a bare Activity serves only as
        // the caller that launches it.
        PictureEditActivity.launcher.launch(host.launch(Activity.class), file.getAbsolutePath());
        host.settle();
        activity = (PictureEditActivity) host.current();
        magic = activity.findViewById(R.id.magic_image);
        waitFor(() -> magic.getBitmap() != null);
        base = magic.getBitmap();
        // A height of 300 confirms the shown bitmap is the file that was written, not some other
        // picture.
        assertEquals(300, base.getHeight());
    }

    /** Settles until done (background work: the picture's load, the save) or ten seconds pass. */
    private void waitFor(BooleanSupplier done) {
        // Settles in 100 ms steps for up to ten seconds and returns quietly on timeout, leaving
        // the next assertion to fail.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            host.settle(100);
        }
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void graffitiGoesIntoTheHistoryAndUndoRedoWalkIt() {
        View graffiti = view(R.id.graffiti_view);
        // A down at (10,10) and an up at (60,80) make a single stroke; 贴纸 then 应用 commit it as an
        // edit.
        graffiti.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        graffiti.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 60, 80, 0));

        host.tap("贴纸");
        host.tap("应用");
        Bitmap drawn = magic.getBitmap();
        assertNotSame(base, drawn);
        // After one edit, the view with id qib_redo is enabled and qib_undo is not. The 撤销 and 重做
        // taps that follow flip these two states.
        assertTrue(view(R.id.qib_redo).isEnabled());
        assertFalse(view(R.id.qib_undo).isEnabled());

        host.tap("撤销");
        // assertSame shows undo restores the exact earlier bitmap object, not a redrawn copy.
        assertSame(base, magic.getBitmap());
        assertFalse(view(R.id.qib_redo).isEnabled());
        assertTrue(view(R.id.qib_undo).isEnabled());

        host.tap("重做");
        assertSame(drawn, magic.getBitmap());
        assertFalse(view(R.id.qib_undo).isEnabled());
    }

    @Test
    public void emptyTextMakesNoSticker() {
        StickerView stickers = (StickerView) view(R.id.sticker_view);
        view(R.id.iv_text_ok).performClick();
        host.settle();
        assertNotNull(host.find("请输入文字"));
        assertTrue(stickers.t());

        ((TextView) view(R.id.tv_content)).setText("你好");
        view(R.id.iv_text_ok).performClick();
        assertFalse(stickers.t());
        // Accepting the text also clears the input field.
        assertEquals("", ((TextView) view(R.id.tv_content)).getText().toString());
    }

    @Test
    public void filterAndFrameChangeThePicture() {
        host.tap("滤镜");
        host.tap("怀旧");
        assertNotSame(base, magic.getBitmap());
        // Choosing a filter hides the check mark of the unfiltered original.
        assertEquals(View.GONE, view(R.id.qiv2_filter_original_check).getVisibility());

        host.tap("相框");
        // Opening the frames hides the filter panel.
        assertEquals(View.GONE, view(R.id.cl_filter).getVisibility());
        ((RecyclerView) view(R.id.recycler_frame)).findViewHolderForAdapterPosition(2).itemView.performClick();
        host.tap("应用");
        // the picture sits 20dp (20 px here) narrower than the frame view, at its own ratio
        assertEquals(220, magic.getBitmap().getWidth());
        // 220 wide at the picture's 2:3 ratio gives 330 high.
        assertEquals(330, magic.getBitmap().getHeight());
        assertTrue(view(R.id.qib_redo).isEnabled());
    }

    @Test
    public void saveWritesAFileAndARow() {
        view(R.id.top_bar_right_save).performClick();
        // The save runs in the background. String.valueOf turns a missing toast into "null", so
        // the wait goes on until the success toast appears.
        waitFor(() -> "保存成功~".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        List<MyModel> rows = LitePal.where().find(MyModel.class);
        assertEquals(1, rows.size());
        // The one row's img path must point to a file that is not empty.
        assertTrue(new File(rows.get(0).getImg()).length() > 0);
    }
}
