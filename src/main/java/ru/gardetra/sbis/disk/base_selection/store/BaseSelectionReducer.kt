/*
 * Turns selection messages into state. Loaded data replaces the current data and clears the error
 * flag, while an error only sets the flag.
 */
package ru.gardetra.sbis.disk.base_selection.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редуктор
 */
class BaseSelectionReducer : Reducer<BaseSelectionState, BaseSelectionMessage> {

    /**
     * A selection change that arrives before any data has loaded leaves data null.
     */
    override fun BaseSelectionState.reduce(msg: BaseSelectionMessage): BaseSelectionState =
        when (msg) {
            is BaseSelectionMessage.EntityDataLoaded -> copy(data = msg.data, isError = false)
            is BaseSelectionMessage.OnError -> copy(isError = true)
            is BaseSelectionMessage.SelectedEntityChanged -> copy(data = data?.copy(selectedEntity = msg.entity))
        }
}
