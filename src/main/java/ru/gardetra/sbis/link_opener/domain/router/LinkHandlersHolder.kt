package ru.gardetra.sbis.link_opener.domain.router

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import ru.gardetra.sbis.link_opener.domain.handler.LinkOpenHandlerImpl
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Хранилище обработчиков ссылок, зарегистрированных модулями приложения.
 */
@Singleton
internal class LinkHandlersHolder @Inject constructor() : LinkOpenerRegistrar {

    private val providers = CopyOnWriteArrayList<LinkOpenHandler.Provider>()
    private val handlers = mutableMapOf<LinkOpenHandler.Provider, LinkOpenHandler>()

    override fun registerProvider(provider: LinkOpenHandler.Provider) {
        providers.addIfAbsent(provider)
    }

    /**
     * Обработчики, подходящие для ссылки [preview], от большего приоритета к меньшему; при равном приоритете -
     * в порядке регистрации. Обработчик модуля создается при первой ссылке.
     */
    fun getSuitableHandlers(preview: LinkPreview): List<LinkOpenHandlerImpl> =
        providers
            .map { provider -> synchronized(handlers) { handlers.getOrPut(provider) { provider.linkOpenHandler } } }
            .filterIsInstance<LinkOpenHandlerImpl>()
            .filter { it.isSuitable(preview) }
            .sortedByDescending { it.priority }
}
