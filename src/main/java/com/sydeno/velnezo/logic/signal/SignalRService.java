/*
 * Keeps a SignalR hub connection open as an Android service and relays hub traffic to screens as
 * GameMessage posts through ToastHelper. onCreate watches connectivity broadcasts, starts a first
 * connection with reconnect() and a 5-second poll of the connection state. connect() and
 * reconnect() rebuild the HubConnection with the current ticket, and a successful start registers
 * the client handlers and calls Init_Server. Failures and closes go through AuthSignalChecker
 * before a delayed retry, while the connecting flag keeps attempts from overlapping and stopped
 * suppresses retries after shutdown().
 */
package com.sydeno.velnezo.logic.signal;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.sydeno.velnezo.helper.ChallengeManager;
import com.sydeno.velnezo.models.BaseResponse;
import com.sydeno.velnezo.models.ChallengeResponse;
import com.sydeno.velnezo.models.ConnectParams;
import com.sydeno.velnezo.models.MethodCall;
import com.sydeno.velnezo.models.MethodResponse;
import com.sydeno.velnezo.network.invoke.CallServer;
import com.sydeno.velnezo.network.signal.AuthSignalChecker;
import com.sydeno.velnezo.utils.GameMessage;
import com.sydeno.velnezo.utils.Logger;
import com.sydeno.velnezo.utils.ToastHelper;
import com.sydeno.velnezo.utils.ViewUtils;
import com.sydeno.velnezo.zebelkhanhelpers.SettingProvider;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;


import java.util.Timer;
import java.util.UUID;

public class SignalRService extends Service {
    /**
     * Replaced by connect() and reconnect(); handlers belong to one instance, so a rebuilt
     * connection has none until its start completes.
     */
    HubConnection hubConnection;
    /**
     * Id returned by Init_Server; keeps its previous value when the server answers with an empty
     * id.
     */
    String connectionId;
    /**
     * Failed starts since the last successful one; sets the retry delay of retryCount*500+1000 ms.
     */
    private int retryCount = 0;
    private int attemptCount = 0;
    boolean hasInternet;
    private Timer reconnectTimer;

    /**
     * True from the start of reconnect() until the hub start completes, fails or throws; while
     * set, reconnect() and onHubClosed() return at once, so attempts do not overlap.
     */
    private boolean connecting = false;

    private BroadcastReceiver connectivityReceiver;

    private final IBinder binder = new LocalBinder();

    /**
     * Set by shutdown() so the close it causes is not handled as a dropped connection; cleared by
     * the next reconnect().
     */
    boolean stopped=false;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Lets in-process clients that bind to the service call its public methods directly.
     */
    public class LocalBinder extends Binder {
        public SignalRService getService() {
            return SignalRService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d("signalR_service", "onCreate: ");
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("decline_challenge");
        filter.setPriority(100);
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Regained network builds a fresh connection and restarts the poll; on loss only
                // the poll timer is cancelled and the hub connection is left as it is.
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                    String msg="";
                    if (ConnectivityChecker.isNetworkConnected(getApplicationContext())) {
                        connect();
                        hasInternet=true;
                        startHeartbeat();
                        msg="Connecting";
                    } else {
                        hasInternet=false;
                        if (reconnectTimer != null) {
                            reconnectTimer.cancel();
                        }
                        msg="No Internet";
                    }
                    ToastHelper.getInstance().post(new GameMessage("MainFragment", 504, msg));
                    ToastHelper.getInstance().post(GameMessage.debug(msg));
                }
            }
        };
        registerReceiver(connectivityReceiver, filter);
        // reconnect() builds and starts a connection itself, so no connect() is needed before it.
        reconnect();
        startHeartbeat();
        // Challenge replies from the UI arrive as GameMessages addressed to "SignalRService".
        ToastHelper.getInstance().register("SignalRService", this::handleChallengeResult);
        Log.d("signalR_service", "onCreate: ");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Receiver and timer go first so neither can start a connection or a poll during teardown;
        // shutdown() then sets stopped before stopping the hub, so the resulting close is ignored.
        unregisterReceiver(connectivityReceiver);
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
        }
        shutdown();
        release();
    }

    public void release() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        connect();
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until it is started again.
        return START_NOT_STICKY;
    }
    public void handleDisconnect(Boolean success) {
        GameMessage msg=new GameMessage("MainFragment", 504, "Disconnected");
        ToastHelper.getInstance().post(msg);
        msg=GameMessage.debug("Disconnected");
        ToastHelper.getInstance().post(msg);
        // Only a true result retries; false leaves the connection down after the Disconnected
        // notices are posted.
        if (success) {
            reconnect();
        }

    }

    public void onConnectionStateChanged(HubConnectionState connectionState) {
        // Only DISCONNECTED is acted on; the exception passed along is never read by onHubClosed.
        if (connectionState==HubConnectionState.DISCONNECTED)
            onHubClosed(new Exception());
    }

    private void onHubClosed(Exception ex) {
        if (stopped) {
            return;
        }
        // A close during a running attempt is left to that attempt's own error path; otherwise a
        // signal check runs and BooleanSuccessObserver handles its result.
        if (!connecting) {
            AuthSignalChecker.getInstance().checkSignal().subscribe(new BooleanSuccessObserver(this));
        }
    }

    private void handleChallengeResult(GameMessage message) {
        // Only code 115 is handled: the data is a ChallengeResponse in JSON whose uuid and result
        // are handed to sendChallengeResponse.
        if (message.target.equals("SignalRService")) {
            switch (message.code) {
                case 115: {
                    ChallengeResponse res = new Gson().fromJson(message.data, ChallengeResponse.class);
                    sendChallengeResponse(res.getUuid(), res.getOppUsername(), res.getRequestResult());
                    break;
                }
            }
        }
    }

    public void reconnect() {
        // Cleared before the guard, so even a call that returns early re-enables close handling
        // after a shutdown().
        stopped = false;
        if (connecting) return;
        connecting = true;
        attemptCount++;
        // A connected instance is kept; any other state is torn down, with handlers removed before
        // stop so none fire on the old instance.
        if (hubConnection != null) {
            if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
                connecting = false;
                return;
            } else {
                removeHubHandlers();
                hubConnection.stop();
            }
        }
        // The ticket is read once and captured, so every token request on this connection gets the
        // same value; a new ticket only takes effect once the connection is rebuilt.
        String t = SettingProvider.getFullTicket(this);
        hubConnection = HubConnectionBuilder.create(System.getProperty("velnezo.hub.url", "https://chat-hub.example/ZHub")).withAccessTokenProvider(Single.defer(() -> Single.just(t))).withHeader("ticket", t).build(); //signalR
        // Milliseconds between the keep-alive pings the client sends to the hub.
        hubConnection.setKeepAliveInterval(2000);
        if (hubConnection.getConnectionState() != HubConnectionState.CONNECTED) {
            try {

                hubConnection.start().subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                        // Handlers and Init_Server both need a started connection, so they wait
                        // for this callback; resetting retryCount makes the next failure start
                        // again at 1500 ms.
                        connecting = false;
                        retryCount = 0;
                        registerHubHandlers();
                        initServer();
                        GameMessage msg=new GameMessage("MainFragment", 504, "Connected");
                        ToastHelper.getInstance().post(msg);

                    }

                    @Override
                    public void onError(Throwable e) {
                        connecting = false;
                        retryCount++;
                        // this::onResult is the observer's own onResult below, not a method of the
                        // service.
                        AuthSignalChecker.getInstance().checkSignal().subscribe(new BooleanResultObserver(this::onResult));
                    }

                    // Delay grows with retryCount: after the first failure 1*500+1000 = 1500 ms,
                    // after the third 2500 ms. If the signal check fails, the retry first waits
                    // until AuthSignalChecker calls back, then uses the same delay.
                    public void onResult(Boolean success) {
                        if (success) {
                            new Handler(Looper.getMainLooper()).postDelayed(()->{
                                reconnect();
                            },((retryCount*500) + 1000));
                        } else {
                            AuthSignalChecker.getInstance().waitForSignal((message)->{
                                new Handler(Looper.getMainLooper()).postDelayed(()->{
                                    reconnect();
                                },((retryCount*500) + 1000));
                                return false;
                            });
                        }
                    }
                });
            } catch (Exception ex) {
                // A synchronous failure of start() releases the guard but schedules no retry.
                connecting = false; //error
                ex.printStackTrace();
            }
        }
        hubConnection.onClosed(this::onHubClosed);
    }

    private void initServer() {
        // Firebase returns null here until a token has been issued, and the params then carry
        // null.
        String token = FirebaseInstanceId.getInstance().getToken();
        ConnectParams connectParams = new ConnectParams(ViewUtils.getDeviceInfo(), 288, "3.4.8", token, "10", !ToastHelper.getInstance().isActive());
        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            try {
                hubConnection.invoke(String.class, "Init_Server", connectParams).subscribe(new SingleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onSuccess(String id) {
                        // An empty or null id keeps the old connectionId and posts code 503 to
                        // main_activity instead.
                        if (!TextUtils.isEmpty(id)) {
                            connectionId = id;
                        } else {
                            ToastHelper.getInstance().post(new GameMessage("main_activity", 503, null));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("signalR_service", "onError: startUp ", e);

                    }
                });
            } catch (NullPointerException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Unlike shutdown(), leaves stopped unset, so the resulting close still reaches onHubClosed
     * and may lead to a reconnect; any failure, including a null hubConnection, is only logged.
     */
    public void disconnect() {
        try {
            hubConnection.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void shutdown() {
        try {
            stopped = true;
            hubConnection.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void registerHubHandlers() {
        // Each hub method name maps to one handler, and the class argument sets how its payload is
        // deserialized; most handlers log and forward the payload as a GameMessage with a target
        // screen and code.
        hubConnection.on("randomChallengeV2_Client", (message) -> {
            Logger.log("randomChallengeV2_Client", message);
            // The string payload becomes a user id through SignalRepository, and the temporary
            // game is fetched through CallServer.
            long userId = SignalRepository.INSTANCE.packToLong(message);
            CallServer.getDefaultClient().getTempGame(userId).subscribe(SignalResponseCallback.INSTANCE);
        }, String.class);

        hubConnection.on("declineChallenge_Client", (message) -> {
            Logger.log("declineChallenge_Client", message);
            ToastHelper.getInstance().post(new GameMessage("CategoryFragment", 103, String.valueOf(message)));
        }, Integer.class);

        hubConnection.on("reward_Client", (message) -> {
            Logger.log("reward_Client", message);
            ToastHelper.getInstance().post(new GameMessage("main_activity", 116, message));
        }, String.class);

        hubConnection.on("help_Client", (message) -> {
            Logger.log("help_Client", message);
            ToastHelper.getInstance().post(new GameMessage("GameFragment", 117, message));
        }, String.class);

        hubConnection.on("cancel_Client", (message) -> {
            Logger.log("cancel_Client", message);
            ToastHelper.getInstance().post(new GameMessage("main_activity", 106, String.valueOf(message)));
        }, Integer.class);

        hubConnection.on("error_Client", (message) -> {
            // The connection id lookup runs on the io scheduler, and ConnectionIdObserver gets
            // both its result and the error text on the main thread.
            this.fetchConnectionId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConnectionIdObserver(this, message));
        }, String.class);

        hubConnection.on("MethodCall", (message) -> {
            Logger.log("MethodCall", message.getMethodId());
            // Ids 2 and 4 are acknowledged with true and forwarded as JSON, to CategoryFragment
            // (105) or GameFragment (104); id 3 goes to ChallengeManager; id 1 is forwarded to
            // CategoryFragment (108) without acknowledgement; any other id is ignored.
            switch (message.getMethodId()) {
                case 2: {
                    hubConnection.invoke(String.class, "MethodResponseHandler", new MethodResponse(message.getMethodCallId(), true)).subscribe(StringSuccessObserver.INSTANCE);
                    ToastHelper.getInstance().post(new GameMessage("CategoryFragment", 105, new Gson().toJson(message)));
                    break;
                }
                case 3: {
                    ChallengeManager.Companion.getInstance().handleChallengeRequest(this, message);
                    break;
                }
                case 4: {
                    hubConnection.invoke(String.class, "MethodResponseHandler", new MethodResponse(message.getMethodCallId(), true)).subscribe(TextSuccessObserver.INSTANCE);
                    ToastHelper.getInstance().post(new GameMessage("GameFragment", 104, new Gson().toJson(message)));
                    break;
                }
                case 1: {
                    ToastHelper.getInstance().post(new GameMessage("CategoryFragment", 108, new Gson().toJson(message)));
                    break;
                }

            }
        }, MethodCall.class);
        hubConnection.on("chat_Client", (message) -> {
            Logger.log("chat_Client", message);
            ToastHelper.getInstance().post(new GameMessage("GameFragment", 110, message));

        }, String.class);

        hubConnection.on("cancelChallengeRequest_Client", (message) -> {
            ChallengeManager.Companion.getInstance().cancelChallenge(this, message);
        }, String.class);

        // Posted with an empty target, unlike the other handlers.
        hubConnection.on("quiz_Client", (message) -> ToastHelper.getInstance().post(new GameMessage("", 120, message)), String.class);
    }

    private void removeHubHandlers() {
        // Called on the old instance in reconnect() just before it is stopped.
        hubConnection.remove("randomChallengeV2_Client");
        hubConnection.remove("declineChallenge_Client");
        hubConnection.remove("reward_Client");
        hubConnection.remove("help_Client");
        hubConnection.remove("cancel_Client");
        hubConnection.remove("error_Client");
        hubConnection.remove("lastSeen_Client");
        hubConnection.remove("chat_Client");
        hubConnection.remove("quiz_Client");
    }

    // Restarts the periodic connection check every 5 seconds
    private void startHeartbeat() {
        // Cancels the previous timer so repeated calls do not stack polls.
        if (reconnectTimer != null) {
            reconnectTimer.cancel();
        }
        // The timer is created inside the subscribe function, so on an io thread; the poll task
        // gets the emitter and runs every 5000 ms from the start, and ConnectionStateObserver
        // receives on io threads.
        Observable.<HubConnectionState>create(emitter -> {
            ConnectionStatePollTask task = new ConnectionStatePollTask(this, emitter);
            reconnectTimer = new Timer("Timer");
            reconnectTimer.scheduleAtFixedRate(task, 0, 5000);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new ConnectionStateObserver(this));
    }

    /**
     * Stops the current connection outright, then defers to reconnect(); unless an attempt is
     * already running, reconnect() finds this new instance not connected and replaces it with one
     * it starts itself.
     */
    private void connect() {
        String ticket = SettingProvider.getFullTicket(this);
        if (hubConnection != null) {
            hubConnection.stop();
        }
        hubConnection = HubConnectionBuilder.create(System.getProperty("velnezo.hub.url", "https://chat-hub.example/ZHub")).withAccessTokenProvider(Single.defer(() -> Single.just(ticket))).withHeader("ticket", ticket).build(); //signalR
        hubConnection.setKeepAliveInterval(2000);
        hubConnection.onClosed(this::onHubClosed);
        reconnect();
    }


    public Single<String> fetchConnectionId() {

        // When not connected, the returned Single fails on subscription with
        // ConnectionException.notConnected() rather than throwing here.
        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            return hubConnection.invoke(String.class, "GetConnectionId_Server");
        } else {
            return Single.error(ConnectionException.notConnected());
        }
    }

    public Single<String> sendMethodResponse(UUID methodCallId, boolean value) {
        if (hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            // Answers a server MethodCall by its call id, with value as the response result.
            return hubConnection.invoke(String.class, "MethodResponseHandler", new MethodResponse(methodCallId, value));
        } else {
            return Single.error(ConnectionException.notConnected());
        }
    }

    public Single<String> sendChallengeResponse(UUID methodCallId, String opponentUserName, boolean value) {
        // opponentUserName is accepted but not sent; only the call id and value reach the hub.
        return sendMethodResponse(methodCallId, value);
    }

    static void postRandomChallengeResult(BaseResponse response) {
        // response.data must be a String, otherwise the cast throws ClassCastException.
        GameMessage message = new GameMessage("CategoryFragment", 100, (String) response.data);
        ToastHelper.getInstance().post(message);
    }

    static void ignoreMethodResponse(String result) {
    }

    static void ignoreActionResponse(String result) {
    }

    interface ResultHandler {
        void onResult(Boolean success);
    }
}
