package com.sydeno.velnezo;

import static com.sydeno.velnezo.AppHarness.visibleTexts;
import static com.sydeno.velnezo.AppHarness.waitUntil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Before;

import java.util.function.IntConsumer;

/** A test that starts the app, signs a returning player in and waits on the main screen (invite dialog skipped). */
public abstract class MainScreenCase {
    protected GameServer server;
    protected AppHarness.Session s;

    @Before
    public void startServers() throws Exception {
        server = AppHarness.server();
        HubServer.shared().reset();
    }

    @After
    public void closeSession() throws Exception {
        if (s != null) s.close();
        AppHarness.resetSingletons();
    }

    protected void openMainScreen(String device, IntConsumer serverState) throws Exception {
        s = AppHarness.openMainScreen(device, id -> {
            SettingProvider.getInstance(AppHarness.app()).setShowInvite();
            serverState.accept(id);
        });
        waitUntil(() -> visibleTexts(screen()).contains("guest" + s.user), 20000);
    }

    protected View screen() {
        return s.activity.getWindow().getDecorView();
    }

    /** Taps the list row that holds this view. */
    protected static void clickRow(View inRow) {
        while (!(inRow.getParent() instanceof RecyclerView)) inRow = (View) inRow.getParent();
        inRow.performClick();
    }
}
