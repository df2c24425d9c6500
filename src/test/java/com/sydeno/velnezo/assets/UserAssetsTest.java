package com.sydeno.velnezo.assets;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.visibleViewsWithText;
import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sydeno.velnezo.MainScreenCase;
import com.sydeno.velnezo.R;
import com.sydeno.velnezo.binding.MainFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserAssetsTest extends MainScreenCase {
    private static final String OFFER = "1 x Remove two answers";

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Opens the inventory of a user with these coins and 7 "remove two answers" helps, and that help's offers. */
    private void openOffers(String device, int coins) throws Exception {
        openMainScreen(device, id -> {
            server.setCoins(id, coins);
            server.setHelpCount(id, 2, 7);
        });
        s.activity.findViewById(R.id.main_assets).performClick();
        waitUntil(() -> visibleTexts(screen()).contains("7"), 20000);
        clickRow(visibleViewsWithText(screen(), "7").get(0));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && visibleTexts(dialog()).contains(OFFER), 20000);
        clickRow(visibleViewsWithText(dialog(), OFFER).get(0));
    }

    @Test
    public void anAssetIsBoughtWithCoins() throws Exception {
        openOffers("dev-assets-b", 100);

        waitUntil(() -> visibleTexts(screen()).containsAll(List.of("8", "80")), 20000);   // 7 + 1 helps, 100 - 20 coins
        assertEquals(80, server.coins(s.user));
        // back on the main screen, the header shows the coins left
        MainFragmentBinding main = DataBindingUtil.getBinding(s.activity.getSupportFragmentManager().findFragmentByTag("MainFragment").getView());
        s.activity.onBackPressed();
        waitUntil(() -> main.toolbar.goldText.getText().toString().equals("80"), 20000);
    }

    @Test
    public void tooFewCoinsBuyNothing() throws Exception {
        openOffers("dev-assets-c", 10);

        String warning = s.activity.getString(R.string.not_enough_gold);
        waitUntil(() -> visibleTexts(dialog()).contains(warning), 20000);
        assertEquals(10, server.coins(s.user));
        assertTrue(visibleTexts(screen()).contains("7"));
    }
}
