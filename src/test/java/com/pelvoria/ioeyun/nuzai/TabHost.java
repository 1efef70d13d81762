package com.pelvoria.ioeyun.nuzai;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelvoria.ioeyun.nuzai.start.AppHost;

/** Shows one tab fragment the way the main screen does, until the tests can open that screen. */
public class TabHost extends AppCompatActivity {

    public static TabHost show(AppHost host, Class<? extends Fragment> tab) {
        return host.launch(TabHost.class, new Intent().putExtra("tab", tab.getName()));
    }

    /** Closes every screen, so no tab of this test stays registered for the next one's events. */
    public static void closeAll(AppHost host) {
        while (host.current() != null) {
            host.current().finish();
            host.settle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(android.R.id.widget_frame);
        setContentView(root);
        Fragment tab = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra("tab"));
        getSupportFragmentManager().beginTransaction().add(root.getId(), tab).commitNow();
    }
}
