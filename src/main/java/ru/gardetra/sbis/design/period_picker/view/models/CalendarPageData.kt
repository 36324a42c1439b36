package ru.gardetra.sbis.design.period_picker.view.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Подгруженная страница календаря.
 *
 * @property calendarData данные страницы.
 * @property isNextMonth подгружена ли страница после уже загруженных (иначе - перед ними).
 */
@Parcelize
internal data class CalendarPageData(
    val calendarData: CalendarStorage,
    val isNextMonth: Boolean
) : Parcelable {

    /** Данные страницы. */
    val storage: CalendarStorage
        get() = calendarData

    /** Добавлять ли страницу в конец. */
    val addToEnd: Boolean
        get() = isNextMonth
}
