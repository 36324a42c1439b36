package ru.gardetra.sbis.verification_decl

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Актуализация адреса сервера.
 */
interface ServerUrlActualizer : Feature {

    /** Актуализировать адрес сервера. */
    suspend fun actualize()
}
