/*
 * Covers the consent dialog in StartActivity and the config-driven choice LauncherActivity makes
 * about showing ads. Each test edits the inherited server data, whose configs are keyed by app ID
 * or package name, or sets AdSettings fields before launching. The outcome is then read from
 * whether a splash ad appeared and from AdSettings, BaseActivity and UMConfigure afterwards.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.umeng.commonsdk.UMConfigure;
import com.welsazo.ueanisi.dyqhux.activty.ArticleDetailActivity;
import com.welsazo.ueanisi.dyqhux.activty.LauncherActivity;
import com.welsazo.ueanisi.dyqhux.activty.StartActivity;
import com.welsazo.ueanisi.dyqhux.ad.AdSettings;
import com.welsazo.ueanisi.dyqhux.ad.BaseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Consent, start-up config and the ad step. */
public class StartFlowTest extends AppTest {

    private static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    private JsonObject config(String key) {
        return server.data.getAsJsonObject("configs").getAsJsonObject(key);
    }

    /** Runs LauncherActivity, as at a fresh start, until it opens MainActivity; true when a splash ad showed first. */
    private static boolean launch() {
        // Resetting hideAd first means a launch that hid ads earlier does not decide this one, so
        // launch can run several times in one test.
        AdSettings.hideAd = false;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View root = launcher.getWindow().getDecorView();
        Ui.waitFor(() -> Ui.byText(root, "关闭") != null || shadowOf(launcher).peekNextStartedActivity() != null);
        // If nothing was started when the wait ended, the ad's 关闭 button appeared first.
        boolean ad = shadowOf(launcher).peekNextStartedActivity() == null;
        if (ad) {
            Ui.click(root, "关闭");
        }
        Ui.started(launcher, MainActivity.class);
        return ad;
    }

    @Test
    public void agreeingOpensLauncherAndLaterStartsSkipTheDialog() {
        StartActivity first = start();
        Ui.clickDialog("同意");
        Ui.started(first, LauncherActivity.class);
        assertTrue(first.isFinishing());
        // A second StartActivity opens the launcher without any dialog click, so the consent
        // outlives the first activity.
        Ui.started(start(), LauncherActivity.class);
    }

    @Test
    public void disagreeingClosesWithoutLauncher() {
        StartActivity start = start();
        Ui.clickDialog("不同意");
        assertTrue(start.isFinishing());
        // Disagreeing finishes the activity with nothing started at all.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void appIdConfigTurnsAdsOnAndTheSplashLeadsToMain() {
        // The server's adDelay of "2" must come out as 120000 in BaseActivity.adDelayTime, which
        // is 2 × 60000 ms.
        config("5388201").getAsJsonObject("obj").addProperty("adDelay", "2");
        assertTrue(launch());
        assertEquals(1, AdSettings.adMode);
        assertEquals(120000, BaseActivity.adDelayTime);
        assertTrue(UMConfigure.isInit);
    }

    @Test
    public void packageNameFallbackStoresTheStoreFields() {
        // An appId with no config entry on the server makes the launcher use the package-name
        // entry. That entry's closeAd=1 hides ads, and its app name is stored.
        AdSettings.appId = "1";
        config("com.welsazo.ueanisi.dyqhux").addProperty("closeAd", 1);
        assertFalse(launch());
        assertTrue(AdSettings.hideAd);
        assertEquals("悦读小说", AdSettings.appName);
    }

    @Test
    public void closeAdStatusZeroOnTheChannelAndAnEmptyCodeIdHideAds() {
        // Each step keeps the changes before it. closeAd 1 gives no ad. closeAd 0 with status "0"
        // gives an ad. Adding vivo "1.1" gives no ad again, and an empty codeId also gives no ad.
        config("5388201").addProperty("closeAd", 1);
        assertFalse(launch());
        config("5388201").addProperty("closeAd", 0);
        config("5388201").getAsJsonObject("obj").addProperty("status", "0");
        assertTrue(launch());
        config("5388201").getAsJsonObject("obj").addProperty("vivo", "1.1");
        assertFalse(launch());
        AdSettings.codeId = "";
        assertFalse(launch());
    }

    @Test
    public void aServerThatFailsThreeTimesStillReachesMain() {
        // When the config request fails, the launcher still reaches MainActivity and shows a
        // splash ad, so a failure leaves ads on.
        AdSettings.serverUrl = "http://127.0.0.1:9/";
        assertTrue(launch());
    }

    @Test
    public void withAdsOnTheAfterAdStepWaitsForTheAdToClose() {
        AdSettings.hideAd = false;
        Fragment home = tab(0);
        Activity main = home.requireActivity();
        View root = main.getWindow().getDecorView();
        // With ads on, kaishi_btn first shows an ad inside MainActivity. Nothing starts until 关闭
        // is tapped, and then the detail screen opens with the featured name.
        Ui.tap(view(home, R.id.kaishi_btn));
        Ui.waitFor(() -> Ui.byText(root, "关闭") != null);
        assertNull(shadowOf(main).peekNextStartedActivity());
        Ui.click(root, "关闭");
        assertEquals(text(main, R.id.tv1), Ui.started(main, ArticleDetailActivity.class).getStringExtra("name"));
    }
}
