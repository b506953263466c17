/*
 * Covers MyMainActivity's screen: start-up through the host and plug-in to the game page, the
 * no-network dialog, the back-key exit dialog, toasts, and lifecycle calls reaching ZCProxy.
 */
package com.zenvovia.sjhjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

public class MyMainActivityTest extends AppTest {
    private static final String GAME_URL = "https://game.example/SJHJS/test/index_yijie.php";

    @Test
    public void initStartsThePluginThenLoadsTheGamePage() {
        start();
        assertTrue(logged("sfwarning").contains("init success!"));
        assertTrue(printed().contains("初始化易接SDK成功"));
        assertEquals(GAME_URL, lastUrl());
        // The page reaches the activity itself under the name androidJs.
        assertSame(activity, shadowOf(webView()).getJavascriptInterface("androidJs"));
        assertTrue(shadowOf(webView()).getWebViewClient() instanceof CustomWebViewClient);
    }

    @Test
    public void withNoNetworkTheDialogClosesTheScreen() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network the activity loads no URL and shows a dialog instead. Confirming
        // that dialog finishes the screen.
        shadowOf(manager).setActiveNetworkInfo(null);
        start();
        assertEquals(null, lastUrl());
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("网络不可用？", dialog.getTitle());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's click arrives as a message on the main looper, so the looper is
        // idled before checking finish.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyAsksAndConfirmFinishes() {
        start();
        // Back only opens the confirm dialog; the screen stays until the positive button is
        // pressed.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出游戏吗？", shadowOf(dialog).getTitle());
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showToastShowsTheText() {
        start();
        activity.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lifecycleReachesTheSdkAndPauseSavesVersions() {
        start();
        // Runs pause, stop, restart, resume, pause, then destroy, so onPause runs twice.
        // Afterwards cache/vsn.json must exist under the files dir.
        controller.pause().stop().restart().resume().pause();
        controller.destroy();
        String zc = logged("ZCProxy");
        assertTrue(zc.contains("onZCPause"));
        assertTrue(zc.contains("onZCResume"));
        assertTrue(zc.contains("onZCDestroy"));
        assertTrue(new File(activity.getFilesDir(), "cache/vsn.json").exists());
    }
}
