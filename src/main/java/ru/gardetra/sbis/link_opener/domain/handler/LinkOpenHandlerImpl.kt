package ru.gardetra.sbis.link_opener.domain.handler

import android.content.Context
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Обработчик ссылок, собранный [LinkOpenHandlerBuilderImpl].
 *
 * @property priority приоритет: обработчики с большим приоритетом получают ссылку раньше
 * @property events виды обрабатываемых ссылок в порядке описания
 */
internal class LinkOpenHandlerImpl(
    val priority: Int,
    val events: List<LinkOpenEvent>
) : LinkOpenHandler {

    /** Подходит ли обработчик для ссылки [preview]. */
    fun isSuitable(preview: LinkPreview): Boolean = events.any { it.isSuitable(preview) }

    /**
     * Обработать ссылку [preview] первым подходящим событием, которое ее приняло.
     *
     * @return true, если ссылка обработана
     */
    fun handle(preview: LinkPreview, context: Context): Boolean =
        events.any { it.isSuitable(preview) && it.action(preview, context) }
}
