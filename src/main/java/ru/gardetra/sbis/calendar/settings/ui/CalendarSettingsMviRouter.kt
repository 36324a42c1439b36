package ru.gardetra.sbis.calendar.settings.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер view настроек календаря
 *
 */
internal interface CalendarSettingsMviRouter : Router<Fragment> {

    /**
     * Закрыть окно с настройками
     */
    fun closeWindow()

    /**
     * Установить результат для фрагмента-владельца боттом-шита
     */
    fun setFragmentResult(displayType: DisplayType)

    /**
     * Показать сообщение ошибки при нажатии на кнопку "Принять", если календари не выбраны
     */
    fun showCalendarsNotSelectedError()
}
