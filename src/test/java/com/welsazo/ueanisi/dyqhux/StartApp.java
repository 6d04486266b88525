/*
 * Runs the real start-up path once against a live ConfigServer on its default port and prints what
 * the main screen shows instead of asserting. The flow goes from the consent dialog to
 * LauncherActivity, through an optional splash ad, to MainActivity. Each step is opened with
 * Ui.next from the intent the previous activity started.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsazo.ueanisi.dyqhux.activty.LauncherActivity;
import com.welsazo.ueanisi.dyqhux.activty.StartActivity;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app on its host: the stand-in config server, then StartActivity; agrees to the
 * policy, closes the splash ad and prints what the main screen shows.
 * Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The server must be running before StartActivity starts. The finally block stops it even
        // when a step fails, which frees the port for the next run.
        ConfigServer server = ConfigServer.start(ConfigServer.DEFAULT_PORT);
        try {
            StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
            Ui.clickDialog("同意");
            LauncherActivity launcher = Ui.next(start, LauncherActivity.class);
            // The launcher either shows the ad's 关闭 button or starts MainActivity directly.
            // Waiting for either one covers both config outcomes.
            Ui.waitFor(() -> Ui.byText(launcher.getWindow().getDecorView(), "关闭") != null
                    || shadowOf(launcher).peekNextStartedActivity() != null);
            if (shadowOf(launcher).peekNextStartedActivity() == null) {
                System.out.println("Splash ad shown; closing it");
                Ui.click(launcher.getWindow().getDecorView(), "关闭");
            }
            Activity main = Ui.next(launcher, MainActivity.class);
            LinearLayout tabs = main.findViewById(R.id.tabs);
            StringBuilder titles = new StringBuilder();
            for (int i = 0; i < tabs.getChildCount(); i++) {
                titles.append(((TextView) tabs.getChildAt(i)).getText()).append(' ');
            }
            System.out.println("Main screen tabs: " + titles.toString().trim());
            System.out.println("Featured novel: " + ((TextView) main.findViewById(R.id.tv1)).getText()
                    + " (" + ((TextView) main.findViewById(R.id.tv2)).getText() + ")");
        } finally {
            server.stop();
        }
    }
}
