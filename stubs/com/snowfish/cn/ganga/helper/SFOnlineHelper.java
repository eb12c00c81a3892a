// Stand-in for the channel's billing SDK, which no registry serves. Billing is not rebuilt: pay
// logs the request, hands the listener an order number of its own and answers unpaid. Only a
// test's own call to setPaid may make it answer paid.
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

public class SFOnlineHelper {

    private static final AtomicLong lastOrderNo = new AtomicLong(System.currentTimeMillis());
    private static boolean paid;

    public static void setPaid(boolean paid) {
        SFOnlineHelper.paid = paid;
    }

    public static void pay(Activity activity, int price, String goodsName, int count,
            String callbackInfo, String callbackUrl, SFOnlinePayResultListener listener) {
        String orderNo = String.valueOf(lastOrderNo.incrementAndGet());
        Log.i("SFOnlineHelper", "order " + orderNo + ": price " + price + ", count " + count
                + ", goods " + goodsName + ", callback info " + callbackInfo);
        listener.onOderNo(orderNo);
        if (paid) {
            listener.onSuccess("paid");
        } else {
            listener.onFailed("not paid");
        }
    }
}
