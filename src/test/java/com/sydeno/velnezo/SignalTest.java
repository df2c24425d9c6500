package com.sydeno.velnezo;

import static com.sydeno.velnezo.AppHarness.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.gson.JsonObject;
import com.sydeno.velnezo.logic.signal.SignalRService;
import com.sydeno.velnezo.models.User;
import com.sydeno.velnezo.stubs.GameServer;
import com.sydeno.velnezo.stubs.HubServer;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class SignalTest {
    private GameServer server;
    private HubServer hub;
    private SignalRService service;
    private final List<GameMessage> messages = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = AppHarness.server();
        hub = HubServer.shared();
        hub.reset();
        AppHarness.initFirebase();
        ToastHelper.getInstance().register("test", messages::add);
    }

    @After
    public void tearDown() throws Exception {
        if (service != null) service.shutdown();
        AppHarness.resetSingletons();
    }

    // the user the splash screen saves for this device
    private void signIn(String device) {
        int id = server.userFor("*" + device).get("Id").getAsInt();
        User user = new User();
        user.Id = id;
        SettingProvider settings = SettingProvider.getInstance(AppHarness.app());
        settings.saveUser(user);
        settings.setHashedTicket(id + GameServer.API_KEY + device);
    }

    private void startService() throws InterruptedException {
        service = Robolectric.buildService(SignalRService.class).create().get();
        waitUntil(() -> hub.invocations("Init_Server").size() == 1, 10000);
    }

    private boolean posted(String target, int code) {
        return messages.stream().anyMatch(m -> m.target.equals(target) && m.code == code);
    }

    @Test
    public void theServiceConnectsAndInitsWithTheUsersTicketThenPushedEventsReachTheBus() throws Exception {
        signIn("device-h");
        startService();

        HubServer.Invocation init = hub.invocations("Init_Server").get(0);
        assertEquals(SettingProvider.getInstance(AppHarness.app()).getTicket(), init.ticket);
        JsonObject params = init.arguments.get(0).getAsJsonObject();
        assertEquals(288, params.get("Build").getAsInt());
        assertEquals("10", params.get("StoreId").getAsString());
        assertTrue(params.get("IsBackground").getAsBoolean());
        waitUntil(() -> posted("MainFragment", 504), 5000);

        hub.push("help_Client", "2");
        waitUntil(() -> posted("GameFragment", 117), 5000);
        assertFalse(posted("main_activity", 503));
    }

    @Test
    public void anEmptyInitReplyPostsTheSessionExpiredMessage() throws Exception {
        signIn("device-i");
        SettingProvider.getInstance(AppHarness.app()).setTicket("stale");
        startService();

        waitUntil(() -> posted("main_activity", 503), 5000);
    }

    @Test
    public void aChallengeRequestShowsTheNotificationAndItsDeclineAnswersTheHub() throws Exception {
        signIn("device-j");
        startService();
        UUID callId = UUID.randomUUID();
        JsonObject call = new JsonObject();
        call.addProperty("methodCallId", callId.toString());
        call.addProperty("methodId", 3);
        call.addProperty("data", "{\"Id\":\"c-7\",\"Username\":\"sara\"}");

        hub.push("MethodCall", call);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                AppHarness.app().getSystemService(Context.NOTIFICATION_SERVICE));
        waitUntil(() -> notifications.getNotification("sara".hashCode()) != null, 5000);
        Notification notification = notifications.getNotification("sara".hashCode());
        assertEquals("sara wants to play with you", shadowOf(notification).getContentText().toString());

        notification.actions[0].actionIntent.send();
        waitUntil(() -> hub.invocations("MethodResponseHandler").size() == 1, 5000);
        JsonObject response = hub.invocations("MethodResponseHandler").get(0).arguments.get(0).getAsJsonObject();
        assertEquals(callId.toString(), response.get("methodCallId").getAsString());
        assertFalse(response.get("result").getAsBoolean());
        assertEquals(null, notifications.getNotification("sara".hashCode()));
    }

    @Test
    public void aDroppedConnectionIsRebuiltOnceTheSignalProbeAnswers() throws Exception {
        signIn("device-k");
        startService();
        server.fail("authenticate/signal", 500, 1);

        hub.dropConnections();
        waitUntil(() -> messages.stream().anyMatch(m -> m.target.equals("MainFragment") && "Disconnected".equals(m.data)), 5000);
        assertEquals(0, hub.openConnections());
        // the heartbeat (every 5 s) sees the connection down and probes again
        waitUntil(() -> hub.invocations("Init_Server").size() == 2, 15000);
        assertEquals(2, server.requests().stream().filter("authenticate/signal"::equals).count());
        assertEquals(1, hub.openConnections());
    }
}
