package ru.gardetra.sbis.client_details.ui.card.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.client_details.ui.card.model.ListModel

/**
 * MV(I)KotlinView для экрана карточки клиента
 */
internal interface ClientCardView : MviView<ClientCardView.Model, ClientCardView.Event> {

    /**
     * Модель представления карточки клиента
     *
     * @property listModel         Данные для списка
     * @property toolbarData       Данные для тулбара
     * @property isVisibleFab      Видимость FAB
     * @property isRefreshing      Флаг того, что был запущен процесс обновления данных
     */
    data class Model(
        val listModel: ListModel?,
        val toolbarData: ClientCardToolbarData,
        val isVisibleFab: Boolean,
        val isRefreshing: Boolean,
    )

    /**
     * События [ClientCardView]
     */
    sealed interface Event {

        /**
         * Sent by the settings button, which the toolbar shows only for an existing client.
         */
        data object ToolbarMoreClicked : Event

        data object EditClicked : Event

        data object ToolbarBackClicked : Event

        /**
         * Sent by a tap on the responsible title, which the toolbar shows only for an existing
         * client.
         */
        data object ToolbarResponsibleClicked : Event

        data object ApplyClicked : Event

        /**
         * Sent by the swipe-to-refresh gesture, which works only while the gesture is enabled.
         */
        data object Refresh : Event

        data object FabClicked : Event
    }

    /**
     * Сбрасывает фокус с любых вью
     */
    fun clearInputFocus()

    /**
     * Устанавливает состояние обновления
     * @param value - флаг обновления
     */
    fun setRefreshing(value: Boolean)
}
