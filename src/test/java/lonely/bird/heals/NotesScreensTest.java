/*
 * Runs the footprint tab and the story tab through the same script. The tab is shown in
 * FragmentHost, and its add button opens the editor. Blank content is refused with a toast, while
 * a saved entry shows up in the list. Tapping the entry reopens the editor for an edit, which is
 * checked in LitePal, and a long press leads to deleting it.
 */
package lonely.bird.heals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.start.AppHost;

import lonely.bird.heals.activity.LogActivity;
import lonely.bird.heals.activity.RecordActivity;
import lonely.bird.heals.entity.LogModel;
import lonely.bird.heals.entity.RecordModel;
import lonely.bird.heals.fragment.FootFrament;
import lonely.bird.heals.fragment.LogFrament;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The footprint and story tabs: add, refuse blank text, edit, and delete after a long press. */
@RunWith(RobolectricTestRunner.class)
public class NotesScreensTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void recordsAreAddedEditedAndDeleted() {
        walk(FootFrament.class, RecordActivity.class, RecordModel.class, "暂无足迹", "未输入便签内容");
    }

    @Test
    public void logsAreAddedEditedAndDeleted() {
        walk(LogFrament.class, LogActivity.class, LogModel.class, "暂无内容", "未输入故事内容");
    }

    /**
     * tab and editor are the fragment and its edit screen, model is the LitePal table they write,
     * empty is the text an empty list shows, and refused is the toast for blank content.
     */
    private void walk(Class<? extends Fragment> tab, Class<? extends Activity> editor, Class<?> model,
                      String empty, String refused) {
        host.launch(FragmentHost.class, FragmentHost.of(tab));
        assertNotNull(host.find(empty));

        host.current().findViewById(R.id.add).performClick();
        host.settle();
        assertEquals(editor, host.current().getClass());
        // type fills the first shown text box, and the title check after reopening the entry shows
        // that this box is the title.
        host.type("西湖");
        content("   ");
        host.tap("保存");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(editor, host.current().getClass());
        content("断桥边看荷花");
        host.tap("保存");

        assertEquals(FragmentHost.class, host.current().getClass());
        host.tap("断桥边看荷花");
        assertEquals(editor, host.current().getClass());
        assertEquals("西湖", ((EditText) host.current().findViewById(R.id.title)).getText().toString());
        content("雨中的断桥");
        host.tap("保存");
        assertNotNull(host.find("雨中的断桥"));
        // Exactly one row holds the new content, so saving an opened entry updated that entry
        // rather than adding a second one.
        assertEquals(1, LitePal.where("content = ?", "雨中的断桥").count(model));

        RecyclerView list = host.current().findViewById(R.id.list1);
        list.getChildAt(0).performLongClick();
        host.settle();
        host.tap("删除");
        // No rows of any kind remain after a single delete, which confirms that the edit left only
        // one row.
        assertEquals(0, LitePal.order("id").count(model));
        assertNull(host.find("雨中的断桥"));
    }

    private void content(String text) {
        ((EditText) host.current().findViewById(R.id.content)).setText(text);
    }
}
