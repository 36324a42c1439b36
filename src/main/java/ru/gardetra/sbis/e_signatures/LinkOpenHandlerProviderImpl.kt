package ru.gardetra.sbis.e_signatures

import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Реализация [LinkOpenHandler.Provider], возвращающая заданный хендлер открытия ссылок.
 *
 * @param linkOpenHandler - хендлер, который возвращает провайдер.
 */
internal class LinkOpenHandlerProviderImpl(override val linkOpenHandler: LinkOpenHandler) : LinkOpenHandler.Provider
