package ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.data.AdditionalDaysItem

/**
 * The view interface of AdditionalDays
 */
internal interface AdditionalDaysView : MviView<AdditionalDaysView.Model, AdditionalDaysView.Event> {

    /**
     * View Model.
     * Class describing the visual representation of the business entity.
     * In simple cases, the model can match the model of the business entity.
     */
    class Model(
        val fullName: String,
        val list: List<AdditionalDaysItem>,
        val isAvailableDone: Boolean = true,
    )

    /**
     * View events.
     */
    sealed interface Event {

        /**
         * Sent when the user toggles one item; isSelected is its new checkbox state.
         */
        data class Select(val id: Long, val isSelected: Boolean) : Event
        /**
         * save defaults to true when no value is passed.
         */
        data class Done(val save: Boolean = true) : Event
    }
}
