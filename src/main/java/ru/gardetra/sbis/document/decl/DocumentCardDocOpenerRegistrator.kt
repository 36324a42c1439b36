package ru.gardetra.sbis.document.decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Регистратор обработчика открытия документов.
 */
interface DocumentCardDocOpenerRegistrator : Feature {

    /** Регистрация обработчика открытия документов. */
    fun register()

    /**
     * A no-op registrator for when there is no document opener to register.
     */
    object Stub : DocumentCardDocOpenerRegistrator {
        override fun register() = Unit
    }
}
