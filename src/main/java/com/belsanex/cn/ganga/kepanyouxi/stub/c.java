package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IPayStub;
import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;
import com.zhengchong.zcgamesdk.ZCProxy;

/**
 * The pay part: keeps the game's listener for the pending pay, read by ZcEventReceiver, and hands
 * the order to the SDK.
 */
public final class c implements IPayStub {
    static c instance;
    SFOnlinePayResultListener payCallback;

    public c() {
        instance = this;
    }

    @Override
    public final void pay(Activity activity, int unitPrice, String itemName, int count, String callBackInfo,
                          String callBackUrl, SFOnlinePayResultListener listener) {
        payCallback = listener;
        Log.e(ZennotroActivityStub.logTag, "pay " + callBackInfo);
        ZCProxy.pay(activity, unitPrice, itemName, count, callBackInfo);
    }
}
