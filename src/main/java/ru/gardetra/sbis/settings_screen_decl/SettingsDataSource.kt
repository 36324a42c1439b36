/*
 * A source of typed data as a Flow, with a call to request a refresh.
 */
package ru.gardetra.sbis.settings_screen_decl

import kotlinx.coroutines.flow.Flow

interface SettingsDataSource<T> {
    fun getDataFlow(): Flow<T>

    fun forceUpdateData()
}
