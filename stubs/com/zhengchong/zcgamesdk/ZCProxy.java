// Stand-in for the ZC sign-in and billing SDK. No real service is reached: login signs in a guest
// account, logout succeeds, and pay answers unpaid. Only a test's own call may set another account,
// make the next login fail or be cancelled, or make the next pay be paid or cancelled.
package com.zhengchong.zcgamesdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.SubAccount;

import java.util.Arrays;
import java.util.UUID;

public final class ZCProxy {
    private static final String TAG = "ZCProxy";

    /** How the stand-in answers the next login or pay. */
    public enum Answer { SUCCESS, FAILED, CANCELLED }

    private static ZCSDKEventReceiver receiver;
    private static SubAccount account = new SubAccount(UUID.randomUUID().toString(), "guest");
    private static Answer nextLogin = Answer.SUCCESS;
    private static Answer nextPay = Answer.FAILED;

    private ZCProxy() {
    }

    /** For tests only: the account that the next logins sign in. */
    public static void setAccount(SubAccount subAccount) {
        account = subAccount;
    }

    /** For tests only: how the next login is answered. */
    public static void answerNextLogin(Answer answer) {
        nextLogin = answer;
    }

    /** For tests only: how the next pay is answered. */
    public static void answerNextPay(Answer answer) {
        nextPay = answer;
    }

    public static void init(Activity activity, String appId, String appKey, String gameId, ZCSDKEventReceiver eventReceiver) {
        receiver = eventReceiver;
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey) || TextUtils.isEmpty(gameId)) {
            receiver.onZCInitFailed("empty setting: appId=" + appId + " appKey=" + appKey + " gameId=" + gameId);
        } else {
            Log.i(TAG, "init " + appId + " " + gameId);
            receiver.onZCInitSuccess();
        }
    }

    public static void login(Activity activity) {
        Answer answer = nextLogin;
        nextLogin = Answer.SUCCESS;
        if (answer == Answer.FAILED) {
            receiver.onZCLoginFailed("login failed");
        } else if (answer == Answer.CANCELLED) {
            receiver.onZCLoginCancel("login cancelled");
        } else {
            Log.i(TAG, "login " + account.getId());
            receiver.onZCLoginSuccess(account);
        }
    }

    public static void logout(Activity activity) {
        Log.i(TAG, "logout " + account.getId());
        receiver.onZCLogoutSuccess();
    }

    public static void pay(Activity activity, int price, String productName, int count, String orderId) {
        Log.i(TAG, "pay " + orderId + ": " + count + " x " + productName + " for " + price + " fen");
        Answer answer = nextPay;
        nextPay = Answer.FAILED;
        if (answer == Answer.SUCCESS) {
            receiver.onZCPaySuccess();
        } else if (answer == Answer.CANCELLED) {
            receiver.onZCPayCancel();
        } else {
            receiver.onZCPayFailed("not paid");
        }
    }

    public static void onZCPause() {
        Log.i(TAG, "onZCPause");
    }

    public static void onZCResume() {
        Log.i(TAG, "onZCResume");
    }

    public static void onZCStop() {
        Log.i(TAG, "onZCStop");
    }

    public static void onZCDestroy() {
        Log.i(TAG, "onZCDestroy");
    }

    public static void onZCRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onZCRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
    }
}
