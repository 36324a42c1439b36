/*
 * Mutable address parts of a request: host, service and protocol. Each part can be read and set,
 * and only the protocol setter is declared non-null.
 */
package ru.gardetra.sbis.network_native.httpclient;

import androidx.annotation.NonNull;

/**
 * Параметры адреса запроса: хост, сервис и протокол.
 */
public interface IHttpRequestParams {

    String getHost();

    HttpProtocol getProtocol();

    String getService();

    void setHost(String host);

    void setProtocol(@NonNull HttpProtocol protocol);

    void setService(String service);
}
