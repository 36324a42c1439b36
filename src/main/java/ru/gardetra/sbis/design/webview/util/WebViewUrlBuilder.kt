package ru.gardetra.sbis.design.webview.util

import android.net.Uri

/**
 * Билдер для конфигурирования URL для загрузки в WebView.
 * @property sourceUri - базовый [Uri].
 * @property uriBuilder - интсанс [Uri.Builder], используемый для формирования результирующего [Uri].
 */
class WebViewUrlBuilder(url: String) {

    private val sourceUri = Uri.parse(url)

    private val uriBuilder = sourceUri.buildUpon()

    /** Добавляет к URL параметр скрытия нижней панели навигации. Если указанный параметр уже задан, данные не меняются.
     *
     * @param shouldHide Флаг, указывающий, что нужно добавить этот параметр.
     * @return `this`.
     */
    fun hideBottomNavigation(shouldHide: Boolean): WebViewUrlBuilder {
        if (shouldHide) addHideNavigationParameter()
        return this
    }

    /** Собирает [Uri] по заданным параметрам и возвращает его строковое значение. */
    fun build(): String = uriBuilder.build().toString()

    private fun addHideNavigationParameter() {
        // Opaque URIs have no query part, and getQueryParameter throws on them, so they are
        // returned unchanged.
        if (!sourceUri.isOpaque && sourceUri.getQueryParameter(HIDE_NAV_PARAMETER) == null) {
            uriBuilder.appendQueryParameter(HIDE_NAV_PARAMETER, "true")
        }
    }

}
