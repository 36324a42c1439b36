package ru.gardetra.sbis.calendar.widgets.colleagues_vacations_widget.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Данные виджета о коллегах в отпусках.
 *
 * @property colleagues Список аватарок коллег, в отпусках.
 * @property isWorkScheduleAvailable Определяет доступность графика работ. т.к. не приходит в этом св-ве ничего,
 * если график работ недоступен.
 */
data class ColleagueVacation(
    val colleagues: List<PhotoData>,
    val isWorkScheduleAvailable: Boolean
)
