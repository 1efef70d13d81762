/*
 * Builds the four tab fragments once, reusing any the fragment manager restored under the tags
 * "tab0" to "tab3", and switches between them from the bottom RadioGroup. A checked radio id is
 * matched to its index in TAB_IDS. showTab then hides every other added fragment and shows or adds
 * the chosen one, all in one transaction that is committed at once. currentTab starts at -1, so
 * the first selection always goes through.
 */
package com.pelvoria.ioeyun.nuzai;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.fragment.HomeFrament;
import com.pelvoria.ioeyun.nuzai.fragment.SettingFragment;
import com.pelvoria.ioeyun.nuzai.fragment.Tab2Frament;
import com.pelvoria.ioeyun.nuzai.fragment.Tab3Frament;

/**
 * The main screen: four tabs, 首页, 短文, 壁纸 and 我的. The bottom bar shows one tab's fragment
 * and hides the others, so each tab keeps its state while another is shown.
 */
public class MainActivity extends AdActivity {

    /**
     * The order fixes each tab's index: position i here selects the fragment newTab(i) builds and
     * the tag tag(i) gives it.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_article, R.id.tab_wallpaper, R.id.tab_mine};

    private final Fragment[] fragments = new Fragment[TAB_IDS.length];
    private int currentTab = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        FragmentManager manager = getSupportFragmentManager();
        for (int i = 0; i < fragments.length; i++) {
            // After a restore the fragment manager has already re-added the tabs.
            fragments[i] = manager.findFragmentByTag(tag(i));
            if (fragments[i] == null) {
                fragments[i] = newTab(i);
            }
        }
        RadioGroup tabBar = findViewById(R.id.tab_bar);
        tabBar.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    showTab(i);
                }
            }
        });
        tabBar.check(R.id.tab_home);
    }

    private static Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new HomeFrament();
            case 1:
                return new Tab2Frament();
            case 2:
                return new Tab3Frament();
            // Index 3, and any index past it, gets the settings tab.
            default:
                return new SettingFragment();
        }
    }

    private static String tag(int index) {
        return "tab" + index;
    }

    private void showTab(int index) {
        // Checking the tab that is already shown does nothing.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index].isAdded()) {
            transaction.show(fragments[index]);
        } else {
            transaction.add(R.id.fragment_container, fragments[index], tag(index));
        }
        // commitNow runs the transaction before it returns, so isAdded() is already true for this
        // fragment on the next switch.
        transaction.commitNow();
        currentTab = index;
    }
}
