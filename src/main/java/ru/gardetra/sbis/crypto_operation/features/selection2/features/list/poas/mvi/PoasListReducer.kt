/*
 * Turns store messages into new PoasListState values; ToggleSpoiler is the only message, so the
 * when needs no else branch.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import com.arkivanov.mvikotlin.core.store.Reducer

internal class PoasListReducer: Reducer<PoasListState, PoasListMessage> {

    override fun PoasListState.reduce(msg: PoasListMessage): PoasListState {
        return when (msg) {
            is PoasListMessage.ToggleSpoiler -> reduce(msg)
        }
    }

    private fun PoasListState.reduce(message: PoasListMessage.ToggleSpoiler): PoasListState {
        // Sets the flag to false whatever its prior value.
        return copy(isSpoilerCollapsed = false)
    }
}
