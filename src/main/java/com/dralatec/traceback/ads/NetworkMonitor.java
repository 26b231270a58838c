package com.dralatec.traceback.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Whether the device is online; tells its listeners when it comes online.
 */
public final class NetworkMonitor {
    private final ConnectivityManager connectivity;
    private final List<Completable> listeners = new ArrayList<>();
    private final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Listeners are copied under the lock and told outside it, so one may add or remove
            // listeners from onComplete without a ConcurrentModificationException.
            List<Completable> toTell;
            synchronized (NetworkMonitor.this) {
                toTell = new ArrayList<>(listeners);
            }
            for (Completable listener : toTell) {
                listener.onComplete();
            }
        }
    };

    public NetworkMonitor(Context context) {
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            connectivity.registerDefaultNetworkCallback(callback);
        } catch (RuntimeException noPermission) {
            Logger.warning(NetworkMonitor.class.getSimpleName(), "network not watched", noPermission);
        }
    }

    public boolean isOnline() {
        try {
            NetworkInfo network = connectivity.getActiveNetworkInfo();
            return network != null && network.isConnected();
        } catch (RuntimeException noPermission) {
            // Where the state can't be read, the device counts as online.
            return true;
        }
    }

    public boolean isOffline() {
        return !isOnline();
    }

    public synchronized void addListener(Completable listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Completable listener) {
        listeners.remove(listener);
    }

    public void close() {
        try {
            connectivity.unregisterNetworkCallback(callback);
        } catch (RuntimeException notRegistered) {
            Logger.debug(NetworkMonitor.class.getSimpleName(), "network was not watched");
        }
    }
}
