package ru.gardetra.sbis.clients_representative_create.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID

/**
 *  Интерфейс MVI-представления
 */
internal interface RepresentativeCreateView : MviView<RepresentativeCreateView.Model, RepresentativeCreateView.Event> {

    /**
     *  Модель состояния представления
     */
    data class Model(
        /** UUID контрагента */
        val clientUUID: UUID,
        /** Текст в поле ввода имени представителя */
        val fullName: String,
        /** Список карточек действий для внесения данных представителя */
        val items: List<Any>
    )

    /**
     * Events the view dispatches to the store. The interface is sealed, so a `when` over Event
     * without `else` must handle all four cases and fails to compile when one is added.
     */
    sealed interface Event {
        /** Нажата кнопка "Применить" */
        object ApplyClicked : Event

        /** Назад */
        object NavigateBack : Event

        /** Нажата кнопка "добавить контакт" */
        object FabClicked : Event

        /** Поле ввода имени представителя изменилось */
        data class FullNameChanged(val text: String) : Event
    }
}
