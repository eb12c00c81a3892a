// Stand-in for the channel's billing SDK, which no registry serves: the listener that
// SFOnlineHelper.pay answers, with the members that PayAdapter overrides.
package com.snowfish.cn.ganga.helper;

public interface SFOnlinePayResultListener {

    void onFailed(String info);

    void onOderNo(String orderId);

    void onSuccess(String info);
}
