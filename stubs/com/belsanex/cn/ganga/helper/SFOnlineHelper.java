// Stand-in for the SDK host. It loads the channel plug-in by class name, as a host does, and hands
// the game's calls and activity events to it. Role data and extra data are only kept in the log.
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IPayStub;
import com.belsanex.cn.ganga.base.IUserStub;

public final class SFOnlineHelper {
    private static final String TAG = "SFOnlineHelper";
    private static final String PLUGIN = "com.belsanex.cn.ganga.kepanyouxi.stub.";

    private static SFOnlineInitListener initListener;
    private static IActivityStub activityStub;
    private static IUserStub userStub;
    private static IPayStub payStub;

    private SFOnlineHelper() {
    }

    /** The init listener that the game handed to the host, for the plug-in. */
    public static SFOnlineInitListener getInitListener() {
        return initListener;
    }

    private static Object load(String name) throws ReflectiveOperationException {
        return Class.forName(PLUGIN + name).getDeclaredConstructor().newInstance();
    }

    public static void onCreate(Activity activity, SFOnlineInitListener listener) {
        initListener = listener;
        try {
            activityStub = (IActivityStub) load("ZennotroActivityStub");
            userStub = (IUserStub) load("g");
            payStub = (IPayStub) load("c");
            activityStub.onCreate(activity);
        } catch (Exception e) {
            Log.e(TAG, "plug-in not started", e);
            listener.onResponse("fail", String.valueOf(e));
            return;
        }
        listener.onResponse("success", "init success");
    }

    public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        userStub.setLoginListener(activity, listener);
    }

    public static void login(Activity activity, Object customParams) {
        userStub.login(activity, customParams);
    }

    public static void logout(Activity activity, Object customParams) {
        userStub.logout(activity, customParams);
    }

    public static void pay(Activity activity, int unitPrice, String itemName, int count, String callBackInfo,
                           String callBackUrl, SFOnlinePayResultListener listener) {
        payStub.pay(activity, unitPrice, itemName, count, callBackInfo, callBackUrl, listener);
    }

    public static void setPayResultExtendListener(Activity activity, SFPayResultExtendListener listener) {
        Log.i(TAG, "setPayResultExtendListener " + listener);
    }

    public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
                                   String zoneId, String zoneName) {
        Log.i(TAG, "setRoleData " + roleId + "," + roleName + "," + roleLevel + "," + zoneId + "," + zoneName);
    }

    public static void setData(Activity activity, String key, String value) {
        Log.i(TAG, "setData " + key + " " + value);
    }

    public static void exit(Activity activity, SFOnlineExitListener listener) {
        // This channel has no exit dialog of its own, so the game shows its own.
        listener.onNoExiterProvide();
    }

    public static void onPause(Activity activity) {
        activityStub.onPause(activity);
    }

    public static void onResume(Activity activity) {
        activityStub.onResume(activity);
    }

    public static void onRestart(Activity activity) {
        activityStub.onRestart(activity);
    }

    public static void onDestroy(Activity activity) {
        activityStub.onDestroy(activity);
    }

    public static void onConfigurationChanged(Activity activity, Configuration newConfig) {
        activityStub.onConfigurationChanged(activity, newConfig);
    }
}
