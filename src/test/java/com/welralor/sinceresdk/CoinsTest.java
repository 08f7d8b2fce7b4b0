/*
 * Checks MainActivity's coin methods by the messages they send to Unity. The facade coin methods
 * answer in JSON carrying a memberMethod field, the per-type methods answer as
 * type|outcome|payload, and withdrawals fail unless the balance covers the amount. Each test
 * starts from a launch with the agreement accepted and takes the Unity log size first. unitySince
 * idles the main looper before slicing the log from that count.
 */
package com.welralor.sinceresdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        main = App.launch(true);
    }

    /** The messages to Unity since the given count. */
    private static List<String> unitySince(int from) {
        // Idles first so posted callbacks have reached Unity before the log is read.
        App.idle();
        List<String> unity = App.unity();
        return unity.subList(from, unity.size());
    }

    @Test
    public void facadeCoinsReachUnityAsJson() {
        int start = App.unity().size();
        // Before InitCoin names the callback object, GetCoin sends nothing.
        main.GetCoin();
        assertTrue(unitySince(start).isEmpty());

        main.InitCoin("Coin", "OnCoin");
        assertEquals(List.of("Coin.OnCoin: {\"memberMethod\":\"userStateReturned\",\"coin\":0,\"todayCoin\":0,\"totalAdd\":0,\"coinRate\":10000}"),
                unitySince(start));
        // start + 1 skips InitCoin's reply; each AddCoin sends two lines, the add result then the
        // new state. Spending 20 lowers coin from 50 to 30 but leaves todayCoin and totalAdd at
        // 50.
        main.AddCoin("Coin", "OnCoin", 50, 1, "tag");
        main.AddCoin("Coin", "OnCoin", -20, 1, "tag");
        assertEquals(List.of("Coin.OnCoin: {\"memberMethod\":\"onAddCoinSucceed\",\"awardCoin\":50}",
                "Coin.OnCoin: {\"memberMethod\":\"onCoinChanged\",\"coin\":50,\"todayCoin\":50,\"totalAdd\":50,\"coinRate\":10000}",
                "Coin.OnCoin: {\"memberMethod\":\"onAddCoinSucceed\",\"awardCoin\":-20}",
                "Coin.OnCoin: {\"memberMethod\":\"onCoinChanged\",\"coin\":30,\"todayCoin\":50,\"totalAdd\":50,\"coinRate\":10000}"),
                unitySince(start + 1));
        // Spending 31 against a balance of 30 fails without changing state, so GetCoin still
        // reports 30.
        main.AddCoin("Coin", "OnCoin", -31, 1, "tag");
        main.GetCoin();
        assertEquals(List.of("Coin.OnCoin: {\"memberMethod\":\"onAddCoinFailed\",\"errMsg\":\"coin balance too low for -31\"}",
                "Coin.OnCoin: {\"memberMethod\":\"userStateReturned\",\"coin\":30,\"todayCoin\":50,\"totalAdd\":50,\"coinRate\":10000}"),
                unitySince(start + 5));
    }

    @Test
    public void coinFunctionsAnswerPerType() {
        int start = App.unity().size();
        // 150 is 100 × 1.5; a negative amount on the empty type C fails, and GetCoinNew answers
        // one line each for A, C and D.
        main.AddCoinNew("New", "OnNew", "A", 100, 1.5f);
        main.AddCoinNew("New", "OnNew", "C", -1, 1f);
        main.GetCoinNew("New", "OnNew");
        assertEquals(List.of("New.OnNew: A|suc|{\"addCoin\":150,\"coin\":150,\"coinType\":\"A\"}",
                "New.OnNew: C|fail|CommonResp{code=-1, message=coin balance too low for -1}",
                "New.OnNew: A|{\"coin\":150,\"coinType\":\"A\"}",
                "New.OnNew: C|{\"coin\":0,\"coinType\":\"C\"}",
                "New.OnNew: D|{\"coin\":0,\"coinType\":\"D\"}"), unitySince(start));
    }

    @Test
    public void withdrawalsPayOutOnlyWhatBalancesCover() {
        int start = App.unity().size();
        main.GetWithdrawList("W", "OnList", "A");
        main.AddCoinNew("W", "OnAdd", "A", 200, 1f);
        // Options 2 and 1 cost 3000 and 300, more than the balance of 200, and option 9 is not in
        // the list.
        main.WithdrawSection("W", "OnSection", "A", 2);
        main.WithdrawSection("W", "OnSection", "A", 1);
        main.WithdrawSection("W", "OnSection", "A", 9);
        main.InitCoin("W", "OnCoin");
        main.AddCoin("W", "OnCoin", 40, 1, "tag");
        // Withdraw spends the facade balance of 40: taking 30 succeeds and leaves 10, so 11 fails;
        // both replies go to GameInit.OnWithdraw.
        main.Withdraw(30f);
        main.Withdraw(11f);
        assertEquals(List.of("W.OnList: suc|A|[{\"id\":\"1\",\"coin\":300},{\"id\":\"2\",\"coin\":3000},{\"id\":\"3\",\"coin\":10000}]",
                "W.OnAdd: A|suc|{\"addCoin\":200,\"coin\":200,\"coinType\":\"A\"}",
                "W.OnSection: fail|A|coin balance too low for 3000",
                "W.OnSection: fail|A|coin balance too low for 300",
                "W.OnSection: fail|A|no withdrawal option 9"), unitySince(start).subList(0, 5));
        // Another 100 brings type A to 300, exactly option 1, so this withdrawal succeeds and
        // leaves 0; containsAll checks the replies without fixing their order.
        main.AddCoinNew("W", "OnAdd", "A", 100, 1f);
        main.WithdrawSection("W", "OnSection", "A", 1);
        main.GetCoinNew("W", "OnNew");
        List<String> unity = unitySince(start);
        assertTrue(unity.containsAll(List.of("GameInit.OnWithdraw: suc|0", "GameInit.OnWithdraw: fail|coin balance too low for 11",
                "W.OnSection: suc|A|{\"code\":0,\"message\":\"withdrew 300\"}", "W.OnNew: A|{\"coin\":0,\"coinType\":\"A\"}")));
    }

    @Test
    public void wxLoginSendsUserToUnityAndLogoutOpensPage() {
        // The openId must be wx- followed by 36 lowercase hex digits and dashes.
        main.WxLogin();
        App.idle();
        String result = App.unity().get(App.unity().size() - 1);
        assertTrue(result, result.matches("GameInit\\.OnWxLoginResult: \\{\"nickName\":\"Player\",\"iconUrl\":\"\",\"openId\":\"wx-[0-9a-f-]{36}\"}"));
        // Logout starts the SDK page intent whose page extra is logout.
        main.Logout();
        assertEquals("logout", App.nextPage());
    }

    @Test
    public void wxLoginWithoutAppIdShowsToastOnly() {
        // GameDefine.WXID is static, so the finally block restores it and later tests are not
        // affected.
        String wxId = GameDefine.WXID;
        GameDefine.WXID = "";
        try {
            // Agreed in setUp: this start inits the SDK without a dialog.
            main = App.launch(false);
        } finally {
            GameDefine.WXID = wxId;
        }
        int start = App.unity().size();
        // Without an app id, login sends nothing to Unity and only shows a toast.
        main.WxLogin();
        assertTrue(unitySince(start).isEmpty());
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast());
    }
}
