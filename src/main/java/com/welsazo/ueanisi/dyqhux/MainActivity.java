/*
 * Hosts six tab fragments in one container, with a row of text tabs built in code. Tapping a tab
 * shows its fragment and hides the other five in one transaction. Fragments are tagged by their
 * title, so after a recreation the restored ones are found by tag instead of being added again.
 * TITLES, fragments and the tab views share one index, which select relies on.
 */
package com.welsazo.ueanisi.dyqhux;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welsazo.ueanisi.dyqhux.base.BaseAppActivity;
import com.welsazo.ueanisi.dyqhux.fragment.HomeFrament;
import com.welsazo.ueanisi.dyqhux.fragment.SettingFragment;
import com.welsazo.ueanisi.dyqhux.fragment.Tab2Frament;
import com.welsazo.ueanisi.dyqhux.fragment.Tab3Frament;
import com.welsazo.ueanisi.dyqhux.fragment.Tab4Fragment;
import com.welsazo.ueanisi.dyqhux.fragment.TestFragment;

/** The main screen: a tab bar over the six tabs. */
public class MainActivity extends BaseAppActivity {

    private static final String[] TITLES = {"书架", "发现", "分类", "语录", "媒体", "我的"};
    /**
     * Fresh instances; initView replaces any of them whose tag is found restored at the same
     * index.
     */
    private final Fragment[] fragments = {new HomeFrament(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new TestFragment(), new SettingFragment()};
    private LinearLayout tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        tabs = findViewById(R.id.tabs);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // After a recreation the restored tab is reused, so the screen holds six.
            Fragment restored = getSupportFragmentManager().findFragmentByTag(TITLES[i]);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.container, fragments[i], TITLES[i]);
            }
            TextView tab = new TextView(this);
            tab.setText(TITLES[i]);
            tab.setGravity(Gravity.CENTER);
            int index = i;
            tab.setOnClickListener(v -> select(index));
            // Width 0 with weight 1 gives each of the six tabs an equal share of the row.
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Committed at once so every fragment is attached before select shows or hides it.
        transaction.commitNow();
        select(0);
    }

    private void select(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Child i of tabs is the tab for fragment i, since initView adds both in the same loop.
        // The chosen tab gets the highlight colour and the others grey.
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            ((TextView) tabs.getChildAt(i)).setTextColor(Color.parseColor(i == index ? "#E8553A" : "#666666"));
        }
        transaction.commitNow();
    }
}
