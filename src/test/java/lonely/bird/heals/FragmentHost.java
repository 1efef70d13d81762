/*
 * Test-side activity that builds the fragment whose class name of() puts in the "fragment" extra,
 * then adds it as the whole content view.
 */
package lonely.bird.heals;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.pelvoria.ioeyun.nuzai.R;

/** A plain test-side screen showing the fragment class named by the "fragment" extra. */
public class FragmentHost extends AppCompatActivity {

    public static Intent of(Class<? extends Fragment> fragment) {
        return new Intent().putExtra("fragment", fragment.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
        // commitNow is used rather than commit, so the fragment's views exist as soon as launch
        // returns and a test can find them at once.
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
