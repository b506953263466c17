// Stand-in for the SDK host's init listener type: the host answers it once the plug-in is started.
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
    void onResponse(String status, String des);
}
