package ru.gardetra.sbis.clients_suggestion.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Вью экрана выбора контрагентов
 */
interface ClientsContractorsView : MviView<ClientsContractorsView.Model, ClientsContractorsView.Event> {

    /**
     * Состояние экрана выбора контрагента
     */
    data object Model

    /**
     * События внутри структуры вью
     */
    sealed interface Event {

        /**
         * Ввод текста в строку поиска
         */
        data class SearchTextEntered(val text: String) : Event

        /**
         * Кнопка "Закрыть"
         */
        data object CloseScreenButtonClicked : Event

        /**
         * Кнопка "Назад".
         */
        data object BackButtonClicked : Event
    }
}
