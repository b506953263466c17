/*
 * Sends pay orders and role data as the page would, through MyMainActivity. It checks what reaches
 * ZCProxy, the host's log and the printed page calls.
 */
package com.zenvovia.sjhjs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zhengchong.zcgamesdk.ZCProxy;

import org.junit.Test;

public class PayRoleTest extends AppTest {
    /**
     * money_num 6 reaches ZCProxy.pay as a price of 600 with 60 gems, and extrasParams order-1
     * becomes the order id.
     */
    private static final String ORDER = "{\"player_id\":7,\"server_id\":\"s1\",\"money_num\":6,"
            + "\"product_name\":\"gems\",\"product_num\":60,\"extrasParams\":\"order-1\"}";

    @Test
    public void unpaidAnswerReachesTheGame() {
        start();
        activity.doPaySDK(ORDER);
        // ZCProxy answers unpaid by default, and the page is told of the failure along with its
        // reason.
        assertTrue(logged("ZCProxy").contains("pay order-1: 60 x gems for 600 fen"));
        assertTrue(printed().contains("充值失败...not paid"));
    }

    @Test
    public void paidAndCancelledAnswersReachTheGame() {
        start();
        // answerNextPay covers one call only; after it, pay falls back to unpaid.
        ZCProxy.answerNextPay(ZCProxy.Answer.SUCCESS);
        activity.doPaySDK(ORDER);
        assertTrue(printed().contains("充值成功...pay success"));
        ZCProxy.answerNextPay(ZCProxy.Answer.CANCELLED);
        activity.doPaySDK(ORDER);
        assertTrue(printed().contains("充值失败...PayCancel"));
    }

    @Test
    public void emptyJsonDoesNothing() {
        start();
        // Empty JSON makes no pay call and no role call.
        activity.doPaySDK("");
        activity.doSetRoleInfoSDK("");
        assertFalse(logged("ZCProxy").contains("pay "));
        assertFalse(logged("SFOnlineHelper").contains("setRoleData"));
    }

    @Test
    public void createdRoleSendsCreateRoleAndEnterServer() {
        start();
        // isCreateRole true adds a createrole setData and an enterServer setData to setRoleData,
        // each with its JSON on one log line.
        activity.doSetRoleInfoSDK("{\"roleId\":\"r9\",\"roleName\":\"hero\",\"roleLevel\":\"3\","
                + "\"zoneId\":\"z1\",\"zoneName\":\"zone one\",\"isCreateRole\":\"true\"}");
        String host = logged("SFOnlineHelper");
        assertTrue(host.contains("setRoleData r9,hero,3,z1,zone one"));
        assertTrue(host.matches("(?s).*setData createrole \\{[^\\n]*\"roleName\":\"hero\".*"));
        assertTrue(host.matches("(?s).*setData enterServer \\{[^\\n]*\"roleId\":\"r9\".*"));
    }
}
