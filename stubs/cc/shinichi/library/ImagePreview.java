/*
 * Stand-in for BigImageViewer's ImagePreview (cc.shinichi.library, not served from Maven Central),
 * under the member names this app calls: setContext, H(index), setImageList, then K() opens a
 * small preview screen (view.ImagePreviewActivity) on the list at that index. I and J set two
 * display options of the real library that this preview does not have; they are accepted and ignored.
 */
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {

    private static final ImagePreview instance = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The position shown first. */
    public ImagePreview H(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    public ImagePreview I(boolean option) {
        return this;
    }

    public ImagePreview J(boolean option) {
        return this;
    }

    /** Opens the preview. */
    public void K() {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(imageList));
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, index);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
