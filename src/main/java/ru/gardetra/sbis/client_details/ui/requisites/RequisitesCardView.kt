package ru.gardetra.sbis.client_details.ui.requisites

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.client_details.ui.models.ToolbarData

/**
 * View-контракт экрана редактирования реквизитов.
 */
internal interface RequisitesCardView : MviView<RequisitesCardView.Model, RequisitesCardView.Event> {

    /**
     * Отображаемая модель экрана.
     */
    data class Model(
        val toolbarData: ToolbarData,
        val items: List<Any>,
    )

    /**
     * События экрана.
     */
    sealed interface Event {

        /**
         * Нажатие кнопки "Назад".
         */
        object BackPressed : Event

        /**
         * Нажатие кнопки "Редактировать".
         */
        object EditClicked: Event

        /**
         * Нажатие кнопки "Применить".
         */
        object ApplyClicked: Event
    }
}
