/*
 * Tracks whether the device has a network connection and publishes each change. The constructor
 * seeds a BehaviorSubject with the current isConnected value. On API 24 and later it also
 * registers a default network callback, and every event of that callback calls updateNetworkState,
 * which pushes a fresh isConnected reading. Subscribers get the latest value at once and then each
 * update, either with repeats filtered, raw, or as a Flow. Where the callback is not registered,
 * the value changes only when a subclass calls updateNetworkState.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;
import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Состояние сети устройства: есть ли подключение и его изменения.
 */
public class NetworkUtils implements Feature {

    @NonNull
    protected final Context context;
    /**
     * Holds the last reported state; a new subscriber receives it first.
     */
    private final BehaviorSubject<Boolean> networkState;

    public NetworkUtils(@NonNull Context context) {
        // Uses the application context when there is one and falls back to the given context
        // otherwise.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The context must be set before isConnected is read. The subject must exist before
        // registration, because the callbacks call onNext on it.
        networkState = BehaviorSubject.createDefault(isConnected());
        registerNetworkCallback();
    }

    /**
     * Есть ли подключение к сети.
     */
    public static boolean isConnected(@NonNull Context context) {
        // Reads the active network's info; a missing manager or no active network counts as
        // disconnected.
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) return false;
        @SuppressWarnings("deprecation")
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Есть ли подключение к сети.
     */
    public boolean isConnected() {
        return isConnected(context);
    }

    /**
     * Название текущей сети (тип подключения) или пустая строка без подключения.
     */
    @NonNull
    public String getCurrentNetworkName() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        if (manager == null) return "";
        @SuppressWarnings("deprecation")
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Empty when there is no active network or it is not connected; otherwise the platform's
        // type name of that network.
        if (info == null || !info.isConnected()) return "";
        @SuppressWarnings("deprecation")
        String name = info.getTypeName();
        return name != null ? name : "";
    }

    /**
     * Изменения наличия подключения; повторяющиеся значения не отправляются.
     */
    @NonNull
    public Observable<Boolean> networkStateObservable() {
        // Each subscriber gets its own filter, so emissions true, true, false arrive as true,
        // false.
        return networkState.distinctUntilChanged();
    }

    /**
     * Наличие подключения при каждом изменении сети, включая повторяющиеся значения.
     */
    @NonNull
    public Observable<Boolean> nonDistinctNetworkStateObservable() {
        // Emits once for every callback event, so the same state can repeat.
        return networkState;
    }

    /**
     * Изменения наличия подключения в виде Flow.
     */
    @NonNull
    public Flow<Boolean> networkStateFlow() {
        // Converts the filtered stream with kotlinx-coroutines-rx2, so collectors see no repeats
        // either.
        return RxConvertKt.asFlow(networkStateObservable());
    }

    /**
     * Сообщить подписчикам текущее состояние сети.
     */
    protected void updateNetworkState() {
        // Queries the system again rather than using the callback's network, so the value reflects
        // whichever network is active at that moment.
        networkState.onNext(isConnected());
    }

    private void registerNetworkCallback() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // registerDefaultNetworkCallback exists only from API 24 (N); earlier versions skip
        // registration.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return;
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    updateNetworkState();
                }

                @Override
                public void onLost(@NonNull Network network) {
                    updateNetworkState();
                }

                @Override
                public void onCapabilitiesChanged(@NonNull Network network, @NonNull NetworkCapabilities capabilities) {
                    updateNetworkState();
                }
            });
        } catch (RuntimeException e) {
            // Без доступа к обратным вызовам состояние сети обновляется только при запросе.
            timber.log.Timber.w(e);
        }
    }

    @Nullable
    protected NetworkCapabilities activeCapabilities() {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        // getActiveNetwork exists only from API 23 (M). Older versions, a missing manager and
        // having no active network all give null.
        if (manager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null;
        Network network = manager.getActiveNetwork();
        return network != null ? manager.getNetworkCapabilities(network) : null;
    }
}
