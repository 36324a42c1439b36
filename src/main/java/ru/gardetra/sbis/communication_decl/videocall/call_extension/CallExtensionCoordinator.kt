package ru.gardetra.sbis.communication_decl.videocall.call_extension

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Интерфейс координатора дополнительных (интеграционных) функций видеозвонка.
 *
 * К такому функционалу относится взаимодействие с документами, проверка обращающегося контрагента и др.
 *
 * @property stateFlow      поток, публикующий состояние
 * @property effectFlow     поток, публикующий эффекты
 * @property contentProvider фабрика для создания верстки
 *
 */
interface CallExtensionCoordinator {

    /**
     * Always holds a current value, so a new collector gets the latest state at once.
     */
    val stateFlow: StateFlow<CallExtensionState>

    /**
     * Effects are one-shot commands, not state.
     */
    val effectFlow: SharedFlow<CallExtensionEffectCommand>

    val contentProvider: CallExtensionContentProvider

    /**
     * Обработчик событий от видеозвонка.
     */
    fun onEvent(event: CallExtensionEvent)
}
