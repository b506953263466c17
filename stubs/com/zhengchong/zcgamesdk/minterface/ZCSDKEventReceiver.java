// Stand-in for the ZC SDK's event receiver type: ZCProxy answers init, login, logout and pay on it.
package com.zhengchong.zcgamesdk.minterface;

import com.zhengchong.zcgamesdk.model.SubAccount;

public interface ZCSDKEventReceiver {
    void onZCInitSuccess();

    void onZCInitFailed(String reason);

    void onZCLoginSuccess(SubAccount subAccount);

    void onZCLoginFailed(String reason);

    void onZCLoginCancel(String reason);

    void onZCLogoutSuccess();

    void onZCPaySuccess();

    void onZCPayFailed(String reason);

    void onZCPayCancel();
}
