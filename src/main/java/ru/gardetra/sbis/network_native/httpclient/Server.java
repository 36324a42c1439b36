package ru.gardetra.sbis.network_native.httpclient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService;
import ru.gardetra.sbis.platform.generated.UserAgentHelper;
import ru.gardetra.sbis.verification_decl.host.HostDataProvider;

/**
 * Сервер приложения: известные стенды и текущий из них.
 */
public final class Server {

    /**
     * Стенды. Адрес задан только там, где его называет код; у прочих он пуст.
     */
    public enum Host {
        DEV(""),
        PRETEST(""),
        TEST(""),
        FIX(""),
        RC(""),
        PROD("online.sbis.ru"),
        CUSTOM(""),
        MYSBIS("");

        @NonNull
        private final String hostUrl;

        Host(@NonNull String hostUrl) {
            this.hostUrl = hostUrl;
        }

        /** Домен стенда. */
        @NonNull
        public String getHostUrl() {
            return hostUrl;
        }

        /** Зеркало стенда; код не называет ни одного. */
        @NonNull
        public String getMirror() {
            return "";
        }

        /** Адрес стенда с протоколом, без завершающего "/". */
        @NonNull
        public String getFullHostUrl() {
            return hostUrl.isEmpty() ? "" : HttpProtocol.HTTPS.getProtocolName() + "://" + hostUrl;
        }
    }

    @Nullable
    private static volatile Server instance;

    @NonNull
    private final CookieManager cookieManager;

    @NonNull
    private final ApiService apiService;

    private Server(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        this.cookieManager = cookieManager;
        this.apiService = apiService;
    }

    /**
     * Задаёт хранилище кук и клиент API сервера; вызывается при выборе хоста.
     */
    public static void init(@NonNull CookieManager cookieManager, @NonNull ApiService apiService) {
        instance = new Server(cookieManager, apiService);
    }

    /**
     * Сервер, заданный {@link #init}.
     */
    @NonNull
    public static Server getInstance() {
        Server server = instance;
        if (server == null) {
            throw new IllegalStateException("Server is not initialized");
        }
        return server;
    }

    /**
     * User-Agent платформы для запросов к серверу.
     */
    @Nullable
    public static String getUserAgent() {
        return UserAgentHelper.getUserAgent();
    }

    /**
     * Стенд текущего хоста; хост, не совпавший ни с одним стендом, это {@link Host#CUSTOM}.
     */
    @NonNull
    public Host getHost() {
        String url = HostDataProvider.INSTANCE.getHost().getUrl();
        for (Host host : Host.values()) {
            if (!host.getHostUrl().isEmpty() && host.getHostUrl().equalsIgnoreCase(url)) {
                return host;
            }
        }
        return Host.CUSTOM;
    }
}
