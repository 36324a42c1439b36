package ru.gardetra.sbis.calendar.settings.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.settings.data.CalendarSettingsItem

/**
 * View вью настроек календаря
 *
 */
interface CalendarSettingsView: MviView<CalendarSettingsView.Model, CalendarSettingsView.Event> {

    /**
     * Model вью настроек календаря
     *
     * @property items список элементов-настроек календаря, состоящий из элемента типа отображения и календарей
     */
    class Model(val items: List<CalendarSettingsItem>)

    /**
     * Event вью настроек календаря
     */
    sealed interface Event {

        /**
         * Нажатие на элемент типа закладки.
         *
         * @property displayType выбранный тип закладки
         */
        data class DisplayTypeClicked(val displayType: DisplayType): Event

        /**
         * Нажатие на элемент календаря.
         *
         * @property calendar выбранный календарь
         */
        data class CalendarClicked(val calendar: CalendarDto): Event

        /**
         * Нажатие на кнопку "Принять".
         */
        data object AcceptButtonClicked: Event
    }
}
