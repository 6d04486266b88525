/*
 * Drives the app's secondary screens under Robolectric and checks what each one shows, stores or
 * starts. The tab tests get their fragments from tab(n) and press buttons by their visible text
 * through Ui. pick stands in for the system picker: it reads the request the tap started for a
 * result and feeds a chosen result straight back to the same activity. The activity tests build
 * each screen with Robolectric.buildActivity(...).setup(), so it is created, started and resumed
 * before any tap. The policy test edits the inherited server data and AdSettings.serverUrl, so the
 * page loads after those edits see the changed config.
 */
package com.welsazo.ueanisi.dyqhux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.welsazo.ueanisi.dyqhux.activty.AboutActivity;
import com.welsazo.ueanisi.dyqhux.activty.FeedbackActivity;
import com.welsazo.ueanisi.dyqhux.activty.PrivacyActivity;
import com.welsazo.ueanisi.dyqhux.activty.SimplePlayer;
import com.welsazo.ueanisi.dyqhux.ad.AdSettings;
import com.welsazo.ueanisi.dyqhux.ad.PersonalizeSetting;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Quotes, media picker, settings, feedback, policy pages, about and the video player. */
public class ScreensTest extends AppTest {

    /** Taps the button and answers the picker it opens; returns the picker's intent. */
    private static Intent pick(Fragment fragment, String button, int resultCode, Intent result) {
        Activity main = fragment.requireActivity();
        Ui.click(fragment.requireView(), button);
        // getNextStartedActivityForResult removes the request from the queue, so each pick must
        // match exactly one tap that starts for a result. If the tap started nothing, the request
        // is null and reading request.intent throws.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // The result goes back with the same intent the picker was started with. Passing a null
        // result with RESULT_CANCELED stands for the user backing out of the picker.
        shadowOf(main).receiveResult(request.intent, resultCode, result);
        return request.intent;
    }

    @Test
    public void quotesTabLaunchesThePicturePicker() {
        Fragment tab4 = tab(3);
        assertEquals("语录", ((QMUITopBarLayout) view(tab4, R.id.topbar)).getTitleView().getText().toString());
        // The picker is cancelled here, so the assertions check only what the tab asked for: any
        // image through ACTION_GET_CONTENT.
        Intent picker = pick(tab4, "选择", Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
    }

    @Test
    public void mediaPickerShowsEachResultAgainstTheTopBar() {
        Fragment test = tab(4);
        QMUITopBarLayout topBar = view(test, R.id.topBar);
        pick(test, "选择一张图片", Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        assertEquals("content://media/7", topBar.getSubTitleView().getText().toString());
        // newRawUri supplies item 1 and the loop adds items 2 through 12, making twelve URIs in
        // one ClipData. The subtitle afterwards reads 9, so twelve picked images are shown as
        // nine.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        for (int i = 2; i <= 12; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/" + i)));
        }
        Intent pictures = new Intent();
        pictures.setClipData(clip);
        Intent picker = pick(test, "选择多张图片", Activity.RESULT_OK, pictures);
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals("选择了9张图片", topBar.getSubTitleView().getText().toString());
        // The cancelled video pick must leave the multi-image subtitle in place, so a cancel never
        // overwrites the last result.
        assertEquals("video/*", pick(test, "选择视频", Activity.RESULT_CANCELED, null).getType());
        assertEquals("选择了9张图片", topBar.getSubTitleView().getText().toString());
        // A single audio URI passed through setData is reported as one audio.
        assertEquals("audio/*", pick(test, "选择音频", Activity.RESULT_OK, new Intent().setData(Uri.parse("content://a/3"))).getType());
        assertEquals("选择了1个音频", topBar.getSubTitleView().getText().toString());
    }

    @Test
    public void settingsToggleIsStoredAndTheLinksOpenTheirScreens() {
        Fragment setting = tab(5);
        Activity main = setting.requireActivity();
        View toggle = view(setting, R.id.qib_user_notice);
        assertEquals(View.VISIBLE, toggle.getVisibility());
        Ui.tap(toggle);
        assertFalse(PersonalizeSetting.isEnabled());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        Ui.tap(view(setting, R.id.feedback));
        // Ui.started takes the oldest started intent off the queue, so each tap must be checked
        // before the next one or the classes no longer line up.
        Ui.started(main, FeedbackActivity.class);
        Ui.tap(view(setting, R.id.policy));
        // Both policy rows open PrivacyActivity and differ only in the type extra: policy sends 1
        // and layoutPrivacy sends 0. In policyPage below, 0 loads privacy.html and 1 loads
        // agreement.html.
        assertEquals(1, Ui.started(main, PrivacyActivity.class).getIntExtra("type", -1));
        Ui.tap(view(setting, R.id.layoutPrivacy));
        assertEquals(0, Ui.started(main, PrivacyActivity.class).getIntExtra("type", -1));
        Ui.tap(view(setting, R.id.layoutAbout));
        Ui.started(main, AboutActivity.class);
    }

    @Test
    public void feedbackSubmitThanksClearsAndCloses() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("多一些武侠小说");
        // One tap on submit must show the toast, empty the field and finish the activity.
        Ui.tap(feedback.findViewById(R.id.btnSubmit));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    private static ShadowWebView policyPage(int type) {
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, new Intent().putExtra("type", type)).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webView));
        // The URL depends on the server's config, so it is set some time after setup. The loop
        // idles until any URL has loaded and fails after ten seconds.
        Ui.waitFor(() -> web.getLastLoadedUrl() != null);
        return web;
    }

    @Test
    public void policyPagesLoadTheServersPageOrTheBundledOne() {
        ShadowWebView web = policyPage(0);
        assertEquals(AdSettings.serverUrl + "m/privacy.html", web.getLastLoadedUrl());
        // The test calls onPageFinished by hand in place of a real page load finishing. The client
        // must respond by running textModify with the app name.
        web.getWebViewClient().onPageFinished(null, web.getLastLoadedUrl());
        assertEquals("textModify('悦读小说')", web.getLastEvaluatedJavascript());
        assertEquals(AdSettings.serverUrl + "m/agreement.html", policyPage(1).getLastLoadedUrl());
        // Once this package's entry is removed from the server's policies, type 0 falls back to
        // the page bundled in the assets.
        server.data.getAsJsonObject("policies").remove("com.welsazo.ueanisi.dyqhux");
        assertEquals("file:///android_asset/privacy_policy.html", policyPage(0).getLastLoadedUrl());
        // With an unreachable server URL the config request fails and type 1 also falls back to
        // its asset page. AdSettings.serverUrl stays changed for the rest of this test.
        AdSettings.serverUrl = "http://127.0.0.1:9/";
        assertEquals("file:///android_asset/user_agreement.html", policyPage(1).getLastLoadedUrl());
        // Whatever dialog the page showed last must be closed once loading ends, even after a
        // failed request.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The content text joins the app name and the version with a newline.
        assertEquals("悦读小说\n版本 1.0", text(about, R.id.content));
    }

    @Test
    public void playerShowsTheTitleAndBackLeavesFullScreenFirst() {
        // rawId carries an android.resource URI string, which the player is given as its source.
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class,
                new Intent().putExtra("title", "片头").putExtra("rawId", "android.resource://com.welsazo.ueanisi.dyqhux/1")).setup();
        SimplePlayer player = controller.get();
        View root = player.getWindow().getDecorView();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        Ui.click(root, "全屏");
        assertTrue(video.b());
        // The first back press must leave the full-screen state that 全屏 entered without finishing
        // the activity. Only the second press finishes it.
        player.onBackPressed();
        assertFalse(video.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // Runs the rest of the lifecycle, so the player's teardown code executes inside the test.
        controller.pause().stop().destroy();
    }
}
