package ru.gardetra.sbis.login.lock.screens.settings.store

import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStore.State

/**
 * Поставщик состояния настроек блокировки для его сохранения: отдаёт текущее состояние как есть.
 */
internal class LockStateSupplier : (State) -> State {

    override fun invoke(state: State): State = state
}
