package ru.gardetra.sbis.notification_ui.feature.card.contractor.data

import java.net.URI
import org.json.JSONObject
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.UrlUtils
import timber.log.Timber

/**
 * Константа, описывающая ключ веб-ссылки для оповещений СБИС.Контрагенты.
 */
private const val WEB_URL_KEY = "contractorWebUrl"

/**
 * Константа, описывающая закрытие навигационной панели.
 */
private const val WEB_URL_HIDE_NAV_ARG = "hidenav=true"

/**
 * Аналог [optString], только возвращающий не null, а пустую строку, если значения нет.
 *
 * @param key ключ, по которому ожидает поле
 * @return значение поля или пустая строка
 */
internal fun JSONObject.optStringNotNull(key: String): String {
    // isNull is true for both a missing key and JSON null, so neither reaches optString.
    return if (this.isNull(key)) "" else this.optString(key)
}

/**
 * Парс веб-ссылки.
 *
 * @receiver данные пуша.
 * @param needHideNav флаг скрытия навигационной панели.
 * @return null если ссылки нет. Приоритет у [WEB_URL_KEY]
 */
internal fun JsonViewModel.parseCardWebUrl(needHideNav: Boolean = true): String? {
    // A non-empty contractorWebUrl wins. Otherwise webUrl is used, defaulting to "".
    val webUrl = getAsStringNonEmpty(WEB_URL_KEY) ?: getAsString("webUrl", "")
    // If formatUrl yields null, the result is null. hidenav is appended only to a formatted URL.
    return UrlUtils.formatUrl(webUrl)?.run {
        if (needHideNav) appendUrl(WEB_URL_HIDE_NAV_ARG) else this
    }
}

/**
 *  Устанавливает аргументы [appendQuery] к урле.
 *
 * @param appendQuery добавляемая часть [query]
 * @return url с переданными [query].
 */
private fun String.appendUrl(appendQuery: String): String {
    return try {
        with(URI(this)) {
            val scheme = scheme
            val authority = authority
            val path = path
            val query = StringBuilder().run {
                // An existing query gets "&" before the appended part, e.g. "a=1" becomes
                // "a=1&hidenav=true". With no query the result is just "hidenav=true".
                if (query == null) append("") else append(query).append("&")
                append(appendQuery).toString()
            }
            val fragment = fragment

            @Suppress("SENSELESS_COMPARISON")
            URI(scheme, authority, path, query, fragment).toString()
        }
    } catch (ex: Exception) {
        // If parsing or rebuilding fails, the URL is returned unchanged, without hidenav.
        Timber.e(ex)
        this
    }
}
