package client;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import initialization.InitializationListener;

/**
 * Stand-in (ad SDK, not rebuilt): the SDK's start-up state. Starting marks it initialised and
 * notifies the listeners that wait for it.
 */
public final class AdsSettings {
    private static final AdsSettings INSTANCE = new AdsSettings();

    public final Object initLock = new Object();
    public final Object settingLock = new Object();
    public final List<InitializationListener> pendingListeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public AdsClient client;

    public static AdsSettings getInstance() {
        return INSTANCE;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new AdsClient();
        }
    }

    public void startInitialization(Context context) {
        client.initialize();
    }

    public void notifyInitialized() {
        List<InitializationListener> listeners;
        synchronized (initLock) {
            initializing = false;
            initialized = true;
            listeners = new ArrayList<>(pendingListeners);
            pendingListeners.clear();
        }
        for (InitializationListener listener : listeners) {
            listener.onInitialized();
        }
    }
}
