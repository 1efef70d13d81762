/*
 * Drives the home notes flow through the AppHost rule, which taps labels, types text, picks files
 * and dumps the current screen as text. addNote goes from the main screen into AddcaipuActivity,
 * picks a type label, types the content and saves. showType switches the home list by clicking a
 * type icon by id. The first test checks the per-type counts in the labels, the filtered list, and
 * an edit that changes a note's type and attaches a picked PNG. The second test checks that blank
 * content is refused.
 */
package com.pelvoria.ioeyun.nuzai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.pelvoria.ioeyun.nuzai.activty.AddcaipuActivity;
import com.pelvoria.ioeyun.nuzai.entity.BijiModel;
import com.pelvoria.ioeyun.nuzai.start.AppHost;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class HomeNotesTest {

    @Rule
    public final AppHost host = new AppHost();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The check that the editor opened comes before the typing, so a failure is reported at the
     * step that went wrong.
     */
    private void addNote(String type, String content) {
        host.tap("添加");
        assertTrue(host.current() instanceof AddcaipuActivity);
        host.tap(type);
        host.type(content);
        host.tap("保存");
    }

    /**
     * The type icons are clicked by view id, and the settle lets the list reload before the next
     * screen dump.
     */
    private void showType(int ivId) {
        host.current().findViewById(ivId).performClick();
        host.settle();
    }

    @Test
    public void notesAreAddedListedByTypeCountedAndEdited() throws Exception {
        host.launch(MainActivity.class);
        addNote("学习", "背二十个单词");
        addNote("工作", "写周报");

        String screen = host.screen();
        assertTrue(screen, screen.contains("== MainActivity =="));
        // After one 学习 note and one 工作 note, the labels read 学习（1） and 工作（1）, and 旅行 stays at 0.
        assertTrue(screen, screen.contains("学习（1）") && screen.contains("工作（1）") && screen.contains("旅行（0）"));
        assertTrue(screen, screen.contains("背二十个单词"));
        // On opening, the list shows only the first type, so the 工作 note is absent until its icon
        // is clicked.
        assertFalse(screen, screen.contains("写周报"));

        showType(R.id.iv2);
        screen = host.screen();
        assertTrue(screen, screen.contains("写周报"));
        assertFalse(screen, screen.contains("背二十个单词"));

        host.tap("写周报");
        assertTrue(host.screen(), host.find("写周报") != null && host.current() instanceof AddcaipuActivity);
        host.tap("旅行");
        host.type("去海边");
        host.tap("选择图片");
        File sea = tmp.newFile("sea.png");
        // A real 40x30 PNG is written so that the picked path points to a decodable image file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", sea);
        host.pick(sea.getPath());
        host.tap("保存");

        screen = host.screen();
        // Editing moves the note instead of adding one: 工作 drops to 0 and 旅行 rises to 1. The final
        // count of two rows confirms this.
        assertTrue(screen, screen.contains("工作（0）") && screen.contains("旅行（1）"));
        showType(R.id.iv3);
        assertTrue(host.screen(), host.find("去海边") != null);
        BijiModel note = LitePal.where("type = 3").find(BijiModel.class).get(0);
        assertEquals(Uri.fromFile(sea).toString(), note.image);
        assertEquals(2, LitePal.where("id > 0").count(BijiModel.class));
    }

    @Test
    public void emptyContentIsRefused() {
        host.launch(MainActivity.class);
        host.tap("添加");
        // Three spaces count as empty. The editor must stay open with its prompt, and no row may
        // be saved.
        host.type("   ");
        host.tap("保存");

        assertTrue(host.current() instanceof AddcaipuActivity);
        assertTrue(host.screen(), host.find("请输入内容") != null);
        assertEquals(0, LitePal.where("id > 0").count(BijiModel.class));
    }
}
