package ru.gardetra.sbis.link_opener.domain.router

import android.content.Context
import ru.gardetra.sbis.link_opener.domain.router.producer.ForeignLinkOpenHandlerProducer
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview

/**
 * Маршрутизация ссылки: первым обработчиком модуля, который ее принял, иначе во внешнем браузере.
 */
internal class LinkRouter(
    private val handlersHolder: LinkHandlersHolder,
    foreignHandlerProducer: ForeignLinkOpenHandlerProducer
) {

    private val foreignHandler = foreignHandlerProducer.produce()

    /**
     * Открыть ссылку [preview] из [context].
     *
     * @return куда ушла ссылка или null, если ее не открыл никто
     */
    fun route(preview: LinkPreview, context: Context): Route? = when {
        handlersHolder.getSuitableHandlers(preview).any { it.handle(preview, context) } -> Route.MODULE
        foreignHandler.handle(preview, context) -> Route.BROWSER
        else -> null
    }

    /** Куда ушла ссылка. */
    enum class Route {
        /** Экран модуля приложения. */
        MODULE,

        /** Внешний браузер. */
        BROWSER
    }
}
