/*
 * Keeps a mutable name-to-value map of headers; adding the same name again overwrites the earlier
 * value.
 */
package ru.gardetra.sbis.design.webview.util

/**
 * Хранилище заголовков для ссылок, добавляемых к web запросу.
 */
internal class WebViewHeaderStore {

    private val _httpHeaders: MutableMap<String, String> = mutableMapOf()

    fun addHeader(name: String, value: String) {
        _httpHeaders[name] = value
    }

    fun clear() {
        _httpHeaders.clear()
    }

    fun getHeaders(): Map<String, String> {
        // Returns the live backing map, not a copy, so later changes show through.
        return _httpHeaders
    }

    fun removeHeader(name: String) {
        _httpHeaders.remove(name)
    }
}
