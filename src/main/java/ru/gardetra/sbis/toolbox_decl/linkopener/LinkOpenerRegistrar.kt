package ru.gardetra.sbis.toolbox_decl.linkopener

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Регистрация обработчиков ссылок во время работы приложения.
 */
interface LinkOpenerRegistrar {

    /** Зарегистрировать поставщика обработчика ссылок. */
    fun registerProvider(provider: LinkOpenHandler.Provider)

    /**
     * Поставщик [LinkOpenerRegistrar].
     */
    interface Provider : Feature {

        val linkOpenerRegistrar: LinkOpenerRegistrar
    }
}
