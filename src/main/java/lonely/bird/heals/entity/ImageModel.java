package lonely.bird.heals.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures DrawFrament offers to edit: images shipped in the app's assets, as addresses that
 * Glide loads.
 */
public class ImageModel {

    public static List<String> getDatas() {
        List<String> paths = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            paths.add("file:///android_asset/draw/d" + i + ".png");
        }
        return paths;
    }
}
