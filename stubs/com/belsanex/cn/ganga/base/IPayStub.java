// Stand-in for the SDK host's pay part of a plug-in: the host hands each order to it.
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public interface IPayStub {
    void pay(Activity activity, int unitPrice, String itemName, int count, String callBackInfo,
             String callBackUrl, SFOnlinePayResultListener listener);
}
