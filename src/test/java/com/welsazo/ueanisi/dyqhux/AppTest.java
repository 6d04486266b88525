/*
 * Shared JUnit base run under Robolectric. Each test starts a ConfigServer on its default port,
 * resets the static ad settings, and stops the server afterwards. The helpers build MainActivity
 * through a recreation, pick a tab and check that only its fragment is visible, fetch views, and
 * force a list layout so that item views exist.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welsazo.ueanisi.dyqhux.ad.AdSettings;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;

import configserver.ConfigServer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Base of the app's tests: the stand-in config server up, ads off unless a test turns them on. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ConfigServer server;

    @Before
    public void setUpApp() throws Exception {
        server = ConfigServer.start(ConfigServer.DEFAULT_PORT);
        // Static settings outlive a test, so each one is set again here instead of relying on what
        // an earlier test left.
        AdSettings.serverUrl = "http://127.0.0.1:" + ConfigServer.DEFAULT_PORT + "/";
        AdSettings.hideAd = true;
        AdSettings.adMode = 0;
        AdSettings.appId = "5388201";
        AdSettings.codeId = "887910012";
        BaseActivity.adDelayTime = 0;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** MainActivity, recreated as after a configuration change, with the given tab selected; returns that tab's fragment. */
    protected static Fragment tab(int index) {
        // recreate sends MainActivity through its restore path, where fragments are found by tag
        // instead of being added again.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        ((android.view.ViewGroup) main.findViewById(R.id.tabs)).getChildAt(index).performClick();
        Ui.idle();
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        // Exactly one fragment may be visible, and it must be the one at the clicked index.
        assertEquals(List.of(fragments.get(index)), fragments.stream().filter(f -> !f.isHidden()).collect(Collectors.toList()));
        return fragments.get(index);
    }

    protected static <T extends View> T view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The item view at the position, after laying the list out. */
    protected static View item(RecyclerView rv, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 px creates the view holders. A position
        // outside that height has none, so findViewHolderForAdapterPosition returns null for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }
}
