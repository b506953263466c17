// Stand-in for the SDK host's pay result listener type.
package com.belsanex.cn.ganga.helper;

public interface SFOnlinePayResultListener {
    void onOderNo(String orderNo);

    void onSuccess(String msg);

    void onFailed(String msg);
}
