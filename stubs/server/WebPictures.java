/*
 * Stand-in for the outside picture servers that the app loads pictures from by fixed web addresses
 * (none can be reached from here): Glide's loader for web addresses answers every http/https
 * address with a plain placeholder picture of one solid colour, made here and not fetched, of the
 * size the address asks for (w=…&h=…), else 400×300. Addresses on 127.0.0.1 (the config server)
 * still go to Glide's own loader. The test host (AppHost, so ./start and the tests) installs it.
 */
package server;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebPictures implements ModelLoader<GlideUrl, InputStream> {

    private static final Pattern SIZE = Pattern.compile("[?&]w=(\\d+)&h=(\\d+)");
    private final HttpGlideUrlLoader local = new HttpGlideUrlLoader();

    /** Puts the stand-in in Glide's registry in place of its loader for web addresses. */
    public static void install(Context context) {
        Glide.get(context).getRegistry().replace(GlideUrl.class, InputStream.class,
                new ModelLoaderFactory<GlideUrl, InputStream>() {
                    @NonNull
                    @Override
                    public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory factory) {
                        return new WebPictures();
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
        String address = url.toStringUrl();
        if (address.startsWith("http://127.0.0.1")) {
            return local.buildLoadData(url, width, height, options);
        }
        return new LoadData<>(url, new Placeholder(address));
    }

    @Override
    public boolean handles(@NonNull GlideUrl url) {
        return true;
    }

    /** One solid grey picture of the asked size, as PNG. */
    private static final class Placeholder implements DataFetcher<InputStream> {

        private final String address;

        Placeholder(String address) {
            this.address = address;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Matcher size = SIZE.matcher(address);
            boolean asked = size.find();
            Bitmap picture = Bitmap.createBitmap(asked ? Integer.parseInt(size.group(1)) : 400,
                    asked ? Integer.parseInt(size.group(2)) : 300, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(0x90, 0xA4, 0xAE));
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
            callback.onDataReady(new ByteArrayInputStream(png.toByteArray()));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
