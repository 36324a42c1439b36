package ru.gardetra.sbis.design.webview.util

import android.net.Uri
import android.webkit.URLUtil

/**
 * Утилиты работы с url страниц WebView.
 */
object WebUrlUtil {

    /** Префикс протокола http. */
    const val HTTP = "http://"

    /** Префикс протокола https. */
    const val HTTPS = "https://"

    private const val BLOB_PREFIX = "blob:"
    private const val UNIQUE_QUERY_PARAMETER = "_"

    /**
     * Совпадают ли адреса [first] и [second] без учёта регистра протокола и хоста и завершающего "/".
     */
    fun areUrlEqual(first: String, second: String): Boolean =
        first == second || normalize(first) == normalize(second)

    /** Является ли [url] blob-ссылкой. */
    fun isBlobUrl(url: String): Boolean = url.startsWith(BLOB_PREFIX, ignoreCase = true)

    /** Является ли [url] data-ссылкой. */
    fun isDataUrl(url: String): Boolean = URLUtil.isDataUrl(url)

    /** Является ли [url] сетевой ссылкой (http или https). */
    fun isNetworkUrl(url: String): Boolean = URLUtil.isNetworkUrl(url)

    /** Является ли [url] ссылкой, которую может загрузить WebView. */
    fun isValidUrl(url: String): Boolean = URLUtil.isValidUrl(url)

    /** Нет ли в [url] пробельных, управляющих символов и обратной косой черты. */
    fun isPermittedUrl(url: String): Boolean =
        url.none { it.isWhitespace() || it.isISOControl() || it == '\\' }

    /** Добавляет к [url] параметр, делающий адрес уникальным, чтобы страница не бралась из кэша. */
    fun makeUrlUnique(url: String): String =
        Uri.parse(url).buildUpon()
            .appendQueryParameter(UNIQUE_QUERY_PARAMETER, System.currentTimeMillis().toString())
            .build()
            .toString()

    private fun normalize(url: String): String {
        val uri = Uri.parse(url.trimEnd('/'))
        return uri.buildUpon()
            .scheme(uri.scheme?.lowercase())
            .encodedAuthority(uri.encodedAuthority?.lowercase())
            .build()
            .toString()
    }
}
