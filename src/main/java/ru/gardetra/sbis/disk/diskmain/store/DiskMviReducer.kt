/*
 * Builds the next disk state from a message: each message replaces one field, chips or catalog,
 * and copies the rest unchanged.
 */
package ru.gardetra.sbis.disk.diskmain.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviMessage
import ru.gardetra.sbis.disk.diskmain.store.units.DiskMviState

/**
 * Изменитель состояния MVI хранилища диска.
 */
internal class DiskMviReducer : Reducer<DiskMviState, DiskMviMessage> {

    /**
     * As an expression without else, the when must cover every message type.
     */
    override fun DiskMviState.reduce(msg: DiskMviMessage): DiskMviState =
        when (msg) {
            is DiskMviMessage.OnChipsItemsChanged -> copy(chipsItems = msg.chipsItems)
            is DiskMviMessage.OnCatalogChanged -> copy(catalog = msg.catalogData)
        }
}
