/*
 * Runs the channel adapter's pay under Robolectric and checks two things: the one request line the
 * billing helper logs, and the calls recorded by a notifier on the shared AlbeZa instance. The
 * cases cover the per-item price, the callback info encoding, how paid and unpaid answers map to
 * the notifier, and refusing incomplete orders.
 */
package com.albeza.channel.yijie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.albeza.AlbeZa;
import com.albeza.entity.GameRoleInfo;
import com.albeza.entity.OrderInfo;
import com.albeza.notifier.PayNotifier;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PayAdapterTest {

    /**
     * JUnit makes a new test object for each test, so this list starts empty each time. Each entry
     * is the callback's name followed by its arguments.
     */
    private final List<List<String>> calls = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Replaces any notifier that an earlier test left on the singleton, so results land in
        // this test's list.
        AlbeZa.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                calls.add(Arrays.asList("success", sdkOrderID, cpOrderID, extrasParams));
            }

            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                calls.add(Arrays.asList("failed", cpOrderID, message, trace));
            }
        });
    }

    @After
    public void tearDown() {
        // The helper's paid flag is static and outlives the test, so it is cleared here to keep
        // later tests on the unpaid answer.
        SFOnlineHelper.setPaid(false);
    }

    private static OrderInfo order(double amount, int count, String cpOrderID) {
        OrderInfo order = new OrderInfo();
        order.setAmount(amount);
        order.setCount(count);
        order.setCpOrderID(cpOrderID);
        order.setGoodsName("gems");
        order.setExtrasParams("a=b&c");
        return order;
    }

    private static GameRoleInfo role() {
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setGameRoleID("r 1");
        role.setServerName("S&1");
        role.setGameRoleName("Ann");
        return role;
    }

    private static List<String> channelRequests() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SFOnlineHelper")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void paidOrderReachesNotifierAsSuccessWithUnitPrice() {
        SFOnlineHelper.setPaid(true);

        PayAdapter.getInstance().pay(activity, order(6.0, 3, "cp-1"), role());

        List<String> requests = channelRequests();
        assertEquals(1, requests.size());
        String request = requests.get(0);
        // The helper picks its own order number, so the test reads it back from between "order "
        // and the first colon.
        String orderNo = request.substring("order ".length(), request.indexOf(':'));
        // Callback info joins the server ID, role ID, server name, role name, cpOrderID and extras
        // with Data-S-DK. The role fields are form-encoded: "S&1" becomes "S%261".
        assertEquals("order " + orderNo + ": price 200, count 3, goods gems, callback info "
                + "1Data-S-DKr+1Data-S-DKS%261Data-S-DKAnnData-S-DKcp-1Data-S-DKa=b&c", request);
        assertEquals(Arrays.asList(Arrays.asList("success", "yijie@" + orderNo, "cp-1", "a=b&c")), calls);
    }

    @Test
    public void unevenTotalGoesAsOneTruncatedItemAndUnpaidReachesNotifierAsFailure() {
        PayAdapter.getInstance().pay(activity, order(10.005, 3, "cp-2"), role());

        // 10.005 yuan truncates to 1000 hundredths. 3 does not divide 1000 evenly, so the whole
        // total goes as a single item.
        assertTrue(channelRequests().get(0).contains(": price 1000, count 1,"));
        assertEquals(Arrays.asList(Arrays.asList("failed", "cp-2", "not paid", "sdk pay failed")), calls);
    }

    @Test
    public void centAmountJustBelowItsBinaryValueIsChargedInFull() {
        // The double 1.13 is slightly below 1.13, so 1.13 times 100 truncated would give 112. The
        // expected price is 113.
        PayAdapter.getInstance().pay(activity, order(1.13, 1, "cp-4"), role());

        assertTrue(channelRequests().get(0).contains(": price 113, count 1,"));
    }

    @Test
    public void emptyCpOrderIdOrNullRoleChargesNothing() {
        // Neither call may reach the helper: one has an empty cpOrderID, the other a null role.
        PayAdapter.getInstance().pay(activity, order(6.0, 3, ""), role());
        PayAdapter.getInstance().pay(activity, order(6.0, 3, "cp-3"), null);

        assertTrue(channelRequests().isEmpty());
        assertTrue(calls.isEmpty());
    }
}
