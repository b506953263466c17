// Stand-in for the SDK host's extended pay result listener type.
package com.belsanex.cn.ganga.helper;

public interface SFPayResultExtendListener {
    void onPayResponse(String status, String msg);
}
