package ru.gardetra.sbis.calendar.util.extensions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры открытия события из события календаря
 */
sealed class CalendarOpenEventParams : Parcelable {

    /**
     * Дефолтное открытие события
     */
    @Parcelize
    object Default : CalendarOpenEventParams()

    /**
     * Открытие события при изменении диапазона отпуска
     */
    @Parcelize
    object ChangeVacation : CalendarOpenEventParams()

    /**
     * Открытие события при взятии отпуска
     */
    @Parcelize
    object TakeVacation : CalendarOpenEventParams()



}
