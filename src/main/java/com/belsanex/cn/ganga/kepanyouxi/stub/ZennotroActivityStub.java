/*
 * Forwards host activity lifecycle hooks to the ZCProxy SDK and starts it from onCreate. onCreate
 * stores the activity in a static field, then initialises ZCProxy with three values from a.a.a()
 * and a new ZcEventReceiver. The receiver later reads that static activity and logTag.
 * isInitListenerSupport is package-private so the receiver can decide whether init results have a
 * listener to go to. Several hooks, such as onActivityResult, onNewIntent and
 * onConfigurationChanged, are empty, so nothing reaches the SDK through them.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.zhengchong.zcgamesdk.ZCProxy;

public final class ZennotroActivityStub implements IActivityStub {
    /**
     * Holds a class name as character codes. IUtils.bytesToString turns it into a String each time
     * it is needed.
     */
    private static final byte[] classNameBytes = {99, 111, 109, 46, 115, 110, 111, 119, 102, 105, 115, 104, 46, 99, 110, 46, 103, 97, 110, 103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 101, 114};
    /**
     * This mutable static is shared with ZcEventReceiver for all of its log output.
     */
    public static String logTag = "sfwarning";
    /**
     * Overwritten on every onCreate, and read by the event receiver when building users and
     * checking init support.
     */
    public static Activity activity;

    @Override
    public final void applicationInit(Activity activity) {

    }

    @Override
    public final void applicationDestroy(Activity activity) {
    }

    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }

    @Override
    public final void onNewIntent(Intent intent) {
    }

    @Override
    public final void onRestart(Activity activity) {
    }

    // Checks whether the init listener class can be loaded by the host's class loader.
    static boolean isInitListenerSupport(final Context context) {
        try {
            // loadClass reports a missing class by throwing, so the usual negative result comes
            // through the catch block rather than a null return.
            if (context.getClassLoader().loadClass(IUtils.bytesToString(classNameBytes)) != null) {
                Log.e("ganga", "isInitListenerSupport true");
                return true;
            }
        } catch (Exception e) {
            Log.w(logTag, IUtils.bytesToString(classNameBytes) + " not found");
        }
        return false;
    }

    @Override
    public final void onCreate(Activity activity) {
        // This must come before ZCProxy.init, because the receiver reads the static activity when
        // init or login results arrive.
        ZennotroActivityStub.activity = activity;
        ZCProxy.init(activity, com.belsanex.cn.ganga.kepanyouxi.a.a.a().a, com.belsanex.cn.ganga.kepanyouxi.a.a.a().b_2,
                com.belsanex.cn.ganga.kepanyouxi.a.a.a().c, new ZcEventReceiver(this));
    }

    @Override
    public final void onDestroy(Activity activity) {
        ZCProxy.onZCDestroy();
    }

    @Override
    public final void onPause(Activity activity) {
        ZCProxy.onZCPause();
    }

    @Override
    public final void onResume(Activity activity) {
        ZCProxy.onZCResume();
    }

    @Override
    public final void onStop(Activity activity) {
        ZCProxy.onZCStop();
    }

    @Override
    public final void onConfigurationChanged(Activity activity, Configuration configuration) {
    }

    /**
     * This is the only hook that passes its arguments on to the SDK; the other forwarding hooks
     * call ZCProxy without any.
     */
    @Override
    public final void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        ZCProxy.onZCRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
