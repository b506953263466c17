/*
 * Drives login and logout through MyMainActivity with ZCProxy's test hooks. A finished first page
 * signs in the chosen account and calls the page's javascript login, and logout reloads the game
 * page.
 */
package com.zenvovia.sjhjs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zhengchong.zcgamesdk.ZCProxy;
import com.zhengchong.zcgamesdk.model.SubAccount;

import org.junit.Test;

public class LoginLogoutTest extends AppTest {
    /**
     * The user id is the ZC account id u42 after kepanyouxi_, the channel id that
     * ISFOnlineUserHoloder gives.
     */
    private static final String LOGIN_URL = "javascript:javacalljs_login('kepanyouxi_u42','123456')";

    /**
     * Fires onPageFinished for the URL loaded at start, as the WebView would once the page is up.
     */
    private void finishFirstPage() {
        shadowOf(webView()).getWebViewClient().onPageFinished(webView(), lastUrl());
    }

    @Test
    public void firstPageFinishedLogsInAndCallsTheGame() {
        ZCProxy.setAccount(new SubAccount("u42", "player"));
        start();
        finishFirstPage();
        assertEquals(LOGIN_URL, lastUrl());
    }

    @Test
    public void cancelledLoginIsRetried() {
        ZCProxy.setAccount(new SubAccount("u42", "player"));
        start();
        // Only this next login is cancelled. Exactly one failure line must be printed, and the
        // retried login must still end in the same javascript call.
        ZCProxy.answerNextLogin(ZCProxy.Answer.CANCELLED);
        activity.onLoginSDK();
        assertEquals(LOGIN_URL, lastUrl());
        assertEquals(1, printed().split("客户端登录失败", -1).length - 1);
    }

    @Test
    public void logoutReloadsTheGamePage() {
        start();
        finishFirstPage();
        activity.doLogoutSDK();
        assertEquals("https://game.example/SJHJS/test/index_yijie.php", lastUrl());
    }
}
