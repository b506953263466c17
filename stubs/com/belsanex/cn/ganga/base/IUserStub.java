// Stand-in for the SDK host's user part of a plug-in: the host hands login and logout to it.
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;

public interface IUserStub {
    void setLoginListener(Activity activity, SFOnlineLoginListener listener);

    void login(Activity activity, Object customParams);

    void logout(Activity activity, Object customParams);
}
