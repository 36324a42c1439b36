package ru.gardetra.sbis.calendar.settings.ui

import android.annotation.SuppressLint
import ru.gardetra.sbis.calendar.analytics.AnalyticsContract
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.settings.data.CalendarInList
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт для взаимодействия в MVP между View и Presenter для настроек календарей.
 */
internal interface CalendarSettingsContract {

    /**
     * Интерфейс View для MVP.
     */
    interface View : SelectionWindowContract.View, AnalyticsContract.View {

        /**
         * Создать адаптер со списком календарей.
         *
         * @param listCalendar список календарей
         */
        fun createAdapter(listCalendar: MutableList<CalendarInList>)

        /**
         * Показать нужный раздел.
         */
        fun showContent()

        /**
         * Показать серверное сообщение.
         */
        fun showServerMessage(message: String)

        /**
         * Уведомить адаптер об измененности позиции в списке календарей.
         *
         * @param position позиция
         * @param isChecked состояние выбранности
         */
        fun notifyCalendarItemChanged(position: Int, isChecked: Boolean)

        /**
         * Уведомить адаптер об измененности списка календарей.
         *
         * @param listCalendar список календарей
         */
        fun notifyCalendarListChanged(listCalendar: MutableList<CalendarInList>)

        /**
         * Отобразить на UI выбранный клиентом тип отображения календарей.
         *
         * @param typePosition позиция выбранного типа
         */
        fun setWeekDisplaySettings(typePosition: DisplayType)

        /**
         * Установить новые отображения дней.
         */
        fun onCalendarsSelected(displayType: DisplayType)

        /**
         * Overridden only to carry the MissingPermission suppression; it delegates straight to the
         * inherited AnalyticsContract.View behaviour.
         */
        @SuppressLint("MissingPermission")
        override fun sendAnalyticsEvent(event: AnalyticsEvent) {
            super.sendAnalyticsEvent(event)
        }
    }

    /**
     * Интерфейс Presenter для MVP.
     */
    interface Presenter : SelectionWindowContract.Presenter<View> {

        /**
         * создать адаптер
         */
        fun createAdapter()

        /**
         * Kept only to mark the callback deprecated; it delegates to the SelectionWindowContract
         * default and adds nothing.
         */
        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationStarted() {
            super.onAppearAnimationStarted()
        }

        /**
         * Same as above: a deprecation marker over the inherited default, with no behaviour of its
         * own.
         */
        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationCompleted() {
            super.onAppearAnimationCompleted()
        }

        /**
         * Обработка тапа на календарь в списке
         *
         * @param calendarOrganizer Обертка для календаря в списке
         * @param position позиция в списке
         */
        fun onCalendarClicked(calendarOrganizer: CalendarInList, position: Int)

        /**
         * Обработка тапа на тип отображения календарей
         * @param displayType тип отображения календарей
         */

        fun onDisplayModeClicked(displayType: DisplayType)

    }
}
