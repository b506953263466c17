package com.belsanex.cn.ganga.kepanyouxi.stub;

import com.belsanex.cn.ganga.helper.SFOnlineHelper;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;

/**
 * Gives the plug-in the init listener that the game handed to the host.
 */
final class InitListenerFactory {
    private InitListenerFactory() {
    }

    static SFOnlineInitListener getInitListener() {
        return SFOnlineHelper.getInitListener();
    }
}
