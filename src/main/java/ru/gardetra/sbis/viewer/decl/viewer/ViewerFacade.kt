package ru.gardetra.sbis.viewer.decl.viewer

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фасад конкретного вьюера: выдаёт контракт для аргументов, которые он умеет отображать.
 */
interface ViewerFacade : Feature {

    /**
     * Получить контракт вьюера для аргументов [args].
     *
     * @return контракт, если вьюер умеет отображать [args], иначе null.
     */
    fun evaluateArgs(args: ViewerArgs): ViewerContract?
}
