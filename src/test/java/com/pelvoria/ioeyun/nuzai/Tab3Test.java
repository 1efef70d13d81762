/*
 * Tests the 壁纸 tab of the main screen. Category titles swap the images in the rv2 grid and restyle
 * the chosen title. Tapping an image first asks for the storage permission through an explanation
 * dialog and a system request, and opens ImagePreviewActivity on the whole category only once the
 * permission is granted. The brush button opens PictureEditActivity. Two images helpers turn both
 * the adapter's items and QuoteDataProvider's category data into lists of image strings so they
 * can be compared.
 */
package com.pelvoria.ioeyun.nuzai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.activty.PictureEditActivity;
import com.pelvoria.ioeyun.nuzai.adapter.TabAdapter;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;
import com.pelvoria.ioeyun.nuzai.start.AppHost;
import com.pelvoria.ioeyun.nuzai.util.QuoteDataProvider;
import com.zero.magicshow.core.widget.MagicImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

@RunWith(RobolectricTestRunner.class)
public class Tab3Test {

    @Rule
    public final AppHost host = new AppHost();

    /** Opens the 壁纸 tab of the main screen. */
    private Activity openTab() {
        host.launch(MainActivity.class);
        host.tap("壁纸");
        return host.current();
    }

    /**
     * Reads the image of each adapter item in order, so the order of the grid is compared as well.
     */
    private static List<String> images(RecyclerView grid) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            images.add(((TabAdapter) grid.getAdapter()).getItem(i).image);
        }
        return images;
    }

    private static List<String> images(String category) {
        List<String> images = new ArrayList<>();
        for (DataModel model : QuoteDataProvider.getImagesByCategory(category)) {
            images.add(model.image);
        }
        return images;
    }

    @Test
    public void aCategoryTapShowsItsImagesAndMarksItsTitle() {
        Activity tab = openTab();
        RecyclerView grid = tab.findViewById(R.id.rv2);
        // 风景 is the category shown when the tab opens.
        assertEquals(images("风景"), images(grid));

        host.tap("汽车");
        assertEquals(images("汽车"), images(grid));
        assertEquals(3, images(grid).size());
        TextView car = (TextView) host.find("汽车");
        TextView scenery = (TextView) host.find("风景");
        // Only the chosen title is bold and larger; the other titles go back to the default
        // typeface.
        assertEquals(Typeface.DEFAULT_BOLD, car.getTypeface());
        assertEquals(Typeface.DEFAULT, scenery.getTypeface());
        assertTrue(car.getTextSize() > scenery.getTextSize());
    }

    @Test
    public void anImageOpensThePreviewOnlyWithThePermission() {
        Activity tab = openTab();
        host.tap("动物");
        RecyclerView grid = tab.findViewById(R.id.rv2);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.settle();
        // The first tap only shows the explanation dialog, and 取消 closes it without any system
        // request.
        assertNotNull(host.find("未授予储存权限，无法获取本地资源。存储权限用于保存下载壁纸。"));
        host.tap("取消");
        assertTrue(host.current() instanceof MainActivity);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.tap("确定");
        // 确定 leads to a request for MANAGE_EXTERNAL_STORAGE, which the activity's shadow records.
        // 拒绝 then denies it, and the app stays on the main screen.
        assertEquals(Manifest.permission.MANAGE_EXTERNAL_STORAGE, shadowOf(tab).getLastRequestedPermission().requestedPermissions[0]);
        host.tap("拒绝");
        assertTrue(host.current() instanceof MainActivity);
        // the refused image stays shut when the brush opens the board
        host.tap("drawble_btn");
        assertTrue(host.current() instanceof PictureEditActivity);
        // The editor's top-bar back button is tapped by its view name, returning to the main
        // screen.
        host.tap("qmui_topbar_item_left_back");
        assertTrue(host.current() instanceof MainActivity);

        // a second request in the same run is asked and answered again
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.tap("确定");
        host.tap("允许");

        Activity preview = host.current();
        assertTrue(preview instanceof ImagePreviewActivity);
        // The preview gets every image of the category, and index 1 is the image that was tapped.
        assertEquals(images("动物"), preview.getIntent().getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES));
        assertEquals(1, preview.getIntent().getIntExtra(ImagePreviewActivity.EXTRA_INDEX, -1));
        // The counter is one-based, so "2/3" is the second of 动物's three images.
        assertNotNull(host.find("2/3"));
    }

    @Test
    public void theBrushOpensThePictureEditor() {
        Activity tab = openTab();
        host.tap("drawble_btn");
        host.settle(1000);
        // The editor stays open on its own web picture (the host's placeholder, of the size asked).
        assertTrue(host.current() instanceof PictureEditActivity);
        MagicImageView picture = host.current().findViewById(R.id.magic_image);
        // The editor's picture is 700x1050, the placeholder size the host serves.
        assertEquals(700, picture.getBitmap().getWidth());
        assertEquals(1050, picture.getBitmap().getHeight());
    }
}
