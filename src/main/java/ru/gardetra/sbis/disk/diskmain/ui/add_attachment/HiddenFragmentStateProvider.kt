package ru.gardetra.sbis.disk.diskmain.ui.add_attachment

import kotlinx.coroutines.flow.StateFlow

/**
 * Интерфейс для предоставления состояния скрытия фрагмента.
 */
interface HiddenFragmentStateProvider {
    /**
     * Состояние скрытия фрагмента.
     */
    val hiddenFragmentState: StateFlow<Boolean>
}
