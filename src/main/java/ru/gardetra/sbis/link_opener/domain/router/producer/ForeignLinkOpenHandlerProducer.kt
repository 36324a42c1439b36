/*
 * Makes the browser fallback that LinkRouter tries after all module handlers: one event with empty
 * type and subtype sets, so it accepts every preview and opens its address with ACTION_VIEW.
 */
package ru.gardetra.sbis.link_opener.domain.router.producer

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import ru.gardetra.sbis.link_opener.domain.handler.LinkOpenEvent
import ru.gardetra.sbis.link_opener.domain.handler.LinkOpenHandlerImpl
import ru.gardetra.sbis.link_opener.domain.utils.startActivityFrom
import timber.log.Timber

/**
 * Создает обработчик ссылок, которые не взял ни один модуль приложения: ссылка открывается во внешнем браузере.
 */
internal class ForeignLinkOpenHandlerProducer @Inject constructor() {

    /** Обработчик ссылки во внешнем браузере. */
    fun produce(): LinkOpenHandlerImpl =
        LinkOpenHandlerImpl(
            priority = Int.MIN_VALUE,
            events = listOf(
                LinkOpenEvent(emptySet(), emptySet()) { preview, context ->
                    val uri = Uri.parse(preview.href.ifBlank { preview.fullUrl })
                    // href is used unless blank, in which case fullUrl is opened.
                    try {
                        context.startActivityFrom(Intent(Intent.ACTION_VIEW, uri))
                        true
                    } catch (error: ActivityNotFoundException) {
                        // With no app to view the address the link counts as not opened, so the
                        // router returns null; other exceptions propagate.
                        Timber.w(error, "No browser for $uri")
                        false
                    }
                }
            )
        )
}
