/*
 * Gates a fragment's next step behind an optional full-screen ad and offers banner loading.
 * showAdOrProceed either calls onAdProceed at once or records this class's name in
 * AdActivity.pendingAdFragmentName and shows an ad; when an AdCloseEvent later arrives on the main
 * thread, the fragment whose class name matches clears that name and proceeds. Subclasses override
 * onAdProceed with the action to run.
 */
package lonely.bird.heals.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import com.pelvoria.ioeyun.nuzai.ad.AdActivity;
import com.pelvoria.ioeyun.nuzai.ad.AdConfig;

import lonely.bird.heals.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class AdFragment extends BaseFragment {

    private boolean adDialogShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy so the close events reach the subscriber methods
        // below.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent adCloseEvent) {
        // Matching is by class name, so the first instance of this class to handle the event
        // clears the name, and later ones see null and do nothing.
        if (this.getClass().getName().equals(AdActivity.pendingAdFragmentName)) {
            AdActivity.pendingAdFragmentName = null;
            onAdProceed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent adDialogCloseEvent) {
        if (adDialogShown) {
            adDialogShown = false;
        }
    }

    protected void onAdProceed() {
    }

    /** Loads a banner into the fragment's container; it stays empty when no ad comes. */
    protected void showBannerAd(ViewGroup container) {
        AdLoader.getInstance().loadBanner(requireActivity(), container, container);
    }

    protected void showAdOrProceed() {
        if (AdConfig.adClosed) {
            onAdProceed();
            return;
        }
        AdActivity.pendingAdFragmentName = this.getClass().getName();
        // only ad mode 2 shows an ad before proceeding
        if (AdConfig.adMode == 2) {
            AdLoader adLoader = AdLoader.getInstance();
            adLoader.init(requireActivity());
            adLoader.show();
        } else {
            onAdProceed();
        }
    }
}
