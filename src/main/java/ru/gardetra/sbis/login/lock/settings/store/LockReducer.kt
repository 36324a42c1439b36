/*
 * Maps each store Message to the next State by delegating to the State extension handlers, so the
 * reducer itself holds no transition logic.
 */
package ru.gardetra.sbis.login.lock.settings.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStore.State

/**
 * Редьюсер сообщений.
 */
internal class LockReducer : Reducer<State, Message> {
    /**
     * KeepTheState returns the current instance unchanged, as processError does for errors.
     */
    override fun State.reduce(message: Message) = when (message) {
        is Message.SettingsLoaded -> processSettings(message.settings, message.hideBioPermanently)
        is Message.PinUsageSwitched -> processPinUsage(message.isActive)
        is Message.BioUsageSwitched -> processBioUsage(message.isActive)
        is Message.Error -> processError(message.throwable)
        is Message.KeepTheState -> this
    }
}
