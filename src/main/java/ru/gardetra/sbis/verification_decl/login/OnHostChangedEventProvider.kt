package ru.gardetra.sbis.verification_decl.login

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик событий смены адреса сервера.
 */
interface OnHostChangedEventProvider : Feature {

    /**
     * Поток событий смены адреса сервера.
     */
    fun onHostChanged(): Flow<Unit>
}
