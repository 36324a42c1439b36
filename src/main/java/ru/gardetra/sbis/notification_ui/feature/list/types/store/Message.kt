/*
 * Messages are the reducer's only input. Each one builds the next store state from the current
 * one, here by copying it with a new isOn.
 */
package ru.gardetra.sbis.notification_ui.feature.list.types.store

internal sealed interface Message {
    fun reduce(state: NotificationTypesStore.State): NotificationTypesStore.State

    data class ChangeTypesOnState(
        val isOn: Boolean?
    ) : Message {
        override fun reduce(state: NotificationTypesStore.State): NotificationTypesStore.State {
            return state.copy(isOn = isOn)
        }
    }
}
