package com.pelvoria.ioeyun.nuzai.util;

import com.pelvoria.ioeyun.nuzai.App;
import com.pelvoria.ioeyun.nuzai.entity.DataModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sayings of 短文 and the wallpapers of 壁纸, shipped in the assets: quotes/NAME.txt holds one
 * saying a line, wallpaper/NAME_1.png to NAME_3.png are a category's pictures.
 */
public class QuoteDataProvider {

    private static final Map<String, String> QUOTE_FILES = new HashMap<>();
    private static final Map<String, String> IMAGE_NAMES = new HashMap<>();
    private static final int IMAGES_PER_CATEGORY = 3;

    static {
        QUOTE_FILES.put("励志", "quotes/lizhi.txt");
        QUOTE_FILES.put("人生", "quotes/rensheng.txt");
        IMAGE_NAMES.put("风景", "scenery");
        IMAGE_NAMES.put("动物", "animal");
        IMAGE_NAMES.put("明星", "star");
        IMAGE_NAMES.put("汽车", "car");
        IMAGE_NAMES.put("科幻", "scifi");
        IMAGE_NAMES.put("其他", "other");
    }

    /** The sayings of category in file order, each a DataModel whose title is the text; none for an unknown category. */
    public static List<DataModel> getQuotes(String category) {
        List<DataModel> quotes = new ArrayList<>();
        String file = QUOTE_FILES.get(category);
        if (file == null) {
            return quotes;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                App.getContext().getAssets().open(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    quotes.add(new DataModel(null, line.trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(file, e);
        }
        return quotes;
    }

    /** The wallpapers of category, each a DataModel whose image is an asset uri; none for an unknown category. */
    public static List<DataModel> getImagesByCategory(String category) {
        List<DataModel> images = new ArrayList<>();
        String name = IMAGE_NAMES.get(category);
        if (name == null) {
            return images;
        }
        for (int i = 1; i <= IMAGES_PER_CATEGORY; i++) {
            images.add(new DataModel("file:///android_asset/wallpaper/" + name + "_" + i + ".png", null));
        }
        return images;
    }
}
