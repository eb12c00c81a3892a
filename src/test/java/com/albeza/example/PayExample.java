/*
 * Runs the whole game-side sequence once under Robolectric. It prints instead of asserting, so the
 * logged channel request and the notifier's outcome both appear on standard output.
 */
package com.albeza.example;

import android.app.Activity;

import com.albeza.AlbeZa;
import com.albeza.channel.yijie.PayAdapter;
import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;
import com.albeza.notifier.PayNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The game's part: set a pay notifier, fill an order and a role, and pay through the channel. */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    @Test
    public void pay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sends Android log output to standard output, so the billing helper's request line is
        // printed too.
        ShadowLog.stream = System.out;

        // Registered before pay, because the order's outcome is reported through whichever
        // notifier the shared instance holds.
        AlbeZa.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                System.out.println("paid: " + sdkOrderID + ", " + cpOrderID + ", " + extrasParams);
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                System.out.println("failed: " + cpOrderID + ", " + message + ", " + trace);
            }
        });

        OrderInfo order = new OrderInfo();
        // This is the order total in yuan: 6.0 across 3 items is 600 hundredths, or 200 per item.
        order.setAmount(6.0);
        order.setCount(3);
        order.setCpOrderID("cp-20261212-0001");
        order.setGoodsName("60 gems");
        order.setExtrasParams("from=example");

        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("7");
        role.setGameRoleID("10086");
        role.setServerName("East 7");
        role.setGameRoleName("Ann");

        // Nothing here sets the helper to paid, so the expected output is the failed line with
        // "not paid".
        PayAdapter.getInstance().pay(activity, order, role);
    }
}
