// Stand-in for the SDK host's user holder: it makes the user that a plug-in hands back on login.
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

public final class ISFOnlineUserHoloder {
    /** The channel id that this host gives the plug-in. */
    public static final String CHANNEL_ID = "kepanyouxi";

    private ISFOnlineUserHoloder() {
    }

    public static SFOnlineUser createUser(Activity activity, String userId, String userName, String token) {
        Log.i("SFOnlineHelper", "createUser " + userId + " " + userName);
        return new SFOnlineUser(CHANNEL_ID, userId);
    }
}
