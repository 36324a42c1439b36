package ru.gardetra.sbis.network_native.httpclient;

import androidx.annotation.Nullable;

import okhttp3.CookieJar;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Хранилище кук сетевых запросов.
 */
public interface CookieManager extends CookieJar, Feature {

    /**
     * Идентификатор сессии текущего пользователя.
     */
    @Nullable
    String getTokenId();

    /**
     * Куки текущего хоста одной строкой заголовка "Cookie".
     */
    @Nullable
    String getFormattedCookie();
}
