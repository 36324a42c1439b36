/*
 * Sets the read timeout on the socket of the connection an OkHttp chain is using. The duration is
 * converted to milliseconds once, in the constructor.
 */
package ru.gardetra.sbis.network_native.apiservice.api.interceptor;

import androidx.annotation.NonNull;

import java.net.SocketException;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;

import timber.log.Timber;

/**
 * Этот перехватчик служит для установки значения таймаута сокета.
 */
public class TimeoutInterceptor implements InterceptorDelegate {

    private final int timeout;

    @SuppressWarnings("WeakerAccess")
    public TimeoutInterceptor(int timeout, @NonNull TimeUnit unit) {
        // For example, 30 with SECONDS is stored as 30000.
        this.timeout = (int) unit.toMillis(timeout);
    }

    @Override
    public void intercept(@NonNull Interceptor.Chain chain) {
        Connection connection = chain.connection();
        // The chain may have no connection, in which case the timeout is left unchanged.
        if (connection == null) {
            return;
        }

        try {
            connection.socket().setSoTimeout(timeout);
        } catch (SocketException e) {
            Timber.e(e);
        }
    }
}
