// Stand-in for the SDK host's exit listener type.
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
    void onSDKExit(boolean isMustExit);

    void onNoExiterProvide();
}
