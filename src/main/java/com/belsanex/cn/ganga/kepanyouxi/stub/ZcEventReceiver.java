/*
 * Relays the SDK's pay, login, logout and init outcomes to the host's listeners as
 * ZCSDKEventReceiver callbacks. Pay results go to c.instance.payCallback, and only when it is
 * non-null. Login and logout results go to g.loginListener, which is called without any null
 * check. Init results reach the InitListenerFactory listener only when
 * ZennotroActivityStub.isInitListenerSupport passes. Init and login-success handling read the
 * static ZennotroActivityStub.activity, which onCreate sets before the SDK is initialised.
 */
package com.belsanex.cn.ganga.kepanyouxi.stub;

import android.util.Log;

import com.belsanex.cn.ganga.base.ISFOnlineUserHoloder;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.zhengchong.zcgamesdk.minterface.ZCSDKEventReceiver;
import com.zhengchong.zcgamesdk.model.SubAccount;

/**
 * Relays SDK events to c.instance and g.loginListener. The constructor argument is not kept.
 */
final class ZcEventReceiver implements ZCSDKEventReceiver {
    ZcEventReceiver(ZennotroActivityStub zennotroActivityStub) {
    }

    @Override
    public final void onZCPaySuccess() {
        // Without this check, a pay event that arrives before a pay callback is registered would
        // throw NullPointerException; the event would then be only logged.
        if (c.instance.payCallback != null) {
            c.instance.payCallback.onSuccess("pay success");
        }
        Log.e(ZennotroActivityStub.logTag, "pay success");
    }

    @Override
    public final void onZCPayFailed(String reason) {
        if (c.instance.payCallback != null) {
            c.instance.payCallback.onFailed(reason);
        }
        Log.e(ZennotroActivityStub.logTag, "pay failed reason" + reason);
    }

    /**
     * A cancel is reported through onFailed, so listeners can tell it from a real failure only by
     * the "PayCancel" string.
     */
    @Override
    public final void onZCPayCancel() {
        if (c.instance.payCallback != null) {
            c.instance.payCallback.onFailed("PayCancel");
        }
        Log.e(ZennotroActivityStub.logTag, "Pay Cancel");
    }

    @Override
    public final void onZCLogoutSuccess() {
        // g.loginListener must already be set when the SDK raises login or logout events, or this
        // call throws NullPointerException.
        g.loginListener.onLogout("LogoutSuccess");
        Log.e(ZennotroActivityStub.logTag, "LogoutSuccess");
    }

    @Override
    public final void onZCLoginFailed(String reason) {
        Log.e(ZennotroActivityStub.logTag, "LoginFailed----reason:" + reason);
        g.loginListener.onLoginFailed(reason, "onLoginFailed");
    }

    @Override
    public final void onZCLoginCancel(String reason) {
        Log.e(ZennotroActivityStub.logTag, "LoginCancel----reason:" + reason);
        // A cancel reaches the listener as a login failure, told apart from a real failure only by
        // the second argument: "LoginCancel" here, "onLoginFailed" above.
        g.loginListener.onLoginFailed(reason, "LoginCancel");
    }

    @Override
    public final void onZCInitSuccess() {
        Log.e(ZennotroActivityStub.logTag, "init success!");
        // Both tests must pass: the listener class must load through the activity's class loader,
        // and a listener must be registered. Otherwise the init result is only logged.
        if (ZennotroActivityStub.isInitListenerSupport(ZennotroActivityStub.activity) && InitListenerFactory.getInitListener() != null) {
            Log.e(ZennotroActivityStub.logTag, "onInitFinished success!");
            InitListenerFactory.getInitListener().onResponse("success", "init success");
            Log.e(ZennotroActivityStub.logTag, "isInitListener----init success!");
        }
    }

    @Override
    public final void onZCInitFailed(String reason) {
        Log.e(ZennotroActivityStub.logTag, "init failed!");
        if (ZennotroActivityStub.isInitListenerSupport(ZennotroActivityStub.activity) && InitListenerFactory.getInitListener() != null) {
            InitListenerFactory.getInitListener().onResponse("fail", reason);
            Log.e(ZennotroActivityStub.logTag, "isInitListener----init failed!");
        }
    }

    @Override
    public final void onZCLoginSuccess(SubAccount subAccount) {
        String name = subAccount.getName();
        String uuid = subAccount.getId();
        // The SDK sub-account's id becomes the user's uid and its name the user name. The user is
        // built against the activity stored by onCreate.
        SFOnlineUser user = ISFOnlineUserHoloder.createUser(ZennotroActivityStub.activity, uuid, name, "");
        g.loginListener.onLoginSuccess(user, "onLoginSuccess");
    }
}
