/*
 * Mutable holder for a request's host, service and protocol, read and changed through the
 * IHttpRequestParams interface. The two-argument constructor defaults the protocol to HTTPS.
 */
package ru.gardetra.sbis.network_native.httpclient;

import androidx.annotation.NonNull;

public class HttpRequestParams implements IHttpRequestParams {

    private String host;
    private String service;
    private HttpProtocol protocol;

    public HttpRequestParams(String host, String service) {
        this(host, service, HttpProtocol.HTTPS);
    }

    /**
     * Stores the protocol as given, without the mapping that setProtocol applies.
     */
    public HttpRequestParams(String host, String service, HttpProtocol protocol) {
        this.host = host;
        this.service = service;
        this.protocol = protocol;
    }

    @Override
    public String getHost() {
        return host;
    }

    @Override
    public HttpProtocol getProtocol() {
        return protocol;
    }

    @Override
    public String getService() {
        return service;
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }

    @Override
    public void setProtocol(@NonNull HttpProtocol protocol) {
        // Only HTTP is kept as passed; any other value, including HTTPS, sets HTTPS. So after
        // construction with any protocol, the setter can reach only HTTP or HTTPS.
        switch (protocol) {
            case HTTP:
                this.protocol = protocol;
                break;
            case HTTPS:
            default:
                this.protocol = HttpProtocol.HTTPS;
                break;
        }
    }

    @Override
    public void setService(String service) {
        this.service = service;
    }
}
