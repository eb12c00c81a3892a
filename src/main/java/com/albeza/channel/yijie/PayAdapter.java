/*
 * Starts a game purchase through SFOnlineHelper.pay and reports the result to the AlbeZa pay
 * notifier. The single PayAdapter is created on first use by getInstance. pay checks its inputs,
 * turns the amount into cents split over a count, and packs role and order fields into an extras
 * string. The listener keeps the channel order number from onOderNo and reports it on success.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.AlbeZa;
import com.albeza.channel.IChannelPayAdapter;
import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;

public class PayAdapter implements IChannelPayAdapter {

    /**
     * The first key is used only when URL-encoding fails; the second separates the fields of the
     * normal extras string.
     */
    private final String ExtendSplitKey = "Dat-a-S-DK";
    private final String new_ExtendSplitKey = "Data-S-DK";
    public static PayAdapter getInstance()
    {
        return AdapterHolder.instance;
    }
    /**
     * The JVM initializes this holder only when getInstance first reads it, so one instance is
     * created lazily without locking.
     */
    private static class AdapterHolder
    {
    	private static PayAdapter instance = new PayAdapter();
    }

    public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo)
    {

    }

    public void pay(final Activity activity, final OrderInfo orderInfo, GameRoleInfo roleInfo) {

        // A null argument ends the call after logging, so no payment starts and the notifier is
        // never told.
        if (activity == null || orderInfo == null || roleInfo == null) {
            Log.e("sfwarning-", "pay params have null value");
            return;
        }


        // This changes the caller's OrderInfo, whose empty URL is then passed to
        // SFOnlineHelper.pay.
        orderInfo.setCallbackUrl("");

        // Converts the amount, as the decimal it is written as, to whole cents, truncating any
        // fraction of a cent. For example, 6.0 becomes 600 and 1.13 becomes 113.
        int rmb = BigDecimal.valueOf(orderInfo.getAmount()).movePointRight(2).intValue();
        // For example, 600 cents with count 3 sends 200 with count 3, while 100 cents with count 3
        // sends 100 with count 1.
        int mul = orderInfo.getCount();
        // pass the unit price if the total splits evenly over the count, otherwise charge the total as a single item
        if ((rmb / mul) * mul == rmb) {
            rmb /= mul;
        } else {
            mul = 1;
        }

        if (TextUtils.isEmpty(orderInfo.getCpOrderID())) {
            Log.e("data-debug", "cp orderid is empty");
            return;
        }
        // Only this joined part is URL-encoded; the raw extras params are appended after one more
        // separator.
        String extrasStr = roleInfo.getServerID() + new_ExtendSplitKey + roleInfo.getGameRoleID() + new_ExtendSplitKey + roleInfo.getServerName() + new_ExtendSplitKey + roleInfo.getGameRoleName() + new_ExtendSplitKey + orderInfo.getCpOrderID();

        try {
            extrasStr = URLEncoder.encode(extrasStr, "UTF-8") + new_ExtendSplitKey + orderInfo.getExtrasParams();
        } catch (UnsupportedEncodingException e) {
            // On failure the role fields are dropped, leaving only the CP order ID and extras
            // params.
            extrasStr = orderInfo.getCpOrderID() + ExtendSplitKey + orderInfo.getExtrasParams();
        }
        Log.d("data-debug", "pay 123456" + rmb + "." + mul);
        SFOnlineHelper.pay(activity, rmb, orderInfo.getGoodsName(), mul, extrasStr, orderInfo.getCallbackUrl(), new SFOnlinePayResultListener() {
            String OrderNo;
            @Override
            public void onFailed(String info) {
                if(AlbeZa.getInstance().getPayNotifier()!=null) {
                    AlbeZa.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), info, "sdk pay failed");
                }
            }
            @Override
            public void onOderNo(String orderId) {
                OrderNo = "yijie@" + orderId;
            }
            @Override
            public void onSuccess(String info) {
                if(AlbeZa.getInstance().getPayNotifier()!=null) {
                    // Success reports the prefixed channel order number, the CP order ID and the
                    // unencoded extras params.
                    AlbeZa.getInstance().getPayNotifier().onSuccess(OrderNo, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
                }
            }
        });
    }

}
