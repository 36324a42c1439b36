package ru.gardetra.sbis.dynamic.links.api

import android.net.Uri

/**
 * Ответ сервиса на запрос отложенной ссылки.
 *
 * @param link ссылка или null, если для устройства её нет
 */
class PendingDynamicLink(private val link: String?) {

    /**
     * Ссылка или null, если её нет.
     */
    fun unbox(): Uri? = link?.takeIf { it.isNotBlank() }?.let(Uri::parse)
}
