/*
 * Builds service addresses from one shared host and classifies links. setHost stores the host
 * without its scheme or trailing slash, and getHostUrl prefixes it with https. The service, photo,
 * image and preview builders append their paths to that result. formatUrl turns relative or
 * scheme-less input into an absolute address and is reused by the preview builder and the host
 * check. The preview builders hand the finished address to PreviewerUrlUtil together with the
 * requested size.
 */
package ru.gardetra.sbis.common.util;

import android.net.Uri;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * Адреса сервиса и разбор ссылок.
 */
public final class UrlUtils {

    private static final String HTTPS = "https://";
    private static final String DEFAULT_HOST = "online.example";
    private static final String PHOTO_BY_ID_PATH = "/service/?method=PersonalPhoto.GetPhoto&id=";
    private static final String IMAGE_PATH = "/previewer/";
    private static final String DISK_SERVICE_PATH = "/disk/service/";
    private static final String MAIN_SERVICE_PATH = "/service/";

    /**
     * Volatile, so a host set on one thread is seen by readers on others. It stays the default
     * until setHost is called.
     */
    @NonNull
    private static volatile String host = DEFAULT_HOST;

    private UrlUtils() {
    }

    /**
     * Установить хост сервиса, от которого строятся адреса.
     */
    public static void setHost(@NonNull String serverHost) {
        String value = serverHost.replaceFirst("^https?://", "");
        host = value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }

    /** Адрес хоста сервиса. */
    @NonNull
    public static String getHostUrl() {
        return HTTPS + host;
    }

    /** Адрес основного сервиса. */
    @NonNull
    public static String getMainServiceUrl() {
        return getHostUrl() + MAIN_SERVICE_PATH;
    }

    /** Адрес сервиса диска. */
    @NonNull
    public static String getDiskServiceUrl() {
        return getHostUrl() + DISK_SERVICE_PATH;
    }

    /**
     * Полный адрес: относительный дополняется хостом сервиса, абсолютный возвращается как есть.
     */
    @Nullable
    public static String checkAndFormatUrlWithHost(@Nullable String url) {
        return formatUrl(url);
    }

    /**
     * Полный адрес: относительный дополняется хостом сервиса, адрес без схемы - схемой https. Пустой - null.
     */
    @Nullable
    public static String formatUrl(@Nullable String url) {
        if (url == null) return null;
        String value = url.trim();
        if (value.isEmpty()) return null;
        // Protocol-relative input such as "//cdn/x" only gets the https scheme added.
        if (value.startsWith("//")) return "https:" + value;
        // A path relative to the service, such as "/a", becomes getHostUrl() + "/a".
        if (value.startsWith("/")) return getHostUrl() + value;
        if (Uri.parse(value).getScheme() == null) return HTTPS + value;
        return value;
    }

    /** Адрес фото по его идентификатору. */
    @Nullable
    public static String getPhotoUrlById(@Nullable String photoId, int sizePx) {
        if (photoId == null || photoId.isEmpty()) return null;
        // The id is percent-encoded because it ends the query string. The same size is passed for
        // both width and height.
        return PreviewerUrlUtil.formatImageUrl(getHostUrl() + PHOTO_BY_ID_PATH + Uri.encode(photoId), sizePx, sizePx);
    }

    /** Адрес фото персоны по идентификатору фото. */
    @Nullable
    public static String getPersonPhotoUrlByPhotoId(@Nullable String photoId, int sizePx) {
        return getPhotoUrlById(photoId, sizePx);
    }

    /** Адрес изображения по его идентификатору. */
    @NonNull
    public static String getImageUrl(@NonNull String imageId) {
        return getHostUrl() + IMAGE_PATH + imageId;
    }

    /**
     * Адрес превью вложения, выдаваемого методом сервиса.
     */
    @Nullable
    public static String getAttachmentPreviewUrl(@NonNull String serviceUrl, @NonNull String method, @Nullable String id,
            @Nullable String redactionId, @Nullable String version, int widthPx, int heightPx, boolean isBase64,
            @NonNull PreviewerUrlUtil.ScaleMode scaleMode) {
        if (id == null || id.isEmpty()) return null;
        // Uri.Builder encodes each query value. redactionId and v are added only when non-null,
        // and base64 only when requested.
        Uri.Builder builder = Uri.parse(serviceUrl).buildUpon()
                .appendQueryParameter("method", method)
                .appendQueryParameter("id", id);
        if (redactionId != null) builder.appendQueryParameter("redactionId", redactionId);
        if (version != null) builder.appendQueryParameter("v", version);
        if (isBase64) builder.appendQueryParameter("base64", "true");
        return PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(builder.build().toString(), widthPx, heightPx, scaleMode);
    }

    /**
     * Адрес превью изображения, выдаваемого методом сервиса [servicePath] с аргументами [args].
     */
    @Nullable
    public static String buildPreviewUrlByMethod(@NonNull String servicePath, @NonNull String method,
            @NonNull JsonObject args, @NonNull String version, int widthPx, int heightPx,
            @NonNull PreviewerUrlUtil.ScaleMode scaleMode) {
        // servicePath goes through formatUrl first, so a relative path gets the service host. The
        // JSON args are sent as the params string.
        String url = Uri.parse(formatUrl(servicePath)).buildUpon()
                .appendQueryParameter("method", method)
                .appendQueryParameter("params", args.toString())
                .appendQueryParameter("v", version)
                .build()
                .toString();
        return PreviewerUrlUtil.replacePreviewerUrlPartWithCheck(url, widthPx, heightPx, scaleMode);
    }

    /** Ссылки в тексте. */
    @NonNull
    public static List<String> getLinksFromString(@Nullable String text) {
        List<String> links = new ArrayList<>();
        if (text == null) return links;
        // Collects every WEB_URL match in text order. Null text yields an empty list.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            links.add(matcher.group());
        }
        return links;
    }

    /** Ведёт ли ссылка на сервис. */
    public static boolean isSBISUrl(@Nullable String url) {
        if (url == null) return false;
        // Formatting first makes a relative "/x" resolve to the service host, so it counts as a
        // service link.
        String formatted = formatUrl(url);
        if (formatted == null) return false;
        String urlHost = Uri.parse(formatted).getHost();
        // Matches the host itself or any subdomain. With host "a.b", "x.a.b" matches, but "xa.b"
        // does not because the dot is required.
        return urlHost != null && (urlHost.equals(host) || urlHost.endsWith("." + host));
    }

    public static boolean isNetworkUri(@Nullable Uri uri) {
        if (uri == null) return false;
        String scheme = uri.getScheme();
        // The scheme is compared case-insensitively, so HTTPS also counts. A null scheme gives
        // false.
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    public static boolean isTelUrl(@Nullable String url) {
        // This check and the ones after it are case-sensitive and test the raw string, not a
        // parsed Uri.
        return url != null && url.startsWith("tel:");
    }

    public static boolean isMailUrl(@Nullable String url) {
        return url != null && url.startsWith("mailto:");
    }

    /**
     * True for the tg: prefix, or when either domain fragment appears anywhere in the string.
     */
    public static boolean isTelegramUrl(@Nullable String url) {
        return url != null && (url.startsWith("tg:") || url.contains("t.me/") || url.contains("telegram.me/"));
    }

    public static boolean isSkypeUrl(@Nullable String url) {
        return url != null && url.startsWith("skype:");
    }

    public static boolean isInstUrl(@Nullable String url) {
        return url != null && url.contains("instagram.com");
    }
}
