package ru.gardetra.sbis.network_native.apiservice.api.interceptor;

import androidx.annotation.NonNull;

import okhttp3.Interceptor;

/**
 * Действие над запросом в цепочке перехватчиков; сам запрос дальше передаёт клиент.
 */
public interface InterceptorDelegate {

    void intercept(@NonNull Interceptor.Chain chain);
}
