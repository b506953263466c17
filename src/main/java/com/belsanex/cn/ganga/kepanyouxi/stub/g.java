package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUserStub;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.zhengchong.zcgamesdk.ZCProxy;

/**
 * The user part: keeps the game's login listener, read by ZcEventReceiver, and hands login and
 * logout to the SDK.
 */
public final class g implements IUserStub {
    static SFOnlineLoginListener loginListener;

    @Override
    public final void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
        loginListener = listener;
    }

    @Override
    public final void login(Activity activity, Object customParams) {
        Log.e(ZennotroActivityStub.logTag, "login " + customParams);
        ZCProxy.login(activity);
    }

    @Override
    public final void logout(Activity activity, Object customParams) {
        Log.e(ZennotroActivityStub.logTag, "logout " + customParams);
        ZCProxy.logout(activity);
    }
}
