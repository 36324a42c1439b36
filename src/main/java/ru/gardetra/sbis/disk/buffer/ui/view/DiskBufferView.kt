package ru.gardetra.sbis.disk.buffer.ui.view

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.attachments.list.ui.AttachmentVerticalListView

/**
 * Вью экрана буфера: кнопка добавления, шапка с закрытием и список вложений.
 */
internal interface DiskBufferView : MviView<DiskBufferView.ViewModel, DiskBufferView.Event> {

    /**
     * Модель вью.
     *
     * @property isAddButtonVisible видна ли кнопка добавления
     */
    data class ViewModel(val isAddButtonVisible: Boolean)

    /** События вью. */
    sealed interface Event {

        /** Нажата кнопка добавления. */
        object OnAddButtonClicked : Event

        /** Нажата кнопка закрытия. */
        object OnCloseButtonClicked : Event
    }

    /** Сконфигурировать список вложений. */
    fun configureListComponent(config: AttachmentVerticalListView.Config<*>)
}
