package ru.gardetra.sbis.toolbox_decl.linkopener.service

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича декорирования ссылок.
 */
interface DecoratedLinkFeature : Feature {

    /** Сервис декорирования ссылок. */
    val linkDecoratorServiceRepository: LinkDecoratorServiceRepository
}
