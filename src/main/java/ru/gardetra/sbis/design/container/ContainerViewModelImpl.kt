package ru.gardetra.sbis.design.container

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Реализация [ContainerViewModel]: передаёт контейнеру запросы на закрытие и сообщает об отмене контейнера.
 */
class ContainerViewModelImpl : ViewModel(), ContainerViewModel {

    private val closeRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val cancelEvents = MutableSharedFlow<() -> Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** Запросы на закрытие контейнера. */
    internal val onCloseContainer: SharedFlow<Unit> = closeRequests.asSharedFlow()

    /**
     * Отмена контейнера пользователем (назад, касание вне контейнера): событие содержит действие, закрывающее контейнер.
     */
    val onCancelContainer: SharedFlow<() -> Unit> = cancelEvents.asSharedFlow()

    override fun closeContainer() {
        closeRequests.tryEmit(Unit)
    }

    /** Сообщить об отмене контейнера. */
    internal fun cancelContainer(close: () -> Unit) {
        cancelEvents.tryEmit(close)
    }
}
